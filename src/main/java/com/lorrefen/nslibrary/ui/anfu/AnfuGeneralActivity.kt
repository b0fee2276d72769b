/*
 * Shows one menu entry, passed in as a MenuBean, either as a tabbed pager or as a single list. If
 * the entry has child navigation, each child gets a GeneralArticleFragment page, and searches are
 * forwarded to those pages over LiveEventBus. Otherwise initRec picks an adapter and a
 * RecyclerView by targetTab, and requestData chooses the matching view model call. The LiveData
 * observers registered in initData all feed the same refresh layout and status view. Each one
 * stores the page returned by SmartRefreshUtil in tagPage, which requestData reads to compute the
 * next page on load-more.
 */
package com.lorrefen.nslibrary.ui.anfu

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.base.util.RxToast
import com.base.util.StatusBarUtil
import com.base.widget.emptyview.EnumStatus
import com.base.widget.emptyview.MulReloadListener
import com.base.widget.tablayout.TitleFragmentPagerAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lorrefen.common.adapter.ImgListAdapter
import com.lorrefen.common.net.json.MenuBean
import com.lorrefen.common.net.lib.LibNewsViewModel
import com.lorrefen.common.net.params.AlbumListParam
import com.lorrefen.common.net.params.ImgCategoryListParam
import com.lorrefen.common.net.params.LibNewsParam
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.common.util.SmartRefreshUtil
import com.lorrefen.nslibrary.adapter.Article2Adapter
import com.lorrefen.nslibrary.adapter.ArticleAdapter
import com.lorrefen.nslibrary.adapter.AvAdapter
import com.lorrefen.nslibrary.databinding.ActivityAnfuGeneralBinding
import java.io.Serializable

class AnfuGeneralActivity : BaseUIActivity(), OnRefreshLoadMoreListener, MulReloadListener {

    private lateinit var binding: ActivityAnfuGeneralBinding

    /**
     * Must hold a MenuBean before initView runs, because it is cast there without a check; a null
     * or any other type throws.
     */
    @Autowired(name = "general article gson")
    @JvmField
    var data: Serializable? = null
    /**
     * Typed view of data; it decides pager versus list mode and, in list mode, which request and
     * adapter are used.
     */
    private var menuListBean: MenuBean? = null

    /**
     * Only the adapter matching targetTab is created in initRec; reading any of the others throws
     * UninitializedPropertyAccessException.
     */
    lateinit var articleAdapter: ArticleAdapter
    lateinit var article2Adapter: Article2Adapter
    lateinit var imgListAdapter: ImgListAdapter
    lateinit var avAdapter: AvAdapter

    /**
     * Created lazily, so the ViewModel is fetched on first use, once the activity already exists.
     */
    private val viewModel: LibNewsViewModel by lazy { ViewModelProvider(this).get(LibNewsViewModel::class.java) }
    /**
     * Last page number accepted by SmartRefreshUtil; load-more requests tagPage + 1, a list-mode
     * search resets it to 1, and the observers test it against 1 to decide on the no-data view.
     */
    private var tagPage = 1
    /**
     * Category filter for list requests; -1 means no filter and becomes null in requestData.
     * Nothing in this class assigns it.
     */
    @Autowired(name = "lib anfu general article code")
    @JvmField
    var code = -1

    override fun getContentView(): View {
        binding = ActivityAnfuGeneralBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setFakeBar(this, binding.fakeStatueView, true)

        menuListBean = data as MenuBean
        // A null or empty childNavigation selects the single-list mode; any children select the
        // pager.
        if (!menuListBean?.childNavigation.isNullOrEmpty()) {
            binding.viewPagerLl.visibility = View.VISIBLE
            initViewPager()
        } else {
            initRec()
        }

        //搜索框回车键
        binding.anfuGeneralEt.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard search action goes through the same branch as tapping the search
                // icon; returning false leaves the event unconsumed.
                onClick(binding.anfuGeneralSearch)
            }
            false
        }

        //返回键和搜索
        binding.anfuGeneralBackImg.setOnClickListener(this)
        binding.anfuGeneralSearch.setOnClickListener(this)

        // Pull-to-refresh and load-more start disabled; the empty first-page branches in initData
        // switch them off again.
        binding.anfuGeneralRef.setEnableRefresh(false)
        binding.anfuGeneralRef.setEnableLoadMore(false)
        binding.anfuGeneralRef.setOnRefreshLoadMoreListener(this)
        // Content stops taking touches while refreshing or loading, so rows cannot be tapped while
        // being replaced.
        binding.anfuGeneralRef.setDisableContentWhenRefresh(true)
        binding.anfuGeneralRef.setDisableContentWhenLoading(true)

        binding.anfuGeneralMul.setMulRefreshListener(this)
    }

    override fun initData() {
        super.initData()
        //订阅信息
        viewModel.postLibNewsData.observe(this) { info ->
            if (!info.list.isNullOrEmpty()) {
                // A non-empty list is handed over with its paging fields, and the result becomes
                // tagPage; the !! throw if pageNum, pageSize or total is null. An empty list only
                // closes the header or footer and leaves tagPage unchanged.
                tagPage = SmartRefreshUtil.refreshOrLoadData(
                    binding.anfuGeneralRef,
                    articleAdapter,
                    info.list,
                    info.pageNum!!,
                    info.pageSize!!,
                    info.total!!
                )
            } else binding.anfuGeneralRef.closeHeaderOrFooter()

            // Only a first page can show the empty state; an empty later page keeps the rows
            // already loaded.
            if (tagPage == 1) {
                if (info.list.isNullOrEmpty()) {
                    articleAdapter.setList(ArrayList())
                    binding.anfuGeneralMul.showCustomView(com.lorrefen.nslibrary.R.mipmap.common_icon_no_data, getString(com.lorrefen.nslibrary.R.string.str_no_data))
                    binding.anfuGeneralRef.setEnableRefresh(false)
                    binding.anfuGeneralRef.setEnableLoadMore(false)
                    // Returning here keeps the no-data view visible instead of hiding it below.
                    return@observe
                }
            }
            // Any result that is not an empty first page hides the status overlay.
            binding.anfuGeneralMul.showStatus(EnumStatus.HIDE)
        }

        //文章
        viewModel.articleListData.observe(this) { o ->
            val info = o.data
            // o.data may be null; isNullOrEmpty treats a null list the same as an empty one, so
            // both take the close-only branch.
            if (!info?.list.isNullOrEmpty()) {
                // Article results fill the two-column article2Adapter.
                tagPage = SmartRefreshUtil.refreshOrLoadData(
                    binding.anfuGeneralRef,
                    article2Adapter,
                    info?.list!!,
                    info?.pageNum!!,
                    info.pageSize!!,
                    info.total!!
                )
            } else binding.anfuGeneralRef.closeHeaderOrFooter()

            if (tagPage == 1) {
                if (info?.list.isNullOrEmpty()) {
                    article2Adapter.setList(ArrayList())
                    binding.anfuGeneralMul.showCustomView(com.lorrefen.nslibrary.R.mipmap.common_icon_no_data, getString(com.lorrefen.nslibrary.R.string.str_no_data))
                    binding.anfuGeneralRef.setEnableRefresh(false)
                    binding.anfuGeneralRef.setEnableLoadMore(false)
                    return@observe
                }
            }
            binding.anfuGeneralMul.showStatus(EnumStatus.HIDE)
        }

        //订阅信息
        viewModel.albumListReposData.observe(this) { info ->
            if (info != null && !info.list.isNullOrEmpty()) {
                // The same flow as the first observer, but info itself may be null; rows go into
                // articleAdapter.
                tagPage = SmartRefreshUtil.refreshOrLoadData(
                    binding.anfuGeneralRef,
                    articleAdapter,
                    info.list,
                    info.pageNum!!,
                    info.pageSize!!,
                    info.total!!
                )
            } else binding.anfuGeneralRef.closeHeaderOrFooter()

            if (tagPage == 1) {
                if (info == null || info.list.isNullOrEmpty()) {
                    articleAdapter.setList(ArrayList())
                    binding.anfuGeneralMul.showCustomView(com.lorrefen.nslibrary.R.mipmap.common_icon_no_data, getString(com.lorrefen.nslibrary.R.string.str_no_data))
                    binding.anfuGeneralRef.setEnableRefresh(false)
                    binding.anfuGeneralRef.setEnableLoadMore(false)
                    return@observe
                }
            }
            binding.anfuGeneralMul.showStatus(EnumStatus.HIDE)
        }

        //Av
        viewModel.albumListData.observe(this) { o ->
            val info = o.data
            if (!info?.list.isNullOrEmpty()) {
                // Album results fill the av grid adapter.
                tagPage = SmartRefreshUtil.refreshOrLoadData(
                    binding.anfuGeneralRef,
                    avAdapter,
                    info?.list,
                    info?.pageNum!!,
                    info.pageSize!!,
                    info.total!!
                )
            } else binding.anfuGeneralRef.closeHeaderOrFooter()

            if (tagPage == 1) {
                if (info?.list.isNullOrEmpty()) {
                    avAdapter.setList(ArrayList())
                    binding.anfuGeneralMul.showCustomView(com.lorrefen.nslibrary.R.mipmap.common_icon_no_data, getString(com.lorrefen.nslibrary.R.string.str_no_data))
                    binding.anfuGeneralRef.setEnableRefresh(false)
                    binding.anfuGeneralRef.setEnableLoadMore(false)
                    return@observe
                }
            }
            binding.anfuGeneralMul.showStatus(EnumStatus.HIDE)
        }

        viewModel.imgListData.observe(this) { o ->
            val info = o.data
            if (!info?.list.isNullOrEmpty()) {
                // Image results fill imgListAdapter.
                tagPage = SmartRefreshUtil.refreshOrLoadData(
                    binding.anfuGeneralRef,
                    imgListAdapter,
                    info?.list!!,
                    info?.pageNum!!,
                    info.pageSize!!,
                    info.total!!
                )
            } else binding.anfuGeneralRef.closeHeaderOrFooter()

            if (tagPage == 1) {
                if (info?.list.isNullOrEmpty()) {
                    imgListAdapter.setList(ArrayList())
                    binding.anfuGeneralMul.showCustomView(com.lorrefen.nslibrary.R.mipmap.common_icon_no_data, getString(com.lorrefen.nslibrary.R.string.str_no_data))
                    binding.anfuGeneralRef.setEnableRefresh(false)
                    binding.anfuGeneralRef.setEnableLoadMore(false)
                    return@observe
                }
            }
            binding.anfuGeneralMul.showStatus(EnumStatus.HIDE)
        }
    }

    /**
     * Back finishes the activity. Search behaves differently in the two modes: in pager mode it
     * broadcasts the text, and in list mode it reloads from page 1.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        if (v == binding.anfuGeneralBackImg) {
            finish()
        } else if (v == binding.anfuGeneralSearch) {
            if (!menuListBean?.childNavigation.isNullOrEmpty()) {
                // The key string is the only link to subscribers, so it must match the key the
                // fragments observe. The raw, untrimmed text is posted.
                val search: Observable<Any> = LiveEventBus.get("general search")
                search.post(binding.anfuGeneralEt.text.toString())
            } else {
                // Resetting first makes the observers treat the reply as a first page, so a search
                // with no matches clears the list and shows the no-data view.
                tagPage = 1
                requestData()
            }
        }
    }

    /**
     * Builds one tab title and one fragment per child. Each fragment receives its child MenuBean
     * under the key "general article gson".
     */
    private fun initViewPager() {
        val fragmentRl = ArrayList<Fragment>()
        val tabLs = ArrayList<String>()
        val categoryIds = ArrayList<Int>()
        val firstTab = menuListBean?.childNavigation?.get(0)?.targetTab
        // Stays true only if every child shares the first child's targetTab; it then adds a
        // leading tab that covers all children.
        var sameTab = true
        menuListBean?.childNavigation?.forEach { category ->

            //判断targetTab是否相同
            if (firstTab != category.targetTab && sameTab) sameTab = false

            //获取二级标题数据(是否选择全部，全部要把所有id传递给 categoryIds)
            val name = category.productName ?: ""
            tabLs += name
            // Uses the child's own targetCateId, or else the ids of its children, with null ids
            // stored as -1. For example, children A(5) and B(no id, children 7 and null) give [5,
            // 7, -1].
            if (category.targetCateId != null) categoryIds.add(category.targetCateId ?: -1)
            else if (!category.childNavigation.isNullOrEmpty()) category.childNavigation?.forEach { categoryIds.add(it.targetCateId ?: -1) }

            val fragmentNew = GeneralArticleFragment()
            val 构建bundle = Bundle()
            构建bundle.putSerializable("general article gson", category)
            fragmentNew.arguments = 构建bundle
            fragmentRl.add(fragmentNew)
        }

        // Insertion at index 0 in both lists keeps the titles aligned with their fragments.
        if (sameTab) {
            tabLs.add(0, "全部")
            val fragmentNew = GeneralArticleFragment()
            val 构建bundle = Bundle()
            // A synthetic MenuBean that carries only the shared targetTab and every collected
            // category id.
            val newBean = MenuBean()
            newBean.targetTab = firstTab
            newBean.categoryIds = categoryIds
            构建bundle.putSerializable("general article gson", newBean)
            fragmentNew.arguments = 构建bundle
            fragmentRl.add(0, fragmentNew)
        }

        val titlePageAdapter = TitleFragmentPagerAdapter(supportFragmentManager, fragmentRl, tabLs)
        binding.anfuGeneralVp.adapter = titlePageAdapter
        binding.anfuGeneralTl.setViewPager(binding.anfuGeneralVp)
        binding.anfuGeneralVp.currentItem = 0
        // Keeps every page alive; for example, three children plus the leading tab give a limit of
        // 4.
        binding.anfuGeneralVp.offscreenPageLimit = fragmentRl.size
    }

    /**
     * Makes the status view and the one RecyclerView that matches targetTab visible, creates its
     * adapter and click handling, and issues the first request where the branch calls requestData.
     */
    private fun initRec() {
        binding.anfuGeneralMul.visibility = View.VISIBLE
        if (menuListBean?.targetTab == "av") {
            binding.anfuGeneralAvRv.visibility = View.VISIBLE
            binding.anfuGeneralAvRv.layoutManager = GridLayoutManager(mContext, 2)
            avAdapter = AvAdapter(ArrayList())
            binding.anfuGeneralAvRv.adapter = avAdapter
            avAdapter.setOnItemClickListener { _, _, position ->
                if (avAdapter.data[position].albumType == 0) openActivity("/video/AudioDetailActivity") {
                    withSerializable("data", avAdapter.data[position])
                }
                else openActivity("/video/VideoDetailActivity") { withSerializable("data", avAdapter.data[position]) }
            }
            requestData()
        } else if (menuListBean?.targetTab == "img") {
            binding.anfuGeneralImgRv.visibility = View.VISIBLE
            binding.anfuGeneralImgRv.layoutManager = GridLayoutManager(mContext, 2)
            imgListAdapter = ImgListAdapter(ArrayList())
            binding.anfuGeneralImgRv.adapter = imgListAdapter
            // A null imgsNum counts as having images. Only an exact 0 shows the toast instead of
            // opening the fragment.
            imgListAdapter.setOnItemClickListener { _, _, position ->
                if (imgListAdapter.data[position].imgsNum == null || imgListAdapter.data[position].imgsNum != 0) openFragment(
                    "com.lorrefen.nslibrary.ui.img.LibImgInfoFragment"
                ) { putInt("res id", imgListAdapter.data[position].id ?: 0) }
                else RxToast.info("暂无图片")
            }
            requestData()
        } else if (menuListBean?.targetTab == "article") {
            binding.anfuGeneralArticleRv.visibility = View.VISIBLE
            binding.anfuGeneralArticleRv.layoutManager = GridLayoutManager(mContext, 2)
            article2Adapter = Article2Adapter(ArrayList())
            binding.anfuGeneralArticleRv.adapter = article2Adapter
            article2Adapter.setOnItemClickListener { _, _, position ->
                openActivity("/common/WebViewActivity") { withSerializable("data", article2Adapter.data[position]) }
            }
            requestData()
        } else {
            binding.anfuGeneralRv.visibility = View.VISIBLE
            binding.anfuGeneralRv.layoutManager = LinearLayoutManager(mContext)
            articleAdapter = ArticleAdapter(ArrayList())
            // The extra column is shown only when sortType is 3.
            articleAdapter.setColunmVisible(menuListBean?.sortType == 3)
            binding.anfuGeneralRv.adapter = articleAdapter
            articleAdapter.setOnItemClickListener { adapter, view, position ->
                openActivity("/lib/LibCommentActivity") {
                    // Falls back to -1 when the row or its id is null.
                    withLong("aid", articleAdapter.data?.get(position)?.id ?: -1)
                }
            }
            requestData()
        }
    }

    /**
     * A pull-to-refresh requests page 1 and starts tagPage over.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        tagPage = 1
        requestData()
    }

    /**
     * Load-more asks for the page after tagPage.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        requestData(true)
    }

    /**
     * A retry from the status view reloads page 1.
     */
    override fun mulRefresh() {
        requestData()
    }

    /**
     * When lode is false the request is for page 1; when true it is for tagPage + 1 (tagPage 2
     * gives page 3). Every branch asks for 20 items. Blank search text is sent as a null keyword,
     * not as an empty string.
     */
    private fun requestData(lode: Boolean = false) {
        var content: String? = null
        if (menuListBean?.targetTab == "av") {
            val pager = if (!lode) 1 else tagPage + 1
            // -1 maps to null, so no category filter is sent.
            val categoryId: Int? = if (code == -1) null else code
            val contentStr = binding.anfuGeneralEt.text.toString()
            if (contentStr.isNotBlank()) content = contentStr
            // For av entries the keyword goes into albumName.
            viewModel.postAlbumListRepos(pager, 20, AlbumListParam(categoryId, null, null, 6, albumName = content))
        } else if (menuListBean?.targetTab == "img") {
            val pager = if (!lode) 1 else tagPage + 1
            // For img entries a set code is wrapped as a one-element id list.
            val categoryIds = if (code == -1) null else mutableListOf(code)
            val contentStr = binding.anfuGeneralEt.text.toString()
            if (contentStr.isNotBlank()) content = contentStr
            viewModel.postImgList(pager, 20, imgCategoryList = ImgCategoryListParam(categoryIds = categoryIds, coverKeyword = content))
        } else if (menuListBean?.targetTab == "article") {
            val pager = if (!lode) 1 else tagPage + 1
            // Article requests ignore the search text and code and use the entry's targetCateId,
            // or 0 when it is missing.
            viewModel.getArticleList(pager, 20, menuListBean?.targetCateId ?: 0)
        } else if (menuListBean?.productName == "热点推荐") {
            val pager = if (!lode) 1 else tagPage + 1
            val categoryId: Int? = if (code == -1) null else code
            val contentStr = binding.anfuGeneralEt.text.toString()
            if (contentStr.isNotBlank()) content = contentStr
            viewModel.postAlbumListRepos(pager, 20, LibNewsParam(categoryId, null, null, 4, titleOptions = content, top = 1))
        } else {
            val pager = if (!lode) 1 else tagPage + 1
            val categoryId: Int? = if (code == -1) null else code
            val contentStr = binding.anfuGeneralEt.text.toString()
            if (contentStr.isNotBlank()) content = contentStr
            // All other entries request news filtered by code and titleOptions.
            viewModel.postLibNews(pager, 20, LibNewsParam(categoryId, null, null, 4, titleOptions = content))
        }
    }
}
