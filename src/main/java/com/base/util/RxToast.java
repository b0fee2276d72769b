/*
 * All four levels make the same ToastUtils.showShort call, so the level only marks intent at the
 * call site.
 */
package com.base.util;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 提示框：错误、成功、信息、警告，可在任意线程调用（切到主线程显示）。
 */
public class RxToast {

    public static void error(String msg) {
        ToastUtils.showShort(msg);
    }

    public static void success(String msg) {
        ToastUtils.showShort(msg);
    }

    public static void info(String msg) {
        ToastUtils.showShort(msg);
    }

    public static void warning(String msg) {
        ToastUtils.showShort(msg);
    }
}
