/*
 * Declares the Retrofit calls for departments, posts and post duty pages; each sends a loose map
 * as the request body and returns an unexecuted Call that the caller must enqueue or execute.
 * Every relative path resolves against the base URL of the Retrofit instance that creates this
 * interface.
 */
package com.jalriria.jt.job_grade.project_evaluation.repository;

import com.jalriria.jt.job_grade.project_evaluation.model.bean.DepartmentListResult;
import com.jalriria.jt.job_grade.project_evaluation.model.bean.PostListResult;
import com.jalriria.jt.job_grade.project_evaluation.model.bean.ProjectEvaluationListResult;
import com.jalriria.library_base.base.kt.BaseResult;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProjectEvaluationApiService {

    /**
     * host/edi/jtbase/in?api=jt.base.common.depart.getFlatlist
     */
    @POST("edi/jtbase/in?api=jt.base.common.depart.getFlatlist")
    Call<BaseResult<List<DepartmentListResult>>> requestDepartment(@Body Map<String, Object> map);

    /**
     * host/edi/itoc/in?api=jt.itoc.getPostSimplePageList
     */
    @POST("edi/itoc/in?api=jt.itoc.getPostSimplePageList")
    Call<BaseResult<List<PostListResult>>> requestPost(@Body Map<String, Object> map);

    /**
     * host/edi/itoc/in?api=jt.itoc.getPostDutyPage
     */
    @POST("edi/itoc/in?api=jt.itoc.getPostDutyPage")
    Call<BaseResult<ProjectEvaluationListResult>> requestProjectEvaluation(@Body Map<String, Object> map);
}
