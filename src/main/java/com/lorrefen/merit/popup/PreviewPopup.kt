/*
 * Shows a centered popup that loads an image and overlays text boxes placed by fractions of the
 * image's measured size. onCreate starts the Glide load. A pre-draw listener then waits until the
 * image has a non-zero size, resizes the frame to match it, and adds one LinearLayout holding a
 * TextView for each ContentJson entry. Each text is read from paramMap by the entry's name, with
 * digits turned into Chinese through Int2BigUtil.
 */
package com.lorrefen.merit.popup

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.core.CenterPopupView
import com.lorrefen.common.util.glide.CoGlideUtil
import com.lorrefen.merit.R
import com.lorrefen.merit.net.bean.ContentJson
import com.lorrefen.merit.utils.Int2BigUtil

import java.util.regex.Pattern

/**
 * 描    述: 预览弹窗
 */
class PreviewPopup(
    var mContext: Context,
    var imgStr: String,
    var contentJson: ContentJson,
    var paramMap: HashMap<String, Any>
) :
    CenterPopupView(mContext) {
    /**
     * Measured image size, null until a pre-draw pass finds one; the layout math reads these with
     * !! only after the zero and null check.
     */
    private var mWidth: Int? = null
    private var mHeight: Int? = null
    private lateinit var photo: ImageView
    private lateinit var mLayout: FrameLayout

    override fun getImplLayoutId(): Int {
        return R.layout.popup_preview
    }

    override fun onCreate() {
        super.onCreate()
        mLayout = findViewById(R.id.rl_photo)
        photo = findViewById(R.id.iv_hover_img)
        // Requests the image at its own pixel size instead of scaling it to the view.
        val options = RequestOptions().override(Target.SIZE_ORIGINAL)
        val builder = Glide.with(mContext).load(CoGlideUtil.getUrl(imgStr)).apply(options)
        builder.into(photo)
        // 等图片测量出宽高后再布局文字并移除监听
        val observer = photo.viewTreeObserver
        observer.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                mWidth = photo.measuredWidth
                mHeight = photo.measuredHeight
                if (mWidth == 0 || mWidth == null || mHeight == null || mHeight == 0) {
                    // Returning false cancels this frame's draw and keeps the listener, so the
                    // check repeats until the image has been loaded and measured.
                    return false
                }
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(this)
                }
                // 设置layout的宽高
                val layoutParams: ViewGroup.LayoutParams = mLayout.layoutParams
                layoutParams.width = mWidth ?: 0
                layoutParams.height = mHeight ?: 0
                mLayout.layoutParams = layoutParams
                mLayout.requestLayout()
                // 设置位置布局
                for (Json in contentJson) {
                    // 每段文字放在一个LinearLayout中
                    val layout = LinearLayout(mContext)
                    // 按图片宽高的比例设置每段布局的宽高
                    val paramsLayout = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    if (Json.height != 0) {
                        if (Json.width != 0) {
                            // A size is set only when both width and height are non-zero; for
                            // example, an image height of 800 with pHeight 0.1 gives 80px.
                            // Otherwise the box wraps its text.
                            paramsLayout.height = (mHeight!! * (Json.pHeight ?: 0.0)).toInt()
                            paramsLayout.width = (mWidth!! * (Json.pWidth ?: 0.0)).toInt()
                        }
                    }

                    layout.layoutParams = paramsLayout
                    // 添加文字，数字转为中文
                    val textView = TextView(mContext)
                    // A numeric supplyMoney is converted as one whole number; a value such as
                    // "12.5" is parsed as a double and truncated to 12 first.
                    textView.text = if( (Json.name == "supplyMoney").and(paramMap[Json.name]?.toString()?.toDoubleOrNull() != null)) {
                        Int2BigUtil.int2big(paramMap[Json.name].toString().toDouble().toLong())
                    }else{
                        val buffer = StringBuilder()
                        val pattern = Pattern.compile("[0-9]")
                        var startIndex=0
                        // Walks the text one character at a time: each digit is converted on its
                        // own by int2Chinese and any other character is copied, so "A12" gives A
                        // followed by two separately converted digits. A missing key yields the
                        // text "null".
                        for ((index,char)in paramMap[Json.name].toString().withIndex()){
                            val matcher = pattern.matcher(char.toString())
                            val endIndex = index+1
                            if(matcher.matches()){
                                val substring = paramMap[Json.name].toString().substring(startIndex, endIndex)
                                buffer.append(Int2BigUtil.int2Chinese(substring.toInt()))
                            }else{
                                buffer.append(paramMap[Json.name].toString().substring(startIndex,endIndex))
                            }
                            startIndex=index+1
                        }
                        buffer.toString()
                    }
                    // 设置textsize
                    textView.textSize = SizeUtils.px2sp(
                        (mWidth!! * (Json.pSize ?: 0.0)).toFloat()
                    ).toFloat()
                    // 把部件加到布局
                    layout.addView(textView)
                    mLayout.addView(layout)
                    // 设置文字的排列和对齐
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Any orientation other than "row" is vertical: setEms(1) makes the text one
                    // character wide, so each character wraps onto its own line.
                    if (Json.orientation != "row") {
                        // 每行一个字，竖排显示
                        textView.setEms(1)
                        layout.gravity = Gravity.CENTER_HORIZONTAL
                    } else {
                        layout.gravity = Gravity.CENTER_VERTICAL
                    }
                    textView.layoutParams = params
                    // 设置布局的x坐标和y坐标
                    layout.x = (mWidth!! * (Json.pLeft ?: 0.0)).toFloat()
                    // Position is also a fraction of the image size; for example, pLeft 0.25 on a
                    // 400px-wide image puts the box at x=100.
                    layout.y = (mHeight!! * (Json.pTop ?: 0.0)).toFloat()
                }
                // Returning true lets this frame draw with the new overlays.
                return true
            }
        })
    }


}
