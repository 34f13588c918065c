/*
 * Loads one visit's detail through the repository and publishes the loading state, the result and
 * any failure message as LiveData for the screen to observe.
 */
package com.jalriria.crm.filed_visits.detail.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.crm.filed_visits.detail.repository.CRMVisitDetailReponsitory
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult
import com.jalriria.library_base.base.kt.BaseViewModel

class CRMVisitDetailViewModel : BaseViewModel() {
    private val repo by lazy { CRMVisitDetailReponsitory() }

    val loadingLiveData = MutableLiveData<Boolean>()
    val tipLiveData = MutableLiveData<String?>()
    var detailResult = MutableLiveData<CRMVisitResult?>()

    /**
     * postValue works from any thread, and loading is reset to false on success, failure and
     * error. A failed or empty response posts null so observers clear the detail, and its msg goes
     * to tipLiveData.
     */
    fun queryCRMVisitDetail(id: String) {
        launch({
            loadingLiveData.postValue(true)
            val result = repo.queryCRMVisitDetail(id)
            if (result.success && result.result != null) {
                detailResult.postValue(result.result)
            } else {
                detailResult.postValue(null)
                tipLiveData.postValue(result.msg)
            }
            loadingLiveData.postValue(false)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }
}
