/*
 * Enumerated codes the server and screens share: album types with their label, login types with
 * the name of the account they take, and agreement keys.
 */
package com.lorrefen.common.config

import androidx.annotation.StringRes
import com.lorrefen.common.R

object EnumParams {

    enum class AlbumType(val type: Int, @StringRes val desc: Int) {
        AudioAlbum(0, R.string.str_common_audio),
        VideoAlbum(1, R.string.str_common_video),
        AudioVideoAlbum(2, R.string.str_common_audio_video),
        OtherAlbum(3, R.string.str_common_other)
    }

    enum class LOGIN_TYPE(val type: Int, val msg: String) {
        PHONE_CODE(1, "手机号"),
        EMAIL_CODE(2, "邮箱"),
        PWD_LOGIN(3, "账号"),
        QQ_LOGIN(4, "QQ"),
        WECHAT_LOGIN(5, "微信");

        companion object {
            @JvmStatic
            fun getMsg(type: Int?): String = values().find { it.type == type }?.msg ?: ""
        }
    }

    enum class Privacy(val type: String) {
        ABOUT_DAILY_STUDY("about_daily_study")
    }
}
