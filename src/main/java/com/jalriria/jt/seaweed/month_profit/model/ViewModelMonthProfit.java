/*
 * Builds the query configuration for three monthly reports (net profit, income and spend), each
 * filtered by province, warehouse and month. Each method writes the filters into a fixed JSON
 * template and appends a month clause only when a month is given. It then closes the JSON with the
 * report's chart, ordering and paging settings and puts it in a parameter map under a dataset
 * name. The four LiveData fields carry report rows and empty-state message text to an observing
 * screen.
 */
package com.jalriria.jt.seaweed.month_profit.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.jalriria.jt.seaweed.common.model.SeaweedBaseViewModel;
import com.jalriria.jt.seaweed.month_profit.model.entity.MonthIncomeResult;
import com.jalriria.jt.seaweed.month_profit.model.entity.MonthProfitResult;
import com.jalriria.jt.seaweed.month_profit.model.entity.MonthSpendResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewModelMonthProfit extends SeaweedBaseViewModel {

    /**
     * Each report has its own LiveData, so an observer can tell which of the three lists has
     * arrived; emptyState carries a message string rather than rows.
     */
    public MutableLiveData<List<MonthProfitResult.ListBean>> profitLiveData = new MutableLiveData<>();
    public MutableLiveData<List<MonthIncomeResult.ListBean>> incomeLiveData = new MutableLiveData<>();
    public MutableLiveData<List<MonthSpendResult.ListBean>> spendLiveData = new MutableLiveData<>();
    public MutableLiveData<String> emptyState = new MutableLiveData<>();

    // An empty province or warehouse removes the quoted placeholder, leaving an empty array
    public void getMonthProfit(String province, String warehouse, String month) {
        // The search targets start as the quoted placeholders. A non-empty filter switches the
        // target to the bare digits, so the surrounding quotes stay and the value lands inside
        // them.
        String provinceName = "\"111\"", warehouseName = "\"222\"";
        String defaultData = "{\"filters\":[],"
                + "\"queryParams\":{\"warehouse_pvc\":[\"111\"],\"warehouse_code\":[\"222\"]";
        if (!TextUtils.isEmpty(province)) {
            provinceName = "111";
        }
        if (!TextUtils.isEmpty(warehouse)) {
            warehouseName = "222";
        }
        // Example: province "GD" and warehouse "" give "warehouse_pvc":["GD"],"warehouse_code":[].
        // The replacements run before the rest of the JSON is appended, so only the queryParams
        // prefix is searched.
        defaultData = defaultData.replace(provinceName, province).replace(warehouseName, warehouse);
        // The month clause is added inside queryParams because the suffix below opens with the
        // closing brace; with no month, the date_data key is left out entirely.
        if (!TextUtils.isEmpty(month)) {
            defaultData += ",\"date_data\": \"" + month + "\"";
        }
        // Profit is requested as one page of up to 50 rows, sorted ascending on the net profit
        // column.
        defaultData += "},\"chartName\":\"净利润\",\"orderBy\":[{\"name\":\"净利润\",\"sort\":\"ASC\"}],\"dim\":[],"
                + "\"target\":[{\"description\":\"净利润\"}],\"tableData\":[],"
                + "\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},"
                + "\"pageSize\":50,\"pageNum\":1,"
                + "\"app_type\":\"Android\",\"app_board\":\"月度利润\"}";
        // The map holds the dataset name and the finished JSON text under the cfg key.
        Map<String, Object> params = new HashMap<>();
        params.put("dataSetName", "getprofitMonthSumCompare");
        params.put("cfg", defaultData);
    }

    /**
     * Uses the same placeholder substitution as getMonthProfit; the flag entry in queryParams
     * selects the income rows.
     */
    public void getMonthIncome(String province, String warehouse, String month) {
        String provinceName = "\"111\"", warehouseName = "\"222\"";
        String defaultData = "{\"pageSize\":50,\"pageNum\":1,\"filters\":[],"
                + "\"queryParams\":{\"flag\":\"收入\","
                + "\"warehouse_pvc\":[\"111\"],\"warehouse_code\":[\"222\"]";
        if (!TextUtils.isEmpty(province)) {
            provinceName = "111";
        }
        if (!TextUtils.isEmpty(warehouse)) {
            warehouseName = "222";
        }
        defaultData = defaultData.replace(provinceName, province).replace(warehouseName, warehouse);
        if (!TextUtils.isEmpty(month)) {
            defaultData += ",\"date_data\": \"" + month + "\"";
        }
        defaultData += "},\"chartName\":\"月度收入(元)\",\"orderBy\":[{\"name\":\"类型\",\"sort\":\"ASC\"},"
                + "{\"name\":\"金额\",\"sort\":\"ASC\"}],\"dim\":[{\"name\":\"type\",\"description\":\"类型\"}],"
                + "\"target\":[{\"description\":\"金额\"}],\"tableData\":[],"
                + "\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},"
                + "\"app_type\":\"Android\",\"app_board\":\"月度利润\"}";
        Map<String, Object> params = new HashMap<>();
        // Income and spend share this dataset name and differ only in the flag value and the chart
        // name.
        params.put("dataSetName", "getCtmMonthAmount");
        params.put("cfg", defaultData);
    }

    /**
     * Identical to getMonthIncome except for the flag and the chart name, so a template change
     * belongs in both.
     */
    public void getMonthSpend(String province, String warehouse, String month) {
        String provinceName = "\"111\"", warehouseName = "\"222\"";
        String defaultData = "{\"pageSize\":50,\"pageNum\":1,\"filters\":[],"
                + "\"queryParams\":{\"flag\":\"支出\","
                + "\"warehouse_pvc\":[\"111\"],\"warehouse_code\":[\"222\"]";
        if (!TextUtils.isEmpty(province)) {
            provinceName = "111";
        }
        if (!TextUtils.isEmpty(warehouse)) {
            warehouseName = "222";
        }
        defaultData = defaultData.replace(provinceName, province).replace(warehouseName, warehouse);
        if (!TextUtils.isEmpty(month)) {
            defaultData += ",\"date_data\": \"" + month + "\"";
        }
        defaultData += "},\"chartName\":\"月度支出(元)\",\"orderBy\":[{\"name\":\"类型\",\"sort\":\"ASC\"},"
                + "{\"name\":\"金额\",\"sort\":\"ASC\"}],\"dim\":[{\"name\":\"type\",\"description\":\"类型\"}],"
                + "\"target\":[{\"description\":\"金额\"}],\"tableData\":[],"
                + "\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},"
                + "\"app_type\":\"Android\",\"app_board\":\"月度利润\"}";
        Map<String, Object> params = new HashMap<>();
        params.put("dataSetName", "getCtmMonthAmount");
        params.put("cfg", defaultData);
    }

}
