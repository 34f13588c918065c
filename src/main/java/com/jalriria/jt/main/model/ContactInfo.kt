/*
 * Holds one address-book entry as a mutable, Java-serializable record, filled from the department
 * and person lists the repository fetches. Department fields and person fields therefore share one
 * type. Every field defaults to an empty string or a number, which leaves child as the only
 * nullable field.
 */
package com.jalriria.jt.main.model

import java.io.Serializable

class ContactInfo : Serializable {
    var id: String = ""
    var abbreviation: String = ""
    var departname: String = ""
    var departEnable: String = ""
    var departcode: String = ""
    var departStatus: Int = 1
    var departId: String = ""
    var gender: String =""
    var parentcode: String = ""
    var parentids: String = ""
    var parentCodes: String = ""
    var parentid: String = ""
    var parentNames: String = ""
    var departtype: Int = 0
    var telphone: String = ""
    var position: Int = 0
    var display: String = ""
    var employeePositionName: String = ""
    var employeeNum: Int = 0
    var extendAttr2: String = ""
    var orgType: Int = 0
    var departParentNames: String = ""

    /**
     * Nested entries below this one; null means none have been set.
     */
    var child: MutableList<ContactInfo>? = null
    var status: Int = 1

    var realname: String = ""
    var employeeBizCode: String = ""
    var contactType: Int = 1

    override fun toString(): String {
        return "ContactInfo(id='$id',parentids='$parentids' parentNames='$parentNames'," +
                "departname='$departname', parentNames='$parentNames', departStatus=$departStatus," +
                " child=$child, status=$status,realname=$realname, contactType=$contactType)"
    }

}
