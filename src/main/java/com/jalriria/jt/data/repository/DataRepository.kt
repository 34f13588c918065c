/*
 * Builds query requests for a reporting backend and returns their responses as BaseResult values.
 * Each dataset call fills a HashMap with a dataSetName and a cfg JSON string, passes it through
 * SeaweedSignParams.getSignParamsMap, and wraps the service call in processData. The cfg is either
 * supplied by the caller, a fixed literal, or produced by a private builder that fills a model
 * object and serializes it with ApiFactory.gson. All methods share one service object created at
 * construction and keep no other state, so they can be called in any order.
 */
package com.jalriria.jt.data.repository

import com.jalriria.jt.data.model.SeaweedSignParams
import com.jalriria.jt.data.model.entity.BannerResult
import com.jalriria.jt.data.model.entity.CollectResult
import com.jalriria.jt.data.model.entity.DataQueryDateResult
import com.jalriria.jt.data.model.entity.GoodsOwnerResult
import com.jalriria.jt.data.model.entity.MonthOrderCountResult
import com.jalriria.jt.data.model.entity.MonthSendParamsResult
import com.jalriria.jt.data.model.entity.MonthYearTargetResult
import com.jalriria.jt.data.model.entity.NationRcpParamsResult
import com.jalriria.jt.data.model.entity.OrderRateResult
import com.jalriria.jt.data.model.entity.ProvinceTypeResult
import com.jalriria.jt.data.model.entity.RankingListResult
import com.jalriria.jt.data.model.entity.WareHouseResult
import com.jalriria.jt.data.model.entity.WarehouseTypeResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DataRepository {

    /**
     * HostUrlConfig.getBaseUrl() is read once, when the repository is constructed, so every
     * request from this instance goes to that host.
     */
    private val dataService = ApiFactory.instance
        .createService(
            HostUrlConfig.getBaseUrl(),
            DataApiService::class.java
        )

    /**
     * The caller's JSON is passed through unchanged as cfg with no validation, so the caller must
     * supply a complete, valid cfg string.
     */
    suspend fun getNationOptData(jsonStr: String): BaseResult<MonthYearTargetResult> {
        val map = HashMap<String, Any>()
        map["dataSetName"] = "getNationOptData"
        map["cfg"] = jsonStr
        return processData { dataService.getNationOptData(SeaweedSignParams.getSignParamsMap(map)) }
    }

    /**
     * Like getNationOptData, this forwards the caller's cfg string untouched; only the dataset
     * name and the service method differ.
     */
    suspend fun getNationRcpLoc(jsonStr: String): BaseResult<OrderRateResult> {
        val map = HashMap<String, Any>()
        map["dataSetName"] = "getNationRcpLoc"
        map["cfg"] = jsonStr
        return processData { dataService.getNationRcpLoc(SeaweedSignParams.getSignParamsMap(map)) }
    }

    /**
     * Requests the provincial ranking for the b2c data type, with the filter list built by
     * getNationRcpRankParams.
     */
    suspend fun getNationRcpRank(warehouse_typ: List<String>?): BaseResult<RankingListResult> {
        val map = HashMap<String, Any>()
        map["dataSetName"] = "getNationRcpRank"
        map["cfg"] = getNationRcpRankParams(warehouse_typ)
        return processData {
            // This and getNationRcpRank2B are the only calls that pass 2 to getSignParamsMap; the
            // other signed requests use the single-argument form.
            dataService.getNationRcpRank(SeaweedSignParams.getSignParamsMap(map, 2))
        }
    }

    /**
     * Company ranking filtered by both province and warehouse type, with the B2C columns chosen in
     * getNationCompRankParams.
     */
    suspend fun getNationCompRank(warehouse_pvc: List<String>?, warehouse_typ: List<String>?): BaseResult<RankingListResult> {
        val map = HashMap<String, Any>()
        map["dataSetName"] = "getNationCompRank"
        map["cfg"] = getNationCompRankParams(warehouse_pvc, warehouse_typ)
        return processData {
            dataService.getNationCompRank(SeaweedSignParams.getSignParamsMap(map))
        }
    }

    /**
     * Uses the same dataset name, service method and signing argument as getNationRcpRank; the two
     * differ only in cfg, where this one asks for dataType b2b and the B2B ranking columns.
     */
    suspend fun getNationRcpRank2B(warehouse_typ: List<String>?): BaseResult<RankingListResult> {
        val map = HashMap<String, Any>()
        map["dataSetName"] = "getNationRcpRank"
        map["cfg"] = getNationRcpRank2BParams(warehouse_typ)
        return processData {
            dataService.getNationRcpRank(SeaweedSignParams.getSignParamsMap(map, 2))
        }
    }

    /**
     * Same dataset and service call as getNationCompRank; only the target columns and sort key in
     * the cfg differ.
     */
    suspend fun getNationCompRank2B(warehouse_pvc: List<String>?, warehouse_typ: List<String>?): BaseResult<RankingListResult> {
        val map = HashMap<String, Any>()
        map["dataSetName"] = "getNationCompRank"
        map["cfg"] = getNationCompRank2BParams(warehouse_pvc, warehouse_typ)
        return processData {
            dataService.getNationCompRank(SeaweedSignParams.getSignParamsMap(map))
        }
    }

    /**
     * A third variant of the company ranking on the same dataset, asking for the plain "已发单量" and
     * "排名" columns instead of the B2C or B2B ones.
     */
    suspend fun getNationCompRankAll(warehouse_pvc: List<String>?, warehouse_typ: List<String>?): BaseResult<RankingListResult> {
        val map = HashMap<String, Any>()
        map["dataSetName"] = "getNationCompRank"
        map["cfg"] = getNationCompRankAllParams(warehouse_pvc, warehouse_typ)
        return processData {
            dataService.getNationCompRank(SeaweedSignParams.getSignParamsMap(map))
        }
    }

    /**
     * The fixed cfg has empty queryParams and dim, so the whole list is requested with no filter.
     */
    suspend fun getWarehouseType(): BaseResult<WarehouseTypeResult> {
        val map = HashMap<String, Any>()
        map["dataSetName"] = "dim_warehouse_typ"
        map["cfg"] = "{\"queryParams\": {},\"dim\": [],\"app_type\":\"Android\",\"app_board\":\"全国经营大屏\"}"
        return processData { dataService.getWarehouseType(SeaweedSignParams.getSignParamsMap(map)) }
    }

    suspend fun getProvinceType(): BaseResult<ProvinceTypeResult> {
        val map = HashMap<String, Any>()
        map["dataSetName"] = "getPvcList"
        // Unlike the other fixed cfg literals, this one also carries a dataSetId field.
        map["cfg"] = "{\"queryParams\":{},\"dim\":[],\"dataSetId\":56,\"app_type\":\"Android\",\"app_board\":\"全国经营大屏\"}"
        return processData { dataService.getProvinceType(SeaweedSignParams.getSignParamsMap(map)) }
    }

    suspend fun getWarehouseList(): BaseResult<WareHouseResult> {
        val map = HashMap<String, Any>()
        map["dataSetName"] = "getWarehouseList"
        map["cfg"] = "{\"queryParams\": {},\"dim\": [],\"app_type\":\"Android\",\"app_board\":\"全国经营大屏\"}"
        return processData { dataService.getWarehouseList(SeaweedSignParams.getSignParamsMap(map)) }
    }

    suspend fun getCompanyList(): BaseResult<GoodsOwnerResult> {
        val map = HashMap<String, Any>()
        map["dataSetName"] = "getCompanyList"
        map["cfg"] = "{\"queryParams\": {},\"dim\": [],\"app_type\":\"Android\",\"app_board\":\"全国经营大屏\"}"
        return processData { dataService.getCompanyList(SeaweedSignParams.getSignParamsMap(map)) }
    }

    /**
     * Fetches the KPI list for the single previous day, using the filters built by
     * getYesterdayParams.
     */
    suspend fun getCollectResult(warehouse_pvc: List<String>?, warehouse_typ: List<String>?): BaseResult<CollectResult> {
        val map = HashMap<String, Any>()
        map["dataSetName"] = "getKpiList"
        map["cfg"] = getYesterdayParams(warehouse_pvc, warehouse_typ)
        return processData { dataService.getCollectResult(SeaweedSignParams.getSignParamsMap(map)) }
    }

    /**
     * Fetches the month comparison series from the getPcFirst dataset with the cfg built by
     * getMonthSendParams.
     */
    suspend fun getOrderCountResult(warehouse_pvc: List<String>?, warehouse_typ: List<String>?): BaseResult<MonthOrderCountResult> {
        val map = HashMap<String, Any>()
        map["dataSetName"] = "getPcFirst"
        map["cfg"] = getMonthSendParams(warehouse_pvc, warehouse_typ)
        return processData { dataService.getOrderCountResult(SeaweedSignParams.getSignParamsMap(map)) }
    }

    // The banner request is sent without signing the parameters
    suspend fun getBanner(): BaseResult<List<BannerResult.ResultBean>> {
        val map = HashMap<String, Any>()
        map["businessCode"] = "seaweed_618_banner"
        return processData { dataService.getBannerResult(map) }
    }

    /***********************************私有方法************************************/

    private fun getYesterdayParams(
        warehouse_pvc: List<String>?,
        warehouse_typ: List<String>?
    ): String {
        // Calendar.add rolls across month and year boundaries, so on the first of a month this
        // yields the last day of the previous month; the date follows the device's default time
        // zone.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -1)
        // Locale.CHINA affects only formatting; the pattern produces a zero-padded year-month-day
        // string.
        val yesterday = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.time)

        val params = DataQueryDateResult()
        params.dim = arrayListOf()

        val queryParams = DataQueryDateResult().DateParams()
        // A null filter becomes an empty list, so the cfg carries an empty array rather than a
        // null field.
        queryParams.warehouse_pvc = warehouse_pvc ?: arrayListOf()
        queryParams.warehouse_typ = warehouse_typ ?: arrayListOf()
        // Start and end are the same day, giving a one-day range.
        queryParams.stat_date_start = yesterday
        queryParams.stat_date_end = yesterday
        // The is_oexcp filter is fixed to the single value "否" and cannot be set by callers.
        queryParams.is_oexcp = arrayListOf("否")
        params.queryParams = queryParams

        params.app_type = "Android"
        params.app_board = "全国经营大屏"

        return ApiFactory.gson.toJson(params)
    }

    private fun getMonthSendParams(
        warehouse_pvc: List<String>?,
        warehouse_typ: List<String>?
    ): String {
        // Builds a cfg with one date dimension, three target columns and an ascending sort, plus
        // the same app_type and app_board tags used by every cfg here.
        val result = MonthSendParamsResult()

        val queryParamsBean = MonthSendParamsResult.QueryParamsBean()
        queryParamsBean.warehouse_pvc = warehouse_pvc ?: arrayListOf()
        queryParamsBean.warehouse_typ = warehouse_typ ?: arrayListOf()
        result.queryParams = queryParamsBean

        val dimBean = MonthSendParamsResult.DimBean()
        dimBean.description = "日期"
        dimBean.name = "t1.cgn_date_1"
        result.dim = arrayListOf(dimBean)

        // Each target only has its description set; the server must match columns by description.
        val targetBean1 = MonthSendParamsResult.TargetBean()
        targetBean1.description = "同比"

        val targetBean2 = MonthSendParamsResult.TargetBean()
        targetBean2.description = "当月单量"

        val targetBean3 = MonthSendParamsResult.TargetBean()
        targetBean3.description = "上月单量"

        result.target = arrayListOf(targetBean1, targetBean2, targetBean3)

        val orderBy = MonthSendParamsResult.OrderByBean()
        // The sort key uses the dimension's description "日期", not its column name "t1.cgn_date_1".
        orderBy.name = "日期"
        orderBy.sort = "ASC"
        result.orderBy = arrayListOf(orderBy)

        result.app_type = "Android"
        result.app_board = "全国经营大屏"

        return ApiFactory.gson.toJson(result)
    }

    /**
     * Unlike the company ranking builders, this one sets no warehouse_pvc filter and instead fixes
     * dataType.
     */
    private fun getNationRcpRankParams(warehouse_typ: List<String>?): String {
        val result = NationRcpParamsResult()
        val queryParams = NationRcpParamsResult.QueryParamsBean()
        queryParams.warehouse_typ = warehouse_typ ?: arrayListOf()
        queryParams.dataType = "b2c"
        result.queryParams = queryParams
        result.dim = arrayListOf()
        // Page 1 with size 20 means only the first twenty ranked rows are requested; no caller
        // here can page further.
        result.pageNum = 1
        result.pageSize = 20

        val targetBean1 = NationRcpParamsResult.TargetBean()
        targetBean1.description = "已发单量"

        val targetBean2 = NationRcpParamsResult.TargetBean()
        targetBean2.description = "省公司"

        val targetBean3 = NationRcpParamsResult.TargetBean()
        targetBean3.description = "排名"

        // The three targets are the shipped count, the province company and its rank, and the sort
        // below uses the rank column.
        result.target = arrayListOf(targetBean1, targetBean2, targetBean3)

        val orderBy = NationRcpParamsResult.OrderByBean()
        // Sorting ascending on the rank column puts rank 1 first.
        orderBy.name = "排名"
        orderBy.sort = "ASC"
        result.orderBy = arrayListOf(orderBy)

        result.app_type = "Android"
        result.app_board = "全国经营大屏"

        return ApiFactory.gson.toJson(result)
    }

    private fun getNationRcpRank2BParams(warehouse_typ: List<String>?): String {
        val result = NationRcpParamsResult()
        val queryParams = NationRcpParamsResult.QueryParamsBean()
        queryParams.warehouse_typ = warehouse_typ ?: arrayListOf()
        // dataType "b2b" is what separates this request from getNationRcpRankParams, since both go
        // to the same dataset.
        queryParams.dataType = "b2b"
        result.queryParams = queryParams
        result.dim = arrayListOf()
        result.pageNum = 1
        result.pageSize = 20

        val targetBean1 = NationRcpParamsResult.TargetBean()
        targetBean1.description = "发货量"

        val targetBean2 = NationRcpParamsResult.TargetBean()
        targetBean2.description = "省公司"

        val targetBean3 = NationRcpParamsResult.TargetBean()
        // The rank column here is "B2B排名" and the count column "发货量", matching the B2B sort below.
        targetBean3.description = "B2B排名"

        result.target = arrayListOf(targetBean1, targetBean2, targetBean3)

        val orderBy = NationRcpParamsResult.OrderByBean()
        orderBy.name = "B2B排名"
        orderBy.sort = "ASC"
        result.orderBy = arrayListOf(orderBy)

        result.app_type = "Android"
        result.app_board = "全国经营大屏"

        return ApiFactory.gson.toJson(result)
    }

    /**
     * Sets both province and warehouse type filters and leaves dataType unset, so the B2C scope
     * comes only from the target and sort names.
     */
    private fun getNationCompRankParams(
        warehouse_pvc: List<String>?,
        warehouse_typ: List<String>?
    ): String {
        val result = NationRcpParamsResult()
        val queryParams = NationRcpParamsResult.QueryParamsBean()
        queryParams.warehouse_typ = warehouse_typ ?: arrayListOf()
        queryParams.warehouse_pvc = warehouse_pvc ?: arrayListOf()
        result.queryParams = queryParams
        result.dim = arrayListOf()
        result.pageNum = 1
        result.pageSize = 20

        val targetBean1 = NationRcpParamsResult.TargetBean()
        targetBean1.description = "b2c已发单量"

        val targetBean2 = NationRcpParamsResult.TargetBean()
        // The company column is requested by the description "company_name", unlike the Chinese
        // descriptions used for the other targets.
        targetBean2.description = "company_name"

        val targetBean3 = NationRcpParamsResult.TargetBean()
        targetBean3.description = "B2C排名"

        result.target = arrayListOf(targetBean1, targetBean2, targetBean3)

        val orderBy = NationRcpParamsResult.OrderByBean()
        orderBy.name = "B2C排名"
        orderBy.sort = "ASC"
        result.orderBy = arrayListOf(orderBy)

        result.app_type = "Android"
        result.app_board = "全国经营大屏"

        return ApiFactory.gson.toJson(result)
    }

    /**
     * Identical to getNationCompRankParams except for the count column "发货量" and the "B2B排名" rank
     * column and sort key.
     */
    private fun getNationCompRank2BParams(
        warehouse_pvc: List<String>?,
        warehouse_typ: List<String>?
    ): String {
        val result = NationRcpParamsResult()
        val queryParams = NationRcpParamsResult.QueryParamsBean()
        queryParams.warehouse_typ = warehouse_typ ?: arrayListOf()
        queryParams.warehouse_pvc = warehouse_pvc ?: arrayListOf()
        result.queryParams = queryParams
        result.dim = arrayListOf()
        result.pageNum = 1
        result.pageSize = 20

        val targetBean1 = NationRcpParamsResult.TargetBean()
        targetBean1.description = "发货量"

        val targetBean2 = NationRcpParamsResult.TargetBean()
        targetBean2.description = "company_name"

        val targetBean3 = NationRcpParamsResult.TargetBean()
        targetBean3.description = "B2B排名"

        result.target = arrayListOf(targetBean1, targetBean2, targetBean3)

        val orderBy = NationRcpParamsResult.OrderByBean()
        orderBy.name = "B2B排名"
        orderBy.sort = "ASC"
        result.orderBy = arrayListOf(orderBy)

        result.app_type = "Android"
        result.app_board = "全国经营大屏"

        return ApiFactory.gson.toJson(result)
    }

    /**
     * Same filters and paging as the other company builders, but with the unqualified "已发单量" and
     * "排名" columns and sort key.
     */
    private fun getNationCompRankAllParams(
        warehouse_pvc: List<String>?,
        warehouse_typ: List<String>?
    ): String {
        val result = NationRcpParamsResult()
        val queryParams = NationRcpParamsResult.QueryParamsBean()
        queryParams.warehouse_typ = warehouse_typ ?: arrayListOf()
        queryParams.warehouse_pvc = warehouse_pvc ?: arrayListOf()
        result.queryParams = queryParams
        result.dim = arrayListOf()
        result.pageNum = 1
        result.pageSize = 20

        val targetBean1 = NationRcpParamsResult.TargetBean()
        targetBean1.description = "已发单量"

        val targetBean2 = NationRcpParamsResult.TargetBean()
        targetBean2.description = "company_name"

        val targetBean3 = NationRcpParamsResult.TargetBean()
        targetBean3.description = "排名"

        result.target = arrayListOf(targetBean1, targetBean2, targetBean3)

        val orderBy = NationRcpParamsResult.OrderByBean()
        orderBy.name = "排名"
        orderBy.sort = "ASC"
        result.orderBy = arrayListOf(orderBy)

        result.app_type = "Android"
        result.app_board = "全国经营大屏"

        return ApiFactory.gson.toJson(result)
    }
}
