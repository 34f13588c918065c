/*
 * Loads one page of records through RecordRepository and reports it to the view, tagged with the
 * page number that was requested.
 */
package com.jalriria.jt.center.operate.record_manager.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.center.operate.record_manager.repository.PageResult
import com.jalriria.jt.center.operate.record_manager.repository.RecordListParams
import com.jalriria.jt.center.operate.record_manager.repository.RecordListSimpleBean
import com.jalriria.jt.center.operate.record_manager.repository.RecordRepository
import com.jalriria.library_base.base.kt.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecordListViewModel : BaseViewModel() {
    private val repo = RecordRepository()
    val loadingLiveData = MutableLiveData(false)

    val listLiveData = MutableLiveData<Pair<Int, PageResult<RecordListSimpleBean>?>?>()
    /**
     * Success sets the list pair and clears this to null; failure sets this to the page and the
     * Int handed to onFailure and sets the list to null, so at most one of the two carries data at
     * a time.
     */
    val listErrorLiveData = MutableLiveData<Pair<Int, Int>?>()


    fun fetchRecordList(params: RecordListParams) {
        loadingLiveData.value = true
        launch(
            block = {
                val result = repo.getRecordList(params).result
                // LiveData values are set on the main thread
                withContext(Dispatchers.Main) {
                    // The page is taken from params, not from the response, and the second slot
                    // may hold null when the response's result is null.
                    listLiveData.value = Pair(params.page, result)
                    listErrorLiveData.value = null
                }
            },
            onComplete = {
                loadingLiveData.value = false
            },
            onFailure = {
                listLiveData.value = null
                listErrorLiveData.value = Pair(params.page, it)
            }
        )

    }
}
