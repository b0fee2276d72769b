/*
 * Holds a registration form's settings and its field list, and turns that list into lookup maps
 * keyed by field code. Both map builders walk fieldList in order, so on a duplicate code the later
 * field wins, and a null list gives an empty map. equals and hashCode use the same six properties,
 * so equal objects always hash alike.
 */
package com.lorrefen.common.net.json

import java.util.HashMap

class FieldListGson {
    var fieldList: List<RegistrationFormInformationGson>? = null
    var id: Int? = null
    var joinDesc: String? = null
    var joinName: String? = null
    var joinNotice: String? = null
    var userLoginFlag: Int? = null

    // Maps each non-editor field code to its required flag
    fun fieldGetRequiredParam(): HashMap<String, Int> {
        val result = HashMap<String, Int>()
        fieldList?.forEach {
            // Fields whose input type is exactly "Editor" are left out of this map but still
            // appear in fieldGetNameParam.
            if (it.fieldInputType != "Editor") {
                // A null code becomes the empty-string key, so several fields without a code
                // collapse into one entry.
                val key = it.fieldCode ?: ""
                // A missing required flag counts as 0.
                val value = it?.fieldRequired ?: 0
                result[key] = value
            }
        }
        return result
    }

    // Maps each field code to its display name
    fun fieldGetNameParam(): HashMap<String, String> {
        val result = HashMap<String, String>()
        fieldList?.forEach {
            val key = it.fieldCode ?: ""
            // A missing name is stored as an empty string rather than left out.
            val value = it?.fieldName ?: ""
            result[key] = value
        }
        return result
    }

    override fun toString(): String {
        return "FieldListGson(id=$id, joinName=$joinName, joinDesc=$joinDesc, joinNotice=$joinNotice, fieldList=$fieldList, userLoginFlag=$userLoginFlag)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FieldListGson

        if (id != other.id) return false
        if (joinName != other.joinName) return false
        if (joinDesc != other.joinDesc) return false
        if (joinNotice != other.joinNotice) return false
        // List equality compares the fields element by element, in order, with their own equals.
        if (fieldList != other.fieldList) return false
        if (userLoginFlag != other.userLoginFlag) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from id, or 0 when null, and folds in each property with multiplier 31; for
        // example, id 2 with everything else null gives 2 × 31^5 = 57,258,302.
        var result = id ?: 0
        result = 31 * result + (joinName?.hashCode() ?: 0)
        result = 31 * result + (joinDesc?.hashCode() ?: 0)
        result = 31 * result + (joinNotice?.hashCode() ?: 0)
        result = 31 * result + (fieldList?.hashCode() ?: 0)
        result = 31 * result + (userLoginFlag ?: 0)
        return result
    }
}
