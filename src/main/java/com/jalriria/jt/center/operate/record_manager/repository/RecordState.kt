package com.jalriria.jt.center.operate.record_manager.repository

/**
 * 记录状态常量
 */
object RecordState {

    /** 待提交 */
    const val WAIT_COMMIT = 1

    /** 有审批中 */
    const val WARE_CHECK = 2 //仓储/生产
    /**
     * Codes must match the status values documented on RecordProcessBean.status.
     */
    const val QA_CHECK = 3 //品控
    const val TOP_CHECK = 4 //外层

    /** 有审批驳回  */
    const val HAS_REJECT = 5

    /** 有审批转无效  */
    const val HAS_INVALID = 6

    /** 有审批完成  */
    const val HAS_COMPLETE = 7
}
