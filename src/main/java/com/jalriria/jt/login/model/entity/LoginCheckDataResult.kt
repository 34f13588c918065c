/*
 * Plain data holder of six nullable strings, each defaulting to empty, nested inside
 * LoginCheckParams.
 */
package com.jalriria.jt.login.model.entity

data class LoginCheckDataResult(
    val ip: String? = "",
    val body: String? = "",
    val equipment: String? = "",
    val param: String? = "",
    val address: String? = "",
    val app: String? = ""
) {
}
