/*
 * Declares a Retrofit service with one suspending POST call. The caller supplies headers, target
 * URL and body on each request.
 */
package com.jalriria.jt.work_new.widgets.chart.repository

import com.jalriria.jt.work_new.widgets.chart.model.WorkbenchChartDataResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface WorkbenchChartApiService {

  @POST
  suspend fun queryWorkbenchChartDataPost(
    @HeaderMap customHeader: MutableMap<String, Any>,
    @Url url: String?,
    @Body params: MutableMap<String, Any?>?
  ): BaseResult<MutableList<WorkbenchChartDataResult>>
}
