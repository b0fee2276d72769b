/*
 * A Fo card (app/pub/doc/xsfxDocFoCard): its saying, the quote's source and an image path.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class DocFoGson : Serializable {
    var content: String? = null
    var quote: String? = null
    var image: String? = null
}
