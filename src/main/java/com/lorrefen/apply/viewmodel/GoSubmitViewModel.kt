/*
 * Uploads a field's picked images or files and answers their addresses, followed by the field's
 * key, on imgLiveData (data null when the upload failed). The object storage the app uploads to
 * can't be had here: the files go to the backend (HttpApi.BASE_URL + UPLOAD) in one multipart
 * request, which stores them and answers their addresses.
 */
package com.lorrefen.apply.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.network.BaseGson
import com.lorrefen.common.net.DLInterceptor
import com.lorrefen.common.net.HttpApi
import com.lorrefen.common.net.HttpObserver
import com.lorrefen.common.net.Repository
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File

class GoSubmitViewModel : ViewModel() {
    val imgLiveData by lazy { MutableLiveData<BaseGson<List<String>>>() }
    private val client by lazy { OkHttpClient.Builder().addInterceptor(DLInterceptor()).build() }

    fun commitImgToOss(context: Context, paths: List<String>, key: String) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        paths.forEach { body.addFormDataPart("file", File(it).name, RequestBody.create(null, File(it))) }
        val request = Request.Builder().url(HttpApi.BASE_URL + UPLOAD).post(body.build()).build()
        Repository.request(Observable.fromCallable { client.newCall(request).execute().body()!! },
            object : HttpObserver<List<String>>() {
                override fun onFinal(response: BaseGson<List<String>>) {
                    imgLiveData.value = BaseGson(response.code, response.msg, response.data?.plus(key))
                }
            })
    }

    companion object {
        const val UPLOAD = "upload/file"
    }
}
