/*
 * Hosts three daily-study screens (list, about and record) under a tab bar. Tab titles come from a
 * string array, and selecting a tab swaps the matching fragment into the container. The same
 * fragment instances are reused on every switch, so each tab's position must line up with its
 * index in both the fragment list and the title array.
 */
package com.lorrefen.course.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.course.R
import com.lorrefen.course.adapter.DailyStudyAdapter
import com.lorrefen.course.databinding.ActivityDailyStudyBinding

class DailyStudyActivity : BaseUIActivity() {

    private lateinit var binding: ActivityDailyStudyBinding

    private lateinit var adapter: DailyStudyAdapter

    override fun getContentView(): View {
        binding = ActivityDailyStudyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        val list = arrayListOf<Fragment>(
            DailyStudyListFragment(),
            DailyStudyAboutFragment(),
            DailyStudyRecordFragment())
        val titles = resources.getStringArray(R.array.ds_titles)
        adapter = DailyStudyAdapter(this, list)
        binding.dsTitleBar.setNavigationOnClickListener { finish() }

        for (element in titles) { binding.tab.addTab(binding.tab.newTab().setText(element)) }

        // The listener is registered only after the tabs are added, so the automatic selection of
        // the first tab never reaches it; the first fragment is therefore committed here by hand.
        supportFragmentManager.beginTransaction().replace(R.id.container, list[0]).commit()

        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                supportFragmentManager.beginTransaction().replace(R.id.container, list[tab.position]).commit()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Reselecting the current tab does nothing, so its fragment is not replaced again.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

}
