/*
 * Suspends on the view model's repository to load the area list, tagged "订单流转".
 */
package com.jalriria.jt.seaweed.order_schedule.model

internal suspend fun fetchArea(model: ViewModelOrderSchedule) = model.repo.getAreaList("订单流转")
