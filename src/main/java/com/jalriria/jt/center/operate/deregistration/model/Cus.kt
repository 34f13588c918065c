/*
 * Read-only data holder of four nullable strings, each defaulting to empty.
 */
package com.jalriria.jt.center.operate.deregistration.model

data class Cus(
    val customerId: String? = "",
    val customerName: String? = "",
    val id: String? = "",
    val macId: String? = ""
)
