/*
 * Shows a two-level work menu from the serialized menu bean passed in the fragment arguments and
 * routes each tapped third-level entry to an H5 page, a native route, a CRM URL or a big-screen
 * web view. Menu data flows from the arguments into a list adapter whose click callback resolves
 * the tapped entry and calls startNormalUri. Menus whose pageKey starts with "seaweed" first need
 * a user identity value, which is kept in SharedPreferences and mirrored in SEAWEED_USER_IDENTITY.
 * When that value is still 1 and has not been fetched yet, the click is saved in the
 * clickSeaweedMenu fields, the view model fetches the attribute, and its observer replays the
 * saved click.
 */
package com.jalriria.jt.work.view.menu_fragment

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.components.pagestate.PageStateOption
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.export_data.model.H5For11Request
import com.jalriria.jt.work.R
import com.jalriria.jt.work.adapter.WorkMenuTwoLevelListAdapter
import com.jalriria.jt.work.databinding.WorkFragmentWorkUniversalBinding
import com.jalriria.jt.work.viewmodel.WorkViewModel
import com.jalriria.library_base.base.kt.BaseLazyFragment
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.module_base.entity.WorkMenuBean

/**
 * @Description: 工作界面的通用菜单fragment 展示两级联动菜单， 第一级由 [arguments.oneLevelMenu] 决定，
 *               第二极就是 它的children
 */
class WorkUniversalFragment : BaseLazyFragment() {
    /**
     * Set in getRootView; initView and initData read it, so getRootView must run before either of
     * them.
     */
    private lateinit var binding: WorkFragmentWorkUniversalBinding
    private lateinit var adapter: WorkMenuTwoLevelListAdapter
    private var oneLevelMenu: WorkMenuBean? = null
    /**
     * Holds the same child list as oneLevelMenu, so the click callback indexes the adapter's data
     * directly.
     */
    private var list: MutableList<WorkMenuBean>? = null
    /**
     * Wraps rcvList to switch between the empty and content states; it stays null until initView
     * runs.
     */
    private var pageState: ZTWPageStateLayout? = null
    private val viewModel: WorkViewModel by viewModels()

    override fun getRootView(): View {
        binding = WorkFragmentWorkUniversalBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Empty and error reload are turned off, so the empty state cannot start a retry.
     */
    override fun initView() {
        binding.rcvList.layoutManager = LinearLayoutManager(requireContext())
        pageState = ZTWPageState
            .option(
                PageStateOption.Builder()
                    .enableEmptyReload(false)
                    .enableErrorReload(false)
                    .build()
            )
            .createPageState(binding.rcvList)
    }

    override fun initData() {

        // A missing or null argument leaves oneLevelMenu null, so no adapter is built and the
        // empty state stays.
        oneLevelMenu = arguments?.getSerializable("oneLevelMenu") as WorkMenuBean?
        pageState?.replaceEmptyIcon(R.mipmap.ic_no_do_per)
        // The empty state is shown first and is replaced only at showSuccess, so every early
        // return below leaves the no-permission message on screen.
        pageState?.showEmpty("您暂无操作权限,如需申请权限请联系：\n信息技术中心-张三")
        oneLevelMenu?.let { oneLevelMenu ->

            if (oneLevelMenu.children.isNullOrEmpty()) return

            // The list is kept only if at least one second-level item has children. For example,
            // children [A(no children), B(2 children)] passes, and [A(no children)] returns with
            // the page left empty.
            if (!oneLevelMenu.children!!.any { !it?.children.isNullOrEmpty() }) return
            list = oneLevelMenu.children
            pageState?.showSuccess()
            // The callback gets pos, the index of the second-level item, and child, the index
            // inside that item's own children.
            adapter = WorkMenuTwoLevelListAdapter(
                requireContext(), list
            ) { pos, child ->
                val twoLevelMenu = list!![pos]
                // Taps on a second-level item with no children do nothing.
                if (twoLevelMenu!!.children.isNullOrEmpty()) return@WorkMenuTwoLevelListAdapter

                // The identity is read again from preferences on each tap, so a value saved by the
                // attribute observer is passed to the H5 dispatch.
                SEAWEED_USER_IDENTITY = SPUtils.getInteger("seaweed_user_identity", 1)
                //跳转海藻H5
                if (viewModel.dispatchRouterH5(
                        hostActivity as Context,
                        twoLevelMenu.children!![child]!!.pageKey,
                        twoLevelMenu.children!![child]!!.menuname,
                        SEAWEED_USER_IDENTITY
                    )
                ) {
                    // 已跳转 结束后续运行
                    return@WorkMenuTwoLevelListAdapter
                }
                // 跳转原生路由
                val routerUrl = twoLevelMenu.children!![child]!!.routerurl
                if (routerUrl.startsWith("/") && routerUrl.length > 1) {
                    //原生URL
                    startNormalUri(
                        twoLevelMenu.children!![child]!!.menuname!!,
                        routerUrl,
                        twoLevelMenu.children!![child]!!.pageKey
                    )
                } else if (routerUrl.startsWith("crm://")) {
                    //CRM URL
                    viewModel.startCrmUrl(hostActivity as Context, routerUrl)
                }


            }
            binding.rcvList.adapter = adapter
            SEAWEED_USER_IDENTITY = SPUtils.getInteger("seaweed_user_identity", 1)
        }
    }

    /**
     * 获取用户属性
     * @param isShow 是否显示loading
     */
    private fun getSeaweedUserAttribute(isShow: Boolean) {
        // With isShow true, loadingLiveData emits true and the loading dialog opens.
        viewModel.getSeaweedUserAttribute(isShow)
    }

    override fun initObserve() {
        // On the refresh event, the attribute is fetched quietly only while the identity is still
        // 1. isRefresh set to true stops the observer from replaying a saved click.
        LiveEventBus.get<Any>("work_seaweed_and_refresh").observe(this) {
            if (SEAWEED_USER_IDENTITY == 1) {
                isRefresh = true
                getSeaweedUserAttribute(false)
            }
        }

        // Only a true value opens the dialog. Any emission on completeLiveData closes it.
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                showMyDialog()
            }
        }

        viewModel.completeLiveData.observe(this) {
            dismissMyDialog()
        }

        // The fetched identity is saved to preferences so later reads with the default 1 see it.
        viewModel.seaweedUserAttribute.observe(this) {
            SEAWEED_USER_IDENTITY = it
            SPUtils.putInteger(
                "seaweed_user_identity",
                SEAWEED_USER_IDENTITY
            )
            // On a click-triggered fetch, marking the request as done lets the replayed
            // startNormalUri skip the fetch branch and go on to navigation.
            if (!isRefresh) {
                isRequestHaveSeaweed = true
                if (clickSeaweedMenuRouterUrl.isNotEmpty()) {
                    startNormalUri(
                        clickSeaweedMenuName,
                        clickSeaweedMenuRouterUrl,
                        clickSeaweedMenuPageKey
                    )
                }
            }
        }
    }


    /**
     * 跳转原生路由
     */
    private fun startNormalUri(menuName: String, routerUrl: String, pageKey: String?) {
        // An empty route and "/escalade_system" both end with a permission toast and no
        // navigation.
        if (routerUrl.isEmpty()) {
            ToastUtils.showCustomToast("菜单权限配置错误")
            return
        } else if (routerUrl == "/escalade_system") {
            ToastUtils.showCustomToast("暂无菜单操作权限")
            return
        }

        // The value is read from preferences again here because the observer may have just saved a
        // new identity.
        SEAWEED_USER_IDENTITY = SPUtils.getInteger("seaweed_user_identity", 1)
        // 第一次请求海藻用户属性
        if (!pageKey.isNullOrEmpty() && pageKey.startsWith("seaweed")) {
            // The click is stored and navigation stops here. The attribute observer resumes it
            // once the fetch returns.
            if (SEAWEED_USER_IDENTITY == 1 && !isRequestHaveSeaweed) {
                clickSeaweedMenuRouterUrl = routerUrl
                clickSeaweedMenuName = menuName
                clickSeaweedMenuPageKey = pageKey
                isRefresh = false
                getSeaweedUserAttribute(true)
                return
            }
        }
        //大屏
        if (routerUrl.startsWith("/large_promotion_operation_monitor") ||
            routerUrl.startsWith("/large_promotion_operation_live")
        ) {
            //跳转大屏
            val data = H5For11Request().also {
                // The user name from preferences and the current identity form the sign info that
                // is stored for the web view.
                it.setUserInfo(
                    H5For11Request.SeaweedSign().also { sign ->
                        sign.customerId = (SPUtils.getString("user_name", ""))
                        sign.userAttribute = SEAWEED_USER_IDENTITY.toString()
                    })
            }
            SPUtils.putString("web_data_big_screen", ApiFactory.gson.toJson(data))
            // "/large_promotion_operation_live..." opens the base operation-monitor URL plus
            // "/#/liveStreamingRoom". Any route starting with "/large_promotion_operation_monitor"
            // gets "/#/double11Screen".
            val url = if (routerUrl.startsWith("/large_promotion_operation_live")) {
                HostUrlConfig.getOperationMonitorUrl() + "/#/liveStreamingRoom"
            } else {
                HostUrlConfig.getOperationMonitorUrl() + "/#/double11Screen"
            }
            Router
                .startUri(
                    DefaultUriRequest(hostActivity as Context, "/page_webview")
                        .putExtra(
                            "title",
                            menuName
                        )
                        .putExtra(
                            "url",
                            url
                        )
                        .overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim)
                )
            // Returning here leaves the saved seaweed click fields as they are, because the reset
            // below is skipped.
            return
        }

        // Clearing the saved click stops a later attribute response from replaying it.
        clickSeaweedMenuName = ""
        clickSeaweedMenuRouterUrl = ""
        clickSeaweedMenuPageKey = ""
        var targetPageIndex = -1
        var targetUrl = routerUrl
        // Four employee routes map to a target and a page index. For example, "/employee_clock_on"
        // becomes "/employee_register" with index 2, and "/employee_query" becomes
        // "/casual_scan_card" with index 1. Every other route keeps its URL and index -1.
        when (targetUrl) {
            // 员工入离职
            "/employee_register" -> {
                targetUrl = "/employee_register"
                targetPageIndex = 0
            }
            // 随手查卡
            "/employee_query" -> {
                targetUrl = "/casual_scan_card"
                targetPageIndex = 1
            }
            // 员工早签
            "/employee_clock_on" -> {
                targetUrl = "/employee_register"
                targetPageIndex = 2
            }
            // 员工晚签
            "/employee_clock_off" -> {
                targetUrl = "/employee_register"
                targetPageIndex = 3
            }
        }

        if (targetUrl == "/large_promotion_operation_monitor") {
            val bigScreenData = H5For11Request().also {
                it.setUserInfo(
                    H5For11Request.SeaweedSign().also { sign ->
                        sign.customerId = (SPUtils.getString("user_name", ""))
                        sign.userAttribute = SPUtils.getInteger("seaweed_user_identity", 1).toString()
                    })
            }
            SPUtils.putString("web_data_big_screen", ApiFactory.gson.toJson(bigScreenData))
            Router
                .startUri(
                    DefaultUriRequest(hostActivity as Context, "/page_webview")
                        .putExtra("title", "大促作业监控")
                        .putExtra("url", HostUrlConfig.getOperationMonitorUrl())
                        .overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim)
                )
            return
        }

        // pageIndex is always added, with -1 for routes outside the mapping above.
        val req = DefaultUriRequest(
            hostActivity as Context, targetUrl,
        ).putExtra("pageIndex", targetPageIndex)

        startUri(req)
    }

    private var isShowNoSeaweedUserIdentity = false
    private fun showNoSeaweedUserIdentity() {
        // The flag stops a second copy of the dialog from stacking on top. It is cleared only by
        // the cancel button, not when the dialog is dismissed by tapping outside.
        if (isShowNoSeaweedUserIdentity) {
            return
        }
        isShowNoSeaweedUserIdentity = true
        NiceDialog.init()
            .setLayoutId(R.layout.work_dialog_no_seaweed_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tvContent = holder.getView<TextView>(R.id.tv_content)
                    tvContent.text =
                        "获取海藻用户标识失败或没有数据权限，请联系:\n信息技术中心-李四"
                    val tvCancel = holder.getView<TextView>(R.id.tv_cancel)
                    tvCancel.setOnClickListener {
                        dialog.dismiss()
                        isShowNoSeaweedUserIdentity = false
                    }
                }
            })
            .setDimAmount(0.6f)
            .setWidth(-3)
            .setPosition(Gravity.CENTER)
            .setOutCancel(true)
            .show(childFragmentManager)
    }

    // 用于点击海藻的菜单时候跳转大屏使用
    private var isRefresh = false
    /**
     * Once set to true by the observer, seaweed menus skip the attribute fetch for the rest of
     * this fragment's life.
     */
    private var isRequestHaveSeaweed = false

    /**
     * 1 is both the default read from preferences and the value that starts a fetch.
     */
    private var SEAWEED_USER_IDENTITY = 1
    /**
     * These three fields hold the pending seaweed click until the attribute response replays it.
     * An empty route means nothing is pending.
     */
    private var clickSeaweedMenuRouterUrl = ""
    private var clickSeaweedMenuName = ""
    private var clickSeaweedMenuPageKey = ""
}
