/*
 * Screen that lets the user reorder the non-fixed workbench widgets and save the result. It asks
 * the view model to load from cache and builds the list and drag helper on the first widgets-list
 * update. On confirm, it renumbers priorities and saves the fixed widgets followed by the sorted
 * ones. It then broadcasts an update event and closes.
 */
package com.jalriria.jt.work_new.sort.view

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.jt.work.databinding.WorkActivityWidgetsSortBinding
import com.jalriria.jt.work.utils.RecyclerviewItemTouchHelper
import com.jalriria.jt.work_new.model.entity.WorkWidget
import com.jalriria.jt.work_new.sort.adapter.WorkWidgetSortAdapter
import com.jalriria.jt.work_new.sort.model.WorkWidgetSortViewModel
import com.jalriria.library_base.base.kt.BaseActivity

class WorkWidgetSortActivity : BaseActivity(), View.OnClickListener {
    private val binding by lazy { WorkActivityWidgetsSortBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<WorkWidgetSortViewModel>()

    override fun getRootView(): View {
        return binding.root
    }

    override fun initView() {
        binding.ivClose.setOnClickListener(this)
        binding.tvOk.setOnClickListener(this)
    }

    override fun initData() {
        viewModel.loadFromCache()
    }

    override fun initObserve() {
        // Only the sortable list is observed; the fixed widgets are never shown here, only written
        // back on save.
        viewModel.widgetsListData.observe(this) { refreshList() }
    }

    override fun onClick(v: View?) {
        // Closing this way writes nothing to the cache, so the new order is not kept.
        if (v == binding.ivClose) {
            finish()
        } else if (v == binding.tvOk) {
            val widgetList = mutableListOf<WorkWidget>()
            val list = viewModel.widgetsListData.value!!
            // Priority becomes the row index after dragging, so rows B, A, C end up as 0, 1, 2.
            // Fixed widgets keep the priorities they were loaded with.
            for (i in list.indices) {
                list[i].priority = i
            }
            widgetList.addAll(viewModel.fixedWidgetListData.value!!)
            widgetList.addAll(list)
            viewModel.update(widgetList)
            // Posts true on this channel after the cache write above, so listeners elsewhere can
            // reload.
            LiveEventBus.get<Any>("work_widgets_sort_update").post(true)
            finish()
        }
    }

    private fun refreshList() {
        // The first emission creates the adapter and the touch helper around the view model's list
        // instance. Later emissions only notify, because loadFromCache refills that same instance.
        if (binding.rcvList.adapter == null) {
            binding.rcvList.layoutManager = LinearLayoutManager(this)
            binding.rcvList.adapter = WorkWidgetSortAdapter(viewModel.widgetsListData.value!!)
            RecyclerviewItemTouchHelper.initItemTouchHelper(binding.rcvList, binding.rcvList.adapter!!, viewModel.widgetsListData.value!!)
        } else {
            binding.rcvList.adapter?.notifyDataSetChanged()
        }
    }

    override fun enableWaterMark(): Boolean {
        return false
    }

}
