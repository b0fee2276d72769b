/*
 * Opens an interactive classroom for a live lesson by one of two routes. The first loads a
 * classroom SDK class by reflection, fetches the app ID once and keeps it, then passes the room
 * detail request to an observer along with the reflected method. The second asks the backend for
 * the room's class id and, after a login check, initializes the classroom prototype with the user
 * id, then opens the class under the user's display name. Both routes run on the one instance
 * returned by the companion accessors, so the stored app ID is kept between calls.
 */
package com.lorrefen.common.classprototype

import android.content.Context
import android.text.TextUtils
import com.aliyun.roompaas.base.exposable.Callback
import com.aliyun.roompaas.classroom.lib.core.ClassPrototype
import com.base.network.BaseGson
import com.base.network.net.BaseApi
import com.base.util.RxToast
import com.blankj.utilcode.util.Utils
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.config.Constant
import com.lorrefen.common.net.HttpObserver
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.RoomALiDetailGson
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 智能教学
 */
class StartUtil private constructor(context: Context) {
    var context: Context = context
    fun openInteractionActivity(liveId: String,liveName: String, classType: Int) {
        // Any failure to find the class gives null, so the user sees a toast instead of a crash.
        val c: Class<*>? = try {
            Class.forName("io.agora.classroom.sdk.AgoraClassroomSDK")
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (c == null) {
            RxToast.error("无法参与互动，请升级最新版本体验...")
            return
        }

        // The lookup matches the exact parameter list: two Strings, a primitive int, a Context,
        // then five Strings.
        val declaredMethod: Method = c.getDeclaredMethod("xsfxOpenAgoraRoom",
                String::class.java,
                String::class.java,
                Int::class.java,
                Context::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java)

        var agoraRunSDKObj: Any? = null


        // A fresh Job with no dispatcher means this runs on the default dispatcher, not bound to
        // any lifecycle.
        CoroutineScope(Job()).launch{
            // The appId is fetched only once and then reused
            if (agoraAppId == null) {
                val gson = async { Repository.appIdRepo() }.await()
                agoraAppId = gson?.data?.platformKey
                if (TextUtils.isEmpty(agoraAppId)) {
                    agoraAppId = null
                    RxToast.error("${gson?.msg}\n无法获取参与互动必要参数appId")
                    return@launch
                }
            }


            // This runs only after an app ID has been stored, on this call or an earlier one.
            Repository.roomAgoraDetailRepo(liveId, agoraRoomObserver(liveId,agoraRunSDKObj,declaredMethod,liveName, classType,this@StartUtil))
        }
    }

    fun openInteractionActivity(liveId: String) {
        // When the flag is off, the whole interactive feature does nothing.
        if (!Constant.INTERACTIVE_SHOW) {
            return
        }
        if (TextUtils.isEmpty(ClassConfig.MOCK_APP_ID)) {
            // The mock app ID request is not awaited, so it runs alongside the detail request
            // below.
            CoroutineScope(Job()).launch {
                mockAppIdRequest()
            }
        }
        Repository.roomALiDetailRepo(liveId,object : HttpObserver<RoomALiDetailGson>() {
            override fun onFinal(response: BaseGson<RoomALiDetailGson?>) {
                super.onFinal(response)
                // A missing code counts as -1, so it never passes the 200 check.
                val code = response.code ?: -1
                // The class opens only for code 200 with a non-empty aliyunClassId. Every other
                // response falls through to the toast.
                if (code == BaseApi.SUCCESS_CODE) {
                    val aliyunClassId = response.data?.aliyunClassId
                    if (!TextUtils.isEmpty(aliyunClassId)) {
                        startALiBaBaCourseActivity(aliyunClassId ?: "")
                        return
                    }
                }
                if (TextUtils.isEmpty(response.msg)) {
                    response.msg = "当前课程暂未开启互动~"
                } else if (response.msg == "操作成功") {
                    response.msg = "当前课程暂未开启互动~"
                }
                RxToast.error(response.msg ?: "")
            }
        })
    }

    private fun startALiBaBaCourseActivity(aliyunClassId: String) {
        if (!Constant.INTERACTIVE_SHOW) {
            return
        }
        // init and setUp run only after the login check succeeds, and in that order.
        Repository.checkLoginStatus({
            // A missing cached user id falls back to the current time in milliseconds.
            init(CacheUtil.getCacheBaseUser().userId?.toString()?:(System.currentTimeMillis().toString()))
            setUp(aliyunClassId)
        },loginFailure)
    }

    private fun init(uid: String) {
        // An empty uid is replaced by the id from ClassConfig.acquireUserId.
        ClassPrototype.init(context, ClassConfig.asClassInitParam(if (TextUtils.isEmpty(uid)) ClassConfig.acquireUserId(context) else uid), object : Callback<Void>{
            override fun onSuccess(data: Void?) {
            }
            override fun onError(errorMsg: String) {
            }

        })
    }

    private fun setUp(aliyunClassId: String) {
        val param: ClassPrototype.OpenClassParam = ClassPrototype.OpenClassParam()
        param.classId = aliyunClassId
        // Falls back from nickname to phone, then email, then an empty string.
        val userNickName = CacheUtil.getCacheBaseUser().userNickName
                ?: CacheUtil.getCacheBaseUser().userTel
                ?: CacheUtil.getCacheBaseUser().userEmail ?: ""
        param.nick=userNickName
        ClassPrototype.setup(context, param, object : Callback<String>{
            override fun onSuccess(data: String?) {
            }
            override fun onError(errorMsg: String?) {
                RxToast.error(errorMsg ?: "")
            }

        })
    }

    companion object {
        var util:StartUtil?=null
        fun getIntance(): StartUtil? {
            if (util == null) {
               util=StartUtil(Utils.getApp())
            }
            return util
        }

        /**
         * If an instance already exists, the given context is ignored. The application context is
         * kept, not the caller's.
         */
        fun getIntance(mContext: Context): StartUtil {
            if (util == null) {
                util=StartUtil(mContext.applicationContext)
            }
            return util!!
        }
    }
    /**
     * Shared by every call on the singleton, so the app ID is fetched only while this is null.
     */
    var agoraAppId:String?=null

}
