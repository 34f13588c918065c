/*
 * Describes one cell of a statistics date header and is Serializable so it can travel in a Bundle
 * or Intent.
 */
package com.jalriria.jt.casual.widgets.clocking_statistics.model.entity

import java.io.Serializable

data class StatisticsDateTitleBean(
    val time: Long = 0,
    val date: String = "",
    val dayOfWeek: Int = -1,
    val day: String = "",
    var circleColor: Int = 0,
    var selected: Boolean = false,
) : Serializable {
    /**
     * Replaces the generated toString to prefix a newline and quote the string fields.
     */
    override fun toString(): String {
        return "\nStatisticsDateTitleBean(time=$time, date='$date', dayOfWeek=$dayOfWeek, day='$day', circleColor=$circleColor, selected=$selected)"
    }
}
