/*
 * Saves a picture to the phone's album (Pictures/<app name>). Below Android 10 this needs the
 * storage permission: without it the permission is asked for (request code 1) and nothing is
 * saved; the screen saves again once it is granted (its onRequestPermissionsResult).
 */
package com.lorrefen.common.util

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.blankj.utilcode.util.AppUtils

object View2BitmapUtil {

    fun saveBitmap2Album(activity: Activity, bitmap: Bitmap?): Uri? {
        bitmap ?: return null
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !PermissionsUtil.checkPermiss(activity)) return null
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "share_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + AppUtils.getAppName())
            }
        }
        val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        activity.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return uri
    }
}
