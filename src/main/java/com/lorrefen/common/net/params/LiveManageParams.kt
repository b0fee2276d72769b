/*
 * Ends a teacher's custom live course (app/ketang/course): status 2 = class over.
 */
package com.lorrefen.common.net.params

class LiveManageParams(val id: String, val status: Int)
