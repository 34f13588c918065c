/*
 * Event posted when an item is chosen, pairing the request code with it.
 */
package com.jalriria.library_base.item

data class SingleItemBus(
    val code: Int,
    val item: Item
)
