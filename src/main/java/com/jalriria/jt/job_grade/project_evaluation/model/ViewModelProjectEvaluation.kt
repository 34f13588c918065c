/*
 * Builds request maps for three backend calls (a flat department list, posts filtered by one
 * department, and a paged post-duty list) and publishes each result to LiveData for the screen to
 * observe. Every call gets its service from RetrofitManage with the base URL from HostUrlConfig
 * and runs asynchronously through enqueue, so results arrive through postValue. The department and
 * post calls publish only non-empty lists with code 0 and otherwise stay silent. The paged call
 * always reports completion on success, then routes to data, empty or error LiveData.
 */
package com.jalriria.jt.job_grade.project_evaluation.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.job_grade.project_evaluation.model.bean.DepartmentListResult
import com.jalriria.jt.job_grade.project_evaluation.model.bean.PostListResult
import com.jalriria.jt.job_grade.project_evaluation.model.bean.ProjectEvaluationListResult
import com.jalriria.jt.job_grade.project_evaluation.repository.ProjectEvaluationApiService
import com.jalriria.library_base.base.BaseCallback
import com.jalriria.library_base.base.BaseCallback2
import com.jalriria.library_base.base.BaseViewModel
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.RetrofitManage
import com.jalriria.library_base.utils.SPUtils

class ViewModelProjectEvaluation(application: Application): BaseViewModel(application) {

    val departmentLiveData = MutableLiveData<List<DepartmentListResult>>()
    val postLiveData = MutableLiveData<List<PostListResult>>()
    val projectEvaluationLiveData = MutableLiveData<ProjectEvaluationListResult>()
    /**
     * Set to true on every success callback of requestProjectEvaluation, whatever the outcome, but
     * never from its onError.
     */
    val completedLiveData = MutableLiveData<Boolean>()
    /**
     * Carries the server's msg, which may be null, for both "no rows" and non-zero codes.
     */
    val emptyLiveData = MutableLiveData<String>()
    /**
     * Receives the errorType int that BaseCallback hands to onError for failed paged requests.
     */
    val errorLiveData = MutableLiveData<Int>()

    fun requestDepartment() {
        val mapBean: HashMap<String, Any?> = HashMap()
        mapBean["departname"] = ""
        mapBean["api"] = "jt.base.common.depart.getFlatlist"
        mapBean["isCurrentCompany"] = ""
        // The token is read again on each call, so a token saved after this view model was created
        // is still picked up.
        val token = SPUtils.getString(HostUrlConfig.USER_TOKEN_CASUAL, "")
        mapBean["token"] = token

        // 调用网络请求实现
        val apiService = RetrofitManage.getInstance().getApiService(
            ProjectEvaluationApiService::class.java, HostUrlConfig.getBaseUrl()
        )
        val call = apiService.requestDepartment(mapBean)
        call.enqueue(object : BaseCallback2<List<DepartmentListResult>>() {
            override fun onSuccess(
                code: Int, msg: String?, obj: List<DepartmentListResult>?
            ) {
                // A non-zero code, a null body or an empty list posts nothing, so observers keep
                // whatever list they had before.
                if (code == 0 && obj != null && obj.isNotEmpty()) {
                    departmentLiveData.postValue(obj)
                }
            }

            override fun onError(errorMsg: String?) {

            }
        })
    }

    fun requestPost(departmentId: String) {
        val mapBean: HashMap<String, Any?> = HashMap()
        val hrSetPostQueryBeanMap: HashMap<String, Any?> = HashMap()
        // An empty id leaves out the nested bean entirely; "" sends {}, while "12" sends
        // {hrSetPostQueryBean: {departmentId: "12"}}.
        if (departmentId.isNotEmpty()) {
            hrSetPostQueryBeanMap["departmentId"] = departmentId
            mapBean["hrSetPostQueryBean"] = hrSetPostQueryBeanMap
        }

        // 调用网络请求实现
        val apiService = RetrofitManage.getInstance().getApiService(
            ProjectEvaluationApiService::class.java, HostUrlConfig.getBaseUrl()
        )
        val call = apiService.requestPost(mapBean)
        call.enqueue(object : BaseCallback2<List<PostListResult>>() {
            override fun onSuccess(
                code: Int, msg: String?, obj: List<PostListResult>?
            ) {
                if (code == 0 && obj != null && obj.isNotEmpty()) {
                    postLiveData.postValue(obj)
                }
            }

            override fun onError(errorMsg: String?) {
            }
        })
    }

    /**
     * page is passed through unchanged, and the page size is fixed at 20 rows.
     */
    fun requestProjectEvaluation(departmentId: String, postId: String, page: Int) {
        val mapBean: HashMap<String, Any?> = HashMap()

        val hrSetPostDutyQueryBeanMap: HashMap<String, Any?> = HashMap()
        // Each filter is sent as a one-element list under the keys departmentIds and postId, and
        // an empty id omits its key.
        if (departmentId.isNotEmpty()) {
            val departmentIds: ArrayList<String> = ArrayList()
            departmentIds.add(element = departmentId)
            hrSetPostDutyQueryBeanMap["departmentIds"] = departmentIds
        }

        if (postId.isNotEmpty()) {
            val postIds: ArrayList<String> = ArrayList()
            postIds.add(element = postId)
            hrSetPostDutyQueryBeanMap["postId"] = postIds
        }
        hrSetPostDutyQueryBeanMap["page"] = page
        hrSetPostDutyQueryBeanMap["size"] = 20
        hrSetPostDutyQueryBeanMap["queryRankRange"] = true
        // Here the api name sits inside the nested bean, whereas requestDepartment puts it at the
        // top level of the map.
        hrSetPostDutyQueryBeanMap["api"] = "jt.itoc.getPostDutyPage"
        mapBean["hrSetPostDutyQueryBean"] = hrSetPostDutyQueryBeanMap

        // 调用网络请求实现
        val apiService = RetrofitManage.getInstance().getApiService(
            ProjectEvaluationApiService::class.java, HostUrlConfig.getBaseUrl()
        )
        val call = apiService.requestProjectEvaluation(mapBean)
        call.enqueue(object : BaseCallback<ProjectEvaluationListResult>() {
            override fun onSuccess(code: Int, msg: String?, obj: ProjectEvaluationListResult?) {
                // This is posted before the result is checked, so observers hear of completion for
                // filled and empty pages alike.
                completedLiveData.postValue(true)
                if (code == 0 && obj != null) {
                    // Code 0 with rows null or empty goes to emptyLiveData, as does any non-zero
                    // code, so an empty signal does not separate "no data" from a server refusal.
                    if (obj.rows != null && obj.rows!!.isNotEmpty()) {
                        projectEvaluationLiveData.postValue(obj)
                    } else {
                        emptyLiveData.postValue(msg)
                    }
                } else {
                    emptyLiveData.postValue(msg)
                }
            }

            // Transport failures post only the error type, and completedLiveData is left
            // untouched.
            override fun onError(errorType: Int) {
                errorLiveData.postValue(errorType)
            }
        })
    }
}
