/*
 * An image category (app/pub/doc/imgs/category): name, description, cover and image count.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class ImgCategoryGson : Serializable {
    var id: Int? = null
    var categoryName: String? = null
    var categoryDesc: String? = null
    var coverImg: String? = null
    var imgsNum: Int? = null
}
