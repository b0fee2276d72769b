/*
 * Uploads the cover and courseware of a teacher's live course, one file after another. The object
 * storage the app uploads to can't be had here: each file goes to the backend (HttpApi.BASE_URL +
 * UPLOAD, multipart), which keeps it and answers its address. Each file's progress (percent,
 * index) is posted to imgProgressLiveData; the addresses, in order, to imgLiveData (data null when
 * a file failed).
 */
package com.lorrefen.common.viewmodel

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

class EBookViewModel : ViewModel() {
    val imgLiveData by lazy { MutableLiveData<BaseGson<List<String>>>() }
    val imgProgressLiveData by lazy { MutableLiveData<BaseGson<Pair<Int, Int>>>() }
    private val client by lazy { OkHttpClient.Builder().addInterceptor(DLInterceptor()).build() }

    fun commitImgToLive(context: Context, paths: List<String>) = upload(paths.toList(), 0, mutableListOf())

    private fun upload(paths: List<String>, index: Int, urls: MutableList<String>) {
        if (index == paths.size) {
            imgLiveData.value = BaseGson(200, "", urls)
            return
        }
        imgProgressLiveData.value = BaseGson(200, "", Pair(0, index))
        val file = File(paths[index])
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, RequestBody.create(null, file)).build()
        val request = Request.Builder().url(HttpApi.BASE_URL + UPLOAD).post(body).build()
        Repository.request(Observable.fromCallable { client.newCall(request).execute().body()!! },
            object : HttpObserver<List<String>>() {
                override fun onFinal(response: BaseGson<List<String>>) {
                    super.onFinal(response)
                    val url = response.data?.firstOrNull()
                    if (url == null) {
                        imgLiveData.value = BaseGson(response.code, response.msg, null)
                        return
                    }
                    imgProgressLiveData.value = BaseGson(200, "", Pair(100, index))
                    urls += url
                    upload(paths, index + 1, urls)
                }
            })
    }

    companion object {
        const val UPLOAD = "upload/file"
    }
}
