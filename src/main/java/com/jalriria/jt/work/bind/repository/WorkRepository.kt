/*
 * Builds request bodies for workbench calls and passes them to the API service. Every method
 * except the city lookup runs its call inside processData. The call-record methods nest their
 * fields under a "bean" key, and several fields come from stored preferences rather than from
 * parameters.
 */
package com.jalriria.jt.work.bind.repository

import com.jalriria.jt.work.call.entity.CallInfoResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData
import com.jalriria.library_base.utils.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Description : 工作台模块R
 */
class WorkRepository {

    private val workApiService =
        ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), WorkApiService::class.java)

    /**
     * The scanned login ticket is sent together with the stored casual token. A missing token is
     * sent as an empty string.
     */
    suspend fun webLogin(uuid: String)
        = processData { workApiService.webLogin(hashMapOf<String, Any>(
        "loginticket" to uuid,
        "token" to SPUtils.getString("token_casual", ""),
    )) }

    suspend fun workBanner()
        = processData { workApiService.workBanner() }

    suspend fun workBannerTime()
        = processData { workApiService.workBannerTime() }

    suspend fun updateCallInfo(
        thirdCode: String,
        mobilephone: String,
        status: Int,
        callStartDate: String,
        lineStartDate: String,
        callEndDate: String,
        callSeconds: String,
    ): BaseResult<Boolean> {
        val bean = hashMapOf<String, Any>()
        // The record id is not a parameter: it is read from a stored value, and is empty if
        // nothing was stored.
        bean["id"] = SPUtils.getString("work_add_call_info_id", "")
        bean["thirdCode"] = thirdCode
        bean["status"] = status
        bean["employeeMobile"] = SPUtils.getString("user_tel", "")
        bean["realname"] = SPUtils.getString("user_real_name", "")
        bean["username"] = SPUtils.getString("new_job_num", "")
        bean["mobilePhone"] = mobilephone
        bean["callStartDate"] = callStartDate
        bean["lineStartDate"] = lineStartDate
        bean["callEndDate"] = callEndDate
        // An empty duration leaves the key out of the body entirely rather than sending an empty
        // string.
        if(callSeconds.isNotEmpty()){
            bean["callSeconds"] = callSeconds
        }
        return processData { workApiService.updateCallInfo(hashMapOf<String, Any>("bean" to bean)) }
    }

    suspend fun addCallInfo(thirdCode: String, phone: String, callStartDate: String): BaseResult<CallInfoResult> {
        val bean = hashMapOf<String, Any>()
        bean["mobilePhone"] = phone
        bean["callStartDate"] = callStartDate
        bean["thirdCode"] = thirdCode
        bean["source"] = 1
        bean["fromThird"] = "LD"
        return processData { workApiService.addCallInfo(hashMapOf<String, Any>("bean" to bean)) }
    }

    /**
     * This returns the raw result without processData and runs the request on the IO dispatcher.
     */
    suspend fun getCityName() = withContext(Dispatchers.IO){
        workApiService.getCityName()
    }

}
