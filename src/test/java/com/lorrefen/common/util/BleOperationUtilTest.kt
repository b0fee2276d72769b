/*
 * Exercises the static BleOperationUtil against the peripherals listed in Peripheral.IN_RANGE.
 * setUp grants location and Bluetooth permissions, drops any device left connected, and installs a
 * connect callback that counts failures, records the connected device and turns on notifications.
 * The first test goes from a refused scan, through scan and connect and the A2DP link, to
 * background close and silencing the classic signal. The second retries an address that is not in
 * range and then reconnects the cached device.
 */
package com.lorrefen.common.util

import com.lorrefen.test.lastToast
import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.stub.ble.Bk32Device
import com.lorrefen.stub.ble.Peripheral
import com.lorrefen.test.Backend
import com.lorrefen.test.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
class BleOperationUtilTest {

    private val adapter get() = BluetoothAdapter.getDefaultAdapter()
    /**
     * The first in-range peripheral, cast to Bk32Device so the test can read its a2dpOn flag.
     */
    private val device = Peripheral.IN_RANGE[0] as Bk32Device
    /**
     * Incremented by every connect failure the callback reports; the retry test counts attempts
     * with it.
     */
    private var fails = 0
    private var connected: BleDevice? = null

    @Before
    fun setUp() {
        Backend.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // The util's state is static, so a connection left by an earlier test is dropped before
        // the callbacks are replaced.
        BleOperationUtil.disconnectAllDevice()
        BleOperationUtil.setConnectCallBack(object : BleOperationUtil.BleConnectListener {
            override fun onStartConnect() {}
            override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) { fails++ }
            override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {
                connected = bleDevice
                // Notifications are turned on as soon as the device connects, so its reports,
                // including its classic address, reach the util.
                BleOperationUtil.setBleNotify(bleDevice)
            }
            override fun onDisConnected(isActiveDisConnected: Boolean, bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {}
        })
    }

    // A device left connected would have later tests' screens try A2DP again when they start (off the main thread).
    @After
    fun disconnect() = BleOperationUtil.disconnectAllDevice()

    @Test
    fun scanConnectsTheBk32AndLinksItsA2dpAudio() {
        val a2dp = Shadow.newInstanceOf(BluetoothA2dp::class.java)
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, a2dp)
        // The device's classic address is marked bonded before the scan and connect.
        shadowOf(adapter.getRemoteDevice("C0:FF:EE:32:00:02")).setBondState(BluetoothDevice.BOND_BONDED)
        var found: List<BleDevice?>? = null
        BleOperationUtil.setScanCallBack(object : BleOperationUtil.BleScanListener {
            override fun onScanStarted(success: Boolean) {}
            override fun onScanning(result: BleDevice?) {}
            override fun onScanFinished(scanResultList: List<BleDevice?>?) { found = scanResultList }
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BleOperationUtil.startScan(activity)
        // The adapter starts disabled here, so the first scan only shows the turn-on-Bluetooth
        // toast.
        waitUntil { lastToast() == "请先打开蓝牙" }
        shadowOf(adapter).setEnabled(true)
        BleOperationUtil.startScan(activity)
        waitUntil { found != null }
        // single() also checks that the scan found exactly one device.
        BleOperationUtil.startConnect(found!!.single())

        // Connected, the device reports its classic address, is told to play from the phone and turns A2DP on.
        waitUntil { BleOperationUtil.currentBtMode && shadowOf(adapter).hasActiveProfileProxy(BluetoothProfile.A2DP) }
        assertEquals("BK32-0001", connected!!.name)
        // The classic address reported by the device comes back without colons.
        assertEquals("C0FFEE320002", BleOperationUtil.getA2dpMacAddress())
        // The cache stores name;address using the BLE address, which differs from the classic one
        // above.
        assertEquals("BK32-0001;C0:FF:EE:32:00:01", CacheUtil.getCurrentBjjDevice())
        assertTrue(device.a2dpOn)

        // Going to the background (APPApplication) closes the A2DP link to that device.
        BleOperationUtil.setBackgroundTag()
        assertFalse(BleOperationUtil.getAppRunningStatus())
        // The classic device is registered as connected on the A2DP proxy before closeA2DP runs.
        shadowOf(a2dp).addDevice(adapter.getRemoteDevice("C0:FF:EE:32:00:02"), BluetoothProfile.STATE_CONNECTED)
        BleOperationUtil.closeA2DP()
        assertFalse(shadowOf(adapter).hasActiveProfileProxy(BluetoothProfile.A2DP))

        // Leaving the main screen (BaseMainActivity) silences the device's classic signal.
        BleOperationUtil.forbidBluetoothSignal()
        waitUntil { !BleOperationUtil.currentBtMode }
        assertFalse(device.a2dpOn)
    }

    @Test
    fun reconnectionRetriesThenReconnectsTheCachedDevice() {
        BleOperationUtil.reconnection("C0:FF:EE:00:00:09", 3)
        // A retry count of 3 at an address with nothing in range gives 4 failures: the first
        // attempt plus three retries.
        waitUntil { fails == 4 }

        // The device mode is cached as ble before reconnecting the in-range device.
        CacheUtil.cacheBjjDeviceMode("ble")
        BleOperationUtil.reconnection(device.mac, 3)
        // Both conditions are needed: the util must hold a connected device and the callback must
        // have seen the success.
        waitUntil { BleOperationUtil.isConnected(BleOperationUtil.getBleDevice()) && connected != null }
        assertEquals(device.mac, BleOperationUtil.getBleDevice()!!.mac)
    }
}
