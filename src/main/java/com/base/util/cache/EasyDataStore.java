/*
 * Stores string and int values in the private SharedPreferences file "easy_data_store" through
 * static methods, and each method reaches that file through sp(). clearData does not remove the
 * key; it writes the given value under it.
 */
package com.base.util.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * 键值存储（同步读写，可在任意线程调用），由 APPApplication 启动时 init。
 */
public class EasyDataStore {

    private static Context appContext;
    private static SharedPreferences preferences;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        preferences = appContext.getSharedPreferences("easy_data_store", Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        // Initialises again when nothing is loaded yet, or when Utils.getApp() returns a Context
        // other than the one kept, so a call made before init still finds the file.
        if (preferences == null || appContext != Utils.getApp()) {
            init(Utils.getApp());
        }
        return preferences;
    }

    public static void putData(String key, String value) {
        sp().edit().putString(key, value).commit();
    }

    public static void putData(String key, int value) {
        sp().edit().putInt(key, value).commit();
    }

    public static String getData(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public static void clearData(String key, String defaultValue) {
        sp().edit().putString(key, defaultValue).commit();
    }
}
