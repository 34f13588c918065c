/*
 * Serializable mutable holder of four string fields, each defaulting to empty.
 */
package com.jalriria.jt.work.model

import java.io.Serializable

class OwnerSaveInfo: Serializable {
    var id = ""
    var type = ""
    var userId = ""
    var keyInfo = ""
}
