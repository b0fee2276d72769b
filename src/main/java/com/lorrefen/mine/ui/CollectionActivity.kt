/*
 * Builds a four-page pager of CollectionFragment instances with matching tab titles, and switches
 * all of them between browsing and manage mode from one button. The fragments list is filled once
 * in initFragmentPager for the pager; onMultiClick toggles the pages the pager added, which after a
 * re-creation are the restored ones, so initView must build the pager before wiring the listener.
 * ifManager only drives the button label, while each fragment flips its own mode through
 * showLeftBox; the two stay in step because every toggle goes through onMultiClick.
 */
package com.lorrefen.mine.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lorrefen.common.ui.base.BaseUIActivity
import com.base.widget.tablayout.TitleFragmentPagerAdapter
import com.lorrefen.mine.R
import com.lorrefen.mine.databinding.ActivityCollectionBinding

class CollectionActivity : BaseUIActivity() {
    private lateinit var bindingView: ActivityCollectionBinding
    /**
     * The pager adapter's pages, in the same index order as the tab titles.
     */
    private val fragments = java.util.ArrayList<Fragment>()
    /**
     * 0 means browsing and 1 means manage mode; it only selects the button text.
     */
    private var ifManager = 0
    private lateinit var meCleanVp: ViewPager
    override fun getContentView(): View {
        bindingView = ActivityCollectionBinding.inflate(layoutInflater)
        return bindingView.root
    }

    override fun initView() {
        super.initView()

        initFragmentPager()
        initListener()
    }


    /**
     * 加载四个tab对应的内容
     */
    fun initFragmentPager() {
        val titles: MutableList<String> = java.util.ArrayList()
        titles.add(getString(R.string.str_common_album))
        titles.add(getString(R.string.str_common_video))
        titles.add(getString(R.string.str_common_audio))

        titles.add(getString(R.string.str_common_essay))
        // Pages pair with titles by index: the album tab gets 2, video gets 0, audio gets 1 and
        // essay gets 3.
        fragments.add(CollectionFragment(2))
        fragments.add(CollectionFragment(0))
        fragments.add(CollectionFragment(1))
        fragments.add(CollectionFragment(3))
        meCleanVp = bindingView.meCleanVp
        meCleanVp.adapter =
            TitleFragmentPagerAdapter(supportFragmentManager, fragments, titles)
        val clearTabLayout = bindingView.meTopCleanNavigation
        clearTabLayout.setViewPager(bindingView.meCleanVp)
        meCleanVp.currentItem = 0
        // With a limit equal to the page count (4), all pages stay loaded, so each fragment has
        // built its adapter before showLeftBox is called on it.
        meCleanVp.offscreenPageLimit = fragments.size
    }

    fun initListener() {
        bindingView.collectionRevise.setOnClickListener(this)


    }

    override fun onMultiClick(v: View) {
        when (v) {
            bindingView.collectionRevise -> {
                // Every page is toggled, not just the visible one, so all tabs enter or leave
                // manage mode together.
                for (fragment in supportFragmentManager.fragments) {
                    (fragment as? CollectionFragment)?.showLeftBox()
                }
                // The label alternates: the manage text shows "cancel" while in manage mode, and
                // back again.
                if (ifManager == 0) {
                    ifManager = 1
                    bindingView.collectionRevise.text =
                        getString(R.string.str_common_cancel)
                } else {
                    ifManager = 0
                    bindingView.collectionRevise.text =
                        getString(R.string.str_mine_manage)
                }
            }
        }
    }
}
