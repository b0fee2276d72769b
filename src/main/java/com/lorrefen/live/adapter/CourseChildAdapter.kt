/*
 * The courses of one course group: name and start time, and the actions a course offers (live,
 * replay, interactive room, courseware, viewers, download). The chosen course, or else the one
 * playing now, is marked; the viewer count is left out when the system config hides it
 * (onlineKey 1).
 */
package com.lorrefen.live.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.net.json.ChildKetangCourse
import com.lorrefen.common.net.json.CourseInfo
import com.lorrefen.common.util.TimeUtil
import com.lorrefen.live.R

class CourseChildAdapter(data: MutableList<ChildKetangCourse>, val parentPosition: Int, private val onlineKey: Int) :
    BaseQuickAdapter<ChildKetangCourse, BaseViewHolder>(R.layout.live_item_course_child, data) {

    private var playingLive: CourseInfo? = null
    private var clickPosition = -1

    init {
        addChildClickViewIds(R.id.tv_playinteractive, R.id.iv_download, R.id.ll_playing, R.id.ll_playback,
            R.id.rl_playback_viewers, R.id.tv_view_courseware)
    }

    fun setPlayingLive(playingLive: CourseInfo?): CourseChildAdapter {
        this.playingLive = playingLive
        return this
    }

    /** Marks the course at childPos when parentPos is this group's position. */
    fun setClick(childPos: Int, parentPos: Int) {
        clickPosition = if (parentPos == parentPosition) childPos else -1
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ChildKetangCourse) {
        val chosen = if (clickPosition >= 0) data.indexOf(item) == clickPosition else item.id != null && item.id == playingLive?.id
        holder.setText(R.id.tv_child_name, item.courseName)
            .setTextColor(R.id.tv_child_name, ContextCompat.getColor(context, if (chosen) R.color.layout_gold else R.color.layout_text))
            .setText(R.id.tv_child_time, TimeUtil.getStringByFormatSecond(item.courseStartTime ?: 0, TimeUtil.dateFormatYMDHM))
            .setGone(R.id.ll_playing, item.courseStatus != 1)
            .setGone(R.id.ll_playback, (item.courseStatus ?: 0) == 0)
            .setGone(R.id.tv_playinteractive, (item.serverType ?: 0) == 0)
            .setGone(R.id.tv_view_courseware, item.courseWare.isNullOrEmpty())
            .setGone(R.id.iv_download, item.playerBackFlag != "1" && item.coursewareDown.isNullOrBlank())
            .setText(R.id.tv_viewing_num, context.getString(R.string.str_live_viewed, item.viewingNum ?: 0))
            .setGone(R.id.rl_playback_viewers, onlineKey == 1)
    }
}
