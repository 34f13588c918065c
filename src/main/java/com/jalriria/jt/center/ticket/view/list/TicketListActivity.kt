/*
 * Shows a paged ticket list from TicketViewModel, with pull-to-refresh and load-more, and opens
 * detail or add screens. The page counter is shared state: refresh and the add-success event reset
 * it to 1, load-more raises it, and each observer reads it to choose whether to clear the list,
 * which refresh indicator to finish, and whether to step it back. The adapter holds this same list
 * instance, so the results observer changes it in place and then notifies the adapter. onResume
 * and onPause also send analytics: one daily visit, one view count per resume, and time on screen.
 */
package com.jalriria.jt.center.ticket.view.list

import android.content.Intent
import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.components.pagestate.ext.createPageState
import com.jalriria.jt.center.databinding.AssetActivityTicketListBinding
import com.jalriria.jt.center.ticket.adapter.TicketListAdapter
import com.jalriria.jt.center.ticket.model.TicketList
import com.jalriria.jt.center.ticket.view.add.AddTicketActivity
import com.jalriria.jt.center.ticket.view.info.TicketInfoActivity
import com.jalriria.jt.center.ticket.viewmodel.TicketViewModel
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import java.io.Serializable

class TicketListActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: AssetActivityTicketListBinding

    private val viewModel: TicketViewModel by viewModels()

    //罚单列表
    private var list: ArrayList<TicketList.Ticket> = arrayListOf()
    private var adapter: TicketListAdapter? = null

    //页码
    private var page = 1

    //页面状态切换
    private lateinit var pageState: ZTWPageStateLayout

    override fun getRootView(): View {
        binding = AssetActivityTicketListBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun initView() {
        binding.run {
            clTitle.tvTitleBar.text = "已开罚单"

            clTitle.tvBackBar.setOnClickListener(this@TicketListActivity)
            clAdd.setOnClickListener(this@TicketListActivity)

            rcvList.layoutManager = LinearLayoutManager(this@TicketListActivity)
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    getList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is raised before the request, so the error and empty-result
                    // handlers below step it back when the new page brings nothing.
                    page++
                    getList()
                }
            })

            //切换页面状态
            pageState = refreshLayout.createPageState {
                // The retry from the page-state layout reloads whatever page is current, which is
                // 1 whenever the error state is shown.
                getList()
            }
        }
    }

    override fun initData() {
        adapter = TicketListAdapter(this, list) {
            val intent = Intent(this, TicketInfoActivity::class.java)
            // The index comes from the adapter's callback and is resolved against the shared list
            // at the time of the tap.
            intent.putExtra("ticket", list[it] as Serializable)
            startActivity(intent)
        }
        binding.rcvList.adapter = adapter

        getList()
    }

    private fun getList() {
        viewModel.getTicketList(page)
    }

    override fun initObserve() {

        //添加成功，刷新列表
        LiveEventBus.get("ticket_add_success", Int::class.java).observe(this) {
            // Resetting to 1 makes the results observer clear the old rows, so the new ticket
            // appears in a fresh first page.
            page = 1

            getList()
        }
        viewModel.loadingLiveData.observe(this) {
            this@TicketListActivity.showMyDialog()
        }

        viewModel.errorLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showCustomToast(it)

                // Only a first-page failure replaces the screen with the error view, because later
                // pages already have rows showing.
                if (page == 1) {
                    pageState.showError(it)
                } else {
                    // Step back so the next pull asks for the failed page again.
                    binding.refreshLayout.finishLoadMore()
                    page--
                }
            }
        }

        viewModel.completeLiveData.observe(this) {
            this@TicketListActivity.dismissMyDialog()

            // Finishing the indicator that matches the request type keeps the header or footer
            // from spinning after loading ends.
            if (page == 1) binding.refreshLayout.finishRefresh()
            else binding.refreshLayout.finishLoadMore()
        }

        viewModel.ticketListLiveData.observe(this) {
            // A first-page result replaces the list, and any later page is appended.
            if (page == 1)
                list.clear()

            if (!it.isNullOrEmpty()) {
                // A page of 20 or more rows may have more behind it. For example, 20 rows keep
                // load-more on, and 13 rows turn it off.
                binding.refreshLayout.setEnableLoadMore(it.size >= 20)
                list.addAll(it)
            } else {
                // An empty later page moves the counter back to the last page that had data, so a
                // refresh or retry does not skip ahead.
                if(page > 1)
                    page--

                binding.refreshLayout.setEnableLoadMore(false)
            }

            // The empty view depends on the whole list, so an empty later page still shows the
            // rows loaded before.
            if (list.isEmpty()) {
                pageState.showEmpty("暂无罚单数据")
            } else {
                pageState.showSuccess()
            }

            adapter?.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View?) {
        //防止快速点击操作
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }

        when (v) {
            binding.clTitle.tvBackBar -> {
                finish()
            }
            binding.clAdd -> {
                startActivity(Intent(this, AddTicketActivity::class.java))
            }
        }
    }

    private var startTime = 0L

    override fun onResume() {
        super.onResume()

        //保证一天进入页面人数只记录一次
        val lastDate =
            SharedPrefUtils.getStringNotClear(
                (SPUtils.getString(
                    "user_id",
                    ""
                ) + "ticket_list_page"), "10000"
            )
        // The default 10000 parses as an epoch time far in the past, so the first visit is
        // counted, and later visits count again only once the stored time is no longer today.
        if (lastDate.isNotEmpty() && !DateUtils.isToday(lastDate.toLong())) {
            val event_id = "ticket_list_page"
            val map: MutableMap<String, Any> = HashMap()
            map["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, event_id, map)

            //记录进入页面人数的时间点
            SharedPrefUtils.setStringNotClear(
                (SPUtils.getString("user_id", "") + "ticket_list_page"),
                System.currentTimeMillis().toString()
            )
        }

        // 记录页面进入时间
        startTime = System.currentTimeMillis()
        //页面浏览量
        val event_id = "ticket_list_page"
        val map: MutableMap<String, Any> = HashMap()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, event_id, map)
    }

    override fun onPause() {
        super.onPause()
        //页面停留时长
        // 获取页面停留时长
        val duration = System.currentTimeMillis() - startTime
        val eventid = "ticket_list_time_page"
        val map: MutableMap<String, String> = HashMap()
        map["time"] = "页面停留时长"
        // The duration in milliseconds since the last onResume is sent as the event value,
        // narrowed to Int.
        MobclickAgent.onEventValue(this, eventid, map, duration.toInt())
    }

}
