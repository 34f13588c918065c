/*
 * Mutable, Serializable holder for one visitor registration; every text field starts empty, and
 * sex, idType and visitingNum each start at 1.
 */
package com.jalriria.jt.center.visitor_registration.model.entity

import java.io.Serializable

class VisitorInfo:Serializable {
    var id:String=""
    var registerCode:String=""
    var name=""
    var sex=1
    var telNumber=""
    var idType=1
    var idNumber=""
    var licenseNumber=""
    var departId =""
    var visitorRegisterPlacesDepart=""
    var visitorRegisterPlacesId=""
    var visitorRegisterPlacesName=""
    var company=""
    var visitingNum=1
    var visitingPerson=""
    var visitingTelNum=""
    var remark=""
    var visitingReason=""
    var uploadingFiles = ""
}
