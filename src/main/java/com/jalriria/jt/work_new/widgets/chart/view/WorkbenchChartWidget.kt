/*
 * Shows a workbench card with a pie chart of statistics, a filter picker and an expandable grid of
 * detail rows. Card data comes from `fromData` in `initData` or from the
 * "work_card_data_chart_update" bus event. On the first resume with no data, the widget posts
 * "work_card_data_chart_get" to ask for it. View model LiveData then drives a chain:
 * `originCardResult` fills `allConfigs` and selects the first filter, `selectConfig` triggers
 * `queryWorkbenchChartData`, and `chartListData` redraws the pie and refills `showChartListData`,
 * which feeds the detail grid. Pie slices and detail rows share the same
 * `WorkbenchChartDataResult` objects, which carry the slice color assigned at draw time.
 */
package com.jalriria.jt.work_new.widgets.chart.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.annotation.RouterProvider
import com.jalriria.export_work.IWorkWidgetService
import com.jalriria.jt.work.R
import com.jalriria.jt.work.databinding.WorkFragmentWidgetChartBinding
import com.jalriria.jt.work.model.WorkbenchCardResult
import com.jalriria.jt.work_new.widgets.chart.adapter.WorkbenchChartAdapter
import com.jalriria.jt.work_new.widgets.chart.adapter.WorkbenchChartTypeAdapter
import com.jalriria.jt.work_new.widgets.chart.model.WorkbenchChartDataResult
import com.jalriria.jt.work_new.widgets.chart.model.WorkbenchChartViewModel
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.utils.ToastUtils

class WorkbenchChartWidget : BaseFragment(), View.OnClickListener,
    IWorkWidgetService {

    companion object {

        /**
         * Router factory; each call builds a new fragment with no `fromData` set.
         */
        @RouterProvider
        private fun getInstance(): WorkbenchChartWidget {
            return WorkbenchChartWidget()
        }

    }

    /**
     * When true the detail grid lists every item; when false it lists only the first
     * `maxShowCount`. The `tvShowAll` control toggles it.
     */
    private var isOpen = false
    /**
     * Whether the filter grid is expanded; each tap on `tvAction` flips it.
     */
    private var showTypes = false
    /**
     * The last `allConfigs` list given to the type adapter. It is compared by identity, so a newly
     * posted list rebuilds the adapter while the same list only refreshes it.
     */
    private var chartTypeList: Any? = null
    private val binding by lazy {
        WorkFragmentWidgetChartBinding.inflate(layoutInflater)
    }
    /**
     * Makes the data check in `onResume` run once per fragment instance; later resumes return at
     * once.
     */
    private var isGetData = false
    /**
     * Set by the host before `initData`; when null, data arrives through the bus instead.
     */
    var fromData: WorkbenchCardResult? = null

    // view model
    private val viewModel by viewModels<WorkbenchChartViewModel>()

    /**
     * Number of detail items shown while collapsed; more items than this reveals the expand
     * control.
     */
    private var maxShowCount = 6

    override fun provideInstance(): Fragment = getInstance()

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View = binding.root

    override fun onResume() {
        super.onResume()
        if (isGetData) {
            return
        }
        isGetData = true
        // 判断原始数据是否存在
        if (viewModel.originCardResult.value != null) {
            return
        }
        // 数据不存在，去请求数据
        LiveEventBus.get<Any>("work_card_data_chart_get").post(true)
    }

    override fun initView() {
        with(binding) {
            chartPie.clear()
            chartPie.description.text = " "
            chartPie.setNoDataText("暂无数据")
            chartPie.setNoDataTextColor(
                ContextCompat.getColor(this@WorkbenchChartWidget.getHostActivity(), R.color.color_9A9DA3)
            )
            // A selected slice shows a tip built from the `WorkbenchChartDataResult` stored as the
            // entry's data. Selection also comes from detail-row taps through `highlightValue`.
            chartPie.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {

                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    // Relies on `refreshPieChartData` attaching a `WorkbenchChartDataResult` to
                    // every entry.
                    val data = (e?.data as WorkbenchChartDataResult)
                    clChartTip.visibility = View.VISIBLE
                    tvTipTitle.text = data.name ?: "-"
                    tvTipValue.text = data.value ?: "-"
                    // `typeColor` is filled in while building the entry, so the tip swatch matches
                    // the slice color.
                    if (data.typeColor.isNotEmpty()) {
                        vTipColor.setBackgroundColor(
                            Color.parseColor(data.typeColor)
                        )
                    }
                }

                override fun onNothingSelected() {
                    binding.clChartTip.visibility = View.GONE
                }

            })
        }
    }

    override fun initData() {
        // `postValue` delivers on the main thread later, so the observers registered in
        // `initObserve` still receive it.
        fromData?.let {
            viewModel.originCardResult.postValue(it)
        }
    }

    override fun initObserve() {
        binding.tvAction.setOnClickListener(this)

        LiveEventBus.get<Any>("work_card_data_chart_update")
            .observe(this) {
                // A payload that is not a `WorkbenchCardResult` posts null, which clears the
                // filters and falls back to the default title.
                viewModel.originCardResult.postValue(it as? WorkbenchCardResult)
            }

        // Animation is started or cancelled only when its state differs, so repeated values don't
        // restart it.
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                binding.clLoadingChart.visibility = View.VISIBLE
                if (!binding.vLoadingChart.isAnimating) {
                    binding.vLoadingChart.playAnimation()
                }
            } else {
                if (binding.vLoadingChart.isAnimating) {
                    binding.vLoadingChart.cancelAnimation()
                }
                binding.clLoadingChart.visibility = View.GONE
            }
        }
        viewModel.tipLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showToast(it)
            }
        }
        // The first filter is marked selected and posted, which in turn queries chart data. An
        // empty or missing list posts a null selection and no configs, hiding the filter label.
        viewModel.originCardResult.observe(this) {
            val topRightList = it?.topRightList

            // 设置筛选列表
            if (!topRightList.isNullOrEmpty()) {
                // 选中条件更新
                topRightList.first().apply {
                    isSelected = true
                    viewModel.selectConfig.postValue(this)
                }
                // 所有条件更新
                viewModel.allConfigs.postValue(topRightList.toMutableList())
            } else {
                viewModel.selectConfig.postValue(null)
                viewModel.allConfigs.postValue(mutableListOf())
            }

            // 界面刷新
            binding.tvTitle.text = it?.title.let { title ->
                if (title.isNullOrEmpty()) {
                    "数据统计"
                } else {
                    title
                }
            }
        }
        // A new filter makes any open slice tip stale, so it is hidden before the new query.
        viewModel.selectConfig.observe(this) {
            binding.clChartTip.visibility = View.GONE
            if (it == null) {
                binding.tvAction.visibility = View.GONE
            } else {
                binding.tvAction.visibility = View.VISIBLE
                binding.tvAction.text = it.name ?: "-"

                viewModel.queryWorkbenchChartData()
            }
        }
        viewModel.chartListData.observe(this) {
            refreshPieChartData(it)
        }
        viewModel.showChartListData.observe(this) {
            refreshChartList()
        }
    }

    /**
     * Clears the chart, then builds one entry per item using `tmpValue` (null becomes 0). Each
     * entry gets an index-based color and keeps the item as its data. Afterwards it sets up the
     * expand control and refills the visible list.
     */
    private fun refreshPieChartData(data: MutableList<WorkbenchChartDataResult>) {
        binding.clChartTip.visibility = View.GONE

        binding.chartPie.apply {

            // 添加动画
            animateY(1400, Easing.EaseInOutQuad)

            // 清除数据
            clear()
            legend.form = Legend.LegendForm.NONE
            invalidate()
            notifyDataSetChanged()

            // 添加数据
            if (data.isNotEmpty()) {
                val entries = ArrayList<PieEntry>()
                val colors = ArrayList<Int>()
                // Index 14 gets `getChartColor(14)`, the same color as index 1, because colors
                // cycle every 13.
                data.forEachIndexed { index, element ->
                    entries.add(
                        PieEntry(element.tmpValue ?: 0f, "")
                            .also { entry ->
                                val typeColor = getChartColor(index)
                                element.typeColor = typeColor
                                entry.data = element
                                colors.add(Color.parseColor(typeColor))
                            })
                }
                val dataSet = PieDataSet(entries, "")
                dataSet.colors = colors
                val pieData = PieData(dataSet)
                pieData.setDrawValues(false)
                this.data = pieData
            } else {
                invalidate()
                notifyDataSetChanged()
            }

        }

        // 展开明细/收起明细
        if (viewModel.chartListData.value!!.size > maxShowCount) {
            binding.clBottomAction.visibility = View.VISIBLE
            binding.tvShowAll.setOnClickListener {
                isOpen = isOpen.not()
                dealShowData()
                binding.rvChartDetail.adapter?.notifyDataSetChanged()
            }
        } else {
            binding.clBottomAction.visibility = View.GONE
        }
        // Runs even without the control, so the visible list always matches the new data.
        dealShowData()
    }

    /**
     * The first call creates a two-column grid and an adapter bound to the list object inside
     * `showChartListData`. Later calls only notify, relying on `dealShowData` reusing that same
     * list. A row tap highlights entry `it` in data set 0. Visible rows are a prefix of
     * `chartListData` in the same order, so row index equals slice index.
     */
    private fun refreshChartList() {
        if (binding.rvChartDetail.adapter == null) {
            if (binding.rvChartDetail.layoutManager == null) {
                binding.rvChartDetail.layoutManager = GridLayoutManager(requireContext(), 2)
            }
            binding.rvChartDetail.adapter = WorkbenchChartAdapter(viewModel.showChartListData.value!!) {
                binding.chartPie.highlightValue(it.toFloat(), 0)
            }
        } else {
            binding.rvChartDetail.adapter?.notifyDataSetChanged()
        }
        binding.rvChartDetail.visibility =
            if (viewModel.showChartListData.value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Clears and refills the list object already held by `showChartListData`, so the bound adapter
     * sees the change. Example: 10 items give 6 collapsed and 10 open.
     */
    private fun dealShowData() {
        if (binding.clBottomAction.visibility == View.VISIBLE) {
            binding.tvShowAll.text = if (isOpen) "收起" else "展开更多"
        }

        // Requires the view model to start `showChartListData` with a non-null list.
        val showList = viewModel.showChartListData.value!!
        showList.clear()
        if (!isOpen) {
            viewModel.chartListData.value!!.forEachIndexed { index, item ->
                if (index < maxShowCount) {
                    showList.add(item)
                } else {
                    // This only skips the current element; the loop still visits the rest but adds
                    // none of them.
                    return@forEachIndexed
                }
            }
        } else {
            showList.addAll(viewModel.chartListData.value!!)
        }
        // Posting the same list fires its observer, which calls `refreshChartList`.
        viewModel.showChartListData.postValue(showList)
    }

    /**
     * The filter grid is visible only while `showTypes` is set and configs exist. The three-column
     * adapter is rebuilt when absent or when `allConfigs` is a different list instance; otherwise
     * it is only notified. Picking a filter posts it as the new selection.
     */
    private fun refreshCardType() {
        // 显隐
        binding.rvChartType.visibility =
            if (!viewModel.allConfigs.value.isNullOrEmpty() && showTypes) View.VISIBLE else View.GONE

        // 数据
        if (binding.rvChartType.adapter == null || chartTypeList !== viewModel.allConfigs.value) {
            chartTypeList = viewModel.allConfigs.value
            if (binding.rvChartType.layoutManager == null) {
                binding.rvChartType.layoutManager =
                    GridLayoutManager(
                        requireContext(),
                        3
                    )
            }
            binding.rvChartType.adapter =
                WorkbenchChartTypeAdapter(requireContext(), viewModel.allConfigs.value!!) {
                    viewModel.selectConfig.postValue(it)
                }
        } else {
            binding.rvChartType.adapter?.notifyDataSetChanged()
        }

        // 筛选条件显隐
        binding.tvAction.visibility =
            if (!viewModel.allConfigs.value.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Thirteen-color palette cycled by position. The `else` branch is reached only for negative
     * positions, whose remainder is negative.
     */
    private fun getChartColor(position: Int): String {
        return when (position % 13) {
            0 -> "#4070FF"
            1 -> "#42CC8B"
            2 -> "#FFBA40"
            3 -> "#FF6D6D"
            4 -> "#58AAFF"
            5 -> "#746CF1"
            6 -> "#6EDBC7"
            7 -> "#641288"
            8 -> "#111D86"
            9 -> "#F26A40"
            10 -> "#F1C241"
            11 -> "#F5E950"
            12 -> "#BCBCBC"
            else -> "#000000"
        }
    }

    /**
     * Only `tvAction` registers this listener, so each tap toggles the filter grid and refreshes
     * it.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_action -> {
                showTypes = showTypes.not()
                refreshCardType()
            }
        }
    }

}
