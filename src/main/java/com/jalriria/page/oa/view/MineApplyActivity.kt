/*
 * Shows a paged list of the user's own applications, filtered by a status and a type chosen from
 * chips in an end-side drawer. initData waits for the drawer to be measured, builds both chip
 * groups, and makes the first request. getData turns the checked chips into request values and
 * asks ViewModelOA for a page. The observers in initObserve put the results into BaseAdapter
 * through StatusWrapperAdapter and end the refresh animations. mPageIndex is shared by all of
 * these: refresh, filter confirm and new intents reset it to 1, load-more raises it, and failed
 * later pages lower it again.
 */
package com.jalriria.page.oa.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.page.corner.R
import com.jalriria.page.corner.databinding.CornerActivityMineApplyBinding
import com.jalriria.page.oa.adapter.ViewTypeMineApply
import com.jalriria.page.oa.model.ViewModelOA
import com.jalriria.page.oa.model.entity.MineApplyResult
import com.jalriria.page.oa.model.entity.SelectItemBean
import com.jalriria.widget_base.magicindicator.buildins.UIUtil

/**
 * Acts as its own click listener for the title bar and drawer buttons, and as the retry listener
 * for the status wrapper's error views.
 */
class MineApplyActivity : BaseActivity(), View.OnClickListener, StatusWrapperAdapter.OnRetryListener {


    private lateinit var binding: CornerActivityMineApplyBinding
    private val viewModel: ViewModelOA by viewModels()
    /**
     * Holds the view-type sections given to BaseAdapter; it is cleared and refilled with one
     * section on each non-empty response.
     */
    private var list: MutableList<ItemViewType> = arrayListOf()
    /**
     * Backs the first-page section. A refresh clears and refills this same list in place, so the
     * section built in initView keeps pointing at current rows.
     */
    private val data: MutableList<MineApplyResult> = arrayListOf()
    /**
     * Status and type options. Their order matches the chip order in flStatus and flType, and the
     * click handlers keep exactly one option checked in each list.
     */
    private val statusData: MutableList<SelectItemBean> = arrayListOf()
    private val typeData: MutableList<SelectItemBean> = arrayListOf()
    private lateinit var baseAdapter: BaseAdapter
    private lateinit var statusAdapter: StatusWrapperAdapter
    /**
     * 1-based page number sent with every request.
     */
    private var mPageIndex = 1
    /**
     * Pixel width of each filter chip, set in initData so that three chips fit on one row.
     */
    private var thirdItemWidth = 0

    override fun getRootView(): View {
        binding = CornerActivityMineApplyBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Reloads the first page using whatever filters are currently checked.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mPageIndex = 1
        getData()
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "我的申请"
        binding.clTitle.tvAction.text = "筛选"
        // Clears any icons so the action button shows text only.
        binding.clTitle.tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.clTitle.tvAction.visibility = View.VISIBLE
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clTitle.tvAction.setOnClickListener(this)
        binding.tvResetFilter.setOnClickListener(this)
        binding.tvOkFilter.setOnClickListener(this)
        // Hides load-more while the list is shorter than the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)

        // The single section is bound to the empty data list, so the first refresh only needs to
        // fill data.
        list = arrayListOf()
        list.add(ViewTypeMineApply(this, data))
        baseAdapter = BaseAdapter(this, list)
        statusAdapter = StatusWrapperAdapter(baseAdapter)
        statusAdapter.setOnRetryListener(this)
        binding.rvLayout.layoutManager = LinearLayoutManager(this)
        binding.rvLayout.adapter = statusAdapter
        statusAdapter.showNormal()
        binding.refreshLayout.setOnRefreshListener {
            mPageIndex = 1
            getData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page number is raised before the request; the error observers lower it again if
            // the request fails.
            mPageIndex++
            getData()
        }
    }

    override fun initData() {
        // post runs after layout, so measuredWidth is already set. The chips need that width. The
        // first request also waits here, so both filter lists are filled before getData reads
        // them.
        binding.clDrawer.post {
            thirdItemWidth =
                (binding.clDrawer.measuredWidth - UIUtil.dip2px(this, 40.0)) / 3
            setStatusData()
            setTypeData()
            getData()
        }
    }


    private fun getData() {
        // The dialog is closed by the completedLiveData observer.
        showMyDialog()
        var statusStr = ""
        var typeStr = ""
        // Map the selected status label to the status code expected by the request
        statusData.forEach {
            if (it.isChecked) {
                when (it.name) {
                    "全部" -> statusStr = ""
                    "待提交" -> statusStr = "-1"
                    "待审核" -> statusStr = "0"
                    "已审核" -> statusStr = "1"
                    "已拒绝" -> statusStr = "2"
                }
            }
        }
        // The checked chip's name is sent unchanged as the type value; only status labels are
        // turned into codes.
        typeData.forEach {
            if (it.isChecked) {
                typeStr = it.name
            }
        }

        viewModel.requestMineApply(statusStr, typeStr, mPageIndex)
    }

    override fun initObserve() {
        viewModel.mineApplyLiveData.observe(this) {
            // True for both a null list and an empty list.
            val isEmpty = it.isNullOrEmpty()
            if (isEmpty) {
                // An empty later page changes nothing, so the items already loaded stay on screen.
                if (mPageIndex == 1) {
                    baseAdapter.setEmptyData()
                    statusAdapter.showEmpty()
                    // Pull gestures stay off until a non-empty response comes back, which can only
                    // happen through filter confirm, retry or a new intent.
                    binding.refreshLayout.setEnableRefresh(false)
                    binding.refreshLayout.setEnableLoadMore(false)
                }
            } else {
                binding.refreshLayout.setEnableRefresh(true)
                // A full page of 20 means there may be more, so 20 rows turns load-more on and 13
                // rows turns it off.
                binding.refreshLayout.setEnableLoadMore(it.size == 20)
                list.clear()
                // A later page is wrapped in its own section and appended; the first page replaces
                // all content.
                if (mPageIndex > 1) {
                    list.add(ViewTypeMineApply(this, it))
                    baseAdapter.setLoadMoreData(list)
                } else {
                    data.clear()
                    list.add(ViewTypeMineApply(this, data))
                    // Not null here, because isNullOrEmpty returned false.
                    data.addAll(it!!)
                    baseAdapter.setRefreshData(list)
                }
                statusAdapter.showNormal()
            }
        }

        viewModel.onNetErrorLiveData.observe(this) {
            // Going back one page means the next load-more asks for the same page again.
            if (mPageIndex > 1) mPageIndex--
            // 1002 signals a network failure, anything else is treated as a server error
            if (it != null && it == 1002) {
                statusAdapter.showNetworkError()
            } else {
                statusAdapter.showServerError()
            }
        }
        viewModel.onErrorLiveData.observe(this) {
            if (mPageIndex > 1) mPageIndex--
            statusAdapter.showServerError()
        }
        viewModel.completedLiveData.observe(this) {
            // Closes the dialog opened by getData. The refresh layout is left alone once the
            // activity is finishing or destroyed.
            dismissMyDialog()
            if (!isFinishing && !isDestroyed) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }

        viewModel.tipLiveData.observe(this) {
            ToastUtils.showCustomToast(it)
        }
    }

    override fun onClick(v: View?) {
        // Ignores taps that come too quickly after an earlier tap.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when (v) {
            binding.clTitle.tvBackBar -> finish()
            binding.clTitle.tvAction -> {
                // Opens or closes the filter drawer on the end side.
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    binding.drawerLayout.closeDrawers()
                } else {
                    binding.drawerLayout.openDrawer(GravityCompat.END)
                }
            }
            binding.tvResetFilter -> {
                // Resets the view and the option list together by index, so the child count must
                // match the list size. Nothing is requested until the confirm button is tapped.
                var childCount = binding.flType.childCount
                for (index in 0 until childCount) {
                    if (index == 0) {
                        binding.flType.getChildAt(index).isSelected = true
                        typeData[index].isChecked = true
                    } else {
                        typeData[index].isChecked = false
                        binding.flType.getChildAt(index).isSelected = false
                    }
                }

                childCount = binding.flStatus.childCount
                for (index in 0 until childCount) {
                    if (index == 0) {
                        binding.flStatus.getChildAt(index).isSelected = true
                        statusData[index].isChecked = true
                    } else {
                        statusData[index].isChecked = false
                        binding.flStatus.getChildAt(index).isSelected = false
                    }
                }
            }
            // Applies the checked filters from page 1, then closes the drawer.
            binding.tvOkFilter -> {
                mPageIndex = 1
                getData()
                binding.drawerLayout.closeDrawers()
            }
        }
    }

    /**
     * Retries with the current page number and filters.
     */
    override fun onRetry() {
        getData()
    }

    /**
     * Adds the status options, with the first one checked, then builds one chip per option.
     */
    private fun setStatusData() {
        statusData.add(SelectItemBean("全部", true))
        statusData.add(SelectItemBean("待提交"))
        statusData.add(SelectItemBean("待审核"))
        statusData.add(SelectItemBean("已审核"))
        statusData.add(SelectItemBean("已拒绝"))

        // Removes any existing chips before adding the new ones.
        binding.flStatus.removeAllViews()
        statusData.forEach { data ->
            val item = layoutInflater.inflate(
                R.layout.corner_item_flowlayout,
                binding.flStatus,
                false
            )
            // Gives every chip the width measured in initData.
            val layoutParams = item.layoutParams
            layoutParams.width = thirdItemWidth
            item.layoutParams = layoutParams

            val name = item.findViewById<TextView>(R.id.tv_name)
            name.text = data.name
            binding.flStatus.addView(item)
            // The chip's selected state mirrors the option's isChecked flag.
            item.isSelected = data.isChecked
            item.setOnClickListener {
                // Tapping the chip that is already checked does nothing, so one option always
                // stays checked.
                if (data.isChecked) {
                    return@setOnClickListener
                }
                // Unchecks every option and deselects every chip, then checks and selects only the
                // tapped one.
                statusData.forEach {
                    if (it.isChecked) {
                        it.isChecked = false
                    }
                }
                var childCount = binding.flStatus.childCount
                for (index in 0 until childCount) {
                    binding.flStatus.getChildAt(index).isSelected = false
                }
                data.isChecked = true
                item.isSelected = data.isChecked
            }
        }
    }

    /**
     * Builds the type chips the same way as the status chips: the first option starts checked, and
     * a tap moves the single checked state to the tapped chip.
     */
    private fun setTypeData() {
        typeData.add(SelectItemBean("全部", true))
        typeData.add(SelectItemBean("补卡"))
        typeData.add(SelectItemBean("外出"))
        typeData.add(SelectItemBean("出差"))
        typeData.add(SelectItemBean("请假"))
        typeData.add(SelectItemBean("加班"))

        binding.flType.removeAllViews()
        typeData.forEach { data ->
            val item = layoutInflater.inflate(
                R.layout.corner_item_flowlayout,
                binding.flType,
                false
            )
            val layoutParams = item.layoutParams
            layoutParams.width = thirdItemWidth
            item.layoutParams = layoutParams

            val name = item.findViewById<TextView>(R.id.tv_name)
            name.text = data.name
            binding.flType.addView(item)
            item.isSelected = data.isChecked
            item.setOnClickListener {
                // Tapping the chip that is already checked does nothing, so one type always stays
                // checked.
                if (data.isChecked) {
                    return@setOnClickListener
                }

                typeData.forEach {
                    if (it.isChecked) {
                        it.isChecked = false
                    }
                }
                val childCount = binding.flType.childCount
                for (index in 0 until childCount) {
                    binding.flType.getChildAt(index).isSelected = false
                }
                data.isChecked = true
                item.isSelected = data.isChecked
            }
        }
    }

}
