/*
 * Starts a BLE connection to a DetailItem's MAC through the shared client. It throttles repeated
 * requests and reports the result through the optional callback.
 */
package com.inuker.bluetooth.library.utils

import android.content.Context
import com.inuker.bluetooth.library.ClientManager
import com.inuker.bluetooth.library.connect.options.BleConnectOptions
import com.inuker.bluetooth.library.model.DetailItem

object BluetoothConnectionManager {
    private var lastTime = 0L

    fun connectDevice(
        context: Context,
        detailItem: DetailItem?,
        callback: BluetoothConnectionCallback?
    ) {
        detailItem?.let {
            // Requests within 1200 ms of the last accepted one are dropped with no callback. For
            // example, lastTime 10000 and a call at 11000 returns here.
            if (System.currentTimeMillis() - lastTime < 1200) return

            lastTime = System.currentTimeMillis()
            val options = BleConnectOptions.Builder()
                .setConnectRetry(3)
                .setConnectTimeout(10000)
                .setServiceDiscoverRetry(3)
                .setServiceDiscoverTimeout(10000)
                .build()

            ClientManager.getClient(context).connect(detailItem.mac, options) { code, profile ->
                if (code == 0) {
                    // Result code 0 counts as success, and the item is flagged connected before
                    // onSuccess runs.
                    detailItem.setConnected(true)
                    callback?.onSuccess(profile)

                } else {
                    callback?.onFailure()
                }
            }
        }
    }
}
