/*
 * Colours a phrase in two parts: the text inside {braces} takes the inner colour, the rest the
 * outer colour; the braces themselves are dropped. ColorPhrase.from("{5}天后").innerColor(a)
 * .outerColor(b).format() gives "5天后" with "5" in a.
 */
package com.lorrefen.common.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class ColorPhrase private constructor(private val pattern: CharSequence) {
    private var inner = 0
    private var outer = 0

    fun innerColor(color: Int) = apply { inner = color }

    fun outerColor(color: Int) = apply { outer = color }

    fun format(): CharSequence {
        val result = SpannableStringBuilder()
        var inside = false
        for (c in pattern) {
            when {
                c == '{' -> inside = true
                c == '}' -> inside = false
                else -> {
                    result.append(c)
                    result.setSpan(ForegroundColorSpan(if (inside) inner else outer),
                        result.length - 1, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return result
    }

    companion object {
        @JvmStatic
        fun from(pattern: CharSequence) = ColorPhrase(pattern)
    }
}
