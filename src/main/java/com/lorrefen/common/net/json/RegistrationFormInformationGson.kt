/*
 * A registration form field: its input type, code, label, placeholder, options JSON, and whether it
 * shows (fieldShow 1) and is required (fieldRequired 1).
 */
package com.lorrefen.common.net.json

class RegistrationFormInformationGson {
    var fieldInputType: String? = null
    var fieldShow: Int = 1
    var fieldCode: String? = null
    var fieldName: String? = null
    var fieldRequired: Int? = null
    var fieldPlaceholder: String? = null
    var fieldValueJson: String? = null
}
