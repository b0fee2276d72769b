/*
 * A message pushed to the user by the periodic poll: "report" for replies to the user's reports,
 * anything else for ordinary messages.
 */
package com.lorrefen.common.net.json

class MessagePushGson {
    var id: Int? = null
    var type: String? = null
    var title: String? = null
    var content: String? = null
}
