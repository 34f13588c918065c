/*
 * Holds two fixed flags that Gson writes under the names isdelete and isactive.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RecordWarehouseParams : Serializable{

    @SerializedName("isdelete")
    var isDelete: Int = 0
        /**
         * Nothing in this class writes it, so it stays 0.
         */
        private set

    @SerializedName("isactive")
    val isActive: Int = 1


}
