/*
 * Shows a paged list of the items not yet counted for one inventory record, under a header holding
 * the total count and the uncounted count. The record comes from the host activity's intent, and
 * the two adapter items are built once in initView. After that, the view model's LiveData fills
 * the shared mData list, and refreshListAdapter pushes the changes to the screen. The host must
 * call setModel before initObserve runs, because every view model observer is attached through
 * mModel. setFirstPageData then starts the first load. Entering a count in the dialog sends a
 * request, and its success removes the row and posts the event that lowers the uncounted count.
 */
package com.jalriria.jt.center.baldetail.view

import android.annotation.SuppressLint
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.jt.center.R
import com.jalriria.jt.center.baldetail.adapter.ViewTypeBlitemDetailCount
import com.jalriria.jt.center.baldetail.adapter.ViewTypeBlitemDetailNew
import com.jalriria.jt.center.baldetail.model.ViewModelBlitemDetail
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult
import com.jalriria.jt.center.base.model.entity.UseDepartmentSelectBean
import com.jalriria.jt.center.blitem.model.entity.BlItemDetailRowBean
import com.jalriria.jt.center.blitem.model.entity.BlitemListResult
import com.jalriria.jt.center.databinding.AssetFragmentNoInventoryDetailBinding
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.adapter.StatusWrapperAdapter
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.ToastUtils
import java.math.RoundingMode

class NoInventoryDetailFragmentKt : BaseFragment(), StatusWrapperAdapter.OnRetryListener {

    /**
     * Inflated lazily from the fragment's own layoutInflater, so getRootView ignores the inflater
     * and container it is passed.
     */
    private val binding by lazy { AssetFragmentNoInventoryDetailBinding.inflate(layoutInflater) }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return binding.root
    }

    override fun initData() {
    }

    private var adapter: BaseAdapter? = null
    private var wrapperAdapter: StatusWrapperAdapter? = null
    /**
     * The record whose items are listed; its id goes with every list request and count request, or
     * an empty string when it is null.
     */
    var bean: BlitemListResult.RowsBean? = null
    /**
     * Shown in the header; lowered by one for each inventory success event and never left below
     * zero.
     */
    private var noCountedNum: Int = 0
    /**
     * Shown in the header; raised by one each time a new profit or loss item is added.
     */
    private var shouldTotalCount: Int = 0

    override fun initView() {
        // The safe cast gives null when the extra is missing or of another type, and both counts
        // then start at 0.
        bean = hostActivity.intent.getSerializableExtra("jump_data") as? BlitemListResult.RowsBean
        noCountedNum = bean?.notCountedNum ?: 0
        shouldTotalCount = bean?.checkManageDetailsNum ?: 0

        val list = mutableListOf<ItemViewType>()
        //盘点数量
        list.add(
            ViewTypeBlitemDetailCount(
                shouldTotalCount, noCountedNum, 2
            )
        )
        // These items are built only here, so later rows and status options reach the screen
        // through refreshListAdapter rather than through new items.
        list.add(
            ViewTypeBlitemDetailNew(
                false,
                0,
                mData,
                mAssetsStatusList,
                "",
                onCustomEdit,
            )
        )
        adapter = BaseAdapter(context, list)
        // The RecyclerView shows the wrapper, which switches between normal, empty and error
        // views; retrying from an error view calls onRetry.
        wrapperAdapter = StatusWrapperAdapter(adapter)
        wrapperAdapter?.showNormal()
        wrapperAdapter?.setOnRetryListener(this)
        binding.rvLayout.layoutManager = LinearLayoutManager(context)
        binding.rvLayout.adapter = wrapperAdapter
        //下拉刷新，上拉加载更多
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to page 1 makes the result observer clear mData before adding the rows it
            // receives.
            mPageIndex = 1
            getData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // If this page fails, the error observer steps the index back so the next pull asks
            // for the same page again.
            mPageIndex++
            getData()
        }
    }

    override fun initObserve() {
        //盘点成功刷新数据
        LiveEventBus.get<Any>("assets_inventory_success").observe(this) {
            noCountedNum -= 1
            if (noCountedNum < 0) noCountedNum = 0
            // String 事件由本列表自行移除条目时发出，无需重新加载
            if (it !is String) {
                mPageIndex = 1
                getData()
            } else {
                refreshListAdapter()
            }
        }
        //新增盘亏盘盈成功刷新盘点清单数量
        LiveEventBus.get<Any>("new_inventory_profit_success").observe(this) {
            // A new profit or loss item adds one to the total and reloads from the first page.
            shouldTotalCount += 1
            mPageIndex = 1
            getData()
        }
        // If mModel is still null here, no list, error or count results are observed at all.
        mModel?.apply {
            noInventoryLiveData?.observe(this@NoInventoryDetailFragmentKt) { result ->
                binding.refreshLayout.setEnableRefresh(true)
                // Loading more stays on only while pages remain: page 2 of a totalPage of 3
                // enables it, and page 3 turns it off.
                binding.refreshLayout.setEnableLoadMore(mPageIndex < result.totalPage)
                if (mPageIndex == 1) {
                    // The first page replaces the rows and later pages append to them.
                    mData.clear()
                }
                if (!result.rows.isNullOrEmpty()) {
                    mData.addAll(result.rows!!)
                }
                refreshListAdapter()
                wrapperAdapter?.showNormal()

            }
            noInventoryDataEmpty?.observe(this@NoInventoryDetailFragmentKt) {
                // An empty first page shows the empty state with both gestures off. An empty later
                // page only shows the message.
                // The rows are emptied, not the adapter, whose items are built only once in
                // initView, so the next non-empty page shows through them.
                if (mPageIndex == 1) {
                    mData.clear()
                    wrapperAdapter?.showEmpty()
                    binding.refreshLayout.setEnableRefresh(false)
                    binding.refreshLayout.setEnableLoadMore(false)
                } else {
                    ToastUtils.showToast(it)
                }
            }
            noInventoryLoadCompleted?.observe(this@NoInventoryDetailFragmentKt) {
                // Both animations are ended because either gesture may have started the load.
                dismissMyDialog()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
            noInventoryNetErrorLive?.observe(this@NoInventoryDetailFragmentKt) {
                dismissMyDialog()
                // Page 1 is never stepped back below 1; only a failed later page returns to the
                // previous index.
                if (mPageIndex > 1) {
                    mPageIndex--
                }
                val hideRefresh = adapter?.itemViewTypeList?.size == 0
                binding.refreshLayout.setEnableRefresh(!hideRefresh)
                binding.refreshLayout.setEnableLoadMore(!hideRefresh)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                when (it) {
                    // Code 10097 shows the network error view; every other code shows the server
                    // error view.
                    10097 -> { // 网络不可用
                        wrapperAdapter?.showNetworkError()
                    }
                    else -> {
                        wrapperAdapter?.showServerError()
                    }
                }
            }
            noInventoryTipLiveData?.observe(this@NoInventoryDetailFragmentKt) {
                if (!it.isNullOrEmpty()) {
                    ToastUtils.showToast(it)
                }
            }
            noInventoryLoadingLiveData?.observe(this@NoInventoryDetailFragmentKt) { loading ->
                if (loading) {
                    showMyDialog()
                } else {
                    dismissMyDialog()
                }
            }
            noInventorySuccessLiveData?.observe(this@NoInventoryDetailFragmentKt) {
                if (!it.isNullOrEmpty()) {
                    // The id is posted as a String, so this fragment's own event observer lowers
                    // the uncounted count and refreshes the header without reloading the list.
                    LiveEventBus.get<Any>("assets_inventory_success").post(it)
                    // The result is the counted item's id; its position in mData is also the
                    // position notified on the child adapter of each list item.
                    val index = mData.indexOfFirst { item -> item.id == it }
                    if (index != -1) {
                        mData.removeAt(index)
                        adapter?.itemViewTypeList?.forEach { itemViewType ->
                            if (itemViewType is ViewTypeBlitemDetailNew) {
                                itemViewType.childAdapter?.apply {
                                    notifyItemRemoved(index)
                                    notifyItemChanged(index, mData.size - index)
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * 服务器错误并重试
     */
    override fun onRetry() {
        // Restarts from page 1 with the department and status filters currently held.
        mPageIndex = 1
        getData()
    }

    /**
     * 网络连接异常
     */
    fun showNetworkError() {
        wrapperAdapter?.showNetworkError()
    }

    var mModel: ViewModelBlitemDetail? = null
    /**
     * Has to be called before initObserve, since the observers there attach only to this model.
     */
    fun setModel(mModel: ViewModelBlitemDetail) {
        this.mModel = mModel
    }

    private val selectDepartmentData: MutableList<UseDepartmentSelectBean> = mutableListOf()

    /**
     * Stays at -1 until setFirstPageData sets it, and is sent with the request as it is.
     */
    private var assetsStatusSelect: Int = -1

    private var mPageIndex: Int = 1
    private val mData = mutableListOf<BlItemDetailRowBean>()
    private val mAssetsStatusList = mutableListOf<AssetsStatusListResult>()
    /**
     * Replaces the department filter and the status filter, then reloads from the first page.
     */
    fun setFirstPageData(departments: List<UseDepartmentSelectBean>, assetState: Int) {

        selectDepartmentData.clear()
        selectDepartmentData.addAll(departments)
        assetsStatusSelect = assetState
        mPageIndex = 1
        getData()
    }

    /**
     * Replaces the status options in place and redraws the list without a new request.
     */
    fun setAssetsStatusList(assetsStatusList: List<AssetsStatusListResult>) {
        mAssetsStatusList.clear()
        mAssetsStatusList.addAll(assetsStatusList)
        refreshListAdapter()
    }

    /**
     * Swaps in a fresh count header holding the current counts and redraws the whole child list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshListAdapter() {
        adapter?.itemViewTypeList?.apply {
            forEach {
                when (it) {
                    is ViewTypeBlitemDetailCount -> {
                        // The count header was added first, so it sits at position 0; it holds
                        // copies of the counts, so one with the current counts takes its place.
                        // The list shows the wrapper, which passes on no change of the adapter.
                        this[0] = ViewTypeBlitemDetailCount(shouldTotalCount, noCountedNum, 2)
                        wrapperAdapter?.notifyItemChanged(0)
                    }

                    is ViewTypeBlitemDetailNew -> {
                        it.childAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Builds one comma-separated id string: each selected department id first, then each distinct
     * non-empty parent id, and finally drops the trailing comma. For example, A and B, both with
     * parent P, give "A,B,P,", which becomes "A,B,P". An empty selection gives an empty string.
     */
    fun getData() {
        if (mPageIndex == 1) {
            // The loading dialog is shown only for the first page; the load-completed or error
            // observer dismisses it.
            showMyDialog()
        }
        val ids = StringBuilder()
        val pids = mutableListOf<String>()
        selectDepartmentData.forEach {
            ids.append(it.id).append(",")
            val pid = it.parentdepartid
            if (pid.isNotEmpty() && !pids.contains(pid)) {
                pids.add(pid)
            }
        }
        pids.forEach {
            ids.append(it).append(",")
        }
        if (ids.isNotEmpty()) {
            ids.deleteCharAt(ids.length - 1)
        }

        mModel?.getAssetsDetailList(mPageIndex, ids.toString(), assetsStatusSelect, 0, if (bean == null) "" else bean!!.id)
    }

    companion object {
        fun newInstance(): NoInventoryDetailFragmentKt {
            return NoInventoryDetailFragmentKt()
        }
    }

    /**
     * 列表项编辑点击回调
     */
    private val onCustomEdit: (View, BlItemDetailRowBean) -> Unit = { v, t ->
        when (v.id) {
            // Only a tap on the quantity view opens the dialog; taps on any other view are
            // ignored.
            R.id.tv_inventory_quantity -> {
                // 弹窗：录入盘点数量
                val name = t.productName?.ifEmpty { "-" } ?: "-"
                showInputDialog(
                    title = "盘点数量",
                    label = "【$name】",
                    inputType = InputType.TYPE_CLASS_NUMBER,
                    hint = "请输入数量"
                ) { quantity ->
                    val newNum = quantity.ifEmpty { "0" }.toBigDecimal().setScale(2, RoundingMode.CEILING)
                    val shouldNum = (t.shouldCheckNum?.toString() ?: "0").toBigDecimal().setScale(2, RoundingMode.CEILING)
                    val status = if (newNum == shouldNum) {
                        "1" // 相等无盈亏
                    } else if (newNum > shouldNum) {
                        "2" // 盈
                    } else {
                        "3" // 亏
                    }
                    // The entered text is sent as typed, not the rounded value, together with the
                    // status worked out above.
                    mModel?.requestAssetsInventory(if (bean == null) "" else bean!!.id, t.id, quantity, status)
                }
            }
            else -> {}
        }
    }

    private fun showInputDialog(
        title: String,
        label: String,
        inputType: Int = InputType.TYPE_CLASS_NUMBER,
        hint: String,
        onConfirm: (String) -> Unit
    ) {
        // The dialog is built from the input layout, and its views are bound in convertView each
        // time the dialog is shown. An empty title falls back to a default title.
        NiceDialog.init()
            .setLayoutId(R.layout.asset_dialog_input)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                    val tvTitle = holder?.getView<TextView>(R.id.tv_title)
                    tvTitle?.text = title.ifEmpty { "输入确认" }

                    val tvLabel = holder?.getView<TextView>(R.id.tv_label)
                    tvLabel?.text = label

                    val btnCancel = holder?.getView<TextView>(R.id.tv_cancel)
                    btnCancel?.setOnClickListener { dialog?.dismiss() }

                    val etInput = holder?.getView<EditText>(R.id.et_input)
                    etInput?.hint = hint
                    etInput?.inputType = inputType

                    val btnSure = holder?.getView<TextView>(R.id.tv_sure)
                    btnSure?.setOnClickListener {
                        val value = etInput?.text?.toString() ?: ""
                        // An empty entry keeps the dialog open with a toast; any other entry is
                        // passed to the callback, and then the dialog closes.
                        if (value.isEmpty()) {
                            ToastUtils.showToast("请输入内容")
                        } else {
                            onConfirm.invoke(value)
                            dialog?.dismiss()
                        }
                    }
                }
            })
            .show(childFragmentManager)
    }
}
