/*
 * Issues the same waveAnalysisRepo.getBulkOrder call as getBottom10BulkOrder, so any top versus
 * bottom difference comes only from mapBO's contents.
 */
package com.jalriria.jt.seaweed.wave_analysis.model

import com.jalriria.jt.seaweed.wave_analysis.model.entity.WaveAnalysisResult
import com.jalriria.library_base.base.kt.BaseResult

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun ViewModelWaveAnalysis.getTopAllBulkOrder(
    mapBO: Map<String, @JvmSuppressWildcards Any>
): BaseResult<WaveAnalysisResult> = waveAnalysisRepo.getBulkOrder(mapBO)
