/*
 * Holds the shared behaviour of the home screen, while subclasses fill listFragment and choose
 * topFragment. This class restores and saves the selected index, routes back presses and activity
 * results to fragments, and restarts MainActivity when the cached user or the font scale changes.
 * initRoot resets state and captures the user id. initData starts reflective helpers, shortcut
 * creation, a periodic message poll and Bluetooth reconnection. onNewIntent runs switchFragment
 * and then repeats initView and initData, and onDestroy shuts Bluetooth audio down.
 */
package com.lorrefen.app

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.base.util.ActivityManagerUtil
import com.lorrefen.app.databinding.ActivityMainBinding
import com.lorrefen.app.utils.HelpMainUtil
import com.lorrefen.common.IOnBackPressed
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.config.Constant
import com.lorrefen.common.config.TempleConfig
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.params.MessagePushParam
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.common.util.BleOperationUtil
import com.lorrefen.common.util.MessageNotificationManager
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * 项目主页Activity
 */

abstract class BaseMainActivity : BaseUIActivity() {

    /******************** 变量 ********************/

    lateinit var binding: ActivityMainBinding
    /**
     * Index into listFragment of the visible fragment; the back and result handlers read
     * listFragment at this index directly.
     */
    var topFragment: Int = 0
    private var userId: Int? = null
    /**
     * Font scale seen at the previous resume; 0 means nothing is recorded yet, so the first
     * onResume only stores it.
     */
    private var fontScale: Float = 0f
    @JvmField
    internal var reportNotificationManager: MessageNotificationManager? = null
    @JvmField
    internal var messageNotificationManager: MessageNotificationManager? = null

    @JvmField
    var setFragment: String = ""

    val listFragment = mutableListOf<Fragment>()

    private val tag = "position"
    private var tagClientIM = false
    private var scheduler: ScheduledExecutorService? = null

    override fun initRoot(): Boolean {
        topFragment = 0
        listFragment.clear()
        tagClientIM = false
        userId = CacheUtil.getCacheBaseUser().getUserId()

        CacheUtil.getAppConfig()?.let {
            TempleConfig.backstageSetting(it)
        }

        return super.initRoot()
    }

    /******************** 页面数据 ********************/

    /**
     * 视图绑定
     */
    override fun getContentView(): View {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        switchFragment(intent)
        initView()
        initData()
    }

    /**
     * setIntent comes first so the ARouter injection reads the new intent rather than the starting
     * one. The last fragment whose simple class name equals setFragment wins, and an empty value
     * or no match leaves topFragment unchanged.
     */
    fun switchFragment(itt: Intent?) {
        setIntent(itt)
        ARouter.getInstance().inject(this)
        if (!TextUtils.isEmpty(setFragment)) {
            listFragment.forEachIndexed { index, fragment ->
                if (fragment.javaClass.simpleName == setFragment) {
                    topFragment = index
                }
            }
        }
    }

    override fun initState(savedInstanceState: Bundle?) {
        super.initState(savedInstanceState)
        // A missing bundle, or one without the key, gives 0, so the first tab opens.
        topFragment = savedInstanceState?.getInt(tag) ?: 0

        if (topFragment < 0) {
            topFragment = 0
        }
    }

    override fun initView() {
        super.initView()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun initData() {
        super.initData()

        CacheUtil.getCacheBaseUser().getUserId()?.let {
            // The call is invoked reflectively inside runCatching, so a missing class or a failing
            // call is ignored and startup continues.
            runCatching {
                Class.forName("com.lorrefen.timhelp.InitTIM")
                    .getMethod("loginTimBackstage")
                    .invoke(null)
            }
        }
        HelpMainUtil.getBaseConfig(this)
        HelpMainUtil.updateApk(this)

        createFastIcon()

        val time = CacheUtil.getCacheBasicsConfig().getMessagePush()
        // The poll period in minutes comes from cached config and falls back to 5 when absent.
        periodicGetMessageTask(time?.toLong() ?: 5L, TimeUnit.MINUTES)

        Constant.Yuanjie.IS_EVERY_DAY_POPUP_CARD = true
        if (Constant.Yuanjie.IS_EVERY_DAY_POPUP_CARD) {
            try {
                val randomPopupUtilKt = Class.forName("com.lorrefen.fayu.popup.RandomPopupUtil")
                randomPopupUtilKt.getMethod("getEveryDayRandomPopupCard", BaseUIActivity::class.java)
                    .invoke(null, this)
            } catch (e: Exception) {
            }
        }

            // 自动连接蓝牙
            CacheUtil.getCurrentBjjDevice()
                ?.let {
                    // The cached value is split on ';' and its second field is used as the MAC.
                    // For example, "x;AA:BB:CC:DD:EE:FF" gives "AA:BB:CC:DD:EE:FF", while a value
                    // ending in ';' gives a blank MAC and returns before reconnecting.
                    if (!it.isBlank() && it.contains(";")) {
                        val mac = it.split(";")[1]
                        if (mac.isBlank()) return
                        BleOperationUtil.reconnection(mac, 3)
                    }
                }
    }

    override fun onResume() {
        super.onResume()

        checkWebOpenApp { index -> showFragment(index) }
        // 判断切换用户
        if (userId != CacheUtil.getCacheBaseUser().getUserId()) {
            // 重新打开 MainActivity
            overridePendingTransition(R.anim.start_anim, R.anim.out_anim)
            // The activity finishes and starts a fresh MainActivity so every fragment is rebuilt
            // for the new user; userId is refreshed below either way.
            finish()
            startActivity(Intent(this, MainActivity::class.java))
        }
        userId = CacheUtil.getCacheBaseUser().getUserId()
        // 判断字体缩放是否变化
        val fontScale2 = getFontScale(getMContext())
        // For example, a recorded 1.0 followed by 1.15 now triggers the restart, while 0 means
        // this is the first resume and the value is only stored.
        if (fontScale != 0f && fontScale != fontScale2) {
            // 重新打开 MainActivity
            overridePendingTransition(R.anim.start_anim, R.anim.out_anim)
            finish()
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            fontScale = fontScale2
        }
    }

    override fun onBackPressed() {
        // The visible fragment handles the press first. If it does not implement IOnBackPressed or
        // returns false, the app is sent to the desktop instead of this activity finishing.
        if ((listFragment[topFragment] !is IOnBackPressed || !(listFragment[topFragment] as IOnBackPressed).onBackPressed())) {
            ActivityManagerUtil.showDesktop(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded only to the first fragment in the list, whichever tab is showing.
        listFragment[0].onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(tag, topFragment)
    }

    override fun onDestroy() {
        super.onDestroy()
        scheduler?.shutdownNow()
        BleOperationUtil.closeA2DP()
        BleOperationUtil.forbidBluetoothSignal()
    }

    open fun initBar() {}

    open fun checkRoundImg(url: String?) {}

    /**
     * Registers one dynamic launcher shortcut per home-tab entry with a non-blank name, using the
     * name as both id and label. The tab index goes into the intent URI, so index 2 ends in
     * showFragment/2, and every entry is skipped below API 25.
     */
    fun createFastIcon() {
        if (!Constant.OTHER.APP_ADD_SHORTCUTS) {
            return
        }

        val  list = mutableListOf<ShortcutInfoCompat>()
        TempleConfig.homePageTxtLst.forEachIndexed { index, modle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                val name = modle.getName()
                name?.let {
                    if (!name.isBlank()) {
                        val intent = ShortcutInfoCompat.Builder(this, name)
                            .setShortLabel(name)
                            .setIcon(IconCompat.createWithResource(this, modle.getDefaultImg()))
                            .setIntent(Intent("android.intent.action.MAIN",
                                "afs://com.lorrefen.anfu/showFragment/$index".toUri(),
                                this,
                                MainActivity::class.java))
                            .build()
                        list.add(intent)
                    }
                }

            }
        }
        ShortcutManagerCompat.addDynamicShortcuts(this, list)
    }

    /**
     * Creates a one-thread scheduler that runs at once and then every period. Each run builds a
     * fresh MessagePushParam and posts only while logged in, on the scheduler thread rather than
     * the UI thread.
     */
    private fun periodicGetMessageTask(period: Long = 5, timeUnit: TimeUnit = TimeUnit.MINUTES) {
        scheduler?.shutdownNow()
        val scheduler = Executors.newScheduledThreadPool(1).also { this.scheduler = it }

        scheduler.scheduleAtFixedRate({
            // 在每次执行时重新获取新的 MessagePushParam
            val param = MessagePushParam()
            // 调用封装的 postMessagePush 方法
            if (Repository.checkLogin()) {
                Repository.postMessagePush(param, PeriodicMessageObserver(this))
            }
        }, 0, period, timeUnit)
    }

    open fun initTab() {}

}
