/*
 * Lazily builds the Retrofit service against the configured base URL and routes each banner query
 * through processData.
 */
package com.jalriria.jt.work_new.widgets.banner.repository

import com.jalriria.jt.work_new.widgets.banner.model.entity.WorkBannerResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class BannerRepository {

    /**
     * Created once per repository instance, on the first queryBanners call.
     */
    private val bannerApiService: BannerApiService by lazy {
        ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), BannerApiService::class.java)
    }

    suspend fun queryBanners(): BaseResult<MutableList<WorkBannerResult>> {
        return processData { bannerApiService.queryBanners() }
    }

}
