/*
 * Immutable message whose fields are all nullable, defaulting to empty strings, a null payload and
 * zero time.
 */
package com.jalriria.jt.work.model

data class WebLoginResult(val msgType: String? = "",
                          val route: String? = "",
                          val data: Any? = null,
                          val time: Long? = 0)
