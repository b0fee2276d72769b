/*
 * Lists festival entries, each with its name and the days left until its lunar date falls this
 * year, and picks one entry to hand to a callback. convert and getCurrentFes both turn an entry's
 * month and day strings into indices with month2Number and day2Number. They build a Lunar date
 * from these indices, convert it to a solar calendar and count the days from now with ExactDate.
 * getCurrentFes writes dayBetween and currentFes, so read those fields only after calling it.
 */
package com.lorrefen.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nlf.calendar.ExactDate
import com.nlf.calendar.Lunar
import com.nlf.calendar.util.LunarUtil
import com.lorrefen.common.net.json.BuddhaGson
import com.lorrefen.common.util.ColorPhrase
import com.lorrefen.home.R

import java.util.Calendar

class CalendarListAdapter(var list: MutableList<BuddhaGson>) :
    BaseQuickAdapter<BuddhaGson, BaseViewHolder>(R.layout.home_item_banner_calendar, list) {

    //值越小,越靠前
    var dayBetween = 365
    /**
     * Stays null, and dayBetween stays 365, until getCurrentFes keeps an entry.
     */
    var currentFes: BuddhaGson? = null

    override fun convert(holder: BaseViewHolder, item: BuddhaGson) {
        holder.setText(R.id.item_banner_calendar_name, item.buddhaFestival)
        try {
            val lunar = Lunar(
                Lunar().year,
                month2Number(item.buddhaMonth ?: ""),
                day2Number(item.buddhaDay ?: ""))
            // 公历日期
            val solar = lunar.solar
            var between: Int = ExactDate.getDaysBetween(Calendar.getInstance(), solar.calendar)

            // Example: 5 days gives "5天后", with the braced number in main_bg_color and the rest in
            // color_33. A count of 2 or 1 gives a fixed word. A count of 0, or a negative count
            // for a date already passed this year, falls to "今天".
            val text = if (between > 2) {
                ColorPhrase.from("{$between}天后")
                    .innerColor(context.resources.getColor(R.color.main_bg_color))
                    .outerColor(context.resources.getColor(R.color.color_33))
                    .format()
            } else if (between > 1) {
                "后天"
            } else if (between > 0) {
                "明天"
            } else {
                "今天"
            }
            holder.setText(R.id.item_banner_calendar_txt, text)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getCurrentFes(callBack: (c: BuddhaGson, day: Int) -> Unit) {
        try {
            var monthNumRecord = -1
            var dayNumRecord = -1
            //计算距离
            for (item in data) {
                val month = item.buddhaMonth ?: ""
                val day = item.buddhaDay ?: ""

                val monthNum = month2Number(month)
                val dayNum = day2Number(day)

                // The first entry is always kept. A later entry is skipped if it falls after the kept
                // one (month, then day). Example: (4,8), (2,15), (7,1) keeps (2,15).
                if (monthNumRecord != -1 && (monthNum > monthNumRecord || monthNum == monthNumRecord && dayNum > dayNumRecord)) {
                    continue
                }

                // The current lunar year, as in convert.
                val lunar = try {
                    Lunar(
                        Lunar().year,
                        month2Number(item.buddhaMonth ?: ""),
                        day2Number(item.buddhaDay ?: "")
                    )
                } catch (e: IllegalArgumentException) {
                    continue
                }
                // 公历日期
                val solar = lunar.solar
                val between: Int =
                    ExactDate.getDaysBetween(Calendar.getInstance(), solar.calendar)
                dayBetween = between
                currentFes = item
                monthNumRecord = monthNum
                dayNumRecord = dayNum
            }
            // An empty list passes a default BuddhaGson and the default 365. An
            // entry whose lunar day does not exist this year is skipped.
            callBack(currentFes ?: BuddhaGson(), dayBetween)

        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * Returns the string's index in LunarUtil.MONTH, or 1 when nothing matches. day2Number does
     * the same with LunarUtil.DAY.
     */
    fun month2Number(month: String): Int {
        for (i in LunarUtil.MONTH.indices) {
            if (LunarUtil.MONTH[i] == month) return i
        }
        return 1
    }

    fun day2Number(day: String): Int {
        for (i in LunarUtil.DAY.indices) {
            if (LunarUtil.DAY[i] == day) return i
        }
        return 1
    }

}
