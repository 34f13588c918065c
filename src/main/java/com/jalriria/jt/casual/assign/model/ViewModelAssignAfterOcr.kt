/*
 * A view model that sends two requests through the assign API service and reports each outcome
 * only by setting the LiveData fields a screen observes. bindEmployee posts an IdentifyBean under
 * the key "bean". checkWorkCardStatus posts a work card and ycId, then turns result code 0, 1 or
 * any other value into a different mix of scan, sound and confirm signals. Both callbacks clear
 * loadingLive, but neither method sets it to true.
 */
package com.jalriria.jt.casual.assign.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.assign.model.entity.IdentifyBean
import com.jalriria.jt.casual.assign.repository.AssignApiService
import com.jalriria.jt.casual.scan.model.entity.SoundTipBean
import com.jalriria.library_base.base.BaseCallback
import com.jalriria.library_base.base.BaseViewModel
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.RetrofitManage

class ViewModelAssignAfterOcr(application: Application) : BaseViewModel(application) {

    val loadingLive = MutableLiveData<Boolean>()
    val tipLive = MutableLiveData<String>()
    val finishLive = MutableLiveData<Boolean>()
    val jumpIDScanLive = MutableLiveData<Boolean>()
    val playSoundLive = MutableLiveData<SoundTipBean>()
    val resetScanLive = MutableLiveData<Boolean>()
    val reOpenScanLive = MutableLiveData<Boolean>()
    val confirmBindBtnStatusLive = MutableLiveData<Boolean>()
    val showBindConfirmLive = MutableLiveData<Boolean>()

    // 绑定用户
    fun bindEmployee(bean: IdentifyBean) {
        val params = HashMap<String, Any>()
        params["bean"] = bean
        RetrofitManage.getInstance().getApiService(
            AssignApiService::class.java, HostUrlConfig.getBaseUrl()
        ).bindEmployee(params).enqueue(object : BaseCallback<Any>() {
            override fun onSuccess(code: Int, msg: String?, obj: Any?) {
                loadingLive.value = false
                // Any non-zero code stops here with the server message as the tip, so the screen
                // neither finishes nor jumps.
                if (code != 0) {
                    tipLive.value = msg
                    return
                }
                // On success the tip, finish and jump-to-ID-scan signals are set in that order.
                tipLive.value = "分派成功,继续采集下一个"
                finishLive.value = true
                jumpIDScanLive.value = true
            }

            // A transport failure only clears loading, so no tip or sound reaches the user.
            override fun onError(errorType: Int) {
                loadingLive.value = false
            }
        })
    }

    // 验证工牌的绑定状态
    fun checkWorkCardStatus(ycId: String, workCard: String) {
        val params = HashMap<String, Any>()
        params["workCard"] = workCard
        params["ycId"] = ycId
        params["v"] = ""
        RetrofitManage.getInstance().getApiService(
            AssignApiService::class.java, HostUrlConfig.getBaseUrl()
        ).checkWorkCardStatus(params).enqueue(object : BaseCallback<Any>() {
            override fun onSuccess(code: Int, msg: String?, obj: Any?) {
                loadingLive.value = false
                // Code 0 means the card is verified. The scan reopens, confirm is enabled and the
                // success sound plays.
                when (code) {
                    0 -> {
                        reOpenScanLive.value = true
                        confirmBindBtnStatusLive.value = true
                        // 验证成功播放语音提示
                        playSoundLive.value = SoundTipBean(R.raw.scan_card_success, false)
                    }
                    // Code 1 enables confirm and asks for a bind confirmation, with no reopen or
                    // sound.
                    1 -> {
                        confirmBindBtnStatusLive.value = true
                        showBindConfirmLive.value = true
                    }
                    else -> {
                        // Every other code shows the message, plays the error sound and resets the
                        // scan without reopening it.
                        tipLive.value = msg
                        playSoundLive.value = SoundTipBean(R.raw.scan_card_error, false)
                        reOpenScanLive.value = false
                        resetScanLive.value = true
                    }
                }
            }

            // This follows the unknown-code branch except that there is no message to show.
            override fun onError(errorType: Int) {
                loadingLive.value = false
                playSoundLive.value = SoundTipBean(R.raw.scan_card_error, false)
                resetScanLive.value = true
                reOpenScanLive.value = false
            }
        })
    }
}
