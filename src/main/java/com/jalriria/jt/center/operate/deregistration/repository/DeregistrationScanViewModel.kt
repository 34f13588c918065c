/*
 * Holds the deregistration scan screen's state as LiveData. Loading the warehouse list selects its
 * first entry and then loads that warehouse's devices, which likewise selects the first device.
 * unregister submits a deregistration and reports the outcome through the success, loading and tip
 * values. The two lists are cleared, refilled and posted again, so observers always get the same
 * list instance.
 */
package com.jalriria.jt.center.operate.deregistration.repository

import androidx.lifecycle.MutableLiveData

import com.jalriria.jt.center.operate.deregistration.model.CasualDeregistrationInfoParam
import com.jalriria.jt.center.operate.deregistration.model.RegistrationDeviceResult
import com.jalriria.jt.center.operate.deregistration.model.RegistrationFactoryResult
import com.jalriria.library_base.base.kt.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeregistrationScanViewModel : BaseViewModel() {
    private val mRegistrationRepository by lazy { DeregistrationScanRepository() }

    val successLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val tipLiveData = MutableLiveData<String>() // 需要用户知晓的提示语

    /**
     * 仓库列表
     * 及当前选中仓库
     */
    val factoryListData = MutableLiveData<MutableList<RegistrationFactoryResult>>(mutableListOf())
    val factorySelected = MutableLiveData<RegistrationFactoryResult>()

    /**
     * 设备列表
     * 及当前选中设备
     */
    val deviceListData = MutableLiveData<MutableList<RegistrationDeviceResult>>(mutableListOf())
    val deviceSelected = MutableLiveData<RegistrationDeviceResult>()

    /**
     * 离岗登记
     */
    fun unregister(param: CasualDeregistrationInfoParam) {
        launch({
            loadingLiveData.postValue(true)

            val result = mRegistrationRepository.unregister(param)
            if (result.success) {
                successLiveData.postValue(true)
                tipLiveData.postValue("离岗登记成功")
            }

            // A result without success only drops the loading flag and shows no tip; thrown errors
            // reset it in onError instead.
            loadingLiveData.postValue(false)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }

    /**
     * 加载仓库数据
     */
    fun queryFactoryList() {
        launch({
            val response = mRegistrationRepository.queryFactoryList()

            /**
             * 处理仓库列表
             */
            if (response.result?.rows.isNullOrEmpty()) {
                factorySelected.postValue(null)
                // clearDevices writes with setValue, which has to run on the main thread, so the
                // coroutine switches there first.
                withContext(Dispatchers.Main) { clearDevices() }
                tipLiveData.postValue("当前无可用仓库")
                return@launch
            }
            // The !! depends on the list seeded at construction and would throw if null were ever
            // posted here.
            val factoryData = factoryListData.value!!
            factoryData.clear()
            factoryData.addAll(response.result?.rows!!)
            factoryListData.postValue(factoryData)
            factorySelected.postValue(factoryData[0])

            /**
             * 处理设备列表
             */
            val ycId = factoryData[0].ycId
            // A null ycId is still queried, as an empty string.
            queryDeviceList(ycId ?: "")
        })
    }

    /**
     * 加载仓库设备数据
     */
    fun queryDeviceList(warehouseId: String) {
        launch({
            val queryDeviceList = mRegistrationRepository.queryDeviceList(warehouseId, true)
            if (queryDeviceList.result.isNullOrEmpty()) {
                withContext(Dispatchers.Main) { clearDevices() }
                tipLiveData.postValue("本仓库未开启离岗登记，请直接上岗登记！")
                return@launch
            }

            val deviceList = deviceListData.value!!
            deviceList.clear()
            deviceList.addAll(queryDeviceList.result!!)
            deviceListData.postValue(deviceList)
            deviceSelected.postValue(deviceList[0])
        })
    }

    fun clearDevices() {
        val devices = deviceListData.value!!
        devices.clear()
        // Setting the same cleared instance again is what makes observers refresh.
        deviceListData.value = devices
        deviceSelected.value = null
    }
}
