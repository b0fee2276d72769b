/*
 * Lists announcements with title, brief, date and an unread dot. Read ids are kept in CacheUtil;
 * cacheHaveReadMessage adds to that list, and the dot only appears when unread mode is switched
 * on.
 */
package com.lorrefen.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.net.json.AnnounceGson
import com.lorrefen.common.util.TimeUtil
import com.lorrefen.home.R

class MsgDetailAdapter(list: List<AnnounceGson>) :
    BaseQuickAdapter<AnnounceGson, BaseViewHolder>(R.layout.home_msg_detail,list.toMutableList()){
    private var isOpenUnreadMessageMode = false
    override fun convert(holder: BaseViewHolder, item: AnnounceGson) {
        holder.setText(R.id.item_msg_title,item.noticeTitle)
        holder.setText(R.id.item_msg_content,item.noticeBrief)
        // A null or empty brief hides the content view.
        holder.setGone(R.id.item_msg_content,item.noticeBrief.isNullOrEmpty())
        // A time of 0 clears the date text; a null time passes this check and is
        // formatted as 0.
        if (item.noticeTime!=0L)
        {
            holder.setText(R.id.msg_item_date, TimeUtil.getStringByFormatSecond(item.noticeTime ?: 0,TimeUtil.dateFormatMDHM))
        }
        else
        {
            holder.setText(R.id.msg_item_date, "")
        }

        // The dot shows only in unread mode and only for ids absent from the cached read list.
        holder.setVisible(R.id.itemRedCircle,isOpenUnreadMessageMode && (CacheUtil.getHaveReadMessagesList() + CacheUtil.getHaveReadMessagesMagicList()).indexOf(item.id)==-1)
    }
    fun setOpenUnreadMessageMode(isOpenUnreadMessageMode:Boolean){
        // Rows are not refreshed here; the new mode takes effect on the next bind.
        this.isOpenUnreadMessageMode = isOpenUnreadMessageMode
    }
    /**
     * Ids already in the read list are skipped; otherwise noticeCode selects which cache method
     * stores the id, and any other code stores nothing.
     */
    fun cacheHaveReadMessage(id:Int,noticeCode:String){
        if ((if (noticeCode == "FABAO_NOTICE") CacheUtil.getHaveReadMessagesMagicList() else CacheUtil.getHaveReadMessagesList()).indexOf(id)!=-1){
            return
        }else{
            when(noticeCode){
                "HOME_NOTICE_APP"->{
                    CacheUtil.cacheHaveReadMessages(id)
                }
                "FABAO_NOTICE"->{
                    CacheUtil.cacheHaveReadMessagesMagic(id)
                }
            }
        }
    }
}
