package com.jalriria.jt.seaweed.wave_analysis.model

import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.library_base.base.kt.BaseResult

/**
 * A null warehouseType is sent as an empty array; the second argument is always empty.
 */
@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun ViewModelWaveAnalysis.getSelectWareHouse(warehouseType: Array<String>?): BaseResult<WareHouseResult> =
    repo.getWareHouse(warehouseType ?: arrayOf(), arrayOf(), "波次分析")
