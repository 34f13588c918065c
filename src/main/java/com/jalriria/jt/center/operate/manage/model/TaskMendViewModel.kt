/*
 * Loads rectification tasks from TaskMendRepository inside launch, then fills mendListData and
 * regroups it by status into tab groups in mendGroupListData. loadingLiveData is set true before
 * the query and false after the grouping step or on error. Both lists are cleared, refilled in
 * place and re-posted as the same instances.
 */
package com.jalriria.jt.center.operate.manage.model

import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.center.operate.manage.model.entity.TaskMendGroupResult
import com.jalriria.jt.center.operate.manage.model.entity.TaskMendResult
import com.jalriria.jt.center.operate.manage.repository.TaskMendRepository
import com.jalriria.library_base.base.kt.BaseViewModel

/**
 * 整改业务ViewModel
 */
class TaskMendViewModel : BaseViewModel() {

    private val mMendRepository: TaskMendRepository by lazy {
        TaskMendRepository()
    }

    val tipLiveData = MutableLiveData<String>()

    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Starts as an empty list so the !! calls in queryMendList have a value to work on.
     */
    val mendListData = MutableLiveData<MutableList<TaskMendResult>>(mutableListOf())
    val mendGroupListData = MutableLiveData<MutableList<TaskMendGroupResult>>(mutableListOf())
    val defaultWarehouseData = MutableLiveData<OperateCenterWarehouseResult>()

    fun queryMendList(type: String, ycId: String) {
        launch({
            loadingLiveData.postValue(true)
            // 待整改任务列表
            val queryMendListResult = mMendRepository.queryMendList(type, ycId)
            // The list is cleared before the success check, so a failed query leaves an empty
            // list.
            mendListData.value!!.clear()
            if (queryMendListResult.success) {
                if (!queryMendListResult.result.isNullOrEmpty()) {
                    mendListData.value!!.addAll(queryMendListResult.result!!)
                }
            }
            mendListData.postValue(mendListData.value)

            // 待整改任务数
            if (type == "0") {
                // Only type "0" broadcasts its task count, for example 5 tasks posts 5.
                LiveEventBus.get<Int>("operate_center_event_need_mend_count").post(mendListData.value!!.size)
            }

            // 进行分组
            mendGroupListData.value!!.clear()
            // Sorting first makes groupBy produce the groups in status order, for example "0",
            // "1", "2", with any null status first.
            val groupListResult = mendListData.value!!.sortedBy {
                it.status
            }.groupBy {
                it.status
            }
            groupListResult.forEach {
                val tabName: String
                when (it.key) {
                    // 待整改
                    "0" -> {
                        tabName = "待整改"
                    }
                    // 未整改
                    "1" -> {
                        tabName = "未整改"
                    }
                    // 已整改
                    "2" -> {
                        tabName = "已整改"
                    }
                    else -> tabName = ""
                }
                // A null or non-numeric status becomes -1.
                mendGroupListData.value!!.add(
                    TaskMendGroupResult(
                        tabName,
                        it.key?.toIntOrNull() ?: -1,
                        it.value.toMutableList()
                    )
                )
            }
            mendGroupListData.postValue(mendGroupListData.value)
            // Loading ends only after both lists are posted, so observers see the grouped tabs
            // before the spinner hides.
            loadingLiveData.postValue(false)

        }, onError = {
            loadingLiveData.postValue(false)
        })
    }
}
