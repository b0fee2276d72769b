/*
 * Holds one learning material with its media URLs, durations, cover and descriptive text.
 */
package com.lorrefen.common.net.json

class YuanjieMaterialGson {
    var afterClassUrl: String? = null
    /**
     * The durations are Float, so fractional values are kept.
     */
    var audioDuration: Float? = null
    var audioUrl: String? = null
    var cateName: String? = null
    /**
     * Properties typed Any? can hold a value of any type, so a caller must check or cast the value
     * before using it as a number or a string.
     */
    var createBy: Any? = null
    var createTime: Long? = null
    var curriculumId: Any? = null
    var curriculumTitle: Any? = null
    var delFlg: Any? = null
    var id: Long? = null
    var materialsCateId: Any? = null
    var materialsCover: String? = null
    var materialsDesc: String? = null
    var materialsName: String? = null
    var messageI18n: Any? = null
    var mindUrl: String? = null
    var number: Int? = null
    var pptUrl: String? = null
    var readeFlag: Any? = null
    var reviewCardUrl: String? = null
    var showFlag: Any? = null
    var sort: Any? = null
    var templeId: Any? = null
    var textUrl: String? = null
    var videoDuration: Float? = null
    var videoUrl: String? = null
}
