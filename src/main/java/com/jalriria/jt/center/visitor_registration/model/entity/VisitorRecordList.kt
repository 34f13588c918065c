package com.jalriria.jt.center.visitor_registration.model.entity

import com.jalriria.model.VisitorRecord
import java.io.Serializable

/**
 * One page of visitor records or appointments: total counts every match, rows holds this page.
 */
class VisitorRecordList : Serializable {
    var total: Int = 0
    var rows: List<VisitorRecord>? = null
}
