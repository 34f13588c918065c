/*
 * Loads province companies via repo.getProvinceCompany, passing only the fixed label "波次分析" that
 * the other selector lookups also send.
 */
package com.jalriria.jt.seaweed.wave_analysis.model

import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.library_base.base.kt.BaseResult

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun ViewModelWaveAnalysis.getSelectProvinceCompany(): BaseResult<ProvinceCompanyResult> =
    repo.getProvinceCompany("波次分析")
