/*
 * Shows the workbench menu as a four-column grid and routes taps on its entries. onRefresh asks
 * MenuViewModel to load menus, and observers fill the one mutable list held by menuListData. That
 * list can come from cached data, network data or the user's saved common menus. Each source runs
 * removeAddMenu and addAllEntrance on the list and then posts it again, which redraws the grid. A
 * tap first tries H5 dispatch and then routes by URL prefix. A seaweed menu tapped before the
 * identity is known is held in fields, the identity is requested, and the seaweedUserAttribute
 * observer resumes the navigation.
 */
package com.jalriria.jt.work_new.widgets.menu.view

import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.annotation.RouterProvider
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.export_data.model.H5For11Request
import com.jalriria.export_work.IWorkWidgetService
import com.jalriria.jt.work.R
import com.jalriria.jt.work.databinding.WorkWidgetMenuBinding
import com.jalriria.jt.work.model.OwnerSaveInfo
import com.jalriria.jt.work.model.PostEditMenu
import com.jalriria.jt.work_new.edit.view.WorkMenuEditActivity
import com.jalriria.jt.work_new.widgets.menu.adapter.WorkMenuListAdapter
import com.jalriria.jt.work_new.widgets.menu.model.MenuViewModel
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.module_base.entity.WorkMenuBean
import java.io.Serializable

class WorkbenchMenuWidget : BaseFragment(), IWorkWidgetService {

    companion object {
        /**
         * Marks this factory for the router library; provideInstance also calls it, so each call
         * yields a new fragment.
         */
        @RouterProvider
        private fun getInstance(): WorkbenchMenuWidget = WorkbenchMenuWidget()
    }

    override fun provideInstance(): Fragment {
        return getInstance()
    }

    /**
     * The binding is inflated on first access and then reused, so getRootView returns the same
     * root view every time.
     */
    private val binding: WorkWidgetMenuBinding by lazy { WorkWidgetMenuBinding.inflate(layoutInflater) }
    private val viewModel: MenuViewModel by viewModels()

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return binding.root
    }

    // 是否已经请求网络判断是否属于海藻用户标识, true表示已经请求过
    private var isRequestHaveSeaweed = false

    // 是否展示过无海藻用户标识弹框
    private var isShowNoSeaweedUserIdentity = false

    // 海藻用户标识，默认为1
    private var seaweedUserIdentity = 1

    // 点击的是哪个海藻菜单的routerUrl?
    private var clickSeaweedMenuRouterUrl = ""
    private var clickSeaweedMenuName = ""
    private var clickSeaweedMenuPageKey = ""

    override fun initView() {
        binding.rvMenu.layoutManager = GridLayoutManager(requireContext(), 4)

        // The adapter holds the very list object from menuListData, and observers change that
        // object in place. menuListData must already have a value here, or the !! throws. The
        // click callback reads the entry by position when the tap happens, not when the adapter is
        // created.
        binding.rvMenu.adapter =
            WorkMenuListAdapter(viewModel.menuListData.value!!, false, false) { position ->
                dealMenuRouter(viewModel.menuListData.value!![position])
            }

        onRefresh()
    }

    override fun initObserve() {
        // Both bus events reload the menus the same way as the first load in initView.
        LiveEventBus.get<Any>("work_refresh").observe(this) {
            onRefresh()
        }

        LiveEventBus.get<Any>("work_add_or_update_work_child_menu").observe(this) {
            onRefresh()
        }

        // The list object is shared with the adapter, so a full notifyDataSetChanged is enough;
        // nothing is diffed.
        viewModel.menuListData.observe(this) {
            refreshMenuList()
        }

        viewModel.cacheMenuListLiveData.observe(this) {
            val menuList = viewModel.menuListData.value!!
            // The cache is only a fallback. It is ignored when the grid already has entries or the
            // cache is null or empty.
            if (!menuList.isEmpty() || it.isNullOrEmpty()) return@observe
            // Only the path [0].children[0].children is used. Example: first top-level entry → its
            // first child → that child's children become the grid entries.
            if (!it[0].children.isNullOrEmpty() && !it[0].children!![0].children.isNullOrEmpty()) {
                menuList.addAll(it[0].children!![0].children!!)
            }
            // All three loaders run the same steps in this order on the list before posting it
            // again.
            viewModel.removeAddMenu(menuList)
            viewModel.addAllEntrance(menuList)
            viewModel.menuListData.value = menuList
            Log.d("Workbench", "从缓存中加载菜单列表:${menuList}")
        }

        // The identity is saved to preferences and marked as requested, so startNormalUri will not
        // ask for it again while this fragment lives.
        viewModel.seaweedUserAttribute.observe(this) {
            seaweedUserIdentity = it
            SPUtils.putInteger("seaweed_user_identity", seaweedUserIdentity)
            isRequestHaveSeaweed = true
            // These fields are cleared only in startNormalUri's normal-page branch.
            if (clickSeaweedMenuRouterUrl.isNotEmpty()) {
                startNormalUri(clickSeaweedMenuName, clickSeaweedMenuRouterUrl, clickSeaweedMenuPageKey)
            }
        }

        // keyInfo holds a JSON array of PostEditMenu whose ids pick entries out of the full menu
        // tree. Nothing happens until allMenuListData has entries.
        viewModel.commonlyUsedMenuLiveData.observe(this) { customMenu: OwnerSaveInfo? ->
            val customMenuTmp = customMenu ?: return@observe
            val allMenuList = viewModel.allMenuListData.value!!
            if (allMenuList.isEmpty()) return@observe

            val menu =
                ApiFactory.gson.fromJson<List<PostEditMenu>>(customMenuTmp.keyInfo,
                    object : TypeToken<List<PostEditMenu?>?>() {}.type)
            viewModel.commonMenuList.clear()

            // For each saved id, every top-level tree is walked with iterateMenu, so matches keep
            // the saved order. The work grows with saved ids × tree nodes. An id found at several
            // nodes is added once per node.
            menu.forEach { postEditMenu ->
                allMenuList.forEach { topLevelMenuBean ->
                    viewModel.iterateMenu(topLevelMenuBean) {
                        Log.d("Workbench",
                            "待添加菜单id: ${postEditMenu.id}  当前菜单项: ${it.menuname} , id:${it.id}")
                        if (postEditMenu.id == it.id) {
                            viewModel.commonMenuList.add(it)
                        }
                    }
                }
            }

            val mMenuListData = viewModel.menuListData.value!!
            val distinctList = viewModel.commonMenuList.filter { item: WorkMenuBean ->
                mMenuListData.find { it.id == item.id } == null // 过滤掉menuListData中已经存在的菜单项
            } // 最终得到的不存在menuListData的新菜单项列表
            // The list is replaced, not appended to. Example: shown ids {1,2}, saved ids {2,3} →
            // distinctList is [3], so the list becomes [2,3]. If every saved id is already shown,
            // nothing changes.
            if (distinctList.isEmpty()) return@observe

            // The shared list is cleared and rebuilt in place rather than replaced, so the adapter
            // keeps the same reference.
            mMenuListData.clear()
            // distinctBy keeps the first node for each id, in saved order.
            viewModel.commonMenuList.distinctBy { it.id }.forEach { item: WorkMenuBean ->
                if (mMenuListData.find { it.id == item.id } == null) {
                    mMenuListData.add(item)
                }
            }

            viewModel.removeAddMenu(mMenuListData)
            viewModel.addAllEntrance(mMenuListData)
            viewModel.menuListData.value = mMenuListData
            Log.d("Workbench", "加载用户自定义常用菜单列表:$distinctList")
        }

        viewModel.allMenuListData.observe(this) { list ->
            val menuList = viewModel.menuListData.value!!
            // Network data fills the grid only when it is still empty, using the same
            // [0].children[0].children path as the cache.
            if (menuList.isEmpty()) {
                if (!list.isNullOrEmpty()) {
                    if (!list[0].children.isNullOrEmpty() && !list[0].children!![0].children.isNullOrEmpty()) {
                        menuList.addAll(0, list[0].children!![0].children!!)
                    }
                    viewModel.removeAddMenu(menuList)
                    viewModel.addAllEntrance(menuList)
                    viewModel.menuListData.value = menuList
                    Log.d("Workbench", "从网络数据中加载菜单列表:$menuList")
                }
            }

            list.forEach {
                viewModel.iterateMenu(it) { menu ->
                    if (menu.routerurl.startsWith("voicecall://")) {
                        LiveEventBus.get<Boolean>("work_show_call_entrance").post(true)
                    }
                }
            }
        }
    }

    private fun onRefresh() {
        viewModel.getWorkMenuList(true)
    }

    private fun refreshMenuList() {
        binding.rvMenu.adapter?.notifyDataSetChanged()
    }

    /**
     * The identity is read again from preferences, with 1 as the default. H5 dispatch always gets
     * the first chance, and a true result ends routing.
     */
    private fun dealMenuRouter(menu: WorkMenuBean) {
        // 再次尝试获取一次海藻用户标识
        seaweedUserIdentity = SPUtils.getInteger("seaweed_user_identity", 1)

        // 1、H5外调，如果进入H5了，就不再继续下面的逻辑
        if (viewModel.dispatchRouterH5(
                hostActivity, menu.pageKey, menu.menuname, seaweedUserIdentity
            )
        ) return

        // 2、路由
        val url = menu.routerurl
        // Only the first matching prefix is used. A bare "/" or an unknown scheme matches no
        // branch, so the tap does nothing.
        when {
            url.startsWith("/") && url.length > 1 -> startNormalUri(menu.menuname, url, menu.pageKey)
            url.startsWith("crm://") -> {
                viewModel.startCrmUrl(hostActivity, url)
            }
            url.startsWith("all://") -> {
                val allMenuList = viewModel.allMenuListData.value
                // When the network tree is null or empty, the cached tree is passed instead.
                val list = if (allMenuList.isNullOrEmpty()) viewModel.cacheMenuListLiveData.value else allMenuList
                val intent = Intent(requireContext(), WorkMenuEditActivity::class.java).putExtra("mode", WorkMenuEditActivity.MODE_VIEW)
                startActivity(intent.putExtra("allMenu", list as Serializable))
            }
        }
    }

    /**
     * 普通Uri跳转
     */
    private fun startNormalUri(menuName: String, routerUrl: String, pageKey: String?) {
        // An empty URL and "/escalade_system" each show a toast and stop before any other check.
        when {
            routerUrl.isEmpty() -> {
                ToastUtils.showCustomToast("菜单权限配置错误")
                return
            }
            routerUrl == "/escalade_system" -> {
                ToastUtils.showCustomToast("暂无菜单操作权限")
                return
            }
        }

        // 获取本地缓存的海藻用户标识
        seaweedUserIdentity = SPUtils.getInteger("seaweed_user_identity", 1)

        // 海藻菜单在未请求过用户标识时，先请求用户标识，拿到结果后再跳转
        if (!pageKey.isNullOrEmpty()) {
            // The identity request is made only for a pageKey starting with "seaweed", a stored
            // identity of 1 and no request yet in this fragment. Once a request has returned,
            // later taps go on even if the identity is still 1.
            if (pageKey.startsWith("seaweed")) {
                if (seaweedUserIdentity == 1 && !isRequestHaveSeaweed) {
                    clickSeaweedMenuRouterUrl = routerUrl
                    clickSeaweedMenuName = menuName
                    clickSeaweedMenuPageKey = pageKey

                    viewModel.getSeaweedUserAttribute()
                    return
                }
            }
        }

        // Both large-screen prefixes open the same webview route; only the hash path differs.
        if (routerUrl.startsWith("/large_promotion_operation_monitor")
            || routerUrl.startsWith("/large_promotion_operation_live")
        ) {
            // 大屏页面
            // 1.缓存大屏页面需要的用户数据
            val request = H5For11Request().apply {
                userInfo = H5For11Request.SeaweedSign().apply {
                    customerId = SPUtils.getString("user_name", "")
                    userAttribute = seaweedUserIdentity.toString()
                }
            }
            // The user name and identity are written to preferences as JSON before Router.startUri
            // is called.
            SPUtils.putString("web_data_big_screen", ApiFactory.gson.toJson(request))

            // 2.跳转
            val monitorUrl = if (routerUrl.startsWith("/large_promotion_operation_live")) {
                // 直播间监控
                HostUrlConfig.getOperationMonitorUrl() + "/#/liveStreamingRoom"
            } else {
                // 双十一大促分析
                HostUrlConfig.getOperationMonitorUrl() + "/#/double11Screen"
            }
            // The menu name becomes the page title, and the monitor URL is passed under "url" with
            // a slide-in animation.
            val uriRequest = DefaultUriRequest(hostActivity, "/page_webview")
                .putExtra("title", menuName)
                .putExtra("url", monitorUrl)
                .overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim)

            Router.startUri(uriRequest)
        } else {
            // 普通页面
            clickSeaweedMenuName = ""
            clickSeaweedMenuRouterUrl = ""
            clickSeaweedMenuPageKey = ""

            var tempUrl: String = routerUrl
            var tempIndex: Int = -1
            // Example: "/employee_clock_on" opens "/employee_register" with pageIndex 2, and
            // "/employee_query" opens "/casual_scan_card" with 1. Any other URL passes through
            // unchanged with pageIndex -1.
            when (routerUrl) {
                "/employee_register" -> {
                    tempUrl = "/employee_register"
                    tempIndex = 0
                }
                "/employee_query" -> {
                    tempUrl = "/casual_scan_card"
                    tempIndex = 1
                }
                "/employee_clock_on" -> {
                    tempUrl = "/employee_register"
                    tempIndex = 2
                }
                "/employee_clock_off" -> {
                    tempUrl = "/employee_register"
                    tempIndex = 3
                }
            }

            val uriRequest = DefaultUriRequest(hostActivity, tempUrl).putExtra("pageIndex", tempIndex)
            startUri(uriRequest)
        }
    }

    /**
     * 提示无海藻用户标识弹框
     */
    private fun showNoSeaweedUserIdentity() {
        // The flag makes sure only one such dialog is showing at a time.
        if (isShowNoSeaweedUserIdentity) return // 已经有一个弹框了，直接return

        isShowNoSeaweedUserIdentity = true // 表示已经有一个弹框了

        // The flag is reset only by the cancel button's click handler.
        NiceDialog.init().setLayoutId(R.layout.work_dialog_no_seaweed_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<TextView>(R.id.tv_content).text =
                        "获取海藻用户标识失败或没有数据权限，请联系:\n信息技术中心-张三"
                    holder.getView<TextView>(R.id.tv_cancel).run {
                        setOnClickListener {
                            dialog.dismiss()
                            isShowNoSeaweedUserIdentity = false
                        }
                    }
                }
            }).setDimAmount(0.6f).setWidth(-3).setPosition(Gravity.CENTER).setOutCancel(true)
            .show(childFragmentManager)
    }

    /**
     * Loading starts from initView through onRefresh, so nothing is done here.
     */
    override fun initData() {
    }
}
