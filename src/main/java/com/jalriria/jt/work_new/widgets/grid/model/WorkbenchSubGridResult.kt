/*
 * Serializable grid sub-item: a display name and its count value.
 */
package com.jalriria.jt.work_new.widgets.grid.model

import java.io.Serializable

data class WorkbenchSubGridResult(val name: String? = "", val num: Long? = 0) :
    Serializable
