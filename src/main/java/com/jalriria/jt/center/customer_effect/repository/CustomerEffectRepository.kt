/*
 * Wraps one customer-effect API service for record listing, submit, delete, add and edit, and for
 * warehouse, business-system, customer and teamwork-warehouse lookups. Each suspend method builds
 * a request map and runs the service call inside processData, which returns a BaseResult. Query
 * filters nest under "queryBean", and write payloads nest under "bean". The service is the only
 * shared state, and no call order is enforced.
 */
package com.jalriria.jt.center.customer_effect.repository

import com.jalriria.export_casusl.WarehouseTypeResult
import com.jalriria.jt.center.customer_effect.model.BusinessSystem
import com.jalriria.jt.center.customer_effect.model.Customer
import com.jalriria.jt.center.customer_effect.model.CustomerEffectList
import com.jalriria.jt.center.customer_effect.model.TeamworkWarehouseTypeResultList
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

/**
 * 简介 : 客效数据
 */
class CustomerEffectRepository {

    /**
     * Built once per repository instance with the base URL read at construction, then reused by
     * every method.
     */
    private val api = ApiFactory.instance.createService(
        HostUrlConfig.getBaseUrl(),
        CustomerEffectApiService::class.java
    )

    suspend fun getCustomerEffectList(page: Int): BaseResult<CustomerEffectList> = processData {
        // Only the page number varies between calls; the page size is fixed at 20.
        val params = mapOf(
            "queryBean" to mutableMapOf(
                "page" to page,
                "size" to 20
            )
        )
        api.getCustomerEffectList(params)
    }

    /**
     * 获取仓库列表
     *
     * @param ycName  搜索的仓库名
     */
    suspend fun getWareHouseList(ycName: String = ""): BaseResult<List<WarehouseTypeResult>> = processData {
        val params = mutableMapOf<String, Any>()
        // Unlike the other requests, this body also names the operation under the "api" key.
        params["api"] = "jt.base.common.yc.getycselectlist"
        val queryBean = mutableMapOf<String, Any>()
        // Filters on isdelete 0 and isactive 1. With the default, ycName is still sent as an empty
        // string rather than left out.
        queryBean["isdelete"] = 0
        queryBean["ycName"] = ycName
        queryBean["isactive"] = 1
        params["queryBean"] = queryBean

        api.getWareHouseList(params)
    }

    /**
     * 提交客效数据
     *
     * @param id id
     */
    suspend fun submitCustomerEffect(id: String): BaseResult<Boolean> = processData {
        // Submit and delete send the same body, just the id wrapped under "bean".
        val params = mapOf(
            "bean" to mutableMapOf(
                "id" to id
            )
        )
        api.submitCustomerEffect(params)
    }

    /**
     * 删除客效数据
     *
     * @param id id
     */
    suspend fun deleteCustomerEffect(id: String): BaseResult<Boolean> = processData {
        val params = mapOf(
            "bean" to mutableMapOf(
                "id" to id
            )
        )
        api.deleteCustomerEffect(params)
    }

    /**
     * 添加客效数据
     */
    suspend fun addCustomerEffect(customerEffect: CustomerEffectList.CustomerEffect): BaseResult<Boolean> = processData {
        // Add and edit send the whole record under "bean" and differ only in the service method
        // called.
        val params = mutableMapOf("bean" to customerEffect)
        api.addCustomerEffect(params)
    }

    suspend fun editCustomerEffect(customerEffect: CustomerEffectList.CustomerEffect): BaseResult<Boolean> = processData {
        val params = mutableMapOf("bean" to customerEffect)
        api.editCustomerEffect(params)
    }

    suspend fun getBusinessSystemList(): BaseResult<List<BusinessSystem>> = processData {
        api.getBusinessSystemList()
    }

    suspend fun getCustomerList(ycCode: String): BaseResult<List<Customer>> = processData {
        // Sent as a flat map with no "queryBean" wrapper.
        val params = mutableMapOf("ycCode" to ycCode)
        api.getCustomerList(params)
    }

    suspend fun getTeamworkWarehouseList(cusId: String): BaseResult<TeamworkWarehouseTypeResultList> = processData {
        // Page 1 with size 100 is hard-coded, so one call requests at most 100 teamwork
        // warehouses.
        val params = mapOf(
            "queryBean" to mutableMapOf(
                "id" to cusId,
                "page" to 1,
                "size" to 100
            )
        )
        api.getTeamworkWarehouseList(params)
    }
}
