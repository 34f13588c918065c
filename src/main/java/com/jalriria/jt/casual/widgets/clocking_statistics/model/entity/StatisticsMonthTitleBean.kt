/*
 * Pairs a Calendar with a selected flag; by default, the current moment in the CHINA locale.
 */
package com.jalriria.jt.casual.widgets.clocking_statistics.model.entity

import java.util.Calendar
import java.util.Locale

data class StatisticsMonthTitleBean(
    var selected: Boolean = false,
    var date: Calendar = Calendar.getInstance(Locale.CHINA)
)
