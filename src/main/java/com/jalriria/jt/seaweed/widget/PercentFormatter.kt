package com.jalriria.jt.seaweed.widget

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Locale

/**
 * A pie slice's value as a percentage with the given number of decimals (one by default). Written
 * from its callers (the order-progress and timeliness pies), which pass the chart and the decimals.
 */
class PercentFormatter @JvmOverloads constructor(
    private val chart: PieChart? = null,
    private val digits: Int = 1
) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return String.format(Locale.getDefault(), "%.${digits}f", value) + "%"
    }
}
