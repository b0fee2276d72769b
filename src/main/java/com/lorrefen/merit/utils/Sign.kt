/*
 * The order's link string: its parameters sorted by name as "name=value" joined by "&", empty
 * values left out.
 */
package com.lorrefen.merit.utils

object Sign {
    fun createLinkString(params: Map<String, Any>): String =
        params.toSortedMap().filterValues { it.toString().isNotEmpty() }.entries.joinToString("&") { "${it.key}=${it.value}" }
}
