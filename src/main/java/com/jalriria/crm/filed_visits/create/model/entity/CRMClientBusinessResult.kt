/*
 * Serializable holder for a nullable id and name pair.
 */
package com.jalriria.crm.filed_visits.create.model.entity

import java.io.Serializable

data class CRMClientBusinessResult(
        var id: String? = null,
        var name: String? = null
): Serializable
