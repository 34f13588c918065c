package com.jalriria.jt.seaweed.warehouse_screen.model

/**
 * getTwoPickRankData 使用的空回调
 */
internal object ViewModelWarehouseScreenGetTwoPickRankData4 : Function1<Int,Unit> {
    /**
     * The Int passed in is discarded and no state is touched.
     */
    override fun invoke(p1: Int) {
    }

}
