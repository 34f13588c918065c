/*
 * Shows a paged list of messages for one message group, which arrives in the intent, and lets the
 * user open a message's link, preview its attachment or mark messages as read. Pull-to-refresh,
 * load-more and the page-state retry each set the page and the isRefresh flag, then call getList,
 * which asks the view model for that page. The observers set up in initObserve read the same page,
 * list and flags to decide whether to replace or append rows, roll the page back, or show the
 * empty or error state. The binding is assigned in getRootView and must exist before initView or
 * initData touch it, because it is lateinit.
 */
package com.jalriria.jt.message.view.msg_list

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.export_message.model.MessageInfo
import com.jalriria.jt.message.adapter.MsgListAdapter
import com.jalriria.jt.message.databinding.MsgActivityMsgListBinding
import com.jalriria.jt.message.model.JPushMessageContent
import com.jalriria.jt.message.viewmodel.MsgViewModel
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.helper.PhotoPageActivity
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils

class MsgListActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: MsgActivityMsgListBinding
    private val viewModel: MsgViewModel by viewModels()
    private var adapter: MsgListAdapter? = null
    /**
     * The adapter is given this same list, so changes made here only appear after a
     * notifyDataSetChanged call.
     */
    private val list = ArrayList<MessageInfo>()
    /**
     * Becomes -1 when the intent has no "messageGroup" extra, and getList then sends no request at
     * all.
     */
    private var messageGroup = 1
    private var title = ""
    /**
     * True for pull-to-refresh and load-more, whose spinner is already visible, so the loading
     * dialog is skipped. False for the first load and for a retry from the page state.
     */
    private var isRefresh = false
    /**
     * Set while a mark-all-read request is pending, so that an error from it shows only a toast
     * and leaves the list in place.
     */
    private var isToRead = false
    private var gson: Gson? = null
    /**
     * One-based page number. It is raised before a load-more request and lowered again if that
     * page comes back empty.
     */
    private var page = 1
    private var pageState: ZTWPageStateLayout? = null
    /**
     * Tapped unread items, keyed by adapter position, that are waiting for their single read
     * request to finish.
     */
    private val readPending = HashMap<Int, MessageInfo>()

    override fun getRootView(): View {
        binding = MsgActivityMsgListBinding.inflate(layoutInflater)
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
                ++page
                getList()
            }
        })

        // A retry from the error or empty state reloads the current page with isRefresh false, so
        // the loading dialog shows.
        pageState = ZTWPageState.createPageState(binding.refreshLayout) {
            isRefresh = false
            getList()
        }
    }


    override fun initData() {
        title = intent.getStringExtra("title") ?: ""
        messageGroup = intent.getIntExtra("messageGroup", -1)
        binding.tvTitle.text = title

        // Every tap on an unread item sends a read request, whatever the tap type, before the
        // type-specific action runs.
        adapter = MsgListAdapter(this, list, messageGroup) { type, position ->
            val bean = list[position]
            if (bean.hasRead == 0) {
                readPending[position] = bean
                viewModel.readMsg(bean.id, position)
            }

            when (type) {
                1 -> {
                    if (!bean.jumpUrl.isNullOrEmpty()) {
                        try {
                            val url = bean.jumpUrl
                            // A URL with no colon makes indexOf return -1, so substring throws and
                            // the catch below takes over.
                            val schema = url.substring(0, url.indexOf(":"))

                            val query = url.indexOf("?").let { if (it < 0) url.length else it }
                            var host = url.substring(url.indexOf("/"), query)
                            if (host.startsWith("//")) {
                                host = host.replaceFirst("//".toRegex(), "")
                            }

                            if(host.contains("_rectify")){
                                host = host.replace("_rectify","_rectification")
                            }

                            if (host.endsWith("_home")) {
                                // lastIndexOf cuts only the final segment, so "a_b_home" becomes
                                // "a_b".
                                host = host.substring(0, host.lastIndexOf("_"))
                            }

                            // With no "?", query equals url.length, so the string is empty.
                            // Splitting it yields one pair with no "=", and that pair is skipped.
                            val queryString = url.substring(minOf(query + 1, url.length), url.length)
                            val params = mutableMapOf<String, String>()
                            queryString.split("&").forEach {
                                val pair = it.split("=")
                                // A pair without "=" is skipped. A value that contains "=" keeps
                                // only its part before the second "=". For a repeated key, the
                                // last value wins.
                                if (pair.size < 2) return@forEach
                                params[pair[0]] = pair[1]
                            }

                            val request = DefaultUriRequest(this, "/$host")
                            params.forEach { (key, value) ->
                                if (key == "programId") {
                                    request.putExtra("id", value)
                                } else {
                                    request.putExtra(key, value)
                                }
                            }
                            startUri(request)

                            Log.d("JingTian", "解析的结果: schema:$schema host:$host params:$params")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                3 -> {
                    // downLoadUrl is filled in by the list observer from the parsed
                    // analysisContent. Without it, a toast is shown instead.
                    if (bean.downLoadUrl.isNotEmpty()) {
                        val intent = Intent(this, PhotoPageActivity::class.java)
                        intent.putStringArrayListExtra("urls", arrayListOf(bean.downLoadUrl))
                        intent.putExtra("position", 0)
                        intent.putExtra("isEnabledZoom", false)
                        startActivity(intent)
                    } else {
                        ToastUtils.showCustomToast("暂无附件预览")
                    }
                }
            }
        }
        binding.rcvList.adapter = adapter

        pageState?.showLoading()
        getList()
    }


    private fun getList() {
        if (messageGroup == -1) {
            return
        }
        // A new list request clears the mark-all flag, so that list errors on page 1 can show the
        // error state again.
        isToRead = false
        viewModel.getMsgList(messageGroup, page)
    }


    override fun initObserve() {
        viewModel.loadingLiveData.observe(this) {
            if (it && !isRefresh) {
                showMyDialog()
            }
        }

        viewModel.completeLiveData.observe(this) {
            dismissMyDialog()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        viewModel.errorLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            ToastUtils.showCustomToast(it)
            // The full-page error replaces content only on the first page and only when no
            // mark-all request is pending. A later-page error leaves the rows already loaded.
            if (!isToRead && page == 1) {
                pageState?.showError(it)
            }
        }

        viewModel.readAllMsgLiveData.observe(this) {
            // A failed mark-all, or one made while the list is empty, changes no rows and posts no
            // notification.
            if (!it || list.isEmpty()) {
                return@observe
            }
            //全部已读成功，发送已读通知
            LiveEventBus.get("read_message", Int::class.javaPrimitiveType!!).post(2)
            for (info in list) {
                info.hasRead = 1
            }
            adapter?.notifyDataSetChanged()
        }

        viewModel.readOneMsgLiveData.observe(this) {
            //发送已读通知
            LiveEventBus.get("read_message", Int::class.javaPrimitiveType!!).post(2)

            if (list.isEmpty()) {
                return@observe
            }
            // Uses the position from the read request to find the item that was tapped.
            readPending.remove(it)?.hasRead = 1
            adapter?.notifyDataSetChanged()
        }

        viewModel.msgListLiveData.observe(this) { result ->

            if (page == 1) {
                list.clear()
            }

            if (result.isNullOrEmpty()) {
                if (page > 1) {
                    // The empty later page is undone, so the next load-more asks for the same page
                    // number again.
                    --page
                }
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                // A page with fewer than 20 items is taken as the last one, which turns load-more
                // off.
                binding.refreshLayout.setEnableLoadMore(result.size >= 20)
                list.addAll(result)
            }

            if (list.isEmpty()) {
                pageState?.showEmpty("暂无消息")
            } else {
                pageState?.showSuccess()
            }

            // Every row is parsed again each time a page arrives, earlier pages included. Only
            // content that starts with "{" is parsed, and the Gson instance is created once and
            // then reused.
            list.forEach {
                if (it.analysisContent.isNotEmpty() && it.analysisContent.startsWith("{")) {
                    if (gson == null) {
                        gson = Gson()
                    }
                    val bean: JPushMessageContent =
                        gson!!.fromJson(it.analysisContent, object : TypeToken<JPushMessageContent>() {}.type)
                    it.jsonContent = bean.content
                    if (bean.img.isNotEmpty() && bean.img.contains("/")) {
                        // The attachment URL is the download host, then the image path, then the
                        // stored "token_casual" value as a token query.
                        it.downLoadUrl = HostUrlConfig.getDownUrl() +
                                "${bean.img}?token=${
                                    SPUtils.getString(
                                        "token_casual",
                                        ""
                                    )
                                }"
                    }
                }
            }

            adapter?.notifyDataSetChanged()
        }
    }


    override fun onClick(v: View?) {
        // Taps that come too soon after the previous one, as judged by NoDoubleClickUtils, are
        // ignored.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when (v) {
            binding.ivBack -> finish()
            binding.tvRead -> {
                // Set before the request so that errorLiveData can tell a mark-all failure apart
                // from a list failure.
                isToRead = true
                viewModel.readAllMsg(messageGroup, "")
            }
        }
    }
}
