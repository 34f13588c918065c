/*
 * Loads the demand list and the demand handling status through DemandRepository inside
 * BaseViewModel.launch. It exposes the results and outcomes as LiveData for a screen to observe.
 * Values are sent with postValue from inside the launched block. The list request also reports
 * completion, network failure and other failure through separate Boolean flags. The status request
 * passes no failure handler and posts nothing when the result is null or empty.
 */
package com.jalriria.jt.mine.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.mine.model.entity.DemandHandleStatusResult
import com.jalriria.jt.mine.model.entity.DemandListResult
import com.jalriria.jt.mine.repository.DemandRepository
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.http.net.ext.Error

class ViewModelDemandList : BaseViewModel() {
    private val repo = DemandRepository()
    /**
     * These flags are only ever posted true, so an observer reacts to each post rather than to a
     * change of value.
     */
    val onErrorLiveData = MutableLiveData<Boolean>()
    val onNetErrorLiveData = MutableLiveData<Boolean>()
    val onCompletedLiveData = MutableLiveData<Boolean>()

    /**
     * Nullable so that a missing page can be posted as null.
     */
    val demandListLiveData = MutableLiveData<DemandListResult?>()
    val demandHandleStatusLiveData = MutableLiveData<List<DemandHandleStatusResult>>()

    /**
     * 请求需求列表
     */
    fun requestDemandList(pageNum: Int) {
        launch({
            val baseResp: BaseResult<DemandListResult> = repo.requestDemandList(pageNum)
            // A null result posts null rather than skipping, so observers learn that the page did
            // not come.
            baseResp.result?.let {
                demandListLiveData.postValue(baseResp.result)
            } ?: run {
                demandListLiveData.postValue(null)
            }
        }, onComplete = {
            onCompletedLiveData.postValue(true)
        }, onFailure = {
            // A network failure (code 1002) shows the network page, any other error the server one.
            if (it == Error.NETWORK_ERROR.code) onNetErrorLiveData.postValue(true) else onErrorLiveData.postValue(true)
        })
    }

    /**
     * 我的需求状态处理情况
     */
    fun requestDemandHandleStatus() {
        launch({
            val baseResp: BaseResult<List<DemandHandleStatusResult>> = repo.requestDemandHandleStatus()
            baseResp.result?.let {
                // A null or empty status list is dropped. Observers keep the previous value and
                // get no signal.
                if (it.isNotEmpty()) {
                    demandHandleStatusLiveData.postValue(baseResp.result)
                }
            }
        })
    }
}
