/*
 * Fetches every workbench menu as a suspending WorkViewModel extension.
 */
package com.jalriria.jt.work.viewmodel

import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.module_base.entity.WorkMenuBean

/**
 * 所有工作台菜单
 * @return BaseResult<List<WorkMenuBean>>
 */
internal suspend fun WorkViewModel.allMenu(): BaseResult<List<WorkMenuBean>> {
    // Returns the repo's BaseResult unchanged, without filtering.
    return repo.getWorkMenuList()
}
