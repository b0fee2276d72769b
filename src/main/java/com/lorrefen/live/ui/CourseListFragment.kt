/*
 * Shows a room's course groups in a list whose groups expand to their child courses, and can
 * scroll to the course now playing. The data-taking constructor keeps only groups that have
 * children and stores the playing course, room id and live index. initView fetches the system
 * config and builds the CourseParentAdapter only in that callback, wiring the empty view, expand
 * toggling and the click callbacks. Those callbacks are read at click time, so
 * setChildItemClickCallback can be called any time before a click. When Constant.LIVE_SCROLL_KEY
 * is set, two delayed posts scroll first to the group, then to the child row.
 */
package com.lorrefen.live.ui

import android.content.Context
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.base.network.BaseGson
import com.base.network.net.BaseObserver
import com.base.network.params.SystemConfigGson
import com.base.widget.emptyview.EmptyViewUtil
import com.blankj.utilcode.util.SizeUtils
import com.lorrefen.common.config.Constant
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.ChildKetangCourse
import com.lorrefen.common.net.json.CourseInfo
import com.lorrefen.common.net.json.RoomDetailGson
import com.lorrefen.common.ui.base.BaseUIFragment
import com.lorrefen.live.R
import com.lorrefen.live.adapter.CourseParentAdapter
import com.lorrefen.live.databinding.FragmentCourseListBinding

class CourseListFragment : BaseUIFragment {
    /**
     * Holds only groups with a non-empty child list; the no-argument constructor leaves it empty,
     * so the empty view is shown.
     */
    private val data: MutableList<ChildKetangCourse> = mutableListOf()
    constructor()
    private var liveCourseIndex: Int = -1
    private var playingLiveItem: CourseInfo? = null

    private var roomId: Int = 0
    /**
     * A null argument gives an empty list, roomId 0, liveCourseIndex -1 and no playing course.
     */
    constructor(data: RoomDetailGson?) {
        val childKetangCourse = data?.childKetangCourse ?: mutableListOf()
        childKetangCourse.forEach { course ->
            if (!course.childKetangCourse.isNullOrEmpty()) {
                this.data.add(course)
            }
        }
        this.playingLiveItem = data?.courseInfo
        this.roomId = data?.id ?: kotlin.run { 0 }
        this.liveCourseIndex = data?.liveCourseIndex ?: -1
    }

    override fun getLayoutId() = R.layout.fragment_course_list

    private lateinit var binding: FragmentCourseListBinding

    override fun initView(view: View) {
        super.initView(view)
        binding = FragmentCourseListBinding.bind(view)

        Repository.getSystemConfig(object : BaseObserver<SystemConfigGson>() {
            override fun onFinal(response: BaseGson<SystemConfigGson>) {
                super.onFinal(response)
                // The response arrives later, so this returns when the fragment is detached or the
                // activity is finishing; otherwise requireContext and resources would throw.
                if (context == null || activity == null || activity!!.isFinishing) return
                // hide_live_people falls back to 0 without config data, and a missing playing
                // course passes the string "null" as its class id.
                val adapter = CourseParentAdapter(
                    this@CourseListFragment.data,
                    requireContext(),
                    response.data?.hide_live_people ?: kotlin.run { 0 },
                    playingLiveItem?.aliyunClassId.toString())
                if (this@CourseListFragment.data.size == 0) {
                    adapter.setEmptyView(EmptyViewUtil.setEmptyView(
                        requireContext(),
                        R.mipmap.common_icon_no_data,
                        resources.getString(R.string.str_no_data),
                        { }
                    ))
                }
                (adapter).setChildItemClickCallback(
                    { childItemClickCallback?.invoke(it) },
                    { childLiveItemClickCallback?.invoke(it) })
                // setPlayingLive returns the adapter itself, and an empty CourseInfo stands in
                // when nothing is playing.
                binding.recCourseList.also { rec ->
                    rec.adapter = adapter.setPlayingLive(playingLiveItem ?: CourseInfo())
                }

                adapter.setOnItemClickListener { self, v, i ->
                    val data = adapter.getItem(i)
                    // Toggles the group by its id as a string, with "" for a null item or id, then
                    // redraws the whole list.
                    adapter.changeExpand((data as ChildKetangCourse?)?.id?.toString() ?: "")
                    adapter.notifyDataSetChanged()
                }
                if(Constant.LIVE_SCROLL_KEY){
                    try {
                        // scroll the group holding the playing course to the top, then bring that course into view
                        val handler = Handler()
                        // After 300 ms, every child matching the playing course's id scrolls its
                        // group to the top, then 600 ms later scrolls to that child; e.g. a match
                        // at group 2, child 3 targets position 2, then calls
                        // scrollChildIntoView(adapter, 3).
                        handler.postDelayed(Runnable {
                            for (groupNum in this@CourseListFragment.data.indices) {
                                if(this@CourseListFragment.data[groupNum]?.childKetangCourse?.withIndex()!=null){
                                    for ((index,value) in this@CourseListFragment.data[groupNum]?.childKetangCourse?.withIndex()!!) {
                                        if(playingLiveItem?.id == value.id){
                                            val context: Context = binding.recCourseList.context
                                            val smoothScroller = TopSmoothScroller(context)
                                            smoothScroller.targetPosition = groupNum
                                            val mLayoutManager = binding.recCourseList.layoutManager as LinearLayoutManager
                                            mLayoutManager.startSmoothScroll(smoothScroller)
                                            Handler().postDelayed({
                                                scrollChildIntoView(adapter,index)
                                            }, 600)
                                        }
                                    }
                                }
                            }
                        }, 300)
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }
            // Offset is the child's top minus the first child's top, plus the parent header height
            // and 16dp; e.g. tops 360 and 0, header 120, 16dp as 48px gives 528px. Returns without
            // scrolling when getChildAt finds no attached row at that index.
            private fun scrollChildIntoView(adapter: CourseParentAdapter, index2: Int) {
                val view = adapter.recCourseChild?.getChildAt(index2) ?: return
                val y = view.top
                val y2 = adapter.recCourseChild?.getChildAt(0)?.top ?: return
                var scrollDistance = y - y2
                scrollDistance += (adapter.rlCourseParent.height + SizeUtils.dp2px(16f))
                // Scrolls over 1000 ms; the null interpolator leaves the default one in use.
                binding.recCourseList.smoothScrollBy(0, scrollDistance, null, 1000)
            }

        })
    }

    /**
     * Both callbacks stay null until setChildItemClickCallback runs, and until then child clicks
     * do nothing.
     */
    private var childLiveItemClickCallback: ((ChildKetangCourse) -> Unit)? = null
    private var childItemClickCallback: ((ChildKetangCourse) -> Unit)? = null

    fun setChildItemClickCallback(
        childItemClickCallBack: ((ChildKetangCourse) -> Unit),
        childLiveItemClickCallback: ((ChildKetangCourse) -> Unit)
    ): CourseListFragment {
        this@CourseListFragment.childItemClickCallback = childItemClickCallBack
        this@CourseListFragment.childLiveItemClickCallback = childLiveItemClickCallback
        // Returns the fragment so the call can be chained after construction.
        return this
    }
    /**
     * Snaps the target item's start edge to the list's start edge, so the scrolled-to group lands
     * at the top rather than just becoming visible.
     */
    class TopSmoothScroller(context: Context?) :
        LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
}
