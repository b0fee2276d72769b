/*
 * Shows a paged list of PleasureBean records with pull-to-refresh and load-more, filled from
 * PleasureViewModel's LiveData. initView calls initModel first. initModel wires the status layout
 * and the refresh layout, subscribes to viewModel.pleasureBean and requests page 1. Each refresh,
 * load-more or reload callback sets the shared page field and then requests again. The observer
 * reads that same field to decide between replacing and appending rows, so page must be set before
 * every request. Taps on item children open a refund popup, a bill screen or a details screen, or
 * toggle an anonymous flag.
 */
package com.lorrefen.mine.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.network.ListGson
import com.base.network.net.BaseObserver
import com.base.widget.emptyview.EnumStatus
import com.base.widget.emptyview.MulRelativeLayout
import com.base.widget.emptyview.MulReloadListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.mine.R
import com.lorrefen.mine.adpter.PleasureAdapter
import com.lorrefen.mine.databinding.ActivityPleasureBinding
import com.lorrefen.mine.net.MineRepository
import com.lorrefen.mine.net.json.AnonymousVo
import com.lorrefen.mine.net.json.PleasureBean
import com.lorrefen.mine.viewmodel.PleasureViewModel
import com.lorrefen.mine.widget.RefundPopup

class PleasureActivity : BaseUIActivity(), OnRefreshLoadMoreListener ,
    MulReloadListener {

    private lateinit var binding: ActivityPleasureBinding

    private lateinit var  recyclerView : RecyclerView
    private lateinit var  mAdapter : PleasureAdapter
    private lateinit var listMul : MulRelativeLayout
    private lateinit var refresh : SmartRefreshLayout
    /**
     * Page size sent with every request; it never changes.
     */
    private val limit = 10
    /**
     * One-based page index shared by the callbacks and the observer; the observer treats 1 as a
     * fresh list.
     */
    private var page = 1

    /**
     * Lazy, so the ViewModel is first obtained inside initModel, scoped to this activity.
     */
    private val viewModel : PleasureViewModel by lazy {
        ViewModelProvider(this)[PleasureViewModel::class.java]
    }

    override fun getContentView(): View {

        binding = ActivityPleasureBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

        // Registers the observer and sends the first page request; the adapter assigned below is
        // what that observer fills.
        initModel()

        /*

        * 初始化RecyclerView
        *
        * */
        recyclerView = findViewById(R.id.rec_lib)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = PleasureAdapter(mutableListOf())
        recyclerView.adapter = mAdapter
        // Dispatches on the clicked child's id; i is the adapter position used to look up the
        // row's PleasureBean.
        mAdapter.setOnItemChildClickListener { consAdapter, view, i ->
            if (view.id == R.id.refund) {
                // The popup is built from the activity alone and is not given the tapped item.
                XPopup.Builder(this)
                    .hasStatusBar(false) //是否开启沉浸式状态栏，默认false
                    .hasNavigationBar(false) //各个Popup之间的导航栏颜色风格会影响，这里手动关掉，默认true
                    .isRequestFocus(false)//Popup默认获取焦点，如果你不想要手动传false，默认true
                    .popupPosition(PopupPosition.Top)
                    .asCustom(RefundPopup(this))
                    .show()
            }else if (view.id == R.id.check){
                val pleasureBean = consAdapter.data[i] as PleasureBean
                // Opens the bill screen by route, passing the row id under the same key the
                // details screen uses.
                BaseUIActivity.openActivity("/merit/MeBillActivity") {
                    it.withInt("PLEASURE_ID", pleasureBean.id)
                }
            }else if (view.id == R.id.ifAnonymous ){
                val pleasureBean = consAdapter.data[i] as PleasureBean
                // The tag holds the last state sent. Any tag other than 1, including none, counts
                // as off, so the first tap sends 1. The icon is swapped at once, without waiting
                // for the request's result.
                if (view.getTag() == 1){
                    view.tag = 0
                    pleasureBean.supplyAnonymous = 0
                    MineRepository.setAnonymous(AnonymousVo(pleasureBean.id,0),
                        object : BaseObserver<Any>() {
                            override fun onSuccess(t: Any?) {
                            }
                        }
                    )
                    (view as ImageView).setImageResource(R.mipmap.default_ic_pla)
                }else {
                    view.tag = 1
                    pleasureBean.supplyAnonymous = 1
                    MineRepository.setAnonymous(AnonymousVo(pleasureBean.id,1),
                        object : BaseObserver<Any>() {
                            override fun onSuccess(t: Any?) {
                            }
                        }
                    )
                    (view as ImageView).setImageResource(R.mipmap.check_ic_pla)
                }
            } else if (view.id == R.id.pleasure_details){
                val pleasureBean = consAdapter.data[i] as PleasureBean
                val parameter = Bundle()
                parameter.putInt("PLEASURE_ID", pleasureBean.id)
                // Unlike the bill screen, details is opened with an explicit intent carrying the
                // id in extras.
                val intent = Intent(this, PleasureDetailsActivity::class.java)
                intent.putExtras(parameter)
                startActivity(intent)
            }
        }

    }

    fun initModel(){
        /*
        *
        * 初始化多状态弹框 当无数据时弹出 错误
        *
        *
        *
        * */
        listMul = findViewById(R.id.newsListMul)
        listMul.setMulRefreshListener(this@PleasureActivity)

        /*
                连接并初始化刷新逻辑
                */
        refresh = findViewById(R.id.libNewsListRefresh)
        refresh.setOnRefreshListener(this@PleasureActivity)
        refresh.setOnLoadMoreListener(this@PleasureActivity)
        // Blocks list interaction while rows are being replaced or appended.
        refresh.setDisableContentWhenRefresh(true)   //是否在刷新的时候禁止列表的操作
        refresh.setDisableContentWhenLoading(true)   //是否在加载的时候禁止列表的操作
        refresh.setOnRefreshLoadMoreListener(this@PleasureActivity)
        page = 1
        /**
         * 注册订阅
         *
         */
        viewModel.pleasureBean.observe(this, Observer { i_pleasureBean: ListGson<PleasureBean> ->
            val pleasureBean = i_pleasureBean.list
            Log.d("CommentD", "加载数据")
            val count = i_pleasureBean.pageSize
            val pageEmpty = pleasureBean == null || pleasureBean.isEmpty()
            // An empty first page shows the empty view and clears the list. It stops both
            // indicators and turns off refresh and load-more. An empty later page falls through,
            // appends nothing and only updates load-more.
            if (pageEmpty && page == 1) {
                listMul.showCustomView(
                    R.mipmap.no_pleasure,
                    getString(R.string.common_no_pleasure)
                )
                mAdapter.setList(mutableListOf())
                refresh.finishLoadMore()
                refresh.finishRefresh()
                refresh.setEnableLoadMore(false)
                refresh.setEnableRefresh(false)
                return@Observer
            }
            // Page 1 replaces all rows, hides the status view and turns refresh back on; later
            // pages append.
            if (page == 1) {
                mAdapter.setList(mutableListOf())
                mAdapter.setList(pleasureBean)
                listMul.showStatus(EnumStatus.HIDE)
                refresh.setEnableRefresh(true)
            } else if (pleasureBean != null) {
                mAdapter.addData(pleasureBean)
            }
            // Load-more is turned off when pageSize equals the current page. For example, with
            // pageSize 3, page 2 keeps it on and page 3 turns it off. A null pageSize always
            // leaves it on.
            if (count != null && count == page) {
                refresh.setEnableLoadMore(false)
            } else {
                refresh.setEnableLoadMore(true)
            }
            // Both are finished because the same observer serves refresh and load-more.
            refresh.finishLoadMore()
            refresh.finishRefresh()
        })
        viewModel.getPleasureList(page,limit)
    }
    /**
     * 刷新的回调： 当前正在刷新回调的Listener
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting page before the request makes the observer replace the list rather than
        // append.
        page = 1
        viewModel.getPleasureList(page,limit)
    }

    /**
     * 加载更多的回调LoadMoreListener
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request, so, for example, going from 1 to 2 makes the observer
        // append.
        page += 1
        viewModel.getPleasureList(page,limit)
    }

    override fun mulRefresh() {
        // Reload from the status layout starts over at page 1, like a pull-to-refresh.
        page = 1
        viewModel.getPleasureList(page,limit)
    }

}
