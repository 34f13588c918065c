/*
 * Fetches, deletes and submits one record by id through RecordRepository, and each action
 * publishes to its own LiveData. The detail call publishes the bean from the repository response's
 * result. Delete and submit publish the id they acted on, and only after the repository call has
 * returned inside the launched block.
 */
package com.jalriria.jt.center.operate.record_manager.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.center.operate.record_manager.repository.RecordDetailBean
import com.jalriria.jt.center.operate.record_manager.repository.RecordRepository
import com.jalriria.library_base.base.kt.BaseViewModel

/**
 * One loading flag covers detail, delete and submit; each call sets it before launching and clears
 * it in onComplete.
 */
class RecordDetailViewModel : BaseViewModel() {
    private val repo = RecordRepository()
    val isLoading = MutableLiveData(false)

    val detailLiveData = MutableLiveData<RecordDetailBean>()
    /**
     * Carries the id rather than a response, so an observer learns which record was acted on; no
     * value is set if repo.deleteRecord throws, because the assignment comes after that call.
     */
    val deleteRecordLiveData = MutableLiveData<String>()
    val submitRecordLiveData = MutableLiveData<String>()

    fun fetchRecordDetail(id: String) {
        isLoading.value = true
        launch(
            block = {
                val bean = repo.getRecordDetail(id).result
                detailLiveData.value = bean
            },
            onComplete = {
                isLoading.value = false
            }
        )
    }

    fun deleteRecord(id: String) {
        isLoading.value = true
        launch(
            block = {
                repo.deleteRecord(id)
                deleteRecordLiveData.value = id
            },
            onComplete = {
                isLoading.value = false
            }
        )
    }

    fun submitRecord(id: String) {
        isLoading.value = true
        launch(
            block = {
                repo.submitRecord(id)
                submitRecordLiveData.value = id
            },
            onComplete = {
                isLoading.value = false
            }
        )
    }

}
