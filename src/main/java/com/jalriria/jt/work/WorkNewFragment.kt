/*
 * Builds a work page with an optional image banner and a grid of menu groups read from a cached
 * JSON list kept per environment and per user. It also offers buttons that scan a QR code for web
 * login, open the menu editor and start a voice call. initData asks the two view models for banner
 * and menu data, and the observers in initObserve pass the results to setBannerAdapter or
 * setNewMenuStatus. setNewMenuStatus rebuilds menuList and force-refreshes the adapter, so
 * initRecyclerView must have created the adapter first. The call button runs a permission request,
 * then getCityName, the cityInfo observer, initDortaNex, a login and finally the event handler
 * that opens DialActivity.
 */
package com.jalriria.jt.work

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.JsonParser
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.annotation.RouterProvider
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.dortanex.core.SVSDK_ERR_DEF
import com.dortanex.core.DortaNex
import com.dortanex.core.DortaNexEventHandler
import com.umeng.analytics.MobclickAgent
import com.jalriria.components.scanner.SingleScanResultCallback
import com.jalriria.components.scanner.ZTWScanner
import com.jalriria.export_data.model.H5For11Request
import com.jalriria.export_work.IWorkService
import com.jalriria.jt.work.auth.ViewTypeAuthHeader
import com.jalriria.jt.work.bind.model.ViewModelWork
import com.jalriria.jt.work.call.DialActivity
import com.jalriria.jt.work.casual.ImageAdapter
import com.jalriria.jt.work.casual.ViewTypeMenuChildList
import com.jalriria.jt.work.databinding.WorkFragmentWorkBinding
import com.jalriria.jt.work.model.WorkBannerResult
import com.jalriria.jt.work.viewmodel.WorkViewModel
import com.jalriria.lib.banner.indicator.CircleIndicator
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.NetworkUtils
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ScreenUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.module_base.entity.WorkMenuBean
import java.io.Serializable

@Deprecated("2.0.0改版 WorkFragment")
class WorkNewFragment : BaseFragment(), IWorkService, ViewTypeMenuChildList.ChildMenuClickListener {

    /**
     * Assigned in getRootView. Every later access uses !!, so those calls need the view to exist
     * already.
     */
    private var binding: WorkFragmentWorkBinding? = null
    /**
     * Created in initRecyclerView. setNewMenuStatus and the span lookup dereference it with !!, so
     * they must not run before it is set.
     */
    private var adapter: BaseAdapter? = null

    /**
     * Handed to the adapter as its data list. setNewMenuStatus clears and refills it in place,
     * adding a header item and then a child-list item for each group that has shown children.
     */
    private var menuList: MutableList<ItemViewType> = mutableListOf()

    /**
     * Comma-separated list read from preferences. The call button is made visible only when some
     * entry contains "/voice_phone".
     */
    private var customerServiceCenter: String? = null
    /**
     * Turns true once getRootView has run. setUserVisibleHint ignores every visibility change that
     * comes before that.
     */
    private var isViewShown = false

    private val viewModelWork: ViewModelWork by viewModels()

    /**
     * Loads the menus (ssoadmin.menu.getusermenulist with the saved order) into the cache that
     * setNewMenuStatus reads.
     */
    private val workViewModel: WorkViewModel by viewModels()

    /**
     * Scan results that contain this substring are not passed to webLogin.
     */
    private val escalade_keywords: String = "escalade"
    /**
     * Seconds between banner pages. setBannerAdapter multiplies it by 1000, so the default 5 gives
     * a 5000 ms delay.
     */
    private var bannerTime: Int = 5
    private var bannerList: MutableList<WorkBannerResult> = mutableListOf()
    /**
     * Holds every group parsed from the cache plus the built-in group, including children whose
     * isShow is not 1. It is passed whole to the menu editor.
     */
    private val mAllMenuList = mutableListOf<WorkMenuBean>()
    /**
     * Compared with the adapter's view type in the span lookup, so items of this type fill a whole
     * row.
     */
    private val headerResId = R.layout.work_view_type_recycler_header
    /**
     * hasStarted and startTime pair a visible call with the hidden call that follows it, so the
     * time spent on the page can be measured.
     */
    private var hasStarted = false
    private var startTime: Long = 0

    /**
     * Inflates from the fragment's own layoutInflater and sets isViewShown, which lets
     * setUserVisibleHint start recording analytics.
     */
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = WorkFragmentWorkBinding.inflate(layoutInflater)
        isViewShown = true
        return binding!!.root
    }

    override fun initView() {
        // Pull-to-refresh and load-more are switched off, but over-scroll dragging stays on.
        binding!!.refreshLayout.setEnableRefresh(false)
        binding!!.refreshLayout.setEnableLoadMore(false)
        binding!!.refreshLayout.setEnableOverScrollDrag(true)
        customerServiceCenter = SPUtils.getString("customer_service_center", "")
        if (customerServiceCenter.isNullOrEmpty()) {
            binding!!.ivGoCall.visibility = View.GONE
        } else {
            // Example: "a/voice_phone,b" splits into two entries, and the first one shows the
            // button. If no entry matches, the visibility keeps whatever the layout sets.
            val list = customerServiceCenter!!.split(",")
            list.forEach {
                if (it.contains("/voice_phone")) {
                    binding!!.ivGoCall.visibility = View.VISIBLE
                }
            }
        }
        binding!!.ivScan.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            openScanActivity()
        }

        //编辑
        binding!!.ivWorkEdit.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            // Stores true under "work_menu_edit_hint" before the editor opens.
            SharedPrefUtils.setBooleanNotClear("work_menu_edit_hint", true)
            val intent = Intent(hostActivity, WorkNewMenuEditActivity::class.java)
            val bundle = Bundle()
            // The full group list goes to the editor, including hidden children, because
            // mAllMenuList is never filtered. The cast works because mutableListOf builds an
            // ArrayList.
            bundle.putSerializable("param_data", mAllMenuList as Serializable)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        //编辑功能完成后
        LiveEventBus.get<Any>("work_menu_edit_completed").observe(this) {
            setNewMenuStatus()
        }
        binding!!.ivGoCall.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            if (!NetworkUtils.isNetworkAvailable(hostActivity)) {
                ToastUtils.showCustomToast("当前暂无网络，请重新连接网络")
                return@setOnClickListener
            }
            // Cleared so that the next successful login opens DialActivity again.
            mBInitDortaNex = false
            jumGoCall()
        }
        initRecyclerView()
    }

    /**
     * Requests the banner, registers the web-login observers, draws the cached menus at once, and
     * then asks for fresh menus, which the menuListLiveData observer draws again.
     */
    override fun initData() {
        viewModelWork.getBannerInfo()
        initWebLoginListener()
        setNewMenuStatus()
        workViewModel.getWorkMenuList()
    }

    /**
     * Sends analytics. Each visible call counts a page view, a visible call on a day with no
     * stored visit also counts a unique visitor, and each hidden call after a visible one reports
     * the time spent.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isViewShown) {
            if (isVisibleToUser) {
                hasStarted = true
                // The key is the user id followed by "work_fragment_page". The default "10000"
                // parses to a millisecond time that is not today, so a user with no stored value
                // counts as a visitor.
                val can_show = SharedPrefUtils.getStringNotClear(
                    "${SPUtils.getString("user_id", "")}work_fragment_page",
                    "10000"
                )
                if (can_show.isNotEmpty()) {
                    // toLong would throw on a value that is not numeric, but this code only ever
                    // stores System.currentTimeMillis here.
                    if (!DateUtils.isToday(can_show.toLong())) {
                        val map: MutableMap<String, Any> = HashMap()
                        map["uv"] = "进入页面人数"
                        MobclickAgent.onEventObject(hostActivity, "work_fragment_page", map)
                        SharedPrefUtils.setStringNotClear(
                            "${SPUtils.getString("user_id", "")}work_fragment_page",
                            "${System.currentTimeMillis()}"
                        )
                    }
                }
                // Reset on every visible call, so the time measured starts at the latest show.
                startTime = System.currentTimeMillis()
                val map: MutableMap<String, Any> = HashMap()
                map["pv"] = "页面浏览量"
                MobclickAgent.onEventObject(hostActivity, "work_fragment_page", map)
            } else {
                // Runs only when a visible call came before it. Example: shown at 1000 ms and
                // hidden at 61000 ms reports 60000 as the event value.
                if (hasStarted) {
                    hasStarted = false
                    val stopTime = System.currentTimeMillis() - startTime
                    val map: MutableMap<String, String> = HashMap()
                    map["time"] = "页面停留时长"
                    MobclickAgent.onEventValue(hostActivity, "work_fragment_time_page", map, stopTime.toInt())
                }
            }
        }
    }


    override fun initObserve() {
        // The loaded menus are in the cache by the time they are posted.
        workViewModel.menuListLiveData.observe(this) {
            setNewMenuStatus()
        }
        viewModelWork.bannerListLiveData.observe(this) {
            bannerList.clear()
            // A null list hides the banner container. A non-null list goes to setBannerAdapter,
            // which also hides the container when the list is empty.
            if (it != null) {
                bannerList.addAll(it)
                setBannerAdapter()
            } else {
                binding!!.clBanner.visibility = View.GONE
            }
        }
        viewModelWork.bannerTimeLiveData.observe(this) {
            // A time the server leaves out keeps the default.
            bannerTime = it ?: bannerTime
        }
        viewModelWork.tipMsg.observe(this) {
            ToastUtils.showCustomToast(it)
        }
        viewModelWork.requestMsg.observe(this) {
            // true shows the loading dialog and false dismisses it.
            if (it) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }
        // Fires after getCityName, which only the call button triggers. The city name is saved,
        // and each emission registers the handlers, initialises the SDK and logs in again.
        viewModelWork.cityInfo.observe(this) {
            SPUtils.putString("phone_city_name", it)
            initDortaNex(it)
        }
    }

    /**
     * Rebuilds the menu grid from cached data only. It clears both lists, parses the cache, adds
     * the built-in group if needed, sorts and fills in icons, keeps the shown children, and then
     * force-refreshes the adapter.
     */
    private fun setNewMenuStatus() {
        mAllMenuList.clear()
        menuList.clear()
        // The key combines the environment key, the user id and "user_work_menu_all_info_200", so
        // each user and environment has its own cache.
        val allCacheInfo = SPUtils.getString(
            HostUrlConfig.envKey() + SPUtils.getString("user_id", "") + "user_work_menu_all_info_200",
            ""
        )
        if (!TextUtils.isEmpty(allCacheInfo)) {
            // Parsed beans are collected in allInfo and added only after the whole array parses.
            // If parsing fails partway through, runCatching swallows the error and nothing from
            // the cache is added.
            runCatching {
                val json = JsonParser().parse(allCacheInfo).asJsonArray
                val allInfo: MutableList<WorkMenuBean> = mutableListOf()
                json?.forEach {
                    val bean: WorkMenuBean = ApiFactory.gson.fromJson(it, WorkMenuBean::class.java)
                    allInfo.add(bean)
                }
                if (allInfo.isNotEmpty()) {
                    mAllMenuList.addAll(allInfo)
                }
            }
        }
        // When no group is named "员工天地", a group with that name is put first. It holds three fixed
        // children with sort values 0 to 2 and cannot be deleted. Their icons are already set, but
        // they still pass through the isShow filter below.
        if (!mAllMenuList.any { it.menuname == "员工天地" }) {
            val menuList: MutableList<WorkMenuBean> = mutableListOf()
            val rc = WorkMenuBean()
            rc.menuname = "花名册"
            rc.sort = 0
            rc.routerurl = "/roster_employee"
            rc.iconResId = R.drawable.ic_employee_roster
            menuList.add(rc)
            val kq = WorkMenuBean()
            kq.menuname = "考勤打卡"
            kq.sort = 1
            kq.routerurl = "/time_clock"
            kq.iconResId = R.drawable.ic_work_clock
            menuList.add(kq)
            val oa = WorkMenuBean()
            oa.menuname = "考勤异常申请"
            oa.sort = 2
            oa.routerurl = "/jump_oa_apply"
            oa.iconResId = R.drawable.ic_oa_apply
            menuList.add(oa)
            val employeeMenu = WorkMenuBean()
            employeeMenu.menuname = "员工天地"
            employeeMenu.children = menuList
            employeeMenu.isCanDelete = false
            mAllMenuList.add(0, employeeMenu)
        }

        // Collects only the groups that have at least one shown child.
        val kpiList = mutableListOf<WorkMenuBean>()
        mAllMenuList.forEach { menu ->
            if (menu.children.size > 1) {
                // Sorts children in place by ascending sort, so the list sent to the editor is
                // sorted as well. Lists with 0 or 1 child are skipped.
                menu.children.sortWith(compareBy { it.sort })
            }
        }
        mAllMenuList.forEach {
            val childrenList: MutableList<WorkMenuBean> = mutableListOf()
            it.children.forEach {
                // A fallback icon is picked by route only when the bean has neither an icon string
                // nor a resource id. Any route not listed gets ic_employee_register. The beans in
                // mAllMenuList are changed directly.
                if (it.icon.isNullOrEmpty() && it.iconResId == 0) {
                    when (it.routerurl) {
                        "/kpi" -> {
                            it.iconResId = R.drawable.ic_seaweed_kpi
                        }

                        "/customer_profit" -> {
                            it.iconResId = R.drawable.ic_seaweed_customer_profit
                        }

                        "/intelligent" -> {
                            it.iconResId = R.drawable.ic_seaweed_intelligent
                        }

                        "/abnormal_warehouse" -> {
                            it.iconResId = R.drawable.ic_seaweed_cpyc
                        }

                        "/business_statistics" -> {
                            it.iconResId = R.drawable.ic_seaweed_business_statistics
                        }

                        "/business_kpi" -> {
                            it.iconResId = R.drawable.ic_seaweed_business_kpi
                        }

                        "/flow_analysis" -> {
                            it.iconResId = R.drawable.ic_seaweed_flow_weight
                        }

                        "/large_promotion_operation_monitor" -> {
                            it.iconResId = R.drawable.ic_seaweed_dczyjk
                        }

                        "/cockpit" -> {
                            it.iconResId = R.drawable.ic_seaweed_cockpit
                        }

                        "/b2b_kpi" -> {
                            it.iconResId = R.drawable.ic_seaweed_b2b
                        }

                        "/b2c_kpi" -> {
                            it.iconResId = R.drawable.ic_b2c_kpi
                        }

                        "/order_process" -> {
                            it.iconResId = R.drawable.ic_seaweed_order_process
                        }

                        "/join_kpi" -> {
                            it.iconResId = R.drawable.ic_seaweed_jmk
                        }

                        "/operating_time" -> {
                            it.iconResId = R.drawable.ic_seaweed_operation
                        }

                        "/month_profit" -> {
                            it.iconResId = R.drawable.ic_seaweed_month_profit
                        }

                        "/wave_analysis" -> {
                            it.iconResId = R.drawable.ic_seaweed_wave_analysis
                        }

                        "/order_detain" -> {
                            it.iconResId = R.drawable.ic_seaweed_order_detain
                        }

                        "/employee_monitor" -> {
                            it.iconResId = R.drawable.ic_seaweed_employee_monitor
                        }

                        "/ticket" -> {
                            it.iconResId = R.drawable.ic_asset_ticket
                        }

                        "/employee_register" -> {
                            it.iconResId = R.drawable.ic_employee_register
                        }

                        "/employee_apply" -> {
                            it.iconResId = R.drawable.ic_employee_apply
                        }

                        "/employee_check" -> {
                            it.iconResId = R.drawable.ic_employee_check
                        }

                        "/employee_query" -> {
                            it.iconResId = R.drawable.ic_employee_query
                        }

                        "/employee_statistics" -> {
                            it.iconResId = R.drawable.ic_employee_collect1
                        }

                        "/employee_clock_list" -> {
                            it.iconResId = R.drawable.ic_clock_list
                        }

                        "/employee_clock_on" -> {
                            it.iconResId = R.drawable.ic_clock_on
                        }

                        "/employee_clock_off" -> {
                            it.iconResId = R.drawable.ic_clock_off
                        }

                        "/customer_effect" -> {
                            it.iconResId = R.drawable.ic_asset_customer_effect
                        }

                        "/visitor_registration" -> {
                            it.iconResId = R.drawable.ic_asset_visitor
                        }

                        "/assets_inventory" -> {
                            it.iconResId = R.drawable.ic_assets_blitem
                        }

                        "/assets_query" -> {
                            it.iconResId = R.drawable.ic_assets_assets_query
                        }

                        "/escalade_system" -> {
                            it.iconResId = R.drawable.ic_escalade
                        }

                        "/send_abnormal" -> {
                            it.iconResId = R.drawable.ic_send_abnormal
                        }

                        "/warehouse_screen" -> {
                            it.iconResId = R.drawable.ic_warehouse_screen
                        }

                        "/batch_sampling" -> {
                            it.iconResId = R.drawable.ic_batch_smapling
                        }

                        "/rank_evaluation" -> {
                            it.iconResId = R.drawable.ic_casual_rank_evaluation
                        }

                        "/evaluate_project" -> {
                            it.iconResId = R.drawable.ic_casual_project_evaluation
                        }

                        else -> {
                            it.iconResId = R.drawable.ic_employee_register
                        }
                    }
                }
                // Only children whose isShow is exactly 1 are displayed.
                if (it.isShow == 1) {
                    childrenList.add(it)
                }
            }
            // children is reassigned on the copy, so the group in mAllMenuList keeps its full
            // child list for the editor.
            val kpi = it.copy()
            kpi.children = childrenList
            // Groups with no shown children are left out completely, header included.
            if (kpi.children.size > 0) {
                kpiList.add(kpi)
            }
        }
        kpiList.forEach {
            // Each group adds two items in order: a header holding its name, then a child-list
            // item that reports taps to menuClick.
            menuList.add(ViewTypeAuthHeader(listOf(it.menuname)))
            menuList.add(ViewTypeMenuChildList(it.children, this, hostActivity))
        }

        adapter!!.setForceRefreshData(menuList)
    }

    /**
     * Returns a new instance from the companion factory, not this fragment.
     */
    override fun provideInstance(): Fragment {
        return getInstance()
    }

    /**
     * Sizes the banner, shows or hides it, and sets up paging, the indicator and the handlers for
     * taps and the show/hide control.
     */
    private fun setBannerAdapter() {
        val width: Int = ScreenUtils.getScreenWidth(hostActivity)
        // The height keeps a 2.47:1 ratio. Example: a width of 1080 gives 437.2, which is
        // truncated to 437 px. The size is applied even when the list is empty.
        val height: Double = width.div(2.47)
        val layoutParams = binding!!.banner.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = height.toInt()
        binding!!.banner.layoutParams = layoutParams
        if (bannerList.isEmpty()) {
            binding!!.clBanner.visibility = View.GONE
            return
        }
        binding!!.clBanner.visibility = View.VISIBLE

        // A missing or false stored flag means the banner is shown and the control reads "隐藏".
        if (!SharedPrefUtils.getBooleanNotClear(
                "${SPUtils.getString("user_id", "")}work_banner_show_and_hide",
                false
            )
        ) {
            binding!!.banner.visibility = View.VISIBLE
            binding!!.tvBannerControl.text = "隐藏"
        } else {
            binding!!.tvBannerControl.text = "显示"
            binding!!.banner.visibility = View.GONE
        }

        binding!!.banner.setAdapter(ImageAdapter(hostActivity, bannerList))
        binding!!.banner.setIndicator(CircleIndicator(activity))
        binding!!.banner.isAutoLoop(true)
        binding!!.banner.setIndicatorNormalColor(resources.getColor(R.color.color_50_white))
        binding!!.banner.setIndicatorSelectedColor(resources.getColor(R.color.white))
        // Uses bannerTime as it is when this runs, so a later time emission only takes effect on
        // the next call.
        binding!!.banner.setDelayTime(bannerTime * 1000)
        binding!!.banner.setOnBannerListener { data, position ->
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@setOnBannerListener
            }
            // Only a non-empty redirectUrl starting with "http", which also covers "https", opens
            // the web view, with the description as its title. Any other URL is ignored.
            if (data is WorkBannerResult) {
                val data: WorkBannerResult = data
                if (!data.redirectUrl.isNullOrEmpty()) {
                    if (data.redirectUrl!!.startsWith("http")) {
                        Router.startUri(
                            DefaultUriRequest(hostActivity, "/page_webview")
                                .putExtra("title", data.description)
                                .putExtra("url", data.redirectUrl)
                                .putExtra("type", 2)
                                .overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim)
                        )
                    }
                }
            }
        }
        // Reads the stored hidden flag, switches the view to the other state and stores the
        // negated flag. Example: a stored false (shown) hides the banner and stores true.
        binding!!.tvBannerControl.setOnClickListener {
            val showAndHide = SharedPrefUtils.getBooleanNotClear(
                "${SPUtils.getString("user_id", "")}work_banner_show_and_hide",
                false
            )
            if (showAndHide) {
                binding!!.banner.visibility = View.VISIBLE
                binding!!.tvBannerControl.text = "隐藏"
            } else {
                binding!!.banner.visibility = View.GONE
                binding!!.tvBannerControl.text = "显示"
            }
            SharedPrefUtils.setBooleanNotClear(
                "${SPUtils.getString("user_id", "")}work_banner_show_and_hide",
                !showAndHide
            )
        }
    }

    /**
     * Completion of a web login dismisses the loading dialog, and any message from it is shown as
     * a toast.
     */
    private fun initWebLoginListener() {
        viewModelWork.webLoginCompleted.observe(this) {
            dismissMyDialog()
        }
        viewModelWork.webLoginShowMsg.observe(this) {
            ToastUtils.showCustomToast(it)
        }
    }

    private fun initRecyclerView() {
        adapter = BaseAdapter(context, menuList)
        val spanCount = 4
        // Four columns. Header items span all 4 and every other item spans 1. The adapter's view
        // type is read while layout happens.
        val layoutManager = GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 根据不同的viewType返回不同的跨度大小
                return if (adapter!!.getItemViewType(position) == headerResId) {
                    spanCount
                } else {
                    1
                }
            }
        }
        binding!!.rvLayout.layoutManager = layoutManager
        binding!!.rvLayout.adapter = adapter
    }

    /**
     * Ignores rapid repeat taps and rejects an empty route. Some routes are mapped to a target
     * path and a page index, and then the target is opened.
     */
    override fun menuClick(menuResult: WorkMenuBean) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        var routerUrlName = menuResult.routerurl
        if (TextUtils.isEmpty(routerUrlName)) {
            ToastUtils.showCustomToast("菜单权限配置错误")
            return
        }
        // Example: "/employee_clock_on" becomes path "/employee_register" with index 2.
        // "/employee_query" becomes "/casual_scan_card" with index 1. Any unlisted route keeps its
        // path and gets -1.
        val position = when (routerUrlName) {
            "/employee_query" -> {
                routerUrlName = "/casual_scan_card"
                1
            }
            "/employee_register" -> {
                routerUrlName = "/employee_register"
                0
            }
            "/employee_clock_on" -> {
                routerUrlName = "/employee_register"
                2
            }
            "/employee_clock_off" -> {
                routerUrlName = "/employee_register"
                3
            }
            else -> {
                -1
            }
        }
        when (routerUrlName) {
            "/large_promotion_operation_monitor" -> {
                // Stores the user name and the identity (1 if none is saved) as JSON under
                // "web_data_big_screen", and then opens the web view at the operation monitor URL.
                val data = H5For11Request()
                val userInfo = H5For11Request.SeaweedSign()
                val userName: String = SPUtils.getString("user_name", "")
                userInfo.customerId = userName
                val attribute: Int = SPUtils.getInteger("seaweed_user_identity", 1)
                userInfo.userAttribute = attribute.toString()
                data.userInfo = userInfo
                val jsonString: String = ApiFactory.gson.toJson(data)
                SPUtils.putString("web_data_big_screen", jsonString)
                Router.startUri(
                    DefaultUriRequest(hostActivity, "/page_webview")
                        .putExtra("title", "大促作业监控")
                        .putExtra("url", HostUrlConfig.getOperationMonitorUrl())
                        .overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim)
                )
            }
            else -> {
                jumpCasualNewMenu(position, routerUrlName, menuResult)
            }
        }
    }

    /**
     * Opens pathStr through startUri, with index sent as the "pageIndex" extra.
     */
    private fun jumpCasualNewMenu(index: Int, pathStr: String, menuResult: WorkMenuBean) {
        val uriRequest = DefaultUriRequest(hostActivity, pathStr)
            .putExtra("pageIndex", index)

        startUri(uriRequest)
    }

    /**
     * Asks for camera permission. The scanner opens only when every requested permission is
     * granted. A permanent denial opens the system settings page, and any other denial only shows
     * a toast.
     */
    private fun openScanActivity() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (!all) {
                            ToastUtils.showCustomToast("请手动开启应用权限")
                            return
                        }
                        ZTWScanner.single(requireContext())
                                .showAlbum(false)                                //是否显示相册
                                .showRect(false)                                 //是否显示雷达
                                .fullScreen(true)                                //全屏方式运行自定义扫码
                                .scanTitle("扫码登录")                        //扫码标题
                                .rectWidth(300)                                  //雷达宽度
                                .playScanSound(true)                             //开启扫码音
                                .scanTitleColor(R.color.white)                   //设置扫描框字体颜色
                                .scanText("扫描PC端二维码,即可登录云仓之家")
                                .scanTextColor(R.color.white)                    //扫描框上文字的颜色
                                .scanLineShape(R.mipmap.scanner_ic_scan_line)    //扫码雷达样式
                                .scanTextFontSize(13f)                           //二维码文字大小
                                .showDevRectView(false)                          //是否显示雷达
                                .scanFullScreen(true)                            //全屏扫码
                                .scanTimeInterval(2000)                          //扫码的间隔
                                .execute(object : SingleScanResultCallback { override fun callBack(result: String) = parseScanResult(result) })
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            ToastUtils.showCustomToast("相机权限被拒绝，请手动开启")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(requireContext(), permissions)
                        } else {
                            ToastUtils.showCustomToast("授权失败，无法使用扫码功能")
                        }
                    }
                })
    }

    /**
     * Scan results that contain escalade_keywords are dropped. Every other result is sent to
     * webLogin.
     */
    fun parseScanResult(result: String) {
        if (!result.contains(escalade_keywords)) {
            viewModelWork.webLogin(result)
        }
    }

    /**
     * Asks for three permissions. Only a full grant goes on to getCityName, whose result comes
     * back through the cityInfo observer.
     */
    private fun jumGoCall() {
        XXPermissions.with(this)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .permission(Manifest.permission.RECORD_AUDIO)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (!all) {
                            ToastUtils.showCustomToast("请手动开启应用权限")
                            return
                        }
                        viewModelWork.getCityName()
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            ToastUtils.showCustomToast("储存、话筒权限被拒绝，请手动开启")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(requireContext(), permissions)
                        } else {
                            ToastUtils.showCustomToast("授权失败，无法使用语音通话")
                        }
                    }

                })
    }

    /**
     * A handler with no overrides, registered each time initDortaNex runs.
     */
    private val mDortaNexLogHandler = object : DortaNexEventHandler() {}
    /**
     * Set to true after DialActivity opens, which keeps a later loginSuccess from opening it again
     * until the call button clears the flag.
     */
    private var mBInitDortaNex = false

    /**
     * Initialises the SDK with the city from cityInfo, enables Bluetooth headsets, and then logs
     * in.
     */
    private fun initDortaNex(cityname: String) {
        DortaNex.getInstance().registerEventHandler(mDortaNexLogHandler)
        DortaNex.getInstance().initSDK(
                AppUtils.getApplicationContext(), "DortaNex", cityname
        )
        DortaNex.getInstance().setEnableBTHeadset(true)
        dortaNexLogin()
    }

    /**
     * The loading dialog stays open until the event handler reports success or failure. The login
     * name comes from "new_job_num", or is empty if nothing is saved.
     */
    private fun dortaNexLogin() {
        showMyDialog()
        initRegister()
        val loginUserName = SPUtils.getString("new_job_num", "")
        DortaNex.getInstance().login(loginUserName)
    }

    private fun initRegister() {
        DortaNex.getInstance().registerEventHandler(mDortaNexEventHandler)
    }

    private val mDortaNexEventHandler = object : DortaNexEventHandler() {
        override fun loginSuccess() {
            dismissMyDialog()
            // Unregistered after a success. dortaNexLogin registers it again before each later
            // login.
            DortaNex.getInstance().unregisterEventHandler(this)
            if (mBInitDortaNex) return
            val dialActivity = Intent(hostActivity, DialActivity::class.java)
            startActivity(dialActivity)
            mBInitDortaNex = true
        }

        // The dialog is closed and the handler unregisters itself. mBInitDortaNex is unchanged, so
        // the next tap retries the whole flow.
        override fun loginFail(reason: SVSDK_ERR_DEF) {
            dismissMyDialog()
            DortaNex.getInstance().unregisterEventHandler(this)
            ToastUtils.showCustomToast("语音通话初始化异常,请检查网络")
        }
    }

    /**
     * Unregisters the login handler here too, so a login still pending when the fragment is
     * destroyed does not reach it.
     */
    override fun onDestroy() {
        DortaNex.getInstance().unregisterEventHandler(mDortaNexEventHandler)
        super.onDestroy()
    }

    companion object {
        /**
         * Annotated so the router library can create the fragment through this private factory.
         */
        @RouterProvider
        private fun getInstance() = WorkNewFragment()
    }
}
