/*
 * Gives every grid position a span of one, so each item takes one column.
 */
package com.jalriria.jt.data.view

import androidx.recyclerview.widget.GridLayoutManager

class WarehouseTypeSpanSizeLookup(): GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return 1
    }

}
