package com.jalriria.jt.seaweed.warehouse_screen.model

/**
 * getReviewRankData 使用的空回调
 */
internal object ViewModelWarehouseScreenGetReviewRankData4 : Function1<Int,Unit> {
    /**
     * The Int argument is dropped, so every call does nothing.
     */
    override fun invoke(p1: Int) {
    }

}
