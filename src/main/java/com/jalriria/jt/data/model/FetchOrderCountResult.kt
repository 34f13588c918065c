/*
 * Extends ViewModelData with a suspending call that passes both warehouse filter lists unchanged
 * to dataRepository.getOrderCountResult.
 */
package com.jalriria.jt.data.model

import com.jalriria.jt.data.model.entity.MonthOrderCountResult
import com.jalriria.library_base.base.kt.BaseResult

suspend fun ViewModelData.fetchOrderCountResult( warehousePvc: List<String>,warehouseTyp: List<String>):
        BaseResult<MonthOrderCountResult> = dataRepository.getOrderCountResult(warehousePvc,warehouseTyp)
