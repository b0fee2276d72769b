/*
 * A dictionary entry (app/pub/system/dict): the stored value and its display name.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class DictBean : Serializable {
    var dictValue: String? = null
    var dictName: String? = null
}
