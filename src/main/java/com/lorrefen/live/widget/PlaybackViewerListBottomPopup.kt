/*
 * Who has watched a course's replay (its viewing records), newest first, at the bottom of the
 * screen; setCourseId loads the list of that course.
 */
package com.lorrefen.live.widget

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.network.ListGson
import com.base.network.basegson.BaseUserBean
import com.base.network.net.BaseObserver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.lorrefen.common.net.HttpApi
import com.lorrefen.common.net.Repository
import com.lorrefen.live.R

class PlaybackViewerListBottomPopup(context: Context) : BottomPopupView(context) {

    /**
     * One text row per viewer, showing only the nickname.
     */
    private val adapter = object : BaseQuickAdapter<BaseUserBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: BaseUserBean) {
            holder.setText(android.R.id.text1, item.userNickName)
        }
    }

    fun setCourseId(courseId: Int) {
        // Clears the previous course's viewers before the request, so they never show under the
        // new course.
        adapter.setList(null)
        // Only the first 50 records are fetched; there is no load-more.
        Repository.get(Repository.path(HttpApi.ROOM_PLAYBACK_VIEWER_LIST, "page" to 1, "limit" to 50), mapOf("courseId" to courseId),
            object : BaseObserver<ListGson<BaseUserBean>>() {
                // Only a success touches the list: a failure leaves it empty after the clear
                // above, and a null page clears it.
                override fun onSuccess(t: ListGson<BaseUserBean>?) {
                    adapter.setList(t?.list)
                }
            })
    }

    override fun getImplLayoutId() = R.layout.live_popup_list

    /**
     * The adapter exists from construction, so setCourseId works whether it is called before or
     * after the popup is built.
     */
    override fun onCreate() {
        findViewById<TextView>(R.id.live_popup_title).setText(R.string.str_live_viewing_record)
        findViewById<RecyclerView>(R.id.live_popup_rv).adapter = adapter
    }
}
