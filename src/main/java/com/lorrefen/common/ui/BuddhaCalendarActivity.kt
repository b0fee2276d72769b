/*
 * Shows a calendar screen for a Buddhist almanac. The activity builds the calendar view, asks
 * BuddhaViewModel for festivals, app config and a sun-noon time, and fills the header and detail
 * views from LiveData observers. Selecting a day, by tapping or through the date picker popup,
 * calls onCalendarSelect, which writes the Gregorian and lunar labels and then calls setDateInfo.
 * setDateInfo fills the Buddhist year, the ganzhi line, the festival and the suitable and avoid
 * lists. Festival lookups use fesMap, which the buddha list observer fills. yearState comes from
 * the app config observer.
 */
package com.lorrefen.common.ui

import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.nlf.calendar.Foto
import com.nlf.calendar.Lunar
import com.lorrefen.common.R
import com.lorrefen.common.config.Constant
import com.lorrefen.common.databinding.ActivityBuddhaCalendarBinding
import com.lorrefen.common.net.json.ChckinByTimeGson
import com.lorrefen.common.net.params.CourseRecordParams
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.common.viewmodel.BuddhaViewModel
import com.lorrefen.common.widget.BuddhaMonthView
import com.lorrefen.common.widget.CourseTimeSelectorPopup
import java.util.Date

class BuddhaCalendarActivity : BaseUIActivity(), CalendarView.OnCalendarSelectListener {


    private lateinit var binding: ActivityBuddhaCalendarBinding
    private lateinit var mTextMonthDay: TextView
    private lateinit var mTextLunarDay: TextView
    private lateinit var mCalendarView: CalendarView
    /**
     * Lunar month names loaded from R.array.lunar_first_of_month, indexed by lunar month minus
     * one.
     */
    private var monthStr: Array<String> = arrayOf()
    /**
     * Set in setDateInfo before appendLunar reads it. Reading it before the first selection would
     * throw, because it is lateinit.
     */
    private lateinit var mLunar: Lunar

    /**
     * Passed to Foto's year methods. It stays 0 until the app config arrives, so a day selected
     * earlier is formatted with 0.
     */
    private var yearState: Int = 0

    private val viewModel: BuddhaViewModel by lazy {
        ViewModelProvider(this).get(BuddhaViewModel::class.java)
    }

    private val web: WebView by lazy {
        WebView(mContext)
    }

    override fun getContentView(): View {
        binding = ActivityBuddhaCalendarBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initView() {
        super.initView()
        // 修改不同农历的字体颜色，背景颜色
        binding.calendarView.setSelectedColor(
            resources.getColor(R.color.main_bg_color),
            resources.getColor(R.color.main_bg_txt_color),
            resources.getColor(R.color.main_bg_txt_color)
        )
        // Both fasting labels are shown or hidden by the same Constant flag.
        setVisible(binding.tvFasting6,Constant.OTHER.BUDDHA_SHOW_DAY_ZHAI)
        setVisible(binding.tvFasting10,Constant.OTHER.BUDDHA_SHOW_DAY_ZHAI)
        mCalendarView = binding.calendarView
        mCalendarView.setOnCalendarSelectListener(this)
        mTextMonthDay = binding.tvDate
        mTextLunarDay = binding.tvLunarDate
        monthStr = resources.getStringArray(R.array.lunar_first_of_month)

        // The config only updates yearState. The header already on screen is not redrawn when it
        // arrives.
        viewModel.getAppConfig()

        // The jump to today is posted 300 ms later, not run at once. The calendar's first
        // selection and setDateInfo therefore happen after the observers below are registered.
        Handler().postDelayed(Runnable {
            mCalendarView.scrollToCurrent()
        }, 300)
        binding.tvBackToToday.setOnClickListener {
            mCalendarView.scrollToCurrent()
        }
        viewModel.buddhaLiveData.observe(this, Observer {
            // Each festival is stored under "month+day". setDateInfo looks days up with the lunar
            // library's monthInChinese + "+" + dayInChinese, so the server fields must use that
            // same text for a match. A later item with the same key overwrites an earlier one.
            // Null festival text is stored as an empty string.
            it.data?.forEach { item ->
                val key = item.buddhaMonth + "+" + item.buddhaDay
                val value = item.buddhaFestival ?: ""
                fesMap.put(key, value)
            }
            // The month view gets the same map instance. The calendar's month view class is then
            // set again so that cells redraw with the new festivals.
            BuddhaMonthView.setFesMap(fesMap)
            mCalendarView.setMonthView(BuddhaMonthView(this)::class.java)
        })
        viewModel.appConfigData.observe(this, Observer {
            // An empty or missing year keeps the previous yearState.
            if (it.data?.buddha_calendar_year.isNullOrEmpty()) {
                return@Observer
            }
            yearState = it.data?.buddha_calendar_year?.toInt() ?: 0
        })

        viewModel.getBuddhaList()

        initTimePopup()
        binding.tvDate.setOnClickListener(this)
        binding.ivDown.setOnClickListener(this)
        val curYear = mCalendarView.curYear
        val curMonth = mCalendarView.curMonth
        mTextMonthDay.text = "$curYear\u5e74$curMonth\u6708${mCalendarView.curDay}\u65e5"
        // Matches the 1971 to 2099 bounds used by the picker popup, so any picked date can be
        // scrolled to.
        binding.calendarView.setRange(1971, 1, 1, 2099, 12, 31)


        viewModel.getBuddhaDateCursunNoon()
    }

    override fun initData() {
        super.initData()
        viewModel.buddhaDateCursunNoonData.observe(this, Observer {
            if (it.data != null) {
                // Example: if timeSunNoom is "12:05", strText is "日中：12:05". indexOf gives 3, so
                // red covers characters 3 to 8, which is the time only.
                val strText = "日中：${it.data?.timeSunNoom}"
                val span = ForegroundColorSpan(resources.getColor(R.color.red))
                if (strText.isNotEmpty()) {
                    val start = strText.indexOf(it.data?.timeSunNoom!!)
                    if (start >= 0) {
                        val builder = SpannableString(strText)
                        builder.setSpan(span, start, start + "${it.data?.timeSunNoom}".length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        binding.buddhaDayTimeTxt.setText(builder)
                    }
                }
                // The sun-noon block is only shown or hidden when this data arrives. A later
                // change to isOpenDayCenter does not update it.
                if (isOpenDayCenter) {
                    binding.buddhaDayCenterLay.visibility = View.VISIBLE
                } else {
                    binding.buddhaDayCenterLay.visibility = View.GONE

                }
            }
        })
    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        mTextMonthDay.text =
            "${calendar?.year}\u5e74${calendar?.month}\u6708${calendar?.day}\u65e5"
        val lunarCalendar = calendar?.lunarCalendar
        // A lunar text that contains its month name marks the first day of the month, so "初一" is
        // shown in place of the month name. Example: lunar month 3 checks monthStr[2].
        val isFirst = (lunarCalendar?.lunar != null &&
                lunarCalendar.lunar.contains(monthStr[lunarCalendar.month - 1]))
        val day = if (isFirst) "初一" else lunarCalendar?.lunar ?: ""

        // The first month is always labelled "正月", whatever monthStr[0] holds.
        val month = if (lunarCalendar?.month == 1) "正月" else monthStr[lunarCalendar!!.month - 1]
        mTextLunarDay.text = "农历$month$day"
        // Must follow the mTextLunarDay update, because appendLunar copies that text.
        setDateInfo(calendar!!)
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    override fun onMultiClick(v: View) {
        super.onMultiClick(v)
        // Both the date text and the arrow open the same picker.
        if (v == binding.tvDate || v == binding.ivDown) {
            showTimePopup()
        }
    }

    // 弹窗
    private var timePopup: CourseTimeSelectorPopup? = null
    private var clickDate: Date? = null

    private fun initTimePopup() {
        if (timePopup == null) {
            timePopup = CourseTimeSelectorPopup(this)
            val min = java.util.Calendar.getInstance()
            val def = java.util.Calendar.getInstance()
            val max = java.util.Calendar.getInstance()
            // java.util.Calendar months are zero-based, so 12 - 1 is December.
            max.set(2099, 12 - 1, 31)
            min.set(1971, 0, 1)

            timePopup?.setMode(TimePickerPopup.Mode.YMD)
                ?.setDefaultDate(def)
                ?.setDateRange(min, max)
                ?.setTimePickerListener(object : TimePickerListener {
                    override fun onTimeConfirm(date: Date, view: View?) {
                        clickDate = date
                        val calendar = java.util.Calendar.getInstance()
                        calendar.time = date
                        val year = calendar.get(java.util.Calendar.YEAR)
                        // Converts back to the one-based month that scrollToCalendar expects.
                        // Example: MONTH 0 becomes 1 for January.
                        val month = calendar.get(java.util.Calendar.MONTH) + 1
                        val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
                        // Scrolling selects the day, which triggers onCalendarSelect and refreshes
                        // every detail view.
                        mCalendarView.scrollToCalendar(year, month, day)
                    }

                    override fun onTimeChanged(date: Date) {
                    }

                    override fun onCancel() {
                    }

                })
            // Binds the popup to an XPopup host with no status or navigation bar. The returned
            // builder result is not kept.
            XPopup.Builder(this)
                .hasStatusBar(false)
                .hasNavigationBar(false)
                .isRequestFocus(false)
                .asCustom(timePopup)
        }
    }

    private fun showTimePopup() {
        if (timePopup == null) {
            initTimePopup()
        }
        // initTimePopup always assigns timePopup, so the non-null assertion holds.
        timePopup!!.show()
    }


    private var mParams: CourseRecordParams? = null
    private var mCalendar: Calendar? = null
    private var chList: List<ChckinByTimeGson>? = null

    /**
     * Builds a one-day window in epoch seconds for the given day. startDate is that day's local
     * midnight and endDate is the next midnight. The result is also kept in mParams.
     */
    private fun getRecordByDate(cur: Calendar): CourseRecordParams {
        val params = CourseRecordParams()
        cur.apply {
            val date = Date(this.timeInMillis)
            val calendar = java.util.Calendar.getInstance()
            calendar.time = date
            // Indexed assignment calls set(year, month, date, hour, minute, second), which clears
            // hours, minutes and seconds. Milliseconds are dropped later by the division by 1000.
            calendar[calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DATE), 0, 0] =
                0
            params.startDate = calendar.timeInMillis / 1000
            // Day + 1 rolls over through lenient Calendar. Example: 31 January becomes 1 February.
            calendar[calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DATE) + 1, 0, 0] =
                0
            params.endDate = calendar.timeInMillis / 1000
        }
        mParams = params
        return params
    }

    @JvmField
    var isOpenDayCenter: Boolean = false

    private fun setDateInfo(calendar: Calendar?) {
        mCalendar = calendar
        val lunar = Lunar.fromDate(Date(calendar!!.timeInMillis))
        mLunar = lunar
        val foto = Foto(lunar)
        // Both the title and, in day-center mode, tvDay come from Foto built on this day's Lunar
        // with yearState.
        binding.title.setTitleText("佛历${foto.getYearInChinese(yearState)}年")
        if (isOpenDayCenter) {
            binding.tvDay.text = "佛历" + foto.getYearInNumber(yearState)

        } else {
            binding.tvDay.text = "${calendar?.day}"
        }
        binding.tvLunarFull.text = appendLunar()

        val key = lunar.monthInChinese + "+" + lunar.dayInChinese
        // Empty when the festival list has not arrived yet or has no entry for this lunar day.
        var festivalText: String = fesMap.getOrDefault(key, "")
        // With no festival, the calendar's own lunar text is shown. With one, the lunar text is
        // appended after a space only when it differs from the plain lunar-day text, for example
        // when it names a solar term.
        var yinsFest = if (festivalText.isEmpty()) calendar.lunar else festivalText
        if (festivalText.isNotEmpty()) {
            yinsFest =
                yinsFest + " " + (if (calendar.lunar != calendar.lunarCalendar.lunar) calendar.lunar else "")
        }
        // The label holds at most four characters. Example: "观音菩萨圣诞" becomes "观音菩萨".
        binding.tvFestival.text = if (yinsFest.length > 4) yinsFest.substring(0, 4) else yinsFest

        if (Constant.SUITABLE_SHOW) {
            binding.suitableAvoidLay.visibility = View.VISIBLE
        } else {
            binding.suitableAvoidLay.visibility = View.GONE
        }
        // Yi and ji are the day's suitable and avoided activities from the lunar library, joined
        // with spaces.
        binding.tvSuitable.text = mLunar!!.dayYi.joinToString(" ")
        binding.tvAvoid.text = mLunar!!.dayJi.joinToString(" ")
    }

    private fun appendLunar(): String {
        // Starts from the lunar date already on screen. Example output: 农历三月初八（兔）癸卯年丙辰月甲子日.
        val sb = StringBuilder(mTextLunarDay.text.toString())
        sb.append("（")
            .append(mLunar.yearShengXiao)
            .append("）")
            .append(mLunar.yearInGanZhi)
            .append("年")
            .append(mLunar.monthInGanZhi)
            .append("月")
            .append(mLunar.dayInGanZhi)
            .append("日")
        return sb.toString()
    }

    /**
     * Filled by the buddha list observer and shared with BuddhaMonthView. It is initialised with
     * the instance, so it exists before initView runs.
     */
    val fesMap = HashMap<String, String>()


}
