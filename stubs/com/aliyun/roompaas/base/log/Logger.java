// Stand-in for the RoomPaaS SDK's Logger (the SDK can't be had here): writes to the Android log.
package com.aliyun.roompaas.base.log;

import android.util.Log;

public class Logger {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
