/*
 * Fetches the warehouse list for a type through a lazily created repository inside launch and
 * posts the outcome to warehouseLiveData. When the call returns, observers get a new list, which
 * is empty on failure or when no data came back.
 */
package com.jalriria.jt.casual.warehouse.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.casual.warehouse.repository.CasualWarehouseRepository
import com.jalriria.library_base.base.kt.BaseViewModel

class CasualWarehouseViewModel : BaseViewModel() {

    private val repo by lazy {
        CasualWarehouseRepository()
    }

    val warehouseLiveData = MutableLiveData<List<CasualWarehouseResult>>()

    fun queryDefaultWarehouse(type: String){
        launch({
            val result = repo.queryMyWarehouseList(type)
            val newList = mutableListOf<CasualWarehouseResult>()
            // A failed response and a null or empty result both fall through to posting the empty
            // newList.
            if (result.success){
                if (!result.result.isNullOrEmpty()){
                    newList.addAll(result.result!!)
                }

            }
            warehouseLiveData.postValue(newList)
        })
    }
}
