package com.jalriria.jt.seaweed.warehouse_screen.model

/**
 *   getWareHouseList 使用的空回调
 */
internal object ViewModelWarehouseScreenGetWareHouseList4 : Function1<Int, Unit> {
    /**
     * Accepts an Int and does nothing with it; this singleton has no state.
     */
    override fun invoke(p1: Int) {

    }
}
