/*
 * Loads the draft visit list into LiveData for the screen and deletes single drafts from it,
 * reporting loading state and server messages through loadingLiveData and tipLiveData. A delete
 * edits the list already held by draftVisitsListData, so it depends on an earlier query having
 * filled it.
 */
package com.jalriria.crm.filed_visits.list.model

import androidx.lifecycle.MutableLiveData

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult
import com.jalriria.crm.filed_visits.list.repository.CRMVisitsReponsitory
import com.jalriria.library_base.base.kt.BaseViewModel

class CRMDraftVisitsViewModel : BaseViewModel() {

    private val repo by lazy { CRMVisitsReponsitory() }

    val loadingLiveData = MutableLiveData<Boolean>()
    val tipLiveData = MutableLiveData<String>()
    var draftVisitsListData = MutableLiveData<MutableList<CRMVisitResult>>(mutableListOf())

    fun queryDraftVisitsList() {
        launch({
            loadingLiveData.postValue(true)

            val result = repo.queryCRMDraftVisitsList()
            // A new list is built on each call, so the posted value replaces earlier drafts
            // instead of appending to them.
            val lst = mutableListOf<CRMVisitResult>()
            if (result.success) {
                if (result.result?.isNotEmpty() == true) {
                    lst.addAll(result.result!!)
                } else {
                    tipLiveData.postValue(result.msg)
                }
            } else {
                tipLiveData.postValue(result.msg)
            }
            // Posted even when the request fails, so observers see an empty list rather than stale
            // drafts.
            draftVisitsListData!!.postValue(lst)
            loadingLiveData.postValue(false)

        }, false, { loadingLiveData.postValue(false) })
    }

    fun queryCRMDraftVisitsDelete(visitResult: CRMVisitResult?) {
        launch({
            val id = visitResult?.id
            // Returns before loading is shown, so a draft without an id sends no request and
            // leaves the loading state untouched.
            if (id.isNullOrEmpty()) return@launch
            loadingLiveData.postValue(true)

            val result = repo.queryCRMDraftVisitsDelete(id)
            // The list instance held by the LiveData is changed in place and then reposted, and
            // remove finds the entry by equals.
            val lst = draftVisitsListData!!.value!!
            if (result.success) {
                lst.remove(visitResult)
                draftVisitsListData.postValue(lst)
                // 发送删除成功事件
                LiveEventBus.get<Boolean>("crm_create_visit_delete_success").post(true)

            } else {
                tipLiveData.postValue(result.msg)
            }
            loadingLiveData.postValue(false)

        }, false) {
            loadingLiveData.postValue(false)
        }
    }
}
