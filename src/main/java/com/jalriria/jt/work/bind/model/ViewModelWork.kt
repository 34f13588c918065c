/*
 * Runs repository calls through the base class's launch and publishes their outcomes on LiveData
 * fields for observers. Web login, banner loading and city lookup each post to their own fields.
 * The two call-info methods only send data, and adding a call keeps the returned id in SPUtils.
 * Banner loading starts two requests at once and then handles the time before the list. Error
 * callbacks post a completion, empty or idle value, so observers see the request end.
 */
package com.jalriria.jt.work.bind.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.work.bind.repository.WorkRepository
import com.jalriria.jt.work.model.WorkBannerResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.utils.SPUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class ViewModelWork : BaseViewModel() {
    /**
     * Set to true on success, on onError and on onFailure, so the UI can leave a waiting state on
     * any outcome.
     */
    var webLoginCompleted = MutableLiveData<Boolean>()
    var webLoginShowMsg = MutableLiveData<String>()
    var bannerListLiveData = MutableLiveData<List<WorkBannerResult>?>()
    var bannerTimeLiveData = MutableLiveData<Int?>()
    val tipMsg = MutableLiveData<String>()
    val requestMsg = MutableLiveData<Boolean>()
    val cityInfo = MutableLiveData<String>()
    private val workRepository = WorkRepository()

    fun webLogin(uuid: String) {
        launch({
            val result = workRepository.webLogin(uuid)
            webLoginCompleted.postValue(true)
            // Code 0 means success. Otherwise the server's msg is shown if it is non-empty, else a
            // fixed failure text.
            if (result.code == 0) {
                webLoginShowMsg.postValue("扫描登录成功")
            } else {
                if (result.msg.isNullOrEmpty()) {
                    webLoginShowMsg.postValue("扫码登录失败")
                } else {
                    webLoginShowMsg.postValue(result.msg)
                }
            }
        }, onError = {
            webLoginCompleted.postValue(true)
        }, onFailure = {
            webLoginCompleted.postValue(true)
        })
    }

    fun getBannerInfo() {
        launch({
            // Both requests are children of one SupervisorJob under the launching coroutine. A
            // failure therefore stays inside its own Deferred until await, and cancelling the
            // outer launch cancels them both.
            val supervisor = SupervisorJob(coroutineContext[Job])
            val bannerTime = async(supervisor + Dispatchers.Main) {
                workRepository.workBannerTime()
            }
            val bannerListTime = async(supervisor + Dispatchers.Main) {
                workRepository.workBanner()
            }
            // The supervisor is a child of the launching coroutine, so while it stays active that
            // coroutine cannot finish. complete() lets it finish once both requests are done.
            supervisor.complete()
            // Both requests are already running, so this order only fixes which LiveData is posted
            // first.
            processBannerTime(bannerTime)
            processBannerList(bannerListTime)
        }, onError = {
            bannerListLiveData.postValue(null)
        }, onFailure = {
            bannerListLiveData.postValue(null)
        })
    }

    private suspend fun processBannerList(bannerListTime: Deferred<BaseResult<List<WorkBannerResult>>>) {
        try {
            val result = bannerListTime.await()
            // A response counts as usable if it has a result or code 0. So code 0 with a null
            // result posts null, the same value failures post.
            if (result.result != null || result.code == 0) {
                bannerListLiveData.postValue(result.result)
            } else {
                bannerListLiveData.postValue(null)
            }
        } catch (_: Exception) {
            bannerListLiveData.postValue(null)
        }
    }

    private suspend fun processBannerTime(bannerTime: Deferred<BaseResult<Int>>) {
        try {
            val result = bannerTime.await()
            // With code 0 and a null result, null is posted rather than the 0 fallback.
            if (result.result != null || result.code == 0) {
                bannerTimeLiveData.postValue(result.result)
            } else {
                bannerTimeLiveData.postValue(0)
            }
        } catch (_: Exception) {
            bannerTimeLiveData.postValue(0)
        }
    }

    fun updateCallInfo(
        thirdCode: String,
        mobilephone: String,
        status: Int,
        callStartDate: String,
        lineStartDate: String,
        callEndDate: String,
        callSeconds: String
    ) {
        // The returned result is read but not used.
        launch({
            workRepository.updateCallInfo(
                thirdCode,
                mobilephone,
                status,
                callStartDate,
                lineStartDate,
                callEndDate,
                callSeconds
            ).result
        }, false)
    }

    fun addCallInfo(
        thirdCode: String,
        phone: String,
        callStartDate: String
    ) {
        launch({
            val result = workRepository.addCallInfo(
                thirdCode,
                phone,
                callStartDate
            ).result
            // The id goes under one fixed key and replaces any earlier id. A null result leaves
            // the stored value as it was.
            if (result != null) {
                SPUtils.putString("work_add_call_info_id", result.id)
            }
        }, false)
    }

    fun getCityName() {
        launch({
            // Works as a loading flag: true before the request, false after it returns or in
            // either error callback.
            requestMsg.postValue(true)
            val result = workRepository.getCityName()
            requestMsg.postValue(false)
            // Status is compared as the string "1". Any other value posts only the failure tip.
            if (result.status == "1") {
                try {
                    // Fall back to a default city when none is returned
                    val city = result.city as String?
                    val cityName = if (city.isNullOrEmpty()) "杭州市" else city
                    cityInfo.postValue(cityName)
                } catch (_: Throwable) {
                    cityInfo.postValue("杭州市")
                }
            } else {
                tipMsg.postValue("获取城市信息失败")
            }
        }, onError = {
            requestMsg.postValue(false)
        }, onFailure = {
            requestMsg.postValue(false)
            tipMsg.postValue("获取城市信息失败")
        })
    }
}
