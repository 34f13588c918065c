/*
 * Backs a paged list of visits and a separate draft list, each exposed through its own LiveData.
 * Pages accumulate in the list held by myVisitsListData, so page 1 resets it and later pages
 * append to it.
 */
package com.jalriria.crm.filed_visits.list.model

import androidx.lifecycle.MutableLiveData

import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult
import com.jalriria.crm.filed_visits.list.repository.CRMVisitsReponsitory
import com.jalriria.library_base.base.kt.BaseViewModel

class CRMMyVisitsViewModel : BaseViewModel() {

    private val repo by lazy { CRMVisitsReponsitory() }

    val loadingLiveData = MutableLiveData<Boolean>()
    val tipLiveData = MutableLiveData<String>()
    var myVisitsListData = MutableLiveData<MutableList<CRMVisitResult>>(mutableListOf())
    var draftVisitsListData = MutableLiveData<MutableList<CRMVisitResult>>(mutableListOf())

    fun queryMyVisitsList(type: String, fieldworkVisitType: List<Any?>, page: Int) {
        launch({
            loadingLiveData.postValue(true)

            val result = repo.queryCRMMyVisitsList(type, fieldworkVisitType, page)
            val lst = myVisitsListData!!.value!!
            // The list is cleared before success is checked, so a failed page 1 posts an empty
            // list, while a failed later page keeps the rows already loaded.
            if (page == 1) {
                lst.clear()
            }
            if (result.success) {
                val rows = result.result?.rows
                if (!rows.isNullOrEmpty()) {
                    lst.addAll(rows)
                }
            } else {
                tipLiveData.postValue(result.msg)
            }
            myVisitsListData.postValue(lst)
            loadingLiveData.postValue(false)

        }, false, { loadingLiveData.postValue(false)})

    }

    /**
     * Unlike CRMDraftVisitsViewModel, this query never touches loadingLiveData and shows no tip
     * for an empty success. Only a failed request posts a message.
     */
    fun queryDraftVisitsList() {
        launch({

            val result = repo.queryCRMDraftVisitsList()
            val lst = mutableListOf<CRMVisitResult>()
            if (result.success) {
                if (result.result?.isNotEmpty() == true) {
                    lst.addAll(result.result!!)
                }
            } else {
                tipLiveData.postValue(result.msg)
            }
            draftVisitsListData!!.postValue(lst)

        })
    }
}
