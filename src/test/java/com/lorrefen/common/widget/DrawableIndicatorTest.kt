/*
 * Checks that DrawableIndicator measures to one bitmap per banner page plus the gaps between
 * pages, and that an instance built without drawables measures to zero width instead of throwing.
 */
package com.lorrefen.common.widget

import android.app.Activity
import android.graphics.BitmapFactory
import android.view.View
import com.lorrefen.common.R
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawableIndicatorTest {

    @Test
    fun bannerIndicatorLaysOutOneBitmapAPageAndNeedsNoAttributes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Three pages in the adapter set the page count the indicator lays out.
        val banner = Banner<String, BannerImageAdapter<String>>(activity)
        banner.setAdapter(object : BannerImageAdapter<String>(listOf("a", "b", "c")) {
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {}
        })
        val indicator = DrawableIndicator(activity, R.mipmap.main_icon_home, R.mipmap.main_icon_home_selected)
        banner.setIndicator(indicator)
        // UNSPECIFIED specs let the indicator report its own size, with nothing to clip it.
        indicator.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val selected = BitmapFactory.decodeResource(activity.resources, R.mipmap.main_icon_home_selected)
        // Three pages give three bitmaps and two gaps; with a selected width of 60 and a space of
        // 10 this is 3*60 + 2*10 = 200. The width of the selected bitmap is the one used here.
        assertEquals(3 * selected.width + 2 * indicator.indicatorConfig.indicatorSpace, indicator.measuredWidth)

        // Made in code, without the drawable attributes, it draws nothing instead of failing.
        val plain = DrawableIndicator(activity)
        banner.setIndicator(plain)
        plain.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // With no drawables given, nothing is laid out, so the width is 0.
        assertEquals(0, plain.measuredWidth)
    }
}
