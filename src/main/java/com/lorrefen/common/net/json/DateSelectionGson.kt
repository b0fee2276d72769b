/*
 * A dayPicker field's settings (its fieldValueJson): type "date" picks a day, else a month; the
 * lower and upper bounds are none, today or custom (minDate / maxDate as yyyy-MM-dd).
 */
package com.lorrefen.common.net.json

class DateSelectionGson {
    var type: String? = null
    var minType: String? = null
    var maxType: String? = null
    var minDate: String? = null
    var maxDate: String? = null
}

/** The values DateSelectionGson's type and bounds take. */
enum class DateSelectEnum {
    none, today, custom, date
}
