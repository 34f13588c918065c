/*
 * Loads warehouses for the given warehouseType array, an empty array and "订单流转".
 */
package com.jalriria.jt.seaweed.order_schedule.model

internal suspend fun fetchWareHouse(model: ViewModelOrderSchedule, warehouseType: Array<String>) = model.repo.getWareHouse(warehouseType, arrayOf(), "订单流转")
