/*
 * Loads the grid sections for one workbench card. queryWorkbenchGridData reads the card settings
 * from originCardResult, builds a POST URL, headers and body from them, and calls the repository.
 * It then posts the section list to gridListData. originCardResult must be set before the call; if
 * it holds null, nothing is requested and no loading state is posted. loadingLiveData goes true
 * before the request and false once it returns or fails.
 */
package com.jalriria.jt.work_new.widgets.grid.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jalriria.jt.work.model.WorkbenchCardResult
import com.jalriria.jt.work_new.widgets.grid.repository.WorkbenchGridRepository
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.http.HostUrlConfig

class WorkbenchGridViewModel : BaseViewModel() {
    private val repo: WorkbenchGridRepository by lazy {
        WorkbenchGridRepository()
    }

    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val tipLiveData: MutableLiveData<String> = MutableLiveData<String>()

    var originCardResult = MutableLiveData<WorkbenchCardResult>()

    var gridListData: MutableLiveData<MutableList<WorkbenchGridResult>> =
        MutableLiveData<MutableList<WorkbenchGridResult>>()

    fun queryWorkbenchGridData() {
        launch(block = {
            originCardResult.value?.run {

                loadingLiveData.postValue(true)

                // The URL is the base URL, then the path for dataSourceService, then
                // dataSourceApi: service "1" with api "list" gives base + "edi/pbs/in?api=list".
                val url: String = (HostUrlConfig.getBaseUrl()
                        + getDataSourceService(dataSourceService ?: "")) + (dataSourceApi ?: "")

                val header: MutableMap<String, Any> = mutableMapOf()

                val param: MutableMap<String, Any> = mutableMapOf()

                val params: MutableMap<String, Any> = mutableMapOf()

                // Gson parses the dataSourceParam JSON into a map, using param's own map class as
                // the target type.
                if (!dataSourceParam.isNullOrEmpty()) param.putAll(
                    Gson().fromJson(
                        dataSourceParam,
                        param.javaClass
                    )
                )

                // The AuthCode header is only sent when the card has a non-empty code.
                if (!authCode.isNullOrEmpty()) header.put("AuthCode", authCode!!)

                // With a preParam of "data" and param {"a":1}, the body is {"data":{"a":1}}; with
                // no preParam, the param keys sit at the top level of the body.
                if (!dataSourcePreParam.isNullOrEmpty()) params.put(
                    dataSourcePreParam!!,
                    param
                ) else params.putAll(param)

                val result = repo.queryWorkbenchGridDataPost(header, url, params)
                // A failed call or a null result posts an empty list, so observers clear the grid
                // rather than keep stale sections.
                if (result.success && null != result.result) {
                    gridListData.postValue(result.result as MutableList<WorkbenchGridResult> ?: mutableListOf())
                } else gridListData.postValue(mutableListOf())

                loadingLiveData.postValue(false)
            }
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }

    /**
     * Turns the card's service code into a path segment. Codes "0" to "13" map to fixed paths, and
     * any other value, including the empty string used for a null code, gives "?api=" alone.
     */
    private fun getDataSourceService(value: String): String {
        return when (value) {
            "0" -> "edi/jingtian/in?api="
            "1" -> "edi/pbs/in?api="
            "2" -> "edi/user/in?api="
            "3" -> "edi/itoc/in?api="
            "4" -> "edi/jtbase/in?api="
            "5" -> "edi/jtasc/in?api="
            "6" -> "edi/meta/in?api="
            "7" -> "edi/zentao/in?api="
            "8" -> "edi/ssoadmin/in?api="
            "9" -> "edi/id/in?api="
            "10" -> "edi/gitlab/in?api="
            "11" -> "edi/msgc/in?api="
            "12" -> "edi/hpcrm/in?api="
            "13" -> "edi/jtrcc/in?api="
            else -> "?api="
        }
    }

}
