/*
 * Shows a tree of work menus passed in through the intent and lets the user choose up to seven of
 * them as a top list of common entries. The screen switches between a view mode and an edit mode,
 * held in the view model's modeLiveData. initData trims the incoming tree, copies it into
 * allMenuList and asks the view model for the two-level list and for the saved common menus.
 * initObserve turns those results into topMenuList and isAdd flags on the tree, then refreshes
 * both RecyclerViews. In edit mode, taps move entries between the top grid and the two-level list,
 * and the title action submits the top list; in view mode, taps open the menu through jump.
 */
package com.jalriria.jt.work_new.edit.view

import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.export_data.model.H5For11Request
import com.jalriria.jt.work.R
import com.jalriria.jt.work.adapter.WorkMenuChildListAdapter
import com.jalriria.jt.work.adapter.WorkMenuTwoLevelListAdapter
import com.jalriria.jt.work.databinding.WorkActivityMenuEditBinding
import com.jalriria.jt.work.model.PostEditMenu
import com.jalriria.jt.work_new.edit.model.WorkMenuEditViewModel
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.module_base.entity.WorkMenuBean

/**
 * Description 工作台编辑页面
 */
class WorkMenuEditActivity : BaseActivity(), View.OnClickListener {

    private val binding by lazy { WorkActivityMenuEditBinding.inflate(layoutInflater) }
    private val viewModel: WorkMenuEditViewModel by viewModels()

    /**
     * Defaults to 1. jump and startNormalUri reload it from the SPUtils key before use. A value of
     * 1 while isRequestHaveSeaweed is still false is the case that holds a seaweed click back
     * until the identity has been fetched.
     */
    private var SEAWEED_USER_IDENTITY = 1

    /**
     * Set to true once a seaweedUserAttribute result arrives, so later seaweed clicks in this
     * activity are no longer held back, even when the identity is still 1.
     */
    private var isRequestHaveSeaweed = false
    /**
     * Keeps a second copy of the dialog from opening while one is shown; only the dialog's cancel
     * button resets it.
     */
    private var isShowNoSeaweedUserIdentity = false

    // 管理我的应用 进入编辑的 唯一标识
    private var commonlyUsedSaveId = ""

    // 记录全部菜单数据
    private val allMenuList = mutableListOf<WorkMenuBean>()

    // 海藻用户跳转到大屏的数据
    private var clickSeaweedMenuRouterUrl = ""
    /**
     * Together with clickSeaweedMenuRouterUrl, these hold the single click that is waiting for the
     * seaweed identity. They are cleared only when startNormalUri takes its plain routing branch.
     */
    private var clickSeaweedMenuName = ""
    private var clickSeaweedMenuPageKey = ""

    override fun getRootView(): View = binding.root

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "管理我的应用"
        binding.clTitle.tvAction.visibility = View.VISIBLE
        binding.clTitle.tvAction.text = "完成"
        binding.clTitle.tvAction.setTextColor(ContextCompat.getColor(this, R.color.color_4272FF))
        binding.clTitle.tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clTitle.tvAction.setOnClickListener(this)

        //顶部rcv
        binding.rcvTop.layoutManager = object : GridLayoutManager(this, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.rvList.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    override fun initData() {
        // Falls back to MODE_VIEW when the intent has no "mode" extra.
        viewModel.modeLiveData.value = intent.getIntExtra("mode", MODE_VIEW)
        // The cast is unchecked; a missing extra or a value of another type gives null. A null or
        // empty list returns early, so allMenuList stays empty and no common menus are requested.
        val list = intent.getSerializableExtra("allMenu") as? MutableList<WorkMenuBean>
        if (list.isNullOrEmpty()) {
            return
        }
        //移除加号、移除拨打电话的按钮
        viewModel.removeMenu(list, "addMenu://")
        viewModel.removeMenu(list, "voicecall://")
        allMenuList.addAll(list)
        // The edit flag is true only when the mode is MODE_EDIT.
        viewModel.initTwoLevelMenu(allMenuList, viewModel.modeLiveData.value == MODE_EDIT)
        // 请求常用的菜单
        viewModel.getCommonlyUsedMenu()
    }

    override fun initObserve() {
        viewModel.loadingLiveData.observe(this) { isLoading ->
            if (isLoading) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }
        // Completion also closes the loading dialog, so it is dismissed even when no false value
        // arrives on loadingLiveData.
        viewModel.completeLiveData.observe(this) {
            dismissMyDialog()
        }

        viewModel.errorLiveData.observe(this) {
            // Null or empty messages are skipped, so no blank toast is shown.
            if (it.isNullOrEmpty().not()) {
                ToastUtils.showCustomToast(it)
            }
        }
        viewModel.seaweedUserAttribute.observe(this) {
            SEAWEED_USER_IDENTITY = it
            // Stored in SPUtils because jump and startNormalUri read the identity from there
            // rather than from this field.
            SPUtils.putInteger("seaweed_user_identity", SEAWEED_USER_IDENTITY)
            isRequestHaveSeaweed = true
            // Replays the seaweed click that was held back in startNormalUri, now with the fetched
            // identity saved. With no click held, nothing is replayed.
            if (clickSeaweedMenuRouterUrl.isNotEmpty()) {
                startNormalUri(clickSeaweedMenuName, clickSeaweedMenuRouterUrl, clickSeaweedMenuPageKey)
            }
        }
        viewModel.modeLiveData.observe(this) {
            // MODE_VIEW shows the edit label and the all-apps title; any other value shows the
            // done label and the manage title. The top grid, its hint, its name and its line are
            // visible only in MODE_EDIT.
            binding.clTitle.tvAction.text = when (it) {
                MODE_VIEW -> "编辑"
                else -> "完成"
            }
            binding.clTitle.tvTitleBar.text = when (it) {
                MODE_VIEW -> "全部应用"
                else -> "管理我的应用"
            }
            binding.textTopHint.visibility = if (it == MODE_EDIT) View.VISIBLE else View.GONE
            binding.tvName.visibility = if (it == MODE_EDIT) View.VISIBLE else View.GONE
            binding.rcvTop.visibility = if (it == MODE_EDIT) View.VISIBLE else View.GONE
            binding.viewTopLine.visibility = if (it == MODE_EDIT) View.VISIBLE else View.GONE
            refreshTopAdapter()
            refreshTwoLevelList()
        }
        viewModel.twoLevelMenuListData.observe(this) {
            refreshTwoLevelList()
        }
        viewModel.addOrUpdateCommonlyUsedMenuLiveData.observe(this) {
            // Only a true result acts. It posts 1 on the bus event, rebuilds the two-level list
            // without edit, returns to view mode and reloads the saved menus so topMenuList is
            // rebuilt from the saved record.
            if (it) {
                LiveEventBus.get<Any>("work_add_or_update_work_child_menu").post(1)
                ToastUtils.showCustomToast("提交成功")
                viewModel.initTwoLevelMenu(allMenuList, false)
                viewModel.modeLiveData.value = MODE_VIEW
                // 请求常用的菜单
                viewModel.getCommonlyUsedMenu()
            }
        }
        viewModel.commonlyUsedMenuLiveData.observe(this) { it ->
            if (it == null) return@observe
            // The saved id is kept even when allMenuList is empty, so a later submit refers to the
            // same record.
            commonlyUsedSaveId = it.id
            if (allMenuList.isEmpty()) {
                return@observe
            }
            // keyInfo holds a JSON list of PostEditMenu. Each saved id is matched against every
            // node that iterateMenu visits, so commonMenuList follows the saved order. For
            // example, saved ids 12 then 5 give node 12 first, then node 5. An id found on several
            // nodes adds each of them.
            val data: List<PostEditMenu>? = ApiFactory.gson.fromJson(
                it.keyInfo,
                object : TypeToken<List<PostEditMenu?>?>() {}.type
            )
            viewModel.commonMenuList.clear()
            for (menu in data!!) {
                for (allMenu in allMenuList) {
                    viewModel.iterateMenu(allMenu) {
                        Log.d("Workbench", "待添加菜单id: ${menu.id}  当前菜单项: ${it.menuname} , id:${it.id}")
                        if (menu.id == it.id) {
                            viewModel.commonMenuList.add(it)
                        }
                    }
                }
            }
            // topMenuList is refilled with the same bean objects as commonMenuList, not with
            // copies of them.
            viewModel.topMenuList.clear()
            viewModel.topMenuList.addAll(viewModel.commonMenuList)
            refreshTopAdapter()
            //把已添加的菜单的 isAdd 更改为true
            for (commonMenu in viewModel.commonMenuList) {
                for (allMenu in allMenuList) {
                    if (allMenu.children.isNullOrEmpty().not()) {
                        for (twoMenu in allMenu.children) {
                            if (twoMenu.children.isNullOrEmpty().not()) {
                                for (threeMenu in twoMenu.children) {
                                    if (threeMenu.id == commonMenu.id) {
                                        threeMenu.isAdd = true
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // In edit mode the list is rebuilt so the newly flagged entries show; in view mode it
            // is left as it is.
            if (viewModel.modeLiveData.value == MODE_EDIT) {
                viewModel.initTwoLevelMenu(allMenuList, true)
            }
        }
    }

    override fun onClick(v: View?) {
        // Ignores taps that follow another tap too quickly.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when (v) {
            binding.clTitle.tvBackBar -> {
                // back
                if (viewModel.modeLiveData.value != MODE_VIEW) {
                    for (allMenu in allMenuList) {
                        viewModel.iterateMenu(allMenu) { v ->
                            v.isAdd = viewModel.commonMenuList.any { c -> c.id == v.id }
                        }
                    }
                    viewModel.initTwoLevelMenu(allMenuList, false)
                    viewModel.modeLiveData.value = MODE_VIEW
                    viewModel.topMenuList.clear()
                    viewModel.topMenuList.addAll(viewModel.commonMenuList)
                    refreshTopAdapter()
                } else {
                    finish()
                }
            }

            binding.clTitle.tvAction -> {
                // 编辑、完成
                if (viewModel.modeLiveData.value != MODE_EDIT) {
                    // Entering edit mode also rebuilds the two-level list with the edit flag,
                    // because the mode observer only refreshes the adapters.
                    viewModel.modeLiveData.value = MODE_EDIT
                    viewModel.initTwoLevelMenu(allMenuList, true)
                } else {
                    // Submitting is refused when more than 7 entries are in the top list.
                    if (viewModel.topMenuList.size > 7) {
                        ToastUtils.showToast("首页最多添加7个菜单")
                        return
                    }
                    val data: ArrayList<PostEditMenu> = ArrayList<PostEditMenu>()
                    if (viewModel.topMenuList.isNullOrEmpty().not()) {
                        val size: Int = viewModel.topMenuList.size
                        // i counts the passes and j is the index. Each top entry gets sort = index
                        // + 4, so three entries are sent with sorts 4, 5 and 6, in topMenuList
                        // order.
                        var i = 0
                        var j = 0
                        while (i < size) {
                            i++
                            val bean = PostEditMenu()
                            bean.id = viewModel.topMenuList.get(j).id
                            bean.sort = j + 4
                            data.add(bean)
                            j++
                        }
                    }
                    viewModel.addOrUpdateCommonlyUsedMenu(commonlyUsedSaveId, data)
                }
            }
        }
    }


    /**
     * The adapter is created once and is given topMenuList itself. Later calls only update isEdit
     * and redraw. Its click opens the menu in view mode and removes the entry in edit mode.
     */
    private fun refreshTopAdapter() {
        if (binding.rcvTop.adapter == null) {
            binding.rcvTop.adapter = WorkMenuChildListAdapter(
                this,
                viewModel.topMenuList,
                viewModel.modeLiveData.value == MODE_EDIT,
                isAdd = false,
                clickListener = {
                    val topMenuList = viewModel.topMenuList
                    val menu = topMenuList[it]
                    if (viewModel.modeLiveData.value == MODE_VIEW) {
                        jump(menu)
                    } else {
                        viewModel.topMenuList.removeAt(it)
                        // After removing at it, the items from it to the end are rebound so their
                        // positions match. For example, removing index 2 of 5 leaves 4 items and
                        // rebinds 2 items starting at index 2.
                        binding.rcvTop.adapter!!.notifyItemRemoved(it)
                        binding.rcvTop.adapter!!.notifyItemRangeChanged(
                            it,
                            topMenuList.size - it
                        )
                        // isAdd is cleared on every node of allMenuList whose id matches the
                        // removed menu, at any level.
                        for (allMenu in allMenuList) {
                            viewModel.iterateMenu(allMenu) { v ->
                                if (v.id == menu.id) {
                                    v.isAdd = false
                                }
                            }
                        }
                        // The two-level list is rebuilt from the updated flags so the removed
                        // entry can be offered again.
                        viewModel.initTwoLevelMenu(allMenuList, true)
                        refreshTwoLevelList()
                    }
                }
            )
        } else {
            (binding.rcvTop.adapter as WorkMenuChildListAdapter).isEdit = viewModel.modeLiveData.value == MODE_EDIT
            binding.rcvTop.adapter?.notifyDataSetChanged()
        }
    }

    private fun refreshTwoLevelList() {
        if (binding.rvList.adapter == null) {
            // twoLevelMenuListData must already hold a value the first time this runs, because the
            // adapter is built from it with a non-null assertion.
            binding.rvList.adapter = WorkMenuTwoLevelListAdapter(
                this,
                viewModel.twoLevelMenuListData.value!!,
                isEdit = viewModel.modeLiveData.value == MODE_EDIT,
                isAdd = viewModel.modeLiveData.value == MODE_EDIT,
                clickListener = { parentPos, childPos ->
                    val list = viewModel.twoLevelMenuListData.value!!
                    val childBean = list[parentPos].children[childPos]
                    if (viewModel.modeLiveData.value == MODE_VIEW) {
                        jump(childBean)
                    } else {
                        // Only entries that are addable and not yet added act. An id already in
                        // the top list is ignored. The limit is checked at size > 6: a list of 6
                        // accepts a seventh entry, and a list of 7 shows the toast.
                        if (childBean.isCanAdd && childBean.isAdd.not()) {
                            //查找首页是否存在
                            val topMenuIndex =
                                viewModel.topMenuList.indexOfFirst { v -> v.id == childBean.id }
                            if (topMenuIndex != -1) {
                                return@WorkMenuTwoLevelListAdapter
                            }
                            if (viewModel.topMenuList.size > 6) {
                                ToastUtils.showToast("首页最多添加7个菜单")
                                return@WorkMenuTwoLevelListAdapter
                            }
                            viewModel.topMenuList.add(childBean)
                            refreshTopAdapter()
                            // The child is taken out of its group in the displayed list, and every
                            // group from parentPos to the end is rebound.
                            list[parentPos].children.removeAt(childPos)
                            binding.rvList.adapter!!.notifyItemRangeChanged(parentPos, list.size - parentPos)
                            //查找父节点
                            val position =
                                allMenuList.indexOfFirst { v -> v.id == childBean.parentid }
                            if (position != -1) {
                                val threePosition = allMenuList[position].children.indexOfFirst { v ->
                                    v.id == childBean.id
                                }
                                if (threePosition != -1) {
                                    allMenuList[position].children[threePosition].isAdd = true
                                }
                            }
                        }
                    }
                }
            )
        } else {
            (binding.rvList.adapter as WorkMenuTwoLevelListAdapter).isEdit = viewModel.modeLiveData.value == MODE_EDIT
            (binding.rvList.adapter as WorkMenuTwoLevelListAdapter).isAdd = viewModel.modeLiveData.value == MODE_EDIT
            binding.rvList.adapter?.notifyDataSetChanged()
        }
    }

    private fun jump(menu: WorkMenuBean) {
        SEAWEED_USER_IDENTITY = SPUtils.getInteger("seaweed_user_identity", 1)
        if (viewModel.dispatchRouterH5(
                this,
                menu.pageKey,
                menu.menuname,
                SEAWEED_USER_IDENTITY
            )
        ) {
            return
        }
        val router = menu.routerurl
        // app内部页面，路由的都是以'/'开头的，并且长度要大于1
        if (router.startsWith("/") && (router.length > 1)) {
            startNormalUri(menu.menuname, router, menu.pageKey)
        } else if (router.startsWith("crm://")) {
            viewModel.startCrmUrl(this, router)
        }
    }

    /**
     * 通过路由打开本地APP的页面
     *
     * @param menuName  菜单文字
     * @param routerUrl 菜单跳转路由路径
     * @param pageKey   菜单页面标识
     */
    private fun startNormalUri(menuName: String, routerUrl: String, pageKey: String?) {
        if (routerUrl.isEmpty()) {
            ToastUtils.showCustomToast("菜单权限配置错误")
            return
        }
        if (routerUrl == "/escalade_system") {
            ToastUtils.showCustomToast("暂无菜单操作权限")
            return
        }
        // 海藻菜单且尚未请求过用户标识时，先请求用户标识再跳转
        SEAWEED_USER_IDENTITY = SPUtils.getInteger("seaweed_user_identity", 1)
        // A click is held back when pageKey starts with "seaweed", the stored identity is still 1
        // and no identity result has arrived yet. The click is saved and a fetch is started; the
        // seaweedUserAttribute observer then replays it.
        if (!pageKey.isNullOrEmpty() && pageKey.startsWith("seaweed") && SEAWEED_USER_IDENTITY == 1 && !isRequestHaveSeaweed) {
            clickSeaweedMenuRouterUrl = routerUrl
            clickSeaweedMenuName = menuName
            clickSeaweedMenuPageKey = pageKey
            viewModel.getSeaweedUserAttribute()
            return
        }
        // 大促运营监控/直播页面带上海藻用户标识，通过webview打开
        if (routerUrl.startsWith("/large_promotion_operation_monitor") || routerUrl.startsWith("/large_promotion_operation_live")) {
            // The request carries the stored user_name and the identity. It is written to SPUtils
            // under "web_data_big_screen" before the webview opens. The live prefix selects the
            // live-room hash route, and the other prefix selects the screen route on the operation
            // monitor host.
            val model = H5For11Request()
            val seaweedSign = H5For11Request.SeaweedSign()
            seaweedSign.customerId = SPUtils.getString("user_name", "")
            seaweedSign.userAttribute = SEAWEED_USER_IDENTITY.toString()
            model.userInfo = seaweedSign
            SPUtils.putString("web_data_big_screen", ApiFactory.gson.toJson(model))
            val url = if (routerUrl.startsWith("/large_promotion_operation_live")) {
                HostUrlConfig.getOperationMonitorUrl() + "/#/liveStreamingRoom"
            } else {
                HostUrlConfig.getOperationMonitorUrl() + "/#/double11Screen"
            }
            Router.startUri(DefaultUriRequest(this, "/page_webview")
                .putExtra("title",menuName)
                .putExtra("url", url)
                .overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim))
        } else {
            // 单独处理  规范跳转路由和对应pageIndex
            var routerSpit: String = routerUrl
            // Routes outside the four employee cases keep their own path, with pageIndex -1. For
            // example, "/employee_clock_off" opens "/employee_register" with pageIndex 3.
            var pageIndex = -1
            when (routerUrl) {
                    "/employee_register" -> {
                        routerSpit = "/employee_register"
                        pageIndex = 0
                    }
                    "/employee_query" -> {
                        routerSpit = "/casual_scan_card"
                        pageIndex = 1
                    }
                    "/employee_clock_on" -> {
                        routerSpit = "/employee_register"
                        pageIndex = 2
                    }
                    "/employee_clock_off" -> {
                        routerSpit = "/employee_register"
                        pageIndex = 3
                    }
                }
            // Clears any held seaweed click, so a later identity result does not open this menu
            // again.
            clickSeaweedMenuRouterUrl = ""
            clickSeaweedMenuName = ""
            clickSeaweedMenuPageKey = ""

            val build = DefaultUriRequest(this, routerSpit).putExtra("pageIndex", pageIndex)
            startUri(build)
        }
    }

    /**
     * 显示获取海藻用户标识失败的提示
     */
    private fun showNoSeaweedUserIdentity() {
        if (isShowNoSeaweedUserIdentity) {
            return
        }
        isShowNoSeaweedUserIdentity = true
        // The dialog is centred, uses width -3 and a 0.6 dim, and can be closed by touching
        // outside it.
        val dialog = NiceDialog.init().setLayoutId(R.layout.work_dialog_no_seaweed_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val contentView = holder.getView<TextView>(R.id.tv_content)
                    contentView.text =
                        "获取海藻用户标识失败或没有数据权限，请联系:\n信息技术中心-王明"
                    holder.getView<TextView>(R.id.tv_cancel).setOnClickListener {
                        dialog.dismiss()
                        isShowNoSeaweedUserIdentity = false
                    }
                }
            })
            .setDimAmount(0.6f)
            .setWidth(-3)
            .setPosition(Gravity.CENTER)
            .setOutCancel(true)
        dialog.show(supportFragmentManager)
    }

    /**
     * These are the values stored in modeLiveData and read from the "mode" extra.
     */
    companion object {
        const val MODE_VIEW = 1
        const val MODE_EDIT = 2
    }

    /**
     * Turns off the watermark for this screen.
     */
    override fun enableWaterMark(): Boolean = false
}
