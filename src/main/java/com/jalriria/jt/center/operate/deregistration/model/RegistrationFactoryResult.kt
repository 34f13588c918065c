/*
 * Holds one entry of the factory list query result; every field is nullable and defaults to an
 * empty string or zero.
 */
package com.jalriria.jt.center.operate.deregistration.model

data class RegistrationFactoryResult(
    val companyId: String? = "",
    val companyName: String? = "",
    val cooperationType: String? = "",
    val id: String? = "",
    val isactive: Int? = 0,
    val jobCount: Int? = 0,
    val macCount: Int? = 0,
    val mainRegionId: String? = "",
    val ycId: String? = "",
    val ycCode: String? = "",
    val ycName: String? = "",
)
