/*
 * Loads the detail of one rank evaluation and deletes one, both through RankEvaluationApiService
 * on the base URL with a body of just the id. Each request runs asynchronously and reports back
 * only through LiveData via postValue, so callbacks may arrive off the main thread. Every outcome
 * first posts true to completedLiveData, then either the result LiveData or emptyLiveData with the
 * server message or a fixed server-error text. completedLiveData and emptyLiveData are shared by
 * both requests, so an observer cannot tell which call a message belongs to.
 */
package com.jalriria.jt.job_grade.rank_evaluation.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.RankEvaluationDetailResult
import com.jalriria.jt.job_grade.rank_evaluation.repository.RankEvaluationApiService
import com.jalriria.library_base.base.BaseCallback
import com.jalriria.library_base.base.BaseViewModel
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.RetrofitManage

class ViewModelEvaluationDetail(application: Application) :
    BaseViewModel(application) {
    /**
     * Posted true on success and on error alike, so observers can end a loading state whatever the
     * result.
     */
    var completedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var emptyLiveData: MutableLiveData<String> = MutableLiveData()
    var rankDetailLiveData: MutableLiveData<RankEvaluationDetailResult> = MutableLiveData()
    var deleteEvaluationLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 获取职级评定详情
     */
    fun requestRankEvaluationDetail(id: String) {
        //入参
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = id//ID,详情页参数

        RetrofitManage.getInstance().getApiService(
            RankEvaluationApiService::class.java, HostUrlConfig.getBaseUrl()
        ).requestRankEvaluationDetail(map).enqueue(object : BaseCallback<RankEvaluationDetailResult>() {
            override fun onSuccess(code: Int, msg: String?, obj: RankEvaluationDetailResult?) {
                completedLiveData.postValue(true)
                // A non-zero code, or code 0 with no body, is reported as empty using the server's
                // msg, which may be null.
                if (code == 0 && obj != null) {
                    rankDetailLiveData.postValue(obj)
                    return
                }
                emptyLiveData.postValue(msg)
            }

            override fun onError(errorType: Int) {
                completedLiveData.postValue(true)
                // errorType is discarded, and every transport failure shows the same fixed
                // message.
                emptyLiveData.postValue("服务端异常")
            }
        })

    }

    /**
     * 删除职级评定
     */
    fun requestDeleteEvaluation(id: String) {
        //入参
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = id//ID,详情页参数

        RetrofitManage.getInstance().getApiService(
            RankEvaluationApiService::class.java, HostUrlConfig.getBaseUrl()
        ).requestDeleteEvaluation(map).enqueue(object : BaseCallback<Boolean>() {
            override fun onSuccess(code: Int, msg: String?, obj: Boolean?) {
                completedLiveData.postValue(true)
                // The deletion counts as done only when the body is exactly true; false or null
                // goes to emptyLiveData with msg.
                if (code == 0 && obj != null && obj == true) {
                    deleteEvaluationLiveData.postValue(obj)
                    return
                }
                emptyLiveData.postValue(msg)
            }

            override fun onError(errorType: Int) {
                completedLiveData.postValue(true)
                emptyLiveData.postValue("服务端异常")
            }
        })

    }
}
