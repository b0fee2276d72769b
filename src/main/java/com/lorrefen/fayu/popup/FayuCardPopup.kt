/*
 * Shows a centered card popup for one DocFoGson entry: a fixed card background and icons, the
 * entry's content and quote in a bundled typeface, and its image loaded from a cached URL prefix.
 * onCreate sets all of this up once the layout from getImplLayoutId is inflated. The callback is
 * read from the field only when a tap happens, so setOnclickImg may be called before or after
 * show. The cancel image closes the popup, and the content area runs the stored callback, which
 * does nothing while none is set.
 */
package com.lorrefen.fayu.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.lxj.xpopup.core.CenterPopupView
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.net.json.DocFoGson
import com.lorrefen.common.util.glide.CoGlideUtil
import com.lorrefen.fayu.R

class FayuCardPopup(context: Context, var gson: DocFoGson) : CenterPopupView(context) {
    /**
     * Run on a tap on the card content area; stays null until setOnclickImg is called.
     */
    private var method :(() -> Unit)? = null
    override fun getImplLayoutId(): Int {
        return R.layout.popup_fayu_card
    }

    override fun onCreate() {
        super.onCreate()
        val mImg = findViewById<ImageView>(R.id.popup_fayu_random_background)
        mImg.setBackgroundResource(R.mipmap.ic_icon_fayu_card)
        findViewById<ImageView>(R.id.fayu_icon_img).setImageResource(R.mipmap.ic_icon_card_txt)
        // Swaps which of these two views is visible, so only fayu_view_anfu takes space in the
        // card.
        findViewById<View>(R.id.fayu_view).visibility = View.GONE
        findViewById<View>(R.id.fayu_view_anfu).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ic_fayu_img).setImageResource(R.mipmap.ic_icon_card_dou)

        // Same view as contentMT below; two lines with an ending ellipsis keep long content from
        // growing the card.
        val mCanTitle  = findViewById<TextView>(R.id.fayu_content)
        mCanTitle.maxLines = 2
        mCanTitle.ellipsize = TextUtils.TruncateAt.END
        findViewById<ImageView>(R.id.popup_fayu_random_cancel).setOnClickListener {
            dismiss()
        }
        val contentMT = findViewById<TextView>(R.id.fayu_content)
        val quoteMT = findViewById<TextView>(R.id.fayu_titler)
        val mImgBG = findViewById<RoundedImageView>(R.id.fayu_img)
        contentMT.text = gson.content
        quoteMT.text = gson.quote
        // getFont can return null, in which case both texts keep their default typeface.
        val typeface = ResourcesCompat.getFont(context, R.font.fontquan_xinyijjxiangsong_regular)
        if (typeface != null) {
            contentMT.typeface = typeface
            quoteMT.typeface = typeface
        }
        // The image URL is the cached config's templePrefixImg followed by the entry's image path.
        CoGlideUtil.glide(context, mImgBG, (CacheUtil.getCacheConfig()?.templePrefixImg ?: "") + gson?.image)
        findViewById<RelativeLayout>(R.id.random_fayu_card_content_rl).setOnClickListener {
            this.method?.invoke()
        }
    }
    fun setOnclickImg(method : () -> Unit){
        this.method = method
    }
}
