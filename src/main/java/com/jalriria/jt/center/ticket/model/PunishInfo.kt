/*
 * Serializable record for one post entry whose identity is its id alone: equality and hashing both
 * use only id, and its string form is postCodeName.
 */
package com.jalriria.jt.center.ticket.model

import java.io.Serializable

class PunishInfo:Serializable {
    override fun toString(): String {
        return postCodeName
    }

    /**
     * 是否确认整改
     */
    var isConfirm:Int = 0
    var id: String = ""
    var jobTicketManagementId: String = ""
    var jobTicketStructureConfigDetailId: String = ""
    var amount: String = ""
    var punishMan: String = ""
    var punishMoney: String = ""
    var postName: String = ""
    var postCodeName: String = ""
    var postCode: String = ""

    // 重写equals方法
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so an instance of a subclass never equals a PunishInfo.
        if (other?.javaClass != javaClass) return false

        other as PunishInfo
        if (id != other.id) return false

        return true
    }

    /**
     * Hashes only id, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
