package com.jalriria.jt.seaweed.warehouse_screen.model

/**
 * getUnfinishedData 使用的空回调
 */
internal object ViewModelWarehouseScreenGetUnfinishedData4 : Function1<Int,Unit> {
    /**
     * Ignores its Int argument; each call is a no-op returning Unit.
     */
    override fun invoke(p1: Int) {
    }
}
