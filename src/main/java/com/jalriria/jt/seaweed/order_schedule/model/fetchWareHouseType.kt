/*
 * Suspending call that asks the view model's repository for warehouse types using "订单流转".
 */
package com.jalriria.jt.seaweed.order_schedule.model

internal suspend fun fetchWareHouseType(model: ViewModelOrderSchedule) = model.repo.getWareHouseType("订单流转")
