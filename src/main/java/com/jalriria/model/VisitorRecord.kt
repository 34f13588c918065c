/*
 * Serializable visitor registration record whose mutable fields default to empty strings, 1 or 0.
 * The placeName getter falls back to visitorRegisterPlacesName when its own value is null or
 * empty, so callers get a place name even when only the registration place was filled. toString
 * reports only part of the fields.
 */
package com.jalriria.model

import java.io.Serializable

class VisitorRecord : Serializable {
    var id: String = ""//登记id
    var name: String? = ""//用户姓名
    var createBy: String? = "" //创建用户id
    var telNumber: String? = "" //访客电话
    var visitingPerson: String? = "" //受访人
    var visitorRegisterPlacesId: String? = ""//访客地点id
    var placeName: String? = ""//访客地点
        get() {
            // 未设置地点名称时使用登记地点名称
            return if (field.isNullOrEmpty()) {
                // Example: a placeName of "" with visitorRegisterPlacesName "Lobby" reads as
                // "Lobby"; if both are empty or null, the fallback value is returned as is.
                visitorRegisterPlacesName
            } else {
                field
            }
        }
    var departId: String? = ""
    var visitorRegisterPlacesDepart: String? = ""//地点部门
    var visitorRegisterPlacesName: String? = ""
    var createName: String? = ""//创建用户
    var uploadingFiles: String? = ""//上传文件附件
    var remark: String? = ""//备注
    var idNumber: String? = ""//证件号码
    var company: String? = ""//公司
    var licenseNumber: String? = ""//车牌号
    var idTypeStr: String? = ""//证件类型
    var sexStr: String? = ""//性别
    var visitingTelNum: String? = ""//受访人电话
    var visitingReason: String? = ""//事由
    var registerCode: String? = ""
    var idType: Int = 1//证件类型
    var sex: Int = 1//性别
    var registerStatus: Int = 1
    var visitingNum: Int = 1//访客数量
    var cardRecycle: Int = 0//卡回收状态
    var visitingTime: Long = 0//签到时间
    var leaveTime: Long = 0//签退时间
    var estimatedStartTime: Long = 0//预计开始时间
    var estimatedEndTime: Long = 0//预计结束时间


    override fun toString(): String {
        // Reads placeName through its getter, so the fallback name shows here. departId,
        // registerCode, registerStatus, the estimated times and both visitorRegisterPlaces fields
        // are left out.
        return "VisitorRecord(id='$id', name=$name, createBy=$createBy, telNumber=$telNumber, visitingPerson=$visitingPerson, visitorRegisterPlacesId=$visitorRegisterPlacesId, placeName=$placeName, createName=$createName, uploadingFiles=$uploadingFiles, remark=$remark, idNumber=$idNumber, company=$company, licenseNumber=$licenseNumber, idTypeStr=$idTypeStr, sexStr=$sexStr, visitingTelNum=$visitingTelNum, visitingReason=$visitingReason, idType=$idType, sex=$sex, visitingNum=$visitingNum, cardRecycle=$cardRecycle, visitingTime=$visitingTime, leaveTime=$leaveTime)"
    }


}
