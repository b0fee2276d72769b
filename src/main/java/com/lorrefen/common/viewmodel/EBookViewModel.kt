/*
 * Uploads the cover and courseware of a teacher's live course, one file after another. The object
 * storage the app uploads to can't be had here: each file goes to the backend (its name and its
 * bytes in base64), which keeps it and answers its address. Each file's progress (percent, index)
 * is posted to imgProgressLiveData; the addresses, in order, to imgLiveData (data null when a file
 * failed).
 */
package com.lorrefen.common.viewmodel

import android.content.Context
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.network.BaseGson
import com.lorrefen.common.net.HttpObserver
import com.lorrefen.common.net.Repository
import java.io.File

class EBookViewModel : ViewModel() {
    val imgLiveData by lazy { MutableLiveData<BaseGson<List<String>>>() }
    val imgProgressLiveData by lazy { MutableLiveData<BaseGson<Pair<Int, Int>>>() }

    fun commitImgToLive(context: Context, paths: List<String>) = upload(paths.toList(), 0, mutableListOf())

    private fun upload(paths: List<String>, index: Int, urls: MutableList<String>) {
        if (index == paths.size) {
            imgLiveData.value = BaseGson(200, "", urls)
            return
        }
        val file = File(paths[index])
        if (!file.isFile) {
            imgLiveData.value = BaseGson(-1, "文件不存在：${file.name}", null)
            return
        }
        imgProgressLiveData.value = BaseGson(200, "", Pair(0, index))
        val body = mapOf("fileName" to file.name, "content" to Base64.encodeToString(file.readBytes(), Base64.NO_WRAP))
        Repository.post(UPLOAD, body, object : HttpObserver<String>() {
            override fun onFinal(response: BaseGson<String>) {
                super.onFinal(response)
                val url = response.data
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
        const val UPLOAD = "upload/live/file"
    }
}
