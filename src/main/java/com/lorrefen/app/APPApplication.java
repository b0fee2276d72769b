/*
 * Sets up the application process for this flavor. A static block fixes the HTTP base and auth
 * URLs before any instance code runs. onCreate schedules an integrity check 1.5 s later on the
 * main thread, installs the crash handler, and then runs init. init sets up module caches, config,
 * IM, routing, downloads, logging, language and the event bus, in that order. On API 29 and above
 * the class also tracks activity lifecycles: a started-activity count and a configuration-change
 * flag decide when to post foreground and background events and when to adjust the Bluetooth link.
 */
package com.lorrefen.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.PowerManager;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.arialyy.aria.core.Aria;
import com.base.util.AppUtil;
import com.base.util.RxToast;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.x52im.rainbowchat.MyApplication;
import com.lorrefen.app.R;
import com.lorrefen.common.config.Constant;
import com.lorrefen.common.config.CrashHandler;
import com.lorrefen.common.config.TempleConfig;
import com.lorrefen.common.net.HttpApi;
import com.lorrefen.common.ui.user.LoginActivity;
import com.lorrefen.common.util.BleOperationUtil;
import com.lorrefen.common.util.TimeUtil;

import java.lang.reflect.Method;
import java.util.Locale;

public class APPApplication extends MyApplication implements Application.ActivityLifecycleCallbacks {

    static {
        HttpApi.BASE_URL = "https://api.app.example/";
        // Built from BASE_URL, so it must follow that assignment; swapping the two lines would
        // concatenate a stale base.
        HttpApi.AUTH_CODE = HttpApi.BASE_URL + "auth/";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The delay lets onCreate and init finish first, so the check runs against a fully started
        // app rather than blocking startup.
        ThreadUtils.runOnUiThreadDelayed(this::safeTest, 1500);
        CrashHandler.getInstance().initCrashHandler(this);
        // Below API 29 the callbacks are not registered here, so the foreground/background logic
        // further down does not run from this registration.
        if (Build.VERSION.SDK_INT >= 29) {
            registerActivityLifecycleCallbacks(this);
        }
        init();
    }

    // Exits if the signature, package name or application class differ, or a debugger is attached
    private void safeTest() {
        // The signature list's string form carries brackets and colon separators; stripping them
        // and lower-casing gives bare hex comparable with the constant below.
        String code = AppUtils.getAppSignaturesMD5().toString().replace("[", "").replace("]", "").replace(":", "").toLowerCase();
        // Normalised the same way as the runtime value, so only the hex digits are compared.
        String MD5 = "EA:F3:91:70:4C:17:FB:0A:EA:4D:8B:35:0C:BE:35:BE".replace(":", "").toLowerCase();
        String packageName = getPackageName();
        boolean connected = Debug.isDebuggerConnected();
        // Compares the simple class name, so any subclass or renamed replacement of this
        // application class fails the check.
        boolean equal = getClass().getSimpleName().equals("APPApplication");
        boolean b = AppUtil.checkPMProxy(this);
        // A false result from AppUtil.checkPMProxy is also enough to exit.
        if (!MD5.equals(code) || !packageName.equals("com.lorrefen.anfu") || connected || !equal || !b) {
            AppUtils.exitApp();
            RxToast.error("Infinity");
        }
    }

    private void init() {
        initCache();
        TempleConfig.init();
        initIM();
        initRouter();
        // This flag only adds a log entry; initialisation continues unchanged.
        if (Constant.IS_APP_LAUNCH) {
            LogUtils.e("当前版本打包异常，部分功能已做筛选");
        }
        Aria.init(this);
        initLog();
        // When language switching is disabled, the locale is forced to zh-cn at every start,
        // overriding the device language.
        if (!Constant.APP_LANGUAGE_CHANGE) {
            LanguageUtils.applyLanguage(Locale.forLanguageTag("zh-cn"));
        }
        // Observers receive events even when their lifecycle is not active, and stored values are
        // not cleared when observers go away.
        LiveEventBus.config()
                .lifecycleObserverAlwaysActive(true)
                .autoClear(false);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ARouter.getInstance().destroy();
    }

    private void initLog() {
        // Console output is off, so logs go only to files, and only when SAVE_FILE_SWITCH is on.
        LogUtils.getConfig().setConsoleSwitch(false);
        LogUtils.getConfig().setLog2FileSwitch(Constant.LOG_FILE.SAVE_FILE_SWITCH);
        LogUtils.getConfig().setDir(getApplicationContext().getFilesDir() + "/LogUtils" + "/");
        LogUtils.getConfig().setSaveDays(Constant.LOG_FILE.SAVE_DAY);
        // The prefix joins Build.ID with the launch time, so each process start writes under a new
        // file name.
        LogUtils.getConfig().setFilePrefix(Build.ID + "_" + TimeUtil.getStringByFormat(System.currentTimeMillis(), TimeUtil.dateFormatYMDHMS));
    }

    /**
     * Each module is attempted separately, so a missing or failing module does not stop the ones
     * listed after it.
     */
    public void initCache() {
        initModuleFun("com.base.util.cache.EasyDataStore", "init");
        initModuleFun("com.lorrefen.common.cache.CacheUtil", "initCache");
        initModuleFun("com.lorrefen.video.cache.ViCacheUtil", "initCache");
        initModuleFun("com.lorrefen.question.cache.QuesCacheUtil", "initCache");
        initModuleFun("com.lorrefen.cloudfile.cache.CloudCacheUtil", "initCache");
        initModuleFun("com.lorrefen.ebook.cache.EBookCacheUtil", "initCache");
        initModuleFun("com.lorrefen.yuanjie.cache.YuanCacheUtil", "initCache");
    }

    // Calls a static init method of an optional module; absent modules are skipped
    private void initModuleFun(String className, String func) {
        // The catch also swallows errors raised inside the init method itself, and errors from a
        // method that is not public static with a single Context parameter.
        try {
            Class<?> clazz = Class.forName(className);
            Method start = clazz.getMethod(func, Context.class);
            start.invoke(null, this);
        } catch (Exception ignored) {

        }
    }

    public void initIM() {
        // Hands the IM helper the activities it uses for the main screen and for login.
        com.lorrefen.imhelp.Constant.init(this, MainActivity.class, LoginActivity.class);
        com.lorrefen.imhelp.Constant.setTitleIcon(R.mipmap.ic_launcher);
    }

    private void initRouter() {
        // Services are registered before ARouter.init and screens after it; this method keeps that
        // sequence.
        AppRoutes.registerServices(this);
        ARouter.init(this);
        AppRoutes.registerScreens();
    }

    /**
     * Set when an activity stops only because of a configuration change such as rotation, and read
     * by the next onActivityStarted.
     */
    private boolean isChangingConfiguration;

    @Override
    public void onActivityCreated(Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the 0-to-1 transition counts as entering the foreground. For example, A starts (1),
        // then B starts (2), then A stops (1): no events fire. The flag suppresses this event when
        // the start comes from a recreated activity.
        if (++foregroundActivities == 1 && !isChangingConfiguration) {
            BleOperationUtil.foregroundManager();
            LiveEventBus.get("onAppForeground").post("onAppForeground");
        }
        // Cleared on every start, so the suppression covers only one start.
        isChangingConfiguration = false;
    }

    /**
     * Number of activities started but not yet stopped.
     */
    private int foregroundActivities = 0;

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Reaching 0 means the last visible activity has stopped.
        if (--foregroundActivities == 0) {
            if (BleOperationUtil.isConnected(BleOperationUtil.getBleDevice())) {
                try {
                    // Runs only while a Bluetooth device is connected; with no connection, only
                    // the background event below is posted.
                    BleOperationUtil.setBackgroundTag();
                    // isScreenOn is looked up and invoked by reflection. A2DP is closed only if
                    // the screen is still on; an exception here is printed and the background
                    // event still posts.
                    Method isScreenOn = PowerManager.class.getMethod("isScreenOn");
                    if ((Boolean) isScreenOn.invoke((PowerManager) getSystemService(POWER_SERVICE))) {
                        BleOperationUtil.closeA2DP();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            LiveEventBus.get("onAppBackground").post("onAppBackground");
        }
        // Records this stop for the next start, which reads it before clearing it.
        isChangingConfiguration = activity.isChangingConfigurations();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

}
