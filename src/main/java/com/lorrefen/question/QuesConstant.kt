/*
 * Constants of the question module: how a question row is laid out.
 */
package com.lorrefen.question

object QuesConstant {
    /** NORMAL: title and time only; DETAIL: also the answer button, divider and category tag. */
    enum class QuestionType { NORMAL, DETAIL }
}
