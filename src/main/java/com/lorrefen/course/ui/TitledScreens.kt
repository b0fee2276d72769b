/*
 * Screens the course screens open that are not part of this project: each shows its title only.
 * AddCourseActivity (新增功课), CourseInstructionsActivity (功课说明), CourseContentActivity (功课内容),
 * ScoreListActivity (排行榜), CourseStatisticalActivity (统计); DailyStudyListFragment and
 * DailyStudyRecordFragment are the daily study list and record tabs.
 */
package com.lorrefen.course.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.base.widget.BaseTitleBar
import com.lorrefen.common.ui.base.BaseUIActivity

open class TitledScreen(private val title: String) : BaseUIActivity() {
    override fun getContentView(): View = BaseTitleBar(this, null).apply { setTitleText(title) }
}

class AddCourseActivity : TitledScreen("新增功课")
class CourseInstructionsActivity : TitledScreen("功课说明")
class CourseContentActivity : TitledScreen("功课内容")
class ScoreListActivity : TitledScreen("排行榜")
class CourseStatisticalActivity : TitledScreen("统计")

open class TitledTab(private val title: String) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = title }
}

class DailyStudyListFragment : TitledTab("每日修课")
class DailyStudyRecordFragment : TitledTab("修课记录")
