/*
 * Loads the filter option lists and the two abnormal-operation tables for the warehouse abnormal
 * screen, and exposes every result through LiveData. getSelectData starts five option-list
 * requests at once through SeaweedBaseRepository and hands each Deferred to a matching get*
 * method. Each get* method awaits its request and posts the list into a LiveData field inherited
 * from the base class. getWA13Number and getWA11Money each build a JSON cfg string around the
 * query fragment from getParams and send it through WarehouseAbnormalRepository. Each posts its
 * rows to its own LiveData and signals completeLiveData. The lazily created Gson instance is the
 * only state that calls share.
 */
package com.jalriria.jt.seaweed.warehouse_abnormal.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jalriria.jt.seaweed.common.model.SeaweedBaseViewModel
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.common.repository.SeaweedBaseRepository
import com.jalriria.jt.seaweed.warehouse_abnormal.model.entity.WarehouseAbnormalMoneyResult
import com.jalriria.jt.seaweed.warehouse_abnormal.model.entity.WarehouseAbnormalResult
import com.jalriria.jt.seaweed.warehouse_abnormal.repository.WarehouseAbnormalRepository
import com.jalriria.library_base.base.kt.BaseResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class ViewModelWarehouseAbnormal : SeaweedBaseViewModel() {

    private val repo = SeaweedBaseRepository()
    private val waRepo = WarehouseAbnormalRepository()
    /**
     * Created on the first getParams call and reused after that; getParams is its only user.
     */
    private var gson: Gson? = null
    /**
     * Both table requests set this to true, so an observer cannot tell which of the two finished.
     */
    var completeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the latest non-empty count rows; a null or empty response leaves the previous value in
     * place.
     */
    var waNumberResultLiveData: MutableLiveData<List<WarehouseAbnormalResult.ListBean>?> = MutableLiveData()
    /**
     * Holds the latest non-empty amount rows and follows the same rule as the count rows.
     */
    var waMoneyResultLiveData: MutableLiveData<List<WarehouseAbnormalMoneyResult.ListBean>?> = MutableLiveData()

    fun getSelectData() {

        launch({
            // All five requests start before any is awaited, so they run concurrently. They share
            // one SupervisorJob under this launch: one failing request does not cancel the others
            // or this coroutine (its exception resurfaces at await inside the matching get* call),
            // and clearing the view model cancels them all.
            val supervisor = SupervisorJob(coroutineContext[Job])
            val areaList = async(supervisor + Dispatchers.Main) {
                repo.getAreaList("仓配作业异常")
            }
            val wareHouseTypeList = async(supervisor + Dispatchers.Main) {
                repo.getWareHouseType("仓配作业异常")
            }
            val provinceCompanyList = async(supervisor + Dispatchers.Main) {
                repo.getProvinceCompanyList(
                    emptyArray(),
                    emptyArray(),
                    "仓配作业异常"
                )
            }

            val wareHouseList = async(supervisor + Dispatchers.Main) {//仓库列表(编码+名称)
                val warehouse_region = arrayOf<String>()
                val warehouse_pvc = arrayOf<String>()
                repo.getWareHouse(
                    warehouse_region,
                    warehouse_pvc,
                    "仓配作业异常"
                )
            }
            val goodsOwnerList = async(supervisor + Dispatchers.Main) {//货主列表(编码+名称)
                val warehouse_code = arrayOf<String>()
                repo.getGoodsOwner(
                    warehouse_code,
                    "仓配作业异常"
                )
            }
            // Completing the supervisor lets it finish once its five children do; if it stayed
            // active, it would keep the enclosing launch from ever completing.
            supervisor.complete()
            // The awaits run one after another in this order, so a slow area request holds back
            // the posting of the other four lists even when they have already arrived. Each get*
            // method catches its own failure, so the later ones still run.
            getAreaList(areaList)
            getWareHouseType(wareHouseTypeList)
            getProvinceCompany(provinceCompanyList)
            getWareHouse(wareHouseList)
            getGoodsOwner(goodsOwnerList)
        })
    }

    /**
     * Awaits the area request and posts its list. A request error, or a null result that throws at
     * !!, is caught and dropped, and areaLiveData keeps its old value. Area options come back as
     * WareHouseTypeResult, the same entity that the warehouse type list uses.
     */
    suspend fun getAreaList(action: Deferred<BaseResult<WareHouseTypeResult>>) {
        try {
            val result = action.await().result
            areaLiveData.postValue(result!!.list)
        } catch (e: Exception) {

        }

    }

    /**
     * Follows the same await, post and swallow pattern as getAreaList, for the warehouse type
     * list.
     */
    suspend fun getWareHouseType(action: Deferred<BaseResult<WareHouseTypeResult>>) {
        try {

            val result = action.await().result
            wareHouseTypeLiveData.postValue(result!!.list)
        } catch (e: Exception) {

        }


    }

    suspend fun getProvinceCompany(action: Deferred<BaseResult<ProvinceCompanyResult>>) {
        try {
            val result = action.await().result
            provinceCompanyLiveData.postValue(result!!.list)
        } catch (e: Exception) {

        }

    }

    suspend fun getWareHouse(action: Deferred<BaseResult<WareHouseResult>>) {
        try {
            val result = action.await().result
            wareHouseLiveData.postValue(result!!.list)
        } catch (e: Exception) {

        }


    }

    /**
     * The finally block calls cancel on the Deferred. On a Deferred that has already completed
     * this has no effect, so it only matters if await exits early.
     */
    suspend fun getGoodsOwner(action: Deferred<BaseResult<GoodsOwnerResult>>) {
        try {
            val result = action.await().result
            goodsOwnerLiveData.postValue(result!!.list)
        } catch (e: Exception) {

        } finally {
            action.cancel()
        }


    }

    /**
     * Requests the count table for the selected filters. The 13 metrics in orderBy are listed
     * again in the same order under target, all sorted ascending. Paging is fixed at page 1 with
     * 50 rows, so only the first page is ever fetched.
     */
    fun getWA13Number(
        area: Array<String>,
        warehouse_type: Array<String>,
        province: Array<String>,
        warehouse_code: Array<String>,
        goods_owner: Array<String>,
        flag: String? = "否",
        pullStartDate: String,
        pullEndDate: String
    ) {
        // Example: with only area ["A"] and the default flag, getParams returns
        // "queryParams":{"warehouse_region":["A"],"flag":["否"]} (key order may vary). It lands
        // between {"filters":[], and ,"chartName", which gives one valid JSON object.
        val cfg =
            "{\"filters\":[],${
                getParams(
                    area,
                    warehouse_type,
                    province,
                    warehouse_code,
                    goods_owner,
                    flag,
                    pullStartDate,
                    pullEndDate
                )
            },\"chartName\":\"仓配作业异常\",\"orderBy\":" +
                    "[{\"name\":\"采购未及时上架天数\",\"sort\":\"ASC\"}," +
                    "{\"name\":\"未及时发货单量\",\"sort\":\"ASC\"}," +
                    "{\"name\":\"未按流程发货票数\",\"sort\":\"ASC\"}," +
                    "{\"name\":\"未及时揽收票数\",\"sort\":\"ASC\"}," +
                    "{\"name\":\"揽收滞留票数\",\"sort\":\"ASC\"}," +
                    "{\"name\":\"中转滞留票数\",\"sort\":\"ASC\"}," +
                    "{\"name\":\"派件滞留票数\",\"sort\":\"ASC\"}," +
                    "{\"name\":\"退回签收超时票数\",\"sort\":\"ASC\"}," +
                    "{\"name\":\"退回上架超时票数\",\"sort\":\"ASC\"}," +
                    "{\"name\":\"工单响应超时单量\",\"sort\":\"ASC\"}," +
                    "{\"name\":\"工单处理超时单量\",\"sort\":\"ASC\"}," +
                    "{\"name\":\"错漏发工单量\",\"sort\":\"ASC\"}," +
                    "{\"name\":\"取消单发出\",\"sort\":\"ASC\"}],\"dim\":[]," +
                    "\"target\":[{\"description\":\"采购未及时上架天数\"}," +
                    "{\"description\":\"未及时发货单量\"}," +
                    "{\"description\":\"未按流程发货票数\"}," +
                    "{\"description\":\"未及时揽收票数\"}," +
                    "{\"description\":\"揽收滞留票数\"}," +
                    "{\"description\":\"中转滞留票数\"}," +
                    "{\"description\":\"派件滞留票数\"}," +
                    "{\"description\":\"退回签收超时票数\"}," +
                    "{\"description\":\"退回上架超时票数\"}," +
                    "{\"description\":\"工单响应超时单量\"}," +
                    "{\"description\":\"工单处理超时单量\"},{\"description\":\"错漏发工单量\"},{\"description\":\"取消单发出\"}],\"tableData\":[]," +
                    "\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"仓配作业异常\"}"

        val params: MutableMap<String, Any> = HashMap()
        // The money request sends a map with the same shape but uses its own dataSetName and its
        // own cfg.
        params["dataSetName"] = "getWorkAbnormal"
        params["cfg"] = cfg

        launch({
            val result = waRepo.requestWarehouseAbnormal(params).result
            // A null result or an empty list posts nothing, so the table keeps showing the
            // previous rows.
            if (result != null && !result.list.isNullOrEmpty()) {
                waNumberResultLiveData.postValue(result.list)
            }
        }, false, {
            completeLiveData.postValue(true)
        }, {}, {})


    }

    /**
     * The amount counterpart of getWA13Number. It lists 11 amount metrics with the same ascending
     * sort and fixed paging, under its own chartName. It keeps the same app_board value as the
     * count request.
     */
    fun getWA11Money(
        area: Array<String>,
        warehouse_type: Array<String>,
        province: Array<String>,
        warehouse_code: Array<String>,
        goods_owner: Array<String>,
        flag: String? = "否",
        pullStartDate: String,
        pullEndDate: String
    ) {
        // getParams builds the filter fragment the same way as in the count request, so both
        // tables always receive identical filters for identical arguments.
        val cfg =
            "{\"filters\":[],${
                getParams(
                    area,
                    warehouse_type,
                    province,
                    warehouse_code,
                    goods_owner,
                    flag,
                    pullStartDate,
                    pullEndDate
                )
            },\"chartName\":\"处罚金额\",\"orderBy\":" +
                    "[{\"name\":\"采购未及时上架金额\",\"sort\":\"ASC\"}," +
                    "{\"name\":\"未及时发货金额\",\"sort\":\"ASC\"}," +
                    "{\"name\":\"未按流程发货金额\",\"sort\":\"ASC\"}," +
                    "{\"name\":\"未及时揽收金额\",\"sort\":\"ASC\"}," +
                    "{\"name\":\"揽收滞留金额\",\"sort\":\"ASC\"}," +
                    "{\"name\":\"中转滞留金额\",\"sort\":\"ASC\"}," +
                    "{\"name\":\"派件滞留金额\",\"sort\":\"ASC\"}," +
                    "{\"name\":\"退回签收超时金额\",\"sort\":\"ASC\"}," +
                    "{\"name\":\"退回上架超时金额\",\"sort\":\"ASC\"}," +
                    "{\"name\":\"工单响应超时金额\",\"sort\":\"ASC\"}," +
                    "{\"name\":\"工单处理超时金额\",\"sort\":\"ASC\"}],\"dim\":[]," +
                    "\"target\":[{\"description\":\"采购未及时上架金额\"}," +
                    "{\"description\":\"未及时发货金额\"}," +
                    "{\"description\":\"未按流程发货金额\"}," +
                    "{\"description\":\"未及时揽收金额\"}," +
                    "{\"description\":\"揽收滞留金额\"}," +
                    "{\"description\":\"中转滞留金额\"}," +
                    "{\"description\":\"派件滞留金额\"}," +
                    "{\"description\":\"退回签收超时金额\"}," +
                    "{\"description\":\"退回上架超时金额\"}," +
                    "{\"description\":\"工单响应超时金额\"}," +
                    "{\"description\":\"工单处理超时金额\"}],\"tableData\":[]," +
                    "\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"仓配作业异常\"}"
        val params: MutableMap<String, Any> = HashMap()
        params["dataSetName"] = "getWorkAbnormalAcValue"
        params["cfg"] = cfg

        launch({
            val result = waRepo.requestWarehouseAbnormalMoney(params).result
            if (result != null && !result.list.isNullOrEmpty()) {
                waMoneyResultLiveData.postValue(result.list)
            }
        }, false, {
            completeLiveData.postValue(true)
        }, {}, {})


    }

    /**
     * Builds the queryParams JSON fragment. Each filter is added only when it is non-null and
     * non-empty, so an empty selection sends no key at all instead of an empty array. Keys come
     * out in HashMap order, not in argument order.
     */
    private fun getParams(
        area: Array<String>?,
        warehouse_type: Array<String>?,
        province: Array<String>?,
        warehouse_code: Array<String>?,
        goods_owner: Array<String>?,
        flag: String? = "否",
        pullStartDate: String,
        pullEndDate: String
    ): String {
        val queryParams: MutableMap<String, Any> = HashMap()
        val params: MutableMap<String, Any> = HashMap()
        if (!area.isNullOrEmpty()) {
            params["warehouse_region"] = area
        }
        if (!warehouse_type.isNullOrEmpty()) {
            // The key is sent exactly as written here; the server matches keys by their literal
            // text.
            params["warehouse_typ"] = warehouse_type
        }
        if (!province.isNullOrEmpty()) {
            params["warehouse_pvc"] = province
        }
        if (!warehouse_code.isNullOrEmpty()) {
            params["warehouse_code"] = warehouse_code
        }
        if (!goods_owner.isNullOrEmpty()) {
            params["company_code"] = goods_owner
        }
        // An empty date string leaves out that bound, so either end of the range may be left open.
        if (pullStartDate.isNotEmpty()) {
            params["stat_date_start"] = pullStartDate
        }
        if (pullEndDate.isNotEmpty()) {
            params["stat_date_end"] = pullEndDate
        }

        // flag is wrapped in a one-element array, like the other filters. Passing null or an empty
        // string leaves it out entirely.
        if (!flag.isNullOrEmpty()) params["flag"] = arrayOf(flag)

        queryParams["queryParams"] = params
        if (gson == null) {
            gson = Gson()
        }
        // strip the outer braces so the fragment can be spliced into the cfg JSON
        return gson!!.toJson(queryParams).run {
            // Example: {"queryParams":{"flag":["否"]}} becomes "queryParams":{"flag":["否"]}, which
            // is ready to be spliced into cfg.
            substring(1, this.length - 1)
        }
    }
}
