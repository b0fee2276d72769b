package com.base.util

import android.content.Context
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ResourceUtils

class DownloadNotificationManager(mContext: Context) {

    /**
     * Seconds since the epoch, truncated to Int and fixed for this instance, so every update and
     * the cancel call target the same notification.
     */
    private val NOTIFICATION_ID = (System.currentTimeMillis() / 1000).toInt()
    private var mNotificationManager: NotificationManager? = null
    private var mNotificationBuilder: NotificationCompat.Builder? = null
    /**
     * Defaults to the app name. A later setDownloadNotificationTitle changes only the notification
     * title and not the channel description, which is built once here.
     */
    private var showTitle: String = AppUtils.getAppName()

    init {
        mNotificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The manager must be assigned first, because createChannel registers the channel through
        // it.
        init(mContext)
    }

    private fun init(mContext: Context) {
        val channelId = createChannel()
        // The notification starts ongoing, with an indeterminate progress bar, until the first
        // progress update.
        mNotificationBuilder = NotificationCompat.Builder(mContext, channelId)
            .setSmallIcon(ResourceUtils.getMipmapIdByName("ic_launcher"))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setProgress(100, 0, true)
            .setOngoing(true)
    }

    private fun createChannel(): String {
        // Derived only from the app uid, so every instance uses the same channel id.
        val notificationChannelId = AppUtils.getAppUid().toString() + "_download"
        val notificationChannelName = "下载"
        val notificationChannelDesc = showTitle + "的" + notificationChannelName

        // Channels exist only on API 26 and above; on older versions the id is still returned for
        // the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                notificationChannelId,
                notificationChannelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = notificationChannelDesc
            channel.enableLights(false)
            channel.enableVibration(false)
            mNotificationManager?.createNotificationChannel(channel)
        }
        return notificationChannelId
    }

    /**
     * 更新通知进度信息
     */
    fun updateNotificationProgress(progress: Int) {
        mNotificationBuilder?.setContentTitle(showTitle)?.setContentText("正在下载 " + progress + "%")?.setProgress(100, progress, false)

        // At 100 the text becomes the completion message and setProgress(0, 0, false) removes the
        // bar. The notification stays ongoing, so it must be removed with cancelNotification.
        if (progress == 100) {
            mNotificationBuilder?.setContentTitle(showTitle)?.setContentText("下载完成")?.setProgress(0, 0, false)
        }
        mNotificationManager?.notify(NOTIFICATION_ID, mNotificationBuilder?.build())
    }

    fun cancelNotification() {
        mNotificationManager?.cancel(NOTIFICATION_ID)
    }

    /**
     * 设置通知显示名称
     */
    fun setDownloadNotificationTitle(name: String) {
        // A blank name is ignored and the previous title is kept.
        if (name.isBlank()) return
        showTitle = name
    }
}
