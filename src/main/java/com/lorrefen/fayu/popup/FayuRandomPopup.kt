/*
 * Shows a centered popup with a DocFoGson entry's content and quote in vertical text views. Four
 * areas run the same stored callback: the image block, the content, the outer layout and the
 * quote. Any tap on the card therefore counts as one action, and only the cancel image dismisses
 * it. The callback is read from the field on each tap, so setOnclickImg can be called at any time
 * before the user taps.
 */
package com.lorrefen.fayu.popup

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.devilist.advancedtextview.VerticalTextView
import com.lxj.xpopup.core.CenterPopupView
import com.lorrefen.common.net.json.DocFoGson
import com.lorrefen.fayu.R

class FayuRandomPopup(context: Context, var gson: DocFoGson) : CenterPopupView(context) {
    private var method :(() -> Unit)? = null
    override fun getImplLayoutId(): Int {
        return R.layout.popup_fayu_random
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<VerticalTextView>(R.id.random_fayu_card_content).text = gson?.content
        findViewById<VerticalTextView>(R.id.popup_fayu_random_titile).text = gson?.quote
        findViewById<ImageView>(R.id.popup_fayu_random_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<RelativeLayout>(R.id.popup_fayu_img_rl).setOnClickListener {
            method?.invoke()
        }
        findViewById<VerticalTextView>(R.id.random_fayu_card_content).setOnClickListener {
            method?.invoke()
        }
        findViewById<LinearLayout>(R.id.popup_fayu_random_ll).setOnClickListener {
            method?.invoke()
        }
        findViewById<VerticalTextView>(R.id.popup_fayu_random_titile).setOnClickListener {
            method?.invoke()
        }
    }
    fun setOnclickImg(method : () -> Unit){
        this.method = method
    }
}
