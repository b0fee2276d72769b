/*
 * Device stand-in: the "BK32" BLE audio device the app links to. Its GATT service 0000fee0 takes
 * the phone's command frames on 0000fee2 and answers on 0000fee4. Told that the BLE link is up
 * (head 43) it reports its classic-Bluetooth address as JSON (action 0x45); told to play from the
 * phone (45) it turns its A2DP sink on and reports mode frame 44 02; told to close its classic
 * signal (46) it turns A2DP off and reports 44 01. A frame is hex "FD" sum "00" head "000" length
 * head body, sum = 2 * head + length + the body's bytes; a frame that does not add up is dropped.
 */
package com.lorrefen.stub.ble

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.BiConsumer

class Bk32Device(
    private val deviceName: String = "BK32-0001",
    private val address: String = "C0:FF:EE:32:00:01",
    val classicAddress: String = "C0FFEE320002"
) : Peripheral {
    var a2dpOn = false
        private set

    /** Heads of the commands received, oldest first. */
    val received = CopyOnWriteArrayList<String>()

    private val service = BluetoothGattService(uuid("fee0"), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE,
            BluetoothGattCharacteristic.PERMISSION_WRITE))
        addCharacteristic(BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_READ))
    }

    override fun getName() = deviceName

    override fun getMac() = address

    override fun services() = listOf(service)

    override fun onWrite(characteristic: UUID, value: ByteArray, notify: BiConsumer<UUID, ByteArray>) {
        if (characteristic != WRITE) return
        val hex = value.joinToString("") { "%02X".format(it) }
        val (sum, head, length, body) = FRAME.matchEntire(hex)?.destructured ?: return
        if (sum.toInt(16) != 2 * head.toInt(16) + length.toInt(16) + body.chunked(2).sumOf { it.toInt(16) }) return
        received += head
        when (head) {
            "43" -> notify.accept(NOTIFY, """{"action":"0x45","data":{"macAddress":"$classicAddress"}}""".toByteArray())
            "45" -> { a2dpOn = true; notify.accept(NOTIFY, frame("44", "02")) }
            "46" -> { a2dpOn = false; notify.accept(NOTIFY, frame("44", "01")) }
        }
    }

    private fun frame(head: String, body: String): ByteArray {
        val length = body.length / 2 + 1
        val sum = 2 * head.toInt(16) + length + body.chunked(2).sumOf { it.toInt(16) }
        return "FD%02X00%s000%X%s%s".format(sum, head, length, head, body).chunked(2).map { it.toInt(16).toByte() }.toByteArray()
    }

    companion object {
        private fun uuid(short: String) = UUID.fromString("0000$short-0000-1000-8000-00805f9b34fb")
        val WRITE: UUID = uuid("fee2")
        val NOTIFY: UUID = uuid("fee4")
        private val FRAME = Regex("FD([0-9A-F]{2})00([0-9A-F]{2})000([0-9A-F])\\2((?:[0-9A-F]{2})*)")
    }
}
