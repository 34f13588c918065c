/*
 * Extends ViewModelData with a suspending call that returns dataRepository.getProvinceType()
 * unchanged.
 */
package com.jalriria.jt.data.model

import com.jalriria.jt.data.model.entity.ProvinceTypeResult
import com.jalriria.library_base.base.kt.BaseResult

suspend fun ViewModelData.fetchProvinceType():
        BaseResult<ProvinceTypeResult> = dataRepository.getProvinceType()
