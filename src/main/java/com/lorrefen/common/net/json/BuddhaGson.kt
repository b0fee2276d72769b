/*
 * A Buddhist festival date by lunar month and day.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class BuddhaGson : Serializable {
    var buddhaFestival: String? = null
    var buddhaMonth: String? = null
    var buddhaDay: String? = null
}
