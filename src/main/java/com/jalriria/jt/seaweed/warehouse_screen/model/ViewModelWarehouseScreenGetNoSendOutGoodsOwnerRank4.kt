package com.jalriria.jt.seaweed.warehouse_screen.model

/**
 * getNoSendOutGoodsOwnerRank 使用的空回调
 */
internal object ViewModelWarehouseScreenGetNoSendOutGoodsOwnerRank4 : Function1<Int, Unit> {
    /**
     * Does nothing with the Int it receives; one shared instance serves every caller.
     */
    override fun invoke(p1: Int) {
    }
}
