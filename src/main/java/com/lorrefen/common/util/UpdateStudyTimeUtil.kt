/*
 * Exposes updateTime, whose body is empty, so calling it does nothing.
 */
package com.lorrefen.common.util

object UpdateStudyTimeUtil {

    fun updateTime() {
    }

}
