/*
 * Shows the connection state of one stored Bluetooth device and lets the user reconnect, delete it
 * or reach customer service. The device record is read from SPUtil under the key "Counter" each
 * time it is needed. getCounter connects through BluetoothConnectionManager; on success it stores
 * the record in ClientManager, tags its services with tagProfile and subscribes with
 * startNotification, which writes two commands once the subscription reports code 0. The
 * customer-service address arrives asynchronously from ConfigViewModel into customerUrl, so the
 * menu's service entry uses whatever value has been observed by the time it is tapped.
 */
package com.inuker.bluetooth.library.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.base.util.RxToast
import com.base.util.StatusBarUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.inuker.bluetooth.library.ClientManager
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse
import com.inuker.bluetooth.library.databinding.ActivityMyDevicesDateilsBinding
import com.inuker.bluetooth.library.model.BleGattProfile
import com.inuker.bluetooth.library.model.DetailItem
import com.inuker.bluetooth.library.utils.BluetoothConnectionCallback
import com.inuker.bluetooth.library.utils.BluetoothConnectionManager
import com.inuker.bluetooth.library.utils.ByteUtils
import com.inuker.bluetooth.library.utils.SPUtil
import com.inuker.bluetooth.library.utils.UUIDUtils
import com.inuker.bluetooth.library.widget.MenuPopup
import com.lxj.xpopup.XPopup
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.common.viewmodel.ConfigViewModel
import java.util.Locale
import java.util.UUID

class MyDetailsActivity : BaseUIActivity() {

   /**
    * Assigned in getContentView; every other member reads it, so views may only be touched after
    * inflation.
    */
   private lateinit var binding:ActivityMyDevicesDateilsBinding
    //获取线上客服配置
    private val viewConfigModel by lazy {
        // Created lazily on first use, which is the config request in initView.
        ViewModelProvider(this).get(ConfigViewModel::class.java)
    }
    /**
     * Stays empty until the config observer fires; an empty value matches neither branch of the
     * service entry, so tapping it then does nothing.
     */
    private var customerUrl = ""

    override fun getContentView(): View {
        binding=ActivityMyDevicesDateilsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setFakeBar(this, binding.fakeStatueView, true)
        // A missing record, or one with an empty mac, leaves the state label unchanged and starts
        // no connection.
        val item = SPUtil.getObject(this, "Counter") as DetailItem?
        if (item!=null&&item.mac.isNotEmpty()) {
            // Only status 2 is shown as connected directly; any other value starts a fresh
            // connection attempt through getCounter.
            if(ClientManager.getClient(this).getConnectStatus(item.mac)==2){
                binding.deviceState.text="已连接"
            }else{
                getCounter()
            }
        }
        // Requests the "customer_service" value; the result is delivered through the LiveData
        // observed in initData.
        viewConfigModel.getConfigValue("customer_service")
        binding.back.setOnClickListener(this)
        binding.menu.setOnClickListener(this)
        binding.reconnection.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        val responseLiveData = viewConfigModel.getConfigValue()
        responseLiveData.observe(this) {
            // A null response resets the address to empty rather than keeping an earlier value.
            customerUrl = it?.configValue ?: ""
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.back -> finish()
            binding.menu -> {
                //更多菜单
                val builder = XPopup.Builder(mContext)
                val popup =
                    builder.atView(binding.menu).hasShadowBg(true).asCustom(MenuPopup(mContext)) as MenuPopup
                // The first callback deletes the device and closes the page, the second opens
                // customer service.
                popup.setCallBack({
                    RxToast.success("删除设备")
                    val item = SPUtil.getObject(this, "Counter") as DetailItem?
                    if (item != null&&item.mac.isNotEmpty()) {
                        ClientManager.getClient(this).disconnect(item.mac)
                    }
                    removeObject(this,"Counter")
                    finish()
                }, {
                    // Any address starting with "http", https included, is handed to the system
                    // with a VIEW intent.
                    if (customerUrl.startsWith("http")) {
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        val content_url = Uri.parse(customerUrl)
                        intent.data = content_url
                        startActivity(intent)
                    } else if (customerUrl.startsWith("tim://openFriendProfileActivity?id=")) {
                        try {
                            // The helper class is loaded by name at runtime, so this activity has
                            // no compile-time dependency on it; if the class or method is absent,
                            // the exception is logged and nothing opens.
                            val clazz = Class.forName("com.lorrefen.timhelp.InitTIM")
                            val method =
                                clazz.getMethod("openFriendProfileActivity", String::class.java)
                            method.invoke(null, customerUrl.replace("tim://openFriendProfileActivity?id=", ""))
                        } catch (e: Exception) {
                            LogUtils.e("----------反射调用Tim工具类 打开好友详情页:" + e + "：" + e.message)
                        }
                    }
                })
                popup.show()
            }
            binding.reconnection -> getCounter()
        }
    }

    /**
     * 连接设备
     */
    private fun getCounter() {
        // Re-reads the record so that a reconnect uses the latest stored device.
        val its = SPUtil.getObject(this, "Counter") as DetailItem?
        if (its != null&&its.mac.isNotEmpty()) {
            // The loading image replaces the reconnect button until one of the callbacks below
            // restores the views.
            binding.loadingGif.visibility = View.VISIBLE
            binding.reconnection.visibility = View.GONE
            binding.deviceState.text="连接中..."
            BluetoothConnectionManager.connectDevice(this, its,object :BluetoothConnectionCallback{
                override fun onSuccess(profil: BleGattProfile) {
                    binding.loadingGif.visibility = View.GONE
                    binding.deviceState.text="已连接"
                    // Publishing the record here must come before the ClientManager.getDetail read
                    // below, which supplies the item to startNotification.
                    ClientManager.setDetail(its)
                    its.setConnected(true)
                    its.setItemType(3)
                    tagProfile(its,profil)
                    //获取设备Notify通知
                    val detail = ClientManager.getDetail().value
                    // A null detail shows an error toast, but the success toast is still shown
                    // after it.
                    if (detail != null) {
                        // 处理有值的情况
                        startNotification(this@MyDetailsActivity, detail)
                    } else {
                        ToastUtils.showShort("未选择设备或设备详情丢失")
                    }
                    ToastUtils.showShort("连接成功")
                }

                override fun onFailure() {
                    binding.loadingGif.visibility = View.GONE
                    binding.deviceState.text="未连接"
                    binding.reconnection.visibility = View.VISIBLE
                    ToastUtils.showShort("连接失败")
                }

            })
        }
    }

    //连接或初始化的时候，根据服务标签来判断使用什么功能
    private fun tagProfile(
        item: DetailItem,
        profil: BleGattProfile
    ) {
        //获取设备服务
        val services = profil.services
        // Stops at the first service whose UUID starts with 0000FFFA; if none matches, the flag is
        // left as it was.
        for (service in services) {
            val uuid = service.uuid
            val suuid = uuid.toString()
            // Upper-casing makes the prefix test independent of the case of the UUID string.
            val suuidUpper = suuid.uppercase(Locale.getDefault())
            if (suuidUpper.startsWith("0000FFFA")) {
                item.setItgCounter(true)
                break
            }
        }
    }

    /**
     * 开启通知
     *
     * @param context 上下文
     */
    fun startNotification(context: Context, item: DetailItem?) {
        // A null item returns silently without subscribing.
        if (item == null) {
            return
        }
        //notify（通知）用于读取另一个设备端的数据
        //订阅后，设备端发生改变时，用户设备才可以收到
        val client = ClientManager.getClient(context)
        // Subscribes on the item's own service and characteristic, whereas the commands below
        // always go to the fixed 0xFFFA service and 0xFFFB characteristic.
        client.notify(
            item.mac, item.service,
            item.chara, object : BleNotifyResponse {
                override fun onResponse(code: Int) {
                    // Code 0 is taken as success, and only then are the commands sent, so they
                    // never go out without an active subscription.
                    if (code == 0) {
                        //用户打开通知后发送指令
                        val unit = byteArrayOf((0xF2).toByte(), (0xFF).toByte())
                        // The two writes are issued back to back without waiting for the first
                        // callback; each reports its own failure with the same toast.
                        client.write(item.mac, UUIDUtils.makeUUID(0xFFFA), UUIDUtils.makeUUID(0xFFFB), unit) { code1: Int ->
                            if (code1 != 0) {
                                ToastUtils.showShort("命令发送失败")
                            }
                        }

                        val command = byteArrayOf(0x25.toByte())
                        client.write(item.mac, UUIDUtils.makeUUID(0xFFFA), UUIDUtils.makeUUID(0xFFFB), command) { code1: Int ->
                            if (code1 != 0) {
                                ToastUtils.showShort("命令发送失败")
                            }
                        }
                    } else {
                        ToastUtils.showShort("开启通知失败")
                    }
                }

                override fun onNotify(service: UUID, character: UUID, value: ByteArray) {
                    ByteUtils.byteToString(value)
                }
            })
    }

    /**
     * 删除SharedPreference中的内容
     *
     * @param context 上下文
     * @param key 键
     */
    fun removeObject(context: Context, key: String?) {
        // Uses the "ble_profile" file in private mode; apply writes asynchronously, so the method
        // returns before the change reaches disk.
        val sp = context.getSharedPreferences("ble_profile", Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.remove(key)
        editor.apply()
    }
}
