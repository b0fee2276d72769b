/*
 * Application-wide facts for the classroom UI: the device's short and long sides (width and height as in
 * portrait), dimension and string resources, and the current orientation.
 */
package com.aliyun.roompaas.uibase.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;

public class AppUtil {

    private static Context app() {
        return Utils.getApp();
    }

    public static int getDeviceWidth() {
        DisplayMetrics dm = app().getResources().getDisplayMetrics();
        return Math.min(dm.widthPixels, dm.heightPixels);
    }

    public static int getDeviceHeight() {
        DisplayMetrics dm = app().getResources().getDisplayMetrics();
        return Math.max(dm.widthPixels, dm.heightPixels);
    }

    public static int getDimenPixel(@DimenRes int id) {
        return app().getResources().getDimensionPixelSize(id);
    }

    public static int getDimensionPixelOffset(@DimenRes int id) {
        return app().getResources().getDimensionPixelOffset(id);
    }

    public static boolean isOrientationLandscape() {
        return app().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** -1 stands for no text (LinkMicFunAdapter's label columns). */
    public static String getString(@StringRes int id) {
        return id == -1 ? "" : app().getString(id);
    }
}
