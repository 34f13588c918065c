/*
 * Fetches the clock explanation for one id and publishes it on clockLiveData. Both callbacks
 * passed to launch post true to completedLiveData, so observers can end a waiting state whichever
 * callback runs.
 */
package com.jalriria.page.timecard.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.page.timecard.model.entity.ClockExplainResult
import com.jalriria.page.timecard.repo.ClockRepository

class ViewModelClockExplain : BaseViewModel() {
    private val repo: ClockRepository = ClockRepository()

    val clockLiveData = MutableLiveData<ClockExplainResult>()
    val tipLiveData = MutableLiveData<String>()
    val completedLiveData = MutableLiveData<Boolean>()

    fun clockExplain(id: String) {
        launch({
            // A null result posts nothing to clockLiveData.
            repo.clockExplain(id).result?.let {
                clockLiveData.postValue(it)
            }
        }, false, {
            completedLiveData.postValue(true)
        }, {
            completedLiveData.postValue(true)
        })
    }
}
