/*
 * Holds one card configuration record whose properties all default to null or false, so any subset
 * can be supplied; only remoteFlagValue and isSelected can change after construction.
 */
package com.jalriria.jt.work.model

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java serialization, provided every property
 * stays serializable.
 */
data class WorkbenchCardConfigResult(
    val cardId: String? = null,
    val dataSourceApi: String? = null,
    val dataSourceParam: String? = null,
    val dataSourcePreParam: String? = null,
    val dataSourceService: String? = null,
    val id: String? = null,
    val name: String? = null,
    val remoteFlag: Long? = null,
    val remoteFlagAuthCode: String? = null,
    val remoteFlagKey: String? = null,
    var remoteFlagValue: String? = null,
    val remoteFlagSourceParam: String? = null,
    val showKey1: String? = null,
    val showKey2: String? = null,
    val showValue: String? = null,
    var isSelected: Boolean = false,
) : Serializable
