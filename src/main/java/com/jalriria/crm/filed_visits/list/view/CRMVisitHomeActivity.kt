/*
 * Hosts two visit-list pages, a personal-visits page and a records page, in a ViewPager2 kept in
 * step with a TabLayout, and holds a full-screen filter dialog shared by both. The filter lets the
 * user pick a visit type and sub-type; the person and month-by-month date sections appear only
 * when the records tab (index 1) is selected. Date cells come from CRMVisitHomeViewModel:
 * refreshDate builds the query, and the dateLiveData and loadingLiveData observers redraw the grid
 * and end the pull-refresh. Nothing reaches the pages until the finish button posts type, date and
 * person selections on LiveEventBus. The type lists and personList are shared by the filter
 * adapters and the query builder.
 */
package com.jalriria.crm.filed_visits.list.view

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.jalriria.crm.R
import com.jalriria.crm.databinding.CrmActivityVisitHomeBinding
import com.jalriria.crm.databinding.CrmVisitFilterMenuBinding
import com.jalriria.crm.filed_visits.list.adapter.CRMPagerAdapter
import com.jalriria.crm.filed_visits.list.adapter.CRMVisitFilterDateAdapter
import com.jalriria.crm.filed_visits.list.adapter.CRMVisitFilterPersonAdapter
import com.jalriria.crm.filed_visits.list.adapter.CRMVisitFilterSubTypeAdapter
import com.jalriria.crm.filed_visits.list.adapter.CRMVisitFilterTypeAdapter
import com.jalriria.crm.filed_visits.list.model.CRMVisitHomeViewModel
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitDateResult
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitPersonResult
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitTypeResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.ScreenUtils
import com.jalriria.library_base.utils.ToastUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class CRMVisitHomeActivity : BaseActivity(), View.OnClickListener {

    /**
     * Lazily inflated; getRootView hands its root to BaseActivity.
     */
    private val binding by lazy { CrmActivityVisitHomeBinding.inflate(layoutInflater) }
    /**
     * Tab titles indexed by page position; order must match the fragments added in initPager.
     */
    private val tabs = listOf("我的拜访", "拜访记录")
    private val viewModel: CRMVisitHomeViewModel by viewModels()

    //筛选界面
    private val filterBinding by lazy { CrmVisitFilterMenuBinding.inflate(layoutInflater) }

    private var filterDialog: Dialog? = null

    /**
     * Month offset of the date grid: 0 is the current month, -1 the month before, and so on. It is
     * never positive because the next-month handler stops at 0.
     */
    private var datePageIndex = 0 //记录时间list分页

    /**
     * Computed once per activity instance: the end of the day it was created. It serves as the
     * upper bound when the current month is queried.
     */
    private val nowDate: Calendar = Calendar.getInstance(Locale.CHINA).apply {
        set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), 23, 59, 59) //当天结束时间
    }

    //可选的类型
    private var typeList = mutableListOf(
        CRMVisitTypeResult(typeId = "3", typeName = "全部", isSelect = true, isAll = true),
        CRMVisitTypeResult(
            typeId = "1", typeName = "外出", subTypes = mutableListOf(
                CRMVisitTypeResult(typeId = "", typeName = "全部", isSelect = true, isAll = true),
                CRMVisitTypeResult(typeId = "4", typeName = "初访"),
                CRMVisitTypeResult(typeId = "2", typeName = "陌拜"),
                CRMVisitTypeResult(typeId = "3", typeName = "活动与展会"),
                CRMVisitTypeResult(typeId = "8", typeName = "参观仓库"),
                CRMVisitTypeResult(typeId = "7", typeName = "其他事项")
            )
        ),
        CRMVisitTypeResult(
            typeId = "2", typeName = "拜访", subTypes = mutableListOf(
                CRMVisitTypeResult(typeId = "", typeName = "全部", isSelect = true, isAll = true),
                CRMVisitTypeResult(typeId = "1", typeName = "未成交客户拜访"),
                CRMVisitTypeResult(typeId = "2", typeName = "成交老客户拜访")
            )
        )
    )

    /**
     * Points at the selected type's subTypes list, not a copy, so toggles made in the sub-type
     * adapter change typeList itself.
     */
    private var subTypeList: MutableList<CRMVisitTypeResult>? = mutableListOf()
    /**
     * Stays null until finish is first pressed. It keeps its last value if no type is selected at
     * that moment.
     */
    var selectTypeModel: CRMVisitTypeResult? = null
    private var selectDate: CRMVisitDateResult? = null
    private var personList: MutableList<CRMVisitPersonResult> = mutableListOf()

    override fun getRootView(): View {
        return binding.root
    }

    override fun initView() {
        binding.tvBack.setOnClickListener { finish() }
        binding.tvFilterMenu.setOnClickListener(this)
        initPager()
    }

    private fun initPager() {
        val list = ArrayList<Fragment>()
        list.add(CRMMyVisitsFragment())
        list.add(CRMRecodsFragment())

        binding.pager.adapter = CRMPagerAdapter(this, list)
        binding.pager.registerOnPageChangeCallback(mOnPageCallback)
        binding.pager.isUserInputEnabled = true
        binding.pager.setCurrentItem(0, false)

        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = tabs[position]
        }.attach()

        binding.tabs.addOnTabSelectedListener(mOnTabSelectedListener)
    }

    override fun initData() {
    }

    override fun initObserve() {
        // Result of the department picker opened from the person section. It replaces personList
        // whole; a payload that does not cast becomes an empty list. The date grid then reloads so
        // its counts match the new people.
        LiveEventBus.get<Any>("crm_depart_select_result")
            .observe(this) {
                if (it is List<*>) {
                    personList = it as? MutableList<CRMVisitPersonResult> ?: mutableListOf()
                    refreshFilterPerson()

                    if (binding.tabs.selectedTabPosition == 1) {
                        filterBinding.refreshDateLayout.autoRefresh()
                    }
                }
            }

        // When loading ends, closes whichever refresh or load-more animation is running. Without
        // this the date list would keep spinning after a query.
        viewModel.loadingLiveData.observe(this) {
            if (!it) {
                if (filterBinding.refreshDateLayout.state == RefreshState.Refreshing) {
                    filterBinding.refreshDateLayout.finishRefresh()
                }

                if (filterBinding.refreshDateLayout.state == RefreshState.Loading) {
                    filterBinding.refreshDateLayout.finishLoadMore()
                }
            }
        }

        viewModel.tipLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showToast(it)
            }
        }

        // Each new date list redraws the grid and, through refreshDateStatus, updates the
        // next-month arrow for the current datePageIndex.
        viewModel.dateLiveData.observe(this) {
            refreshFilterDate()
        }
    }

    /**
     * Selects the matching tab when the user swipes. select() on the tab already selected does not
     * call onTabSelected again, so the two listeners do not loop.
     */
    private val mOnPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.tabs.getTabAt(position)?.select()
        }
    }

    /**
     * Moves the pager when a tab is tapped, with a smooth scroll.
     */
    private val mOnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                binding.pager.setCurrentItem(it.position, true)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * Detaches the page callback and adapter before the base class tears down.
     */
    override fun onDestroy() {
        binding.pager.unregisterOnPageChangeCallback(mOnPageCallback)
        binding.pager.adapter = null
        super.onDestroy()
    }

    /**
     * The dialog is built once and reused, and filterBinding.root is attached only at that point.
     * show() runs before the refresh calls because each refresh returns early while the dialog
     * exists but is hidden. On the records tab, opening the dialog also starts a date load if no
     * dates have arrived yet.
     */
    private fun showFilterDialog() {
        if (filterDialog == null) {
            filterDialog = Dialog(this, R.style.CRMFilterShowDialog).apply {
                setContentView(filterBinding.root)
                window?.apply {
                    val params = attributes
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    // Moves the window down by the status bar height so the panel starts below it.
                    params.y = ScreenUtils.getStatusHeight(this@CRMVisitHomeActivity)
                    attributes = params
                    setGravity(Gravity.CENTER_HORIZONTAL)
                    setWindowAnimations(R.style.CRMFilterDialogAni)
                }

                filterBinding.tvFilterCancel.setOnClickListener(this@CRMVisitHomeActivity)
                filterBinding.tvFilterFinish.setOnClickListener(this@CRMVisitHomeActivity)
                filterBinding.vFilterSpace.setOnClickListener { dismiss() }
            }
        }

        filterDialog?.show()

        refreshFilterTypes()
        refreshFilterReasons()
        refreshFilterPerson()
        refreshFilterDate()

        if (viewModel.dateLiveData.value.isNullOrEmpty() && binding.tabs.selectedTabPosition == 1) {
            filterBinding.refreshDateLayout.autoRefresh()
        }
    }

    /**
     * Receives clicks from the filter menu button and the dialog's cancel and finish buttons.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.tv_filter_menu -> {
                showFilterDialog()
            }

            // Cancel resets selections but leaves the dialog open. The pages see no change until
            // finish posts.
            R.id.tv_filter_cancel -> {
                resetFilterData()
            }

            R.id.v_filter_space -> {
                filterDialog?.dismiss()
            }

            R.id.tv_filter_finish -> {
                reloadFilterDataForRequest()
            }
        }
    }

    //重置筛选数据
    private fun resetFilterData() {
        // Selects entry 0 in every type and sub-type list, which are the "全部" entries.
        typeList.forEachIndexed { index, crmVisitTypeResult ->
            crmVisitTypeResult.isSelect = index == 0
            val subTypes = crmVisitTypeResult.subTypes
            if (!subTypes.isNullOrEmpty()) {
                subTypes.forEachIndexed { subIndex, subTypeResult ->
                    subTypeResult.isSelect = subIndex == 0
                }
            }
        }

        personList = mutableListOf()
        selectDate = null
        // Returns paging to the current month before the next-arrow state is refreshed, so that
        // arrow is disabled again.
        datePageIndex = 0
        refreshDateStatus()
        refreshFilterTypes()
        refreshFilterReasons()
        refreshFilterPerson()

        if (binding.tabs.selectedTabPosition == 1) {
            filterBinding.refreshDateLayout.autoRefresh()
        }
    }

    //提交筛选数据
    private fun reloadFilterDataForRequest() {
        // Takes the first selected type. Date and person selections are posted as they stand; the
        // person list is posted as id strings.
        typeList.firstOrNull { it.isSelect }?.let { selectTypeModel = it }
        LiveEventBus.get<Any>("crm_create_visit_filter_type_changed")
            .post(selectTypeModel)

        LiveEventBus.get<Any>("crm_create_visit_filter_date_changed")
            .post(selectDate)

        LiveEventBus.get<Any>("crm_create_visit_filter_person_changed")
            .post(personList.map { it.id.toString() })

        filterDialog?.dismiss()
    }

    //填充筛选-类型
    private fun refreshFilterTypes() {
        // This guard and those in the other refresh methods skip redraws while the dialog is
        // hidden. showFilterDialog redraws everything on the next open.
        if (filterDialog != null && !filterDialog!!.isShowing) return

        if (filterBinding.rvSectionTypeList.adapter == null) {
            filterBinding.rvSectionTypeList.layoutManager = GridLayoutManager(this, 3)
            // Built once over the shared typeList; later calls only notify. Picking a type
            // rebuilds the sub-type grid and, on the records tab, reloads dates.
            filterBinding.rvSectionTypeList.adapter = CRMVisitFilterTypeAdapter(typeList) { _, _ ->
                refreshFilterReasons()

                if (binding.tabs.selectedTabPosition == 1) {
                    filterBinding.refreshDateLayout.autoRefresh()
                }
            }

        } else {
            filterBinding.rvSectionTypeList.adapter?.notifyDataSetChanged()
        }


    }

    //填充筛选-理由
    private fun refreshFilterReasons() {
        if (filterDialog != null && !filterDialog!!.isShowing) return

        // Assumes one type is always selected; the defaults and resetFilterData keep entry 0
        // selected.
        val typeResult = typeList.first { it.isSelect }
        filterBinding.clFilterReason.visibility = if (typeResult.typeId == "3") View.GONE else View.VISIBLE

        subTypeList = typeResult.subTypes
        // Rebuilt on every call because the backing list changes with the selected type.
        filterBinding.rvSectionReasonList.layoutManager = GridLayoutManager(this, 3)
        filterBinding.rvSectionReasonList.adapter = CRMVisitFilterSubTypeAdapter(subTypeList!!) { _, _ ->

            if (binding.tabs.selectedTabPosition == 1) {
                filterBinding.refreshDateLayout.autoRefresh()
            }
        }
    }

    //填充筛选-人员
    private fun refreshFilterPerson() {
        if (filterDialog != null && !filterDialog!!.isShowing) return
        //只有拜访记录-有人员选择
        if (binding.tabs.selectedTabPosition == 1) {
            filterBinding.clFilterPerson.visibility = View.VISIBLE
            // Rebuilt each time so the grid shows the current personList instance.
            filterBinding.rvSectionPersonList.layoutManager = GridLayoutManager(this, 5)
            filterBinding.rvSectionPersonList.adapter = CRMVisitFilterPersonAdapter(personList)
            filterBinding.tvUserPersonAdd.setOnClickListener {
                // Passes the people already chosen to the picker as a comma-joined string. For
                // example, ids 12 and 30 give "12,30", and a null id becomes an empty segment.
                val empIds = personList.map { person ->
                    person.id ?: ""
                }

                val request =
                    DefaultUriRequest(this@CRMVisitHomeActivity, "jump_crm_visits_depart")
                        .putExtra("crm_depart_select", empIds.joinToString(","))
                startUri(request)
            }
        } else {
            filterBinding.clFilterPerson.visibility = View.GONE
        }
    }

    //填充筛选-时间
    private fun refreshFilterDate() {
        if (filterDialog != null && !filterDialog!!.isShowing) return
        //只有拜访记录-有时间选择
        if (binding.tabs.selectedTabPosition == 1) {
            filterBinding.clFilterDate.visibility = View.VISIBLE
            refreshDateStatus()

            // Listeners and adapter are set up only once, on the first call that reaches this
            // branch.
            if (filterBinding.rvSectionDateList.adapter == null) {
                filterBinding.refreshDateLayout.setOnRefreshListener { refreshDate() }

                filterBinding.ivMonthPre.setOnClickListener {
                    if (filterBinding.refreshDateLayout.state == RefreshState.Refreshing) return@setOnClickListener
                    // Reads the index before it changes. The arrow catches up when the new date
                    // list arrives and the dateLiveData observer calls refreshFilterDate again.
                    refreshDateStatus()
                    datePageIndex--
                    filterBinding.refreshDateLayout.autoRefresh()
                }

                filterBinding.ivMonthNext.setOnClickListener {
                    if (filterBinding.refreshDateLayout.state == RefreshState.Refreshing) return@setOnClickListener
                    refreshDateStatus()
                    // Stops at the current month, so the offset never becomes positive.
                    if (datePageIndex == 0) return@setOnClickListener
                    datePageIndex++
                    filterBinding.refreshDateLayout.autoRefresh()
                }

                filterBinding.rvSectionDateList.layoutManager = GridLayoutManager(this, 4)
                filterBinding.rvSectionDateList.adapter =
                    CRMVisitFilterDateAdapter(
                        viewModel.dateLiveData.value!!
                    ) { _, _, model ->
                        selectDate = model
                    }
            }
            filterBinding.rvSectionDateList.adapter?.notifyDataSetChanged()
        } else {
            filterBinding.clFilterDate.visibility = View.GONE
        }
    }

    private fun refreshDateStatus() {
        // The next-month arrow works only while viewing a past month.
        filterBinding.ivMonthNext.isEnabled = datePageIndex != 0
        filterBinding.ivMonthNext.setImageResource(if (datePageIndex != 0) R.mipmap.ic_crm_arrow_next_enable else R.mipmap.ic_crm_arrow_next_disable)
    }

    //刷新-时间
    private fun refreshDate() {
        val params = mutableMapOf<String, Any>()
        // Current month: from the 1st at 00:00:00 to nowDate, which is the end of today.
        if (datePageIndex == 0) {
            val startDate = Calendar.getInstance(Locale.CHINA).apply {
                set(get(Calendar.YEAR), get(Calendar.MONTH), 1, 0, 0, 0)
            }

            params["startCreateDate"] = startDate.timeInMillis
            params["endCreateDate"] = nowDate.timeInMillis
            filterBinding.tvYearMonth.text = DateUtil.timeStamp2String(startDate.timeInMillis, "yyyy-MM")

        } else {
            val startDate = Calendar.getInstance().apply {
                set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), 0, 0, 0)
            }
            // The day is set to 1 before the months are added. Adding months to the 31st could
            // otherwise move the date into the wrong month. For example, on March 31 with offset
            // -1, setting day 1 first gives Feb 1.
            startDate.set(Calendar.DAY_OF_MONTH, 1)
            startDate.add(Calendar.MONTH, datePageIndex)
            val startDateStamp = startDate.timeInMillis

            // Moves to 23:59:59 and then to the last day of that month. For example, offset -2
            // viewed on March 15 queries Jan 1 00:00:00 through Jan 31 23:59:59.
            startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH), 23, 59, 59)
            startDate.set(Calendar.DAY_OF_MONTH, startDate.getActualMaximum(Calendar.DAY_OF_MONTH))
            val endDateStamp = startDate.timeInMillis

            params["startCreateDate"] = startDateStamp
            params["endCreateDate"] = endDateStamp
            filterBinding.tvYearMonth.text = DateUtil.timeStamp2String(startDateStamp, "yyyy-MM")
        }

        var typeParams = typeList.first { it.isSelect }
        // A missing typeId is sent as an empty string.
        params["type"] = typeParams.typeId ?: ""

        // When "全部" is the chosen sub-type, this sends a list holding one empty id. When nothing
        // is chosen, fieldworkVisitType is left out.
        val subTypeSelectList = typeParams.subTypes?.filter { it.isSelect }
        if (!subTypeSelectList.isNullOrEmpty()) {
            params["fieldworkVisitType"] = subTypeSelectList.map { it.typeId }
        }

        // Person ids are sent only when at least one person is chosen.
        val personSelectList = personList.map { it.id.toString() }
        if (personSelectList.isNotEmpty()) {
            params["empIds"] = personSelectList
        }

        // The result arrives through dateLiveData, and loadingLiveData ends the refresh animation.
        viewModel.queryCRMVisitDateList(params)
    }
}
