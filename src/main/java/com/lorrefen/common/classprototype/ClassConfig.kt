/*
 * Settings of the interactive classroom: the RoomPaaS app id (MOCK_APP_ID, asked of the server's
 * config value "ali_app_id" while empty), the user the app enters classes as, and what a failed
 * login check does (the stale login is cleared and the login screen opens).
 */
package com.lorrefen.common.classprototype

import android.content.Context
import android.provider.Settings
import com.aliyun.roompaas.classroom.lib.core.ClassPrototype
import com.base.network.net.BaseObserver
import com.blankj.utilcode.util.Utils
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.ConfigBean

object ClassConfig {
    @JvmField
    var MOCK_APP_ID: String? = null

    fun asClassInitParam(uid: String) = ClassPrototype.InitParam().apply { userId = uid }

    /** This device's id, for a user the app knows no id of. */
    fun acquireUserId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}

val loginFailure: () -> Unit = { CacheUtil.loginOut(Utils.getApp()) }

fun mockAppIdRequest() = Repository.getConfigValue("ali_app_id", object : BaseObserver<ConfigBean>() {
    override fun onSuccess(t: ConfigBean?) {
        ClassConfig.MOCK_APP_ID = t?.configValue
    }
})
