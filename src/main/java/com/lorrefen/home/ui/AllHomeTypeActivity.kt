/*
 * The menu management screen: every home menu entry ("key navi type") in a grid. A tap opens the
 * entry as the home grid does (a tab switch is handed back as "show fragment num"); 编辑 turns on
 * move mode, where entries are dragged into a new order that 完成 saves for a logged-in user. The
 * result 600 carries the list in its order back to the home tab.
 */
package com.lorrefen.home.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.MenuBean
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.home.R
import com.lorrefen.home.adapter.HomeNaviAdapter
import com.lorrefen.home.viewmodel.HomeViewModel
import java.util.Collections

class AllHomeTypeActivity : BaseUIActivity() {

    private val viewModel by lazy { ViewModelProvider(this).get(HomeViewModel::class.java) }
    private lateinit var adapter: HomeNaviAdapter
    private lateinit var editTxt: TextView
    private var moving = false

    override fun getContentView(): View = View.inflate(this, R.layout.home_activity_all_type, null)

    @Suppress("UNCHECKED_CAST")
    override fun initView() {
        super.initView()
        val menus = (intent.getSerializableExtra("key navi type") as? Array<MenuBean>)?.toMutableList() ?: mutableListOf()
        adapter = HomeNaviAdapter(menus)
        val rec = findViewById<RecyclerView>(R.id.all_type_rec)
        rec.layoutManager = GridLayoutManager(this, 4)
        rec.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (!moving) tabItemClickOpen(adapter.data[position]) { index ->
                result(index)
                finish()
            }
        }
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0) {
            override fun isLongPressDragEnabled() = moving
            override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                Collections.swap(adapter.data, from.absoluteAdapterPosition, to.absoluteAdapterPosition)
                adapter.notifyItemMoved(from.absoluteAdapterPosition, to.absoluteAdapterPosition)
                result(-1)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }).attachToRecyclerView(rec)
        editTxt = findViewById(R.id.all_type_edit)
        editTxt.setOnClickListener(this)
        result(-1)
    }

    override fun onMultiClick(v: View) {
        super.onMultiClick(v)
        moving = !moving
        adapter.setMove(moving)
        editTxt.text = getString(if (moving) R.string.str_home_done else R.string.str_home_edit)
        if (!moving && Repository.checkLogin()) viewModel.sortMenu(adapter.data.map { it.id })
    }

    private fun result(showFragment: Int) = setResult(600, Intent()
        .putExtra("key navi type", adapter.data.toTypedArray())
        .putExtra("show fragment num", showFragment))
}
