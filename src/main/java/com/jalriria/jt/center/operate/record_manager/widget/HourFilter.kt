/*
 * Limits an hour field to digits with at most two decimal places by checking each edit against the
 * text it would produce.
 */
package com.jalriria.jt.center.operate.record_manager.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * 小时输入：数字，最多两位小数（与 formatHour 的位数一致）
 */
class HourFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The candidate joins the kept prefix, the inserted piece and the kept suffix, so pastes
        // and deletions are judged whole. For example, typing 5 after 1.25 gives 1.255, which
        // fails and is dropped.
        val result = dest.subSequence(0, dstart).toString() +
                source.subSequence(start, end) +
                dest.subSequence(dend, dest.length)
        // null keeps the typed text, "" drops it
        return if (HOUR.matches(result)) null else ""
    }

    companion object {
        /**
         * The pattern also matches the empty string, so clearing the field is accepted.
         */
        private val HOUR = Regex("\\d*(\\.\\d{0,2})?")
    }
}
