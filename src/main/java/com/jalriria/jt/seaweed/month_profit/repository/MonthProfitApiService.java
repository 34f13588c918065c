/*
 * Declares the Retrofit calls for the three monthly report queries. All three POST to the same
 * query endpoint and send their parameters as URL query entries through QueryMap. Only the result
 * type used to parse the BaseResult body differs between them.
 */
package com.jalriria.jt.seaweed.month_profit.repository;

import com.jalriria.jt.seaweed.month_profit.model.entity.MonthIncomeResult;
import com.jalriria.jt.seaweed.month_profit.model.entity.MonthProfitResult;
import com.jalriria.jt.seaweed.month_profit.model.entity.MonthSpendResult;
import com.jalriria.library_base.base.kt.BaseResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MonthProfitApiService {

    //    “月度利润”报表
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<MonthProfitResult>> getMonthProfit(
            @QueryMap Map<String, Object> params
    );
    //    “月度收入”报表
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<MonthIncomeResult>> getMonthIncome(
            @QueryMap Map<String, Object> params
    );
    //    “月度支出”报表
    @POST("edi/sdcadmin/in?api=sdc.api.query")
    Call<BaseResult<MonthSpendResult>> getMonthSpend(
            @QueryMap Map<String, Object> params
    );

}
