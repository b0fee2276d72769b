/*
 * Submits a form's answers (registration or survey) and joins a registration to an exam room.
 * Each answer, failures included, is set on its LiveData.
 */
package com.lorrefen.apply.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.network.BaseGson
import com.lorrefen.common.net.HttpApi
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.RegistrationGson
import com.lorrefen.common.net.params.ExamJoinParam
import com.lorrefen.common.net.params.UserParams

class SubmitGoViewModel : ViewModel() {
    val joinLiveData by lazy { MutableLiveData<BaseGson<RegistrationGson>>() }
    val researchUserRegistrationData by lazy { MutableLiveData<BaseGson<String>>() }
    val examJoinData by lazy { MutableLiveData<BaseGson<Boolean>>() }

    fun joinActivity(params: UserParams) = Repository.post(HttpApi.JOIN_USER, params, setter(joinLiveData))

    fun researchUserRegistration(params: UserParams) =
        Repository.post(HttpApi.RESEARCH_USER_REGISTER, params, setter(researchUserRegistrationData))

    fun postExamJoin(param: ExamJoinParam) = Repository.post(HttpApi.EXAM_JOIN, param, setter(examJoinData))
}
