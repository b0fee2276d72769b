/*
 * Downloads a file to a path in the background, with a progress notification titled by the given
 * title, else by the file's info (the JSON of a DownloadFileGson or a LocalMedia: avTitle or
 * fileName), else by the file's name. The completion listener hears each finished download on the
 * main thread; a failed one is told by a toast.
 */
package com.lorrefen.common.util.common_utils

import android.os.Handler
import android.os.Looper
import com.base.util.DownloadNotificationManager
import com.base.util.RxToast
import com.blankj.utilcode.util.Utils
import com.lorrefen.common.config.Constant
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.File

class DownloadUtil private constructor() {

    fun download(path: String, url: String, jsonInfo: String) = downloadMft(path, url, jsonInfo, "")

    fun downloadMft(path: String, url: String, jsonInfo: String, title: String) {
        val file = File(path)
        val info = try { JSONObject(jsonInfo) } catch (e: Exception) { JSONObject() }
        val notification = DownloadNotificationManager(Utils.getApp())
        notification.setDownloadNotificationTitle(title.ifEmpty { info.optString("avTitle").ifEmpty { info.optString("fileName").ifEmpty { file.name } } })
        Thread {
            val done = try {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body()
                    if (!response.isSuccessful || body == null) return@use false
                    file.parentFile?.mkdirs()
                    val total = body.contentLength()
                    var read = 0L
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                read += n
                                if (total > 0) notification.updateNotificationProgress((read * 100 / total).toInt())
                            }
                        }
                    }
                    true
                }
            } catch (e: Exception) {
                false
            }
            // The notification stays ongoing (DownloadNotificationManager): it is removed when the download ends.
            notification.cancelNotification()
            Handler(Looper.getMainLooper()).post {
                if (done) listener?.invoke() else RxToast.error("下载失败：${file.name}")
            }
        }.start()
    }

    companion object {
        private val util by lazy { DownloadUtil() }
        private var listener: (() -> Unit)? = null

        @JvmStatic
        fun getInstance(): DownloadUtil = util

        /** Where a file of url is kept: the app's download folder, under the url's last segment. */
        @JvmStatic
        fun UrlToPath(url: String): String = Constant.App.FILE_DOWN_PATH + url.substringBefore('?').substringAfterLast('/')

        @JvmStatic
        fun setOnDownloadCompleteListener(listener: (() -> Unit)?) {
            this.listener = listener
        }
    }
}
