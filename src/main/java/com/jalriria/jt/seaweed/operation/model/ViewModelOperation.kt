/*
 * Builds filter JSON for seven dashboard queries and publishes each query's result list to its own
 * LiveData. Every public method goes the same way: geCommonQuery turns the five filter strings
 * into a "queryParams" fragment, the caller wraps it into a cfg JSON text, and the cfg and a data
 * set name go into a request body. The body is passed to the shared OperationRepository inside
 * launch, and the list or null is posted to the method's LiveData. The methods share no state
 * apart from the repository, so they can be called in any order.
 */
package com.jalriria.jt.seaweed.operation.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.seaweed.common.model.SeaweedBaseViewModel
import com.jalriria.jt.seaweed.operation.model.entity.FullLinkAgingResult
import com.jalriria.jt.seaweed.operation.model.entity.FullLinkKpiResult
import com.jalriria.jt.seaweed.operation.model.entity.GoodsCapacityResult
import com.jalriria.jt.seaweed.operation.model.entity.KpiNotReachedResult
import com.jalriria.jt.seaweed.operation.model.entity.MonthSpendResult
import com.jalriria.jt.seaweed.operation.model.entity.PersonEfficiencyResult
import com.jalriria.jt.seaweed.operation.model.entity.SendOrderDataResult
import com.jalriria.jt.seaweed.operation.repository.OperationRepository
import com.jalriria.library_base.base.kt.BaseResult

class ViewModelOperation : SeaweedBaseViewModel() {

    /**
     * Each LiveData receives the list from one query, or null when the payload is missing or the
     * request reports an error; observers must handle null.
     */
    val sendOrderDataLiveData = MutableLiveData<List<SendOrderDataResult.ListBean>>()
    val goodsCapacityLiveData = MutableLiveData<List<GoodsCapacityResult.ListBean>>()
    @JvmField
    val fullLinkKpiLiveData = MutableLiveData<List<FullLinkKpiResult.ListBean>>()
    @JvmField
    val personEfficiencyLiveData = MutableLiveData<List<PersonEfficiencyResult.ListBean>>()
    val fullLinkAgingLiveData = MutableLiveData<List<FullLinkAgingResult.ListBean>>()
    val monthSpendLiveData = MutableLiveData<List<MonthSpendResult.ListBean>>()
    val kpiNotReachedLiveData = MutableLiveData<List<KpiNotReachedResult.ListBean>>()

    /**
     * One repository instance serves all seven queries for the life of this view model.
     */
    private val repo = OperationRepository()

    /**
     * Requests order-dispatch counts; the result's list goes to sendOrderDataLiveData.
     */
    fun getSendOrderData(
        province: String,
        warehouse: String,
        goodsOwner: String,
        startDate: String,
        endDate: String
    ) {
        // The leading "{" opens the cfg object, and the "}" after the fragment closes queryParams,
        // which geCommonQuery leaves open; the final "}" closes cfg. With no filters set, the text
        // starts {"queryParams":{},"dim":[],...
        var cfg = "{" + geCommonQuery(province, warehouse, goodsOwner, startDate, endDate) + "}," +
                "\"dim\":[]," +
                "\"target\":[{\"description\":\"纯配已发单量\"},{\"description\":\"总发单量\"},{\"description\":\"仓配已发单量\"},{\"description\":\"仓配已发客件数\"}]," +
                "\"app_type\":\"Android\"," +
                "\"app_board\":\"运营大屏\"}"

        val body: MutableMap<String, Any> = HashMap()
        // The data set name travels beside cfg in the same body map, and each public method sends
        // a different name.
        body["dataSetName"] = "getProOrderCntAndSKUCnt"
        body["cfg"] = cfg

        // The block posts the list or null, onError posts null, and onComplete and onFailure do
        // nothing, so a failure leaves the LiveData's previous value in place.
        launch(
            block = {
                val result: BaseResult<SendOrderDataResult>? = repo.getSendOrderData(body)
                if (result?.result != null) {
                    // The !! is needed because result.result cannot be smart-cast; the check on
                    // the line above has already found it non-null.
                    sendOrderDataLiveData.postValue(result.result!!.list)
                } else {
                    // A response whose payload is null is treated like an error, so observers
                    // cannot tell the two apart.
                    sendOrderDataLiveData.postValue(null)
                }
            },
            onComplete = {},
            onError = {
                sendOrderDataLiveData.postValue(null)
            },
            onFailure = {
            },
        )
    }

    /**
     * Same flow as getSendOrderData but sends a different data set name and a different target
     * list, and posts to goodsCapacityLiveData.
     */
    fun getGoodsCapacity(
        province: String,
        warehouse: String,
        goodsOwner: String,
        startDate: String,
        endDate: String
    ) {
        // The target array names four stock metrics by their description text.
        var cfg = "{" + geCommonQuery(province, warehouse, goodsOwner, startDate, endDate) + "}," +
                "\"dim\":[]," +
                "\"target\":[{\"description\":\"日均在库货品数量\"},{\"description\":\"库位使用率\"},{\"description\":\"日均在库sku数\"},{\"description\":\"库位数量\"}]," +
                "\"app_type\":\"Android\"," +
                "\"app_board\":\"运营大屏\"}"

        val body: MutableMap<String, Any> = HashMap()
        body["dataSetName"] = "getProvProductStcok"
        body["cfg"] = cfg

        launch(
            block = {
                val result: BaseResult<GoodsCapacityResult>? = repo.getGoodsCapacity(body)
                if (result?.result != null) {
                    goodsCapacityLiveData.postValue(result.result!!.list)
                } else {
                    goodsCapacityLiveData.postValue(null)
                }
            },
            onComplete = {},
            onError = {
                goodsCapacityLiveData.postValue(null)
            },
            onFailure = {
            },
        )
    }

    /**
     * Unlike the first two queries, this cfg carries no "target" array, only the filters, dim and
     * app fields.
     */
    fun getFullLinkKPi(
        province: String,
        warehouse: String,
        goodsOwner: String,
        startDate: String,
        endDate: String
    ) {
        var cfg = "{" + geCommonQuery(province, warehouse, goodsOwner, startDate, endDate) + "}," +
                "\"dim\":[]," +
                "\"app_type\":\"Android\"," +
                "\"app_board\":\"运营大屏\"}"

        val body: MutableMap<String, Any> = HashMap()
        body["dataSetName"] = "getProvPromptnessRate"
        body["cfg"] = cfg

        launch(
            block = {
                val result: BaseResult<FullLinkKpiResult>? = repo.getFullLinkKpi(body)
                if (result?.result != null) {
                    fullLinkKpiLiveData.postValue(result.result!!.list)
                } else {
                    fullLinkKpiLiveData.postValue(null)
                }
            },
            onComplete = {},
            onError = {
                fullLinkKpiLiveData.postValue(null)
            },
            onFailure = {
            },
        )
    }

    /**
     * Same cfg shape as getFullLinkKPi; only the data set name and the destination LiveData
     * differ.
     */
    fun getPersonEfficiency(
        province: String,
        warehouse: String,
        goodsOwner: String,
        startDate: String,
        endDate: String
    ) {
        var cfg = "{" + geCommonQuery(province, warehouse, goodsOwner, startDate, endDate) + "}," +
                "\"dim\":[]," +
                "\"app_type\":\"Android\"," +
                "\"app_board\":\"运营大屏\"}"

        val body: MutableMap<String, Any> = HashMap()
        body["dataSetName"] = "getProvPersonEffic"
        body["cfg"] = cfg

        launch(
            block = {
                val result: BaseResult<PersonEfficiencyResult>? = repo.getPersonEfficiency(body)
                if (result?.result != null) {
                    personEfficiencyLiveData.postValue(result.result!!.list)
                } else {
                    personEfficiencyLiveData.postValue(null)
                }
            },
            onComplete = {},
            onError = {
                personEfficiencyLiveData.postValue(null)
            },
            onFailure = {
            },
        )
    }

    /**
     * Same flow as getPersonEfficiency, posting to fullLinkAgingLiveData.
     */
    fun getFullLinkAging(
        province: String,
        warehouse: String,
        goodsOwner: String,
        startDate: String,
        endDate: String
    ) {
        var cfg = "{" + geCommonQuery(province, warehouse, goodsOwner, startDate, endDate) + "}," +
                "\"dim\":[]," +
                "\"app_type\":\"Android\"," +
                "\"app_board\":\"运营大屏\"}"

        val body: MutableMap<String, Any> = HashMap()
        body["dataSetName"] = "getProvTimeRate"
        body["cfg"] = cfg

        launch(
            block = {
                val result: BaseResult<FullLinkAgingResult>? = repo.getFullLinkAging(body)
                if (result?.result != null) {
                    fullLinkAgingLiveData.postValue(result.result!!.list)
                } else {
                    fullLinkAgingLiveData.postValue(null)
                }
            },
            onComplete = {},
            onError = {
                fullLinkAgingLiveData.postValue(null)
            },
            onFailure = {
            },
        )
    }

    /**
     * Same flow again, with the result going to monthSpendLiveData.
     */
    fun getMonthSpend(
        province: String,
        warehouse: String,
        goodsOwner: String,
        startDate: String,
        endDate: String
    ) {
        var cfg = "{" + geCommonQuery(province, warehouse, goodsOwner, startDate, endDate) + "}," +
                "\"dim\":[]," +
                "\"app_type\":\"Android\"," +
                "\"app_board\":\"运营大屏\"}"

        val body: MutableMap<String, Any> = HashMap()
        body["dataSetName"] = "getProvProductClassify"
        body["cfg"] = cfg

        launch(
            block = {
                val result: BaseResult<MonthSpendResult>? = repo.getMonthSpend(body)
                if (result?.result != null) {
                    monthSpendLiveData.postValue(result.result!!.list)
                } else {
                    monthSpendLiveData.postValue(null)
                }
            },
            onComplete = {},
            onError = {
                monthSpendLiveData.postValue(null)
            },
            onFailure = {
            },
        )
    }

    /**
     * The only query here that pages its results.
     */
    fun getKpiNotReached(
        province: String,
        warehouse: String,
        goodsOwner: String,
        startDate: String,
        endDate: String
    ) {
        // pageNum 1 with pageSize 50 asks for only the first page of at most 50 rows, and no
        // method here requests further pages.
        var cfg = "{" + geCommonQuery(province, warehouse, goodsOwner, startDate, endDate) + "}," +
                "\"dim\":[]," +
                "\"pageNum\":1,\"pageSize\":50," +
                "\"app_type\":\"Android\"," +
                "\"app_board\":\"运营大屏\"}"

        val body: MutableMap<String, Any> = HashMap()
        body["dataSetName"] = "getProvPromptnessRateList"
        body["cfg"] = cfg

        launch(
            block = {
                val result: BaseResult<KpiNotReachedResult>? = repo.getKpiNotReached(body)
                if (result?.result != null) {
                    kpiNotReachedLiveData.postValue(result.result!!.list)
                } else {
                    kpiNotReachedLiveData.postValue(null)
                }
            },
            onComplete = {},
            onError = {
                kpiNotReachedLiveData.postValue(null)
            },
            onFailure = {
            },
        )
    }

    // Builds the "queryParams" object body; each non-empty filter is appended with a placeholder that is then replaced by its value
    private fun geCommonQuery(
        province: String,
        warehouse: String,
        goodsOwner: String,
        startDate: String,
        endDate: String
    ): String {
        // The object is deliberately left unclosed; every caller appends the closing brace.
        var queryParams = "\"queryParams\":{"
        // Province is checked first, so its entry never needs a leading comma.
        if (!TextUtils.isEmpty(province)) {
            queryParams += "\"warehouse_pvc\":[\"111\"]"
            // At this point the text holds only the single "111" placeholder, so replacing every
            // occurrence inserts the province exactly once.
            queryParams = queryParams.replace("111", province)
        }
        if (!TextUtils.isEmpty(warehouse)) {
            // A comma is added only when an earlier filter already wrote an entry.
            queryParams += if (TextUtils.isEmpty(province)) "\"warehouse_code\":[\"222\"]" else ",\"warehouse_code\":[\"222\"]"
            // The fragment just appended ends the string, so the last "222" is the new
            // placeholder, and splitting around it puts the warehouse there.
            queryParams = queryParams.substringBeforeLast("222") + warehouse + queryParams.substringAfterLast("222")
        }
        if (!TextUtils.isEmpty(goodsOwner)) {
            // The comma rule checks both earlier filters, because either one may have written an
            // entry.
            queryParams += if (TextUtils.isEmpty(province) && TextUtils.isEmpty(warehouse)) "\"company_code\":[\"333\"]" else ",\"company_code\":[\"333\"]"
            queryParams = queryParams.substringBeforeLast("333") + goodsOwner + queryParams.substringAfterLast("333")
        }
        if (!TextUtils.isEmpty(startDate)) {
            queryParams += if (TextUtils.isEmpty(province) && TextUtils.isEmpty(warehouse)
                && TextUtils.isEmpty(goodsOwner)
            ) "\"consign_date_start\":\"444\"" else ",\"consign_date_start\":\"444\""
            // The start date gets a midnight time, so the range begins at the start of that day.
            queryParams = queryParams.substringBeforeLast("444") + "$startDate 00:00:00" + queryParams.substringAfterLast("444")
        }
        if (!TextUtils.isEmpty(endDate)) {
            // The end date is the first entry only when all four earlier filters are empty.
            queryParams += if (TextUtils.isEmpty(province) && TextUtils.isEmpty(warehouse)
                && TextUtils.isEmpty(goodsOwner) && TextUtils.isEmpty(startDate)
            ) "\"consign_date_end\": \"555\"" else ",\"consign_date_end\": \"555\""
            // Example: province "P", goodsOwner "G", endDate "E" give
            // "queryParams":{"warehouse_pvc":["P"],"company_code":["G"],"consign_date_end": "E
            // 23:59:59". The last second of the day makes the end date inclusive.
            queryParams = queryParams.substringBeforeLast("555") + "$endDate 23:59:59" + queryParams.substringAfterLast("555")
        }
        // With every argument empty, the result is just "queryParams":{ which the caller closes as
        // an empty object.
        return queryParams
    }

}
