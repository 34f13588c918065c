/*
 * Builds the request parameters for seven operations-data queries, each a map holding a dataset
 * name and a cfg JSON text. Every public method passes its five filter arguments to geCommonQuery,
 * which returns a queryParams object fragment without its closing brace. The calling method closes
 * that brace, appends a dim array and, for some datasets, a target list or paging fields, then
 * closes the outer object. The seven LiveData fields each hold a list of one result type's
 * ListBean rows for observers.
 */
package com.jalriria.jt.seaweed.operation.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.jalriria.jt.seaweed.common.model.SeaweedBaseViewModel;
import com.jalriria.jt.seaweed.operation.model.entity.FullLinkAgingResult;
import com.jalriria.jt.seaweed.operation.model.entity.FullLinkKpiResult;
import com.jalriria.jt.seaweed.operation.model.entity.GoodsCapacityResult;
import com.jalriria.jt.seaweed.operation.model.entity.KpiNotReachedResult;
import com.jalriria.jt.seaweed.operation.model.entity.MonthSpendResult;
import com.jalriria.jt.seaweed.operation.model.entity.PersonEfficiencyResult;
import com.jalriria.jt.seaweed.operation.model.entity.SendOrderDataResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description：营运数据
 */
@Deprecated
public class ViewModelOperationData extends SeaweedBaseViewModel {
    /**
     * 派送单量
     */
    public MutableLiveData<List<SendOrderDataResult.ListBean>> sendOrderDataLiveData = new MutableLiveData<>();
    /**
     * 货物容量
     */
    public MutableLiveData<List<GoodsCapacityResult.ListBean>> goodsCapacityLiveData = new MutableLiveData<>();
    /**
     * 全链路KPI
     */
    public MutableLiveData<List<FullLinkKpiResult.ListBean>> fullLinkKpiLiveData = new MutableLiveData<>();
    /**
     * 人员效率
     */
    public MutableLiveData<List<PersonEfficiencyResult.ListBean>> personEfficiencyLiveData = new MutableLiveData<>();
    /**
     * 全链路时效
     */
    public MutableLiveData<List<FullLinkAgingResult.ListBean>> fullLinkAgingLiveData = new MutableLiveData<>();
    /**
     * 月度消耗结构
     */
    public MutableLiveData<List<MonthSpendResult.ListBean>> monthSpendLiveData = new MutableLiveData<>();
    /**
     * KPI未达成单量
     */
    public MutableLiveData<List<KpiNotReachedResult.ListBean>> kpiNotReachedLiveData = new MutableLiveData<>();

    /**
     * 派送单量
     */
    public void getSendOrderData(String warehousePvc, String warehouseCode, String companyCode, String dateStart, String dateEnd) {
        // The leading brace opens the outer object, and the "}," after geCommonQuery closes
        // queryParams. Each target entry carries only a description, one per measure requested, so
        // this query asks for four measures.
        String cfg = "{" + geCommonQuery(warehousePvc, warehouseCode, companyCode, dateStart, dateEnd) + "}," +
                "\"dim\":[]," +
                "\"target\":[" +
                "{" +
                "\"description\":\"纯配已发单量\"" +
                "}," +
                "{" +
                "\"description\":\"总发单量\"" +
                "}," +
                "{" +
                "\"description\":\"仓配已发单量\"" +
                "}," +
                "{" +
                "\"description\":\"仓配已发客件数\"" +
                "}" +
                "]" +
                "}";
        // The map pairs the dataset name with the finished cfg text. OperationApiService's methods
        // accept a map of this shape as @QueryMap, which Retrofit turns into URL query parameters.
        Map<String, Object> map = new HashMap<>();
        map.put("dataSetName", "getProOrderCntAndSKUCnt");
        map.put("cfg", cfg);
    }

    /**
     * 货物容量
     */
    public void getGoodsCapacity(String warehousePvc, String warehouseCode, String companyCode, String dateStart, String dateEnd) {
        // Same layout as the order query: common filters, an empty dim array, and four stock
        // measures listed in target.
        String cfg = "{" + geCommonQuery(warehousePvc, warehouseCode, companyCode, dateStart, dateEnd) + "}," +
                "\"dim\":[]," +
                "\"target\":[" +
                "{" +
                "\"description\":\"日均在库货品数量\"" +
                "}," +
                "{" +
                "\"description\":\"库位使用率\"" +
                "}," +
                "{" +
                "\"description\":\"日均在库sku数\"" +
                "}," +
                "{" +
                "\"description\":\"库位数量\"" +
                "}" +
                "]" +
                "}";

        Map<String, Object> map = new HashMap<>();
        map.put("dataSetName", "getProvProductStcok");
        map.put("cfg", cfg);
    }

    /**
     * 全链路KPI
     */
    public void getFullLinkKPi(String warehousePvc, String warehouseCode, String companyCode, String dateStart, String dateEnd) {
        // With no target list, the cfg holds only queryParams and an empty dim. With every filter
        // empty it reads {"queryParams":{},"dim":[]}.
        String cfg = "{" + geCommonQuery(warehousePvc, warehouseCode, companyCode, dateStart, dateEnd) + "}," +
                "\"dim\":[]" +
                "}";
        Map<String, Object> map = new HashMap<>();
        map.put("dataSetName", "getProvPromptnessRate");
        map.put("cfg", cfg);
    }

    /**
     * 人员效率
     */
    public void getPersonEfficiency(String warehousePvc, String warehouseCode, String companyCode, String dateStart, String dateEnd) {
        String cfg = "{" + geCommonQuery(warehousePvc, warehouseCode, companyCode, dateStart, dateEnd) + "}," +
                "\"dim\":[]" +
                "}";

        Map<String, Object> map = new HashMap<>();
        map.put("dataSetName", "getProvPersonEffic");
        map.put("cfg", cfg);
    }

    /**
     * 全链路时效
     */
    public void getFullLinkAging(String warehousePvc, String warehouseCode, String companyCode, String dateStart, String dateEnd) {
        String cfg = "{" + geCommonQuery(warehousePvc, warehouseCode, companyCode, dateStart, dateEnd) + "}," +
                "\"dim\":[]" +
                "}";
        Map<String, Object> map = new HashMap<>();
        map.put("dataSetName", "getProvTimeRate");
        map.put("cfg", cfg);
    }


    /**
     * 月度结构消耗
     */
    public void getMonthSpend(String warehousePvc, String warehouseCode, String companyCode, String dateStart, String dateEnd) {
        String cfg = "{" + geCommonQuery(warehousePvc, warehouseCode, companyCode, dateStart, dateEnd) + "}," +
                "\"dim\":[]" +
                "}";
        Map<String, Object> map = new HashMap<>();
        map.put("dataSetName", "getProvProductClassify");
        map.put("cfg", cfg);
    }

    /**
     * 指定服务指标未达成单量
     */
    public void getKpiNotReached(String warehousePvc, String warehouseCode, String companyCode, String dateStart, String dateEnd) {
        // Unlike the others, this cfg asks for a page of rows: pageNum 1 with pageSize 50, so at
        // most the first 50 rows are requested.
        String cfg = "{" + geCommonQuery(warehousePvc, warehouseCode, companyCode, dateStart, dateEnd) + "}," +
                "\"dim\":[]," +
                "\"pageNum\":1," +
                "\"pageSize\":50" +
                "}";
        Map<String, Object> map = new HashMap<>();
        map.put("dataSetName", "getProvPromptnessRateList");
        map.put("cfg", cfg);
    }

    /**
     * Builds "queryParams":{ followed by one entry per non-empty argument, leaving the closing
     * brace to callers. A comma goes before an entry only when some earlier argument was
     * non-empty, so no leading or doubled comma appears. TextUtils.isEmpty treats null and ""
     * alike. Example: warehousePvc empty, warehouseCode "W1", companyCode empty, dateStart "D1"
     * and dateEnd empty give "queryParams":{"warehouse_code":["W1"],"consign_date_start":"D1
     * 00:00:00".
     */
    private String geCommonQuery(String warehousePvc, String warehouseCode, String companyCode, String dateStart, String dateEnd) {
        String query = "\"queryParams\":{";
        if (!TextUtils.isEmpty(warehousePvc)) {
            // The three codes go in as one-element arrays; each is filled by replacing the
            // placeholder text in its template.
            String code = "\"warehouse_pvc\":[\"111\"]";
            code = code.replace("111", warehousePvc);
            query += code;
        }
        if (!TextUtils.isEmpty(warehouseCode)) {
            String code = (TextUtils.isEmpty(warehousePvc) ? "" : ",") + "\"warehouse_code\":[\"222\"]";
            code = code.replace("222", warehouseCode);
            query += code;
        }
        if (!TextUtils.isEmpty(companyCode)) {
            String code = (TextUtils.isEmpty(warehousePvc) && TextUtils.isEmpty(warehouseCode) ? "" : ",") + "\"company_code\":[\"333\"]";
            code = code.replace("333", companyCode);
            query += code;
        }
        if (!TextUtils.isEmpty(dateStart)) {
            // The start date gets the day's first second appended, so a bare date covers the whole
            // day from midnight.
            dateStart = dateStart + " 00:00:00";
            String code = (TextUtils.isEmpty(warehousePvc) && TextUtils.isEmpty(warehouseCode) && TextUtils.isEmpty(companyCode) ? "" : ",") + "\"consign_date_start\":\"444\"";
            code = code.replace("444", dateStart);
            query += code;
        }
        if (!TextUtils.isEmpty(dateEnd)) {
            // dateStart was reassigned above, but appending a time keeps a non-empty value
            // non-empty. The comma test below therefore still reflects what the caller passed.
            dateEnd = dateEnd + " 23:59:59";
            String code = (TextUtils.isEmpty(warehousePvc) && TextUtils.isEmpty(warehouseCode) && TextUtils.isEmpty(companyCode) && TextUtils.isEmpty(dateStart) ? "" : ",") + "\"consign_date_end\": \"555\"";
            code = code.replace("555", dateEnd);
            query += code;
        }
        return query;
    }
}
