/*
 * Suspending ViewModelData extension that takes only warehouseTyp, with no warehousePvc, and
 * returns getNationRcpRank's ranking result.
 */
package com.jalriria.jt.data.model

import com.jalriria.jt.data.model.entity.RankingListResult
import com.jalriria.library_base.base.kt.BaseResult

suspend fun ViewModelData.loadNationRcpRank(warehouseTyp: List<String>): BaseResult<RankingListResult> {
    return dataRepository.getNationRcpRank(warehouseTyp)
}
