/*
 * Loads the notice history for one assignment and labor company through the repository and exposes
 * it to the UI as LiveData. loadingLiveData is set to true before the request and reset when it
 * finishes, including through the onComplete callback. Results go into one list instance that is
 * cleared and refilled on each query.
 */
package com.jalriria.jt.casual.notice.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.casual.notice.model.entity.EmployeeNoticeLogResult
import com.jalriria.jt.casual.notice.repository.EmployeeNoticeRepository
import com.jalriria.library_base.base.kt.BaseViewModel

class EmployeeNoticeHistoryViewModel : BaseViewModel() {

    // UI 控制
    val loadingLiveData = MutableLiveData<Boolean>()
    val tipLiveData = MutableLiveData<String>()

    private val mNoticeRepository by lazy { EmployeeNoticeRepository() }

    // 用工通知历史结果
    val historyListData = MutableLiveData<MutableList<EmployeeNoticeLogResult>> (mutableListOf())

    fun queryNoticeHistoryList(assignId: String, laborCompanyId: String) {
        launch({
            loadingLiveData.postValue(true)
            val result = mNoticeRepository.queryNoticeHistoryList(assignId, laborCompanyId)
            // The list is cleared before success is checked, so a failed or empty result posts an
            // empty list.
            historyListData.value!!.apply {
                clear()
                if (result.success) {
                    result.result?.takeIf { it.isNotEmpty() }?.also { addAll(it) }
                }
            }.also { historyListData.postValue(it) }
            loadingLiveData.postValue(false)
        }, onComplete = {
            loadingLiveData.postValue(false)
        })
    }
}
