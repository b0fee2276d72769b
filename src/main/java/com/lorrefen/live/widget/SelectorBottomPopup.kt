/*
 * A one-level choice at the bottom of the screen: the title and the options; a tap on an option
 * closes it and reports the option to the listener as its province.
 */
package com.lorrefen.live.widget

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopupext.listener.CityPickerListener
import com.lorrefen.live.R

class SelectorBottomPopup(context: Context, private val title: String, private val level: Int, private val options: MutableList<String>) :
    BottomPopupView(context) {

    private var listener: CityPickerListener? = null

    fun setCityPickerListener(listener: CityPickerListener) {
        this.listener = listener
    }

    override fun getImplLayoutId() = R.layout.live_popup_list

    override fun onCreate() {
        findViewById<TextView>(R.id.live_popup_title).text = title
        findViewById<RecyclerView>(R.id.live_popup_rv).adapter =
            object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, options) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    holder.setText(android.R.id.text1, item)
                }
            }.apply {
                setOnItemClickListener { _, view, position ->
                    dismiss()
                    listener?.onCityConfirm(options[position], "", "", view)
                }
            }
    }
}
