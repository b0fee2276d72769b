/*
 * The share sheet's entries: icon and label; the entry's key is the tag of its view (shareRecItem),
 * which taps report as a child click.
 */
package com.lorrefen.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.R
import com.lorrefen.common.net.json.ShareBean

class CommonShareDrawerAdapter(data: ArrayList<ShareBean>) :
    BaseQuickAdapter<ShareBean, BaseViewHolder>(R.layout.common_item_share, data) {

    init {
        addChildClickViewIds(R.id.shareRecItem)
    }

    override fun convert(holder: BaseViewHolder, item: ShareBean) {
        holder.setText(R.id.shareItemName, item.name)
            .setImageResource(R.id.shareItemIcon, item.icon)
        holder.getView<android.view.View>(R.id.shareRecItem).tag = item.key
    }
}
