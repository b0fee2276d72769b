/*
 * Holds the two popups in shared single slots and builds them. initPopup and initCardPopup each
 * replace their slot with a new popup whose tap opens the /fayu/FayuCardActivity route and then
 * dismisses that same popup. getEveryDayRandomPopupCard chains two requests, first an ads list and
 * then page 1 (size 10) of the card list. It joins a random ad image with a random card's text in
 * the card popup. The first-open time is written only when the card list returns, so an empty ads
 * response leaves the check unchanged for the next call.
 */
package com.lorrefen.fayu.popup

import android.util.Log

import com.base.network.BaseGson
import com.base.network.ListGson
import com.lxj.xpopup.XPopup
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.net.HttpObserver
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.DocFoGson
import com.lorrefen.common.net.json.HomeBennerGson
import com.lorrefen.common.net.lib.LibRepository
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.common.util.TimeUtil

import kotlin.jvm.JvmStatic

object RandomPopupUtil {

    /**
     * Set by initPopup and read by RandomPopupObserver right after, so the observer shows the
     * popup just built.
     */
    private var popup: FayuRandomPopup? = null

    fun getPopup(): FayuRandomPopup? {
        return popup
    }

    fun setPopup(popup: FayuRandomPopup?) {
        this.popup = popup
    }
    private var mCardPopup: FayuCardPopup? = null

    fun getMCardPopup(): FayuCardPopup? {
        return mCardPopup
    }

    fun setMCardPopup(CardPopup: FayuCardPopup?) {
        this.mCardPopup = CardPopup
    }

    /**
     * 每天弹出一次法语弹窗
     *
     * @param activity
     */
    @JvmStatic
    fun getEveryDayRandomPopupCard(activity: BaseUIActivity) {
        // Proceeds when no time is cached or TimeUtil.isOneDate reports false for the cached time
        // and now; otherwise nothing is requested.
        if (CacheUtil.getFirstOpenTime().isNullOrEmpty()
            || !TimeUtil.isOneDate(
                CacheUtil.getFirstOpenTime()!!.toLong(),
                System.currentTimeMillis()
            )
        ) {
            Repository.systemAdsRepos("fayuCard", object : HttpObserver<List<HomeBennerGson?>?>() {
                override fun onFinal(response: BaseGson<List<HomeBennerGson?>?>) {
                    super.onFinal(response)
                    Log.d("fayuCard", response.toString())
                    val imageList = response.data
                    if (imageList != null && imageList.isNotEmpty()) {
                        // The list was just checked to be non-empty, so random() picks one of its
                        // entries.
                        val gson = response.data!!.random()
                        val mImg = gson!!.adImages!!
                        initFayudetail(mImg)
                    }
                }

                private fun initFayudetail(mImg: String) {
                    LibRepository.getFoCardListRepo(
                        1, 10, "",
                        object : HttpObserver<ListGson<DocFoGson?>?>() {
                            override fun onFinal(gson: BaseGson<ListGson<DocFoGson?>?>) {
                                super.onFinal(gson)
                                CacheUtil.cacheFirstOpenTime(System.currentTimeMillis())
                                // When data or list is null or empty, docFoGson is null and the
                                // card still shows, with null content and quote.
                                val docFoGson = gson.data?.list?.takeIf { it.isNotEmpty() }?.random()
                                val data = DocFoGson()
                                data.content = docFoGson?.content
                                data.quote = docFoGson?.quote
                                data.image = mImg
                                initCardPopup(activity, data)
                                mCardPopup?.show()
                            }
                        })
                }
            })
        }
    }

    /**
     * 初始化法语弹窗
     *
     * @param activity
     * @param data
     */
    fun initPopup(activity: BaseUIActivity, data: DocFoGson) {
        // Touching outside does nothing, so the popup closes only through its cancel image or a
        // tap that runs the callback.
        popup = XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .asCustom(FayuRandomPopup(activity, data)) as FayuRandomPopup
        popup?.setOnclickImg {
            BaseUIActivity.openActivity("/fayu/FayuCardActivity")
            popup?.dismiss()
        }
    }

    /**
     * 法语名片卡式弹窗
     *
     * @param activity
     * @param data
     */
    fun initCardPopup(activity: BaseUIActivity, data: DocFoGson) {
        mCardPopup = XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .asCustom(FayuCardPopup(activity, data)) as FayuCardPopup
        val cardPopup = mCardPopup
        cardPopup?.setOnclickImg {
            BaseUIActivity.openActivity("/fayu/FayuCardActivity")
            cardPopup.dismiss()
        }
    }
}
