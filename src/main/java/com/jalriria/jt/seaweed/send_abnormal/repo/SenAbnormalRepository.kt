/*
 * Sends data-set queries for several lookup lists and one report of abnormal-shipment counts, all
 * through one SendAbnormalApi service. Each public method writes a JSON text into a cfg string and
 * puts it in a HashMap together with a dataSetName. It passes that map through
 * SeaweedSignParams.getSignParamsMap and gives the matching suspend API call to processData, which
 * yields the BaseResult. The filtered overloads and the report method serialize their filters with
 * Gson and splice that text into a hand-written JSON prefix, so the braces of the two parts must
 * line up exactly. No call order is required, and the only state kept between calls is the lazily
 * created gson field.
 */
package com.jalriria.jt.seaweed.send_abnormal.repo

import com.google.gson.Gson
import com.jalriria.jt.seaweed.SeaweedSignParams
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.jt.seaweed.send_abnormal.model.entity.SendAbnormalResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class SenAbnormalRepository {

    /**
     * HostUrlConfig.getBaseUrl() is read once, when the repository is constructed, and every
     * method below uses this one service instance.
     */
    private val api = ApiFactory.instance
            .createService(HostUrlConfig.getBaseUrl(), SendAbnormalApi::class.java)

    /**
     * The two filtered overloads create this on first use and reuse it afterwards;
     * requestSendAbnormal builds its own Gson instead.
     */
    private var gson: Gson? = null

    suspend fun getProvinceCompany(): BaseResult<ProvinceCompanyResult> {
        // A complete JSON object with no filters: empty queryParams and dim, target columns name,
        // code and parent_code, sorted by name ascending, plus the app_type and app_board tags
        // that every cfg in this class carries.
        val cfg = "{" +
                "\"chartName\":\"\"," +
                "\"dim\":[]," +
                "\"target\":[{\"description\":\"name\"},{\"description\":\"code\"},{\"description\":\"parent_code\"}]," +
                "\"tableData\":[]," +
                "\"orderByStr\":\"name asc\"," +
                "\"queryParams\":{}," +
                "\"app_type\":\"Android\"," +
                "\"app_board\":\"发货轨迹异常\"" +
                "}"
        val paramsMap = HashMap<String, Any>()
        paramsMap["dataSetName"] = "getProvinceList"
        // cfg is stored as a String value, not as a nested map, so the JSON text built above is
        // what gets passed on.
        paramsMap["cfg"] = cfg

        // processData runs the suspend call and turns its response into the returned BaseResult.
        return processData { api.getProvinceCompany(SeaweedSignParams.getSignParamsMap(paramsMap)) }
    }

    suspend fun getWareHouse(): BaseResult<WareHouseResult> {
        // Smaller than getProvinceCompany's cfg: it has no target columns and no ordering, only an
        // empty queryParams and dim plus the app tags.
        val cfg = "{" +
                "\"queryParams\": {}," +
                "\"dim\": []," +
                "\"app_type\":\"Android\"," +
                "\"app_board\":\"发货轨迹异常\"" +
                "}"
        val paramsMap = HashMap<String, Any>()
        // The unfiltered list uses getWarehouseList, while the overload below uses
        // getWarehouseListPvc; both go through api.getWareHouse and parse as WareHouseResult.
        paramsMap["dataSetName"] = "getWarehouseList"
        paramsMap["cfg"] = cfg

        return processData {
            api.getWareHouse(SeaweedSignParams.getSignParamsMap(paramsMap))
        }
    }

    /**
     * Fetches warehouses restricted to the given province company codes; a null or empty array
     * leaves queryParams empty, so no parent_code filter is sent.
     */
    suspend fun getWareHouse(provinceCompany: Array<String?>?): BaseResult<WareHouseResult> {
        val conditionParamsMap = HashMap<String, Any>()
        val queryParamsMap = HashMap<String, Any>()
        if (!provinceCompany.isNullOrEmpty()) queryParamsMap["parent_code"] = provinceCompany
        conditionParamsMap["queryParams"] = queryParamsMap
        if (gson == null) gson = Gson()
        // conditionParamsMap has exactly one key, so the JSON always starts with {"queryParams":.
        // For example, ["P1"] gives {"queryParams":{"parent_code":["P1"]}}, and null gives
        // {"queryParams":{}}.
        var conditionParamsStr = gson!!.toJson(conditionParamsMap)
        // Drop the leading "{" so the serialized queryParams (and its closing brace) finish the cfg object
        conditionParamsStr = conditionParamsStr.substring(1)
        // The prefix ends with a comma and no closing brace, because the trimmed
        // conditionParamsStr brings its own. Continuing the example, cfg ends "orderByStr":"name
        // asc","queryParams":{"parent_code":["P1"]}}. Any field added after conditionParamsStr
        // would need that last brace removed first.
        val cfg = "{" +
                "\"chartName\":\"\"," +
                "\"dim\":[]," +
                "\"app_type\":\"Android\"," +
                "\"app_board\":\"发货轨迹异常\"," +
                "\"target\":[{\"description\":\"name\"},{\"description\":\"code\"},{\"description\":\"parent_code\"}]," +
                "\"tableData\":[]," +
                "\"orderByStr\":\"name asc\"," +
                conditionParamsStr
        val paramsMap = HashMap<String, Any>()
        paramsMap["dataSetName"] = "getWarehouseListPvc"
        paramsMap["cfg"] = cfg

        return processData {
            api.getWareHouse(SeaweedSignParams.getSignParamsMap(paramsMap))
        }
    }

    suspend fun getWareHouseType(): BaseResult<WareHouseTypeResult> {
        // Same bare cfg as getWareHouse(); only the data set differs.
        val cfg = "{" +
                "\"queryParams\": {}," +
                "\"dim\": []," +
                "\"app_type\":\"Android\"," +
                "\"app_board\":\"发货轨迹异常\"" +
                "}"
        val paramsMap = HashMap<String, Any>()
        paramsMap["dataSetName"] = "dim_warehouse_typ"
        paramsMap["cfg"] = cfg

        // WareHouseTypeResult is also the result type of getOutboundStandardType.
        return processData { api.getWareHouseType(SeaweedSignParams.getSignParamsMap(paramsMap)) }
    }

    suspend fun getGoodsOwner(): BaseResult<GoodsOwnerResult> {
        val cfg = "{" +
                "\"queryParams\": {}," +
                "\"dim\": []," +
                "\"app_type\":\"Android\"," +
                "\"app_board\":\"发货轨迹异常\"" +
                "}"
        val paramsMap = HashMap<String, Any>()
        // This dataSetName is the same one the filtered overload below uses; the two requests
        // differ only in their cfg.
        paramsMap["dataSetName"] = "getCompanyList"
        paramsMap["cfg"] = cfg

        return processData {
            api.getGoodsOwner(SeaweedSignParams.getSignParamsMap(paramsMap))
        }
    }

    /**
     * Uses the same splice as getWareHouse(provinceCompany), with company codes as the parent_code
     * filter; null or empty input sends an empty queryParams.
     */
    suspend fun getGoodsOwner(company: Array<String?>?): BaseResult<GoodsOwnerResult> {
        val conditionParamsMap = HashMap<String, Any>()
        val queryParamsMap = HashMap<String, Any>()
        if (!company.isNullOrEmpty()) queryParamsMap["parent_code"] = company
        conditionParamsMap["queryParams"] = queryParamsMap
        if (gson == null) gson = Gson()
        var conditionParamsStr = gson!!.toJson(conditionParamsMap)
        // Drop the leading "{" so the serialized queryParams (and its closing brace) finish the cfg object
        conditionParamsStr = conditionParamsStr.substring(1)
        // Unlike the unfiltered getGoodsOwner, this prefix adds "app":"1", the
        // name/code/parent_code targets and the name ordering, and then the spliced queryParams
        // closes the object.
        val cfg = "{" +
                "\"chartName\":\"\"," +
                "\"dim\":[]," +
                "\"app_type\":\"Android\"," +
                "\"app_board\":\"发货轨迹异常\"," +
                "\"app\":\"1\"," +
                "\"target\":[{\"description\":\"name\"},{\"description\":\"code\"},{\"description\":\"parent_code\"}]," +
                "\"tableData\":[]," +
                "\"orderByStr\":\"name asc\"," +
                conditionParamsStr
        val paramsMap = HashMap<String, Any>()
        paramsMap["dataSetName"] = "getCompanyList"
        paramsMap["cfg"] = cfg

        return processData {
            api.getGoodsOwner(SeaweedSignParams.getSignParamsMap(paramsMap))
        }
    }

    /**
     * Reads the getRcpSts data set but parses it as WareHouseTypeResult, the same type used for
     * warehouse types.
     */
    suspend fun getOutboundStandardType(): BaseResult<WareHouseTypeResult> {
        val cfg = "{" +
                "\"queryParams\": {}," +
                "\"dim\": []," +
                "\"app_type\":\"Android\"," +
                "\"app_board\":\"发货轨迹异常\"" +
                "}"
        val paramsMap = HashMap<String, Any>()
        paramsMap["dataSetName"] = "getRcpSts"
        paramsMap["cfg"] = cfg

        return processData {
            api.getOutboundStandardType(SeaweedSignParams.getSignParamsMap(paramsMap))
        }
    }

    /**
     * Parses the carrier list as GoodsOwnerResult, the type that also serves goods owners.
     */
    suspend fun getCarrier(): BaseResult<GoodsOwnerResult> {
        val cfg = "{" +
                "\"queryParams\": {}," +
                "\"dim\": []," +
                "\"app_type\":\"Android\"," +
                "\"app_board\":\"发货轨迹异常\"" +
                "}"
        val paramsMap = HashMap<String, Any>()
        paramsMap["dataSetName"] = "getCarrierList"
        paramsMap["cfg"] = cfg

        return processData {
            api.getCarrierList(SeaweedSignParams.getSignParamsMap(paramsMap))
        }
    }

    /**
     * Requests the abnormal-shipment count report. Any filter that is null or empty is left out of
     * queryParams altogether, rather than sent as an empty array, and the same goes for startTime
     * and endTime.
     */
    suspend fun requestSendAbnormal(
            area: Array<out String?>?
            , warehouse_type: Array<out String?>?
            , warehouse_state: Array<out String?>?
            , warehousecode: Array<out String?>?
            , companycode: Array<out String?>?
            , carrier_name: Array<out String?>?
            , shipmenttype: Array<out String?>?
            , cgnOver_hour: Array<out String?>?
            , cltOver_hour: Array<out String?>?
            , signOver_hour: Array<out String?>?
            , cltSiteDelay_hour: Array<out String?>?
            , cltNotArrival: Array<out String?>?
            , ztoligang: Array<out String?>?
            , zhongzhuanzhiliu: Array<out String?>?
            , startTime: String?
            , endTime: String?
    ): BaseResult<SendAbnormalResult> {

        //组装queryParams参数
        val conditionParamsMap = HashMap<String, Any>()
        val queryParamsMap = HashMap<String, Any>()
        // The area filter goes out under the key warehouse_region, not under its parameter name.
        if (!area.isNullOrEmpty()) queryParamsMap["warehouse_region"] = area
        if (!warehouse_type.isNullOrEmpty()) queryParamsMap["warehouse_type"] = warehouse_type
        if (!warehouse_state.isNullOrEmpty()) queryParamsMap["warehouse_state"] = warehouse_state
        if (!warehousecode.isNullOrEmpty()) queryParamsMap["warehousecode"] = warehousecode
        if (!companycode.isNullOrEmpty()) queryParamsMap["companycode"] = companycode
        if (!carrier_name.isNullOrEmpty()) queryParamsMap["carrier_name"] = carrier_name
        if (!shipmenttype.isNullOrEmpty()) queryParamsMap["shipmenttype"] = shipmenttype
        if (!cgnOver_hour.isNullOrEmpty()) queryParamsMap["cgnOver_hour"] = cgnOver_hour
        if (!cltOver_hour.isNullOrEmpty()) queryParamsMap["cltOver_hour"] = cltOver_hour
        if (!signOver_hour.isNullOrEmpty()) queryParamsMap["signOver_hour"] = signOver_hour
        if (!cltSiteDelay_hour.isNullOrEmpty()) queryParamsMap["cltSiteDelay_hour"] = cltSiteDelay_hour
        // The key starts with a capital C, unlike the parameter name; the server sees only the
        // key.
        if (!cltNotArrival.isNullOrEmpty()) queryParamsMap["CltNotArrival"] = cltNotArrival
        // ztoligang is sent under arriveNotDeparture.
        if (!ztoligang.isNullOrEmpty()) queryParamsMap["arriveNotDeparture"] = ztoligang
        if (!zhongzhuanzhiliu.isNullOrEmpty()) queryParamsMap["zhongzhuanzhiliu"] = zhongzhuanzhiliu
        // Both time strings are passed on as given, with no check of their format.
        if (!startTime.isNullOrEmpty()) queryParamsMap["ordCreTime_start"] = startTime
        if (!endTime.isNullOrEmpty()) queryParamsMap["ordCreTime_end"] = endTime

        //组装cfg参数
        conditionParamsMap["queryParams"] = queryParamsMap
        var conditionParamsStr = Gson().toJson(conditionParamsMap)

        // Strips both outer braces, whereas the overloads above strip only the first one. With
        // only area = ["R1"], conditionParamsStr is {"queryParams":{"warehouse_region":["R1"]}}
        // and cfg becomes "queryParams":{"warehouse_region":["R1"]}, a bare member; with no
        // filters at all it is "queryParams":{}.
        val cfg = conditionParamsStr.substring(1, conditionParamsStr.length - 1)
        // The prefix ends with "filters":[], and the suffix starts with its own comma, so the text
        // stays valid JSON only while cfg is a single member without outer braces. pageSize 20 and
        // pageNum 1 are fixed, so each call returns only that first page.
        val cfgString = "{" +
                "\"chartName\":\"发货及轨迹异常单量统计\"," +
                "\"orderBy\":[" +
                "{\"name\":\"未发有轨迹票数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"退回上架即将超时票数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"退回签收即将超时票数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"未按流程发运票数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"退回票数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"问题票数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"已发无轨迹票数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"已发未揽有轨迹票数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"发货即将超时单量\",\"sort\":\"ASC\"}," +
                "{\"name\":\"揽收即将超时票数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"签收即将超时票数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"揽收网点滞留票数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"揽收-中通首次到达滞留\",\"sort\":\"ASC\"}," +
                "{\"name\":\"中转滞留票数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"派件未签收滞留票数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"晚点未发单量\",\"sort\":\"ASC\"}," +
                "{\"name\":\"晚点未揽票数\",\"sort\":\"ASC\"}," +
                "{\"name\":\"晚点未签票数\",\"sort\":\"ASC\"}]," +
                "\"dim\":[]," +
                "\"target\":[" +
                "{\"description\":\"未发有轨迹票数\"}," +
                "{\"description\":\"中通首次到达-中通首中心离港滞留\"}," +
                "{\"description\":\"退回上架即将超时票数\"}," +
                "{\"description\":\"退回签收即将超时票数\"}," +
                "{\"description\":\"未按流程发运票数\"}," +
                "{\"description\":\"退回票数\"}," +
                "{\"description\":\"问题票数\"}," +
                "{\"description\":\"已发无轨迹票数\"}," +
                "{\"description\":\"已发未揽有轨迹票数\"}," +
                "{\"description\":\"发货即将超时单量\"}," +
                "{\"description\":\"揽收即将超时票数\"}," +
                "{\"description\":\"签收即将超时票数\"}," +
                "{\"description\":\"揽收网点滞留票数\"}," +
                "{\"description\":\"揽收-中通首次到达滞留\"}," +
                "{\"description\":\"中转滞留票数\"}," +
                "{\"description\":\"派件未签收滞留票数\"}," +
                "{\"description\":\"晚点未发单量\"}," +
                "{\"description\":\"晚点未揽票数\"}," +
                "{\"description\":\"晚点未签票数\"}]," +
                "\"tableData\":[]," +
                "\"filters\":[]," +
                cfg +
                ",\"pageSize\":20," +
                "\"pageNum\":1," +
                "\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]}}"
        val paramsMap = HashMap<String, Any>()
        // The response from this data set is parsed as SendAbnormalResult.
        paramsMap["dataSetName"] = "getCgnLgsError"
        paramsMap["cfg"] = cfgString

        return processData { api.requestSendAbnormal(SeaweedSignParams.getSignParamsMap(paramsMap)) }
    }
}
