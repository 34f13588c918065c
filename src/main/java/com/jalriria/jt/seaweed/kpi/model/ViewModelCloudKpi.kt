/*
 * Builds chart-query requests for a KPI data set, sends them through KpiNewRepository and
 * publishes the returned rows to observers through LiveData. Both public fetch methods use
 * getParams to turn the filter arrays and date range into a JSON fragment. They splice that
 * fragment into a fixed cfg string and send it under the same dataSetName. Each method posts its
 * rows to its own LiveData. Both post to completeLiveData when the launched call completes, so an
 * observer of that field cannot tell which request finished.
 */
package com.jalriria.jt.seaweed.kpi.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jalriria.jt.seaweed.kpi.model.entity.CloudKpiResult
import com.jalriria.jt.seaweed.kpi.repository.KpiNewRepository
import com.jalriria.library_base.base.kt.BaseViewModel

class ViewModelCloudKpi : BaseViewModel() {
    /**
     * Shared completion signal for both fetch methods; it only ever receives true, posted from
     * each launch's onComplete.
     */
    var completeLiveData = MutableLiveData<Boolean>()
    /**
     * Rows from getCloudKpi, where the query has an empty dim list and 14 target columns.
     */
    var cloudKpiResultLiveData = MutableLiveData<List<CloudKpiResult.ListBean>>()
    /**
     * Rows from getCloudKpiForDate, where the query groups by stat_date and asks for 34 target
     * columns.
     */
    var cloudKpiForDateResultLiveData = MutableLiveData<List<CloudKpiResult.ListBean>>()
    private val cloudKpiRepo = KpiNewRepository()
    /**
     * Created on the first getParams call and reused by later calls.
     */
    private var gson: Gson? = null
    fun getCloudKpi(
        area: Array<String>,
        warehouse_type: Array<String>,
        province: Array<String>,
        warehouse_code: Array<String>,
        goods_owner: Array<String>,
        customer_code: Array<String>,
        business_type: Array<String>,
        pullStartDate: String,
        pullEndDate: String
    ) {
        // The fragment from getParams is a key/value pair without braces, so it can sit between
        // "filters":[] and "chartName" inside one JSON object. The orderBy and target lists name
        // the same 14 columns in the same order.
        val cfg =
            "{\"filters\":[]," + getParams(
                area,
                warehouse_type,
                province,
                warehouse_code,
                goods_owner,
                customer_code,
                business_type,
                pullStartDate,
                pullEndDate
            ) + ",\"chartName\":\"加盟库KPI-表格\",\"orderBy\":[{\"name\":\"应上架件数\",\"sort\":\"ASC\"},{\"name\":\"上架及时率\",\"sort\":\"ASC\"},{\"name\":\"退货应上架件数\",\"sort\":\"ASC\"},{\"name\":\"退货上架及时率\",\"sort\":\"ASC\"},{\"name\":\"应盘点件数\",\"sort\":\"ASC\"},{\"name\":\"库存准确率\",\"sort\":\"ASC\"},{\"name\":\"应发车次数\",\"sort\":\"ASC\"},{\"name\":\"发车及时率\",\"sort\":\"ASC\"},{\"name\":\"应送达车次数\",\"sort\":\"ASC\"},{\"name\":\"送达及时率\",\"sort\":\"ASC\"},{\"name\":\"应发单量\",\"sort\":\"ASC\"},{\"name\":\"发货及时率\",\"sort\":\"ASC\"},{\"name\":\"应回单单数\",\"sort\":\"ASC\"},{\"name\":\"回单及时率\",\"sort\":\"ASC\"}],\"dim\":[],\"target\":[{\"description\":\"应上架件数\"},{\"description\":\"上架及时率\"},{\"description\":\"退货应上架件数\"},{\"description\":\"退货上架及时率\"},{\"description\":\"应盘点件数\"},{\"description\":\"库存准确率\"},{\"description\":\"应发车次数\"},{\"description\":\"发车及时率\"},{\"description\":\"应送达车次数\"},{\"description\":\"送达及时率\"},{\"description\":\"应发单量\"},{\"description\":\"发货及时率\"},{\"description\":\"应回单单数\"},{\"description\":\"回单及时率\"}],\"tableData\":[],\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"业务KPI\"}"
        val params = HashMap<String, Any>()
        // getCloudKpi and getCloudKpiForDate use the same data set name; only cfg tells the two
        // queries apart.
        params["dataSetName"] = "getYpOrdKpi"
        params["cfg"] = cfg
        // A result with a null body posts no rows, so the row LiveData keeps its previous value
        // while completeLiveData still receives true.
        launch({
            val result = cloudKpiRepo.requestCloudKpi(params).result
            if (result != null) {
                cloudKpiResultLiveData.postValue(result.list)
            }
        }, onComplete = {
            completeLiveData.postValue(true)
        }, onError = {
        }, onFailure = {
        })
    }

    /**
     * Takes the same filters as getCloudKpi, but the query adds a stat_date dimension and
     * per-status counts, and the rows go to cloudKpiForDateResultLiveData.
     */
    fun getCloudKpiForDate(
        area: Array<String>,
        warehouse_type: Array<String>,
        province: Array<String>,
        warehouse_code: Array<String>,
        goods_owner: Array<String>,
        customer_code: Array<String>,
        business_type: Array<String>,
        pullStartDate: String,
        pullEndDate: String
    ) {
        // Differs from the cfg in getCloudKpi only in dim, which holds stat_date, and in the
        // orderBy and target lists, which hold 34 matching entries instead of 14.
        val cfg =
            "{\"filters\":[]," + getParams(
                area,
                warehouse_type,
                province,
                warehouse_code,
                goods_owner,
                customer_code,
                business_type,
                pullStartDate,
                pullEndDate
            ) + ",\"chartName\":\"加盟库KPI-表格\",\"orderBy\":[{\"name\":\"应上架件数\",\"sort\":\"ASC\"},{\"name\":\"准点上架件数\",\"sort\":\"ASC\"},{\"name\":\"晚点上架件数\",\"sort\":\"ASC\"},{\"name\":\"晚点未上架件数\",\"sort\":\"ASC\"},{\"name\":\"上架及时率\",\"sort\":\"ASC\"},{\"name\":\"退货应上架件数\",\"sort\":\"ASC\"},{\"name\":\"退货准点上架件数\",\"sort\":\"ASC\"},{\"name\":\"退货晚点上架件数\",\"sort\":\"ASC\"},{\"name\":\"退货晚点未上架件数\",\"sort\":\"ASC\"},{\"name\":\"退货上架及时率\",\"sort\":\"ASC\"},{\"name\":\"盘盈件数\",\"sort\":\"ASC\"},{\"name\":\"盘亏件数\",\"sort\":\"ASC\"},{\"name\":\"应盘点件数\",\"sort\":\"ASC\"},{\"name\":\"库存准确率\",\"sort\":\"ASC\"},{\"name\":\"应发车次数\",\"sort\":\"ASC\"},{\"name\":\"准点发车次数\",\"sort\":\"ASC\"},{\"name\":\"晚点发车次数\",\"sort\":\"ASC\"},{\"name\":\"晚点未发车次数\",\"sort\":\"ASC\"},{\"name\":\"发车及时率\",\"sort\":\"ASC\"},{\"name\":\"应送达车次数\",\"sort\":\"ASC\"},{\"name\":\"准点送达车次数\",\"sort\":\"ASC\"},{\"name\":\"晚点送达车次数\",\"sort\":\"ASC\"},{\"name\":\"晚点未送达车次数\",\"sort\":\"ASC\"},{\"name\":\"送达及时率\",\"sort\":\"ASC\"},{\"name\":\"应发单量\",\"sort\":\"ASC\"},{\"name\":\"准点发货单量\",\"sort\":\"ASC\"},{\"name\":\"晚点发货单量\",\"sort\":\"ASC\"},{\"name\":\"晚点未发单量\",\"sort\":\"ASC\"},{\"name\":\"发货及时率\",\"sort\":\"ASC\"},{\"name\":\"应回单单数\",\"sort\":\"ASC\"},{\"name\":\"准点回单单数\",\"sort\":\"ASC\"},{\"name\":\"晚点回单单数\",\"sort\":\"ASC\"},{\"name\":\"晚点未回单单数\",\"sort\":\"ASC\"},{\"name\":\"回单及时率\",\"sort\":\"ASC\"}],\"dim\":[{\"name\":\"stat_date\",\"description\":\"统计日期\"}],\"target\":[{\"description\":\"应上架件数\"},{\"description\":\"准点上架件数\"},{\"description\":\"晚点上架件数\"},{\"description\":\"晚点未上架件数\"},{\"description\":\"上架及时率\"},{\"description\":\"退货应上架件数\"},{\"description\":\"退货准点上架件数\"},{\"description\":\"退货晚点上架件数\"},{\"description\":\"退货晚点未上架件数\"},{\"description\":\"退货上架及时率\"},{\"description\":\"盘盈件数\"},{\"description\":\"盘亏件数\"},{\"description\":\"应盘点件数\"},{\"description\":\"库存准确率\"},{\"description\":\"应发车次数\"},{\"description\":\"准点发车次数\"},{\"description\":\"晚点发车次数\"},{\"description\":\"晚点未发车次数\"},{\"description\":\"发车及时率\"},{\"description\":\"应送达车次数\"},{\"description\":\"准点送达车次数\"},{\"description\":\"晚点送达车次数\"},{\"description\":\"晚点未送达车次数\"},{\"description\":\"送达及时率\"},{\"description\":\"应发单量\"},{\"description\":\"准点发货单量\"},{\"description\":\"晚点发货单量\"},{\"description\":\"晚点未发单量\"},{\"description\":\"发货及时率\"},{\"description\":\"应回单单数\"},{\"description\":\"准点回单单数\"},{\"description\":\"晚点回单单数\"},{\"description\":\"晚点未回单单数\"},{\"description\":\"回单及时率\"}],\"tableData\":[],\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"业务KPI\"}"
        val params = HashMap<String, Any>()
        params["dataSetName"] = "getYpOrdKpi"
        params["cfg"] = cfg
        launch({
            val result = cloudKpiRepo.requestCloudKpi(params).result
            if (result != null) {
                // Posting from the launched block delivers the list to observers on the main
                // thread.
                cloudKpiForDateResultLiveData.postValue(result.list)
            }
        }, onComplete = {
            completeLiveData.postValue(true)
        }, onError = {
        }, onFailure = {
        })
    }

    /**
     *queryParams区域
     * 2.区域(area)：参数区域warehouse_region字段。
     * 3.货主(goods_owner)：参数货主company_code字段。
     * 4.加盟库(warehouse_code)：参数加盟库warehouse_code字段。
     * 5.省(province)：参数省warehouse_pvc字段。
     * 6.客户：参数客户customer_code字段。
     * 7.业务：参数业务business_type字段。
     */
    private fun getParams(
        area: Array<String>?,
        warehouse_type: Array<String>?,
        province: Array<String>?,
        warehouse_code: Array<String>?,
        goods_owner: Array<String>?,
        customer_code: Array<String>? = null,
        business_type: Array<String>? = null,
        pullStartDate: String,
        pullEndDate: String
    ): String {
        // The outer map exists only so that Gson wraps the filters under the queryParams key. The
        // braces around that single key are stripped before the method returns.
        val queryParams = HashMap<String, Any>()
        val params = HashMap<String, Any>()
        // A null or empty array leaves out its key entirely, so the server gets no filter for that
        // field rather than an empty list.
        if (!area.isNullOrEmpty()) {
            params["warehouse_region"] = area
        }
        if (!warehouse_type.isNullOrEmpty()) {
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
        if (!customer_code.isNullOrEmpty()) {
            params["customer_code"] = customer_code
        }
        if (!business_type.isNullOrEmpty()) {
            params["business_type"] = business_type
        }
        // Empty date strings are left out the same way, so either end of the range can be open.
        if (pullStartDate.isNotEmpty()) {
            params["stat_date_start"] = pullStartDate
        }
        if (pullEndDate.isNotEmpty()) {
            params["stat_date_end"] = pullEndDate
        }
        // For example, area ["A"] with every other array empty and both dates empty gives
        // {"queryParams":{"warehouse_region":["A"]}}. When every input is empty, the result is
        // {"queryParams":{}}.
        queryParams["queryParams"] = params
        if (gson == null) gson = Gson()
        // Each String array is serialized as a JSON array. Because HashMap is used, the keys
        // inside queryParams follow no fixed order.
        val json = gson!!.toJson(queryParams)
        // 去掉首尾花括号，以便拼入cfg中
        return json.substring(1, json.length - 1)
    }
}
