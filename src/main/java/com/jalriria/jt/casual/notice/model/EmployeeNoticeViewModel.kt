/*
 * Loads warehouses and employment notices through EmployeeNoticeRepository, and publishes the
 * results to the UI through LiveData. Each notice page is split into a tomorrow group and a
 * remaining group, then merged into one list with tomorrow first. The three list LiveData hold
 * list instances that are created once, changed in place and posted again. queryNoticeList should
 * be called with page 1 first, because only that call clears the lists, and selectedWarehouse must
 * be set before the query for the filter to apply.
 */
package com.jalriria.jt.casual.notice.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.casual.notice.model.entity.EmployeeNoticeResult
import com.jalriria.jt.casual.notice.repository.EmployeeNoticeRepository
import com.jalriria.library_base.base.kt.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EmployeeNoticeViewModel : BaseViewModel() {

    var selectedWarehouse: OperateCenterWarehouseResult? = null // 选中的仓库

    val loadingLiveData = MutableLiveData<Boolean>()

    val tipLiveData = MutableLiveData<String>()

    private val mNoticeRepository by lazy { EmployeeNoticeRepository() }

    val tomorrowListData = MutableLiveData<MutableList<EmployeeNoticeResult>>(mutableListOf()) // 明日用工列表
    val leftListData = MutableLiveData<MutableList<EmployeeNoticeResult>>(mutableListOf()) // 除明日用工列表
    val noticeListData = MutableLiveData<MutableList<EmployeeNoticeResult>>(mutableListOf()) // 用工列表
    val defaultWarehouseData = MutableLiveData<OperateCenterWarehouseResult>() // 默认仓库
    val confirmLiveData = MutableLiveData<Boolean>() // 用工保障通知确认提交
    val confirmLoadingLiveData = MutableLiveData<Boolean>() // 用工保障通知确认动画

    private val dataFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    /**
     * Built once when the ViewModel is created, as tomorrow at 23:59:59 in the device's default
     * time zone. The lenient Calendar rolls the extra day over, so 31 Jan becomes 1 Feb. The value
     * does not move forward if the ViewModel lives past midnight.
     */
    private val tomorrowCalendar = Calendar.getInstance(Locale.CHINA).apply {
        set(
            get(Calendar.YEAR),
            get(Calendar.MONTH),
            get(Calendar.DAY_OF_MONTH) + 1,
            23,
            59,
            59
        )
    }

    fun queryWarehouseList() {
        launch({
            val result = mNoticeRepository.queryWarehouseList()
            if (result.success && !result.result.isNullOrEmpty()) {
                // The first warehouse returned becomes the default, and a failed or empty result
                // posts null.
                defaultWarehouseData.postValue(result.result!![0])
            } else {
                defaultWarehouseData.postValue(null)
            }
        })
    }

    /**
     * 查询用工通知列表，第一页时清空已有数据
     */
    fun queryNoticeList(page: Int) {
        launch({
            loadingLiveData.postValue(true)
            // When no warehouse is selected, the repository receives an empty id list.
            val warehouseIdArrays = arrayListOf<String>()
            selectedWarehouse?.let {
                warehouseIdArrays.add(it.id.orEmpty())
            }
            val result = mNoticeRepository.queryNoticeList(page, warehouseIdArrays)

            // The `!!` relies on the lists seeded by mutableListOf() above. The same instances are
            // changed and posted again.
            val tomorrowList = tomorrowListData.value!! // 明日用工列表
            val leftList = leftListData.value!!  // 除明日用工列表

            // Later pages append to the existing groups instead of replacing them.
            if (page == 1) {
                tomorrowList.clear()
                leftList.clear()
            }
            // 整合明天数据和其他数据。这里列表需要标题分隔
            if (result.success && !result.result?.rows.isNullOrEmpty()) {
                result.result?.rows?.forEach {
                    if (isTomorrow(it)) {
                        tomorrowList.add(it) // 明日用工
                    } else {
                        leftList.add(it) // 除明日用工以外
                    }
                }
            }
            // Only the first item of each group carries a title, and that title marks where the
            // section header goes.
            if (tomorrowList.size > 0) tomorrowList[0].groupTitle = "明日用工"
            if (leftList.size > 0) leftList[0].groupTitle = "全部用工"

            tomorrowListData.postValue(tomorrowList)
            leftListData.postValue(leftList)

            // 总数据
            val noticeList = noticeListData.value!!
            // The combined list is rebuilt from both groups on every page, so the tomorrow items
            // always come first. For example, page 1 gives 2 tomorrow and 3 other items, and page
            // 2 adds 1 tomorrow item, which yields 3 tomorrow items followed by 3 others.
            noticeList.clear()
            noticeList.addAll(tomorrowList)
            noticeList.addAll(leftList)
            noticeListData.postValue(noticeList)
            loadingLiveData.postValue(false)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }

    /**
     * 标记已读
     */
    fun markAsRead(idList: List<String>, readType: Int) {
        launch({
            val result = mNoticeRepository.markAsRead(idList, readType)
            if (result.success) { // 标记成功
                val tomorrowList = tomorrowListData.value!! // 明日用工列表
                val leftList = leftListData.value!!  // 除明日用工列表
                val noticeList = noticeListData.value!!

                // Every entry whose id matches gets readType. Only the tomorrow and remaining
                // lists are posted again afterwards.
                idList.forEach { id ->
                    noticeList.forEach {
                        if (it.id == id) it.readFlag = readType
                    }
                    tomorrowList.forEach {
                        if (it.id == id) it.readFlag = readType
                    }
                    leftList.forEach {
                        if (it.id == id) it.readFlag = readType
                    }
                }
                tomorrowListData.postValue(tomorrowList)
                leftListData.postValue(leftList)
            }
        })
    }

    /**
     * 用工保障通知确认
     */
    fun queryNoticeConfirm(noticeModel: EmployeeNoticeResult) {
        launch({
            val scheduleId = noticeModel.id.orEmpty()
            if (scheduleId.isEmpty()) {
                tipLiveData.postValue("分派通知主键为空")
                return@launch
            }
            val result = mNoticeRepository.queryNoticeConfirm(scheduleId)
            if (result.success) { // 确认成功
                // The passed model is changed in place, so any list holding it sees confirmFlag 2.
                noticeModel.confirmFlag = 2
                confirmLiveData.postValue(true)
                tipLiveData.postValue("确认成功")
            } else {
                confirmLiveData.postValue(false)
                tipLiveData.postValue(result.msg)
            }
            confirmLoadingLiveData.postValue(false)
        }, onError = {
            confirmLoadingLiveData.postValue(false)
        })
    }

    /**
     * A notice whose laborDate is missing or fails to parse counts as not tomorrow.
     */
    private fun isTomorrow(notice: EmployeeNoticeResult): Boolean {
        val time = notice.laborDate // 用工日期
        if (time.isNullOrEmpty()) return false
        val timeSecond = runCatching {
            val timeData = dataFormat.parse(time)
            // The parsed date is converted to seconds, and 28800 seconds (8 hours) is added. For
            // example, tomorrow at 00:00:00 becomes tomorrow at 08:00 and falls inside the window.
            val timestamp = (timeData?.time ?: 0L) / 1000
            timestamp + 28800 // 北京时区 GMT+8
        }.getOrNull() ?: return false
        // The window covers the 86400 seconds before tomorrowEnd, from today 23:59:59 up to but
        // not including tomorrow 23:59:59.
        val tomorrowStart = tomorrowCalendar.timeInMillis / 1000 - 86400
        val tomorrowEnd = tomorrowCalendar.timeInMillis / 1000

        return timeSecond in tomorrowStart until tomorrowEnd
    }
}
