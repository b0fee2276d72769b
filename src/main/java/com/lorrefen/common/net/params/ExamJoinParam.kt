/*
 * Joins a registration to an exam room (app/exam/xsfxExamJoin).
 */
package com.lorrefen.common.net.params

class ExamJoinParam {
    var roomId: Int = 0
    var joinUserRId: Int? = null
}
