/*
 * Assembles query parameters for a KPI dashboard: each request method takes a fixed JSON query
 * template, replaces its literal date tokens with the caller's strings, and puts the result under
 * "cfg" beside a "dataSetName" entry in a new map. The public MutableLiveData fields are the
 * observable channels for result lists, an integer error code, a load-completed flag and an
 * empty-state message; the request methods read or write none of them.
 */
package com.jalriria.jt.seaweed.kpi.model;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalriria.jt.seaweed.kpi.model.entity.KpiResult;
import com.jalriria.jt.seaweed.kpi.model.entity.OrderContentResult;
import com.jalriria.jt.seaweed.kpi.model.entity.OrderMonthResult;
import com.jalriria.library_base.base.BaseViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class ViewModelKpi extends BaseViewModel {

    /**
     * Created with no initial value, so getValue() returns null and observers receive nothing
     * until a value is set; the same holds for every MutableLiveData field below.
     */
    public MutableLiveData<List<KpiResult.ListBean>> listBeanMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<List<OrderContentResult.OrderContent>> orderCountResult = new MutableLiveData();

    public MutableLiveData<List<OrderMonthResult.OrderMonth>> orderMonthResult = new MutableLiveData();

    public MutableLiveData<List<OrderMonthResult.OrderMonth>> orderDayResult = new MutableLiveData();

    /**
     * Errors reach observers as an Integer code, not as an exception.
     */
    public MutableLiveData<Integer> onErrorData = new MutableLiveData<>();

    public MutableLiveData<Boolean> loadCompleted = new MutableLiveData<>();

    public MutableLiveData<String> emptyState = new MutableLiveData<>();

    public ViewModelKpi(Application application) {
        super(application);
    }

    /**
     * String.replace swaps every "111" for startTime and then every "222" for endTime, so
     * startTime "s" and endTime "e" give stat_date_start "s" and stat_date_end "e"; startTime must
     * not contain "222", since the second replace runs over the already filled text.
     */
    public void getKpiData(String startTime, String endTime) {
        String cfg = "{\"dim\": [],\"queryParams\": {\"stat_date_start\": \"111\",\"stat_date_end\": \"222\"},\"app_type\":\"Android\",\"app_board\":\"业务KPI\"}";
        cfg = cfg.replace("111", startTime).replace("222", endTime);
        // The map is created fresh on each call and is not stored in any field.
        Map map = new HashMap<>();
        map.put("dataSetName", "getCltKpi");
        map.put("cfg", cfg);
    }

    /**
     * 今日趋势图
     */
    public void sendTendencyToday(String statDate) {
        // Only stat_date is filled; rows are grouped by substr(cgn_time,12,2), sorted ascending,
        // 50 per page, page 1.
        String cfg = "{\"orderBy\":[{\"name\":\"统计开始时间\",\"sort\":\"ASC\"}],\"queryParams\":{\"stat_date\":\"111\"},\"dim\":[{\"name\":\"substr(cgn_time,12,2)\",\"description\":\"统计开始时间\"}],\"target\":[{\"description\":\"统计开始时间\",\"description\":\"已发单量\"}],\"pageSize\":50,\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"业务KPI\"}";
        cfg = cfg.replace("111", statDate);
        Map map = new HashMap<>();
        map.put("dataSetName", "getHzAppCgnCnt");
        map.put("cfg", cfg);
    }

    /**
     * 发货业务趋势图 30天
     */
    public void sendTendency30Days(String statDate) {
        // Same layout as the hourly query, but grouped by cgn_date and with type "2" added to
        // queryParams.
        String cfg = "{\"orderBy\":[{\"name\":\"发货日期\",\"sort\":\"ASC\"}],\"queryParams\":{\"stat_date\":\"111\",\"type\":\"2\"},\"dim\":[{\"name\":\"cgn_date\",\"description\":\"发货日期\"}],\"target\":[{\"description\":\"发货日期\",\"description\":\"已发单量\"}],\"pageSize\":50,\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"业务KPI\"}";
        cfg = cfg.replace("111", statDate);
        Map map = new HashMap<>();
        map.put("dataSetName", "getHzAppCgnCnt30Day");
        map.put("cfg", cfg);
    }

    /**
     * 排行榜
     */
    public void sendNumTop5(String statDate) {
        // pageSize 5 with descending order on 已发单量 keeps the five largest rows, grouped by
        // t1.company_name with type "1".
        String cfg = "{\"pageSize\":5,\"pageNum\":1,\"orderBy\":[{\"name\":\"已发单量\",\"sort\":\"desc\"}],\"queryParams\":{\"stat_date\":\"111\",\"type\":\"1\"},\"dim\":[{\"name\":\"t1.company_name\",\"description\":\"货主名称\"}],\"target\":[{\"description\":\"已发单量\"},{\"description\":\"占比\"}],\"app_type\":\"Android\",\"app_board\":\"业务KPI\"}";
        cfg = cfg.replace("111", statDate);
        Map map = new HashMap<>();
        map.put("dataSetName", "getHzAppCpyTop5Cnt");
        map.put("cfg", cfg);
    }

}
