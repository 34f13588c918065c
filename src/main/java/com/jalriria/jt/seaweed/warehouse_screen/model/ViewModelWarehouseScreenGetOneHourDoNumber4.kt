package com.jalriria.jt.seaweed.warehouse_screen.model

/**
 * getOneHourDoNumber 使用的空回调
 */
internal object ViewModelWarehouseScreenGetOneHourDoNumber4 : Function1<Int,Unit> {
    /**
     * The Int passed in is ignored and nothing is returned but Unit.
     */
    override fun invoke(p1: Int) {
    }
}
