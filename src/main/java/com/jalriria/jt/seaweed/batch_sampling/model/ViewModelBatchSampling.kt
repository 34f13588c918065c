/*
 * Backs the batch sampling screen with two request flows. getSelectData starts five filter-option
 * lookups at once under one SupervisorJob, then awaits them one by one and posts each list to a
 * LiveData. getBatchSampling builds a cfg JSON string around a queryParams fragment made by
 * getBatchSamplingParams, sends it through BatchSamplingRepository, and reports the outcome on
 * batchSamplingResultLiveData, completeLiveData and errorLiveData. The only state shared between
 * calls is the lazily created Gson.
 */
package com.jalriria.jt.seaweed.batch_sampling.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jalriria.jt.seaweed.batch_sampling.model.entity.BatchSamplingResult
import com.jalriria.jt.seaweed.batch_sampling.repository.BatchSamplingRepository
import com.jalriria.jt.seaweed.common.model.SeaweedBaseViewModel
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.common.repository.SeaweedBaseRepository
import com.jalriria.library_base.base.kt.BaseResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class ViewModelBatchSampling : SeaweedBaseViewModel() {
    var completeLiveData = MutableLiveData<Boolean>();//请求结束返回 true
    var batchSamplingResultLiveData =
        MutableLiveData<MutableList<BatchSamplingResult.ListBean>>();
    /**
     * Created on the first getBatchSamplingParams call and reused on later calls.
     */
    private var gson: Gson? = null
    /**
     * Serves the five filter-option lookups started in getSelectData.
     */
    val repo = SeaweedBaseRepository();
    private val batchSamplingRepo = BatchSamplingRepository()
    /**
     * Set to true only by the onError callback of getBatchSampling.
     */
    var errorLiveData = MutableLiveData<Boolean>()
    /**
     * warehouseType is used only by the warehouse lookup. The empty default is passed through as
     * it is.
     */
    fun getSelectData(
        warehouseType: Array<String> = arrayOf()//1.仓库类型
    ) {
        launch(
            block = {
                val supervisor = SupervisorJob(coroutineContext[Job])
                val wareHouseTypeRes = async(supervisor + Dispatchers.Main) {
                    // Each lookup carries the same board label that cfg sends as app_board.
                    repo.getWareHouseType("批量抽检")
                }
                val provinceCompanyRes = async(supervisor + Dispatchers.Main) {
                    repo.getProvinceCompany("批量抽检")
                }
                val wareHouseRes = async(supervisor + Dispatchers.Main) {
                    repo.getWareHouse(warehouseType, arrayOf(), "批量抽检")
                }
                val goodsOwnerRes = async(supervisor + Dispatchers.Main) {
                    repo.getGoodsOwner(arrayOf(), "批量抽检")
                }
                val outBoundsStandardCodeRes = async(supervisor + Dispatchers.Main) {
                    repo.getOutboundStandardType("批量抽检")
                }
                supervisor.complete()
                getWareHouseType(wareHouseTypeRes)
                getProvinceCompany(provinceCompanyRes)
                getWareHouse(wareHouseRes)
                getGoodsOwner(goodsOwnerRes)
                getOutboundStandardType(outBoundsStandardCodeRes)
            }
        )
    }

    // 省区网点
    suspend fun getProvinceCompany(deferred: Deferred<BaseResult<ProvinceCompanyResult>>) {
        // A request that failed or was cancelled is returned from here and posts nothing.
        val baseResult = try {
            deferred.await()
        } catch (e: Exception) {
            return
        }
        try {
            // A null result throws here and the empty catch swallows it, so the LiveData keeps its
            // previous value.
            val result = baseResult.result!!
            provinceCompanyLiveData.postValue(result.list)
        } catch (e: Exception) {
        }

    }

    // 仓库类型
    suspend fun getWareHouseType(deferred: Deferred<BaseResult<WareHouseTypeResult>>) {
        val baseResult = try {
            deferred.await()
        } catch (e: Exception) {
            return
        }
        try {
            val result = baseResult.result!!
            wareHouseTypeLiveData.postValue(result.list)
        } catch (e: Exception) {
        }
    }

    // 仓库
    suspend fun getWareHouse(deferred: Deferred<BaseResult<WareHouseResult>>) {
        val baseResult = try {
            deferred.await()
        } catch (e: Exception) {
            return
        }
        try {
            val result = baseResult.result!!
            wareHouseLiveData.postValue(result.list)
        } catch (e: Exception) {
        }

    }

    // 货主
    suspend fun getGoodsOwner(deferred: Deferred<BaseResult<GoodsOwnerResult>>) {
        // Unlike the other getters, the await and the post share one try, and the deferred is
        // cancelled in finally.
        try {
            val baseResult = deferred.await()
            val result = baseResult.result!!
            goodsOwnerLiveData.postValue(result.list)
        } catch (e: Exception) {
        } finally {
            // Once await has returned this does nothing. If await threw on cancellation of the
            // caller, the supervisor has already cancelled this request and the others, so this
            // is only a backstop.
            deferred.cancel()
        }
    }

    // 出库标准类型
    suspend fun getOutboundStandardType(deferred: Deferred<BaseResult<WareHouseTypeResult>>) {
        // The deferred is typed with WareHouseTypeResult, the same result type as the warehouse
        // type lookup.
        val baseResult = try {
            deferred.await()
        } catch (e: Exception) {
            return
        }
        try {
            val result = baseResult.result!!
            outboundStandardLiveData.postValue(result.list)
        } catch (e: Exception) {
        }

    }

    /**
     * 获取批量抽检
     */
    fun getBatchSampling(
        warehouse_type: Array<String>,//1.仓库类型
        warehouse_state: Array<String>,//2.省区
        warehouse_code: Array<String>,//4.指定货主(仓库)
        company_code: Array<String>,//5.指定货主(货主）
        stkout_rcp: Array<String>? = null,//6.单据类型
        pullStartDate: String,//开始时间
        pullEndDate: String//结束时间
    ) {
        // The interpolated fragment becomes a queryParams member between filters and chartName.
        // With only warehouse_type ["A"], cfg starts
        // {"filters":[],"queryParams":{"warehouse_typ":["A"]},"chartName":... The order and target
        // lists are fixed, and pageSize 50 with pageNum 1 requests only the first page.
        val cfg =
            """{"filters":[],${
                getBatchSamplingParams(
                    warehouse_type,
                    warehouse_state,
                    warehouse_code,
                    company_code,
                    stkout_rcp,
                    pullStartDate,
                    pullEndDate
                )
            },"chartName":"批量抽检统计","orderBy":[{"name":"任务数","sort":"ASC"},{"name":"已复核任务数","sort":"ASC"},{"name":"已抽检任务数","sort":"ASC"},{"name":"未抽检任务数","sort":"ASC"},{"name":"批量抽检率","sort":"ASC"},{"name":"合格任务数","sort":"ASC"},{"name":"不合格任务数","sort":"ASC"},{"name":"批量抽检合格率","sort":"ASC"}],"dim":[],"target":[{"description":"批量抽检合格率"},{"description":"不合格任务数"},{"description":"合格任务数"},{"description":"批量抽检率"},{"description":"未抽检任务数"},{"description":"已抽检任务数"},{"description":"已复核任务数"},{"description":"任务数"}],"tableData":[],"defaultParams":{"parasDefault":{},"otherDefault":[]},"pageSize":50,"pageNum":1,"app_type":"Android","app_board":"批量抽检"}"""
        // dataSetName picks the data set on the server side, and cfg carries the whole JSON string
        // built above.
        val paramsMap =
            hashMapOf<String, Any>(
                Pair("dataSetName", "getBatchTaskSecCheck"), Pair("cfg", cfg)
            )
        // Completion and failure are reported through the onComplete and onError callbacks of the
        // base launch.
        launch(
            block = {
                val res = batchSamplingRepo.requestBatchSampling(paramsMap)
                val body = res.result
                if (body != null) {
                    // With a null result no list is posted, but completeLiveData is still set by
                    // onComplete.
                    batchSamplingResultLiveData.postValue(body.list)
                }
            },
            onComplete = {
                completeLiveData.postValue(true)
            },
            onError = {
                errorLiveData.postValue(true)
            }
        )
    }

    /**
     * 获取批量抽检参数
     */
    private fun getBatchSamplingParams(
        warehouse_type: Array<String>?,//1.仓库类型
        warehouse_state: Array<String>?,//2.省区
        warehouse_code: Array<String>?,//4.指定货主(仓库)
        company_code: Array<String>?,//5.指定货主(货主）
        stkout_rcp: Array<String>?,//6.单据类型
        pullStartDate: String,//开始时间
        pullEndDate: String//结束时间
    ): String {
        // Holds a single queryParams key, so Gson's output is one object that can be unwrapped
        // into a fragment.
        val paramsMap =
            HashMap<String, Any>()
        val queryParams = HashMap<String, Any>()
        // A filter is added only when it is non-null and non-empty, so an empty selection is left
        // out instead of being sent as []. Several keys differ from the parameter names, for
        // example warehouse_type is sent as warehouse_typ.
        if (warehouse_type != null && warehouse_type.isNotEmpty()) {
            queryParams["warehouse_typ"] = warehouse_type
        }
        if (warehouse_state != null && warehouse_state.isNotEmpty()) {
            queryParams["warehouse_pvc"] = warehouse_state
        }
        if (warehouse_code != null && warehouse_code.isNotEmpty()) {
            queryParams["warehouse_code"] = warehouse_code
        }
        if (company_code != null && company_code.isNotEmpty()) {
            queryParams["company_code"] = company_code
        }
        if (stkout_rcp != null && stkout_rcp.isNotEmpty()) {
            queryParams["stkout_rcp_typ"] = stkout_rcp
        }
        // An empty date string leaves its bound out of the query.
        if (pullStartDate.isNotEmpty()) {
            queryParams["wave_date_start"] = pullStartDate
        }
        if (pullEndDate.isNotEmpty()) {
            queryParams["wave_date_end"] = pullEndDate
        }
        // With every filter empty, the fragment is "queryParams":{} and cfg is still valid JSON.
        paramsMap["queryParams"] = queryParams
        if (gson == null) {
            gson = Gson()
        }
        // For queryParams {"warehouse_code":["W1"]}, Gson gives
        // {"queryParams":{"warehouse_code":["W1"]}}, and the substring returns
        // "queryParams":{"warehouse_code":["W1"]}. HashMap does not fix the order of keys inside
        // queryParams.
        val paramsJson = gson!!.toJson(paramsMap)
        // strip the outer braces so the fragment can be embedded in cfg
        return paramsJson.substring(1, paramsJson.length - 1)
    }
}
