/*
 * Suspending extension that returns repo.getWareHouseType for the given appBoard unchanged, typed
 * as a BaseResult of WareHouseTypeResult.
 */
package com.jalriria.jt.seaweed.order_timeliness.model

import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.library_base.base.kt.BaseResult

suspend fun ViewModelOrderTimeliness.getSelectDataWareHouseType(appBoard: String): BaseResult<WareHouseTypeResult> {
    return repo.getWareHouseType(appBoard)
}
