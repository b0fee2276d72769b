/*
 * Listeners the player screens leave for screens they open: the speed / picture-ratio pick of the
 * share sheet (ShareCardActivity).
 */
package com.lorrefen.common

import com.lorrefen.common.ui.ShareCardActivity

object ListenerManager {
    var shareListener: ShareCardActivity.OnShareItemSelectListener? = null
}
