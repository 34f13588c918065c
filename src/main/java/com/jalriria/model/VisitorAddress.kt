/*
 * Serializable holder for a place's id and name plus its department.
 */
package com.jalriria.model

import java.io.Serializable

class VisitorAddress : Serializable {

    var id: String? = ""//地点ID
    var departId: String? = ""
    var placeName: String? = ""//地点名称
    var departname: String? = ""//部门名称
}
