/*
 * Builds JSON query configurations for the cockpit panels. Each public method takes the same five
 * filter strings, writes its own dim, target and optional orderBy section, appends the shared
 * queryParams fragment from geCommonQuery, then closes the braces itself, because that fragment
 * leaves its object open. The finished text goes under the cfg key of a map beside a dataSetName:
 * getWareCgnClt_sum for the totals, getWareCgnClt for the distribution and ranking panels, and
 * GetWareCgnNotCgn for the cockpit rows.
 */
package com.jalriria.jt.seaweed.cockpit.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.jalriria.jt.seaweed.cockpit.model.entity.BusinessDataResult;
import com.jalriria.jt.seaweed.cockpit.model.entity.CockpitResult;
import com.jalriria.jt.seaweed.cockpit.model.entity.OtherWarehouseBusinessDistributionResult;
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotCollectDistributionResult;
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotCollectRankingResult;
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotSendDistributionResult;
import com.jalriria.jt.seaweed.cockpit.model.entity.WarehouseBusinessDistributionResult;
import com.jalriria.jt.seaweed.common.model.SeaweedBaseViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 工作台viewModel
 */
@Deprecated
public class ViewModelCockpit extends SeaweedBaseViewModel {
    /**
     * One holder per panel, typed by the ListBean of its result class, so an observer gets the row
     * list rather than the paged wrapper.
     */
    public MutableLiveData<List<BusinessDataResult.ListBean>> businessDataLiveData = new MutableLiveData<>();
    public MutableLiveData<List<WarehouseBusinessDistributionResult.ListBean>> warehouseDistributionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<OtherWarehouseBusinessDistributionResult.ListBean>> OtherWarehouseDistributionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<WareHouseNotCollectDistributionResult.ListBean>> wareHouseNotCollectLiveData = new MutableLiveData<>();
    public MutableLiveData<List<WareHouseNotCollectRankingResult.ListBean>> wareHouseNotCollectRankingLiveData = new MutableLiveData<>();
    public MutableLiveData<List<WareHouseNotSendDistributionResult.ListBean>> wareHouseNotSendLiveData = new MutableLiveData<>();
    /**
     * Holds cockpit rows, whose JSON keys are mapped by CockpitResult.CockpitBean.
     */
    public MutableLiveData<List<CockpitResult.CockpitBean>> cockpitResult = new MutableLiveData<>();

    /**
     * The empty dim array asks for no grouping column, only the five target measures, against the
     * getWareCgnClt_sum data set.
     */
    public void getBusinessData(String warehouse_typ, String warehouse_pvc, String warehouse_code, String stat_date_start, String stat_date_end) {
        StringBuilder paramsStr = new StringBuilder();
        paramsStr.append("{\"dim\":[],");
        paramsStr.append("\"target\":[{\"description\":\"揽收达成率\"},{\"description\":\"已揽收票数\"},{\"description\":\"已发货单量\"},{\"description\":\"发货达成率\"},{\"description\":\"应发货单量\"}],");
        paramsStr.append(geCommonQuery(warehouse_typ, warehouse_pvc, warehouse_code, stat_date_start, stat_date_end));
        // The first brace closes the queryParams object left open by geCommonQuery; the second
        // closes the outer object.
        paramsStr.append("}}");
        // dataSetName names the data set and cfg carries the JSON text built above.
        Map<String, String> map = new HashMap<>();
        map.put("dataSetName", "getWareCgnClt_sum");
        map.put("cfg", paramsStr.toString());
    }

    /**
     * 业务量-各仓分布
     */
    public void getWareHouseBusinessDistribution(String warehouse_typ, String warehouse_pvc, String warehouse_code, String stat_date_start, String stat_date_end) {
        // Groups by the warehousename column, labelled 仓库, with the single measure 业务量; the
        // orderBy clause refers to columns by their description labels.
        StringBuilder params = new StringBuilder();
        params.append("{\"orderBy\":\"仓库 ASC,业务量 ASC\",\"dim\":[{\"name\":\"warehousename\",\"description\":\"仓库\"}],");
        params.append("\"target\":[{\"description\":\"业务量\"}],");
        params.append(geCommonQuery(warehouse_typ, warehouse_pvc, warehouse_code, stat_date_start, stat_date_end));
        params.append("}}");
        Map<String, String> map = new HashMap<>();
        map.put("dataSetName", "getWareCgnClt");
        map.put("cfg", params.toString());
    }

    /**
     * 业务量-各仓排名
     */
    public void getOtherWareHouseBusinessDistribution(String warehouse_typ, String warehouse_pvc, String warehouse_code, String stat_date_start, String stat_date_end) {
        StringBuilder params = new StringBuilder();
        // No dim here: all four columns are requested as targets, and orderBy lists them by
        // description in the same order.
        params.append("{\"orderBy\":\"排名 ASC,仓库 ASC,业务量 ASC,业务占比 ASC\",\"dim\":[],");
        params.append("\"target\":[{\"description\":\"排名\"},{\"description\":\"仓库\"},{\"description\":\"业务量\"},{\"description\":\"业务占比\"}],");
        params.append(geCommonQuery(warehouse_typ, warehouse_pvc, warehouse_code, stat_date_start, stat_date_end));
        // Closes queryParams, then adds paging to the outer object, asking for page 1 with 10
        // rows.
        params.append("},\"pageNum\":1,\"pageSize\":10}");
        Map<String, String> map = new HashMap<>();
        map.put("dataSetName", "getWareCgnClt");
        map.put("cfg", params.toString());
    }


    /**
     * 未揽收-各仓分布
     */
    public void getWareHouseNotCollectDistribution(String warehouse_typ, String warehouse_pvc, String warehouse_code, String stat_date_start, String stat_date_end) {
        StringBuilder params = new StringBuilder();
        // Same shape as the business distribution query, with 未揽收票数 as the single measure per
        // warehouse.
        params.append("{\"orderBy\":\"仓库 ASC,未揽收票数 ASC\",\"dim\":[{\"name\":\"warehousename\",\"description\":\"仓库\"}],");
        params.append("\"target\":[{\"description\":\"未揽收票数\"}],");
        params.append(geCommonQuery(warehouse_typ, warehouse_pvc, warehouse_code, stat_date_start, stat_date_end));
        params.append("}}");
        Map<String, String> map = new HashMap<>();
        map.put("dataSetName", "getWareCgnClt");
        map.put("cfg", params.toString());
    }
    /**
     * 未揽收-各仓排名
     */
    public void getWareHouseNotCollectRanking(String warehouse_typ, String warehouse_pvc, String warehouse_code, String stat_date_start, String stat_date_end) {
        StringBuilder params = new StringBuilder();
        // Eight targets and no dim; their descriptions are exactly the @SerializedName keys of
        // WareHouseNotCollectRankingResult.ListBean, so changing one side means changing the
        // other.
        params.append("{\"orderBy\":\"排名 ASC,仓库 ASC,应发货单量 ASC,已发货单量 ASC,发货达成率 ASC,已揽收票数 ASC,未揽收票数 ASC,揽收达成率 ASC\",\"dim\":[],");
        params.append("\"target\":[{\"description\":\"排名\"},{\"description\":\"仓库\"},{\"description\":\"应发货单量\"},{\"description\":\"已发货单量\"},{\"description\":\"发货达成率\"},{\"description\":\"已揽收票数\"},{\"description\":\"未揽收票数\"},{\"description\":\"揽收达成率\"}],");
        params.append(geCommonQuery(warehouse_typ, warehouse_pvc, warehouse_code, stat_date_start, stat_date_end));
        params.append("},\"pageNum\":1,\"pageSize\":10}");
        Map<String, String> map = new HashMap<>();
        map.put("dataSetName", "getWareCgnClt");
        map.put("cfg", params.toString());
    }

    /**
     * 未发货-各仓分布
     */
    public void getWareHouseNotSendDistribution(String warehouse_typ, String warehouse_pvc, String warehouse_code, String stat_date_start, String stat_date_end) {
        StringBuilder params = new StringBuilder();
        // Per-warehouse 未发货单量, grouped and ordered like the other distribution queries.
        params.append("{\"orderBy\":\"仓库 ASC,未发货单量 ASC\",\"dim\":[{\"name\":\"warehousename\",\"description\":\"仓库\"}],");
        params.append("\"target\":[{\"description\":\"未发货单量\"}],");
        params.append(geCommonQuery(warehouse_typ, warehouse_pvc, warehouse_code, stat_date_start, stat_date_end));
        params.append("}}");
        Map<String, String> map = new HashMap<>();
        map.put("dataSetName", "getWareCgnClt");
        map.put("cfg", params.toString());
    }

    /**
     * Returns the queryParams fragment without its closing brace. A non-empty filter replaces the
     * bare digits inside the quotes, so code W1 gives "warehouse_code":["W1"]. With type and pvc
     * empty, code W1 and no dates, the result is
     * "queryParams":{"warehouse_typ":[],"warehouse_pvc":[],"warehouse_code":["W1"].
     */
    private String geCommonQuery(String warehouse_typ, String warehouse_pvc, String warehouse_code, String stat_date_start, String stat_date_end) {
        // An empty filter replaces the quoted placeholder, leaving an empty array
        String warehouse_typDefault = TextUtils.isEmpty(warehouse_typ) ? "\"111\"" : "111";
        String warehouse_pvcDefault = TextUtils.isEmpty(warehouse_pvc) ? "\"222\"" : "222";
        String warehouse_codeDefault = TextUtils.isEmpty(warehouse_code) ? "\"333\"" : "333";
        String params = "\"queryParams\":{\"warehouse_typ\":[\"111\"],\"warehouse_pvc\":[\"222\"],\"warehouse_code\":[\"333\"]"
                .replace(warehouse_typDefault, warehouse_typ)
                .replace(warehouse_pvcDefault, warehouse_pvc)
                .replace(warehouse_codeDefault, warehouse_code);
        // Date bounds are added only when present, so an empty start or end leaves its key out
        // instead of sending an empty string.
        if (!TextUtils.isEmpty(stat_date_start)) {
            params = (params + ",\"stat_date_start\":\"444\"").replace("444", stat_date_start);
        }
        // The end key is added the same way; its template has a space after the colon, which JSON
        // parsing ignores.
        return !TextUtils.isEmpty(stat_date_end) ? (params + ",\"stat_date_end\": \"555\"").replace("555", stat_date_end) : params;
    }

    /**
     * Sends only the empty dim and the filters, with no target list, and asks for the first page
     * of 50 rows.
     */
    public void getCockpitData(String warehouse_typ, String warehouse_pvc, String warehouse_code, String stat_date_start, String stat_date_end) {
        StringBuilder params = new StringBuilder();
        params.append("{\"dim\":[],");
        params.append(geCommonQuery(warehouse_typ, warehouse_pvc, warehouse_code, stat_date_start, stat_date_end));
        params.append("},\"pageNum\":1,\"pageSize\":50}");
        Map<String, String> map = new HashMap<>();
        map.put("dataSetName", "GetWareCgnNotCgn");
        map.put("cfg", params.toString());
    }
}
