/*
 * Builds a chart data request from the card config in originCardResult and the chosen item in
 * selectConfig, posts it through the repository, and publishes the returned entries in
 * chartListData. Both of those LiveData values must be set before queryWorkbenchChartData runs, or
 * it returns without sending anything. loadingLiveData is set to true once a request starts and
 * back to false after success or error.
 */
package com.jalriria.jt.work_new.widgets.chart.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jalriria.jt.work.model.WorkbenchCardConfigResult
import com.jalriria.jt.work.model.WorkbenchCardResult
import com.jalriria.jt.work_new.widgets.chart.repository.WorkbenchChartRepository
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.http.HostUrlConfig

class WorkbenchChartViewModel : BaseViewModel() {
    private val repo by lazy { WorkbenchChartRepository() }

    val loadingLiveData = MutableLiveData<Boolean>()
    val tipLiveData = MutableLiveData<String>()

    // 卡片原始数据
    var originCardResult = MutableLiveData<WorkbenchCardResult>()

    // 所有配置
    var allConfigs = MutableLiveData<List<WorkbenchCardConfigResult>>()

    // 当前选择的ITEM配置
    var selectConfig = MutableLiveData<WorkbenchCardConfigResult>()

    // 图表原始数据
    var chartListData = MutableLiveData<MutableList<WorkbenchChartDataResult>>(mutableListOf())

    // 展示图表数据
    var showChartListData = MutableLiveData<MutableList<WorkbenchChartDataResult>>(mutableListOf())

    /**
     * 查询工作台数据
     */
    fun queryWorkbenchChartData() {
        launch({
            // These checks run before loading is shown, so a missing config never leaves the
            // loading flag stuck at true.
            val chartOriginCfg = originCardResult.value ?: return@launch
            val myConfig = selectConfig.value ?: return@launch
            loadingLiveData.postValue(true)
            // An empty or unlisted service code falls through to the bare "?api=" prefix.
            val server = getDataSourceService(chartOriginCfg.dataSourceService ?: "")
            val httpUrl =
                HostUrlConfig.getBaseUrl() + server + (chartOriginCfg.dataSourceApi ?: "")
            val params = mutableMapOf<String, Any?>()
            val headers = mutableMapOf<String, Any>()
            val body = mutableMapOf<String, Any?>()
            // Parameters parsed from the stored JSON string go in first, so the item's flag key
            // below overwrites any entry with the same name.
            chartOriginCfg.dataSourceParam?.takeIf { it.isNotEmpty() }?.let {
                val paramMap = Gson().fromJson(it, mutableMapOf<String, Any>().javaClass)
                params.putAll(paramMap)
            }
            myConfig.remoteFlagKey?.takeIf { it.isNotEmpty() }?.let {
                params[it] = myConfig.remoteFlagValue ?: ""
            }
            chartOriginCfg.authCode?.takeIf { it.isNotEmpty() }?.let {
                headers["AuthCode"] = it
            }
            // With a wrapper key such as "data", the body becomes {data: params}; without one, the
            // params sit at the body's top level.
            chartOriginCfg.dataSourcePreParam?.takeIf { it.isNotEmpty() }?.let {
                body[it] = params
            } ?: run {
                body.putAll(params)
            }
            val result = repo.queryWorkbenchChartDataPost(headers, httpUrl, body)
            // The same list instance is cleared and refilled, so a failed or empty response posts
            // an empty list instead of keeping old entries.
            val list = chartListData.value!!
            list.clear()
            if (result.success && result.result != null) {
                list.addAll(result.result!!)
            }
            chartListData.postValue(list)
            loadingLiveData.postValue(false)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }

    private fun getDataSourceService(dataSourceServiceType: String): String {
        // For example, "3" gives "edi/itoc/in?api=", which sits between the base URL and
        // dataSourceApi.
        when (dataSourceServiceType) {
            "0" -> return "edi/jingtian/in?api="
            "1" -> return "edi/pbs/in?api="
            "2" -> return "edi/user/in?api="
            "3" -> return "edi/itoc/in?api="
            "4" -> return "edi/jtbase/in?api="
            "5" -> return "edi/jtasc/in?api="
            "6" -> return "edi/meta/in?api="
            "7" -> return "edi/zentao/in?api="
            "8" -> return "edi/ssoadmin/in?api="
            "9" -> return "edi/id/in?api="
            "10" -> return "edi/gitlab/in?api="
            "11" -> return "edi/msgc/in?api="
            "12" -> return "edi/hpcrm/in?api="
            "13" -> return "edi/jtrcc/in?api="
            else -> return "?api="
        }
    }
}
