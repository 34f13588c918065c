/*
 * Suspending ViewModelData extension that forwards warehousePvc and warehouseTyp, in order, to
 * getNationCompRankAll and returns its ranking result unchanged.
 */
package com.jalriria.jt.data.model

import com.jalriria.jt.data.model.entity.RankingListResult
import com.jalriria.library_base.base.kt.BaseResult

suspend fun ViewModelData.loadNationCompRankAll(warehousePvc: List<String>, warehouseTyp: List<String>): BaseResult<RankingListResult> {
    return dataRepository.getNationCompRankAll(warehousePvc, warehouseTyp)
}
