/*
 * Reports whether the package manager's inner binder object is a dynamic Proxy.
 */
package com.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

/**
 * 应用环境检查。
 */
public class AppUtil {

    /**
     * 包管理器未被代理（未被 hook）时返回 true。
     */
    public static boolean checkPMProxy(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            // The private field mPM is read by reflection. If the field is missing or access
            // fails, the catch returns true, the same result as when no proxy is found.
            Field field = pm.getClass().getDeclaredField("mPM");
            field.setAccessible(true);
            Object mPM = field.get(pm);
            return mPM == null || !Proxy.isProxyClass(mPM.getClass());
        } catch (Exception e) {
            return true;
        }
    }
}
