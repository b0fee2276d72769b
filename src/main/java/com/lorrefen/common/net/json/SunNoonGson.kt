/*
 * The sun-noon ("日中") time of an address: "HH:mm" China time.
 */
package com.lorrefen.common.net.json

class SunNoonGson {
    var addr: String? = null
    var timeSunNoom: String? = null
}
