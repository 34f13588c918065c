/*
 * Fetches one page of submitters, filtered by a search name, and publishes it through
 * employeeListData. loadingLiveData is set true before the request and false after it, and
 * tipLiveData receives the message of an unsuccessful result.
 */
package com.jalriria.crm.filed_visits.list.model

import androidx.lifecycle.MutableLiveData

import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitPersonResult
import com.jalriria.crm.filed_visits.list.repository.CRMVisitsReponsitory
import com.jalriria.library_base.base.kt.BaseViewModel

class CRMSubmitUserViewModel: BaseViewModel() {
    private val repo : CRMVisitsReponsitory by lazy { CRMVisitsReponsitory() }
    val loadingLiveData = MutableLiveData<Boolean>()
    //报错提示
    val tipLiveData = MutableLiveData<String>()
    //列表数据
    var employeeListData = MutableLiveData<List<CRMVisitPersonResult>>(ArrayList())

    /**
     * 拜访提交人列表查询
     */
    fun queryCRMVisitsSubmitUserList(searchName: String, page:Int) {
        launch({
            loadingLiveData.postValue(true)
            val result = repo.queryCRMVisitsSubmitUserList(searchName,page)
            // A new list is built on each call, so each page replaces the one shown before instead
            // of being appended. A failed or empty result posts an empty list.
            val list : MutableList<CRMVisitPersonResult> = mutableListOf()
            if (result.success){
                result.result ?.rows?.let {
                    if (it.isNotEmpty()) list.addAll(it)
                }
            }else{
                tipLiveData.postValue(result.msg)
            }

            employeeListData.postValue(list)
            loadingLiveData.postValue(false)

        }, onError = {
            loadingLiveData.postValue(false)
        })
    }
}
