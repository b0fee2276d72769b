/*
 * One tab of the live rooms: the rooms of a category (all rooms without one), only the rooms live
 * now when onlyLive, ten a page with pull-to-refresh and load-more. A tap opens the room as the
 * rooms tab does: a password room once its password is checked. roomId keeps the last tapped room,
 * starting at the room id it is given.
 */
package com.lorrefen.live.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.base.network.net.BaseApi
import com.base.util.RxToast
import com.base.widget.emptyview.EnumStatus
import com.base.widget.emptyview.MulRelativeLayout
import com.lorrefen.common.net.json.LiveRoomGson
import com.lorrefen.common.ui.base.BaseUIFragment
import com.lorrefen.common.util.SmartRefreshUtil
import com.lorrefen.common.widget.PwdPopup
import com.lorrefen.live.R
import com.lorrefen.live.adapter.LiveRoomAdapter
import com.lorrefen.live.viewmodel.LiveRoomViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Both categoryId 0 and the default -1 mean every category, since load sends categoryId only when
 * it is above zero; roomId is public, so the holder can read which room was tapped last.
 */
class LiveRoomTypeFragment(private val categoryId: Int = -1, private val onlyLive: Boolean = false, var roomId: Int = 0) :
    BaseUIFragment(), OnRefreshLoadMoreListener {

    /**
     * Lazy, so the ViewModel is made on first use, once the fragment is attached; it is scoped to
     * this fragment, so each tab instance has its own.
     */
    private val viewModel by lazy { ViewModelProvider(this)[LiveRoomViewModel::class.java] }
    private val adapter = LiveRoomAdapter(R.layout.live_activity_live_room_item, ArrayList())
    private lateinit var refresh: SmartRefreshLayout
    private lateinit var mulLay: MulRelativeLayout
    /**
     * The page number last shown, as returned by SmartRefreshUtil.refreshOrLoadData; load-more
     * asks for the page after it.
     */
    private var page = 1
    /**
     * The password typed for the room being opened. It is kept here because the check answer
     * arrives later through the LiveData observer, which passes it on to RoomDetailActivity.
     */
    private var password: String? = null

    override fun getLayoutId() = R.layout.live_fragment_live_room_type

    override fun initView(view: View) {
        super.initView(view)
        mulLay = view.findViewById(R.id.live_room_type_mul)
        refresh = view.findViewById(R.id.live_room_type_refresh)
        view.findViewById<RecyclerView>(R.id.live_room_type_rv).adapter = adapter
        refresh.setOnRefreshLoadMoreListener(this)
        // Retry from the status view reloads from page one.
        mulLay.setMulRefreshListener { load(1) }
        adapter.setOnItemClickListener { _, _, position ->
            val room: LiveRoomGson = adapter.data[position]
            // A room without an id keeps the previous roomId, so the tap acts on the room tapped
            // before it, or on the one given at construction.
            roomId = room.id ?: roomId
            if (room.roomOpenPwd == 1) {
                // The popup callback only sends the check. The room opens from the check-password
                // observer, using roomId as it stands then, and a null entry is checked as an
                // empty string.
                PwdPopup(requireContext()).getPwdPopupShow().setCallBack(successFun = { _, pwd ->
                    password = pwd
                    viewModel.getcheckPassword(roomId, pwd ?: "")
                }, failFun = {})
            } else {
                startActivity(Intent(context, RoomDetailActivity::class.java).putExtra("id", roomId).putExtra("proveFlag", room.proveFlag ?: 0))
            }
        }
    }

    override fun initData() {
        super.initData()
        // Falls back to 0 when the config data or the value is missing.
        viewModel.getSystemConfigData().observe(viewLifecycleOwner) { adapter.onlineKey = it.data?.hide_live_people ?: 0 }
        viewModel.getClassRoomListData().observe(viewLifecycleOwner) {
            val rooms = it.data
            // A failed page (no data) only stops the refresh or load-more animation; rows already
            // shown stay.
            if (rooms == null) {
                refresh.closeHeaderOrFooter()
            } else {
                // Missing paging fields default to page 1, size 0 and total 0 before they are
                // handed over.
                page = SmartRefreshUtil.refreshOrLoadData(refresh, adapter, rooms.list, rooms.pageNum ?: 1, rooms.pageSize ?: 0, rooms.total ?: 0)
            }
            // This check runs after either branch, so a first load that fails also shows the
            // no-data view.
            if (adapter.data.isEmpty()) mulLay.showCustomView(R.mipmap.common_icon_no_data, getString(R.string.str_no_data))
            else mulLay.showStatus(EnumStatus.HIDE)
        }
        viewModel.getCheckPasswordData().observe(viewLifecycleOwner) {
            if (it.code == BaseApi.SUCCESS_CODE) {
                startActivity(Intent(context, RoomDetailActivity::class.java).putExtra("id", roomId).putExtra("password", password))
            } else {
                RxToast.error(getString(R.string.str_common_pwd_is_error))
            }
        }
        viewModel.getSystemConfig()
        load(1)
    }

    /**
     * Ten rooms a page. For example, categoryId 3 with onlyLive gives (page, 10, 3, 1), and
     * categoryId -1 without onlyLive gives (page, 10, null, null).
     */
    private fun load(page: Int) = viewModel.getClassRoomList(page, 10, categoryId.takeIf { it > 0 }, if (onlyLive) 1 else null)

    override fun onRefresh(refreshLayout: RefreshLayout) = load(1)

    override fun onLoadMore(refreshLayout: RefreshLayout) = load(page + 1)
}
