/*
 * Carries one filing's form fields in the constructor; id, type and the two order strings start
 * null and are set after construction.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

data class RecordSubmitBean(

    val filingDesc: String,
    val affectTimeStart: String,
    val affectTimeEnd: String,
    val affectItemCode: List<String>,
    val ycId: String,
    val customerCode: String,
    val filingRangeCode: String,
    val filingSceneCode: String,
) : Serializable {
    /**
     * Starts empty rather than null, so it is never null.
     */
    var resourceUrl: String = ""

    /*备案id*/
    var id: String? = null

    /*备案单子类型*/
    var type: Int? = null

    var workOrderType: String? = null
    var timeoutType: String? = null
}
