/*
 * Serializable contact record whose read-only fields are all nullable and default to null, so
 * callers may fill in any subset by name.
 */
package com.jalriria.crm.filed_visits.create.model.entity

import java.io.Serializable

data class CRMContactsResult(
        val id: String? = null,
        val code: String? = null,
        val clienteleId: String? = null,
        val email: String? = null,
        val gender: String? = null,
        val mobilePhone: String? = null,
        val name: String? = null,
        val position: String? = null,
        val remark: String? = null
): Serializable
