/*
 * Backs a clock-record screen by running each query inside launch, calling the repository and
 * publishing the outcome through LiveData. The three lookup queries raise requestLiveData while
 * they run, and the record query raises loadingLiveData. Company, warehouse and sub-company
 * results are cleared and refilled into the list instance already held by their LiveData, so
 * observers receive that same object again. The warehouse and sub-company lists start with a "全部"
 * entry whose id is "-1". The record query builds a request map from its filters and accumulates
 * pages into recordList, taking totals from rows that have no id.
 */
package com.jalriria.jt.casual.clock_record.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.casual.clock_record.model.entity.ClockRecordLaborCompanyResult
import com.jalriria.jt.casual.clock_record.model.entity.ClockRecordLaborSubCompanyResult
import com.jalriria.jt.casual.clock_record.model.entity.ClockRecordResult
import com.jalriria.jt.casual.clock_record.model.entity.ClockRecordSumDetail
import com.jalriria.jt.casual.clock_record.model.entity.ClockRecordWsResult
import com.jalriria.jt.casual.clock_record.reponsitory.ClockRecordReponsitory
import com.jalriria.library_base.base.kt.BaseViewModel
import java.util.regex.Pattern

class ClockRecordViewModel : BaseViewModel() {

    /**
     * Created on first use, so the repository is built only when a query runs.
     */
    private val repo by lazy { ClockRecordReponsitory() }

    /**
     * True while one of the three lookup queries runs; reset to false after the result is handled
     * or in onError.
     */
    val requestLiveData = MutableLiveData<Boolean>()
    /**
     * Same role as requestLiveData, but only for queryLaborClockRecordList.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Receives either the server's msg on failure or a fixed not-found text on an empty lookup.
     */
    val tipLiveData = MutableLiveData<String>()

    //公司列表
    var companyList = MutableLiveData<MutableList<ClockRecordLaborCompanyResult>>(ArrayList())

    //仓库列表
    var warehouseList = MutableLiveData<MutableList<ClockRecordWsResult>>(ArrayList())

    //所属公司
    var subCompanyList = MutableLiveData<MutableList<ClockRecordLaborSubCompanyResult>>(ArrayList())

    //选择的公司
    var selectCompany: ClockRecordLaborCompanyResult? = null

    //选择的仓库
    var selectWarehouse: ClockRecordWsResult? = null

    //选择的所属公司
    var selectSubCompany: ClockRecordLaborSubCompanyResult? = null

    //打卡列表
    var recordList = MutableLiveData<MutableList<ClockRecordResult>>(ArrayList())

    /**
     * Holds the summed totals of the current record query across pages; page 1 replaces it with a
     * fresh ClockRecordSumDetail.
     */
    var recordTotal = MutableLiveData(ClockRecordSumDetail())


    fun queryLaborCompanyList() {
        launch({
            requestLiveData.postValue(true)
            val result = repo.queryLaborCompanyList()
            if (result.success) {
                // The !! relies on the list LiveData being created with an ArrayList and never
                // posted null; clearing mutates the instance observers already hold.
                val list = companyList.value!!
                list.clear()

                if (!result.result.isNullOrEmpty()) {
                    list.addAll(result.result!!)
                    // Observers are notified with the rows that came back, or with the cleared
                    // list on an empty result.
                    companyList.postValue(list)
                } else {
                    companyList.postValue(list)
                    tipLiveData.postValue("未查询到劳务公司")
                }
            } else {
                // On failure the list is left untouched and only the message is shown.
                tipLiveData.postValue(result.msg)
            }
            // Reached on both success and failure paths; onError covers an exception thrown by the
            // repository call.
            requestLiveData.postValue(false)
        }, onError = {
            requestLiveData.postValue(false)
        })
    }

    fun queryLaborWarehouseList(companyId: String) {
        launch({
            requestLiveData.postValue(true)
            val result = repo.queryLaborWarehouseList(companyId)
            if (result.success) {
                val list = warehouseList.value!!
                list.clear()
                // Added before the server rows, so the "-1" entry always sits at index 0.
                list.add(ClockRecordWsResult(id = "-1", ycName = "全部"))

                if (!result.result.isNullOrEmpty()) {
                    list.addAll(result.result!!)
                    warehouseList.postValue(list)
                } else {
                    tipLiveData.postValue("未查询到服务仓库")
                }
            } else {
                tipLiveData.postValue(result.msg)
            }
            requestLiveData.postValue(false)
        }, onError = {
            requestLiveData.postValue(false)
        })
    }

    fun queryLaborSubCompanyList() {
        launch({
            requestLiveData.postValue(true)
            val result = repo.queryLaborSubCompanyList()
            if (result.success) {
                val list = subCompanyList.value!!
                list.clear()
                // Same "-1" entry as the warehouse list, placed first for the same reason.
                list.add(
                    ClockRecordLaborSubCompanyResult(
                        departnameAbbr = "全部",
                        id = "-1"
                    )
                )

                if (!result.result.isNullOrEmpty()) {
                    list.addAll(result.result!!)
                    subCompanyList.postValue(list)
                } else {
                    tipLiveData.postValue("未查询到所属公司")
                }
            } else {
                tipLiveData.postValue(result.msg)
            }
            requestLiveData.postValue(false)
        }, onError = {
            requestLiveData.postValue(false)
        })
    }


    fun queryLaborClockRecordList(
        companyId: String,
        startAttDate: String,
        endAttDate: String,
        searchRealCompanyId: String,
        ycId: String,
        tmpWorkerName: String,
        abnormalWork: Int,
        punchType: Int,
        page: Int
    ) {
        launch({
            loadingLiveData.postValue(true)

            // The api name, needSum "1" and a page size of 20 are sent on every call, whatever the
            // filters.
            val params: MutableMap<String, Any> = mutableMapOf(
                Pair("api", "jt.tw.worker.app.queryDailyList"),
                Pair("companyId", companyId),
                Pair("startAttDate", startAttDate),
                Pair("endAttDate", endAttDate),
                Pair("needSum", "1"),
                Pair("page", page),
                Pair("size", 20)
            )
            // Optional filters are sent only for one value each: punchType only when 2,
            // abnormalWork only when 1, and string filters only when non-empty.
            if (punchType == 2) {
                params["punchType"] = punchType
            }

            if (abnormalWork == 1) {
                params["abnormalWork"] = abnormalWork
            }

            if (searchRealCompanyId.isNotEmpty()) {
                params["searchRealCompanyId"] = searchRealCompanyId
            }

            if (ycId.isNotEmpty()) {
                params["ycId"] = ycId
            }

            if (tmpWorkerName.isNotEmpty()) {
                // input starting with "LS" is treated as a work card number, anything else as a name
                val pattern = "^LS[A-Za-z0-9]*$"
                // Pattern.matches needs the whole string to match, so "LS12ab" and plain "LS"
                // become workCard, while "LS-1" or "ls12" go as tmpWorkerName.
                val isMatch: Boolean = Pattern.matches(pattern, tmpWorkerName)
                if (isMatch) {
                    params["workCard"] = tmpWorkerName
                } else {
                    params["tmpWorkerName"] = tmpWorkerName
                }
            }

            val result = repo.queryLaborClockRecordList(params)

            val list = recordList.value!!

            // Page 1 starts a new result set; any later page appends to the rows already shown.
            if (page == 1) {
                list.clear()
            }

            // For page 2 the totals object from page 1 is reused, so its values survive unless
            // page 2 also carries an id-less row.
            val total = if (page == 1) ClockRecordSumDetail() else recordTotal.value!!

            // The response body is a nullable ClockRecordBaseResult, so a missing body yields
            // null rows and nothing is added.
            val rows = result.result?.rows

            // On failure no tip is posted, yet the list and totals below are still published, so a
            // failed page 1 leaves an empty list and a fresh totals object.
            if (result.success) {
                if (!rows.isNullOrEmpty()) {
                    for (row in rows) {
                        // a row without id carries the summed totals
                        if (row.id.isNullOrEmpty()) {
                            // Totals change only when a row without id arrives; otherwise the
                            // values from earlier pages of this query stay in place.
                            total.totalWorkHoursTime = row.workHoursTime
                            total.totalAttHour = row.attHour
                            total.totalCorrectHour = row.correctHour
                            total.totalAwardHour = row.awardHour
                            total.totalPunishHour = row.punishHour
                        } else {
                            list.add(row)
                        }
                    }
                }
            }

            // Totals are posted before the list, both on success and failure.
            recordTotal.postValue(total)

            recordList.postValue(list)

            // The loading flag is cleared only after both posts; onError clears it when the
            // request throws.
            loadingLiveData.postValue(false)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }
}
