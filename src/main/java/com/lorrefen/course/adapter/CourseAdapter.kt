/*
 * Binds the main course list, showing each course's one-based position, name, last submission
 * date, day count and target. The submitted total comes from bluDigits when useBlue is set,
 * otherwise from CultivationCacheUtil, and binding writes it into item.sumNum. Swipe-to-reveal
 * open state is kept per course id in openList, so rows come back in the state the user left them.
 * Delete, edit, row and count taps reach the host through child-click ids.
 */
package com.lorrefen.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.lorrefen.common.net.json.CourseGson
import com.lorrefen.course.CultivationCacheUtil
import com.lorrefen.course.R

class CourseAdapter(list: MutableList<CourseGson>) :
    BaseQuickAdapter<CourseGson, BaseViewHolder>(R.layout.course_item, list) {

    /**
     * When true, convert reads the submitted total from bluDigits by course id; a missing id gives
     * 0.
     */
    var useBlue = false
    var bluDigits = hashMapOf<Long, Int>()
    // swipe open state per course id, restored on rebind
    private val openList = hashMapOf<Long?, Boolean>()

    init {
        addChildClickViewIds(R.id.iv_delete)
        addChildClickViewIds(R.id.tv_edit)
        addChildClickViewIds(R.id.rl_item)
        addChildClickViewIds(R.id.tvCourseNum)
    }

    override fun convert(holder: BaseViewHolder, item: CourseGson) {
        // One-based display number, e.g. layoutPosition 0 shows as 1.
        val p = holder.layoutPosition + 1
        val sumNum = if (useBlue) {
            bluDigits[item.id]?.toString()?.toLongOrNull() ?: 0
        } else {
            CultivationCacheUtil.getCommitWork(item.id.toString())
        }
        val commitDate = CultivationCacheUtil.getCommitDateWork(item.id.toString())
        item.sumNum = sumNum.toString()
        val swipeRevealLayout = holder.getView<SwipeRevealLayout>(R.id.swipe_layout)
        // A fresh listener is set on every bind, so a recycled view records swipe changes under
        // the id of the item it now shows.
        swipeRevealLayout.setSwipeListener(object : SwipeRevealLayout.SimpleSwipeListener() {
            override fun onClosed(view: SwipeRevealLayout?) {
                super.onClosed(view)
                openList[item.id] = false
            }

            override fun onOpened(view: SwipeRevealLayout?) {
                super.onOpened(view)
                openList[item.id] = true
            }
        })
        // Reapplied on every bind because recycled views keep the previous item's swipe position;
        // ids with no stored state bind closed.
        if (openList[item.id] == true)
            swipeRevealLayout.open(true)
        else
            swipeRevealLayout.close(true)
        holder.setText(R.id.tv_course_num, p.toString())
        holder.setText(R.id.tv_course_name, item.courseName)
        holder.setText(
            R.id.tv_today,
            context.getString(R.string.str_course_not_reported_today) + ": " + commitDate
        )
        holder.setVisible(R.id.tvCourseNum, false)
        holder.setText(
            R.id.tv_day_num,
            context.getString(R.string.str_course_reported_today) + ": " + (item.dayNum ?: 0).toString()
        )
        holder.setText(
            R.id.tv_target,
            context.getString(R.string.str_course_todays_goal) + ": " + (item.targetNum ?: 0)
        )
    }

    /**
     * Drops the stored state, so the course binds closed next time.
     */
    fun setClose(id: Long?) {
        openList.remove(id)
    }

}
