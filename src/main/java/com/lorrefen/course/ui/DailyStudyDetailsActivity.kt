/*
 * Shows one daily-study course as HTML in a web view and lets the user mark it finished. The
 * course id, an ordered list of course ids and a time arrive through the intent; the id and time
 * drive both the detail request and the finish call. The detail observer fills the page and sets
 * the button state. The finish-status observer restyles the button and, when the course is not
 * last in the list, opens the next course in a new instance of this activity and closes this one.
 */
package com.lorrefen.course.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lorrefen.common.net.lib.LibNewsViewModel
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.common.util.InitWebView
import com.lorrefen.course.R
import com.lorrefen.course.databinding.ActivityDailyStudyDetailsBinding
import com.lorrefen.course.viewmodel.CourseViewModel

class DailyStudyDetailsActivity : BaseUIActivity() {

    private lateinit var binding: ActivityDailyStudyDetailsBinding

    override fun getContentView(): View {
        binding = ActivityDailyStudyDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Keeps the loaded course HTML so it can be shown again after an orientation change; empty
     * means nothing has loaded yet.
     */
    private var messageInfo: String = ""

    private val viewModel: LibNewsViewModel by lazy { ViewModelProvider(this)[LibNewsViewModel::class.java] }

    private val courseViewModel: CourseViewModel by lazy { ViewModelProvider(this)[CourseViewModel::class.java] }

    override fun initData() {
        super.initData()
        InitWebView.setWebView(binding.infoWeb, true)
        viewModel.dailyStudy.observe(this) {
            if (it != null) {
                messageInfo = it.courseContent ?: ""
                InitWebView.setWebText(binding.infoWeb, messageInfo)
            }
            // A status of 1 gives the button its finished text, colour and background from the
            // start.
            if (it?.finishStatus == 1) {
                binding.onceFinish.text = getString(R.string.have_finished)
                binding.onceFinish.setTextColor(Color.BLACK)
                binding.onceFinish.setBackgroundResource(R.drawable.one_finished_shape)
            }
        }

        binding.dsTitleBar.setTitleText(getString(R.string.course_detail))
        // Missing extras fall back to 0 for the id and the time, and to null for the list, which
        // skips both list walks below.
        val id = intent.getIntExtra("CONTENT ID", 0)
        val dataValues = intent.getIntArrayExtra("data list")
        val time = intent.getLongExtra("time", 0)
        viewModel.dailyCourseDetail(id, time)
        binding.onceFinish.setOnClickListener { courseViewModel.finishCourse(id, time) }

        // On the last course of the list, show the finish label up to the first comma
        dataValues?.forEachIndexed { index, i ->
            if (i == id && index == dataValues.size - 1) {
                val tipText = getString(R.string.finish_ds)
                // Example: for the list [4, 7, 9] and id 9, the match is at index 2, the last one,
                // so the label becomes the part of finish_ds before its first comma.
                binding.onceFinish.text = tipText.substring(0, tipText.indexOf(","))
            }
        }

        courseViewModel.dailyStatusLiveData.observe(this) {
            if (it.data == true) {
                binding.onceFinish.text = getString(R.string.have_finished)
                binding.onceFinish.setTextColor(Color.BLACK)
                binding.onceFinish.setBackgroundResource(R.drawable.one_finished_shape)

                // Open the next course of the list, if there is one
                dataValues?.forEachIndexed { index, i ->
                    if (i == id && index < dataValues.size - 1) {
                        // Example: for the list [4, 7, 9] and id 7, index 1 is below 2, so the
                        // next activity receives id 9 along with the full list.
                        val bundle = Bundle()
                        bundle.putInt("CONTENT ID", dataValues[index + 1])
                        bundle.putIntArray("data list", dataValues)
                        bundle.putLong("time", time)
                        startActivity(
                            Intent(
                                this, DailyStudyDetailsActivity::class.java
                            ).apply { putExtras(bundle) })
                        finish()
                    }
                }
            }
        }
    }

    override fun setOrientationManager(orientation: Boolean) {
        super.setOrientationManager(orientation)
        // Clearing the web view before reloading makes the same HTML render again in the new
        // layout.
        if (messageInfo.isNotEmpty()) {
            InitWebView.setWebText(binding.infoWeb, "")
            InitWebView.setWebText(binding.infoWeb, messageInfo)
        }
    }
}
