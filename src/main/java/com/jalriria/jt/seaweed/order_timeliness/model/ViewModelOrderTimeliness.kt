/*
 * Backs an order-timeliness screen by building chart queries for the "getStkoutRouteAnalyze"
 * dataset, running them through a repository inside launch blocks and posting the results to
 * LiveData. getSelectData fires the filter-option requests together and hands each Deferred to a
 * get* helper, which unwraps it and posts the list. Province and city options are cached in
 * provinceList and cityMap: initProvinceCityData loads provinces and seeds city keys, and
 * queryProvinceCityList answers later city lookups from that cache when it can. createDateMap and
 * setQueryParams build the filter map that the two chart queries send as queryParams.
 */
package com.jalriria.jt.seaweed.order_timeliness.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.seaweed.common.model.SeaweedBaseViewModel
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.common.repository.SeaweedBaseRepository
import com.jalriria.jt.seaweed.order_timeliness.model.entity.OrderTimelinessResult
import com.jalriria.jt.seaweed.order_timeliness.model.entity.ProvinceCityResult
import com.jalriria.jt.seaweed.order_timeliness.repository.OrderTimelinessRepository
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.utils.ToastUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * The lists, map and LiveData fields below are shared between the public methods and the launch
 * blocks they start, so a later call can overwrite what an earlier one filled in.
 */
class ViewModelOrderTimeliness : SeaweedBaseViewModel() {
    //view model 引用repository类
    val repo = SeaweedBaseRepository()

    /**
     * Created on first use by the chart and province/city queries; getSelectData uses repo
     * instead.
     */
    private val mOrderTimelinessRepository: OrderTimelinessRepository by lazy {
        OrderTimelinessRepository()
    }

    val trendLiveData = MutableLiveData<OrderTimelinessResult>()            //签收时效达成趋势数据
    val quantityAndLimitationData = MutableLiveData<OrderTimelinessResult>()       //各环节单量与时限数据
    val loadingLiveData = MutableLiveData<Boolean>()                //loading
    val provinceList = mutableListOf<ProvinceCityResult.ListBean>()        //省份列表（筛选条件-省份）
    val cityList = mutableListOf<ProvinceCityResult.ListBean>()            //城市列表（筛选条件-城市）
    /**
     * An entry holding an empty list is treated like a missing entry by queryProvinceCityList, so
     * the cities for that province are still fetched on first request.
     */
    val cityMap = mutableMapOf<String,MutableList<ProvinceCityResult.ListBean>>()        //城市map（key:省份code,value:省份下城市集合）
    /**
     * Not read by any method here; setQueryParams fills whichever map it is handed.
     */
    val queryParams = mutableMapOf<String, Any>()            //筛选条件参数

    /**
     * 初始化省份数据
     */
    fun initProvinceCityData() {
        // The empty code array with isCity false makes queryProvinceCityList request the province
        // dataset, so only provinceSuccess can run from this call.
        queryProvinceCityList(arrayOf(), false, provinceSuccess = {
            provinceList.forEach {
                // A province without a code gets no cityMap key, so its cities can only be added
                // by a later city query under that code.
                if (it.code.isNullOrEmpty()) return@forEach
                val list = cityMap[it.code]
                // Keeps any non-empty list already cached for the province and puts a fresh empty
                // list in place of a missing or empty one, so every coded province ends up with a
                // key.
                if (list.isNullOrEmpty()) cityMap[it.code!!] = mutableListOf()
            }
        }, citySuccess = { parentCode, list ->
            if (parentCode.isEmpty()) return@queryProvinceCityList
            val resultList = cityMap[parentCode] ?: mutableListOf()
            resultList.addAll(list)
            cityMap[parentCode] = resultList
        })
    }

    /**
     * 并发查询筛选条件数据（大区、仓库类型、省区公司、仓库、货主等）
     * @param appBoard 看板标识
     * @param warehouseType 仓库类型
     */
    fun getSelectData(appBoard: String, warehouseType: Array<String> = arrayOf()) {
        // Each request runs as its own async under one SupervisorJob that is a child of the launch,
        // so one failing call does not cancel the others, while clearing the view model cancels
        // them all. The helpers below await the requests one after another and catch each failure.
        launch(block = {
            val supervisor = SupervisorJob(coroutineContext[Job])
            val area = async(supervisor + Dispatchers.Main) { repo.getAreaList(appBoard) }
            val wareHouseType = async(supervisor + Dispatchers.Main) { repo.getWareHouseType(appBoard) }
            val provinceCompany = async(supervisor + Dispatchers.Main) { repo.getProvinceCompany(appBoard) }
            val wareHouse = async(supervisor + Dispatchers.Main) { repo.getWareHouse(warehouseType, emptyArray(), appBoard) }
            val goodsOwner = async(supervisor + Dispatchers.Main) { repo.getGoodsOwner(emptyArray(), appBoard) }
            async(supervisor + Dispatchers.Main) { repo.getCustomer(app_board = appBoard) }
            async(supervisor + Dispatchers.Main) { repo.getBusinessType(appBoard) }
            supervisor.complete()
            getAreaList(area)
            getWareHouseType(wareHouseType)
            getProvinceCompany(provinceCompany)
            getWareHouse(wareHouse)
            getGoodsOwner(goodsOwner)
        })
    }

    /**
     * The await rethrows a failed request and result!! throws on a null body; either is caught and
     * printed, so areaLiveData keeps its previous value.
     */
    suspend fun getAreaList(deferred: Deferred<BaseResult<WareHouseTypeResult>>) {
        try {
            val result = deferred.await()
            areaLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same unwrap-or-print pattern as getAreaList, posting the province company list.
     */
    suspend fun getProvinceCompany(deferred: Deferred<BaseResult<ProvinceCompanyResult>>) {
        try {
            val result = deferred.await()
            provinceCompanyLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes the same result type as getAreaList and differs from it only in which LiveData it
     * posts to.
     */
    suspend fun getWareHouseType(deferred: Deferred<BaseResult<WareHouseTypeResult>>) {
        try {
            val result = deferred.await()
            wareHouseTypeLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On any failure wareHouseLiveData is left unchanged.
     */
    suspend fun getWareHouse(deferred: Deferred<BaseResult<WareHouseResult>>) {
        try {
            val result = deferred.await()
            wareHouseLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Awaited last by getSelectData, after the four helpers above have each awaited their own
     * request.
     */
    suspend fun getGoodsOwner(deferred: Deferred<BaseResult<GoodsOwnerResult>>) {
        try {
            val result = deferred.await()
            goodsOwnerLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // After a normal await the deferred is already complete, so cancel does nothing. When
            // the awaiting coroutine itself is cancelled, the SupervisorJob, a child of the caller,
            // has already cancelled the request along with it, so this is only a backstop.
            deferred.cancel()
        }
    }

    /**
     * Unlike the helpers above, a null list also throws here through list!!, so nothing is posted
     * in that case.
     */
    suspend fun getCarrierList(carrier: Deferred<BaseResult<GoodsOwnerResult>>) {
        try {
            val result = carrier.await()
            val list = result.result!!.list!!

            //去重复后的数据
            val listCarrier = mutableListOf<GoodsOwnerResult.ListBean>()
            // Keeps the first item for each code in the order received, scanning the kept items
            // each time; codes A, B, A, C give A, B, C.
            list.forEach {
                if (listCarrier.find { item -> item.code == it.code } == null) {
                    listCarrier.add(it)
                }
            }
            carrierLiveData.postValue(listCarrier)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            carrier.cancel()
        }
    }

    /**
     * 查询签收时效达成趋势数据
     * @param queryParams 筛选条件参数
     */
    fun queryTrendOfSigningTime(queryParams: Map<String, Any>, dateType: Int) {
        // Twelve metric columns, a count and a rate for each of six interval labels; the
        // descriptions are sent as written and must match the dataset's column descriptions.
        val targetList: List<Map<String, String>> = listOf(
            mutableMapOf("description" to "(0,24]准点签收单量"),
            mutableMapOf("description" to "(0,24]准点签收率"),
            mutableMapOf("description" to "(24,48]准点签收单量"),
            mutableMapOf("description" to "(24,48]准点签收率"),
            mutableMapOf("description" to "(48,72]准点签收单量"),
            mutableMapOf("description" to "(48,72]准点签收率"),
            mutableMapOf("description" to "(72,96]准点签收单量"),
            mutableMapOf("description" to "(72,96]准点签收率"),
            mutableMapOf("description" to "(96,120]准点签收单量"),
            mutableMapOf("description" to "(96,120]准点签收率"),
            mutableMapOf("description" to "120以上准点签收单量"),
            mutableMapOf("description" to "120以上准点签收率"),
        )

        val orderBy: MutableList<Map<String, String>> = mutableListOf()
        val date: MutableList<Map<String, String>> = mutableListOf()
        // dateType picks both the ascending sort column and the single dimension; for 1 the chart
        // is grouped by pay_date and ordered by 付款日期. Any value other than 0, 1 or 2 sends both
        // lists empty.
        if (dateType == 0) {
            orderBy.add(mutableMapOf("name" to "推单日期", "sort" to "ASC"))
            date.add(mutableMapOf("name" to "ord_cre_date", "description" to "推单日期"))
        } else if (dateType == 1) {
            orderBy.add(mutableMapOf("name" to "付款日期", "sort" to "ASC"))
            date.add(mutableMapOf("name" to "pay_date", "description" to "付款日期"))
        } else if (dateType == 2) {
            orderBy.add(mutableMapOf("name" to "签收日期", "sort" to "ASC"))
            date.add(mutableMapOf("name" to "sign_date", "description" to "签收日期"))
        }

        // One page of up to 1000 rows is requested, so rows beyond that are not fetched; chartId
        // 1304 identifies this chart to the dataset.
        val cfg = mutableMapOf(
            "chartName" to "签收时效达成",
            "orderBy" to orderBy,
            "dim" to date,
            "tableData" to arrayOf<String>(),
            "filters" to arrayOf<String>(),
            "target" to targetList,
            "chartId" to 1304,
            "pageSize" to 1000,
            "pageNum" to 1,
            "queryParams" to queryParams,
            "defaultParams" to mutableMapOf("parasDefault" to mutableMapOf<String, Any>(), "otherDefault" to arrayOf<String>())
        )
        // Both chart queries use this dataset name and are told apart by chartId, target and
        // orderBy.
        val params = mutableMapOf("dataSetName" to "getStkoutRouteAnalyze", "cfg" to cfg)
        // Loading is set before the request and cleared afterwards. The onFailure handler also
        // clears it, so the indicator is reset on that path as well.
        launch(block = {
            loadingLiveData.postValue(true)
            val queryResult = mOrderTimelinessRepository.queryTrendOfSigningTime(params)
            trendLiveData.postValue(queryResult.result)
            if (!queryResult.success && !queryResult.msg.isNullOrEmpty()) {
                // The result is posted even when success is false; the toast appears only when the
                // failure comes with a message.
                ToastUtils.showToast(queryResult.msg)
            }
            loadingLiveData.postValue(false)
        }, onFailure = {
            loadingLiveData.postValue(false)
        })
    }

    /**
     * 查询各环节单量与时限
     * @param queryParams 筛选条件参数
     */
    fun queryQuantityAndLimitationOfEachLink(queryParams: Map<String, Any>) {
        // Four order counts followed by seven duration metrics for the stages of an order.
        val targetList: List<Map<String, String>> = listOf(
            mutableMapOf("description" to "推单单量"),
            mutableMapOf("description" to "已发单量"),
            mutableMapOf("description" to "已揽单量"),
            mutableMapOf("description" to "已签单量"),
            mutableMapOf("description" to "全链路时效"),
            mutableMapOf("description" to "仓配时效"),
            mutableMapOf("description" to "推单时效"),
            mutableMapOf("description" to "发货时效"),
            mutableMapOf("description" to "揽收时效"),
            mutableMapOf("description" to "派件时效"),
            mutableMapOf("description" to "签收时效"),
        )

        val orderBy: MutableList<Map<String, String>> = mutableListOf()

        // One ascending sort entry per target in the same order, so rows are ordered by 推单单量 first
        // and the remaining metrics break ties.
        for (item in targetList) {
            orderBy.add(mutableMapOf("name" to item["description"] as String, "sort" to "ASC"))
        }

        // chartId 765 selects the detail chart; no dimension is sent, unlike the trend query.
        val cfg = mutableMapOf(
            "chartName" to "订单时效详情",
            "orderBy" to orderBy,
            "target" to targetList,
            "dim" to arrayOf<String>(),
            "tableData" to arrayOf<String>(),
            "filters" to arrayOf<String>(),
            "target" to targetList,
            "chartId" to 765,
            "pageSize" to 1000,
            "pageNum" to 1,
            "queryParams" to queryParams,
            "defaultParams" to mutableMapOf("parasDefault" to mutableMapOf<String, Any>(), "otherDefault" to arrayOf<String>())
        )
        val params = mutableMapOf("dataSetName" to "getStkoutRouteAnalyze", "cfg" to cfg)
        // No loading state or onFailure handler is passed here, unlike queryTrendOfSigningTime.
        launch(block = {
            val queryResult = mOrderTimelinessRepository.queryQuantityAndLimitationOfEachLink(params)
            quantityAndLimitationData.postValue(queryResult.result)
            if (!queryResult.success && !queryResult.msg.isNullOrEmpty()) {
                ToastUtils.showToast(queryResult.msg)
            }
        })
    }

    /**
     * 筛选条件时间范围map
     * @param dateType 时间类型（0-推单日期，1-付款日期，2-签收日期）
     * @param startDate 选择开始日期
     * @param endDate 选择结束日期
     */
    fun createDateMap(dateType: Int, startDate: String, endDate: String): MutableMap<String, Any> {
        // Key prefixes match the dimension names used by queryTrendOfSigningTime; dateType 2 with
        // dates s and e gives sign_date_start = s and sign_date_end = e.
        val map = mutableMapOf<String, Any>()
        if (dateType == 0) {
            map["ord_cre_date_start"] = startDate
            map["ord_cre_date_end"] = endDate
        } else if (dateType == 1) {
            map["pay_date_start"] = startDate
            map["pay_date_end"] = endDate
        } else if (dateType == 2) {
            map["sign_date_start"] = startDate
            map["sign_date_end"] = endDate
        }
        // Returned empty for an unknown dateType, which leaves the date range out of the filters.
        return map
    }


    /**
     * 查询省份城市列表
     * @param parent_code 省份code
     */
    fun queryProvinceCityList(
        parent_code: Array<String>, isCity: Boolean, provinceSuccess: () -> Unit = {},
        citySuccess: (parentCode: String, cityList: MutableList<ProvinceCityResult.ListBean>) -> Unit = { _, _ -> }
    ) {
        // City lookups are answered from cityMap or with an empty result where possible, and only
        // a province lookup or a cache miss goes to the server.
        var needQuery = true
        if (isCity && parent_code.isNotEmpty()) {
            // Only the first code is used; any further codes in the array are ignored for the
            // cache check.
            val list = cityMap[parent_code[0]]
            if (!list.isNullOrEmpty()) {
                // The callback gets the cached list itself, not a copy, so a later refresh of that
                // province changes what the caller holds.
                citySuccess(parent_code[0], list)
                needQuery = false
            }
        }
        // A city lookup without a province code answers at once with an empty list and sends no
        // request.
        if (isCity && (parent_code.isEmpty() || parent_code[0].isEmpty())) {
            citySuccess("", mutableListOf())
            needQuery = false
        }
        if (!needQuery) return
        // The three columns each row needs to build the province/city lists and link cities to
        // their province.
        val target  = listOf(
            mutableMapOf("description" to "name"),
            mutableMapOf("description" to "code"),
            mutableMapOf("description" to "parent_code"),
        )
        val cfg = mutableMapOf(
            "chartName" to "",
            "orderByStr" to "name",
            "dim" to arrayOf<String>(),
            "tableData" to arrayOf<String>(),
            "filters" to arrayOf<String>(),
            "target" to target,
            "pageSize" to 1000,
            "pageNum" to 1,
            "queryParams" to mutableMapOf("parent_code" to if (isCity) parent_code else arrayOf<String>())
        )
        val params = mutableMapOf(
            "dataSetName" to if (isCity) "getCityList" else "getArrivePvcList",
            "cfg" to cfg
        )
        // A successful response with an empty list changes no cache and calls neither callback.
        launch(block = {
            val queryResult = mOrderTimelinessRepository.queryProvinceCityList(params)
            if (queryResult.success) {
                val list = queryResult.result?.list
                if (!list.isNullOrEmpty()) {
                    if (!isCity) {
                        // Cleared and refilled in place, so anything holding provinceList sees the
                        // new contents.
                        provinceList.clear()
                        provinceList.addAll(list)
                        provinceSuccess()
                    } else {
                        val parentCode = if (parent_code.isNotEmpty()) parent_code[0] else ""
                        // Reuses the list already stored for the province, such as one seeded by
                        // initProvinceCityData, so holders of that instance see the fresh cities.
                        val resultList = cityMap[parentCode] ?: mutableListOf()
                        resultList.clear()
                        resultList.addAll(list)
                        cityMap[parentCode] = resultList

                        citySuccess(parentCode, resultList)
                    }
                }
            }
            if (!queryResult.success && !queryResult.msg.isNullOrEmpty()) {
                // Failures without a message are dropped silently.
                ToastUtils.showToast(queryResult.msg)
            }
        })
    }

    /**
     * 筛选条件参数map保存
     * @param queryParams 筛选条件参数map
     * @param dateMap 时间筛选条件
     * ... 其他筛选条件默认为空数组
     */
    fun setQueryParams(
        queryParams: MutableMap<String, Any>, dateMap: Map<String, Any>,
        warehouse_region: Array<String> = arrayOf(),
        warehouse_typ: Array<String> = arrayOf(),
        warehouse_pvc: Array<String> = arrayOf(),
        warehouse_code: Array<String> = arrayOf(),
        company_code: Array<String> = arrayOf(),
        carrier_code: Array<String> = arrayOf(),
        warehouse_city : Array<String> = arrayOf(),
        rcv_csr_pvc : Array<String> = arrayOf(),
        rcv_csr_city : Array<String> = arrayOf()
    ) {
        // Clearing first means each call replaces every filter rather than merging into earlier
        // ones.
        queryParams.clear()
        for (date in dateMap){
            queryParams[date.key] = date.value
        }
        // All nine filter keys are always written, each as an empty array when the caller passes
        // nothing for it.
        queryParams["warehouse_region"] = warehouse_region
        queryParams["warehouse_typ"] = warehouse_typ
        queryParams["warehouse_pvc"] = warehouse_pvc
        queryParams["warehouse_code"] = warehouse_code
        queryParams["company_code"] = company_code
        queryParams["carrier_code"] = carrier_code
        queryParams["warehouse_city"] = warehouse_city
        queryParams["rcv_csr_pvc"] = rcv_csr_pvc
        queryParams["rcv_csr_city"] = rcv_csr_city
    }

}
