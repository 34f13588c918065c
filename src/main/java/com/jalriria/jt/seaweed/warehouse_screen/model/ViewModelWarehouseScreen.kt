/*
 * Loads the data behind a warehouse real-time dashboard screen. Each public method builds a "cfg"
 * JSON string, pairs it with a data set name, and runs the repository call inside launch. It then
 * posts the parsed list to the LiveData the screen observes. Beside the data block, each launch
 * call gets two lambdas that post a fixed integer to completeLiveData or errorLiveData, so one
 * observer can tell which request ended. The filtered requests splice a queryParams fragment from
 * getParams or getInterShipParams between "{" and fixed config text. The only state kept between
 * calls is the 24-slot hourly list reused by getOneHourSendOutNumber.
 */
package com.jalriria.jt.seaweed.warehouse_screen.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jalriria.jt.seaweed.common.model.SeaweedBaseViewModel
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.NoSendOutGoodsOwnerRankResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.NowThenCntResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.OneHourSendOutResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.PickAndReviewRankResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.SevenSendOutResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.UnfinishedResult
import com.jalriria.jt.seaweed.warehouse_screen.repo.WareHouseScreenRepository
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.TimeUtils
import java.util.Date

class ViewModelWarehouseScreen : SeaweedBaseViewModel() {

    private val whsRepo = WareHouseScreenRepository()

    /**
     * Codes posted here and to errorLiveData: 1 warehouse list, 2 owner list, 3 unfinished count,
     * 4 first-pick rank, 5 second-pick rank, 6 SD review rank, 7 unsent owner rank, 8 one-hour
     * shipped count, 9 hourly list, 10 seven-day list, 11 current/previous waves, 12 review rank.
     */
    var completeLiveData = MutableLiveData<Int>() //数据加载完成 方便关闭dialog，参数为接口顺序
    var errorLiveData = MutableLiveData<Int>() //数据加载失败 关闭dialog，参数为接口顺序
    var unfinishedLiveData = MutableLiveData<List<UnfinishedResult.ListBean>>()  //未完成单量
    var nowThenCnt = MutableLiveData<List<NowThenCntResult.ListBean>>() //当前波次数  昨日波次数
    var noSendOutGoodsOwnerRankResultLiveData =
        MutableLiveData<ArrayList<NoSendOutGoodsOwnerRankResult.ListBean>>() //未发货 货主排名
    var pickRankResultListLiveData =
        MutableLiveData<List<PickAndReviewRankResult.ListBean>>() //一拣排名
    var twoPickRankResultListLiveData =
        MutableLiveData<List<PickAndReviewRankResult.ListBean>>() //二拣排名
    var sdReviewRankResultListLiveData =
        MutableLiveData<List<PickAndReviewRankResult.ListBean>>() //SD复核排名
    var reviewRankResultListLiveData =
        MutableLiveData<List<PickAndReviewRankResult.ListBean>>() //复核排名
    var oneHourDoNumberLiveData = MutableLiveData<OneHourSendOutResult.ListBean>() //1小时已发货单量
    var oneHourSendOutListLiveData =
        MutableLiveData<ArrayList<OneHourSendOutResult.ListBean>>() //1小时发货占比列表
    var sevenSendOutListLiveData =
        MutableLiveData<ArrayList<SevenSendOutResult.ListBean>>() //7天发货率占比列表

    /**
     * Created on the first hourly response and kept at 24 entries after that, so later responses
     * overwrite the same beans in place. The same ArrayList instance is therefore posted every
     * time.
     */
    private var oneHourSendOutResultList: ArrayList<OneHourSendOutResult.ListBean>? = null

    /**
     * 获取仓库列表
     */
    fun getWareHouseList() {
        // This cfg is a fixed literal with empty queryParams, so the warehouse list is not
        // filtered by any argument.
        val params = HashMap<String, Any>()
        params["dataSetName"] = "getWarehouseList"
        params["cfg"] =
            "{\"queryParams\":{},\"dim\":[],\"dataSetId\":25,\"menu_name\":\"仓库实时作业监控大屏\",\"board_type\":\"dataScreen\",\"app_type\":\"Android\",\"app_board\":\"仓库实时大屏\"}"

        launch({
            val baseResult = whsRepo.getWareHouseList(params).result
            baseResult?.let {
                // Only a non-empty list is posted to wareHouseLiveData; a null result or empty
                // list posts nothing, leaving the previous value in place.
                if (it.list?.isNotEmpty() == true)
                    wareHouseLiveData.postValue(baseResult.list)
            }
        }, false, { completeLiveData.postValue(1) }, { errorLiveData.postValue(1) }, { })
    }

    /**
     * 获取货主列表
     */
    fun getGoodsOwnerList() {
        val params = HashMap<String, Any>()
        params["dataSetName"] = "getCompanyList"
        params["cfg"] =
            "{\"queryParams\":{},\"dim\":[],\"board_type\":\"dataScreen\",\"app_type\":\"Android\",\"app_board\":\"仓库实时大屏\"}"

        launch({
            val baseResult = whsRepo.getGoodsOwnerList(params).result
            baseResult?.let {
                // Same rule as the warehouse list: an empty or null owner list leaves
                // goodsOwnerLiveData untouched.
                if (it.list?.isNotEmpty() == true)
                    goodsOwnerLiveData.postValue(baseResult.list)
            }
        }, false, { completeLiveData.postValue(2) }, { errorLiveData.postValue(2) }, { })
    }


    /**
     * 获取当前波次  昨日波次
     */
    fun getNowThenCnt(warehouse_code: String, company_code: Array<String>?) {
        // getParams yields a fragment with no outer braces, so "{" plus the fragment plus the
        // literal tail forms one JSON object, e.g.
        // {"queryParams":{"warehouse_code":"W1"},"board_type":...}.
        val cfg = "{" +
                getParams(warehouse_code, company_code) +
                ",\"board_type\":\"dataScreen\",\"dim\":[],\"app_type\":\"Android\",\"app_board\":\"仓库实时大屏\"}"
        val params = HashMap<String, Any>()
        params.put("dataSetName", "getNowThenCnt")
        params.put("cfg", cfg)

        launch({
            val baseResult = whsRepo.getNowThenCnt(params).result
            baseResult?.let {
                // Unlike the warehouse and owner lists, the list is posted even when it is null or
                // empty.
                nowThenCnt.postValue(it.list)
            }
        }, false, { completeLiveData.postValue(11) }, { errorLiveData.postValue(11) }, { })
    }


    /**
     * 获取未完成单量
     */
    fun getUnfinishedData(warehouse_code: String, company_code: Array<String>?) {
        // getInterShipParams also adds plan_cgn_date built from the current device date, so the
        // query covers today only.
        val cfg = "{" +
                getInterShipParams(warehouse_code, company_code) +
                ",\"board_type\":\"dataScreen\",\"dim\":[],\"app_type\":\"Android\",\"app_board\":\"仓库实时大屏\"}"
        val params = HashMap<String, Any>()
        params.put("dataSetName", "getInterShipCnt")
        params.put("cfg", cfg)

        launch({
            val baseResult = whsRepo.requestUnFinished(params).result
            baseResult?.let {
                unfinishedLiveData.postValue(it.list)
            }
        }, false, { completeLiveData.postValue(3) }, { errorLiveData.postValue(3) }, { })
    }


    /**
     * 获取一拣排名
     */
    fun getPickRankData(warehouse_code: String, company_code: Array<String>?) {
        // wave_type 1 is sent, and the empty curry_time is dropped by getParams;
        // getTwoPickRankData differs only by wave_type 2, its LiveData and its code.
        val cfg = "{" +
                getParams(warehouse_code, company_code, "",1) +
                ",\"board_type\":\"dataScreen\",\"dim\":[],\"app_type\":\"Android\",\"app_board\":\"仓库实时大屏\"}"
        val params = HashMap<String, Any>()
        params.put("dataSetName", "getPickTaskCnt")
        params.put("cfg", cfg)

        launch({
            val baseResult = whsRepo.requestPickRankData(params).result
            baseResult?.let {
                pickRankResultListLiveData.postValue(it.list)
            }
        }, false, { completeLiveData.postValue(4) }, { errorLiveData.postValue(4) }, { })
    }


    /**
     * 获取二拣排名
     */
    fun getTwoPickRankData(warehouse_code: String, company_code: Array<String>?) {
        val cfg = "{" +
                getParams(warehouse_code, company_code, "",2) +
                ",\"board_type\":\"dataScreen\",\"dim\":[],\"app_type\":\"Android\",\"app_board\":\"仓库实时大屏\"}"
        val params = HashMap<String, Any>()
        params.put("dataSetName", "getPickTaskCnt")
        params.put("cfg", cfg)

        launch({
            val baseResult = whsRepo.requestPickRankData(params).result
            baseResult?.let {
                twoPickRankResultListLiveData.postValue(it.list)
            }
        }, false, { completeLiveData.postValue(5) }, { errorLiveData.postValue(5) }, { })
    }

    /**
     * 获取SD复核排名
     */
    fun getSDReviewRankData(warehouse_code: String, company_code: Array<String>?) {
        // Uses the same repository call and result type as the pick ranks; only the data set name
        // getCheckTaskCnt changes, with wave_type 1 here and 2 in getReviewRankData.
        val cfg = "{" +
                getParams(warehouse_code, company_code, "",1) +
                ",\"board_type\":\"dataScreen\",\"dim\":[],\"app_type\":\"Android\",\"app_board\":\"仓库实时大屏\"}"
        val params = HashMap<String, Any>()
        params.put("dataSetName", "getCheckTaskCnt")
        params.put("cfg", cfg)

        launch({
            val baseResult = whsRepo.requestPickRankData(params).result
            baseResult?.let {
                sdReviewRankResultListLiveData.postValue(it.list)
            }
        }, false, { completeLiveData.postValue(6) }, { errorLiveData.postValue(6) }, { })
    }



    /**
     * 获取复核排名
     */
    fun getReviewRankData(warehouse_code: String, company_code: Array<String>?) {
        val cfg = "{" +
                getParams(warehouse_code, company_code, "",2) +
                ",\"board_type\":\"dataScreen\",\"dim\":[],\"app_type\":\"Android\",\"app_board\":\"仓库实时大屏\"}"
        val params = HashMap<String, Any>()
        params.put("dataSetName", "getCheckTaskCnt")
        params.put("cfg", cfg)

        launch({
            val baseResult = whsRepo.requestPickRankData(params).result
            baseResult?.let {
                reviewRankResultListLiveData.postValue(it.list)
            }
        }, false, { completeLiveData.postValue(12) }, { errorLiveData.postValue(12) }, { })
    }


    /**
     * 未发货 货主排名
     */
    fun getNoSendOutGoodsOwnerRank(warehouse_code: String, company_code: Array<String>?) {
        val cfg = "{" +
                getInterShipParams(warehouse_code, company_code) +
                ",\"board_type\":\"dataScreen\",\"dim\":[{\"name\":\"t1.company_name\",\"description\":\"货主\"}],\"target\":[{\"description\":\"未发货单量\"},{\"description\":\"未发客件数\"}],\"app_type\":\"Android\",\"app_board\":\"仓库实时大屏\"}"
        val params = HashMap<String, Any>()
        params.put("dataSetName", "getInterShipCnt")
        params.put("cfg", cfg)

        launch({
            val baseResult = whsRepo.getNoSendOutGoodsOwnerRank(params).result
            baseResult?.let {
                noSendOutGoodsOwnerRankResultLiveData.postValue(it.list as ArrayList<NoSendOutGoodsOwnerRankResult.ListBean>?)
            } ?: kotlin.run {
                noSendOutGoodsOwnerRankResultLiveData.postValue(null)
            }


        }, false, { completeLiveData.postValue(7) }, { errorLiveData.postValue(7) }, { })
    }

    /**
     * 获取1小时已发货单量
     */
    fun getOneHourDoNumber(warehouse_code: String, company_code: Array<String>?) {
        val cfg = "{" +
                getParams(warehouse_code, company_code) +
                ",\"dim\":[],\"board_type\":\"dataScreen\",\"app_type\":\"Android\",\"app_board\":\"仓库实时大屏\"}"
        val params = HashMap<String, Any>()
        params.put("dataSetName", "gePerHourShipCnt")
        params.put("cfg", cfg)

        launch({
            val baseResult = whsRepo.getOneHourDoNumber(params).result
            baseResult?.let {
                // Only the first row is used; a null result or an empty list posts null instead.
                if (it.list?.isNotEmpty() == true)
                    oneHourDoNumberLiveData.postValue(baseResult.list[0])
                else oneHourDoNumberLiveData.postValue(null)
            } ?: kotlin.run {
                oneHourDoNumberLiveData.postValue(null) //没有数据也返回空数据，影响平铺列表赋值
            }

        }, false, { completeLiveData.postValue(8) }, { errorLiveData.postValue(8) }, { })
    }

    /**
     * 获取1小时已发货列表
     */
    fun getOneHourSendOutNumber(warehouse_code: String, company_code: Array<String>?) {
        val cfg = "{" +
                getInterShipParams(warehouse_code, company_code) +
                ",\"dim\":[{\"name\":\"ord_cgn_hr\",\"description\":\"小时\"}],\"target\":[{\"description\":\"已发货单量\"}],\"board_type\":\"dataScreen\",\"app_type\":\"Android\",\"app_board\":\"仓库实时大屏\"}"
        val params = HashMap<String, Any>()
        params.put("dataSetName", "getInterShipCnt")
        params.put("cfg", cfg)

        launch({
            val baseResult = whsRepo.getOneHourSendOutNumber(params).result
            baseResult?.let {
                if(oneHourSendOutResultList == null) oneHourSendOutResultList = ArrayList()

                // Maps hour to shipped count; if the server repeats an hour, associate keeps the
                // last row for it.
                val map = it.list.associate { Pair(it.hour, it.sendNumber) }
                var placedRows = 0
                // Fills hours 0 through 23 in order, so list index always equals hour after the
                // loop.
                for(i in 0..23){
                    val next: OneHourSendOutResult.ListBean =
                        if(oneHourSendOutResultList?.size != 24) OneHourSendOutResult.ListBean() else oneHourSendOutResultList!![i]
                    next.hour = i
                    // Once every server row has been placed (placedRows == map.size), the remaining
                    // hours are zeroed without a lookup. Hours the server omits are 0. For
                    // example, rows {8→5, 9→3} give hour 8 = 5, hour 9 = 3, and 0 for the other 22
                    // hours.
                    next.sendNumber = if(placedRows == map.size) 0 else {
                        val tempSize = map.get(i)
                        if (tempSize == null) 0 else {
                            placedRows++
                            tempSize
                        }
                    }

                    // Appending happens only while the list is being built; the size check reads
                    // 23 before the final add and 24 on every later call, so no call ever adds a
                    // 25th entry.
                    if(oneHourSendOutResultList?.size != 24) oneHourSendOutResultList!!.add(next)
                }

                // Because the same list instance is reposted, an observer holding the previous
                // value sees its contents change too.
                oneHourSendOutListLiveData.postValue(oneHourSendOutResultList)
            } ?: kotlin.run {
                oneHourSendOutListLiveData.postValue(null)//没有数据也返回空数据，影响平铺列表赋值
            }

        }, false, { completeLiveData.postValue(9) }, { errorLiveData.postValue(9) }, { })
    }

    /**
     * 获取7天发货率占比列表
     */
    fun getSevenSendOutPercent(warehouse_code: String, company_code: Array<String>?) {
        val cfg = "{" +
                getParams(warehouse_code, company_code) +
                ",\"dim\":[{\"name\":\"ord_cre_date\",\"description\":\"日期\"}],\"target\":[{\"description\":\"发货及时量\"},{\"description\":\"推单总量\"}],\"board_type\":\"dataScreen\",\"app_type\":\"Android\",\"app_board\":\"仓库实时大屏\"}"
        val params = HashMap<String, Any>()
        params.put("dataSetName", "getSevenCgnAging")
        params.put("cfg", cfg)

        launch({
            val baseResult = whsRepo.getSevenSendOutPercent(params).result
            baseResult?.let {
                val finalList = ArrayList<SevenSendOutResult.ListBean>()
                // A null or empty list skips both branches, so an empty finalList is posted rather
                // than null.
                if (!it.list.isNullOrEmpty()) {
                    // With fewer than 7 rows, a full 7-day frame from TimeUtils.getPastDateList(7)
                    // is built with 0/0 counts, and matching server rows are copied in. For
                    // example, 5 returned dates fill 5 slots and 2 stay 0/0. Rows whose date is
                    // not in the frame are dropped.
                    if (it.list.size < 7) {
                        //当出现日期跨日时，补齐7天数据
                        //返回7天日期

                        val list: List<String?> = TimeUtils.getPastDateList(7)
                        for (i in list.indices) {
                            val bean = SevenSendOutResult.ListBean()
                            bean.date = list[i]
                            bean.allNumber = 0
                            bean.sendNumber = 0
                            finalList.add(bean)
                        }

                        finalList.forEach { fir ->
                            it.list.forEach outside@{
                                if (it.date == fir.date) {
                                    fir.allNumber = it.allNumber
                                    fir.sendNumber = it.sendNumber
                                    // return@outside only ends the lambda call for the current
                                    // server row, so the scan goes on; if a date appears twice,
                                    // the later row's counts win.
                                    return@outside
                                }
                            }
                        }


                    } else { //7天数据都有
                        // With 7 or more rows the server list is posted unchanged, so more than 7
                        // rows pass through as-is.
                        finalList.addAll(it.list)
                    }
                } //没有最后一天--》无数据 0/0

                sevenSendOutListLiveData.postValue(finalList)

            } ?: kotlin.run {
                sevenSendOutListLiveData.postValue(null)
            }

        }, false, { completeLiveData.postValue(10) }, { errorLiveData.postValue(10) }, { })
    }


    /**
     * Builds the queryParams fragment. An empty warehouse_code, a null or empty company_code, an
     * empty curry_time and wave_type 0 are each left out. For example, ("W1", arrayOf("C1"), "",
     * 1) gives "queryParams":{"warehouse_code":"W1","company_code":["C1"],"wave_type":"1"}, with
     * keys in HashMap order.
     */
    private fun getParams(warehouse_code: String, company_code: Array<String>?,curry_time: String? = "",wave_type: Int? = 0): String {
        val baseMap = HashMap<String, Any>()

        val queryMap = HashMap<String, Any>()
        if (warehouse_code.isNotEmpty())
            queryMap["warehouse_code"] = warehouse_code
        if (!company_code.isNullOrEmpty())
            queryMap["company_code"] = company_code

        if (!curry_time.isNullOrEmpty())
            // The value is wrapped in literal quote marks before serialization, so Gson emits them
            // as escaped quotes inside the JSON string.
            queryMap["curry_time"] = "\"$curry_time\""
        // The empty branch means the default 0 omits wave_type; any other value is sent as a
        // string, so 2 becomes "2".
        if (wave_type == 0)
        else queryMap["wave_type"] = wave_type.toString()

        baseMap["queryParams"] = queryMap
        val stringParams = Gson().toJson(baseMap)
        // Gson renders the map as one JSON object; dropping its first and last characters removes
        // the outer braces so the caller can splice in more keys.
        return stringParams.substring(1, stringParams.length - 1)
    }

    /**
     * 获取发货相关参数
     */
    private fun getInterShipParams(
        warehouse_code: String,
        company_code: Array<String>?
    ): String {
        val baseMap = HashMap<String, Any>()

        val queryMap = HashMap<String, Any>()
        if (warehouse_code.isNotEmpty())
            queryMap["warehouse_code"] = warehouse_code
        if (!company_code.isNullOrEmpty())
            queryMap["company_code"] = company_code
        // Always set, unlike the other keys, so every request built with these parameters is
        // limited to the current device date as formatted by DateUtil.
        queryMap["plan_cgn_date"] = DateUtil.dateForString(Date())

        baseMap["queryParams"] = queryMap
        val stringParams = Gson().toJson(baseMap)
        return stringParams.substring(1, stringParams.length - 1)
    }
}
