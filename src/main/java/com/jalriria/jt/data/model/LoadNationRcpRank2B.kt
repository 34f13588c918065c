/*
 * Suspending ViewModelData extension that takes only warehouseTyp, with no warehousePvc, and
 * returns getNationRcpRank2B's ranking result.
 */
package com.jalriria.jt.data.model

import com.jalriria.jt.data.model.entity.RankingListResult
import com.jalriria.library_base.base.kt.BaseResult

suspend fun ViewModelData.loadNationRcpRank2B(warehouseTyp: List<String>): BaseResult<RankingListResult> {
    return dataRepository.getNationRcpRank2B(warehouseTyp)
}
