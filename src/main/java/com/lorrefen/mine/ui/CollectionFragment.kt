/*
 * Shows a paged, pull-to-refresh list of collected items for one docType, with multi-select
 * deletion. initView creates the loading popup and the view model, and initModel then wires the
 * status layout, the refresh layout and the collectionList observer before requesting page 1. The
 * observer hands each result to SmartRefreshUtil, which returns the page number that onLoadMore
 * builds on. Manage mode lives in the adapter: showLeftBox toggles it and the bottom bar, item
 * taps then select rows, and the delete button sends the selected rows' ids to the view model
 * before reloading page 1.
 */
package com.lorrefen.mine.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.network.ListGson
import com.base.util.RxToast
import com.base.widget.emptyview.EnumStatus
import com.base.widget.emptyview.MulRelativeLayout
import com.base.widget.emptyview.MulReloadListener
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.common.ui.base.BaseUIFragment
import com.lorrefen.common.util.SmartRefreshUtil
import com.lorrefen.mine.R
import com.lorrefen.mine.adpter.CollectionAdapter
import com.lorrefen.mine.net.json.DelCollectionParam
import com.lorrefen.mine.net.json.MineCollectionItem
import com.lorrefen.mine.viewmodel.CollectionHistoryViewModel

/**
 * docType is sent with every list request and every delete, and it is copied onto items before a
 * detail screen opens. It is kept in the arguments, so a fragment the system re-creates with no
 * arguments to its constructor keeps it.
 */
class CollectionFragment() : BaseUIFragment(), OnRefreshLoadMoreListener,
    MulReloadListener {
    constructor(docType: Int) : this() {
        arguments = Bundle().apply { putInt("docType", docType) }
    }
    val docType get() = requireArguments().getInt("docType")
    private lateinit var mAdapter: CollectionAdapter
    private lateinit var viewModel: CollectionHistoryViewModel
    private lateinit var collRec: RecyclerView
    private lateinit var meritListMul: MulRelativeLayout
    private lateinit var refresh: SmartRefreshLayout
    /**
     * Holds the last page loaded, as returned by refreshOrLoadData, and onLoadMore asks for the
     * next one.
     */
    private var page = 1
    private lateinit var asLoading: LoadingPopupView
    private lateinit var collectionBottomOpt: LinearLayout
    override fun getLayoutId(): Int {
        return R.layout.fragment_collection
    }

    override fun initView(view: View) {
        super.initView(view)
        asLoading = XPopup.Builder(context)
            .asLoading(getString(com.lorrefen.common.R.string.str_common_loading))
        // The view model must exist before initModel, which observes it and issues the first
        // request.
        viewModel = ViewModelProvider(this)[CollectionHistoryViewModel::class.java]
        initModel(view)


        collectionBottomOpt = view.findViewById(R.id.collectionBottomOpt)
        collRec = view.findViewById(R.id.collectionRec)

        collRec.layoutManager = LinearLayoutManager(context)
        mAdapter = CollectionAdapter(ArrayList())
        collRec.adapter = mAdapter
        // In manage mode a tap toggles the selection of that position; otherwise it opens the
        // item.
        mAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            if (mAdapter.isNeedShowManagerBtn) {
                mAdapter.clickIndex(position)
            } else {
                Log.d("CollectionFragment", "非管理状态下点击事件")
                val data = adapter.data[position] as MineCollectionItem
                // For docType 5 the item opens on a fixed route and keeps its own docType. Other
                // types stamp the fragment's docType onto the item and use the item's
                // activityPath.
                if (docType == 5) {
                    BaseUIActivity.openActivity("/lib/anfu/ImgCommentActivity") {
                        it.withSerializable("item", data)
                    }
                } else {
                    data.docType = docType
                    openActivity(data.activityPath) {
                        it.withSerializable("item", data)
                    }
                }

            }
        })
        view.findViewById<Button>(R.id.selectAll).setOnClickListener {
            mAdapter.clickAll()
        }
        view.findViewById<Button>(R.id.collDel).setOnClickListener {
            val data = mAdapter.data
            // An empty list shows a toast and sends no request.
            if (data == null || data.isEmpty()) {
                RxToast.info(getString(R.string.str_common_there_are_currently_no_collections_to_delete))
                return@setOnClickListener
            }
            asLoading.show()
            val aidList = ArrayList<Long>()
            val cidList = ArrayList<Int>()
            // clickItemList holds row positions. Each selected row adds both an aId and an id,
            // using -1 where either is null, so the two lists stay the same length and aligned by
            // index. For example, positions [0, 2], where row 2 has no aId, give aidList [a0, -1].
            for (index in mAdapter.clickItemList) {
                val index1 = index.toInt()
                aidList.add(if (data[index1].aId == null) -1L else data[index1].aId!!)
                cidList.add(if (data[index1].id == null) -1 else data[index1].id!!)
            }
            // Because the lists grow together, both are empty only when no row is selected.
            if (aidList.isEmpty() && cidList.isEmpty()) {
                RxToast.info(getString(R.string.str_common_no_favorites_are_currently_selected))
                asLoading.dismiss()
                return@setOnClickListener
            }
            val collectionParam = DelCollectionParam()
            collectionParam.aidList = aidList
            collectionParam.idList = cidList
            collectionParam.docType = docType
            viewModel.delUserCollection(collectionParam)
            // The selection is cleared once the request is issued; the old positions would not
            // match the reloaded list.
            mAdapter.clickItemList.clear()
            // The reload is timed rather than tied to the delete result: the popup closes after
            // 1500 ms, and then page 1 is requested.
            asLoading.delayDismissWith(1500) {
                LogUtils.d("刷新数据")
                mulRefresh()
            }
        }


    }


    /**
     * The adapter's flag is read after the toggle, so the bottom bar always follows the new mode.
     */
    fun showLeftBox() {
        mAdapter.showLeftBox()
        if (mAdapter.isNeedShowManagerBtn) {
            collectionBottomOpt.visibility = View.VISIBLE
        } else {
            collectionBottomOpt.visibility = View.GONE
        }
    }

    fun initModel(view: View) {
        meritListMul = view.findViewById(R.id.meritListMul)
        meritListMul.setBg(R.color.color_FF)
        meritListMul.setMulRefreshListener(this)

        refresh = view.findViewById(R.id.meritListRefresh)
        refresh.setOnRefreshLoadMoreListener(this)


        viewModel.collectionList.observe(this, Observer<ListGson<MineCollectionItem>> { userList ->
            meritListMul.showStatus(EnumStatus.HIDE)
            // A null or empty list stops the refresh or load-more animation and, unless rows are
            // shown and it is not a first page, empties the adapter and shows the no-data view;
            // the page stays unchanged.
            if (userList.list == null || userList.list!!.isEmpty()) {
                refresh.closeHeaderOrFooter()
                if (mAdapter.data.isNotEmpty() && userList.pageNum != 1) return@Observer
                mAdapter.setList(ArrayList())
                meritListMul.showCustomView(
                    R.mipmap.common_icon_no_data, getString(
                        R.string.str_no_data
                    )
                )
                return@Observer

            }
            val newData: MutableList<MineCollectionItem> =
                userList.list as MutableList<MineCollectionItem>? ?: ArrayList()
            // Missing paging fields default to 0 before they are passed to the helper.
            val lastPage = userList.pageNum ?: 0
            val pageSize = userList.pageSize ?: 0
            val total = userList.total ?: 0
            // The helper decides between replacing and appending the data and returns the page to
            // remember.
            page = SmartRefreshUtil.refreshOrLoadData(
                refresh,
                mAdapter,
                newData,
                lastPage,
                pageSize,
                total
            )
        } as Observer<ListGson<MineCollectionItem>>)

        // The first load always asks for page 1 with 20 items.
        viewModel.getCollection(1, 20, docType)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.getCollection(1, 20, docType)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // After page 2 has loaded, this requests page 3 with the same page size of 20.
        viewModel.getCollection(page + 1, 20, docType)

    }

    /**
     * Called by the status layout's reload and after a delete, it restarts from page 1.
     */
    override fun mulRefresh() {
        viewModel.getCollection(1, 20, docType)
    }
}
