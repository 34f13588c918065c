/*
 * Wraps MainApiService for the main module. Each method builds the request map the server expects,
 * calls the matching endpoint inside processData and returns the resulting BaseResult. The service
 * is created once per repository instance against the base URL from HostUrlConfig.
 */
package com.jalriria.jt.main.repository

import com.jalriria.jt.main.model.ContactInfo
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class MainRepository {

    //获取网络请求对象
    private val api: MainApiService =
        ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), MainApiService::class.java)

    suspend fun getCurrentDepart(): BaseResult<ContactInfo> {
        return processData { api.getCurrentDepart() }
    }

    suspend fun getDepartList(id: String = ""): BaseResult<List<ContactInfo>> {
        // The server reads the filter from a nested queryBean, and the default empty id is sent
        // unchanged as parentid.
        val map = mapOf("queryBean" to mutableMapOf("parentid" to id, "departSource" to "CJG"))
        return processData { api.getDepartList(map) }
    }

    /**
     * Either id or searchKey may be left empty, and both are still sent inside queryBean.
     */
    suspend fun getPersonListFromDepartOrKey(id: String = "", searchKey: String = ""): BaseResult<List<ContactInfo>> {
        val map = mapOf(
            "queryBean" to mutableMapOf("departid" to id, "searchKey" to searchKey, "userOrgin" to "CJG")
        )
        return processData { api.getPersonListFromDepart(map) }
    }

    suspend fun submitPushToken(deviceType: String, pushToken: String): BaseResult<Boolean> {
        val terminalVo = HashMap<String, String>()
        terminalVo["appCode"] = "OMP"
        terminalVo["deviceType"] = deviceType
        terminalVo["factoryToken"] = pushToken
        val params = HashMap<String, Any>()
        params["terminalVo"] = terminalVo
        return processData { api.submitPushToken(params) }
    }

    suspend fun getAdByDate(date: String): BaseResult<String> {
        // The date is sent as given in attDate, with no formatting here.
        val map = mutableMapOf("messageGroup" to 7, "attDate" to date)
        return processData { api.getAdByDate(map) }

    }
}
