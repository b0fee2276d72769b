/*
 * Binds one home content section per MenuBean: a title, a background picked from the product name,
 * and a nested two-column grid of entries parsed from the item's targetJson. Each parsed entry is
 * wrapped in a HomeContentType whose type number comes from the section's styleType, so
 * HomeGmsContentGsonAdapter picks the matching row layout. The entry count can be capped by
 * showNum. Tapping an entry routes through ARouter by targetTab to a news screen, an audio album
 * screen (after a login check) or a video detail screen.
 */
package com.lorrefen.home.adapter

import android.annotation.SuppressLint
import android.text.SpannableString
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.HomeContentGson
import com.lorrefen.common.net.json.HomeContentType
import com.lorrefen.common.net.json.MenuBean
import com.lorrefen.common.net.json.VideoGson
import com.lorrefen.common.ui.user.LoginActivity
import com.lorrefen.home.R

class HomeGmsContentAdapter(var list: List<MenuBean>) :
    BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.commont_item_home_content_gms,list.toMutableList()){
    init {
        // Registers the more-text view so the host receives its taps through the base adapter's
        // child-click listener rather than the item click.
        addChildClickViewIds(R.id.homeContentMoreTxt)
    }
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: MenuBean) {
        holder.setText(R.id.tvHomeContent, SpannableString(item.productName))
        // Only four exact product names map to a background image; any other name, including null,
        // falls back to a plain white color resource.
        holder.setImageResource(
            R.id.homeContentBg,when(item.productName){
                "重要须知" ->R.mipmap.home_content_item_bg_1
                "热点推荐" ->R.mipmap.home_content_item_bg_2
                "新闻资讯" ->R.mipmap.home_content_item_bg_3
                "活动公告"->R.mipmap.home_content_item_bg_4
                else->R.color.white
            }
        )
        val recyclerView = holder.getView<RecyclerView>(R.id.homeContentRec)
        val mLayoutManager = GridLayoutManager(recyclerView.context, 2)
        // 设置行布局
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Type 6 entries take one of the two spans, so they sit two per row, while every
                // other type fills a whole row; the nested adapter is read at layout time, after
                // it is assigned below.
                return if (recyclerView.adapter!!.getItemViewType(position) == 6) 1 else 2
            }
        }
        recyclerView.layoutManager = mLayoutManager
        var itemArrayList: MutableList<HomeContentType> = ArrayList()
        // The TypeToken keeps the generic list type so the JSON array is parsed into
        // HomeContentGson elements rather than untyped maps.
        val type = object : TypeToken<ArrayList<HomeContentGson?>?>() {}.type
        val gsonSp = GsonUtils.fromJson<ArrayList<HomeContentGson>>(item.targetJson, type)
        // Every entry in a section gets the same type from styleType, e.g. gmsp gives 6 and any
        // unlisted style gives 1; null elements become an empty HomeContentGson so the row adapter
        // never receives null data.
        for (i in gsonSp.orEmpty()){
            itemArrayList.add(
                HomeContentType(
                    when(item.styleType){
                        "gmsp"->6
                        "leftNew"->5
                        "blueDot"->4
                        "hdgg"->3
                        "zyxz"->2
                        else -> 1
                    }, i?:HomeContentGson()))
        }
        // With 5 parsed entries and showNum 3 only the first 3 are kept; a null showNum or a list
        // no longer than showNum keeps everything.
        if (item.showNum != null){
            if (itemArrayList.size> (item.showNum?:0)){
                itemArrayList = itemArrayList.subList(0, item.showNum?:0)
            }
        }
        // A new nested adapter is built on every bind, replacing whatever the recycled
        // RecyclerView held before.
        val adapter = HomeGmsContentGsonAdapter(itemArrayList)
        recyclerView.adapter = adapter
        // Targets other than news and av ignore the click.
        adapter.setOnItemClickListener { _, _, position ->
            when(item.targetTab){
                "news"->ARouter.getInstance().build("/lib/LibCommentActivity")
                    .withSerializable("aid",adapter.data[position]?.data?.id ?:-1L)
                    .navigation()
                "av"->{
                    // docType 1 is handled as an audio album and needs a logged-in user; any other
                    // docType opens the video screen with only the album id filled in, -1 style
                    // defaults not applied there.
                    if (adapter.data[position]?.data?.docType == 1) {
                        if (!Repository.checkLogin()) {
                            // The static flag is set before opening the login screen, and the
                            // click stops there without opening the album.
                            LoginActivity.IF_FINISH = true
                            ARouter.getInstance().build("/common/LoginActivity").navigation()
                            return@setOnItemClickListener
                        }
                        //专辑 音频
                        ARouter.getInstance().build("/video/AudioDetailActivity")
                            .withLong("audio album id", adapter.data[position]?.data?.albumId ?: -1L)
                            .withBoolean("is search", true)
                            .navigation()
                    } else {
                        //视频
                        ARouter.getInstance().build("/video/VideoDetailActivity").withSerializable("videoInfo", VideoGson(albumId = adapter.data[position]?.data?.albumId)).navigation()
                    }
                }
            }
        }
    }
}
