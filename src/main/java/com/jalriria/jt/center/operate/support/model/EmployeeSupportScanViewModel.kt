/*
 * Backs an employee-support screen. A scan looks employees up by code and collects them in
 * scanListData. A submit sends the chosen user names, with department, job and contact fields, as
 * an apply request. Results reach the UI only through LiveData: a loading flag, tip text, a sound
 * to play, a reset-scan signal and a finish signal. Both calls run through BaseViewModel.launch,
 * whose onComplete callback here posts loading false again.
 */
package com.jalriria.jt.center.operate.support.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.support.model.entity.EmPositionResult
import com.jalriria.jt.center.operate.support.model.entity.ScanSoundTipBean
import com.jalriria.jt.center.operate.support.repository.EmployeeSupportScanRepository
import com.jalriria.library_base.base.kt.BaseViewModel

class EmployeeSupportScanViewModel:BaseViewModel() {
    private val repo by lazy { EmployeeSupportScanRepository() }
    var loadingLiveData = MutableLiveData<Boolean>()
    val tipLiveData = MutableLiveData<String>()
    /**
     * Posted after each lookup, whatever its outcome, so the UI can take the next scan.
     */
    var resetScanLive = MutableLiveData<Boolean>()
    var finishLive = MutableLiveData<Boolean>()
    var playSoundLive = MutableLiveData<ScanSoundTipBean>()

    /**
     * 准备申请支援数据
     */
    val scanListData = MutableLiveData<MutableList<EmPositionResult>>(mutableListOf())


    /**
     * 根据员工查询支援信息
     * */
    fun querySupportByEmployeeCode(name: String, departId: String) {
        // The onComplete passed below posts loading false and reset again. The onError only plays
        // the error sound.
        launch(block = {
            loadingLiveData.postValue(true)
            val msgResult = repo.querySupportByEmployeeCode(name)
            val it = msgResult.result
            if (msgResult.code == 0 && msgResult.success && !it.isNullOrEmpty()) {
                if (it.isNullOrEmpty()) {
                    tipLiveData.postValue("未查询到员工信息")
                    playSoundLive.postValue(ScanSoundTipBean(R.raw.scan_card_error, true))
                    resetScanLive.postValue(true)
                    loadingLiveData.postValue(false)
                    return@launch
                }
                // scanListData starts as an empty list, so this value is present. The same list
                // instance is changed in place and then posted again.
                val emPositionResults = scanListData.value!!
                it.forEach {
                    // Entries are matched by name. For example, with [A] held and a reply of [B,
                    // A], B is added and A posts the "already added" tip.
                    val willSaveIndex = emPositionResults.indexOfFirst { emPositionResult ->
                        emPositionResult.name == it.name
                    }
                    // New entries go to the front, so the latest scan shows first. In the example
                    // this gives [B, A].
                    if (willSaveIndex == -1) {
                        if (emPositionResults.isEmpty()) {
                            emPositionResults.add(it)
                        } else {
                            emPositionResults.add(0, it)
                        }
                    } else {
                        tipLiveData.postValue("员工已添加")
                    }
                }
                scanListData.postValue(emPositionResults)
                // The success sound plays even when every returned employee was already listed. In
                // that case the only sign is the tip.
                playSoundLive.postValue(ScanSoundTipBean(R.raw.scan_card_success, true))
                resetScanLive.postValue(true)
                loadingLiveData.postValue(false)
            } else {
                tipLiveData.postValue(msgResult.msg)
                playSoundLive.postValue(ScanSoundTipBean(R.raw.scan_card_error, true))
                resetScanLive.postValue(true)
                loadingLiveData.postValue(false)
            }
        }, onComplete = {
            loadingLiveData.postValue(false)
            resetScanLive.postValue(true)
        }, onError = {
            playSoundLive.postValue(ScanSoundTipBean(R.raw.scan_card_error, true))
        })
    }

    /**
     * 申请员工支援
     * */
    fun doSupportEmployee(
        supportYcDepartId: String,
        supportDepartId: String,
        beSupportedYcDepartId: String,
        beSupportedDepartId: String,
        beSupportedJobCode: String,
        linkman: String,
        contactWay: String,
        userNameList: List<String>
    ) {
        launch(block = {
            loadingLiveData.postValue(true)

            val params = mutableMapOf<String, Any>().apply {
                // The keys below are the request fields sent to the apply call. userNameList is
                // put in as a list, not joined into a string.
                put("supportYcDepartId",supportYcDepartId)
                put("supportDepartId",supportDepartId)
                put("beSupportedYcDepartId",beSupportedYcDepartId)
                put("beSupportedDepartId",beSupportedDepartId)
                put("beSupportedJobCode",beSupportedJobCode)
                put("linkman",linkman)
                put("contactWay",contactWay)
                put("userNameList",userNameList)
            }

            val msgResult = repo.queryApplyEmployeeSupport(params)
            if (msgResult.success) {
                // On success the screen is told to finish. On failure the message is shown and the
                // list is kept.
                finishLive.postValue(true)
            } else {
                tipLiveData.postValue(msgResult.msg)
            }
            loadingLiveData.postValue(false)

        }, onComplete = {
            loadingLiveData.postValue(false)
        })
    }
}
