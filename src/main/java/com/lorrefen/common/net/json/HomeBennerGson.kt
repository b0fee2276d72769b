/*
 * An advertisement slot (app/pub/system/ads/listAdsByAddr): its image path.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class HomeBennerGson : Serializable {
    var adImages: String? = null
}
