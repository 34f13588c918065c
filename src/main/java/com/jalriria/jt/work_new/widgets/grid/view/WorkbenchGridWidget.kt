/*
 * Shows a workbench card as a titled list of grid rows and loads its data only on demand. The
 * first resume asks over the event bus for card data unless the view model already holds it. The
 * reply arrives on a second bus channel and is stored in the view model, whose card observer sets
 * the title and starts the grid query. The view model's loading, tip and grid list LiveData then
 * drive the loading animation, toasts and RecyclerView.
 */
package com.jalriria.jt.work_new.widgets.grid.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.annotation.RouterProvider
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.export_work.IWorkWidgetService
import com.jalriria.jt.work.databinding.WorkFragmentWidgetGridBinding
import com.jalriria.jt.work.model.WorkbenchCardResult
import com.jalriria.jt.work_new.widgets.grid.adapter.WorkbenchGridAdapter
import com.jalriria.jt.work_new.widgets.grid.model.WorkbenchGridViewModel
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.utils.ToastUtils

class WorkbenchGridWidget : BaseFragment(), IWorkWidgetService {

    /**
     * 记录是否获取过栏目数据
     */
    private var isGetData = false

    /**
     * Inflated once on first use, and getRootView returns this same root each time.
     */
    private val binding by lazy {
        WorkFragmentWidgetGridBinding.inflate(layoutInflater)
    }

    private var pageState: ZTWPageStateLayout? = null

    private val viewModel by viewModels<WorkbenchGridViewModel>()

    companion object {
        @RouterProvider
        private fun getInstance(): WorkbenchGridWidget {
            return WorkbenchGridWidget()
        }
    }

    /**
     * This and the router-registered factory each build a new widget rather than returning this
     * one.
     */
    override fun provideInstance(): Fragment = getInstance()

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        if (isGetData) {
            return
        }

        isGetData = true

        // A card already held by the view model means the data came earlier, so no new request is
        // posted.
        if (viewModel.originCardResult.value != null) {
            return
        }

        LiveEventBus.get<Boolean>("work_card_data_grid_get").post(true)
    }

    override fun initObserve() {
        LiveEventBus.get<Any>("work_card_data_grid_update")
            .observe(this) {
                // A payload of any other type is cast to null, which still reaches the card
                // observer and runs a query under the default title.
                viewModel.originCardResult.postValue(it as? WorkbenchCardResult)
            }

        viewModel.loadingLiveData.observe(this) {
            if (it) {
                binding.clLoadingGrid.visibility = View.VISIBLE
                // Checking isAnimating keeps repeated true values from restarting the animation.
                if (!binding.vLoadingGrid.isAnimating) {
                    binding.vLoadingGrid.playAnimation()
                }
            } else {
                if (binding.vLoadingGrid.isAnimating) {
                    binding.vLoadingGrid.cancelAnimation()
                }
                binding.clLoadingGrid.visibility = View.GONE
            }
        }

        viewModel.tipLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showToast(it)
            }
        }

        viewModel.originCardResult.observe(this) {
            // A null card and an empty title both fall back to the default heading.
            binding.tvTitle.text = if (it?.title.isNullOrEmpty()) "数据统计" else it?.title
            viewModel.queryWorkbenchGridData()
        }

        viewModel.gridListData.observe(this) {
            refreshGridView()
        }

    }

    /**
     * 刷新栏目视图数据
     */
    private fun refreshGridView() {
        // The adapter is created with the first list. A later non-null list gets a new adapter,
        // a later null only notifies it, so the first emitted value must be non-null.
        if (binding.rvGridList.adapter == null) {
            // A layout manager that is already set is kept rather than replaced.
            if (binding.rvGridList.layoutManager == null) {
                binding.rvGridList.layoutManager = LinearLayoutManager(requireContext())
            }
            binding.rvGridList.adapter = WorkbenchGridAdapter(requireContext(), viewModel.gridListData.value!!)
        } else {
            val list = viewModel.gridListData.value
            if (list != null) {
                binding.rvGridList.adapter = WorkbenchGridAdapter(requireContext(), list)
            } else {
                binding.rvGridList.adapter?.notifyDataSetChanged()
            }
        }

        // An empty list still gets an adapter but stays hidden, and so does a null list.
        binding.rvGridList.visibility = if (!viewModel.gridListData.value.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    override fun initData() {

    }

    override fun initView() {

    }

}
