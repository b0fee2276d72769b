/*
 * Checks that file icons and preview types are chosen by whole extension, ignoring case. A full
 * file name such as a.jpg falls to unknown, and folder gets its own icon but an unknown preview
 * type.
 */
package com.lorrefen.nslibrary

import com.lorrefen.cloudfile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.FileTypeHelper

class FileTypeHelperTest {
    @Test
    fun iconAndPreviewTypeByWholeExtension() {
        assertEquals(R.mipmap.ic_picture, FileTypeHelper.getFileTypeImg("JPEG"))
        assertEquals(R.mipmap.file_ic, FileTypeHelper.getFileTypeImg("folder"))
        assertEquals(R.mipmap.ic_unknown, FileTypeHelper.getFileTypeImg("a.jpg"))
        assertEquals("pdf", FileTypeHelper.getFilePreviewType("PDF"))
        assertEquals("compress", FileTypeHelper.getFilePreviewType("7z"))
        assertEquals("unknown", FileTypeHelper.getFilePreviewType("folder"))
    }
}
