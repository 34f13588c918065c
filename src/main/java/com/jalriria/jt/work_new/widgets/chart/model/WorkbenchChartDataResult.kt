/*
 * Serializable chart entry: a label, a float and a text value, plus a settable color.
 */
package com.jalriria.jt.work_new.widgets.chart.model

import java.io.Serializable

data class WorkbenchChartDataResult(
    val name: String? = "",
    val tmpValue: Float? = 0f,
    val value: String? = "",
) : Serializable {
    var typeColor: String = ""
}
