/*
 * Suspending ViewModelData extension that hands jsonStr as given to getNationOptData and returns
 * its MonthYearTargetResult.
 */
package com.jalriria.jt.data.model

import com.jalriria.jt.data.model.entity.MonthYearTargetResult
import com.jalriria.library_base.base.kt.BaseResult

suspend fun ViewModelData.loadNationOpt(jsonStr: String): BaseResult<MonthYearTargetResult> {
    return dataRepository.getNationOptData(jsonStr)
}
