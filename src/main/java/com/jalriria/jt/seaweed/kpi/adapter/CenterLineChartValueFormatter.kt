/*
 * Formats chart values clamped to 0–100: negatives give an empty label, anything above 100 shows
 * as 100.00, and the rest go through NumberUtil's formatting.
 */
package com.jalriria.jt.seaweed.kpi.adapter

import com.github.mikephil.charting.formatter.ValueFormatter
import com.jalriria.library_base.utils.NumberUtil

class CenterLineChartValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        /**
         * 将显示范围限制在0-100
         */
        return when {
            value < 0 -> {
                ""
            }
            value > 100 -> {
                "100.00"
            }
            else -> {
                NumberUtil.getMoreThanTwoDigits(value)
            }
        }
    }
}
