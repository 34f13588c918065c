package com.jalriria.jt.seaweed.warehouse_screen.model

/**
 * getNowThenCnt 使用的空回调
 */
internal object ViewModelWarehouseScreenGetNowThenCnt4 : Function1<Int, Unit> {
    /**
     * Accepts an Int and discards it; invoking it changes no state.
     */
    override fun invoke(p1: Int) {
    }
}
