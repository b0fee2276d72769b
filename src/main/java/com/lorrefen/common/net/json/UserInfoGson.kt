/*
 * The IM login answer kept in LoginBean.imUserInfo; returnValue is the IM server's login JSON.
 */
package com.lorrefen.common.net.json

class UserInfoGson {
    var returnValue: String? = null
}
