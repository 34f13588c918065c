/*
 * Holds a customer's ids and name, plus a changeable selected flag that starts false.
 */
package com.jalriria.jt.center.operate.registration.model

data class CustTagResult(
    val customerId: String? = "",
    val customerName: String? = "",
    val id: String? = "",
    val macId: String? = "",
    var selected: Boolean? = false
)
