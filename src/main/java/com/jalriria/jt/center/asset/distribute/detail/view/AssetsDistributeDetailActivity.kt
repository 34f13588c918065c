/*
 * Shows one issue: the list row passed in fills the header, and the detail query fills the asset
 * tab. A change to either the row or the asset list calls showTab for the selected tab. showTab
 * asks the view model to build that tab's groups and puts them in displayListData. Each new value
 * there gets a fresh DistributeDetailAdapter.
 */
package com.jalriria.jt.center.asset.distribute.detail.view

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.jalriria.jt.center.R
import com.jalriria.jt.center.asset.distribute.detail.adapter.DistributeDetailAdapter
import com.jalriria.jt.center.asset.distribute.detail.model.DistributeDetailViewModel
import com.jalriria.jt.center.asset.distribute.list.model.entity.DistributeListResult
import com.jalriria.jt.center.databinding.AssetActivityAssetsDistributeDetailBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.ToastUtils

/**
 * @description 发放出库详情：接收信息与资产信息两个页签
 * 由列表页带入 "id"（查询资产明细）与 "detail"（列表行，显示头部与接收信息）
 */
class AssetsDistributeDetailActivity : BaseActivity() {

    private val binding by lazy { AssetActivityAssetsDistributeDetailBinding.inflate(layoutInflater) }
    private val viewModel: DistributeDetailViewModel by viewModels()

    override fun getRootView(): View = binding.root

    override fun initView() {
        binding.topbar.tvAction.visibility = View.GONE
        binding.topbar.tvTitleBar.text = "发放详情"
        binding.topbar.tvBackBar.setOnClickListener { finish() }
        binding.rvDetail.layoutManager = LinearLayoutManager(this)
        binding.tabs.addTab(binding.tabs.newTab().setText("接收信息"))
        binding.tabs.addTab(binding.tabs.newTab().setText("资产信息"))
        // Only a change of tab rebuilds the list; tapping the tab already selected does nothing.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * The row can be set before the observers attach, because LiveData hands its latest value to
     * an observer when it starts observing.
     */
    override fun initData() {
        (intent.getSerializableExtra("detail") as? DistributeListResult)?.let {
            viewModel.detailLiveData.value = it
        }
        // A missing id becomes an empty string, and the query still runs with it.
        viewModel.queryDistributeDetail(intent.getStringExtra("id").orEmpty())
    }

    override fun initObserve() {
        viewModel.loadingLiveData.observe(this) {
            if (it) showMyDialog() else dismissMyDialog()
        }
        viewModel.tipLiveData.observe(this) {
            // Null or empty tips are skipped, so no blank toast appears.
            if (!it.isNullOrEmpty()) {
                ToastUtils.showToast(it)
            }
        }
        viewModel.detailLiveData.observe(this) { item ->
            binding.tvAssetName.text = item.productName
            binding.tvDate.text = DateUtil.specialTimeToDate(item.issueDate, "yyyy-MM-dd")
            // A missing receiver name shows as "-".
            binding.tvReceiver.text = item.receiveUserName ?: "-"
            binding.tvStatus.text = item.auditStatusValue
            // 待发放橙色，其余绿色，与列表一致
            if (item.auditStatus != 0) {
                binding.tvStatus.delegate.backgroundColor = ContextCompat.getColor(this, R.color.color_10_42CC8B)
                binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_42CC8B))
            } else {
                binding.tvStatus.delegate.backgroundColor = ContextCompat.getColor(this, R.color.color_FF8041_ALPHA_1A)
                binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_FF8041))
            }
            // Rebuilds the current tab so the receive info follows the new row.
            showTab(binding.tabs.selectedTabPosition)
        }
        viewModel.detailAssetListData.observe(this) {
            // If the user is already on the asset tab when the query returns, the rows appear at
            // once.
            showTab(binding.tabs.selectedTabPosition)
        }
        viewModel.displayListData.observe(this) {
            binding.rvDetail.adapter = DistributeDetailAdapter(it)
        }
    }

    /**
     * Position 1 builds the asset tab. Any other position builds the receive tab, where
     * listOfNotNull turns a null group into an empty list and a single group into a one-item list.
     */
    private fun showTab(position: Int) {
        viewModel.displayListData.value = if (position == 1) {
            viewModel.createAssetInfo()
        } else {
            listOfNotNull(viewModel.createReceiveInfo())
        }
    }
}
