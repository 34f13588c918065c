/*
 * Bus key strings for single-choice and multi-choice item selection.
 */
package com.jalriria.library_base.item

object ItemBusConst {

    const val BUS_ITEM_SINGLE_SELECT = "bus_item_single_select"//单选

    const val BUS_ITEM_MULTI_SELECT = "bus_item_multi_select"//多选


}
