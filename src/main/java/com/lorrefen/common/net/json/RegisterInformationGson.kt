/*
 * A registration activity of the list (app/pub/join/{page}/{limit}): name, description, cover,
 * start and end in seconds, validityFlag 0 = always open, joinStatus 0 not started / 1 open /
 * 2 finished, flag 1 = the user has registered.
 */
package com.lorrefen.common.net.json

class RegisterInformationGson {
    var id: Int? = null
    var joinName: String? = null
    var joinDesc: String? = null
    var joinCover: String? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var validityFlag: Int = 1
    var joinStatus: Int? = null
    var flag: Int? = null
}
