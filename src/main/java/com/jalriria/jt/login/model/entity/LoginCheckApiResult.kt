/*
 * Serializable holder of four nullable strings that each default to empty.
 */
package com.jalriria.jt.login.model.entity

import java.io.Serializable

data class LoginCheckApiResult(
    val api: String? = "",
    val ip: String? = "",
    val token: String? = "",
    val v: String? = "",
) : Serializable {
}
