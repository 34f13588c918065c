/*
 * Shows a paged, filterable list of clock records for one chosen labour company and opens a detail
 * sheet or a redo-clock page for a record. Filter state is split between activity fields (date
 * range, date type, abnormal type, keyword, page) and selections held on the ViewModel (company,
 * warehouse, sub company). Every filter change ends in refreshLayout.autoRefresh(), which calls
 * onRefresh, resets page to 1 and runs requestList; that builds the query from the current state
 * and hands it to the ViewModel. Results come back through LiveData observers: recordList redraws
 * the list, and loadingLiveData finishes the refresh or load-more spinner. The date dialog edits
 * working copies of the range and writes them to the committed range only on confirm.
 */
package com.jalriria.jt.casual.clock_record.view

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.haibin.calendarview.CalendarView
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.clock_record.adapter.ClockRecordAdapter
import com.jalriria.jt.casual.clock_record.model.ClockRecordViewModel
import com.jalriria.jt.casual.clock_record.model.entity.ClockRecordResult
import com.jalriria.jt.casual.databinding.CasualActivityLaborClockRecordBinding
import com.jalriria.jt.casual.databinding.CasualDialogLaborClockRecordDatePickerBinding
import com.jalriria.jt.casual.databinding.CasualDialogLaborClockRecordDetailBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.ToastUtils
import java.util.Calendar
import java.util.Locale

/**
 * The activity is its own click, refresh and load-more listener. One onClick dispatches every
 * filter view by id, and the refresh layout calls onRefresh and onLoadMore here.
 */
class ClockRecordActivity : BaseActivity(), View.OnClickListener,
    OnLoadMoreListener,
    OnRefreshListener {

    /**
     * Built in initView around rvList, and its retry action triggers a refresh. It is lateinit, so
     * refreshList must not run before initView has assigned it.
     */
    private lateinit var pageState: ZTWPageStateLayout

    /**
     * Inflated on first access. getRootView hands out its root, and all later view lookups go
     * through this same binding instance.
     */
    private val binding by lazy { CasualActivityLaborClockRecordBinding.inflate(layoutInflater) }
    /**
     * The viewModels delegate scopes the ViewModel to this activity, so the selections stored on
     * it outlive a configuration change while the activity's own fields do not.
     */
    private val viewModel by viewModels<ClockRecordViewModel>()

    override fun getRootView(): View = binding.root

    override fun initData() {

    }

    /**
     * Wiring order matters: listeners and pageState are set before refreshFilterDate starts the
     * first refresh. That first refresh ends at once because no company is selected yet. When
     * getLaborCompany's result arrives, the companyList observer picks a company and triggers the
     * real load.
     */
    override fun initView() {
        binding.backImage.setOnClickListener { finish() }
        binding.titleText.setOnClickListener(this)
        binding.subTitleText.setOnClickListener(this)
        binding.clDate.setOnClickListener(this)
        binding.rtvWarehouse.setOnClickListener(this)
        binding.rtvLose.setOnClickListener(this)
        binding.rtvAbnormal.setOnClickListener(this)
        binding.rtvCompany.setOnClickListener(this)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        binding.ivClear.setOnClickListener(this)
        // The clear icon is visible only while the search field has focus. It stays INVISIBLE
        // rather than GONE, so the layout does not shift.
        binding.tvSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.ivClear.visibility = View.VISIBLE else binding.ivClear.visibility = View.INVISIBLE
        }
        // Only the search or done action commits the typed text into searchKeyword. Editing
        // without submitting leaves the query unchanged. The listener returns true for every
        // action, so all editor actions are consumed.
        binding.tvSearch.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(binding.tvSearch)
                searchKeyword = binding.tvSearch.text?.toString() ?: ""
                binding.refreshLayout.autoRefresh()
            }
            return@setOnEditorActionListener true
        }
        // The page-state retry action reruns the list request through the refresh layout.
        pageState = ZTWPageState.createPageState(binding.rvList) {
            binding.refreshLayout.autoRefresh()
        }
        binding.rvList.addOnScrollListener(mOnScrollListener)
        pageState.showSuccess()
        // Writes the initial today range into the header and fires the first autoRefresh.
        refreshFilterDate()
        // Loading the company list is what sets selectCompany, through the companyList observer.
        getLaborCompany()
    }

    /**
     * Unregisters the scroll listener before super.onDestroy so the RecyclerView no longer holds
     * the listener object.
     */
    override fun onDestroy() {
        binding.rvList.removeOnScrollListener(mOnScrollListener)
        super.onDestroy()
    }

    /**
     * Scroll distance built up in the direction that would toggle the search bar. It goes back to
     * 0 on each toggle.
     */
    private var isSearchDistance = 0
    /**
     * Whether clSearch is currently shown. It starts false, while the bar's initial visibility
     * comes from the layout.
     */
    private var isShowSearch = false

    // Shows or hides the search bar once the scroll in one direction passes the touch slop
    private val mOnScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // Example with a touch slop of 8: the bar is hidden and two upward scrolls of -5 give
            // a distance of -10. The next callback sees -10 < -8, shows the bar and resets to 0.
            // The check runs before the current dy is added, so the toggle lands one callback
            // after the threshold is crossed.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Callbacks that arrive while the finger is dragging are ignored entirely. Only
                // settling or programmatic scrolls count toward the distance.
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    return
                }
                if (isSearchDistance < -ViewConfiguration.getTouchSlop() && !isShowSearch) {
                    //上滑
                    binding.clSearch.visibility = View.VISIBLE
                    isSearchDistance = 0
                    isShowSearch = true
                } else if (isSearchDistance > ViewConfiguration.getTouchSlop() && isShowSearch) {
                    //下滑
                    binding.clSearch.visibility = View.GONE
                    isSearchDistance = 0
                    isShowSearch = false
                }
                // Only movement toward a toggle is added: downward while shown, upward while
                // hidden. Movement the other way is dropped, not subtracted, so a reversal does
                // not cancel distance already built up.
                if ((dy > 0 && isShowSearch) || (dy < 0 && !isShowSearch)) {
                    isSearchDistance += dy
                }
            }
        }

    override fun initObserve() {
        // This is the only place the refresh layout is finished. Any request path that stops early
        // must still post false here, or the spinner keeps running.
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
        // requestLiveData drives the blocking progress dialog, which is separate from the
        // pull-to-refresh spinner.
        viewModel.requestLiveData.observe(this) {
            if (it) showMyDialog() else dismissMyDialog()
        }
        viewModel.tipLiveData.observe(this) {
            if (!it.isNullOrEmpty()) ToastUtils.showToast(it)
        }
        // Each new company list replaces the selection with its first entry, or null if the list
        // is empty. refreshCompanyUpdate then clears the warehouse filter and refreshes.
        viewModel.companyList.observe(this) {
            viewModel.selectCompany = if (it.isNotEmpty()) it.first() else (
                null
            )
            refreshCompanyUpdate()
        }
        // Every warehouse list delivery opens the warehouse picker, except the one posted by
        // refreshCompanyUpdate when it empties the list. That one is swallowed by the
        // ignoreNextAction flag, which is set before the asynchronous postValue and cleared when
        // the value is delivered.
        viewModel.warehouseList.observe(this) {
            if (ignoreNextAction) {
                ignoreNextAction = false
            } else {
                gotoChooseFilterWarehouse()
            }
        }
        // Each delivery of the sub-company list opens its picker, so fetching on first tap also
        // shows the choice.
        viewModel.subCompanyList.observe(this) {
            gotoChooseFilterCompany()
        }
        viewModel.recordList.observe(this) {
            refreshList()
        }
        // The clock-count text is hidden unconditionally before the totals observer starts.
        binding.tvClockCount.visibility = View.GONE
        viewModel.recordTotal.observe(this) {
            // A null total or an empty field shows a dash instead of a number of hours.
            binding.tvClockTime.text = if (it?.totalWorkHoursTime.isNullOrEmpty()) "总打卡时长：-"
            else "总打卡时长：${it?.totalWorkHoursTime ?: "0"}小时"
            binding.tvAttendanceTime.text = if (it?.totalAttHour.isNullOrEmpty()) "总考勤时长：-"
            else "总考勤时长：${it?.totalAttHour ?: "0"}小时"
        }
    }

    /**
     * A pull or autoRefresh always restarts from page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        requestList()
    }

    /**
     * The page is advanced before the request, so requestList always asks for the next page
     * number.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        requestList()
    }

    private fun refreshList() {
        // The adapter is created once, on the first delivery, with the list object held by
        // recordList at that moment. Later calls only notify the adapter, so it shows whatever
        // that list object now contains.
        if (binding.rvList.adapter == null) {
            binding.rvList.layoutManager = LinearLayoutManager(this)
            binding.rvList.adapter =
                ClockRecordAdapter(viewModel.recordList.value!!) { it, data ->
                    when (it) {
                        // Adapter action 1 opens the redo page for the clock-in side, 2 for the
                        // clock-out side, and any other code opens the detail sheet.
                        1 -> {
                            gotoRedoClock(data, true)
                        }

                        2 -> {
                            gotoRedoClock(data, false)
                        }

                        else -> {
                            showDetail(data)
                        }
                    }
                }
        }
        binding.rvList.adapter?.notifyDataSetChanged()
        val size = viewModel.recordList.value!!.size
        // An empty result switches the page state to its empty view, and any rows switch it back.
        if (size == 0) pageState.showEmpty() else pageState.showSuccess()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.titleText, R.id.sub_titleText -> {
                gotoChooseLaborCompany()
            }

            R.id.cl_date -> {
                gotoChooseFilterDate()
            }

            // Clears only the text field. searchKeyword and the list stay unchanged until a search
            // action is submitted again.
            R.id.iv_clear -> {
                binding.tvSearch.setText("")
                hideKeyboard(binding.tvSearch)
            }

            // The warehouse list is fetched on first tap, and the warehouseList observer opens the
            // picker when it arrives. Later taps reuse the cached list.
            R.id.rtv_warehouse -> {
                if (viewModel.warehouseList.value.isNullOrEmpty()) {
                    getWarehouseFromLaborCompany()
                } else {
                    gotoChooseFilterWarehouse()
                }
            }

            // Both abnormal buttons share one toggle state (1 here, 2 for rtv_abnormal), so only
            // one can be active.
            R.id.rtv_lose -> {
                gotoChooseFilterAbnormalType(1)
            }

            R.id.rtv_abnormal -> {
                gotoChooseFilterAbnormalType(2)
            }

            // Same fetch-on-first-tap pattern as warehouses, driven by the subCompanyList
            // observer.
            R.id.rtv_company -> {
                if (viewModel.subCompanyList.value!!.isNullOrEmpty()) {
                    getSubCompanyList()
                } else {
                    gotoChooseFilterCompany()
                }
            }
        }
    }

    /**
     * The detail sheet and its binding are created once and reused. showDetail rewrites every
     * field on each call so no value from the previous record remains.
     */
    private var detailDialog: BottomSheetDialog? = null
    private val detailBinding by lazy {
        CasualDialogLaborClockRecordDetailBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    private fun showDetail(record: ClockRecordResult) {
        if (detailDialog == null) {
            detailDialog = BottomSheetDialog(this, R.style.DialogTheme)
            detailDialog?.dismissWithAnimation = true
            detailDialog?.setContentView(detailBinding.root)
            detailBinding.ivDetailClose.setOnClickListener {
                detailDialog?.dismiss()
            }
        }

        detailBinding.tvDetailName.text =
            if (record.tmpWorkerName.isNullOrEmpty()) "-" else record.tmpWorkerName
        // Missing sex is masked, and age is appended only when present. For example, sexName "M"
        // and age "25" give "M 25岁"; sexName "M" with a null age gives just "M".
        detailBinding.tvDetailSex.text = if (record.sexName.isNullOrEmpty()) {
            "**"
        } else {
            record.sexName
        } + if ((record.age ?: "").isEmpty()) {
            ""
        } else {
            " ${(record.age ?: "")}岁"
        }
        detailBinding.tvDetailNo.text =
            if (record.workCard.isNullOrEmpty()) "工牌编码 ****" else "工牌编码 ${record.workCard}"
        detailBinding.tvDetailCardNo.text =
            if (record.idNumberexport.isNullOrEmpty()) "******" else "身份证号：${record.idNumberexport}"
        detailBinding.tvDetailType.text =
            if (record.typeExport.isNullOrEmpty()) "班次" else record.typeExport
        // A missing clock-in time shows the loss panel instead. Tapping it opens the redo page for
        // clock-in, and the listener is re-set on every call so it captures the current record.
        if (record.onWorkDate.isNullOrEmpty()) {
            detailBinding.clDetailFromClock.visibility = View.GONE
            detailBinding.clDetailFromLoss.visibility = View.VISIBLE
            detailBinding.clDetailFromLoss.setOnClickListener {
                gotoRedoClock(record, true)
            }
        } else {
            detailBinding.clDetailFromClock.visibility = View.VISIBLE
            detailBinding.clDetailFromLoss.visibility = View.GONE
            detailBinding.tvDetailDateFromDate.text =
                DateUtil.specialTimeToDate(record.onWorkDate, "yyyy.MM.dd")
            detailBinding.tvDetailDateFromTime.text = DateUtil.specialTimeToDate(
                record.onWorkDate,
                "HH:mm"
            )
        }

        // Mirrors the clock-in block for clock-out. The abnormal badge appears only here, when
        // abnormalWork parses to at least 1.0: "1.5" shows it, while "0.5" or an unparseable value
        // (treated as 0.0) hides it.
        if (record.underWorkDate.isNullOrEmpty()) {
            detailBinding.clDetailToClock.visibility = View.GONE
            detailBinding.clDetailToLoss.visibility = View.VISIBLE
            detailBinding.clDetailToLoss.setOnClickListener {
                gotoRedoClock(record, false)
            }
        } else {
            detailBinding.clDetailToClock.visibility = View.VISIBLE
            detailBinding.clDetailToLoss.visibility = View.GONE
            detailBinding.tvDetailDateToDate.text =
                DateUtil.specialTimeToDate(record.underWorkDate, "yyyy.MM.dd")
            detailBinding.tvDetailDateToTime.text =
                DateUtil.specialTimeToDate(record.underWorkDate, "HH:mm")
            detailBinding.tvDetailToAbnormal.visibility =
                if ((record.abnormalWork?.toDoubleOrNull()
                        ?: 0.0) >= 1.0
                ) View.VISIBLE else View.GONE
        }

        detailBinding.tvDetailAttendanceTimeLong.text =
            if (record.attHour.isNullOrEmpty()) "考勤：0h" else "考勤：${record.attHour}h"

        // Records with correctCardIs == 1 show the redo badge and redo hours in place of clocked
        // hours. Any other value, including null, shows workHoursTime.
        if (record.correctCardIs == 1) {
            detailBinding.rtvDetailBk.visibility = View.VISIBLE
            detailBinding.tvDetailClockTimeLong.text =
                if (record.correctHour.isNullOrEmpty()) "补卡：-" else "补卡：${record.correctHour}h"
        } else {
            detailBinding.rtvDetailBk.visibility = View.GONE
            detailBinding.tvDetailClockTimeLong.text =
                if (record.workHoursTime.isNullOrEmpty()) "打卡：-" else "打卡：${record.workHoursTime}h"
        }
        // The award badge shows only for a positive parsed awardHour, and unparseable text counts
        // as 0.0.
        detailBinding.rtvDetailJk.visibility =
            if ((record.awardHour?.toDoubleOrNull() ?: 0.0) > 0.0) View.VISIBLE else View.GONE

        detailBinding.tvDetailRedoTimeLongValue.text =
            if (record.correctHour.isNullOrEmpty()) "-" else (record.correctHour)
        detailBinding.tvDetailAbnormalTimeLongValue.text =
            if (record.abnormalWork.isNullOrEmpty()) "-" else (record.abnormalWork)
        detailBinding.tvDetailAddTimeLongValue.text =
            if (record.awardHour.isNullOrEmpty()) "-" else (record.awardHour)
        detailBinding.tvDetailDeleteTimeLongValue.text =
            if (record.punishHour.isNullOrEmpty()) "-" else record.punishHour

        detailBinding.tvDetailWsValue.text =
            if (record.ycName.isNullOrEmpty()) "-" else (record.ycName)
        detailBinding.tvDetailCompanyValue.text =
            if (record.description.isNullOrEmpty()) "-" else (record.description)
        detailBinding.tvDetailLaborCompanyValue.text =
            if (record.companyName.isNullOrEmpty()) "-" else record.companyName
        detailBinding.tvDetailProgramValue.text =
            if (record.attendanceName.isNullOrEmpty()) "-" else (record.attendanceName)
        detailBinding.tvDetailClassValue.text =
            if (record.typeExport.isNullOrEmpty()) "-" else (record.typeExport)
        detailBinding.tvDetailTeamValue.text =
            if (record.teamName.isNullOrEmpty()) "-" else record.teamName
        // Name and phone are joined with no separator. A missing name with phone "123" gives
        // "-123".
        val leader = (if (record.teamHead.isNullOrEmpty()) "-" else record.teamHead) +
                (if (record.teamHeadTel.isNullOrEmpty()) "" else record.teamHeadTel)
        detailBinding.tvDetailTeamLeaderValue.text = leader

        detailDialog?.show()
    }

    /**
     * When true, the next warehouseList delivery is swallowed instead of opening the picker; see
     * refreshCompanyUpdate.
     */
    private var ignoreNextAction = false

    /**
     * Refuses records without attDate. Otherwise it packs the record's date, warehouse, company
     * and id number into a JSON map, with nulls sent as "", and routes to the reward/penalty page
     * at pageIndex 0.
     */
    private fun gotoRedoClock(record: ClockRecordResult, isOnClock: Boolean) {
        if (record.attDate.isNullOrEmpty()) {
            ToastUtils.showToast("考勤日期不存在")
            return
        }
        val params = Gson().toJson(
            mutableMapOf(
                "date" to (record.attDate ?: ""),
                "warehouseId" to (record.ycId ?: ""),
                "warehouseName" to (record.ycName ?: ""),
                "companyId" to (record.companyId ?: ""),
                "companyName" to (record.companyName ?: ""),
                "userCard" to (record.idNumber ?: ""),
            )
        )
        startUri(
            DefaultUriRequest(this, "/apply_clock_reward_penalize")
                .putExtra("pageIndex", 0)
                .putExtra("casual_apply_clock_reward_params", params)
        )
    }

    /**
     * Last submitted search text. It is read only by requestList.
     */
    private var searchKeyword = ""
    /**
     * Page sent with the next request: reset to 1 on refresh and incremented on load more.
     */
    private var page = 1
    private fun requestList() {
        val subCode = viewModel.selectCompany?.id ?: ""
        // With no company there is nothing to query. Posting loading=false lets the observer
        // finish the spinner the refresh layout already started.
        if (subCode.isEmpty()) {
            viewModel.loadingLiveData.postValue(false)
            return
        }
        // Date type 1 sends full timestamps. Date type 0 formats whole days and pads them, so a
        // single day D becomes "D 00:00:00" to "D 23:59:59", whatever times the calendars hold.
        val dateFormat = if (dateType == 1) "yyyy-MM-dd HH:mm:ss" else "yyyy-MM-dd"
        var startDate = DateUtil.timeStamp2String(selectStartRangeDate.timeInMillis, dateFormat)
        var endDate = DateUtil.timeStamp2String(selectEndRangeDate.timeInMillis, dateFormat)
        if (dateType == 0) {
            startDate = "$startDate 00:00:00"
            endDate = "$endDate 23:59:59"
        }
        // The "-1" entries stand for all sub companies or all warehouses and are sent as "". The
        // abnormal filter maps to two flags: abnormalType 2 gives (1, 0), abnormalType 1 gives (0,
        // 2), and 0 gives (0, 0).
        viewModel.queryLaborClockRecordList(
            subCode,
            startDate,
            endDate,
            (viewModel.selectSubCompany?.id ?: "").run { if (this == "-1") "" else this },
            (viewModel.selectWarehouse?.id ?: "").run { if (this == "-1") "" else this },
            searchKeyword,
            if (abnormalType == 2) 1 else 0,
            if (abnormalType == 1) 2 else 0,
            page
        )
    }

    private fun getLaborCompany() {
        viewModel.queryLaborCompanyList()
    }

    /**
     * Warehouses are listed per company, so a company must be selected first. Otherwise a toast is
     * shown and no request is made.
     */
    private fun getWarehouseFromLaborCompany() {
        val laborCode = viewModel.selectCompany?.id ?: ""
        if (laborCode.isEmpty()) {
            ToastUtils.showToast("请选择劳务公司")
            return
        }
        viewModel.queryLaborWarehouseList(laborCode)
    }

    private fun getSubCompanyList() {
        viewModel.queryLaborSubCompanyList()
    }

    /**
     * Every picker-based filter ends here. autoRefresh leads to onRefresh, so the new filter
     * always restarts from page 1.
     */
    private fun filterChanged() {
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Preselects the row whose id matches the current company, and falls back to row 0 if none
     * matches. The callback checks the index against the list size at selection time.
     */
    private fun gotoChooseLaborCompany() {
        if (viewModel.companyList.value.isNullOrEmpty()) {
            ToastUtils.showToast("暂无劳务公司")
            return
        }
        var default = 0
        val list = ArrayList<String>()
        viewModel.companyList.value!!.forEachIndexed { index, result ->
            if (result.id == viewModel.selectCompany?.id) {
                default = index
            }
            list.add(result.companyName ?: "-")
        }
        val pickerView = OptionsPickerBuilder(
            this
        ) { options1, options2, options3, v ->
            if (options1 < viewModel.companyList.value!!.size) {
                viewModel.selectCompany = viewModel.companyList.value!![options1]
                refreshCompanyUpdate()
            }
        }
            .setTitleText("请选择劳务公司")
            .setSelectOptions(default)
            .build<String>()
        pickerView.setPicker(list)
        pickerView.show(true)
    }

    /**
     * Applies a company choice: it sets the header text, then drops the warehouse list and
     * selection because they belong to the previous company, then refreshes.
     */
    private fun refreshCompanyUpdate() {
        if (viewModel.selectCompany == null) {
            binding.subTitleText.text = "请选择劳务公司"
            binding.subTitleText.setTextColor(ContextCompat.getColor(this, R.color.color_6C737C))
        } else {
            binding.subTitleText.text = viewModel.selectCompany?.companyName ?: "-"
            binding.subTitleText.setTextColor(ContextCompat.getColor(this, R.color.color_35373B))
        }
        // ignoreNextAction is set before posting the emptied list, so that delivery does not open
        // an empty warehouse picker.
        if (viewModel.warehouseList.value!!.isNotEmpty()) {
            ignoreNextAction = true
            viewModel.warehouseList.value!!.clear()
            viewModel.warehouseList.postValue(viewModel.warehouseList.value)
            viewModel.selectWarehouse = null
            binding.rtvWarehouse.text = ""
        }
        filterChanged()
    }

    /**
     * Same preselect-by-id and bounds-checked picker pattern as the company picker, over the
     * cached warehouse list.
     */
    private fun gotoChooseFilterWarehouse() {
        if (viewModel.warehouseList.value.isNullOrEmpty()) {
            ToastUtils.showToast("暂无仓库")
            return
        }
        var default = 0
        val list = ArrayList<String>()
        viewModel.warehouseList.value!!.forEachIndexed { index, result ->
            if (result.id == viewModel.selectWarehouse?.id) {
                default = index
            }
            list.add(result.ycName ?: "-")
        }
        val pickerView = OptionsPickerBuilder(
            this
        ) { options1, options2, options3, v ->
            if (options1 < viewModel.warehouseList.value!!.size) {
                viewModel.selectWarehouse = viewModel.warehouseList.value!![options1]
                refreshWarehouseUpdate()
            }
        }
            .setTitleText("请选择仓库")
            .setSelectOptions(default)
            .build<String>()
        pickerView.setPicker(list)
        pickerView.show(true)
    }

    /**
     * A null selection clears the label, and the "-1" entry shows the all-warehouses label. Every
     * path refreshes the list.
     */
    private fun refreshWarehouseUpdate() {
        if (viewModel.selectWarehouse == null) {
            binding.rtvWarehouse.text = ""
        } else {
            if (viewModel.selectWarehouse?.id == "-1") {
                binding.rtvWarehouse.text = "全部仓库"
            } else {
                binding.rtvWarehouse.text = viewModel.selectWarehouse?.ycName ?: "-"
            }
        }
        filterChanged()
    }

    /**
     * Rows for "-1" or an empty departname show only the abbreviation. Other rows read
     * "abbr(name)", for example "ABC(Alpha Branch)", with "-" for missing parts.
     */
    private fun gotoChooseFilterCompany() {
        if (viewModel.subCompanyList.value.isNullOrEmpty()) {
            ToastUtils.showToast("暂无所属公司")
            return
        }
        var default = 0
        val list = ArrayList<String>()
        viewModel.subCompanyList.value!!.forEachIndexed { index, result ->
            if (result.id == viewModel.selectSubCompany?.id) {
                default = index
            }
            if (result.id == "-1" || result.departname?.isEmpty() == true) {
                list.add(
                    result.departnameAbbr ?: "-"
                )
            } else {
                list.add(
                    "${result.departnameAbbr ?: "-"}(${result.departname ?: "-"})"
                )
            }
        }
        val pickerView = OptionsPickerBuilder(
            this
        ) { options1, options2, options3, v ->
            if (options1 < viewModel.subCompanyList.value!!.size) {
                viewModel.selectSubCompany = viewModel.subCompanyList.value!![options1]
                refreshSubCompanyUpdate()
            }
        }
            .setTitleText("请选择所属公司")
            .setSelectOptions(default)
            .build<String>()
        pickerView.setPicker(list)
        pickerView.show(true)
    }

    /**
     * The "-1" entry keeps the generic sub-company label instead of an abbreviation. Every path
     * refreshes.
     */
    private fun refreshSubCompanyUpdate() {
        if (viewModel.selectSubCompany == null) {
            binding.rtvCompany.text = ""
        } else {
            if (viewModel.selectSubCompany?.id == "-1") {
                binding.rtvCompany.text = "所属公司"
            } else {
                binding.rtvCompany.text = viewModel.selectSubCompany?.departnameAbbr ?: "-"
            }
        }
        filterChanged()
    }

    /**
     * 0 means no abnormal filter, 1 the rtv_lose filter and 2 the rtv_abnormal filter.
     */
    private var abnormalType = 0
    private fun gotoChooseFilterAbnormalType(type: Int) {
        // Tapping the active button again turns it off. From state 1, tapping type 2 gives 2, and
        // tapping type 2 again gives 0.
        abnormalType = when (type) {
            1 -> {
                if (abnormalType == 1) 0 else 1
            }

            2 -> {
                if (abnormalType == 2) 0 else 2
            }

            else -> {
                0
            }
        }
        // Restyles both buttons on every change, so the highlighted one always matches
        // abnormalType.
        when (abnormalType) {
            1 -> {
                binding.rtvLose.setTextColor(ContextCompat.getColor(this, R.color.color_4070FF))
                binding.rtvLose.delegate.backgroundColor = ContextCompat.getColor(this, R.color.color_4070FF_ALPHA_1A)
                binding.rtvLose.delegate.strokeColor = ContextCompat.getColor(this, R.color.color_4070FF)
                binding.rtvAbnormal.setTextColor(ContextCompat.getColor(this, R.color.color_35373B))
                binding.rtvAbnormal.delegate.backgroundColor = ContextCompat.getColor(this, R.color.white)
                binding.rtvAbnormal.delegate.strokeColor = ContextCompat.getColor(this, R.color.white)
            }

            2 -> {
                binding.rtvLose.setTextColor(ContextCompat.getColor(this, R.color.color_35373B))
                binding.rtvLose.delegate.backgroundColor = ContextCompat.getColor(this, R.color.white)
                binding.rtvLose.delegate.strokeColor = ContextCompat.getColor(this, R.color.white)
                binding.rtvAbnormal.setTextColor(ContextCompat.getColor(this, R.color.color_4070FF))
                binding.rtvAbnormal.delegate.backgroundColor = ContextCompat.getColor(this, R.color.color_4070FF_ALPHA_1A)
                binding.rtvAbnormal.delegate.strokeColor = ContextCompat.getColor(this, R.color.color_4070FF)
            }

            else -> {
                binding.rtvLose.setTextColor(ContextCompat.getColor(this, R.color.color_35373B))
                binding.rtvLose.delegate.backgroundColor = ContextCompat.getColor(this, R.color.white)
                binding.rtvLose.delegate.strokeColor = ContextCompat.getColor(this, R.color.white)
                binding.rtvAbnormal.setTextColor(ContextCompat.getColor(this, R.color.color_35373B))
                binding.rtvAbnormal.delegate.backgroundColor = ContextCompat.getColor(this, R.color.white)
                binding.rtvAbnormal.delegate.strokeColor = ContextCompat.getColor(this, R.color.white)
            }
        }
        binding.refreshLayout.autoRefresh()
    }

    /**
     * 0 filters by whole days, 1 by clock time. The toggle buttons in the date dialog set it
     * immediately, and requestList and refreshFilterDate read it.
     */
    private var dateType = 0
    /**
     * Created on first use and reused, so the dialog keeps its earlier in-dialog choices between
     * openings.
     */
    private var dateDialog: BottomSheetDialog? = null
    private val dateBinding by lazy { CasualDialogLaborClockRecordDatePickerBinding.inflate(layoutInflater) }

    @SuppressLint("SetTextI18n")
    private fun gotoChooseFilterDate() {
        if (dateDialog == null) {
            dateDialog = BottomSheetDialog(this, R.style.DialogTheme)
            dateDialog?.dismissWithAnimation = true
            dateDialog?.setContentView(dateBinding.root)
            dateDialog?.behavior?.isDraggable = false
            dateBinding.ivDialogClose.setOnClickListener { dateDialog?.dismiss() }
            dateBinding.cvCalendar.setOnCalendarRangeSelectListener(object :
                CalendarView.OnCalendarRangeSelectListener {
                override fun onCalendarSelectOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
                    ToastUtils.showToast("超出日期选择范围")
                }

                override fun onSelectOutOfRange(calendar: com.haibin.calendarview.Calendar?, isOutOfRange: Boolean) {
                    ToastUtils.showToast("超出日期选择范围")
                }

                // Copies only the year, month and day of the tapped day into the working start or
                // end calendar. Their hour, minute and second stay as they were, either the
                // defaults or a time picked earlier.
                override fun onCalendarRangeSelect(calendar: com.haibin.calendarview.Calendar?, isEnd: Boolean) {
                    calendar ?: return
                    val date = Calendar.getInstance(Locale.CHINA).apply {
                        timeInMillis = calendar.timeInMillis
                    }
                    if (isEnd) {
                        endRangeDate.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE))
                    } else {
                        startRangeDate.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE))
                    }
                }
            })
            // The month header starts at the calendar's current year-month and follows each month
            // change.
            dateBinding.tvDateValue.text =
                dateBinding.cvCalendar.curYear.toString() + "-" + dateBinding.cvCalendar.curMonth
            dateBinding.cvCalendar.setOnMonthChangeListener { year, month ->
                dateBinding.tvDateValue.text = "$year-$month"
            }
            // Whole-day mode hides the time rows and the summary. The times already stored in the
            // calendars are kept.
            dateBinding.rtvDateType0.setOnClickListener {
                dateType = 0
                dateBinding.llStartTime.visibility = View.GONE
                dateBinding.llEndTime.visibility = View.GONE
                dateBinding.llDateResult.visibility = View.GONE
                dateBinding.rtvDateType0.setTextColor(ContextCompat.getColor(this, R.color.color_4070FF))
                dateBinding.rtvDateType0.delegate.backgroundColor =
                    ContextCompat.getColor(this, R.color.color_4070FF_ALPHA_1A)
                dateBinding.rtvDateType0.delegate.strokeColor = ContextCompat.getColor(this, R.color.color_4070FF)
                dateBinding.rtvDateType1.setTextColor(ContextCompat.getColor(this, R.color.color_9A9DA3))
                dateBinding.rtvDateType1.delegate.backgroundColor = ContextCompat.getColor(this, R.color.white)
                dateBinding.rtvDateType1.delegate.strokeColor = ContextCompat.getColor(this, R.color.color_E3E3E3)
            }
            // Clock-time mode shows the time rows and fills every time label from the working
            // calendars.
            dateBinding.rtvDateType1.setOnClickListener {
                dateType = 1
                dateBinding.llStartTime.visibility = View.VISIBLE
                dateBinding.llEndTime.visibility = View.VISIBLE
                dateBinding.llDateResult.visibility = View.VISIBLE
                dateBinding.rtvDateType0.setTextColor(ContextCompat.getColor(this, R.color.color_9A9DA3))
                dateBinding.rtvDateType0.delegate.backgroundColor = ContextCompat.getColor(this, R.color.white)
                dateBinding.rtvDateType0.delegate.strokeColor = ContextCompat.getColor(this, R.color.color_E3E3E3)
                dateBinding.rtvDateType1.setTextColor(ContextCompat.getColor(this, R.color.color_4070FF))
                dateBinding.rtvDateType1.delegate.backgroundColor =
                    ContextCompat.getColor(this, R.color.color_4070FF_ALPHA_1A)
                dateBinding.rtvDateType1.delegate.strokeColor = ContextCompat.getColor(this, R.color.color_4070FF)
                calculateTimeRangeResult(0)
            }
            dateBinding.tvDatePrevious.setOnClickListener {
                dateBinding.cvCalendar.scrollToPre()
            }
            dateBinding.tvDateNext.setOnClickListener {
                dateBinding.cvCalendar.scrollToNext()
            }
            dateBinding.llStartTime.setOnClickListener {
                showTimeOptions("选择开始时间", true)
            }
            dateBinding.llEndTime.setOnClickListener {
                showTimeOptions("选择结束时间", false)
            }
            // Resets the working range to today 00:00:00 to 23:59:59, using todayDate as captured
            // when the activity was created. It then moves the calendar selection and relabels
            // both times.
            dateBinding.tvReset.setOnClickListener {
                startRangeDate = Calendar.getInstance(Locale.CHINA).apply {
                    set(
                        todayDate.get(Calendar.YEAR),
                        todayDate.get(Calendar.MONTH),
                        todayDate.get(Calendar.DATE),
                        0,
                        0,
                        0
                    )
                }
                endRangeDate = Calendar.getInstance(Locale.CHINA).apply {
                    set(
                        todayDate.get(Calendar.YEAR),
                        todayDate.get(Calendar.MONTH),
                        todayDate.get(Calendar.DATE),
                        23,
                        59,
                        59
                    )
                }
                dateBinding.cvCalendar.setSelectCalendarRange(
                    startRangeDate.get(Calendar.YEAR),
                    startRangeDate.get(Calendar.MONTH),
                    startRangeDate.get(Calendar.DATE),
                    endRangeDate.get(Calendar.YEAR),
                    endRangeDate.get(Calendar.MONTH),
                    endRangeDate.get(Calendar.DATE)
                )
                calculateTimeRangeResult(0)
            }
            // Commits clones, so later edits in the dialog do not alter the active range until
            // confirmed again. Closing the dialog without confirming leaves the committed range as
            // it was.
            dateBinding.tvTrue.setOnClickListener {
                selectStartRangeDate = startRangeDate.clone() as Calendar
                selectEndRangeDate = endRangeDate.clone() as Calendar
                refreshFilterDate()
                dateDialog?.dismiss()
            }
        }
        dateDialog?.show()
    }

    /**
     * Captured once when the activity is created. The default ranges and reset are based on this
     * day.
     */
    private var todayDate: Calendar = Calendar.getInstance(Locale.CHINA)
    /**
     * Working start and end edited inside the date dialog. Calendar.set leaves the millisecond
     * field at its value when the instance was created.
     */
    private var startRangeDate: Calendar =
        Calendar.getInstance(Locale.CHINA).apply {
            set(
                todayDate.get(Calendar.YEAR),
                todayDate.get(Calendar.MONTH),
                todayDate.get(Calendar.DATE),
                0, 0, 0
            )
        }
    private var endRangeDate: Calendar =
        Calendar.getInstance(Locale.CHINA).apply {
            set(
                todayDate.get(Calendar.YEAR),
                todayDate.get(Calendar.MONTH),
                todayDate.get(Calendar.DATE),
                23, 59, 59
            )
        }
    /**
     * Committed range used by requestList and the header. It changes only when the dialog is
     * confirmed.
     */
    private var selectStartRangeDate: Calendar =
        Calendar.getInstance(Locale.CHINA).apply {
            set(
                todayDate.get(Calendar.YEAR),
                todayDate.get(Calendar.MONTH),
                todayDate.get(Calendar.DATE),
                0, 0, 0
            )
        }
    private var selectEndRangeDate: Calendar =
        Calendar.getInstance(Locale.CHINA).apply {
            set(
                todayDate.get(Calendar.YEAR),
                todayDate.get(Calendar.MONTH),
                todayDate.get(Calendar.DATE),
                23, 59, 59
            )
        }

    /**
     * The type array enables only the hour and minute columns. The chosen hour and minute go into
     * the working calendar, its date and seconds stay unchanged, and the matching labels are
     * refreshed.
     */
    private fun showTimeOptions(title: String, isStart: Boolean) {
        val pickerView = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            if (isStart) {
                startRangeDate.set(Calendar.HOUR_OF_DAY, date.hours)
                startRangeDate.set(Calendar.MINUTE, date.minutes)
                calculateTimeRangeResult(1)
            } else {
                endRangeDate.set(Calendar.HOUR_OF_DAY, date.hours)
                endRangeDate.set(Calendar.MINUTE, date.minutes)
                calculateTimeRangeResult(2)
            }
        })
            .isDialog(true)
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setTitleText(title)
            .setCancelText("取消")
            .setSubmitText("确定")
            .setDate(if (isStart) startRangeDate else endRangeDate)
            .build()
        pickerView.show(false)
    }

    // timeType 1 updates the start time, 2 the end time, anything else both
    private fun calculateTimeRangeResult(timeType: Int) {
        when (timeType) {
            1 -> {
                dateBinding.tvStartTimeValue.text =
                    DateUtil.timeStamp2String(startRangeDate.timeInMillis, "HH : mm")
                dateBinding.tvClockFromValue.text =
                    DateUtil.timeStamp2String(startRangeDate.timeInMillis, "yyyy-MM-dd HH:mm")
            }

            2 -> {
                dateBinding.tvEndTimeValue.text =
                    DateUtil.timeStamp2String(endRangeDate.timeInMillis, "HH : mm")
                dateBinding.tvClockToValue.text =
                    DateUtil.timeStamp2String(endRangeDate.timeInMillis, "yyyy-MM-dd HH:mm")
            }

            else -> {
                // Used by the type-1 toggle and by reset, both of which may change both ends at
                // once.
                dateBinding.tvStartTimeValue.text =
                    DateUtil.timeStamp2String(startRangeDate.timeInMillis, "HH : mm")
                dateBinding.tvClockFromValue.text =
                    DateUtil.timeStamp2String(startRangeDate.timeInMillis, "yyyy-MM-dd HH:mm")
                dateBinding.tvEndTimeValue.text =
                    DateUtil.timeStamp2String(endRangeDate.timeInMillis, "HH : mm")
                dateBinding.tvClockToValue.text =
                    DateUtil.timeStamp2String(endRangeDate.timeInMillis, "yyyy-MM-dd HH:mm")
            }
        }
    }

    /**
     * The header label and format follow dateType and leave out seconds, although requestList
     * sends them. In type 1 the header shows "yyyy-MM-dd HH:mm ~ yyyy-MM-dd HH:mm". The method
     * ends by refreshing the list.
     */
    private fun refreshFilterDate() {
        binding.tvDateTitle.text = if (dateType == 1) "打卡时间：" else "考勤日期："
        val dateFormat = if (dateType == 1) "yyyy-MM-dd HH:mm" else "yyyy-MM-dd"
        val startDate = DateUtil.timeStamp2String(selectStartRangeDate.timeInMillis, dateFormat)
        val endDate = DateUtil.timeStamp2String(selectEndRangeDate.timeInMillis, dateFormat)
        binding.tvDateValue.text = "$startDate ~ $endDate"
        binding.refreshLayout.autoRefresh()
    }

}
