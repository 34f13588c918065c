/*
 * Suspending ViewModelData extension that returns the repository's banner list result unchanged.
 */
package com.jalriria.jt.data.model

import com.jalriria.jt.data.model.entity.BannerResult
import com.jalriria.library_base.base.kt.BaseResult

suspend fun ViewModelData.loadBanner(): BaseResult<List<BannerResult.ResultBean>> {
    return dataRepository.getBanner()
}
