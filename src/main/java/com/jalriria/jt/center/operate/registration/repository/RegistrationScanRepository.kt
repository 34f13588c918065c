/*
 * Builds the registration API service against the configured base URL. It wraps the caller's
 * parameter in a request map and hands the call to processData, which produces the returned
 * BaseResult.
 */
package com.jalriria.jt.center.operate.registration.repository

import com.jalriria.jt.center.operate.registration.model.CasualRegistrationInfoParam
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class RegistrationScanRepository {

    private val mRegistrationApiService: RegistrationScanApiService =
        ApiFactory.instance.createService(
            HostUrlConfig.getBaseUrl(),
            RegistrationScanApiService::class.java
        )

    suspend fun register(param: CasualRegistrationInfoParam): BaseResult<Any> {
        val requestParam: MutableMap<String, Any> = mutableMapOf()
        // The parameter object is sent nested under the single key "vo" rather than as the body
        // itself.
        requestParam += "vo" to param

        return processData {
            mRegistrationApiService.register(requestParam)
        }
    }
}
