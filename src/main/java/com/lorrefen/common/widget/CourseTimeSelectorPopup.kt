/*
 * The app's date picker popup (forms, live course times, the calendar): the XPopupExt picker,
 * configured by its callers through setMode / setDefaultDate / setDateRange / setTimePickerListener.
 */
package com.lorrefen.common.widget

import android.content.Context
import com.lxj.xpopupext.popup.TimePickerPopup

open class CourseTimeSelectorPopup(context: Context) : TimePickerPopup(context)
