// Stand-in for the RainbowChat IM SDK's Application base (the IM SDK can't be had here): keeps the instance
// and the temple id that the app writes by reflection (CacheUtil.initImTempleId), and the IM client manager.
package com.x52im.rainbowchat;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class MyApplication extends Application {

    public static Integer TEMPLE_ID = 0;

    private static MyApplication instance;

    private final IMClientManager imClientManager = new IMClientManager();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // utilcode's content provider does this before onCreate on a device; a host that starts no
        // providers (Robolectric) needs it here, or utilcode keeps an earlier Application and its activities.
        Utils.init(this);
    }

    public static MyApplication getInstance2() {
        return instance;
    }

    public static MyApplication getInstance(Context context) {
        return (MyApplication) context.getApplicationContext();
    }

    public IMClientManager getIMClientManager() {
        return imClientManager;
    }
}
