/*
 * Renders home page sections, each a titled card with its own nested list of articles or media.
 * For each MenuBeanType, convert styles the header and parses the section's targetJson into
 * HomeContentGson entries. It wraps those entries as HomeContentType rows for
 * HomeContentGsonAdapter, trims them to showNum and attaches a click handler that routes by
 * targetTab through ARouter. The inner row layout is chosen by styleType, while the card's own
 * layout comes from the item type registered in init.
 */
package com.lorrefen.home.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.HomeContentGson
import com.lorrefen.common.net.json.HomeContentType
import com.lorrefen.common.net.json.MenuBeanType
import com.lorrefen.common.net.json.VideoGson
import com.lorrefen.common.ui.user.LoginActivity
import com.lorrefen.home.R

/**
 * 首页内容适配器
 */
class HomeContentAdapter(
    val list: MutableList<MenuBeanType>,
    val isFollowThemeColor: Boolean = false,
    val isTitleColourSeparation: Boolean = true
) :
    BaseMultiItemQuickAdapter<MenuBeanType, BaseViewHolder>(list) {

    init {
        // Only item types 1 and 2 have layouts. The more text is registered as a child click view,
        // so the host receives its taps through the child click listener.
        addItemType(1, R.layout.commont_item_home_content)
        addItemType(2, R.layout.commont_item_home_content_2)
        addChildClickViewIds(R.id.homeContentMoreTxt)
    }

    override fun convert(holder: BaseViewHolder, item: MenuBeanType) {

        holder.setTextColorRes(
            R.id.homeContentMoreTxt,
            if (isFollowThemeColor) R.color.main_bg_color else R.color.color_99
        )
        // Colors the second half of the title. For a four-character name such as "热点推荐",
        // characters 2 and 3 take color_376794 and the first two keep the layout color.
        var spannableString = SpannableString(item.data.productName)
        spannableString.setSpan(
            ForegroundColorSpan(
                context.resources.getColor(R.color.color_376794)
            ),
            spannableString.length / 2,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        holder.setText(
            R.id.tvHomeContent,
            if (isTitleColourSeparation) spannableString else item.data.productName
        )
        // The four known section names each get their own background image. Any other name gets a
        // white color resource.
        holder.setImageResource(
            R.id.homeContentBg,
            when (item.data.productName) {
                "重要须知" -> R.mipmap.home_content_item_bg_1
                "热点推荐" -> R.mipmap.home_content_item_bg_2
                "新闻资讯" -> R.mipmap.home_content_item_bg_3
                "活动公告" -> R.mipmap.home_content_item_bg_4
                else -> R.color.white
            }
        )
        val recyclerView = holder.getView<RecyclerView>(R.id.homeContentRec)
        // A new layout manager and inner adapter are set on every bind, so a reused card drops the
        // rows of the section it showed before.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        val listGon = mutableListOf<HomeContentType>()
        val gsonArrayList = GsonUtils.fromJson<ArrayList<HomeContentGson>>(
            item.data.targetJson,
            object : TypeToken<ArrayList<HomeContentGson>>() {}.type
        )
        gsonArrayList?.forEach {
            // Null array elements become default HomeContentGson objects, so every parsed slot
            // still produces a row.
            val gson = it ?: HomeContentGson()

            // Every row in one section gets the same inner type. These numbers must match the ones
            // registered in HomeContentGsonAdapter, and unknown styles use type 1.
            val itemType = when (item.data.styleType) {
                "leftNew" -> 5
                "topArticle" -> 7
                "blueDot" -> 4
                "zyxz" -> 2
                "hdgg" -> 3
                else -> 1
            }

            listGon.add(HomeContentType(itemType, gson))
        }
        // Example: a showNum of 3 with 5 parsed rows keeps the first three as a subList view of
        // listGon. With only 2 rows, or with no showNum, all rows are kept.
        val list = if (item.data.showNum != null) {
            if (listGon.size > (item.data.showNum?.toInt() ?: 0)) {
                listGon.subList(0, item.data.showNum?.toInt() ?: 0)
            } else listGon
        } else listGon

        val adb = HomeContentGsonAdapter(list)
        recyclerView.adapter = adb
        // Clicks on tabs not listed here do nothing. For news tabs, the entry id, or -1 when it is
        // absent, is passed as aid.
        adb.setOnItemClickListener { adapter, view, position ->
            when (item.data.targetTab) {
                "news", "newsAlbum" -> ARouter.getInstance().build("/lib/LibCommentActivity")
                    .withSerializable("aid", adb.data?.get(position)?.data?.id ?: -1L)
                    .navigation()
                "av" -> {
                    // For av rows, a docType of 1 marks audio, and any other value opens the video
                    // detail screen.
                    val isAudio = adb.data?.get(position)?.data?.docType == 1
                    if (isAudio) {
                        if (!Repository.checkLogin()) {
                            // When the user is not logged in, IF_FINISH is set to true before the
                            // login screen opens, and the audio screen is not opened for this tap.
                            LoginActivity.IF_FINISH = true
                            ARouter.getInstance().build("/common/LoginActivity")
                                .navigation()
                            return@setOnItemClickListener
                        }
                        ARouter.getInstance().build("/video/AudioDetailActivity")
                            .withLong(
                                "audio album id",
                                adb.data?.get(position)?.data?.albumId ?: -1L
                            )
                            .withBoolean(
                                "is search", true
                            ).navigation()
                    } else {
                        ARouter.getInstance()
                            .build("/video/VideoDetailActivity")
                            .withSerializable(
                                "videoInfo",
                                VideoGson(
                                    albumId = adb.data?.get(position)?.data?.albumId
                                )
                            )//视频详情
                            .navigation()
                    }
                }
            }
        }

    }

}
