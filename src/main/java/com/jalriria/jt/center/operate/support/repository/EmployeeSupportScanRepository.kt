/*
 * Sends support applications and support-person lookups through a lazily created
 * EmployeeSupportScanApiService. Caller data is nested under the key each endpoint expects, and
 * every response is passed through processData.
 */
package com.jalriria.jt.center.operate.support.repository

import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class EmployeeSupportScanRepository {

    private val api: EmployeeSupportScanApiService by lazy {
        ApiFactory.instance.createService(
            HostUrlConfig.getBaseUrl(),
            EmployeeSupportScanApiService::class.java
        )
    }

    /**
     * 申请员工支援
     */
    suspend fun queryApplyEmployeeSupport(params: MutableMap<String, Any>) = processData {
        // The caller's map is sent as the value of supportApplyVo, so its keys must already match
        // that object's fields.
        api.queryApplyEmployeeSupport(mutableMapOf(Pair("supportApplyVo", params)))
    }

    /**
     * 查询支援人员
     */
    suspend fun querySupportByEmployeeCode(name: String) = processData {
        api.querySupportByEmployeeCode(mutableMapOf<String, Any>().apply {
            // The name is nested under ssoUserQueryBean together with a fixed status of 1, so
            // every lookup carries both filters.
            this["ssoUserQueryBean"] = mutableMapOf<String, Any>().apply {
                this["name"] = name
                this["status"] = 1
            }
        })
    }
}
