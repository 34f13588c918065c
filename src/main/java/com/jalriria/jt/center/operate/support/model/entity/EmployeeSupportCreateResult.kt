/*
 * Gathers mutable state for creating a support assignment: source and target warehouse and
 * department, target position, and contact details.
 */
package com.jalriria.jt.center.operate.support.model.entity

import java.io.Serializable

/**
 * This is a plain class rather than a data class, so equals compares identity and there is no
 * copy().
 */
class EmployeeSupportCreateResult(
    var fromWarehouse: EmployeeSupportWarehouseResult? = null, // 原库房
    var fromDepart: EmployeeDepartResult? = null,  // 原部门
    var toWarehouse: EmployeeSupportWarehouseResult? = null, // 支援库房
    var toDepart: EmployeeDepartResult? = null, // 支援部门
    var toPosition: EmployeePositionResult? = null, // 支援岗位
    var positionIndex: Int = -1, // 支援岗位选择
    var contactName: String? = null, // 联系人姓名
    var contactWay: String? = null // 联系方式
) : Serializable
