/*
 * Category codes of the three home notice lists: update notices, upcoming events, important news.
 */
package com.lorrefen.common.net.params

class NewCodeMapParam {
    var gxyg: String? = null
    var hdgg: String? = null
    var zyxz: String? = null
}
