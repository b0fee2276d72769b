/*
 * Makes the status bar transparent with content drawn under it. A placeholder view can then be
 * sized to the bar's height so that the layout starts below the bar.
 */
package com.base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * 状态栏：透明沉浸，并用占位 View 顶出状态栏高度。
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimension by name; the result is 0 when the resource is not found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 状态栏透明，内容延伸到状态栏下；dark 为 true 时状态栏文字为深色。
     */
    public static void setNoStatusBar(Activity activity, boolean dark) {
        // Clearing the translucent flag lets the transparent colour set below take effect.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // LAYOUT_FULLSCREEN draws content under the status bar, and LAYOUT_STABLE keeps insets
        // from changing when the bar shows or hides.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // This replaces all system UI flags set earlier on the decor view.
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setNoStatusBar(Activity activity) {
        setNoStatusBar(activity, false);
    }

    /**
     * 沉浸状态栏，fakeBar 的高度设为状态栏高度。
     */
    public static void setFakeBar(Activity activity, View fakeBar, boolean dark) {
        setNoStatusBar(activity, dark);
        // fakeBar must already have layout params, meaning it was inflated into a parent, or the
        // next line throws.
        ViewGroup.LayoutParams lp = fakeBar.getLayoutParams();
        lp.height = getStatusBarHeight(activity);
        fakeBar.setLayoutParams(lp);
    }
}
