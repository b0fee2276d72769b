// Stand-in for the Aliyun short-video demo's common module (not served): runs work off the calling thread.
package com.aliyun.svideo.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void runOnSubThread(Runnable runnable) {
        POOL.execute(runnable);
    }
}
