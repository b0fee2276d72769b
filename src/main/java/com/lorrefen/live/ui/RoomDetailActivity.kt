/*
 * A live room: the player and, under it, the room's courses (CourseListFragment). The room is
 * loaded with the password it was opened with; a wrong one (or another failure) is told and closes
 * the screen. A chosen live course plays its stream, a chosen replay its replay address; the player
 * is an outside program (AliyunVodPlayerView's stand-in), the line under it names what plays.
 */
package com.lorrefen.live.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.base.network.net.BaseApi
import com.base.util.RxToast
import com.base.widget.BaseTitleBar
import com.lorrefen.common.net.json.ChildKetangCourse
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.live.R
import com.lorrefen.live.viewmodel.LiveRoomViewModel

class RoomDetailActivity : BaseUIActivity() {
    private val viewModel by lazy { ViewModelProvider(this)[LiveRoomViewModel::class.java] }
    private lateinit var playing: TextView

    /** The address the player was given last. */
    var playingUrl: String? = null
        private set

    override fun getContentView(): View = layoutInflater.inflate(R.layout.live_activity_room_detail, null)

    override fun initView() {
        super.initView()
        playing = findViewById(R.id.live_room_detail_playing)
    }

    override fun initData() {
        super.initData()
        viewModel.roomDetailData.observe(this) {
            val room = it.data
            if (it.code != BaseApi.SUCCESS_CODE || room == null) {
                RxToast.error(it.msg ?: getString(R.string.str_common_pwd_is_error))
                finish()
                return@observe
            }
            findViewById<BaseTitleBar>(R.id.live_room_detail_title).setTitleText(room.roomName ?: "")
            val courses = CourseListFragment(room).setChildItemClickCallback(
                { play(it, it.coursePlayerBack) },
                { play(it, it.m3u8PlayerUrl ?: it.flvPlayerUrl ?: it.trmpPlayerUrl) })
            supportFragmentManager.beginTransaction().replace(R.id.live_room_detail_courses, courses).commitNowAllowingStateLoss()
        }
        viewModel.getRoomDetail(intent.getIntExtra("id", 0), intent.getStringExtra("password"))
    }

    private fun play(course: ChildKetangCourse, url: String?) {
        playingUrl = url
        playing.text = getString(R.string.str_live_playing, course.courseName)
    }
}
