/*
 * Shows one image category, loaded by the id the hosting activity passed, as a title, a plain-text
 * description and a pager of zoomable images. initView binds the layout and places the title bar
 * below the status bar. initData registers the observer before it shows the loading dialog and
 * sends the request, so the result cannot arrive unobserved. Each result closes the dialog and
 * replaces the pager adapter.
 */
package com.lorrefen.nslibrary.ui.img

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import com.base.util.StatusBarUtil
import com.base.widget.LoadingDialog
import com.base.widget.PinchImageView
import com.blankj.utilcode.util.RegexUtils
import com.lorrefen.common.net.lib.LibNewsViewModel
import com.lorrefen.common.ui.base.BaseUIFragment
import com.lorrefen.common.util.glide.CoGlideUtil
import com.lorrefen.nslibrary.R
import com.lorrefen.nslibrary.databinding.FragmentLibImgInfoBinding

class LibImgInfoFragment : BaseUIFragment() {

    val dialog by lazy { LoadingDialog(context) }

    private lateinit var binding: FragmentLibImgInfoBinding

    /**
     * Read from the activity parameters on every access, falling back to 0 when the key is absent.
     */
    val resId: Int get() = getFragmentActivityParam("res id", 0)

    private val viewModel by lazy { ViewModelProvider(this).get(LibNewsViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.fragment_lib_img_info

    override fun initView(view: View) {
        super.initView(view)
        binding = FragmentLibImgInfoBinding.bind(view)
        // Content is laid out under the status bar after this, so the title bar gets a top margin
        // equal to the status bar height.
        StatusBarUtil.setNoStatusBar(requireActivity())
        (binding.imgInfoBar.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            StatusBarUtil.getStatusBarHeight(mContext())
    }

    override fun initData() {
        super.initData()
        viewModel.imgListInfo.observe(this) { gson ->
            dialog.cancel()
            binding.imgInfoBar.titleText = gson?.data?.docImgsCategory?.categoryName ?: ""
            // strip HTML tags from the category description
            binding.imgInfoTxt.text = RegexUtils.getReplaceAll(gson?.data?.docImgsCategory?.categoryDesc ?: "", "</?[^>]+>", "")
            binding.imgInfoVp.adapter = object : PagerAdapter() {
                // With no image list the pager still has one page, and that page's image URL
                // resolves to null.
                override fun getCount(): Int = gson.data?.imgsList?.size ?: 1
                // instantiateItem returns the page view itself as its key, so an identity check
                // matches a page to its view.
                override fun isViewFromObject(view: View, o: Any): Boolean = view === o
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val view = View.inflate(requireContext(), R.layout.lib_item_banner, null)
                    CoGlideUtil.glide(requireContext(), view.findViewById<PinchImageView>(R.id.main_banner_img), gson.data?.imgsList?.get(position)?.imgUrl)
                    container.addView(view)
                    return view
                }
                override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                    container.removeView(obj as View)
                }
            }
            // Keeps up to 99 pages on each side of the current one attached instead of destroyed.
            binding.imgInfoVp.offscreenPageLimit = 99
        }
        dialog.show()
        viewModel.getImgInfo(resId)
    }

}
