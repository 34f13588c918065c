/*
 * Holds a user's filter selections as nine string lists, one per filter dimension. It implements
 * java.io.Serializable, so the whole selection can be passed around as one value.
 */
package com.jalriria.jt.seaweed.kpi.model.entity

import java.io.Serializable

class AllSelectData : Serializable {
    /**
     * 所有选择的数据
     */
    var selectArea: List<String> = arrayListOf()  //区域
    var selectWarehouseType: List<String> = arrayListOf()  //仓库类型
    var selectProvinceCompany: List<String> = arrayListOf()  //省公司
    var selectWarehouseName: List<String> = arrayListOf()  //仓库
    var selectGoodsOwner: List<String> = arrayListOf()  //货主
    var selectCustomer: List<String> = arrayListOf()  //客户
    var selectBusinessType: List<String> = arrayListOf()  //业务类型
    var selectCarrier: List<String> = arrayListOf()  //承运商
    var selectOutboundType: List<String> = arrayListOf()  //出库类型

}
