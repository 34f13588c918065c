/*
 * Holds mutable first and last selection indices, each with a child index, all starting at -1,
 * plus a selectTag starting at 0.
 */
package com.jalriria.jt.center.operate.support.model.entity

import java.io.Serializable

data class EmployeeRelate(
    var firstSelectIndex: Int = -1,
    var firstChildSelectIndex: Int = -1,
    var lastSelectIndex: Int = -1,
    var lastChildSelectIndex: Int = -1,
    var selectTag: Int = 0
) : Serializable
