/*
 * Loads the filter options and query results for a shipment-anomaly screen, with the rows
 * published through LiveData. getSelectData starts six option requests at once and then hands each
 * Deferred to a handler. Each handler awaits its Deferred and posts the list into a LiveData field
 * that this class uses but does not declare, so the field comes from SeaweedBaseViewModel. Each
 * handler swallows its own failure, so one failed option list does not stop the others from
 * loading. requestSendAbnormal runs the main query and reports rows, completion and errors through
 * the three LiveData fields declared here.
 */
package com.jalriria.jt.seaweed.send_abnormal.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.seaweed.common.model.SeaweedBaseViewModel
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.common.repository.SeaweedBaseRepository
import com.jalriria.jt.seaweed.send_abnormal.model.entity.SendAbnormalResult
import com.jalriria.jt.seaweed.send_abnormal.repo.SenAbnormalRepository
import com.jalriria.library_base.base.kt.BaseResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class ViewModelSendAbnormal : SeaweedBaseViewModel() {

    /**
     * abnormalRepo serves only the anomaly query, while repo serves the shared filter-option
     * lists.
     */
    private val abnormalRepo = SenAbnormalRepository()

    private val repo = SeaweedBaseRepository()

    //异常订单结果回调
    var sendAbnormalLiveData = MutableLiveData<List<SendAbnormalResult.ListBean>>()

    //数据请求结束回调
    var completeLiveData = MutableLiveData<Boolean>()

    //数据加载异常回调
    var errorLiveData = MutableLiveData<Boolean>()

    /**
     * The single argument goes to two requests: it is the area filter for the province-company
     * request and the warehouse-type filter for the warehouse request. It defaults to an empty
     * array.
     */
    fun getSelectData(warehouseType: Array<String> = arrayOf()) {

        launch({
            // The requests share one SupervisorJob under this launch, so clearing the view model
            // cancels them all. A failing request cancels neither its siblings nor this coroutine.
            val supervisor = SupervisorJob(coroutineContext[Job])
            val area = async(supervisor + Dispatchers.Main) {
                repo.getAreaList("发货轨迹异常")
            }
            val wareHouseType = async(supervisor + Dispatchers.Main) {
                repo.getWareHouseType("发货轨迹异常")
            }
            val provinceCompany = async(supervisor + Dispatchers.Main) {
                repo.getProvinceCompanyList(warehouseType = arrayOf(), area = warehouseType, app_board = "发货轨迹异常")
            }
            val wareHouse = async(supervisor + Dispatchers.Main) {
                repo.getWareHouse2(
                    warehouseType = warehouseType,
                    provinceCompany = arrayOf(),
                    "发货轨迹异常"
                )
            }
            val goodsOwner = async(supervisor + Dispatchers.Main) {
                repo.getGoodsOwner(company = arrayOf(), "发货轨迹异常")
            }
            val outbound = async(supervisor + Dispatchers.Main) {
                repo.getOutboundStandardType2("发货轨迹异常")
            }
            // complete() lets the supervisor finish once its six children finish. Without it, the
            // supervisor would stay active, and the enclosing launch, which is its parent, would
            // never complete.
            supervisor.complete()


            // The handlers await in sequence, but all six requests are already running, so the
            // order only decides which LiveData is posted first. Each handler catches its own
            // exception, so a failure here does not skip the handlers after it.
            getAreaList(area)

            getWareHouseType(wareHouseType)
            getProvinceCompany(provinceCompany)
            //仓库接口
            getWareHouse(wareHouse)
            getGoodsOwner(goodsOwner)

            //发货标准
            getOutboundStandardType(outbound)


        })
    }

    suspend fun getAreaList(deferred: Deferred<BaseResult<WareHouseTypeResult>>) {
        try {
            val result = deferred.await()
            // A null result makes !! throw a NullPointerException, which the catch below swallows,
            // so areaLiveData keeps its previous value. The other handlers follow the same
            // pattern.
            areaLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {
            //异常什么也不处理
        }
    }


    /**
     * The area selection passed to getSelectData filters this list, so callers can reload it when
     * the area choice changes.
     */
    suspend fun getProvinceCompany(deferred: Deferred<BaseResult<ProvinceCompanyResult>>) {
        try {
            val result = deferred.await()
            provinceCompanyLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {
            //异常什么也不处理
        }
    }

    suspend fun getWareHouseType(deferred: Deferred<BaseResult<WareHouseTypeResult>>) {
        try {
            val result = deferred.await()
            wareHouseTypeLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {
            //异常什么也不处理
        }
    }

    suspend fun getWareHouse(deferred: Deferred<BaseResult<WareHouseResult>>) {
        try {
            val result = deferred.await()
            wareHouseLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {
            //异常什么也不处理
        }
    }

    suspend fun getGoodsOwner(deferred: Deferred<BaseResult<GoodsOwnerResult>>) {
        try {
            val result = deferred.await()
            goodsOwnerLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {
            //异常什么也不处理
        } finally {
            // Cancelling after a completed await has no effect. If await exits early because the
            // caller was cancelled, the supervisor has already cancelled the request.
            deferred.cancel()
        }
    }

    suspend fun getOutboundStandardType(deferred: Deferred<BaseResult<WareHouseTypeResult>>) {
        try {
            val result = deferred.await()
            outboundStandardLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {
            //异常什么也不处理
        }
    }

    /**
     * It takes a goods-owner typed result but posts the list into carrierLiveData, using the same
     * await, null-check and swallow pattern as the other handlers.
     */
    suspend fun getCarrier(goodOwner: Deferred<BaseResult<GoodsOwnerResult>>) {
        try {
            val result = goodOwner.await()
            carrierLiveData.postValue(result.result!!.list)
        } catch (e: Exception) {
            //异常什么也不处理
        }
    }


    /**
     * 发货异常数据请求
     */
    fun requestSendAbnormal(
        area: Array<String>,
        warehouse_type: Array<String>,
        warehouse_state: Array<String>,
        warehousecode: Array<String>,
        companycode: Array<String>,
        carrier_name: Array<String>,
        shipmenttype: Array<String>,
        cgnOver_hour: Array<String>,
        cltOver_hour: Array<String>,
        signOver_hour: Array<String>,
        cltSiteDelay_hour: Array<String>,
        cltNotArrival: Array<String>,
        ztoligang: Array<String>,
        zhongzhuanzhiliu: Array<String>,
        startTime: String,
        endTime: String
    ) {
        // Both success and failure are reported by flags, and only the success path touches the
        // rows. When the response has a null result, sendAbnormalLiveData is not posted, so
        // observers keep showing the previous rows.
        launch(
            block = {
                val result = abnormalRepo.requestSendAbnormal(
                    area,
                    warehouse_type,
                    warehouse_state,
                    warehousecode,
                    companycode,
                    carrier_name,
                    shipmenttype,
                    cgnOver_hour,
                    cltOver_hour,
                    signOver_hour,
                    cltSiteDelay_hour,
                    cltNotArrival,
                    ztoligang,
                    zhongzhuanzhiliu,
                    startTime,
                    endTime
                ).result
                result?.let {
                    // postValue can be called from any thread and hands the list to the main
                    // thread. If it is posted twice before delivery, only the last list reaches
                    // observers.
                    sendAbnormalLiveData.postValue(it.list)
                }
            },
            onComplete = {
                completeLiveData.postValue(true)
            },
            onError = {
                errorLiveData.postValue(true)
            }
        ) {
            //数值回调不做处理
        }
    }
}
