/*
 * Shows the details of one roster entry. It reads the name and id from the launching intent, asks
 * ViewModelRosterNew for details, and rebuilds a list of title and content rows each time
 * rosterInfo emits. A bottom action button saves the entry through the view model. It is shown
 * only when a stored display value is empty and the intent's binding flag is 0. A "roster_bind"
 * event carrying non-empty text closes the page, and the view model's loading flag drives the
 * progress dialog. onResume and onPause share startTime to report page views, a once-per-day visit
 * event and time spent to MobclickAgent.
 */
package com.jalriria.page.corner.view

import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.page.corner.databinding.CornerActivityRosterDetailBinding
import com.jalriria.page.corner.model.ViewModelRosterNew
import com.jalriria.page.corner.view_type.ViewTypeRosterContent
import com.jalriria.page.corner.view_type.ViewTypeRosterTitle

/**
 * 名录详情页
 */
class RosterDetailActivityKt : BaseActivity() {

    private val binding by lazy { CornerActivityRosterDetailBinding.inflate(layoutInflater) }

    override fun getRootView(): View {
        return binding.root
    }

    private val viewModelRoster by viewModels<ViewModelRosterNew>()
    private var adapter: BaseAdapter? = null
    /**
     * The adapter gets this same list instance, which is cleared, refilled and passed back through
     * setRefreshData on each rosterInfo emission.
     */
    private var list: ArrayList<ItemViewType> = ArrayList()

    private var rosterName: String = ""
    private var rosterId: String = ""

    override fun initView() {
        val roster_display = SPUtils.getString("roster_display", "")
        // This is -1 when the extra is absent, which hides the action button just as any nonzero
        // value does.
        val roster_display_bind = intent.getIntExtra("roster_binding", -1)

        //顶部手动控制
        binding.tvBack.setOnClickListener(View.OnClickListener { finish() })

        //底部按钮控制
        if (TextUtils.isEmpty(roster_display) && roster_display_bind == 0) {
            binding.tvAction.visibility = View.VISIBLE
        } else {
            binding.tvAction.visibility = View.GONE
        }
        // Visibility is set once above and never changed later in this class, so the listener is
        // attached only when the button can be tapped.
        if (binding.tvAction.visibility == View.VISIBLE) {
            binding.tvAction.setOnClickListener(View.OnClickListener {
                showMyDialog()
                // rosterId and rosterName are read when the button is clicked, so the values set
                // in initData are the ones saved.
                viewModelRoster.saveRosterData(rosterId, rosterName)
            })
        }

        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableOverScrollDrag(true)
        adapter = BaseAdapter(this, list)
        binding.rvLayout.setLayoutManager(LinearLayoutManager(this))
        binding.rvLayout.setAdapter(adapter)
    }

    override fun initData() {
        rosterName = intent.getStringExtra("roster_name") ?: ""
        rosterId = intent.getStringExtra("roster_id") ?: ""
        viewModelRoster.getRosterDetail(rosterName)
    }

    override fun initObserve() {
        LiveEventBus.get(
            "roster_bind",
            String::class.java
        ).observe(this) { s: String? ->
            if (!TextUtils.isEmpty(s)) finish()
        }

        viewModelRoster.loadingLive.observe(this) { aBoolean ->
            if (aBoolean) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }
        viewModelRoster.rosterInfo.observe(this) { result ->

            list.clear()
            // The name header always comes first with type 0. Each of the four fields adds a
            // type-1 heading plus its content only when the field is non-empty, so an entry with
            // only origin yields three rows.
            list.add(ViewTypeRosterTitle(rosterName, 0));
            if (!TextUtils.isEmpty(result.origin)) {
                list.add(ViewTypeRosterTitle("来源", 1));
                list.add(ViewTypeRosterContent(result.origin));
            }
            if (!TextUtils.isEmpty(result.shape)) {
                list.add(ViewTypeRosterTitle("原形态", 1));
                list.add(ViewTypeRosterContent(result.shape));
            }
            if (!TextUtils.isEmpty(result.habitat)) {
                list.add(ViewTypeRosterTitle("生境分布", 1));
                list.add(ViewTypeRosterContent(result.habitat));
            }
            if (!TextUtils.isEmpty(result.functional)) {
                list.add(ViewTypeRosterTitle("功能主治", 1));
                list.add(ViewTypeRosterContent(result.functional));
            }
            //根据数据是否为空显示控制显示几个栏目
            adapter?.setRefreshData(list)
        }
    }

    //页面停留时长
    private var startTime: Long = 0
    override fun onResume() {
        super.onResume()
        // The key is the stored user id followed by the page name. When nothing is stored, the
        // default parses as a millisecond time ten seconds after the epoch, so isToday returns
        // false and the first visit is counted.
        val format =
            SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "roster_detail_page", "10000")
        if (!TextUtils.isEmpty(format)) {
            if (!DateUtils.isToday(format.toLong())) {
                val map = HashMap<String, Any>()
                map["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, "roster_detail_page", map)
                // Storing the current time makes later resumes on the same day skip the visit
                // event.
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString("user_id", "") + "roster_detail_page",
                    System.currentTimeMillis().toString() + ""
                )
            }
        }
        // This marks the start of the visible interval that onPause measures.
        startTime = System.currentTimeMillis()
        val map = HashMap<String, Any>()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "roster_detail_page", map)
    }

    override fun onPause() {
        super.onPause()
        // These are the milliseconds elapsed since the last onResume, sent as the event's numeric
        // value.
        val time = (System.currentTimeMillis() - startTime).toInt()
        val map = HashMap<String, String>()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "roster_detail_time_page", map, time)
    }
}
