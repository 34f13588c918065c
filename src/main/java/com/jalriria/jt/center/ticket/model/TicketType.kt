/*
 * Serializable row of four string values and an id; isHeader defaults to the string "0".
 */
package com.jalriria.jt.center.ticket.model

import java.io.Serializable

class TicketType: Serializable {
    var value5 = ""
    var value2 = ""
    var value1 = ""
    var value4 = ""
    var isHeader = "0"

    var id: String = ""
}
