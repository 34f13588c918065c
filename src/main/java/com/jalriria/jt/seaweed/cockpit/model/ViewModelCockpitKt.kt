/*
 * Builds dashboard queries from one shared set of filters (warehouse type, province, warehouse,
 * start and end date) and publishes each response list into its own LiveData. Each public getter
 * writes a JSON cfg string by hand: a dimension and metric prefix, the queryParams fragment from
 * geCommonQuery, then a suffix that closes queryParams and the outer object. The cfg and a
 * dataSetName go into a map that is passed to the matching WareHouseTypeRepository call inside
 * launch. Success posts result.list, while a null result or an error posts null, so observers must
 * read null as no data. No getter depends on another, so they can run in any order.
 */
package com.jalriria.jt.seaweed.cockpit.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.seaweed.cockpit.model.entity.BusinessDataResult
import com.jalriria.jt.seaweed.cockpit.model.entity.CockpitResult
import com.jalriria.jt.seaweed.cockpit.model.entity.OtherWarehouseBusinessDistributionResult
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotCollectDistributionResult
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotCollectRankingResult
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotSendDistributionResult
import com.jalriria.jt.seaweed.cockpit.model.entity.WarehouseBusinessDistributionResult
import com.jalriria.jt.seaweed.cockpit.repository.WareHouseTypeRepository
import com.jalriria.jt.seaweed.common.model.SeaweedBaseViewModel

class ViewModelCockpitKt : SeaweedBaseViewModel() {
    /**
     * A single repository instance serves every request this ViewModel makes.
     */
    private val repo = WareHouseTypeRepository()
    @JvmField
    var businessDataLiveData = MutableLiveData<List<BusinessDataResult.ListBean>>()
    @JvmField
    var warehouseDistributionLiveData =
        MutableLiveData<List<WarehouseBusinessDistributionResult.ListBean>>()
    @JvmField
    var otherWarehouseDistributionLiveData =
        MutableLiveData<List<OtherWarehouseBusinessDistributionResult.ListBean>>()
    @JvmField
    var wareHouseNotCollectLiveData =
        MutableLiveData<List<WareHouseNotCollectDistributionResult.ListBean>>()
    @JvmField
    var wareHouseNotCollectRankingLiveData =
        MutableLiveData<List<WareHouseNotCollectRankingResult.ListBean>>()
    @JvmField
    var wareHouseNotSendLiveData =
        MutableLiveData<List<WareHouseNotSendDistributionResult.ListBean>>()
    /**
     * Unlike the other fields, this holds a MutableList, which getCockpitData fills with a copy of
     * result.list.
     */
    @JvmField
    var cockpitResult = MutableLiveData<MutableList<CockpitResult.CockpitBean>>()


    fun getBusinessData(
        wareHouseType: String,
        province: String,
        warehouse: String,
        startDate: String,
        endDate: String
    ) {

        // The prefix opens the outer object with an empty dim and five target metrics;
        // geCommonQuery leaves queryParams open, so the leading brace of the suffix closes it
        // before app_type and app_board are added.
        val cfg =
            "{\"dim\":[],\"target\":[{\"description\":\"揽收达成率\"},{\"description\":\"已揽收票数\"},{\"description\":\"已发货单量\"},{\"description\":\"发货达成率\"},{\"description\":\"应发货单量\"}]," +
                    geCommonQuery(
                        wareHouseType,
                        province,
                        warehouse,
                        startDate,
                        endDate
                    ) + "},\"app_type\":\"Android\",\"app_board\":\"驾驶舱\"}"
        // dataSetName selects the server data set; this summary uses its own name, while the
        // distribution and ranking queries all share getWareCgnClt.
        val hashMap = HashMap<String, Any>()
        hashMap["dataSetName"] = "getWareCgnClt_sum"
        hashMap["cfg"] = cfg

        // postValue may be called from any thread, and LiveData delivers the value to observers on
        // the main thread.
        launch({
            val result = repo.getBusinessData(hashMap).result
            if (result != null) {
                businessDataLiveData.postValue(result.list)
            } else {
                // A response with no result is reported the same way as a failure, by posting
                // null.
                businessDataLiveData.postValue(null)
            }
        }, onError = {
            businessDataLiveData.postValue(null)
        })
    }

    fun getWareHouseBusinessDistribution(
        wareHouseType: String,
        province: String,
        warehouse: String,
        startDate: String,
        endDate: String
    ) {

        // Grouping by the warehousename dimension with one metric gives one business-volume row
        // per warehouse; orderBy names columns by their description text, not by field name.
        val cfg =
            "{\"orderBy\":\"仓库 ASC,业务量 ASC\",\"dim\":[{\"name\":\"warehousename\",\"description\":\"仓库\"}],\"target\":[{\"description\":\"业务量\"}]," +
                    geCommonQuery(
                        wareHouseType,
                        province,
                        warehouse,
                        startDate,
                        endDate
                    ) + "},\"app_type\":\"Android\",\"app_board\":\"驾驶舱\"}"
        val hashMap = HashMap<String, Any>()
        hashMap["dataSetName"] = "getWareCgnClt"
        hashMap["cfg"] = cfg

        launch({
            val result = repo.getWareHouseBusinessDistribution(hashMap).result
            if (result != null) {
                warehouseDistributionLiveData.postValue(result.list)
            } else {
                warehouseDistributionLiveData.postValue(null)
            }
        }, onError = {
            warehouseDistributionLiveData.postValue(null)
        })
    }

    fun getOtherWareHouseBusinessDistribution(
        wareHouseType: String,
        province: String,
        warehouse: String,
        startDate: String,
        endDate: String
    ) {

        // Here dim is empty and the warehouse and rank come back as targets; pageNum 1 with
        // pageSize 10 asks only for the first ten ranked rows.
        val cfg =
            "{\"orderBy\":\"排名 ASC,仓库 ASC,业务量 ASC,业务占比 ASC\",\"dim\":[],\"target\":[{\"description\":\"排名\"},{\"description\":\"仓库\"},{\"description\":\"业务量\"},{\"description\":\"业务占比\"}]," +
                    geCommonQuery(
                        wareHouseType,
                        province,
                        warehouse,
                        startDate,
                        endDate
                    ) + "},\"pageNum\":1,\"pageSize\":10,\"app_type\":\"Android\",\"app_board\":\"驾驶舱\"}"
        val hashMap = HashMap<String, Any>()
        hashMap["dataSetName"] = "getWareCgnClt"
        hashMap["cfg"] = cfg

        launch({
            val result = repo.getOtherWareHouseBusinessDistribution(hashMap).result
            if (result != null) {
                otherWarehouseDistributionLiveData.postValue(result.list)
            } else {
                otherWarehouseDistributionLiveData.postValue(null)
            }
        }, onError = {
            otherWarehouseDistributionLiveData.postValue(null)
        })
    }

    fun getWareHouseNotCollectDistribution(
        wareHouseType: String,
        province: String,
        warehouse: String,
        startDate: String,
        endDate: String
    ) {

        // Same per-warehouse grouping as the business distribution, but the single metric is the
        // not-collected count.
        val cfg =
            "{\"orderBy\":\"仓库 ASC,未揽收票数 ASC\",\"dim\":[{\"name\":\"warehousename\",\"description\":\"仓库\"}],\"target\":[{\"description\":\"未揽收票数\"}]," +
                    geCommonQuery(
                        wareHouseType,
                        province,
                        warehouse,
                        startDate,
                        endDate
                    ) + "},\"app_type\":\"Android\",\"app_board\":\"驾驶舱\"}"
        val hashMap = HashMap<String, Any>()
        hashMap["dataSetName"] = "getWareCgnClt"
        hashMap["cfg"] = cfg

        launch({
            val result = repo.getWareHouseNotCollectDistribution(hashMap).result
            if (result != null) {
                wareHouseNotCollectLiveData.postValue(result.list)
            } else {
                wareHouseNotCollectLiveData.postValue(null)
            }
        }, onError = {
            wareHouseNotCollectLiveData.postValue(null)
        })
    }

    fun getWareHouseNotCollectRanking(
        wareHouseType: String,
        province: String,
        warehouse: String,
        startDate: String,
        endDate: String
    ) {

        // Eight ranking columns come back as targets with no dimension, again limited to the first
        // page of ten rows.
        val cfg =
            "{\"orderBy\":\"排名 ASC,仓库 ASC,应发货单量 ASC,已发货单量 ASC,发货达成率 ASC,已揽收票数 ASC,未揽收票数 ASC,揽收达成率 ASC\",\"dim\":[],\"target\":[{\"description\":\"排名\"},{\"description\":\"仓库\"},{\"description\":\"应发货单量\"},{\"description\":\"已发货单量\"},{\"description\":\"发货达成率\"},{\"description\":\"已揽收票数\"},{\"description\":\"未揽收票数\"},{\"description\":\"揽收达成率\"}]," +
                    geCommonQuery(
                        wareHouseType,
                        province,
                        warehouse,
                        startDate,
                        endDate
                    ) + "},\"pageNum\":1,\"pageSize\":10,\"app_type\":\"Android\",\"app_board\":\"驾驶舱\"}"
        val hashMap = HashMap<String, Any>()
        hashMap["dataSetName"] = "getWareCgnClt"
        hashMap["cfg"] = cfg

        launch({
            val result = repo.getWareHouseNotCollectRanking(hashMap).result
            if (result != null) {
                wareHouseNotCollectRankingLiveData.postValue(result.list)
            } else {
                wareHouseNotCollectRankingLiveData.postValue(null)
            }
        }, onError = {
            wareHouseNotCollectRankingLiveData.postValue(null)
        })
    }

    fun getWareHouseNotSendDistribution(
        wareHouseType: String,
        province: String,
        warehouse: String,
        startDate: String,
        endDate: String
    ) {

        // Per-warehouse grouping with the not-sent order count as its only metric.
        val cfg =
            "{\"orderBy\":\"仓库 ASC,未发货单量 ASC\",\"dim\":[{\"name\":\"warehousename\",\"description\":\"仓库\"}],\"target\":[{\"description\":\"未发货单量\"}]," +
                    geCommonQuery(
                        wareHouseType,
                        province,
                        warehouse,
                        startDate,
                        endDate
                    ) + "},\"app_type\":\"Android\",\"app_board\":\"驾驶舱\"}"
        val hashMap = HashMap<String, Any>()
        hashMap["dataSetName"] = "getWareCgnClt"
        hashMap["cfg"] = cfg

        launch({
            val result = repo.getWareHouseNotSendDistribution(hashMap).result
            if (result != null) {
                wareHouseNotSendLiveData.postValue(result.list)
            } else {
                wareHouseNotSendLiveData.postValue(null)
            }
        }, onError = {
            wareHouseNotSendLiveData.postValue(null)
        })
    }

    // Fills the queryParams placeholders; an empty filter replaces the quoted placeholder, leaving an empty array
    private fun geCommonQuery(
        wareHouseType: String,
        province: String,
        warehouse: String,
        startDate: String,
        endDate: String
    ): String {
        // The choice of placeholder sets the array content: for an empty filter the quoted form is
        // removed together with its quotes, leaving [], and otherwise only the bare digits are
        // replaced, so the value stays quoted.
        val sign1 = if (TextUtils.isEmpty(wareHouseType)) "\"111\"" else "111"
        val sign2 = if (TextUtils.isEmpty(province)) "\"222\"" else "222"
        val sign3 = if (TextUtils.isEmpty(warehouse)) "\"333\"" else "333"
        // Example: type A, empty province and warehouse, start S, empty end gives
        // "queryParams":{"warehouse_typ":["A"],"warehouse_pvc":[],"warehouse_code":[],"stat_date_start":"S"
        // with no closing brace, because each caller's suffix supplies it.
        var cfg =
            "\"queryParams\":{\"warehouse_typ\":[\"111\"],\"warehouse_pvc\":[\"222\"],\"warehouse_code\":[\"333\"]".replace(
                sign1,
                wareHouseType
            ).replace(sign2, province).replace(sign3, warehouse)
        // Date keys are appended only when they are non-empty, and each is one quoted string
        // rather than an array, so a missing date leaves its key out of the query.
        if (!TextUtils.isEmpty(startDate))
            cfg = cfg.plus(",\"stat_date_start\":\"444\"").replace("444", startDate)
        if (!TextUtils.isEmpty(endDate))
            cfg = cfg.plus(",\"stat_date_end\": \"555\"").replace("555", endDate)
        return cfg
    }

    fun getCockpitData(
        wareHouseType: String,
        province: String,
        warehouse: String,
        startDate: String,
        endDate: String
    ) {

        // This query sends no target list, only the empty dim and the filters, and asks for one
        // page of up to 50 rows from a separate data set.
        val cfg =
            "{\"dim\":[]," + geCommonQuery(
                wareHouseType,
                province,
                warehouse,
                startDate,
                endDate
            ) + "},\"pageNum\":1,\"pageSize\":50,\"app_type\":\"Android\",\"app_board\":\"驾驶舱\"}"
        val hashMap = HashMap<String, Any>()
        hashMap["dataSetName"] = "GetWareCgnNotCgn"
        hashMap["cfg"] = cfg

        launch({
            val result = repo.getCockpitData(hashMap).result
            if (result != null) {
                // result.list is copied into a mutable list to match the field type; if the list
                // is null, null is posted.
                cockpitResult.postValue(result.list?.toMutableList())
            } else {
                cockpitResult.postValue(null)
            }
        }, onError = {
            cockpitResult.postValue(null)
        })
    }
}
