/*
 * Suspending extension on ViewModelOrderTimeliness that returns repo.getAreaList for the given
 * appBoard unchanged, with no extra handling.
 */
package com.jalriria.jt.seaweed.order_timeliness.model

import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.library_base.base.kt.BaseResult

suspend fun ViewModelOrderTimeliness.getSelectDataArea(appBoard: String): BaseResult<WareHouseTypeResult> {
    return repo.getAreaList(appBoard)
}
