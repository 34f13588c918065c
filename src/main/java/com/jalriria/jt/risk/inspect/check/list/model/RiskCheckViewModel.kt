/*
 * Holds the state of the risk check screens as LiveData and fills it from RiskCheckRepository
 * inside launch blocks. The checklist list is paged and appended, while the item query rebuilds
 * two lists: a flat list of items and a list of groups keyed by inspection type. The displayed
 * group list is then derived from the groups by filterGroup and sortByGroupWeight, and
 * findTypePosition reads it. Every list is created once in its LiveData and cleared and refilled
 * in place, so readers of .value see the same list objects.
 */
package com.jalriria.jt.risk.inspect.check.list.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.risk.inspect.check.list.model.entity.RiskCheckCaseGroupBean
import com.jalriria.jt.risk.inspect.check.list.model.entity.RiskCheckCaseListResult
import com.jalriria.jt.risk.inspect.check.list.model.entity.RiskCheckListResult
import com.jalriria.jt.risk.inspect.check.list.repository.RiskCheckRepository
import com.jalriria.jt.risk.inspect.entity.RiskCaseTypeResult
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.utils.SPUtils

class RiskCheckViewModel : BaseViewModel() {
    /**
     * Created on first use, so the repository is only built when the first query runs.
     */
    private val repo: RiskCheckRepository by lazy {  RiskCheckRepository() }

    /**
     * 加载状态
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * 错误提示
     */
    val tipLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * 检查列表
     */
    val caseListData: MutableLiveData<MutableList<RiskCheckListResult>> = MutableLiveData(ArrayList())
    /**
     * 批量模式
     */
    val batchLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 检查项列表原始数据
     */
    val originalCaseListData: MutableLiveData<MutableList<RiskCheckCaseListResult>> = MutableLiveData(ArrayList())
    /**
     * 选中的检查项
     */
    val selectedCaseItemMapData: MutableLiveData<MutableMap<String, RiskCheckCaseListResult>> = MutableLiveData(LinkedHashMap())
    /**
     * 检查项分类列表原始数据
     */
    val caseGroupListData: MutableLiveData<MutableList<RiskCheckCaseGroupBean>> = MutableLiveData(ArrayList())
    /**
     * 检查项分类列表显示数据
     */
    val caseGroupDisplayedListData: MutableLiveData<MutableList<RiskCheckCaseGroupBean>> = MutableLiveData(ArrayList())
    /**
     * 检查项类型过滤(标题)列表
     */
    val caseTypeListData: MutableLiveData<MutableList<RiskCaseTypeResult>> = MutableLiveData(ArrayList())
    /**
     * 检查项排序列表
     */
    val caseItemSortListData: MutableLiveData<MutableList<RiskCaseTypeResult>> = MutableLiveData(ArrayList())

    /**
     * 初始化检查项排序列表数据
     */
    fun createSortList() {
        // The list is refilled in place. value2 holds the order string, and sortByItemWeight and
        // sortByGroupWeight only test it against "desc".
        val caseTypeSortList = this.caseItemSortListData.value!!
        caseTypeSortList.clear()
        caseTypeSortList.add(RiskCaseTypeResult(value1 = "权重高到低", value2 = "desc"))// desc
        caseTypeSortList.add(RiskCaseTypeResult(value1 = "权重低到高", value2 = "asc"))// asc
        this.caseItemSortListData.value = caseTypeSortList
    }

    /**
     * 查询检查单列表
     * @param page 页码
     */
    fun queryCaseList(page:Int, userId: String, execStatusList: List<Int>, sort: String, order: String) {
        // The loading flag goes true before the request and false at the end. onError only resets
        // it, so caseListData keeps whatever it held before the failure.
        launch(
            block = {
                loadingLiveData.postValue(true)
                val result = repo.queryCaseList(page, userId, execStatusList, sort, order)
                val dataList = caseListData.value!!
                if (page == 1) {
                    // Only page 1 starts over; any other page appends. For example, page 1 with 10
                    // rows and then page 2 with 10 rows leaves 20 rows.
                    dataList.clear()
                }

                if (result.success) {
                    // Null or empty rows add nothing, but the list is still posted below, so a
                    // page 1 with no rows shows as an empty list.
                    if (result.result?.rows?.isNotEmpty() == true) {
                        dataList.addAll(result.result!!.rows!!)
                    }
                } else {
                    // The list is posted even after a failure, which means it is already cleared
                    // if page was 1.
                    tipLiveData.postValue(result.msg)
                }

                caseListData.postValue(dataList)
                loadingLiveData.postValue(false)
            },
            onError = {
                loadingLiveData.postValue(false)
            }
        )
    }

    /**
     * 查询检查单(检查项)明细
     * @param caseId 检查单主键
     * @param caseType 检查项类型
     */
    fun queryCaseItems(caseId:String, caseType: String, execStatus:Int, order: String, sort: String) {
        // Both the group list and the flat list are cleared before success is checked, so a failed
        // request leaves them empty and only the tip is shown.
        launch(
            block = {
                loadingLiveData.postValue(true)
                val result = repo.queryCaseItems(caseId, caseType, execStatus, order, sort)
                val listResultGroup = caseGroupListData.value!!
                val listResultItem = originalCaseListData.value!!
                listResultGroup.clear()
                listResultItem.clear()

                if (result.success) {
                    if (result.result?.rows?.isNotEmpty() == true) {
                        listResultItem.addAll(result.result!!.rows!!)

                        // mutableMapOf keeps insertion order, so groups come out in the order
                        // their type first appears in the rows. Rows with a null inspectionType
                        // share one null-keyed bucket.
                        val map: MutableMap<String?, MutableList<RiskCheckCaseListResult>> = mutableMapOf()
                        for (item in result.result!!.rows!!) {
                            val type = item.inspectionType
                            if (!map.containsKey(type)) {
                                map[type] = mutableListOf()
                            }
                            map[type]!!.add(item)
                        }

                        var group: RiskCheckCaseGroupBean
                        val entries = map.entries
                        for (entry in entries) {
                            val key = entry.key
                            val value = entry.value

                            // If a group with this type is already in the list, its caseList is
                            // extended instead of a new bean being made.
                            group = listResultGroup.find { it.groupType == key } ?: RiskCheckCaseGroupBean()
                            if (group.caseList != null) {
                                group.caseList!!.addAll(value)
                            } else {
                                // A copy of the bucket is stored, so the group does not hold the
                                // map's own list.
                                group.caseList = if (value.isEmpty()) ArrayList() else value.toMutableList()
                            }
                            // The group name and weight come from the first row of the bucket.
                            // replaceFirst removes the first occurrence of the type code from the
                            // name; for example, type "A" and name "A安全" give "安全".
                            var groupName = if (value.isEmpty()) "" else value[0].inspectionTypeName ?: ""
                            if (key.isNullOrEmpty().not()) {
                                groupName = groupName.replaceFirst(key!!, "")
                            }
                            group.groupTypeName = groupName
                            group.groupType = key ?: ""
                            // A missing weight counts as 0.0, which sorts such groups first when
                            // ascending and last when descending.
                            group.groupWeight = if (value.isEmpty()) 0.0 else value[0].inspectionTypeWeight ?: 0.0
                            listResultGroup.add(group)
                        }
                    }
                } else {
                    // Both lists are still posted empty after this tip.
                    tipLiveData.postValue(result.msg)
                }

                originalCaseListData.postValue(listResultItem)
                caseGroupListData.postValue(listResultGroup)

                val listResult = caseGroupDisplayedListData.value!!
                listResult.clear()
                val listFilter = filterGroup(caseType)
                sortByGroupWeight(order, listFilter)
                listResult.addAll(listFilter)
                caseGroupDisplayedListData.postValue(listResult)
                loadingLiveData.postValue(false)
            },
            onError = {
                loadingLiveData.postValue(false)
            }
        )
    }

    /**
     * 查询检查项类型列表
     */
    fun queryCaseTypeList() {
        // The type list gets no loading flag and no error handler of its own.
        launch(
            block = {
                val result = repo.queryCaseTypeList()
                val caseTypeList = caseTypeListData.value!!
                caseTypeList.clear()
                caseTypeList.add(RiskCaseTypeResult(value1 = "全部", value2 = ""))

                if (result.success) {
                    if (result.result?.isNotEmpty() == true) {
                        caseTypeList.addAll(result.result!!)
                    }
                }

                val index = caseTypeList.indexOfFirst { it.value1 == "名称" }
                if (index != -1) {
                    // Only the first entry named "名称" is removed, and the list is left unchanged
                    // if there is none.
                    caseTypeList.removeAt(index)
                }

                caseTypeListData.value = caseTypeList
            }
        )
    }

    /**
     * 查询检查项类型所在坐标
     */
    fun findTypePosition(type: String): Int {
        // An empty type means all, so it maps to the first position. A type that is not displayed
        // gives -1 from indexOfFirst.
        if (type.isEmpty()) return 0
        val listData = caseGroupDisplayedListData.value!!
        return listData.indexOfFirst { it.groupType == type }
    }

    /**
     * 过滤检查项分组
     */
    fun filterGroup(type: String): MutableList<RiskCheckCaseGroupBean> {
        val listOrigin = caseGroupListData.value!!
        val listResult = ArrayList<RiskCheckCaseGroupBean>()

        // A non-empty type returns at most one group, the first match, or an empty list if none
        // matches.
        if (type.isNotEmpty()) {
            val item = listOrigin.find { it.groupType == type }
            if (item != null) {
                listResult.add(item)
            }
            return listResult
        }

        //全部
        listResult.addAll(listOrigin)
        // This is a new list holding the same group objects, so sorting it does not reorder
        // caseGroupListData. Changes to the groups themselves do show in both lists.
        return listResult
    }

    /**
     * 按检查项权重过排序
     */
    fun sortByItemWeight(order: String, list: MutableList<RiskCheckCaseListResult>?) {
        if (list.isNullOrEmpty()) return
        // Any value other than "desc" sorts ascending. sortBy is stable, so items with equal
        // weight keep their relative order.
        if (order == "desc") {
            if (list.size > 1) {
                list.sortByDescending { it.itemWeight } // 降序
            }
        } else {
            if (list.size > 1) {
                list.sortBy { it.itemWeight } // 升序
            }
        }
    }

    /**
     * 按检查项分组权重排序
     */
    fun sortByGroupWeight(order: String, list: MutableList<RiskCheckCaseGroupBean>?) {
        if (list.isNullOrEmpty()) return
        // For example, weights 3.0, 1.0, 2.0 become 3, 2, 1 with "desc" and 1, 2, 3 with "asc" or
        // any other string.
        if (order == "desc") {
            // Descending Order
            if (list.size > 1) {
                list.sortByDescending { it.groupWeight } // 降序
            }
        } else {
            // Ascending Order
            if (list.size > 1) {
                list.sortBy { it.groupWeight } // 升序
            }
        }
    }

    /**
     * 清空选中的检查项
     */
    fun clearSelectStatus() {
        // The map is cleared in place and then assigned again so that observers are notified.
        // Because value is set directly, this must run on the main thread.
        var selectedMap = selectedCaseItemMapData.value!!
        selectedMap.clear()
        selectedCaseItemMapData.value = selectedMap

        // The selected flags are reset in both the full and the displayed groups, and each
        // LiveData is set again so that observers of either one refresh.
        val listItem = caseGroupListData.value!!
        for (group in listItem) {
            val caseList = group.caseList ?: continue
            for (item in caseList) {
                item.selected = false
            }
        }
        caseGroupListData.value = listItem
        val listDisplayed = caseGroupDisplayedListData.value!!
        for (group in listDisplayed) {
            val caseList = group.caseList ?: continue
            for (item in caseList) {
                item.selected = false
            }
        }
        caseGroupDisplayedListData.value = listDisplayed
    }

    var caseDetail:RiskCheckListResult?=null

    /**
     * The getter loads the stored "user_id" only while the field is empty. If that stored value is
     * also empty, it is read again on every access.
     */
    var userId:String=""
        get() {
            if (field.isEmpty()) {
                field = SPUtils.getString("user_id", "")
            }
            return field
        }

    /**
     * Builds nine rows (0..8) for each entry of caseTypeListData, including the all entry if it is
     * present, and merges them into groupList the same way queryCaseItems builds groups.
     */
    fun createTestList(groupList: MutableList<RiskCheckCaseGroupBean>) {
        val caseTypes = caseTypeListData.value!!
        for (item in caseTypes) {
            val listResult = ArrayList<RiskCheckCaseListResult>()
            for (i: Int in 0..8) {
                listResult.add(RiskCheckCaseListResult(
                    inspectionType = item.value2,
                    inspectionTypeName = item.value1,
                    inspectionTypeWeight = item.value3?.let { if (it.isEmpty()) 0.0 else it.toDouble() } ?: 0.0,
                    itemContent = "这里是检查事项内容${item.value2} - $i"))
            }
            var group: RiskCheckCaseGroupBean = groupList.find { it.groupType == item.value2 } ?: RiskCheckCaseGroupBean()
            if (group.caseList != null) {
                group.caseList!!.addAll(listResult)
            } else {
                group.caseList = listResult
            }
            var groupName = if (listResult.isEmpty()) "" else listResult[0].inspectionTypeName ?: ""
            if (item.value2.isNullOrEmpty().not()) {
                groupName = groupName.replaceFirst(item.value2!!, "")
            }
            group.groupTypeName = groupName
            group.groupType = item.value2 ?: ""
            group.groupWeight = if (listResult.isEmpty()) 0.0 else listResult[0].inspectionTypeWeight ?: 0.0
            // The identity check stops a group found in groupList from being added a second time.
            if (groupList.none { it === group }) groupList.add(group)
        }

    }



}
