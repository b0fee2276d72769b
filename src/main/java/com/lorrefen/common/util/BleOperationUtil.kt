/*
 * Wraps the FastBle manager in a process-wide singleton that scans for one BLE device, connects to
 * it and exchanges hex-framed commands with it. It then uses what the device reports to bring up a
 * classic A2DP audio link to the same hardware. Control flows from startScan or startConnect into
 * setAllUuid, which records the service and characteristic UUIDs and the connected flag that
 * writeData needs. In setBleNotify, a JSON status report stores a MAC address, and a later hex
 * configuration frame passes that address to startA2DP. All state lives in the object's fields and
 * is shared by every caller. Results reach callers only through the single listener registered for
 * each event type.
 */
package com.lorrefen.common.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.aliyun.svideo.common.utils.ThreadUtils
import com.base.util.RxToast
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.google.gson.reflect.TypeToken
import com.lorrefen.common.BlConstantNew
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.net.json.MacAddressDataGson
import com.lorrefen.common.net.json.TFGson
import java.lang.reflect.Method

/**
 * Holds state for one connection only: a second connected device overwrites bleDevice, the UUIDs
 * and macAddress.
 */
@SuppressLint("MissingPermission")
object BleOperationUtil {
    /**
     * Stays null until setScanRule builds the default rule or setScanRuleConfig stores one; scan
     * treats null as the signal to build the default first.
     */
    private var scanRuleConfig: BleScanRuleConfig? = null
    /**
     * Last device that reached setAllUuid; notify recovery, foregroundManager and reconnection all
     * read it.
     */
    private var bleDevice: BleDevice? = null
    /**
     * The object's own connection flag, separate from the manager's state. setAllUuid sets it to
     * true; disconnectAllDevice and the disconnect callbacks clear it.
     * writeData refuses to write while it is false.
     */
    private var isConnected = false
    /**
     * Each listener slot holds one callback; a setter replaces the previous one, and startConnect
     * with isConnectA2dp replaces the notify slot itself.
     */
    private var bleConnectListener: BleConnectListener? = null
    internal var bleScanListener: BleScanListener? = null
    private var bleMtuListener: BleMtuListener? = null
    private var bleNotifyListener: BleNotifyListener? = null
    private var bleWriteListener: BleWriteListener? = null
    /**
     * Set to true by a configuration frame containing "4402" and to false by one containing
     * "4401"; nothing else in this object changes it.
     */
    var currentBtMode: Boolean = false
    /**
     * Counts notify-failure recoveries; it is only ever incremented, so once it passes 5 automatic
     * recovery stops for the life of the process.
     */
    private var notifyErrorNumber = 0
    /**
     * Null until init runs; that null check is what limits the one-time setup to a single run.
     */
    internal var mContext : Context ?= null

    /**
     * Filled by setAllUuid from the GATT service list; writeData returns without writing while the
     * service or write UUID is blank.
     */
    private var bleServiceUUid = ""
    private var bleWriteServiceUUid = ""
    private var bleNotifyServiceUUid = ""
    /**
     * Charset used by byteArray2GsonStr to turn notification bytes into text.
     */
    private var charsetStr = "GBK"
    /**
     * MAC address taken from a status report, stored without separators; startA2DP and closeA2DP
     * insert the colons.
     */
    private var macAddress = ""
    /**
     * Written by foregroundManager and setBackgroundTag, and read through getAppRunningStatus.
     */
    internal var isForeground = true
    internal var isPlayAudio = true
    internal var executeTag = true
    internal var connectTag = true

    init {
        // Runs on first access to the object, so manager setup and receiver registration finish
        // before any public method body executes.
        BleOperationUtil.init()
    }

    private fun init(){
        // Configures the manager with the application context, one automatic reconnect after 5000
        // ms, a 20000 ms connect timeout and a 5000 ms operation timeout, then registers the bond
        // receiver.
        if (mContext == null) {
            mContext = Utils.getApp()
            BleManager.getInstance().init(Utils.getApp())
            BleManager.getInstance().enableLog(true)
                .setReConnectCount(1, 5000)
                .setConnectOverTime(20000)
                .setOperateTimeout(5000)

            registerBroadcastReceiver()
        }
    }

    private fun setScanRule() {
        // Builds the default rule once: no service filter, a fuzzy name match on "BK32", no MAC
        // filter, no auto-connect and a 10000 ms scan timeout.
        if (scanRuleConfig == null) {
            scanRuleConfig = BleScanRuleConfig.Builder()
                .setServiceUuids(null)
                .setDeviceName(true, "BK32")
                .setDeviceMac("")
                .setAutoConnect(false)
                .setScanTimeOut(10000)
                .build()
        }
        // The rule is handed to the manager here, so the scan started next uses it; scan itself
        // never passes the field to the manager.
        BleManager.getInstance().initScanRule(scanRuleConfig)
        scan()
    }

    /**
     * 将无分隔符的 MAC 字符串每两位用 ":" 连接
     */
    private fun stringTomMacAddress(macString: String): String {
        val list = ArrayList<String>()
        // Takes consecutive character pairs and drops a trailing odd character. For example,
        // "A1B2C3D4E5F6" becomes "A1:B2:C3:D4:E5:F6", and "A1B2C" becomes "A1:B2".
        for (i in 0 until macString.length / 2) {
            list.add(macString.substring(i * 2, i * 2 + 2))
        }
        return list.joinToString(":")
    }

    private fun scan() {
        // With no rule yet, setScanRule builds one and calls back into scan, so this branch ends
        // after one round trip. A rule already in the field is not re-sent to the manager by this
        // method.
        if (scanRuleConfig == null) {
            setScanRule()
            return
        }
        // Scan events are forwarded unchanged to the single scan listener; with no listener
        // registered they are dropped.
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
                bleScanListener?.onScanStarted(success)
            }

            override fun onScanning(bleDevice: BleDevice) {
                bleScanListener?.onScanning(bleDevice)
            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                bleScanListener?.onScanFinished(scanResultList)
            }
        })
    }

    private fun byteArray2GsonStr(byteArray: ByteArray): String {
        // Index stays 0 when the frame has no '{' byte, so the whole frame is decoded.
        var index = 0
        try {
            // 123 为 '{' 的字节值，从第一个 '{' 开始截取
            if (byteArray.indexOf("123".toByte()) != -1) {
                index = byteArray.indexOf("123".toByte())
            }
        } catch (e: Exception) {
        }
        // Decodes from the brace to the end with charsetStr, so bytes before the first brace never
        // reach the JSON handling in setBleNotify.
        return ConvertUtils.bytes2String(byteArray.copyOfRange(index, byteArray.size), charsetStr)
    }

    private fun checkGPSIsOpen(): Boolean {
        // With no context or no location service, GPS counts as off.
        val manager = mContext?.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun setAllUuid(bleDevice: BleDevice) {
        // Marks the device connected before the GATT lookup. If no GATT is available, the
        // connected flag and device are still recorded, but the method returns with no UUIDs and
        // sends no notice.
        isConnected = true
        BleOperationUtil.bleDevice = bleDevice
        val services = getBluetoothGatt(bleDevice)?.services ?: return
        // Picks the first service whose UUID text contains "0000fee0-". Within it, characteristics
        // containing "0000fee2-" become the write UUID and those containing "0000fee4-" become the
        // notify UUID; a later match overwrites an earlier one.
        val service = services.firstOrNull { it.uuid.toString().contains("0000fee0-") }
        setBleServiceUUID(service?.uuid.toString())
        service?.characteristics?.forEach {
            if (it.uuid.toString().contains("0000fee2-")) {
                setBleWriteServiceUUidD(it.uuid.toString())
            }
            if (it.uuid.toString().contains("0000fee4-")) {
                setBleNotifyServiceUUid(it.uuid.toString())
            }
        }
        // Sent only after the UUIDs and the connected flag are set, because writeData returns
        // early without them.
        writeData(bleDevice, commandConvert(BlConstantNew.COMMANDS.NOTICE_BLE_CONNECT_SUCCESS.data.toString()))
        LogUtils.d("---BleOperationUtil.getAllUuid: \n服务uuid：${bleServiceUUid}\n写入uuid：${bleWriteServiceUUid}\n接收uuid：${bleNotifyServiceUUid}")
    }

    private fun registerBroadcastReceiver() {
        // The receiver is registered when init runs, whether or not BLUETOOTH_CONNECT is granted
        // yet; bond broadcasts reach it once the permission is held.
        run {
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // Completes the path begun in startA2DP: createBond is called there, and
                    // connectBluetooth runs here once the state reaches BOND_BONDED.
                    if (intent?.action == BluetoothDevice.ACTION_BOND_STATE_CHANGED) {
                        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                        val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
                        // 配对完成后连接 A2DP
                        if (device != null && bondState == BluetoothDevice.BOND_BONDED) {
                            connectBluetooth(device)
                        }
                    }
                }
            }
            // Registered on the context stored by init rather than on an activity, and never
            // unregistered by this object.
            mContext?.registerReceiver(receiver, IntentFilter().apply {
                addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
            })
        }
    }

    @JvmStatic
    fun setScanRuleConfig(scanRuleConfig: BleScanRuleConfig) {
        // Stores the rule and hands it to the manager, so the next scan uses it.
        BleOperationUtil.scanRuleConfig = scanRuleConfig
        BleManager.getInstance().initScanRule(scanRuleConfig)
    }

    /**
     * Each callback setter replaces the single listener for its event type; two listeners for the
     * same events cannot coexist.
     */
    @JvmStatic
    fun setScanCallBack(bleScanListener: BleScanListener) {
        BleOperationUtil.bleScanListener = bleScanListener
    }

    @JvmStatic
    fun setConnectCallBack(bleConnectListener: BleConnectListener) {
        BleOperationUtil.bleConnectListener = bleConnectListener
    }

    @JvmStatic
    fun setMtuCallBack(bleMtuListener: BleMtuListener) {
        BleOperationUtil.bleMtuListener = bleMtuListener
    }

    @JvmStatic
    fun setNotifyCallBack(bleNotifyListener: BleNotifyListener) {
        BleOperationUtil.bleNotifyListener = bleNotifyListener
    }

    @JvmStatic
    fun setWriteCallBack(bleWriteListener: BleWriteListener) {
        BleOperationUtil.bleWriteListener = bleWriteListener
    }

    /**
     * 是否播放音频 ==> 默认true，false为不播放
     */
    fun setPlayBackType(type:Boolean = true) {
        // Only records the flag; nothing in this object reads isPlayAudio.
        BleOperationUtil.isPlayAudio = type
    }

    @JvmStatic
    fun startScan(activity: Activity) {
        // Checks run in order: adapter enabled, permissions, location services, then the scan.
        // Missing permissions are requested, and startScan re-enters only if all are granted; a
        // denial ends the flow with no message.
        if (BluetoothAdapter.getDefaultAdapter().isEnabled){
            // Below Android 12 only the two location permissions are checked, though all four are
            // requested. From Android 12 on, all four must already be granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S){
                if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)) {
                    PermissionUtils.permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
                        .callback { isAllGranted, granted, deniedForever, denied ->
                            if (isAllGranted) {
                                startScan(activity)
                            }
                        }.request()
                    return
                }
            }else{
                if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)) {
                    PermissionUtils.permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
                        .callback { isAllGranted, granted, deniedForever, denied ->
                            if (isAllGranted) {
                                startScan(activity)
                            }
                        }.request()
                    return
                }
            }

            // On M and later, with location services off, a non-cancelable dialog either does
            // nothing or opens location settings with request code 1. The scan is not restarted
            // here, so the caller must call startScan again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!checkGPSIsOpen()) {
                    AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("当前手机扫描蓝牙需要打开定位功能")
                        .setNegativeButton("取消",
                            object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface?, which: Int) {

                                }
                            })
                        .setPositiveButton("前往设置",
                            object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface?, which: Int) {
                                    val enableLocate =
                                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                    activity.startActivityForResult(enableLocate, 1)
                                }
                            })
                        .setCancelable(false)
                        .show()
                    return
                }
            }
            scan()
            return
        }
        // Reached only when the adapter is disabled.
        RxToast.info("请先打开蓝牙")
    }

    fun getIsLocationSourceSetting():Boolean{
        var isGPS = true
        // Below M location services are not checked, so the result is true.
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.M) isGPS = checkGPSIsOpen()
        return isGPS
    }

    fun stopScan() {
        BleManager.getInstance().cancelScan()
    }

    @JvmStatic
    fun startConnect(device: BleDevice?) {
        // This overload does not set the MTU or retry. Like the MAC overload, it records UUIDs and
        // caches the device as "name;mac" with mode "ble".
        if (device == null) return
        BleManager.getInstance().connect(device,object : BleGattCallback() {
            override fun onStartConnect() {
                bleConnectListener?.onStartConnect()
            }

            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                bleConnectListener?.onConnectFail(bleDevice, exception)
            }

            override fun onConnectSuccess(
                bleDevice: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                // setAllUuid runs before the listener, so the listener can already write or
                // subscribe.
                setAllUuid(bleDevice = bleDevice)
                bleConnectListener?.onConnectSuccess(bleDevice, gatt, status)
                CacheUtil.cacheCurrentBjjDevice(bleDevice.name+ ";"+bleDevice.mac)
                CacheUtil.cacheBjjDeviceMode("ble")
            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                bleDevice: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                BleOperationUtil.isConnected = false
                bleConnectListener?.onDisConnected(isActiveDisConnected, bleDevice, gatt, status)
            }
        })
    }

    @JvmStatic
    fun startConnect(mac:String?,reconnectNumber:Int = 0,currentReconnectNumber:Int=0,isConnectA2dp:Boolean = false) {
        if (mac ==null) return

        // Retries by calling itself. The count starts at currentReconnectNumber, and each failure
        // while the count is below reconnectNumber starts another attempt with the count plus one.
        // With reconnectNumber 3, a silent device is tried four times, logging attempts 1 to 3.
        // Retries always pass isConnectA2dp as false.
        var reconnectCount = currentReconnectNumber

        BleManager.getInstance().connect(
            mac,object : BleGattCallback() {
                override fun onStartConnect() {
                    bleConnectListener?.onStartConnect()
                }

                override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                    // The listener hears about every failed attempt, including the ones that are
                    // retried.
                    bleConnectListener?.onConnectFail(bleDevice, exception)
                    if (reconnectNumber!=0 && reconnectNumber >0 &&reconnectCount<reconnectNumber) {
                        LogUtils.d("---BleOperationUtil","正在尝试第${reconnectCount+1}次重连")
                        reconnectCount++
                        startConnect(mac,reconnectNumber,reconnectCount,false)
                    }
                }

                override fun onConnectSuccess(
                    bleDevice: BleDevice,
                    gatt: BluetoothGatt,
                    status: Int
                ) {
                    setAllUuid(bleDevice = bleDevice)
                    bleConnectListener?.onConnectSuccess(bleDevice, gatt, status)
                    CacheUtil.cacheCurrentBjjDevice(bleDevice.name+ ";"+bleDevice.mac)
                    CacheUtil.cacheBjjDeviceMode("ble")
                    // Requests an MTU of 512 after every successful connect by MAC; the outcome
                    // goes only to the MTU listener.
                    setMtu(bleDevice,512)

                    if (isConnectA2dp){
                        // Replaces any caller's notify listener with a logging-only one before
                        // subscribing, so the caller's onCharacteristicChanged is no longer
                        // called. The report and configuration handling inside setBleNotify still
                        // runs.
                        setNotifyCallBack(object : BleNotifyListener {
                            override fun onNotifySuccess() {
                                LogUtils.d("---BleOperationUtil.startConnect notify success:${bleDevice.mac}")
                            }

                            override fun onNotifyFailure(exception: BleException?) {
                            }

                            override fun onCharacteristicChanged(data: ByteArray?, value: String?, hexStr: String?) {
                            }
                        })
                        setBleNotify(getBleDevice())
                    }
                }

                override fun onDisConnected(
                    isActiveDisConnected: Boolean,
                    bleDevice: BleDevice,
                    gatt: BluetoothGatt,
                    status: Int
                ) {
                    BleOperationUtil.isConnected = false
                    bleConnectListener?.onDisConnected(isActiveDisConnected, bleDevice, gatt, status)
                }
            })
    }

    @JvmStatic
    fun cancelConnect(device: BleDevice?) {
        if (device == null) return
        // Disconnects only this device; the disconnect callback clears isConnected.
        BleManager.getInstance().disconnect(device)
    }

    @JvmStatic
    fun setBleNotify(device: BleDevice?) {
        if (device == null) return
        // Subscribes with the service and notify UUIDs recorded by setAllUuid; called before
        // setAllUuid has run, it subscribes with blank UUIDs.
        BleManager.getInstance().notify(
            device,
            bleServiceUUid,
            bleNotifyServiceUUid,
            object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                    bleNotifyListener?.onNotifySuccess()
                }

                override fun onNotifyFailure(exception: BleException) {
                    LogUtils.d("---BleOperationUtil.notify BleException", "code:${exception.code}|description:${exception.description}")

                    //gatt setCharacteristicNotification fail
                    if (exception.description == "gatt setCharacteristicNotification fail"){
                        // Recovery applies only while the manager still reports the device
                        // connected. It allows six tries, counter 0 through 5. Each try
                        // disconnects every device and, after 200 ms, reconnects the same device
                        // through the device overload.
                        if (isConnected(getBleDevice())){
                            if (notifyErrorNumber <= 5){
                                notifyErrorNumber +=1
                                RxToast.error("连接异常，正在进行重新连接")
                                disconnectAllDevice()
                                Handler().postDelayed({
                                    startConnect(getBleDevice())
                                },200)
                            }
                        }
                    }
                    // Once the counter exceeds 5, every later failure shows the limit toast; the
                    // listener is told about each failure either way.
                    if (notifyErrorNumber > 5) RxToast.error("连接次数已达到上限，请重启设备后重试。")
                    bleNotifyListener?.onNotifyFailure(exception)
                }

                override fun onCharacteristicChanged(data: ByteArray) {
                    val str:String = byteArray2GsonStr(data)
                    val hexStr = ConvertUtils.bytes2HexString(data)
                    LogUtils.d("---BleOperationUtil.notify onCharacteristicChanged: \ntype1:${str}\ntype2:${hexStr}")
                    var gsonStr = str
                    // Drops anything between the opening brace and the "action" key. For example,
                    // {"x":1,"action":"0x45"} becomes {"action":"0x45"}.
                    if (str.contains("\"action\""))
                        gsonStr = "{${str.substring(str.indexOf("\"action\""),str.length)}"

                    // The listener receives the reshaped text before the report and configuration
                    // handling below acts on the frame.
                    bleNotifyListener?.onCharacteristicChanged(data,gsonStr,hexStr)
                    // A report frame is text mentioning both "0x45" and "action". A configuration
                    // frame is one whose hex dump contains "0044" and "FD" while its text has no
                    // '{'.
                    val isReportStatus:Boolean = gsonStr.contains("0x45") && gsonStr.contains("action")//上报状态是gson
                    val isConfigSetting:Boolean = hexStr.contains("0044") && hexStr.contains("FD") && !gsonStr.contains("{") //配置设置是十六进制
                    if (isReportStatus){
                        // Parsing first tries the text with a closing brace appended, which
                        // succeeds for frames that end before their final '}', then falls back to
                        // the text as received.
                        val tfGson:TFGson = try {
                            GsonUtils.fromJson(gsonStr+"}",object : TypeToken<TFGson>() {}.type)
                        }catch (e:java.lang.Exception){
                            GsonUtils.fromJson(gsonStr,object : TypeToken<TFGson>() {}.type)
                        }

                        val action = tfGson.action
                        // A non-null action without "0x45" ends processing of this frame, skipping
                        // both the reply and the configuration check below.
                        if (action !=null && !action.contains("0x45")){
                            return
                        }

                        // Replies to the device, then stores the MAC address from the report data;
                        // a missing one becomes "", which startA2DP ignores.
                        writeData(device, commandConvert(BlConstantNew.COMMANDS.SET_PLAYER_FROM_PHONE.data.toString()))

                        macAddress = (tfGson.data as MacAddressDataGson?)?.macAddress ?: ""
                    }
                    // Checked after the report branch, so macAddress must come from an earlier
                    // report frame. "4402" is tested before "4401", so a dump containing both
                    // selects A2DP.
                    if (isConfigSetting){
                        if (hexStr.contains("4402")){
                            currentBtMode = true
                            /** 连接A2DP */
                            startA2DP(macAddress)
                        }else if (hexStr.contains("4401")){
                            currentBtMode = false
                        }
                    }
                }
            })
    }

    @JvmStatic
    fun setMtu(device: BleDevice,mtu: Int) {
        // Does not check isConnected; the outcome goes only to the MTU listener.
        BleManager.getInstance().setMtu(device,mtu,object : BleMtuChangedCallback() {
            override fun onSetMTUFailure(exception: BleException) {
                bleMtuListener?.onSetMTUFailure(exception)
            }

            override fun onMtuChanged(mtu: Int) {
                bleMtuListener?.onMtuChanged(mtu)
            }

        }
        )
    }

    @JvmStatic
    fun getBleDevice(): BleDevice? {
        return bleDevice
    }

    @JvmStatic
    fun getA2dpMacAddress():String {
        return macAddress
    }

    @JvmStatic
    fun isConnected(device: BleDevice?):Boolean = BleManager.getInstance().isConnected(device)

    fun getRealConnected():Boolean = isConnected

    @JvmStatic
    fun getBluetoothGatt(bleDevice: BleDevice):BluetoothGatt? = BleManager.getInstance().getBluetoothGatt(bleDevice)

    @JvmStatic
    fun writeData(device: BleDevice?, data: String) {
        if (device == null)return
        if (bleServiceUUid.isBlank())return
        if (bleWriteServiceUUid.isBlank())return
        if (!isConnected) return
        LogUtils.d("---BleOperationUtil.writeData:$data-----按协议之前确认!---service.uuid:${bleServiceUUid}---uuid:${bleWriteServiceUUid}")
        BleManager.getInstance().write(device,bleServiceUUid,bleWriteServiceUUid,ConvertUtils.hexString2Bytes(data),object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                LogUtils.d("---BleOperationUtil.write success!$data:${ConvertUtils.bytes2String(justWrite)}")
                bleWriteListener?.onWriteSuccess(current, total, justWrite)
            }

            override fun onWriteFailure(exception: BleException) {
                LogUtils.d("---BleOperationUtil.write fail!$exception")
                bleWriteListener?.onWriteFailure(exception)
            }
        })
    }

    /**
     * 10进制判断转16进制， 高位，地位转 01-09.-- 只用于数字
     * @param command 十进制指令
     * @param isSound 是否是声音指令
     */
    @JvmStatic
    fun commandConvert(command:String,isSound:Boolean = false,isConversion:Boolean = false):String {
        val builder = StringBuffer()
        // Counts digit pairs in decimal but is read back as hex in the checksum: 4 characters give
        // "2", while 20 characters give "10", which adds 16.
        val length = (command.length / 2).toString()
        var hight = ""
        var low = ""
        var code:String
        if (command.isNotBlank()){
            // Needs at least two characters. A blank command leaves hight empty, and
            // hight.toInt(16) below then throws NumberFormatException.
            hight = command.substring(0,2)
            low = command.substring(2,command.length)
            // Converts the decimal body to lowercase hex padded to two digits: "30" becomes "1e",
            // "5" becomes "05", and "0" stays "00".
            if (isSound){
                if (low == "0") {
                    low = "00"
                }else {
                    low = Integer.toString(low.toInt(),16)
                    if (low.length < 2) low = "0${low}"
                }
            }
        }
        var checkSum = 0
        var sumCode = hight.toInt(16)
        var str = ""
        if (low.isNotBlank()){
            var countNumber = 0//记录被拼接字符串个数
            // The first two body characters are summed as one hex pair. All remaining characters
            // accumulate and are summed as one value when the last character is reached, in
            // decimal if isConversion is set. For example, "0A0B" adds 0x0A and then 0x0B.
            low.forEach {
                countNumber++
                str = "$str$it"
                if (countNumber == 2){
                    checkSum +=str.toInt(16)
                    str = ""
                }else if (countNumber == low.length){
                    checkSum +=if (isConversion) str.toInt() else str.toInt(16)
                    str = ""
                }
            }


            // Keeps the first two body characters and rewrites the rest from decimal to uppercase
            // hex, zero-padded to the original width. For example, "01255" becomes "010FF", after
            // adding 1+255 to the checksum.
            if (isConversion){
                /** 转十六进制 */
                val builder = StringBuilder()
                val otherDigit = low.substring(2,low.length)
                var toBinary = Integer.toString(otherDigit.toInt(),16)

                if (toBinary.length < otherDigit.length){
                    for (i in 0 until otherDigit.length-toBinary.length){
                        builder.append("0")
                    }
                }
                toBinary = "$builder${toBinary.uppercase()}"
                low = "${low.substring(0,2)}$toBinary"
            }
        }
        // sumCode equals the head, so the head is counted twice. The result is unpadded lowercase
        // hex.
        code = Integer.toHexString(sumCode+length.toInt(16)+hight.toInt(16)+checkSum)
        builder
            .append("FD")
            .append(code)
            .append("00")
            .append(hight)
            .append("000")
            .append(length)
            .append(hight)
            .append(low)
        LogUtils.d("---BleOperationUtil.commandConvert result:${builder}")
        return builder.toString()
    }

    @JvmStatic
    fun disconnectAllDevice() {
        // Clears the flag first, so writeData refuses to write from this point until setAllUuid
        // runs again.
        isConnected = false
        BleManager.getInstance().disconnectAllDevice()
    }

    @JvmStatic
    fun setBleServiceUUID(service: String){
        bleServiceUUid = service
    }

    @JvmStatic
    fun setBleWriteServiceUUidD(write: String){
        bleWriteServiceUUid = write
    }

    @JvmStatic
    fun setBleNotifyServiceUUid(notify: String){
        bleNotifyServiceUUid = notify
    }

    @JvmStatic
    fun startA2DP(dataStr: String) {
        // Expects the separator-free MAC address stored from a report; blank input does nothing.
        if (dataStr.isBlank())return
        // A call on the main thread is moved to a background thread, which then waits 500 ms.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ThreadUtils.runOnSubThread { startA2DP(dataStr) }
            return
        }
        Thread.sleep(500)//延迟链接
        val mac = stringTomMacAddress(dataStr)
        // getRemoteDevice throws IllegalArgumentException for text that is not a valid MAC
        // address, such as one built from an odd-length or non-hex input.
        val bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)
        // Up to Android 11 this needs BLUETOOTH and BLUETOOTH_ADMIN, and from Android 12 on
        // BLUETOOTH_CONNECT; a missing permission shows a toast and stops.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (ActivityCompat.checkSelfPermission(mContext ?: Utils.getApp(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showShort("无设备权限")
                return
            } else if (ActivityCompat.checkSelfPermission(mContext?:Utils.getApp(), Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showShort("无设备权限")
                return
            }
        }else{
            if (ActivityCompat.checkSelfPermission(mContext?:Utils.getApp(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showShort("无设备权限")
                return
            }
        }

        // An unbonded device is only bonded here, and the bond receiver connects it later. Bonding
        // and bonded devices are connected directly.
        if (bluetoothDevice?.bondState == BluetoothDevice.BOND_NONE) {
            bluetoothDevice.createBond()
        } else {
            connectBluetooth(bluetoothDevice)
        }
        LogUtils.d("---BleOperationUtil.startA2DP: \nbluetoothDevice?.uuids:${bluetoothDevice?.uuids}\nbluetoothDevice?.name:${bluetoothDevice?.name}\nbluetoothAdapter.bondState:${bluetoothDevice?.bondState}")


    }

    internal fun connectBluetooth(bluetoothDevice: BluetoothDevice?) {
        // Runs off the calling thread and asks for the A2DP proxy, which arrives asynchronously in
        // onServiceConnected.
        ThreadUtils.runOnSubThread {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            bluetoothAdapter.getProfileProxy(mContext, object : BluetoothProfile.ServiceListener {
                override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
                    if (profile == BluetoothProfile.A2DP) {
                        try {
                            // connect 为隐藏方法，通过反射调用
                            val m: Method = proxy.javaClass.getMethod("connect", BluetoothDevice::class.java)
                            // The proxy is closed once connect has been called.
                            m.isAccessible = true
                            m.invoke(proxy, bluetoothDevice)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            bluetoothAdapter.closeProfileProxy(profile, proxy)
                        }
                    }
                }

                override fun onServiceDisconnected(profile: Int) {

                }
            }, BluetoothProfile.A2DP)
        }
    }

    @JvmStatic
    fun closeA2DP() {
        // Finds the connected A2DP device whose address equals the stored MAC address with colons
        // added, then disconnects it through the reflected disconnect method.
        val adapter = BluetoothAdapter.getDefaultAdapter()
        adapter.getProfileProxy(mContext, object : BluetoothProfile.ServiceListener {
                override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
                    val bluetoothA2dp: BluetoothA2dp = proxy as BluetoothA2dp
                    if (profile == BluetoothProfile.A2DP) {
                        try {
                            var bluetoothDevice: BluetoothDevice? = null
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(mContext?:Utils.getApp(),Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                                PermissionUtils.permission(Manifest.permission.BLUETOOTH_CONNECT)
                                    .callback { isAllGranted, granted, deniedForever, denied ->
                                        if (isAllGranted) {
                                            closeA2DP()
                                            val connectedDevices = bluetoothA2dp.connectedDevices
                                            for (device in connectedDevices) {
                                                if (device.address == stringTomMacAddress(macAddress)) {
                                                    bluetoothDevice = device
                                                }
                                            }
                                        }
                                    }.request()
                            }else{
                                val connectedDevices = bluetoothA2dp.connectedDevices
                                for (device in connectedDevices) {
                                    if (device.address == stringTomMacAddress(macAddress)) {
                                        bluetoothDevice = device
                                    }
                                }
                            }

                            val m: Method = bluetoothA2dp.javaClass.getMethod("disconnect", BluetoothDevice::class.java)
                            m.isAccessible = true
                            // When no device matches, the proxy is closed and the method returns
                            // without disconnecting.
                            if (bluetoothDevice == null) {
                                BluetoothAdapter.getDefaultAdapter().closeProfileProxy(profile, bluetoothA2dp)
                                return
                            }

                            m.invoke(bluetoothA2dp, bluetoothDevice)
                            BluetoothAdapter.getDefaultAdapter().closeProfileProxy(profile, bluetoothA2dp)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onServiceDisconnected(profile: Int) {

                }
            }, BluetoothProfile.A2DP)
    }

    @JvmStatic
    fun forbidBluetoothSignal() {
        // Sends the CHECK_SPP_CLOSE command to the current device, subject to writeData's guards.
        writeData(getBleDevice(),commandConvert(BlConstantNew.COMMANDS.CHECK_SPP_CLOSE.data.toString()))
    }

    @JvmStatic
    fun foregroundManager(){
        // Restores the foreground flags and, while BLE is still connected, tries A2DP again with
        // the last reported MAC address.
        isForeground = true
        executeTag = true
        if (isConnected(getBleDevice()))startA2DP(getA2dpMacAddress())
    }
    @JvmStatic
    fun setBackgroundTag(){
        isForeground = false
    }

    fun setExecuteTag(executeTag: Boolean) {
        BleOperationUtil.executeTag = executeTag
    }

    @SuppressLint("MissingPermission")
    fun reconnection(mac:String,reconnectionNumber:Int = 3){
        // Does nothing while the manager reports the current device connected.
        if (isConnected(bleDevice))return

        // Mode "app" also subscribes to notifications after connecting. Any other mode, including
        // "ble", which both connect paths cache on success, only connects.
        when(CacheUtil.getBjjDeviceMode()){
            "app"->{
                startConnect(mac = mac,reconnectNumber = reconnectionNumber,isConnectA2dp = true)
            }
            "ble"->{
                startConnect(mac = mac,reconnectNumber = reconnectionNumber)
            }
            else->{
                startConnect(mac = mac,reconnectNumber =  reconnectionNumber)
            }
        }
        LogUtils.d("---BleOperationUtil.reconnection:","connect type:${CacheUtil.getBjjDeviceMode()}")
    }

    fun getAppRunningStatus(): Boolean {
        return isForeground
    }

    /**
     * Receives scan events unchanged from FastBle's callback.
     */
    interface BleScanListener {
        fun onScanStarted(success: Boolean)

        fun onScanning(result: BleDevice?)

        fun onScanFinished(scanResultList: List<BleDevice?>?)
    }

    /**
     * Receives connect events; onConnectSuccess fires after setAllUuid has recorded the UUIDs.
     */
    interface BleConnectListener {
        fun onStartConnect()

        fun onConnectFail(bleDevice: BleDevice?, exception: BleException?)

        fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int)

        fun onDisConnected(
            isActiveDisConnected: Boolean,
            bleDevice: BleDevice?,
            gatt: BluetoothGatt?,
            status: Int
        )
    }

    /**
     * Receives the result of setMtu, including the automatic 512 request after a connect by MAC.
     */
    interface BleMtuListener{
        fun onSetMTUFailure(exception: BleException?)

        fun onMtuChanged(mtu: Int)
    }

    /**
     * Receives the raw frame, its decoded text starting at the "action" key and its hex dump.
     */
    interface BleNotifyListener{
        fun onNotifySuccess()

        fun onNotifyFailure(exception: BleException?)

        fun onCharacteristicChanged(data: ByteArray?,value:String?,hexStr:String?)
    }

    /**
     * Receives FastBle's write progress for each writeData call.
     */
    interface BleWriteListener{
        fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?)

        fun onWriteFailure(exception: BleException?)
    }
}
