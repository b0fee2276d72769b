/*
 * Opens the collections screen, whose pager holds four tabs of CollectionFragment. The revise
 * button switches every tab into manage mode, showing its bottom bar. In that mode a row tap
 * selects it, and delete removes the selected rows from the stub Store. A deleted row is gone when
 * the screen is reopened, and a recreated screen keeps each tab's content and manage mode. Delete
 * with nothing selected, or with no rows, shows a toast and removes nothing.
 */
package com.lorrefen.mine

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.base.widget.tablayout.TitleFragmentPagerAdapter
import com.lorrefen.mine.ui.CollectionActivity
import com.lorrefen.mine.ui.CollectionFragment
import com.lorrefen.stub.backend.Store
import com.lorrefen.test.Backend
import com.lorrefen.test.lastToast
import com.lorrefen.test.row
import com.lorrefen.test.start
import com.lorrefen.test.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** mine-3: my collections in four tabs, manage mode, multi-select delete. */
@RunWith(RobolectricTestRunner::class)
class CollectionTest {
    @Before
    fun setUp() {
        Backend.start()
        Backend.routes()
        Backend.login()
    }

    /** The collections screen in manage mode, once its four tabs have loaded. */
    private fun manage(): Pair<CollectionActivity, List<View>> {
        val screen = start(CollectionActivity::class.java)
        val pager = screen.findViewById<ViewPager>(R.id.me_clean_vp)
        val adapter = pager.adapter as TitleFragmentPagerAdapter
        assertEquals(listOf("专辑", "视频", "音频", "文章"), (0..3).map { adapter.getPageTitle(it) })
        // Waits until all four pages have views, so every tab's fragment has been created.
        waitUntil { (0..3).all { adapter.getItem(it).view != null } }
        val tabs = (0..3).map { adapter.getItem(it).requireView() }
        // The album tab has two rows to work with.
        waitUntil { tabs[0].findViewById<RecyclerView>(R.id.collectionRec).adapter?.itemCount == 2 }
        // The revise button turns manage mode on, and its label becomes 取消.
        screen.findViewById<TextView>(R.id.collectionRevise).performClick()
        assertEquals("取消", screen.findViewById<TextView>(R.id.collectionRevise).text)
        // Manage mode reaches every tab, not only the one shown.
        tabs.forEach { assertEquals(View.VISIBLE, it.findViewById<View>(R.id.collectionBottomOpt).visibility) }
        return screen to tabs
    }

    @Test
    fun selectedCollectionsAreDeletedAndGone() {
        val albums = manage().second[0]
        // In manage mode, tapping row 0 selects it instead of opening it.
        albums.findViewById<RecyclerView>(R.id.collectionRec).row(0).performClick()
        albums.findViewById<View>(R.id.collDel).performClick()
        // Row 0 is collection 202. Only it is deleted, and 201 stays.
        waitUntil { Store.find("collections", 202) == null }
        assertNotNull(Store.find("collections", 201))

        // A newly started screen reloads the album tab with the one remaining row.
        val again = start(CollectionActivity::class.java).findViewById<ViewPager>(R.id.me_clean_vp)
        waitUntil { (again.adapter as TitleFragmentPagerAdapter).getItem(0).view?.findViewById<RecyclerView>(R.id.collectionRec)?.adapter?.itemCount == 1 }
    }

    @Test
    fun deletingEveryRowLeavesAnEmptyList() {
        val albums = manage().second[0]
        albums.findViewById<View>(R.id.selectAll).performClick()
        albums.findViewById<View>(R.id.collDel).performClick()
        waitUntil { Store.find("collections", 201) == null && Store.find("collections", 202) == null }
        // mulRefresh reloads the tab from the backend, after which the list has no rows.
        FragmentManager.findFragment<CollectionFragment>(albums).mulRefresh()
        waitUntil { albums.findViewById<RecyclerView>(R.id.collectionRec).adapter?.itemCount == 0 }
    }

    @Test
    fun aRecreatedScreenKeepsEachTabsTypeAndManageMode() {
        // recreate rebuilds the activity, restoring its pager fragments from saved state.
        val screen = Robolectric.buildActivity(CollectionActivity::class.java).setup().recreate().get()
        // Finds the restored album page by the tag under which FragmentPagerAdapter stores page 0
        // of this pager.
        val albums = screen.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.me_clean_vp}:0")!!
        // The restored tab still loads albums, two rows, so it kept its type.
        waitUntil { albums.view?.findViewById<RecyclerView>(R.id.collectionRec)?.adapter?.itemCount == 2 }
        screen.findViewById<TextView>(R.id.collectionRevise).performClick()
        assertEquals(View.VISIBLE, albums.requireView().findViewById<View>(R.id.collectionBottomOpt).visibility)
    }

    @Test
    fun deleteNeedsRowsAndASelection() {
        val tabs = manage().second
        // The album tab has rows but none selected.
        tabs[0].findViewById<View>(R.id.collDel).performClick()
        assertEquals("当前没有选中的收藏", lastToast())
        // Tab 2, audio, has no rows at all, so a different toast shows.
        tabs[2].findViewById<View>(R.id.collDel).performClick()
        assertEquals("当前没有可删除的收藏", lastToast())
        // All four seeded collections remain after both refused deletes.
        assertEquals(4, Store.list("collections").size())
    }
}
