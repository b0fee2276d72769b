/*
 * Turns a Uri that a system picker answers into a file path: a file Uri gives its own path, a
 * document of the shared storage ("primary:Download/a.pdf") its place there, another provider's
 * item its _data column where that names an existing file, else a copy made in the app's cache
 * under the item's display name.
 */
package com.lorrefen.common.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

object UriUtils {

    @JvmStatic
    fun getFileAbsolutePath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        if (uri.authority == "com.android.externalstorage.documents") {
            val id = DocumentsContract.getDocumentId(uri)
            if (id.substringBefore(':').equals("primary", true)) {
                return File(Environment.getExternalStorageDirectory(), id.substringAfter(':')).absolutePath
            }
        }
        column(context, uri, MediaStore.MediaColumns.DATA)?.takeIf { File(it).exists() }?.let { return it }
        val name = File(column(context, uri, OpenableColumns.DISPLAY_NAME) ?: uri.lastPathSegment ?: "file").name
        val copy = File(context.cacheDir, name.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "file")
        context.contentResolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } } ?: return null
        return copy.absolutePath
    }

    private fun column(context: Context, uri: Uri, name: String): String? = try {
        context.contentResolver.query(uri, arrayOf(name), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
    } catch (e: Exception) {
        null
    }
}
