/*
 * Shows a paged list of messages for one message group and lets the user mark one or all of them
 * as read, with the loading and read calls going through MsgViewModel. Pull-to-refresh and
 * load-more change the page counter and call getList. The msgListLiveData observer then rebuilds
 * the shared list, filling each item's link fields from its JSON content before refreshing the
 * adapter. Tapping an item marks it read if it is unread, then opens its web link through the
 * router or its attachment in PhotoPageActivity. Read results set hasRead in place and post to the
 * "read_message" event bus.
 */
package com.jalriria.jt.message.view.msg_list.system

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.export_message.model.MessageInfo
import com.jalriria.jt.message.R
import com.jalriria.jt.message.adapter.SystemMsgListAdapter
import com.jalriria.jt.message.databinding.MsgActivitySystemMsgListBinding
import com.jalriria.jt.message.model.JPushMessageContent
import com.jalriria.jt.message.viewmodel.MsgViewModel
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.helper.PhotoPageActivity
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils

/**
 * 我的消息之系统消息页面
 */
class SystemMessageActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in getRootView, and the other methods read it, so getRootView has to run before
     * them.
     */
    private lateinit var binding: MsgActivitySystemMsgListBinding

    private val viewModel: MsgViewModel by viewModels()

    /**
     * Backing list shared with the adapter and changed in place, so each change is followed by
     * notifyDataSetChanged.
     */
    private val list = arrayListOf<MessageInfo>()

    private var adapter: SystemMsgListAdapter? = null

    /**
     * Replaced from the intent in initData, where a missing extra gives -1 and makes getList do
     * nothing.
     */
    private var messageGroup = 2

    private var title = ""

    /**
     * True for pull-to-refresh and load-more, which suppresses the loading dialog; it starts
     * false, so the first load from initData shows the dialog.
     */
    private var isRefresh = false

    /**
     * One-based page index sent with each list request; it is stepped back when a later page comes
     * back empty.
     */
    private var page = 1

    private var isToRead = false

    private var pageState: ZTWPageStateLayout? = null

    override fun getRootView(): View {
        binding = MsgActivitySystemMsgListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.ivBack.setOnClickListener(this)
        binding.tvRead.setOnClickListener(this)
        binding.rcvList.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                page = 1
                getList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = true
                page += 1
                getList()
            }
        })
        // Retry from the error or empty state clears isRefresh so the dialog shows, and it reloads
        // the current page.
        pageState = ZTWPageState.createPageState(binding.refreshLayout) {
            isRefresh = false
            getList()
        }
        pageState?.showSuccess()
    }

    override fun initData() {
        title = intent.getStringExtra("title") ?: ""
        messageGroup = intent.getIntExtra("messageGroup", -1)
        binding.tvTitle.text = title
        // Type 1 opens the web link and type 2 opens the attachment, while any other type only
        // marks the item read.
        adapter = SystemMsgListAdapter(this, list) { type, position ->
            val info = list[position]
            // An unread item is sent to readMsg with its position, which returns through
            // readOneMsgLiveData.
            if (info.hasRead == 0) {
                viewModel.readMsg(info.id, position)
            }
            if (type == 1) {
                if (info.webUrl.isEmpty()) {
                    ToastUtils.showCustomToast("暂无内容链接地址")
                    return@SystemMsgListAdapter
                }
                Router.startUri(
                    DefaultUriRequest(this, "/page_webview")
                        .putExtra("url", info.webUrl)
                        .putExtra("type", 2)
                        .overridePendingTransition(
                            R.anim.enter_right_anim,
                            R.anim.exit_left_anim
                        )
                )
            } else if (type == 2) {
                if (info.downLoadUrl.isEmpty()) {
                    ToastUtils.showCustomToast("暂无附件预览")
                    return@SystemMsgListAdapter
                }
                // Opens the viewer on a one-item list at index 0 with zoom turned off.
                val intent = Intent(this, PhotoPageActivity::class.java)
                intent.putStringArrayListExtra("urls", arrayListOf(info.downLoadUrl))
                intent.putExtra("position", 0)
                intent.putExtra("isEnabledZoom", false)
                startActivity(intent)
            }
        }
        binding.rcvList.adapter = adapter
        getList()
    }

    private fun getList() {
        // Skips the request when the intent gave no group.
        if (messageGroup == -1) {
            return
        }
        isToRead = false
        viewModel.getMsgList(messageGroup, page)
    }

    override fun initObserve() {
        viewModel.loadingLiveData.observe(this, Observer {
            if (it) {
                if (!isRefresh) {
                    showMyDialog()
                }
            }
        })
        // Ends both the refresh and the load-more indicators, since either one may be running.
        viewModel.completeLiveData.observe(this, Observer {
            dismissMyDialog()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
        viewModel.errorLiveData.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showCustomToast(it)
                pageState?.showError(it)
            }
        })
        // The items are updated locally only on success and only when there are items to update.
        viewModel.readAllMsgLiveData.observe(this, Observer {
            if (it) {
                if (list.isNotEmpty()) {
                    // Posts the same value 2 that readOneMsgLiveData posts.
                    LiveEventBus.get("read_message", Int::class.javaPrimitiveType!!)
                        .post(2)
                    list.forEach {
                        it.hasRead = 1
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
        })
        viewModel.readOneMsgLiveData.observe(this, Observer {
            // Posted even when the returned position is out of range.
            LiveEventBus.get("read_message", Int::class.javaPrimitiveType!!).post(2)
            if (it in list.indices) {
                // The position is the adapter index captured at tap time, used only while it is
                // still in range.
                list[it].hasRead = 1
                adapter?.notifyDataSetChanged()
            }
        })
        viewModel.msgListLiveData.observe(this, Observer {
            // Page 1 replaces the list, and later pages append to it.
            if (page == 1) {
                list.clear()
            }
            if (!it.isNullOrEmpty()) {
                // A page of 20 or more items keeps load-more enabled, so a page of 15 turns it off
                // as the last page.
                binding.refreshLayout.setEnableLoadMore(it.size >= 20)
                list.addAll(it)
            } else {
                // If page 3 comes back empty, page returns to 2, so the next load-more asks for
                // page 3 again.
                if (page > 1) {
                    page--
                }
                binding.refreshLayout.setEnableLoadMore(false)
            }
            if (list.isEmpty()) {
                pageState?.showEmpty("暂无消息")
            } else {
                pageState?.showSuccess()
            }
            // Runs over the whole list, so items from earlier pages are parsed again on each load.
            list.forEach { info ->
                if (info.analysisContent.isNotEmpty()) {
                    // Only content that starts with "{" is parsed as a JSON message, and other
                    // content leaves the link fields as they were.
                    if (info.analysisContent.startsWith("{")) {
                        val content = ApiFactory.gson.fromJson<JPushMessageContent>(
                            info.analysisContent,
                            object : TypeToken<JPushMessageContent>() {}.type
                        )
                        info.jsonContent = content.content
                        // An image path that contains "/" becomes a download URL: downUrl plus the
                        // path plus the stored token as a query parameter.
                        if (content.img.isNotEmpty() && content.img.contains("/")) {
                            info.downLoadUrl = HostUrlConfig.downUrl + content.img +
                                    "?token=" + SPUtils.getString("token_casual", "")
                        }
                        // An empty url leaves any existing webUrl in place.
                        if (content.url.isNotEmpty()) {
                            info.webUrl = content.url
                        }
                    }
                }
                info.sendTimeStr = TimeUtils.long2Date(info.sendTime)
            }
            adapter?.notifyDataSetChanged()
        })
    }

    override fun onClick(v: View) {
        // Repeated taps within the utility's interval are ignored, so mark-all-read is not sent
        // twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when (v) {
            binding.ivBack -> finish()
            binding.tvRead -> {
                isToRead = true
                viewModel.readAllMsg(messageGroup, title)
            }
        }
    }

}
