/*
 * Shows a searchable list of workbench menus and sends a tapped menu to an H5 page, a CRM link, a
 * webview screen or an in-app route. Each edit of the search field calls the view model's search.
 * Each emission of displayMenuListData drives refreshList, which builds the adapter once and
 * afterwards only updates its highlight text. A tap goes through jump, then startNormalUri. A menu
 * whose page key starts with "seaweed" may need an identity fetch first: the click is held in
 * three fields, the identity is requested, and the seaweedUserAttribute observer replays the held
 * click once the value arrives.
 */
package com.jalriria.jt.work_new.search.view

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.export_data.model.H5For11Request
import com.jalriria.jt.work.R
import com.jalriria.jt.work.databinding.WorkActivityWorkbenchSearchBinding
import com.jalriria.jt.work_new.search.adapter.WorkMenSearchAdapter
import com.jalriria.jt.work_new.search.model.WorkbenchSearchViewModel
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.module_base.entity.WorkMenuBean

// 工作台搜索页面
class WorkbenchSearchActivity : BaseActivity(), View.OnClickListener {

    /**
     * Inflated on first access, so getRootView and initView work on the same view tree.
     */
    private val binding by lazy {
        WorkActivityWorkbenchSearchBinding.inflate(layoutInflater)
    }

    override fun getRootView(): View {
        return binding.root
    }

    private val viewModel: WorkbenchSearchViewModel by viewModels()

    /**
     * Wraps rvMenu and is assigned in initView; refreshList reads it, so it must be set before the
     * first list emission reaches refreshList.
     */
    private lateinit var pageState: ZTWPageStateLayout

    /**
     * Latest query text, which refreshList passes to the adapter as the text to highlight.
     */
    private var searchText = ""

    // 海藻菜单-点击卡口
    private var SEAWEED_USER_IDENTITY = 1
    /**
     * Set only when an identity response arrives; while false, a seaweed click with stored
     * identity 1 sends a request instead of navigating.
     */
    private var isRequestHaveSeaweed = false
    private var isShowNoSeaweedUserIdentity = false
    /**
     * With the name and page key below, this holds a seaweed click that is waiting for the
     * identity response; an empty URL means no click is held.
     */
    private var clickSeaweedMenuRouterUrl = ""
    private var clickSeaweedMenuName = ""
    private var clickSeaweedMenuPageKey = ""
    override fun initView() {

        binding.tvCancel.setOnClickListener(this)
        binding.ivClear.setOnClickListener(this)

        pageState = ZTWPageState.createPageState(binding.rvMenu)

        binding.etSearch.requestFocus()
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, including the clear button's setText(""), which searches
                // with an empty query and hides the clear icon through this line.
                searchText = s?.toString() ?: ""
                viewModel.search(searchText)
                binding.ivClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


    }

    override fun initData() {
        // Loads the full menu list; the results come back through displayMenuListData.
        viewModel.getWorkMenuList()
    }

    override fun initObserve() {
        viewModel.tipLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showToast(it)
            }
        }
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }

        viewModel.displayMenuListData.observe(this) {
            refreshList()
        }
        viewModel.seaweedUserAttribute.observe(this) {
            // Persists the fetched identity because jump and startNormalUri re-read it from
            // SPUtils rather than from this field. Setting isRequestHaveSeaweed before the replay
            // lets the replayed startNormalUri pass the seaweed gate instead of requesting again.
            SEAWEED_USER_IDENTITY = it
            SPUtils.putInteger("seaweed_user_identity", SEAWEED_USER_IDENTITY)
            isRequestHaveSeaweed = true
            // Replays the held click from the three stored fields. If nothing is held they are
            // empty, and no click is replayed.
            if (clickSeaweedMenuRouterUrl.isNotEmpty()) {
                startNormalUri(clickSeaweedMenuName, clickSeaweedMenuRouterUrl, clickSeaweedMenuPageKey)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.tvCancel -> {
                finish()
            }

            binding.ivClear -> {
                binding.ivClear.visibility = View.GONE
                binding.etSearch.setText("")

            }
        }
    }

    // 刷新列表
    private fun refreshList() {
        // The adapter is built on the first emission only; later emissions just update
        // highlightText and redraw. Because this runs from the displayMenuListData observer, the
        // value read here is the one just emitted.
        if (binding.rvMenu.adapter == null) {
            binding.rvMenu.layoutManager = LinearLayoutManager(this)
            binding.rvMenu.adapter = WorkMenSearchAdapter(searchText,viewModel.displayMenuListData.value!!
            ) { workmenu: Int ->
                val worMenuBean: WorkMenuBean? = viewModel.displayMenuListData.value?.get(workmenu)
                // The click callback gets a position and looks it up in the current list value,
                // not in a list captured when the adapter was built.
                worMenuBean?.let {
                    jump(it)
                }
            }
        } else {
            (binding.rvMenu.adapter as? WorkMenSearchAdapter)?.apply {
                this.highlightText = searchText
                this.notifyDataSetChanged()
            }
        }

        // A null or empty result shows the empty-search message over the list.
        if(viewModel.displayMenuListData.value.isNullOrEmpty()){
            pageState.showEmpty("当前搜索结果为空")
        }else {
            pageState.showSuccess()
        }
    }

    // 点击条目需要跳转相关页面
    private fun jump(menu: WorkMenuBean) {

        // 点击菜单为海藻菜单，需要根据用户进入类型,获取用户标识
        SEAWEED_USER_IDENTITY = SPUtils.getInteger(
            "seaweed_user_identity",
            1
        )

        // h5跳转
        if ((viewModel.dispatchRouterH5(
                this,
                menu.pageKey,
                menu.menuname,
                SEAWEED_USER_IDENTITY
            ))
        ) {
            // When dispatchRouterH5 reports that it handled the menu as H5, routing stops here.
            return
        }

        val routerurl = menu.routerurl
        if (routerurl.startsWith("/") && routerurl.length > 1) {
            // 内部工作的正常路由
            startNormalUri(menu.menuname, routerurl, menu.pageKey)
        } else if (routerurl.startsWith("crm://")){
            viewModel.startCrmUrl(this,routerurl)
        }
    }

    /**
     * 根跳转函数处理没有H5的菜单项
     * */

    private fun startNormalUri(menuName: String, routerUrl: String, pageKey: String?) {
        if (routerUrl.isNullOrEmpty()) {
            ToastUtils.showCustomToast("菜单权限配置错误")
            return
        }

        // This route is rejected with a no-permission toast before any seaweed or routing logic
        // runs.
        if (routerUrl == "/escalade_system") {
            ToastUtils.showCustomToast("暂无菜单操作权限")
            return
        }

        // 点击菜单为海藻菜单，并且进入身份为默认服务用户，需要请求接口获取用户身份信息
        SEAWEED_USER_IDENTITY = SPUtils.getInteger(
            "seaweed_user_identity",
            1
        )
        // Example: page key "seaweed_x", stored identity 1 and no earlier response. The click is
        // stored, the identity is requested, and the observer later calls back here with
        // isRequestHaveSeaweed true. A stored identity other than 1, or a key without the prefix,
        // skips the request and goes on to routing.
        if (!pageKey.isNullOrEmpty() && pageKey.startsWith("seaweed") && SEAWEED_USER_IDENTITY == 1 && !isRequestHaveSeaweed) {
            clickSeaweedMenuRouterUrl = routerUrl
            clickSeaweedMenuName = menuName
            clickSeaweedMenuPageKey = pageKey
            // 请求接口判断是否进入这个页面的身份
            viewModel.getSeaweedUserAttribute()
            return
        }

        // Builds an H5For11Request holding the stored user name and the current identity, saves it
        // as JSON under "web_data_big_screen", then opens the monitor screen path on
        // operationMonitorUrl through "/page_webview" with the menu name as title and slide
        // animations.
        if (routerUrl.startsWith("/large_promotion_operation_monitor")) {
            val request  = H5For11Request()
            val  userSign = H5For11Request.SeaweedSign()
            userSign.customerId =SPUtils.getString("user_name", "")
            userSign.userAttribute = SEAWEED_USER_IDENTITY.toString()
            request.userInfo = userSign
            SPUtils.putString("web_data_big_screen",ApiFactory.gson.toJson(request))
            var url = HostUrlConfig.operationMonitorUrl + "/#/double11Screen"
            val request2 = DefaultUriRequest(this, "/page_webview")
            request2.putExtra("title", menuName)
            request2.putExtra("url", url)
            Router.startUri(request2.overridePendingTransition(R.anim.enter_right_anim,R.anim.exit_left_anim))
            return
        }

        // 直播监控
        if (routerUrl.startsWith("/large_promotion_operation_live")) {
            val request  = H5For11Request()
            val  userSign = H5For11Request.SeaweedSign()
            userSign.customerId =SPUtils.getString("user_name", "")
            userSign.userAttribute = SEAWEED_USER_IDENTITY.toString()
            request.userInfo = userSign
            SPUtils.putString("web_data_big_screen",ApiFactory.gson.toJson(request))
            var url = HostUrlConfig.operationMonitorUrl + "/#/liveStreamingRoom"
            val request2 = DefaultUriRequest(this, "/page_webview")
            request2.putExtra("title", menuName)
            request2.putExtra("url", url)
            Router.startUri(request2.overridePendingTransition(R.anim.enter_right_anim,R.anim.exit_left_anim))
            return
        }


        // Clears any held seaweed click so a later identity response does not replay it.
        clickSeaweedMenuName = ""
        clickSeaweedMenuRouterUrl = ""
        clickSeaweedMenuPageKey = ""
        // 路由需要根据情况处理一下
        var path = routerUrl
        var pageIndex = -1
        // Example: "/employee_query" becomes path "/casual_scan_card" with pageIndex 1. The clock
        // on and clock off routes reuse "/employee_register" with indexes 2 and 3. Any other route
        // keeps its own path and pageIndex -1.
        when (routerUrl) {
            "/employee_register" -> {
                path = "/employee_register"
                pageIndex = 0
            }
            "/employee_query" -> {
                path = "/casual_scan_card"
                pageIndex = 1
            }
            "/employee_clock_on" -> {
                path = "/employee_register"
                pageIndex = 2
            }
            "/employee_clock_off" -> {
                path = "/employee_register"
                pageIndex = 3
            }
        }

        // pageIndex is attached to every request, including -1 when no case matched.
        val request = DefaultUriRequest(this, path)
            .putExtra("pageIndex", pageIndex)
        startUri(request)
    }

    private fun showNoSeaweedUserIdentity() {
        if (isShowNoSeaweedUserIdentity) return
        isShowNoSeaweedUserIdentity = true
        NiceDialog.init()
            .setLayoutId(R.layout.work_dialog_no_seaweed_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tv_content = holder.getView<TextView>(R.id.tv_content)
                    tv_content.text =
                        "获取海藻用户标识失败或没有数据权限，请联系:\n信息技术中心-王明"
                    val tv_cancel = holder.getView<TextView>(R.id.tv_cancel)
                    tv_cancel.setOnClickListener {
                        dialog.dismiss()
                        isShowNoSeaweedUserIdentity = false
                    }
                }
            })
            .setDimAmount(0.6f)
            .setWidth(-3)
            .setPosition(Gravity.CENTER)
            .setOutCancel(true)
            .show(supportFragmentManager)
    }

    /**
     * Returns false, turning off the base class watermark for this activity.
     */
    override fun enableWaterMark(): Boolean {
        return false
    }
}
