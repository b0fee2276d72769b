/*
 * City found by IP location: province, city, area, the bounding rectangle "lng,lat;lng,lat", and
 * the service status info / infocode.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class CityInfoGson : Serializable {
    var province: String? = null
    var city: String? = null
    var area: String? = null
    var rectangle: String? = null
    var info: String? = null
    var infocode: String? = null
}
