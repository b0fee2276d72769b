/*
 * Image loading: a server path is completed with the image prefix (HttpApi.IMG_URL); a full
 * address is loaded as it is. Missing images show the app's default image.
 */
package com.lorrefen.common.util.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lorrefen.common.config.TempleConfig
import com.lorrefen.common.net.HttpApi

object CoGlideUtil {

    @JvmStatic
    fun getUrl(url: String?): String =
        if (url.isNullOrEmpty() || url.startsWith("http") || url.startsWith("file:")) url ?: "" else HttpApi.IMG_URL + url

    @JvmStatic
    fun glide(context: Context, imageView: ImageView, url: String?) =
        glide(context, imageView, TempleConfig.getAppDefaultImg(), url)

    @JvmStatic
    fun glide(context: Context, imageView: ImageView, placeholder: Int, url: String?) {
        Glide.with(context).load(getUrl(url)).placeholder(placeholder).error(placeholder).into(imageView)
    }
}

/** Loads url into this view, with the app's default image (or the given ones) while loading and on error. */
fun ImageView.setUrl(url: String?, placeholder: Int = TempleConfig.getAppDefaultImg(), error: Int = placeholder) {
    Glide.with(context).load(CoGlideUtil.getUrl(url)).placeholder(placeholder).error(error).into(this)
}
