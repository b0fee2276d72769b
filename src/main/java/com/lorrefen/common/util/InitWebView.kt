/*
 * Sets a WebView up for the app's pages (JavaScript and DOM storage on, links kept inside) and shows
 * HTML text in it.
 */
package com.lorrefen.common.util

import android.webkit.WebView
import android.webkit.WebViewClient

object InitWebView {
    /** fitScreen lays wide pages out to the screen's width. */
    fun setWebView(webView: WebView, fitScreen: Boolean = false) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.useWideViewPort = fitScreen
        webView.settings.loadWithOverviewMode = fitScreen
        webView.webViewClient = WebViewClient()
    }

    fun setWebText(webView: WebView, html: String) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
