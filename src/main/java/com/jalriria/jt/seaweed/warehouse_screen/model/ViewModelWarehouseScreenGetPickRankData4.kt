package com.jalriria.jt.seaweed.warehouse_screen.model

/**
 * getPickRankData 使用的空回调
 */
internal object ViewModelWarehouseScreenGetPickRankData4 : Function1<Int,Unit> {
    /**
     * Ignores the Int it is given; this singleton holds no state.
     */
    override fun invoke(p1: Int) {
    }

}
