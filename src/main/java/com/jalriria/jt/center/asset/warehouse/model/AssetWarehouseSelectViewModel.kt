/*
 * Loads warehouses from the repository into warehouseListData and filters them by keyword into
 * displayedWarehouseListData. Both methods clear and refill the list objects created at
 * construction rather than making new ones. queryWarehouseList posts its results from a coroutine,
 * while search sets its value directly, so search only sees data that has already loaded.
 * selectedWarehouseListData is created here but nothing in this file changes it.
 */
package com.jalriria.jt.center.asset.warehouse.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.center.asset.warehouse.repository.AssetWarehouseSelectRepository
import com.jalriria.jt.center.base.model.entity.AssetWarehouseResult
import com.jalriria.library_base.base.kt.BaseViewModel

/**
 * Description: 资产仓库选择
 * <p>
 */

class AssetWarehouseSelectViewModel : BaseViewModel() {

    private val repo by lazy { AssetWarehouseSelectRepository() }

    // data
    val loadingLiveData = MutableLiveData<Boolean>()
    val tipLiveData = MutableLiveData<String>()
    val warehouseListData = MutableLiveData<MutableList<AssetWarehouseResult>>(ArrayList())
    val displayedWarehouseListData = MutableLiveData<MutableList<AssetWarehouseResult>>(ArrayList())
    val selectedWarehouseListData = MutableLiveData<MutableList<AssetWarehouseResult>>(ArrayList())

    /**
     * The loading flag is set to true first and goes back to false on success and in onError.
     */
    fun queryWarehouseList() {

        launch(block = {
            loadingLiveData.postValue(true)
            val result = repo.queryWarehouseList()
            val dataList = warehouseListData.value!!
            dataList.clear()
            if (result.success) {
                // A successful result with a null or empty list leaves the list empty and posts
                // msg as a tip.
                if (result.result?.isNotEmpty() == true) {
                    dataList.addAll(result.result!!)
                } else {
                    tipLiveData.postValue(result.msg)
                }
            } else {
                tipLiveData.postValue(result.msg)
            }
            warehouseListData.postValue(dataList)
            loadingLiveData.postValue(false)
        }, onError = { loadingLiveData.postValue(false) })
    }

    fun search(keywords: String?) {

        val dataList = warehouseListData.value!!
        val displayedDataList = displayedWarehouseListData.value!!
        displayedDataList.clear()
        // A null or empty keyword shows every loaded warehouse.
        if (keywords == null || keywords.isEmpty()) {
            displayedDataList.addAll(dataList)
        } else {
            // The match is a case-sensitive substring test on the name or the code, and null
            // fields never match. For example, "A1" matches the code "WA1" but not "wa1".
            val filterList =
                dataList.filter {

                    (it.warehouseName?.contains(keywords) ?: false) || (it.warehouseCode?.contains(
                        keywords
                    ) ?: false)
                }
            displayedDataList.addAll(filterList)
        }

        // Setting the same list again makes observers redraw. This needs the main thread.
        displayedWarehouseListData.value = displayedDataList
    }
}
