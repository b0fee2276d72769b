/*
 * Rows of the live room list: cover, name, description, a mark on a room live now, a note on a
 * password room, and the view count unless the system config hides it (onlineKey 1).
 */
package com.lorrefen.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.net.json.LiveRoomGson
import com.lorrefen.common.util.glide.setUrl
import com.lorrefen.live.R
import com.lorrefen.live.databinding.LiveActivityLiveRoomItemBinding

class LiveRoomAdapter(layoutRes: Int, data: ArrayList<LiveRoomGson>) :
    BaseQuickAdapter<LiveRoomGson, BaseViewHolder>(layoutRes, data) {

    var onlineKey: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: LiveRoomGson) {
        val binding = LiveActivityLiveRoomItemBinding.bind(holder.itemView)
        binding.liveLiveRoomItemImg.setUrl(item.roomCover)
        binding.liveLiveRoomItemTitle.text = item.roomName
        binding.liveLiveRoomItemSubtitle.text = item.roomDesc
        binding.liveLiveRoomItemState.setText(R.string.str_live_now)
        holder.setGone(R.id.live_liveRoom_item_state, item.liveStatus != 1)
        binding.liveLiveRoomItemNote.text = if (item.roomOpenPwd == 1) context.getString(R.string.str_live_pwd_room) else ""
        binding.liveLiveRoomItemPerson.text = context.getString(R.string.str_live_views, item.roomViewsTotal ?: 0)
        holder.setGone(R.id.live_liveRoom_item_person, onlineKey == 1)
    }
}
