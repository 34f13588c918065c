/*
 * Carries a rectifier's names, user id and deadline as nullable strings that default to empty, and
 * is Serializable.
 */
package com.jalriria.jt.risk.inspect.mend.list.model.entity

import java.io.Serializable

data class RectifyUserInfo(
    val rectifyRealName : String? = "",  //整改人真名
    val rectifyUserName : String? = "",  //整改人UserName
    val rectifyUserId : String? = "",  //整改人userId
    val deadline : String? = "", //截止日期
): Serializable
