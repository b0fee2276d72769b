/*
 * Shows a paged list of live rooms, or a tab pager of room categories, depending on a layout
 * constant. initView wires the list, the refresh layout and the click handling. initData registers
 * LiveData observers before it fires the first requests, and the observers feed results back into
 * the adapter, the tabs and the fragment's fields. A password room is opened only after the
 * check-password response arrives; a normal room opens straight away. hideTitleBar and
 * setTitleLeftImgGone only store flags that initView reads, so they must be called before the view
 * is created.
 */
package com.lorrefen.live.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.base.network.net.BaseApi
import com.base.util.RxToast
import com.base.widget.emptyview.EnumStatus
import com.base.widget.emptyview.MulReloadListener
import com.base.widget.tablayout.TitleFragmentPagerAdapter
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.config.Constant
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.LiveRoomGson
import com.lorrefen.common.ui.base.BaseUIFragment
import com.lorrefen.common.util.SmartRefreshUtil
import com.lorrefen.common.util.glide.setUrl
import com.lorrefen.common.util.update.UpdateApk
import com.lorrefen.common.viewmodel.UserViewModel
import com.lorrefen.common.widget.PwdPopup
import com.lorrefen.live.R
import com.lorrefen.live.adapter.LiveRoomAdapter
import com.lorrefen.live.databinding.LiveFragmentLiveRoomBinding
import com.lorrefen.live.viewmodel.LiveRoomViewModel

/**
 * 直播
 */
class LiveRoomFragment : BaseUIFragment(), OnRefreshLoadMoreListener, MulReloadListener {
    private lateinit var binding: LiveFragmentLiveRoomBinding
    lateinit var viewModel: LiveRoomViewModel

    private lateinit var recyclerAdapter: LiveRoomAdapter
    private var titleLeftImgShow = View.VISIBLE
    private var pwdPopup: PwdPopup? = null
    /**
     * Page number returned by SmartRefreshUtil for the last non-null list; onLoadMore asks for the
     * page after it, and the empty-state check treats 1 as the first page.
     */
    private var tagPage = 1
    private var onlyLive = false
    private var mHide = false
    private val pAliLiveAddress: String = "ali_live_address"
    /**
     * Room id of the last clicked item, kept unchanged when that item's id is null; it is also
     * passed to each category fragment when the tabs are built.
     */
    @get:JvmName("getRoomId") @set:JvmName("setRoomId")
    var id = 0
    /**
     * Taken from the room auth response and forwarded to the live management screen.
     */
    var recordFlag = 0
    /**
     * Last password entered; the check-password observer sends it with the room id when the check
     * succeeds.
     */
    var password: String? = null
    private var mLiveRoomGson: LiveRoomGson = LiveRoomGson()

    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.live_fragment_live_room
    }

    override fun initView(view: View) {
        super.initView(view)
        binding = LiveFragmentLiveRoomBinding.bind(view)
        viewModel = ViewModelProvider(this)[LiveRoomViewModel::class.java]
        // Defaults to false and is handed to every category fragment.
        onlyLive = getFragmentActivityParam("onlyLive",false)
        //初始化标题栏
        binding.liveLiveRoomTitleBar.visibility = if (mHide) View.GONE else View.VISIBLE
        // Exactly one of the category tab layout and the flat list with its status view is shown.
        binding.liveLiveRoomTypeLl.visibility = if (Constant.LIVE_TYPE_LAYOUT) View.VISIBLE else View.GONE
        binding.goodsMulLay.visibility =  if (Constant.LIVE_TYPE_LAYOUT) View.GONE else View.VISIBLE
        binding.liveLiveRoomTitleBar.setLeftImgVisible(titleLeftImgShow)
        //初始化接口banner图
        val liveLiveRoomBanner = binding.liveLiveRoomBanner
        // The local banner image is used both as the placeholder and when loading fails.
        liveLiveRoomBanner.setUrl(CacheUtil.getCacheBasicsConfig().zbktBanner, R.mipmap.live_room_banner, R.mipmap.live_room_banner)

        //初始化内容
        recyclerAdapter = LiveRoomAdapter(R.layout.live_activity_live_room_item, ArrayList()).apply {
            binding.liveLiveRoomRv.adapter = this
            binding.collectRefresh.apply {
                // Both gestures start disabled; the empty-first-page branch in initData disables
                // them again.
                setEnableRefresh(false)
                setEnableLoadMore(false)
                setOnRefreshLoadMoreListener(this@LiveRoomFragment)
                // Blocks touches on the list while a page is being requested.
                setDisableContentWhenRefresh(true)
                setDisableContentWhenLoading(true)
            }
            binding.goodsMulLay.setMulRefreshListener(this@LiveRoomFragment)
            binding.buttonLiveManage.setOnClickListener {
                // Opens the management screen only when the separate pusher package is installed;
                // otherwise it asks whether to download the plugin.
                if (isAppInstalled("com.lorrefen.app.pusher")) {
                    //跳转到新的推流APP上
                    openActivity("/live/LiveManageActivity") {
                        withInt("recordFlag", recordFlag)
                    }
                } else {
                    //下载直播插件
                    XPopup.Builder(requireContext())
                            .hasStatusBarShadow(false)
                            .isDestroyOnDismiss(true)
                            .isDarkTheme(false)
                            .asConfirm("开启直播需要下载直播插件", "是否下载示例学苑直播插件", "取消", "下载", {
                                UpdateApk.init()
                                UpdateApk.checkAPPNew("", "livePlugApp")
                            }, {}, false)
                            .show()

                }
            }
            setOnItemClickListener { adapter, view, position ->
                userViewModel.userInfo()
                mLiveRoomGson = data[position]
                //点击跳转详情
                id = mLiveRoomGson.id ?: id
                // A value of 1 marks a password room. The popup is created once and reused, and
                // its callback reads the id field when it fires, so a reused popup checks the most
                // recently clicked room. A null pwd throws at the !! cast.
                if (mLiveRoomGson.roomOpenPwd == 1) {
                    //密码房直播
                    if (pwdPopup == null) {
                        pwdPopup = PwdPopup(requireContext()).getPwdPopupShow()
                        pwdPopup!!.setCallBack({ content, pwd ->
                            viewModel.getcheckPassword(id, pwd!!)
                            password = pwd
                        }, {
                        })
                    } else {
                        pwdPopup?.show()
                    }
                } else {
                    //普通直播间
                    val intent = Intent(this@LiveRoomFragment.context, RoomDetailActivity::class.java)
                    intent.putExtra("id", id)
                    intent.putExtra("proveFlag", mLiveRoomGson.proveFlag ?: 0)
                    startActivity(intent)
                    // Only the local count changes, for example 41 becomes 42, and just that row
                    // is redrawn.
                    mLiveRoomGson.roomViewsTotal = (mLiveRoomGson.roomViewsTotal ?: 0) + 1
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    private fun isAppInstalled(packageName: String): Boolean {
        val pm: PackageManager = requireContext().packageManager
        var installed = false
        try {
            // getPackageInfo throws NameNotFoundException for a missing package, which is how
            // false is returned.
            pm.getPackageInfo(packageName, 0)
            installed = true
        } catch (e: PackageManager.NameNotFoundException) {
            installed = false
        }
        return installed
    }


    override fun initData() {
        super.initData()
        //直播间列表
        viewModel.getClassRoomListData().observe(this, Observer {
            // Only a non-null list goes through SmartRefreshUtil and updates tagPage; otherwise
            // the header or footer is closed so the spinner stops.
            if (it?.data?.list != null) {
                tagPage = SmartRefreshUtil.refreshOrLoadData(binding.collectRefresh, recyclerAdapter, it?.data?.list, it?.data?.pageNum ?: 0, it?.data?.pageSize ?: 0, it?.data?.total ?: 0)
            } else {
                binding.collectRefresh.closeHeaderOrFooter()
            }
            //列表数据
            val list = it?.data?.list
            // When the list is null, tagPage still holds its previous value. The empty view
            // appears only while on page 1, so an empty later page leaves the rows already loaded.
            if (tagPage == 1 && (list == null || list.isEmpty())) {
                //首页数据为null或为空
                recyclerAdapter.setList(ArrayList())
                binding.goodsMulLay.showCustomView(R.mipmap.common_icon_no_data, getString(R.string.str_no_data))
                binding.collectRefresh.setEnableRefresh(false)
                binding.collectRefresh.setEnableLoadMore(false)
            } else {
                //有数据，隐藏空界面
                binding.goodsMulLay.showStatus(EnumStatus.HIDE)
            }
        })
        viewModel.getCheckPasswordData().observe(this, Observer {
            // A successful check opens the room with the stored id and password; no proveFlag is
            // sent on this path.
            if (it.code == BaseApi.SUCCESS_CODE) {
                //正确
                val intent = Intent(context, RoomDetailActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("password", password)
                startActivity(intent)

            } else {
                //错误
                val str = getString(R.string.str_common_pwd_is_error)
                RxToast.error(str)
            }
        })


        viewModel.getSystemConfigData().observe(this, androidx.lifecycle.Observer {
            // Passed to the adapter as onlineKey; a missing value becomes 0.
            recyclerAdapter.onlineKey = it?.data?.hide_live_people ?: 0
        })


        viewModel.getClassRoomCategoryData().observe(this, androidx.lifecycle.Observer {
            // Titles and fragments are filled in the same order, so index 0 is the all-rooms tab.
            // Each category adds one tab, using -1 for a null id and an empty title for a null
            // name.
            if (!it.data?.list.isNullOrEmpty()) {
                val list: ArrayList<String> = ArrayList()
                val fragments: ArrayList<Fragment> = ArrayList()
                list.add("全部")
                fragments.add(LiveRoomTypeFragment())
                it.data?.list?.forEach { it1 ->
                    list.add(it1.categoryName ?: "")
                    fragments.add(LiveRoomTypeFragment(it1.id ?: -1,onlyLive,id))
                }
                val adapter = TitleFragmentPagerAdapter(childFragmentManager, fragments, list)
                binding.liveLiveRoomTypeVp.setAdapter(adapter)
                binding.liveLiveRoomTypeTab.setViewPager(binding.liveLiveRoomTypeVp)
                binding.liveLiveRoomTypeVp.setCurrentItem(0)
                binding.liveLiveRoomTypeTab.setOffscreenPageLimit(0)
            }
        })

        viewModel.getGetRoomAuthInfoData().observe(this, androidx.lifecycle.Observer {
            // The management entry is shown only when auth data is present, and its recordFlag is
            // kept for the button.
            if (it.data != null) {
                recordFlag = it.data?.recordFlag ?: 0
                binding.linearLiveManage.visibility = View.VISIBLE
            } else binding.linearLiveManage.visibility = View.GONE
        })


        // These run after all observers are registered. Categories load as one page of up to 100,
        // rooms as page 1 of 10, and auth info only when logged in.
        viewModel.getSystemConfig()
        viewModel.getClassRoomCategory(1, 100)
        viewModel.getClassRoomList(1, 10)
        if (Repository.checkLogin()) viewModel.getRoomAuthInfo()

    }

    fun setFragmentTopMargin(margin: Int) {
        // Needs binding, so call this only after initView. The cast requires liveLay's parent to
        // be a FrameLayout.
        val layoutParams = binding.liveLay.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin = margin
        binding.liveLay.layoutParams = layoutParams
    }

    fun hideTitleBar(hide: Boolean) {
        // Read only in initView, so it has no effect once the view exists.
        mHide = hide
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh and the status view's reload both restart from page 1.
        viewModel.getClassRoomList(1, 10)

    }

    override fun mulRefresh() {
        viewModel.getClassRoomList(1, 10)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With tagPage 2, page 3 of size 10 is requested.
        viewModel.getClassRoomList(tagPage + 1, 10)
    }

    fun setTitleLeftImgGone() {
        // Read only in initView, so call this before the view is created.
        titleLeftImgShow = View.GONE
    }
}
