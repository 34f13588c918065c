/*
 * Suspending extension that calls repo.getProvinceCompanyList with an empty array and appBoard
 * given as the named app_board argument, returning its result.
 */
package com.jalriria.jt.seaweed.order_timeliness.model

import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.library_base.base.kt.BaseResult

suspend fun ViewModelOrderTimeliness.getSelectDataProvinceCompany(appBoard: String): BaseResult<ProvinceCompanyResult> {
    return repo.getProvinceCompanyList(emptyArray(), app_board = appBoard)
}
