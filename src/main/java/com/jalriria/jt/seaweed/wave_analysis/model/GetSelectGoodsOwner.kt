/*
 * Loads goods owners via repo.getGoodsOwner, passing an empty array and the fixed label "波次分析" as
 * its only inputs.
 */
package com.jalriria.jt.seaweed.wave_analysis.model

import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.library_base.base.kt.BaseResult

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun ViewModelWaveAnalysis.getSelectGoodsOwner(): BaseResult<GoodsOwnerResult> =
    repo.getGoodsOwner(arrayOf(), "波次分析")
