/*
 * Serializable envelope pairing a LoginCheckDataResult payload with route, msgType and a Long time
 * defaulting to 0.
 */
package com.jalriria.jt.login.model.entity

import java.io.Serializable

data class LoginCheckParams(
    val data: LoginCheckDataResult? = null,
    val route: String? = "",
    val msgType: String? = "",
    val time: Long? = 0L
) : Serializable {
}
