/*
 * Holds a flat user record with nullable fields defaulting empty or zero; Serializable permits
 * Java serialization of instances.
 */
package com.jalriria.jt.center.asset.distribute.create.model.entity

import java.io.Serializable

data class ReceiverUserResult(
    val commonStr: String? = "",
    val username: String? = "",
    val realname: String? = "",
    val deleteFlag: Int? = 0,
    val newEmpNo: String? = "",
    val departid: String? = "",
    val id: String? = ""
) : Serializable
