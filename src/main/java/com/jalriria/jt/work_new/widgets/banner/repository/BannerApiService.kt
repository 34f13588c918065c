/*
 * Retrofit interface with one POST endpoint, resolved against the base URL given at creation,
 * returning every banner entry wrapped in BaseResult.
 */
package com.jalriria.jt.work_new.widgets.banner.repository

import com.jalriria.jt.work_new.widgets.banner.model.entity.WorkBannerResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.POST

interface BannerApiService {

    @POST("edi/ssoadmin/in?api=ssoadmin.setting.publicityimage.getalllist")
    suspend fun queryBanners(): BaseResult<MutableList<WorkBannerResult>>
}
