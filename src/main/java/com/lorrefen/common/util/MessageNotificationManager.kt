/*
 * Shows pushed messages as notifications on one channel; a tap opens the app.
 */
package com.lorrefen.common.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class MessageNotificationManager(private val context: Context, private val channelId: String, channelName: String) {

    init {
        // Notification channels exist only from Android 8 (API 26); below that the builder ignores
        // channelId. Creating a channel with an id that already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java)
                .createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT))
        }
    }

    fun showNotification(id: Int, title: String?, content: String?) {
        // This is null when the package has no launcher activity; the notification then has no tap
        // action.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // The id is also the PendingIntent request code, so each notification id gets its own
        // PendingIntent. FLAG_IMMUTABLE is required from Android 12.
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setContentIntent(launch?.let { PendingIntent.getActivity(context, id, it, PendingIntent.FLAG_IMMUTABLE) })
            .build()
        // Notifying again with an id that is already shown replaces that notification.
        NotificationManagerCompat.from(context).notify(id, notification)
    }
}
