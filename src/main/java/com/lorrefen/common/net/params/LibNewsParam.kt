/*
 * Serializable, mutable holder of optional category, title, sort, keyword and recommend filters;
 * every field defaults to null.
 */
package com.lorrefen.common.net.params

import java.io.Serializable

class LibNewsParam(
    var categoryId: Int? = null,
    var categoryIds: List<Int>? = null,
    var newsTitle: String? = null,
    var sort: Int? = null,
    var keywordSearch: Any? = null,
    var supervisor: Any? = null,
    var type: Any? = null,
    var keyword: String? = null,
    var newsRecommend:Int? = null,
    var titleOptions: String? = null,
    var top: Int? = null
) : Serializable
