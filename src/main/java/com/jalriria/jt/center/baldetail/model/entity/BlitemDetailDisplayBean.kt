/*
 * Immutable holder of a name, value and integer text colour; every field defaults to empty or
 * zero.
 */
package com.jalriria.jt.center.baldetail.model.entity

data class BlitemDetailDisplayBean(
    val name:String="",
    val value:String="",
    val textColor : Int = 0
)
