/*
 * Loads nine filter option lists at once and publishes each to its own LiveData. getSelectData
 * starts every repository request as a Deferred under one supervisor, then passes each Deferred to
 * a matching suspend method. Each of those methods awaits its value, posts the list inside the
 * result, and swallows any exception, so one failure leaves only its own list unposted. The
 * LiveData fields it posts to are not declared in this class. The per-list methods expect
 * Deferreds started by getSelectData and are called by it in a fixed order.
 */
package com.jalriria.jt.seaweed.business_statistics.model

import androidx.lifecycle.MutableLiveData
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
 * Holds one repository instance that is shared by all nine requests.
 */
class ViewModelBusinessStatistics : SeaweedBaseViewModel() {
    var completeLiveData = MutableLiveData<Boolean>()
    private val repo = SeaweedBaseRepository()

    // Starts all filter requests concurrently, then posts each result in turn
    fun getSelectData(warehouseType: Array<String> = arrayOf()) {
        // Everything below runs in the single block handed to the base class's launch, so the nine
        // awaits further down happen one after another.
        launch({
            // The requests are children of one SupervisorJob under this launch: a failing request
            // does not cancel the others, its exception stays in its Deferred until awaited, and
            // clearing the view model cancels them all.
            val supervisor = SupervisorJob(coroutineContext[Job])
            // Every request passes the same label literal as its board argument. The filter arrays
            // are empty except in the warehouse request, which gets the caller's warehouseType
            // (empty by default).
            val area = async(supervisor + Dispatchers.Main) { repo.getAreaList("业务统计") }
            val wareHouseType = async(supervisor + Dispatchers.Main) { repo.getWareHouseType("业务统计") }
            val provinceCompany = async(supervisor + Dispatchers.Main) { repo.getProvinceCompanyList(arrayOf(), app_board = "业务统计") }
            val wareHouse = async(supervisor + Dispatchers.Main) { repo.getWareHouse(warehouseType, arrayOf(), "业务统计") }
            val goodsOwner = async(supervisor + Dispatchers.Main) { repo.getGoodsOwner(arrayOf(), "业务统计") }
            val customer = async(supervisor + Dispatchers.Main) { repo.getCustomer(arrayOf(), "业务统计") }
            val businessType = async(supervisor + Dispatchers.Main) { repo.getBusinessType("业务统计") }
            val outbound = async(supervisor + Dispatchers.Main) { repo.getOutboundStandardType("业务统计") }
            val carrier = async(supervisor + Dispatchers.Main) { repo.getCarrier("业务统计") }
            // Marks the supervisor complete so it finishes once its nine children do. A
            // SupervisorJob left active would keep the enclosing launch from ever completing,
            // because a parent job waits for its children.
            supervisor.complete()

            // Results are awaited in this fixed order, so a slow early request delays later posts.
            // If the area request takes 3 s and the carrier request 1 s, the carrier list is still
            // posted only after about 3 s.
            getAreaList(area)
            getWareHouseType(wareHouseType)
            getProvinceCompany(provinceCompany)
            getWareHouse(wareHouse)
            getGoodsOwner(goodsOwner)
            getCustomer(customer)
            getBusinessType(businessType)
            getOutboundType(outbound)
            getCarrierList(carrier)
        })
    }

    /**
     * Pattern shared by all nine handlers: await, post the list, and on any exception post
     * nothing, so observers keep whatever value they had before.
     */
    suspend fun getAreaList(area: Deferred<BaseResult<WareHouseTypeResult>>) {
        try {
            val result = area.await()
            // The non-null assertion turns a missing result body into an exception that is caught
            // below, so such a response posts nothing rather than null.
            areaLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {
        } finally {
            area.cancel()
        }
    }

    suspend fun getProvinceCompany(provinceCompany: Deferred<BaseResult<ProvinceCompanyResult>>) {
        try {
            val result = provinceCompany.await()
            provinceCompanyLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {
        } finally {
            provinceCompany.cancel()
        }
    }

    suspend fun getWareHouseType(wareHouseType: Deferred<BaseResult<WareHouseTypeResult>>) {
        try {
            val result = wareHouseType.await()
            wareHouseTypeLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {
        } finally {
            wareHouseType.cancel()
        }
    }

    /**
     * This is the only list that depends on the caller's argument. Calling getSelectData again to
     * change it reloads all nine lists, not just this one.
     */
    suspend fun getWareHouse(wareHouse: Deferred<BaseResult<WareHouseResult>>) {
        try {
            val result = wareHouse.await()
            wareHouseLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {
        } finally {
            wareHouse.cancel()
        }
    }

    suspend fun getGoodsOwner(goodsOwner: Deferred<BaseResult<GoodsOwnerResult>>) {
        try {
            val result = goodsOwner.await()
            goodsOwnerLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {
        } finally {
            // Cancelling the caller already cancels this Deferred through the supervisor, so this
            // is only a backstop; once it has completed, cancel has no effect.
            goodsOwner.cancel()
        }
    }

    suspend fun getCustomer(customer: Deferred<BaseResult<WareHouseTypeResult>>) {
        try {
            val result = customer.await()
            customerLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {
        } finally {
            customer.cancel()
        }
    }

    suspend fun getBusinessType(businessType: Deferred<BaseResult<WareHouseTypeResult>>) {
        try {
            val result = businessType.await()
            businessTypeLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {
        } finally {
            businessType.cancel()
        }
    }

    suspend fun getOutboundType(outbound: Deferred<BaseResult<WareHouseTypeResult>>) {
        try {
            val result = outbound.await()
            outboundStandardLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {
        } finally {
            outbound.cancel()
        }
    }

    /**
     * Last in the await order, so the carrier list is posted only after the eight handlers before
     * it have settled, whether they succeeded or failed.
     */
    suspend fun getCarrierList(carrier: Deferred<BaseResult<GoodsOwnerResult>>) {
        try {
            val result = carrier.await()
            carrierLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {
        } finally {
            carrier.cancel()
        }
    }
}
