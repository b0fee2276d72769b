/*
 * Mutable holder of optional filter, sort and keyword values; every field defaults to null, so
 * callers set only what applies.
 */
package com.lorrefen.common.net.params

class AlbumListParam(
    var parentId: Int? = null,
    var parentIds: List<Int>? = null,
    var categoryName: String? = null,
    var sort: Int? = null,
    var sortAscDesc: Int? = null,
    var keywordSearch: Any? = null,
    var supervisor: Any? = null,
    var type: Any? = null,
    var keyword: String? = null,
    var albumName: String? = null,
)
