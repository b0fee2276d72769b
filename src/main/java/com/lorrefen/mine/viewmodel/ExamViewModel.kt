/*
 * Fetches exam-related data (favorites, notes, academic records, collections, grades, projects,
 * error answers, chapter choices, student class) through Repository and exposes each result as
 * LiveData for the UI. Every request method follows the same path: it passes its arguments and an
 * anonymous HttpObserver to the matching Repository call, and that observer's onFinal runs the
 * base handling and then posts the whole BaseGson response to one dedicated LiveData. Each
 * endpoint has exactly one LiveData, so repeated calls to the same method overwrite the previous
 * value. Observers should be attached to the LiveData before or after calling the method, in any
 * order, because nothing is posted until a response arrives.
 */
package com.lorrefen.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.network.BaseGson
import com.base.network.ListGson
import com.lorrefen.common.net.HttpObserver
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.ChapterNoteGson
import com.lorrefen.common.net.json.ExamAcademicListGson
import com.lorrefen.common.net.json.ExamAcademicRecordListGson
import com.lorrefen.common.net.json.ExamChapterChoiceGson
import com.lorrefen.common.net.json.ExamChapterErrorAnswerGson
import com.lorrefen.common.net.json.ExamChapterUserCollectGson
import com.lorrefen.common.net.json.ExamErrorProjectListGson
import com.lorrefen.common.net.json.ExamMyGradeListGson
import com.lorrefen.common.net.json.ExamNoteDetailGson
import com.lorrefen.common.net.json.ExamNoteGson
import com.lorrefen.common.net.json.ExamProjectsGson
import com.lorrefen.common.net.json.ExamStudentClassGson
import com.lorrefen.common.net.json.MyFavoritesGson
import com.lorrefen.common.net.params.ChapterNoteParam
import com.lorrefen.common.net.params.ChapterUserCollectParam
import com.lorrefen.common.net.params.ExamAcademicRecordParam
import com.lorrefen.common.net.params.ExamChapterChoiceParam
import com.lorrefen.common.net.params.ExamErrorProjectListParam
import com.lorrefen.common.net.params.ExamNoteParam
import com.lorrefen.common.net.params.KnowledgePointListParam

/**
 * Holds no state besides the per-endpoint LiveData fields, so it survives configuration changes
 * with the last posted responses intact.
 */
class ExamViewModel : ViewModel() {

    /**
     * Created lazily on first access, and Kotlin's default lazy is synchronized, so the UI thread
     * and a callback thread get the same instance.
     */
    val myFavoritesData by lazy { MutableLiveData<BaseGson<List<MyFavoritesGson>>>() }
    fun getMyFavorites() = Repository.getMyFavorites(object :
        HttpObserver<List<MyFavoritesGson>>() {
        override fun onFinal(response: BaseGson<List<MyFavoritesGson>>) {
            // The base handling runs before the value is published, so whatever it does is
            // finished by the time observers react.
            super.onFinal(response)
            // postValue may be called from any thread and delivers on the main thread; if several
            // responses are posted before the main thread runs, observers only see the last one.
            myFavoritesData.postValue(response)
        }
    })

    val chapterNoteData by lazy { MutableLiveData<BaseGson<ListGson<ChapterNoteGson>>>() }
    /**
     * Paging is controlled by page and limit, while param carries the filter; this uses the same
     * ChapterNoteParam type that postExamChapterUserCollectList takes.
     */
    fun postChapterNote(page: Int, limit: Int, param: ChapterNoteParam) =
        Repository.postChapterNote(page, limit, param, object :
            HttpObserver<ListGson<ChapterNoteGson>>() {
            override fun onFinal(response: BaseGson<ListGson<ChapterNoteGson>>) {
                super.onFinal(response)
                // Every page lands in this one LiveData and the requested page number is not
                // stored, so a screen loading page 2 must remember itself whether to append or
                // replace; two pages in flight are delivered in arrival order.
                chapterNoteData.postValue(response)
            }
        })

    val examNoteListData by lazy { MutableLiveData<BaseGson<ListGson<ExamNoteGson>>>() }
    fun postExamNoteList(page: Int, limit: Int, param: ExamNoteParam) =
        Repository.postExamNoteList(page, limit, param, object :
            HttpObserver<ListGson<ExamNoteGson>>() {
            override fun onFinal(response: BaseGson<ListGson<ExamNoteGson>>) {
                super.onFinal(response)
                examNoteListData.postValue(response)
            }
        })

    val examNoteDetailData by lazy { MutableLiveData<BaseGson<ExamNoteDetailGson>>() }
    /**
     * Loads a single note by its id; the result is an object, not a paged list.
     */
    fun getExamNoteDetail(id: Int) = Repository.getExamNoteDetail(id, object :
        HttpObserver<ExamNoteDetailGson>() {
        override fun onFinal(response: BaseGson<ExamNoteDetailGson>) {
            super.onFinal(response)
            examNoteDetailData.postValue(response)
        }
    })

    val deleteExamNoteDetailData by lazy { MutableLiveData<BaseGson<Boolean>>() }
    /**
     * The server's outcome comes back as a BaseGson wrapping a Boolean, so observers should check
     * both the wrapper and the flag.
     */
    fun deleteExamNoteDetail(id: Int) =
        Repository.deleteExamNoteDetail(id, object : HttpObserver<Boolean>() {
            override fun onFinal(response: BaseGson<Boolean>) {
                super.onFinal(response)
                deleteExamNoteDetailData.postValue(response)
            }
        })

    val putExamNoteData by lazy { MutableLiveData<BaseGson<Boolean>>() }
    /**
     * Takes ExamNoteParam, the same type used as the filter for postExamNoteList.
     */
    fun putExamNote(param: ExamNoteParam) =
        Repository.putExamNote(param, object : HttpObserver<Boolean>() {
            override fun onFinal(response: BaseGson<Boolean>) {
                super.onFinal(response)
                putExamNoteData.postValue(response)
            }
        })

    val examAcademicRecordListData by lazy { MutableLiveData<BaseGson<ListGson<ExamAcademicRecordListGson>>>() }
    fun getExamAcademicRecordList(page: Int, limit: Int) =
        Repository.getExamAcademicRecordList(page, limit, object :
            HttpObserver<ListGson<ExamAcademicRecordListGson>>() {
            override fun onFinal(response: BaseGson<ListGson<ExamAcademicRecordListGson>>) {
                super.onFinal(response)
                examAcademicRecordListData.postValue(response)
            }
        })

    /**
     * Despite its name lacking "put", this field receives the result of putExamAcademicRecord, not
     * a record list.
     */
    val examAcademicRecordData by lazy { MutableLiveData<BaseGson<Boolean>>() }
    fun putExamAcademicRecord(param: ExamAcademicRecordParam) =
        Repository.putExamAcademicRecord(param, object : HttpObserver<Boolean>() {
            override fun onFinal(response: BaseGson<Boolean>) {
                super.onFinal(response)
                examAcademicRecordData.postValue(response)
            }
        })

    val examChapterUserCollectListData by lazy { MutableLiveData<BaseGson<ListGson<ExamChapterUserCollectGson>>>() }
    /**
     * Uses ChapterNoteParam as its filter, the same parameter type as postChapterNote.
     */
    fun postExamChapterUserCollectList(page: Int, limit: Int, param: ChapterNoteParam) =
        Repository.postExamChapterUserCollectList(page, limit, param, object :
            HttpObserver<ListGson<ExamChapterUserCollectGson>>() {
            override fun onFinal(response: BaseGson<ListGson<ExamChapterUserCollectGson>>) {
                super.onFinal(response)
                examChapterUserCollectListData.postValue(response)
            }
        })

    val examChapterUserCollectData by lazy { MutableLiveData<BaseGson<Boolean>>() }
    fun putExamChapterUserCollect(param: ChapterUserCollectParam) =
        Repository.putExamChapterUserCollect(param, object : HttpObserver<Boolean>() {
            override fun onFinal(response: BaseGson<Boolean>) {
                super.onFinal(response)
                examChapterUserCollectData.postValue(response)
            }
        })

    val examMyGradeListData by lazy { MutableLiveData<BaseGson<ListGson<ExamMyGradeListGson>>>() }
    /**
     * limit defaults to 10, so getExamMyGradeList(1) requests the first 10 grades.
     */
    fun getExamMyGradeList(page: Int, limit: Int = 10) =
        Repository.getExamMyGradeList(page, limit, object :
            HttpObserver<ListGson<ExamMyGradeListGson>>() {
            override fun onFinal(response: BaseGson<ListGson<ExamMyGradeListGson>>) {
                super.onFinal(response)
                examMyGradeListData.postValue(response)
            }
        })

    val examProjectsData by lazy { MutableLiveData<BaseGson<List<ExamProjectsGson>>>() }
    /**
     * Takes no arguments and returns a plain List, so there is no paging for projects.
     */
    fun getExamProjects() =
        Repository.getExamProjects(object : HttpObserver<List<ExamProjectsGson>>() {
            override fun onFinal(response: BaseGson<List<ExamProjectsGson>>) {
                super.onFinal(response)
                examProjectsData.postValue(response)
            }
        })

    val examErrorProjectListData by lazy { MutableLiveData<BaseGson<ListGson<ExamErrorProjectListGson>>>() }
    /**
     * Because limit has a default but param comes after it, callers who want the default must name
     * the argument, for example postExamErrorProjectList(1, param = p), which asks for 10 items on
     * page 1.
     */
    fun postExamErrorProjectList(page: Int, limit: Int = 10, param: ExamErrorProjectListParam) =
        Repository.postExamErrorProjectList(page, limit, param, object :
            HttpObserver<ListGson<ExamErrorProjectListGson>>() {
            override fun onFinal(response: BaseGson<ListGson<ExamErrorProjectListGson>>) {
                super.onFinal(response)
                examErrorProjectListData.postValue(response)
            }
        })

    val examAcademicListData by lazy { MutableLiveData<BaseGson<List<ExamAcademicListGson>>>() }
    /**
     * Unpaged; the full academic list arrives in one response.
     */
    fun getExamAcademicList() =
        Repository.getExamAcademicList(object : HttpObserver<List<ExamAcademicListGson>>() {
            override fun onFinal(response: BaseGson<List<ExamAcademicListGson>>) {
                super.onFinal(response)
                examAcademicListData.postValue(response)
            }
        })

    val examChapterChoiceData by lazy { MutableLiveData<BaseGson<List<ExamChapterChoiceGson>>>() }
    /**
     * Returns a plain List rather than a ListGson page, so only param narrows the result.
     */
    fun postExamChapterChoice(param: ExamChapterChoiceParam) =
        Repository.postExamChapterChoice(param, object :
            HttpObserver<List<ExamChapterChoiceGson>>() {
            override fun onFinal(response: BaseGson<List<ExamChapterChoiceGson>>) {
                super.onFinal(response)
                examChapterChoiceData.postValue(response)
            }
        })

    val examChapterErrorAnswerData by lazy { MutableLiveData<BaseGson<ListGson<ExamChapterErrorAnswerGson>>>() }
    /**
     * Same defaulting rule as postExamErrorProjectList: postExamChapterErrorAnswer(2, param = p)
     * fetches page 2 with 10 items, filtered by a KnowledgePointListParam.
     */
    fun postExamChapterErrorAnswer(page: Int, limit: Int = 10, param: KnowledgePointListParam) =
        Repository.postExamChapterErrorAnswer(page, limit, param, object :
            HttpObserver<ListGson<ExamChapterErrorAnswerGson>>() {
            override fun onFinal(response: BaseGson<ListGson<ExamChapterErrorAnswerGson>>) {
                super.onFinal(response)
                examChapterErrorAnswerData.postValue(response)
            }
        })

    val examStudentClassData by lazy { MutableLiveData<BaseGson<ExamStudentClassGson>>() }
    /**
     * Returns a single ExamStudentClassGson object, not a list, and needs no arguments.
     */
    fun getExamStudentClass() =
        Repository.getExamStudentClass(object : HttpObserver<ExamStudentClassGson>() {
            override fun onFinal(response: BaseGson<ExamStudentClassGson>) {
                super.onFinal(response)
                examStudentClassData.postValue(response)
            }
        })

}
