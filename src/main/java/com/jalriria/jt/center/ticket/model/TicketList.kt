/*
 * Serializable wrapper around a possibly null list of Ticket rows, each Ticket holding one entry's
 * names, ids, instruction, upload text, money total and nested PunishInfo details.
 */
package com.jalriria.jt.center.ticket.model

import java.io.Serializable

class TicketList : Serializable {
        var rows: List<Ticket>? = null

        /**
         * A nested class rather than an inner one, so a Ticket holds no reference to its
         * TicketList.
         */
        class Ticket : Serializable {
                /// 管理明细
                var managementDetailDtoList: List<PunishInfo>? = null

                /// 处罚金额
                var punishMoney: Double = 0.0

                var ticketType: Int = 0

                var id: String = ""

                var ycName: String = ""

                var createName: String = ""

                var dateStr: String = ""

                var punishModuleName: String = ""

                var comName: String = ""

                var punishItemName: String = ""

                var punishModuleId: String = ""

                var instruction: String = ""

                var uploadFiles: String = ""

                var punishItemId: String = ""

                var punishModuleCode: String = ""

        }
}
