/*
 * One page of the category list screen's pager: the rows of the MenuBean in "general article gson"
 * by its targetTab, requested and opened as the screen's list mode does (av albums, image
 * categories, articles, else news), with refresh, load more and the search text the screen posts
 * on "general search".
 */
package com.lorrefen.nslibrary.ui.anfu

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.network.ListGson
import com.base.util.RxToast
import com.base.widget.emptyview.EnumStatus
import com.base.widget.emptyview.MulRelativeLayout
import com.base.widget.emptyview.MulReloadListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrefen.common.adapter.ImgListAdapter
import com.lorrefen.common.net.json.MenuBean
import com.lorrefen.common.net.lib.LibNewsViewModel
import com.lorrefen.common.net.params.AlbumListParam
import com.lorrefen.common.net.params.ImgCategoryListParam
import com.lorrefen.common.net.params.LibNewsParam
import com.lorrefen.common.ui.base.BaseUIFragment
import com.lorrefen.common.util.SmartRefreshUtil
import com.lorrefen.nslibrary.R
import com.lorrefen.nslibrary.adapter.Article2Adapter
import com.lorrefen.nslibrary.adapter.ArticleAdapter
import com.lorrefen.nslibrary.adapter.AvAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Subclasses change what is listed only by overriding newsType and menuBean, as
 * RecruitmentFragment does. request and show use menu, refresh, mul and adapter, which are
 * lateinit and set in initView, so initData's first request throws if initView has not run.
 */
open class GeneralArticleFragment : BaseUIFragment(), OnRefreshLoadMoreListener, MulReloadListener {

    /** The news column code to list (a fixed list such as the recruitment tab), else null. */
    protected open val newsType: String? = null

    /** What this page lists. */
    protected open fun menuBean() = requireArguments().getSerializable("general article gson") as MenuBean
    /**
     * Scoped to this fragment, so each pager page has its own view model and its own observed list
     * data.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(LibNewsViewModel::class.java) }
    private lateinit var menu: MenuBean
    private lateinit var refresh: SmartRefreshLayout
    private lateinit var mul: MulRelativeLayout
    private lateinit var adapter: BaseQuickAdapter<*, *>
    /**
     * The last page number shown, as returned by SmartRefreshUtil; onLoadMore asks for page + 1.
     */
    private var page = 1
    /**
     * Page number of the latest request. show falls back to it when an answer has no pageNum, to
     * tell a first page from a later one.
     */
    private var requested = 1
    /**
     * Search text from "general search", null when blank. It goes with av, img and news requests
     * but not with article ones.
     */
    private var keyword: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_general_article

    override fun initView(view: View) {
        super.initView(view)
        menu = menuBean()
        refresh = view.findViewById(R.id.general_article_ref)
        mul = view.findViewById(R.id.general_article_mul)
        val rec = view.findViewById<RecyclerView>(R.id.general_article_rv)
        // av, img and article rows are laid out two per row, news rows one per line.
        rec.layoutManager = if (menu.targetTab in listOf("av", "img", "article")) GridLayoutManager(mContext(), 2)
        else LinearLayoutManager(mContext())
        // Each adapter's row type must match what its tab's request answers with, since show casts
        // the adapter to that type unchecked; a tab's adapter and its branch in request must stay
        // paired.
        adapter = when (menu.targetTab) {
            "av" -> AvAdapter(ArrayList()).apply {
                // albumType 0 opens the audio detail screen, any other value the video one.
                setOnItemClickListener { _, _, p ->
                    openActivity(if (data[p].albumType == 0) "/video/AudioDetailActivity" else "/video/VideoDetailActivity") {
                        withSerializable("data", data[p])
                    }
                }
            }
            "img" -> ImgListAdapter(ArrayList()).apply {
                // An image category with imgsNum 0 only shows a toast; a null id is sent as 0.
                setOnItemClickListener { _, _, p ->
                    if (data[p].imgsNum == 0) RxToast.info("暂无图片")
                    else openFragment("com.lorrefen.nslibrary.ui.img.LibImgInfoFragment") { putInt("res id", data[p].id ?: 0) }
                }
            }
            "article" -> Article2Adapter(ArrayList()).apply {
                setOnItemClickListener { _, _, p -> openActivity("/common/WebViewActivity") { withSerializable("data", data[p]) } }
            }
            else -> ArticleAdapter(ArrayList()).apply {
                // A news row with a null id opens the comment screen with aid -1.
                setOnItemClickListener { _, _, p -> openActivity("/lib/LibCommentActivity") { withLong("aid", data[p].id ?: -1) } }
            }
        }
        rec.adapter = adapter
        // The fragment handles pull to refresh, load more and the empty view's reload itself; all
        // but load more restart from page 1.
        refresh.setOnRefreshLoadMoreListener(this)
        mul.setMulRefreshListener(this)
    }

    override fun initData() {
        super.initData()
        // Every list LiveData feeds show, while request calls only the endpoint for
        // menu.targetTab.
        viewModel.postLibNewsData.observe(this) { show(it) }
        viewModel.albumListData.observe(this) { show(it.data) }
        viewModel.imgListData.observe(this) { show(it.data) }
        viewModel.articleListData.observe(this) { show(it.data) }
        // A page with a fixed newsType, such as recruitment, ignores search. Others re-request
        // page 1 for each posted text, and a blank text clears the filter.
        if (newsType == null) LiveEventBus.get<String>("general search").observe(this) {
            keyword = it.ifBlank { null }
            request(1)
        }
        mul.showStatus(EnumStatus.LOADING)
        request(1)
    }

    private fun request(page: Int) {
        requested = page
        // categoryIds wins; otherwise a single targetCateId becomes a one-item list, and with
        // neither ids is null.
        val ids = menu.categoryIds ?: menu.targetCateId?.let { listOf(it) }
        // 20 rows per page. For example, a load more after page 2 asks for page 3 with 20 rows.
        when (menu.targetTab) {
            "av" -> viewModel.postAlbumListRepos(page, 20, AlbumListParam(parentIds = ids, sort = 6, albumName = keyword))
            "img" -> viewModel.postImgList(page, 20, ImgCategoryListParam(ids?.toMutableList(), keyword))
            "article" -> viewModel.getArticleList(page, 20, menu.targetCateId ?: 0)
            else -> viewModel.postLibNews(page, 20, LibNewsParam(categoryIds = ids, sort = 4, type = newsType, titleOptions = keyword))
        }
    }

    /** A first page replaces the rows (an empty one shows the no-data view), a later one adds to them. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> show(info: ListGson<T>?) {
        val rows = adapter as BaseQuickAdapter<T, *>
        // An empty or null answer only ends the spinner. It clears the rows and shows no data when
        // it is a first page: pageNum 3 with no rows keeps the rows, while a null answer after
        // request(1) takes requested 1 and shows the no-data view.
        if (info?.list.isNullOrEmpty()) {
            refresh.closeHeaderOrFooter()
            if ((info?.pageNum ?: requested) <= 1) {
                rows.setList(null)
                mul.showCustomView(R.mipmap.common_icon_no_data, getString(R.string.str_no_data))
            }
            return
        }
        // A non-empty answer must carry pageNum, pageSize and total, or !! throws. The returned
        // page number is kept for the next load more.
        page = SmartRefreshUtil.refreshOrLoadData(refresh, rows, info!!.list, info.pageNum!!, info.pageSize!!, info.total!!)
        mul.showStatus(EnumStatus.HIDE)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) = request(1)

    /**
     * Uses page rather than requested, so after an empty or failed load more the same page is
     * asked for again.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) = request(page + 1)

    override fun mulRefresh() = request(1)
}
