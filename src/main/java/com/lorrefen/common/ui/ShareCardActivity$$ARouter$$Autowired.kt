/*
 * Copies the extras named like ShareCardActivity's inputs (title, imgUrl, content, liveTime,
 * shareUrl, videoGson, roomDetailGson, isLucky, shareFlag, totalCount, fromSource, isWebImage,
 * mipmap_2) into them through ARouter's ISyringe contract, before initView reads them; an absent
 * extra keeps the input's value.
 */
package com.lorrefen.common.ui

import com.alibaba.android.arouter.facade.template.ISyringe
import com.lorrefen.common.net.json.RoomDetailGson
import com.lorrefen.common.net.json.VideoGson

class `ShareCardActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        target as ShareCardActivity
        val intent = target.intent
        target.title = intent.getStringExtra("title") ?: target.title
        target.imgUrl = intent.getStringExtra("imgUrl") ?: target.imgUrl
        target.content = intent.getStringExtra("content") ?: target.content
        target.liveTime = intent.getStringExtra("liveTime") ?: target.liveTime
        target.shareUrl = intent.getStringExtra("shareUrl") ?: target.shareUrl
        target.videoGson = intent.getSerializableExtra("videoGson") as? VideoGson ?: target.videoGson
        target.roomDetailGson = intent.getSerializableExtra("roomDetailGson") as? RoomDetailGson ?: target.roomDetailGson
        target.isLucky = intent.getBooleanExtra("isLucky", target.isLucky)
        target.shareFlag = intent.getIntExtra("shareFlag", target.shareFlag)
        target.totalCount = intent.getIntExtra("totalCount", target.totalCount)
        target.fromSource = intent.getIntExtra("fromSource", target.fromSource)
        if (intent.hasExtra("isWebImage")) target.isWebImage = intent.getBooleanExtra("isWebImage", true)
        target.mipmap_2 = intent.getIntExtra("mipmap_2", target.mipmap_2)
    }
}
