/*
 * Holds a GPS point as longitude and latitude strings and converts it to a CityInfoGson.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class GpsInfoGson : Serializable {
    var id: String = ""
    var areaLng: String = ""
    var areaLat: String = ""

    fun toCityInfoGson(): CityInfoGson {
        val cityInfoGson = CityInfoGson()
        // Uses the same point as both corners; for example, lng 1 and lat 2 give "1,2;1,2".
        cityInfoGson.rectangle = "$areaLng,$areaLat;$areaLng,$areaLat"
        return cityInfoGson
    }
}
