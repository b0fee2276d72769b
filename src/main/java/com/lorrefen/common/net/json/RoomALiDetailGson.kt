/*
 * The interactive class of a course (app/ketang/course/getClassId/{id}).
 */
package com.lorrefen.common.net.json

class RoomALiDetailGson {
    var aliyunClassId: String? = null
}
