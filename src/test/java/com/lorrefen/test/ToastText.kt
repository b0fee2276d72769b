package com.lorrefen.test

import android.widget.TextView
import org.robolectric.shadows.ShadowToast

/** Text of the latest toast (RxToast / ToastUtils show it in a view of their own). */
fun latestToast(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
