/*
 * Wraps the rows of a customer-effect list response. Each nested CustomerEffect is one record with
 * dates, status, time and count figures, and a list of warehouse entries.
 */
package com.jalriria.jt.center.customer_effect.model

import com.jalriria.export_casusl.WarehouseTypeResult

import java.io.Serializable

/**
  ******************************************
  * @file:      CustomerEffectList
  * @description: 客户人效List基础属性类
  ******************************************
  */
class CustomerEffectList : Serializable {
    /**
     * Null when the response carries no rows, so callers must handle both null and an empty list.
     */
    var rows: List<CustomerEffect>? = null

    class CustomerEffect : Serializable {
        /**
         * Long timestamps that stay 0 when the response omits them.
         */
        var createDate: Long = 0
        var qualDate: Long = 0
        var status: Int = 0
        /**
         * Null when absent, unlike the String fields, which default to empty.
         */
        var assistYcList: List<WarehouseTypeResult>? = null
        var cusName: String = ""
        /**
         * These time and count figures are Strings, so parse them before doing any arithmetic.
         */
        var peopleWorkTime: String = ""
        var busDealTime: String = ""
        var busDealNum: String = ""
        var jtDealTime: String = ""
        var jtDealNum: String = ""
        var ycCode: String = ""
        var ycName: String = ""
        var cusFlag: String = ""
        var remark: String = ""
        var id: String = ""
        var dailyCode: String = ""
        var cusId: String = ""
        var businessSys: String = ""
    }
}
