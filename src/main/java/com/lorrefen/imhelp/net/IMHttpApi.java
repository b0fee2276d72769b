/*
 * Collects the server endpoint strings as shared constants: base addresses, plus paths that are
 * joined to a base URL to form requests. Segments in braces such as {page}, {limit}, {id}, {num}
 * and {courseId} are placeholders that the caller must fill before sending. BASE_URL, AUTH_CODE
 * and IMG_URL are non-final and can be reassigned at runtime; every other value is fixed once the
 * class is loaded.
 */
package com.lorrefen.imhelp.net;

/**
 * 接口地址
 */

public class IMHttpApi {
    /**
     * Some paths start with a slash and others do not. Keep each as written, because a leading
     * slash changes how a relative path resolves against a base URL that has its own path.
     */
    public static final String SUBJECT_AUTH = "/app/user/subject/auth";
    public static final String USER_IDENTIFY = "app/user/card/auth";
    public static final String USER_CATION_AUTH = "/app/user/identity/auth";
    /**
     * Paged paths take a page number and then a page size, so page 2 with limit 10 becomes
     * app/course/list/2/10.
     */
    public static final String COURSE_LIST = "app/course/list/{page}/{limit}";
    public static final String COURSE_ADD = "app/course/add/{courseId}";
    public static final String COURSE_DEL = "app/course/del/{courseId}";
    public static final String COURSE_USER_LOG = "app/course/user/log";
    public static final String HOME_CONTENT = "app/pub/home/simple/content";
    public static final String URL_HOME_MENU = "app/pub/product/navigation/list";
    public static final String COURSE_LIST_SETTING = "app/course/user/{page}/{limit}";
    public static final String COURSE_RECORD = "app/course/user/logs/update";
    public static final String USER_DETAIL = "/app/pub/join/user/detail/{page}/{limit}";
    public static final String CUL_ALL_LIST = "app/pub/meditation/activity/{page}/{limit}";
    public static final String CUL_BOARD = "app/pub/meditation/activity/task/{page}/{limit}";
    public static final String CUL_BOARD_USER = "app/meditation/activity/task/rank/{courseId}";
    public static final String CUL_TYPE_LIST = "app/pub/meditation/activity/wish/pull/down/list";
    public static final String FTL_STS_PER = "upload/aliyun/player/video/sts";
    /**
     * Non-final, unlike the path constants, so any code can assign it at runtime.
     */
    public static String IMG_URL = "";
    public static final String HOME_DETAIL = "app/pub/news/content/{id}/{num}";
    public static final String MA_OSS_BUCKET = "upload/aliyun/sts";
    public static String BASE_URL = "https://api.service-host.example/";
    public static String AUTH_CODE = "https://api.service-host.example/auth/";
    public static final String CUL_USER_LIST = "app/meditation/activity/{page}/{limit}";
    public static final String CUL_DETAIL = "app/pub/meditation/activity/{id}";
    public static final String CUL_WORK_DETAIL = "app/course/user/log/stat/{id}";
    public static final String CUL_CALL_BACK_LIST = "app/pub/meditation/activity/wish/user/{page}/{limit}";
    public static final String CUL_CALL_DETAIL = "app/pub/meditation/activity/wish/{id}";
    public static final String CUL_COMMIT = "app/pub/meditation/activity/wish/user";
    public static final String CUL_COMMIT_WORK = "app/pub/meditation/activity/task/user";

    public static final String CUL_USER_JOIN = "app/pub/meditation/activity/user/{id}";
    public static final String JOIN_ACTIVITY = "app/pub/join/{page}/{limit}";
    public static final String JOIN_INFO = "/app/pub/join/info/{id}";
    public static final String JOIN_USER = "/app/pub/join/user";
    public static final String GOODS_DICT_DETAIL = "app/goods/dict/detail";

    public static final String SYSTEM_CONFIG = "app/pub/product/temple/info";
    public static final String SYSTEM_DICT = "app/pub/system/dict";
    /**
     * Evaluated once, when the class initializes, as BASE_URL followed by
     * api.php?op=app_product&a=addUserProduct. Reassigning BASE_URL later leaves this value
     * unchanged. It must stay declared after BASE_URL; otherwise it would read BASE_URL while it
     * is still null and begin with the text null.
     */
    public static final String URL_HOME_MENU_SORT = IMHttpApi.BASE_URL + "api.php?op=app_product&a=addUserProduct";
    public static final String SYATEM_AGREEMENT = "app/pub/system/agreement";
}
