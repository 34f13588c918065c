/*
 * Shows a grid of six attendance apply-type menu entries and opens the page for the chosen one
 * through a URI router. initView builds the title bar, lists, adapter and grid, and initMenu
 * relies on those already existing. initMenu turns parallel arrays of labels, icons, page indexes
 * and paths into ApplyMenuResult objects. Taps come back through menuClick, which starts a router
 * request for the entry's path.
 */
package com.jalriria.page.oa.view

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.page.corner.R
import com.jalriria.page.corner.databinding.CornerActivityOAMenuListBinding
import com.jalriria.page.oa.adapter.ViewTypeApplyMenu
import com.jalriria.page.oa.model.entity.ApplyMenuResult

class OAMenuListActivity : BaseActivity(),
    ViewTypeApplyMenu.CasualMenuClickListener {

    private lateinit var binding: CornerActivityOAMenuListBinding
    private lateinit var menuResults: MutableList<ApplyMenuResult>
    private lateinit var menuList: MutableList<ItemViewType>
    private lateinit var adapter: BaseAdapter
    /**
     * Labels, icons, page indexes and the paths added in initMenu are matched by position, so
     * entry i takes element i of each, and all four must keep six entries.
     */
    private val applyText = arrayOf(
        "补卡申请",
        "外出申请",
        "出差申请",
        "请假申请",
        "加班申请",
        "我的申请"
    )
    private val applyResId = arrayOf(
        R.mipmap.ic_reissue,
        R.mipmap.ic_go_out,
        R.mipmap.ic_on_business,
        R.mipmap.ic_leave,
        R.mipmap.ic_work_overtime_apply,
        R.mipmap.ic_mine_apply
    )
    private val applyPageIndex = arrayOf(0, 1, 2, 3, 4, 5)
    /**
     * Filled in initMenu, where path i must line up with applyText[i].
     */
    private val applyUriPath: MutableList<String> = ArrayList()

    override fun getRootView(): View {
        binding = CornerActivityOAMenuListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "考勤异常申请"
        binding.clTitle.tvBackBar.setOnClickListener {
            finish()
        }

        menuResults = ArrayList()
        menuList = ArrayList()
        adapter = BaseAdapter(this, menuList)

        // Three columns with every adapter item spanning one cell.
        val manager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        binding.rvLayout.layoutManager = manager
        binding.rvLayout.adapter = adapter
    }

    override fun initObserve() {
    }

    override fun initData() {
        initMenu()
    }

    /**
     * Builds one menu entry per apply type and hands them to the adapter.
     */
    private fun initMenu() {
        applyUriPath.add("/jump_reissue_clock_apply")
        applyUriPath.add("/jump_go_out_apply")
        applyUriPath.add("/jump_on_business_apply")
        applyUriPath.add("/jump_leave_apply")
        applyUriPath.add("/jump_work_overtime_apply")
        applyUriPath.add("/jump_mine_apply")
        for (i in applyText.indices) {
            val result = ApplyMenuResult()
            // routerUrl is the one-based position as a string, so i = 0 gives "1" and i = 5 gives
            // "6".
            result.routerUrl = (i + 1).toString() + ""
            result.jumpRouterPath = applyUriPath[i]
            result.menuText = applyText[i]
            result.menuResId = applyResId[i]
            result.pageIndex = applyPageIndex[i]
            result.className = Class::class.java
            menuResults.add(result)
        }
        // All six results go into one ViewTypeApplyMenu item, with this activity as its click
        // listener, so the adapter holds a single item.
        menuList.add(ViewTypeApplyMenu(menuResults, this, this))
        adapter.setRefreshData(menuList)
    }

    override fun menuClick(menuResult: ApplyMenuResult?) {
        // Returns early when NoDoubleClickUtils reports a repeat tap, so a burst of taps opens
        // only one page.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        val path = menuResult!!.jumpRouterPath
        val index = menuResult.pageIndex

        // The "pageIndex" extra carries the entry's index, 0 to 5, to the opened page.
        startUri(DefaultUriRequest(this, path!!).putExtra("pageIndex", index))

    }
}
