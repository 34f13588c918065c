/*
 * Builds request configurations for efficiency charts as JSON text, sends each through
 * EfficiencyRepository with a fixed dataSetName and a cfg string, and posts the returned lists to
 * LiveData for observers. getTodayStatistics and getHourJob fill placeholder tokens in string
 * templates. getHourWorkCount instead serialises its query parameters with a lazily created Gson
 * in getParams. Every request runs through the inherited launch and posts either a list or null to
 * its chart's LiveData, and a launch callback sets loadCompleted to true. getHourJob serves two
 * charts and picks its chart name and target LiveData by type.
 */
package com.jalriria.jt.seaweed.efficiency.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jalriria.jt.seaweed.common.model.SeaweedBaseViewModel
import com.jalriria.jt.seaweed.efficiency.model.entity.HourJobResult
import com.jalriria.jt.seaweed.efficiency.model.entity.HourWorkNumberResult
import com.jalriria.jt.seaweed.efficiency.model.entity.StatisticsResult
import com.jalriria.jt.seaweed.efficiency.repository.EfficiencyRepository
import java.util.HashMap

class ViewModelEfficiencyKt : SeaweedBaseViewModel() {
    private val repo = EfficiencyRepository()

    /**
     * Each list LiveData receives either the repository's list or null, so observers must treat
     * null as no data.
     */
    var todayStatisticsLiveData = MutableLiveData<List<StatisticsResult.ListBean>>()
    var hourWorkNumberResultLiveData = MutableLiveData<List<HourWorkNumberResult.ListBean>>()
    var hourJobTotalLiveData = MutableLiveData<List<HourJobResult.ListBean>>()
    var hourJobAverageLiveData = MutableLiveData<List<HourJobResult.ListBean>>()

    /**
     * Only ever posted true, from a launch callback of each request; nothing here resets it to
     * false.
     */
    var loadCompleted = MutableLiveData<Boolean>()
    /**
     * Written only by getHourJob when type is not 1, with one of two messages depending on which
     * path produced no data.
     */
    var emptyState = MutableLiveData<String?>()


    /**
     * 今日统计
     */
    fun getTodayStatistics(province: String?, warehouse: String?, userNum: String?) {
        // An empty value also replaces the placeholder's quotes, leaving an empty list
        val provinceKey = if (TextUtils.isEmpty(province)) "\"111\"" else "111"
        val warehouseKey = if (TextUtils.isEmpty(warehouse)) "\"222\"" else "222"
        // province and warehouse must be non-null, because the !! throws on null even though
        // isEmpty accepts it. Example: province "GD" and warehouse "" give
        // "warehouse_state":["GD"],"warehouse_code":[]. The queryParams object is left open here
        // so user_cnt can be appended before it is closed.
        val cfg1 =
            "{\"filters\":[]," +
                    "\"queryParams\":{\"warehouse_state\":[\"111\"],\"warehouse_code\":[\"222\"]".replace(
                        provinceKey,
                        province!!
                    ).replace(warehouseKey, warehouse!!)

        var cfg = cfg1
        // user_cnt is added to queryParams only for a non-empty userNum; otherwise only the
        // defaultParams entry below carries a user_cnt of "1".
        if (!TextUtils.isEmpty(userNum)) {
            cfg = (cfg + ",\"user_cnt\":\"333\"").replace("333", userNum!!)
        }
        // The leading brace closes queryParams, so this must come after the optional user_cnt.
        cfg +=
            "},\"chartName\":\"今日人效统计\",\"orderBy\":[{\"name\":\"已发单量\",\"sort\":\"ASC\"},{\"name\":\"综合人效\",\"sort\":\"ASC\"}],\"dim\":[],"+
                    "\"target\":[{\"description\":\"已发单量\"},{\"description\":\"综合人效\"}],\"tableData\":[]," +
                    "\"defaultParams\":{\"parasDefault\":{\"user_cnt\":\"1\"},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1," +
                    "\"app_type\":\"Android\",\"app_board\":\"人员效率监控\"}"
        val map = HashMap<String, Any>()
        map["dataSetName"] = "getEfficiencyRtMobile"
        map["cfg"] = cfg
        // The second lambda after the false flag posts null, as the null-result branch does, so
        // observers see the same value on both paths; the third lambda is empty.
        launch({
            val result = repo.getTodayStatistics(map).result
            if (result != null) {
                todayStatisticsLiveData.postValue(result.list)
            } else {
                todayStatisticsLiveData.postValue(null)
            }
        }, false, {
            loadCompleted.postValue(true)
        }, {
            todayStatisticsLiveData.postValue(null)
        }, {

        })
    }

    /**
     * 小时作业量
     */
    private var gson: Gson? = null
    /**
     * time is passed as both start and end date, so the range is a single value. Empty province or
     * warehouse become null, so getParams leaves the key out entirely instead of sending an empty
     * list as getTodayStatistics does.
     */
    fun getHourWorkCount(province: String, warehouse: String, time: String) {

        var cfg =
            "{\"filters\":[]," + getParams(if (province.isEmpty()) null else arrayOf(province),
                if (warehouse.isEmpty()) null else arrayOf(warehouse),
                time,
                time) + ",\"chartName\":\"每小时作业量\",\"orderBy\":[{\"name\":\"时段\",\"sort\":\"ASC\"},{\"name\":\"推单单量\",\"sort\":\"ASC\"},{\"name\":\"已发单量\",\"sort\":\"ASC\"},{\"name\":\"收货数量\",\"sort\":\"ASC\"},{\"name\":\"上架数量\",\"sort\":\"ASC\"}],\"dim\":[{\"name\":\"hr\",\"description\":\"时段\"}],\"target\":[{\"description\":\"推单单量\"},{\"description\":\"已发单量\"},{\"description\":\"收货数量\"},{\"description\":\"上架数量\"}],\"tableData\":[],\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"人员效率监控\"}"
        val map = HashMap<String, Any>()
        map["dataSetName"] = "getOperatingProductivityLine"
        map["cfg"] = cfg
        launch({
            val result = repo.getHourWorkCount(map).result
            if (result != null) {
                hourWorkNumberResultLiveData.postValue(result.list)
            } else {
                hourWorkNumberResultLiveData.postValue(null)
            }
        }, false, {
            loadCompleted.postValue(true)
        }, {
            hourWorkNumberResultLiveData.postValue(null)
        }, {

        })
    }

    /**
     * 小时作业量
     */
    fun getHourJob(province: String?, warehouse: String?, userNum: String?, type: Int) {

        // The two templates differ only in chartName, and the flag in defaultParams is set to
        // type; for example, type 2 gives "flag":"2" and the per-person average chart name. The
        // tokens "555" and "444" are filled before any caller-supplied value is inserted.
        var cfg =
            if (type == 1) "{\"filters\":[],\"queryParams\":{\"warehouse_state\":[\"111\"],\"warehouse_code\":[\"222\"],\"user_cnt\": \"333\"},\"chartName\":\"444\",\"orderBy\":[{\"name\":\"时段\",\"sort\":\"ASC\"},{\"name\":\"拣选\",\"sort\":\"ASC\"},{\"name\":\"复核\",\"sort\":\"ASC\"},{\"name\":\"称重\",\"sort\":\"ASC\"}],\"dim\":[{\"name\":\"hours\",\"description\":\"时段\"}],\"target\":[{\"description\":\"拣选\"},{\"description\":\"复核\"},{\"description\":\"称重\"}],\"tableData\":[],\"defaultParams\":{\"parasDefault\":{\"flag\":\"555\"},\"otherDefault\":[]},\"app_type\":\"Android\",\"app_board\":\"人员效率监控\"}".replace(
                "555",
                "$type"
            )
                .replace(
                    "444", "今日各作业类型每小时总作业单量"
                ) else
                "{\"filters\":[],\"queryParams\":{\"warehouse_state\":[\"111\"],\"warehouse_code\":[\"222\"],\"user_cnt\": \"333\"},\"chartName\":\"444\",\"orderBy\":[{\"name\":\"时段\",\"sort\":\"ASC\"},{\"name\":\"拣选\",\"sort\":\"ASC\"},{\"name\":\"复核\",\"sort\":\"ASC\"},{\"name\":\"称重\",\"sort\":\"ASC\"}],\"dim\":[{\"name\":\"hours\",\"description\":\"时段\"}],\"target\":[{\"description\":\"拣选\"},{\"description\":\"复核\"},{\"description\":\"称重\"}],\"tableData\":[],\"defaultParams\":{\"parasDefault\":{\"flag\":\"555\"},\"otherDefault\":[]},\"app_type\":\"Android\",\"app_board\":\"人员效率监控\"}".replace(
                    "555",
                    "$type"
                ).replace("444", "今日各作业类型每小时人均作业单量")

        // An empty value also replaces the placeholder's quotes, leaving an empty list
        val provinceKey = if (TextUtils.isEmpty(province)) "\"111\"" else "111"
        val warehouseKey = if (TextUtils.isEmpty(warehouse)) "\"222\"" else "222"


        var cfg1 = cfg.replace(provinceKey, province!!)
        cfg1 = cfg1.replace(warehouseKey, warehouse!!)
        // userNum must be non-null; an empty value leaves "user_cnt": "" in the request.
        cfg1 = cfg1.replace("333", userNum!!)
        val map = HashMap<String, Any>()
        map["dataSetName"] = "getEfficiencyTrendRtMobile"
        map["cfg"] = cfg1
        launch({

            val result = repo.getHourJob(map).result
            if (result != null) {

                // type 1 feeds the total chart, and any other value feeds the average chart.
                if (type == 1) {
                    hourJobTotalLiveData.postValue(result.list)
                } else {
                    hourJobAverageLiveData.postValue(result.list)
                }

            } else {
                if (type == 1) {
                    hourJobTotalLiveData.postValue(null)
                } else {
                    // The message is posted before the null list, and only for the average chart;
                    // the total chart gets just null.
                    emptyState.postValue("暂无更多数据")
                    hourJobAverageLiveData.postValue(null)
                }
            }
        }, false, {
            loadCompleted.postValue(true)
        }, {
            if (type == 1) {
                hourJobTotalLiveData.postValue(null)
            } else {
                // This path posts a different message from the null-result branch.
                emptyState.postValue("暂无数据")
                hourJobAverageLiveData.postValue(null)
            }
        }, {

        })
    }

    /**
     * Returns the "queryParams":{...} member without surrounding braces so callers can splice it
     * into a larger JSON object literal. Null or empty arrays and empty date strings are left out.
     * Example: province ["GD"], no warehouse and both dates "d" give
     * "queryParams":{"warehouse_prv":["GD"],"sum_date_start":"d","sum_date_end":"d"}, with key
     * order following HashMap iteration.
     */
    private fun getParams(
        province: Array<String?>?,
        warehouse_code: Array<String?>?,
        pullStartDate: String,
        pullEndDate: String
    ): String {
        val map = HashMap<String, Any>()
        val queryParams = HashMap<String, Any?>()
        if (province != null && province.isNotEmpty()) {
            queryParams["warehouse_prv"] = province
        }
        if (warehouse_code != null && warehouse_code.isNotEmpty()) {
            queryParams["warehouse_code"] = warehouse_code
        }
        if (pullStartDate.isNotEmpty()) {
            queryParams["sum_date_start"] = pullStartDate
        }
        if (pullEndDate.isNotEmpty()) {
            queryParams["sum_date_end"] = pullEndDate
        }
        map["queryParams"] = queryParams
        // Gson is created on first use and kept in the field for later calls.
        if (gson == null) {
            gson = Gson()
        }
        val json = gson!!.toJson(map)
        // Strips the outer braces of the serialised map, which holds only the queryParams key.
        return json.substring(1, json.length - 1)
    }
}
