/*
 * The answer to a registration (app/pub/join/user): the record's id and its registration number.
 */
package com.lorrefen.common.net.json

class RegistrationGson {
    var id: Int? = null
    var joinNo: String? = null
}
