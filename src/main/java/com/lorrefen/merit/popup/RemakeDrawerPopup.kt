/*
 * Shows a bottom sheet listing MoneySelectBean choices. On confirm, it copies the chosen item's
 * value into the given EditText and into paramsMap under code. The list is wired on the first
 * onShow. Item taps only move currentIndex and refresh rows with a selection payload, and the
 * confirm button reads that index back before dismissing.
 */
package com.lorrefen.merit.popup

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.lorrefen.merit.R
import com.lorrefen.merit.adapter.RemakeListAdapter
import com.lorrefen.merit.net.bean.MoneySelectBean

class RemakeDrawerPopup(
    var xcontext:Context,
    var edit:EditText,
    var code:String,
    var paramsMap:HashMap<String,Any>,
    var list: List<MoneySelectBean>
) :
    BottomPopupView(xcontext) {

    /**
     * Guards initView so the adapter and listeners are set up once, even though onShow runs every
     * time the popup is displayed.
     */
    private var firstCreate = true
    /**
     * Starts at 0, so confirming without any tap picks the first item when the list is non-empty.
     */
    private var currentIndex = 0
    private lateinit var recyclerView: RecyclerView

    override fun onShow() {
        super.onShow()
        if (firstCreate) {
            firstCreate = false
            initView()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.remake_popup
    }

    private fun initView(){
        recyclerView=findViewById(R.id.remakeRec)
        val remarkAdapter = RemakeListAdapter(list as MutableList<MoneySelectBean>,xcontext)
        val linearLayoutManager = LinearLayoutManager(xcontext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = remarkAdapter
        remarkAdapter.setOnItemClickListener { adapter, view, position ->
            currentIndex=position
            // Every row gets a payload, "1" for the tapped position and "0" for all others, so the
            // previously selected row is redrawn as well.
            for (i in 0 until  adapter.data.size){
                if (position==i){
                    adapter.notifyItemChanged(i,"1")
                }else{
                    adapter.notifyItemChanged(i,"0")
                }
            }
        }

        findViewById<TextView>(R.id.remakeConfirm).setOnClickListener {
            // An empty list fails this check, and the popup just closes without touching edit or
            // paramsMap.
            if (currentIndex<remarkAdapter.data.size&& currentIndex>-1){
                edit.setText(remarkAdapter.data[currentIndex].value)
                val value=remarkAdapter.data[currentIndex].value
                paramsMap[code]=value
                dismiss()
            }else{
                dismiss()
            }
        }
        findViewById<TextView>(R.id.remakeCancel).setOnClickListener {
            dismiss()
        }


    }
}
