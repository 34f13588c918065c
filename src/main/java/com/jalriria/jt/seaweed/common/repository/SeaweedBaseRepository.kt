/*
 * Builds JSON query configs for named server-side data sets and fetches each one as a typed
 * BaseResult. Each method puts a data set name under "dataSetName" and a JSON string under "cfg"
 * in a map, signs the map with SeaweedSignParams.getSignParamsMap and passes the signed map to an
 * api call wrapped in processData. Methods without filters send a fixed JSON object that carries
 * only app_board. Filtered methods join a fixed prefix that ends in a comma with Gson output whose
 * opening brace is cut off, so the joined text closes the object. The methods share one lazily
 * created Gson and the api service, and none of them has to be called before another.
 */
package com.jalriria.jt.seaweed.common.repository

import com.google.gson.Gson
import com.jalriria.jt.seaweed.SeaweedSignParams
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.common.model.entity.StagnateTimeResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class SeaweedBaseRepository {
    /**
     * Built once per repository instance against the base URL; every query below goes through this
     * service.
     */
    private val api = ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), SeaweedBaseApiService::class.java)
    /**
     * Created on the first call of any filtered method and reused by later calls, so each null
     * check below builds it at most once while it stays set.
     */
    private var gson: Gson? = null

    /**
     * 仓类型
     */
    suspend fun getWareHouseType(app_board: String): BaseResult<WareHouseTypeResult> {

        // A complete JSON object with empty queryParams and target fields name and code; app_board
        // is placed inside the text as a string value.
        val sql = """                       
            {"queryParams": {},"dim": [],"chartName":"","target":[{"description":"name"},{"description":"code"}],"app_type":"Android","app_board":"$app_board"}
        """.trimIndent()

        val map = HashMap<String, Any>()
        // The server picks the query by this name; cfg holds the parameters, and both entries are
        // signed together.
        map["dataSetName"] = "dim_warehouse_typ" // 查询名
        map["cfg"] = sql
        return processData {
            api.getWareHouseType(SeaweedSignParams.getSignParamsMap(map))
        }
    }

    /**
     * 客户
     */
    suspend fun getCustomer(
        goodsOwner: Array<String> = emptyArray(),
        app_board: String
    ): BaseResult<WareHouseTypeResult> {

        // The prefix ends with a comma and has no closing brace; the queryParams fragment joined
        // at the cfg assignment completes the object.
        val sql = """                       
           {"chartName":"","dim":[],"app_type":"Android","app_board":"$app_board","target":[{"description":"name"},{"description":"code"},{"description":"parent_code"}],"tableData":[],
        """.trimIndent()

        val baseMap = HashMap<String, Any>()
        val parentCodeMap = HashMap<String, Any?>()
        // With a default Gson a null map value is left out of the output, so in practice only
        // parent_code1 reaches the server.
        parentCodeMap["parent_code"] = null
        // An empty goodsOwner serializes as [], so the filter key is still sent, with no codes.
        parentCodeMap["parent_code1"] = goodsOwner
        baseMap["queryParams"] = parentCodeMap

        if (gson == null) {
            gson = Gson()
        }
        // Example: goodsOwner ["A"] gives {"queryParams":{"parent_code1":["A"]}}, and cutting the
        // first character leaves "queryParams":{"parent_code1":["A"]}}, whose final brace closes
        // the cfg object.
        val gsonBody = gson!!.toJson(baseMap)
        // drop the opening brace so the query params continue the cfg object
        val substringBody = gsonBody.substring(1, gsonBody.length)

        val map = HashMap<String, Any>()
        map["dataSetName"] = "getCrmClientele" // 查询名
        // The prefix plus the fragment forms one JSON object, for example
        // {...,"tableData":[],"queryParams":{...}}.
        map["cfg"] = sql + substringBody
        return processData {
            api.getCustomer(SeaweedSignParams.getSignParamsMap(map))
        }
    }

    /**
     * 省公司
     */
    suspend fun getProvinceCompany(app_board: String): BaseResult<ProvinceCompanyResult> {

        val sql = """                       
            {"chartName":"","dim":[],"target":[{"description":"name"},{"description":"code"}],"tableData":[],"orderByStr":"name asc","queryParams":{},"app_type":"Android","app_board":"$app_board"}
        """.trimIndent()

        val map = HashMap<String, Any>()
        map["dataSetName"] = "getPvcList" // 查询名
        map["cfg"] = sql
        return processData {
            // Sends the same api call as getProvinceCompanyList; only the data set name and the
            // cfg differ.
            api.getProvinceCompany(SeaweedSignParams.getSignParamsMap(map))
        }
    }

    /**
     * 省公司
     * @param warehouseType    仓类型
     * @param area             区域
     */
    suspend fun getProvinceCompanyList(
        area: Array<String>? = emptyArray(),
        warehouseType: Array<String>? = emptyArray(),
        app_board: String
    ): BaseResult<ProvinceCompanyResult> {

        // Both filters may be null; a null array is dropped from the Gson output, and an empty one
        // is sent as [].
        val sql = """                       
           {"chartName":"","dim":[],"app_type":"Android","app_board":"$app_board","target":[{"description":"name"},{"description":"code"},{"description":"parent_code"}],"tableData":[],"orderByStr":"name asc",
        """.trimIndent()

        val baseMap = HashMap<String, Any>()
        val parentCodeMap = HashMap<String, Any?>()
        // Warehouse type goes under parent_code and area under parent_code1, the reverse of the
        // parameter order.
        parentCodeMap["parent_code"] = warehouseType
        parentCodeMap["parent_code1"] = area
        baseMap["queryParams"] = parentCodeMap

        if (gson == null) {
            gson = Gson()
        }
        val gsonBody = gson!!.toJson(baseMap)
        // Removes the leading brace so the fragment continues the prefix, as in getCustomer.
        val substringBody = gsonBody.substring(1, gsonBody.length)

        val map = HashMap<String, Any>()
        map["dataSetName"] = "getPvcWTypeList" // 查询名
        map["cfg"] = sql + substringBody
        return processData {
            api.getProvinceCompany(SeaweedSignParams.getSignParamsMap(map))
        }
    }

    /**
     * 仓库
     * @param warehouseType    仓类型
     * @param provinceCompany  省公司
     */
    suspend fun getWareHouse(
        warehouseType: Array<String>,
        provinceCompany: Array<String>,
        app_board: String
    ): BaseResult<WareHouseResult> {

        // Unlike getWareHouse2, this prefix also carries "app":"1" and orders results by name
        // ascending.
        val sql = """                       
            {"chartName":"","dim":[],"app_type":"Android","app_board":"$app_board","app":"1","target":[{"description":"name"},{"description":"code"},{"description":"parent_code"}],"tableData":[],"orderByStr":"name asc",
        """.trimIndent()

        val baseMap = HashMap<String, Any>()
        val parentCodeMap = HashMap<String, Any>()
        // Warehouse type goes under parent_code and province company under parent_code1.
        parentCodeMap["parent_code"] = warehouseType
        parentCodeMap["parent_code1"] = provinceCompany
        baseMap["queryParams"] = parentCodeMap

        if (gson == null) {
            gson = Gson()
        }
        val gsonBody = gson!!.toJson(baseMap)
        val substringBody = gsonBody.substring(1, gsonBody.length)

        val map = HashMap<String, Any>()
        map["dataSetName"] = "getWarehouseList" // 查询名
        map["cfg"] = sql + substringBody
        return processData {
            api.getWareHouse(SeaweedSignParams.getSignParamsMap(map))
        }
    }

    /**
     * 仓库2
     */
    suspend fun getWareHouse2(
        warehouseType: Array<String>,
        provinceCompany: Array<String>,
        app_board: String
    ): BaseResult<WareHouseResult> {

        val sql = """                       
           {"chartName":"","orderBy":[],"dim":[],"app_type":"Android","app_board":"$app_board","target":[{"description":"name"},{"description":"code"},{"description":"parent_code"}],"tableData":[],
        """.trimIndent()

        val baseMap = HashMap<String, Any>()
        val parentCodeMap = HashMap<String, Any>()
        // The keys are swapped compared with getWareHouse: province company goes under parent_code
        // and warehouse type under parent_code1, although the parameters come in the same order.
        parentCodeMap["parent_code"] = provinceCompany
        parentCodeMap["parent_code1"] = warehouseType
        baseMap["queryParams"] = parentCodeMap

        if (gson == null) {
            gson = Gson()
        }
        val gsonBody = gson!!.toJson(baseMap)
        val substringBody = gsonBody.substring(1, gsonBody.length)

        val map = HashMap<String, Any>()
        map["dataSetName"] = "getWarehouseListPvc" // 查询名
        map["cfg"] = sql + substringBody
        return processData {
            api.getWareHouse(SeaweedSignParams.getSignParamsMap(map))
        }
    }

    /**
     * 货主
     */
    suspend fun getGoodsOwner(
        company: Array<String>?,
        app_board: String
    ): BaseResult<GoodsOwnerResult> {

        // Same prefix as getWareHouse, including "app":"1".
        val sql = """                       
            {"chartName":"","dim":[],"app_type":"Android","app_board":"$app_board","app":"1","target":[{"description":"name"},{"description":"code"},{"description":"parent_code"}],"tableData":[],"orderByStr":"name asc",
        """.trimIndent()

        val baseMap = HashMap<String, Any>()
        val parentCodeMap = HashMap<String, Any>()
        // A null or empty company array leaves the map empty, so the cfg ends with
        // "queryParams":{}} and no filter is sent; ["C1"] gives
        // "queryParams":{"parent_code":["C1"]}}.
        if (!company.isNullOrEmpty()) {
            parentCodeMap["parent_code"] = company
        }
        baseMap["queryParams"] = parentCodeMap

        if (gson == null) {
            gson = Gson()
        }
        val gsonBody = gson!!.toJson(baseMap)
        val substringBody = gsonBody.substring(1, gsonBody.length)

        val map = HashMap<String, Any>()
        map["dataSetName"] = "getCompanyList" // 查询名
        map["cfg"] = sql + substringBody
        return processData {
            api.getGoodsOwner(SeaweedSignParams.getSignParamsMap(map))
        }
    }

    /**
     * 区域列表
     */
    suspend fun getAreaList(app_board: String): BaseResult<WareHouseTypeResult> {

        val sql = """                       
            {"queryParams": {},"dim": [],"target":[{"description":"name"},{"description":"code"}],"app_type":"Android","app_board":"$app_board"}
        """.trimIndent()

        val map = HashMap<String, Any>()
        map["dataSetName"] = "getWarehouseRegionList" // 查询名
        map["cfg"] = sql
        return processData {
            api.getAreaList(SeaweedSignParams.getSignParamsMap(map))
        }
    }

    /**
     * 出库标准出库类型
     */
    suspend fun getOutboundStandardType(app_board: String): BaseResult<WareHouseTypeResult> {

        val sql = """                       
            {"queryParams": {},"dim": [],"app_type":"Android","app_board":"$app_board"}
        """.trimIndent()

        val map = HashMap<String, Any>()
        // Reuses the outbound standard type endpoint; getOutboundStandardType2 differs only by the
        // data set name.
        map["dataSetName"] = "getRcpAcutalType" // 查询名
        map["cfg"] = sql
        return processData {
            api.getOutboundStandardType(SeaweedSignParams.getSignParamsMap(map))
        }
    }

    /**
     * 出库标准停滞时长
     */
    suspend fun getStagnateTime(app_board: String): BaseResult<StagnateTimeResult> {

        val sql = """                       
            {"queryParams": {},"dim": [],"app_type":"Android","app_board":"$app_board"}
        """.trimIndent()

        val map = HashMap<String, Any>()
        // Same minimal cfg as the outbound type queries; only the data set name and the result
        // type StagnateTimeResult differ.
        map["dataSetName"] = "getOrderDelayTime" // 查询名
        map["cfg"] = sql
        return processData {
            api.getStagnateTime(SeaweedSignParams.getSignParamsMap(map))
        }
    }

    /**
     * 按商品明细出货标准
     */
    suspend fun getOutboundStandardType2(app_board: String): BaseResult<WareHouseTypeResult> {

        val sql = """                       
            {"queryParams": {},"dim": [],"app_type":"Android","app_board":"$app_board"}
        """.trimIndent()

        val map = HashMap<String, Any>()
        map["dataSetName"] = "getRcpSts" // 查询名
        map["cfg"] = sql
        return processData {
            // Goes to the same endpoint as getOutboundStandardType, and the data set name alone
            // selects the query.
            api.getOutboundStandardType(SeaweedSignParams.getSignParamsMap(map))
        }
    }

    /**
     * 运力中心-供应商列表
     */
    suspend fun getCarrier(app_board: String): BaseResult<GoodsOwnerResult> {
        // No filter: queryParams is an empty object here, whereas getCarriersList sends warehouse
        // codes to the same endpoint.
        val sql = """                       
            {"chartName":"","orderBy":[],"dim":[],"app_type":"Android","app_board":"$app_board","target":[{"description":"name"},{"description":"code"},{"description":"parent_code"}],"tableData":[],"queryParams":{}}
        """.trimIndent()
        val map = HashMap<String, Any>()
        map["dataSetName"] = "getCapacityCenterCarrier" // 查询名
        map["cfg"] = sql
        return processData {
            api.getCarrierList(SeaweedSignParams.getSignParamsMap(map))
        }
    }

    /**
     * 查询承运商 可根据仓编码过滤
     */
    suspend fun getCarriersList(
        warehouse_code: Array<String>,
        app_board: String
    ): BaseResult<GoodsOwnerResult> {
        // Serialized inline with ApiFactory.gson instead of this class's gson; ["W1"] becomes
        // {"parent_code":["W1"]}, and an empty array becomes {"parent_code":[]}.
        val map = mutableMapOf("parent_code" to warehouse_code)
        // The object is written whole, with no brace trimming, and asks for page 1 with a page
        // size of 1000, so a single call asks for at most 1000 rows.
        val sql = """
            {"chartName":"","orderBy":[],"dim":[],"orderByStr":"name","pageNum":1,"pageSize":1000,"app_type":"Android","app_board":"${app_board}","target":[{"description":"name"},{"description":"code"},{"description":"parent_code"}],"tableData":[],"queryParams":${ApiFactory.gson.toJson(map)}}
        """.trimIndent()
        val requestMap = HashMap<String, Any>()
        requestMap["dataSetName"] = "getCarrierList" // 查询名
        requestMap["cfg"] = sql
        return processData {
            // Same endpoint as getCarrier; the data set name getCarrierList selects the filtered
            // query.
            api.getCarrierList(SeaweedSignParams.getSignParamsMap(requestMap))
        }
    }

    /**
     * 一级分类类型
     */
    suspend fun getOneCategoryType(app_board: String): BaseResult<WareHouseTypeResult> {

        // Same cfg shape as getCarrier, with name, code and parent_code targets and empty
        // queryParams.
        val sql = """                       
            {"chartName":"","orderBy":[],"dim":[],"app_type":"Android","app_board":"$app_board","target":[{"description":"name"},{"description":"code"},{"description":"parent_code"}],"tableData":[],"queryParams":{}}
        """.trimIndent()

        val map = HashMap<String, Any>()
        map["dataSetName"] = "getWKOneCategoryType" // 查询名
        map["cfg"] = sql
        return processData {
            api.getOneCategoryType(SeaweedSignParams.getSignParamsMap(map))
        }
    }

    /**
     * 业务类型
     */
    suspend fun getBusinessType(app_board: String): BaseResult<WareHouseTypeResult> {

        val sql = """                       
            {"queryParams": {},"dim": [],"app_type":"Android","app_board":"$app_board"}
        """.trimIndent()

        val map = HashMap<String, Any>()
        // The minimal cfg without targets, the same as the outbound and stagnation queries.
        map["dataSetName"] = "getBusinessType" // 查询名
        map["cfg"] = sql
        return processData {
            api.getBusinessType(SeaweedSignParams.getSignParamsMap(map))
        }
    }
}
