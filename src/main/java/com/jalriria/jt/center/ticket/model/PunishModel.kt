/*
 * Serializable module record holding a possibly null list of projects; its string form is
 * moduleName.
 */
package com.jalriria.jt.center.ticket.model

import java.io.Serializable

class PunishModel : Serializable {
        var moduleName: String = ""
        var projectList: List<PunishProject>? = null
        var id: String = ""
        var moduleCode: String = ""
        var enableStatus: String = ""

        override fun toString(): String {
                return moduleName
        }
}
