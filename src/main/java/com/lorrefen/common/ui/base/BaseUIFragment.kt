/*
 * Base of the app's fragments: the layout of getLayoutId is inflated, then initView(view) and
 * initData() run. Clicks routed to this listener are debounced into onMultiClick, and showing or
 * hiding the fragment (BaseUIActivity.showFragment) reports onVisibleChange.
 */
package com.lorrefen.common.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.base.ui.BaseFragment

abstract class BaseUIFragment : BaseFragment(), View.OnClickListener {

    private var lastClickTime = 0L

    val mContext: Context
        get() = requireContext()

    fun mContext(): Context = requireContext()

    abstract override fun getLayoutId(): Int

    open fun initData() {}

    open fun onMultiClick(v: View) {}

    open fun onVisibleChange(isVisible: Boolean) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onVisibleChange(!hidden)
    }

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < 500L) return
        lastClickTime = now
        onMultiClick(v)
    }

    /** A param of the screen this fragment was opened in by openFragment, else default. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getFragmentActivityParam(key: String, default: T): T {
        val params = activity?.intent?.getBundleExtra(FragmentContainerActivity.KEY_PARAMS)
        return (params?.get(key) as? T) ?: default
    }

    fun openActivity(path: String, block: Postcard.(Postcard) -> Unit = {}) =
        BaseUIActivity.openActivity(path, block)

    fun openFragment(path: String, block: Bundle.(Bundle) -> Unit = {}) =
        BaseUIActivity.openFragment(requireContext(), path, block)

    fun finish() {
        activity?.finish()
    }
}
