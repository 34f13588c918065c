/*
 * Shows a demand's node flow as a timeline list built from three view-model requests whose results
 * are copied into lists the fragment owns. initView reads the RowsBean and builds the adapters,
 * initData starts the requests, and each observer refills its list before refreshData decides
 * whether to reveal the list. Two RecyclerViews share the layout: rvLayout shows the data through
 * BaseAdapter with a timeline decoration, while rvLayoutEmpty hosts the status wrapper for empty
 * and error states and routes retries back here.
 */
package com.jalriria.jt.mine.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.jalriria.jt.mine.adapter.ViewTypeNodeFlow
import com.jalriria.jt.mine.databinding.MineFragmentNodeFlowBinding
import com.jalriria.jt.mine.model.ViewModelNewDemand
import com.jalriria.jt.mine.model.entity.DemandListResult.RowsBean
import com.jalriria.jt.mine.model.entity.NodeFlowResult
import com.jalriria.jt.mine.model.entity.SystemTypeResult
import com.jalriria.jt.mine.widget.divider.TimeLineDecorationExt
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.adapter.StatusWrapperAdapter.OnRetryListener
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.helper.PhotoShowPageHelper
import com.jalriria.library_base.utils.ToastUtils

class NodeFlowFragment : BaseFragment(), OnRetryListener {
    private val viewModel: ViewModelNewDemand by viewModels()
    /**
     * These three lists are passed by reference to ViewTypeNodeFlow, so they are always cleared
     * and refilled in place; assigning new lists would leave the item type reading the old ones.
     */
    private val data: MutableList<NodeFlowResult> = ArrayList()
    private val refuseType: MutableList<SystemTypeResult> = ArrayList()
    private val problemType: MutableList<SystemTypeResult> = ArrayList()
    private var baseAdapter: BaseAdapter? = null
    private lateinit var bean: RowsBean
    private lateinit var binding: MineFragmentNodeFlowBinding
    private var wrapperAdapter: StatusWrapperAdapter? = null
    /**
     * Each flag is set on its source's first emission and never reset, so together they gate
     * refreshData.
     */
    private var nodeFlowArrived = false
    private var refuseTypeArrived = false
    private var problemTypeArrived = false
    private var timeLineDecorationExt: TimeLineDecorationExt? = null
    private var itemTypes: MutableList<ItemViewType>? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // Inflates with the fragment's own layoutInflater and no parent, so the container argument
        // is not used.
        binding = MineFragmentNodeFlowBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        arguments?.let {
            // bean is only assigned when arguments exist, so the fragment is expected to come from
            // newInstance; initData and onRetry both read bean.id.
            bean = it.getSerializable(ARG_PARAM1) as RowsBean
        }
        initRecyclerView()
    }

    override fun initData() {
        viewModel.refuseType()
        viewModel.problemType()
        // The three requests run independently and may emit in any order, which is why refreshData
        // waits on all three flags.
        viewModel.demandNodeFlow(bean.id)
    }

    override fun initObserve() {
        viewModel.demandNodeFlowLiveData.observe(this) {
            nodeFlowArrived = true
            data.clear()
            data.addAll(it)
            refreshData()
        }
        viewModel.refuseTypeLiveData.observe(this) {
            refuseTypeArrived = true
            refuseType.clear()
            refuseType.addAll(it)
            refreshData()
        }
        viewModel.problemTypeLiveData.observe(this) {
            problemTypeArrived = true
            problemType.clear()
            problemType.addAll(it)
            refreshData()
        }
        // Clears the adapter's data and switches to the wrapper's empty view; the non-null
        // assertions rely on initRecyclerView having already run in initView.
        viewModel.emptyState.observe(this) {
            ToastUtils.showToast(it)
            baseAdapter!!.setEmptyData()
            wrapperAdapter!!.showEmpty()
            binding.rvLayoutEmpty.visibility = View.VISIBLE
            binding.rvLayout.visibility = View.GONE
        }
        viewModel.onErrorData.observe(this) {
            // An error code of 1002 selects the network-error view; every other code selects the
            // server-error view.
            if (it == 1002) {
                wrapperAdapter!!.showNetworkError()
            } else {
                wrapperAdapter!!.showServerError()
            }
            binding.rvLayoutEmpty.visibility = View.VISIBLE
            binding.rvLayout.visibility = View.GONE
        }
    }

    // Shows the list only after node flow, refuse types and problem types have all arrived
    private fun refreshData() {
        // Once every source has arrived, each later emission refreshes straight away.
        if (nodeFlowArrived && refuseTypeArrived && problemTypeArrived) {
            // Passes the index of the last node, for example 4 when five nodes have arrived, or -1
            // when the node list is empty.
            timeLineDecorationExt?.showPosition(data.size - 1)
            // The same itemTypes list is handed back, and its single view type reads the refilled
            // shared lists.
            baseAdapter?.setForceRefreshData(itemTypes)
            binding.rvLayout.visibility = View.VISIBLE
            binding.rvLayoutEmpty.visibility = View.GONE
        }
    }

    private fun initRecyclerView() {
        itemTypes = ArrayList()
        itemTypes!!.add(
            ViewTypeNodeFlow(hostActivity, data, refuseType, problemType,
                object : ViewTypeNodeFlow.OnItemClickListener {
                    override fun onShowBigPic(position: Int, mData: MutableList<String>) {
                        PhotoShowPageHelper(hostActivity).toAnimationActivity(
                            mData as java.util.ArrayList<String>,
                            position
                        )
                    }
                })
        )
        baseAdapter = BaseAdapter(hostActivity, itemTypes)
        wrapperAdapter = StatusWrapperAdapter(baseAdapter)
        // The wrapper starts in its normal state, and its retry button calls onRetry on this
        // fragment.
        wrapperAdapter!!.showNormal()
        wrapperAdapter!!.setOnRetryListener(this)
        timeLineDecorationExt = TimeLineDecorationExt(hostActivity)
        binding.rvLayout.addItemDecoration(timeLineDecorationExt!!)
        // Only one of these two lists is visible at a time, toggled by refreshData and the empty
        // and error observers.
        binding.rvLayout.adapter = baseAdapter
        binding.rvLayoutEmpty.adapter = wrapperAdapter
    }

    override fun onRetry() {
        // The node flow is fetched again; the refuse and problem types already loaded are
        // kept, and any that have not arrived are fetched again.
        if (!refuseTypeArrived) viewModel.refuseType()
        if (!problemTypeArrived) viewModel.problemType()
        viewModel.demandNodeFlow(bean.id)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(rowBean: RowsBean) =
            NodeFlowFragment().apply {
                // The bean is stored as a Serializable in the arguments Bundle, so it is still
                // there when the fragment is recreated and is read back in initView.
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, rowBean)
                }
            }
    }
}
