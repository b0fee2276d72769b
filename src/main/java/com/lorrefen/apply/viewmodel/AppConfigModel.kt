/*
 * The temple's system config as a form screen observes it (app_contribute names the form of the
 * manuscript mode).
 */
package com.lorrefen.apply.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.network.BaseGson
import com.base.network.params.SystemConfigGson

class AppConfigModel : ViewModel() {
    val appConfigData by lazy { MutableLiveData<BaseGson<SystemConfigGson>>() }
}
