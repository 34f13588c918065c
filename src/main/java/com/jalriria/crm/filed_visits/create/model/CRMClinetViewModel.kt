/*
 * Loads the client list page by page, and the business entries for one client, through the
 * repository. It publishes the results, a loading flag and error messages as LiveData. Each query
 * posts loading true, then the list, then false. The third lambda passed to launch only sets
 * loading back to false.
 */
package com.jalriria.crm.filed_visits.create.model

import androidx.lifecycle.MutableLiveData

import com.jalriria.crm.filed_visits.create.model.entity.CRMClientBusinessResult
import com.jalriria.crm.filed_visits.create.model.entity.CRMClientResult
import com.jalriria.crm.filed_visits.create.repository.CRMCreateVisitReponsitory
import com.jalriria.library_base.base.kt.BaseViewModel

/**
 * 拜访客户页面的ViewModel
 */
class CRMClinetViewModel: BaseViewModel() {

    private val repo:CRMCreateVisitReponsitory by lazy { CRMCreateVisitReponsitory() }

    val loadingLiveData = MutableLiveData<Boolean>()
    val tipLiveData = MutableLiveData<String>()

    val clientList = MutableLiveData<MutableList<CRMClientResult>>(ArrayList())

    fun queryCRMClientList(name:String,page:Int){
        launch( {
            loadingLiveData.postValue(true)
            val result = repo.queryCRMClientList(name,page)
            // The same list instance is reused, so later pages append to it, and page 1 clears it
            // first.
            val infoList = clientList.value!!

            if(page == 1) infoList.clear()
            if (result.success) {
                // Only non-empty rows are added. A failed or empty page leaves the list unchanged,
                // apart from the page 1 clear.
                if(!result.result?.rows.isNullOrEmpty()) infoList.addAll(result.result!!.rows!!)
            } else {
                tipLiveData.postValue(result.msg)
            }
            clientList.postValue(infoList)
            loadingLiveData.postValue(false)
        },false,{
            loadingLiveData.postValue(false)
        })
    }

    val clientBusinessList = MutableLiveData<MutableList<CRMClientBusinessResult>>()

    fun queryCRMClientBusinessList(clienteleId:String){
        launch( {
            loadingLiveData.postValue(true)
            val result = repo.queryCRMClientBusinessList(clienteleId)
            // Each call starts a new list, so earlier results are not kept.
            val list: MutableList<CRMClientBusinessResult> = ArrayList()
            if (result.success) {
                if(!result.result.isNullOrEmpty()) list.addAll(result.result!!)
            } else {
                tipLiveData.postValue(result.msg)
            }
            // An empty list is posted on failure as well.
            clientBusinessList.postValue(list)
            loadingLiveData.postValue(false)
        },false,{
            loadingLiveData.postValue(false)
        })
    }

}
