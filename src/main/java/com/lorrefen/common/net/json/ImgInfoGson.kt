/*
 * An image category with its images (app/pub/doc/imgs/category/content).
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class ImgInfoGson : Serializable {
    var docImgsCategory: ImgCategoryGson? = null
    var imgsList: List<Img>? = null

    class Img : Serializable {
        var imgUrl: String? = null
    }
}
