/*
 * Holds the state of a scene management screen: a default warehouse, a case list, check templates
 * cached per sub-tab, and the tasks of a chosen template grouped for display. The query methods
 * call TaskCheckRepository inside launch and publish results with postValue. Templates are stored
 * in templateListMap and templateIndexMap under the tab index that made the request, so a tab
 * switch can be redrawn from the cache without a request. The list-backed LiveData fields keep one
 * list instance that is cleared and refilled in place, so observers get the same object back each
 * time.
 */
package com.jalriria.jt.center.operate.manage.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.center.operate.manage.model.entity.TaskCheckCaseResult
import com.jalriria.jt.center.operate.manage.model.entity.TaskCheckGroupResult
import com.jalriria.jt.center.operate.manage.model.entity.TaskCheckResult
import com.jalriria.jt.center.operate.manage.model.entity.TaskCheckTemplateResult
import com.jalriria.jt.center.operate.manage.repository.TaskCheckRepository
import com.jalriria.library_base.base.kt.BaseViewModel

/**
 * 场景管理的ViewModel
 */
class SceneManageViewModel : BaseViewModel() {

    /**
     * Created on first use, which happens inside the first query.
     */
    private val mCheckRepository by lazy { TaskCheckRepository() }

    /**
     * 【批量模式】true：开启，false：关闭
     */
    val batchLiveData = MutableLiveData(false)

    /**
     * 【批量模式】是否展示批量数据
     */
    val showBatchData = MutableLiveData<Boolean>()

    /**
     * 是否正在请求数据
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * 提示信息
     */
    val tipLiveData = MutableLiveData<String>()

    /**
     * 默认仓库
     */
    val defaultWarehouseData = MutableLiveData<OperateCenterWarehouseResult>()

    /**
     * 默认选中的案例
     */
    val defaultCaseData = MutableLiveData<TaskCheckCaseResult>()

    /**
     * 案例列表
     */
    val caseListData = MutableLiveData<MutableList<TaskCheckCaseResult>>(mutableListOf())

    /**
     * 当前选中的模板数据
     */
    val selectedTemplateData = MutableLiveData<TaskCheckTemplateResult?>()

    /**
     * 模板列表数据（按tab索引存储）
     */
    val templateListMap = mutableMapOf<Int, MutableList<TaskCheckTemplateResult>>()

    /**
     * 模板展示列表数据-用于UI展示
     */
    val displayedTemplateListData =
        MutableLiveData<MutableList<TaskCheckTemplateResult>>(mutableListOf())

    /**
     * 当前选中的模板索引（按tab索引存储）
     */
    val templateIndexMap = mutableMapOf<Int, Int>()

    /**
     * 当前用于展示的模板的任务列表数据
     */
    val taskListData = MutableLiveData<MutableList<TaskCheckResult>>(mutableListOf())

    /**
     * 分组后的任务列表数据
     */
    val taskGroupListData = MutableLiveData<MutableList<TaskCheckGroupResult>>(mutableListOf())

    /**
     * 当前的tab下标
     */
    var subTabIndex = 0

    /**
     * 获取默认仓库（仓库列表中的第一个）
     */
    fun queryDefaultWarehouse() {
        launch({
            val response = mCheckRepository.queryWarehouseList()
            if (response.success) {
                val warehouseList = response.result as? List<*>
                // Only the first warehouse is used; a failed or empty response posts nothing, so
                // the previous default stays.
                if (!warehouseList.isNullOrEmpty()) {
                    val warehouse = warehouseList[0] as OperateCenterWarehouseResult
                    defaultWarehouseData.postValue(warehouse)
                }
            }
        })
    }

    /**
     * 获取案例列表
     *  获取的数据放到：caseListData、defaultCaseData（默认选中的案例）
     */
    fun queryCaseList(ycId: String) {
        launch({
            val response = mCheckRepository.queryCaseList(ycId)
            // The held list is cleared before the result is checked, so a failed or empty response
            // publishes an empty case list.
            val caseList = caseListData.value!!
            caseList.clear()
            if (response.success) {
                val caseData = response.result as? List<*>
                if (!caseData.isNullOrEmpty()) {
                    caseList.addAll(caseData as MutableList<TaskCheckCaseResult>)
                }
            }
            caseListData.postValue(caseList)
            val newCaseId = caseList.getOrNull(0)?.id
            // Case A: the first case id is "7" and the current default id is "3", so the first
            // case is posted. Case B: both ids are "7", so null is posted. Case C: the list is
            // empty or the first id is null or empty, so null is posted. The current id is read
            // from value, which lags any pending postValue.
            if (caseList.isNotEmpty() && !newCaseId.isNullOrEmpty()) {
                val existingId = defaultCaseData.value?.id
                if (existingId != newCaseId) {
                    //如果相同则不赋值（赋值为null清理数据）
                    defaultCaseData.postValue(if (caseList.isNotEmpty()) caseList[0] else null)
                } else {
                    //与当前默认案例相同，这里赋值为null，清理下
                    defaultCaseData.postValue(null)
                }
            } else {
                defaultCaseData.postValue(null)
            }
        }, onComplete = {})
    }

    /**
     * 获取模板列表数据
     *  获取到的数据统一存于：templateListMap，templateIndexMap、selectedTemplateData从这两个数据中获取
     * @param caseId 选中的案例Id
     * @param typeList 模板类型List
     */
    fun queryTemplateList(
        caseId: String,
        typeList: List<Int>,
    ) {
        // The tab is captured before the coroutine starts so the result is filed under the tab
        // that asked for it, even if subTabIndex changes during the request.
        val tabIndex = subTabIndex
        launch({
            loadingLiveData.postValue(true)
            val response = mCheckRepository.queryTemplateList(caseId, typeList)
            // Reuses the cached list instance for this tab when there is one, so the cleared list
            // is the same object as the cached one.
            val templateList = templateListMap[tabIndex] ?: mutableListOf()
            templateList.clear()
            if (response.success) {
                val dataList = response.result as? List<*>
                if (!dataList.isNullOrEmpty()) {
                    templateList.addAll(dataList as MutableList<TaskCheckTemplateResult>)
                    for (template in templateList) {
                        // Each template's details are sorted by inspectionType in place.
                        if (!template.detailList.isNullOrEmpty() && template.detailList!!.size > 1) {
                            template.detailList!!.sortBy { it.inspectionType }
                        }
                    }
                }
            }
            // 保存到map中
            templateListMap[tabIndex] = templateList
            // If the user has moved to another tab, the data only waits in the cache until
            // refreshTemplateDataFromCache is called for that tab.
            if (tabIndex == subTabIndex) {
                //模板展示列表数据（给UI展示的用的）
                val showTemplateListData = displayedTemplateListData.value!!
                showTemplateListData.clear()
                showTemplateListData.addAll(templateListMap[tabIndex]!!)
                displayedTemplateListData.postValue(showTemplateListData)
                //获取选中的模板
                val currentIndex =
                    templateIndexMap[tabIndex] ?: run {
                        // A tab seen for the first time starts with index 0, and that index is
                        // recorded.
                        templateIndexMap[tabIndex] = 0
                        0
                    }
                // A stored index past the end of the list, for example 3 with two templates, posts
                // nothing, so the earlier selection remains.
                if (currentIndex in templateList.indices) {
                    selectedTemplateData.postValue(templateList[currentIndex])
                }
            }
            // onComplete posts false as well, so the loading flag is also reset when the request does
            // not reach this line.
            loadingLiveData.postValue(false)
        }, onComplete = {
            loadingLiveData.postValue(false)
        })
    }

    /**
     * 设置展示的任务列表
     */
    fun setTaskData(template: TaskCheckTemplateResult?) {
        // A null template or one with no details clears the groups and publishes an empty list.
        val templateTaskData = template?.detailList ?: mutableListOf()
        val groupTaskData = taskGroupListData.value!!
        groupTaskData.clear()
        // 根据 inspectionTypeName 分组
        val groupedMap =
            templateTaskData.groupBy { it.inspectionTypeName }
        // 遍历分组结果，将数据添加到 groupTaskData
        for ((groupKey, taskList) in groupedMap) {
            for (task in taskList) {
                // Copies the template's picture URL onto every task so each task carries it on its
                // own.
                task.templatePicUrl = template?.pictureUrl
            }
            groupTaskData.add(TaskCheckGroupResult("", groupKey, taskList, false))
        }
        // setValue is synchronous, so this method must be called on the main thread.
        taskGroupListData.value = groupTaskData
    }

    /**
     * 获取当前tab下选中的模板数据
     */
    fun getCurrentTemplate(): TaskCheckTemplateResult? {
        // Returns null when the current tab has no cached templates, no stored index, or an index
        // out of range. Unlike the refresh path, it never creates an index.
        val templateList = templateListMap[subTabIndex]
        if (templateList.isNullOrEmpty()) {
            return null
        }
        val currentIndex = templateIndexMap[subTabIndex] ?: return null
        return if (currentIndex in 0 until templateList.size) {
            templateList[currentIndex]
        } else {
            null
        }
    }

    /**
     * 从缓存刷新模板列表数据
     */
    fun refreshTemplateDataFromCache() {
        // Rebuilds the display from the cache without a request. It uses setValue, so it must run
        // on the main thread.
        val templateList = templateListMap[subTabIndex]
        //模板展示列表数据（给UI展示的用的）
        val showTemplateListData = displayedTemplateListData.value!!
        showTemplateListData.clear()
        if (!templateList.isNullOrEmpty()) {
            showTemplateListData.addAll(templateList)
        }
        displayedTemplateListData.setValue(showTemplateListData)
        //获取选中的模板
        val currentIndex =
            templateIndexMap[subTabIndex] ?: run {
                templateIndexMap[subTabIndex] = 0
                0
            }
        // An out-of-range index, or an empty cache, leaves selectedTemplateData unchanged.
        if (currentIndex in showTemplateListData.indices) {
            selectedTemplateData.setValue(showTemplateListData[currentIndex])
        }
    }

    /**
     * 清理所有tab下的模板数据
     */
    fun clearTemplateData() {
        // Clears only the caches. The displayed lists and selectedTemplateData keep their values
        // until they are set again.
        templateIndexMap.clear()
        templateListMap.clear()
    }

    /**
     * 清理模板及分组任务数据（案例、仓库不清除）
     */
    fun clearAll() {
        // Leaves cases, the warehouse, selectedTemplateData and taskListData untouched. Only the
        // template display and the grouped tasks are emptied, and each is re-published so
        // observers redraw.
        clearTemplateData()
        val showTemplateListData = displayedTemplateListData.value!!
        showTemplateListData.clear()
        displayedTemplateListData.setValue(showTemplateListData)
        val groupTaskData = taskGroupListData.value!!
        groupTaskData.clear()
        taskGroupListData.setValue(groupTaskData)
    }

    /**
     * 获取被选中的item数据
     */
    fun getSelectedTaskList(): ArrayList<TaskCheckResult> {
        // Walks the groups in display order. A task whose selected flag is null counts as not
        // selected.
        val selectedTasks = arrayListOf<TaskCheckResult>()
        // 遍历 taskGroupListData 中的每个分组
        taskGroupListData.value!!.forEach { group ->
            // 遍历每个分组中的 detailList
            group.detailList?.forEach { task ->
                // 检查 task 是否被选中
                if (task.selected == true) {
                    selectedTasks.add(task)
                }
            }
        }
        return selectedTasks
    }

    override fun onCleared() {
        super.onCleared()
        // Runs when the ViewModel is discarded. It uses setValue because onCleared is called on
        // the main thread.
        clearAll()
        defaultWarehouseData.value = null
    }
}
