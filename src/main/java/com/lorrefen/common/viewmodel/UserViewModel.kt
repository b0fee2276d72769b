/*
 * The user's session calls: verification codes, login, the user profile and system agreements.
 * Each answer is posted to its LiveData, failures included.
 */
package com.lorrefen.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.network.BaseGson
import com.base.network.basegson.BaseUserBean
import com.base.network.basegson.LoginBean
import com.base.network.net.BaseApi
import com.base.network.params.LoginParams
import com.base.network.params.SendEmailParams
import com.base.network.params.SendSmsParams
import com.lorrefen.common.net.HttpApi
import com.lorrefen.common.net.HttpObserver
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.AgreementBean

class UserViewModel : ViewModel() {
    val sendCodeData by lazy { MutableLiveData<BaseGson<Int>>() }
    val loginData by lazy { MutableLiveData<BaseGson<LoginBean>>() }
    val userData by lazy { MutableLiveData<BaseGson<BaseUserBean>>() }
    val syatemAgreementData by lazy { MutableLiveData<BaseGson<AgreementBean>>() }

    fun getSmsCode(params: SendSmsParams) = Repository.post(BaseApi.SMS_SEND, params, poster(sendCodeData))

    fun getEmailCode(params: SendEmailParams) = Repository.post(BaseApi.EMAIL_SEND, params, poster(sendCodeData))

    fun login(params: LoginParams) = Repository.post(BaseApi.USER_LOGIN, params, poster(loginData))

    fun userInfo() = Repository.get(BaseApi.USER_INFO, observer = poster(userData))

    fun getSystemAgreement(type: String) =
        Repository.get(HttpApi.SYATEM_AGREEMENT, mapOf("type" to type), poster(syatemAgreementData))

    private fun <T> poster(liveData: MutableLiveData<BaseGson<T>>) = object : HttpObserver<T>() {
        override fun onFinal(response: BaseGson<T>) {
            super.onFinal(response)
            liveData.postValue(response)
        }
    }
}
