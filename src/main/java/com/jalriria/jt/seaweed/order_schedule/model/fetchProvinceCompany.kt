/*
 * Loads province companies, passing empty arrays for both array parameters plus "订单流转".
 */
package com.jalriria.jt.seaweed.order_schedule.model

internal suspend fun fetchProvinceCompany(model: ViewModelOrderSchedule) = model.repo.getProvinceCompanyList(arrayOf(), arrayOf(), "订单流转")
