/*
 * Body of the login call (app/pub/user/login). loginType is an EnumParams.LOGIN_TYPE code; the
 * account, password and code fields are RSA-encoded by the login screen.
 */
package com.base.network.params

class LoginParams {
    var loginType: Int? = null
    var userTel: String? = null
    var userEmail: String? = null
    var userAccount: String? = null
    var userPwd: String? = null
    var code: String? = null
    var userQq: String? = null
}
