/*
 * Drives the casual-worker scanning screens: each public method builds a request map, sends it
 * asynchronously through the ScanApiService obtained from RetrofitManage, and reports back only by
 * setting LiveData fields that the screen observes. The callbacks set a shared set of signals:
 * loadingLiveData for the progress state, tipLive for text, playSoundLive for a sound, and
 * resetScanLive to let the scanner read the next badge. Successful badge lookups open the employee
 * info page through Router and set finishLive so the current page can close.
 * employeeScannedListData and userListData each wrap one list that is changed in place and then
 * reassigned, so observers see the same instance every time.
 */
package com.jalriria.jt.casual.scan.model

import android.app.Application
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.scan.model.entity.CasualNameResult
import com.jalriria.jt.casual.scan.model.entity.CasualUserResult
import com.jalriria.jt.casual.scan.model.entity.ClockResult
import com.jalriria.jt.casual.scan.model.entity.EmployeeResult
import com.jalriria.jt.casual.scan.model.entity.SoundTipBean
import com.jalriria.jt.casual.scan.repository.ScanApiService
import com.jalriria.library_base.base.BaseCallback
import com.jalriria.library_base.base.BaseViewModel
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.RetrofitManage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ViewModelCasualScan(application: Application) : BaseViewModel(application) {
    val transferTypeData = MutableLiveData<Int>()
    val warehouseInData = MutableLiveData<OperateCenterWarehouseResult>()
    val warehouseOutData = MutableLiveData<OperateCenterWarehouseResult>()


    //跟岗人员选择页面数据
    @JvmField
    var followUser: CasualUserResult?=null

    fun getFollowUser(): CasualUserResult? {
        return followUser
    }

    fun setFollowUser(followUser: CasualUserResult?) {
        this.followUser = followUser
    }
    /**
     * Starts as an empty list, so queryUserList can use its value with !! as long as nothing
     * stores null here.
     */
    @JvmField
    val userListData = MutableLiveData<MutableList<CasualUserResult>>(mutableListOf())

    fun getUserListData(): MutableLiveData<MutableList<CasualUserResult>> {
        return userListData
    }

    @JvmField
    val employeeSubmitSuccessData = MutableLiveData<Boolean>()

    /**
     * 员工转移页面提交转移成功与否
     */
    fun getEmployeeSubmitSuccessData(): MutableLiveData<Boolean> {
        return employeeSubmitSuccessData
    }

    /**
     * Starts empty and only grows: queryCasualInfo appends to this same list, skipping any
     * workCard already present.
     */
    @JvmField
    val employeeScannedListData = MutableLiveData<MutableList<CasualNameResult>>(mutableListOf())

    fun getEmployeeScannedListData(): MutableLiveData<MutableList<CasualNameResult>> {
        return employeeScannedListData
    }

    /**
     * Starts false; request methods set it true, and their callbacks clear it when a response or
     * error arrives.
     */
    @JvmField
    var loadingLiveData = MutableLiveData<Boolean>(false)

    @JvmField
    var tipLive = MutableLiveData<String>()

    //重置扫码状态，可再次扫码
    @JvmField
    var resetScanLive = MutableLiveData<Boolean>()

    //播放提示音，是否成功
    @JvmField
    var playSoundLive = MutableLiveData<SoundTipBean>()

    //显示打卡信息
    @JvmField
    var showClockResultLive = MutableLiveData<ClockResult>()

    //结束当前页面
    @JvmField
    var finishLive = MutableLiveData<Boolean>()

    //下班间隔时间
    @JvmField
    var timeInterval = MutableLiveData<String>()

    /**
     * 根据工牌编号查询员工信息
     */
    fun queryEmployByCode(ycId: String, code: String) {
        // The badge is sent as workCard with the warehouse as ycId; the result either opens the
        // employee info page or shows a tip and re-arms the scanner.
        loadingLiveData.value = true
        val map = HashMap<String, Any>()
        map["ycId"] = ycId
        map["workCard"] = code
        map["v"] = ""
        RetrofitManage.getInstance().getApiService(ScanApiService::class.java, HostUrlConfig.baseUrl)
            .queryEmployee(map)
            .enqueue(object : BaseCallback<EmployeeResult?>() {
                override fun onSuccess(code: Int, msg: String, obj: EmployeeResult?) {
                    loadingLiveData.value = false
                    // Code 0 with a missing record and code 0 with a record lacking workCard are
                    // both treated as not found, and scanning resumes.
                    if (code == 0) {
                        if (obj == null) {
                            tipLive.value = "未查询到该工牌绑定记录"
                            resetScanLive.value = true
                            return
                        }
                        if (TextUtils.isEmpty(obj.workCard)) {
                            tipLive.value = "该工牌未绑定"
                            resetScanLive.value = true
                            return
                        }
                        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from
                        // the application context rather than from an Activity; type 0 marks this
                        // path for the info page.
                        Router.startUri(
                            DefaultUriRequest(getApplication<Application>(), "/casual_employee_info")
                                .setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("type", 0)
                                .putExtra("employeeInfo", obj)
                        )
                        // The scanner is not re-armed on this path because the page is closing.
                        finishLive.value = true
                    } else {
                        tipLive.value = msg
                        resetScanLive.value = true
                    }
                }

                // Network failures only clear loading and re-arm the scanner, with no tip or error
                // sound.
                override fun onError(errorType: Int) {
                    loadingLiveData.value = false
                    resetScanLive.value = true
                }
            })
    }

    /**
     * 根据工牌编号查询杂工信息
     */
    fun queryCasualInfo(cardNumber: String, warehouseId: String, date: String) {
        loadingLiveData.value = true
        // The endpoint takes a list of cards, so the single scanned card is wrapped in one.
        val list = listOf(cardNumber)
        val map = mutableMapOf<String, Any?>(
            "workCardList" to list,
            "ycId" to warehouseId,
            "attDate" to date
        )
        RetrofitManage.getInstance().getApiService(ScanApiService::class.java, HostUrlConfig.baseUrl)
            .queryEmployeesName(map)
            .enqueue(object : BaseCallback<List<CasualNameResult?>>() {
                override fun onSuccess(code: Int, msg: String, result: List<CasualNameResult?>?) {
                    loadingLiveData.value = false
                    if (code == 0) {
                        if (result.isNullOrEmpty()) {
                            // A success response with no records and the standard success message
                            // gets a local "not in this warehouse" tip; any other message is shown
                            // as the server sent it.
                            if (msg == "调用成功") {
                                tipLive.value = "该仓库下无此员工"
                            } else {
                                tipLive.value = msg
                            }
                            resetScanLive.value = true
                            return
                        }
                        // Merges by workCard: with A and B already scanned, a result of A and C
                        // adds only C, leaving A, B, C.
                        val temps = employeeScannedListData.value!!
                        result.forEach { r ->
                            val index =
                                temps.indexOfFirst { t -> t.workCard == r!!.workCard }
                            if (index == -1) {
                                temps.add(r!!)
                            }
                        }
                        // Assigning the same list instance back still notifies observers, because
                        // setValue dispatches even when the value is unchanged.
                        employeeScannedListData.value = temps
                        tipLive.value = "员工已添加"
                        resetScanLive.value = true
                    } else {
                        tipLive.value = msg
                        resetScanLive.value = true
                    }


                }

                override fun onError(errorType: Int) {
                    loadingLiveData.value = false
                    resetScanLive.value = true
                }
            })
    }

    /**
     * 打卡
     */
    fun clockOn(
        workCard: String,
        autoRecycle: Boolean,
        clockType: Int,
        flag: Boolean
    ) {
        val map = HashMap<String, Any?>()
        map["workCard"] = workCard

        // The timestamp comes from the device clock, formatted to the second with a fixed pattern,
        // and is sent as nowDate.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val nowDate = sdf.format(Date())
        map["nowDate"] = nowDate
        // Only the off-duty type (2) sends flag and isRrecycling, with autoRecycle mapped to 1 or
        // 0.
        if (clockType == 2) {
            //下班
            map["flag"] = flag
            map["isRrecycling"] = if (autoRecycle) 1 else 0
        }
        map["v"] = ""

        val api = RetrofitManage.getInstance()
            .getApiService(ScanApiService::class.java, HostUrlConfig.baseUrl)

        // Type 1 calls clockOn; every other value calls clockOff, so a type other than 1 or 2 hits
        // clockOff without the off-duty fields.
        val call = if (clockType == 1) {
            api.clockOn(map)
        } else {
            api.clockOff(map)
        }

        call.enqueue(object : BaseCallback<ClockResult?>() {
            override fun onSuccess(code: Int, msg: String, obj: ClockResult?) {
                loadingLiveData.value = false
                // For off-duty only, this server code passes the badge to timeInterval for the
                // screen to follow up, and resetScanLive is set false so scanning stays paused.
                if (clockType == 2 && code == 951019) {
                    //打卡间隔时间判断
                    timeInterval.value = workCard
                    resetScanLive.value = false
                    return
                }
                if (code == 0) {
                    if (obj == null) {
                        playSoundLive.value = SoundTipBean(R.raw.scan_badge_error, true)
                        tipLive.value = "未查询到打卡记录"
                        resetScanLive.value = true
                        return
                    }
                    // On success resetScanLive is not set; the screen gets the record through
                    // showClockResultLive and the matching on- or off-duty sound.
                    tipLive.value = if (clockType == 2) "下班打卡成功,继续扫描下一个" else "上班打卡成功,继续扫描下一个"
                    playSoundLive.value = SoundTipBean(
                        if (clockType == 2) R.raw.badge_clock_offline else R.raw.badge_clock_online,
                        false
                    )
                    showClockResultLive.value = obj
                } else {
                    playSoundLive.value = SoundTipBean(R.raw.scan_badge_error, true)
                    tipLive.value = msg
                    resetScanLive.value = true
                }
            }

            // All failures share the error sound and scanner reset in doErrorResponse.
            override fun onError(errorType: Int) {
                doErrorResponse()
            }
        })
    }

    /**
     * 员工转移
     */
    fun doTransferEmployee(workCard: String) {
        val map = HashMap<String, Any?>()
        map["workCard"] = workCard

        RetrofitManage.getInstance().getApiService(ScanApiService::class.java, HostUrlConfig.baseUrl)
            .employeeTransfer(map)
            .enqueue(object : BaseCallback<Any?>() {
                override fun onSuccess(code: Int, msg: String, obj: Any?) {
                    loadingLiveData.value = false
                    // Both outcomes show the server message and re-arm the scanner; only the sound
                    // differs.
                    if (code == 0) {
                        playSoundLive.value = SoundTipBean(R.raw.scan_badge_success, false)
                        tipLive.value = msg
                        resetScanLive.value = true
                    } else {
                        tipLive.value = msg
                        playSoundLive.value = SoundTipBean(R.raw.scan_badge_error, true)
                        resetScanLive.value = true
                    }
                }

                override fun onError(errorType: Int) {
                    doErrorResponse()
                }
            })
    }


    /**
     * 员工转移仓库
     */
    fun doTransferEmployee(
        workCardList: List<String>,
        warehouseInId: String,
        warehouseOutId: String,
        contactUserName: String,
        contactRealName: String,
    ) {
        loadingLiveData.value = true
        // The body is nested under transferLogVo: originYcId is the source warehouse
        // (warehouseOutId) and ycId the destination (warehouseInId), with the whole badge list
        // sent in one request.
        val transferMap = mutableMapOf<String, Any>(
            "transferLogVo" to mutableMapOf<String, Any>(
                "originYcId" to warehouseOutId,
                "ycId" to warehouseInId,
                "linkmanUsername" to contactUserName,
                "linkmanRealname" to contactRealName,
                "workCardList" to workCardList
            )
        )
        RetrofitManage.getInstance().getApiService(ScanApiService::class.java, HostUrlConfig.baseUrl)
            .employeeTransferYc(transferMap)
            .enqueue(object : BaseCallback<Any?>() {
                // Handling lives in the four-argument overload below, which also receives the
                // success flag.
                override fun onSuccess(code: Int, msg: String, obj: Any?) {}

                override fun onSuccess(success: Boolean, code: Int, msg: String, obj: Any?) {
                    super.onSuccess(success, code, msg, obj)
                    loadingLiveData.value = false
                    // Both the success flag and code 0 are needed; only then is
                    // employeeSubmitSuccessData set to true for the transfer page.
                    if (success && code == 0) {
                        playSoundLive.value = SoundTipBean(R.raw.scan_badge_success, false)
                        tipLive.value = msg
                        resetScanLive.value = true
                        employeeSubmitSuccessData.value = true
                    } else {
                        tipLive.value = msg
                        playSoundLive.value = SoundTipBean(R.raw.scan_badge_error, true)
                        resetScanLive.value = true
                    }
                }

                // On failure only loading is cleared; no tip or sound is given and the scanner is
                // not re-armed.
                override fun onError(errorType: Int) {
                    loadingLiveData.value = false
                }

            })
    }

    /**
     * 查询用户列表
     */
    fun queryUserList(keywords: String) {
        loadingLiveData.value = true
        // Searches by keyword, limited to records with deleteFlag 0 and status 1, wrapped under
        // queryBean.
        val queryBean = mutableMapOf<String, Any>(
            "searchKey" to keywords,
            "deleteFlag" to 0,
            "status" to 1
        )
        val map = mutableMapOf<String, Any?>(
            "queryBean" to queryBean
        )
        RetrofitManage.getInstance().getApiService(ScanApiService::class.java, HostUrlConfig.baseUrl)
            .queryUserList(map)
            .enqueue(object : BaseCallback<List<CasualUserResult>?>() {
                // The response code is not checked: any successful callback replaces the list, and
                // a null or empty result leaves it empty.
                override fun onSuccess(
                    code: Int,
                    msg: String,
                    result: List<CasualUserResult>?
                ) {
                    val list = userListData.value!!
                    list.clear()
                    if (!result.isNullOrEmpty()) {
                        list.addAll(result)
                    }
                    // postValue can be called from any thread and delivers on the main thread
                    // later, unlike the setValue calls in the other callbacks.
                    userListData.postValue(list)
                    loadingLiveData.postValue(false)
                }

                override fun onError(errorType: Int) {
                    loadingLiveData.value = false
                    resetScanLive.value = true
                }
            })
    }

    /**
     * Shared failure path for clockOn, the single-card doTransferEmployee and
     * doQueryExceptionEmployee: clear loading, play the error sound, re-arm the scanner.
     */
    private fun doErrorResponse() {
        loadingLiveData.value = false
        playSoundLive.value = SoundTipBean(R.raw.scan_badge_error, true)
        resetScanLive.value = true
    }

    /**
     * 查询异常员工信息
     */
    fun doQueryExceptionEmployee(workCard: String) {
        // Works like queryEmployByCode, but it calls the exceptionEmployee endpoint, sends no
        // warehouse, and passes type 1 to the info page.
        val map = HashMap<String, Any?>()
        map["workCard"] = workCard
        map["v"] = ""

        RetrofitManage.getInstance().getApiService(ScanApiService::class.java, HostUrlConfig.baseUrl)
            .exceptionEmployee(map)
            .enqueue(object : BaseCallback<EmployeeResult?>() {
                override fun onSuccess(code: Int, msg: String, obj: EmployeeResult?) {
                    loadingLiveData.value = false
                    if (code == 0) {
                        if (obj == null) {
                            tipLive.value = "未查询到该工牌绑定记录"
                            resetScanLive.value = true
                            return
                        }
                        // isNullOrEmpty gives the same null-or-empty check as TextUtils.isEmpty in
                        // queryEmployByCode.
                        if (obj.workCard.isNullOrEmpty()) {
                            tipLive.value = "该工牌未绑定"
                            resetScanLive.value = true
                            return
                        }
                        Router.startUri(
                            DefaultUriRequest(getApplication<Application>(), "/casual_employee_info")
                                .setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("employeeInfo", obj)
                                .putExtra("type", 1)
                        )
                        finishLive.value = true
                    } else {
                        tipLive.value = msg
                        resetScanLive.value = true
                    }
                }

                // Unlike queryEmployByCode, a failure here also plays the error sound.
                override fun onError(errorType: Int) {
                    doErrorResponse()
                }
            })
    }
}
