/*
 * Picture picking for the screens. intentPicture picks up to max images, keeping the current
 * selection; intentCropPicture picks images and, with crop, cuts each to a centred square in the
 * app's cache. Both answer with the paths to upload (cut, compressed or original) and the
 * PictureSelector LocalMedia. PictureSelector's gallery needs the device's media store, which this
 * host has not: in its place the pick takes the image files of the device's picture folders (DCIM,
 * Pictures), newest first, after the still existing selected ones, until max is reached.
 */
package com.lorrefen.common.util.picture

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.MediaUtils
import java.io.File

object PictureSelectorUtil {

    interface ImgCallBack {
        fun callBack(paths: MutableList<String>, medias: MutableList<LocalMedia>)
    }

    @JvmStatic
    fun intentPicture(activity: Activity, max: Int, selected: List<LocalMedia>, callBack: ImgCallBack) {
        val medias = selected.filter { File(it.realPath ?: it.path ?: "").exists() }.toMutableList()
        val chosen = medias.map { it.realPath ?: it.path }.toSet()
        devicePictures().filter { it.absolutePath !in chosen }.take((max - medias.size).coerceAtLeast(0))
            .forEach { medias += LocalMedia.generateLocalMedia(activity, it.absolutePath) }
        callBack.callBack(medias.mapTo(mutableListOf()) { it.availablePath }, medias)
    }

    @JvmStatic
    fun intentCropPicture(activity: Activity, max: Int, crop: Boolean, callBack: ImgCallBack) {
        intentPicture(activity, max, emptyList(), object : ImgCallBack {
            override fun callBack(paths: MutableList<String>, medias: MutableList<LocalMedia>) {
                if (crop) medias.forEach { cropSquare(activity, it) }
                callBack.callBack(medias.mapTo(mutableListOf()) { it.availablePath }, medias)
            }
        })
    }

    private fun devicePictures(): List<File> =
        listOf(Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES)
            .flatMap { Environment.getExternalStoragePublicDirectory(it).walk().filter(File::isFile).toList() }
            .filter { PictureMimeType.isHasImage(MediaUtils.getMimeTypeFromMediaUrl(it.absolutePath)) }
            .sortedByDescending { it.lastModified() }

    private fun cropSquare(context: Context, media: LocalMedia) {
        val bitmap = BitmapFactory.decodeFile(media.realPath) ?: return
        val side = minOf(bitmap.width, bitmap.height)
        val square = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
        val out = File(context.cacheDir, "crop_" + File(media.realPath).nameWithoutExtension + ".jpg")
        out.outputStream().use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        media.cutPath = out.absolutePath
        media.isCut = true
    }
}
