/*
 * Calls every exam request of ExamViewModel against the logged-in stub backend and waits until
 * each one's LiveData holds an answer. Each answer must carry code 200. A few totals and sizes are
 * also checked, which shows that real list data came back.
 */
package com.lorrefen.mine

import androidx.lifecycle.LiveData
import com.base.network.BaseGson
import com.base.network.ListGson
import com.lorrefen.common.net.params.ChapterNoteParam
import com.lorrefen.common.net.params.ChapterUserCollectParam
import com.lorrefen.common.net.params.ExamAcademicRecordParam
import com.lorrefen.common.net.params.ExamChapterChoiceParam
import com.lorrefen.common.net.params.ExamErrorProjectListParam
import com.lorrefen.common.net.params.KnowledgePointListParam
import com.lorrefen.mine.viewmodel.ExamViewModel
import com.lorrefen.test.Backend
import com.lorrefen.test.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** mine-6: every exam call of ExamViewModel reaches the server and posts its answer. */
@RunWith(RobolectricTestRunner::class)
class ExamViewModelTest {
    @Before
    fun setUp() {
        Backend.start()
        Backend.login()
    }

    @Test
    fun eachExamCallPostsTheServersAnswer() {
        val vm = ExamViewModel()
        vm.putExamAcademicRecord(ExamAcademicRecordParam())
        vm.putExamChapterUserCollect(ChapterUserCollectParam())
        // The two puts are answered before any other call starts.
        waitUntil { vm.examAcademicRecordData.value != null && vm.examChapterUserCollectData.value != null }
        vm.getExamAcademicRecordList(1, 10)
        // The list of user collections is asked for with a ChapterNoteParam of 11.
        vm.postExamChapterUserCollectList(1, 10, ChapterNoteParam(11))
        vm.getExamMyGradeList(1)
        vm.getExamProjects()
        vm.postExamErrorProjectList(1, param = ExamErrorProjectListParam())
        vm.getExamAcademicList()
        vm.postExamChapterChoice(ExamChapterChoiceParam())
        vm.postExamChapterErrorAnswer(1, param = KnowledgePointListParam())
        vm.getExamStudentClass()
        // Eleven LiveData, one for each call made above, including the two puts.
        val answers: List<LiveData<out BaseGson<*>>> = listOf(vm.examAcademicRecordListData, vm.examAcademicRecordData,
            vm.examChapterUserCollectListData, vm.examChapterUserCollectData, vm.examMyGradeListData, vm.examProjectsData,
            vm.examErrorProjectListData, vm.examAcademicListData, vm.examChapterChoiceData, vm.examChapterErrorAnswerData,
            vm.examStudentClassData)
        // Each answer is posted when its request completes, so the test waits for all eleven.
        waitUntil { answers.all { it.value != null } }
        answers.forEach { assertEquals(200, it.value!!.code) }
        // The record list totals 2 and the collect list totals 1.
        assertEquals(2, vm.examAcademicRecordListData.value!!.data!!.total)
        assertEquals(1, vm.examChapterUserCollectListData.value!!.data!!.total)
        assertEquals(2, vm.examProjectsData.value!!.data!!.size)
        // The error answer's data is a ListGson holding one item.
        assertEquals(1, (vm.examChapterErrorAnswerData.value!!.data as ListGson<*>).list!!.size)
    }
}
