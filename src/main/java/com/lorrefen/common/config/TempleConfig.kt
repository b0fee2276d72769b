/*
 * Holds the app's global settings: it sets the request endpoints and feature switches on
 * `Constant` and `HttpApi`, and supplies fixed resource ids, the bottom tab list and the app name.
 * `init()` runs first. It picks the endpoints through `debugTestCheckRequestUrl()`, takes the
 * image prefix from the cached config, writes the default switches and then calls
 * `configCheckError()`. Later, `backstageSetting()` overwrites those switches with the values the
 * server sends and calls `configCheckError()` again, so the switches that depend on each other
 * stay consistent after each step.
 */
package com.lorrefen.common.config

import android.Manifest
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import com.alibaba.fastjson.JSONObject
import com.base.network.params.SystemConfigGson
import com.base.util.RxToast
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.lorrefen.common.R
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.net.HttpApi
import com.lorrefen.common.net.json.Modle
import java.io.File
import kotlin.jvm.JvmStatic

object TempleConfig {
    /**
     * The application context is read once, when the object is first accessed; it supplies the
     * package name, the debuggable flag and the permission checks.
     */
    private val mContext: Context = Utils.getApp()

    /**
     * 初始化
     */
    @JvmStatic
    fun init() {
        // A true result means the production endpoints are written here. A false result means the
        // test file has already set `BASE_URL` and `AUTH_CODE`, and skipping this block keeps
        // them.
        if (debugTestCheckRequestUrl()){//返回值等于true表示不进入测试模式
            //正式地址
            HttpApi.BASE_URL = "https://api.temple-site.example/"
            HttpApi.AUTH_CODE = "https://api.temple-site.example/auth/"
        }

        //图片的拼接前缀（取缓存的后台配置）
        HttpApi.IMG_URL = CacheUtil.getCacheConfig()?.getTemplePrefixImg() ?: ""

        Constant.Share.SHARE_URL_PREFIX = "afs://" + mContext.packageName

        //互动页面显示控制
        Constant.INTERACTIVE_SHOW = true//true显示互动页面，false隐藏互动页面

        //视频相册显示控制
        Constant.VIDEO_AUDIO_ALBUM_SHOW = true//true显示，false隐藏

        //滚动公告
        Constant.HOME.SHOW_ANNOUNCE = true//true显示，false隐藏

        //是否使用了IM（即時通訊）
        Constant.IM_USE = false//true表示启用了，false表示未启用

        //首頁圖書館是否開啟相冊
        Constant.Lib.LIB_SHOW_ALBUM_LABEL = true

        // This default holds only until `backstageSetting()` receives a non-null `WEB_LARGE_IMG`.
        Constant.App.WEB_LARGE_IMG = true

        //开启每日弹出功德卡模式
        Constant.Yuanjie.IS_EVERY_DAY_POPUP_CARD = true

        //圖書館資訊列表數據是是否需要置顶排序功能
        Constant.Lib.LIB_INFORMATION_SHOW_TOP = true

        // This default is replaced when the server sends `BUDDHA_SHOW_DAY_ZHAI`.
        Constant.OTHER.BUDDHA_SHOW_DAY_ZHAI = true

        //检查参数是否为空或者不对
        configCheckError()
    }

    /**
     * 检查参数有无错误
     */
    fun configCheckError() {
        //列表最大条数
        if (Constant.Course.SCORE_LIST_MAX_SIZE <= 0) {
            // A zero or negative limit falls back to 100. For example, a server value of "0" is
            // stored by `backstageSetting()` and then reset to 100 here.
            Constant.Course.SCORE_LIST_MAX_SIZE = 100
        }

        //未开启我的设备时，页面也不显示我的设备
        if (!Constant.Course.SHOW_MY_DEVICES) {
            // The page flag can never stay true while the device feature itself is off.
            Constant.Course.PAGE_SHOW_MY_DEVICES = false
        }

        //未开启全班排行榜时，显示今日功课页面
        if (!Constant.Course.OVERALL_RANKING_LIST) {
            Constant.Course.PAGE_SHOW_TODAY_COURSE = true
        }
    }

    /**
     * 后台设置
     */
    fun backstageSetting(gson: SystemConfigGson) {
        // `"1".equals(null)` is false, so when this field is missing the switch turns off. The
        // fields wrapped in `?.let` keep their earlier value instead.
        Constant.Course.HOME_SHOW_HELP_DOC_BTN = "1".equals(gson.getHOME_SHOW_HELP_DOC_BTN())

        Constant.Course.MODIFY_COURSE_NUM_AUTO_SAVE = "1".equals(gson.getMODIFY_COURSE_NUM_AUTO_SAVE())

        gson.getEXCEED_TEN_THOUSAND_SHOW_TEXT()?.let {
            Constant.OTHER.EXCEED_TEN_THOUSAND_SHOW_TEXT = "1".equals(it)
        }

        gson.getSEARCH_TYPE_SHOW()?.let {
            Constant.VIDEO.SEARCH_TYPE_SHOW = "1".equals(it)
        }

        gson.getAPP_ADD_SHORTCUTS()?.let {
            Constant.OTHER.APP_ADD_SHORTCUTS = "1".equals(it)
        }

        gson.getOTHER_IMAGE_THUMBNAIL()?.let {
            Constant.OTHER.OTHER_IMAGE_THUMBNAIL = "1".equals(it)
        }

        gson.getIS_QSK_SHOW_TIPS()?.let {
            Constant.Question.IS_QSK_SHOW_TIPS = "1".equals(it)
        }

        // `toIntOrNull()` turns text such as "abc" into null, so a non-numeric value leaves the
        // current count unchanged.
        gson.getHOME_TAB_SHOW_NUM()?.toIntOrNull()?.let {
            Constant.HOME_TAB_SHOW_NUM = it
        }

        gson.getHOME_TAB_ROW_NUM()?.toIntOrNull()?.let {
            Constant.HOME_TAB_ROW_NUM = it
        }

        gson.getBUDDHA_SHOW_DAY_ZHAI()?.let {
            Constant.OTHER.BUDDHA_SHOW_DAY_ZHAI = "1".equals(it)
        }

        // When the server field is null, the current value is assigned back, so it stays the same.
        Constant.a_LI_REGION = gson.getA_LI_REGION() ?: Constant.a_LI_REGION

        Constant.LOGIN_ACTIVITY_PATH = gson.getLOGIN_ACTIVITY_PATH() ?: Constant.LOGIN_ACTIVITY_PATH

        Constant.REGISTER_ACTIVITY_PATH =
            gson.getREGISTER_ACTIVITY_PATH() ?: Constant.REGISTER_ACTIVITY_PATH

        // The value is stored as-is; if it is zero or negative, `configCheckError()` at the end of
        // this method resets it.
        gson.getSCORE_LIST_MAX_SIZE()?.toIntOrNull()?.let {
            Constant.Course.SCORE_LIST_MAX_SIZE = it
        }

        Constant.Mine.IS_MODIFY_CLASS = "1".equals(gson.getIS_MODIFY_CLASS())

        // Because there is no null guard, a missing field turns this off even though `init()` set
        // it to true.
        Constant.Yuanjie.IS_EVERY_DAY_POPUP_CARD = "1".equals(gson.getIS_EVERY_DAY_POPUP_CARD())
        gson.getPAGE_SHOW_MY_DEVICES()?.let {
            Constant.Course.PAGE_SHOW_MY_DEVICES = "1".equals(it)
        }
        gson.getLIB_HOME_NEWS_CATEGORIES_TREE()?.let {
            Constant.Lib.LIB_HOME_NEWS_CATEGORIES_TREE = "1".equals(it)
        }
        gson.getSHOW_MY_DEVICES()?.let {
            Constant.Course.SHOW_MY_DEVICES = "1".equals(it)
        }
        Constant.App.OPEN_APP_PLAY_MUSIC = "1".equals(gson.getOPEN_APP_PLAY_MUSIC())

        //群体打卡标识：等于1表示是修正功课提交类型，否则就是直接覆盖提交类型
        gson.getGroupRecordSubmitTypeIsModify()?.let {
            Constant.Course.groupRecordSubmitTypeIsModify = "1".equals(it)
        }

        //每个人一个课程完成总数最大值  例如  6000 代表 一个课程 一个人最多提交6000多次
        Constant.Course.COURSE_ONE_PERSON_MAX_COMMIT_NUM =
            gson.getCOURSE_ONE_PERSON_MAX_COMMIT_NUM()?.toLong()
                ?: Constant.Course.COURSE_ONE_PERSON_MAX_COMMIT_NUM

        //开启课程群体提交弹窗显示
        Constant.Course.courseGroupCommitTypeIsPopup =
            "1".equals(gson.getCourseGroupCommitTypeIsPopup())

        gson.getAF_HOME_SHOW_ALBUM()?.let {
            Constant.Alone.AF_HOME_SHOW_ALBUM = "1".equals(it)
        }

        gson.getALL_RECYCLERVIEW_SCORLLBAS()?.let {
            Constant.ALL_RECYCLERVIEW_SCORLLBAS = "1".equals(it)
        }

        gson.getWEB_LARGE_IMG()?.let {
            Constant.App.WEB_LARGE_IMG = "1".equals(it)
        }

        // The checks run again after the server values are applied. For example, `SHOW_MY_DEVICES`
        // "0" forces `PAGE_SHOW_MY_DEVICES` to false even if the server sent "1" for the page.
        configCheckError()
    }


    /**
     * 首页fragment背景
     */
    fun setHomeFragmentBackground(view: View) {
        // The background is the `meritMainColor` resource, read through the view's own context.
        view.setBackgroundColor(view.context.resources.getColor(R.color.meritMainColor))
    }

    /**
     * APP的默认图片
     */
    @JvmStatic
    fun getAppDefaultImg(): Int {
        return R.mipmap.common_icon_default_im_square
    }

    /**
     * APP的错误图，当有图片加载错误时，将会显示出当前图片
     */
    @JvmStatic
    fun getAppErrorImg(): Int {
        // It returns the same drawable as the default image, so a failed load looks the same as
        // the placeholder.
        return R.mipmap.common_icon_default_im_square
    }


    /*****************************************************配置登录、注册背景*******************************************/

    /**
     * 登录、注册界面背景图
     */
    @JvmStatic
    fun getLoginBgImg(): Int {
        return R.mipmap.common_icon_login_bg
    }


    /*****************************************************配置底部导航栏的图片图片*******************************************/

    /**
     * 首页导航栏的文字、图标颜色容器
     */
    val homePageTxtLst: List<Modle> get() {
        // A new list is built on every read. The order in which entries are added fixes the tab
        // order. Only the second entry uses the five-argument form, passing 0 and a web address.
        val modleList = ArrayList<Modle>()
        modleList.add(Modle(
            "首页",
            R.mipmap.main_icon_home_selected,
            R.mipmap.main_icon_home
        ))
        modleList.add(Modle(
            "寺院官网",
            R.mipmap.main_icon_web_selected,
            R.mipmap.main_icon_web,
            0,
            "https://www.temple-site.example/#/website/home"
        ))
        modleList.add(Modle(
            "岗位招聘",
            R.mipmap.main_icon_job_selected,
            R.mipmap.main_icon_job
        ))
        modleList.add(Modle(
            "直播课堂",
            R.mipmap.main_icon_live_selected_9017,
            R.mipmap.main_icon_live_9017
        ))
        modleList.add(Modle(
            "我的",
            R.mipmap.main_icon_mine_selected,
            R.mipmap.main_icon_mine
        ))
        return modleList
    }
    /*****************************************************测试配置*******************************************/

    /**
     * true 走正式接口
     * false 走测试环境的接口
     */
    fun debugTestCheckRequestUrl(): Boolean {
        // Any exception in the checks below ends in the catch block, which returns true and so
        // selects production.
        try {
            //非调试包始终走正式接口
            if ((mContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
                // A build that is not debuggable returns before any storage access.
                return true
            }
            //判断是否是有SD卡权限
            if (ActivityCompat.checkSelfPermission(mContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(mContext,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Both the read and the write storage permissions are required; missing either one
                // selects production.
                return true
            }
            //判断测试文件地址（测试文件）
            var file : File? = FileUtils.getFileByPath(Environment.getExternalStorageDirectory().absolutePath+"/000000000000/9017.json")
            LogUtils.d("---测试文件地址", file)
            if (file == null || !file.exists() || file.isDirectory) {//检查测试文件
                file = FileUtils.getFileByPath(Environment.getExternalStorageDirectory().absolutePath+"/000000000000/9010.json")
                if (file == null || !file.exists() || file.isDirectory) {//检查测试文件
                    return true
                }
            }
            //判断测试文件相关参数
            val json : String? = FileIOUtils.readFile2String(file)
            if (TextUtils.isEmpty(json)) {//检查测试文件有无内容
                return true
            }
            // A parse failure, or a null result reaching `!!`, throws here and is caught, which
            // returns true. In that case `init()` writes the production endpoints over anything
            // already set.
            val `object` : JSONObject? = JSONObject.parseObject(json)
            // The test endpoints come from the `BASE_URL` and `AUTH_CODE` keys of the file's JSON.
            HttpApi.BASE_URL = `object`!!.getString("BASE_URL")
            HttpApi.AUTH_CODE = `object`.getString("AUTH_CODE")
            // The toast tells the user that test endpoints are in use.
            RxToast.error("您当前正在使用测试版本，建议您重新登录测试账号...")
        } catch (e: Exception) {
            return true
        }
        // This point is reached only after a test file was read and both endpoints were replaced.
        return false//不进入正式接口
    }

    /**
     * APP名称
     */
    val appName: String get() {
        // The name is a fixed string and is not read from string resources.
        return "安福利生"
    }
}
