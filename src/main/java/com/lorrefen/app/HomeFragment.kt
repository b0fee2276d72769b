/*
 * Home screen fragment that shows a grid of navigation entries, a vertically scrolling
 * announcement banner and a list of content sections, all filled from LiveData on HomeViewModel.
 * initView wires the views and adapters and registers the menu observer; initData registers the
 * other observers and then calls refreshData, which starts every load request. Pull-to-refresh,
 * the status view's reload and becoming visible all call refreshData again. The navigation grid is
 * first filled from CacheUtil and is written back to the cache when the network answers or when
 * the management screen returns result 600. reorganizationElement caps the grid and adds an id -1
 * entry that opens AllHomeTypeActivity.
 */
package com.lorrefen.app

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.network.ListGson
import com.base.util.AnimationUtil
import com.base.widget.emptyview.EnumStatus
import com.base.widget.emptyview.MulReloadListener
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.lorrefen.app.databinding.HomeFragmentHomeBinding
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.config.Constant
import com.lorrefen.common.net.json.AnnounceGson
import com.lorrefen.common.net.json.HomeIntroduceGson
import com.lorrefen.common.net.json.MenuBean
import com.lorrefen.common.net.json.MenuBeanType
import com.lorrefen.common.net.params.HomeIntroduceParam
import com.lorrefen.common.net.params.NewCodeMapParam
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.common.ui.base.BaseUIFragment
import com.lorrefen.home.adapter.AnnouncementAdapter
import com.lorrefen.home.adapter.HomeContentAdapter
import com.lorrefen.home.adapter.HomeNaviAdapter
import com.lorrefen.home.ui.AllHomeTypeActivity
import com.lorrefen.home.viewmodel.HomeViewModel
import java.io.Serializable

/**
 * mActivity starts the menu management screen for a result, and showFrag is called with a tab
 * index from menu clicks or from the index the management screen returns. The system re-creates
 * a saved fragment with no arguments, and MainActivity then replaces it with one given both.
 */
class HomeFragment() : BaseUIFragment(), OnRefreshListener, MulReloadListener {
    lateinit var mActivity: BaseUIActivity
    lateinit var showFrag: (Int) -> Unit

    constructor(mActivity: BaseUIActivity, showFrag: (Int) -> Unit) : this() {
        this.mActivity = mActivity
        this.showFrag = showFrag
    }

    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }
    private lateinit var binding: HomeFragmentHomeBinding
    private var menuAdapter: HomeNaviAdapter? = null
    private var homeContentAdapter: HomeContentAdapter? = null

    /**
     * Set to true once a non-null menu list has arrived from the network.
     */
    private var tagSuccess = false
    override fun initView(view: View) {
        super.initView(view)
        binding = HomeFragmentHomeBinding.bind(view)

        //目前隐藏了
        binding.ivMessage.visibility = View.GONE
        // The bar starts hidden, and the offset listener below shows it only while the app bar is
        // fully collapsed.
        binding.homeFragmentBar.visibility = View.GONE
        binding.ivMessage.setOnClickListener(this)

        binding.homeRefresh.setOnRefreshListener(this)
        binding.homeRefresh.setDragRate(0.9f)
        binding.homeLay.setMulRefreshListener(this)
        binding.homeLay.setBg(R.color.color_FF)

        binding.searchView.rlSearch.setOnClickListener(this)
        binding.ivSearchCollapse.setOnClickListener(this)
        initNaviRec()
        initRec()
        initBannerText()
        binding.appBarLayout.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            var isShow = false
            var scrollRange = -1
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // totalScrollRange is read once, on the first callback, and then reused for every
                // later offset.
                if (scrollRange == -1) {
                    scrollRange = binding.appBarLayout.totalScrollRange
                }
                // For example, with a scroll range of 300 and an offset of -300 the sum is 0, so
                // the bar is shown. isShow makes sure the bar is hidden only once per expand, not
                // on every offset change.
                if (scrollRange + verticalOffset == 0) {
                    binding.homeFragmentBar.visibility = View.VISIBLE
                    isShow = false
                } else {
                    if (!isShow) {
                        binding.homeFragmentBar.visibility =
                            View.GONE //bar bg gone
                        isShow = true
                    }
                }
            }
        })
    }

    override fun initData() {
        super.initData()

        val announceLiveData = viewModel.announceLiveData
        announceLiveData.observe(this) { gson: ListGson<AnnounceGson>? ->
            if (gson?.list != null && gson.list!!.isNotEmpty()) {
                binding.filterLay.visibility = View.VISIBLE
                binding.bannerText.isAutoLoop(true)

                // A lone announcement is added a second time so that the looping banner has two
                // items to switch between.
                if (gson.list!!.size == 1) {
                    gson.list!!.add(gson.list!![0])
                }
                binding.bannerText.setDatas(gson.list)
            } else {
                // An empty or null result hides the strip only if the banner has no earlier items,
                // so announcements already shown stay visible.
                if (binding.bannerText.adapter.realCount <= 0) {
                    //无公告，隐藏
                    binding.filterLay.visibility = View.GONE
                }
            }
        }
        val homeIntroduceLiveData = viewModel.homeIntroduceLiveData
        // The refresh spinner and the loading status are cleared whether the request worked or
        // not. Only a non-null response is cached.
        homeIntroduceLiveData.observe(this) { gson: HomeIntroduceGson? ->
            binding.homeRefresh.finishRefresh()
            binding.homeLay.showStatus(EnumStatus.HIDE)
            if (gson == null) {
                CacheUtil.getHomeNews()
            } else {
                CacheUtil.cacheHomeNews(gson)
            }
        }
        val homeNavigationListData = viewModel.homeNavigationListData
        homeNavigationListData.observe(this) { gson ->
            if (gson!!.data != null && gson.data!!.isNotEmpty()) {
                gson.data?.let {
                    val iterator = it.iterator()
                    while (iterator.hasNext()) {
                        val bean = iterator.next()
                        // Entries named "更新公告", or with an empty or "[]" targetJson, are dropped.
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // while looping.
                        if (bean.productName == "更新公告" || bean.targetJson
                                .isNullOrEmpty() || bean.targetJson.equals("[]")
                        ) {
                            iterator.remove()
                        }
                    }
                    val beanList = arrayListOf<MenuBeanType>()
                    gson.data?.forEach {
                        // Each remaining entry is wrapped as type 1 for HomeContentAdapter.
                        beanList.add(MenuBeanType(it, 1))
                    }
                    homeContentAdapter?.setList(beanList)
                }
            }
        }

        refreshData()
    }

    override fun onMultiClick(v: View) {
        super.onMultiClick(v)
        when (v) {
            binding.ivMessage -> {

            }

            // Both the search bar and the collapsed search icon open the same search route.
            binding.searchView.rlSearch, binding.ivSearchCollapse -> {

                openActivity("/video/HongfaSearchActivity")
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshData()
    }

    override fun mulRefresh() {
        refreshData()
    }


    override fun onVisibleChange(isVisible: Boolean) {
        super.onVisibleChange(isVisible)
        if (isVisible) refreshData()
    }

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_home
    }

    /**
     * Results come back only through the LiveData observers, so these calls have an effect only
     * after initView and initData have registered them.
     */
    private fun refreshData() {
        viewModel.loadMenu()

        viewModel.loadAnfuRecommend(9)

        viewModel.loadAnnouncement(1, 10, "HOME_NOTICE")

        val param = HomeIntroduceParam().apply {
            newsNum = Constant.HOME_NEWS_LIST_SIZE
            recommendNewsNum = Constant.HOME_NEWS_LIST_SIZE
            newCodeMap =
                NewCodeMapParam().apply {
                    gxyg = Constant.HOME_UPDATE_NOTICE
                    hdgg = Constant.HOME_UPCOMING_EVENTS
                    zyxz = Constant.HOME_IMPORTANT_INFORMATION
                }
        }
        viewModel.getHomeIntroduce(param)

        viewModel.getHomeNavigationList()
    }

    //滚动公告
    private fun initBannerText() {
        // Orientation 1 gives a vertical scroll. Auto-loop stays off until the announcement
        // observer has data, and items then change every 7000 ms. A click passes the item to the
        // notice detail screen as a Serializable.
        binding.bannerText.apply {
            setAdapter(AnnouncementAdapter(arrayListOf()))
            setOrientation(1)
            addBannerLifecycleObserver(this@HomeFragment) //添加生命周期观察者
            isAutoLoop(false)
            setLoopTime(7000L)
            setOnBannerListener { data: Any, _: Int ->
                openActivity("/home/NoticeDetailActivity") {
                    withSerializable("announce gson", data as? Serializable)
                }
            }
        }
    }

    private fun initNaviRec() {
        menuAdapter = HomeNaviAdapter(reorganizationElement(CacheUtil.getHomeMenu()))

        // Columns are HOME_TAB_SHOW_NUM divided by HOME_TAB_ROW_NUM, so a cap of 10 over 2 rows
        // gives 5 columns.
        binding.homeNaviRec.layoutManager = GridLayoutManager(
            context, (Constant.HOME_TAB_SHOW_NUM / Constant.HOME_TAB_ROW_NUM)
        )

        binding.homeNaviRec.adapter = menuAdapter
        // An empty cache shows the loading status, which the home introduce observer later hides.
        if (menuAdapter!!.data.size == 0) {
            binding.homeLay.showStatus(EnumStatus.LOADING)
        }
        menuAdapter?.setOnItemClickListener { _, view, position ->
            AnimationUtil.scaleAnimation(view)
            val naviBean = menuAdapter?.data?.get(position)
            // The management entry sends the full cached menu, not the capped grid, and uses
            // request code 600, which onActivityResult checks.
            if (naviBean?.id == -1) { //打开导航管理
                val homeMenu = CacheUtil.getHomeMenu().toTypedArray()
                val intent = Bundle()
                intent.putSerializable("key navi type", homeMenu)
                mActivity.startActivityForResult(
                    Intent(mActivity, AllHomeTypeActivity::class.java).putExtras(
                        intent
                    ),
                    600
                )
            } else {
                BaseUIActivity.tabItemClickOpen(naviBean, showFrag)
            }
        }
        //menu 接口成功回调
        val menuLiveData = viewModel.menuLiveData
        // A null list leaves the cached grid in place. A non-null list is capped for display and
        // also saved as the new cache.
        menuLiveData.observe(this) { list ->
            if (list != null) {
                menuAdapter?.setList(reorganizationElement(list))
                CacheUtil.cacheHomeMenu(list)
                tagSuccess = true
            }
        }
    }

    private fun initRec() {
        homeContentAdapter = HomeContentAdapter(arrayListOf())
        binding.homeContentRec.layoutManager = LinearLayoutManager(requireContext())
        binding.homeContentRec.adapter = homeContentAdapter

        homeContentAdapter?.setOnItemClickListener { _, _, _ ->
        }
        homeContentAdapter?.setOnItemChildClickListener { _, view, position ->
            val beanType = homeContentAdapter?.data?.get(position)
            when (view.id) {
                R.id.homeContentMoreTxt -> {
                    openActivity("/lib/anfu/AnfuGeneralActivity") {
                        withInt("lib anfu general article code", beanType?.data?.targetCateId ?: -1)
                        withSerializable("general article gson", beanType?.data)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        // Only a result of 600 for request 600 is handled. It replaces the grid and the cache, and
        // switches tab if an index other than -1 comes back.
        if (requestCode == 600 && resultCode == 600) {
            data.getSerializableExtra("key navi type")?.let {
                it as Array<MenuBean>
                val navigationBeans = it.toMutableList()
                menuAdapter?.setList(reorganizationElement(navigationBeans))
                CacheUtil.cacheHomeMenu(navigationBeans)
            }
            val showFragNum = data.getIntExtra("show fragment num", -1)
            if (showFragNum != -1) showFrag.invoke(showFragNum)
        }
    }

    /**
     * 重新组织元素。超过显示数量时，把 id 为 -1 的导航管理按钮放到最后一位
     */
    private fun reorganizationElement(datas: MutableList<MenuBean>): MutableList<MenuBean> {
        var list = datas.toMutableList()

        // With a cap of 10 and 12 items, the id -1 entry is put in at index 9, making 13 items.
        // The first 10 are then kept: 9 original items plus the management entry. Lists of 10 or
        // fewer are returned unchanged. The add changes the list passed in, so the caller's list
        // also gains the id -1 entry.
        if (list.size > Constant.HOME_TAB_SHOW_NUM) {
            val bean = MenuBean()
            bean.id = -1
            list.add(Constant.HOME_TAB_SHOW_NUM - 1, bean)
            list = list.subList(0, Constant.HOME_TAB_SHOW_NUM)
        }

        // Copying turns the subList view into a separate list.
        return list.toMutableList()
    }

}
