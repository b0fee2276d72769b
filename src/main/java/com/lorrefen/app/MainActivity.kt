/*
 * Builds the concrete home screen from a title bar with a pop-up menu, a one-row bottom tab grid
 * and five fragments added in tab order. Tab taps, HomeFragment's callback and the initial
 * selection all go through showFragment. showFragment keeps topFragment and the adapter highlight
 * in step before the base class swaps fragments.
 */
package com.lorrefen.app

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.base.util.RxToast
import com.base.util.StatusBarUtil
import com.noober.floatmenu.FloatMenu
import com.noober.floatmenu.MenuItem
import com.x52im.rainbowchat.logic.alarm.AlarmsFragment
import com.x52im.rainbowchat.logic.qrcode.QRCodeScanActivity
import com.x52im.rainbowchat.utils.IntentFactory
import com.lorrefen.common.adapter.MainBottomAdapter
import com.lorrefen.common.config.Constant
import com.lorrefen.common.config.TempleConfig
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.Modle
import com.lorrefen.common.ui.WebViewFragment
import com.lorrefen.live.ui.LiveRoomFragment
import com.lorrefen.mine.ui.MineFragment
import com.lorrefen.nslibrary.ui.anfu.RecruitmentFragment

/**
 * 项目主页Activity
 */

class MainActivity : BaseMainActivity() {

	/******************** 变量 ********************/


	private var lastClickTime = 0L

	private lateinit var mainBottomAdapter: MainBottomAdapter

	/******************** 页面数据 ********************/

	override fun initRoot(): Boolean {
		this.lastClickTime = 0L
		this.topFragment = 0
		this.listFragment.clear()

		setTheme(R.style.Theme_Anfu)

		return super.initRoot()
	}

	override fun initView() {
		super.initView()
		initBar()
		initTab()

		StatusBarUtil.setFakeBar(this, binding.mainStatusView, true)
	}

	override fun initBar() {
		val menuItems = mutableListOf<MenuItem>()
		// Each id is computed before its add, giving 1, 2 and 3 in order, and the when below
		// dispatches on these ids rather than on position.
		menuItems.add(MenuItem().setItem(getString(R.string.main_alarms_more_menuitem_add_friend)).setItemActionId(menuItems.size + 1))
		menuItems.add(MenuItem().setItem(getString(R.string.main_alarms_more_menuitem_create_group)).setItemActionId(menuItems.size + 1))
		menuItems.add(MenuItem().setItem(getString(R.string.main_alarms_more_menuitem_scan)).setItemActionId(menuItems.size + 1))

		binding.mainAlarmsBar.setBackGone()
		binding.mainAlarmsBar.setRightImgVisible(View.VISIBLE)
		binding.mainAlarmsBar.setRightImg(R.mipmap.icon_friend_add)
		binding.mainAlarmsBar.setTitleRightImgVisible(View.VISIBLE)
		binding.mainAlarmsBar.setTitleRightImg(R.mipmap.app_icon_im_list)

		val more = FloatMenu(getMContext(), binding.mainAlarmsBar.getBaseRightImg())
		more.items(menuItems)
		more.setOnItemClickListener { _, position ->
			when (menuItems[position].getItemActionId()) {
				1 -> {
					startActivity(IntentFactory.createFindFriendIntent(this))
				}

				2 -> {
					startActivity(IntentFactory.createGroupMemberActivityIntent(this, 0, null, true, null))
				}

				3 -> {
					QRCodeScanActivity.gotoQrCodeScan(this)
				}

			}

		}


		binding.mainAlarmsBar.setTitleRightImgListener { openActivity("/home/FriendListActivity") }
		binding.mainAlarmsBar.setRightImgListener { more.show() }
	}

	override fun initTab() {
		val data = mutableListOf<Modle>()
		mainBottomAdapter = MainBottomAdapter(data)
		mainBottomAdapter.setList(TempleConfig.homePageTxtLst)

		val mainBottomRec = binding.mainBottomRec
		// The column count equals the number of tab items, so all tabs share one row.
		mainBottomRec.layoutManager = GridLayoutManager(mContext, mainBottomAdapter.data.size)
		mainBottomRec.adapter = mainBottomAdapter

		// 若底部有两两镂空衔接的背景图，则启动
		if (Constant.MAIN_BOTTON_TAR_CENTER_ROUND_SHOW) {
			binding.mainBottomBackgroundImg.visibility = View.VISIBLE
		}
			// Lets tab item views draw outside the row's bounds.
			mainBottomRec.setClipChildren(false)

			listFragment.clear()
			val showFrag: (Int) -> Unit = { position ->
				if ((position >= 0 && position < mainBottomAdapter.data.size)) {
					topFragment = position
					mainBottomAdapter.setClick(position)
					showFragment(position)
				} else {
					RxToast.info(getString(R.string.error_toast_undevelopment))
				}
			}
			listFragment.add(HomeFragment(this, showFrag))
			val webViewFragment = WebViewFragment()
			val bundle = Bundle()
			// listFragment.size is 1 at this point, so the web tab takes its URL from the second
			// tab item. The fragment order must stay aligned with the adapter's items.
			bundle.putString("key web url", (mainBottomAdapter.data[listFragment.size] as Modle).getUrl())
			webViewFragment.setArguments(bundle)
			listFragment.add(webViewFragment)
			listFragment.add(RecruitmentFragment())

			listFragment.add(LiveRoomFragment().apply {
				setTitleLeftImgGone()
			})

			listFragment.add(MineFragment())
			// Fragments are registered with the current selection, and the showFragment call below
			// highlights the matching tab.
			initFragment(R.id.main_fragment, listFragment, topFragment)

			mainBottomAdapter.setOnItemClickListener { adapter, _, position ->
				val nowTime = System.currentTimeMillis()
				// Taps within 300 ms of the last handled one, or taps on the tab already shown,
				// are ignored.
				if (nowTime - lastClickTime < 300L || topFragment == position) return@setOnItemClickListener
				lastClickTime = nowTime
				showFragment(position)
				// showFragment has already updated topFragment, so this checks the newly shown
				// fragment. The bar appears only for AlarmsFragment, and its icons appear only
				// when logged in.
				if (listFragment[topFragment] is AlarmsFragment) {
					if (Repository.checkLogin()) {
						binding.mainAlarmsBar.setRightImgVisible(View.VISIBLE)
						binding.mainAlarmsBar.setTitleRightImgVisible(View.VISIBLE)
					} else {
						binding.mainAlarmsBar.setRightImgVisible(View.GONE)
						binding.mainAlarmsBar.setTitleRightImgVisible(View.GONE)
					}
					binding.mainAlarmsBar.visibility = View.VISIBLE
				} else {
					binding.mainAlarmsBar.visibility = View.GONE
				}
			}

		showFragment(topFragment)
	}

	/******************** 自定义函数 ********************/

	override fun showFragment(position: Int) {
		// Updates the shared index and the tab highlight before the base class switches fragments,
		// so callers other than tab taps stay in step.
		topFragment = position
		mainBottomAdapter.setClick(topFragment)
		super.showFragment(position)
	}

}
