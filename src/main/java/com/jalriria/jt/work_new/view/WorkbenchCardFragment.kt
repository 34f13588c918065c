/*
 * Builds the workbench tab: a header with a rotating code, scan, search and call buttons, and
 * below it a stack of widget fragments chosen by the card permissions the view model returns. A
 * pull-to-refresh posts "work_refresh" and asks the view model for the menu list. A change to
 * cardShowList asks for the common card list, and the workbenchCardResult observer turns that into
 * chartItem and dataItem before calling loadWidgets. The same fragment shows the app-update dialog
 * and download flow. It also gates the voice-call entry behind permissions, a city lookup and a
 * DortaNex login.
 */
package com.jalriria.jt.work_new.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.annotation.RouterProvider
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.dortanex.core.SVSDK_ERR_DEF
import com.dortanex.core.DortaNex
import com.dortanex.core.DortaNexEventHandler
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.export_mine.model.CheckVersionResult
import com.jalriria.export_work.IWorkService
import com.jalriria.export_work.IWorkWidgetService
import com.jalriria.jt.work.R
import com.jalriria.jt.work.adapter.ViewTypeUpdateInfo
import com.jalriria.jt.work.call.DialActivity
import com.jalriria.jt.work.databinding.WorkFragmentWork3Binding
import com.jalriria.jt.work.model.WorkbenchCardResult
import com.jalriria.jt.work.utils.ShortUrlUtil
import com.jalriria.jt.work.view.scan.ScanCodeActivity
import com.jalriria.jt.work_new.model.NewWorkViewModel
import com.jalriria.jt.work_new.model.entity.WorkWidget
import com.jalriria.jt.work_new.search.view.WorkbenchSearchActivity
import com.jalriria.lib.CheckUpdateBean
import com.jalriria.lib.update.AppUpdateHelper
import com.jalriria.lib.update.DownLoadServiceConnected
import com.jalriria.lib.update.UpdateProgressHelper
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.base.kt.BaseLazyFragment
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.library_base.widget.rollingtextview.strategy.Direction
import com.jalriria.library_base.widget.rollingtextview.strategy.NormalAnimationStrategy

/**
 * className: WorkbenchCardFragment
 * describe:   工作台
 */
class WorkbenchCardFragment : BaseLazyFragment(), IWorkService, View.OnClickListener, OnRefreshListener {
    /**
     * Inflated lazily on first access; getRootView hands this root to the base class, so every
     * later access reuses the same view tree.
     */
    private val binding by lazy { WorkFragmentWork3Binding.inflate(layoutInflater) }
    private val viewModel by viewModels<NewWorkViewModel>()

    /**
     * Set by the appUpdateLiveData observer; showUpdateDialog returns early while this is still
     * null.
     */
    private var checkVersionResult: CheckVersionResult? = null
    private var updateAdapter: BaseAdapter? = null
    private var updateList: MutableList<ItemViewType>? = null
    /**
     * Fallback release notes for the update dialog, used when the server result has no splitMarks.
     */
    private val updateInfo: List<String> = listOf(
        "1. 优化页面操作流程", "2. 修复部分已知BUG"
    )
    /**
     * Latched to true on the first showUpdateDialog call, so each fragment instance shows the
     * update dialog at most once.
     */
    private var isShowUpdate = false
    /**
     * Built from the download host plus the resource id of the version result, and handed to the
     * download bean in startDownload.
     */
    private var apkUrl = ""
    /**
     * Assigned only inside startDownload, so reading it before a download has started would throw.
     */
    internal lateinit var serviceConnected: DownLoadServiceConnected
    /**
     * Set in onDetach; the update dialog, permission callback and download start all check it and
     * return without touching the host activity.
     */
    internal var isFragmentDetached = false

    private var name = ""
    /**
     * Previous and current header codes; the rolling text strategy compares them character by
     * character to pick a scroll direction.
     */
    private var oldNumber = "000000"
    private var currentNumber = "000000"
    private var isRefresh = false
    private var isUserFromCJG = true

    // 数据看板使用api获取数据
    private val widgetList = mutableListOf<WorkWidget>()
    /**
     * Maps a widget path to the FrameLayout that already hosts its fragment. A later loadWidgets
     * re-adds that container instead of creating and adding a second fragment.
     */
    private val widgetViewMap = mutableMapOf<String, View>()

    /**
     * Last cards received for the grid and chart widgets; they are kept so the "get" events can
     * replay them to widgets that subscribe after the result arrived.
     */
    private var dataItem: WorkbenchCardResult? = null
    private var chartItem: WorkbenchCardResult? = null

    /**
     * Wraps contentContainer; loadWidgets switches it between the empty state and the success
     * state.
     */
    private lateinit var pageState: ZTWPageStateLayout

    /**
     * Returns a new fragment from the router factory on each call, not this instance.
     */
    override fun provideInstance(): Fragment {
        return getInstance()
    }

    override fun getRootView(): View = binding.root

    /**
     * Id of the top view handed to the base lazy fragment.
     */
    override fun getFirstTopViewId(): Int = R.id.view_top_work

    override fun initView() {
        // Casts the host to BaseActivity, so this fragment can only live in such an activity. The
        // floating pet is attached to the root with offsets of 6 dp and 12 dp.
        PetFloatView.instance.init(requireActivity() as BaseActivity)
        PetFloatView.instance.attach(binding.root, DensityUtils.dp2px(requireContext(), 6f), DensityUtils.dp2px(requireContext(), 12f))

        binding.headerContainer.llCode.setOnClickListener(this)
        binding.headerContainer.ivScan.setOnClickListener(this)
        binding.headerContainer.ivSearch.setOnClickListener(this)
        binding.headerContainer.ivCall.setOnClickListener(this)
        binding.refreshLayout.setOnRefreshListener(this)

        // The call entry starts hidden and only appears when the "work_show_call_entrance" event
        // delivers true.
        binding.headerContainer.ivCall.visibility = View.GONE
        binding.headerContainer.tvCode.setAnimationDuration(500)
        // Registers the letters A to Z as a rolling order, so changed letters animate through the
        // alphabet instead of jumping.
        binding.headerContainer.tvCode.addCharOrder(('A'..'Z').joinToString(""))
        binding.headerContainer.tvCode.setCharStrategy(object : NormalAnimationStrategy() {
            override fun findCharOrder(
                sourceChar: Char, targetChar: Char, index: Int, order: Iterable<Char>
            ): Pair<List<Char>, Direction> {
                // Keeps the character path from the base strategy and replaces only its direction.
                val pair = super.findCharOrder(sourceChar, targetChar, index, order)
                return Pair(pair.first, diffDirection(index))
            }

            private fun diffDirection(index: Int): Direction {
                // Any index past the end of either code scrolls up. This covers codes of different
                // lengths without an index error.
                if (index >= oldNumber.length) return Direction.SCROLL_UP
                if (index >= currentNumber.length) return Direction.SCROLL_UP

                val o = oldNumber[index]
                val c = currentNumber[index]
                // Compares the old and new characters at the same index. For example, '3' to '7'
                // scrolls down, while '7' to '3' scrolls up. Equal characters also count as down.
                return if (c >= o) Direction.SCROLL_DOWN else Direction.SCROLL_UP
            }
        })

        // The retry action of the page state starts a refresh, which runs onRefresh.
        pageState = ZTWPageState.createPageState(binding.contentContainer) {
            binding.refreshLayout.autoRefresh()
        }
        // Shows the content state right away, so the container is visible before the first widget
        // load.
        pageState.showSuccess()
    }

    override fun initData() {
        // 判断当前登录账号是否来自CJG
        isUserFromCJG = SPUtils.getString("user_orgin", "").contains("CJG")
        // The version check and the unread count run once per data init; their results come back
        // through appUpdateLiveData and msgMainListNoReadNumberLiveData.
        viewModel.checkVersion()
        viewModel.getMsgMainListNoReadNumber()

        // The default widget list must exist before the first result reaches loadWidgets, since
        // loadWidgets only toggles display on these entries.
        createDefaultWidget()
        // Starts the refresh animation, which in turn runs onRefresh and the first data request.
        binding.refreshLayout.autoRefresh()
    }

    @Suppress("UNCHECKED_CAST")
    override fun initObserve() {
        //控制是否展示电话入口
        LiveEventBus.get<Any>("work_show_call_entrance").observe(this) {
            // Any payload other than the Boolean true hides the button.
            binding.headerContainer.ivCall.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        //图表获取到数据
        LiveEventBus.get<Any>("work_card_data_chart_get").observe(this) {
            // Replies with the cached chart card, which may be null when none was permitted or
            // shown.
            LiveEventBus.get("work_card_data_chart_update", WorkbenchCardResult::class.java).post(chartItem)
        }

        LiveEventBus.get<Any>("work_card_data_grid_get").observe(this) {
            LiveEventBus.get("work_card_data_grid_update", WorkbenchCardResult::class.java).post(dataItem)
        }
        viewModel.loadingLiveData.observe(this) {
            // The spinner is closed only when loading has finished and the layout is still in the
            // Refreshing state. A loading change outside a pull does not touch it.
            if (!it && binding.refreshLayout.state == RefreshState.Refreshing) binding.refreshLayout.finishRefresh()
        }

        viewModel.loadingOtherLiveData.observe(this) {
            // This second loading flag drives the blocking dialog, kept apart from the refresh
            // spinner.
            if (it) showMyDialog()
            else dismissMyDialog()
        }

        viewModel.tipLiveData.observe(this) {
            if (!it.isNullOrEmpty()) ToastUtils.showToast(it)
        }

        viewModel.cityInfoLiveData.observe(this) {
            // Stores the city name, then starts the DortaNex setup and login with it. This is the
            // second step of the call flow that jumGoCall starts.
            SPUtils.putString("phone_city_name", it)
            initDortaNex(it)
        }

        viewModel.appUpdateLiveData.observe(this) {
            checkVersionResult = it
            // The download link is the host from HostUrlConfig with the resource id appended
            // directly, with no separator added here.
            apkUrl = HostUrlConfig.getDownUrl() + it.resourcesId
            showUpdateDialog()
        }

        viewModel.msgMainListNoReadNumberLiveData.observe(this) {
            // Forwards the unread count on the event bus so other screens can show it.
            LiveEventBus.get("message_get_msg_no_read_number", Int::class.java).post(it)
        }

        viewModel.cardShowList.observe(this) {
            // Each new card permission list triggers a fetch of the card contents; that result
            // then lands in the workbenchCardResult observer below.
            viewModel.getCommonCardList()
        }

        viewModel.workbenchCardResult.observe(this) { list ->
            chartItem = null
            // Both cached cards are cleared first, so a card missing from the new list disappears
            // instead of keeping stale data.
            dataItem = null
            list.forEach {
                // Cards whose appShow is not 1 are skipped. If two cards share a code, the later
                // one wins and both are posted.
                if (it.appShow != 1) return@forEach
                if (it.appAuthCode == "app_card_work_order") {
                    chartItem = it
                    LiveEventBus.get("work_card_data_chart_update", WorkbenchCardResult::class.java).post(it)
                } else if (it.appAuthCode == "app_card_asset_summary") {
                    dataItem = it
                    LiveEventBus.get("work_card_data_grid_update", WorkbenchCardResult::class.java).post(it)
                }
            }
            // The widget stack is rebuilt after each card result, with whatever cards were found,
            // including none.
            loadWidgets(chartItem, dataItem)
        }
    }

    private fun createDefaultWidget() {
        // Clearing first keeps the list at these five entries even if this runs again.
        widgetList.clear()
        widgetList.add(WorkWidget("功能菜单", "/widget_workbench_menu", 0, true, false, "app_card_menu"))
        widgetList.add(WorkWidget("资讯信息", "/widget_workbench_banner", 2, false, false, "app_card_banner"))
        widgetList.add(WorkWidget("考勤数据", "/widget_workbench_clocking_statistics", 3, false, false, "app_card_clock"))
        // These two codes are the same values that loadWidgets and the result observer compare
        // against, so their display also depends on card data.
        widgetList.add(WorkWidget("数据统计", "/widget_workbench_grid", 4, false, false, "app_card_asset_summary"))
        widgetList.add(WorkWidget("图表数据统计", "/widget_workbench_chart", 5, false, false, "app_card_work_order"))
    }

    private fun loadWidgets(chartItem: WorkbenchCardResult?, dataItem: WorkbenchCardResult?) {
        // Reads the current permission list and throws if it has not been set yet; all checks
        // below use this one snapshot.
        val cardShowListSnapshot = viewModel.cardShowList.value!!

        // Widgets whose code is not in cardShowList are hidden.
        widgetList.forEach { widget ->
            if (!cardShowListSnapshot.contains(widget.code)) {
                // A widget without permission is hidden whatever its data.
                widget.display = false
                return@forEach
            }

            //判断卡片是否有权限展示并且有数据，满足才能设置卡片显示
            widget.display = when (widget.code) {
                "app_card_asset_summary" -> dataItem != null
                "app_card_work_order" -> chartItem != null
                else -> true
            }
        }

        // Containers are detached before rebuilding. Cached ones keep their fragments and are
        // re-added in the loop below, in widget list order.
        binding.contentContainer.removeAllViews()
        // This checks whether any widget in widgetList has its code in cardShowList.
        if (widgetList.none { cardShowListSnapshot.contains(it.code) }) {
            // With no permitted widget at all, search is hidden and the empty state replaces the
            // content.
            binding.headerContainer.ivSearch.visibility = View.GONE
            pageState.showEmpty("暂无权限，如需申请权限\n请联系：信息技术中心-张三")
        } else {
            //是否展示 功能菜单 决定是否显示搜索按钮
            val isShowSearch = cardShowListSnapshot.contains("app_card_menu")
            // Search is offered only when the menu card is permitted, even if the menu widget is
            // hidden for other reasons.
            binding.headerContainer.ivSearch.visibility = if (isShowSearch) View.VISIBLE else View.GONE

            // Restores the content state after an earlier empty result.
            pageState.showSuccess()
            widgetList.forEach {
                // Widgets that have permission but no data are skipped. Their containers stay in
                // the map, so they reappear without a new fragment.
                if (!it.display) return@forEach
                if (widgetViewMap[it.path] != null) {
                    // Reuses the container whose fragment was added on an earlier load.
                    binding.contentContainer.addView(widgetViewMap[it.path])
                } else {
                    val widget = createWidget(it)
                    if (widget != null) {
                        val widgetContainer = createWidgetContainer()
                        binding.contentContainer.addView(widgetContainer)
                        // The container must be in the view tree before the transaction runs,
                        // because the fragment manager looks it up by id. It is cached by path so
                        // the fragment is added only once.
                        widgetViewMap[it.path] = widgetContainer
                        childFragmentManager.beginTransaction().add(widgetContainer.id, widget).show(widget).commit()
                    }
                }
            }
        }
    }

    private fun createWidgetContainer(): ViewGroup {
        return FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A generated id gives each container a unique target for the fragment transaction.
            id = View.generateViewId()
        }
    }

    private fun createWidget(widget: WorkWidget): Fragment? {
        // An empty path yields null, and loadWidgets then skips that widget.
        if (widget.path.isEmpty()) return null
        Log.d("Workbench", "开始创建:${widget.title} ,路径: ${widget.path}")
        // Looks up the widget service registered under this path and asks it for a fragment.
        val module = Router.getService(IWorkWidgetService::class.java, widget.path)
        return module.provideInstance()
    }

    override fun onResume() {
        super.onResume()
        // A new code is made each time the tab comes back into view.
        showCode()
    }

    override fun onPause() {
        // Folds the pet view and pauses the countdown, so the code timer does not run while the
        // tab is hidden.
        PetFloatView.instance.fold(false)
        super.onPause()
        binding.headerContainer.countdownView.onPause()
    }

    override fun onDetach() {
        // Raised before the base detach, so later async callbacks already see it.
        isFragmentDetached = true
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroy() {
        // Removes the pet from this root and releases it. It also unregisters the login handler in
        // case a login is still pending.
        PetFloatView.instance.detach(binding.root)
        PetFloatView.instance.destory()
        DortaNex.getInstance().unregisterEventHandler(mDortaNexEventHandler)
        super.onDestroy()
    }

    override fun onClick(v: View) {
        when (v) {
            binding.headerContainer.llCode -> {
                // Copies the code as currently displayed, including mid-animation text.
                copyToClipboard(binding.headerContainer.tvCode.text.toString())
                ToastUtils.showToast("已复制到剪贴板")
            }

            binding.headerContainer.ivSearch -> {
                val intent = Intent(requireContext(), WorkbenchSearchActivity::class.java)
                startActivity(intent)
            }

            binding.headerContainer.ivScan -> {
                // The scan screen opens only after camera permission is granted.
                openScanActivity()
            }

            binding.headerContainer.ivCall -> {
                jumGoCall()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Tells the widgets to refresh themselves before this fragment reloads its own data.
        LiveEventBus.get<Any>("work_refresh").post(true)

        isRefresh = true
        // Keeps the previous code so the rolling text can compare old and new characters.
        oldNumber = currentNumber
        // The code is derived from the user name plus the current epoch second, so two refreshes
        // in the same second give the same code.
        currentNumber = ShortUrlUtil.getShortNum(name + System.currentTimeMillis() / 1000)
        binding.headerContainer.tvCode.text = currentNumber


        // Restarts the countdown, so the timer lines up with the new code.
        binding.headerContainer.countdownView.startAnim()
        viewModel.getWorkMenuButtonList()
    }

    private fun openScanActivity() {
        XXPermissions.with(this).permission("android.permission.CAMERA").request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                if (!allGranted) {
                    // A partial grant is treated as a failure and the scan screen does not open.
                    ToastUtils.showCustomToast("请手动开启应用权限")
                    return
                }

                startActivity(Intent(requireContext(), ScanCodeActivity::class.java))
            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                if (doNotAskAgain) {
                    ToastUtils.showCustomToast("被永久拒绝授权，请手动授予应用权限")
                    // After a permanent denial, the system permission settings for this app are
                    // opened.
                    XXPermissions.startPermissionActivity(requireContext(), permissions)
                } else {
                    ToastUtils.showCustomToast("授权失败，无法使用扫码功能")
                }
            }
        })
    }

    //显示验收码
    private fun showCode() {
        // 用户名称
        name = SPUtils.getString("user_name", "")
        val time = System.currentTimeMillis() / 1000
        currentNumber = ShortUrlUtil.getShortNum(name + time)
        // Old and current are set equal so the first display has no direction difference.
        oldNumber = currentNumber
        binding.headerContainer.tvCode.text = currentNumber

        binding.headerContainer.countdownView.startAnim()
        // Each time the countdown ends, the listener makes a new code and restarts the countdown,
        // so the code keeps rotating until the view pauses.
        binding.headerContainer.countdownView.animatorEndListener = {
            oldNumber = currentNumber
            currentNumber = ShortUrlUtil.getShortNum(name + System.currentTimeMillis() / 1000)
            binding.headerContainer.tvCode.text = currentNumber
            binding.headerContainer.countdownView.startAnim()
        }
    }

    private fun copyToClipboard(text: String) {
        //获取剪贴板管理器：
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val clipData = ClipData.newPlainText("code", text)
        // 将ClipData内容放到系统剪贴板里。
        clipboard.setPrimaryClip(clipData)
    }


    /**
     * 显示更新对话框
     */
    private fun showUpdateDialog() {
        // Nothing is shown before a version result is available.
        val versionResult: CheckVersionResult = checkVersionResult ?: return
        if (isShowUpdate) return
        isShowUpdate = true
        // The latch is set before this check, so a result that arrives while detached is never
        // shown later.
        if (isFragmentDetached) return

        val description: List<String>? = versionResult.splitMarks
        val forceUpdate: Int = versionResult.forceUpdate
        NiceDialog.init().setLayoutId(R.layout.work_dialog_update).setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                if (isFragmentDetached) return
                val rvLayout = holder.getView<RecyclerView>(R.id.rv_layout)
                val ivClose = holder.getView<ImageView>(R.id.iv_close)
                // A forced update hides the close button. Outside taps are also disabled below, so
                // the only way out is the update button.
                if (forceUpdate == 1) ivClose.visibility = View.GONE
                else ivClose.visibility = View.VISIBLE

                holder.getView<View>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
                holder.getView<View>(R.id.tv_update).setOnClickListener {
                    dialog.dismiss()
                    // Update first closes this dialog, then asks for storage permission before any
                    // download.
                    showTipDialog(forceUpdate)
                }

                updateList = ArrayList()
                if (!description.isNullOrEmpty()) {
                    // Server notes win; the fixed two-line list is used only when they are null or
                    // empty.
                    updateList!!.add(ViewTypeUpdateInfo(description))
                } else {
                    updateList!!.add(ViewTypeUpdateInfo(updateInfo))
                }

                // The adapter and list fields are rebuilt each time the dialog view is converted.
                updateAdapter = BaseAdapter(hostActivity, updateList)
                rvLayout.setLayoutManager(LinearLayoutManager(hostActivity))
                rvLayout.setAdapter(updateAdapter)
            }
        }).setDimAmount(0.6f).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setPosition(Gravity.CENTER).setOutCancel(false).show(childFragmentManager)

    }

    private fun showTipDialog(forceUpdate: Int) {
        XXPermissions.with(this).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                if (!allGranted) {
                    ToastUtils.showCustomToast("请手动开启应用权限")
                    return
                }

                // Checked after the permission result because the grant can arrive after the
                // fragment has left.
                if (isFragmentDetached) return

                // 0：非wifi网络，2：无网络
                val networkType = AppUtils.checkNetwork(hostActivity)
                // 0 asks for confirmation before using mobile data, and 2 reports no connection.
                // Any other value downloads right away.
                when (networkType) {
                    0 -> {
                        AlertDialog.Builder(hostActivity).setTitle("小提示").setMessage("当前网络处于非wifi状态,下载更新会产生少量流量消耗,请确认是否下载?")
                            .setNegativeButton("暂不更新") { dialogInterface, i ->
                                dialogInterface.dismiss()
                            }
                            .setPositiveButton("继续下载") { dialogInterface, i ->
                                dialogInterface.dismiss()
                                // Stores the choice to download over mobile data before starting
                                // the download.
                                SPUtils.putString("mobile_network", "1")
                                ToastUtils.showToast("新版本正在下载中")
                                startDownload(forceUpdate)
                            }.create().show()
                    }

                    2 -> {
                        ToastUtils.showToast("网络无法连接")
                    }

                    else -> {
                        startDownload(forceUpdate)
                    }
                }

            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                if (doNotAskAgain) {
                    ToastUtils.showCustomToast("储存权限被拒绝，请手动开启")
                    // Uses the fragment as the context for the settings screen, unlike the other
                    // permission callbacks.
                    XXPermissions.startPermissionActivity(this@WorkbenchCardFragment, permissions)
                } else {
                    ToastUtils.showCustomToast("授权失败，无法下载更新")
                }
            }
        })
    }

    private fun startDownload(forceUpdate: Int) {
        if (isFragmentDetached) return
        // The bean carries the link built from the version result and whether the update is
        // forced.
        val checkUpdate = CheckUpdateBean()
        checkUpdate.setDownload_url(apkUrl)
        checkUpdate.setForce_update(forceUpdate == 1)
        val progressHelper = UpdateProgressHelper(hostActivity)
        // The progress helper is shared between the callback and the update helper, so the
        // download service can report progress to it.
        serviceConnected = DownLoadServiceConnected(DownloadProgressCallback(progressHelper, this, forceUpdate))
        AppUpdateHelper(activity, checkUpdate, progressHelper, serviceConnected)
    }

    private fun jumGoCall() {
        // Once a login has succeeded, later taps go straight to the dial screen.
        if (mBInitDortaNex) {
            startActivity(Intent(hostActivity, DialActivity::class.java))
        } else {
            XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .permission("android.permission.RECORD_AUDIO")
                .permission("android.permission.READ_PHONE_STATE").request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // A partial grant counts as a failure and stops the setup.
                        if (!allGranted) {
                            ToastUtils.showCustomToast("请手动开启应用权限")
                            return
                        }
                        // The city result arrives through cityInfoLiveData, which stores it and
                        // calls initDortaNex, which then logs in.
                        viewModel.getCityName()
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        if (doNotAskAgain) {
                            ToastUtils.showCustomToast("被永久拒绝授权，请手动授予应用权限")
                            XXPermissions.startPermissionActivity(requireContext(), permissions)
                        } else {
                            ToastUtils.showCustomToast("授权失败，无法使用语音通话")
                        }
                    }
                })
        }
    }

    /**
     * Registered on each initDortaNex call, alongside the login handler.
     */
    private val mDortaNexLogHandler: DortaNexEventHandler = DortaNexLogHandler()
    private fun initDortaNex(city: String) {
        // The SDK is set up with the app context and the given city. Headset audio is enabled
        // before login.
        DortaNex.getInstance().registerEventHandler(mDortaNexLogHandler)

        //第一个参数 context 第二个参数 box的名字默认SilkVoice
        DortaNex.getInstance().initSDK(AppUtils.getApplicationContext(), "DortaNex", city)
        // 启动蓝牙
        DortaNex.getInstance().setEnableBTHeadset(true)
        dortaNexLogin()
    }

    private fun dortaNexLogin() {
        // The blocking dialog stays up until one of the handler callbacks dismisses it.
        showMyDialog()
        // The login handler must be registered before login is called, so the result callback is
        // not missed.
        initRegister()
        // Logs in with the stored job number, or an empty string when none is stored.
        val workNum = SPUtils.getString("new_job_num", "")
        DortaNex.getInstance().login(workNum)
    }

    /**
     * 是否初始化
     */
    private var mBInitDortaNex: Boolean = false
    private fun initRegister() {
        DortaNex.getInstance().registerEventHandler(mDortaNexEventHandler)
    }

    /**
     * Unregisters itself on both success and failure, so each login attempt must call initRegister
     * again.
     */
    private val mDortaNexEventHandler: DortaNexEventHandler = object : DortaNexEventHandler() {
        override fun loginSuccess() {
            dismissMyDialog()
            // 取消注册
            DortaNex.getInstance().unregisterEventHandler(this)
            // A repeated success after the flag is set opens no second dial screen.
            if (mBInitDortaNex) {
                return
            }
            val intent = Intent(hostActivity, DialActivity::class.java)
            startActivity(intent)
            mBInitDortaNex = true
        }

        override fun loginFail(reason: SVSDK_ERR_DEF) {
            dismissMyDialog()
            DortaNex.getInstance().unregisterEventHandler(this)
            // A failed login leaves the flag false, so the next tap on call runs the whole
            // permission and setup chain again.
            ToastUtils.showCustomToast("语音通话初始化异常,请检查网络")
        }
    }

    companion object {
        /**
         * Router factory that returns a fresh fragment on each call; provideInstance goes through
         * it.
         */
        @RouterProvider
        private fun getInstance(): WorkbenchCardFragment {
            return WorkbenchCardFragment()
        }
    }
}
