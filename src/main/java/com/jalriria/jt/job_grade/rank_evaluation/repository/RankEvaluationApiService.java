package com.jalriria.jt.job_grade.rank_evaluation.repository;

import com.jalriria.jt.job_grade.rank_evaluation.model.bean.EducationListResult;
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.RankAddEvaluationRequest;
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.RankEvaluationDetailResult;
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.RankEvaluationFillInfoResult;
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.RankEvaluationListResult;
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.RankEvaluationScoreCount;
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.RankEvaluationTestResult;
import com.jalriria.library_base.base.kt.BaseResult;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @Description: 职级测评接口
 */
public interface RankEvaluationApiService {
    /**
     * ITOC获取测评分页列表
     */
    @POST("edi/itoc/in?api=jt.itoc.getEvaluationPageList")
    Call<BaseResult<RankEvaluationListResult>> requestRankEvaluation(@Body Map<String, Object> params);

    /**
     * ITOC新增测评
     */
    @POST("edi/itoc/in?api=jt.itoc.addEvaluation")
    Call<BaseResult<String>> requestAddEvaluation(@Body RankAddEvaluationRequest data);

    /**
     * ITOC删除测评
     */
    @POST("edi/itoc/in?api=jt.itoc.delEvaluation")
    Call<BaseResult<Boolean>> requestDeleteEvaluation(@Body Map<String, Object> params);

    /**
     * ITOC职位分页列表列表
     */
    @POST("edi/itoc/in?api=jt.itoc.getPostPageList")
    Call<BaseResult<RankEvaluationFillInfoResult>> requestRankEvaluationFillInfo(@Body Map<String, Object> params);

    /**
     * ITOC分析测评结果
     */
    @POST("edi/itoc/in?api=jt.itoc.getHrSetPostDutyListByPostId")
    Call<BaseResult<List<RankEvaluationTestResult>>> requestTestResult(@Body Map<String, Object> params);

    /**
     * ITOC获取测评详情
     */
    @POST("edi/itoc/in?api=jt.itoc.getEvaluationDetails")
    Call<BaseResult<RankEvaluationDetailResult>> requestRankEvaluationDetail(@Body Map<String, Object> params);

    /**
     * ITOC获取学历信息
     */
    @POST("edi/jingtian/in?api=jt.cc.dic.getdic&typegroupcode=itoc_qualifications")
    Call<BaseResult<List<EducationListResult>>> requestEducationInfo();

    /**
     * ITOC获取各个等级的得分条数接口
     */
    @POST("edi/itoc/in?api=jt.itoc.evaluationScoreCount")
    Call<BaseResult<List<RankEvaluationScoreCount>>> requestScoreCount(@Body Map<String, Object> data);


}
