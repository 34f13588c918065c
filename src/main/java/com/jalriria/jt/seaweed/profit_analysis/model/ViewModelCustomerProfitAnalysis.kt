/*
 * Turns the profit-analysis filter selections into request parameters for four datasets: customer
 * gross profit, the one-year profit trend, and owner rankings by income and by gross profit. Each
 * public method passes its filters to setQueryParamsData and serializes the result with Gson. It
 * then strips the outer braces and splices the remaining "queryParams" member into a hand-written
 * JSON object with fixed chartName, orderBy, dim, target and paging fields. The finished string
 * goes under "cfg" in a map beside "dataSetName". The four LiveData fields are typed to match
 * those datasets' result entities.
 */
package com.jalriria.jt.seaweed.profit_analysis.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jalriria.jt.seaweed.common.model.SeaweedBaseViewModel
import com.jalriria.jt.seaweed.profit_analysis.model.entity.GrossProfitResult
import com.jalriria.jt.seaweed.profit_analysis.model.entity.OneYearProfitResult
import com.jalriria.jt.seaweed.profit_analysis.model.entity.OwnerDataResult

class ViewModelCustomerProfitAnalysis : SeaweedBaseViewModel() {

    // 客户毛利Live
    val grossProfitLiveDate = MutableLiveData<List<GrossProfitResult.ListBean>>()

    val mOneYearProfitResultLiveDate = MutableLiveData<List<OneYearProfitResult.ListBean>>()

    /**
     * The income and profit rankings share the OwnerDataResult entity, as does the ranking adapter
     * that picks the income or profit field by its type flag.
     */
    val ownerIncomeLiveDate = MutableLiveData<List<OwnerDataResult.ListBean>>()

    val ownerProfitLiveDate = MutableLiveData<List<OwnerDataResult.ListBean>>()

    /**
     * 获取客户毛利数据
     */
    fun getGrossProfit(
        warehouse_typ: Array<String>,
        warehouse_pvc: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        one_category: Array<String>,
        bussiness_typ: Array<String>,
        is_stop: Array<String>,
        cgn_date_start: String,
        cgn_date_end: String
    ) {

        //拼装查询参数
        val query_params = setQueryParamsData(
            warehouse_typ,
            warehouse_pvc,
            warehouse_code,
            company_code,
            one_category,
            bussiness_typ,
            is_stop,
            cgn_date_start,
            cgn_date_end
        )

        // 请求参数
        val queryJson = Gson().toJson(query_params)
        // Gson gives {"queryParams":{...}}. Dropping the first and last characters leaves
        // "queryParams":{...}, a bare member that can be inserted between the members written
        // below. With every filter empty, this is "queryParams":{}.
        val queryJsonToMap = queryJson.substring(1, queryJson.length - 1)
        val queryBuilder = StringBuilder()
        queryBuilder.append("{")
        queryBuilder.append("\"chartName\":\"客户效益成本分析\",")
        // orderBy and target list the same three measures by their Chinese labels. dim is empty,
        // so no grouping field is named for this chart.
        queryBuilder.append("\"orderBy\":[{\"name\":\"结算已发票数\",\"sort\":\"ASC\"},{\"name\":\"毛利\",\"sort\":\"ASC\"},{\"name\":\"毛利率\",\"sort\":\"ASC\"}],")
        queryBuilder.append("\"dim\":[],")
        queryBuilder.append("\"target\":[{\"description\":\"结算已发票数\"},{\"description\":\"毛利\"},{\"description\":\"毛利率\"}],")
        queryBuilder.append("\"tableData\":[],")
        queryBuilder.append("\"filters\":[],")
        // The comma after the spliced member is needed because pageSize follows. The string is
        // built by hand, so a missing comma or quote yields invalid JSON rather than a compile
        // error.
        queryBuilder.append(queryJsonToMap).append(",")
        // Asks for up to 1000 rows in a single page.
        queryBuilder.append("\"pageSize\":1000,")
        queryBuilder.append("\"pageNum\":1,")
        queryBuilder.append("\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},")
        queryBuilder.append("\"app_type\":\"Android\",")
        queryBuilder.append("\"app_board\":\"客户毛利分析\"")
        queryBuilder.append("}")

        // dataSetName names the dataset and cfg carries the JSON text built above.
        val params = HashMap<String, String>()
        params["dataSetName"] = "getCustomerGrossProfitAnalyseList"
        params["cfg"] = queryBuilder.toString()
    }


    /**
     * 获取近一年毛利趋势
     */
    fun getOneYearProfit(
        warehouse_typ: Array<String>,
        warehouse_pvc: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        one_category: Array<String>,
        bussiness_typ: Array<String>,
        is_stop: Array<String>,
        cgn_date_start: String,
        cgn_date_end: String
    ) {

        //拼装查询参数
        val query_params = setQueryParamsData(
            warehouse_typ,
            warehouse_pvc,
            warehouse_code,
            company_code,
            one_category,
            bussiness_typ,
            is_stop,
            cgn_date_start,
            cgn_date_end
        )

        // 请求参数
        val queryJson = Gson().toJson(query_params)
        // Uses the same brace stripping as getGrossProfit. Only chartName, orderBy, dim, target
        // and dataSetName differ.
        val queryJsonToMap = queryJson.substring(1, queryJson.length - 1)
        val queryBuilder = StringBuilder()
        queryBuilder.append("{")
        queryBuilder.append("\"chartName\":\"近一年毛利趋势图\",")
        queryBuilder.append("\"orderBy\":[{\"name\":\"统计月份\",\"sort\":\"ASC\"},{\"name\":\"毛利率\",\"sort\":\"ASC\"},{\"name\":\"毛利\",\"sort\":\"ASC\"},{\"name\":\"单均收入\",\"sort\":\"ASC\"}],")
        // Groups by stat_month and orders by it ascending first. The stat_month_start and
        // stat_month_end filters from setQueryParamsData bound that same field.
        queryBuilder.append("\"dim\":[{\"name\":\"stat_month\",\"description\":\"统计月份\"}],")
        queryBuilder.append("\"target\":[{\"description\":\"毛利率\"},{\"description\":\"毛利\"},{\"description\":\"单均收入\"}],")
        queryBuilder.append("\"tableData\":[],")
        queryBuilder.append("\"filters\":[],")
        queryBuilder.append(queryJsonToMap).append(",")
        queryBuilder.append("\"pageSize\":1000,")
        queryBuilder.append("\"pageNum\":1,")
        queryBuilder.append("\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},")
        queryBuilder.append("\"app_type\":\"Android\",")
        queryBuilder.append("\"app_board\":\"客户毛利分析\"")
        queryBuilder.append("}")

        val params = HashMap<String, String>()
        params["dataSetName"] = "getOneYearCustormeGrossMargin"
        params["cfg"] = queryBuilder.toString()
    }


    /**
     * 获取货主排名 - 按 收入
     */
    fun getOwnerIncome(
        warehouse_typ: Array<String>,
        warehouse_pvc: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        one_category: Array<String>,
        bussiness_typ: Array<String>,
        is_stop: Array<String>,
        cgn_date_start: String,
        cgn_date_end: String
    ) {

        //拼装查询参数
        val query_params = setQueryParamsData(
            warehouse_typ,
            warehouse_pvc,
            warehouse_code,
            company_code,
            one_category,
            bussiness_typ,
            is_stop,
            cgn_date_start,
            cgn_date_end
        )

        // 请求参数
        val queryJson = Gson().toJson(query_params)
        val queryJsonToMap = queryJson.substring(1, queryJson.length - 1)
        val queryBuilder = StringBuilder()
        queryBuilder.append("{")
        queryBuilder.append("\"chartName\":\"货主收入排名\",")
        // Sorting income descending, with dim over company name and warehouse name, ranks
        // owner-warehouse pairs from the highest income down.
        queryBuilder.append("\"orderBy\":[{\"name\":\"收入\",\"sort\":\"DESC\"}],")
        queryBuilder.append("\"dim\":[{\"name\":\"company_name\",\"description\":\"货主名称\"},{\"name\":\"warehouse_name\",\"description\":\"仓库名称\"}],")
        queryBuilder.append("\"target\":[{\"description\":\"收入\"}],")
        queryBuilder.append("\"tableData\":[],")
        queryBuilder.append("\"filters\":[],")
        queryBuilder.append(queryJsonToMap).append(",")
        // pageSize 20 caps the ranking. The ranking adapter shows its at-most-20 hint when the
        // last row reaches index 19.
        queryBuilder.append("\"pageSize\":20,")
        queryBuilder.append("\"pageNum\":1,")
        queryBuilder.append("\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},")
        queryBuilder.append("\"app_type\":\"Android\",")
        queryBuilder.append("\"app_board\":\"客户毛利分析\"")
        queryBuilder.append("}")

        val params = HashMap<String, String>()
        // Uses the same dataSetName as getGrossProfit. The requests differ only in the cfg sent
        // with it.
        params["dataSetName"] = "getCustomerGrossProfitAnalyseList"
        params["cfg"] = queryBuilder.toString()
    }


    /**
     * 获取货主毛利排名 - 按 毛利
     */
    fun getOwnerProfit(
        warehouse_typ: Array<String>,
        warehouse_pvc: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        one_category: Array<String>,
        bussiness_typ: Array<String>,
        is_stop: Array<String>,
        cgn_date_start: String,
        cgn_date_end: String
    ) {

        //拼装查询参数
        val query_params = setQueryParamsData(
            warehouse_typ,
            warehouse_pvc,
            warehouse_code,
            company_code,
            one_category,
            bussiness_typ,
            is_stop,
            cgn_date_start,
            cgn_date_end
        )

        // 请求参数
        val queryJson = Gson().toJson(query_params)
        val queryJsonToMap = queryJson.substring(1, queryJson.length - 1)
        val queryBuilder = StringBuilder()
        queryBuilder.append("{")
        queryBuilder.append("\"chartName\":\"货主毛利排名\",")
        // Same as getOwnerIncome, but with "毛利" in place of "收入" in orderBy and target, so rows
        // are ordered by gross profit descending and capped at 20.
        queryBuilder.append("\"orderBy\":[{\"name\":\"毛利\",\"sort\":\"DESC\"}],")
        queryBuilder.append("\"dim\":[{\"name\":\"company_name\",\"description\":\"货主名称\"},{\"name\":\"warehouse_name\",\"description\":\"仓库名称\"}],")
        queryBuilder.append("\"target\":[{\"description\":\"毛利\"}],")
        queryBuilder.append("\"tableData\":[],")
        queryBuilder.append("\"filters\":[],")
        queryBuilder.append(queryJsonToMap).append(",")
        queryBuilder.append("\"pageSize\":20,")
        queryBuilder.append("\"pageNum\":1,")
        queryBuilder.append("\"defaultParams\":{\"parasDefault\":{},\"otherDefault\":[]},")
        queryBuilder.append("\"app_type\":\"Android\",")
        queryBuilder.append("\"app_board\":\"客户毛利分析\"")
        queryBuilder.append("}")

        val params = HashMap<String, String>()
        params["dataSetName"] = "getCustomerGrossProfitAnalyseList"
        params["cfg"] = queryBuilder.toString()
    }


    // ********************************************************************************************* 通用参数
    /**
     * 设置通用等请求参数
     */
    private fun setQueryParamsData(
        warehouse_typ: Array<String>,
        warehouse_pvc: Array<String>,
        warehouse_code: Array<String>,
        company_code: Array<String>,
        one_category: Array<String>,
        bussiness_typ: Array<String>,
        is_stop: Array<String>,
        cgn_date_start: String,
        cgn_date_end: String
    ): Map<String, Any> {
        // queryParamObj wraps the filters under one key. Once the callers strip the braces from
        // Gson's output, it becomes the single member "queryParams":{...}.
        val queryParamObj = HashMap<String, Any>()
        val queryParams = HashMap<String, Any>()

        // Empty arrays are left out rather than sent as [], so an unselected filter produces no
        // key at all. Gson writes each array that is present as a JSON array of strings.
        if (warehouse_typ.isNotEmpty()) {
            queryParams["warehouse_typ"] = warehouse_typ
        }

        if (warehouse_pvc.isNotEmpty()) {
            queryParams["warehouse_pvc"] = warehouse_pvc
        }

        if (warehouse_code.isNotEmpty()) {
            queryParams["warehouse_code"] = warehouse_code
        }

        if (company_code.isNotEmpty()) {
            queryParams["company_code"] = company_code
        }

        if (bussiness_typ.isNotEmpty()) {
            queryParams["bussiness_typ"] = bussiness_typ
        }

        if (one_category.isNotEmpty()) {
            queryParams["one_category"] = one_category
        }

        if (is_stop.isNotEmpty()) {
            queryParams["is_stop"] = is_stop
        }

        // The date arguments go out under the keys stat_month_start and stat_month_end, and an
        // empty string omits that bound. For example, a start given with an empty end yields only
        // stat_month_start.
        if (cgn_date_start.isNotEmpty()) {
            queryParams["stat_month_start"] = cgn_date_start
        }

        if (cgn_date_end.isNotEmpty()) {
            queryParams["stat_month_end"] = cgn_date_end
        }

        // All filters, including the date bounds, sit inside this one nested map. The outer map
        // therefore always serializes with exactly one member, even when no filter is set.
        queryParamObj["queryParams"] = queryParams


        return queryParamObj
    }
}
