/*
 * Builds the request bodies for the visitor registration screens and sends them through one API
 * service. Most methods put their fields in a map, nest it under a "queryBean" or "vo" key, and
 * run the call inside processData to get a BaseResult. The two QR code methods skip processData
 * and return a plain string, or null on failure. No state is kept between calls apart from the
 * service.
 */
package com.jalriria.jt.center.visitor_registration.repository

import com.jalriria.jt.center.base.model.entity.FileUploadResult
import com.jalriria.jt.center.visitor_registration.model.entity.VisitorInfo
import com.jalriria.jt.center.visitor_registration.model.entity.VisitorRecordList
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData
import com.jalriria.model.VisitorAddress
import okhttp3.MultipartBody
import okhttp3.RequestBody

class VisitorRegistrationRepository {
    /**
     * Created once for each repository, against HostUrlConfig.baseUrl, and shared by every method
     * below.
     */
    private val api: VisitorRegistrationApiService =
        ApiFactory.instance.createService(HostUrlConfig.baseUrl, VisitorRegistrationApiService::class.java)

    //上传文件
    suspend fun upload(part: MultipartBody.Part, params: Map<String, RequestBody>): BaseResult<FileUploadResult> = processData {
        // The upload URL is passed in on each call, so uploads can go to a host other than
        // baseUrl.
        api.upload(HostUrlConfig.uploadUrl, part, params)
    }

    //新增访客信息
    suspend fun addVisitorInfo(info: VisitorInfo): BaseResult<Boolean> = processData {
        val params = mutableMapOf<String, VisitorInfo>()
        // The body is {"vo": info}, the same shape that updateVisitorInfo uses.
        params["vo"] = info
        api.addVisitorInfo(params)
    }

    //修改访客信息
    suspend fun updateVisitorInfo(info: VisitorInfo): BaseResult<Boolean> = processData {
        val params = mutableMapOf<String, VisitorInfo>()
        params["vo"] = info
        api.updateVisitorInfo(params)
    }

    //获取访客到访区域信息列表
    suspend fun getVisitorAddressList(): BaseResult<List<VisitorAddress>> = processData {
        val params = mutableMapOf<String, String>()
        params["api"] = "jt.visitorRegister.getAppPlacesList"
        val pattamp = mutableMapOf<String, Any>()
        // Nesting gives {"queryBean": {"api": "jt.visitorRegister.getAppPlacesList"}}.
        pattamp["queryBean"] = params
        api.getVisitorAddressList(pattamp)
    }

    //获取当前没有预约的访客记录（registerStatus = 1）
    suspend fun getNoAppointmentNumber(): BaseResult<VisitorRecordList> = processData {
        val params = mutableMapOf<String, Int>()
        // Uses the same endpoint as getVisitorRecordList but sends only registerStatus 1, with no
        // page, size, key or registerType.
        params["registerStatus"] = 1
        val pattamp = mutableMapOf<String, Any>()
        pattamp["queryBean"] = params
        api.getVisitorRecordList(pattamp)
    }


    //查询访客登记记录
    suspend fun getVisitorRecordList(key: String, page: Int): BaseResult<VisitorRecordList> = processData {
        val params = mutableMapOf<String, Any>()
        params["appQuery"] = key
        // registerType 1 selects registration records, and the appointment query below sends 2.
        // Page 3, for example, asks for records 41 to 60 when the size is 20.
        params["registerType"] = 1
        params["page"] = page
        params["size"] = "20"

        val pattamp = mutableMapOf<String, Any>()
        pattamp["queryBean"] = params
        api.getVisitorRecordList(pattamp)
    }

    //查询访客预约登记记录
    suspend fun getVisitorAppointmentList(key: String, page: Int): BaseResult<VisitorRecordList> = processData {
        val params = mutableMapOf<String, Any>()
        params["appQuery"] = key
        // Same fields as the registration query, but sent to the appointment endpoint.
        params["registerType"] = 2
        params["page"] = page
        params["size"] = "20"
        val pattamp = mutableMapOf<String, Any>()
        pattamp["queryBean"] = params
        api.getVisitorAppointmentList(pattamp)
    }


    //访客离开
    suspend fun visitorOut(id: String, cardRecycle: Int, leaveTime: Long): BaseResult<Boolean> = processData {
        val params = mutableMapOf<String, Any>()
        params["id"] = id
        params["cardRecycle"] = cardRecycle
        params["leaveTime"] = leaveTime
        val pattamp = mutableMapOf<String, Any>()
        // Gives {"vo": {"id": id, "cardRecycle": cardRecycle, "leaveTime": leaveTime}}.
        pattamp["vo"] = params
        api.visitorOut(pattamp)
    }

    //预约到访核验
    suspend fun appointmentVerify(id: String, registerStatus: Int): BaseResult<Boolean> = processData {
        val params = mutableMapOf<String, Any>()
        // The endpoint takes a list, so one id such as "7" is sent as ["7"].
        params["idList"] = arrayListOf(id)
        params["registerStatus"] = registerStatus
        val pattamp = mutableMapOf<String, Any>()
        pattamp["vo"] = params
        api.appointmentVerify(pattamp)
    }

    // -----预约登记二维码-----
    suspend fun postAppointmentQrCodeInfo(content: String, expireTime: Long): String? = try {
        // Any exception is printed and turned into null, so callers must check for null instead of
        // a BaseResult.
        val params = mutableMapOf<String, Any>()
        params["apkurl"] = content
        params["expireTime"] = expireTime
        api.postQrCodeInfo(params)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    // -----访客登记二维码-----
    suspend fun postRegisterQrCodeInfo(content: String, expireTime: Long): String? = try {
        // Builds the same body and calls the same endpoint as postAppointmentQrCodeInfo.
        val params = mutableMapOf<String, Any>()
        params["apkurl"] = content
        params["expireTime"] = expireTime
        api.postQrCodeInfo(params)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
