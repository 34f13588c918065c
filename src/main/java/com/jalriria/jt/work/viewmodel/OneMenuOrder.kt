/*
 * Fetches the first-level menu order as a suspending WorkViewModel extension.
 */
package com.jalriria.jt.work.viewmodel

import com.jalriria.jt.work.model.OwnerSaveInfo
import com.jalriria.library_base.base.kt.BaseResult

/**
 * 一级菜单排序
 * @return BaseResult<List<OwnerSaveInfo>>
 */
internal suspend fun WorkViewModel.oneMenuOrder(): BaseResult<List<OwnerSaveInfo>> {
    // Passes the repo's BaseResult through unchanged.
    return repo.getOneLevelMenuOrder()
}
