/*
 * Shows an organization tree as a drill-down: a horizontal breadcrumb list (topList) of the
 * departments walked so far, and a vertical list (showList) of the current department's
 * sub-departments and people. Tapping a department either fetches its contents through
 * ContactViewModel or reuses the child list already cached on that ContactInfo. Tapping a
 * breadcrumb trims topList back to that level. Each result from contactListLiveData replaces
 * showList and is cached as the child of the breadcrumb at clickTopDepartPosition, so that index
 * must point at the level being fetched before getList runs. Tapping a person opens the dialer
 * once call permission is granted, and resume/pause send analytics events.
 */
package com.jalriria.jt.main.view.contact.depart_and_person

import android.content.Intent
import android.net.Uri
import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.umeng.analytics.MobclickAgent
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.jt.main.adapter.ContactListAdapter
import com.jalriria.jt.main.adapter.ContactTopDepartListAdapter
import com.jalriria.jt.main.databinding.MainActivityDepartAndPersonListBinding
import com.jalriria.jt.main.model.ContactInfo
import com.jalriria.jt.main.view.contact.search.SearchPersonActivity
import com.jalriria.jt.main.viewmodel.ContactViewModel
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils

/**
 * 部门与人员列表页面
 */
class DepartAndPersonListActivity : BaseActivity(), View.OnClickListener {
    private val viewModel: ContactViewModel by viewModels()
    private lateinit var binding: MainActivityDepartAndPersonListBinding
    private var adapter: ContactListAdapter? = null
    private var topAdapter: ContactTopDepartListAdapter? = null
    /**
     * Starts as the department passed in the "depart" extra, then becomes the last uncached
     * department tapped in the list.
     */
    private var nextLevelDepart: ContactInfo? = null
    private var pageState: ZTWPageStateLayout? = null
    /**
     * Breadcrumb path shown in rcvTopList; tapping its entry at index 0 closes the page.
     */
    private val topList: MutableList<ContactInfo> = ArrayList()
    /**
     * Backing list shared with the list adapter; it is changed in place and then the adapter is
     * notified, never replaced.
     */
    private val showList: MutableList<ContactInfo> = ArrayList()

    /**
     * 事件统计需要
     */
    private var startTime: Long = 0


    /**
     * 部门ID
     */
    private var departId: String = ""

    /**
     * 点击的顶部导航的下标
     */
    private var clickTopDepartPosition = -1


    override fun getRootView(): View {
        binding = MainActivityDepartAndPersonListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "组织架构"
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.rcvTopList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvList.layoutManager = LinearLayoutManager(this)
        // Retry from the page-state layout calls getList, which does nothing while departId is
        // still empty.
        pageState = ZTWPageState.createPageState(binding.rcvList) { getList() }
        pageState?.showLoading()
    }

    override fun initData() {
        nextLevelDepart = (intent.getSerializableExtra("depart") as ContactInfo?)
        topAdapter = ContactTopDepartListAdapter(this, topList) { position ->
            if (position == 0) {
                //返回
                finish()
            } else {
                // Tapping the level already selected does nothing.
                if (position == clickTopDepartPosition) {
                    return@ContactTopDepartListAdapter
                }
                clickTopDepartPosition = position
                // Children cached from an earlier response are shown directly without a network
                // request.
                if (!topList[clickTopDepartPosition].child.isNullOrEmpty()) {
                    //移除其他的只保留前面的
                    val showTue: MutableList<ContactInfo> = ArrayList()
                    showTue.addAll(topList[clickTopDepartPosition].child!!)
                    showList.clear()
                    showList.addAll(showTue)
                    adapter?.notifyDataSetChanged()
                    pageState?.showSuccess()
                    if (clickTopDepartPosition < topList.size - 1) {
                        // Removes the trailing entries after the tapped one, e.g. size 5 and
                        // position 2 remove 5-1-2=2 items, leaving indices 0..2 with the selection
                        // at 2.
                        for (i in 0 until (topList.size - 1 - clickTopDepartPosition)) {
                            topList.removeAt(topList.size - 1)
                        }
                        clickTopDepartPosition = topList.size - 1
                        topAdapter?.notifyDataSetChanged()
                    }
                } else {
                    // No cached children, so the tapped level's id is fetched again after
                    // trimming.
                    departId = topList[clickTopDepartPosition].id
                    if (clickTopDepartPosition < topList.size - 1) {
                        for (i in 0 until (topList.size - 1 - clickTopDepartPosition)) {
                            topList.removeAt(topList.size - 1)
                        }
                        clickTopDepartPosition = topList.size - 1
                        topAdapter?.notifyDataSetChanged()
                    }
                    getList()
                }
            }
        }
        binding.rcvTopList.adapter = topAdapter

        adapter = ContactListAdapter(this, showList) {
            // contactType 1 is handled as a department; anything else is handled as a person to
            // call.
            if (showList[it].contactType == 1) {
                // An uncached department is pushed onto the breadcrumbs and selected, so the
                // response's list gets cached on it in the observer.
                if (showList[it].child.isNullOrEmpty()) {
                    nextLevelDepart = showList[it]
                    topList.add(nextLevelDepart!!)
                    clickTopDepartPosition = topList.size - 1
                    departId = nextLevelDepart!!.id
                    getList()
                } else {
                    val showTue: MutableList<ContactInfo> = ArrayList()
                    showTue.addAll(showList[it].child!!)
                    // Captured before showList.clear() so the tapped department can still be
                    // pushed onto the breadcrumbs.
                    val contactInfo = showList[it]
                    showList.clear()
                    showList.addAll(showTue)
                    adapter?.notifyDataSetChanged()
                    topList.add(contactInfo)
                    topAdapter?.notifyDataSetChanged()
                    clickTopDepartPosition = topList.size - 1
                }
            } else {
                checkCallPhone(showList[it].telphone)
            }
        }
        binding.rcvList.adapter = adapter
        if (nextLevelDepart != null) {
            // Builds the breadcrumbs from the comma-separated parentids and parentNames, paired by
            // index, e.g. "a,b" with "X,Y" gives entries a/X and b/Y; parentNames needs an entry
            // for each id.
            if (nextLevelDepart!!.parentids.isNotEmpty()) {
                val ids = nextLevelDepart!!.parentids.split(",")
                val names = nextLevelDepart!!.parentNames.split(",")
                val list: MutableList<ContactInfo> = ArrayList()
                for (i in ids.indices) {
                    val info = ContactInfo()
                    info.id = ids[i]
                    info.departname = names[i]
                    list.add(info)
                }
                topList.addAll(list)
                clickTopDepartPosition = topList.size - 1
            }
            // The passed department itself is fetched but is not added as a breadcrumb.
            departId = nextLevelDepart!!.id
        }
        getList()
    }

    private fun getList() {
        // Nothing is requested while departId is empty, e.g. when no "depart" extra was given.
        if (departId.isNotEmpty()) {
            viewModel.getDepartAndPersonList(departId)
        }
    }

    override fun initObserve() {
        //显示加载框
        viewModel.loadingLiveData.observe(this) { showMyDialog() }

        //隐藏加载框
        viewModel.completeLiveData.observe(this) { dismissMyDialog() }
        // Replaces the shown list with the response and shows the empty state for a null or empty
        // result.
        viewModel.contactListLiveData.observe(this) { contactInfoList: List<ContactInfo>? ->
            showList.clear()
            if (contactInfoList.isNullOrEmpty()) {
                pageState?.showEmpty()
            } else {
                pageState?.showSuccess()
                showList.addAll(contactInfoList)
            }
            // A separate copy is cached so later showList.clear() calls do not wipe the stored
            // children.
            val showTue: MutableList<ContactInfo> = ArrayList()
            showTue.addAll(showList)
            // When topList is empty the index is out of range and the response is not cached
            // anywhere.
            if (clickTopDepartPosition in topList.indices) {
                topList[clickTopDepartPosition].child = showTue
            }
            topAdapter?.notifyDataSetChanged()
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View) {
        // Clicks too close to the previous one are ignored.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        if (v === binding.clTitle.tvBackBar) {
            finish()
        } else if (v === binding.tvSearch) {
            startActivity(Intent(this, SearchPersonActivity::class.java))
        }
    }

    /**
     * 检测调用拨号
     */
    private fun checkCallPhone(phone: String? = "") {
        // A null or empty number shows a toast instead of requesting permission.
        if (!phone.isNullOrEmpty()) {
            XXPermissions.with(this)
                .permission("android.permission.CALL_PHONE")
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        //授权失败无法拨号
                        if (!all) {
                            ToastUtils.showCustomToast("请手动开启应用权限")
                            return
                        }
                        //启动应用拨号界面
                        val intent = Intent(Intent.ACTION_DIAL)
                        val data = Uri.parse("tel:$phone")
                        intent.data = data
                        startActivity(intent)
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        // never is true when the permission was permanently denied, so the app's
                        // permission settings page is opened.
                        if (never) {
                            ToastUtils.showCustomToast("被永久拒绝授权，请手动授予应用权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@DepartAndPersonListActivity, permissions)
                        } else {
                            ToastUtils.showCustomToast("授权失败，无法进行拨号")
                        }
                    }
                })
        } else {
            ToastUtils.showCustomToast("未获取到联系人手机号")
        }
    }

    override fun onResume() {
        super.onResume()
        // The key combines the user id with the page name, and the stored value is the millisecond
        // time of the last visitor report.
        val lastUVTime = SharedPrefUtils.getStringNotClear(
            SPUtils.getString("user_id", "") + "depart_and_person_list_page", "10000"
        )
        //上次上报不是今天则继续上报
        if (lastUVTime.isNotEmpty()) {
            // At most one visitor (uv) event per user per day is sent; the stored time is updated
            // only when one is sent.
            if (!DateUtils.isToday(lastUVTime.toLong())) {
                val uv: MutableMap<String, Any> = HashMap()
                uv["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, "depart_and_person_list_page", uv)
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString("user_id", "") + "depart_and_person_list_page",
                    System.currentTimeMillis().toString()
                )
            }
        }
        //记录启动时间，用于计算页面停留时长
        startTime = System.currentTimeMillis()
        val map: MutableMap<String, Any> = HashMap()
        map["pv"] = "页面浏览量"
        // A page-view (pv) event is sent on every resume, unlike the daily visitor event.
        MobclickAgent.onEventObject(this, "depart_and_person_list_page", map)
    }

    override fun onPause() {
        super.onPause()
        //计算页面停留时长
        val stopTime = System.currentTimeMillis()
        // Time since the last onResume in milliseconds, passed to onEventValue as an Int.
        val duration = stopTime - startTime
        val map: MutableMap<String, String> = HashMap()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "depart_and_person_list_time_page", map, duration.toInt())
    }
}
