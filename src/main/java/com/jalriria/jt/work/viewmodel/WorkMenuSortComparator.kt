/*
 * Orders WorkMenuBean items by ascending sort.
 */
package com.jalriria.jt.work.viewmodel

import com.jalriria.module_base.entity.WorkMenuBean

/**
 * 工作台菜单排序比较器
 * 按照 sort 字段升序排列
 */
class WorkMenuSortComparator : Comparator<WorkMenuBean> {
    /**
     * compareValues ranks null before any value; 2 vs 5 yields negative.
     */
    override fun compare(o1: WorkMenuBean, o2: WorkMenuBean) =
        compareValues(o1.sort, o2.sort)
}
