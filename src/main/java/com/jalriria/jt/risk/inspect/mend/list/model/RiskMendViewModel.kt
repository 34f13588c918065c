/*
 * Holds the state for a rectification case list screen and loads it through RiskMendRepository
 * into MutableLiveData holders that observers watch. queryCaseList pages case rows into
 * caseListData. queryCaseItems fetches the items of one case, groups them by inspectionType into
 * caseGroupListData, and derives caseGroupDisplayedListData through filterGroup and sortBy. The
 * displayed list holds the same group and item objects as the full grouped list, so selection
 * flags changed through one are seen through the other. Most list holders keep one mutable
 * instance that is cleared, refilled and posted again rather than replaced.
 */
package com.jalriria.jt.risk.inspect.mend.list.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.risk.inspect.entity.RiskCaseTypeResult
import com.jalriria.jt.risk.inspect.mend.list.model.entity.RiskMendCaseGroupBean
import com.jalriria.jt.risk.inspect.mend.list.model.entity.RiskMendCaseListResult
import com.jalriria.jt.risk.inspect.mend.list.model.entity.RiskMendListResult
import com.jalriria.jt.risk.inspect.mend.list.repository.RiskMendRepository
import com.jalriria.library_base.base.kt.BaseListResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.utils.SPUtils

/**
 * Most public LiveData fields start with an empty mutable collection, so reads with !! only hold
 * while nothing posts null into them.
 */
class RiskMendViewModel : BaseViewModel() {
    /**
     * 案件详情
     */
    var caseDetail: RiskMendListResult? = null

    /**
     * 案件列表仓库层
     */
    private val repo: RiskMendRepository by lazy { RiskMendRepository() }
    /**
     * Set to true when a repository query starts and to false when it ends, including when onError
     * runs.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 提示语数据反馈
     */
    val tipLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * 案件列表数据反馈
     */
    val caseListData: MutableLiveData<MutableList<RiskMendListResult>> = MutableLiveData(mutableListOf())

    /**
     * 批量整改
     */
    val batchLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 持有的案件列表原始数据
     */
    val originalCaseListData: MutableLiveData<MutableList<RiskMendCaseListResult>> = MutableLiveData(mutableListOf())

    /**
     * 被选中的案件列表
     */
    val selectedCaseItemMapData: MutableLiveData<MutableMap<String, RiskMendCaseListResult>> =
        MutableLiveData(mutableMapOf())

    /**
     * 案件分组数据
     */
    val caseGroupListData: MutableLiveData<MutableList<RiskMendCaseGroupBean>> = MutableLiveData(mutableListOf())

    /**
     * 案件分组列表数据
     */
    val caseGroupDisplayedListData: MutableLiveData<MutableList<RiskMendCaseGroupBean>> =
        MutableLiveData(mutableListOf())

    /**
     * 案件类型列表数据
     */
    val caseTypeListData: MutableLiveData<MutableList<RiskCaseTypeResult>> = MutableLiveData(mutableListOf())

    /**
     * 事项排序
     */
    val caseItemSortListData: MutableLiveData<MutableList<RiskCaseTypeResult>> = MutableLiveData(mutableListOf())

    /**
     * Fills the sort options in place; their value2 keys match the sort keys that sortBy checks.
     */
    fun createSortList() {
        val sortList = caseItemSortListData.value!!
        sortList.clear()
        sortList.add(RiskCaseTypeResult(value1 = "按类型排序", value2 = "inspectionType"))
        sortList.add(RiskCaseTypeResult(value1 = "即将到期在前", value2 = "deadline"))
        // Assigning the same list instance again makes observers receive the new contents.
        caseItemSortListData.value = sortList
    }

    /**
     * Read from SPUtils under "user_id" on first access. If the stored value is also empty, each
     * later access reads storage again.
     */
    var userId: String = ""
        get() {
            if (field.isEmpty()) {
                field = SPUtils.getString("user_id", "")
            }
            return field
        }

    /**
     * 获取整改列表
     */
    fun queryCaseList(
        page: Int,
        userId: String,
        rectifyStatusList: List<Int>,
        sort: String,
        order: String,
        currentDate: String,
    ) {
        // Page 1 replaces caseListData; any other page appends its rows to the rows already held.
        launch(
            block = {
                loadingLiveData.postValue(true)
                val casesResponse: BaseResult<BaseListResult<RiskMendListResult>> =
                    repo.queryCaseList(
                        page,
                        userId,
                        rectifyStatusList,
                        sort,
                        order,
                        currentDate,
                    )
                //兼容分页
                val list = caseListData.value!!
                if (page == 1) {
                    // Clearing happens before the success check, so a failed page 1 request posts
                    // an empty list along with the error message.
                    list.clear()
                }
                if (casesResponse.success) {
                    val normalData = casesResponse.result
                    // A null result or null/empty rows adds nothing, but the list is still posted.
                    if (!normalData?.rows.isNullOrEmpty()) {
                        list.addAll(normalData!!.rows!!)
                    }
                } else {
                    // On failure the server message goes to tipLiveData and the rows already held
                    // stay in place.
                    tipLiveData.postValue(
                        casesResponse.msg
                    )
                }
                caseListData.postValue(list)
                loadingLiveData.postValue(false)
            },
            onError = {
                loadingLiveData.postValue(false)
            }
        )
    }

    /**
     * 查询事项列表并分组排序
     */
    fun queryCaseItems(
        caseId: String,//案件id
        caseType: String,//案件类型
        userId: String,
        mendStatus: Int,
        order: String,
        sort: String,
        currentDate: String,
    ) {
        // Unlike queryCaseList, this replaces all item data on every call, then shows the caseType
        // group (or all groups when caseType is empty) with items ordered by deadline.
        launch(
            block = {
                loadingLiveData.postValue(true)
                val caseItemsResponse: BaseResult<BaseListResult<RiskMendCaseListResult>> =
                    repo.queryCaseItems(
                        caseId,
                        caseType,
                        userId,
                        mendStatus,
                        order,
                        sort,
                        currentDate
                    )
                val grouped = caseGroupListData.value!!
                //清空案件列表数据
                val result = originalCaseListData.value!!
                grouped.clear()
                result.clear()
                if (caseItemsResponse.success) {
                    val normalData = caseItemsResponse.result
                    if (!normalData?.rows.isNullOrEmpty()) {
                        val list: List<RiskMendCaseListResult> = normalData!!.rows!!
                        //result兼容分页
                        result.addAll(list)
                        // groupBy keeps the order in which keys first appear, so the groups follow
                        // the server row order; a null inspectionType forms its own group.
                        val map: Map<String?, List<RiskMendCaseListResult>> = list.groupBy { it.inspectionType }
                        for ((key: String?, value: List<RiskMendCaseListResult>) in map) {
                            // grouped was cleared above and groupBy keys are distinct, so each key
                            // ends up with exactly one group added below.
                            var group = grouped.firstOrNull { it.groupType == key }
                            if (group == null) {
                                group = RiskMendCaseGroupBean()
                            }
                            if (group.caseList != null) {
                                group.caseList!!.addAll(value)
                            } else {
                                group.caseList = if (value.isEmpty()) mutableListOf() else value.toMutableList()
                            }
                            // The group label is the first item's inspectionTypeName with the
                            // first occurrence of the key removed, e.g. key "A1" and name "A1
                            // Fire" give " Fire"; a null name gives "".
                            var des = if (value.isEmpty()) null else value[0].inspectionTypeName
                            if (des == null) {
                                des = ""
                            }
                            if (key?.isNotEmpty() == true) {
                                des = des.replaceFirst(key, "");
                            }
                            group.groupTypeName = des
                            // A null key is stored as "", the same value findTypePosition and
                            // filterGroup use to mean all types.
                            group.groupType = key ?: ""
                            var score = 0.0
                            if (value.isNotEmpty()) {
                                val inspectionTypeWeight: Double? = value[0].inspectionTypeWeight
                                score += inspectionTypeWeight ?: 0.0
                            }
                            grouped.add(group)
                        }
                    }
                } else {
                    tipLiveData.postValue(
                        caseItemsResponse.msg
                    )
                }
                originalCaseListData.postValue(result)
                caseGroupListData.postValue(grouped)
                //默认展示全部
                val displayedList: MutableList<RiskMendCaseGroupBean> = caseGroupDisplayedListData.value!!
                displayedList.clear()
                val filterGroup = filterGroup(caseType)
                sortBy("deadline", filterGroup)
                displayedList.addAll(filterGroup)
                caseGroupDisplayedListData.postValue(displayedList)
                loadingLiveData.postValue(false)
            },
            onError = {
                loadingLiveData.postValue(false)
            }
        )
    }

    /**
     * 查询所有的事项分类
     */
    fun queryCaseTypeList() {
        // Rebuilds the type filter list: an entry titled "全部" with empty value2 comes first, then
        // the server types, and then the first entry titled "名称" is removed.
        launch(
            block = {
                val typeList: BaseResult<List<RiskCaseTypeResult>> = repo.queryCaseTypeList()
                val result: MutableList<RiskCaseTypeResult> = caseTypeListData.value!!
                result.clear()
                //默认添加全部
                val onlyTitle = RiskCaseTypeResult(
                    value1 = "全部",
                    value2 = "",
                )
                result.add(onlyTitle)
                if (typeList.success && !typeList.result.isNullOrEmpty()) {
                    result.addAll(typeList.result!!)
                }
                val indexOf = result.indexOfFirst { it.value1 == "名称" }
                if (indexOf != -1) result.removeAt(indexOf)
                caseTypeListData.value = result
            }
        )
    }

    /**
     * 找到当前展示的list列表里面的指定类型列表的位置
     */
    fun findTypePosition(type: String): Int {
        // An empty type maps to position 0. Any other type returns its index in the displayed
        // group list, or -1 when no group has that groupType.
        return if (type.isEmpty()) {
            0
        } else {
            val allGroupListData: MutableList<RiskMendCaseGroupBean> = caseGroupDisplayedListData.value!!
            val iterator = allGroupListData.withIndex().iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val groupItem = next.value
                val index = next.index
                if (groupItem.groupType == type) {
                    return index
                }
            }
            -1
        }
    }

    /**
     * 在已分组的数据中过滤指定的数据类型的案件列表
     */
    fun filterGroup(type: String): MutableList<RiskMendCaseGroupBean> {
        // The returned list is new, but the groups in it are the same objects held in
        // caseGroupListData.
        val group = caseGroupListData.value!!
        val list = mutableListOf<RiskMendCaseGroupBean>()
        // An empty type returns every group. Otherwise the result holds at most the first matching
        // group, or is empty when none matches.
        if (type.isEmpty()) {
            list.addAll(group)
            return list
        }
        val first = group.firstOrNull { it.groupType == type } ?: return list
        list.add(first)
        return list
    }

    /**
     * 分类下的内容进行排序
     */
    fun sortBy(sort: String, list: MutableList<RiskMendCaseGroupBean>?) {
        // Sorts each group's caseList in place and leaves group order unchanged; null, empty and
        // single-item lists are skipped.
        if (list.isNullOrEmpty()) return
        for (groupItem in list) {
            if (groupItem.caseList == null || groupItem.caseList!!.size <= 1) continue
            val caseList: MutableList<RiskMendCaseListResult> = groupItem.caseList!!
            // Only "inspectionType" orders items by inspectionType. Every other sort value orders
            // them by deadline. compareBy puts null values first and keeps equal items in their
            // current order.
            caseList.sortWith(compareBy {
                if (sort == "dealine") {
                    it.deadline
                } else if (sort == "inspectionType") {
                    it.inspectionType
                } else {
                    it.deadline
                }
            })

        }
    }

    /**
     * 清除所有案件的选中状态
     */
    fun clearSelectStatus() {
        // Empties the selection map and clears the selected flag on every item, then reassigns
        // each holder so observers refresh.
        val selectedMap = selectedCaseItemMapData.value!!
        selectedMap.clear()
        selectedCaseItemMapData.value = selectedMap
        val allGroupListData = caseGroupListData.value!!
        for (groupItem in allGroupListData) {
            val itemList = groupItem.caseList ?: continue
            for (item in itemList) {
                item.selected = false
            }
        }
        caseGroupListData.value = allGroupListData

        // The displayed groups usually share item objects with the full list, so this loop mostly
        // resets flags that are already false; it is kept so that caseGroupDisplayedListData is
        // reassigned and its observers refresh.
        val displayedGroupListData = caseGroupDisplayedListData.value!!
        for (groupItem in displayedGroupListData) {
            val itemList = groupItem.caseList ?: continue
            for (item in itemList) {
                item.selected = false
            }
        }
        caseGroupDisplayedListData.value = displayedGroupListData
    }

    /**
     * 测试使用
     */
    fun createTestList(groupList: MutableList<RiskMendCaseGroupBean>) {
        // Builds one group of nine generated items (i from 0 to 8) for each entry in
        // caseTypeListData, including the leading entry whose value2 is empty.
        val caseTypeListData = caseTypeListData.value!!
        for (value in caseTypeListData) {
            val caseList = mutableListOf<RiskMendCaseListResult>()
            for (i in 0..8) {
                val risk = RiskMendCaseListResult(
                    inspectionType = value.value2,
                    inspectionTypeName = value.value1,
                    itemContent = "这里是检查事项内容" + value.value2 + " - " + i
                )
                caseList.add(risk)
            }
            // Items are appended to an existing group whose groupType equals the type's value2;
            // otherwise a new group is made.
            var group = groupList.firstOrNull { it.groupType == value.value2 }
            if (group == null) {
                group = RiskMendCaseGroupBean()
            }
            if (group.caseList != null) {
                group.caseList!!.addAll(caseList)
            } else {
                group.caseList = caseList
            }
            var des = if (caseList.isEmpty()) null else caseList[0].inspectionTypeName
            if (caseList.isEmpty() || des == null) {
                des = ""
            }
            val valueType = value.value2
            if (valueType?.isNotEmpty() == true) des = des.replaceFirst(valueType, "")
            group.groupTypeName = des
            group.groupType = value.value2 ?: ""
            var score = 0.0
            if (caseList.isNotEmpty()) {
                score += caseList[0].inspectionTypeWeight ?: 0.0
            }

            // The identity check adds a new group once and does not add an existing group a second
            // time.
            if (groupList.none { it === group }) groupList.add(group)
        }
    }

}
