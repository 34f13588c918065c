package com.jalriria.jt.center.operate.record_manager.view

import com.jalriria.library_base.item.Item
import kotlin.jvm.internal.Lambda

/**
 * Maps an Item to its id; the arity 1 matches Function1's single parameter.
 */
private object OnSubmitRecordItemId2 : Lambda<CharSequence>(1), Function1<Item, CharSequence> {
    override fun invoke(item: Item) = item.id
}
