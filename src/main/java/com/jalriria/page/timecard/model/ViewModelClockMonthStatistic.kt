/*
 * Loads a month's clock statistics for a date range through ClockRepository inside
 * BaseViewModel.launch, publishing a loading flag and the result through two LiveData fields that
 * views observe.
 */
package com.jalriria.page.timecard.model

import androidx.lifecycle.MutableLiveData

import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.page.timecard.model.entity.MonthClockStatisticResult
import com.jalriria.page.timecard.repo.ClockRepository

class ViewModelClockMonthStatistic : BaseViewModel() {

    private val repo = ClockRepository()

    val loadingLiveData = MutableLiveData<Boolean>()

    val monthStatisticLiveData = MutableLiveData<MonthClockStatisticResult>()

    fun requestMonthClockStatisticData(startDate: String, endDate: String) {

        launch({

            loadingLiveData.postValue(true)

            val result = repo.requestMonthClockStatisticData(startDate, endDate)

            // Only a zero code with a non-null payload is posted, so any other response leaves
            // monthStatisticLiveData unchanged.
            if (result.code == 0 && result.result != null) {
                monthStatisticLiveData.postValue(result.result)
            }

        }, false, {
            // Both trailing callbacks passed to launch reset the loading flag, so it goes false
            // whichever of them runs.
            loadingLiveData.postValue(false)
        }, {
            loadingLiveData.postValue(false)
        })

    }

}
