/*
 * Wraps activity-stack calls from the utilcode library behind an eagerly created single instance.
 * Going to the home screen is static and needs an activity to start the launcher intent from.
 */
package com.base.util;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Activity 栈管理。
 */
public class ActivityManagerUtil {

    private static final ActivityManagerUtil INSTANCE = new ActivityManagerUtil();

    public static ActivityManagerUtil getInstance() {
        return INSTANCE;
    }

    public void finishActivity(Class<? extends Activity> clazz) {
        ActivityUtils.finishActivity(clazz);
    }

    public void finishAllActivity() {
        ActivityUtils.finishAllActivities();
    }

    /**
     * 回到桌面，应用留在后台。
     */
    public static void showDesktop(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // NEW_TASK starts the launcher in its own task, so this app's task and activities stay
        // behind it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
