/*
 * App-wide switches and values. TempleConfig.init sets the build-time ones and
 * TempleConfig.backstageSetting overwrites many from the server's config; the rest keep these
 * defaults. Java callers read them as static fields.
 */
package com.lorrefen.common.config

import com.blankj.utilcode.util.PathUtils
import com.lorrefen.common.cache.CacheUtil

object Constant {
    @JvmField var INTERACTIVE_SHOW = true
    @JvmField var VIDEO_AUDIO_ALBUM_SHOW = true
    @JvmField var IM_USE = false
    @JvmField var IS_APP_LAUNCH = false
    @JvmField var APP_LANGUAGE_CHANGE = false
    @JvmField var SUITABLE_SHOW = true
    @JvmField var MAIN_BOTTON_TAR_CENTER_ROUND_SHOW = false
    @JvmField var LIVE_TYPE_LAYOUT = true
    @JvmField var LIVE_SCROLL_KEY = false
    @JvmField var ALL_RECYCLERVIEW_SCORLLBAS = false
    @JvmField var HOME_TAB_SHOW_NUM = 8
    @JvmField var HOME_TAB_ROW_NUM = 2
    @JvmField var HOME_NEWS_LIST_SIZE = 5
    @JvmField var HOME_UPDATE_NOTICE = "gxyg"
    @JvmField var HOME_UPCOMING_EVENTS = "hdgg"
    @JvmField var HOME_IMPORTANT_INFORMATION = "zyxz"
    @JvmField var a_LI_REGION = "cn-shanghai"
    @JvmField var LOGIN_ACTIVITY_PATH = "/common/LoginActivity"
    @JvmField var REGISTER_ACTIVITY_PATH = "/common/RegisterActivity"

    object Share {
        @JvmField var SHARE_URL_PREFIX = ""
    }

    object HOME {
        @JvmField var SHOW_ANNOUNCE = true
    }

    object Lib {
        @JvmField var LIB_SHOW_ALBUM_LABEL = false
        @JvmField var LIB_INFORMATION_SHOW_TOP = false
        @JvmField var LIB_HOME_NEWS_CATEGORIES_TREE = false
    }

    object App {
        @JvmField var WEB_LARGE_IMG = false
        @JvmField var OPEN_APP_PLAY_MUSIC = false
        /**
         * Evaluated once, when App is first accessed, by adding a slash to the external app
         * download directory, so callers append a bare file name: a directory D and "a.pdf" give
         * D/a.pdf.
         */
        @JvmField var FILE_DOWN_PATH = PathUtils.getExternalAppDownloadPath() + "/"
    }

    object Yuanjie {
        @JvmField var IS_EVERY_DAY_POPUP_CARD = false
    }

    object OTHER {
        @JvmField var BUDDHA_SHOW_DAY_ZHAI = false
        @JvmField var EXCEED_TEN_THOUSAND_SHOW_TEXT = false
        @JvmField var APP_ADD_SHORTCUTS = false
        @JvmField var OTHER_IMAGE_THUMBNAIL = false
    }

    object Course {
        @JvmField var SCORE_LIST_MAX_SIZE = 100
        @JvmField var SHOW_MY_DEVICES = true
        @JvmField var PAGE_SHOW_MY_DEVICES = true
        @JvmField var OVERALL_RANKING_LIST = true
        @JvmField var PAGE_SHOW_TODAY_COURSE = false
        @JvmField var HOME_SHOW_HELP_DOC_BTN = false
        @JvmField var MODIFY_COURSE_NUM_AUTO_SAVE = false
        @JvmField var groupRecordSubmitTypeIsModify = false
        /**
         * A Long, unlike the other counts, so Kotlin callers compare it against Long values, e.g.
         * count.toLong() <= COURSE_ONE_PERSON_MAX_COMMIT_NUM.
         */
        @JvmField var COURSE_ONE_PERSON_MAX_COMMIT_NUM = 10000L
        @JvmField var courseGroupCommitTypeIsPopup = false
        @JvmField var COURSE_STYLE = 1
    }

    object VIDEO {
        @JvmField var SEARCH_TYPE_SHOW = false
    }

    object Question {
        @JvmField var IS_QSK_SHOW_TIPS = false
    }

    object Mine {
        @JvmField var IS_MODIFY_CLASS = false
    }

    object Alone {
        @JvmField var AF_HOME_SHOW_ALBUM = false
    }

    object LOG_FILE {
        @JvmField var SAVE_FILE_SWITCH = false
        @JvmField var SAVE_DAY = 7
    }

    /**
     * Besides CLASS_USER_MODLE, this carries isLoginAdmin, which reads the cached admin info on
     * every call and treats a null id as 0, so only a positive id counts: id 12 gives true, while
     * 0 or null gives false.
     */
    object User {
        @JvmField var CLASS_USER_MODLE = false

        /** 当前是否有管理员登录。 */
        @JvmStatic
        fun isLoginAdmin(): Boolean = (CacheUtil.getAdminInfo().id ?: 0) > 0
    }
}
