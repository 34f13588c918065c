/*
 * Loads warehouse types via repo.getWareHouseType, passing only the fixed label "波次分析"; it takes
 * no filter arguments.
 */
package com.jalriria.jt.seaweed.wave_analysis.model

import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.library_base.base.kt.BaseResult

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun ViewModelWaveAnalysis.getSelectWareHouseType(): BaseResult<WareHouseTypeResult> =
    repo.getWareHouseType("波次分析")
