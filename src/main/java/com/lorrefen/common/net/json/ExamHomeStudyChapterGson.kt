/*
 * The chapter an exam student is studying.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class ExamHomeStudyChapterGson : Serializable
