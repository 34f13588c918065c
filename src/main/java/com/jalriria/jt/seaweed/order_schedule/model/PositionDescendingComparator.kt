/*
 * Orders ListBean items by position from highest to lowest, for sorting SKU result lists.
 */
package com.jalriria.jt.seaweed.order_schedule.model

import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleSkuResult

// 注意从大到小
class PositionDescendingComparator<T> : Comparator<Any> {
    /**
     * Arguments are swapped so larger positions sort first: positions 1 and 3 give
     * compareValues(3, 1) > 0, so 3 comes first; any non-ListBean argument fails the cast.
     */
    override fun compare(o1: Any?, o2: Any?) = compareValues(
            (o2 as OrderScheduleSkuResult.ListBean).position,
            (o1 as OrderScheduleSkuResult.ListBean).position)
}
