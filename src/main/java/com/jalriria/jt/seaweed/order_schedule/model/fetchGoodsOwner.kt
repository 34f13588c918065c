/*
 * Loads goods owners from the repository, with an empty array first and "订单流转".
 */
package com.jalriria.jt.seaweed.order_schedule.model

internal suspend fun fetchGoodsOwner(model: ViewModelOrderSchedule) = model.repo.getGoodsOwner(arrayOf(), "订单流转")
