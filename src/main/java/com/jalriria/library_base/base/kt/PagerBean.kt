/*
 * Holds a page size and page number for paged requests; both default to 0.
 */
package com.jalriria.library_base.base.kt

data class PagerBean(
    val size: Int? = 0,
    val page: Int? = 0,
)
