/*
 * Holds a customer's id and name from the customer query; it is Serializable, and toString yields
 * only cusName.
 */
package com.jalriria.jt.center.customer_effect.model

import java.io.Serializable

/**
  ******************************************
  * @file:      Customer
  * @description: 客户信息基类
  ******************************************
  */
class Customer : Serializable {
    var cusId: String = ""
    var cusName: String = ""
    override fun toString(): String {
        return cusName
    }

}
