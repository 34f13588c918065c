/*
 * Shows a paged list of video monitor entries, filtered by one warehouse picked on a separate
 * screen and by a search keyword, as either a single-column list or a two-column grid. Every
 * filter change calls refreshLayout.autoRefresh(), and onRefresh then resets page and indexFrom
 * and asks the view model for page one. Load-more records the current list size in indexFrom
 * before it requests the next page. The activity observes warehouseVideoList to create or notify
 * the adapter and loadingLiveData to stop the refresh or load-more animation. Tapping an entry
 * routes to a detail page with that entry as an extra.
 */
package com.jalriria.jt.center.operate.video_monitor.view

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.hikvision.hatomplayer.HatomPlayerSDK
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateActivityVideoMonitorBinding
import com.jalriria.jt.center.operate.video_monitor.adapter.VideoMonitorGridAdapter
import com.jalriria.jt.center.operate.video_monitor.adapter.VideoMonitorLineAdapter
import com.jalriria.jt.center.operate.video_monitor.model.VideoMonitorViewModel
import com.jalriria.jt.center.operate.video_monitor.model.entity.VideoMonitorResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils

class VideoMonitorActivity : BaseActivity(), View.OnClickListener, OnRefreshListener,
    OnLoadMoreListener {

    /**
     * Inflated lazily on first access, which is getRootView, so the views exist before initView
     * touches them.
     */
    private val binding: OperateActivityVideoMonitorBinding by lazy {
        OperateActivityVideoMonitorBinding.inflate(
            layoutInflater
        )
    }
    private val viewModel by viewModels<VideoMonitorViewModel>()
    /**
     * One-based page number: onRefresh sets it back to 1 and onLoadMore increments it.
     */
    private var page = 1
    // list size before the last load-more, used to notify only the appended range
    private var indexFrom = 0
    /**
     * Changes only when the keyboard search action fires or the clear button is tapped, so typing
     * alone does not alter the next query.
     */
    private var searchKeyword = ""
    /**
     * True means a linear list and false means a two-column grid; the choice is persisted under
     * the same preference key that initView reads.
     */
    private var isShowLine = false
    private lateinit var pageState: ZTWPageStateLayout

    override fun getRootView() = binding.root

    override fun initView() {
        // Restored before the first load, so the adapter that refreshList builds on the first
        // emission already uses the saved layout.
        isShowLine = SPUtils.getBoolean("key_video_monitor_layout", false)

        binding.navBar.tvTitleBar.text = "视频监控"
        binding.navBar.tvBackBar.setOnClickListener { finish() }

        binding.tvShowType.setOnClickListener(this)
        binding.tvWarehouse.setOnClickListener(this)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        binding.tvWarehouseClear.setOnClickListener(this)
        binding.tvSearchClear.setOnClickListener(this)
        binding.etSearchText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(binding.etSearchText)
                // Null text becomes an empty keyword, and surrounding spaces are trimmed before
                // the query uses it.
                searchKeyword = binding.etSearchText.text?.toString()?.trim() ?: ""
                // Goes through onRefresh, so the new keyword always starts again from page one.
                binding.refreshLayout.autoRefresh()
                true
            } else {
                false
            }
        }

        // The page-state retry action reruns the same refresh path that a pull gesture uses.
        pageState = ZTWPageState.createPageState(binding.rvList) {
            binding.refreshLayout.autoRefresh()
        }
        pageState.showNormal()

        // Starts the first load; no adapter exists until warehouseVideoList first emits.
        binding.refreshLayout.autoRefresh()
    }

    override fun initData() {
        HatomPlayerSDK.init(AppUtils.getApplicationContext(), "", true)
    }

    override fun initObserve() {
        // A List payload uses only its first element as the selection, which matches the maximum
        // of 1 sent with the picker request, and an empty list clears it. A non-list payload also
        // clears the selection, and both branches reload from page one.
        LiveEventBus.get<Any>("operate_center_event_select_warehouse_result")
            .observe(this) { result ->
                if (result is List<*>) {
                    val warehouseResultList = if (result.isNotEmpty()) result[0] as OperateCenterWarehouseResult else null
                    viewModel.selectedWarehouse = warehouseResultList
                    binding.tvWarehouse.text = if (viewModel.selectedWarehouse == null) {
                        ""
                    } else {
                        // A selected warehouse with a null ycName is shown as "-" rather than
                        // blank.
                        viewModel.selectedWarehouse?.ycName ?: "-"
                    }
                    binding.tvWarehouseClear.visibility = if (viewModel.selectedWarehouse == null) View.GONE else View.VISIBLE
                } else {
                    viewModel.selectedWarehouse = null
                    binding.tvWarehouseClear.visibility = View.GONE
                    binding.tvWarehouse.text = ""
                }
                binding.refreshLayout.autoRefresh()
            }
        // Runs only when loading ends, and the state check stops whichever gesture is active. For
        // example, a load-more in progress is in Loading, so only finishLoadMore is called.
        viewModel.loadingLiveData.observe(this) {
            if (!it) {
                if (binding.refreshLayout.state == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh()
                }
                if (binding.refreshLayout.state == RefreshState.Loading) {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
        // Null or empty tips are ignored, so the view model can clear a tip without showing a
        // toast.
        viewModel.tipLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showToast(it)
            }
        }
        viewModel.warehouseVideoList.observe(this) {
            refreshList()
        }
    }

    /**
     * The first emission creates the adapter. After that, a refresh (indexFrom 0) redraws every
     * row, and a load-more notifies only the tail. For example, with 20 rows loaded and 20 more
     * appended, indexFrom is 20 and size is 40, so the range starts at 20 and covers 20 rows. If
     * size has not grown past indexFrom, nothing is notified.
     */
    private fun refreshList() {
        if (binding.rvList.adapter == null) {
            resetListAdapter()
        } else {
            if (indexFrom <= 0) {
                binding.rvList.adapter?.notifyDataSetChanged()
            } else {
                if (indexFrom < viewModel.warehouseVideoList.value!!.size) {
                    binding.rvList.adapter?.notifyItemRangeInserted(
                        indexFrom,
                        viewModel.warehouseVideoList.value!!.size - indexFrom
                    )
                }
            }
        }
        val size = viewModel.warehouseVideoList.value!!.size
        if (size == 0) {
            pageState.showEmpty("暂无数据")
        } else {
            pageState.showSuccess()
        }
    }

    /**
     * Swaps both the layout manager and the adapter, giving the new adapter the current list
     * value. Both adapter types send item taps to gotoVideoPlayer.
     */
    private fun resetListAdapter() {
        if (isShowLine) {
            binding.rvList.layoutManager = LinearLayoutManager(this)
            binding.rvList.adapter =
                VideoMonitorLineAdapter(viewModel.warehouseVideoList.value!!) { _, data ->
                    gotoVideoPlayer(data)
                }
        } else {
            binding.rvList.layoutManager = GridLayoutManager(this, 2)
            binding.rvList.adapter =
                VideoMonitorGridAdapter(viewModel.warehouseVideoList.value!!) { _, data ->
                    gotoVideoPlayer(data)
                }
        }
    }

    private fun gotoVideoPlayer(data: VideoMonitorResult) {
        val request = DefaultUriRequest(this@VideoMonitorActivity, "/jump_video_monitor_detail").putExtra(
            "key_video_monitor_preview_data",
            data
        )
        startUri(request)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Toggling saves the choice and rebuilds the adapter at once from the data already
            // loaded, without a new request.
            R.id.tv_show_type -> {
                isShowLine = !isShowLine
                SPUtils.putBoolean("key_video_monitor_layout", isShowLine)
                resetListAdapter()
            }
            R.id.tv_warehouse -> {
                // The current selection is passed back as the picker's default list, or an empty
                // list when nothing is selected. The picked result arrives later through the
                // LiveEventBus observer in initObserve.
                val warehouseResultList = if (viewModel.selectedWarehouse == null) {
                    arrayListOf<OperateCenterWarehouseResult?>()
                } else {
                    arrayListOf(viewModel.selectedWarehouse)
                }
                val request =
                    DefaultUriRequest(this@VideoMonitorActivity, "/warehouse_select").putExtra(
                        "key_select_warehouse_max",
                        1
                    ).putExtra(
                        "key_select_warehouse_default_list",
                        warehouseResultList
                    ).putExtra(
                        "key_select_warehouse_auth_code", ""
                    )
                startUri(request)
            }
            // Does the same as the non-list branch of the warehouse event observer, then reloads.
            R.id.tv_warehouse_clear -> {
                viewModel.selectedWarehouse = null
                binding.tvWarehouseClear.visibility = View.GONE
                binding.tvWarehouse.text = ""
                binding.refreshLayout.autoRefresh()
            }
            R.id.tv_search_clear -> {
                searchKeyword = ""
                binding.etSearchText.setText("")
                binding.refreshLayout.autoRefresh()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        indexFrom = 0
        // With no warehouse selected, the query is sent with an empty warehouse code.
        val warehouseCode = viewModel.selectedWarehouse?.ycCode ?: ""
        viewModel.queryWarehouseVideoMonitorList(page, warehouseCode, searchKeyword)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Page advances before the request, and indexFrom takes the size already shown. For
        // example, after a refresh that loaded 20 rows, the first load-more asks for page 2 with
        // indexFrom 20, which refreshList then uses to notify only the new rows.
        page++
        indexFrom = viewModel.warehouseVideoList.value!!.size
        val warehouseCode = viewModel.selectedWarehouse?.ycCode ?: ""
        viewModel.queryWarehouseVideoMonitorList(page, warehouseCode, searchKeyword)
    }
}
