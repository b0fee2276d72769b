/*
 * An option of the player's speed or picture-ratio list, and whether it is the one in use.
 */
package com.lorrefen.common.net.json

class AliShareGson {
    var mShareName: String = ""
    var mShareBoolen: Boolean = false
}
