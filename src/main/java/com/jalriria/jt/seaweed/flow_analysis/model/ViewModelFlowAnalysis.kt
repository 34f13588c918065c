/*
 * Turns the user's filter selections into chart queries for four flow and weight analysis views,
 * and publishes each result list through its own LiveData. Each public request method passes its
 * filters to setQueryParamsData and serializes that map with Gson. It trims the outer braces and
 * splices the resulting "queryParams" entry into a fixed JSON chart config, then hands a
 * dataSetName/cfg map to FlowAnalysisRepository inside the base class's launch. Success posts the
 * result's list; a null result, onError or onFailure posts null, so observers must accept null.
 * All four requests share the lazily created Gson and the single completedLiveData flag.
 */
package com.jalriria.jt.seaweed.flow_analysis.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jalriria.jt.seaweed.common.model.SeaweedBaseViewModel
import com.jalriria.jt.seaweed.flow_analysis.model.entity.FlowBusinessDateResult
import com.jalriria.jt.seaweed.flow_analysis.model.entity.FlowSentVoteDirectionResult
import com.jalriria.jt.seaweed.flow_analysis.model.entity.FlowTendencyResult
import com.jalriria.jt.seaweed.flow_analysis.model.entity.FlowWeightAnalysisResult
import com.jalriria.jt.seaweed.flow_analysis.repository.FlowAnalysisRepository

class ViewModelFlowAnalysis : SeaweedBaseViewModel() {
    /**
     * One repository instance serves all four chart requests; each call builds its own parameter
     * map, so calls do not share request state.
     */
    private val flowAnalysisRepo = FlowAnalysisRepository()
    /**
     * Nullable only because it is created lazily: each request method creates it on first use and
     * reuses it afterward.
     */
    private var gson: Gson? = null

    /**
     * Receives the list for the sent-count and average-weight summary chart; null is posted when
     * the result is null or the call errors or fails.
     */
    val businessDataLiveDate = MutableLiveData<List<FlowBusinessDateResult.ListBean>>()
    val weightAnalysisLiveData = MutableLiveData<List<FlowWeightAnalysisResult.ListBean>>()
    val flowTendencyLiveData = MutableLiveData<List<FlowTendencyResult.ListBean>>()
    val voteDirectionLiveData = MutableLiveData<List<FlowSentVoteDirectionResult.ListBean>>()

    /**
     * Set to true from the onComplete callback of every request; because all four share it, the
     * value alone does not say which request finished.
     */
    val completedLiveData = MutableLiveData<Boolean>()

    /**
     * 已发票数及平均重量
     */
    fun requestSentVoteAndAverageWeight(
        warehouse_typ: Array<String>,
        warehouse_pvc: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        carrier_code: Array<String>? = null,
        bussiness_typ: Array<String>,
        rcp_typ: Array<String>,
        cgn_date_start: String,
        cgn_date_end: String
    ) {

        val queryParams = setQueryParamsData(
            warehouse_typ,
            warehouse_pvc,
            warehouse_code,
            company_code,
            carrier_code,
            bussiness_typ,
            rcp_typ,
            cgn_date_start,
            cgn_date_end
        )
        // Request body for the repository, with exactly two entries: dataSetName selects the
        // server dataset and cfg holds the chart config as a JSON string.
        val cfgParamsMap = HashMap<String, Any>()
        if (gson == null) {
            gson = Gson()
        }
        // Gson renders the map as {"queryParams":{...}}. substring(1) drops the opening brace, and
        // the second substring, bounded by the full length minus 2, drops the closing one.
        // Example: {"queryParams":{}} is 18 chars, becomes 17 after substring(1), and substring(0,
        // 16) leaves "queryParams":{}.
        val queryParamsData =
            gson!!.toJson(queryParams).substring(1).substring(0, gson!!.toJson(queryParams).length - 2)


        // The fragment sits between the filters and pageSize entries with commas on both sides, so
        // it must be a bare key/value pair without outer braces. Asks for up to 1000 rows on page
        // 1, ordered ascending by both targets.
        val cfgIndex =
            "{\"chartName\":\"订单汇总\",\"orderBy\":[{\"name\":\"已发票数\",\"sort\":\"ASC\"},{\"name\":\"平均重量\",\"sort\":\"ASC\"}],\"dim\":[],\"target\":[{\"description\":\"已发票数\"},{\"description\":\"平均重量\"}],\"tableData\":[],\"filters\":[],$queryParamsData,\"pageSize\":1000,\"pageNum\":1,\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"app_type\":\"Android\",\"app_board\":\"流向重量分析\"}"

        // Same dataset name as the trend and direction requests; only the chart config
        // distinguishes them.
        cfgParamsMap["dataSetName"] = "getOrderAnalysis"
        cfgParamsMap["cfg"] = cfgIndex

        // A null result is posted as null, exactly like onError and onFailure, so observers cannot
        // tell an empty answer from a failed call.
        launch(block = {
            val data = flowAnalysisRepo.requestSentVoteAndAverageWeight(cfgParamsMap).result
            if (data != null) {
                businessDataLiveDate.postValue(data.list)
            } else {
                businessDataLiveDate.postValue(null)
            }
        },
            onComplete = {
                completedLiveData.postValue(true)
            },
            onError = {
                businessDataLiveDate.postValue(null)
            }, onFailure = {
                businessDataLiveDate.postValue(null)
            })
    }

    /**
     * 重量段分析
     */
    fun requestWeightAnalysis(
        warehouse_typ: Array<String>,
        warehouse_pvc: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        carrier_code: Array<String>? = null,
        bussiness_typ: Array<String>,
        rcp_typ: Array<String>,
        cgn_date_start: String,
        cgn_date_end: String
    ) {

        // Follows the same filter, serialize, trim and splice steps as
        // requestSentVoteAndAverageWeight; only the chart config and dataset differ.
        val queryParams = setQueryParamsData(
            warehouse_typ,
            warehouse_pvc,
            warehouse_code,
            company_code,
            carrier_code,
            bussiness_typ,
            rcp_typ,
            cgn_date_start,
            cgn_date_end
        )
        val cfgParamsMap = HashMap<String, Any>()

        if (gson == null) {
            gson = Gson()
        }
        val queryParamsData =
            gson!!.toJson(queryParams).substring(1).substring(0, gson!!.toJson(queryParams).length - 2)

        // One dimension, the weight-type bucket wt_type, and one count target, so each returned
        // row pairs a bucket with its count.
        val cfgIndex =
            "{\"chartName\":\"已发票数重量段分析\",\"orderBy\":[{\"name\":\"发货票数分布\",\"sort\":\"ASC\"},{\"name\":\"票数\",\"sort\":\"ASC\"}],\"dim\":[{\"name\":\"wt_type\",\"description\":\"发货票数分布\"}],\"target\":[{\"description\":\"票数\"}],\"tableData\":[],\"filters\":[],$queryParamsData,\"pageSize\":1000,\"pageNum\":1,\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"app_type\":\"Android\",\"app_board\":\"流向重量分析\"}"

        // The only request that uses getOrderDistribution rather than getOrderAnalysis.
        cfgParamsMap["dataSetName"] = "getOrderDistribution"
        cfgParamsMap["cfg"] = cfgIndex
        launch(block = {
            val data = flowAnalysisRepo.requestWeightAnalysis(cfgParamsMap).result
            if (data != null) {
                weightAnalysisLiveData.postValue(data.list)
            } else {
                weightAnalysisLiveData.postValue(null)
            }
        },
            onComplete = {
                completedLiveData.postValue(true)
            },
            onError = {
                weightAnalysisLiveData.postValue(null)
            }, onFailure = {
                weightAnalysisLiveData.postValue(null)
            })
    }


    /**
     * 趋势
     */
    fun requestFlowTendency(
        warehouse_typ: Array<String>,
        warehouse_pvc: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        carrier_code: Array<String>? = null,
        bussiness_typ: Array<String>,
        rcp_typ: Array<String>,
        cgn_date_start: String,
        cgn_date_end: String
    ) {
        val queryParams = setQueryParamsData(
            warehouse_typ,
            warehouse_pvc,
            warehouse_code,
            company_code,
            carrier_code,
            bussiness_typ,
            rcp_typ,
            cgn_date_start,
            cgn_date_end
        )
        val cfgParamsMap = HashMap<String, Any>()

        if (gson == null) {
            gson = Gson()
        }
        val queryParamsData =
            gson!!.toJson(queryParams).substring(1).substring(0, gson!!.toJson(queryParams).length - 2)

        // Groups by the statistics date cgn_date and asks for three targets: sent count, total
        // shipped weight and average weight. Ordering by the date first requests rows in ascending
        // date order for the trend line.
        val cfgIndex =
            "{\"chartName\":\"趋势-平均重量&已发票数&已发票数总重量\",\"orderBy\":[{\"name\":\"统计日期\",\"sort\":\"ASC\"},{\"name\":\"已发票数\",\"sort\":\"ASC\"},{\"name\":\"发货总重量\",\"sort\":\"ASC\"},{\"name\":\"平均重量\",\"sort\":\"ASC\"}],\"dim\":[{\"name\":\"cgn_date\",\"description\":\"统计日期\"}],\"target\":[{\"description\":\"已发票数\"},{\"description\":\"发货总重量\"},{\"description\":\"平均重量\"}],\"tableData\":[],\"filters\":[],$queryParamsData,\"pageSize\":1000,\"pageNum\":1,\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"app_type\":\"Android\",\"app_board\":\"流向重量分析\"}"


        cfgParamsMap["dataSetName"] = "getOrderAnalysis"
        cfgParamsMap["cfg"] = cfgIndex

        // Result handling mirrors the other requests but feeds flowTendencyLiveData.
        launch(block = {

            val data = flowAnalysisRepo.requestFlowTendency(cfgParamsMap).result
            if (data != null) {
                flowTendencyLiveData.postValue(data.list)
            } else {
                flowTendencyLiveData.postValue(null)
            }
        },
            onComplete = {
                completedLiveData.postValue(true)
            },
            onError = {
                flowTendencyLiveData.postValue(null)
            }, onFailure = {
                flowTendencyLiveData.postValue(null)
            })
    }

    /**
     * 发票流向
     */
    fun requestSentVoteDirection(
        warehouse_typ: Array<String>,
        warehouse_pvc: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        carrier_code: Array<String>? = null,
        bussiness_typ: Array<String>,
        rcp_typ: Array<String>,
        cgn_date_start: String,
        cgn_date_end: String
    ) {

        val queryParams = setQueryParamsData(
            warehouse_typ,
            warehouse_pvc,
            warehouse_code,
            company_code,
            carrier_code,
            bussiness_typ,
            rcp_typ,
            cgn_date_start,
            cgn_date_end
        )
        val cfgParamsMap = HashMap<String, Any>()

        if (gson == null) {
            gson = Gson()
        }
        val queryParamsData =
            gson!!.toJson(queryParams).substring(1).substring(0, gson!!.toJson(queryParams).length - 2)

        // Groups by destination province rcv_csr_pvc and sorts by sent count descending. It
        // requests page 1 with pageSize 50, so the chart asks for the largest 50 provinces rather
        // than the 1000-row page used by the other charts.
        val cfgIndex =
            "{\"chartName\":\"已发票数流向\",\"orderBy\":[{\"name\":\"已发票数\",\"sort\":\"DESC\"}],\"dim\":[{\"name\":\"rcv_csr_pvc\",\"description\":\"目的省\"}],\"target\":[{\"description\":\"已发票数\"},{\"description\":\"已发票数占比\"}],\"tableData\":[],\"filters\":[],$queryParamsData,\"pageNum\":1,\"pageSize\":50,\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},\"app_type\":\"Android\",\"app_board\":\"流向重量分析\"}"

        cfgParamsMap["dataSetName"] = "getOrderAnalysis"
        cfgParamsMap["cfg"] = cfgIndex
        // Result handling mirrors the other requests but feeds voteDirectionLiveData.
        launch(block = {
            val data = flowAnalysisRepo.requestSentVoteDirection(cfgParamsMap).result
            if (data != null) {
                voteDirectionLiveData.postValue(data.list)
            } else {
                voteDirectionLiveData.postValue(null)
            }
        },
            onComplete = {
                completedLiveData.postValue(true)
            },
            onError = {
                voteDirectionLiveData.postValue(null)
            }, onFailure = {
                voteDirectionLiveData.postValue(null)
            })
    }


    /**
     * Builds {"queryParams": paramsMap}. A filter enters paramsMap only when non-empty, so an
     * unset filter is left out of the JSON rather than sent as an empty array or string. If every
     * filter is empty, the request carries "queryParams":{}.
     */
    private fun setQueryParamsData(
        warehouse_typ: Array<String>,
        warehouse_pvc: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        carrier_code: Array<String>? = null,
        bussiness_typ: Array<String>,
        rcp_typ: Array<String>,
        cgn_date_start: String,
        cgn_date_end: String
    ): Map<String, Any> {
        val queryParams = HashMap<String, Any>()
        // Values are stored as the arrays themselves; Gson writes each Array<String> as a JSON
        // array of strings.
        val paramsMap = HashMap<String, Any>()

        if (warehouse_typ.isNotEmpty()) {
            paramsMap["warehouse_typ"] = warehouse_typ
        }
        if (warehouse_pvc.isNotEmpty()) {
            paramsMap["warehouse_pvc"] = warehouse_pvc
        }
        if (warehouse_code.isNotEmpty()) {
            paramsMap["warehouse_code"] = warehouse_code
        }
        if (company_code.isNotEmpty()) {
            paramsMap["company_code"] = company_code
        }

        // carrier_code is the only nullable filter; isNullOrEmpty treats null and an empty array
        // alike, and the smart cast after the check lets the array be stored as Any.
        if (!carrier_code.isNullOrEmpty()) {
            paramsMap["carrier_code"] = carrier_code
        }
        if (bussiness_typ.isNotEmpty()) {
            paramsMap["bussiness_typ"] = bussiness_typ
        }
        if (rcp_typ.isNotEmpty()) {
            paramsMap["rcp_typ"] = rcp_typ
        }
        // Dates are passed through as given without format checks; an empty string leaves that
        // side of the date range out of the query.
        if (cgn_date_start.isNotEmpty()) {
            paramsMap["cgn_date_start"] = cgn_date_start
        }
        if (cgn_date_end.isNotEmpty()) {
            paramsMap["cgn_date_end"] = cgn_date_end
        }

        // Wrapping everything under one key yields the single-entry outer object that the brace
        // trimming in the request methods relies on.
        queryParams["queryParams"] = paramsMap
        return queryParams
    }


}
