/*
 * Screens the course counter opens for which the first commit names no list, bean or adapter: each
 * shows its title only. ScoreListActivity (排行榜), CourseStatisticalActivity (统计).
 */
package com.lorrefen.course.ui

import android.view.View
import com.base.widget.BaseTitleBar
import com.lorrefen.common.ui.base.BaseUIActivity

open class TitledScreen(private val title: String) : BaseUIActivity() {
    override fun getContentView(): View = BaseTitleBar(this, null).apply { setTitleText(title) }
}

class ScoreListActivity : TitledScreen("排行榜")
class CourseStatisticalActivity : TitledScreen("统计")
