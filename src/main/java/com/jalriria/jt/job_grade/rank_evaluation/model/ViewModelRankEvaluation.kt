/*
 * Loads one page of rank evaluations, 20 rows per page, with the page query nested under
 * "hrEvaluationQueryBean" together with the api name. A successful response with rows goes to
 * rankListLiveData, and any other answer sends the server msg to emptyLiveData. Transport failures
 * post only the error type to errorLiveData.
 */
package com.jalriria.jt.job_grade.rank_evaluation.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.RankEvaluationListResult
import com.jalriria.jt.job_grade.rank_evaluation.repository.RankEvaluationApiService
import com.jalriria.library_base.base.BaseCallback
import com.jalriria.library_base.base.BaseViewModel
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.RetrofitManage

class ViewModelRankEvaluation(application: Application) :
    BaseViewModel(application) {
    var errorLiveData: MutableLiveData<Int> = MutableLiveData()
    var completedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var emptyLiveData: MutableLiveData<String> = MutableLiveData()
    var rankListLiveData: MutableLiveData<RankEvaluationListResult> = MutableLiveData()

    /**
     * 获取职级评定列表
     */
    fun requestRankEvaluation(page: Int) {
        //入参
        val map: MutableMap<String, Any> = HashMap()
        val map2: MutableMap<String, Any> = HashMap()
        map2["page"] = page//页码
        // The page size is fixed here, so a caller paging through results gets at most 20 rows per
        // call.
        map2["size"] = 20//每页返回数据条数
        map2["api"] = "jt.itoc.getEvaluationPageList"
        map["hrEvaluationQueryBean"] = map2

        RetrofitManage.getInstance().getApiService(
            RankEvaluationApiService::class.java, HostUrlConfig.getBaseUrl()
        ).requestRankEvaluation(map).enqueue(object : BaseCallback<RankEvaluationListResult>() {
            override fun onSuccess(code: Int, msg: String?, obj: RankEvaluationListResult?) {
                completedLiveData.postValue(true)
                // A page with null or empty rows is reported through emptyLiveData rather than as
                // an empty list, which lets the caller detect the end of the data.
                if (code == 0 && obj != null && !obj.rows.isNullOrEmpty()) {
                    rankListLiveData.postValue(obj)
                } else {
                    emptyLiveData.postValue(msg)
                }
            }

            override fun onError(errorType: Int) {
                // On this path only errorLiveData is posted, and completedLiveData is left as it
                // was.
                errorLiveData.postValue(errorType)
            }
        })
    }

}
