/*
 * Builds the query for each chart of an order-progress dashboard, sends it through
 * OrderScheduleRepository, and publishes the returned rows through MutableLiveData fields that the
 * screen observes. getSelectData loads six filter-option lists in parallel and posts each to
 * LiveData held by the base view model. getData then fires three independent chart requests for
 * the chosen filters, and get7DayData adds a fourth. Each chart request turns the filter arrays
 * and dates into a queryParams JSON fragment (from getParam, getParamNew or getCommonParam),
 * splices it into a fixed cfg JSON string, and pairs it with a dataSetName. Responses arrive in no
 * fixed order; each posts its own LiveData, null when the response has no result, and each also
 * posts true to loadCompleted.
 */
package com.jalriria.jt.seaweed.order_schedule.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jalriria.jt.seaweed.common.model.SeaweedBaseViewModel
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.common.repository.SeaweedBaseRepository
import com.jalriria.jt.seaweed.order_schedule.model.entity.GoodsTypeChartData
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleHourOrderResult
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleLogisticsResult
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleResult
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleSkuResult
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleStatisticsResult
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleUnfilledOrderResult
import com.jalriria.jt.seaweed.order_schedule.repository.OrderScheduleRepository
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.utils.TimeUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The LiveData fields below are the only chart state kept here. Every fetch method posts to them
 * from a coroutine started by the base class's launch, so a later request can replace a value that
 * an earlier one posted.
 */
class ViewModelOrderSchedule : SeaweedBaseViewModel() {

    /**
     * 今日统计
     */
    var todayStatisticsLiveData: MutableLiveData<List<OrderScheduleStatisticsResult.ListBean>> =
        MutableLiveData()

    /**
     * 每小时作业量
     * getOperatingProductivityLine
     */
    var hourOrderLiveData: MutableLiveData<List<OrderScheduleHourOrderResult.ListBean>> =
        MutableLiveData()

    /**
     * 未发货订单货品结构
     * GetUncgnGoodsStructure
     */
    var unfilledLiveData: MutableLiveData<List<OrderScheduleUnfilledOrderResult.ListBean>> =
        MutableLiveData()

    /**
     * 近7日到仓交付达成情况
     * getOrdCltRateRt
     */
    var sevenDayLiveData: MutableLiveData<List<OrderScheduleResult.ListBean>> = MutableLiveData()

    /**
     * 订单流转
     * getOrdCltRateRt
     */
    var sendStatisticsLiveData: MutableLiveData<List<OrderScheduleResult.ListBean>> =
        MutableLiveData()

    /**
     * 货品结构占比
     * getOrdGoodsAnalyze
     */
    var unSendStatisticsLiveData: MutableLiveData<List<GoodsTypeChartData>> = MutableLiveData()

    /**
     * 物流进度
     * getOrdCltRateRt
     */
    var logisticsStatisticsLiveData: MutableLiveData<List<OrderScheduleLogisticsResult.ListBean>> =
        MutableLiveData()

    /**
     * 加载完成
     */
    var loadCompleted: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 空数据页面状态
     */
    var emptyState: MutableLiveData<String> = MutableLiveData()

    /**
     * Internal rather than private, so code in the same module outside this class can reach it; no
     * method in this class calls it directly.
     */
    internal val repo = SeaweedBaseRepository()
    /**
     * Every chart request below goes through this repository with one call per chart, each passing
     * a map that holds dataSetName and cfg.
     */
    private val orderScheduleRepo = OrderScheduleRepository()

    // 当日日期，作为推单日期的默认值
    private val today: String by lazy {
        // Formatted once, on first access, as year-month-day in the default locale, and then kept
        // for the life of this view model, so getParamNew and the unsent-chart label keep using
        // that day after midnight passes.
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    }

    /**
     * 获取所有筛选条件数据
     */
    fun getSelectData(warehouseType: Array<String> = arrayOf()) {
        // warehouseType defaults to an empty array and is passed only to the warehouse fetch; the
        // other five option lists do not depend on it.
        launch({
            // Each async is a child of one SupervisorJob under the outer launch, so clearing the
            // view model cancels them all. One failing request does not cancel its siblings or the
            // outer coroutine. All six start before any await, so they are in flight together.
            val supervisor = SupervisorJob(coroutineContext[Job])
            // this@ViewModelOrderSchedule is needed because inside the async block a bare this is
            // the child coroutine scope, not the view model.
            val area = async(supervisor + Dispatchers.Main) {
                fetchArea(this@ViewModelOrderSchedule)
            }
            val wareHouseType = async(supervisor + Dispatchers.Main) {
                fetchWareHouseType(this@ViewModelOrderSchedule)
            }
            val provinceCompany = async(supervisor + Dispatchers.Main) {
                fetchProvinceCompany(this@ViewModelOrderSchedule)
            }
            val wareHouse = async(supervisor + Dispatchers.Main) {
                fetchWareHouse(this@ViewModelOrderSchedule, warehouseType)
            }
            val goodsOwner = async(supervisor + Dispatchers.Main) {
                fetchGoodsOwner(this@ViewModelOrderSchedule)
            }
            val outboundStandardType = async(supervisor + Dispatchers.Main) {
                fetchOutboundStandardType(this@ViewModelOrderSchedule)
            }
            // Without complete() the SupervisorJob would stay active after its children finish,
            // and the outer launch, which waits for all its child jobs, would never complete.
            supervisor.complete()
            // The awaits run in a fixed order, so the area list is posted first and a slow request
            // holds back the posting of every list after it, even lists that have already arrived;
            // the total wait equals the slowest of the six requests.
            getAreaList(area)
            getWareHouseType(wareHouseType)
            getProvinceCompany(provinceCompany)
            getWareHouse(wareHouse)
            getGoodsOwner(goodsOwner)
            getOutboundStandardType(outboundStandardType)
        })
    }

    /**
     * Posts the awaited list to areaLiveData from the base view model. A null result makes the !!
     * throw, and that exception, like a failed request, is caught and dropped, so the LiveData
     * keeps its previous value. The area list uses the same WareHouseTypeResult shape as the
     * warehouse types.
     */
    suspend fun getAreaList(deferred: Deferred<BaseResult<WareHouseTypeResult>>) {
        try {
            areaLiveData.postValue(deferred.await().result!!.list)
        } catch (e: Exception) {
        }
    }

    /**
     * Same await-and-post pattern as getAreaList; any failure leaves provinceCompanyLiveData
     * unchanged.
     */
    suspend fun getProvinceCompany(deferred: Deferred<BaseResult<ProvinceCompanyResult>>) {
        try {
            provinceCompanyLiveData.postValue(deferred.await().result!!.list)
        } catch (e: Exception) {
        }
    }

    /**
     * Same pattern again, posting to wareHouseTypeLiveData.
     */
    suspend fun getWareHouseType(deferred: Deferred<BaseResult<WareHouseTypeResult>>) {
        try {
            wareHouseTypeLiveData.postValue(deferred.await().result!!.list)
        } catch (e: Exception) {
        }
    }

    /**
     * Same pattern, posting to wareHouseLiveData; the list was fetched with the warehouseType
     * filter passed to getSelectData.
     */
    suspend fun getWareHouse(deferred: Deferred<BaseResult<WareHouseResult>>) {
        try {
            wareHouseLiveData.postValue(deferred.await().result!!.list)
        } catch (e: Exception) {
        }
    }

    /**
     * The finally cancel has no effect after a normal await, because the deferred is already
     * complete. If await exits by exception, for example because the calling coroutine was
     * cancelled, the cancel stops the request that is still running.
     */
    suspend fun getGoodsOwner(deferred: Deferred<BaseResult<GoodsOwnerResult>>) {
        try {
            goodsOwnerLiveData.postValue(deferred.await().result!!.list)
        } catch (e: Exception) {
        } finally {
            deferred.cancel()
        }
    }

    /**
     * Same as getGoodsOwner, posting to outboundStandardLiveData and cancelling the deferred when
     * the method exits.
     */
    suspend fun getOutboundStandardType(deferred: Deferred<BaseResult<WareHouseTypeResult>>) {
        try {
            outboundStandardLiveData.postValue(deferred.await().result!!.list)
        } catch (e: Exception) {
        } finally {
            deferred.cancel()
        }
    }

    /**
     * 获取图表数据
     * [area] 大区名称
     * [warehouse_type] 仓别
     * [warehouse_state] 仓库性质
     * [warehouse_code] 仓库名称
     * [company_code] 省公司
     * [actual_rcp_typ_name] 出库标准
     * [sendStartDate] 应发开始日期
     * [sendEndDate] 应发结束日期
     * [pushStartDate] 推单开始日期
     * [pushEndDate] 推单结束日期
     */
    fun getData(
        area: Array<String>,
        warehouse_type: Array<String>,
        warehouse_state: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        actual_rcp_typ_name: Array<String>,
        sendStartDate: String,
        sendEndDate: String,
        pushStartDate: String,
        pushEndDate: String
    ) {
        // The three requests are launched one after another without waiting, so they run at the
        // same time and post in whatever order their responses arrive. The seven-day chart is not
        // part of this call and needs get7DayData.
        getSendStatistics(
            area,
            warehouse_type,
            warehouse_state,
            warehouse_code,
            company_code,
            actual_rcp_typ_name,
            sendStartDate,
            sendEndDate,
            pushStartDate,
            pushEndDate
        )
        // Unlike the two requests around it, this one builds its query with getParamNew, which
        // always sends a push-date range and ignores the send dates.
        getUnSendStatistics(
            area,
            warehouse_type,
            warehouse_state,
            warehouse_code,
            company_code,
            actual_rcp_typ_name,
            sendStartDate,
            sendEndDate,
            pushStartDate,
            pushEndDate
        )
        getLogisticsStatistics(
            area,
            warehouse_type,
            warehouse_state,
            warehouse_code,
            company_code,
            actual_rcp_typ_name,
            sendStartDate,
            sendEndDate,
            pushStartDate,
            pushEndDate
        )
    }

    /**
     * 获取近7日图表数据
     * [area] 大区名称
     * [warehouse_type] 仓别
     * [warehouse_state] 仓库性质
     * [warehouse_code] 仓库名称
     * [company_code] 省公司
     * [actual_rcp_typ_name] 出库标准
     * [sendStartDate] 应发开始日期
     * [sendEndDate] 应发结束日期
     * [pushStartDate] 推单开始日期
     * [pushEndDate] 推单结束日期
     */
    fun get7DayData(
        area: Array<String>,
        warehouse_type: Array<String>,
        warehouse_state: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        actual_rcp_typ_name: Array<String>,
        sendStartDate: String,
        sendEndDate: String,
        pushStartDate: String,
        pushEndDate: String
    ) {
        // The chart dimension follows the date filter in use: a non-empty sendStartDate groups
        // rows by plan_cgn_date, otherwise they are grouped by ord_cre_date. Only the start date
        // is checked, so an end date given on its own still groups by push date.
        val dateName =
            if (sendStartDate.isNotEmpty()) "{\"name\":\"plan_cgn_date\",\"description\":\"应发日期\"}"
            else "{\"name\":\"ord_cre_date\",\"description\":\"推单日期\"}"
        // getParam's fragment is spliced after "filters":[], so the whole string forms one object:
        // {"filters":[],"queryParams":{...},"chartName":...}. Three targets are requested, sorted
        // by 推单单量 in descending order, 50 rows per page.
        val cfg =
            "{\"filters\":[],${
                getParam(
                    area,
                    warehouse_type,
                    warehouse_state,
                    warehouse_code,
                    company_code,
                    actual_rcp_typ_name,
                    sendStartDate,
                    sendEndDate,
                    pushStartDate,
                    pushEndDate
                )
            },\"chartName\":\"已揽收票数\",\"orderBy\":[{\"name\":\"推单单量\",\"sort\":\"DESC\"}],\"dim\":[$dateName],\"target\":[" +
                    "{\"description\":\"推单单量\"}," +
                    "{\"description\":\"已发单量\"}," +
                    "{\"description\":\"揽收票数\"}]," +
                    "\"tableData\":[],\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1}"
        // cfg is stored as a finished string, so it reaches the repository already serialized
        // rather than as nested map entries.
        val params = HashMap<String, Any>()
        params["dataSetName"] = "getOrdCltRateRt"
        params["cfg"] = cfg
        // launch belongs to the base view model, and the false flag and the three trailing lambdas
        // are its arguments. Only the lambda after the flag does anything here, posting true to
        // loadCompleted; the last two are empty.
        launch(
            {
                val data = orderScheduleRepo.get7DayData(params)
                val result = data.result
                // A missing result posts null rather than an empty list, so observers of
                // sevenDayLiveData must accept null.
                if (result != null) {
                    sevenDayLiveData.postValue(result.list)
                } else {
                    sevenDayLiveData.postValue(null)
                }
            },
            false,
            {
                // Every chart request posts here, so getData followed by get7DayData can post four
                // times. LiveData merges postValue calls made before the main thread runs, so an
                // observer may see only the last of them.
                loadCompleted.postValue(true)
            },
            { },
            { }
        )
    }

    /**
     * 获取应发订单订单流转数据
     * [area] 大区名称
     * [warehouse_type] 仓别
     * [warehouse_state] 仓库性质
     * [warehouse_code] 仓库名称
     * [company_code] 省公司
     * [actual_rcp_typ_name] 出库标准
     * [sendStartDate] 应发开始日期
     * [sendEndDate] 应发结束日期
     * [pushStartDate] 推单开始日期
     * [pushEndDate] 推单结束日期
     */
    fun getSendStatistics(
        area: Array<String>,
        warehouse_type: Array<String>,
        warehouse_state: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        actual_rcp_typ_name: Array<String>,
        sendStartDate: String,
        sendEndDate: String,
        pushStartDate: String,
        pushEndDate: String
    ) {
        // Built the same way as get7DayData, but with an empty dim and three targets: 推单单量, 未发单量
        // and 已发单量.
        val cfg =
            "{\"filters\":[],${
                getParam(
                    area,
                    warehouse_type,
                    warehouse_state,
                    warehouse_code,
                    company_code,
                    actual_rcp_typ_name,
                    sendStartDate,
                    sendEndDate,
                    pushStartDate,
                    pushEndDate
                )
            },\"chartName\":\"订单流转\",\"orderBy\":[{\"name\":\"推单单量\",\"sort\":\"DESC\"}],\"dim\":[]," +
                    "\"target\":[{\"description\":\"推单单量\"},{\"description\":\"未发单量\"},{\"description\":\"已发单量\"}]," +
                    "\"tableData\":[],\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1}"
        val params = HashMap<String, Any>()
        params["dataSetName"] = "getOrdCltRateRt"
        params["cfg"] = cfg
        launch(
            {
                // The response handling matches get7DayData: the list is posted when a result
                // exists, and null otherwise.
                val data = orderScheduleRepo.getSendStatistics(params)
                val result = data.result
                if (result != null) {
                    sendStatisticsLiveData.postValue(result.list)
                } else {
                    sendStatisticsLiveData.postValue(null)
                }
            },
            false,
            {
                loadCompleted.postValue(true)
            },
            { },
            { }
        )
    }

    /**
     * 获取应发订单未发货数据
     * [area] 大区名称
     * [warehouse_type] 仓别
     * [warehouse_state] 仓库性质
     * [warehouse_code] 仓库名称
     * [company_code] 省公司
     * [actual_rcp_typ_name] 出库标准
     * [sendStartDate] 应发开始日期
     * [sendEndDate] 应发结束日期
     * [pushStartDate] 推单开始日期
     * [pushEndDate] 推单结束日期
     */
    fun getUnSendStatistics(
        area: Array<String>,
        warehouse_type: Array<String>,
        warehouse_state: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        actual_rcp_typ_name: Array<String>,
        sendStartDate: String,
        sendEndDate: String,
        pushStartDate: String,
        pushEndDate: String
    ) {
        // Uses getParamNew, so push dates fall back to today and are sent as
        // ord_cre_date_start/end. The dim groups rows by goods_type, and the seven targets match
        // the seven series built below.
        val cfg =
            "{\"filters\":[],${
                getParamNew(
                    area,
                    warehouse_type,
                    warehouse_state,
                    warehouse_code,
                    company_code,
                    actual_rcp_typ_name,
                    sendStartDate,
                    sendEndDate,
                    pushStartDate,
                    pushEndDate
                )
            },\"chartName\":\"订单流转\",\"orderBy\":[{\"name\":\"货品结构\",\"sort\":\"ASC\"},{\"name\":\"订单池\",\"sort\":\"ASC\"},{\"name\":\"加入波次\",\"sort\":\"ASC\"},{\"name\":\"待拣选\",\"sort\":\"ASC\"},{\"name\":\"拣货完成\",\"sort\":\"ASC\"},{\"name\":\"二次分拣完成\",\"sort\":\"ASC\"},{\"name\":\"复核完成\",\"sort\":\"ASC\"},{\"name\":\"已称重未发运\",\"sort\":\"ASC\"}]," +
                    "\"dim\":[{\"name\":\"goods_type\",\"description\":\"货品结构\"}]," +
                    "\"target\":[{\"description\":\"订单池\"}," +
                    "{\"description\":\"加入波次\"}," +
                    "{\"description\":\"待拣选\"}," +
                    "{\"description\":\"拣货完成\"}," +
                    "{\"description\":\"二次分拣完成\"}," +
                    "{\"description\":\"复核完成\"}," +
                    "{\"description\":\"已称重未发运\"}],\"tableData\":[],\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1}"
        val params = HashMap<String, Any>()
        // This is the only chart request in the class that asks for the getOrdGoodsAnalyze data
        // set.
        params["dataSetName"] = "getOrdGoodsAnalyze"
        params["cfg"] = cfg
        var date = ""
        // The label is the push range the request is bounded by, an empty end being today, as in
        // getParamNew. The label is attached to every series built below.
        date = "${TimeUtils.interceptMD(pushStartDate.ifEmpty { today })}~${TimeUtils.interceptMD(pushEndDate.ifEmpty { today })}"
        launch(
            {
                val data = orderScheduleRepo.getUnSendStatistics(params)
                val result = data.result
                // An empty list is handled like a missing result and posts null, so the chart gets
                // nothing rather than seven empty series.
                if (result != null && !result.list.isNullOrEmpty()) {
                    // The removal and sorting work on a copy so that result.list keeps its order.
                    // The beans themselves are shared, so the position values assigned below do
                    // change them.
                    val oldBean = ArrayList<OrderScheduleSkuResult.ListBean>()
                    oldBean.addAll(result.list)
                    val dataList = ArrayList<GoodsTypeChartData>()
                    val skuData1 = ArrayList<GoodsTypeChartData.GoodsTypeCount>()
                    val skuData2 = ArrayList<GoodsTypeChartData.GoodsTypeCount>()
                    val skuData3 = ArrayList<GoodsTypeChartData.GoodsTypeCount>()
                    val skuData4 = ArrayList<GoodsTypeChartData.GoodsTypeCount>()
                    val skuData5 = ArrayList<GoodsTypeChartData.GoodsTypeCount>()
                    val skuData6 = ArrayList<GoodsTypeChartData.GoodsTypeCount>()
                    val skuData7 = ArrayList<GoodsTypeChartData.GoodsTypeCount>()
                    // The 其他 entry is held aside and removed after the loop, because removing from
                    // oldBean inside its own forEach would break the iteration.
                    var otherItem: OrderScheduleSkuResult.ListBean? = null
                    oldBean.forEach {
                        // Known goods types get a rank from 1 for 单品 up to 4 for 5个SKU以上; any
                        // other type keeps the position value it already had.
                        when (it.goodsType) {
                            "其他" -> {
                                otherItem = it
                            }
                            "单品" -> {
                                it.position = 1
                            }
                            "2~3个SKU" -> {
                                it.position = 2
                            }
                            "4~5个SKU" -> {
                                it.position = 3
                            }
                            "5个SKU以上" -> {
                                it.position = 4
                            }
                        }
                    }
                    if (otherItem != null) {
                        oldBean.remove(otherItem)
                    }
                    // Highest rank comes first. For example, a response of 单品, 其他, 5个SKU以上,
                    // 2~3个SKU becomes 5个SKU以上, 2~3个SKU, 单品 once 其他 is removed. The sort is stable,
                    // so entries with equal position keep their response order.
                    oldBean.sortByDescending { it.position }
                    // Each bean adds one point to each of the seven series, so every series has
                    // the same goods-type categories in the same order.
                    oldBean.forEach {
                        skuData1.add(
                            GoodsTypeChartData.GoodsTypeCount(
                                it.goodsType,
                                it.orderPool
                            )
                        )
                        skuData2.add(
                            GoodsTypeChartData.GoodsTypeCount(
                                it.goodsType,
                                it.addWave
                            )
                        )
                        skuData3.add(
                            GoodsTypeChartData.GoodsTypeCount(
                                it.goodsType,
                                it.unPick
                            )
                        )
                        skuData4.add(
                            GoodsTypeChartData.GoodsTypeCount(
                                it.goodsType,
                                it.pick
                            )
                        )
                        skuData5.add(
                            GoodsTypeChartData.GoodsTypeCount(
                                it.goodsType,
                                it.secondSorting
                            )
                        )
                        skuData6.add(
                            GoodsTypeChartData.GoodsTypeCount(
                                it.goodsType,
                                it.review
                            )
                        )
                        skuData7.add(
                            GoodsTypeChartData.GoodsTypeCount(
                                it.goodsType,
                                it.weighUnSend
                            )
                        )
                    }
                    // Series are added in the same order as the targets and orderBy in cfg. Each
                    // is named after its stage and carries the same date label.
                    dataList.add(
                        GoodsTypeChartData(
                            "订单池",
                            skuData1,
                            date
                        )
                    )
                    dataList.add(
                        GoodsTypeChartData(
                            "加入波次",
                            skuData2,
                            date
                        )
                    )
                    dataList.add(
                        GoodsTypeChartData(
                            "待拣选",
                            skuData3,
                            date
                        )
                    )
                    dataList.add(
                        GoodsTypeChartData(
                            "拣货完成",
                            skuData4,
                            date
                        )
                    )
                    dataList.add(
                        GoodsTypeChartData(
                            "二次分拣完成",
                            skuData5,
                            date
                        )
                    )
                    dataList.add(
                        GoodsTypeChartData(
                            "复核完成",
                            skuData6,
                            date
                        )
                    )
                    dataList.add(
                        GoodsTypeChartData(
                            "已称重未发运",
                            skuData7,
                            date
                        )
                    )
                    // All seven series are posted together, including series whose counts are all
                    // zero.
                    unSendStatisticsLiveData.postValue(dataList)
                } else {
                    unSendStatisticsLiveData.postValue(null)
                }
            },
            false,
            {
                loadCompleted.postValue(true)
            },
            { },
            { }
        )
    }

    /**
     * 获取应发订单物流进度数据
     * [area] 大区名称
     * [warehouse_type] 仓别
     * [warehouse_state] 仓库性质
     * [warehouse_code] 仓库名称
     * [company_code] 省公司
     * [sendStartDate] 应发开始日期
     * [sendEndDate] 应发结束日期
     * [pushStartDate] 推单开始日期
     * [pushEndDate] 推单结束日期
     */
    fun getLogisticsStatistics(
        area: Array<String>,
        warehouse_type: Array<String>,
        warehouse_state: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        actual_rcp_typ_name: Array<String>,
        sendStartDate: String,
        sendEndDate: String,
        pushStartDate: String,
        pushEndDate: String
    ) {
        // Uses getParam like get7DayData, but with an empty dim and twelve logistics targets. The
        // orderBy list names the same twelve metrics in a different order from target.
        val cfg =
            "{\"filters\":[],${
                getParam(
                    area,
                    warehouse_type,
                    warehouse_state,
                    warehouse_code,
                    company_code,
                    actual_rcp_typ_name,
                    sendStartDate,
                    sendEndDate,
                    pushStartDate,
                    pushEndDate
                )
            },\"chartName\":\"订单流转\",\"orderBy\":[{\"name\":\"揽收票数\",\"sort\":\"ASC\"},{\"name\":\"未揽票数\",\"sort\":\"ASC\"},{\"name\":\"揽收达成率\",\"sort\":\"ASC\"},{\"name\":\"中通首中心票数\",\"sort\":\"ASC\"},{\"name\":\"中通首中心未回传票数\",\"sort\":\"ASC\"},{\"name\":\"中通首中心离港票数\",\"sort\":\"ASC\"},{\"name\":\"中通首中心未离港票数\",\"sort\":\"ASC\"},{\"name\":\"中通首中心离港率\",\"sort\":\"ASC\"},{\"name\":\"物流更新票数\",\"sort\":\"ASC\"},{\"name\":\"物流未更新票数\",\"sort\":\"ASC\"},{\"name\":\"中通首中心达成率\",\"sort\":\"ASC\"},{\"name\":\"物流更新率\",\"sort\":\"ASC\"}]," +
                    "\"dim\":[],\"target\":[{\"description\":\"揽收票数\"},{\"description\":\"未揽票数\"},{\"description\":\"揽收达成率\"},{\"description\":\"中通首中心票数\"},{\"description\":\"中通首中心未回传票数\"},{\"description\":\"中通首中心离港票数\"},{\"description\":\"中通首中心未离港票数\"},{\"description\":\"中通首中心达成率\"},{\"description\":\"中通首中心离港率\"},{\"description\":\"物流更新票数\"},{\"description\":\"物流未更新票数\"},{\"description\":\"物流更新率\"}],\"tableData\":[],\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1}"
        val params = HashMap<String, Any>()
        params["dataSetName"] = "getOrdCltRateRt"
        params["cfg"] = cfg
        launch(
            {
                // The response handling matches the other getParam-based charts: the list when a
                // result exists, null otherwise.
                val data = orderScheduleRepo.getLogisticsStatistics(params)
                val result = data.result
                if (result != null) {
                    logisticsStatisticsLiveData.postValue(result.list)
                } else {
                    logisticsStatisticsLiveData.postValue(null)
                }
            },
            false,
            {
                loadCompleted.postValue(true)
            },
            { },
            { }
        )
    }

    /**
     * 获取今日统计数据
     * 历史版本 1.18.1 或更早
     * [area] 大区名称
     * [warehouse_type] 仓别
     * [warehouse_state] 仓库性质
     * [warehouse_code] 仓库名称
     * [company_code] 省公司
     * [actual_rcp_typ_name] 出库标准
     * [pullStartDate] 拉单开始日期
     * [pullEndDate] 拉单结束日期
     * [shouldStartDate] 应发开始日期
     * [shouldEndDate] 应发结束日期
     */
    @Deprecated("这是1.18.1及以前调的接口")
    fun getTodayStatistics(
        area: Array<String>,
        warehouse_type: Array<String>,
        warehouse_state: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        actual_rcp_typ_name: Array<String>,
        pullStartDate: String,
        pullEndDate: String,
        shouldStartDate: String,
        shouldEndDate: String
    ) {
        // getCommonParam returns an object that is still open after queryParams, so the string
        // appended here starts with a comma and supplies the closing brace.
        val cfg =
            getCommonParam(
                area,
                warehouse_type,
                warehouse_state,
                warehouse_code,
                company_code,
                actual_rcp_typ_name,
                pullStartDate,
                pullEndDate,
                shouldStartDate,
                shouldEndDate
            ) +
                    ",\"chartName\":\"已揽收票数\",\"orderBy\":[{\"name\":\"推单单量\",\"sort\":\"DESC\"}],\"dim\":[]," +
                    "\"target\":[{\"description\":\"推单单量\"},{\"description\":\"已发单量\"},{\"description\":\"发货达成率\"},{\"description\":\"复核达成率\"},{\"description\":\"揽收票数\"},{\"description\":\"揽收达成率\"}],\"tableData\":[],\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1}"
        val params = HashMap<String, Any>()
        params["dataSetName"] = "getOrdCltRateRt"
        params["cfg"] = cfg
        // Unlike the newer requests, both trailing lambdas here post null, so
        // todayStatisticsLiveData is cleared on those paths as well as when the result is missing.
        launch(
            {
                val data = orderScheduleRepo.getTodayStatistics(params)
                val result = data.result
                if (result != null) {
                    todayStatisticsLiveData.postValue(result.list)
                } else {
                    todayStatisticsLiveData.postValue(null)
                }
            },
            false,
            {
                loadCompleted.postValue(true)
            },
            { todayStatisticsLiveData.postValue(null) },
            { todayStatisticsLiveData.postValue(null) }
        )
    }

    /**
     * 获取每小时作业量
     * 历史版本 1.18.1 或更早
     * [area] 大区名称
     * [warehouse_type] 仓别
     * [warehouse_state] 仓库性质
     * [warehouse_code] 仓库名称
     * [company_code] 省公司
     * [actual_rcp_typ_name] 出库标准
     * [pullStartDate] 拉单开始日期
     * [pullEndDate] 拉单结束日期
     * [shouldStartDate] 应发开始日期
     * [shouldEndDate] 应发结束日期
     */
    @Deprecated("这是1.18.1及以前调的接口")
    fun getHourOrderSend(
        area: Array<String>,
        warehouse_type: Array<String>,
        warehouse_state: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        actual_rcp_typ_name: Array<String>,
        pullStartDate: String,
        pullEndDate: String,
        shouldStartDate: String,
        shouldEndDate: String
    ) {
        // pageSize is 1000 here against 50 in the other requests, and dim groups rows by hr; the
        // first orderBy entry sorts by that hour dimension in ascending order.
        val cfg =
            getCommonParam(
                area,
                warehouse_type,
                warehouse_state,
                warehouse_code,
                company_code,
                actual_rcp_typ_name,
                pullStartDate,
                pullEndDate,
                shouldStartDate,
                shouldEndDate
            ) +
                    ",\"chartName\":\"每小时作业量\",\"orderBy\":[{\"name\":\"时段\",\"sort\":\"ASC\"},{\"name\":\"推单单量\",\"sort\":\"ASC\"},{\"name\":\"已发单量\",\"sort\":\"ASC\"},{\"name\":\"已发件数\",\"sort\":\"ASC\"},{\"name\":\"已揽收单量\",\"sort\":\"ASC\"},{\"name\":\"已揽收票数\",\"sort\":\"ASC\"},{\"name\":\"收货数量\",\"sort\":\"ASC\"},{\"name\":\"上架数量\",\"sort\":\"ASC\"}]," +
                    "\"dim\":[{\"name\":\"hr\",\"description\":\"时段\"}]," +
                    "\"target\":[{\"description\":\"推单单量\"},{\"description\":\"已发单量\"},{\"description\":\"已发件数\"},{\"description\":\"已揽收单量\"},{\"description\":\"已揽收票数\"},{\"description\":\"收货数量\"},{\"description\":\"上架数量\"}],\"tableData\":[],\"pageSize\":1000,\"pageNum\":1,\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]}}"
        val params = HashMap<String, Any>()
        params["dataSetName"] = "getOperatingProductivityLine"
        params["cfg"] = cfg
        // Both trailing lambdas clear hourOrderLiveData to null, as in getTodayStatistics.
        launch(
            {
                val data = orderScheduleRepo.getHourOrder(params)
                val result = data.result
                if (result != null) {
                    hourOrderLiveData.postValue(result.list)
                } else {
                    hourOrderLiveData.postValue(null)
                }
            },
            false,
            {
                loadCompleted.postValue(true)
            },
            { hourOrderLiveData.postValue(null) },
            { hourOrderLiveData.postValue(null) }
        )
    }

    /**
     * 获取未发货订单货品结构
     * 历史版本 1.18.1 或更早
     * [area] 大区名称
     * [warehouse_type] 仓别
     * [warehouse_state] 仓库性质
     * [warehouse_code] 仓库名称
     * [company_code] 省公司
     * [actual_rcp_typ_name] 出库标准
     * [pullStartDate] 拉单开始日期
     * [pullEndDate] 拉单结束日期
     * [shouldStartDate] 应发开始日期
     * [shouldEndDate] 应发结束日期
     */
    @Deprecated("这是1.18.1及以前调的接口")
    fun getUnfilledOrder(
        area: Array<String>,
        warehouse_type: Array<String>,
        warehouse_state: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        actual_rcp_typ_name: Array<String>,
        pullStartDate: String,
        pullEndDate: String,
        shouldStartDate: String,
        shouldEndDate: String
    ) {
        // Unlike the other requests, this cfg has no pageSize or pageNum.
        val cfg =
            getCommonParam(
                area,
                warehouse_type,
                warehouse_state,
                warehouse_code,
                company_code,
                actual_rcp_typ_name,
                pullStartDate,
                pullEndDate,
                shouldStartDate,
                shouldEndDate
            ) + ",\"chartName\":\"未发货订单货品结构\",\"orderBy\":[{\"name\":\"序号\",\"sort\":\"ASC\"},{\"name\":\"货品结构\",\"sort\":\"ASC\"},{\"name\":\"未发单量\",\"sort\":\"ASC\"},{\"name\":\"客单件\",\"sort\":\"ASC\"}]," +
                    "\"dim\":[],\"target\":[{\"description\":\"序号\"},{\"description\":\"货品结构\"}," +
                    "{\"description\":\"未发单量\"},{\"description\":\"客单件\"}],\"tableData\":[],\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]}}"
        val params = HashMap<String, Any>()
        params["dataSetName"] = "GetUncgnGoodsStructure"
        params["cfg"] = cfg
        // Both trailing lambdas clear unfilledLiveData to null, as in the other two methods of
        // this older group.
        launch(
            {
                val data = orderScheduleRepo.getTodayUnfilledOrder(params)
                val result = data.result
                if (result != null) {
                    unfilledLiveData.postValue(result.list)
                } else {
                    unfilledLiveData.postValue(null)
                }
            },
            false,
            {
                loadCompleted.postValue(true)
            },
            { unfilledLiveData.postValue(null) },
            { unfilledLiveData.postValue(null) }
        )
    }

    /**
     * 历史版本 1.18.1 或更早使用
     * 新版本使用 getParam() 方法
     */
    @Deprecated("这是1.18.1及以前用的")
    private fun getCommonParam(
        area: Array<String>?,
        warehouse_type: Array<String>?,
        warehouse_state: Array<String>?,
        warehouse_code: Array<String>?,
        company_code: Array<String>?,
        actual_rcp_typ_name: Array<String>?,
        pullStartDate: String,
        pullEndDate: String,
        shouldStartDate: String,
        shouldEndDate: String
    ): String {
        // Unlike in getParam, the arrays here may be null; isNullOrEmpty skips both null and empty
        // arrays, so an unset filter adds no key at all.
        val cfg = HashMap<String, Any>()
        val queryParams = HashMap<String, Any>()
        if (!area.isNullOrEmpty()) {
            queryParams["warehouse_region"] = area
        }
        if (!warehouse_type.isNullOrEmpty()) {
            queryParams["warehouse_type"] = warehouse_type
        }
        if (!warehouse_state.isNullOrEmpty()) {
            queryParams["warehouse_state"] = warehouse_state
        }
        if (!warehouse_code.isNullOrEmpty()) {
            queryParams["warehouse_code"] = warehouse_code
        }
        if (!company_code.isNullOrEmpty()) {
            queryParams["company_code"] = company_code
        }
        if (!actual_rcp_typ_name.isNullOrEmpty()) {
            queryParams["actual_rcp_typ_name"] = actual_rcp_typ_name
        }
        // Pull dates are sent as plain dates under ord_cre_date_*, and should-send dates under
        // plan_cgn_date_*, each only when the string is non-empty.
        if (pullStartDate.isNotEmpty()) {
            queryParams["ord_cre_date_start"] = pullStartDate
        }
        if (pullEndDate.isNotEmpty()) {
            queryParams["ord_cre_date_end"] = pullEndDate
        }
        if (shouldStartDate.isNotEmpty()) {
            queryParams["plan_cgn_date_start"] = shouldStartDate
        }
        if (shouldEndDate.isNotEmpty()) {
            queryParams["plan_cgn_date_end"] = shouldEndDate
        }
        cfg["queryParams"] = queryParams
        val query = Gson().toJson(cfg)
        // Gson produces {"queryParams":{...}}, and dropping its first and last characters leaves
        // "queryParams":{...}. That is prefixed with {"filters":[], and left unclosed for the
        // caller to finish. With no filters set, the result is {"filters":[],"queryParams":{}.
        return "{\"filters\":[],${query.substring(1, query.length - 1)}"
    }

    /**
     * 获取通用查询参数
     * [area] 大区名称
     * [warehouse_type] 仓别
     * [warehouse_state] 仓库性质
     * [warehouse_code] 仓库名称
     * [company_code] 省公司
     * [sendStartDate] 应发开始日期
     * [sendEndDate] 应发结束日期
     * [pushStartDate] 推单开始日期
     * [pushEndDate] 推单结束日期
     */
    private fun getParam(
        area: Array<String>,
        warehouse_type: Array<String>,
        warehouse_state: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        actual_rcp_typ_name: Array<String>,
        sendStartDate: String,
        sendEndDate: String,
        pushStartDate: String,
        pushEndDate: String
    ): String {
        // Gson writes each Array<String> as a JSON array, so an area of A and B becomes
        // "warehouse_region":["A","B"]. HashMap gives no fixed key order, and the JSON object does
        // not depend on one.
        val cfg = HashMap<String, Any>()
        val queryParams = HashMap<String, Any>()
        if (area.isNotEmpty()) {
            queryParams["warehouse_region"] = area
        }
        if (warehouse_type.isNotEmpty()) {
            queryParams["warehouse_type"] = warehouse_type
        }
        if (warehouse_state.isNotEmpty()) {
            queryParams["warehouse_state"] = warehouse_state
        }
        if (warehouse_code.isNotEmpty()) {
            queryParams["warehouse_code"] = warehouse_code
        }
        if (company_code.isNotEmpty()) {
            queryParams["company_code"] = company_code
        }
        if (actual_rcp_typ_name.isNotEmpty()) {
            queryParams["actual_rcp_typ_name"] = actual_rcp_typ_name
        }
        // Send dates are passed through unchanged. The push dates below are widened to whole days
        // as timestamps: a pushStartDate D becomes D 00:00:00, and a pushEndDate E becomes E
        // 23:59:59.
        if (sendStartDate.isNotEmpty()) {
            queryParams["plan_cgn_date_start"] = sendStartDate
        }
        if (sendEndDate.isNotEmpty()) {
            queryParams["plan_cgn_date_end"] = sendEndDate
        }
        if (pushStartDate.isNotEmpty()) {
            queryParams["ord_cre_time_start"] = "$pushStartDate 00:00:00"
        }
        if (pushEndDate.isNotEmpty()) {
            queryParams["ord_cre_time_end"] = "$pushEndDate 23:59:59"
        }
        cfg["queryParams"] = queryParams
        val query = Gson().toJson(cfg)
        // Returns only the inner member "queryParams":{...}, with no surrounding braces and no
        // leading or trailing comma, so callers must place it between other members. When every
        // input is empty the result is "queryParams":{}.
        return query.substring(1, query.length - 1)
    }

    /**
     * 获取通用查询参数
     * [area] 大区名称
     * [warehouse_type] 仓别
     * [warehouse_state] 仓库性质
     * [warehouse_code] 仓库名称
     * [company_code] 省公司
     * [sendStartDate] 应发开始日期
     * [sendEndDate] 应发结束日期
     * [pushStartDate] 推单开始日期
     * [pushEndDate] 推单结束日期
     */
    private fun getParamNew(
        area: Array<String>,
        warehouse_type: Array<String>,
        warehouse_state: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        actual_rcp_typ_name: Array<String>,
        sendStartDate: String,
        sendEndDate: String,
        pushStartDate: String,
        pushEndDate: String
    ): String {
        // The filter arrays are handled exactly as in getParam; the difference lies in the
        // push-date pair below.
        val cfg = HashMap<String, Any>()
        val queryParams = HashMap<String, Any>()
        if (area.isNotEmpty()) {
            queryParams["warehouse_region"] = area
        }
        if (warehouse_type.isNotEmpty()) {
            queryParams["warehouse_type"] = warehouse_type
        }
        if (warehouse_state.isNotEmpty()) {
            queryParams["warehouse_state"] = warehouse_state
        }
        if (warehouse_code.isNotEmpty()) {
            queryParams["warehouse_code"] = warehouse_code
        }
        if (company_code.isNotEmpty()) {
            queryParams["company_code"] = company_code
        }
        if (actual_rcp_typ_name.isNotEmpty()) {
            queryParams["actual_rcp_typ_name"] = actual_rcp_typ_name
        }

        /**
         * 推单日期为空时取当日
         */
        val todayParam1 = pushStartDate.ifEmpty { today }
        val todayParam2 = pushEndDate.ifEmpty { today }

        // Both keys are always set, so a query built here always carries a push-date range. With
        // no push dates given, the range covers today only, and sendStartDate and sendEndDate are
        // never sent.
        queryParams["ord_cre_date_start"] = todayParam1
        queryParams["ord_cre_date_end"] = todayParam2
        cfg["queryParams"] = queryParams
        val query = Gson().toJson(cfg)
        return query.substring(1, query.length - 1)
    }
}
