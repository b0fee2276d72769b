/*
 * Renders a shareable card with a cover image, title, the user's avatar and name, and a QR code of
 * a link. Below the card it shows a sheet of share targets. For player modes, the sheet also
 * offers playback-speed and picture-ratio pickers. initView picks the layout from fromSource,
 * shareFlag and isLucky, then starts two loads: user info from UserViewModel, and the local card
 * content. Each load sets a ready flag, and whichever finishes second calls initShareCard, which
 * draws the QR code and snapshots the card into bitmap after a one-second delay. The share, save
 * and permission paths all reuse that bitmap, and speed or ratio picks are persisted through
 * SPUtils before the activity finishes.
 */
package com.lorrefen.common.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.util.DisplayUtil
import com.base.util.RxToast
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.king.zxing.util.CodeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.lorrefen.common.ListenerManager
import com.lorrefen.common.R
import com.lorrefen.common.adapter.CommonShareAliAdapter
import com.lorrefen.common.adapter.CommonShareDrawerAdapter
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.config.ShareUtils
import com.lorrefen.common.config.TempleConfig
import com.lorrefen.common.databinding.CommonShareCardBinding
import com.lorrefen.common.net.json.AliShareGson
import com.lorrefen.common.net.json.RoomDetailGson
import com.lorrefen.common.net.json.ShareBean
import com.lorrefen.common.net.json.VideoGson
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.common.util.TimeUtil
import com.lorrefen.common.util.View2BitmapUtil
import com.lorrefen.common.util.glide.CoGlideUtil
import com.lorrefen.common.viewmodel.UserViewModel
import java.io.Serializable
import java.text.MessageFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * The public vars below are read in initView, getShareInfo and initBottomShare, so they must
 * already hold their values when initView runs.
 */
class ShareCardActivity : BaseUIActivity(), Serializable {
    private lateinit var binding: CommonShareCardBinding
    private lateinit var shareUtils: ShareUtils
    private lateinit var shareRecyclerView: RecyclerView
    private lateinit var shareRecyclerViewMft: RecyclerView
    /**
     * Created in initView and dismissed only inside the delayed runnable of initShareCard.
     */
    private lateinit var asLoading: LoadingPopupView

    var title: String = ""

    var imgUrl: String = ""

    var content: String? = null

    var liveTime: String = ""

    var shareUrl: String = ""

    var videoGson: VideoGson? = null

    var roomDetailGson: RoomDetailGson? = null
    var isLucky: Boolean = false
    /**
     * 2 and 3 hide the card and show the player sheet (shareBottomMft). 4 shows the card with the
     * player sheet. Any other value shows the card with the plain horizontal share row.
     */
    var shareFlag: Int = 0

    var totalCount: Int = 0
    var fromSource: Int = 0 // 标识是哪个地方调用，分享打卡时是 1 其余 0
    /**
     * Only consulted when fromSource is not 1. A null value behaves like false, so the image comes
     * from mipmap_2 or the cached bitmap instead of imgUrl.
     */
    var isWebImage : Boolean? = true
    var mipmap_2 : Int = 0

    /**
     * Backing lists for the option picker; each is cleared and rebuilt from its fixed six labels
     * every time its entry is tapped.
     */
    private var mListAliShare: MutableList<AliShareGson> = mutableListOf()
    private var mListAliSpeedShare: MutableList<AliShareGson> = mutableListOf()

    /**
     * Static hook whose share() runs on every tap in the share sheet, before the tapped entry's
     * own action; onDestroy resets it to null.
     */
    object Share {
        @JvmStatic
        var shareListener: ShareListener? = null
    }

    /**
     * Callback with no arguments, so the listener learns only that some share entry was tapped,
     * not which one.
     */
    interface ShareListener{
        fun share()
    }

    override fun getContentView(): View {
        binding = CommonShareCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Share.shareListener = null
    }

    /**
     * Snapshot of layout_card taken by initShareCard; it stays null until that snapshot has run,
     * and every share, save and permission path reads it.
     */
    private var bitmap: Bitmap? = null
    private var userCover: String? = null
    /**
     * Join flags for the two loads: each load sets its own flag and calls initShareCard only if
     * the other flag is already true.
     */
    private var userInfoRd = false
    private var liveInfoRd = false

    private val viewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    override fun initView() {
        super.initView()

        // Check-in variant: the quote and description views are hidden and the calendar block is
        // filled with today's day, weekday and month. For example, totalCount 12 renders as
        // "累计功课总数量：12".
        if (fromSource == 1) {
            binding.root.setBackgroundColor(Color.WHITE)
            binding.shareDescTv.visibility = View.INVISIBLE
            binding.ivLeftQuote.visibility = View.INVISIBLE
            binding.ivRightQuote.visibility = View.INVISIBLE

            binding.calLl.visibility = View.VISIBLE

            binding.signInApp.text = String.format("在「%s」完成今日打卡", TempleConfig.appName)
            binding.tvQuotation.setTypeface(null, Typeface.NORMAL)
            binding.tvQuotation.text = String.format("累计功课总数量：%d", totalCount)
            binding.todayDay.text = TimeUtil.getNetTime(TimeUtil.dateFormatD)
            binding.todayWeekday.text = TimeUtil.getWhatDay(Calendar.getInstance().getTimeInMillis(), "星期")
            val todayMonth = TimeUtil.getCurrentDate("yyyy年MM月")
            binding.yearMonth.text = todayMonth
        }

        // The flag cases only toggle three containers. For example, shareFlag 4 keeps
        // shareCardView visible but swaps the bottom row for shareBottomMft.
        if (shareFlag == 2) {
            binding.shareCardView.visibility = View.GONE
            binding.shareBottomRela.visibility = View.GONE
            binding.shareBottomMft.visibility = View.VISIBLE
        } else {
            if (shareFlag == 3) {
                binding.shareCardView.visibility = View.GONE
                binding.shareBottomRela.visibility = View.GONE
                binding.shareBottomMft.visibility = View.VISIBLE
            } else if (shareFlag == 4) {
                binding.shareCardView.visibility = View.VISIBLE
                binding.shareBottomRela.visibility = View.GONE
                binding.shareBottomMft.visibility = View.VISIBLE
            } else {
                binding.shareCardView.visibility = View.VISIBLE
                binding.shareBottomRela.visibility = View.VISIBLE
                binding.shareBottomMft.visibility = View.GONE
            }
        }

        binding.shareLuckyRl.visibility = if (isLucky) View.VISIBLE else View.GONE
        // When isLucky is true, generalRl becomes INVISIBLE rather than GONE, so it keeps its
        // space in the layout behind shareLuckyRl.
        binding.generalRl.visibility = if (!isLucky) View.VISIBLE else View.INVISIBLE

        binding.luckyTitle.text = title
        CoGlideUtil.glide(getMContext(), binding.luckyImg, imgUrl)
        binding.layoutCard.setBackgroundResource(
            if (isLucky) R.mipmap.share_rulai_bg else R.drawable.shape_fe_8
        )

        asLoading = XPopup.Builder(getMContext())
            .asLoading(getString(R.string.str_common_loading))

        // The spinner is shown for every flag except 2 and closes when initShareCard's runnable
        // finishes.
        if (shareFlag != 2) {
            asLoading.show()
        }

        // getUserInfo only registers an observer and fires a request, while getShareInfo completes
        // at once. Either of them may therefore be the one that finds both flags set and triggers
        // initShareCard.
        getUserInfo()
        getShareInfo()

        initBottomShare()

        initLongClick()
    }

    /**
     * Long-pressing the card area or the QR code opens shareUrl in the web view route. With an
     * empty URL, the listener returns false so the long press is not consumed. initShareCard may
     * fill shareUrl from config before the user presses.
     */
    fun initLongClick() {
        val listen: View.OnLongClickListener = View.OnLongClickListener {
            if (shareUrl.isNotEmpty()) {
                openActivity("/common/WebViewActivity") {
                    withString("getWXUrl", shareUrl)
                }
                true
            } else {
                false
            }
        }
        binding.sharePressLay.setOnLongClickListener(listen)
        binding.codeImg.setOnLongClickListener(listen)
    }

    private fun getUserInfo() {
        // Each emission that carries data fills the avatar and nickname and sets userInfoRd. If
        // liveInfoRd is already true, it re-runs initShareCard, so a later emission produces a
        // fresh snapshot. On a null response or null data, a toast appears and userInfoRd is still
        // set, so the card is drawn without the user's avatar and name.
        viewModel.userData.observe(this) {
            if (it != null && it.data != null) {
                with(it.data!!) {
                    userCover = userHeadImg
                    findViewById<TextView>(R.id.tv_username).text = userNickName
                }
                initCover()
                userInfoRd = true
                if (liveInfoRd) initShareCard()
            } else {
                RxToast.error(it?.msg ?: getString(R.string.str_get_user_info_fail))
                userInfoRd = true
                if (liveInfoRd) initShareCard()
            }
        }
        viewModel.userInfo()
    }

    @SuppressLint("SetTextI18n")
    private fun getShareInfo() {
        // The image source is picked in order: the fixed check-in background when fromSource is 1,
        // then imgUrl via Glide, then the mipmap_2 resource if it is non-zero, and finally
        // CacheUtil's cached bitmap.
        if (fromSource == 1) {
            findViewById<ImageView>(R.id.iv_share_img).setBackgroundResource(R.mipmap.share_bk_cc)
        } else {
            if (isWebImage == true) {
                CoGlideUtil.glide(this, findViewById<ImageView>(R.id.iv_share_img), imgUrl)
            } else {
                if (mipmap_2 != 0){
                    binding.ivShareImg.setImageResource(mipmap_2)
                } else {
                    findViewById<ImageView>(R.id.iv_share_img).setImageBitmap(CacheUtil.getLiFoBitmap())
                }
            }

            findViewById<TextView>(R.id.tv_quotation).text = title

            if (isLucky) {
                binding.shareDescTv.text = content
            } else {
                // Outside the lucky layout, content is placed into the invitation template through
                // MessageFormat. An empty or null content leaves the layout's own text untouched.
                if (!content.isNullOrEmpty()) {
                    binding.shareDescTv.text = MessageFormat.format(
                        getString(R.string.str_common_invited_you_to_anything), content
                    )
                }
            }
        }
        // For example, liveTime "20:00" renders as the live-time label followed by ": 20:00". An
        // empty liveTime leaves tv_start_time as laid out.
        if (liveTime != "") {
            findViewById<TextView>(R.id.tv_start_time).text =
                getString(R.string.str_common_live_time) + ": " + liveTime
        }
        // Set without waiting for anything, because every step above is synchronous apart from the
        // Glide loads.
        liveInfoRd = true
        if (userInfoRd) initShareCard()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every request code is handled alike: the first grant result decides between saving the
        // current bitmap to the album and showing a permission-failure toast.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            View2BitmapUtil.saveBitmap2Album(this, bitmap)
        } else {
            RxToast.error(getString(R.string.str_common_failed_to_obtain_permissions))
        }
    }

    private fun initShareCard() {
        // The fixed one-second delay gives Glide time to put the cover and avatar into the card
        // before view2Bitmap captures it. An image that arrives later is missing from bitmap.
        Handler().postDelayed({
            if (shareUrl.isEmpty()) {
                // An empty link falls back to templeUrl from the cached config, and then to an
                // empty string if there is no config.
                shareUrl = CacheUtil.getCacheConfig()?.templeUrl ?: ""
            }
            // The QR side is 80 dp converted to pixels. The QR image is set before the snapshot so
            // that it appears in bitmap.
            val qrCodeBitmap = CodeUtils.createQRCode(shareUrl, DisplayUtil.dp2px(80f), null)
            binding.codeImg.setImageBitmap(qrCodeBitmap)
            bitmap = ImageUtils.view2Bitmap(findViewById(R.id.layout_card))
            asLoading.dismiss()
        }, 1000)
    }


    private fun initCover() {
        // The corner radius is 90 px. Because placeholder and error are both the default avatar, a
        // missing or failing userCover still shows an avatar.
        val options = RequestOptions.bitmapTransform(RoundedCorners(90))
        Glide.with(getMContext())
            .load(CoGlideUtil.getUrl(userCover))
            .placeholder(R.mipmap.common_icon_avatar)
            .error(R.mipmap.common_icon_avatar)
            .apply(options)
            .into(findViewById(R.id.riv_profile))
    }

    private fun initBottomShare() {
        shareUtils = ShareUtils.getInstance()
        UMShareAPI.get(getMContext())
        Log.d("SharePopUp", "初始化Share")
        shareRecyclerView = findViewById(R.id.share_recid)
        shareRecyclerViewMft = findViewById(R.id.share_recid_mft)
        val mListShare = ArrayList<ShareBean>()
        // The circle entry needs a video or room payload and requires that CircleFragment resolves
        // by name at runtime. If the class lookup throws, the entry is simply left out after the
        // stack trace is printed.
        if (videoGson != null || roomDetailGson != null) {
            // Only offer the circle entry when the circle module is present
            try {
                Class.forName("com.lorrefen.circle.ui.CircleFragment")
                mListShare.add(ShareBean(getString(R.string.str_common_circle), R.mipmap.share_circle, "circle"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Both of these entries depend on a non-blank wxKey, and the QQ entry below depends on
        // qqKey in the same way, so blank keys drop the matching platforms from the list.
        if (shareUtils.wxKey.isNullOrBlank().not()){
            mListShare.add(ShareBean(getString(R.string.str_common_wechat), R.mipmap.wechat_logo, "WeChat"))
            mListShare.add(ShareBean(getString(R.string.str_common_wechat_moments), R.mipmap.pengyouquan, "pyq"))
        }
        if (shareUtils.qqKey.isNullOrBlank().not()){
            mListShare.add(ShareBean(getString(R.string.str_common_qq_friend), R.mipmap.qq_logo, "QQ"))
        }
        // Saving to the album is the one entry added unconditionally, so the list is never empty.
        mListShare.add(ShareBean(getString(R.string.str_common_save_album), R.mipmap.save_ic, "save"))
        // Only the player flags get the speed and ratio entries, and these entries open the option
        // list instead of sharing.
        when (shareFlag) {
            2, 3, 4 -> {
                mListShare.add(ShareBean("倍速", R.mipmap.ic_icon_double_speed, "double_speed"))
                mListShare.add(ShareBean("画面比例", R.mipmap.ic_icon_proportion, "proportion"))
            }
        }
        val adapter = CommonShareDrawerAdapter(mListShare)
        val aliAdapter = CommonShareAliAdapter()
        // Player flags use a four-column grid plus a vertical list for the options, while other
        // flags use a single horizontal row. Only the adapter wired here is visible on screen.
        if (shareFlag == 2 || shareFlag == 3 || shareFlag == 4) {
            val layoutManager = GridLayoutManager(getMContext(), 4)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            shareRecyclerViewMft.layoutManager = layoutManager
            shareRecyclerViewMft.adapter = adapter
            val layoutManagerData = LinearLayoutManager(getMContext())
            layoutManagerData.orientation = LinearLayoutManager.VERTICAL
            binding.shareRecidMftAli.layoutManager = layoutManagerData
            binding.shareRecidMftAli.adapter = aliAdapter
        } else {
            val layoutManager = LinearLayoutManager(getMContext())
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            shareRecyclerView.layoutManager = layoutManager
            shareRecyclerView.adapter = adapter
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.shareRecItem) {
                // The UMImage wraps whatever bitmap holds at tap time and uses itself as its own
                // thumbnail.
                val image = UMImage(this, bitmap)
                image.setThumb(image)
                if (Share.shareListener != null){
                    Share.shareListener!!.share()
                }
                // The tag is matched against the key strings passed to ShareBean when mListShare
                // was built.
                when (view.tag) {
                    "WeChat" -> {
                        if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                            ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(image)
                                .setCallback(umShareListener).share()
                        } else {
                            RxToast.error(getString(R.string.str_common_wechat_not_downloaded))
                        }
                    }
                    "pyq" -> {
                        // Moments posts to WEIXIN_CIRCLE but checks for the WEIXIN install,
                        // because both targets use the same app. QZone below likewise checks for
                        // QQ.
                        if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                            ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(image)
                                .setCallback(umShareListener).share()
                        } else {
                            RxToast.error(getString(R.string.str_common_wechat_not_downloaded))
                        }
                    }
                    "sing" -> {
                        ShareAction(this).setPlatform(SHARE_MEDIA.SINA)
                            .withMedia(image)
                            .setCallback(umShareListener).share()
                    }
                    "QQ" -> {
                        if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                            ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(image)
                                .setCallback(umShareListener).share()
                        } else {
                            RxToast.error(getString(R.string.str_common_qq_not_downloaded))
                        }
                    }
                    "QZone" -> {
                        if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                            ShareAction(this).setPlatform(SHARE_MEDIA.QZONE)
                                .withMedia(image)
                                .setCallback(umShareListener).share()
                        } else {
                            RxToast.error(getString(R.string.str_common_qq_not_downloaded))
                        }
                    }
                    "save" -> {
                        // Once the snapshot exists, writes it straight to the album via
                        // View2BitmapUtil and then shows the success toast.
                        if (bitmap != null) {
                            View2BitmapUtil.saveBitmap2Album(this, bitmap)
                            RxToast.success(getString(R.string.str_common_save_success))
                        }
                    }
                    "circle" -> {
                        // ideaMode is true only when a room payload exists. Both serializable
                        // extras are always put, even when null.
                        openActivity("/circle/CircleAddIdeaActivity") {
                            withBoolean("ideaMode", roomDetailGson != null)
                            withSerializable("room_detail_rp", roomDetailGson)
                            withSerializable("video_play_gson", videoGson)
                        }
                    }
                    "double_speed" -> {
                        // Replaces the share grid with the option list and marks the stored speed.
                        // For example, a stored "1.5x" marks only that row, and nothing stored
                        // marks "1.0x". A stored value that matches none of the labels marks no
                        // row.
                        binding.shareBottomMftAli.visibility = View.VISIBLE
                        binding.shareBottomMft.visibility = View.GONE
                        var sp = SPUtils.getInstance().getString("PLAY_CODE_SPEED")
                        var shareAliList = arrayOf("0.5x", "0.75x", "1.0x", "1.25x", "1.5x","2x")
                        mListAliSpeedShare.clear()
                        for (i in 0..5) {
                            val aliShareGson = AliShareGson()
                            aliShareGson.mShareName = shareAliList[i]
                            if (shareAliList[i] == "1.0x") {
                                if (sp.isEmpty())
                                    aliShareGson.mShareBoolen = true
                                else
                                aliShareGson.mShareBoolen = sp == shareAliList[i]
                            } else{
                                aliShareGson.mShareBoolen = sp == shareAliList[i]
                            }
                            mListAliSpeedShare.add(aliShareGson)
                        }
                        aliAdapter.setList(mListAliSpeedShare)
                    }
                    "proportion" -> {
                        // Works the same way as the speed list but against PLAY_CODE_PROPORTION,
                        // with "正常" marked when nothing is stored.
                        binding.shareBottomMftAli.visibility = View.VISIBLE
                        binding.shareBottomMft.visibility = View.GONE
                        var spProportion = SPUtils.getInstance().getString("PLAY_CODE_PROPORTION")
                        var shareAliList = arrayOf("正常", "拉伸", "填充", "适配", "16:9", "4:3")
                        mListAliShare.clear()
                        for (i in 0..5) {
                            val aliShareGson = AliShareGson()
                            aliShareGson.mShareName = shareAliList[i]
                            if (shareAliList[i] == "正常") {
                                if (spProportion.isEmpty())
                                    aliShareGson.mShareBoolen = true
                                else
                                aliShareGson.mShareBoolen = spProportion == shareAliList[i]
                            } else{
                                aliShareGson.mShareBoolen = spProportion == shareAliList[i]
                            }
                            mListAliShare.add(aliShareGson)
                        }
                        aliAdapter.setList(mListAliShare)
                    }
                }
            }
        }

        // A tap marks only the tapped row and reports its name to ListenerManager.shareListener.
        // The name is then stored under whichever key's label list contains it, and the activity
        // finishes. The two label lists share no names, so exactly one key is written, for example
        // PLAY_CODE_PROPORTION = "16:9".
        aliAdapter.setOnItemChildClickListener { adapter, view, position ->
            val aliShareGson = adapter.data[position] as AliShareGson
            val shareName = aliShareGson.mShareName
            when (view.id) {
                R.id.common_share_lin -> {
                    for ((index, shareData) in aliAdapter.data.withIndex()) {
                        shareData.mShareBoolen = index == position
                    }
                    aliAdapter.notifyDataSetChanged()

                    if (ListenerManager.shareListener != null){
                        ListenerManager.shareListener!!.onItemSelected(aliShareGson.mShareName)
                    }
                    var shareAliList = arrayOf("正常", "拉伸", "填充", "适配", "16:9", "4:3")
                    for (i in shareAliList.indices) {
                        if (shareName == shareAliList[i]) {
                            SPUtils.getInstance().put("PLAY_CODE_PROPORTION", aliShareGson.mShareName)
                        }
                    }
                    var shareSpeedAliList = arrayOf("0.5x", "0.75x", "1.0x", "1.25x", "1.5x","2x")
                    for (i in shareSpeedAliList.indices) {
                        if (shareName == shareSpeedAliList[i]) {
                            SPUtils.getInstance().put("PLAY_CODE_SPEED", aliShareGson.mShareName)
                        }
                    }
                    finish()
                }
            }
        }

        findViewById<Button>(R.id.cancelShare).setOnClickListener {
            finish()
        }

        findViewById<Button>(R.id.cancelShare_mft).setOnClickListener {
            finish()
        }

        // Unlike the other two cancel buttons, this one does not finish: it hides the option list
        // and brings back the player share grid.
        findViewById<Button>(R.id.cancelShare_mft_Ali).setOnClickListener {
            binding.shareBottomMftAli.visibility = View.GONE
            binding.shareBottomMft.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded to UMShareAPI so that the share SDK can complete the flow and
        // report to umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Receives the outcome of every ShareAction here: success is only logged, failure shows a
     * toast and logs the throwable's message, cancellation shows a toast, and the start event does
     * nothing.
     */
    private val umShareListener: UMShareListener = object : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA) {

        }

        override fun onResult(platform: SHARE_MEDIA) {
            Log.d("plat", "platform$platform")
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            RxToast.error(getString(R.string.str_common_sharing_fail))
            Log.d("SharePopup", "throw:" + t.message)
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            RxToast.info(getString(R.string.str_common_share_cancel))
        }
    }

    interface OnShareItemSelectListener {
        fun onItemSelected(shareName: String)
    }
}
