/*
 * Holds one chart bar as a name, an optional date and a nullable list of named counts, with every
 * class Serializable.
 */
package com.jalriria.jt.seaweed.order_schedule.model.entity

import java.io.Serializable

/**
 * 单个柱子数据结构
 */
class GoodsTypeChartData(
    var name: String = "",
    var list: ArrayList<GoodsTypeCount>? = ArrayList(),
    var date: String? = ""//对应时间
) : Serializable {

    /**
     * Prints only name and list, so the date never appears in logs of this object.
     */
    override fun toString(): String {
        return "GoodsTypeChartData(name='$name', list=$list)"
    }

    class GoodsTypeCount(

        var skuCountName: String = "",//名称
        var count: Int = 0//数量
    ) : Serializable {
        override fun toString(): String {
            return "GoodsTypeCount(skuCountName='$skuCountName', count=$count)"
        }
    }
}
