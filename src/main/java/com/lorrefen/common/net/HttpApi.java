/*
 * Holds the request addresses the app calls: one server root in BASE_URL and a long list of path
 * strings, grouped loosely by feature, that are meant to be resolved against it. The class has no
 * logic. Callers take a root, append or resolve a path, and replace every brace-marked segment
 * such as {id} or {page} before sending. A second, fixed root in AMAP_API pairs with AMAP_IP_CITY
 * for a separate host, and AUTH_CODE is a complete address that stands alone. Only BASE_URL,
 * IMG_URL and AUTH_CODE can be reassigned; everything else is a fixed String.
 */
package com.lorrefen.common.net;

/**
 * Every member is static, so callers read values as HttpApi.NAME and need no instance.
 */
public class HttpApi {


    public static String BASE_URL = "https://api.temple-app.example/";


    public static final String BOOK_DATA_NUM = "/app/book/dataNum";//乘除法：读用户读书积分，听用户听书时间

    public static final String HOME_ANFUTEMPLATE = "app/pub/index/ANFUTEMPLATE";//简介首页

    /**
     * Not final, and separate from BASE_URL, so reassigning either one leaves the other unchanged.
     */
    public static String IMG_URL = "";

    /**
     * A full address that repeats BASE_URL's host text instead of being built from it. If BASE_URL
     * is reassigned, this field still points at the old host unless it is set as well.
     */
    public static String AUTH_CODE = "https://api.temple-app.example/auth/";

    /**
     * Unlike BASE_URL this root is final, so the paths meant for it always resolve against the
     * same host.
     */
    public static final String AMAP_API = "https://restapi.amap.com/";

    /**
     * Meant to be joined to AMAP_API rather than BASE_URL. It already carries a '?' query with the
     * key parameter, so any extra parameter has to be added with '&'; a second '?' would become
     * part of the key's value.
     */
    public static final String AMAP_IP_CITY = "v3/ip?key=YOUR_AMAP_KEY";

    public static final String HOME_NAVIGATION_LIST = "/app/pub/product/homeNavigation/list";

    public static final String HOME_INTRODUCE = "app/pub/index/INTRODUCE";//简介首页

    public static final String HOME_MOBINTRODUCE = "app/pub/index/MOBILEIMGTEXT";//简介首页

    /**
     * {code} must be replaced before sending; a code of "abc" gives "/app/pub/home/carousel/abc".
     */
    public static final String HOME_CAROUSEL = "/app/pub/home/carousel/{code}";//首页广告

    public static final String NEWS_CATEGORY_CODE = "/app/pub/doc/news/category/code";// 新闻栏目

    public static final String EXAM_HOME = "/app/exam/home";//首页

    /**
     * Like every path ending in {page}/{limit}, the two segments are filled in that order: page 1
     * with limit 20 gives "/app/exam/chapter/errorAnswer/1/20". Swapping them would ask for page
     * 20 with a size of 1.
     */
    public static final String EXAM_CHAPTER_ERROR_ANSWER = "/app/exam/chapter/errorAnswer/{page}/{limit}";// 错题集列表

    public static final String EXAM_CHAPTER_LIST = "/app/exam/chapter/{page}/{limit}";//修法课程列表

    public static final String EXAM_PROJECTS = "/app/exam/projects";//修法科目
    /**
     * The matching detail path, EXAM_CHAPTER_VIDEO_DETAIL, is "/app/exam/chapter/video/{id}" and
     * not this prefix plus an id, so neither path can be built from the other.
     */
    public static final String EXAM_CHAPTER_VIDEO_LIST = "/app/exam/chapterVideo/{page}/{limit}";//视频课程列表

    public static final String EXAM_PROJECT_LIST = "/app/exam/xsfxExamProject/{page}/{limit}";//科目列表

    /**
     * Differs from EXAM_PROJECT_LIST only by the "myList" segment placed before the paging pair.
     */
    public static final String EXAM_PROJECT_MY_LIST = "/app/exam/xsfxExamProject/myList/{page}/{limit}";

    /**
     * {id} is a single path segment, so an id of 7 gives "/app/exam/xsfxExamRoom/7".
     */
    public static final String EXAM_ROOM_DETAIL = "/app/exam/xsfxExamRoom/{id}";//检查课程-是否解锁帮修小组

    public static final String EXAM_ACADEMIC = "/app/exam/xsfxExamAcademic/{id}";//法本

    public static final String EXAM_CHAPTER_VIDEO_DETAIL = "/app/exam/chapter/video/{id}";//视频课程详情

    public static final String EXAM_USER_MEMORY = "/app/exam/userMemory";//重新背诵

    public static final String EXAM_CHAPTER_CHOICE = "/app/exam/chapter/choice";//选择题

    public static final String EXAM_CHAPTER_USER_COLLECT = "/app/exam/chapter/userCollect";//收藏

    /**
     * Same base as EXAM_CHAPTER_USER_COLLECT with the paging pair added, so the list and the plain
     * collect request are told apart only by those two segments.
     */
    public static final String EXAM_CHAPTER_USER_COLLECT_LIST = "/app/exam/chapter/userCollect/{page}/{limit}";//收藏列表

    public static final String CHECK_USER_INFO = "/app/exam/chapterTask/checkUserInfo";//检查用户信息


    public static final String EXAM_NOTE = "/app/exam/note";//提交笔记

    public static final String EXAM_NOTE_LIST = "/app/exam/note/{page}/{limit}";//笔记列表
    /**
     * Shares its base with EXAM_NOTE and EXAM_NOTE_LIST, and the segment count is what separates
     * them: "/app/exam/note/3" is a detail request, while "/app/exam/note/3/10" is page 3 of the
     * list. If a caller left out the limit, a list call would become a detail call for id 3.
     */
    public static final String EXAM_NOTE_DETAIL = "/app/exam/note/{id}";//笔记详情

    public static final String EXAM_JOIN = "/app/exam/xsfxExamJoin";//加入听课小组

    public static final String EXAM_JOIN_DEL = "/app/exam/xsfxExamJoin/{id}";
    /**
     * The string is identical to EXAM_JOIN, so the path alone cannot separate joining from
     * cancelling. EXAM_JOIN_DEL is the same base with an {id} segment added.
     */
    public static final String EXAM_JOIN_CANCEL = "/app/exam/xsfxExamJoin";//取消加入听课小组
    public static final String EXAM_JOIN_LIST = "/app/exam/xsfxExamJoin/{page}/{limit}";//我的听课小组

    public static final String EXAM_UPDATE_TIME = "/app/exam/xsfxExamStudent/updateTime";

    public static final String EXAM_ACADEMIC_LIST = "/app/exam/academics";//法本列表

    public static final String EXAM_ERROR_PROJECT_LIST = "/app/exam/error/project/{page}/{limit}";//错题按项目

    public static final String EXAM_MY_GRADE_LIST = "/app/exam/xsfxExamProject/myGrade/{page}/{limit}";//我的成绩

    /**
     * Its note matches EXAM_JOIN_LIST, but it targets xsfxExamRoom instead of xsfxExamJoin, so the
     * two are separate requests.
     */
    public static final String EXAM_ROOM_JOIN_LIST = "/app/exam/xsfxExamRoom/joinList/{page}/{limit}";//我的听课小组

    public static final String EXAM_CHAPTER_NOTE = "/app/exam/chapter/note/{page}/{limit}";//我的笔记

    public static final String EXAM_ACADEMIC_RECORD_STATE = "/app/exam/xsfxExamAcademicRecord/auditStatInfo";//听大经 审核统计数据

    public static final String EXAM_ACADEMIC_RECORD = "/app/exam/xsfxExamAcademicRecord";//听大经

    /**
     * EXAM_ACADEMIC_RECORD is the bare base, this adds paging, and EXAM_ACADEMIC_RECORD_STATE adds
     * "auditStatInfo" in the same position, so all three share one prefix.
     */
    public static final String EXAM_ACADEMIC_RECORD_LIST = "/app/exam/xsfxExamAcademicRecord/{page}/{limit}";//听大经统计

    public static final String EXAM_STUDENT_CLASS = "/app/exam/xsfxExamStudent/findByUserInfo";//听课小组

    public static final String EXAM_STUDY_STAT = "/app/exam/xsfxExamStudyStat";//每日听课

    public static final String KNOWLEDGE_POINT_LIST = "/app/exam/knowledge/points/{page}/{limit}";//知识点列表

    public static final String EXAM_COURSEWARE_LIST = "/app/exam/courseware/{page}/{limit}";//考试的素材课件


    /**
     * {userId} is filled like {id}; a user id of 42 gives "/app/user/getUserByInfo/42".
     */
    public static final String GET_USER_BY_INFO = "/app/user/getUserByInfo/{userId}";//获取个人里面信息

    public static final String CLASS_GROUP = "/app/user/class/group/{page}/{limit}";//班级分组列表


    public static final String CIDI_CLASS_PROGRESS = "app/course/user/classProgress";//用户学修进度详情

    /**
     * {classId} takes a class identifier, giving "app/course/reciteContent/class/5" for class 5.
     * CIDI_CLASS_RECITE_DETAIL below takes a content {id} under a different base instead.
     */
    public static final String CIDI_CLASS_RECITE_CONTENT = "app/course/reciteContent/class/{classId}";//背诵内容详情

    public static final String CIDI_CLASS_RECITE_DETAIL = "app/course/cultivation/reciteContent/{id}";//背诵内容详情

    public static final String CIDI_CLASS_DETAIL = "app/course/cultivation/class/{id}";//次地班详情

    public static final String CIDI_CLASS_NAME_ICON = "app/course/class/{id}";//修改班的名字和头像

    public static final String CIDI_GUIDE_SHOW = "app/course/user/Spiritual/guidance";//灵修指导 是否显示

    public static final String CIDI_GUIDE_LIST = "app/course/spiritualGuidance/content";//灵修指导 指导内容

    public static final String CIDI_GUIDE_CLICK_NO = "app/course/practice/guide/clickNo";//灵修指导 点击否

    public static final String CIDI_CLASS_RECORD = "app/course/today/record";//今日上报记录

    public static final String CIDI_CLASS_RECORD_LIST = "app/course/user/reportingRecords";//上传记录

    /**
     * Uses {classId} like CIDI_CLASS_RECITE_CONTENT, while CIDI_CLASS_STUDY_DETAIL below uses {id}
     * under "learningContent", a different base.
     */
    public static final String CIDI_CLASS_STUDY_CONTENT = "app/course/learning/content/{classId}";//修学内容

    public static final String CIDI_CLASS_STUDY_DETAIL = "app/course/learningContent/{id}";

    public static final String CIDI_CLASS_MODIFIED = " app/course/user/supplementaryReport";//次地班补报

    public static final String CIDI_CLASS_READ_CONTENT = "app/course/class/recitationContent";//次地班背诵内容

    public static final String CIDI_CLASS_READ_DETAIL = "app/course/recitationContent/detail/{id}";//次地班背诵

    public static final String CIDI_CLASS_SCORE_LIST = "app/course/user/practiceList/{page}/{limit}";//次地班积分

    public static final String CIDI_RECITE_CONTENT_ADD = "app/course/old/userRecite";//次地上报

    public static final String CIDI_RECITE_CONTENT_ADD_SINGLE = "app/course/manual/reporting";//次地上报单次背诵

    /**
     * {roomId} names the room segment; room 9 gives "app/course/xsfxKetangRoomUserR/checkLimit/9".
     */
    public static final String CHECK_PUSH_PERMISS = "app/course/xsfxKetangRoomUserR/checkLimit/{roomId}";//观看权限判断

    public static final String DAILY_STUDY_LIST = "app/course/xsfxRequiredCourse/{page}/{limit}";//每日修课列表

    public static final String FINISH_A_COURSE = "/app/course/xsfxRequiredCourseUserLog";//学完一期

    /**
     * Adds "isFinish" to the FINISH_A_COURSE base, so editing that base means editing both
     * strings.
     */
    public static final String DAILY_COURSE_RECORD = "/app/course/xsfxRequiredCourseUserLog/isFinish";//每日修课-修完视频

    public static final String ONCE_FINISH = "app/course/batchFinish";//批量完成课程

    public static final String GET_CONFIG_VALUE = "/app/pub/system/configValue";//系统系统参数

    public static final String TEENAGER_LOGIN = "/app/user/teenager/login";//少儿登录

    public static final String TEENAGER_PWD = "/app/user/teenager/pwd";//修改或忘记密码

    public static final String TEENAGER_FORGET = "/app/pub/user/forgetTeenager";//忘记密码

    public static final String TEENAGER_SET_PWD = "/app/user/teenager/setPwd";//设置密码

    //录屏上传
    public static final String UPLOAD_SYNC = "upload/sync";

    /**
     * The "upload/" paths sit beside the "app/" tree under the same root, not inside it.
     */
    public static final String STS_PLAYER = "upload/aliyun/player/video/auth";//凭证

    /**
     * Differs from MA_OSS_BUCKET ("upload/aliyun/sts") by the "player/video" segments, so they are
     * separate requests despite the shared prefix.
     */
    public static final String FTL_STS_PER = "upload/aliyun/player/video/sts";//凭证

    public static final String IM_AUTH_IMCHECK = "/app/user/card/auth/imCheck";//权限判断

    public static final String IM_CHAT_MSG_NUM = "app/user/imChatMsgNum";//聊天消息数量

    //腾讯IM
    public static final String TIM_CONFIG = "app/im/tencentImConfig";

    /**
     * Sits under "/app/user" rather than the "app/im" prefix the neighbouring TIM entries use.
     */
    public static final String TIM_RESUME_USER = "/app/user/imUser";

    public static final String TIM_ADD_CUSTOMER = "app/im/import/customer";

    public static final String TIM_SPECIAL_GROUP_LIST = "app/ketang/room/tengxunIMList";

    public static final String CUSTOMER_TIM_LIST = "app/user/xsfxCustomerGroup/list";

    public static final String CUSTOMER_USER_TIM_LIST = "app/user/xsfxCustomerUserGroupR/groupIds";


    //-----------------------------电子书----------------------------------------
    public static final String EBOOK_RANK_LIST = "/app/book/xsfxBookRank/{page}/{limit}";

    public static final String EBOOK_HOME = "/app/book/xsfxBook/{page}/{limit}";//电子书首页

    //asr
    public static final String INQUIRY_VOICE = "/asr";

    //AI 助手
    public static final String INQUIRY_WORD = "/app/ai/assistant";
    /**
     * INQUIRY_WORD_FLAG and AI_ASSISTANT_FLAG below hold identical strings, so changing one does
     * not change the other.
     */
    public static final String INQUIRY_WORD_FLAG = "/app/ai/assistant/flag";
    public static final String AI_ASSISTANT_FLAG = "/app/ai/assistant/flag";

    /**
     * Lives under "/app/course" even though it is grouped with the assistant entries.
     */
    public static final String INQUIRY_QUESTION_LIST = "/app/course/quickQuestion/{page}/{limit}";//快捷问题列表


    public static final String EBOOK_HOME_SEARCH = "/app/book/xsfxBook/allSearch";//电子书首页搜索

    public static final String EBOOK_CATE_LIST = "/app/book/xsfxBookCategory/{page}/{limit}";//电子书分类查询

    /**
     * "/app/book/xsfxBook" is the bare base in EBOOK_IMPORT, takes {id} here, takes the paging
     * pair in EBOOK_HOME and takes "allSearch" in EBOOK_HOME_SEARCH. "allSearch" fills the
     * position an id would, so only the value placed there separates search from detail.
     */
    public static final String EBOOK_DETAIL = "/app/book/xsfxBook/{id}";//电子书详情

    public static final String EBOOK_COMMENT = "/app/book/xsfxBookComment";//添加评论

    /**
     * Has no leading slash, unlike its neighbours; against BASE_URL's bare '/' path it resolves to
     * the same place.
     */
    public static final String EBOOK_COMMENT_OPE = "app/book/xsfxBookCommentOpe";//评论是否点赞
    public static final String EBOOK_AUTHOR = "/app/book/xsfxBookAuthor/{id}";//作者详情

    public static final String EBOOK_AUTHOR_LIST = "/app/book/xsfxBookAuthor/{page}/{limit}";//作者列表

    public static final String EBOOK_BOOKSHELF_LIST = "/app/book/xsfxBookShelf/{page}/{limit}";//我的书架列表

    public static final String EBOOK_BOOKSHELF_ADD = "/app/book/xsfxBookShelf";//加入书架

    public static final String EBOOK_BOOKSHELF_GROUP_ADD = "/app/book/xsfxBookShelfGroup";//添加书架分组

    public static final String EBOOK_BOOKSHELF_GROUP_BATCH_ADD = "/app/book/xsfxBookShelfGroupR/batchAdd";//添加书到分组

    /**
     * The group id fills {id}, so group 4 gives "/app/book/xsfxBookShelfGroup/4".
     */
    public static final String EBOOK_BOOKSHELF_GROUP_DELETE = "/app/book/xsfxBookShelfGroup/{id}";//删除分组
    public static final String EBOOK_IMPORT = "/app/book/xsfxBook";

    public static final String EBOOK_READ_LOG = "/app/book/xsfxBookReadLog";//读书记录

    /**
     * Exactly the same string as BOOK_READ_LOG, so the two names send the same request.
     */
    public static final String EBOOK_READING_USER_LIST = "/app/book/xsfxBookReadLog/{page}/{limit}";//最新阅读的用户列表

    public static final String EBOOK_OPE = "/app/book/xsfxBookUserOpe";//加入书架，想读，收藏，点赞的操作

    public static final String EBOOK_BOOKLIST_LIST = "/app/book/xsfxBookAlbum/{page}/{limit}";//书单列表

    /**
     * {albumId} takes the book list's id, giving "/app/book/xsfxBookAlbumUserR/11" for album 11.
     */
    public static final String EBOOK_BOOKLIST_COLLECT = "/app/book/xsfxBookAlbumUserR/{albumId}";//关注|取消关注书单

    public static final String EBOOK_BOOKLIST_DETAIL = "/app/book/xsfxBookAlbum/{id}";//书单详情

    public static final String EBOOK_COMMENT_LIST = "/app/book/xsfxBookComment/{page}/{limit}";//评论列表

    public static final String EBOOK_COMMENT_OPE_LIST = "/app/book/xsfxBookCommentOpe/{page}/{limit}";//评论点赞列表

    public static final String EBOOK_COMMENT_DELETE = "/app/book/xsfxBookComment/{id}";//删除

    public static final String EBOOK_NOTE_ADD = "/app/book/xsfxBookNoteContent";//添加笔记

    public static final String EBOOK_NOTE_LIST = "/app/book/xsfxBookNoteContent/{page}/{limit}";//笔记列表

    public static final String EBOOK_NOTE_DELETE = "/app/book/xsfxBookNoteContent/{id}";//删除笔记

    public static final String EBOOK_MDICTS = "/app/pub/mdicts";//查词

    /**
     * Shares the "/app/book/xsfxBookShelf" base with EBOOK_BOOKSHELF_ADD, with "batchUpdate"
     * appended.
     */
    public static final String BOOKSHELF_UPDATE = "/app/book/xsfxBookShelf/batchUpdate";//更新书架阅读进度

    public static final String BOOK_READ_LOG = "/app/book/xsfxBookReadLog/{page}/{limit}";//我的书单，我的听书，阅读记录

    public static final String BOOK_LISTEN_LOG = "/app/book/xsfxBookListenLog/{page}/{limit}";//我的听书列表

    public static final String BOOK_LISTEN_LOG_ADD = "/app/book/xsfxBookListenLog";//听书添加

    public static final String EBOOK_BOOKLIST_ADD = "/app/book/xsfxBookAlbum";//创建书单

    public static final String EBOOK_BOOKLIST_BATCH_ADD = "/app/book/xsfxBookAlbumR/batchAdd";//添加书籍到书单

    /**
     * Identical to EBOOK_BOOKLIST_ADD; nothing in the path separates creating a list from changing
     * one.
     */
    public static final String EBOOK_BOOKLIST_MODIFY = "/app/book/xsfxBookAlbum";//修改书单

    public static final String NOTE_CONTENT_BOOK = "/app/book/xsfxBookNoteContent/book/{page}/{limit}";//笔记列表

    public static final String READ_BATCH_DEL = "/app/book/xsfxBookReadLog/batchDel";

    /**
     * Uses the "batchDel" suffix on the listen-log base, as READ_BATCH_DEL does on the read-log
     * base.
     */
    public static final String LISTEN_BATCH_DEL = "/app/book/xsfxBookListenLog/batchDel";

    //-----------------------------电子书----------------------------------------

    public static final String FAWU_LIST = "app/pub/join/legal/{page}/{limit}";//法务列表

    /**
     * The "detail" segment comes before {id}, so id 3 gives "app/pub/join/legal/detail/3", not a
     * child of the "legal" list path.
     */
    public static final String FAWU_DETAIL = "app/pub/join/legal/detail/{id}";//法务详情

    public static final String FAWU_ASSOCIATE_LIST = "app/pub/join/xsfxJoinLegalDocR/{page}/{limit}";//法务相关列表列表

    //网盘
    public static final String CLOUD_LIST = "app/doc/cloudDiskFile/{page}/{limit}";//网盘文件列表

    public static final String CLOUD_DOWNLOAD = "app/doc/cloudDiskFile/download/{page}/{limit}";//网盘下载列表

    /**
     * Has no placeholders, so it is sent as written.
     */
    public static final String CLOUD_PASSWORD = "app/doc/cloudDiskFile/pwd";//网盘密码


    public static final String JOIN_ACTIVITY = "app/pub/join/{page}/{limit}";//活动列表

    public static final String RESEARCH_LIST = "app/pub/join/investigate/{page}/{limit}";//调研列表

    public static final String RESEARCH_USER_REGISTER = "app/pub/join/investigate/user";//报名调研

    /**
     * After slash resolution this is the same address as JOIN_USER.
     */
    public static final String RESEARCH_UPDATE = "app/pub/join/user";//调研修改

    public static final String RESEARCH_INFO = "app/pub/join/investigate/info/{id}";//调研详情用户信息

    public static final String RESEARCH_DETAIL = "app/pub/join/investigate/detail/{id}";//调研问题详情

    public static final String RESEARCH_RECORD_LIST = "app/pub/join/investigate/user/detail/{page}/{limit}";//调研记录列表

    public static final String RESEARCH_RECORD_INFO = "app/pub/join/investigate/userR/{id}";//调研记录详情

    /**
     * Has no "pub" segment, unlike the other research entries, so it is a different address from
     * the similarly shaped "app/pub/join/..." paths.
     */
    public static final String RESEARCH_MINE_REGISTER = "app/join/investigate/mine/detail/{page}/{limit}";//我的调研列表

    public static final String JOIN_INFO = "/app/pub/join/info/{id}";//活动信息

    /**
     * JOIN_INFO and JOIN_DETAIL both take {id} but differ in the "info" and "detail" segments and
     * in their leading slash.
     */
    public static final String JOIN_DETAIL = "app/pub/join/detail/{id}";//活动详情

    /**
     * The same address as RESEARCH_UPDATE once slash resolution is applied.
     */
    public static final String JOIN_USER = "/app/pub/join/user";//活动报名

    public static final String USER_DETAIL = "/app/pub/join/user/detail/{page}/{limit}";//活动记录

    public static final String JOIN_USERR = "/app/pub/join/userR/{id}";//活动报名记录
    /**
     * The base without {id} is WS_COMMIT_TIME, and with a paging pair it is WS_ATTENDER_LIST, so
     * the three are separated by what follows "xsfxHelpReadR".
     */
    public static final String WS_ATTEND = "app/course/xsfxHelpReadR/{id}";// 助修报名

    public static final String WS_COMMIT_TIME = "app/course/xsfxHelpReadR";// 助修提交时长

    public static final String WS_GIFT_LIST = "app/pub/course/xsfxHelpReadGift/{page}/{limit}";// 助修礼物列表

    /**
     * Its note matches WS_GIFT_LIST, but it has no paging pair and no "pub" segment, so it is a
     * different request.
     */
    public static final String WS_GIFT_RECORD = "app/course/xsfxHelpReadGiftR";// 助修礼物列表


    public static final String MINE_DETAIL = "/app/join/mine/detail/{page}/{limit}";// 我的活动列表


    /*帮修会来访者活动列表*/
    public static final String WS_LIST = "app/pub/course/xsfxHelpRead/{page}/{limit}";// 助修首页

    /*帮修会来访者活动列表*/
    public static final String WS_HISTORY_LIST = "app/course/xsfxHelpReadR/history/{page}/{limit}";

    /**
     * Has no "pub" segment, whereas WS_LIST carries one.
     */
    public static final String WS_DETAIL = "app/course/xsfxHelpRead/{id}";// 助修暑期详情

    /*帮修会助修者列表*/
    public static final String WS_ATTENDER_LIST = "app/course/xsfxHelpReadR/{page}/{limit}";

    /**
     * Exactly the same string as HELP_READ_GIFT_R.
     */
    public static final String WS_READ_GIFR = "/app/course/xsfxHelpReadGiftR/{page}/{limit}";// 兑换礼物记录

    //论坛
    public static final String CIRCLE_CATEGORY = "/app/circle/xsfxCircleCategory/{page}/{limit}";//分类列表

    public static final String CIRCLE_TOPIC = "/app/circle/xsfxCircleTopic/{page}/{limit}";//话题列表

    public static final String CIRCLE_LIST = "/app/circle/xsfxCircle/{page}/{limit}";//论坛列表

    /**
     * Identical to CIRCLE_DELETE; the path alone does not separate reading a post from deleting
     * it.
     */
    public static final String CIRCLE_DEATIL = "/app/circle/xsfxCircle/{id}";//论坛详情

    public static final String CIRCLEOPE_LIST = "/app/circle/xsfxCircleOpe/{page}/{limit}";//论坛点赞收藏查询

    public static final String CIRCLE_DELETE = "/app/circle/xsfxCircle/{id}";//论坛删除

    /**
     * Points at xsfxCircleCommentOpe. CIRCLE_COMMENT and CIRCLE_CIRCLEOPE below point at
     * xsfxCircleComment and xsfxCircleOpe, so the names do not line up with the paths.
     */
    public static final String CIRCLE_COMMENTOPE = "/app/circle/xsfxCircleCommentOpe";//论坛回帖

    public static final String CIRCLE_COMMENT = "/app/circle/xsfxCircleComment";//返回评论成功接口

    public static final String CIRCLE_ADD = "/app/circle/xsfxCircle";//添加论坛

    /**
     * Despite the "CIRCLEOPE" in its name, the path is the comment resource with paging, not
     * xsfxCircleOpe.
     */
    public static final String CIRCLEOPE_COMMENT = "/app/circle/xsfxCircleComment/{page}/{limit}";//回帖查询

    public static final String CIRCLE_CIRCLEOPE = "/app/circle/xsfxCircleOpe";//点赞和收藏

    public static final String CIRCLE_REPORT = "/app/circle/xsfxCircleReport";//举报

    public static final String YUANJIE_SEND__NOTE_EXP = "/app/doc/note/experience";

    public static final String GET_USER_CHECKIN = "/app/user/xsfxUserCheckin";//用户签到

    /**
     * Adds "ByTime" to the GET_USER_CHECKIN base.
     */
    public static final String GET_CHCKIN_BY_TIME = "/app/user/xsfxUserCheckin/ByTime";//查取签到记录

    public static final String TIME_CLOCKRECORDS = "/app/course/time/clockRecords/{page}/{limit}";

    /**
     * Has no paging pair, unlike TIME_CLOCKRECORDS, and its "not" segment comes before
     * "clockRecords".
     */
    public static final String NOT_CLOCKRECORDS = "/app/course/time/not/clockRecords";

    public static final String GET_USER_BY_ID = "/app/user/xsfxUserAccumulate/byUserId";

    /**
     * Starts with "/manager" rather than "/app", so it sits in another tree under the same root.
     */
    public static final String LIFO_PUSA_CATEGORY_LIST = "/manager/course/xsfxGongdeLifoPusaCategory/{page}/{limit}";// 菩萨职位分类列表

    /**
     * Differs from ROOM_COURSE_LIST only by that entry's "pub" segment, so the two reach different
     * addresses.
     */
    public static final String ROOM_DETAIL = "app/ketang/room/infoApp";// 课堂详情

    public static final String ROOM_ONLINE_LIST = "app/ketang/room/onlineUserList/{id}";// 在线用户


    public static final String PRODUCT_FEEDBACK = "app/product/feedback";//意见反馈

    /**
     * ANNOUNCEMENT_CURSUNNOOM shares this "xsfxSystemBuddhaDate" base with a different last
     * segment.
     */
    public static final String BUDDHA_LIST = "app/pub/system/xsfxSystemBuddhaDate/findAll";//佛陀列表

    public static final String ROOM_COURSE_LIST = "app/pub/ketang/room/infoApp";// 课堂下面的课程课程

    public static final String GET_GPS = "app/volunteerAv/longitude/latitude";

    public static final String SYSTEM_DICT = "app/pub/system/dict";// 关于我们（法友圈等）

    public static final String SYSTEM_DOWNLOAD = "/app/pub/system/download";// 下载

    /**
     * The add, list and delete paths for this feature differ in prefix as well as suffix: only the
     * list is under "/app/pub".
     */
    public static final String YUFO_ADD = "/app/course/xsfxGongdeYufo/add";// 添加祭日

    public static final String YUFO_LIST = "/app/pub/course/xsfxGongdeYufo/{page}/{limit}";// 祭日列表

    public static final String YUFO_DELETE = "/app/course/xsfxGongdeYufo/delAll";// 移除我的祭日

    public static final String YUFO_MY_RANK = "/app/course/xsfxGongdeValue/myRank";// 我的供德积分和排名

    public static final String YUFO_MERIT_LIST = "/app/course/xsfxGongdeValue/{page}/{limit}";// 我的供德积分

    public static final String GONGDE_VALUE_ADD = "/app/course/xsfxGongdeValue";// 供德

    public static final String NEWS_CATEGORYCODE_LIST = "/app/pub/doc/news/categoryCode/{page}/{limit}";// 根据栏目CODE获取文章

    /**
     * Shares the "xsfxGongdeFree" base with GONGDE_FREE_ADD; only the "check" segment separates
     * them.
     */
    public static final String GONGDE_FREE_CHECK = "/app/course/xsfxGongdeFree/check";// 不收费检测 --无受伤情况 需要提交接口

    public static final String GONGDE_FREE_ADD = "/app/course/xsfxGongdeFree";// 不收费接口 --提交接口

    public static final String GONGDE_FREE_CATEGORY = "/app/course/xsfxGongdeFreeCategory/{page}/{limit}";// 不收费分类

    public static final String GONGDE_FREE_HISTORY = "/app/course/xsfxGongdeFree/{page}/{limit}";// 不收费历史记录

    public static final String GONGDE_LIFO_OFFER = "/app/course/xsfxGongdeLifoR";// 邀请菩萨 --提交的接口-POST

    /**
     * Identical to GONGDE_LIFO_OFFER, so both names send the same request.
     */
    public static final String GONGDE_LIFO_RESPECTFULLY_INVITE_PUSA = "/app/course/xsfxGongdeLifoR";// 恭请菩萨

    public static final String GONGDE_LIFO_DELETE = "/app/course/xsfxGongdeLifoR/{id}";// 不邀请菩萨过 --接口-delete

    /**
     * "check" comes before {id}, so id 6 gives "/app/course/xsfxGongdeLifoR/check/6", not the
     * GONGDE_LIFO_DELETE path.
     */
    public static final String GONGDE_LIFO_CHECK = "/app/course/xsfxGongdeLifoR/check/{id}";

    public static final String GONGDE_LIFO_PUSA = "/app/course/xsfxGongdeLifoPusa/{id}";

    public static final String GONGDE_LIFO_PUSA_LIST = "/app/course/xsfxGongdeLifoPusa/{page}/{limit}";// 选择供灯菩萨列表

    public static final String GONGDE_LIFO_LIST = "/app/course/xsfxGongdeLifoR/{page}/{limit}"; // 法供的常用api接口

    /**
     * A fixed "pusaR" segment sits where GONGDE_LIFO_DELETE puts an {id}, so an id equal to
     * "pusaR" would produce this path.
     */
    public static final String GONGDE_LIFO_PUSA_UPDATE = "/app/course/xsfxGongdeLifoR/pusaR";// 指定供养菩萨

    public static final String GONGDE_LIFO_OFFERINGS_LIST = "/app/course/xsfxGongdeLifoOfferings/{page}/{limit}";// 法供月供养情况列表接口

    public static final String GONGDE_WISH_DELETE = "/app/course/xsfxGongdeWish/{id}";// 删除愿望-删除请求

    public static final String GONGDE_WISH_LIST = "/app/course/xsfxGongdeWish/{page}/{limit}";// 我的愿望列表

    /**
     * "return" comes before {id} on the GONGDE_WISH_DELETE base, so wish 2 gives
     * "/app/course/xsfxGongdeWish/return/2".
     */
    public static final String GONGDE_WISH_RETURN = "/app/course/xsfxGongdeWish/return/{id}";// 报恩-返回接口

    public static final String GONGDE_WISH_ADD = "/app/course/xsfxGongdeWish";// 报恩历史保存接口

    public static final String URL_HOME_MENU_SORT = "app/product/navigation/add"; // 菜单排序

    /**
     * A different resource from HOME_NAVIGATION_LIST, which uses "homeNavigation" under
     * "/app/pub/product".
     */
    public static final String URL_HOME_MENU = "app/pub/product/navigation/list";// APP菜单栏

    /**
     * Two placeholders filled in order: id 12 with num 3 gives
     * "app/pub/volunteer/news/content/12/3". The pair has the same shape as a paging pair, but
     * swapping the values gives a different request.
     */
    public static final String HOME_VOLUNTEER_DETAIL = "app/pub/volunteer/news/content/{id}/{num}";// 义工详情

    //义工
    public static final String VOLUNTEER_ADD = "/app/join/xsfxVolunteer";// 义工申请

    public static final String VOLUNTEER_INFO = "/app/join/xsfxVolunteer/info";// 义工信息

    public static final String VOLUNTEER_COUNT_INFO = "/app/join/xsfxVolunteerR/countInfo";// 义工统计信息

    /**
     * Has no leading slash, unlike the other volunteer entries, and adds "audit" to their base.
     */
    public static final String VOLUNTEER_MODIFY = "app/join/xsfxVolunteer/audit";// 义工信息修改

    public static final String HOME_DETAIL = "app/pub/news/content/{id}/{num}";// 详情 --隐私权政策、用户权益

    /**
     * {id} and {num} fill in the order shown, as in HOME_DETAIL.
     */
    public static final String IMG_CATEGORY_DETAIL = "app/pub/doc/imgs/category/content/{id}/{num}";// 图片栏目详情API

    public static final String IMG_CATEGORY_LIST = "app/pub/doc/imgs/category/{page}/{limit}";// 图片栏目分类列表API

    public static final String REPLY_LIST = "app/av/comment/list/{page}/{limit}";// 回复记录列表

    public static final String SYATEM_AGREEMENT = "app/pub/system/agreement";// 协议

    public static final String HOME_CONTENT = "app/pub/home/simple/content";

    public static final String HOME_SEARCH = "app/pub/home/search/{page}/{limit}";

    public static final String WILL_LIST = "/app/pub/will/{page}/{limit}";//活动列表

    public static final String MESSAGE_NOTICE_USER = "/app/system/messageNotice/user";//用户系统消息列表

    public static final String MESSAGE_NOTICE_CATE = "/app/system/messageNoticeCate";//用户公告消息列表

    /**
     * Appends "readFlag" to the MESSAGE_NOTICE_CATE base.
     */
    public static final String MESSAGE_NOTICE_CATE_READ_FLAG = "/app/system/messageNoticeCate/readFlag";//用户公告消息已读标记

    public static final String CLASSIFICATION_LIST = "app/supply/catagoryAndItem/apis";// 供灯

    /**
     * {questionId} takes the question's identifier, giving "app/pub/line/answer/8" for question 8.
     */
    public static final String QUEST_INFO = "app/pub/line/answer/{questionId}";// 连续提问-提问详情

    public static final String ROOM_CHECK_PWD = "app/pub/ketang/room/checkPwd/{id}";// 检测是否有权限

    /**
     * CUL_CALL_BACK_LIST has the same tail but adds "pub", so the two lists reach different
     * addresses.
     */
    public static final String MEDITATION_WISH_USER_LIST = "/app/meditation/activity/wish/user/{page}/{limit}";// 我的意愿列表

    public static final String MEDITATION_WISH_USER_DELETE = "/app/meditation/activity/wish/user/{id}";// 删除我的意愿

    /**
     * The "pub" variant of this path is CUL_COMMIT, so the two are separate requests.
     */
    public static final String MEDITATION_WISH_USER = "/app/meditation/activity/wish/user";// 禅修报名

    public static final String SYSTEM_ADS = "app/pub/system/ads/listAdsByAddr";// 首页闪屏页

    /**
     * Targets the ketang room resource, not the exam room resource used by EXAM_ROOM_JOIN_LIST.
     */
    public static final String ROOM_JOIN_LIST = "/app/pub/ketang/room/joinList/{page}/{limit}";// 我的课堂

    public static final String ANSWER_QUESTION = "app/line/answerQuestion";// 发布连续提问

    /**
     * Adds "pub" and a paging pair to the ANSWER_QUESTION base. LINE_QUESTION_CHECK adds "check"
     * to that base instead.
     */
    public static final String LINE_ANSWER_QUESTION = "app/pub/line/answerQuestion/{page}/{limit}";// 连续提问录音列表

    public static final String ARTICLE_LIST = "/app/pub/doc/article/page/{page}/{limit}";// 著作分类列表

    /**
     * Another {id}/{num} pair, filled in that order.
     */
    public static final String ARTICLE_DETAIL = "/app/pub/doc/article/content/{id}/{num}";// 著作分类详情

    public static final String CUL_USER_JOIN = "app/pub/meditation/activity/user/{id}";

    public static final String CUL_USER_LIST = "app/meditation/activity/{page}/{limit}";

    public static final String CUL_ALL_LIST = "app/pub/meditation/activity/{page}/{limit}";

    public static final String CUL_DETAIL = "app/pub/meditation/activity/{id}";

    public static final String CUL_CALL_BACK_LIST = "app/pub/meditation/activity/wish/user/{page}/{limit}";

    public static final String CUL_CALL_DETAIL = "app/pub/meditation/activity/wish/{id}";

    public static final String CUL_TYPE_LIST = "app/pub/meditation/activity/wish/pull/down/list";//下拉类型列表

    public static final String CUL_COMMIT = "app/pub/meditation/activity/wish/user";

    public static final String CUL_BOARD = "app/pub/meditation/activity/task/{page}/{limit}";//作业排行榜

    /**
     * {courseId} is the only placeholder, so course 15 gives
     * "app/meditation/activity/task/rank/15".
     */
    public static final String CUL_BOARD_USER = "app/meditation/activity/task/rank/{courseId}";//作业排行榜

    public static final String CUL_COMMENT = "app/meditation/activity/comment";//评论

    public static final String CUL_COMMENT_LIST = "app/pub/meditation/activity/comment/{page}/{limit}";//评论列表

    public static final String CUL_COMMENT_APPRECIATE = "app/meditation/activity/commentOpe";//评论点赞

    public static final String CUL_COMMENT_COUNT = "app/pub/meditation/activity/comment/count";//评论回复数量

    public static final String CUL_COMMIT_WORK = "app/pub/meditation/activity/task/user";//作业提交

    /**
     * Sits under "app/course/user/log", the base that COURSE_USER_LOG uses.
     */
    public static final String CUL_WORK_DETAIL = "app/course/user/log/stat/{id}";//作业统计详情

    public static final String MY_FAVORITES = "/app/exam/myFavorites/academics";//我的收藏

    public static final String COURSE_CATEGORY_LIST = "app/pub/course/xsfxCourseCategory/{page}/{limit}";// 课程分类

    public static final String COURSE_GROUP_WISH_LIST = "app/course/xsfxCourseGroupWishR/{page}/{limit}";// 助修愿望管理列表

    public static final String COURSE_GROUP_LIST = "app/course/xsfxCourseGroup/{page}/{limit}";// 小组管理的列表

    public static final String COURSE_GROUP_USER_LIST = "app/course/xsfxCourseGroupUserR/{page}/{limit}";// 可管理的头像列表

    public static final String COURSE_GROUP_USER_AUDIT = "app/course/xsfxCourseGroupUserR/audit";// 课组认领审核

    public static final String COURSE_GROUP_ADD = "app/course/xsfxCourseGroupR";// 课组加入小组

    public static final String COURSE_GROUP_COMMIT_WISH = "app/course/xsfxCourseGroupWishR";// 课组管理用户可以提交意愿

    /**
     * Shares its base with CREATE_COURSE_GROUP and with COURSE_GROUP_LIST, which adds a paging
     * pair in place of {id}.
     */
    public static final String COURSE_GROUP_INFO = "app/course/xsfxCourseGroup/{id}";// 制定课组可查看的消息

    public static final String COURSE_GROUP_HISTORY_COMMIT_LIST = "app/course/userHistoryCourseList/{page}/{limit}";// 提交记录列表

    /**
     * Filled in order: group 3 with course 21 gives "app/course/xsfxCourseGroupR/3/21". Swapping
     * them would target a different pairing.
     */
    public static final String COURSE_GROUP_DEL = "app/course/xsfxCourseGroupR/{groupId}/{courseId}";// 删除组内的课程

    public static final String COURSE_GROUP_DEL_USER = "app/course/xsfxCourseGroupUserR/{id}";// 移除小组成员

    /**
     * "delByGroupId" comes before {groupId}, which keeps this path apart from
     * COURSE_GROUP_DEL_USER's single {id}.
     */
    public static final String COURSE_DEL_GROUP = "app/course/xsfxCourseGroupUserR/delByGroupId/{groupId}";// 退出课程小组

    public static final String COURSE_LIST_SETTING = "app/course/user/{page}/{limit}";

    public static final String HELP_READ_STAT = "/app/course/xsfxHelpRead/stat"; // 助修领取状态

    /**
     * Exactly the same string as WS_READ_GIFR.
     */
    public static final String HELP_READ_GIFT_R = "/app/course/xsfxHelpReadGiftR/{page}/{limit}";// 用户兑换记录

    public static final String HISTORY_LIST = "app/doc/user/memory/{page}/{limit}";// 记忆背诵记录列表

    public static final String CONFESS_LIST = "/app/doc/xsfxDocConfessionary";// 忏悔录列表

    /**
     * The {id} and paging forms share the "xsfxDocConfessionaryCircle" base with
     * CONFESS_CIRCLE_ADD, separated by segment count.
     */
    public static final String CONFESS_CIRCLE_DELETE = "/app/doc/xsfxDocConfessionaryCircle/{id}";//忏悔录评论删除

    public static final String CONFESS_CIRCLE_LIST = "/app/doc/xsfxDocConfessionaryCircle/{page}/{limit}";//忏悔录列表

    public static final String CONFESS_CIRCLE_ADD = "/app/doc/xsfxDocConfessionaryCircle";//忏悔录评论评论

    public static final String COMMENT_REPORT = "/app/doc/my/report/add";//评论举报

    public static final String FAYU_CARD_DETAIL = "/app/pub/doc/xsfxDocFoCard/{id}";//佛卡详情

    public static final String ASSISTANT_MIND_LIST = "/app/pub/doc/xsfxDocAssistantMind";// 深修体会列表

    public static final String COURSE_GROUP_IS_ADMIN = "/app/course/xsfxCourseGroup/isGroupAdmin";// 判断用户是否是课组的管理员

    public static final String ROOM_ALI_DETAIL = "app/ketang/course/getClassId/{id}";// 次地班拉流

    public static final String ROOM_AGORA_DETAIL = "app/ketang/course/agoraInfo/{id}";// 次地班在线人数

    public static final String ROOM_AUTH_INFO = "app/course/xsfxKetangRoomAuthR/info";// 查询课堂的权限

    public static final String ROOM_CUSTOM_INFO = "app/ketang/course/customInfo";// 修改课堂信息

    public static final String ROOM_CUSTOM_COURSE = "app/ketang/course";// 新建次第班

    /**
     * Lives under "app/ketang/course", so it is a different request from ROOM_CHECK_PWD, which
     * sits under the room path.
     */
    public static final String COURSE_CHECK_PWD = "app/ketang/course/checkPassword";// 校验课程密码

    public static final String ROOM_CATEGORY = "app/pub/course/xsfxKetangRoomCategory/{page}/{limit}";// 课堂大全

    public static final String ROOM_IN = "app/ketang/room/intoRoom/{id}";// 进入课堂

    /**
     * Starts with "/app/room", a prefix no other room entry here uses.
     */
    public static final String ROOM_NEWS_LIST = "/app/room/xsfxKetangRoomNewsR/{page}/{limit}";// 课程列表

    public static final String YUANJIE_SEND_COURSE_COMMENT = "/app/doc/xsfxDocNoteCurriculumComment";//圆解记录评论

    public static final String YUANJIE_COURSE_PRAISE = "/app/doc/xsfxDocNoteCurriculumOpe";//圆解记录点赞

    public static final String YUANJIE_COMMENT_OPE = "/app/doc/xsfxDocNoteCurriculumCommentOpe";//圆解评论点赞

    /**
     * With a paging pair in place of {id}, this base becomes YUANJIE_RECENT_UPDATE.
     */
    public static final String YUANJIE_COURSE_DETAIL = "/app/doc/xsfxDocNoteCurriculum/{id}";//圆解详情

    public static final String YUANJIE_RECENT_UPDATE = "/app/doc/xsfxDocNoteCurriculum/{page}/{limit}";

    public static final String YUANJIE_MATERIAL_LIST = "/app/doc/xsfxDocNoteMaterials/{page}/{limit}";//资深列表

    public static final String YUANJIE_MATERIAL_DETAIL = "/app/doc/xsfxDocNoteMaterials/{id}";//资深详情

    public static final String YUANJIE_ABOUT_COURSE = "/app/doc/xsfxDocNoteCurriculum/search/{page}/{limit}";//资深详情

    public static final String ROOM_PLAYBACK_VIEWER_LIST = "app/ketang/room/getViewingRecordList/{page}/{limit}";// 观看记录列表

    public static final String ROOM_ADD_VIEWING_RECORD = "app/ketang/room/addViewingRecord/{id}";// 添加观看时长

    /**
     * Adds "customAdd" to the ROOM_CUSTOM_COURSE base.
     */
    public static final String ROOM_CUSTOM_ADD = "app/ketang/course/customAdd";// 自定义添加课堂

    public static final String YUANJIE_NOTE_LIST = "app/doc/xsfxDocNoteExperience/{page}/{limit}";// 修行体会列表

    public static final String ROOM_LIST = "app/pub/ketang/room/{page}/{limit}";// 课堂列表

    /**
     * Pairs by shape with ROOM_IN; both take a single {id} after a fixed action segment.
     */
    public static final String ROOM_OUT = "app/ketang/room/outRoom/{id}";// 推出课堂

    /**
     * {createTime} is put in as one path segment, so any character that is reserved in a URL path,
     * such as '/', has to be percent-encoded first or it will split the segment.
     */
    public static final String HONGJIAO_TODAY_COURSE = "app/curriculum/{createTime}";// 华教今日课程

    public static final String CREATE_COURSE_GROUP = "app/course/xsfxCourseGroup";// 创建课组

    public static final String BULLET_CHAT = "app/course/clock/bullet/chat/{page}/{limit}";// 修行界面配音弹幕

    public static final String CLOCK_LIST = "app/course/index/clock/{page}/{limit}";// 修行界面分类

    public static final String CLOCK_CATEGORY = "app/course/clock/category/{id}";// 修行界面配音文章

    public static final String JINGJIN_RANKING = "/app/course/clock/jingjinRanking/{page}/{limit}";// 精进排行榜

    /**
     * Shares its base with KAISHI_ALBUM_LIST; the single {id} or the paging pair decides which
     * request is sent.
     */
    public static final String KAISHI_ALBUM = "/app/pub/doc/newsAlbum/{id}";

    public static final String KAISHI_ALBUM_LIST = "/app/pub/doc/newsAlbum/{page}/{limit}";

    public static final String KAISHI_ALBUM_LIST2 = "/app/doc/newsAlbumR/list/{page}/{limit}";

    public static final String SANSHI_READ_LIST = "app/pub/doc/xsfxThreeWayNews/{page}/{limit}";

    /**
     * The detail path has no "pub" segment, while SANSHI_READ_LIST does.
     */
    public static final String SANSHI_READ_DETAIL = "app/doc/xsfxThreeWayNews/{id}";

    public static final String SANSHI_MIND_MAP_LIST = "app/pub/doc/xsfxThreeWayImg/{page}/{limit}";

    public static final String SANSHI_TERM_LIST = "app/pub/doc/xsfxThreeWayTerm/{page}/{limit}";

    public static final String SANSHI_TERM_CONTENT_LIST = "app/pub/doc/xsfxThreeWayReveal/{page}/{limit}";

    public static final String SANSHI_AUDIO_LIST = "app/pub/doc/xsfxThreeWayAudio/{page}/{limit}";

    /**
     * {parentId} takes a parent category's identifier, giving "app/pub/doc/news/son/category/30"
     * for parent 30.
     */
    public static final String SANSHI_CATEGORY_LIST = "app/pub/doc/news/son/category/{parentId}";

    public static final String SANSHI_AUDIO_DETAIL = "app/doc/xsfxThreeWayAudio/{id}";

    public static final String SANSHI_NEWS_LIST = "app/pub/doc/news/list/{page}/{limit}";

    public static final String SANSHI_AUDIO_ALBUM_ID = "app/doc/xsfxThreeWayAudioAlbum/info";

    public static final String COURSE_LIST = "app/course/list/{page}/{limit}";// 课程列表

    public static final String COURSE_USER_LOG = "app/course/user/log";// 提交课程的作业

    public static final String COURSE_ADD = "app/course/add/{courseId}";// 添加课程

    /**
     * Mirrors COURSE_ADD with "del" in place of "add"; both take {courseId}.
     */
    public static final String COURSE_DEL = "app/course/del/{courseId}";// 忽略课程

    public static final String COURSE_ITEMRECORD = "/app/course/itemRecord";// 课程项目记录

    public static final String USER_ITEMRECORD = "/app/course/user/itemRecord";// 用户课程项目记录

    public static final String COURSE_INBOUND_LIST = "app/course/xsfxCourseReturn/{page}/{limit}";// 入门课程的列表

    public static final String COURSE_INBOUND_APPLY = "app/course/activityWishApply";//活动报名或者取消

    public static final String COURSE_INBOUND_APPLY_DETAIL = "app/course/activityWishApply/{id}";//活动报名详情

    public static final String COURSE_INBOUND_APPLY_LIST = "app/course/activityWishApply/{page}/{limit}";//活动报名列表

    public static final String COURSE_INBOUND_NUM = "app/pub/meditation/activity/course/num/{id}";//活动剩余名额

    public static final String COURSE_COMMIT_LIST = "app/course/user/log/statistics/{page}/{limit}";// 已提交的课程列表

    /**
     * Identical to JOIN_COURSE_GROUP, so both names send the same request.
     */
    public static final String COURSE_GROUP_USER_CHANGE = "app/course/xsfxCourseGroupUserR";// 组管理员头像变跟

    public static final String COURSE_IS_COMMIT = "app/course/user/log/isSubmit";// 判断是否提交过，证明有课程了

    public static final String COURSE_RECORD = "app/course/user/log/history/{page}/{limit}";// 已完成的课程

    public static final String COURSE_EDIT_BATCH = "app/course/user/logs/update";// 批量更新

    public static final String COURSE_EDIT_TARGET_NUM = "app/course/user/batchUpdate";// 批量更新用户的独修目标

    public static final String JOIN_COURSE_GROUP = "app/course/xsfxCourseGroupUserR";// 加入课程

    public static final String IDENTITY_INFO = "/app/user/identity/info";

    public static final String USER_CATION_AUTH = "/app/user/identity/auth";// 证件认证信息

    public static final String SUBJECT_AUTH = "/app/user/subject/auth";// 认证真性宗教

    /**
     * IM_AUTH_IMCHECK and USER_IDENTIFY_MFT extend this "card/auth" base.
     */
    public static final String USER_IDENTIFY = "app/user/card/auth";// 实名认证

    public static final String USER_IDENTIFY_MFT = "app/user/card/auth/security";// 人脸

    public static final String DICT_FILE_LIST = "/app/pub/doc/xsfxDictionary/{page}/{limit}";//字词词典列表

    public static final String POETRY_LIST = "app/doc/xsfxPoetry/{page}/{limit}";//诗句

    public static final String POETRY_DETAIL = "app/doc/xsfxPoetry/{id}";//诗句详情

    public static final String POETRY_NOTE_LIST = "app/doc/xsfxPoetryNote/{page}/{limit}";//诗句笔记列表

    /**
     * Sits under "xsfxPoetry", not "xsfxPoetryNote", unlike the other poetry note paths.
     */
    public static final String POETRY_NOTE_MINE = "app/doc/xsfxPoetry/noteList/{page}/{limit}";//诗句我的笔记列表

    public static final String POETRY_NOTE_ADD = "app/doc/xsfxPoetryNote";//添加诗句笔记

    /**
     * Identical to POETRY_NOTE_ADD.
     */
    public static final String POETRY_NOTE_MODIFY = "app/doc/xsfxPoetryNote";//修改诗句笔记

    public static final String POETRY_NOTE_DELETE = "app/doc/xsfxPoetryNote/{id}";//删除诗句笔记

    public static final String MY_REPORT_LIST = "/app/doc/my/report/{page}/{limit}";

    public static final String MY_REPORT_DETAIL = "/app/doc/my/report/detail";

    public static final String MESSAGE_PUSH = "/app/doc/my/message/push";// 消息推送

    public static final String REPLY_MESSAGE = "/app/doc/other/reply/Message";// 回复消息

    public static final String NOTIFY_SUBJECT_LIST = "/app/doc/notify/subject/{page}/{limit}";// 通知列表

    public static final String NOTIFY_SUBJECT_DETAIL = "/app/doc/notify/subject/detail";// 通知详情

    /**
     * Both this and NOTIFY_SUBJECT_DETAIL add a fixed segment to the "/app/doc/notify/subject"
     * base and carry no placeholders.
     */
    public static final String NOTIFY_SUBJECT_DEL = "/app/doc/notify/subject/del";// 删除通知

    public static final String NOTIFY_COMMENT_OPE = "/app/doc/notify/commentOpe";// 通知评论操作

    public static final String LINE_QUESTION_CHECK = "/app/line/answerQuestion/check";

    public static final String LINE_QUESTION_RECORD = "app/line/question/record/{page}/{limit}"; //连续提问-提问记录

    public static final String LINE_ANSWERCATE = "app/pub/line/answerCate/{page}/{limit}"; //连续提问-经典分类列表

    public static final String MA_OSS_BUCKET = "upload/aliyun/sts";

    public static final String HEAR_BEAT = "app/ketang/room/heartbeat"; //课堂心跳记录

    public static final String GOODS_DICT_DETAIL = "app/goods/dict/detail";// 供品字典详情

    public static final String GET_NOTICE_TYPE_CODE = "/app/pub/system/notice/type/code/{page}/{limit}";// 公告列表

    public static final String SYSTEM_LICENSE_CODE = "manager/system/licenseByCode";

    /**
     * Differs from GET_NOTICE_TYPE_CODE only by that entry's leading slash, so under slash
     * resolution both reach the same address.
     */
    public static final String ANNOUNCEMENT_LIST = "app/pub/system/notice/type/code/{page}/{limit}";

    public static final String MAGAZINE_YEAR_LIST = "app/pub/doc/magazine/year/{page}/{limit}";

    public static final String MAGAZINE_JOURNAL_LIST = "app/pub/doc/journal/{page}/{limit}";

    public static final String MAGAZINE_JOURNAL_NEWS = "app/pub/doc/journal/news/{page}/{limit}";

    public static final String MAGAZINE_CATEGORY_LIST = "app/pub/doc/magazine/category/list";

    /**
     * Takes a single {id} after "notice", where the list paths put "type/code".
     */
    public static final String ANNOUNCEMENT_DETAIL = "app/pub/system/notice/{id}";

    /**
     * Shares the "xsfxSystemBuddhaDate" base with BUDDHA_LIST.
     */
    public static final String ANNOUNCEMENT_CURSUNNOOM = "app/pub/system/xsfxSystemBuddhaDate/curSunNoonByAddr";

    public static final String SECLUSION_COMMENT_LIST = "app/pub/closure/comment/{page}/{limit}";

    public static final String SECLUSION_HOME = "app/join/closure/index/{page}/{limit}";

    /**
     * Under "pub", unlike SECLUSION_COMMENT_APPRECIATE, so the two reach different addresses.
     */
    public static final String SECLUSION_OPE = "app/pub/closure/ope";

    public static final String SECLUSION_MY_COMMENT_LIST = "app/my/closure/comment/{page}/{limit}";

    public static final String SECLUSION_COMMENT_REPLY = "app/closure/comment";

    public static final String SECLUSION_COMMENT_APPRECIATE = "app/closure/commentOpe";

    public static final String SECLUSION_COMMENT_COUNT = "app/pub/closure/comment/count";

    public static final String SECLUSION_ACTIVITY_DETAIL = "app/join/closure/{id}";

    /**
     * {aid} and {docType} are filled in that order: an aid of 5 with a docType of 2 gives
     * "app/doc/user/collect/5/2".
     */
    public static final String SECLUSION_ACTIVITY_COLLECTION = "app/doc/user/collect/{aid}/{docType}";




}
