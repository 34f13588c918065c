/*
 * Suspending extension on ViewModelOrderTimeliness that passes appBoard to repo.getBusinessType
 * and returns its BaseResult unchanged.
 */
package com.jalriria.jt.seaweed.order_timeliness.model

import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.library_base.base.kt.BaseResult

suspend fun ViewModelOrderTimeliness.getSelectDataBusinessType(appBoard: String): BaseResult<WareHouseTypeResult> {
    return repo.getBusinessType(appBoard)
}
