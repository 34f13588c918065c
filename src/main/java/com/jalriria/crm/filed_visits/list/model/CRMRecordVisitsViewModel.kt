/*
 * Loads visit records page by page from the repository inside launch and publishes them through
 * visitsListData. A request for page 1 empties the held list before rows are added, so later pages
 * accumulate onto the same list. loadingLiveData is set true before each request and false after
 * it, and tipLiveData receives the message of an unsuccessful result. The onError handler only
 * clears the loading flag.
 */
package com.jalriria.crm.filed_visits.list.model

import androidx.lifecycle.MutableLiveData

import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult
import com.jalriria.crm.filed_visits.list.repository.CRMVisitsReponsitory
import com.jalriria.library_base.base.kt.BaseViewModel

class CRMRecordVisitsViewModel: BaseViewModel() {
    private val repo : CRMVisitsReponsitory by lazy { CRMVisitsReponsitory() }
    val loadingLiveData = MutableLiveData<Boolean>()
    //报错提示
    val tipLiveData = MutableLiveData<String>()
    //列表数据
    var visitsListData  = MutableLiveData<MutableList<CRMVisitResult>>(ArrayList())

    /**
     * 拜访记录列表查询
     */
    fun queryVisitsList(type:String, fieldworkVisitType:List<Any?>, empIds:List<String>, createDate:String, page:Int) {
        launch({
            loadingLiveData.postValue(true)
            val result = repo.queryCRMRecordVisitsList(type,fieldworkVisitType,empIds,createDate,page)
            // This edits the list already held in visitsListData instead of a copy. For example,
            // requesting page 1 and then page 2 leaves page 2's rows appended after page 1's rows.
            val list : MutableList<CRMVisitResult> = visitsListData.value!!
            if (page==1){
                list.clear()
            }
            if (result.success){
                result.result ?.rows?.let {
                    if (it.isNotEmpty()) list.addAll(it)
                }
            }else{
                tipLiveData.postValue(result.msg)
            }

            // The same list object is posted back after its contents change in place.
            visitsListData.postValue(list)
            loadingLiveData.postValue(false)

        }, onError = {
            loadingLiveData.postValue(false)
        })
    }
}
