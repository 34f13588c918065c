/*
 * Event carrying a dialog's config code and its full item list.
 */
package com.jalriria.library_base.item

data class MultiItemBus(
    val code: Int,
    val items: List<Item>
)
