/*
 * Builds the request maps for the three deregistration endpoints. Each call goes through
 * processData to a Retrofit service created against the HostUrlConfig base URL.
 */
package com.jalriria.jt.center.operate.deregistration.repository

import com.jalriria.jt.center.operate.deregistration.model.CasualDeregistrationInfoParam
import com.jalriria.jt.center.operate.deregistration.model.RegistrationDeviceResult
import com.jalriria.jt.center.operate.deregistration.model.RegistrationFactoryResult
import com.jalriria.library_base.base.kt.BaseListResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class DeregistrationScanRepository {

    /**
     * Created once, when the repository is constructed, and shared by all three methods.
     */
    private val mRegistrationApiService: DeregistrationScanApiService =
        ApiFactory.instance.createService(
            HostUrlConfig.getBaseUrl(),
            DeregistrationScanApiService::class.java
        )

    suspend fun unregister(param: CasualDeregistrationInfoParam): BaseResult<Any> {
        val params = mutableMapOf<String, Any>()
        // The whole parameter object is nested under the single key vo instead of being spread
        // into the body.
        params["vo"] = param

        return processData { mRegistrationApiService.unregister(params) }
    }

    suspend fun queryFactoryList(): BaseResult<BaseListResult<RegistrationFactoryResult>> {
        val params = mutableMapOf<String, Any>()
        // The only field sent is isactive set to 1, and no paging fields are added.
        params["isactive"] = 1

        return processData { mRegistrationApiService.queryFactoryList(params) }
    }

    suspend fun queryDeviceList(
        warehouseId: String,
        isLeave: Boolean
    ): BaseResult<List<RegistrationDeviceResult>> {
        val params = mutableMapOf<String, Any>()
        val queryBean = mutableMapOf<String, Any>()
        // The warehouse id goes inside a nested queryBean map as ycId, not at the top level.
        queryBean["ycId"] = warehouseId
        // The boolean is sent as an integer flag: true becomes 1 and false becomes 0.
        queryBean["leaveCardFlag"] = if (isLeave) {
            1
        } else {
            0
        }
        // This flag is always sent as true, and callers cannot change it.
        queryBean["compareFlag"] = true
        params["queryBean"] = queryBean

        return processData { mRegistrationApiService.queryDeviceList(params) }
    }
}
