/*
 * Suspending ViewModelData extension that hands jsonStr as given to getNationRcpLoc and returns
 * its OrderRateResult.
 */
package com.jalriria.jt.data.model

import com.jalriria.jt.data.model.entity.OrderRateResult
import com.jalriria.library_base.base.kt.BaseResult

suspend fun ViewModelData.loadNationRcpLoc(jsonStr: String): BaseResult<OrderRateResult> {
    return dataRepository.getNationRcpLoc(jsonStr)
}
