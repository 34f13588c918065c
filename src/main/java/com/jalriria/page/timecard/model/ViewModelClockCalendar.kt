/*
 * Loads one day's clock records and a date range's clock statistics from ClockRepository and
 * exposes them to observers through LiveData. Both requests run through BaseViewModel.launch and
 * share loadingLivedata. They post with postValue, which hands values to observers on the main
 * thread. The daily request reports failure on errLiveData, while the monthly request uses its own
 * monthStatisticLiveDataException flag.
 */
package com.jalriria.page.timecard.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.page.timecard.model.entity.DailyClockResult
import com.jalriria.page.timecard.model.entity.MonthClockStatisticResult
import com.jalriria.page.timecard.repo.ClockRepository

class ViewModelClockCalendar : BaseViewModel() {
    private val repo: ClockRepository = ClockRepository()

    val loadingLivedata = MutableLiveData<Boolean>()
    val errLiveData = MutableLiveData<Boolean>()

    val dailyClockLiveData = MutableLiveData<DailyClockResult>()
    val monthStatisticLiveData = MutableLiveData<MonthClockStatisticResult>()
    val monthStatisticLiveDataException = MutableLiveData<Boolean>()

    fun requestDailyClockData(currentDate: String, nextDate: String) {
        launch({
            loadingLivedata.postValue(true)

            // errLiveData is reset to false only when a non-null result arrives. A null result
            // posts nothing, so the earlier data and error flag remain.
            repo.requestDailyClockData(currentDate, nextDate).result?.let {
                errLiveData.postValue(false)
                dailyClockLiveData.postValue(it)
            }
        }, false, {
            loadingLivedata.postValue(false)
        }, {
            loadingLivedata.postValue(false)
            errLiveData.postValue(true)
        })
    }


    fun requestMonthClockStatisticData(startDate: String, endDate: String) {
        launch({
            loadingLivedata.postValue(true)

            val result: BaseResult<MonthClockStatisticResult> =
                repo.requestMonthClockStatisticData(startDate, endDate)
            val stat: MonthClockStatisticResult? = result.result
            // Statistics are published only when code is 0 and the result is non-null. Any other
            // code is dropped without posting an error flag.
            if (result.code == 0 && stat != null)
                monthStatisticLiveData.postValue(stat)
        }, false, {
            loadingLivedata.postValue(false)
        }, {
            loadingLivedata.postValue(false)
            monthStatisticLiveDataException.postValue(true)
        })
    }

}
