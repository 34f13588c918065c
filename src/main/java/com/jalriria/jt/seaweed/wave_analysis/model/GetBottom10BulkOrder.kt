/*
 * Forwards the query map unchanged to waveAnalysisRepo.getBulkOrder and returns its BaseResult as
 * is; getTopAllBulkOrder makes the identical call.
 */
package com.jalriria.jt.seaweed.wave_analysis.model

import com.jalriria.jt.seaweed.wave_analysis.model.entity.WaveAnalysisResult
import com.jalriria.library_base.base.kt.BaseResult

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun ViewModelWaveAnalysis.getBottom10BulkOrder(
    mapBO: Map<String, @JvmSuppressWildcards Any>
): BaseResult<WaveAnalysisResult> = waveAnalysisRepo.getBulkOrder(mapBO)
