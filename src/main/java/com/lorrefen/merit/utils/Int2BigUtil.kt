/*
 * Chinese numerals for certificates: an amount in capital numerals (1050 -> 壹仟零伍拾) and a
 * single digit in plain numerals (2 -> 二).
 */
package com.lorrefen.merit.utils

/**
 * Both converters index fixed character tables. int2big splits a positive amount into four-digit
 * groups and joins them with group units, writing 零 where digits are skipped.
 */
object Int2BigUtil {
    private const val CAPITALS = "零壹贰叁肆伍陆柒捌玖"
    private val UNITS = arrayOf("", "拾", "佰", "仟")
    private val SECTIONS = arrayOf("", "万", "亿", "万亿")

    fun int2big(number: Long): String {
        if (number == 0L) return "零"
        // Groups of four digits, lowest first: 100005 gives [5, 10]. The sequence stops once a
        // value is below 10000, so for a positive amount the highest group is never 0.
        val sections = generateSequence(number) { if (it >= 10000) it / 10000 else null }.map { (it % 10000).toInt() }.toList()
        val result = StringBuilder()
        var zero = false
        for (k in sections.indices.reversed()) {
            val part = sections[k]
            if (part == 0) {
                zero = result.isNotEmpty()
                continue
            }
            // A 零 bridges two groups after an all-zero group, or before a group without a
            // thousands digit: 100005 gives 壹拾万, then 零伍.
            if (result.isNotEmpty() && (zero || part < 1000)) result.append('零')
            result.append(section(part)).append(SECTIONS[k])
            zero = false
        }
        return result.toString()
    }

    /** 0..9999 in capitals, a zero inside written once (1005 -> 壹仟零伍). */
    private fun section(part: Int): String {
        val result = StringBuilder()
        var zero = false
        for (i in 3 downTo 0) {
            val digit = part / intArrayOf(1, 10, 100, 1000)[i] % 10
            if (digit == 0) {
                zero = result.isNotEmpty()
            } else {
                if (zero) result.append('零')
                result.append(CAPITALS[digit]).append(UNITS[i])
                zero = false
            }
        }
        return result.toString()
    }

    fun int2Chinese(digit: Int): String = "〇一二三四五六七八九"[digit].toString()
}
