/*
 * Builds the JSON query configurations for the today efficiency summary and the hourly
 * per-job-type charts. It does this by literal text substitution into template strings, then pairs
 * each result with a dataset name in a map. The placeholders 111, 222 and 333 mark the
 * warehouse-state list, the warehouse-code list and the attendee count; 444 marks the chart title
 * and 555 the flag. Public LiveData fields expose the summary rows, the two hourly series, a
 * load-finished signal and a text message to observers.
 */
package com.jalriria.jt.seaweed.efficiency.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.jalriria.jt.seaweed.common.model.SeaweedBaseViewModel;
import com.jalriria.jt.seaweed.efficiency.model.entity.HourJobResult;
import com.jalriria.jt.seaweed.efficiency.model.entity.StatisticsResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class ViewModelEfficiency extends SeaweedBaseViewModel {

    /**
     * Rows of the today summary; each row carries the shipped-order count and the overall
     * efficiency.
     */
    public MutableLiveData<List<StatisticsResult.ListBean>> todayStatisticsLiveData = new MutableLiveData<>();
    //每小时总作业单量
    public MutableLiveData<List<HourJobResult.ListBean>> hourJobTotalLiveData = new MutableLiveData<>();
    //每小时人均作业单量
    public MutableLiveData<List<HourJobResult.ListBean>> hourJobAverageLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> loadCompleted = new MutableLiveData<>();
    public MutableLiveData<String> emptyState = new MutableLiveData<>();


    public void getTodayStatistics(String wareState, String warehouse, String workPersonCount) {

        // Template with a [params] slot between filters and chartName. The two targets and
        // order-by entries name the shipped-order count and overall efficiency columns, and
        // pageSize 50 with pageNum 1 asks for the first page.
        String content = "{\"filters\":[],[params],\"chartName\":\"今日人效统计\",\"orderBy\":[{\"name\":\"已发单量\",\"sort\":\"ASC\"},{\"name\":\"综合人效\",\"sort\":\"ASC\"}],\"dim\":[],\"target\":[{\"description\":\"已发单量\"},{\"description\":\"综合人效\"}],\"tableData\":[],\"defaultParams\":{\"parasDefault\":{\"user_cnt\":\"1\"},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1}";
        String param = "\"queryParams\":{\"warehouse_state\":[\"111\"],\"warehouse_code\":[\"222\"]";
        // 值为空时连同引号一起替换，生成空数组
        String replaceState = TextUtils.isEmpty(wareState) ? "\"111\"" : "111";
        String replaceWarehouse = TextUtils.isEmpty(warehouse) ? "\"222\"" : "222";
        param = param.replace(replaceState, wareState);
        param = param.replace(replaceWarehouse, warehouse);
        // The user_cnt key is added only for a non-empty count, e.g. "12" appends
        // ,"user_cnt":"12"; otherwise only the parasDefault user_cnt of 1 in the template is
        // present.
        if (!TextUtils.isEmpty(workPersonCount))
            param = (param + ",\"user_cnt\":\"333\"").replace("333", workPersonCount);
        // Closes the queryParams object opened in the param template, whether or not user_cnt was
        // appended.
        param = param + "}";

        // Replacing the bare [params] slot with a queryParams key makes the content valid JSON.
        content = content.replace("[params]", param);


        // The dataset name and the configuration form the two entries, matching the Map<String,
        // Object> query map shape that EfficiencyApiService takes.
        Map<String, Object> map = new HashMap<>();
        map.put("dataSetName", "getEfficiencyRtMobile");
        map.put("cfg", content);
    }


    //组装今日各作业类型每小时总作业单量/人均作业单量的查询参数
    public void getHourJob(String wareState, String warehouse, String workPersonCount, int flag) {
        // The flag is written into defaultParams.parasDefault.flag in place of 555, e.g. flag 2
        // gives "flag":"2". The orderBy and target entries list the picking, checking and weighing
        // columns per time slot.
        String orderByStrJob = flag == 1 ? "{\"filters\":[],\"queryParams\":{\"warehouse_state\":[\"111\"],\"warehouse_code\":[\"222\"],\"user_cnt\": \"333\"},\"chartName\":\"444\",\"orderBy\":[{\"name\":\"时段\",\"sort\":\"ASC\"},{\"name\":\"拣选\",\"sort\":\"ASC\"},{\"name\":\"复核\",\"sort\":\"ASC\"},{\"name\":\"称重\",\"sort\":\"ASC\"}],\"dim\":[{\"name\":\"hours\",\"description\":\"时段\"}],\"target\":[{\"description\":\"拣选\"},{\"description\":\"复核\"},{\"description\":\"称重\"}],\"tableData\":[],\"defaultParams\":{\"parasDefault\":{\"flag\":\"555\"},\"otherDefault\":[]}}".replace("555", "" + flag) : "{\"filters\":[],\"queryParams\":{\"warehouse_state\":[\"111\"],\"warehouse_code\":[\"222\"],\"user_cnt\": \"333\"},\"chartName\":\"444\",\"orderBy\":[{\"name\":\"时段\",\"sort\":\"ASC\"},{\"name\":\"拣选\",\"sort\":\"ASC\"},{\"name\":\"复核\",\"sort\":\"ASC\"},{\"name\":\"称重\",\"sort\":\"ASC\"}],\"dim\":[{\"name\":\"hours\",\"description\":\"时段\"}],\"target\":[{\"description\":\"拣选\"},{\"description\":\"复核\"},{\"description\":\"称重\"}],\"tableData\":[],\"defaultParams\":{\"parasDefault\":{\"flag\":\"555\"},\"otherDefault\":[]}}".replace("555", "" + flag);
        // Flag 1 selects the total-orders chart title; any other value selects the per-person
        // average title.
        if (flag == 1) {
            orderByStrJob = orderByStrJob.replace("444", "今日各作业类型每小时总作业单量");
        } else {
            orderByStrJob = orderByStrJob.replace("444", "今日各作业类型每小时人均作业单量");
        }

        String replaceState = TextUtils.isEmpty(wareState) ? "\"111\"" : "111";
        String replaceWarehouse = TextUtils.isEmpty(warehouse) ? "\"222\"" : "222";
        orderByStrJob = orderByStrJob.replace(replaceState, wareState);
        orderByStrJob = orderByStrJob.replace(replaceWarehouse, warehouse);
        // Unlike getTodayStatistics, user_cnt is always substituted here, so an empty count yields
        // "user_cnt": "".
        orderByStrJob = orderByStrJob.replace("333", workPersonCount);


        Map<String, Object> map = new HashMap<>();
        map.put("dataSetName", "getEfficiencyTrendRtMobile");
        map.put("cfg", orderByStrJob);
    }
}
