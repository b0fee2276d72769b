/*
 * Opens my classes through ARouter and walks from the class pager to the first page's chapter
 * list, then to a chapter's notes. Each screen is the activity the previous tap or route started,
 * and each list is awaited because it loads from the stub backend. Note detail screens are opened
 * by route, from a list row, or built directly. These tests check view and edit mode, that leaving
 * before the note loads overwrites nothing, that an edit saved on pause shows up when the note is
 * reopened, and that a deleted note leaves both the list and the Store.
 */
package com.lorrefen.mine

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrefen.mine.ui.ClassNoteActivity
import com.lorrefen.mine.ui.ClassNoteDetailActivity
import com.lorrefen.mine.ui.ClassNoteListActivity
import com.lorrefen.stub.backend.Store
import com.lorrefen.test.Backend
import com.lorrefen.test.lastToast
import com.lorrefen.test.row
import com.lorrefen.test.startNext
import com.lorrefen.test.text
import com.lorrefen.test.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** mine-2: my classes, their chapters with notes, the notes of a chapter, one note viewed, edited and deleted. */
@RunWith(RobolectricTestRunner::class)
class ClassNotesTest {
    @Before
    fun setUp() {
        Backend.start()
        Backend.routes()
        Backend.login()
    }

    /**
     * Shared by two tests: returns the notes list of the first chapter once its two rows have
     * loaded.
     */
    private fun openChapterNotes(): RecyclerView {
        ARouter.getInstance().build("/mine/ClassNoteActivity").navigation()
        val classes = startNext(ClassNoteActivity::class.java)
        val pager = classes.findViewById<ViewPager>(R.id.classNoteVp)
        // Both the two pages and the created fragments are needed before the first page's view can
        // be read.
        waitUntil { pager.adapter?.count == 2 && classes.supportFragmentManager.fragments.isNotEmpty() }
        assertEquals("金刚经", pager.adapter!!.getPageTitle(1))
        val chapters = classes.supportFragmentManager.fragments[0].requireView().findViewById<RecyclerView>(R.id.classNoteRv)
        waitUntil { chapters.adapter?.itemCount == 2 }
        assertEquals("依止善知识", chapters.text(0, R.id.itemClassNoteTitle))
        // The chapter row shows its note count: two notes give "2篇笔记".
        assertEquals("2篇笔记", chapters.text(0, R.id.itemClassNoteContent))
        chapters.row(0).performClick()
        val notes = startNext(ClassNoteListActivity::class.java).findViewById<RecyclerView>(R.id.classNoteListRv)
        waitUntil { notes.adapter?.itemCount == 2 }
        return notes
    }

    @Test
    fun classesChaptersAndTheNotesOfAChapter() {
        val notes = openChapterNotes()
        assertEquals("依止的方法：意乐与加行", notes.text(0, R.id.itemClassNoteListTitle))
        assertEquals("亲近善知识是修学的根本", notes.text(1, R.id.itemClassNoteListTitle))
    }

    @Test
    fun theRouteHandsOnIdAndViewMode() {
        // The route's id and isEditMode extras reach the screen, which reads id 103 back and opens
        // in view mode.
        ARouter.getInstance().build("/mine/ClassNoteDetailActivity").withInt("id", 103).withBoolean("isEditMode", false).navigation()
        val note = startNext(ClassNoteDetailActivity::class.java)
        assertEquals(103, note.id)
        val edit = note.findViewById<EditText>(R.id.classNoteDetailEt)
        waitUntil { edit.text.toString() == "人身难得，应当珍惜" }
        // View mode disables the field once the note's text has loaded.
        assertFalse(edit.isEnabled)
    }

    @Test
    fun aNoteLeftBeforeItHasLoadedKeepsItsText() {
        // Paused before the looper has delivered the note's answer.
        val note = Robolectric.buildActivity(ClassNoteDetailActivity::class.java,
            Intent().putExtra("id", 103).putExtra("isEditMode", true)).create().start().resume().pause()
        val edit = note.get().findViewById<EditText>(R.id.classNoteDetailEt)
        waitUntil { edit.text.toString() == "人身难得，应当珍惜" }
        // The sleep and an always-true wait give any work left from the pause time to finish
        // before the Store is checked.
        Thread.sleep(500)
        waitUntil { true }
        // The stored note still holds its text, so leaving before the load did not save an empty
        // field over it.
        assertEquals("人身难得，应当珍惜", Store.find("examNotes", 103)!!.get("noteContent").asString)
    }

    @Test
    fun aNoteEditedIsTheNoteShownAfterAndADeletedOneIsGone() {
        val notes = openChapterNotes()
        // The edit button of row 0 starts the detail screen with isEditMode set.
        notes.row(0).findViewById<android.view.View>(R.id.itemClassNoteListEdit).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(intent.getBooleanExtra("isEditMode", false))
        // The detail screen is built from the intent that the list started.
        val editing = Robolectric.buildActivity(ClassNoteDetailActivity::class.java, intent).setup()
        val edit = editing.get().findViewById<EditText>(R.id.classNoteDetailEt)
        waitUntil { edit.text.toString() == "依止的方法：意乐与加行" }
        assertTrue(edit.isEnabled)
        edit.setText("依止的方法：意乐与加行，皆需如理")
        // Pausing the editing screen saves the changed text, which the toast confirms.
        editing.pause()
        waitUntil { lastToast() == "修改成功" }
        // Row 0 is note 102. Reopening it by id shows the saved text.
        val shown = Robolectric.buildActivity(ClassNoteDetailActivity::class.java, Intent().putExtra("id", 102)).setup().get()
            .findViewById<EditText>(R.id.classNoteDetailEt)
        waitUntil { shown.text.toString() == "依止的方法：意乐与加行，皆需如理" }

        // Deleting row 1, note 101, removes it from the list and from the Store.
        notes.row(1).findViewById<android.view.View>(R.id.itemClassNoteListDel).performClick()
        waitUntil { notes.adapter?.itemCount == 1 }
        assertEquals("删除成功", lastToast())
        assertNull(Store.find("examNotes", 101))
    }
}
