/*
 * A form's answers as submitted: the form's id and the answers as a JSON array of {code: value}.
 */
package com.lorrefen.common.net.params

class UserParams {
    var joinId: Int = 0
    var joinJson: String? = null
}
