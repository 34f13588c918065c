/*
 * Holds a visit filter in mutable fields; personList holds CRMVisitTypeResult items, the same type
 * as typeList.
 */
package com.jalriria.crm.filed_visits.list.model.entity

import java.util.Calendar
import java.util.Locale

/**
 * By default, date is the current time from a Locale.CHINA calendar.
 */
data class CRMVisitFilterResult(
    var typeList: MutableList<CRMVisitTypeResult> = mutableListOf(),
    var personList: MutableList<CRMVisitTypeResult> = mutableListOf(),
    var date: Calendar = Calendar.getInstance(Locale.CHINA),
    var isMyVisit: Boolean = false
)
