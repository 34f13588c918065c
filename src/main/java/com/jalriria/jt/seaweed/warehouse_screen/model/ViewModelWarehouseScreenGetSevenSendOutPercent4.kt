package com.jalriria.jt.seaweed.warehouse_screen.model

/**
 * getSevenSendOutPercent 使用的空回调
 */
internal object ViewModelWarehouseScreenGetSevenSendOutPercent4 : Function1<Int, Unit> {
    /**
     * Does nothing with its Int; safe to call any number of times.
     */
    override fun invoke(p1: Int) {
    }
}
