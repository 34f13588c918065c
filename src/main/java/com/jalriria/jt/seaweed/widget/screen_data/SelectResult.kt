/*
 * Holds one filter selection as plain mutable fields: eleven list fields, each starting as an
 * empty ArrayList so callers can add values without a null check, and seven string fields for
 * single values. It has no methods, so code that builds or reads a selection works on these fields
 * directly.
 */
package com.jalriria.jt.seaweed.widget.screen_data

class SelectResult {
    var areaArray: ArrayList<String> = ArrayList() //     区域
    var warehouseTypeArray: ArrayList<String> = ArrayList() //     仓库类型
    var provinceCompanyArray: ArrayList<String> = ArrayList() //     省份片区
    var warehouseNameArray: ArrayList<String> = ArrayList() //     仓库名称
    var goodsOwnerArray: ArrayList<String> = ArrayList() //     货主名称
    var customerArray: ArrayList<String> = ArrayList() //     客户
    var outBoundTypeArray: ArrayList<String> = ArrayList() //     操作类型
    var carrierArray: ArrayList<String> = ArrayList() //     承接方
    var businessTypeArray:ArrayList<String> = ArrayList() //     业务类型
    var oneCategoryArray:ArrayList<String> = ArrayList()
    var stopOwnerArray:ArrayList<String> = ArrayList() // 停靠仓

    /**
     * Each select6 field holds one string, not a list.
     */
    var select6Send: String = "" //     发货单
    var select6Receive: String = "" //     接货单
    var select6Receipt:String = "" //     回单化
    var select6ReceiveRetention:String  = "" //     接货单留存化款
    var select6ReceiveZto:String = "" //     接货单中转化
    var select6ReceiveZtoQuit:String  = "" //     接货单中转退货化
    var select6Transfer:String = "" //     干线单
}
