/*
 * Forwards the query map unchanged to waveAnalysisRepo.getWaveAnalysis and returns its BaseResult;
 * @JvmSuppressWildcards keeps the value type as plain Any in Java signatures.
 */
package com.jalriria.jt.seaweed.wave_analysis.model

import com.jalriria.jt.seaweed.wave_analysis.model.entity.WaveAnalysisResult
import com.jalriria.library_base.base.kt.BaseResult

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun ViewModelWaveAnalysis.getBottom10WaveAnalysis(
    map: Map<String, @JvmSuppressWildcards Any>
): BaseResult<WaveAnalysisResult> = waveAnalysisRepo.getWaveAnalysis(map)
