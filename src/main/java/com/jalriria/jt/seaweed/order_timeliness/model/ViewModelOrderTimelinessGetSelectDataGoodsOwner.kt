/*
 * Suspending extension that calls repo.getGoodsOwner with an empty array first and appBoard
 * second, passing back the BaseResult unchanged.
 */
package com.jalriria.jt.seaweed.order_timeliness.model

import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.library_base.base.kt.BaseResult

suspend fun ViewModelOrderTimeliness.getSelectDataGoodsOwner(appBoard: String): BaseResult<GoodsOwnerResult> {
    return repo.getGoodsOwner(emptyArray(), appBoard)
}
