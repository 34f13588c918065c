/*
 * Holds the state of a warehouse picker screen: region and cooperation-type lists, warehouse
 * search results and the current selection, each kept as LiveData. Queries run through launch and
 * the repository, then clear and refill the list already held in the LiveData and post it again,
 * so observers always receive the same list object. Calling setDefault before queryWarehouseList
 * lets a multi-select search (max above 1) mark warehouses that were already chosen.
 */
package com.jalriria.jt.center.operate.warehouse.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.center.operate.warehouse.model.entity.WarehouseDictResult
import com.jalriria.jt.center.operate.warehouse.repository.WarehouseRepository
import com.jalriria.library_base.base.kt.BaseViewModel

class WarehouseSelectViewModel : BaseViewModel() {

    private val mWarehouseRepository by lazy { WarehouseRepository() }

    /**
     * When non-empty, the warehouse query is flagged as authorized and this code is sent; null is
     * sent as an empty string.
     */
    var authCode: String? = null

    //单选or多选  1 = 单选  大于1 = 多选个数
    var max = 1

    // 查询关键词
    var keywords = ""

    // 是否显示加载
    val loadingLiveData = MutableLiveData<Boolean>()

    // 是否加载失败
    val loadErrorLiveData = MutableLiveData<Boolean>()

    var keywordsListData: MutableLiveData<List<String>> = MutableLiveData(ArrayList())

    //区域列表数据
    val areaListData = MutableLiveData<MutableList<WarehouseDictResult>>(ArrayList())

    //选中的区域列表
    val areaSelectedList: MutableList<WarehouseDictResult> = ArrayList()

    //选择的合作方式列表数据
    val cooperTypeListData = MutableLiveData<MutableList<WarehouseDictResult>>(ArrayList())

    //选中的选择的合作方式数据
    var cooperType = ""

    //仓库列表数据
    val warehouseListData = MutableLiveData<MutableList<OperateCenterWarehouseResult>>(ArrayList())

    //已选择的仓库列表数据
    val selectedWarehouseListData =
        MutableLiveData<MutableList<OperateCenterWarehouseResult>>(ArrayList())


    //查询区域列表
    fun queryAreaList() {
        launch({
            mWarehouseRepository.queryAreaList().apply {
                // The list is cleared first, so a failed or empty response leaves observers with
                // an empty list rather than old data.
                areaListData.value!!.let {
                    it.clear()
                    if (success && !result.isNullOrEmpty()) {
                        it.addAll(result!!)
                    }
                    areaListData.postValue(it)
                }
            }
        })
    }

    //查询合作方式
    fun queryWarehouseTypeList() {
        launch({
            mWarehouseRepository.queryWarehouseTypeList().apply {
                cooperTypeListData.value!!.let {
                    it.clear()
                    if (success && !result.isNullOrEmpty()) {
                        it.addAll(result!!)
                    }
                    cooperTypeListData.postValue(it)
                }
            }
        })
    }

    // 查询仓库列表
    fun queryWarehouseList(keywords: String, mainRegionId: String, cooperationType: String) {
        launch({
            loadingLiveData.postValue(true)
            mWarehouseRepository.queryWarehouseList(
                keywords,
                mainRegionId,
                cooperationType,
                !authCode.isNullOrEmpty(),
                authCode ?: ""
            ).apply {
                warehouseListData.value!!.let {
                    it.clear()
                    if (success && !result.isNullOrEmpty()) {
                        it.addAll(result!!)
                    }

                    // Only multi-select marks prior picks, and a match needs both id and ycCode
                    // equal: a pick with id 5 and ycCode A marks 5/A but not 5/B.
                    if (max > 1) {
                        // 筛选已选
                        selectedWarehouseListData.value!!.forEach { selected ->
                            it.forEach { warehouse ->
                                if (selected.id == warehouse.id && selected.ycCode == warehouse.ycCode) {
                                    warehouse.selected = true
                                }
                            }
                        }
                    }
                    warehouseListData.postValue(it)
                    // Loading is hidden after the results are posted; onError hides it too.
                    loadingLiveData.postValue(false)
                }
            }
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }


    //设置选中
    fun setDefault(defaultList: List<OperateCenterWarehouseResult>) {
        selectedWarehouseListData.value!!.let {
            it.clear()
            // Defaults beyond max are dropped: three defaults with max 2 keep the first two.
            if (defaultList.size <= max) {
                it.addAll(defaultList)
            } else {
                it.addAll(defaultList.take(max))
            }
            // setValue is synchronous and must run on the main thread.
            selectedWarehouseListData.value = it
        }
    }
}
