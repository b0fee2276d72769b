/*
 * Shows class groups as rows, and each row can hold a nested list of its child groups drawn by
 * ClassNameItemAdapter. Expansion state lives in expandMap by group id, where a missing key means
 * expanded. setAdapterVisibility flips that state and convert reads it when the row is drawn.
 * Child taps go to the callback set through setChildItemClickCallback.
 */
package com.lorrefen.mine.adpter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.net.json.ClassGroupGson
import com.lorrefen.mine.R

class ClassNameListAdapter(var list: MutableList<ClassGroupGson>) : BaseQuickAdapter<ClassGroupGson, BaseViewHolder>(R.layout.adapter_class_list, list) {
    private var childItemClickCallback: ((id: Int, title: String) -> Unit)? = null
    private lateinit var rv: RecyclerView
    /**
     * The key is the nullable group id, so all groups whose id is null share one entry.
     */
    private var expandMap = HashMap<Int?, Boolean>()

    override fun convert(holder: BaseViewHolder, item: ClassGroupGson) {
        holder.setText(R.id.class_list_name, item.groupName)
        rv = holder.getView(R.id.class_list_item_rv)
        if (!item.childrenGroup.isNullOrEmpty()) {
            val adapter = ClassNameItemAdapter(item.childrenGroup!!)
            rv.layoutManager = LinearLayoutManager(context)
            rv.adapter = adapter
            holder.setGone(
                R.id.class_list_img,
                false
            )//有子分组时显示展开箭头
            // A group with no entry counts as expanded, so its list shows and the arrow points up.
            holder.setGone(R.id.class_list_item_rv, !(expandMap[item.id] ?: true))
            holder.setImageResource(
                R.id.class_list_img, if (expandMap[item.id] ?: true)
                    R.mipmap.common_icon_up else R.mipmap.common_icon_down
            )
            adapter.setList(item.childrenGroup)
            adapter.setOnItemClickListener { _, _, position ->
                childItemClickCallback?.run {
                    // A null child id is reported as -1 and a null name as an empty string.
                    this(
                        adapter.data[position].id ?: -1,
                        adapter.data[position].groupName ?: ""
                    )
                }
            }
        } else {
            holder.setGone(R.id.class_list_img, true)
            holder.setGone(R.id.class_list_item_rv, true)
        }
    }

    /**
     * 设置item是否展开
     * */
    fun setAdapterVisibility(key: Int) {
        // The first call for a key stores false, which collapses that group. Only the map changes,
        // so the row updates once the caller notifies the adapter.
        expandMap[key] = !(expandMap[key] ?: true)
    }

    fun setChildItemClickCallback(childItemClickCallBack: ((Int, String) -> Unit)) {
        childItemClickCallback = childItemClickCallBack
    }
}
