/*
 * Loads data for a wave analysis screen and publishes it through LiveData fields that a view
 * observes. getSelectData fetches four filter option lists at once and posts each list to its own
 * LiveData. Each of the three report methods builds one or two request maps. In each map, cfg is a
 * JSON string with the filter selection spliced in by getParams. The maps go through
 * waveAnalysisRepo, and the outcome is posted. getTopAllData and getBottom10Data run two requests
 * at the same time and copy a few fields from the second reply's first row into the first reply's
 * first row before posting it.
 */
package com.jalriria.jt.seaweed.wave_analysis.model

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.jalriria.jt.seaweed.common.model.SeaweedBaseViewModel
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.common.repository.SeaweedBaseRepository
import com.jalriria.jt.seaweed.wave_analysis.model.entity.WaveAnalysisResult
import com.jalriria.jt.seaweed.wave_analysis.repository.WaveAnalysisRepository
import com.jalriria.library_base.base.kt.BaseResult

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class ViewModelWaveAnalysis : SeaweedBaseViewModel() {
    /**
     * Receives true from the lambda that each report method passes to launch after false;
     * getSelectData never posts to it.
     */
    var completeLiveData = MutableLiveData<Boolean>()
    /**
     * Set by getTopAllData to the merged first row, or to null when either reply has no result or
     * an empty list.
     */
    var waveAnalysisSingleResultLiveData = MutableLiveData<WaveAnalysisResult.ListBean>()
    /**
     * Set by get7DayData to the full row list; left unchanged when the reply has no result.
     */
    var waveAnalysisForDateResultLiveData = MutableLiveData<List<WaveAnalysisResult.ListBean>>()
    /**
     * Set by getBottom10Data in the same way getTopAllData sets the single-result field, but with
     * a different pair of merged fields.
     */
    var waveAnalysis10DataResultLiveData = MutableLiveData<WaveAnalysisResult.ListBean>()

    internal val repo = SeaweedBaseRepository()
    internal val waveAnalysisRepo = WaveAnalysisRepository()

    /**
     * Created on first use in getParams and reused after that.
     */
    private var gson: Gson? = null

    fun getSelectData(warehouseType: Array<String> = arrayOf()){
        launch( {
            // All four requests start before any is awaited, so they run at the same time. They are
            // children of one SupervisorJob under this launch, so a failure does not cancel the
            // others and is rethrown at await, where the matching getter's try catches it; clearing
            // the view model cancels them all.
            val supervisor = SupervisorJob(coroutineContext[Job])
            val wareHouseType = async(supervisor + Dispatchers.Main) { getSelectWareHouseType() }
            val provinceCompany = async(supervisor + Dispatchers.Main) { getSelectProvinceCompany() }
            val wareHouse = async(supervisor + Dispatchers.Main) { getSelectWareHouse(warehouseType) }
            val goodsOwner = async(supervisor + Dispatchers.Main) { getSelectGoodsOwner() }
            // Marks the supervisor as finishing, so it completes once its four children finish;
            // without this call it would stay active as a child of the launch job and keep that
            // job from completing.
            supervisor.complete()

            // Awaits in a fixed order, so the four lists are posted in this order even if a later
            // request returns first.
            getWareHouseType(wareHouseType)
            getProvinceCompany(provinceCompany)
            getWareHouse(wareHouse)
            getGoodsOwner(goodsOwner)
        })
    }

    /**
     * All four getters follow one pattern: await the reply and post its list. A failed request, or
     * a null result that makes !! throw NullPointerException, is caught and printed, so the
     * LiveData keeps its previous value.
     */
    private suspend fun getProvinceCompany(deferred: Deferred<BaseResult<ProvinceCompanyResult>>) {
        try {
            val result = deferred.await()
            provinceCompanyLiveData.postValue(result.result!!.list)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private suspend fun getWareHouseType(deferred: Deferred<BaseResult<WareHouseTypeResult>>) {
        try {
            val result = deferred.await()
            wareHouseTypeLiveData.postValue(result.result!!.list)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private suspend fun getWareHouse(deferred: Deferred<BaseResult<WareHouseResult>>) {
        try {
            val result = deferred.await()
            wareHouseLiveData.postValue(result.result!!.list)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private suspend fun getGoodsOwner(deferred: Deferred<BaseResult<GoodsOwnerResult>>) {
        try {
            val result = deferred.await()
            goodsOwnerLiveData.postValue(result.result!!.list)
        }catch (e:Exception){
            e.printStackTrace()
        }finally {
            // Cancel does nothing on a deferred that has already completed; it only takes effect
            // if this coroutine is cancelled while still waiting.
            deferred.cancel()
        }
    }

    /**
     * The province argument ends up under the warehouse_state key through getParams, and empty
     * arrays or empty dates are left out of the query.
     */
    fun getTopAllData(warehouse_typ: Array<String>,province: Array<String>,warehouse_code: Array<String>,company_code: Array<String>,pullStartDate: String,pullEndDate: String){
        val mapBatchOrder = mutableMapOf<String, Any>()
        mapBatchOrder["dataSetName"] = "getBatchScatteredDetail"
        // The two cfg strings differ only in chart name, sort order and target columns; the filter
        // selection is spliced in as a top-level queryParams member right after filters.
        mapBatchOrder["cfg"] = "{\"filters\":[],${getParams(warehouse_typ, province, warehouse_code, company_code, pullStartDate, pullEndDate)},\"chartName\":\"批量单分析\",\"orderBy\":[{\"name\":\"已发单量\",\"sort\":\"DESC\"},{\"name\":\"推单单量\",\"sort\":\"DESC\"}],\"dim\":[],\"target\":[{\"description\":\"推单单量\"},{\"description\":\"已发单量\"},{\"description\":\"未发单量\"},{\"description\":\"订单池\"},{\"description\":\"批量单\"},{\"description\":\"批量单已发单量\"},{\"description\":\"批量单占比\"},{\"description\":\"订单池理论批量单\"},{\"description\":\"订单池理论散单\"}],\"tableData\":[],\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"波次分析\"}"
        val mapWave = mutableMapOf<String, Any>()
        mapWave["dataSetName"] = "getBatchScatteredDetail"
        mapWave["cfg"] = "{\"filters\":[],${getParams(warehouse_typ, province, warehouse_code, company_code, pullStartDate, pullEndDate)},\"chartName\":\"散单分析(数据延迟时间为半小时，指标解释详见底部说明，默认按散单未发单量降序排序)\",\"orderBy\":[{\"name\":\"未发单量\",\"sort\":\"DESC\"}],\"dim\":[],\"target\":[{\"description\":\"散单\"},{\"description\":\"散单已发单量\"},{\"description\":\"未发单量\"}],\"tableData\":[],\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"波次分析\"}"



        launch( {

            // Uses the same concurrency setup as getSelectData, here for two requests that both
            // call the same repository method with different maps.
            val supervisor = SupervisorJob(coroutineContext[Job])
            val waveAnalysis = async(supervisor + Dispatchers.Main) { waveAnalysisRepo.getWaveAnalysis(mapBatchOrder) }
            val bulkOrder = async(supervisor + Dispatchers.Main) { waveAnalysisRepo.getWaveAnalysis(mapWave) }
            supervisor.complete()



            // No try here: a failed request rethrows at await and leaves the launch block, so
            // waveAnalysisSingleResultLiveData is not posted at all.
            val waveAnalysisResult = waveAnalysis.await()
            val bulkOrderResult = bulkOrder.await()

            // Both replies need a non-null result and a non-empty list; otherwise null is posted.
            if (waveAnalysisResult.result != null && bulkOrderResult.result != null && !waveAnalysisResult.result!!.list.isNullOrEmpty() && !bulkOrderResult.result!!.list.isNullOrEmpty()){
                val result = waveAnalysisResult.result!!.list[0]
                val bulkOrderRow = bulkOrderResult.result!!.list[0]
                if (result!=null && bulkOrderRow!= null){
                    // Overwrites two fields of the first row with the second reply's values, then
                    // recomputes content6 from them. For example, content13 = 120 and content5 =
                    // 80 in the second row give content4 = 120 and content6 = 40 in the posted
                    // row.
                    result.content4 = bulkOrderRow.content13
                    result.content5 = bulkOrderRow.content5
                    result.content6 = result.content4 - result.content5
                }
                // If the first row itself is null, null is posted here as well; if only the second
                // row is null, the first row is posted unmerged.
                waveAnalysisSingleResultLiveData.postValue(result)
            }else{
                waveAnalysisSingleResultLiveData.postValue(null)
            }

        },false,{
            completeLiveData.postValue(true)
        },{},{})
    }

    fun get7DayData(warehouse_typ: Array<String>,province: Array<String>,warehouse_code: Array<String>,company_code: Array<String>,pullStartDate: String,pullEndDate: String){
        val map = mutableMapOf<String, Any>()
        map["dataSetName"] = "getBatchScatteredDetail"
        map["cfg"] = "{\"filters\":[],${getParams(warehouse_typ, province, warehouse_code, company_code, pullStartDate, pullEndDate)},\"chartName\":\"批量单分析\",\"orderBy\":[{\"name\":\"推单日期\",\"sort\":\"ASC\"},{\"name\":\"批量单\",\"sort\":\"ASC\"},{\"name\":\"批量单占比\",\"sort\":\"ASC\"},{\"name\":\"散单\",\"sort\":\"ASC\"},{\"name\":\"散单占比\",\"sort\":\"ASC\"}],\"dim\":[{\"name\":\"ord_cre_date\",\"description\":\"推单日期\"}],\"dim\":[{\"name\":\"ord_cre_date\",\"description\":\"推单日期\"}],\"target\":[{\"description\":\"批量单\"},{\"description\":\"批量单占比\"},{\"description\":\"散单\"},{\"description\":\"散单占比\"}],\"tableData\":[],\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"波次分析\"}"



        launch({
            // Makes a single request with ord_cre_date as the dimension, sorted ascending, and no
            // concurrency.
            val resultBatchOrder = waveAnalysisRepo.getWaveAnalysis(map).result
            // A null result posts nothing, so observers keep the previous list; a failed request
            // throws out of the block.
            if (resultBatchOrder!=null){
                waveAnalysisForDateResultLiveData.postValue(resultBatchOrder.list)
            }
        },false,{
            completeLiveData.postValue(true)
        },{},{})
    }

    fun getBottom10Data(warehouse_typ: Array<String>,province: Array<String>,warehouse_code: Array<String>,company_code: Array<String>,pullStartDate: String,pullEndDate: String){
        val mapBatchOrder = mutableMapOf<String, Any>()
        mapBatchOrder["dataSetName"] = "getBatchScatteredDetail"
        mapBatchOrder["cfg"] = "{\"filters\":[],${getParams(warehouse_typ, province, warehouse_code, company_code, pullStartDate, pullEndDate)},\"chartName\":\"批量单分析\",\"orderBy\":[{\"name\":\"散单客件数\",\"sort\":\"ASC\"},{\"name\":\"散单单均SKU数\",\"sort\":\"ASC\"},{\"name\":\"散单占比\",\"sort\":\"ASC\"},{\"name\":\"批量单客件数\",\"sort\":\"ASC\"},{\"name\":\"批量单单均SKU数\",\"sort\":\"ASC\"},{\"name\":\"批量单占比\",\"sort\":\"ASC\"},{\"name\":\"整体批量占比\",\"sort\":\"ASC\"},{\"name\":\"整体散单占比\",\"sort\":\"ASC\"}],\"dim\":[],\"target\":[{\"description\":\"散单客件数\"},{\"description\":\"散单单均SKU数\"},{\"description\":\"散单占比\"},{\"description\":\"批量单客件数\"},{\"description\":\"批量单单均SKU数\"},{\"description\":\"批量单占比\"},{\"description\":\"整体批量占比\"},{\"description\":\"整体散单占比\"}],\"tableData\":[],\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1,\"app_type\":\"Android\",\"app_board\":\"波次分析\"}"
        val mapWave = mutableMapOf<String, Any>()
        mapWave["dataSetName"] = "getBatchScatteredDetail"
        mapWave["cfg"] = "{\"filters\":[],${getParams(warehouse_typ, province, warehouse_code, company_code, pullStartDate, pullEndDate)},\"chartName\":\"散单分析(数据延迟时间为半小时，指标解释详见底部说明，默认按散单未发单量降序排序)\",\"orderBy\":[{\"name\":\"散单平均小时产能\",\"sort\":\"ASC\"},{\"name\":\"散单预计完成工时\",\"sort\":\"ASC\"}],\"dim\":[],\"target\":[{\"description\":\"散单平均小时产能\"},{\"description\":\"散单预计完成工时\"}],\"tableData\":[],\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"pageSize\":50,\"pageNum\":1}"

        launch( {

            // Works like getTopAllData: two concurrent requests, and a failure rethrows uncaught
            // at await.
            val supervisor = SupervisorJob(coroutineContext[Job])
            val waveAnalysis = async(supervisor + Dispatchers.Main) { waveAnalysisRepo.getWaveAnalysis(mapBatchOrder) }
            val bulkOrder = async(supervisor + Dispatchers.Main) { waveAnalysisRepo.getWaveAnalysis(mapWave) }
            supervisor.complete()

            val waveAnalysisResult = waveAnalysis.await()
            val bulkOrderResult = bulkOrder.await()

            if (waveAnalysisResult.result != null && bulkOrderResult.result != null && !waveAnalysisResult.result!!.list.isNullOrEmpty() && !bulkOrderResult.result!!.list.isNullOrEmpty()){
                val result = waveAnalysisResult.result!!.list[0]
                val bulkOrderRow = bulkOrderResult.result!!.list[0]
                if (result!=null && bulkOrderRow!= null){
                    // Only content19 and content20 are taken from the second reply; every other
                    // field keeps the value the first reply sent.
                    result.content19 = bulkOrderRow.content19
                    result.content20 = bulkOrderRow.content20
                }
                waveAnalysis10DataResultLiveData.postValue(result)
            }else{
                waveAnalysis10DataResultLiveData.postValue(null)
            }
        },false,{
            completeLiveData.postValue(true)
        },{},{})
    }

    // Builds the "queryParams" JSON member without the enclosing braces, for splicing into a cfg string
    private fun getParams(
        warehouse_type: Array<String>,
        warehouse_state: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        pullStartDate: String,
        pullEndDate: String
    ): String {
        // Only non-empty filters enter queryParams, so an all-empty selection serialises to
        // "queryParams":{}.
        val params = mutableMapOf<String, Any>()
        val queryParams= mutableMapOf<String, Any>()
        if (warehouse_type.isNotEmpty()) queryParams["warehouse_type"] = warehouse_type
        if (warehouse_state.isNotEmpty()) queryParams["warehouse_state"] = warehouse_state
        if (warehouse_code.isNotEmpty()) queryParams["warehouse_code"] = warehouse_code
        if (company_code.isNotEmpty()) queryParams["company_code"] = company_code
        if (pullStartDate.isNotEmpty()) queryParams["ord_cre_date_start"] = pullStartDate
        if (pullEndDate.isNotEmpty()) queryParams["ord_cre_date_end"] = pullEndDate
        params["queryParams"] = queryParams
        if (gson == null) gson = Gson()
        // Strips the outer braces from Gson's output. For example, warehouse_type ["A"] with both
        // dates empty serialises to {"queryParams":{"warehouse_type":["A"]}}, and the method
        // returns "queryParams":{"warehouse_type":["A"]}. toJson runs twice: once for the text and
        // once for its length.
        return gson!!.toJson(params).substring(1, gson!!.toJson(params).length - 1)
    }
}
