/*
 * A meditation activity; joinStatus 1 when the user has joined it.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class CulGson : Serializable {
    var id: Long? = null
    var joinStatus: Int? = null
}
