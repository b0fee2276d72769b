/*
 * Holds relative request paths for the content, comment, favourite and watch-history endpoints.
 * Segments in braces, such as {page}, {limit}, {id}, {albumId} and {parentId}, are placeholders
 * that need real values before a request is made.
 */
package com.lorrefen.video.net;

public class ViApi {

    public static final String NEWEST_LIST = "app/pub/doc/faYin/newContent"; //最新专辑
    /**
     * {page} and {limit} select the slice of the list to return.
     */
    public static final String ALBUM_AV_LIST = "app/pub/doc/faYin/recommend/{page}/{limit}"; //专辑推荐列表（精品索引）
    public static final String ALBUM_LIST_DONGLIN = "app/pub/doc/dongLinFaYin/albums/{page}/{limit}"; //专辑推荐(有声专辑：热门/精选/长篇)
    public static final String SYSTEM_ADS = "app/pub/system/ads/listAdsByAddr";  //banner数据
    public static final String NEWEST_HOT_VIDEO = "app/pub/home/avs";    //视频全部
    public static final String SEARCH_LIST = "app/pub/home/search/av/{page}/{limit}";    //搜索结果
    public static final String AV_LABEL = "app/pub/doc/avAlbumLabel/{page}/{limit}"; //视频标签列表
    public static final String HOT_VIDEO = "app/pub/popular/recommend/{page}/{limit}";    //热门视频
    public static final String VOLUNTEER_VIDEO_INFO = "app/pub/volunteerAv/{id}"; //志愿央视视频详情
    public static final String VIDEO_INFO = "app/pub/faYin/audioVideo/{albumId}";   //获取专辑详情
    public static final String TYPE_LIST = "app/pub/faYin/category/{parentId}";    //大分类
    /**
     * Unlike most entries here, the four comment paths begin with a slash, so they may resolve
     * differently against a base URL.
     */
    public static final String AV_COMMENT = "/app/pub/av/comment/{page}/{limit}";    //获取评论
    public static final String AV_COMMENT_SEND = "/app/av/comment";    //发表评论
    public static final String DEL_COMMENT = "/app/av/comment/{id}";    //删除评论
    public static final String AV_COMMENT_OPE = "/app/av/commentOpe";    //评论点赞
    public static final String AV_OPE = "app/av/ope"; //视频详情页关注/点赞/收藏
    /**
     * Both {aid} and {docType} need values; the same path is used to collect and to uncollect.
     */
    public static final String COLLECT_DOC = "app/doc/user/collect/{aid}/{docType}"; //收藏取消收藏 （用于不在视频列表页面）
    public static final String VIDEO_HISTORY_TIME = "app/doc/user/memory";    //设置观看时间
    public static final String VIDEO_HISTORY_LOOK = "app/pub/doc/av/view/{id}"; //观看视频累计
    public static final String AV_DOC = "app/pub/docAv/apis/{page}/{limit}"; //视频列表
    public static final String AV_LIST = "app/pub/volunteerAv/apis/{page}/{limit}"; //志愿央视-视频列表


}
