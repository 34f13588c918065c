/*
 * Loads the area, province-company and warehouse filter lists for the "业务KPI" board and requests
 * B2B KPI rows for a chosen filter. getSelectData starts the three list requests together, then
 * awaits them in order through the three suspend getters, each posting to a LiveData inherited
 * from SeaweedBaseViewModel. getB2bKpi builds a JSON cfg string, splices in the query fragment
 * from getB2BKpiParams, and sends it with dataSetName "getBcbkpi" through KpiNewRepository. It
 * then posts the returned rows and a completion flag.
 */
package com.jalriria.jt.seaweed.kpi.model

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.jalriria.jt.seaweed.common.model.SeaweedBaseViewModel
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.common.repository.SeaweedBaseRepository
import com.jalriria.jt.seaweed.kpi.model.entity.B2BKpiResult
import com.jalriria.jt.seaweed.kpi.repository.KpiNewRepository
import com.jalriria.library_base.base.kt.BaseResult

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

@Deprecated(message = "ViewModelB2BKpiF")
class ViewModelB2BKpi : SeaweedBaseViewModel() {

    //获取完成情况
    var completeLiveData = MutableLiveData<Boolean>()

    //b2b
    var b2bKpiResultLiveData = MutableLiveData<MutableList<B2BKpiResult.ListBean>>()

    /**
     * Supplies the three filter lists; each call passes the same "业务KPI" label that the KPI cfg
     * sends as app_board.
     */
    val repo = SeaweedBaseRepository()

    /**
     * Nullable only because getB2BKpiParams creates it on first use and then reuses it for later
     * calls.
     */
    private var gson: Gson? = null

    private val b2bKpiRepo = KpiNewRepository()


    /**
     * Each request is started before any await, so the three network calls overlap instead of
     * running one after another.
     */
    fun getSelectData() {
        launch({
            // The asyncs share one SupervisorJob that is a child of this launch, so clearing the
            // view model cancels all three. A failed request does not cancel the other two, and its
            // exception only appears at await, where the getters catch it.
            val supervisor = SupervisorJob(coroutineContext[Job])
            val deferredArea = async(supervisor + Dispatchers.Main) {
                repo.getAreaList("业务KPI")
            }
            val deferredProvince = async(supervisor + Dispatchers.Main) {
                repo.getProvinceCompany("业务KPI")
            }
            val deferredWarehouse = async(supervisor + Dispatchers.Main) {
                repo.getWareHouse(arrayOf(), arrayOf(), "业务KPI")
            }
            // Without complete() the supervisor Job would stay active after its children finish,
            // and the surrounding launch, as its parent, would never complete.
            supervisor.complete()
            // The awaits run in sequence, so if the area call takes 3 s and the others 1 s,
            // province and warehouse are posted only after area, at about 3 s.
            getAreaList(deferredArea)
            getProvinceCompany(deferredProvince)
            getWareHouse(deferredWarehouse)
        })
    }

    //大区
    suspend fun getAreaList(deferredArea: Deferred<BaseResult<WareHouseTypeResult>>) {
        // await rethrows any failure of the request, and data.result!! throws when result is null.
        // Both are caught here, so areaLiveData keeps its previous value and nothing is reported.
        try {
            val data = deferredArea.await()
            areaLiveData.postValue(data.result!!.list)
        } catch (throwable: Exception) {

        }
    }

    //省区
    suspend fun getProvinceCompany(deferredProvince: Deferred<BaseResult<ProvinceCompanyResult>>) {
        // Same handling as getAreaList: a failed request or a null result leaves
        // provinceCompanyLiveData unchanged.
        try {
            val data = deferredProvince.await()
            provinceCompanyLiveData.postValue(data.result!!.list)
        } catch (throwable: Exception) {

        }
    }

    //仓库
    suspend fun getWareHouse(deferredWarehouse: Deferred<BaseResult<WareHouseResult>>) {
        // Same handling as getAreaList: a failed request or a null result leaves wareHouseLiveData
        // unchanged.
        try {
            val data = deferredWarehouse.await()
            wareHouseLiveData.postValue(data.result!!.list)
        } catch (throwable: Exception) {

        }
    }


    /**
     * 获取b2b接口
     */
    fun getB2bKpi(
        area: Array<String>,
        province: Array<String>,
        warehouse_code: Array<String>,
        pullStartDate: String,
        pullEndDate: String
    ) {
        // The fragment from getB2BKpiParams is a bare "queryParams":{...} member, so it sits
        // between "filters" and "chartName" in one object. The target descriptions list the same
        // metric names as orderBy, in the same order, each sorted ASC. pageSize 50 with pageNum 1
        // asks only for the first 50 rows.
        val cfg = "{\"filters\":[]," +
                getB2BKpiParams(area, province, warehouse_code, null, pullStartDate, pullEndDate) +
                ",\"chartName\":\"B2B业务KPI\",\"orderBy\":[" +
                "{\"name\":\"B2B应上架件数\",\"sort\":\"ASC\"},{\"name\":\"B2B准点上架件数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"B2B晚点上架件数\",\"sort\":\"ASC\"},{\"name\":\"B2B晚点未上架件数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"B2B上架及时率\",\"sort\":\"ASC\"},{\"name\":\"B2B应提货件数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"B2B准点提货件数\",\"sort\":\"ASC\"},{\"name\":\"B2B晚点提货件数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"B2B晚点未提货件数\",\"sort\":\"ASC\"},{\"name\":\"B2B提货及时率\",\"sort\":\"ASC\"}," +
                "{\"name\":\"B2B应发件数\",\"sort\":\"ASC\"},{\"name\":\"B2B准点发货件数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"B2B晚点发货件数\",\"sort\":\"ASC\"},{\"name\":\"B2B晚点未发件数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"B2B发货及时率\",\"sort\":\"ASC\"},{\"name\":\"B2B应送达票数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"B2B准点送达票数\",\"sort\":\"ASC\"},{\"name\":\"B2B晚点送达票数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"B2B晚点未送达票数\",\"sort\":\"ASC\"},{\"name\":\"B2B送达准点率\",\"sort\":\"ASC\"}," +
                "{\"name\":\"B2B应回单单数\",\"sort\":\"ASC\"},{\"name\":\"B2B准点回单单数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"B2B晚点回单单数\",\"sort\":\"ASC\"},{\"name\":\"B2B晚点未回单单数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"回单及时率\",\"sort\":\"ASC\"},{\"name\":\"应盘点件数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"盘盈件数\",\"sort\":\"ASC\"},{\"name\":\"盘亏件数\",\"sort\":\"ASC\"},{\"name\":\"库存准确率\",\"sort\":\"ASC\"}," +
                "{\"name\":\"B2B发货准确率\",\"sort\":\"ASC\"},{\"name\":\"B2B错漏发票数\",\"sort\":\"ASC\"},{\"name\":\"B2B破损率\",\"sort\":\"ASC\"},{\"name\":\"B2B破损票数\",\"sort\":\"ASC\"},{\"name\":\"B2B丢失率\",\"sort\":\"ASC\"},{\"name\":\"B2B丢失票数\",\"sort\":\"ASC\"},{\"name\":\"B2B应发票数\",\"sort\":\"ASC\"}],\"dim\":[]," +
                "\"target\":[{\"description\":\"B2B应上架件数\"},{\"description\":\"B2B准点上架件数\"}," +
                "{\"description\":\"B2B晚点上架件数\"},{\"description\":\"B2B晚点未上架件数\"},{\"description\":\"B2B上架及时率\"},{\"description\":\"B2B应提货件数\"}," +
                "{\"description\":\"B2B准点提货件数\"},{\"description\":\"B2B晚点提货件数\"},{\"description\":\"B2B晚点未提货件数\"},{\"description\":\"B2B提货及时率\"}," +
                "{\"description\":\"B2B应发件数\"},{\"description\":\"B2B准点发货件数\"},{\"description\":\"B2B晚点发货件数\"},{\"description\":\"B2B晚点未发件数\"}," +
                "{\"description\":\"B2B发货及时率\"},{\"description\":\"B2B应送达票数\"},{\"description\":\"B2B准点送达票数\"},{\"description\":\"B2B晚点送达票数\"}," +
                "{\"description\":\"B2B晚点未送达票数\"},{\"description\":\"B2B送达准点率\"},{\"description\":\"B2B应回单单数\"},{\"description\":\"B2B准点回单单数\"}," +
                "{\"description\":\"B2B晚点回单单数\"},{\"description\":\"B2B晚点未回单单数\"},{\"description\":\"回单及时率\"},{\"description\":\"应盘点件数\"}," +
                "{\"description\":\"盘盈件数\"},{\"description\":\"盘亏件数\"},{\"description\":\"库存准确率\"}," +
                "{\"description\":\"B2B发货准确率\"},{\"description\":\"B2B错漏发票数\"},{\"description\":\"B2B破损率\"},{\"description\":\"B2B破损票数\"},{\"description\":\"B2B丢失率\"},{\"description\":\"B2B丢失票数\"}," +
                "{\"description\":\"B2B应发票数\"}]," +
                "\"tableData\":[],\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"业务KPI\"}"

        // cfg goes in as one string value, not a nested map, so the repository receives
        // already-serialized JSON.
        val mapB2bKPI = HashMap<String, Any>()
        mapB2bKPI["dataSetName"] = "getBcbkpi"
        mapB2bKPI["cfg"] = cfg
        // onComplete posts true to completeLiveData. onError and onFailure are empty, so nothing
        // here posts an error state.
        launch({
            // result may be null, which the next line treats like an empty list.
            val result = b2bKpiRepo.requestB2BKpi(mapB2bKPI).result
            // An empty or missing list posts an empty list, so rows of an earlier filter are cleared
            // from b2bKpiResultLiveData.
            b2bKpiResultLiveData.postValue(result?.list ?: mutableListOf())

        }, onComplete = {
            completeLiveData.postValue(true)
        }, onError = {

        }, onFailure = {

        })
    }


    /**b2b
     *dataSetName为 "getBcbkpi"
     */
    private fun getB2BKpiParams(
        areas: Array<String>?,
        provinces: Array<String>?,
        warehouses: Array<String>?,
        customers: Array<String>? = null,
        start_date: String,
        end_date: String
    ): String {
        // params wraps queryParams, so the serialized form is {"queryParams":{...}} before its
        // braces are stripped.
        val params = HashMap<String, Any>()
        val queryParams = HashMap<String, Any>()
        // A null or empty array leaves the key out entirely rather than sending []. With areas
        // ["East"], no other filters, start_date "S" and end_date "", the output holds only
        // warehouse_region and stat_date_start.
        if (areas != null && areas.isNotEmpty()) {
            queryParams["warehouse_region"] = areas
        }
        if (provinces != null && provinces.isNotEmpty()) {
            queryParams["warehouse_pvc"] = provinces
        }
        if (warehouses != null && warehouses.isNotEmpty()) {
            queryParams["warehouse_code"] = warehouses
        }
        // getB2bKpi always passes null here, so this class never sends customer_code.
        if (customers != null && customers.isNotEmpty()) {
            queryParams["customer_code"] = customers
        }
        // An empty date string omits the bound, so with both dates empty the query has no date
        // keys at all.
        if (start_date.isNotEmpty()) {
            queryParams["stat_date_start"] = start_date
        }
        if (end_date.isNotEmpty()) {
            queryParams["stat_date_end"] = end_date
        }
        params["queryParams"] = queryParams
        if (gson == null) {
            gson = Gson()
        }
        // Gson writes each Array<String> as a JSON array. Key order follows HashMap iteration, not
        // insertion order.
        val json = gson!!.toJson(params)
        // strip the outer braces so the pair can be spliced into the cfg object
        val json0 = json.substring(1, json.length - 1)
        // When every filter is empty, this returns "queryParams":{}.
        return json0
    }
}
