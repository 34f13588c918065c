/*
 * Retrofit endpoint that POSTs a registration body map as a suspend call and returns a generic
 * BaseResult.
 */
package com.jalriria.jt.center.operate.registration.repository

import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST

interface RegistrationScanApiService {

    //登记
    @POST("edi/itoc/in?api=jt.job.register.master.appClock")
    suspend fun register(
        @Body params: MutableMap<String, Any>
    ): BaseResult<Any>

}
