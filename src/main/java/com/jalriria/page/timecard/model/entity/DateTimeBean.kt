/*
 * Serializable pair of start and end date strings, kept by @Keep.
 */
package com.jalriria.page.timecard.model.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DateTimeBean(
    val dateStart: String,
    val dateEnd: String
) : Serializable
