package com.jalriria.jt.center.operate.record_manager

/**
 * describe: 档案交换bus数据
 * </p>
 */
data class RecordExchangeBus(val id: String = "")
