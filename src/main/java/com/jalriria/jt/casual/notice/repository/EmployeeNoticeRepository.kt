/*
 * Turns plain arguments into the request maps the notice API expects and forwards each call
 * through processData to a lazily created EmployeeNoticeApiService. The service is built on first
 * use against HostUrlConfig.getBaseUrl(), so that URL is read once and kept for this repository
 * instance. Every method is suspend and returns what processData returns.
 */
package com.jalriria.jt.casual.notice.repository

import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.casual.notice.model.entity.EmployeeNoticeLogResult
import com.jalriria.jt.casual.notice.model.entity.EmployeeNoticeResult
import com.jalriria.library_base.base.kt.BaseListResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class EmployeeNoticeRepository {
    /**
     * Created on first access, so constructing the repository by itself does no service setup.
     */
    private val api by lazy {
        ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), EmployeeNoticeApiService::class.java)
    }

    /**
     * 查询 用工指派 列表
     */
    suspend fun queryNoticeList(page: Int, ycIdList: List<String>): BaseResult<BaseListResult<EmployeeNoticeResult>> {
        // The paging fields sit inside a nested queryBean, and the page size is fixed at 20
        // whatever the caller passes.
        val params = mutableMapOf(
            "queryBean" to mutableMapOf(
                "ycIdList" to ycIdList,
                "page" to page,
                "size" to 20,
            )
        )
        return processData {
            api.queryNoticeList(
                params = params,
            )
        }
    }

    /**
     * 查询 操作记录
     */
    suspend fun queryNoticeHistoryList(assignId: String, laborCompanyId: String): BaseResult<List<EmployeeNoticeLogResult>> {
        // Sent as a flat body, unlike the list query's nested queryBean.
        val params = mutableMapOf(
            "assignId" to assignId,
            "laborCompanyId" to laborCompanyId,
        )
        return processData {
            api.queryNoticeHistoryList(
                params = params,
            )
        }
    }

    /**
     * 标记已读
     */
    suspend fun markAsRead(idList: List<String>, readType: Int): BaseResult<Any> {
        // readType goes out under the key readFlag, and the same flag applies to every id in
        // idList.
        val params = mutableMapOf(
            "idList" to idList,
            "readFlag" to readType,
        )
        return processData {
            api.markAsRead(
                params = params,
            )
        }
    }

    /**
     * 查询 仓库
     */
    suspend fun queryWarehouseList(): BaseResult<List<OperateCenterWarehouseResult>> {
        // All three filter fields are sent as empty strings, because this method takes no
        // arguments from the caller.
        val params = mutableMapOf(
            "queryBean" to mutableMapOf(
                "mainRegionId" to "",
                "cooperationType" to "",
                "searchKey" to "",
            ),
        )
        // This AuthCode header goes only on the warehouse call, through the @HeaderMap parameter.
        val headerMap = mutableMapOf<String, Any>(
            "AuthCode" to "labor_assign_warehouse_code",
        )
        return processData {
            api.queryWarehouseList(
                params = params,
                customHeader = headerMap
            )
        }
    }

    /**
     * 标记已通知
     */
    suspend fun queryNoticeConfirm(detailId: String): BaseResult<Any> {
        // Only the detail id is sent, and the response content is typed Any.
        val params = mutableMapOf(
            "detailId" to detailId,
        )
        return processData {
            api.queryNoticeConfirm(
                params = params,
            )
        }
    }


}
