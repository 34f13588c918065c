package com.jalriria.jt.seaweed.warehouse_screen.model

/**
 * getSDReviewRankData 使用的空回调
 */
internal object ViewModelWarehouseScreenGetSDReviewRankData4 : Function1<Int,Unit> {
    /**
     * Receives an Int and ignores it; invoking it has no effect.
     */
    override fun invoke(p1: Int) {
    }

}
