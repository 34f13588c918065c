package com.jalriria.jt.center.operate.record_manager

/**
 * describe: 档案管理-bus常量定义
 * </p>
 */
object RecordBusConst {

    /**
     * 档案交换bus
     */
    const val BUS_RECORD_EXCHANGE: String = "bus_record_exchange"
}
