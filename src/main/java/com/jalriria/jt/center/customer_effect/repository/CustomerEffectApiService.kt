/*
 * Declares Retrofit suspend endpoints that add, edit, delete, submit and list customer-effect
 * records, and that look up business systems, customers and warehouses. Every call is a POST whose
 * server operation is chosen by the api query parameter, and every result comes wrapped in
 * BaseResult. Apart from getBusinessSystemList, each takes an untyped string-keyed map as the
 * body; @JvmSuppressWildcards keeps the Any value type from becoming a wildcard that Java-side
 * converters see. Being suspend functions, they must be called from a coroutine.
 */
package com.jalriria.jt.center.customer_effect.repository

import com.jalriria.export_casusl.WarehouseTypeResult
import com.jalriria.jt.center.customer_effect.model.BusinessSystem
import com.jalriria.jt.center.customer_effect.model.Customer
import com.jalriria.jt.center.customer_effect.model.CustomerEffectList
import com.jalriria.jt.center.customer_effect.model.TeamworkWarehouseTypeResultList
import com.jalriria.library_base.base.kt.BaseResult

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
  ******************************************
  * @file:      CustomerEffectApiService
  * @description: 客户人效  apiService
  ******************************************
  */
interface CustomerEffectApiService {
    /**
     * 新增客户人效
     */
    @POST("edi/jtasc/in?api=jt.asc.customerpeopleare.app.add")
    suspend fun addCustomerEffect(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Boolean>

    /**
     * 客户人效 删除
     */
    @POST("edi/jtasc/in?api=jt.asc.customerpeopleare.delete")
    suspend fun deleteCustomerEffect(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Boolean>

    /**
     * 客户人效 编辑
     */
    @POST("edi/jtasc/in?api=jt.asc.customerpeopleare.app.update")
    suspend fun editCustomerEffect(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Boolean>

    /**
     * 获取业务系统
     */
    @POST("edi/jtbase/in?api=jt.base.dic.getdic&typegroupcode=business_system")
    suspend fun getBusinessSystemList(): BaseResult<List<BusinessSystem>>

    /**
     * 提交客户人效
     */
    @POST("edi/jtasc/in?api=jt.asc.customerpeopleare.submit")
    suspend fun submitCustomerEffect(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Boolean>

    /**
     * Lists customers by yc code; the map keys must match the names the server expects.
     */
    @POST("edi/jtasc/in?api=jt.asc.customerpeopleare.querybyyccode")
    suspend fun getCustomerList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<Customer>>

    /**
     * Only this call and getCustomerEffectList send an AuthCode header, each with its own value.
     */
    @Headers("AuthCode:customerservice_yc_app")
    @POST("edi/jtbase/in?api=jt.base.common.yc.getycselectlist")
    suspend fun getWareHouseList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<WarehouseTypeResult>>

    /**
     * Returns a wrapper with a rows list rather than a bare list, unlike getWareHouseList.
     */
    @POST("edi/jtasc/in?api=jt.asc.customerpeopleare.getcuslist")
    suspend fun getTeamworkWarehouseList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<TeamworkWarehouseTypeResultList>

    /**
     * The response's CustomerEffectList may hold null rows, which callers must check.
     */
    @Headers("AuthCode:customerservice_detail_search_app")
    @POST("edi/jtasc/in?api=jt.asc.customerpeopleare.app.getlist")
    suspend fun getCustomerEffectList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<CustomerEffectList>
}
