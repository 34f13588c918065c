/*
 * Shows a three-column grid of apply menu entries and opens a router path when one is tapped.
 * initView sets up the toolbar, adapter and grid. initData builds six ApplyMenuResult entries from
 * parallel arrays, wraps them in one ViewTypeApplyMenu item and pushes it to the adapter. The
 * activity is also the menu click listener: menuClick drops rapid repeat taps, picks the path and
 * starts a DefaultUriRequest carrying pageIndex.
 */
package com.jalriria.jt.casual.revision.scan

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualActivityEmployeeApplyBinding
import com.jalriria.jt.casual.revision.model.entity.ApplyMenuResult
import com.jalriria.jt.casual.revision.view_type.ViewTypeApplyMenu
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding
import java.io.Serializable

class EmployeeApplyActivityKt : BaseActivity(), ViewTypeApplyMenu.CasualMenuClickListener {

    private val binding: CasualActivityEmployeeApplyBinding by lazy {
        CasualActivityEmployeeApplyBinding.inflate(layoutInflater)
    }
    /**
     * Binds the toolbar views from the already inflated activity root.
     */
    private val titleBinding: LayoutToolbarBackWhiteBinding by lazy {
        LayoutToolbarBackWhiteBinding.bind(binding.root)
    }
    private var adapter: BaseAdapter? = null
    private var menuList: MutableList<ItemViewType> = ArrayList()
    /**
     * applyText, applyResId, applyPageIndex and applyUriPath are read by the same index x, so they
     * must keep the same order and length; for example, x = 0 pairs the first text and icon with
     * pageIndex 4 and "/employee_register".
     */
    private var applyText =
        arrayOf("异常下班", "申请补卡", "申请奖赏工时", "申请罚扣工时", "申请调动", "申请记录")
    private var applyResId = arrayOf(
        R.drawable.ic_apply_offline_exception,
        R.drawable.ic_apply_clock_replace,
        R.drawable.ic_apply_work_reward,
        R.drawable.ic_apply_work_penalize,
        R.drawable.ic_apply_transfer,
        R.drawable.ic_apply_record_list
    )
    private var applyPageIndex = arrayOf(4, 0, 1, 2, 5, 91)
    private val applyUriPath: MutableList<String> = ArrayList()
    private var menuResults: MutableList<ApplyMenuResult> = ArrayList()

    override fun getRootView(): View = binding.root
    override fun initView() {
        titleBinding.tvTitle.text = "申请"
        titleBinding.tvBack.setOnClickListener { finish() }
        // menuList starts empty here and is filled later in initMenu, then passed again through
        // setRefreshData.
        adapter = BaseAdapter(this, menuList as List<Any>?)
        val gridManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        // Every cell takes one of the three columns, so the six entries fill two rows.
        gridManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        binding.rvLayout.layoutManager = gridManager
        binding.rvLayout.adapter = adapter
    }

    override fun initData() {
        initMenu()
    }

    private fun initMenu() {
        applyUriPath.add("/employee_register")
        applyUriPath.add("/apply_clock_reward_penalize")
        applyUriPath.add("/apply_clock_reward_penalize")
        applyUriPath.add("/apply_clock_reward_penalize")
        applyUriPath.add("/casual_scan_card")
        applyUriPath.add("/employee_check")

        // The loop runs over applyText's indices, so applyUriPath needs at least that many entries
        // or get(x) throws. For example, x = 2 gives routerUrl "3", "/apply_clock_reward_penalize"
        // and pageIndex 1.
        for (x in applyText.indices) {
            val resultX = ApplyMenuResult().apply {
                this.routerUrl = (x + 1).toString()
                this.jumpRouterPath = applyUriPath.get(x)
                this.menuText = applyText.get(x)
                this.menuResId = applyResId.get(x)
                this.pageIndex = applyPageIndex.get(x)
                this.className = Class::class.java
            }
            menuResults.add(resultX)
        }
        // The whole menu is a single adapter item, and the activity is passed as both arguments.
        menuList.add(ViewTypeApplyMenu(menuResults, this, this))
        // The safe call skips the refresh if adapter has not been created yet.
        adapter?.setRefreshData(menuList as List<Any>?)
    }

    override fun menuClick(menuResult: ApplyMenuResult?) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        var uriPath = menuResult?.jumpRouterPath
        val pageIndex = menuResult?.pageIndex
        // These overrides give the same paths already stored for the entries with pageIndex 4 and
        // 5.
        if (pageIndex == 4) {
            uriPath = "/employee_register"
        } else if (pageIndex == 5) {
            uriPath = "/casual_scan_card"
        }
        // A null menuResult leaves uriPath null, so the !! throws.
        var request = DefaultUriRequest(this, uriPath!!)
            .putExtra("pageIndex", pageIndex as Serializable?);
        startUri(request)
    }

    override fun initObserve() {

    }
}
