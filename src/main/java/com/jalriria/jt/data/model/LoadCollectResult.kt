/*
 * Suspending ViewModelData extension that passes warehousePvc and warehouseTyp, in that order, to
 * the repository and returns its collect result as is.
 */
package com.jalriria.jt.data.model

import com.jalriria.jt.data.model.entity.CollectResult
import com.jalriria.library_base.base.kt.BaseResult

suspend fun ViewModelData.loadCollectResult(warehousePvc: List<String>, warehouseTyp: List<String>): BaseResult<CollectResult> {
    return dataRepository.getCollectResult(warehousePvc, warehouseTyp)
}
