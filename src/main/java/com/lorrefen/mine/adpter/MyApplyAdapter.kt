/*
 * Shows the user's applications, and each row takes one of two forms. With a joinUserName it shows
 * name, sex and phone; without one it shows the title and description. The state passed in applies
 * to every row, and only state 2 shows the two views at the top of the item. The item's button is
 * registered as a child click view for the screen to handle.
 */
package com.lorrefen.mine.adpter

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.net.json.MyApplyGson
import com.lorrefen.common.util.TimeUtil
import com.lorrefen.common.util.glide.setUrl
import com.lorrefen.mine.R

class MyApplyAdapter(data: MutableList<MyApplyGson>, val state: Int) : BaseQuickAdapter<MyApplyGson,
        BaseViewHolder>(R.layout.fragment_my_apply_item, data) {
    init {
        addChildClickViewIds(R.id.fragment_my_apply_item_bt)
    }

    override fun convert(holder: BaseViewHolder, item: MyApplyGson) {
        // Both views are hidden for any state other than 2.
        holder.setGone(
            R.id.fragment_my_apply_item_view, state != 2
        )
        holder.setGone(
            R.id.fragment_my_apply_item_lv, state != 2
        )
        holder.getView<ImageView>(R.id.fragment_my_apply_item_img).setUrl(
            item.joinCover
            , R.mipmap.no_apply
        )

        // Review text that is null or empty is shown as "无".
        holder.setText(
            R.id.fragment_my_apply_item_auditDesc,
            if (item.auditDesc == null || item.auditDesc!!.isEmpty()) "无" else item.auditDesc
        )
        holder.setText(
            R.id.fragment_my_apply_item_time,
            TimeUtil.getStringByFormatSecond(item.createTime, TimeUtil.dateFormat)
        )
        val joinUserName = item.joinUserName ?: ""
        // A null or empty name hides the name, sex and phone lines and shows the title and
        // description. A non-empty name does the reverse, so exactly one group is visible.
        holder.setGone(R.id.fragment_my_apply_item_name, StringUtils.isEmpty(joinUserName))
        holder.setGone(R.id.fragment_my_apply_item_sex, StringUtils.isEmpty(joinUserName))
        holder.setGone(R.id.fragment_my_apply_item_tel, StringUtils.isEmpty(joinUserName))
        holder.setGone(R.id.fragment_my_apply_item_title, !StringUtils.isEmpty(joinUserName))
        holder.setGone(R.id.fragment_my_apply_item_describe, !StringUtils.isEmpty(joinUserName))
        holder.setText(
            R.id.fragment_my_apply_item_name,
            "姓名 : $joinUserName"
        )
        // A null joinSex counts as 1 and shows "男"; any other value shows "女".
        holder.setText(
            R.id.fragment_my_apply_item_sex, "性别 : ".plus(
                if ((item.joinSex
                        ?: 1) == 1
                ) "男" else "女"
            )
        )
        holder.setText(
            R.id.fragment_my_apply_item_tel, "手机号 : ".plus(
                item.joinTel
            )
        )
        holder.setText(
            R.id.fragment_my_apply_item_title,
            item.joinName ?: ""
        )//标题
        holder.setText(
            R.id.fragment_my_apply_item_describe,
            item.joinDesc ?: ""
        )//说点啥

    }
}
