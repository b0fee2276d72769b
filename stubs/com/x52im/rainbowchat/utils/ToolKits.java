// Stand-in for the IM SDK's ToolKits (the IM SDK can't be had here): the app's cache folder on shared
// storage, null while that storage is not available.
package com.x52im.rainbowchat.utils;

import com.x52im.rainbowchat.MyApplication;

import java.io.File;

public class ToolKits {
    public static File getDefaultCacheDir() {
        return MyApplication.getInstance2().getExternalCacheDir();
    }
}
