/*
 * Fetches tab counts from the record repository inside the base view model's launch block and
 * publishes the result through countLiveData for observers.
 */
package com.jalriria.jt.center.operate.record_manager.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.center.operate.record_manager.repository.RecordRepository
import com.jalriria.jt.center.operate.record_manager.repository.RecordTabCountResult
import com.jalriria.library_base.base.kt.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecordManagerViewModel : BaseViewModel() {
    private val repo = RecordRepository()
    val countLiveData = MutableLiveData<RecordTabCountResult>()
    fun fetchRecordTabCount() {
        launch({
            val data = repo.getRecordTabCount().result
            // LiveData's value setter must run on the main thread, so the assignment switches
            // there before observers see the data.
            withContext(Dispatchers.Main) {
                countLiveData.value = data
            }
        })
    }
}
