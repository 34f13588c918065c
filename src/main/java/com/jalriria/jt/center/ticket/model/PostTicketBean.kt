package com.jalriria.jt.center.ticket.model

class PostTicketBean {
    /// 单号类型
    var ticketType = 0

    /// 事业部code
    var ycCode = ""

    /// 事业部name
    var ycName = ""

    /// 日期
    var date = ""

    /// 整改模块名字
    var punishModuleName = ""

    /// 整改清单code
    var punishModuleCode = ""

    /// 整改模块id
    var punishModuleId = ""

    /// 管理说明
    var instruction = ""

    /// 管理照片
    var uploadFiles = ""

    /// 整改项名称
    var punishItemName = ""

    /// 整改项code
    var punishItemCode = ""

    /// 整改项id
    var punishItemId = ""

    /**
     * Stays null until entries are assigned; this is a mutable ArrayList, while TicketList.Ticket
     * holds a read-only List.
     */
    var managementDetailDtoList: ArrayList<PunishInfo>? = null

}
