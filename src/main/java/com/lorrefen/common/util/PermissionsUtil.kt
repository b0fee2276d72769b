/*
 * Groups runtime permissions into arrays and requests them in two ways. getPermissions goes
 * through XXPermissions and reports the outcome through optional callbacks. checkPermiss uses the
 * platform ActivityCompat API directly and only tells whether the permission is already held,
 * leaving the result of any request to the Activity.
 */
package com.lorrefen.common.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.base.util.RxToast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lorrefen.common.R

object PermissionsUtil {

    @JvmField
    val floatWindow = arrayOf(
        Permission.SYSTEM_ALERT_WINDOW
    )

    val cameraAudio = arrayOf(
        Permission.CAMERA,
        Permission.RECORD_AUDIO
    )

    @JvmField
    val readFile = arrayOf(
        Permission.READ_EXTERNAL_STORAGE,
        Permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Android 13 media read permissions, split by media type.
     */
    @JvmField
    val readThreeFile = arrayOf(
        Permission.READ_MEDIA_IMAGES,
        Permission.READ_MEDIA_VIDEO,
        Permission.READ_MEDIA_AUDIO
    )

    @JvmStatic
    fun getPermissions(
        context: Context,
        cameraRead: Array<String>,
        success: (() -> Unit)? = null,
        fail: (() -> Unit)? = null,
        requestFailToast: Boolean = true
    ) {
        // A finishing Activity gets no request, and neither callback runs.
        if (context is Activity && context.isFinishing) {
            return
        }
        XXPermissions.with(context)
            .permission(cameraRead)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant calls nothing here; success runs only when every requested
                    // permission is granted.
                    if (all) {
                        success?.invoke()
                    }
                }

                // fail always runs, even when requestFailToast is false. With the toast enabled, a
                // permanent denial also opens the app's system permission settings.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (requestFailToast) {
                        if (never) {
                            RxToast.error(context.getString(R.string.str_common_failed_to_obtain_permissions))
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(context, permissions)
                        } else {
                            RxToast.error(context.getString(R.string.str_common_failed_to_obtain_permissions))
                        }
                    }
                    fail?.invoke()
                }
            })
    }

    fun checkPermiss(context: Activity): Boolean {
        return checkPermiss(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @JvmStatic
    fun checkPermiss(context: Activity, permiss: String): Boolean {
        // Returns true only if the permission is already granted. Otherwise it starts a request
        // with code 1 and returns false at once, so the answer arrives later in the Activity's
        // permission result callback.
        if (ActivityCompat.checkSelfPermission(context, permiss) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                context,
                mutableListOf(permiss).toTypedArray(),
                1
            )
            return false
        } else {
            return true
        }
    }
}
