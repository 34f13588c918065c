/*
 * Shows a paged list of blitem records, filtered by a creation date range, chosen departments and
 * a status, with a total header row above the rows. Filter panels, pull-to-refresh, load-more,
 * retry and three bus events each set or advance mPageIndex and call getData, which asks
 * ViewModelBlitem for that page. The model's LiveData then update the list: page 1 replaces the
 * header and rows, later pages append, and an empty result or error on a later page rolls
 * mPageIndex back. Opening any of the three filter panels hides the other two, and their show
 * flags track which one is open. onResume and onPause also send visit counts and time on page to
 * MobclickAgent.
 */
package com.jalriria.jt.center.blitem.view

import android.content.Intent
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.center.R
import com.jalriria.jt.center.base.model.entity.UseDepartmentListResult
import com.jalriria.jt.center.base.model.entity.UseDepartmentSelectBean
import com.jalriria.jt.center.blitem.adapter.ViewTypeBlitem
import com.jalriria.jt.center.blitem.adapter.ViewTypeBlitemTotal
import com.jalriria.jt.center.blitem.model.ViewModelBlitem
import com.jalriria.jt.center.blitem.model.entity.BlitemListResult
import com.jalriria.jt.center.blitem.widget.CreateTimeSelectView
import com.jalriria.jt.center.blitem.widget.InventoryStatusSelectView
import com.jalriria.jt.center.blitem.widget.UseDepartmentView
import com.jalriria.jt.center.databinding.AssetActivityBlitemBinding
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

/**
 * Serves as the click listener for the search bar and the three filter headers, and as the retry
 * listener for the wrapper adapter's error views.
 */
class BlitemActivityKt: BaseActivity(), View.OnClickListener, StatusWrapperAdapter.OnRetryListener {

    private val binding by lazy {
        AssetActivityBlitemBinding.inflate(layoutInflater)
    }

    private val mModel: ViewModelBlitem by viewModels()

    private var adapter: BaseAdapter?= null

    private var wrapperAdapter: StatusWrapperAdapter? = null

    /**
     * Inside the anonymous listener objects below, `this` means the listener, so they reach the
     * activity through this field.
     */
    private val context = this

    /**
     * Each show flag is set when its panel opens and cleared in that panel's onDismiss; onClick
     * reads it to choose between opening and closing.
     */
    private var createTimeShow = false

    private var useDepartmentShow = false

    private var inventoryStatusShow = false

    /**
     * Indexed by the position that InventoryStatusSelectView reports, so positions must stay
     * within 0..3; the default inventoryStatus of 3 picks the last title.
     */
    var inventoryStatusTitle: Array<String> = arrayOf(
        "已盘点", "盘点中", "盘点单状态", "全部状态"
    )

    /**
     * The same list instance is handed to the page-1 ViewTypeBlitem, so refreshing clears and
     * refills it in place instead of building a new one.
     */
    private var mData: MutableList<BlitemListResult.RowsBean> = mutableListOf()

    private var useDepartmentData: MutableList<UseDepartmentListResult> = arrayListOf()

    /**
     * Item types handed to the adapter; it is cleared and rebuilt on every page response.
     */
    private var list: MutableList<ItemViewType> = arrayListOf()

    private var startTime: String = ""

    private var endTime: String = ""

    /**
     * Sent to the model unchanged and also used as the index into inventoryStatusTitle.
     */
    private var inventoryStatus: Int = 3

    private var selectDepartmentData: MutableList<UseDepartmentSelectBean> = arrayListOf()

    /**
     * One-based page number; every filter change or reload resets it to 1 before fetching.
     */
    private var mPageIndex = 1

    /**
     * Set in onResume and read in onPause to measure how long the page was shown.
     */
    private var pageStartTime: Long = 0

    override fun getRootView(): View {
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "盘点单"
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.clTitle.tvBackBar.setOnClickListener(this)
        // This listener replaces the one set on the line above, so tapping back calls finish
        // directly and never reaches onClick.
        binding.clTitle.tvBackBar.setOnClickListener {
            finish()
        }
        binding.clSearch.setOnClickListener(this)
        binding.tvCreateTime.setOnClickListener(this)
        binding.tvUseDepartment.setOnClickListener(this)
        binding.tvInventoryStatus.setOnClickListener(this)
        initTime()

        // The header starts with a total of 0 and the rows view is bound to the still-empty mData,
        // so the adapter has both view types before the first response.
        list.add(ViewTypeBlitemTotal(0))
        list.add(ViewTypeBlitem(context, mData))
        adapter = BaseAdapter(context, list)
        wrapperAdapter = StatusWrapperAdapter(adapter)
        wrapperAdapter?.showNormal()
        wrapperAdapter?.setOnRetryListener(this)
        binding.rvLayout.layoutManager = LinearLayoutManager(context)
        binding.rvLayout.adapter = wrapperAdapter
    }

    override fun initData() {
        // When the ViewModel already holds departments, the panel is filled from them without
        // another request.
        if (mModel.useDepartmentList.isEmpty()) {
            mModel.getUseDepartmentList()
        } else {
            useDepartmentData.clear()
            useDepartmentData.addAll(mModel.useDepartmentList)
            binding.llUseDepartment.setData(useDepartmentData)
        }

        getData()
    }

    override fun initObserve() {
        // Each of these events reloads from page 1 with the current filters.
        LiveEventBus.get<Any>("notify_blitem_item_data").observe(this) {
            mPageIndex = 1
            getData()
        }
        LiveEventBus.get<Any>("assets_inventory_success").observe(this) {
            mPageIndex = 1
            getData()
        }
        LiveEventBus.get<Any>("new_inventory_profit_success").observe(this) {
            mPageIndex = 1
            getData()
        }
        binding.refreshLayout.setOnRefreshListener {
            mPageIndex = 1
            getData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before fetching; the dataEmpty and netErrorLive observers undo
            // it if that page fails.
            mPageIndex += 1
            getData()
        }
        binding.llCreateTime.setOnItemClickListener(object: CreateTimeSelectView.OnItemClickListener {
            override fun onSure(startDate: String, endDate: String) {
                startTime = startDate
                endTime = endDate
                mPageIndex = 1
                getData()
            }

            // Reset goes back to the default range of two days ago until now.
            override fun onReset() {
                initTime()
                mPageIndex = 1
                getData()
            }

            override fun onDismiss() {
                createTimeShow = false
                binding.tvCreateTime.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
                binding.tvCreateTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_triangle_down), null)
            }

        })
        binding.llUseDepartment.setOnItemClickListener(object: UseDepartmentView.OnItemClickListener {
            // The new selection replaces the old one completely.
            override fun onSure(selectBeans: List<UseDepartmentSelectBean>) {
                selectDepartmentData.clear()
                selectDepartmentData.addAll(selectBeans)
                mPageIndex = 1
                getData()
            }

            override fun onDismiss(selectBeans: List<UseDepartmentSelectBean>) {
                // Closing an open panel in any way turns pull-to-refresh back on.
                if (useDepartmentShow) binding.refreshLayout.setEnableRefresh(true)
                useDepartmentShow = false
                binding.tvUseDepartment.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
                binding.tvUseDepartment.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_triangle_down), null)
            }
        })
        binding.llInventoryStatus.setOnItemClickListener(object: InventoryStatusSelectView.OnItemClickListener {
            override fun onClick(itemPosition: Int) {
                inventoryStatus = itemPosition
                binding.tvInventoryStatus.text = inventoryStatusTitle[inventoryStatus]
                mPageIndex = 1
                getData()
            }

            override fun onDismiss() {
                inventoryStatusShow = false
                binding.tvInventoryStatus.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
                binding.tvInventoryStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_triangle_down), null)
            }
        })

        // Example: with totalPage 3, load-more stays enabled after page 2 (2 < 3) and turns off
        // after page 3. Refresh is turned back on because the empty state turns it off.
        mModel.blitemLisLiveData.observe(this) {
            binding.refreshLayout.setEnableRefresh(true)
            binding.refreshLayout.setEnableLoadMore(mPageIndex < it.totalPage)
            list.clear()
            if (mPageIndex > 1) {
                // Later pages pass only a rows item holding the new rows, which setLoadMoreData
                // adds after the rows already shown.
                list.add(ViewTypeBlitem(this, it.rows))
                adapter!!.setLoadMoreData(list)

            } else {
                mData.clear()
                list.add(ViewTypeBlitemTotal(it.total))
                list.add(ViewTypeBlitem(this, mData))
                // Adding the rows after mData has gone into the list works because ViewTypeBlitem
                // holds the same list instance.
                mData.addAll(it.rows)
                adapter!!.setRefreshData(list)
            }
            wrapperAdapter!!.showNormal()
        }
        mModel.useDepartmentLiveData.observe(this) {
            useDepartmentData.clear()
            useDepartmentData.addAll(it)
            binding.llUseDepartment.setData(useDepartmentData)
        }
        // On page 1 this shows the empty view and turns off both gestures. On a later page it only
        // steps the index back and toasts the message, so loading page 4 with no rows leaves
        // mPageIndex at 3.
        mModel.dataEmpty.observe(this) {
            if (mPageIndex == 1) {
                adapter!!.setEmptyData()
                wrapperAdapter!!.showEmpty()
                binding.refreshLayout.setEnableRefresh(false)
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                mPageIndex -= 1
                ToastUtils.showToast(it)
            }
        }
        mModel.loadCompleted.observe(this) {
            dismissMyDialog()
            // The view is left alone once the activity is finishing or destroyed.
            if (!isFinishing && !isDestroyed) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
        // The value is an error code: 10097 shows the network-error view and any other code shows
        // the server-error view. The gestures stay on only if rows are already loaded.
        mModel.netErrorLive.observe(this) {
            dismissMyDialog()
            if (!isFinishing && !isDestroyed) {
                if (mPageIndex > 1) mPageIndex -= 1
                binding.refreshLayout.setEnableRefresh(mData.size != 0)
                binding.refreshLayout.setEnableLoadMore(mData.size != 0)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (it == 10097) {
                    wrapperAdapter!!.showNetworkError()
                } else {
                    wrapperAdapter!!.showServerError()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val userId = SPUtils.getString("user_id", "")
        // The key is stored per user. The default value is not today, so a user with no stored
        // time is counted on the first visit.
        val stringNotClear = SharedPrefUtils.getStringNotClear(userId + "blitem_page", "10000")
        // Guards the toLong call below against an empty stored value.
        if (!TextUtils.isEmpty(stringNotClear)) {
            // Count a unique visitor at most once per day
            if (!DateUtils.isToday(stringNotClear.toLong())) {
                val map: MutableMap<String, Any> = LinkedHashMap()
                map["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, "blitem_page", map)
                SharedPrefUtils.setStringNotClear(userId + "blitem_page", "" + System.currentTimeMillis())
            }
        }
        pageStartTime = System.currentTimeMillis()
        // The page-view event is sent on every resume, not only once per day.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "blitem_page", map)
    }

    override fun onPause() {
        super.onPause()
        // Milliseconds since the last onResume, narrowed to Int.
        val time = (System.currentTimeMillis() - pageStartTime).toInt()
        val map = LinkedHashMap<String, String>()
        map["time"] = "页面停留时长"
//停留时长统计事件
        MobclickAgent.onEventValue(this, "blitem_time_page", map, time);
    }

    /**
     * The loading dialog appears only for page 1; later pages use the refresh layout's footer. The
     * department parameter is the selected ids followed by each distinct non-empty parent id,
     * comma-joined with the trailing comma removed. For example, A and B both under parent P give
     * "A,B,P", and no selection gives an empty string.
     */
    private fun getData() {
        if (mPageIndex == 1) {
            showMyDialog()
        }
        val stringBuilder = StringBuilder()
        val parentList: MutableList<String> = arrayListOf()
        var isParent: Boolean
        for (selectBean in selectDepartmentData) {
            stringBuilder.append(selectBean.id).append(",")
            isParent = selectBean.parentdepartid.isNullOrEmpty()
            if (!isParent && !parentList.contains(selectBean.parentdepartid)) {
                parentList.add(selectBean.parentdepartid)
            }
        }
        for (id in parentList) {
            stringBuilder.append(id).append(",")
        }
        if (stringBuilder.isNotEmpty()) {
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
        }
        mModel.getBlitemList(mPageIndex, startTime, endTime, stringBuilder.toString(), inventoryStatus)
    }

    /**
     * Both ends are formatted by DateUtil.dateForString: the start is two days before now and the
     * end is now.
     */
    private fun initTime() {
        val beginTime = Calendar.getInstance()
        beginTime.add(Calendar.DAY_OF_YEAR, -2)
        startTime = DateUtil.dateForString(beginTime.time)
        endTime = DateUtil.dateForString(Date())
    }

    override fun onClick(v: View) {
        // Fast repeated taps are ignored by this guard.
        if (NoDoubleClickUtils.isDoubleClick()) return
        when(v.id) {
            R.id.cl_search -> {
                startActivity(Intent(this, BlitemSearchActivityKt::class.java))
            }
            R.id.tv_create_time -> {
                // Tapping an open header hides its panel. Its onDismiss then clears the flag and
                // restores the arrow and colour.
                if (createTimeShow) {
                    binding.llCreateTime.setInvisibleWithAnim(true)
                } else {
                    binding.llCreateTime.setVisibleWithAnim(true)
                    binding.llUseDepartment.setInvisibleWithAnim(false)
                    binding.llInventoryStatus.setInvisibleWithAnim(false)
                    createTimeShow = true
                    binding.tvCreateTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_triangle_up), null)
                    binding.tvCreateTime.setTextColor(ContextCompat.getColor(context, R.color.color_4070FF))
                }
            }
            R.id.tv_use_department -> {
                if (useDepartmentShow) {
                    binding.llUseDepartment.setInvisibleWithAnim(true)
                    binding.refreshLayout.setEnableRefresh(true)
                } else {
                    // Departments are fetched only if none are loaded yet. Pull-to-refresh is
                    // turned off while this panel is open and turned back on when it closes,
                    // either here or in onDismiss.
                    if (useDepartmentData.isEmpty()) mModel.getUseDepartmentList()
                    binding.refreshLayout.setEnableRefresh(false)
                    binding.llUseDepartment.setVisibleWithAnim(true)
                    binding.llInventoryStatus.setInvisibleWithAnim(false)
                    binding.llCreateTime.setInvisibleWithAnim(false)
                    useDepartmentShow = true
                    binding.tvUseDepartment.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_triangle_up), null)
                    binding.tvUseDepartment.setTextColor(ContextCompat.getColor(context, R.color.color_4070FF))
                }
            }
            R.id.tv_inventory_status -> {
                if (inventoryStatusShow) {
                    binding.llInventoryStatus.setInvisibleWithAnim(true)
                } else {
                    binding.llInventoryStatus.setVisibleWithAnim(true)
                    binding.llUseDepartment.setInvisibleWithAnim(false)
                    binding.llCreateTime.setInvisibleWithAnim(false)
                    inventoryStatusShow = true
                    binding.tvInventoryStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_triangle_up), null)
                    binding.tvInventoryStatus.setTextColor(ContextCompat.getColor(context, R.color.color_4070FF))
                }
            }
        }
    }

    override fun onRetry() {
        // Reloads from the first page.
        mPageIndex = 1
        getData()
    }
}
