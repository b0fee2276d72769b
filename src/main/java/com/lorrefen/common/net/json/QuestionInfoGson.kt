/*
 * Holds a question's title, its status code and its nested answer.
 */
package com.lorrefen.common.net.json

class QuestionInfoGson {
    var answer: AnswerGson? = null
    var articleStatus: Int? = null
    var questionTitle: String? = null
}
