/*
 * Pages of the daily study screen, one fragment a page, in list order.
 */
package com.lorrefen.course.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class DailyStudyAdapter(activity: FragmentActivity, private val list: List<Fragment>) : FragmentStateAdapter(activity) {
    override fun getItemCount() = list.size

    override fun createFragment(position: Int) = list[position]
}
