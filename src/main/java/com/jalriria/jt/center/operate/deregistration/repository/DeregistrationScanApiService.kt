/*
 * Declares the suspending Retrofit calls for scan deregistration. All three POST to the same path,
 * and the api query parameter picks the operation. Each takes a loose map as its body, so the
 * caller builds and checks the keys.
 */
package com.jalriria.jt.center.operate.deregistration.repository

import com.jalriria.jt.center.operate.deregistration.model.RegistrationDeviceResult
import com.jalriria.jt.center.operate.deregistration.model.RegistrationFactoryResult
import com.jalriria.library_base.base.kt.BaseListResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST

interface DeregistrationScanApiService {
    /**
     * 扫码注销
     */
    @POST("edi/itoc/in?api=jt.job.register.master.appClock")
    suspend fun unregister(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<Any>

    /**
     * 查询企业列表
     */
    @POST("edi/itoc/in?api=jt.job.register.yc.mac.page")
    suspend fun queryFactoryList(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<BaseListResult<RegistrationFactoryResult>>

    /**
     * 查询设备列表
     */
    @POST("edi/itoc/in?api=jt.job.mac.getJobRegisterMacList")
    suspend fun queryDeviceList(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<List<RegistrationDeviceResult>>
}
