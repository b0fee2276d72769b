/*
 * Persists and restores app-wide state behind one singleton: system configuration, the logged-in
 * user, dictionary lists, menus, read markers, device choices and browsing history. Methods come
 * in cache/get pairs that share one string key, and most values go through ACache under a constant
 * built from KEY_PREFIX. A few values are also mirrored to SPUtils, CacheDiskStaticUtils or
 * EasyDataStore, and each getter decides which store wins. Per-user keys append the id from
 * getCacheBaseUser, so the cached user must be current before read markers or history lists are
 * touched.
 */
package com.lorrefen.common.cache

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log

import com.base.network.basegson.BaseAdminUserBean
import com.base.network.basegson.BaseUserBean
import com.base.network.basegson.MapLocation
import com.base.network.net.GsonUtil
import com.base.network.params.SystemConfigGson
import com.base.network.params.SystemShareConfigGson
import com.base.util.cache.ACache
import com.base.util.cache.EasyDataStore
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.just.agentweb.AgentWebConfig
import com.x52im.rainbowchat.http.logic.dto.RosterElementEntity
import com.lorrefen.common.cache.item.CacheItem
import com.lorrefen.common.net.HttpApi
import com.lorrefen.common.net.json.AgreementBean
import com.lorrefen.common.net.json.BuddhaGson
import com.lorrefen.common.net.json.CityInfoGson
import com.lorrefen.common.net.json.CustomerUserList
import com.lorrefen.common.net.json.DictBean
import com.lorrefen.common.net.json.ExamHomeGson
import com.lorrefen.common.net.json.HomeBennerGson
import com.lorrefen.common.net.json.HomeIntroduceGson
import com.lorrefen.common.net.json.MenuBean
import com.lorrefen.common.net.json.MenuBeanType
import com.lorrefen.common.net.json.UserInfoGson
import com.lorrefen.common.ui.user.LoginActivity

import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * As an object, every method shares the single lazy context below and calls ACache.get(context) on
 * each access instead of holding a cache instance.
 */
object CacheUtil {

    /**
     * Resolved on first use, so the object can be loaded before a context is available; every
     * ACache and web-cache call goes through it.
     */
    private val context: Context by lazy { ContextManager.defaultContext() }

    // 缓存键的公共前缀
    private const val KEY_PREFIX = "https://api.anfusi.cn/auth/"

    // 缓存系统配置
    private const val KEY_SYSTEM_CONFIG = KEY_PREFIX + " system config"
    /**
     * Kept apart from KEY_SYSTEM_CONFIG so cacheSystemBasicsConfig can store a config without
     * touching HttpApi.IMG_URL or the full config entry.
     */
    private const val KEY_SYSTEM_BASICS_CONFIG = KEY_PREFIX + " basics"

    // 当前用户基本信息
    private const val KEY_BASE_USER = KEY_PREFIX + "newUserInfo"

    // 当前登录信息
    private const val KEY_LOGIN_INFO = KEY_PREFIX + "newLoginInfo"

    // 首页菜单头部
    private const val KEY_ADMIN_INFO = KEY_PREFIX + " key admin tab info"
    private const val KEY_HOME_MENU = KEY_PREFIX + " key home menu banner"
    private const val KEY_HOME_BANNER = KEY_PREFIX + " key home banner"
    /**
     * The dictionary lists under these keys are stored as DictBean arrays; cacheBaseUser reads the
     * quit-level, identity and education lists to fill in display names.
     */
    private const val KEY_CERTIFY = KEY_PREFIX + " user certify type"
    private const val KEY_IDENTIFY = KEY_PREFIX + " user identify type"
    private const val KEY_EDUCATION = KEY_PREFIX + " user education type"
    private const val KEY_NATION = KEY_PREFIX + " user nation type"
    private const val KEY_LOCATION = KEY_PREFIX + " user location"
    private const val KEY_SEX = KEY_PREFIX + " user sex type"
    private const val KEY_QUITLEVEL = KEY_PREFIX + " user quitLevel list"

    // 当前应用的个性化配置
    private const val KEY_APP_CONFIG = KEY_PREFIX + " admin individuation setting"
    /**
     * The share config under this key is written to both ACache and the disk cache; getShareConfig
     * reads ACache first.
     */
    private const val KEY_APP_SHARE = KEY_PREFIX + " app config share"

    // 当前最新新闻
    private const val KEY_HOME_NEWS = "key home news"

    // 当前登录用户的IM账号
    private const val KEY_IM_CUSTOMER_LIST = KEY_PREFIX + " tim user customer"

    // 其他协议
    private const val KEY_OTHER_KEY = KEY_PREFIX + " other privacy agreement"

    // 寺院代码
    private const val KEY_TEMPLE_CODE = KEY_PREFIX + " temple code"

    // 底部的
    private const val KEY_HOME_DONG = KEY_PREFIX + " key home dong"

    //直播回放密码
    private const val KEY_LIVE_PASSWORD = KEY_PREFIX + " course password"

    // 存储的城市
    private const val KEY_CITY_INFO = KEY_PREFIX + " city info"

    // 存储的佛单
    private const val KEY_FODAN_BUDDHA = KEY_PREFIX + " fodan buddha"

    // 直播导览
    private const val KEY_LIVE_GUIDANCE = KEY_PREFIX + " live guidance"

    // 圈子管理
    private const val KEY_COURSE_GROUP_IS_ADMIN = KEY_PREFIX + " is admin"

    //手机第一次打开的时间戳
    private const val KEY_FIRST_OPEN_TIME = KEY_PREFIX + " first open time"

    // 注音正音 以及对应的次数
    private const val KEY_LINEATION_CHAR = KEY_PREFIX + " lineation chars"

    // 纸书的展示方式
    private const val KEY_BOOK_SHELF_SHOW_TYPE = KEY_PREFIX + " book shelf show type"

    // 缓存版本
    private const val KEY_APP_VERSION = KEY_PREFIX + " app version"

    /**
     * Stored through ACache's bitmap methods rather than as a serialized object.
     */
    private const val KEY_LIFO_BITMAP = KEY_PREFIX + " lifo bitmap"
    /**
     * This key and the two language/type keys below carry no KEY_PREFIX, so they live in a
     * different key space; adding a prefix would stop old values from being found.
     */
    private const val KEY_DIY_RETURN_TEXT = "course diy return text"

    // 法印显示
    private const val KEY_FA_YIN_TYPE = "fayin type show"

    // 订单类型显示
    private const val KEY_GOODS_TYPE = "goods type show"

    // 商城图片 id 列表
    private const val KEY_MALL_FO_IMG_IDS = KEY_PREFIX + " MALL_FO_IMG_IDS"

    // 我已经阅读的站内消息
    private const val KEY_HAVE_READ_MESSAGES = KEY_PREFIX + "UnreadMessages"

    // 考试首页数据
    private const val KEY_EXAM_HOME = KEY_PREFIX + " exam home"

    // 课程评论阅读时间间隔
    private const val KEY_LAST_READ_LEAVE_MSG_LIST = KEY_PREFIX + " last_read_leave_msg"

    // 魔法私信阅读列表
    private const val KEY_HAVE_READ_MESSAGES_MEGIC = KEY_PREFIX + "UnreadMessagesMagic"

    // 评论 点赞 的未读列表
    private const val KEY_HAVE_READ_MESSAGES_COMMENT = KEY_PREFIX + "UnreadMessagesComment"

    // 未读新闻列表
    private const val KEY_HAVE_READ_NEWS = KEY_PREFIX + "UnreadNews"

    // 当前使用班禅奖蓝牙设备
    private const val KEY_BJJ_CURRENT_DEVICE = KEY_PREFIX + " bjj device data"

    // 班禅奖蓝牙设备当前模式
    private const val KEY_BJJ_CURRENT_DEVICE_MODE = KEY_PREFIX + " bjj device mode"

    // 上次学习时间
    private const val KEY_LAST_STUDY_TIME = KEY_PREFIX + " last study time"

    // 应用语言
    private const val KEY_APP_LANGUAGE = "app language key"

    /**
     * The global image prefix is updated before storing, so URLs built right after this call
     * already use the new prefix.
     */
    fun cacheSystemConfig(config: SystemConfigGson) {
        HttpApi.IMG_URL = config.templePrefixImg
        ACache.get(context).put(KEY_SYSTEM_CONFIG, config)
    }

    /**
     * Reading the config also restores HttpApi.IMG_URL; if nothing is stored or the entry has
     * another type, IMG_URL is left unchanged and null is returned.
     */
    @JvmStatic
    fun getCacheConfig(): SystemConfigGson? {
        val gson = ACache.get(context).getAsObject(KEY_SYSTEM_CONFIG)
        HttpApi.IMG_URL = (gson as? SystemConfigGson)?.templePrefixImg ?: HttpApi.IMG_URL
        return gson as? SystemConfigGson
    }

    // 只缓存寺院基本信息，不缓存文字信息和前缀路径
    fun cacheSystemBasicsConfig(config: SystemConfigGson) {
        ACache.get(context).put(KEY_SYSTEM_BASICS_CONFIG, config)
    }

    /**
     * Never returns null: a fresh SystemConfigGson is returned when nothing of that type is
     * stored.
     */
    @JvmStatic
    fun getCacheBasicsConfig(): SystemConfigGson {
        val gson = ACache.get(context).getAsObject(KEY_SYSTEM_BASICS_CONFIG)
        return gson as? SystemConfigGson ?: SystemConfigGson()
    }

    /**
     * The user cache and web cookies are always cleared first. Only when a context is given are
     * IF_FINISH set and the login screen started. FLAG_ACTIVITY_NEW_TASK lets the start work from
     * a non-Activity context.
     */
    @JvmStatic
    fun loginOut(mContext: Context?, ifFinish: Boolean) {
        CacheUtil.clearCacheUser()
        mContext?.apply {
            LoginActivity.IF_FINISH = ifFinish
            val intent = Intent(mContext, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(intent)
        }
    }

    /**
     * Java-friendly overload that opens the login screen with ifFinish false.
     */
    @JvmStatic
    fun loginOut(mContext: Context?) {
        loginOut(mContext, false)
    }

    /**
     * With no context, this only clears the cached user and cookies; no screen is started.
     */
    @JvmStatic
    fun loginOut() {
        loginOut(null, false)
    }

    // 设置 IM 的寺院 ID 号
    fun initImTempleId(id: Int?) {
        // Reaches the IM application class by reflection and writes its static TEMPLE_ID field,
        // passing null as the instance. Any failure, such as a missing class or field or a type
        // mismatch, is swallowed, so the IM temple id silently stays as it was.
        try {
            val applicationClass: Class<*> = Class.forName("com.x52im.rainbowchat" + ".MyApplication")
            val templeId = applicationClass.getDeclaredField("TEMPLE_ID")
            templeId.isAccessible = true
            templeId.set(null, id)
        } catch (e: Exception) {

        }
    }

    // 缓存用户基本信息
    @JvmStatic
    fun cacheBaseUser(user: BaseUserBean) {
        // Each code is matched by its string form against dictValue; for example, userPrecepts 2
        // matches the entry with dictValue "2" and copies its dictName. If a dictionary is empty,
        // the name field is left untouched, and if several entries match, the last one wins.
        getCacheQuiltLevel().apply {
            forEach {
                if (it.dictValue == "${user.userPrecepts}") {
                    user.userPreceptsName = it.dictName
                }
            }
        }
        getCacheIdentify().apply {
            forEach {
                if (it.dictValue == "${user.userIdentity}") {
                    user.userIdentityName = it.dictName
                }
            }
        }
        getCacheEducation().apply {
            forEach {
                if (it.dictValue == "${user.userEdu}") {
                    user.userEduName = it.dictName
                }
            }
        }
        // A user object without login data takes the loginBean from the currently cached user, so
        // a profile refresh does not drop the login info.
        if (user.loginBean == null) {
            user.loginBean = getCacheBaseUser().loginBean
        }

        // A null templeId is passed on as -1.
        initImTempleId(user.templeId ?: -1)
        // ACache is the primary store and is written first; the disk-cache and JSON copies below
        // are fallbacks for getCacheBaseUser, and their failures are ignored.
        ACache.get(context).put(KEY_BASE_USER, user)
        try {
            CacheDiskStaticUtils.put(KEY_BASE_USER, user)
            EasyDataStore.putData(KEY_BASE_USER, GsonUtils.toJson(user))
        } catch (e: Exception) {

        }
    }

    // 获取用户基本信息
    @JvmStatic
    fun getCacheBaseUser(): BaseUserBean {
        // Never returns null. An ACache entry is accepted only when its id is positive; otherwise
        // the fallbacks below are tried.
        var cacheUser: BaseUserBean = (ACache.get(context).getAsObject(KEY_BASE_USER) ?: BaseUserBean()) as BaseUserBean
        initImTempleId(cacheUser.templeId ?: -1)
        // A positive id is the test for a valid logged-in user; an empty BaseUserBean fails it.
        if (cacheUser.id != null && cacheUser.id!! > 0) {
            return cacheUser
        }
        // 兜底：从磁盘缓存或 DataStore 中读取
        try {
            // Tries the disk-cache copy, then parses the EasyDataStore JSON, whose default is the
            // text "null". If both are empty, the cast throws and the catch keeps the earlier
            // value, so the caller still gets a bean whose id may be null or zero.
            cacheUser = (CacheDiskStaticUtils.getSerializable(KEY_BASE_USER) ?: GsonUtils.fromJson(EasyDataStore.getData(KEY_BASE_USER, "null"), BaseUserBean::class.java)) as BaseUserBean
        } catch (e: Exception) {

        }
        return cacheUser
    }

    /**
     * 获取当前登录用户的 IM 账号
     */
    fun getIMUserInfo(): RosterElementEntity? {
        // Returns a value only when the cached user has a loginBean with imUserInfo JSON and that
        // JSON decodes to a non-empty returnValue. The returnValue is passed to a static parser
        // looked up by reflection. The result then gets an avatar of IMG_URL plus userHeadImg, for
        // example "p/" and "a.png" giving "p/a.png", and the cached nickname.
        val userInfo: BaseUserBean = getCacheBaseUser()
        if (userInfo.loginBean != null && userInfo.loginBean!!.imUserInfo != null) {
            val imUserInfo: UserInfoGson? = GsonUtil.toObject(userInfo.loginBean!!.imUserInfo, UserInfoGson::class.java)
            if (imUserInfo != null && !imUserInfo.returnValue.isNullOrEmpty()) {
                try {
                    val httpRestHelperClass: Class<*>? = Class.forName("com.x52im.rainbowchat.network.http.HttpRestHelper")
                    val method = httpRestHelperClass?.getMethod("parseLoginFromServer", String::class.java)
                    val userEntity = method?.invoke(null, imUserInfo.returnValue)
                    (userEntity as? RosterElementEntity)?.userAvatarFileName = "${HttpApi.IMG_URL}${userInfo.userHeadImg}"
                    (userEntity as? RosterElementEntity)?.nickname = userInfo.userNickName
                    // Any reflection or invocation failure yields null, the same as a non-entity
                    // result.
                    return (userEntity as? RosterElementEntity)
                } catch (e: Exception) {
                    return null
                }
            }
        }
        return null
    }

    @JvmStatic
    fun clearCacheUser() {
        // Removes both the user and the login info. Per-user lists keyed by the old id stay stored
        // but are no longer read once the id changes.
        ACache.get(context).remove(KEY_BASE_USER)
        ACache.get(context).remove(KEY_LOGIN_INFO)
        try {
            CacheDiskStaticUtils.remove(KEY_BASE_USER)
            EasyDataStore.clearData(KEY_BASE_USER, "null")
        } catch (e: Exception) {

        }
        clearWebCookie()
    }

    @JvmStatic
    fun clearWebCookie() {
        // Drops all web cookies and the web view's disk cache, so the next web session does not
        // carry the previous login.
        AgentWebConfig.removeAllCookies()
        AgentWebConfig.clearDiskCache(context)
    }

    //缓存顶部菜单
    fun cacheHomeMenu(menuBean: MutableList<MenuBean>) {
        // Lists are stored as arrays for ACache's object serialization; getHomeMenu turns them
        // back into a list.
        ACache.get(context).put(KEY_HOME_MENU, menuBean.toTypedArray())
    }

    fun getHomeMenu(): MutableList<MenuBean> {
        val obj = ACache.get(context).getAsObject(KEY_HOME_MENU)
        // Returns an empty ArrayList when nothing is stored.
        return (obj as Array<MenuBean>?)?.toMutableList() ?: ArrayList()
    }

    // 缓存个性化配置

    fun cacheAppConfig(gson: SystemConfigGson) {
        // Written to both stores; getAppConfig prefers the disk-cache copy.
        ACache.get(context).put(KEY_APP_CONFIG, gson)
        CacheDiskStaticUtils.put(KEY_APP_CONFIG, gson)
    }

    fun getAppConfig(): SystemConfigGson? {
        // The disk cache is read first and ACache is only the fallback, the reverse of
        // getShareConfig.
        val systemJson = CacheDiskStaticUtils.getSerializable(KEY_APP_CONFIG)
        if (systemJson != null) {
            return systemJson as SystemConfigGson
        }
        return ACache.get(context).getAsObject(KEY_APP_CONFIG) as? SystemConfigGson
    }

    fun cacheShareConfig(gson: SystemShareConfigGson) {
        ACache.get(context).put(KEY_APP_SHARE, gson)
        CacheDiskStaticUtils.put(KEY_APP_SHARE, gson)
    }

    fun getShareConfig(): SystemShareConfigGson? {
        // ACache is read first and the disk cache only when ACache has nothing.
        return (ACache.get(context).getAsObject(KEY_APP_SHARE) as SystemShareConfigGson?)
            ?: CacheDiskStaticUtils.getSerializable(KEY_APP_SHARE) as? SystemShareConfigGson
    }

    // 缓存新闻
    fun cacheHomeNews(list: HomeIntroduceGson?) {
        // A null argument is ignored, so previously cached news stays in place.
        if (list == null) {
            return
        }
        ACache.get(context).put(KEY_HOME_NEWS, list)
    }

    fun getHomeNews(): HomeIntroduceGson? {
        return ACache.get(context).getAsObject(KEY_HOME_NEWS) as? HomeIntroduceGson
    }

    //缓存后台信息
    fun cacheAdminInfo(json: BaseAdminUserBean?) {
        // A null argument is ignored, keeping the last admin info.
        if (json == null) {
            return
        }
        ACache.get(context).put(KEY_ADMIN_INFO, json)
    }

    /**
     * Never null: an empty BaseAdminUserBean is returned when nothing is stored.
     */
    fun getAdminInfo(): BaseAdminUserBean {
        val gson: BaseAdminUserBean =
            (ACache.get(context).getAsObject(KEY_ADMIN_INFO)
                ?: BaseAdminUserBean()) as BaseAdminUserBean
        return gson
    }


    //缓存首页banner
    fun cacheBanner(list: MutableList<HomeBennerGson>) {
        ACache.get(context).put(KEY_HOME_BANNER, list.toTypedArray())
    }

    fun getCacheBanner(): MutableList<HomeBennerGson> {
        // The safe cast makes a missing or mistyped entry produce an empty list.
        val list = ACache.get(context).getAsObject(KEY_HOME_BANNER) as? Array<HomeBennerGson>
        return list?.toMutableList() ?: ArrayList()
    }

    // 缓存IM账号
    fun cacheCustomerTimList(list: MutableList<CustomerUserList>) {
        ACache.get(context).put(KEY_IM_CUSTOMER_LIST, list.toTypedArray())
    }

    fun getCacheCustomerTimList(): MutableList<CustomerUserList> {
        // This getter and the dictionary getters below share one pattern: a stored array becomes a
        // new mutable list, and absence gives an empty ArrayList, so callers can edit the result
        // without changing the cache until they call the matching cache method.
        val list = ACache.get(context).getAsObject(KEY_IM_CUSTOMER_LIST) as Array<CustomerUserList>?
        return list?.toMutableList() ?: ArrayList()
    }

    // 修行认证类型
    fun cacheCertify(list: MutableList<DictBean>) {
        ACache.get(context).put(KEY_CERTIFY, list.toTypedArray())
    }

    fun getCacheCertify(): MutableList<DictBean> {
        val list = ACache.get(context).getAsObject(KEY_CERTIFY) as Array<DictBean>?
        return list?.toMutableList() ?: ArrayList()
    }

    // 缓存皈依等级
    fun cacheQuiltLevel(list: MutableList<DictBean>) {
        ACache.get(context).put(KEY_QUITLEVEL, list.toTypedArray())
    }

    fun getCacheQuiltLevel(): MutableList<DictBean> {
        val list = ACache.get(context).getAsObject(KEY_QUITLEVEL) as Array<DictBean>?
        return list?.toMutableList() ?: ArrayList()
    }


    fun cacheSex(list: MutableList<DictBean>) {
        ACache.get(context).put(KEY_SEX, list.toTypedArray())
    }

    fun getCacheSex(): MutableList<DictBean> {
        val list = ACache.get(context).getAsObject(KEY_SEX) as Array<DictBean>?
        return list?.toMutableList() ?: ArrayList()
    }
    // 请选择信徒类型

    fun cacheIdentify(list: MutableList<DictBean>) {
        ACache.get(context).put(KEY_IDENTIFY, list.toTypedArray())
    }

    fun getCacheIdentify(): MutableList<DictBean> {
        val list = ACache.get(context).getAsObject(KEY_IDENTIFY) as Array<DictBean>?
        return list?.toMutableList() ?: ArrayList()
    }
    // 请选择学历

    fun cacheEducation(list: MutableList<DictBean>) {
        ACache.get(context).put(KEY_EDUCATION, list.toTypedArray())
    }

    fun getCacheEducation(): MutableList<DictBean> {
        val list = ACache.get(context).getAsObject(KEY_EDUCATION) as Array<DictBean>?
        return list?.toMutableList() ?: ArrayList()
    }

    // 请选择民族

    fun cacheNation(list: MutableList<DictBean>) {
        ACache.get(context).put(KEY_NATION, list.toTypedArray())
    }

    fun getCacheNation(): MutableList<DictBean> {
        val list = ACache.get(context).getAsObject(KEY_NATION) as Array<DictBean>?
        return list?.toMutableList() ?: ArrayList()
    }


    // 设置其他隐私政策
    fun cacheOtherPrivacy(key: String, list: AgreementBean) {
        // Each agreement is stored under its own key suffix; for example, key "user" is stored at
        // KEY_OTHER_KEY + "user".
        ACache.get(context).put(KEY_OTHER_KEY + key, list)
    }

    fun getCacheOtherPrivacy(key: String): AgreementBean {
        val list = ACache.get(context).getAsObject(KEY_OTHER_KEY + key)
        // An empty AgreementBean is returned when that key was never cached.
        return if (list != null) list as AgreementBean else AgreementBean()
    }

    /**
     * A null code is stored as an empty string in both SPUtils and ACache.
     */
    fun cacheTempleCode(code: String?) {
        SPUtils.getInstance().put(KEY_TEMPLE_CODE, code ?: "")
        ACache.get(context).put(KEY_TEMPLE_CODE, code ?: "")
    }

    fun getTempleCode(): String {
        // The SPUtils value wins; the ACache value is used only as the default when SPUtils lacks
        // the key.
        val acCode = ACache.get(context).getAsString(KEY_TEMPLE_CODE) ?: ""
        return SPUtils.getInstance().getString(KEY_TEMPLE_CODE, acCode)
    }

    //带缓存的位置
    @JvmStatic
    val location: MapLocation
        get() {
            // When no location is cached, a MapLocation is returned with district and city set to
            // an "unlocated" placeholder, so callers always get text to show.
            val obj = ACache.get(context).getAsObject(KEY_LOCATION)
            val location = if (obj != null) obj as MapLocation else MapLocation().apply {
                district = "未定位"
                city = "未定位"
            }
            return location
        }

    @JvmStatic
    fun cacheLocation(cacheLocation: MapLocation) {
        ACache.get(context).put(KEY_LOCATION, cacheLocation)
    }


    // 缓存直播回放密码
    fun cacheLiveBackVideoPassword(courseId: Int, password: String) {
        // The entry is keyed per course, for example course 12 gives KEY_LIVE_PASSWORD + "12". It
        // expires after 60*60*24*30 = 2,592,000 seconds.
        ACache.get(context).put(
            KEY_LIVE_PASSWORD + courseId,
            password,
            60 * 60 * 24 * 30
        )   // 缓存30 天
    }

    fun getLiveBackVideoPassword(courseId: Int): String {
        // Returns an empty string once the password has expired or was never stored.
        return ACache.get(context).getAsString(KEY_LIVE_PASSWORD + courseId) ?: ""
    }

    // 缓存城市
    fun cacheCityInfo(cityInfo: CityInfoGson) {
        ACache.get(context).put(KEY_CITY_INFO, cityInfo)
    }

    fun getCityInfo(): CityInfoGson {
        // Never null: an empty CityInfoGson is returned when nothing is cached.
        return (ACache.get(context).getAsObject(KEY_CITY_INFO)
            ?: CityInfoGson()) as CityInfoGson
    }

    // 佛单的本尊的图像
    fun cacheFodanBuddha(list: MutableList<BuddhaGson>) {
        ACache.get(context).put(KEY_FODAN_BUDDHA, list.toTypedArray())
    }

    fun getFodanBuddha(): MutableList<BuddhaGson> {
        // A missing or mistyped entry gives an empty list.
        return (ACache.get(context).getAsObject(KEY_FODAN_BUDDHA) as? Array<BuddhaGson>)?.toMutableList()
            ?: ArrayList()
    }

    // 底部导航的界面的菜单
    @Throws(JSONException::class)
    fun cacheHomeDateDongLin(list: MutableList<MenuBeanType>) {
        // Each item becomes {"type": item.type, "menuBean": JSON text of item.data}. The menu bean
        // is nested as a string, not as an object, which is why getHomeDateDongLin reads it with
        // getString and parses it again with Gson. Only the disk cache holds this list.
        val jsonArray = JSONArray()
        list.forEach { item ->
            val childObject = JSONObject()
            childObject.put("type", item.type)
            val menuBean = Gson().toJson(item.data)
            childObject.put("menuBean", menuBean)
            jsonArray.put(childObject)
        }
        CacheDiskStaticUtils.put(KEY_HOME_DONG, jsonArray)   // 存到磁盘缓存
    }

    @Throws(JSONException::class)
    fun getHomeDateDongLin(): MutableList<MenuBeanType> {
        val result = mutableListOf<MenuBeanType>()
        val jsonArray: JSONArray? = CacheDiskStaticUtils.getJSONArray(KEY_HOME_DONG)
        if (jsonArray != null) {
            val length = jsonArray.length()
            for (i in 0 until length) {
                val jsonObject = jsonArray.getJSONObject(i)
                // A missing type defaults to 1, while a missing menuBean makes getString throw the
                // declared JSONException.
                val typeStr = jsonObject.optInt("type", 1)
                val menuBeanStr = jsonObject.getString("menuBean")
                val item = Gson().fromJson(menuBeanStr, MenuBean::class.java)
                result.add(MenuBeanType(item, typeStr))
            }
        }
        return result
    }

    // 当前语言代码
    @JvmStatic
    fun getLanguageCode(): String {
        // An unset language reads back as the text "null". "zh-TW" is returned whole to keep the
        // region. Any other stored tag is reduced to its language part, for example "en-US"
        // becomes "en". Blank or unset values fall back to the system language.
        val language = EasyDataStore.getData(KEY_APP_LANGUAGE, "null")
        if (language == "zh-TW") {
            return language
        }
        return if (language.isNullOrBlank() || language == "null") {
            LanguageUtils.getSystemLanguage().language
        } else {
            Locale.forLanguageTag(language).language
        }
    }

    // 缓存直播导览的参数
    fun cacheLiveGuidance(key: Int) {
        // Stored as a string; the getter returns an empty string when absent.
        ACache.get(context).put(KEY_LIVE_GUIDANCE, key.toString())
    }

    fun getLiveGuidance(): String {
        return ACache.get(context).getAsString(KEY_LIVE_GUIDANCE) ?: ""
    }

    // 用户在有无资格管理该圈子
    fun cacheCourseGroupIsAdmin(isKey: Int) {
        // Stored as a string; callers compare the returned text, which is empty when never set.
        ACache.get(context).put(KEY_COURSE_GROUP_IS_ADMIN, isKey.toString())
    }

    fun getCourseGroupIsAdmin(): String {
        return ACache.get(context).getAsString(KEY_COURSE_GROUP_IS_ADMIN) ?: ""
    }

    // 首先打开的时间
    fun cacheFirstOpenTime(time: Long) {
        // The timestamp is stored as text; getFirstOpenTime returns an empty string if it was
        // never recorded.
        ACache.get(context).put(KEY_FIRST_OPEN_TIME, time.toString())
    }

    fun getFirstOpenTime(): String {
        return ACache.get(context).getAsString(KEY_FIRST_OPEN_TIME) ?: ""
    }

    // 存储注音文字列表
    fun cacheLineationChars(chars: HashMap<Char, Long>) {
        // The whole map is serialized as one object; each save replaces the previous map.
        ACache.get(context).put(KEY_LINEATION_CHAR, chars)
    }

    fun getLineationChars(): HashMap<Char, Long> {
        val chars = ACache.get(context).getAsObject(KEY_LINEATION_CHAR)
        // Returns an empty map when nothing is stored.
        return if (chars != null) chars as HashMap<Char, Long> else HashMap()
    }

    // 纸书的展示方式，默认 1
    fun getBookShelfShowType(): String {
        // Returns "1" when no display type has been stored.
        return ACache.get(context).getAsString(KEY_BOOK_SHELF_SHOW_TYPE) ?: "1"
    }

    fun cacheBookShelfShowType(type: Int) {
        ACache.get(context).put(KEY_BOOK_SHELF_SHOW_TYPE, type.toString())
    }

    fun cacheAppVersion(key: Int) {
        // The version is stored as text; getAppVersion returns an empty string when absent.
        ACache.get(context).put(KEY_APP_VERSION, key.toString())
    }

    fun getAppVersion(): String {
        return ACache.get(context).getAsString(KEY_APP_VERSION) ?: ""
    }

    fun cacheLiFoBitmap(bitmap: Bitmap) {
        ACache.get(context).put(KEY_LIFO_BITMAP, bitmap)
    }

    fun getLiFoBitmap(): Bitmap? {
        // Returns null when no bitmap is cached.
        return ACache.get(context).getAsBitmap(KEY_LIFO_BITMAP)
    }

    fun cacheDiyReturnText(text: String) {
        ACache.get(context).put(KEY_DIY_RETURN_TEXT, text)
        // Mirrored to SPUtils; getDiyReturnText prefers the SPUtils copy.
        SPUtils.getInstance().put(KEY_DIY_RETURN_TEXT, text)
    }

    fun getDiyReturnText(): String {
        val acText = ACache.get(context).getAsString(KEY_DIY_RETURN_TEXT) ?: ""
        return SPUtils.getInstance().getString(KEY_DIY_RETURN_TEXT, acText)
    }

    // 法音显示
    fun cacheFaYinTypeShow(type: Int) {
        // Stored as text; getFaYinTypeShow returns an empty string when unset.
        ACache.get(context).put(KEY_FA_YIN_TYPE, type.toString())
    }

    fun getFaYinTypeShow(): String {
        return ACache.get(context).getAsString(KEY_FA_YIN_TYPE) ?: ""
    }

    // 订单类型显示
    fun cacheGoodsTypeShow(type: Int) {
        // Stored as text; getGoodsTypeShow returns an empty string when unset.
        ACache.get(context).put(KEY_GOODS_TYPE, type.toString())
    }

    fun getGoodsTypeShow(): String {
        return ACache.get(context).getAsString(KEY_GOODS_TYPE) ?: ""
    }

    // 记录商城图片 id
    fun cacheMallFoImgIdList(id: Int) {
        // Read-modify-write: the id is appended even if it is already present, and the getter
        // removes duplicates on the next read. For example, stored [3,5] plus 3 writes [3,5,3],
        // which then reads back as [3,5].
        val list = getMallFoImgIdList()
        list.add(id)
        ACache.get(context).put(KEY_MALL_FO_IMG_IDS, list.toTypedArray())
    }

    fun getMallFoImgIdList(): MutableList<Int> {
        val list = ACache.get(context).getAsObject(KEY_MALL_FO_IMG_IDS) as? Array<Int>
        // Passing through a set removes duplicates while keeping the order of first occurrence.
        return list?.toMutableSet()?.toMutableList() ?: ArrayList()
    }

    // 获取已经读取的站内信息列表
    fun cacheHaveReadMessages(id: Int) {
        val list = getHaveReadMessagesList()
        list.add(id)
        // Keyed by the cached user's id, so each account has its own list; with no cached user,
        // the id is null and the key ends in "null".
        ACache.get(context).put(KEY_HAVE_READ_MESSAGES + getCacheBaseUser().id, list.toTypedArray())
    }

    fun getHaveReadMessagesList(): MutableList<Int> {
        val list = ACache.get(context).getAsObject(KEY_HAVE_READ_MESSAGES + getCacheBaseUser().id) as? Array<Int>
        return list?.toMutableSet()?.toMutableList() ?: ArrayList()
    }

    // 获取当前已阅读的留言数据
    fun cacheLastReadLeaveMsgList(gson: Pair<String, Long>) {
        // An entry with the same first value is removed and the new pair is appended. For example,
        // ("c1",100) followed by ("c1",200) leaves only ("c1",200), now at the end.
        val list = getLastReadLeaveMsgList()
        val isEx = list.find { it.first == gson.first }
        if (isEx != null) {
            list.remove(isEx)
        }
        list.add(gson)
        ACache.get(context).put(
            KEY_LAST_READ_LEAVE_MSG_LIST + getCacheBaseUser().id,
            list.toTypedArray()
        )
    }

    fun getLastReadLeaveMsgList(): MutableList<Pair<String, Long>> {
        val list =
            ACache.get(context).getAsObject(KEY_LAST_READ_LEAVE_MSG_LIST + getCacheBaseUser().id) as? Array<Pair<String, Long>>
        // Set removal uses Pair equality, so two pairs with the same first value but different
        // times both survive a read.
        return list?.toMutableSet()?.toMutableList() ?: ArrayList()
    }

    // 获取已经读取的魔法私信列表
    fun cacheHaveReadMessagesMagic(id: Int) {
        // Same append-and-deduplicate pattern as cacheHaveReadMessages, under its own per-user
        // key.
        val list = getHaveReadMessagesMagicList()
        list.add(id)
        ACache.get(context).put(
            KEY_HAVE_READ_MESSAGES_MEGIC + getCacheBaseUser().id,
            list.toTypedArray()
        )
    }

    fun getHaveReadMessagesMagicList(): MutableList<Int> {
        val list =
            ACache.get(context).getAsObject(KEY_HAVE_READ_MESSAGES_MEGIC + getCacheBaseUser().id) as? Array<Int>
        return list?.toMutableSet()?.toMutableList() ?: ArrayList()
    }

    // 获取已经读取的评论 点赞 提示
    fun cacheHaveReadMessagesComment(id: Int) {
        // Same append-and-deduplicate pattern, kept per user under the comment key.
        val list = getHaveReadMessagesCommentList()
        list.add(id)
        ACache.get(context).put(
            KEY_HAVE_READ_MESSAGES_COMMENT + getCacheBaseUser().id,
            list.toTypedArray()
        )
    }

    fun getHaveReadMessagesCommentList(): MutableList<Int> {
        val list =
            ACache.get(context).getAsObject(KEY_HAVE_READ_MESSAGES_COMMENT + getCacheBaseUser().id) as? Array<Int>
        return list?.toMutableSet()?.toMutableList() ?: ArrayList()
    }

    // 缓存考试首页的数据
    fun cacheExamHomeData(config: ExamHomeGson) {
        ACache.get(context).put(KEY_EXAM_HOME, config)
    }

    fun getCacheExamHomeData(): ExamHomeGson {
        // Never null: an empty ExamHomeGson is returned when nothing is stored.
        val gson = ACache.get(context).getAsObject(KEY_EXAM_HOME)
        return (gson as? ExamHomeGson) ?: ExamHomeGson()
    }

    // 获取已经读取的新闻数据
    fun cacheReadNews(id: Long) {
        // News ids are Longs, stored per user and deduplicated when read.
        val list = getReadNewsList()
        list.add(id)
        ACache.get(context).put(KEY_HAVE_READ_NEWS + getCacheBaseUser().id, list.toTypedArray())
    }

    fun getReadNewsList(): MutableList<Long> {
        val list = ACache.get(context).getAsObject(KEY_HAVE_READ_NEWS + getCacheBaseUser().id)
            as? Array<Long>
        return list?.toMutableSet()?.toMutableList() ?: ArrayList()
    }


    fun cacheCurrentBjjDevice(code: String) {
        // Mirrored to SPUtils and ACache; getCurrentBjjDevice prefers SPUtils.
        SPUtils.getInstance().put(KEY_BJJ_CURRENT_DEVICE, code)
        ACache.get(context).put(KEY_BJJ_CURRENT_DEVICE, code)
    }

    fun getCurrentBjjDevice(): String {
        val acDevice = ACache.get(context).getAsString(KEY_BJJ_CURRENT_DEVICE) ?: ""
        return SPUtils.getInstance().getString(KEY_BJJ_CURRENT_DEVICE, acDevice)
    }

    fun cacheBjjDeviceMode(code: String) {
        // Mirrored to both stores, like the device code; getBjjDeviceMode prefers SPUtils.
        SPUtils.getInstance().put(KEY_BJJ_CURRENT_DEVICE_MODE, code)
        ACache.get(context).put(KEY_BJJ_CURRENT_DEVICE_MODE, code)
    }

    fun getBjjDeviceMode(): String {
        val acMode = ACache.get(context).getAsString(KEY_BJJ_CURRENT_DEVICE_MODE) ?: ""
        return SPUtils.getInstance().getString(KEY_BJJ_CURRENT_DEVICE_MODE, acMode)
    }

    // 缓存上次学习时间
    fun cacheLastStudyTime(time: Long) {
        ACache.get(context).put(KEY_LAST_STUDY_TIME, time.toString())
    }

    fun getLastStudyTime(): String {
        // Defaults to "0" rather than an empty string, so callers can parse the result as a
        // number.
        return ACache.get(context).getAsString(KEY_LAST_STUDY_TIME) ?: "0"
    }

    // 跳转时候获取的历史记录
    fun <T> getHisList(type: Int): MutableList<T> {

        // The type selects the key: 0 video, 1 audio, 4 book, 5 pic, and any other value uses "u".
        // The key is suffixed with the user id. A missing entry makes the cast throw, and the
        // catch logs it and returns an empty list. Because T is erased, the element type is
        // checked only when callers use the items.
        try {
            val his =
                when (type) {
                    0 -> KEY_PREFIX + " history video code"
                    1 -> KEY_PREFIX + " history audio code"
                    4 -> KEY_PREFIX + " history book code"
                    5 -> KEY_PREFIX + " history pic code"
                    else -> "u"
                }
            val obj =
                ACache.get(context).getAsObject(his + getCacheBaseUser().id)
            val list = obj as Array<T>

            return list.toMutableList()
        } catch (e: Exception) {
            Log.e("Acache", "请核对读取的对象类：" + e.message)
        }
        return ArrayList()
    }

    // 点击内容时候缓存的方式
    fun cacheHisList(type: Int, entries: MutableList<CacheItem>, op: Int = 0) {

        // Uses the same type-to-key mapping and user suffix as getHisList. When a stored array
        // exists, it is trimmed to 1000 items. With op 0, old items are then merged behind the new
        // entries. When nothing is stored, or op is not 0, the entries alone replace the stored
        // list.
        try {
            val his =
                when (type) {
                    0 -> KEY_PREFIX + " history video code"
                    1 -> KEY_PREFIX + " history audio code"
                    4 -> KEY_PREFIX + " history book code"
                    5 -> KEY_PREFIX + " history pic code"
                    else -> "u"
                }
            val obj =
                ACache.get(context).getAsObject(his + getCacheBaseUser().id)

            obj?.let {
                val list = (obj as Array<CacheItem>).toMutableList()
                if (list.size > 1000) {
                    // The oldest items, at the end of the stored list, are removed until 1000 remain. The
                    // trim runs before the merge, so the saved list can hold 1000 old items plus
                    // the new entries.
                    while (list.size > 1000) {
                        list.removeAt(list.lastIndex)
                    }
                }
                if (op == 0) {
                    // Removes every stored item whose uniqueCode matches one of the new entries,
                    // so an item viewed again appears only once.
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        entries.forEach {
                            if (item.uniqueCode() == it.uniqueCode()) {
                                iterator.remove()
                            }
                        }
                    }
                    // Appends the remaining old items after the new ones, mutating the caller's
                    // list. For example, stored [A,B] with entries [B] ends as [B,A].
                    entries.addAll(list)
                }
            }

            // The entries list is written as an array under the per-user key, replacing the
            // previous history.
            ACache.get(context)
                .put(
                    his + getCacheBaseUser().id,
                    entries.toTypedArray()
                )

        } catch (e: Exception) {
            Log.e("Acache", "请核对存储的对象类：" + e.message)
        }
    }


}
