/*
 * Shows a warehouse dashboard: it loads the warehouse and goods-owner lists, selects the first
 * warehouse, and then requests all metrics for the selected warehouse code and owner codes. The
 * view model's LiveData results go into five item-type holders, and the matching adapter positions
 * are refreshed. A picker screen opened through Router returns a warehouse or a set of owners to
 * onActivityResult. That method updates the selection and fetches everything again. Each fetch
 * shows a shared loading dialog, which completeLiveData dismisses. onResume and onPause also
 * report daily visitors, page views and time on page to MobclickAgent.
 */
package com.jalriria.jt.seaweed.warehouse_screen

import android.content.Intent
import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gyf.immersionbar.ImmersionBar
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.analytics.MobclickAgent
import com.jalriria.export_casusl.WarehouseTypeResult
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.databinding.SeaweedActivityNewWarehouseScreenBinding
import com.jalriria.jt.seaweed.warehouse_screen.adapter.ViewTypeWHS4Rank
import com.jalriria.jt.seaweed.warehouse_screen.adapter.ViewTypeWHSOneHour7DaySendout
import com.jalriria.jt.seaweed.warehouse_screen.adapter.ViewTypeWHSToadySendOut
import com.jalriria.jt.seaweed.warehouse_screen.adapter.ViewTypeWHSUnFinished
import com.jalriria.jt.seaweed.warehouse_screen.adapter.ViewTypeWHSUseTime
import com.jalriria.jt.seaweed.warehouse_screen.model.ViewModelWarehouseScreen
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.NoSendOutGoodsOwnerRankResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.NowThenCntResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.OneHourSendOutResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.PickAndReviewRankResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.SevenSendOutResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.UnfinishedResult
import com.jalriria.jt.seaweed.widget.WHSLoadingDialog
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import java.util.HashMap

/**
 * @Description: 仓库大屏
 */
class WarehouseScreenNewActivity : BaseActivity(), View.OnClickListener {
    /**
     * The two request codes let onActivityResult tell a warehouse pick from an owner pick, since
     * both open the same route.
     */
    private val REQUEST_WAREHOUSED: Int = 11
    private val REQUEST_GOODSOWNER: Int = 12
    private val viewModel: ViewModelWarehouseScreen by viewModels()
    private lateinit var binding: SeaweedActivityNewWarehouseScreenBinding
    private lateinit var baseAdapter: BaseAdapter
    /**
     * The order items are added in initRecyclerView fixes the adapter positions: 0 today send-out,
     * 1 use time, 2 unfinished, 3 one-hour and seven-day, 4 ranks. The refreshItem indices in
     * initObserve depend on this order.
     */
    private lateinit var itemTypes: MutableList<ItemViewType>
    private var todaySendOutItemType: ViewTypeWHSToadySendOut? = null
    private var useTimeItemType: ViewTypeWHSUseTime? = null
    private var unFinishedItemType: ViewTypeWHSUnFinished? = null
    private var oneHour7DaySendoutItemType: ViewTypeWHSOneHour7DaySendout? = null
    private var rank3ItemType: ViewTypeWHS4Rank? = null
    private var loadingDialog: WHSLoadingDialog? = null
    /**
     * Built on the first warehouse picker open and reused after that, because the warehouse list
     * is only loaded once.
     */
    private var toSelectWareHouseList: ArrayList<WarehouseTypeResult>? = null
    /**
     * Cleared and rebuilt on every owner picker open, because the selected warehouse may have
     * changed.
     */
    private var toSelectGoodsOwnerList: ArrayList<WarehouseTypeResult>? = null
    /**
     * Holds the owners returned by the last owner pick. It is passed back to the picker to
     * preselect them and is cleared when the warehouse changes.
     */
    private var alreadySelectGoodsOwnerList: ArrayList<WarehouseTypeResult>? = null
    /**
     * Filled only once, from the first emission that arrives while it is empty. Its emptiness is
     * treated as "not loaded yet" by getData, showWareHouse and showGoodsOwner.
     */
    val allWareHouseList: MutableList<WareHouseResult.ListBean> = mutableListOf()
    val allGoodsOwnerList: MutableList<GoodsOwnerResult.ListBean> = mutableListOf()
    /**
     * The subset of allGoodsOwnerList whose parent_code equals selectWareHouseCode.
     * filterGoodsOwner fills it.
     */
    val selectGoodsOwnerList: MutableList<GoodsOwnerResult.ListBean> = mutableListOf()
    /**
     * An empty string means no warehouse is selected yet. filterGoodsOwner and showGoodsOwner stop
     * on it.
     */
    private var selectWareHouseCode = ""
    /**
     * Sent as an array to every metric request. It is emptied when the warehouse changes, and
     * replaced after an owner pick.
     */
    private var selectGoodsOwnerCode: MutableList<String> = mutableListOf()
    /**
     * Set in onResume and read in onPause to measure the time on the page.
     */
    private var startTime: Long = 0L
    private var pickRankList: ArrayList<PickAndReviewRankResult.ListBean> = ArrayList()
    private var twoPickRankList: ArrayList<PickAndReviewRankResult.ListBean> = ArrayList()
    private var sdReviewRankList: ArrayList<PickAndReviewRankResult.ListBean> = ArrayList()
    private var reviewRankList: ArrayList<PickAndReviewRankResult.ListBean> = ArrayList()
    /**
     * -1 stands for "no value". It is reset before each fetch and stays -1 if the response element
     * is null.
     */
    private var oneHourDoNumber = -1

    override fun getRootView(): View {
        binding = SeaweedActivityNewWarehouseScreenBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        //记录uv
        val time: String = SharedPrefUtils.getStringNotClear(
                SPUtils.getString("user_id", "") + "warehouse_screen_page", "10000")
        // The key is prefixed with the user id, so each user is counted once per day. The uv event
        // is sent only when the stored time is not today, and the current time is then stored.
        if (time.isNotEmpty()) {
            if (!DateUtils.isToday(time.toLong())) {
                val objMap: MutableMap<String, Any> = HashMap()
                objMap["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, "warehouse_screen_page", objMap)
                SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "warehouse_screen_page",
                        System.currentTimeMillis().toString())
            }
        }
        //记录pv
        startTime = System.currentTimeMillis()
        // A page view is sent on every resume, including returns from the picker screens.
        val objMap: MutableMap<String, Any> = HashMap()
        objMap["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "warehouse_screen_page", objMap)
    }

    override fun onPause() {
        super.onPause()
        // Milliseconds since the last onResume, reported as an Int value.
        val time = System.currentTimeMillis() - startTime
        //记录时间
        val objMap: MutableMap<String, String> = HashMap()
        objMap["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "warehouse_screen_time_page", objMap, time.toInt())
    }

    override fun initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .keyboardEnable(true)
                .reset()
                .init()
        binding.apply {
            ivBack.setOnClickListener(this@WarehouseScreenNewActivity)
            tvSelectGoodsOwner.setOnClickListener(this@WarehouseScreenNewActivity)
            tvSelectWarehouse.setOnClickListener(this@WarehouseScreenNewActivity)
        }
        //recyclerView
        initRecyclerView()
        // A pull-to-refresh goes through getData. If the warehouses never loaded, it reloads the
        // selection lists instead of the metrics.
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }
    }

    private fun initRecyclerView() {
        itemTypes = ArrayList()
        binding.rcvLayout.apply {
            layoutManager = LinearLayoutManager(this@WarehouseScreenNewActivity)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        todaySendOutItemType = ViewTypeWHSToadySendOut(this@WarehouseScreenNewActivity)
        useTimeItemType = ViewTypeWHSUseTime(this@WarehouseScreenNewActivity)
        unFinishedItemType = ViewTypeWHSUnFinished(this@WarehouseScreenNewActivity)
        oneHour7DaySendoutItemType = ViewTypeWHSOneHour7DaySendout(this@WarehouseScreenNewActivity)
        rank3ItemType = ViewTypeWHS4Rank(this@WarehouseScreenNewActivity)
        itemTypes.add(todaySendOutItemType!!)
        itemTypes.add(useTimeItemType!!)
        itemTypes.add(unFinishedItemType!!)
        itemTypes.add(oneHour7DaySendoutItemType!!)
        itemTypes.add(rank3ItemType!!)
        // Every item type is created before the adapter, so the non-null assertions above cannot
        // fail here.
        baseAdapter = BaseAdapter(this, itemTypes)
        binding.rcvLayout.adapter = baseAdapter
    }

    override fun initData() {
        // Observers are attached before the lists are requested. The warehouse observer then
        // triggers the first getData.
        initObserve()
        getSelectData()
    }

    private fun getSelectData() {
        // Both lists are requested together and may arrive in either order. That is why
        // filterGoodsOwner runs from both observers and only filters once both lists are present.
        showLoading()
        getWareHouseList()
        getGoodsOwnerList()
    }

    private fun getWareHouseList() {
        viewModel.getWareHouseList()
    }

    private fun getGoodsOwnerList() {
        viewModel.getGoodsOwnerList()
    }

    private fun getData() {
        // With no warehouses yet there is no code to query. The selection lists are reloaded
        // instead, and the warehouse observer calls getData once they arrive.
        if (allWareHouseList.isEmpty()) {
            getSelectData()
            return
        }
        // Cleared so the use-time item does not keep the previous selection's count while the new
        // one loads.
        oneHourDoNumber = -1
        get6Data()
        // Together with get6Data this issues ten requests, all using the same warehouse code and
        // owner codes.
        viewModel.getOneHourDoNumber(selectWareHouseCode, selectGoodsOwnerCode.toTypedArray())
        viewModel.getSevenSendOutPercent(selectWareHouseCode, selectGoodsOwnerCode.toTypedArray())
    }

    private fun get6Data() {
        // The dialog stays up until completeLiveData fires, and that observer also ends the
        // pull-to-refresh.
        showLoading()
        viewModel.getNowThenCnt(selectWareHouseCode, selectGoodsOwnerCode.toTypedArray())
        viewModel.getUnfinishedData(selectWareHouseCode, selectGoodsOwnerCode.toTypedArray())
        viewModel.getNoSendOutGoodsOwnerRank(selectWareHouseCode, selectGoodsOwnerCode.toTypedArray())
        viewModel.getPickRankData(selectWareHouseCode, selectGoodsOwnerCode.toTypedArray())
        viewModel.getTwoPickRankData(selectWareHouseCode, selectGoodsOwnerCode.toTypedArray())
        viewModel.getSDReviewRankData(selectWareHouseCode, selectGoodsOwnerCode.toTypedArray())
        viewModel.getReviewRankData(selectWareHouseCode, selectGoodsOwnerCode.toTypedArray())
        viewModel.getOneHourSendOutNumber(selectWareHouseCode, selectGoodsOwnerCode.toTypedArray())
    }

    override fun initObserve() {
        //仓库
        viewModel.wareHouseLiveData.observe(this, { list: List<WareHouseResult.ListBean> ->
            if (allWareHouseList.isEmpty()) {
                allWareHouseList.clear()
                allWareHouseList.addAll(list)
                // The first warehouse becomes the default selection. Owners are filtered for it,
                // and the first metrics fetch starts from here.
                val code = allWareHouseList[0].code
                selectWareHouseCode = code
                binding.tvSelectWarehouse.text = allWareHouseList[0].name
                filterGoodsOwner()
                getData()
            }
        })
        //货主
        viewModel.goodsOwnerLiveData.observe(this, { list: List<GoodsOwnerResult.ListBean> ->
            if (allGoodsOwnerList.isEmpty()) {
                allGoodsOwnerList.clear()
                allGoodsOwnerList.addAll(list)
                filterGoodsOwner()
            }
        })
        // The first element feeds two items, positions 0 and 1, so the whole list is
        // force-refreshed instead of a single position.
        viewModel.nowThenCnt.observe(this, { list: List<NowThenCntResult.ListBean>? ->
            if (list == null || list.isEmpty()) {
                todaySendOutItemType?.nowThenCnt = null
                useTimeItemType?.unFinishedData = null
            } else {
                todaySendOutItemType?.nowThenCnt = list[0]
                useTimeItemType?.unFinishedData = list[0]
            }
            // Null or empty results clear both items, so stale numbers from the previous selection
            // are not shown.
            baseAdapter.setForceRefreshData(itemTypes)
        })
        viewModel.unfinishedLiveData.observe(this, { list: List<UnfinishedResult.ListBean>? ->
            if (list == null || list.isEmpty()) {
                unFinishedItemType?.unFinishedData = null
            } else {
                unFinishedItemType?.unFinishedData = list[0]
            }
            baseAdapter.setForceRefreshData(itemTypes)
        })
        viewModel.oneHourDoNumberLiveData.observe(this, { element: OneHourSendOutResult.ListBean? ->
            oneHourDoNumber = -1
            // Only a non-null element replaces the -1 set above.
            element?.let{
                oneHourDoNumber = it.oneHourDoNumber
            }
            useTimeItemType?.oneHourDoNumberData = oneHourDoNumber
            // Position 1 is the use-time item.
            baseAdapter.refreshItem(1)
        })
        viewModel.noSendOutGoodsOwnerRankResultLiveData.observe(this, { list: ArrayList<NoSendOutGoodsOwnerRankResult.ListBean>? ->
            //大的在前
            if (list != null && list.size > 1) {
                // Sorts in place by count, descending. For example, counts 3, 9, 5 become 9, 5, 3.
                // A null or one-element list is passed on unchanged.
                list.sortWith { o, o1 -> compareValues(o1.count, o.count) }
            }
            unFinishedItemType?.noSendOutGoodsOwnerRankData = list
            baseAdapter.refreshItem(2)
        })
        // Both this observer and the seven-day one refresh position 3, because both feed the same
        // item.
        viewModel.oneHourSendOutListLiveData.observe(this, { list: ArrayList<OneHourSendOutResult.ListBean>? ->
            oneHour7DaySendoutItemType?.oneHourSendOutData = list
            baseAdapter.refreshItem(3)
        })
        viewModel.sevenSendOutListLiveData.observe(this, { list: ArrayList<SevenSendOutResult.ListBean>? ->
            //小的在前
            if (list != null && list.size > 1) list.sortWith { lhs: SevenSendOutResult.ListBean, rhs: SevenSendOutResult.ListBean -> compareValues(lhs.date, rhs.date) }
            oneHour7DaySendoutItemType?.sevenSendOutResultData = list
            baseAdapter.refreshItem(3)
        })
        viewModel.pickRankResultListLiveData.observe(this, { list: List<PickAndReviewRankResult.ListBean>? ->
            pickRankList.clear()
            if (list != null && list.isNotEmpty()) pickRankList.addAll(list)
            rank3ItemType?.setPickRankList(pickRankList)
            // All four rank observers refresh position 4, the single rank item.
            baseAdapter.refreshItem(4)
        })
        viewModel.twoPickRankResultListLiveData.observe(this, { list: List<PickAndReviewRankResult.ListBean>? ->
            twoPickRankList.clear()
            if (list != null && list.isNotEmpty()) twoPickRankList.addAll(list)
            rank3ItemType?.setTwoPickRankList(twoPickRankList)
            baseAdapter.refreshItem(4)
        })
        viewModel.sdReviewRankResultListLiveData.observe(this, { list: List<PickAndReviewRankResult.ListBean>? ->
            sdReviewRankList.clear()
            if (list != null && list.isNotEmpty()) sdReviewRankList.addAll(list)
            rank3ItemType?.setSdReviewRankList(sdReviewRankList)
            baseAdapter.refreshItem(4)
        })
        viewModel.reviewRankResultListLiveData.observe(this, { list: List<PickAndReviewRankResult.ListBean>? ->
            reviewRankList.clear()
            if (list != null && list.isNotEmpty()) reviewRankList.addAll(list)
            rank3ItemType?.setReviewRankList(reviewRankList)
            baseAdapter.refreshItem(4)
        })
        // Fires for the request group as a whole, not for one request. It closes both the dialog
        // and the pull-to-refresh indicator.
        viewModel.completeLiveData.observe(this, {
            dismissLoading()
            binding.refreshLayout.finishRefresh()
        })
    }

    private fun filterGoodsOwner() {
        // Needs both the owner list and a warehouse code. Otherwise the previous
        // selectGoodsOwnerList is left as it was.
        if (allGoodsOwnerList.isEmpty()) {
            return
        }
        if (selectWareHouseCode.isEmpty()) {
            return
        }
        selectGoodsOwnerList.clear()
        for (listBean in allGoodsOwnerList) {
            // For example, with warehouse W1 selected, owners with parent_code W1 are kept and
            // those with W2 are skipped.
            if (listBean.parent_code == selectWareHouseCode) {
                selectGoodsOwnerList.add(listBean)
            }
        }
    }

    override fun onClick(v: View) {
        // Clicks that NoDoubleClickUtils marks as double clicks are ignored, so rapid taps do not
        // open the picker twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        if (v === binding.ivBack) {
            finish()
        } else if (v === binding.tvSelectWarehouse) {
            showWareHouse()
        } else if (v === binding.tvSelectGoodsOwner) {
            showGoodsOwner()
        }
    }

    /**
     * 仓库
     */
    private fun showWareHouse() {
        // Without warehouses there is nothing to pick, so only the warehouse list is requested
        // again.
        if (allWareHouseList.isEmpty()) {
            ToastUtils.showCustomToast("正在获取仓库信息")
            getWareHouseList()
            return
        }
        val list: ArrayList<WarehouseTypeResult> = toSelectWareHouseList ?: ArrayList()
        toSelectWareHouseList = list
        // Converts each warehouse into the picker's id and name form. The code becomes the id, and
        // it returns as the selection in onActivityResult.
        if (list.isEmpty()) {
            for (listBean in allWareHouseList) {
                val warehouseTypeResult = WarehouseTypeResult()
                warehouseTypeResult.id = listBean.code
                warehouseTypeResult.ycName = listBean.name
                toSelectWareHouseList!!.add(warehouseTypeResult)
            }
        }
        // The picker's result comes back to onActivityResult under REQUEST_WAREHOUSED.
        Router.startUri(DefaultUriRequest(this, "/select_warehouse")
                .activityRequestCode(REQUEST_WAREHOUSED)
                .putExtra("casual_warehoused_list", toSelectWareHouseList)
                .overridePendingTransition(com.jalriria.library_base.R.anim.enter_right_anim, com.jalriria.library_base.R.anim.exit_left_anim))
    }

    /**
     * 货主
     */
    private fun showGoodsOwner() {
        // The guards run in dependency order: warehouses loaded, warehouse selected, owners
        // loaded, then owners present for that warehouse.
        if (allWareHouseList.isEmpty()) {
            ToastUtils.showCustomToast("正在获取仓库信息")
            getSelectData()
            return
        }
        if (selectWareHouseCode.isEmpty()) {
            ToastUtils.showCustomToast("请先选择仓库")
            return
        }
        if (allGoodsOwnerList.isEmpty()) {
            ToastUtils.showCustomToast("正在获取货主信息")
            getGoodsOwnerList()
            return
        }
        // Filters again in case the owner list arrived after the last filter ran.
        if (selectGoodsOwnerList.isEmpty()) {
            filterGoodsOwner()
        }
        if (selectGoodsOwnerList.isEmpty()) {
            ToastUtils.showCustomToast("该仓库无货主数据")
            return
        }
        val list: ArrayList<WarehouseTypeResult> = toSelectGoodsOwnerList ?: ArrayList()
        toSelectGoodsOwnerList = list
        toSelectGoodsOwnerList!!.clear()
        for (listBean in selectGoodsOwnerList) {
            val warehouseTypeResult: WarehouseTypeResult = WarehouseTypeResult()
            warehouseTypeResult.id = listBean.code
            warehouseTypeResult.ycName = listBean.name
            toSelectGoodsOwnerList!!.add(warehouseTypeResult)
        }
        // Opens the same picker route in multi-select mode, preselecting the owners picked last
        // time. The result returns under REQUEST_GOODSOWNER.
        Router.startUri(DefaultUriRequest(this, "/select_warehouse")
                .activityRequestCode(REQUEST_GOODSOWNER)
                .putExtra("casual_warehoused_list", toSelectGoodsOwnerList)
                .putExtra("casual_warehoused_title", "选择货主")
                .putExtra("casual_warehoused_select_more", true)
                .putExtra("casual_warehoused_select_list", alreadySelectGoodsOwnerList)
                .putExtra("casual_warehoused_hint", "搜索货主")
                .putExtra("casual_warehoused_select_all_text", "全部货主")
                .overridePendingTransition(com.jalriria.library_base.R.anim.enter_right_anim, com.jalriria.library_base.R.anim.exit_left_anim))
    }

    override fun finish() {
        super.finish()
        // Plays the reverse of the slide animation used when opening the pickers.
        overridePendingTransition(com.jalriria.jt.seaweed.R.anim.enter_left_anim, com.jalriria.jt.seaweed.R.anim.exit_right_anim)
    }

    private fun showLoading() {
        // Dismisses first, so repeated calls do not stack dialogs. One dialog instance is created
        // lazily and reused.
        dismissLoading()
        val loading: WHSLoadingDialog? = loadingDialog ?: WHSLoadingDialog(this)
        loadingDialog = loading
        loading?.show()
    }

    private fun dismissLoading() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker usually returns no data, and nothing changes.
        if (data == null) return
        if (requestCode == REQUEST_WAREHOUSED && resultCode == RESULT_OK) {
            val result: WarehouseTypeResult? = data.getSerializableExtra("select_warehouse") as WarehouseTypeResult?
            if (result != null) {
                // Owners belong to a warehouse, so changing the warehouse drops the owner codes,
                // the preselection and the owner label before refiltering and fetching.
                selectWareHouseCode = result.id
                binding.tvSelectWarehouse.text = result.ycName
                selectGoodsOwnerCode.clear()
                alreadySelectGoodsOwnerList?.clear()
                binding.tvSelectGoodsOwner.text = ""
                filterGoodsOwner()
                getData()
            }
        }
        if (requestCode == REQUEST_GOODSOWNER && resultCode == RESULT_OK) {
            // The returned list replaces the previous owner selection entirely. A null or empty
            // list leaves no owners selected.
            val list: ArrayList<WarehouseTypeResult>? = data.getSerializableExtra("select_warehouse_list") as ArrayList<WarehouseTypeResult>?
            if (null == alreadySelectGoodsOwnerList) {
                alreadySelectGoodsOwnerList = ArrayList()
            }
            alreadySelectGoodsOwnerList?.clear()
            if (null != list && list.isNotEmpty()) alreadySelectGoodsOwnerList?.addAll(list)
            selectGoodsOwnerCode.clear()
            var selectName: String? = ""
            if (null != alreadySelectGoodsOwnerList && alreadySelectGoodsOwnerList!!.isNotEmpty()) {
                // One owner shows its name. Several show the first name, "...", "+" and the count.
                // For example, owners A, B and C give "A...+3".
                selectName = if (alreadySelectGoodsOwnerList!!.size > 1) alreadySelectGoodsOwnerList!![0].ycName + "..." + "+" + alreadySelectGoodsOwnerList!!.size else alreadySelectGoodsOwnerList!![0].ycName
            }
            if (null != alreadySelectGoodsOwnerList) {
                for (result in alreadySelectGoodsOwnerList!!) {
                    selectGoodsOwnerCode.add(result.id)
                }
            }
            binding.tvSelectGoodsOwner.text = selectName
            // Refetches with the new owner codes. An empty selection sends an empty array.
            getData()
        }
    }
}
