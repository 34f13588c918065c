package com.jalriria.jt.seaweed.warehouse_screen.model

/**
 * getOneHourSendOutNumber 使用的空回调
 */
internal object ViewModelWarehouseScreenGetOneHourSendOutNumber4 : Function1<Int,Unit> {
    /**
     * Discards its Int argument; calling it has no effect at all.
     */
    override fun invoke(p1: Int) {
    }
}
