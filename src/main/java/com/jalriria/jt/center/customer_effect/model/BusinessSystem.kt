/*
 * Holds one business-system entry from the business-system dictionary request; it is Serializable.
 */
package com.jalriria.jt.center.customer_effect.model

import java.io.Serializable

/**
  ******************************************
  * @file:      BusinessSystem
  * @description: 业务系统信息基类
  ******************************************
  */
class BusinessSystem : Serializable {

    var orderNum: Int = 0
    var id: String = ""
    var typecode: String = ""
    var typename: String = ""

    /**
     * Returning typename makes anything that renders the object by toString show the type name.
     */
    override fun toString(): String {
        return typename
    }
}
