/*
 * Suspending extension that calls repo.getCustomer with an empty array as first argument and the
 * given appBoard, returning its result.
 */
package com.jalriria.jt.seaweed.order_timeliness.model

import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.library_base.base.kt.BaseResult

suspend fun ViewModelOrderTimeliness.getSelectDataCustomer(appBoard: String): BaseResult<WareHouseTypeResult> {
    return repo.getCustomer(emptyArray(), appBoard)
}
