/*
 * The player's option list (speed or picture ratio): each option's name, the one in use checked.
 */
package com.lorrefen.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.R
import com.lorrefen.common.net.json.AliShareGson

class CommonShareAliAdapter : BaseQuickAdapter<AliShareGson, BaseViewHolder>(R.layout.common_item_share_ali) {

    init {
        addChildClickViewIds(R.id.common_share_lin)
    }

    override fun convert(holder: BaseViewHolder, item: AliShareGson) {
        holder.setText(R.id.common_share_name, item.mShareName)
            .setVisible(R.id.common_share_check, item.mShareBoolen)
    }
}
