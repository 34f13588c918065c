/*
 * Runs three network requests for a rank evaluation screen and posts their outcomes to LiveData
 * fields the UI observes: test items for a post, score counts for a post and score, and submitting
 * an evaluation. Each request method builds its parameters, gets a service from RetrofitManage
 * using the base URL from HostUrlConfig, and enqueues the call with a BaseCallback. All three
 * callbacks share the completed, empty and error fields, so those fields alone don't show which
 * request produced a value.
 */
package com.jalriria.jt.job_grade.rank_evaluation.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.jalriria.jt.job_grade.rank_evaluation.model.bean.RankAddEvaluationRequest
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.RankEvaluationScoreCount
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.RankEvaluationTestResult
import com.jalriria.jt.job_grade.rank_evaluation.repository.RankEvaluationApiService
import com.jalriria.library_base.base.BaseCallback
import com.jalriria.library_base.base.BaseViewModel
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.RetrofitManage

class ViewModelRankEvaluationTest(application: Application) : BaseViewModel(application) {

    /**
     * 完成
     */
    @JvmField
    var completedLiveData = MutableLiveData<Boolean>()

    /**
     * 数据为空
     */
    @JvmField
    var emptyLiveData = MutableLiveData<String>()

    /**
     * 请求错误类型
     */
    @JvmField
    var errorLiveData = MutableLiveData<Int>()

    /**
     * 测试数据
     */
    @JvmField
    var rankTestLiveData: MutableLiveData<List<RankEvaluationTestResult>> = MutableLiveData()

    /**
     * 分数人数数据
     */
    @JvmField
    var scoreCountLiveData: MutableLiveData<List<RankEvaluationScoreCount>> = MutableLiveData()

    /**
     * 添加评测结果详情
     */
    @JvmField
    var addEvaluationLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * 请求评测测试数据
     */
    fun requestRankEvaluationTest(postId: String) {
        // The post id sits one level down, so postId "p1" gives the parameter map
        // {"hrSetPostDutyListDto": {"postId": "p1"}}.
        val requestParams = hashMapOf<String, Any>()
        val subParams = hashMapOf<String, Any>()
        subParams["postId"] = postId
        requestParams["hrSetPostDutyListDto"] = subParams
        val call =
            RetrofitManage.getInstance().getApiService(RankEvaluationApiService::class.java, HostUrlConfig.getBaseUrl())
                .requestTestResult(requestParams)

        call.enqueue(object : BaseCallback<List<RankEvaluationTestResult>>() {
            override fun onSuccess(code: Int, msg: String?, obj: List<RankEvaluationTestResult>?) {
                // Completion is posted on every onSuccess before the code is checked, so it fires
                // for empty results too; onError does not post it.
                completedLiveData.postValue(true)
                // A nonzero code, a null list or an empty list all go to emptyLiveData with the
                // server message, which may be null.
                if (code == 0 && obj != null && obj.isNotEmpty()) {
                    rankTestLiveData.postValue(obj)
                } else {
                    emptyLiveData.postValue(msg)
                }
            }

            // Only the error type is posted here, so observers of completedLiveData get no signal
            // when a call fails.
            override fun onError(errorType: Int) {
                errorLiveData.postValue(errorType)
            }
        })
    }

    fun requestRankEvaluationScoreCount(postId: String, score: Int) {
        // Unlike the test request, these parameters are flat: postId "p1" and score 80 give
        // {"postId": "p1", "score": 80}.
        val requestParams = hashMapOf<String, Any>()
        requestParams["postId"] = postId
        requestParams["score"] = score
        val call =
            RetrofitManage.getInstance().getApiService(RankEvaluationApiService::class.java, HostUrlConfig.getBaseUrl())
                .requestScoreCount(requestParams)
        call.enqueue(object : BaseCallback<List<RankEvaluationScoreCount>>() {
            override fun onSuccess(code: Int, msg: String?, obj: List<RankEvaluationScoreCount>?) {
                completedLiveData.postValue(true)
                if (code == 0 && obj != null && obj.isNotEmpty()) {
                    scoreCountLiveData.postValue(obj)
                } else {
                    emptyLiveData.postValue(msg)
                }
            }

            override fun onError(errorType: Int) {
                errorLiveData.postValue(errorType)
            }
        })
    }

    /**
     * The request object goes to the service as given; nothing here checks its fields.
     */
    fun requestAddEvaluation(request: RankAddEvaluationRequest) {
        val call =
            RetrofitManage.getInstance().getApiService(RankEvaluationApiService::class.java, HostUrlConfig.getBaseUrl())
                .requestAddEvaluation(request)
        call.enqueue(object : BaseCallback<String>() {
            override fun onSuccess(code: Int, msg: String?, obj: String?) {
                completedLiveData.postValue(true)
                // An empty result string counts as no data and goes to emptyLiveData, the same as
                // an empty list in the requests above.
                if (code == 0 && obj != null && obj.isNotEmpty()) {
                    addEvaluationLiveData.postValue(obj)
                } else {
                    emptyLiveData.postValue(msg)
                }
            }

            override fun onError(errorType: Int) {
                errorLiveData.postValue(errorType)
            }
        })
    }
}
