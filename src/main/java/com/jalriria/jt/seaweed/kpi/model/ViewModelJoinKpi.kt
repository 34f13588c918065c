/*
 * Loads the filter options and the KPI table rows for one screen and publishes them through
 * LiveData. getSelectData starts four option requests at once, then awaits them in a fixed order.
 * Each one goes to its own suspend method, which posts the list to a LiveData of the base view
 * model or posts nothing when an exception is thrown. getJoinKpi builds a JSON config by splicing
 * the output of getParams into a fixed chart definition, sends it through the KPI repository, and
 * posts the rows, while its onComplete callback posts to completeLiveData. The Gson instance is
 * shared, created on the first getParams call and reused afterwards.
 */
package com.jalriria.jt.seaweed.kpi.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jalriria.jt.seaweed.common.model.SeaweedBaseViewModel
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.common.repository.SeaweedBaseRepository
import com.jalriria.jt.seaweed.kpi.model.entity.JoinKpiResult
import com.jalriria.jt.seaweed.kpi.repository.KpiNewRepository
import com.jalriria.library_base.base.kt.BaseResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

@Deprecated("ViewModelJoinKpiF")
class ViewModelJoinKpi : SeaweedBaseViewModel() {

    /**
     * Only getParams reads this; it is created there on first use and kept for later calls.
     */
    private var gson: Gson? = null

    /**
     * Posted true from the onComplete callback of getJoinKpi and never set back to false here, so
     * observers cannot tell one finished request from the next by its value alone.
     */
    var completeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Replaced as a whole by each getJoinKpi result, never appended to.
     */
    var joinKpiResultLiveData: MutableLiveData<List<JoinKpiResult.ListBean>> = MutableLiveData()

    /**
     * Public and used by all four option requests in getSelectData.
     */
    val repo = SeaweedBaseRepository()

    private val joinKpiRepo = KpiNewRepository()

    /**
     * The four requests run in parallel, but their results are handled in the order area, province
     * company, warehouse, goods owner, so a slow area request delays posting of the other three
     * even if they finished first.
     */
    fun getSelectData() {
        launch({
            // Each async is a child of one SupervisorJob that is itself a child of this launch, so
            // a failing request cancels neither its siblings nor the launch, and its exception only
            // surfaces at await. Cancelling the enclosing scope does cancel all these requests
            // through the supervisor.
            val supervisor = SupervisorJob(coroutineContext[Job])
            // Every request carries the same board string, and the warehouse and goods owner
            // requests pass empty arrays as their filter arguments.
            val areaDeferred = async(supervisor + Dispatchers.Main) { 
                repo.getAreaList("业务KPI") 
            }
            val provinceCompanyDeferred = async(supervisor + Dispatchers.Main) {
                repo.getProvinceCompany("业务KPI") 
            }
            val warehouseDeferred = async(supervisor + Dispatchers.Main) {
                repo.getWareHouse(
                    arrayOf(),
                    arrayOf(),
                    "业务KPI"
                ) 
            }
            val goodsOwnerDeferred = async(supervisor + Dispatchers.Main) {
                repo.getGoodsOwner(
                    arrayOf(), 
                    "业务KPI"
                ) 
            }
            // A Job created with a parent stays active until complete is called, and the parent
            // waits for it, so without this line the enclosing launch would never finish. After
            // complete, the supervisor finishes once its four children do.
            supervisor.complete()

            getAreaList(areaDeferred)
            getProvinceCompany(provinceCompanyDeferred)
            getWareHouse(warehouseDeferred)
            getGoodsOwner(goodsOwnerDeferred)
        })
    }

    /**
     * Any exception from await, cancellation included, returns without posting. A null result
     * throws at !! and is caught, so in both cases areaLiveData keeps its earlier value.
     */
    suspend fun getAreaList(areaDeferred: Deferred<BaseResult<WareHouseTypeResult>>) {
        val warehouseType = try {
            areaDeferred.await()
        } catch (e: Exception) {
            return
        }
        try {
            areaLiveData.postValue(warehouseType.result!!.list)
        } catch (e: Exception) {
        }
    }

    /**
     * Same handling as getAreaList, for the province company list.
     */
    suspend fun getProvinceCompany(provinceCompanyDeferred: Deferred<BaseResult<ProvinceCompanyResult>>) {
        val provinceCompanyResult = try {
            provinceCompanyDeferred.await()
        } catch (e: Exception) {
            return
        }

        try {
            provinceCompanyLiveData.postValue(provinceCompanyResult.result!!.list)
        } catch (e: Exception) {
        }
    }


    /**
     * Same handling as getAreaList, for the warehouse list.
     */
    suspend fun getWareHouse(warehouseDeferred: Deferred<BaseResult<WareHouseResult>>) {
        val wareHousePagesResult = try {
            warehouseDeferred.await()
        } catch (e: Exception) {
            return
        }
        try {
            wareHouseLiveData.postValue(wareHousePagesResult.result!!.list)
        } catch (e: Exception) {
        }
    }

    /**
     * Unlike the other three, await and post share one try, so a failed request and a null result
     * are handled the same way and nothing is posted.
     */
    suspend fun getGoodsOwner(goodsOwnerDeferred: Deferred<BaseResult<GoodsOwnerResult>>) {
        try {
            val goodsOwnerResult = goodsOwnerDeferred.await()
            goodsOwnerLiveData.postValue(goodsOwnerResult.result!!.list)
        } catch (e: Exception) {
        } finally {
            // Once await has returned this cancel has no effect. If the await itself was
            // cancelled, the supervisor has already cancelled the request, so it is a backstop.
            goodsOwnerDeferred.cancel()
        }
    }

    /**
     * Empty arrays and empty date strings drop their keys from the query, so empty filter arrays
     * with both dates set send only stat_date_start and stat_date_end. customer_code is always
     * passed as null.
     */
    fun getJoinKpi(
        area: Array<String>,  //大区数组
        province: Array<String>, //省区数组
        warehouse_code: Array<String>,
        goods_owner: Array<String>,
        pullStartDate: String,
        pullEndDate: String
    ) {
        // In this config, filters, dim and tableData are empty arrays, every target has a matching
        // ascending orderBy entry, and the first page of 50 is requested. Only the block produced
        // by getParams changes between calls.
        val str =
            "{\"filters\":[],${getParams(area, province, warehouse_code, goods_owner,null, pullStartDate,pullEndDate)},\"chartName\":\"加盟库KPI-表格\",\"orderBy\":[{\"name\":\"应上架件数\",\"sort\":\"ASC\"},{\"name\":\"准点上架件数\",\"sort\":\"ASC\"},{\"name\":\"晚点上架件数\",\"sort\":\"ASC\"},{\"name\":\"晚点未上架件数\",\"sort\":\"ASC\"},{\"name\":\"上架及时率\",\"sort\":\"ASC\"},{\"name\":\"退货应上架件数\",\"sort\":\"ASC\"},{\"name\":\"退货准点上架件数\",\"sort\":\"ASC\"},{\"name\":\"退货晚点上架件数\",\"sort\":\"ASC\"},{\"name\":\"退货晚点未上架件数\",\"sort\":\"ASC\"},{\"name\":\"退货上架及时率\",\"sort\":\"ASC\"},{\"name\":\"应发单量\",\"sort\":\"ASC\"},{\"name\":\"准点发货单量\",\"sort\":\"ASC\"},{\"name\":\"晚点发货单量\",\"sort\":\"ASC\"},{\"name\":\"晚点未发单量\",\"sort\":\"ASC\"},{\"name\":\"发货及时率\",\"sort\":\"ASC\"},{\"name\":\"中通应揽收票数\",\"sort\":\"ASC\"},{\"name\":\"中通准点揽收票数\",\"sort\":\"ASC\"},{\"name\":\"中通晚点揽收票数\",\"sort\":\"ASC\"},{\"name\":\"中通晚点未揽收票数\",\"sort\":\"ASC\"},{\"name\":\"中通揽收及时率\",\"sort\":\"ASC\"},{\"name\":\"中通首中心应到达票数\",\"sort\":\"ASC\"},{\"name\":\"中通首中心准点到达票数\",\"sort\":\"ASC\"},{\"name\":\"中通首中心晚点到达票数\",\"sort\":\"ASC\"},{\"name\":\"中通首中心晚点未到达票数\",\"sort\":\"ASC\"},{\"name\":\"中通首中心到达及时率\",\"sort\":\"ASC\"},{\"name\":\"中通应签收票数\",\"sort\":\"ASC\"},{\"name\":\"中通准点签收票数\",\"sort\":\"ASC\"},{\"name\":\"中通晚点签收票数\",\"sort\":\"ASC\"},{\"name\":\"中通晚点未签收票数\",\"sort\":\"ASC\"},{\"name\":\"中通签收及时率\",\"sort\":\"ASC\"},{\"name\":\"应发票数\",\"sort\":\"ASC\"},{\"name\":\"错漏发票数\",\"sort\":\"ASC\"},{\"name\":\"发货准确率\",\"sort\":\"ASC\"},{\"name\":\"破损票数\",\"sort\":\"ASC\"},{\"name\":\"破损率\",\"sort\":\"ASC\"},{\"name\":\"丢失票数\",\"sort\":\"ASC\"},{\"name\":\"丢失率\",\"sort\":\"ASC\"}],\"dim\":[],\"target\":[{\"description\":\"应上架件数\"},{\"description\":\"准点上架件数\"},{\"description\":\"晚点上架件数\"},{\"description\":\"晚点未上架件数\"},{\"description\":\"上架及时率\"},{\"description\":\"退货应上架件数\"},{\"description\":\"退货准点上架件数\"},{\"description\":\"退货晚点上架件数\"},{\"description\":\"退货晚点未上架件数\"},{\"description\":\"退货上架及时率\"},{\"description\":\"应发单量\"},{\"description\":\"准点发货单量\"},{\"description\":\"晚点发货单量\"},{\"description\":\"晚点未发单量\"},{\"description\":\"发货及时率\"},{\"description\":\"中通应揽收票数\"},{\"description\":\"中通准点揽收票数\"},{\"description\":\"中通晚点揽收票数\"},{\"description\":\"中通晚点未揽收票数\"},{\"description\":\"中通揽收及时率\"},{\"description\":\"中通首中心应到达票数\"},{\"description\":\"中通首中心准点到达票数\"},{\"description\":\"中通首中心晚点到达票数\"},{\"description\":\"中通首中心晚点未到达票数\"},{\"description\":\"中通首中心到达及时率\"},{\"description\":\"中通应签收票数\"},{\"description\":\"中通准点签收票数\"},{\"description\":\"中通晚点签收票数\"},{\"description\":\"中通晚点未签收票数\"},{\"description\":\"中通签收及时率\"},{\"description\":\"应发票数\"},{\"description\":\"错漏发票数\"},{\"description\":\"发货准确率\"},{\"description\":\"破损票数\"},{\"description\":\"破损率\"},{\"description\":\"丢失票数\"},{\"description\":\"丢失率\"}],\"tableData\":[],\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"业务KPI\"}"
        val args = HashMap<String, Any>()
        // The data set name and the config string are the only two arguments sent to
        // requestJoinKpi.
        args["dataSetName"] = "getFranchisekKpiDetail"
        args["cfg"] = str

        launch({
            // A null result or an empty list posts an empty list, so rows of an earlier filter are
            // cleared. completeLiveData is the only signal that this request ended.
            val result = joinKpiRepo.requestJoinKpi(args).result
            joinKpiResultLiveData.postValue(result?.list ?: mutableListOf())
        }, onComplete = {
            completeLiveData.postValue(true)
        }, onError = {
        }, onFailure = {
        })
    }


    /**
     * @param warehouse_region 大区
     * @param warehouse_pvc 省区
     */
    private fun getParams(
        warehouse_region: Array<String>?,
        warehouse_pvc: Array<String>?,
        warehouse_code: Array<String>?,
        company_code: Array<String>?,
        customer_code: Array<String>? = null,
        pullStartDate: String,
        pullEndDate: String
    ): String {
        // The query map is wrapped under a queryParams key, so after getParams strips the outer
        // braces the result is a "queryParams":{...} member, ready to follow "filters":[], in the
        // config.
        val paras = HashMap<String, Any>()
        val queryParams = HashMap<String, Any>()
        // An array that is null or empty leaves its key out entirely. Gson writes a present array
        // as a JSON array, so region ["N"] becomes "warehouse_region":["N"].
        if (!warehouse_region.isNullOrEmpty()) {
            queryParams["warehouse_region"] = warehouse_region
        }
        if (!warehouse_pvc.isNullOrEmpty()) {
            queryParams["warehouse_pvc"] = warehouse_pvc
        }
        if (!warehouse_code.isNullOrEmpty()) {
            queryParams["warehouse_code"] = warehouse_code
        }
        if (!company_code.isNullOrEmpty()) {
            queryParams["company_code"] = company_code
        }
        if (!customer_code.isNullOrEmpty()) {
            queryParams["customer_code"] = customer_code
        }
        // Dates go in as given, with no format check; an empty string omits the key.
        if (pullStartDate.isNotEmpty())
            queryParams["stat_date_start"] = pullStartDate
        if (pullEndDate.isNotEmpty())
            queryParams["stat_date_end"] = pullEndDate
        paras["queryParams"] = queryParams
        if (gson == null) {
            gson = Gson()
        }
        // Key order inside queryParams follows HashMap iteration and is not fixed. With every
        // filter empty, the result is still "queryParams":{}, so the substring never runs on a
        // string shorter than two characters.
        val json = gson!!.toJson(paras)
        // strip the outer braces so the result can be spliced into a larger JSON object
        return json.substring(1, json.length - 1)
    }
}
