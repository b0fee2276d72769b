/*
 * Hosts one fragment opened by openFragment: KEY_FRAGMENT names it by class or ARouter path,
 * KEY_PARAMS becomes its arguments.
 */
package com.lorrefen.common.ui.base

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Hosts a fragment named by KEY_FRAGMENT and passes it the KEY_PARAMS bundle as its arguments.
 */
class FragmentContainerActivity : BaseUIActivity() {

    private val container by lazy { FrameLayout(this).apply { id = View.generateViewId() } }

    override fun getContentView(): View = container

    override fun initView() {
        super.initView()
        // Without a fragment name there is nothing to host, so the screen closes.
        val name = intent.getStringExtra(KEY_FRAGMENT) ?: return finish()
        // A name starting with "/" is an ARouter path; a result that is not a Fragment closes the
        // screen.
        val fragment = if (name.startsWith("/")) {
            ARouter.getInstance().build(name).navigation() as? Fragment
        } else {
            // Any other name is a class name built through its no-argument constructor;
            // Class.forName or getDeclaredConstructor throws if either is absent.
            Class.forName(name).getDeclaredConstructor().newInstance() as Fragment
        } ?: return finish()
        // This is the same bundle getFragmentActivityParam reads from the intent, so the arguments
        // and the screen's params match.
        fragment.arguments = intent.getBundleExtra(KEY_PARAMS)
        supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
    }

    companion object {
        const val KEY_FRAGMENT = "fragment name"
        const val KEY_PARAMS = "fragment params"
    }
}
