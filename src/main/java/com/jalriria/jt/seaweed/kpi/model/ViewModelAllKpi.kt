package com.jalriria.jt.seaweed.kpi.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jalriria.jt.seaweed.common.model.SeaweedBaseViewModel
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.common.repository.SeaweedBaseRepository
import com.jalriria.library_base.base.kt.BaseResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Loads every KPI filter list in one call and publishes each list to its own LiveData.
 */
class ViewModelAllKpi : SeaweedBaseViewModel() {
    private lateinit var gson: Gson
    var completeLiveData = MutableLiveData<Boolean>()
    val repo = SeaweedBaseRepository()
    /**
     * warehouseType only filters the warehouse request; the default empty array is passed through
     * as is.
     */
    fun getSelectData(warehouseType: Array<String> = arrayOf()) {
        launch({
            // Every request is a child of this supervisor, which is a child of the launch: a
            // failure cancels neither its siblings nor the launch, and cancelling the launch
            // (clearing the view model) stops them all. Any error surfaces only at await().
            val supervisor = SupervisorJob(coroutineContext[Job])
            val area: Deferred<BaseResult<WareHouseTypeResult>> = async(supervisor + Dispatchers.Main) {
                repo.getAreaList("业务KPI")
            }
            val wareHouseType = async(supervisor + Dispatchers.Main) {
                repo.getWareHouseType("业务KPI")
            }
            val provinceCompany :  Deferred<BaseResult<ProvinceCompanyResult>> = async(supervisor + Dispatchers.Main) {
                repo.getProvinceCompanyList(arrayOf(), null,"业务KPI")
            }

            val wareHouse: Deferred<BaseResult<WareHouseResult>> = async(supervisor + Dispatchers.Main) {
                repo.getWareHouse(warehouseType, arrayOf(),"业务KPI")
            }

            val goodsOwner: Deferred<BaseResult<GoodsOwnerResult>> = async(supervisor + Dispatchers.Main) {
                repo.getGoodsOwner(arrayOf(),"业务KPI")
            }

            val customer: Deferred<BaseResult<WareHouseTypeResult>> = async(supervisor + Dispatchers.Main) {
                repo.getCustomer(arrayOf(),"业务KPI")
            }

            val businessType = async(supervisor + Dispatchers.Main) {
                repo.getBusinessType("业务KPI")
            }
            supervisor.complete()
            // All seven requests are started above before any await, so they run at the same time.
            // Awaiting them in this order only fixes the order in which results are posted.
            getAreaList(area)
            getWareHouseType(wareHouseType)
            getProvinceCompany(provinceCompany)
            getWareHouse(wareHouse)
            getGoodsOwner(goodsOwner)
            getCustomerList(customer)
            getBusinessType(businessType)
        })
    }

    suspend fun getAreaList(deferred: Deferred<BaseResult<WareHouseTypeResult>>) {
        try {
            // Wait for completion and return resulting value
            val result = deferred.await()
            // A null result throws at !!; the catch swallows it, so this LiveData simply keeps its
            // old value.
            areaLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {

        }
    }

    suspend fun getProvinceCompany(deferred: Deferred<BaseResult<ProvinceCompanyResult>>) {
        try {
            // Wait for completion and return resulting value
            val result = deferred.await()
            provinceCompanyLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {

        }
    }

    suspend fun getWareHouseType(deferred: Deferred<BaseResult<WareHouseTypeResult>>) {
        try {
            // Wait for completion and return resulting value
            val result = deferred.await()
            wareHouseTypeLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {

        }
    }

    suspend fun getWareHouse(deferred: Deferred<BaseResult<WareHouseResult>>) {
        try {
            // Wait for completion and return resulting value
            val result = deferred.await()
            wareHouseLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {

        }
    }

    suspend fun getGoodsOwner(deferred: Deferred<BaseResult<GoodsOwnerResult>>) {
        try {
            // Wait for completion and return resulting value
            val result = deferred.await()
            goodsOwnerLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {

        } finally {
            // If the wait ends early the caller was cancelled, which already cancels the request
            // through the supervisor, so this is a backstop. After completion it does nothing.
            deferred.cancel()
        }
    }

    suspend fun getCustomerList(deferred: Deferred<BaseResult<WareHouseTypeResult>>) {
        try {
            // Wait for completion and return resulting value
            val result = deferred.await()
            customerLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {

        } finally {
            deferred.cancel()
        }
    }

    suspend fun getBusinessType(deferred: Deferred<BaseResult<WareHouseTypeResult>>) {
        try {
            // Wait for completion and return resulting value
            val result = deferred.await()
            businessTypeLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {

        } finally {
            deferred.cancel()
        }
    }

}
