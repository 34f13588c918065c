/*
 * Runs time-card requests through ClockRepository inside the base class's launch helper and
 * reports each outcome only by posting to MutableLiveData fields. Work-clock queries, photo
 * uploads, clock submissions and daily records each post to their own result field. tipLiveData,
 * onErrorLiveData, onNetErrorLiveData and completedLiveData are shared by several requests, so a
 * value on them does not say which call produced it. Uploaded photos are sent to one of three URL
 * fields by a slot index.
 */
package com.jalriria.page.timecard.model

import androidx.lifecycle.MutableLiveData

import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.page.timecard.model.entity.DailyClockResult
import com.jalriria.page.timecard.model.entity.WorkClockNewResult
import com.jalriria.page.timecard.model.entity.WorkClockResult
import com.jalriria.page.timecard.repo.ClockRepository

import java.io.File

class ViewModelTimeCard : BaseViewModel() {
    /**
     * One repository instance serves every request this view model launches.
     */
    private val repo = ClockRepository()

    /**
     * Carries user-facing messages from both the upload and clock paths.
     */
    val tipLiveData = MutableLiveData<String>()
    val onErrorLiveData = MutableLiveData<Boolean>()
    val onNetErrorLiveData = MutableLiveData<Boolean>()
    val completedLiveData = MutableLiveData<Boolean>()
    val workClockLiveData = MutableLiveData<WorkClockResult>()
    val workClockNewLiveData = MutableLiveData<WorkClockNewResult>()
    val picUrlLiveData1 = MutableLiveData<String>()
    val picUrlLiveData2 = MutableLiveData<String>()
    val picUrlLiveData3 = MutableLiveData<String>()

    val clockLiveData = MutableLiveData<Boolean>()
    val dailyClockLiveData = MutableLiveData<DailyClockResult>()
    /**
     * A null result is still posted, so observers receive null in place of the previous work-clock
     * value.
     */
    fun requestWorkClock() {
        launch({
            val result = repo.requestWorkClock().result
            if (result != null) {
                workClockLiveData.postValue(result)
            } else {
                workClockLiveData.postValue(null)
            }
        }, onError = {
            onErrorLiveData.postValue(true)
        }, onFailure = {
            onNetErrorLiveData.postValue(true)
        })
    }

    /**
     * attDate is handed to the repository unchanged; a null result is posted the same way as in
     * requestWorkClock.
     */
    fun requestNewWorkClock(attDate: String) {
        launch({
            val result = repo.requestNewWorkClock(attDate).result
            if (result != null) {
                workClockNewLiveData.postValue(result)
            } else {
                workClockNewLiveData.postValue(null)
            }
        }, onError = {
            onErrorLiveData.postValue(true)
        }, onFailure = {
            onNetErrorLiveData.postValue(true)
        })
    }

    /**
     * 上传图片
     */
    fun uploadPic(image: File, position: Int) {
        // Positions 0, 1 and 2 map to picUrlLiveData1, 2 and 3; any other position posts to no URL
        // field, although the failure tip is still posted.
        launch({
            val result = repo.upLoadPic(image).result
            if (result == null) {
                tipLiveData.postValue("图片上传失败，请重新拍摄")
                when (position) {
                    0 -> {
                        picUrlLiveData1.postValue("")
                    }

                    1 -> {
                        picUrlLiveData2.postValue("")
                    }

                    2 -> {
                        picUrlLiveData3.postValue("")
                    }
                }
            } else {
                val resourcesId = result.resourcesId
                // A response whose resourcesId is null or empty is handled the same way as a
                // missing result: the tip is posted and the slot is set to an empty string.
                if (resourcesId.isNullOrEmpty()) {
                    tipLiveData.postValue("图片上传失败，请重新拍摄")
                    when (position) {
                        0 -> {
                            picUrlLiveData1.postValue("")
                        }

                        1 -> {
                            picUrlLiveData2.postValue("")
                        }

                        2 -> {
                            picUrlLiveData3.postValue("")
                        }
                    }
                } else {
                    when (position) {
                        0 -> {
                            picUrlLiveData1.postValue(resourcesId)
                        }

                        1 -> {
                            picUrlLiveData2.postValue(resourcesId)
                        }

                        2 -> {
                            picUrlLiveData3.postValue(resourcesId)
                        }
                    }
                }
            }
        }, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            tipLiveData.postValue("图片上传失败，请重新拍摄")
            when (position) {
                // The exception path resets the same slot as the null-response paths, so all three
                // failure routes leave that field holding an empty string.
                0 -> {
                    picUrlLiveData1.postValue("")
                }

                1 -> {
                    picUrlLiveData2.postValue("")
                }

                2 -> {
                    picUrlLiveData3.postValue("")
                }
            }
        })
    }

    /**
     * attDate is nullable with an empty-string default and is forwarded as given.
     */
    fun clock(
        remark: String,
        longitude: String,
        latitude: String,
        address: String,
        picUrl: String,
        attAddressType: String,
        attDate: String? = ""
    ) {
        launch({
            val clockResult = repo.clock(remark, longitude, latitude, address, picUrl, attAddressType, attDate)
            // Only a result of exactly true counts as success; false or null goes to the failure
            // branch.
            if (clockResult.result == true) {
                clockLiveData.postValue(true)
            } else {
                // The server message is shown when it is non-empty; otherwise the fixed fallback
                // text is posted.
                tipLiveData.postValue(clockResult.msg.ifEmpty { "打卡失败,请联系技术支持" })
                clockLiveData.postValue(false)
            }
        }, onComplete = {
            completedLiveData.postValue(true)
        }, onError = {
            clockLiveData.postValue(false)
        })
    }

    /**
     * A null result posts nothing, so dailyClockLiveData keeps whatever value it held before.
     */
    fun requestDailyClockData(currentDate: String, nextDate: String) {
         launch({
             val result = repo.requestDailyClockData(currentDate, nextDate).result
             if (result != null) {
                 dailyClockLiveData.postValue(result)
             }
         }, onComplete = {
             completedLiveData.postValue(true)
         }, onError = {
             onErrorLiveData.postValue(true)
             completedLiveData.postValue(true)
         }, onFailure = {
             onNetErrorLiveData.postValue(true)
         })
    }
}
