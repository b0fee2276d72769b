/*
 * One option of a form field (fieldValueJson of select, checkBox and radio): the label shown and
 * the value submitted.
 */
package com.lorrefen.common.net.json

class FieldValueGson {
    var option: String? = null
    var value: Any? = null
}
