/*
 * Serializable project record holding a possibly null list of PunishInfo entries; its string form
 * is itemInfo.
 */
package com.jalriria.jt.center.ticket.model

import java.io.Serializable

class PunishProject : Serializable {
        var detailPostAmountDtoList: List<PunishInfo>? = null

        var id: String = ""
        var itemInfo: String = ""
        var jobTicketStructureConfigId: String = ""
        var itemCode: String = ""

        override fun toString(): String {
                return itemInfo
        }
}
