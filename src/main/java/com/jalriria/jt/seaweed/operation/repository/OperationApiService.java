package com.jalriria.jt.seaweed.operation.repository;

import com.jalriria.jt.seaweed.operation.model.entity.FullLinkAgingResult;
import com.jalriria.jt.seaweed.operation.model.entity.FullLinkKpiResult;
import com.jalriria.jt.seaweed.operation.model.entity.GoodsCapacityResult;
import com.jalriria.jt.seaweed.operation.model.entity.KpiNotReachedResult;
import com.jalriria.jt.seaweed.operation.model.entity.MonthSpendResult;
import com.jalriria.jt.seaweed.operation.model.entity.PersonEfficiencyResult;
import com.jalriria.jt.seaweed.operation.model.entity.SendOrderDataResult;
import com.jalriria.library_base.base.kt.BaseResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * @description：营运数据API
 */
@Deprecated
public interface OperationApiService {
    /**
     * 派送单量
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<SendOrderDataResult>> getSendOrderData(@QueryMap Map<String, Object> map);

    /**
     * 货物容量
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<GoodsCapacityResult>> getGoodsCapacity(@QueryMap Map<String, Object> map);

    /**
     * 全链路KPI
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<FullLinkKpiResult>> getFullLinkKpi(@QueryMap Map<String, Object> map);

    /**
     * 人员效率
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<PersonEfficiencyResult>> getPersonEfficiency(@QueryMap Map<String, Object> map);

    /**
     * 全链路时效
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<FullLinkAgingResult>> getFullLinkAging(@QueryMap Map<String, Object> map);


    /**
     * 月度消耗结构
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<MonthSpendResult>> getMonthSpend(@QueryMap Map<String, Object> queryParams);

    /**
     * 指定服务指标未达成单量
     */
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<KpiNotReachedResult>> getKpiNotReached(@QueryMap Map<String, Object> queryParams);
}
