/*
 * Mutable holder of per-section count values plus two nested code-map params; every field is
 * nullable and starts unset except the last three.
 */
package com.lorrefen.common.net.params

class HomeIntroduceParam {
    var articleCategoryNum: Int? = null
    var articleNum: Int? = null
    var avAlbumNum: Int? = null
    var avAudioNum: Int? = null
    var avNum: Int? = null
    var avVideoNum: Int? = null
    var hotAvNum: Int? = null
    var hotNewsNum: Int? = null
    var legalActivityNum: Int? = null
    var newCodeMap: NewCodeMapParam? = null
    var newCodeMapPlus: NewCodeMapPlusParam? = null
    var newsAlbumNum: Int? = null
    var newsCategoryNum: Int? = null
    var onlineNum: Int? = null
    var otherNum: Int? = null
    var recommendAvNum: Int? = null
    var recommendInfoNum: Int? = null
    var recommendNewsNum: Int? = null
    var recommendNum: Int? = null
    /**
     * These three start at 5 rather than null, so even an untouched instance still carries a count
     * of 5 for each.
     */
    var newsNum: Int? = 5
    var topNewsNum: Int? = 5
    var newNoticeNum: Int? = 5
}
