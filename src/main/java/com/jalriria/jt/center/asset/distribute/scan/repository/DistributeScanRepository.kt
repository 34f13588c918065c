/*
 * Builds request bodies for the asset distribution scan screen and sends them to a service that
 * ApiFactory creates against the base URL from HostUrlConfig. Each method puts its fields into an
 * inner map, nests that map under a single key ("bean" or "jtAcIssueStockVO"), and makes the
 * service call inside processData, which returns a BaseResult.
 */
package com.jalriria.jt.center.asset.distribute.scan.repository

import com.jalriria.jt.center.asset.distribute.entity.AssetDistributeParams
import com.jalriria.jt.center.asset.distribute.scan.model.entity.AssetInfoResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

/**
 * Description: 资产分发扫描仓储类
 * <p>
 */
class DistributeScanRepository {

    /**
     * The service is built on the first call from either method, and later calls reuse it.
     */
    private val api by lazy {
        ApiFactory.instance.
                createService(HostUrlConfig.getBaseUrl(), DistributeScanApiService::class.java)
    }

    /**
     * The scanned code and the warehouse id go into the "bean" map, and filteringIds is always
     * sent as an empty string.
     */
    suspend fun queryAssetInfo(code: String, warehouseId: String): BaseResult<AssetInfoResult> {
        val params = mutableMapOf<String, Any?>()
        val bean = mutableMapOf<String, Any?>()
        bean["productCode"] = code
        bean["inStorageWarehouseId"] = warehouseId
        bean["filteringIds"] = ""
        params["bean"] = bean
        return processData {
            api.queryAssetInfo(params)
        }
    }

    /**
     * Only the fields copied one by one below reach the request, so a new field on
     * AssetDistributeParams is not sent until it is added here. stockBeanList goes in as it is,
     * without being converted.
     */
    suspend fun submitDistributeInfo(param: AssetDistributeParams): BaseResult<Any> {
        val params = mutableMapOf<String, Any?>()
        val jtAcIssueStockVO = mutableMapOf<String, Any?>()
        jtAcIssueStockVO["receiveUserId"] = param.receiveUserId
        jtAcIssueStockVO["receiveSubjectCode"] = param.receiveSubjectCode
        jtAcIssueStockVO["receiveDepartmentCode"] = param.receiveDepartmentCode
        jtAcIssueStockVO["purpose"] = param.purpose
        jtAcIssueStockVO["receiveAddress"] = param.receiveAddress
        jtAcIssueStockVO["receiveWarehouseId"] = param.receiveWarehouseId
        jtAcIssueStockVO["batchCode"] = param.batchCode
        jtAcIssueStockVO["assetsAdminId"] = param.assetsAdminId
        jtAcIssueStockVO["remark"] = param.remark
        jtAcIssueStockVO["issueDate"] = param.issueDate
        jtAcIssueStockVO["issueFlag"] = param.issueFlag
        jtAcIssueStockVO["stockBeanList"] = param.stockBeanList
        params["jtAcIssueStockVO"] = jtAcIssueStockVO
        return processData {
            api.submitDistributeInfo(params)
        }
    }

}
