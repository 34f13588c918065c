package com.jalriria.jt.seaweed.warehouse_screen.model

/**
 * getGoodsOwnerList 使用的空回调
 */
internal object ViewModelWarehouseScreenGetGoodsOwnerList4 : Function1<Int, Unit> {
    /**
     * The Int argument is ignored, so invoking this object never has any effect.
     */
    override fun invoke(p1: Int) {
    }
}
