/*
 * Shows a read-only list of selected departments received through the intent, and reports visit
 * analytics. Leaving by the title-bar back button or the system back button posts 1 on the
 * "use_department_notify_current_adapter" event bus key before the activity closes. onResume
 * stamps pageStartTime, and onPause turns it into a stay duration.
 */
package com.jalriria.jt.center.blitem.view

import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.center.base.model.entity.UseDepartmentSelectBean
import com.jalriria.jt.center.blitem.adapter.UseDepartmentSelectAdapter
import com.jalriria.jt.center.databinding.AssetActivityUseDepartmentSelectListBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils

class UseDepartmentSelectListActivityKt : BaseActivity() {

    private val binding: AssetActivityUseDepartmentSelectListBinding by lazy {
        AssetActivityUseDepartmentSelectListBinding.inflate(layoutInflater)
    }
    override fun getRootView(): View {
        return binding.root
    }

    override fun initData() {

    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text="已选部门"
        binding.clTitle.tvBackBar.setOnClickListener {
            // Posted before finish() so that subscribers receive it while this screen is closing;
            // onBackPressed repeats the same post for the system back button.
            LiveEventBus.get<Int>("use_department_notify_current_adapter").post(1)
            finish()
        }

        // The cast is unchecked: a missing extra, or a value that is not a MutableList, gives an
        // empty list, and the empty view is shown instead of rows.
        val selectList = intent.getSerializableExtra(SELECT_DATA) as? MutableList<UseDepartmentSelectBean> ?: mutableListOf()
        val useDepartmentSelectAdapter = UseDepartmentSelectAdapter(this, selectList)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setEmptyView(binding.emptyView)
        binding.recyclerView.adapter = useDepartmentSelectAdapter
    }

    override fun initObserve() {

    }

    override fun onResume() {
        super.onResume()
        // The key joins the stored user id with the page name, so each user keeps a separate
        // last-visit time.
        val tag = SPUtils.getString("user_id", "") + "department_select_page"
        // A missing entry falls back to "10000", which is not a time within today, so a user's
        // first visit is counted as a unique visit.
        val visitTime = SharedPrefUtils.getStringNotClear(tag, "10000")
        //判断非空
        if (!TextUtils.isEmpty(visitTime)) {
            //判断当前日期是否为今天
            if (!DateUtils.isToday(visitTime!!.toLong())) {
                //更新为今天
                val map: MutableMap<String, Any?> = LinkedHashMap()
                map["uv"] = "进入页面人数" as Any
                MobclickAgent.onEventObject(this, "department_select_page", map)
                // Storing the current time makes DateUtils.isToday true until midnight, so the
                // unique-visit event fires at most once per calendar day per user.
                SharedPrefUtils.setStringNotClear(tag, "" + System.currentTimeMillis())
            }
        }
        // Set on every resume, so each foreground stay is timed separately by onPause.
        pageStartTime = System.currentTimeMillis()
        //获取当前页的pv，也就是页面被当成前台界面的次数
        var map: MutableMap<String, Any?> = LinkedHashMap()
        map["pv"] = "页面浏览量" as Any
        MobclickAgent.onEventObject(this, "department_select_page", map)
    }

    private var pageStartTime:Long = 0

    override fun onPause() {
        super.onPause()
        val endTime = System.currentTimeMillis() //获取结束时间
        // Elapsed milliseconds since the matching onResume. For example, resuming at 1,000 and
        // pausing at 4,500 reports 3,500.
        val time = (endTime - pageStartTime).toInt()
        val map: MutableMap<String, String> = LinkedHashMap()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "department_select_time_page", map, time)
    }

    override fun onBackPressed() {
        LiveEventBus.get<Int>("use_department_notify_current_adapter").post(1)
        super.onBackPressed()
    }

    companion object {
        const val SELECT_DATA: String = "select_data"
    }
}
