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
            // SupervisorJob() replaces the parent job here, so this request is not a child of
            // launch: its failure cancels neither its siblings nor the launch, and cancelling the
            // launch does not stop it. Any error surfaces only at await().
            val area: Deferred<BaseResult<WareHouseTypeResult>> = async(SupervisorJob() + Dispatchers.Main) {
                repo.getAreaList("业务KPI")
            }
            val wareHouseType = async(SupervisorJob() + Dispatchers.Main) {
                repo.getWareHouseType("业务KPI")
            }
            val provinceCompany :  Deferred<BaseResult<ProvinceCompanyResult>> = async(SupervisorJob() + Dispatchers.Main) {
                repo.getProvinceCompanyList(arrayOf(), null,"业务KPI")
            }

            val wareHouse: Deferred<BaseResult<WareHouseResult>> = async(SupervisorJob() + Dispatchers.Main) {
                repo.getWareHouse(warehouseType, arrayOf(),"业务KPI")
            }

            val goodsOwner: Deferred<BaseResult<GoodsOwnerResult>> = async(SupervisorJob() + Dispatchers.Main) {
                repo.getGoodsOwner(arrayOf(),"业务KPI")
            }

            val customer: Deferred<BaseResult<WareHouseTypeResult>> = async(SupervisorJob() + Dispatchers.Main) {
                repo.getCustomer(arrayOf(),"业务KPI")
            }

            val businessType = async(SupervisorJob() + Dispatchers.Main) {
                repo.getBusinessType("业务KPI")
            }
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
            // The request is detached from the caller's job, so this is what stops it if the wait
            // ends early. After a normal completion it does nothing.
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
