/*
 * Base of the app's screens. onCreate runs the template in order: initRoot (before the theme is
 * applied; false finishes the screen), initState, ARouter field injection, setContentView with
 * getContentView, initView, initData. Clicks routed to this listener are debounced into
 * onMultiClick. The companion opens routes and home menu entries for callers without a screen.
 */
package com.lorrefen.common.ui.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.base.widget.LoadingDialog
import com.lorrefen.common.config.TempleConfig
import com.lorrefen.common.net.json.MenuBean

abstract class BaseUIActivity : AppCompatActivity(), View.OnClickListener {

    @JvmField
    var mContext: Context = this

    private var loadingDialog: LoadingDialog? = null
    private var lastClickTime = 0L

    @get:JvmName("dialogProperty")
    val dialog: LoadingDialog
        get() = getDialog()

    fun getDialog(): LoadingDialog {
        return loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
    }

    fun getMContext(): Context = mContext

    abstract fun getContentView(): View

    open fun initRoot(): Boolean = true

    open fun initState(savedInstanceState: Bundle?) {}

    open fun initView() {}

    open fun initData() {}

    open fun onMultiClick(v: View) {}

    /** true when the screen turned to landscape. */
    open fun setOrientationManager(orientation: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        val goOn = initRoot()
        super.onCreate(savedInstanceState)
        if (!goOn) {
            finish()
            return
        }
        initState(savedInstanceState)
        ARouter.getInstance().inject(this)
        setContentView(getContentView())
        initView()
        initData()
    }

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < CLICK_INTERVAL) return
        lastClickTime = now
        onMultiClick(v)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setOrientationManager(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun getFontScale(context: Context): Float = context.resources.configuration.fontScale

    // Fragments of this screen, added once by initFragment and switched by showFragment.
    private val pageFragments = mutableListOf<Fragment>()

    /** Adds every fragment to the container, showing only showIndex. */
    fun initFragment(containerId: Int, fragments: MutableList<Fragment>, showIndex: Int) {
        pageFragments.clear()
        pageFragments.addAll(fragments)
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.forEach { transaction.remove(it) }
        fragments.forEachIndexed { index, fragment ->
            transaction.add(containerId, fragment)
            if (index != showIndex) transaction.hide(fragment)
        }
        transaction.commitNow()
    }

    /** Shows the fragment at position and hides the others. */
    open fun showFragment(position: Int) {
        if (position !in pageFragments.indices) return
        val transaction = supportFragmentManager.beginTransaction()
        pageFragments.forEachIndexed { index, fragment ->
            if (index == position) transaction.show(fragment) else transaction.hide(fragment)
        }
        transaction.commitNowAllowingStateLoss()
    }

    /**
     * Opened from a desktop shortcut or link "afs://<package>/showFragment/<index>": hands the
     * index to showFrag once and clears the link.
     */
    fun checkWebOpenApp(showFrag: (Int) -> Unit) {
        val uri = intent?.data ?: return
        val segments = uri.pathSegments
        if (uri.scheme == "afs" && segments.size >= 2 && segments[0] == "showFragment") {
            segments[1].toIntOrNull()?.let(showFrag)
        }
        intent.data = null
    }

    fun openFragment(path: String, block: Bundle.(Bundle) -> Unit = {}) =
        openFragment(this, path, block)

    companion object {
        private const val CLICK_INTERVAL = 500L

        @JvmStatic
        @JvmOverloads
        fun openActivity(path: String, block: Postcard.(Postcard) -> Unit = {}) {
            ARouter.getInstance().build(path).also { block(it, it) }.navigation()
        }

        /**
         * Opens a fragment, by class name or ARouter path, in a screen of its own; the bundle is
         * its arguments and the screen's params (BaseUIFragment.getFragmentActivityParam).
         */
        fun openFragment(context: Context, path: String, block: Bundle.(Bundle) -> Unit = {}) {
            val params = Bundle().also { block(it, it) }
            context.startActivity(Intent(context, FragmentContainerActivity::class.java)
                .putExtra(FragmentContainerActivity.KEY_FRAGMENT, path)
                .putExtra(FragmentContainerActivity.KEY_PARAMS, params)
                .addFlags(if (context is android.app.Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        /**
         * Opens a home menu entry: an entry of a library category opens its list (as a section's
         * "more" does); any other entry is handed to showFrag as the index of the bottom tab of its
         * name, -1 when no tab has it (the host then tells the user it is not available yet).
         */
        fun tabItemClickOpen(bean: MenuBean?, showFrag: (Int) -> Unit) {
            bean ?: return
            if (bean.targetTab in LIB_TABS) {
                openActivity("/lib/anfu/AnfuGeneralActivity") {
                    withInt("lib anfu general article code", bean.targetCateId ?: -1)
                    withSerializable("general article gson", bean)
                }
            } else {
                showFrag(TempleConfig.homePageTxtLst.indexOfFirst { it.getName() == bean.productName })
            }
        }

        private val LIB_TABS = listOf("news", "newsAlbum", "av", "img", "article")
    }
}
