/*
 * A return dedication to submit: the activity, the dedication type's title and the full text.
 */
package com.lorrefen.common.net.params

import java.io.Serializable

class CulCommitParams : Serializable {
    var activityId: Long? = null
    var wishTitle: String? = null
    var wishContent: String? = null
}
