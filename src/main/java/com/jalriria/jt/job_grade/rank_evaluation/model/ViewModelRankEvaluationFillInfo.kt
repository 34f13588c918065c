/*
 * Backs the rank evaluation fill-in form with four independent requests: departments, posts
 * (optionally for one department), education levels, and the existing fill info. The three lookups
 * use BaseCallback2 and post a list only when code is 0 and the list is non-empty. Every other
 * answer, including errors, is dropped, so their observers only ever receive usable lists and keep
 * the previous value otherwise. requestFillInfo uses BaseCallback and reports through
 * completedLiveData, emptyLiveData and errorLiveData as the list screen does. The department and
 * post lookups go through ProjectEvaluationApiService, and the rest go through
 * RankEvaluationApiService.
 */
package com.jalriria.jt.job_grade.rank_evaluation.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.job_grade.project_evaluation.model.bean.DepartmentListResult
import com.jalriria.jt.job_grade.project_evaluation.model.bean.PostListResult
import com.jalriria.jt.job_grade.project_evaluation.repository.ProjectEvaluationApiService
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.EducationListResult
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.RankEvaluationFillInfoResult
import com.jalriria.jt.job_grade.rank_evaluation.repository.RankEvaluationApiService
import com.jalriria.library_base.base.BaseCallback
import com.jalriria.library_base.base.BaseCallback2
import com.jalriria.library_base.base.BaseViewModel
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.RetrofitManage
import com.jalriria.library_base.utils.SPUtils

class ViewModelRankEvaluationFillInfo(application: Application) : BaseViewModel(application) {
    var errorLiveData: MutableLiveData<Int> = MutableLiveData()
    var completedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var emptyLiveData: MutableLiveData<String> = MutableLiveData()
    var departmentLiveData: MutableLiveData<List<DepartmentListResult>> = MutableLiveData()
    var postLiveData: MutableLiveData<List<PostListResult>> = MutableLiveData()
    var educationLiveData: MutableLiveData<List<EducationListResult>> = MutableLiveData()
    var fillInfoLiveData: MutableLiveData<RankEvaluationFillInfoResult> = MutableLiveData()

    /**
     * 获取所属部门信息
     */
    fun requestDepartment() {
        //入参
        val map: MutableMap<String, Any> = HashMap()
        map["departname"] = ""//部门名称
        map["api"] = "jt.base.common.depart.getFlatlist"
        map["isCurrentCompany"] = ""//是否为本公司
        // The token is read from SPUtils under "token_casual", defaulting to an empty string. It
        // is placed in the body only for this request.
        val token = SPUtils.getString("token_casual", "")
        map["token"] = token//Token

        RetrofitManage.getInstance().getApiService(
            ProjectEvaluationApiService::class.java, HostUrlConfig.getBaseUrl()
        ).requestDepartment(map).enqueue(object : BaseCallback2<List<DepartmentListResult>>() {
            override fun onSuccess(code: Int, msg: String?, obj: List<DepartmentListResult>?) {
                // A failed or empty answer posts nothing, so a form observing departmentLiveData
                // simply keeps its previous list.
                if (code == 0 && obj != null && obj.isNotEmpty()) {
                    departmentLiveData.postValue(obj)
                }
            }

            // Errors are ignored, and no LiveData is posted on this path.
            override fun onError(errorMsg: String?) {}
        })
    }

    /**
     * 获取所属岗位信息
     */
    fun requestPost(departmentId: String) {
        //入参
        val map: MutableMap<String, Any> = HashMap()
        val map2: MutableMap<String, Any> = HashMap()
        // With an empty departmentId the body is sent with no "hrSetPostQueryBean" entry at all,
        // rather than an empty filter.
        if (departmentId.isNotEmpty()) {
            map2["departmentId"] = departmentId//部门ID
            map["hrSetPostQueryBean"] = map2
        }

        RetrofitManage.getInstance().getApiService(
            ProjectEvaluationApiService::class.java, HostUrlConfig.getBaseUrl()
        ).requestPost(map).enqueue(object : BaseCallback2<List<PostListResult>>() {
            override fun onSuccess(code: Int, msg: String?, obj: List<PostListResult>?) {
                if (code == 0 && obj != null && obj.isNotEmpty()) {
                    postLiveData.postValue(obj)
                }
            }

            // Errors are ignored here too.
            override fun onError(errorMsg: String?) {}
        })
    }

    /**
     * 获取学历信息
     */
    fun requestEducationInfo() {
        RetrofitManage.getInstance().getApiService(
            RankEvaluationApiService::class.java, HostUrlConfig.getBaseUrl()
        ).requestEducationInfo().enqueue(object : BaseCallback2<List<EducationListResult>>() {
            override fun onSuccess(code: Int, msg: String?, obj: List<EducationListResult>?) {
                if (code == 0 && obj != null && obj.isNotEmpty()) {
                    educationLiveData.postValue(obj)
                }
            }

            // Errors are ignored, and educationLiveData keeps its previous value.
            override fun onError(errorMsg: String?) {}
        })
    }

    /**
     * 获取职级评定填写信息
     */
    fun requestFillInfo(id: String) {
        //入参
        val map: MutableMap<String, Any> = HashMap()
        val map2: MutableMap<String, Any> = HashMap()
        map2["id"] = id
        // The id is nested under "hrSetPostQueryBean", the same key requestPost uses for its
        // department filter.
        map["hrSetPostQueryBean"] = map2

        RetrofitManage.getInstance().getApiService(
            RankEvaluationApiService::class.java, HostUrlConfig.getBaseUrl()
        ).requestRankEvaluationFillInfo(map)
            .enqueue(object : BaseCallback<RankEvaluationFillInfoResult>() {
                override fun onSuccess(code: Int, msg: String?, obj: RankEvaluationFillInfoResult?) {
                    completedLiveData.postValue(true)
                    // Fill info counts as present only when rows is non-empty; otherwise the
                    // server msg goes to emptyLiveData.
                    if (code == 0 && obj != null && !obj.rows.isNullOrEmpty()) {
                        fillInfoLiveData.postValue(obj)
                    } else {
                        emptyLiveData.postValue(msg)
                    }
                }

                override fun onError(errorType: Int) {
                    // As on the list screen, a transport failure posts only the error type, not
                    // completedLiveData.
                    errorLiveData.postValue(errorType)
                }
            })
    }
}
