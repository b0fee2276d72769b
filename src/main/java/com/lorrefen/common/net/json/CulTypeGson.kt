/*
 * A return-dedication type (回向): its title and, in its detail, the dedication text.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class CulTypeGson : Serializable {
    var id: Int? = null
    var wishTitle: String? = null
    var wishContent: String? = null
}
