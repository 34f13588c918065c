/*
 * Constant request body for getKpiProjectList.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class KpiProjectParams : Serializable {
    /**
     * Gson serializes this private field under typegroupcode, so each instance sends the same
     * fixed group code.
     */
    @SerializedName("typegroupcode")
    private val typeGroupCode = "KPI_indicators_project";
}
