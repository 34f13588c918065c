/*
 * Loads option lists such as areas, province companies, warehouses, goods owners, customers,
 * stagnation times, warehouse, business and outbound types, carriers and categories from
 * SeaweedBaseRepository, and publishes each to a LiveData that screens observe. Each loader runs
 * its repository call inside the base class's launch block and hands the list over with postValue,
 * which may be called off the main thread. Every loader passes app_board to the repository
 * unchanged. Some fields are filled by two loaders (provinceCompanyLiveData, wareHouseLiveData,
 * carrierLiveData), so observers see whichever of those requests posted last.
 */
package com.jalriria.jt.seaweed.common.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.StagnateTimeResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.common.repository.SeaweedBaseRepository
import com.jalriria.library_base.base.kt.BaseViewModel

open class SeaweedBaseViewModel : BaseViewModel() {
    /**
     * One repository instance, created with the view model and used by every loader below.
     */
    private val repo = SeaweedBaseRepository()

    @JvmField
    val areaLiveData = MutableLiveData<List<WareHouseTypeResult.ListBean>>()
    @JvmField
    val provinceCompanyLiveData = MutableLiveData<List<ProvinceCompanyResult.ListBean>>()
    @JvmField
    val wareHouseLiveData = MutableLiveData<List<WareHouseResult.ListBean>>()
    @JvmField
    val goodsOwnerLiveData = MutableLiveData<List<GoodsOwnerResult.ListBean>>()
    /**
     * Holds the same element type as areaLiveData, filled only by getCustomer.
     */
    @JvmField
    val customerLiveData = MutableLiveData<List<WareHouseTypeResult.ListBean>>()
    @JvmField
    val stagnateTimeLiveData = MutableLiveData<List<StagnateTimeResult.ListBean>>()
    @JvmField
    val wareHouseTypeLiveData = MutableLiveData<List<WareHouseTypeResult.ListBean>>()
    @JvmField
    val businessTypeLiveData = MutableLiveData<List<WareHouseTypeResult.ListBean>>()
    @JvmField
    val outboundStandardLiveData = MutableLiveData<List<WareHouseTypeResult.ListBean>>()
    /**
     * Uses the goods owner element type and is written by both getCarrier and getCarrierList.
     */
    @JvmField
    val carrierLiveData = MutableLiveData<List<GoodsOwnerResult.ListBean>>()
    @JvmField
    val oneCategoryTypeLiveData = MutableLiveData<List<WareHouseTypeResult.ListBean>>()

    fun getArea(app_board: String) {
        launch({
            val result = repo.getAreaList(app_board)
            // Two guards: a null result or a null or empty list posts nothing, so observers get no
            // callback and keep the previous value. For example, an empty area list from the
            // server leaves the earlier areas on screen.
            if (result.result != null) {
                val list = result.result?.list
                if (!list.isNullOrEmpty()) {
                    areaLiveData.postValue(list)
                }
            }
        })
    }

    fun getProvinceCompany(app_board: String) {
        launch({
            val result = repo.getProvinceCompany(app_board)
            if (result.result != null) {
                val list = result.result?.list
                if (!list.isNullOrEmpty()) {
                    // The isNullOrEmpty check above means list is non-null when this line runs.
                    provinceCompanyLiveData.postValue(list!!)
                }
            }
        })
    }

    /**
     * Both filter arrays are nullable and default to empty. They go to the repository as given.
     * The result lands in the same LiveData as getProvinceCompany.
     */
    fun getProvinceCompanyList(
        area: Array<String>? = emptyArray(),
        wareHouseType: Array<String>? = emptyArray(),
        app_board: String
    ) {
        launch({
            val result = repo.getProvinceCompanyList(area, wareHouseType, app_board)
            if (result.result != null) {
                val list = result.result?.list
                if (!list.isNullOrEmpty()) {
                    provinceCompanyLiveData.postValue(list!!)
                }
            }
        })
    }

    fun getWareHouse(
        warehouseList: Array<String> = emptyArray(),
        provinceList: Array<String> = emptyArray(),
        app_board: String
    ) {
        launch({
            val result = repo.getWareHouse(warehouseList, provinceList, app_board)
            // Unlike the guarded loaders, this posts the list exactly as returned, with no
            // emptiness check, so an empty list still reaches observers.
            wareHouseLiveData.postValue(result.result!!.list)
        })
    }

    /**
     * Same inputs and target LiveData as getWareHouse; only the repository call differs.
     */
    fun getWareHouse2(
        warehouseList: Array<String> = emptyArray(),
        provinceList: Array<String> = emptyArray(),
        app_board: String
    ) {
        launch({
            val result = repo.getWareHouse2(warehouseList, provinceList, app_board)
            wareHouseLiveData.postValue(result.result!!.list)
        })
    }

    /**
     * Posts without an emptiness check, like getWareHouse.
     */
    fun getGoodsOwner(warehouseList: Array<String> = emptyArray(), app_board: String) {
        launch({
            val result = repo.getGoodsOwner(warehouseList, app_board)
            goodsOwnerLiveData.postValue(result.result!!.list)
        })
    }

    /**
     * Posts without an emptiness check, like getWareHouse.
     */
    fun getStagnateTime(app_board: String) {
        launch({
            val result = repo.getStagnateTime(app_board)
            stagnateTimeLiveData.postValue(result.result!!.list)
        })
    }

    fun getWareHouseType(app_board: String) {
        launch({
            val result = repo.getWareHouseType(app_board)
            if (result.result != null) {
                val list = result.result?.list
                if (!list.isNullOrEmpty()) {
                    wareHouseTypeLiveData.postValue(list!!)
                }
            }
        })
    }

    /**
     * goodsOwner has no default, so callers must always supply the owners to filter customers by.
     */
    fun getCustomer(goodsOwner: Array<String>, app_board: String) {
        launch({
            val result = repo.getCustomer(goodsOwner, app_board)
            if (result.result != null) {
                val list = result.result?.list
                if (!list.isNullOrEmpty()) {
                    customerLiveData.postValue(list!!)
                }
            }
        })
    }

    fun getBusinessType(app_board: String) {
        launch({
            val result = repo.getBusinessType(app_board)
            if (result.result != null) {
                val list = result.result?.list
                if (!list.isNullOrEmpty()) {
                    businessTypeLiveData.postValue(list!!)
                }
            }
        })
    }

    fun getOutboundStandardType(app_board: String) {
        launch({
            val result = repo.getOutboundStandardType(app_board)
            if (result.result != null) {
                val list = result.result?.list
                if (!list.isNullOrEmpty()) {
                    outboundStandardLiveData.postValue(list!!)
                }
            }
        })
    }

    fun getCarrier(app_board: String) {
        launch({
            val result = repo.getCarrier(app_board)
            if (result.result != null) {
                val list = result.result?.list
                if (!list.isNullOrEmpty()) {
                    carrierLiveData.postValue(list!!)
                }
            }
        })
    }

    /**
     * Writes to carrierLiveData like getCarrier, but passes a warehouse filter to a different
     * repository call.
     */
    fun getCarrierList(warehouseList: Array<String> = emptyArray(), app_board: String) {
        launch({
            val result = repo.getCarriersList(warehouseList, app_board)
            if (result.result != null) {
                val list = result.result?.list
                if (!list.isNullOrEmpty()) {
                    carrierLiveData.postValue(list!!)
                }
            }
        })
    }

    fun getOneCategoryType(app_board: String) {
        launch({
            val result = repo.getOneCategoryType(app_board)
            if (result.result != null) {
                val list = result.result?.list
                if (!list.isNullOrEmpty()) {
                    oneCategoryTypeLiveData.postValue(list!!)
                }
            }
        })
    }
}
