/*
 * Body of the ranking request: the donation item and its class type.
 */
package com.lorrefen.merit.net.param

class RankListParam {
    var itemId: Int? = null
    var classType: Int? = null
}
