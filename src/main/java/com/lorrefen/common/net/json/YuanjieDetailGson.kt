/*
 * Holds one curriculum's details, counters and flags, along with its list of materials.
 */
package com.lorrefen.common.net.json

class YuanjieDetailGson {
    var cateId: Int? = null
    var collectFlag: Int? = null
    var collectNum: Int? = null
    var commentsNum: Int? = null
    var curriculumCover: String? = null
    var curriculumDesc: String? = null
    var curriculumTitle: String? = null
    var forwardNum: Int? = null
    /**
     * The id is a Long here, while the counters are Int.
     */
    var id: Long? = null
    var overFlag: Int? = null
    var praiseFlag: Int? = null
    var praiseNum: Int? = null
    /**
     * This is null, not empty, when no list has been set.
     */
    var materialsCategoryList: List<YuanjieMaterialGson>? = null
}
