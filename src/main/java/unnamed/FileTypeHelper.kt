/*
 * Maps a file extension to an icon resource and to a preview category name, lower-casing the input
 * and checking it against shared extension lists. The input is compared whole, so ".jpg" or
 * "a.jpg" matches nothing.
 */
package unnamed

import com.lorrefen.cloudfile.R

object FileTypeHelper {

    private val PICTURE = listOf("jpg", "jpeg", "png", "gif")
    private val VIDEO = listOf("mp4")
    private val AUDIO = listOf("mp3", "m4a", "aac")
    private val PPT = listOf("ppt", "pptx")
    private val COMPRESS = listOf("rar", "zip", "7z", "gz", "tar")
    private val WORD = listOf("doc", "docx")
    private val EPUB = listOf("epub")
    private val TXT = listOf("txt")
    private val PDF = listOf("pdf")
    private val EXCEL = listOf("xls", "xlsx")

    /**
     * The lists are disjoint, so branch order only matters for "folder", which is checked first.
     * For example, "JPEG" becomes "jpeg" and yields ic_picture, while "exe" falls through to
     * ic_unknown.
     */
    fun getFileTypeImg(type: String): Int {
        val imgType = when {
            type.lowercase() == "folder" -> R.mipmap.file_ic
            PICTURE.contains(type.lowercase()) -> R.mipmap.ic_picture
            VIDEO.contains(type.lowercase()) -> R.mipmap.ic_video
            AUDIO.contains(type.lowercase()) -> R.mipmap.ic_audio
            PPT.contains(type.lowercase()) -> R.mipmap.ic_ppt
            COMPRESS.contains(type.lowercase()) -> R.mipmap.ic_zip
            TXT.contains(type.lowercase()) -> R.mipmap.ic_txt
            WORD.contains(type.lowercase()) -> R.mipmap.ic_word
            EXCEL.contains(type.lowercase()) -> R.mipmap.ic_exc
            PDF.contains(type.lowercase()) -> R.mipmap.ic_pdf
            EPUB.contains(type.lowercase()) -> R.mipmap.ic_epub
            else -> R.mipmap.ic_unknown
        }

        return imgType
    }

    /**
     * A new extension list must be added both here and to the when in getFileTypeImg, or the two
     * lookups will disagree.
     */
    private val FILE_TYPE = listOf(
        FType("picture", PICTURE),
        FType("video", VIDEO),
        FType("audio", AUDIO),
        FType("ppt", PPT),
        FType("compress", COMPRESS),
        FType("word", WORD),
        FType("excel", EXCEL),
        FType("txt", TXT),
        FType("epub", EPUB),
        FType("pdf", PDF)
    )


    /**
     * Returns the first matching category name, so "PDF" gives "pdf". "folder" is in no list and
     * yields "unknown".
     */
    fun getFilePreviewType(type: String): String {
        for (fileType in FILE_TYPE) {
            if (fileType.list.contains(type.lowercase())) {
                return fileType.type
            }
        }

        return "unknown"
    }

    private data class FType(val type: String, val list: List<String>)
}
