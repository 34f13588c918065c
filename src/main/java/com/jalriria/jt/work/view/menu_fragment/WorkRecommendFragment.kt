/*
 * Shows a recommend page as a list with a banner row and a menu grid, fed by the first-level menus
 * and recommend index passed in the fragment arguments. initData copies the recommend menu's
 * second-level entries into a working list for the menu view type. The observers then merge a
 * saved commonly-used list from the view model into that list's commonlyUsed entry, or roll the
 * list back when nothing usable arrives. Menu clicks are routed by URL prefix. Seaweed pages can
 * be held back until the user identity has been fetched, saved to SPUtils and the stored click
 * replayed.
 */
package com.jalriria.jt.work.view.menu_fragment

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.export_data.model.H5For11Request
import com.jalriria.jt.work.R
import com.jalriria.jt.work.adapter.ViewTypeWorkRecommendBanner
import com.jalriria.jt.work.adapter.ViewTypeWorkRecommendMenu
import com.jalriria.jt.work.databinding.WorkFragmentWorkRecommendBinding
import com.jalriria.jt.work.model.OwnerSaveInfo
import com.jalriria.jt.work.model.PostEditMenu
import com.jalriria.jt.work.view.edit_recommend_menu.EditRecommendMenuActivity
import com.jalriria.jt.work.viewmodel.WorkViewModel
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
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
import java.io.Serializable

class WorkRecommendFragment : BaseLazyFragment() {

    private lateinit var binding: WorkFragmentWorkRecommendBinding
    private val viewModel: WorkViewModel by viewModels()
    private var baseAdapter: BaseAdapter? = null
    private lateinit var itemTypes: MutableList<ItemViewType>
    private var menuViewType: ViewTypeWorkRecommendMenu? = null
    private var bannerViewType: ViewTypeWorkRecommendBanner? = null

    // The recommend first-level menu
    private var recommendOneLevelMenu: WorkMenuBean? = null

    // All first-level menus including recommend, passed to the menu editor
    private var allOneLevelMenu: List<WorkMenuBean>? = null
    /**
     * Working copy of the recommend menu's second-level entries that the menu view type displays.
     * The commonly-used observer replaces children on these entries, and resetData rebuilds them
     * from recommendOneLevelMenu.
     */
    private val list = ArrayList<WorkMenuBean>()

    /**
     * Cached seaweed user identity, where 1 is the default meaning no identity is known yet. It is
     * re-read from SPUtils before each use because the identity observer can update the stored
     * value.
     */
    private var SEAWEED_USER_IDENTITY = 1

    // Whether the seaweed user identity has already been requested
    private var isRequestHaveSeaweed: Boolean = false

    /**
     * These three fields hold a seaweed menu click that was held back while the identity request
     * runs. The identity observer replays it, and an ordinary navigation in startNormalUri clears
     * it.
     */
    private var clickSeaweedMenuRouterUrl = ""
    private var clickSeaweedMenuName = ""
    private var clickSeaweedMenuPageKey = ""
    override fun getRootView(): View {
        binding = WorkFragmentWorkRecommendBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.rcvList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
    }

    override fun initData() {
        // The as? cast yields null for a missing or differently typed argument, which the empty
        // check below turns into an early return.
        allOneLevelMenu = arguments?.getSerializable("allOneLevelMenu") as? List<WorkMenuBean>
        // getInt returns 0 when the key is absent, and the elvis gives 0 when there are no
        // arguments. The index must be within allOneLevelMenu for the lookup further down to
        // succeed.
        val recommendPosition = arguments?.getInt("recommendPosition") ?: 0
        // Returning here leaves itemTypes uninitialized and no adapter attached, so later code
        // reaches the adapter and view types only through safe calls.
        if (allOneLevelMenu.isNullOrEmpty()) {
            return
        }
        itemTypes = ArrayList()
        bannerViewType = ViewTypeWorkRecommendBanner(requireContext())
        menuViewType = ViewTypeWorkRecommendMenu(
            this@WorkRecommendFragment.requireContext()
        ) { position, childrenPosition ->
            val parentMenu = list[position]
            val children = parentMenu.children
            if (children.isNullOrEmpty()) {
                return@ViewTypeWorkRecommendMenu
            }
            // Re-read so that an identity saved by the seaweedUserAttribute observer since
            // initData is used for this click.
            SEAWEED_USER_IDENTITY =
                SPUtils.getInteger("seaweed_user_identity", 1)
            // When dispatchRouterH5 returns true the click has been handled and no URL routing
            // follows.
            viewModel.apply {
                if (dispatchRouterH5(
                        hostActivity,
                        parentMenu.children!![childrenPosition].pageKey,
                        parentMenu.children!![childrenPosition].menuname,
                        SEAWEED_USER_IDENTITY
                    )
                ) {
                    return@ViewTypeWorkRecommendMenu
                }
            }
            val routerurl = parentMenu.children!![childrenPosition].routerurl
            // The length check excludes a bare "/" so only real paths reach startNormalUri.
            if (routerurl.startsWith("/") && routerurl.length > 1) {
                startNormalUri(
                    parentMenu.children!![childrenPosition].menuname,
                    routerurl,
                    parentMenu.children!![childrenPosition].pageKey
                )
            } else if (routerurl.startsWith("crm://")) {
                viewModel.startCrmUrl(hostActivity as Context, routerurl)
            } else if (routerurl.startsWith("addMenu://")) {
                val intent = Intent(
                    requireContext(),
                    EditRecommendMenuActivity::class.java
                )
                // The editor receives every first-level menu, not just the recommend one.
                intent.putExtra("allOneLevelMenu", allOneLevelMenu as Serializable)
                startActivity(intent)
            }
        }
        // Registration order places the banner type first and the menu type second. The
        // notifyItemChanged(0) and notifyItemChanged(1) calls in this class refresh those two
        // positions.
        itemTypes.add(bannerViewType!!)
        itemTypes.add(menuViewType!!)
        baseAdapter = BaseAdapter(requireContext(), itemTypes)
        binding.rcvList.adapter = baseAdapter
        // A recommendPosition outside allOneLevelMenu throws here.
        recommendOneLevelMenu = allOneLevelMenu!![recommendPosition].copy()
        // When recommend has no children, the fallback is the still-empty list, so the copy loop
        // runs only when recommend has children.
        val secondLevelList = recommendOneLevelMenu?.children ?: list
        if (!secondLevelList.isNullOrEmpty()) {
            for (secondMenu in recommendOneLevelMenu!!.children!!) {
                list.add(secondMenu.copy())
            }
        }
        if (list.isNotEmpty()) {
            menuViewType?.twoLevelList = list
            baseAdapter?.notifyItemChanged(1)
        }
        SEAWEED_USER_IDENTITY = SPUtils.getInteger("seaweed_user_identity", 1)
        // A null recommend menu or one loaded from the local cache skips the network requests.
        // Only an explicit false triggers them.
        if (recommendOneLevelMenu?.isFromLocalCache == false) {
            // Only request when the menu did not come from the local cache
            getBannerAndCommonlyUsedMenu()
        }
    }

    private fun getBannerAndCommonlyUsedMenu() {
        getBannerList()
        getCommonlyUsedMenu()
    }

    private fun getBannerList() {
        viewModel.getBannerList()
    }

    private fun getCommonlyUsedMenu() {
        viewModel.getCommonlyUsedMenu()
    }

    /**
     * The refresh event reloads both banners and commonly used menus, while a child-menu change
     * reloads only the commonly used menus.
     */
    override fun initObserve() {
        LiveEventBus
            .get<Any>("work_recommend_and_refresh")
            .observe(this) { x -> getBannerAndCommonlyUsedMenu() }
        LiveEventBus
            .get<Any>("work_add_or_update_work_child_menu")
            .observe(this) { x -> getCommonlyUsedMenu() }
        viewModel.bannerListLiveData.observe(this) { bannerList ->
            bannerViewType?.bannerList = bannerList
            baseAdapter?.notifyItemChanged(0)
        }
        // Merges saved commonly used menus. For example, keyInfo
        // [{"id":"a","sort":3},{"id":"b","sort":1}] plus an existing addMenu entry, sorted 999,
        // gives the order b, a, addMenu under the commonlyUsed entry. A null result, empty keyInfo
        // or empty parsed list restores the plain recommend children instead.
        viewModel.commonlyUsedMenuLiveData.observe(this) { ownerSaveInfo: OwnerSaveInfo? ->
            if (ownerSaveInfo == null) {
                resetData()
                return@observe
            }
            val keyInfo = ownerSaveInfo.keyInfo
            if (keyInfo.isEmpty()) {
                resetData()
                return@observe
            }
            // The Gson instance is created on first use and kept on the view model for later
            // callbacks.
            if (viewModel.gson == null) {
                viewModel.gson = Gson()
            }
            // Gson returns null for JSON null and throws on malformed JSON, so only the null case
            // reaches resetData.
            val newAddCommonlyUsedList: List<PostEditMenu>? =
                viewModel.gson!!.fromJson<List<PostEditMenu>>(
                    keyInfo,
                    object : com.google.gson.reflect.TypeToken<List<PostEditMenu>>() {}.type
                )
            if (newAddCommonlyUsedList.isNullOrEmpty()) {
                resetData()
                return@observe
            }
            val newCommonlyUsedList = ArrayList<WorkMenuBean>()
            // Commonly used third-level menus are kept under the commonlyUsed entry of recommend
            val menu = allOneLevelMenu?.findLast { item ->
                item.routerurl == "recommend://"
            }
            val children = menu?.children

            if (!children.isNullOrEmpty()) {
                val childrenMenus = menu?.children
                childrenMenus?.forEach { secondLevelMenu ->
                    if (secondLevelMenu.routerurl == "commonlyUsed://") {
                        if (!secondLevelMenu.children.isNullOrEmpty()) {
                            newCommonlyUsedList.addAll(secondLevelMenu.children!!)
                        }
                    }
                }
            }
            newCommonlyUsedList.forEach { work ->
                if (work.routerurl == "addMenu://") {
                    // This sets sort on the shared object from allOneLevelMenu, pushing the add
                    // button after any saved menu whose sort is below 999.
                    work.setSort(999)
                }
            }

            // Maps saved id to sort. If an id appears twice, the later entry's sort wins.
            val needToAddItemsMap = newAddCommonlyUsedList.associate { postEditMenu ->
                postEditMenu.id to postEditMenu.sort
            }
            // Every third-level menu under every first-level menu is checked. An id found under
            // several parents is added once per occurrence.
            allOneLevelMenu?.forEach { oneLevelMenu ->
                if (!oneLevelMenu.children.isNullOrEmpty()) {
                    oneLevelMenu.children!!.forEach { twoLevelMenu ->

                        if (!twoLevelMenu.children.isNullOrEmpty()) {
                            // Third-level menus
                            twoLevelMenu.children!!.forEach { threeLevelMenu ->
                                needToAddItemsMap[threeLevelMenu.id]?.let { time ->
                                    val menu = threeLevelMenu.copy()
                                    // The copy receives the saved sort so the source menu in
                                    // allOneLevelMenu keeps its own value.
                                    menu.sort = time
                                    newCommonlyUsedList.add(menu)
                                }
                            }
                        }
                    }
                }
            }
            if (newCommonlyUsedList.size > 1) {
                // sortWith is stable, so entries with equal sort keep their insertion order: seed
                // entries first, then matches in scan order.
                newCommonlyUsedList.sortWith { o1, o2 -> compareValues(o1.sort, o2.sort) }
            }
            if (newCommonlyUsedList.isNotEmpty()) {
                list.forEach {
                    // Only the commonlyUsed entry of the working list gets the merged children.
                    // Other second-level entries are left as they are.
                    if (it.routerurl == "commonlyUsed://") {
                        it.children = newCommonlyUsedList
                    }
                }
                menuViewType?.twoLevelList = list
                baseAdapter?.notifyItemChanged(1)
            }
        }
        // Saves the fetched identity and marks the request as done. This lets the replayed
        // startNormalUri call navigate instead of requesting again, even when the identity is
        // still 1.
        viewModel.seaweedUserAttribute.observe(this) { userIdentity: Int ->
            SEAWEED_USER_IDENTITY = userIdentity
            SPUtils.putInteger("seaweed_user_identity", SEAWEED_USER_IDENTITY)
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

    /**
     * Discards any merged commonly used children by rebuilding list from fresh copies of the
     * recommend menu's second-level entries.
     */
    private fun resetData() {
        list.clear()
        val children = recommendOneLevelMenu?.children
        if (!children.isNullOrEmpty()) {
            for (secondMenu in recommendOneLevelMenu!!.children!!) {
                list.add(secondMenu.copy())
            }
        }
        if (list.isNotEmpty()) {
            menuViewType?.twoLevelList = list
            baseAdapter?.notifyItemChanged(1)
        }
    }

    private fun startNormalUri(menuName: String, targetRouterUrl: String, pageKey: String?) {
        // An empty URL or the "/escalade_system" route only shows a toast and never navigates.
        if (targetRouterUrl.isEmpty()) {
            ToastUtils.showCustomToast("菜单权限配置错误")
            return
        }
        if (targetRouterUrl == "/escalade_system") {
            ToastUtils.showCustomToast("暂无菜单操作权限")
            return
        }
        SEAWEED_USER_IDENTITY =
            SPUtils.getInteger("seaweed_user_identity", 1)
        // Seaweed menus request the user identity first while it is still the default 1
        if (!pageKey.isNullOrEmpty() && pageKey.startsWith("seaweed") && SEAWEED_USER_IDENTITY == 1 && !isRequestHaveSeaweed) {
            clickSeaweedMenuRouterUrl = targetRouterUrl
            clickSeaweedMenuName = menuName
            clickSeaweedMenuPageKey = pageKey
            viewModel.getSeaweedUserAttribute()
            return
        }
        // The big-screen routes open the generic web view. The seaweed customer id and identity
        // are saved as JSON under "web_data_big_screen" before the page starts.
        if (targetRouterUrl.startsWith("/large_promotion_operation_monitor") || targetRouterUrl.startsWith(
                "/large_promotion_operation_live"
            )
        ) {
            val uri: String
            val h5For11Request = H5For11Request()
            // Pass the seaweed user info to the big-screen web page
            val seaweedSign = H5For11Request.SeaweedSign()
            seaweedSign.customerId = SPUtils.getString("user_name", "")
            seaweedSign.userAttribute = SEAWEED_USER_IDENTITY.toString()
            h5For11Request.userInfo = seaweedSign
            SPUtils.putString("web_data_big_screen", ApiFactory.gson.toJson(h5For11Request))
            // A live route opens the liveStreamingRoom hash path, and any other big-screen route
            // opens double11Screen.
            uri = if (targetRouterUrl.startsWith("/large_promotion_operation_live")) {
                HostUrlConfig.operationMonitorUrl + "/#/liveStreamingRoom"
            } else {
                HostUrlConfig.operationMonitorUrl + "/#/double11Screen"
            }
            Router.startUri(
                DefaultUriRequest(hostActivity, "/page_webview")
                    .putExtra("title", menuName)
                    .putExtra("url", uri)
                    .overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim)
            )
            return
        }
        // Clears the pending click so a later identity update does not replay an old navigation.
        clickSeaweedMenuName = ""
        clickSeaweedMenuRouterUrl = ""
        clickSeaweedMenuPageKey = ""
        var router: String = targetRouterUrl
        var pageIndex = -1
        // Remaps employee routes onto shared pages with a tab index. For example,
        // "/employee_clock_on" becomes "/employee_register" with pageIndex 2. Routes not listed
        // pass through unchanged with pageIndex -1.
        when (router) {
            "/employee_register" -> {
                router = "/employee_register"
                pageIndex = 0
            }

            "/employee_clock_on" -> {
                pageIndex = 2
                router = "/employee_register"
            }

            "/employee_clock_off" -> {
                pageIndex = 3
                router = "/employee_register"
            }

            "/employee_query" -> {
                router = "/casual_scan_card"
                pageIndex = 1
            }
        }
        startUri(
            DefaultUriRequest(hostActivity, router)
                .putExtra("pageIndex", pageIndex)
        )
    }

    /**
     * Prevents a second dialog from stacking while one is open. Only the cancel button resets the
     * flag.
     */
    private var isShowNoSeaweedUserIdentity: Boolean = false
    private fun showNoSeaweedUserIdentity() {
        if (isShowNoSeaweedUserIdentity) {
            return
        }
        isShowNoSeaweedUserIdentity = true
        val dialog = NiceDialog.init()
            .setLayoutId(R.layout.work_dialog_no_seaweed_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<TextView>(R.id.tv_content)
                        .text =
                        "获取海藻用户标识失败或没有数据权限，请联系:\n信息技术中心-张三"
                    val tvCancel = holder.getView<TextView>(R.id.tv_cancel)
                    tvCancel.setOnClickListener { v ->
                        dialog.dismiss()
                        isShowNoSeaweedUserIdentity = false
                    }
                }
            })
            .setDimAmount(0.6f)
            .setWidth(-3)
            .setPosition(Gravity.CENTER)
            .setOutCancel(true)
        // The dialog is attached to this fragment's child fragment manager.
        dialog.show(childFragmentManager)
    }
}
