/*
 * Suspending extension that forwards warehouseType, then an empty array, then appBoard to
 * repo.getWareHouse in that order, returning its BaseResult unchanged.
 */
package com.jalriria.jt.seaweed.order_timeliness.model

import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.library_base.base.kt.BaseResult

suspend fun ViewModelOrderTimeliness.getSelectDataWareHouse(warehouseType: Array<String>, appBoard: String): BaseResult<WareHouseResult> {
    return repo.getWareHouse(warehouseType, emptyArray(), appBoard)
}
