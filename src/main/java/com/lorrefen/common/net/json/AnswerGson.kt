/*
 * The answer to a question.
 */
package com.lorrefen.common.net.json

class AnswerGson
