/*
 * Shows a list of AnnounceGson entries as text slides in a banner: onCreateHolder inflates the
 * text layout into a TextHolder that keeps its TextView, and onBindView fills that view for each
 * slide.
 */
package com.lorrefen.home.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorrefen.common.net.json.AnnounceGson
import com.lorrefen.home.R
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class AnnouncementAdapter(bannerInfos: List<AnnounceGson>) :
    BannerAdapter<AnnounceGson, AnnouncementAdapter.TextHolder>(bannerInfos) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): TextHolder {
        val view = BannerUtils.getView(parent, R.layout.home_item_banner_text)
        return TextHolder(view)
    }

    override fun onBindView(holder: TextHolder, data: AnnounceGson, position: Int, size: Int) {
        // A missing title becomes an empty string, so a reused slide does not keep the previous
        // announcement's text.
        holder.textView.text = data.noticeTitle ?: ""
        holder.textView.setTextColor(Color.BLACK)
    }

    class TextHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.main_banner_text)
    }

}
