/*
 * Adds page number and page size to the BaseParams fields.
 */
package com.jalriria.jt.center.operate.record_manager.repository

open class PageParams(
    val page: Int,
    private val size: Int,
) : BaseParams()
