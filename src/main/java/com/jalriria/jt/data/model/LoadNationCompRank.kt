/*
 * Suspending ViewModelData extension that forwards warehousePvc and warehouseTyp, in order, to
 * getNationCompRank and returns its ranking result unchanged.
 */
package com.jalriria.jt.data.model

import com.jalriria.jt.data.model.entity.RankingListResult
import com.jalriria.library_base.base.kt.BaseResult

suspend fun ViewModelData.loadNationCompRank(warehousePvc: List<String>, warehouseTyp: List<String>): BaseResult<RankingListResult> {
    return dataRepository.getNationCompRank(warehousePvc, warehouseTyp)
}
