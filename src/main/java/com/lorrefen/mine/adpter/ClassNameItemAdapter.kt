/*
 * The child groups of a class group: one name per row, in the group row's layout without its arrow.
 */
package com.lorrefen.mine.adpter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.net.json.ClassGroupGson
import com.lorrefen.mine.R

class ClassNameItemAdapter(list: MutableList<ClassGroupGson>) :
    BaseQuickAdapter<ClassGroupGson, BaseViewHolder>(R.layout.adapter_class_list, list) {
    override fun convert(holder: BaseViewHolder, item: ClassGroupGson) {
        holder.setText(R.id.class_list_name, item.groupName)
        holder.setGone(R.id.class_list_img, true)
    }
}
