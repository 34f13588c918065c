/*
 * Holds one monthly statistic as name, value text, unit and text color.
 */
package com.jalriria.jt.casual.widgets.clocking_statistics.model.entity

data class StatisticsMonthBean(
    val name: String = "",
    var value: String = "",
    var unit: String = "",
    val textColor: Int = 0
)
