/*
 * Feeds registration state to the UI through LiveData. parseData turns a JSON string into a
 * DeviceRegistrationResult for detailData. register runs the repository call inside the base
 * class's launch: it raises the loading flag first, and on success posts a success flag and a tip
 * message.
 */
package com.jalriria.jt.center.operate.registration.repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriria.jt.center.operate.registration.model.CasualRegistrationInfoParam
import com.jalriria.jt.center.operate.registration.model.DeviceRegistrationResult
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.http.net.ApiFactory

class RegistrationScanViewModel : BaseViewModel() {

    private val mRegistrationRepository by lazy { RegistrationScanRepository() }
    val successLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val tipLiveData: MutableLiveData<String> = MutableLiveData()
    val detailData: MutableLiveData<DeviceRegistrationResult> = MutableLiveData()

    /**
     * runCatching swallows any parse failure, so malformed input sets detailData to null rather
     * than throwing.
     */
    fun parseData(data: String) {
        val d: DeviceRegistrationResult? = runCatching {
            ApiFactory.gson
            // A fresh Gson instance does the parsing, not the shared one
            val parsed: DeviceRegistrationResult = Gson().fromJson<DeviceRegistrationResult>(
                data,
                object : TypeToken<DeviceRegistrationResult>() {}.type
            )
            parsed
        }.getOrNull()

        // This uses value, not postValue, so it must run on the main thread, and observers get the
        // result at once.
        detailData.value = d
    }

    fun register(param: CasualRegistrationInfoParam) {
        launch({
            loadingLiveData.postValue(true)
            val result = mRegistrationRepository.register(param)
            // A failed result posts neither the success flag nor a tip; only the loading flag is
            // cleared.
            if (result.success) {
                successLiveData.postValue(true)
                tipLiveData.postValue("登记成功")
            }
            // onComplete also posts false, so the loading flag ends false even if this line runs
            // too.
            loadingLiveData.postValue(false)
        }, onComplete = {
            loadingLiveData.postValue(false)
        })
    }

}
