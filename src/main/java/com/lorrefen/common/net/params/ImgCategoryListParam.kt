/*
 * Filters of the image category list: parent category ids and a keyword of the name.
 */
package com.lorrefen.common.net.params

class ImgCategoryListParam(
    var categoryIds: MutableList<Int>? = null,
    var coverKeyword: String? = null
)
