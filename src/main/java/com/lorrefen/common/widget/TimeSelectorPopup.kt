/*
 * The date picker with a header that spells out the date to confirm (year first). isNotNull: the
 * picker opened without a date of the caller's, so the header marks the preset date as today's.
 */
package com.lorrefen.common.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeSelectorPopup(context: Context, private val isNotNull: Boolean = false) : TimePickerPopup(context) {

    private lateinit var header: TextView

    override fun createContent(): View {
        val box = super.createContent() as LinearLayout
        header = TextView(context).apply { gravity = Gravity.CENTER }
        box.addView(header, 1)
        showDate(isNotNull)
        return box
    }

    override fun setTimePickerListener(listener: TimePickerListener): TimePickerPopup =
        super.setTimePickerListener(object : TimePickerListener {
            override fun onTimeChanged(date: Date) {
                header.text = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(date)
                listener.onTimeChanged(date)
            }

            override fun onTimeConfirm(date: Date, view: View?) = listener.onTimeConfirm(date, view)

            override fun onCancel() = listener.onCancel()
        })

    private fun showDate(today: Boolean = false) {
        val text = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(date)
        header.text = if (today) "今天 $text" else text
    }
}
