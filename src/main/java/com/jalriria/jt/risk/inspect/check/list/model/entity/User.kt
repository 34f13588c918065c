/*
 * Holds one user's id and names; it is Serializable so a RiskCheckListResult that lists it can
 * serialize.
 */
package com.jalriria.jt.risk.inspect.check.list.model.entity

import java.io.Serializable

data class User(
    val userId: String? = "",
    val userName: String? = "",
    val userRealName: String? = ""
): Serializable
