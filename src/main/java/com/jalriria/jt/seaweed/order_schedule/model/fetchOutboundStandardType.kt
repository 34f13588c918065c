/*
 * Suspending repository call for outbound standard types, always passing the fixed "订单流转" string.
 */
package com.jalriria.jt.seaweed.order_schedule.model

internal suspend fun fetchOutboundStandardType(model: ViewModelOrderSchedule) = model.repo.getOutboundStandardType("订单流转")
