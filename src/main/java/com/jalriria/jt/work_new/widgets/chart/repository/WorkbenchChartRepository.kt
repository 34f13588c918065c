/*
 * Gives callers access to the chart POST endpoint through a service proxy that is built once for
 * each repository instance against HostUrlConfig's base URL.
 */
package com.jalriria.jt.work_new.widgets.chart.repository

import com.jalriria.jt.work_new.widgets.chart.model.WorkbenchChartDataResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class WorkbenchChartRepository {
  private val api: WorkbenchChartApiService = ApiFactory.instance.createService(
    HostUrlConfig.getBaseUrl(), WorkbenchChartApiService::class.java
  )

  suspend fun queryWorkbenchChartDataPost(
    customHeader: MutableMap<String, Any>,
    url: String?,
    params: MutableMap<String, Any?>
  ): BaseResult<MutableList<WorkbenchChartDataResult>> {
    // Passes the arguments unchanged to the service, wrapped in a lambda that processData receives
    // and runs.
    return processData { api.queryWorkbenchChartDataPost(customHeader, url, params) }
  }

}
