/*
 * Queries visit dates with a parameter map supplied by the caller and publishes them through
 * dateLiveData. loadingLiveData is set true before the request and false after it. The onError
 * handler only clears the loading flag.
 */
package com.jalriria.crm.filed_visits.list.model

import androidx.lifecycle.MutableLiveData

import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitDateResult
import com.jalriria.crm.filed_visits.list.repository.CRMVisitsReponsitory
import com.jalriria.library_base.base.kt.BaseViewModel

class CRMVisitHomeViewModel: BaseViewModel() {
    private val repo : CRMVisitsReponsitory by lazy { CRMVisitsReponsitory() }
    val loadingLiveData = MutableLiveData<Boolean>()
    //报错提示
    val tipLiveData = MutableLiveData<String>()
    //列表数据
    var dateLiveData  = MutableLiveData<MutableList<CRMVisitDateResult>>(ArrayList())

    fun queryCRMVisitDateList(params: Map<String, Any>) {
        launch({
            loadingLiveData.postValue(true)
            val result = repo.queryCRMVisitDateList(params)
            val list : MutableList<CRMVisitDateResult> = dateLiveData.value!!
            // Each call clears the held list first. A failed or empty response therefore leaves
            // observers with an empty list instead of the previous dates.
            list.clear()
            if (result.success && !result.result.isNullOrEmpty()){
                list.addAll(result.result!!)
            }
            // The same list instance is posted back after its contents change in place.
            dateLiveData.postValue(list)
            loadingLiveData.postValue(false)

        }, onError = {
            loadingLiveData.postValue(false)
        })
    }
}
