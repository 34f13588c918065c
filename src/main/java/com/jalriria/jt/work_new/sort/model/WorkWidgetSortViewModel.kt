/*
 * Loads the current user's widget layout from preferences as Gson JSON and splits the visible
 * widgets into a fixed list and a sortable list, both exposed as LiveData. It writes a reordered
 * list back under the same key. The key is the stored user id followed by a fixed suffix, so each
 * user id gets its own entry. Both lists start empty until loadFromCache fills them.
 */
package com.jalriria.jt.work_new.sort.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.jalriria.jt.work_new.model.entity.WorkWidget
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.utils.SPUtils

class WorkWidgetSortViewModel : BaseViewModel() {

    val widgetsListData = MutableLiveData(
        mutableListOf<WorkWidget>()
    )
    val fixedWidgetListData = MutableLiveData(
        mutableListOf<WorkWidget>()
    )

    fun loadFromCache() {
        val cache = SPUtils.getString(
            SPUtils.getString("user_id", "") + "user_work_widgets_cache_300", "[]"
        )
        val list = ApiFactory.gson.fromJson<MutableList<WorkWidget>>(
            cache,
            object : TypeToken<MutableList<WorkWidget?>?>() {}.type
        )
        // Copying into a fresh list covers a null parse result as well as an empty array, and lets
        // defaults be added without touching the parsed list.
        val tmp = mutableListOf<WorkWidget>()
        if (!list.isNullOrEmpty()) {
            tmp.addAll(list)
        }
        // With no cache entry, the default "[]" parses to an empty list, so the first visit gets
        // the built-in defaults.
        if (tmp.isEmpty()) {
            createDefaultWidgets(tmp)
        }
        // The existing list instances are cleared and refilled rather than replaced, because the
        // sort adapter holds the widgets list by reference.
        val fixedWidgets = fixedWidgetListData.value!!
        fixedWidgets.clear()
        val widgets = widgetsListData.value!!
        widgets.clear()
        for (tmpWidget in tmp) {
            // Widgets whose display flag is false go into neither list.
            if (!tmpWidget.display) continue
            if (tmpWidget.fixed) fixedWidgets.add(tmpWidget)
            else widgets.add(tmpWidget)
        }
        // Setting the same instance again still notifies observers, because LiveData dispatches on
        // every setValue.
        fixedWidgetListData.value = fixedWidgets
        widgetsListData.value = widgets
    }

    private fun createDefaultWidgets(widgetList: MutableList<WorkWidget>) {
        widgetList.add(WorkWidget("功能菜单", "/widget_workbench_menu", 0, true))
        widgetList.add(WorkWidget("消息", "/widget_workbench_msg", 1, true, false))
        widgetList.add(WorkWidget("资讯信息", "/widget_workbench_banner", 2))
        widgetList.add(WorkWidget("考勤数据", "/widget_workbench_clocking_statistics", 3))
        widgetList.add(WorkWidget("数据统计", "/widget_workbench_grid", 4, fixed = false))
        widgetList.add(WorkWidget("图表数据统计", "/widget_workbench_chart", 5, fixed = false))
    }

    fun update(widgetList: MutableList<WorkWidget>) {
        // Serializes in the order given, so this list order is what the next load reads back.
        val cache = ApiFactory.gson.toJson(widgetList)
        val userId = SPUtils.getString("user_id", "")
        SPUtils.putString(userId + "user_work_widgets_cache_300", cache)
    }
}
