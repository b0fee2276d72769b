/*
 * Builds and shows XPopup dialogs: a date picker, a list anchored to a view, and a confirm dialog.
 * Each function configures an XPopup.Builder and shows the popup immediately, forwarding user
 * choices to the caller's lambdas.
 */
package com.lorrefen.common.util

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.lorrefen.common.widget.TimeSelectorPopup
import java.util.Calendar
import java.util.Date

object XPopupUtil {

    fun timePicker(
        context: Context,
        defaultDate: Date? = null,
        isShowConfirmYear: Boolean = true,
        onTimeChange: ((date: Date) -> Unit),
        onTimeConfirm: ((date: Date, v: View) -> Unit),
        mode: TimePickerPopup.Mode = TimePickerPopup.Mode.YMD,
        endYear: Int = -1,//结束年，-1当前年
        startYear: Int = 1949,//起始年，默认1949
    ) {
        val calendar: Calendar = Calendar.getInstance()
        // No default date preselects the current date.
        calendar.time = if (defaultDate == null) Date() else defaultDate
        val timePicker: TimePickerPopup = if (isShowConfirmYear) {
            // isNotNull is true exactly when the caller gave no default date.
            TimeSelectorPopup(
                context,
                isNotNull = defaultDate == null
            )
        } else {
            TimePickerPopup(context)
        }
        val endYearCalendar = Calendar.getInstance()
        val startYearCalendar = Calendar.getInstance()
        startYearCalendar.set(startYear, 1 - 1, 1)
        // An endYear of -1 falls back to the current calendar year; any other value is used as
        // given.
        endYearCalendar.set(if (endYear == -1) endYearCalendar.get(Calendar.YEAR) else endYear, 12 - 1, 31)
        timePicker.setDateRange(startYearCalendar, endYearCalendar)
            .setTimePickerListener(object : TimePickerListener {
                override fun onTimeChanged(date: Date) {
                    onTimeChange.invoke(date)
                }

                override fun onTimeConfirm(date: Date, v: View) {
                    onTimeConfirm.invoke(date, v)
                }
            })
            .setDefaultDate(calendar)
            .setMode(mode)
        XPopup.Builder(context).asCustom(timePicker).show()
    }

    /**
     * iconList is optional and is converted to an IntArray for the list; the tapped position and
     * text are passed to selectListener.
     */
    fun attachPopup(context: Context, view: View, list: Array<String>, iconList: Array<Int>? = null, selectListener: (position: Int, text: String) -> Unit) {
        val popupView = XPopup.Builder(context)
            .hasShadowBg(false)
            .isClickThrough(true)
            .atView(view)
            .asAttachList(list, iconList?.toIntArray(), { position, text ->
                selectListener.invoke(position, text)
            }, 0, 0)
        popupView.show()
    }

    @JvmStatic
    fun tipsPopup(
        context: Context, dismissOnTouchOutside: Boolean = true, title: String = "", content: String, confirmListener: ((confirmPopupView: ConfirmPopupView) -> Unit)? = null
    ) {
        // Declared before assignment because the confirm lambda refers to the popup itself. The
        // lambda only runs after show, by which time the variable holds the popup, and the
        // listener sees the popup before it is dismissed.
        var confirmPopupView: ConfirmPopupView? = null
        confirmPopupView = XPopup.Builder(context)
            .dismissOnTouchOutside(dismissOnTouchOutside)
            .asConfirm(title, content) {
                confirmListener?.invoke(confirmPopupView!!)
                confirmPopupView?.dismiss()
            }
        confirmPopupView.show()
    }

}
