/*
 * Shows the user's favourite classes as swipeable tabs, with one ClassNoteFragment per class.
 * initView requests the favourites from ExamViewModel, and initData observes the result. A
 * non-empty list goes to initFragmentPager, which builds titles and fragments in matching order
 * and wires them to the pager and the tab strip.
 */
package com.lorrefen.mine.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.base.util.StatusBarUtil
import com.base.widget.tablayout.TitleFragmentPagerAdapter
import com.lorrefen.common.net.json.MyFavoritesGson
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.mine.databinding.ActivityClassNoteBinding
import com.lorrefen.mine.viewmodel.ExamViewModel

class ClassNoteActivity : BaseUIActivity() {

    private val viewModel: ExamViewModel by lazy {
        ViewModelProvider(this).get(ExamViewModel::class.java)
    }

    private lateinit var binding: ActivityClassNoteBinding

    /**
     * Stores the binding so that later methods can reach the views; reading the lateinit field
     * before this runs throws.
     */
    override fun getContentView(): View = ActivityClassNoteBinding.inflate(layoutInflater).apply {
        binding = this
    }.root

    override fun initView() {
        super.initView()
        StatusBarUtil.setFakeBar(this, binding.fakeStatueView, true)
        viewModel.getMyFavorites()
    }

    override fun initData() {
        super.initData()
        viewModel.myFavoritesData.observe(this) {
            // A null or empty list leaves the pager untouched, so no tabs appear.
            if(!(it.data.isNullOrEmpty())) {
                initFragmentPager(it?.data ?: arrayListOf())
            }
        }
    }


    fun initFragmentPager(list: List<MyFavoritesGson>) {
        val titles = arrayListOf<String>()
        val fragments = ArrayList<ClassNoteFragment>()
        binding.classNoteNavigation.setTabSpaceEqual(true)
        list.forEach {
            titles.add(it.className?:"")
            val fragment = ClassNoteFragment()
            val bundle = Bundle()
            // Each fragment receives its class id under the key "id", and a missing id becomes -1.
            bundle.putInt("id", it.id?:-1)
            fragment.arguments = bundle
            fragments.add(fragment)
        }

        binding.classNoteVp.adapter =
            TitleFragmentPagerAdapter(supportFragmentManager, fragments, titles)
        binding.classNoteNavigation.setViewPager(binding.classNoteVp)
        binding.classNoteVp.currentItem = 0
        // Retains every page, so with five classes all five fragments stay loaded while switching
        // tabs.
        binding.classNoteVp.offscreenPageLimit = fragments.size
    }
}
