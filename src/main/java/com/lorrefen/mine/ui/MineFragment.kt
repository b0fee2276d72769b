/*
 * The "我的" tab of the main screen: the logged-in user's profile (mine_activity_user_info) above
 * the personal menu of MineListConfig. Both are filled again whenever the tab shows; a menu entry
 * opens its screen by route.
 */
package com.lorrefen.mine.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.ui.base.BaseUIFragment
import com.lorrefen.common.util.glide.setUrl
import com.lorrefen.mine.MineListConfig
import com.lorrefen.mine.MineTypeBean
import com.lorrefen.mine.R
import com.lorrefen.mine.databinding.MineActivityUserInfoBinding

/**
 * The list and its header are built once in initView. refresh then rewrites the header's texts and
 * the menu rows in place.
 */
class MineFragment : BaseUIFragment() {
    /**
     * Set in initView and read by refresh, so refresh must not run before initView.
     */
    private lateinit var userInfo: MineActivityUserInfoBinding

    /**
     * Created with the fragment and kept across refreshes. The profile header is added to it once,
     * and setList only swaps the menu rows.
     */
    private val menuAdapter = object : BaseQuickAdapter<MineTypeBean, BaseViewHolder>(R.layout.mine_item_precept) {
        override fun convert(holder: BaseViewHolder, item: MineTypeBean) {
            holder.setImageResource(R.id.item_precept_img, item.iconRes)
            holder.setText(R.id.item_precept_txt, item.titleRes)
        }
    }

    override fun getLayoutId() = R.layout.mine_fragment_mine

    /**
     * The fragment's root view is the RecyclerView itself; the cast below fails for any other
     * root.
     */
    override fun initView(view: View) {
        super.initView(view)
        userInfo = MineActivityUserInfoBinding.inflate(layoutInflater)
        // The header is the first row of the list, so the profile scrolls with the menu.
        menuAdapter.addHeaderView(userInfo.root)
        // Looks up the clicked entry's key in SCREENS. A key with no route opens nothing.
        menuAdapter.setOnItemClickListener { _, _, position ->
            SCREENS[menuAdapter.data[position].key]?.let { openActivity(it) }
        }
        (view as RecyclerView).layoutManager = LinearLayoutManager(mContext)
        view.adapter = menuAdapter
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onVisibleChange(isVisible: Boolean) {
        // Skips calls that arrive while the fragment has no view.
        if (isVisible && view != null) refresh()
    }

    private fun refresh() {
        // Reads the cached user on every call, so profile changes made on other screens show on
        // return.
        val user = CacheUtil.getCacheBaseUser()
        userInfo.userAvatarImg.setUrl(user.userHeadImg)
        userInfo.userNameTxt.text = user.userNickName
        userInfo.userPhoneTxt.text = user.userTel
        userInfo.userEmailTxt.text = user.userEmail
        userInfo.userPreceptsTxt.text = user.userPreceptsName
        userInfo.userIdentityTxt.text = user.userIdentityName
        // Replaces the whole menu, so entries that MineListConfig returns differently between
        // calls appear on the next refresh.
        menuAdapter.setList(MineListConfig.getMineList())
    }

    /**
     * SCREENS keys must match the key values of the MineTypeBean entries from MineListConfig, or
     * the click handler finds no route.
     */
    companion object {
        /** The route each menu key opens. */
        val SCREENS = mapOf(
            "service" to "/mine/CustomerServiceActivity",
            "help" to "/mine/HelpActivity",
            "bluetooth" to "/mine/MyDevicesActivity",
            "collection" to "/mine/CollectionActivity",
            "download" to "/mine/DownloadActivity",
            "apply" to "/mine/MyApplyActivity",
            "meditation" to "/mine/MyCostudyActivity",
            "video" to "/mine/PlayHistoryActivity",
            "question" to "/mine/QuestionRecordActivity",
            "pleasure" to "/mine/PleasureActivity",
            "share" to "/mine/InviteFriendActivity",
            "identify" to "/mine/IdentifyActivity",
            "language" to "/mine/LanguageActivity",
            "setting" to "/mine/SettingActivity",
        )
    }
}
