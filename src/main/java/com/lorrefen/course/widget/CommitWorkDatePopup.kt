/*
 * The report popup of a daily course: the count done, the day it is for (today unless another past
 * day is picked), over how many days when continuous reporting is on, and how many people did it
 * (unless isNotUsePersonInput). Confirm hands count, the day's time in seconds and the days to the
 * commit callback; cancel calls the other one. Both close the popup.
 */
package com.lorrefen.course.widget

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lorrefen.common.util.TimeUtil
import com.lorrefen.common.widget.CourseTimeSelectorPopup
import com.lorrefen.course.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import java.util.Calendar
import java.util.Date

class CommitWorkDatePopup(
    context: Context,
    courseId: Long,
    private val courseName: String,
    private val continuous: Boolean
) : CenterPopupView(context) {

    var isNotUsePersonInput = false
    private var onCommit: (Long, Long, Long) -> Unit = { _, _, _ -> }
    private var onCancel: () -> Unit = {}
    private val day: Calendar = Calendar.getInstance()

    /** People who did it, as typed; null when not asked or left empty. */
    val groupCommitPersonNum: Int?
        get() = if (isNotUsePersonInput) null else findViewById<EditText>(R.id.et_person_num).text.toString().toIntOrNull()

    fun setListenerCallBack(commit: (Long, Long, Long) -> Unit, cancel: () -> Unit) {
        onCommit = commit
        onCancel = cancel
    }

    override fun getImplLayoutId() = R.layout.course_popup_commit_work

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_popup_title).text = courseName
        findViewById<View>(R.id.ll_days).visibility = if (continuous) View.VISIBLE else View.GONE
        findViewById<View>(R.id.ll_person).visibility = if (isNotUsePersonInput) View.GONE else View.VISIBLE
        val dayText = findViewById<TextView>(R.id.tv_commit_day)
        dayText.text = TimeUtil.getStringByFormat(day.timeInMillis, TimeUtil.dateFormatYMD)
        dayText.setOnClickListener {
            val start = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }
            XPopup.Builder(context).asCustom(CourseTimeSelectorPopup(context).setMode(TimePickerPopup.Mode.YMD)
                .setDefaultDate(day).setDateRange(start, Calendar.getInstance())
                .setTimePickerListener(object : TimePickerListener {
                    override fun onTimeChanged(date: Date) {}
                    override fun onTimeConfirm(date: Date, view: View?) {
                        val picked = Calendar.getInstance().apply { time = date }
                        day.set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH))
                        dayText.text = TimeUtil.getStringByFormat(day.timeInMillis, TimeUtil.dateFormatYMD)
                    }
                })).show()
        }
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            onCancel()
        }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            val count = findViewById<EditText>(R.id.et_commit_num).text.toString().toLongOrNull() ?: 0L
            val days = if (continuous) findViewById<EditText>(R.id.et_days).text.toString().toLongOrNull() ?: 1L else 1L
            onCommit(count, day.timeInMillis / 1000, days)
        }
    }
}
