/*
 * Serializable section of the grid: optional title and sub-item list.
 */
package com.jalriria.jt.work_new.widgets.grid.model

import java.io.Serializable

data class WorkbenchGridResult(val title: String? = "", val list: List<WorkbenchSubGridResult>? = null) :
    Serializable
