/*
 * Receives the periodic message poll of BaseMainActivity and shows each new message as a
 * notification: replies to reports on the report channel, the rest on the message channel.
 */
package com.lorrefen.app

import com.base.network.net.BaseObserver
import com.lorrefen.common.net.json.MessagePushGson
import com.lorrefen.common.util.MessageNotificationManager

class PeriodicMessageObserver(private val activity: BaseMainActivity) : BaseObserver<List<MessagePushGson>>() {

    override fun onSuccess(t: List<MessagePushGson>?) {
        t?.forEach { message ->
            val manager = if (message.type == "report") {
                activity.reportNotificationManager
                    ?: MessageNotificationManager(activity, "report", "举报回复").also { activity.reportNotificationManager = it }
            } else {
                activity.messageNotificationManager
                    ?: MessageNotificationManager(activity, "message", "消息通知").also { activity.messageNotificationManager = it }
            }
            manager.showNotification(message.id ?: 0, message.title, message.content)
        }
    }
}
