/*
 * Turns the filter choices and a date range into a getB2cKpi request and publishes the rows that
 * come back. getB2CKpi builds the cfg string by hand and splices in the queryParams pair that
 * getB2CKpiParams renders with a Gson created on first use. The repository call runs inside
 * launch. Its rows are posted to b2cKpiResult, and complete is posted true from the onComplete
 * callback. getSelectData and the three short overloads load the filter option lists through the
 * base class, each tagged with the board name 业务KPI.
 */
package com.jalriria.jt.seaweed.kpi.model

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.jalriria.jt.seaweed.common.model.SeaweedBaseViewModel
import com.jalriria.jt.seaweed.kpi.model.entity.B2CKpiResult
import com.jalriria.jt.seaweed.kpi.repository.KpiNewRepository

/**
 * View model of the old B2C KPI board (B2CKpiNewActivity), written from its callers after ViewModelB2BKpi.
 */
@Deprecated(message = "ViewModelB2CKpiF")
class ViewModelB2CKpi : SeaweedBaseViewModel() {

    /**
     * Set to true from the onComplete callback of launch; nothing in this class sets it back to
     * false.
     */
    private val complete = MutableLiveData<Boolean>()

    /**
     * Receives the parsed rows. A null result or a null list is posted as an empty list, so
     * observers still get a value.
     */
    private val b2cKpiResult = MutableLiveData<List<B2CKpiResult.ListBean>>()

    /**
     * Created on the first getB2CKpiParams call and reused for every later call.
     */
    private var gson: Gson? = null

    private val b2cKpiRepo = KpiNewRepository()

    fun getCompleteLiveData() = complete

    fun getB2cKpiResultLiveData() = b2cKpiResult

    /**
     * Requests all five filter option lists in one go; warehouses and goods owners are asked for
     * with empty arrays.
     */
    fun getSelectData() {
        getArea("业务KPI")
        getWareHouseType("业务KPI")
        getProvinceCompany()
        getWareHouse(arrayOf(), arrayOf())
        getGoodsOwner(arrayOf())
    }

    /**
     * These overloads only add the board name 业务KPI before calling the base class methods of the
     * same name.
     */
    fun getProvinceCompany() = getProvinceCompany("业务KPI")

    fun getWareHouse(warehouseType: Array<String>, province: Array<String>) =
        getWareHouse(warehouseType, province, "业务KPI")

    fun getGoodsOwner(warehouseName: Array<String>) = getGoodsOwner(warehouseName, "业务KPI")

    /**
     * dataSetName "getB2cKpi"; the targets follow the board's 37 slots.
     */
    fun getB2CKpi(
        area: Array<String>,
        warehouse_type: Array<String>,
        province: Array<String>,
        warehouse_code: Array<String>,
        customer_code: Array<String>,
        pullStartDate: String,
        pullEndDate: String
    ) {
        // Each target name becomes {"description":"name"} and the pieces are joined by commas. For
        // example, ROW_ID and 揽收及时率 give {"description":"ROW_ID"},{"description":"揽收及时率"}. The
        // joined text is placed inside the "target" array of cfg.
        val targets = arrayOf(
            "ROW_ID", "B2C应上架件数", "晚点上架件数", "晚点未上架件数", "揽收及时率", "应揽收票数", "晚点揽收票数", "晚点未揽收票数",
            "晚点更新票数", "晚点未更新票数", "应上架件数", "上架及时率", "应发票数", "波次晚点发货单量", "波次晚点未发单量", "波次应发单量",
            "波次发货及时率", "取消回库单及时数量", "取消回库单超时数量", "取消回库单总数", "取消单回库及时率", "B2C错漏发票数", "应发单量",
            "发货准确率", "物流更新及时率", "应更新票数", "丢失率", "丢失票数", "问题单率", "问题单量", "破损率", "破损票数",
            "B2C应发票数", "B2C破损票数", "B2C丢失率", "B2C应发单量", "B2C万件损"
        ).joinToString(",") { "{\"description\":\"$it\"}" }
        // getB2CKpiParams returns a bare "queryParams":{...} pair, so it sits between two commas
        // as a sibling of filters and chartName. The page is fixed at 50 rows, page 1.
        val cfg = "{\"filters\":[]," +
                getB2CKpiParams(area, warehouse_type, province, warehouse_code, customer_code, pullStartDate, pullEndDate) +
                ",\"chartName\":\"B2C业务KPI\",\"orderBy\":[],\"dim\":[],\"target\":[$targets]," +
                "\"tableData\":[],\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"业务KPI\"}"

        val mapB2cKPI = HashMap<String, Any>()
        mapB2cKPI["dataSetName"] = "getB2cKpi"
        // cfg is sent as a JSON string value inside the map, not as a nested object.
        mapB2cKPI["cfg"] = cfg
        launch({
            val result = b2cKpiRepo.requestB2CKpi(mapB2cKPI).result
            b2cKpiResult.postValue(result?.list ?: mutableListOf())
        }, onComplete = {
            complete.postValue(true)
        }, onError = {

        }, onFailure = {

        })
    }

    /**
     * Adds a key only for a non-empty filter. With only areas = ["华东"], the Gson output
     * {"queryParams":{"warehouse_region":["华东"]}} becomes
     * "queryParams":{"warehouse_region":["华东"]}. With every filter empty it becomes
     * "queryParams":{}. Arrays serialize as JSON arrays and the dates as plain strings; the order
     * of the keys follows the HashMap.
     */
    private fun getB2CKpiParams(
        areas: Array<String>,
        warehouseTypes: Array<String>,
        provinces: Array<String>,
        warehouses: Array<String>,
        customers: Array<String>,
        start_date: String,
        end_date: String
    ): String {
        val params = HashMap<String, Any>()
        val queryParams = HashMap<String, Any>()
        if (areas.isNotEmpty()) {
            queryParams["warehouse_region"] = areas
        }
        if (warehouseTypes.isNotEmpty()) {
            queryParams["warehouse_typ"] = warehouseTypes
        }
        if (provinces.isNotEmpty()) {
            queryParams["warehouse_pvc"] = provinces
        }
        if (warehouses.isNotEmpty()) {
            queryParams["warehouse_code"] = warehouses
        }
        if (customers.isNotEmpty()) {
            queryParams["customer_code"] = customers
        }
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
        val json = gson!!.toJson(params)
        // strip the outer braces so the pair can be spliced into the cfg object
        return json.substring(1, json.length - 1)
    }
}
