/*
 * Shows a paged list of subscription messages for one message group. Pages are loaded through
 * MsgViewModel and drawn by SubscribeMsgListAdapter. Pull-to-refresh, load-more and the page-state
 * retry each set isRefresh and page first, then call getList. The msgListLiveData observer then
 * replaces or appends the results, decides whether another page may exist, and parses JSON-shaped
 * message content into extra fields on each item. Tapping an item marks it read and opens a web
 * page route; the share action posts it to the SHARE_MEDIA.DINGTALK platform, and share results
 * come back through onActivityResult.
 */
package com.jalriria.jt.message.view.msg_list.subscribe

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.export_message.model.MessageInfo
import com.jalriria.jt.message.R
import com.jalriria.jt.message.adapter.SubscribeMsgListAdapter
import com.jalriria.jt.message.databinding.MsgActivitySubscribeMsgListBinding
import com.jalriria.jt.message.model.JPushMessageContent
import com.jalriria.jt.message.viewmodel.MsgViewModel
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils

class SubscribeMsgListActivity : BaseActivity() {
    private val viewModel by viewModels<MsgViewModel>()
    /**
     * True for pull-to-refresh and load-more requests, which keeps the loading observer from
     * showing the blocking dialog; the first load and the page-state retry leave it false, so the
     * dialog appears.
     */
    private var isRefresh = false
    /**
     * Created in initView around refreshLayout, so it is null until then; every use goes through a
     * safe call.
     */
    private var pageState: ZTWPageStateLayout? = null
    private lateinit var binding: MsgActivitySubscribeMsgListBinding
    private var adapter: SubscribeMsgListAdapter? = null
    /**
     * The adapter receives this same instance, so the list is only ever mutated in place and then
     * the adapter is notified; reassigning it would detach the adapter.
     */
    private var list = arrayListOf<MessageInfo>()

    private var title = ""
    /**
     * Default used when the intent carries no messageGroup extra; initData overwrites it before
     * the first request.
     */
    private var messageGroup = 5
    /**
     * One-based page index sent with each request; the list observer reads it to choose between
     * replacing and appending.
     */
    private var page = 1

    /**
     * Created lazily on the first item whose content looks like JSON, then reused.
     */
    private var gson: Gson? = null

    override fun getRootView(): View {
        binding = MsgActivitySubscribeMsgListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "订阅号消息"
        binding.clTitle.tvBackBar.setOnClickListener { finish() }

        binding.rcvList.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                // Resetting to 1 makes the list observer clear the old items before adding the
                // fresh first page.
                page = 1
                getList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = true
                // The page is advanced before the request; if that page comes back empty, the
                // observer steps it back.
                page++
                getList()
            }

        })

        // Retry from the error or empty view reloads the current page with the blocking dialog.
        pageState = ZTWPageState.createPageState(binding.refreshLayout) {
            isRefresh = false
            getList()
        }
    }

    override fun initData() {

        title = intent.getStringExtra("title") ?: "订阅号"
        // Read here rather than in initView, and before the adapter and first request, so getList
        // sends the right group.
        messageGroup = intent.getIntExtra("messageGroup",5)

        binding.clTitle.tvTitleBar.text = title
        // The callback's imgUrl is the item's link: an empty one only shows a toast. Type 1 opens
        // the link, type 2 shares it, and any other type does nothing.
        adapter = SubscribeMsgListAdapter(this, list) { position, type, content, jsonContent, imgUrl ->
            if (imgUrl.isEmpty()) {
                ToastUtils.showCustomToast("暂无内容链接地址")
            } else {
                val msg = list[position]
                when (type) {
                    1 -> {
                        //详情
                        if (msg.hasRead == 0) {
                            // Only unread items trigger a read request; the position is passed so
                            // readOneMsgLiveData can update the same row later.
                            viewModel.readMsg(msg.id, position)
                        }
                        Router.startUri(
                            DefaultUriRequest(
                                this@SubscribeMsgListActivity, "/page_webview"
                            )
                                .putExtra("url", imgUrl)
                                .putExtra("type", 2)
                                .overridePendingTransition(
                                    R.anim.enter_right_anim,  //xml下定义的Activity 的进入动画
                                    R.anim.exit_left_anim //xml下定义的Activity 的退出动画
                                )
                        )
                    }
                    2 -> {
                        //分享
                        share(content, jsonContent, msg.downLoadUrl, imgUrl)
                    }
                }
            }
        }
        binding.rcvList.adapter = adapter

        getList()
    }

    private fun getList() {
        viewModel.getMsgList(messageGroup,page)
    }

    override fun initObserve() {
        // A true value shows the dialog only for non-refresh loads; false values are ignored, and
        // completeLiveData closes the dialog.
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                if (!isRefresh) {
                    showMyDialog()
                }
            }
        }
        // Both indicators are finished on every completion, because the observer cannot tell
        // whether refresh or load-more started the request.
        viewModel.completeLiveData.observe(this) {
            dismissMyDialog()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.errorLiveData.observe(this) {
            // Errors show as a toast and also switch the page state to its error view, even when
            // the list already holds items.
            if (!it.isNullOrEmpty()) {
                ToastUtils.showCustomToast(it)
                pageState?.showError(it)
            }
        }

        // On success, every loaded item is marked read and a value of 2 is posted on the
        // read_message bus.
        viewModel.readAllMsgLiveData.observe(this) {
            if (it) {
                if (list.isNotEmpty()) {
                    LiveEventBus.get("read_message", Int::class.java)
                        .post(2)
                    for (item in list) {
                        item.hasRead = 1
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        viewModel.readOneMsgLiveData.observe(this) {
            // The event is posted before the range check, so it fires even when the returned
            // position no longer fits the list.
            LiveEventBus.get("read_message", Int::class.java)
                .post(2)
            if (it in list.indices) {
                // The position is an index into the current list, used only while it is still in
                // range.
                list[it].hasRead = 1
                adapter?.notifyDataSetChanged()
            }
        }
        viewModel.msgListLiveData.observe(this) {
            // Page 1 replaces the list; later pages append to it.
            if (page == 1) {
                list.clear()
            }
            if (!it.isNullOrEmpty()) {
                // A full page of 20 or more leaves load-more on, for example 20 items enables it,
                // while 13 disables it.
                binding.refreshLayout.setEnableLoadMore(it!!.size >= 20)
                list.addAll(it!!)
            } else {
                // For example, an empty page 3 sets page back to 2, so the next load-more asks for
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
            //解析json格式的消息内容
            for (item in list) {
                // Only content beginning with "{" is parsed; plain-text content keeps its existing
                // fields. Every item in the list is re-parsed on each page load, including earlier
                // pages.
                if (item.analysisContent.length > 0 && item.analysisContent.startsWith("{")) {
                    if (gson == null) {
                        gson = Gson()
                    }
                    val content = gson!!.fromJson<JPushMessageContent>(
                        item.analysisContent,
                        object : TypeToken<JPushMessageContent>() {}.type
                    )
                    item.jsonContent = content.content

                    // An img value containing "/" is treated as a path and joined to the download
                    // host with the stored token as a query parameter, for example host +
                    // "a/b.png?token=…".
                    if (content.img.length > 0 && content.img.contains("/")) {
                        item.downLoadUrl =
                            HostUrlConfig.getDownUrl() + content.img + "?token=" + SPUtils.getString(
                                "token_casual", ""
                            )
                    }
                    // An empty url leaves any earlier webUrl on the item unchanged.
                    if (content.url.length > 0) {
                        item.webUrl = content.url
                    }
                }
            }
            adapter?.notifyDataSetChanged()
        }
    }

    private fun share(content: String, jsonC: String, image: String, url: String) {
        // Without a link there is nothing to share, so no share action is built.
        if (url.isEmpty()) {
            return
        }
        val listener: UMShareListener = object : UMShareListener {
            override fun onStart(share_media: SHARE_MEDIA) {
                Log.d("tag", "onStart: $share_media")
            }

            override fun onResult(share_media: SHARE_MEDIA) {
                Log.d("tag", "onResult: $share_media")
            }

            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                Log.e("tag", "onError: $throwable")
                if (throwable.message != null) {
                    // When the error message says the app is not installed, the user is asked to
                    // install it; other errors are only logged.
                    if (throwable.message!!.contains("没有安装应用")) {
                        ToastUtils.showCustomToast(
                            "请先安装钉钉"
                        )
                    }
                }
            }

            override fun onCancel(share_media: SHARE_MEDIA) {
                Log.d("tag", "onCancel: $share_media")
            }
        }

        var umImage: UMImage? = null
        // A thumbnail is attached only when an image URL was given; SCALE compression is set on
        // it.
        if (image.isNotEmpty()) {
            umImage = UMImage(this, image)
            //压缩格式设置
            umImage.compressStyle = UMImage.CompressStyle.SCALE
        }

        val web = UMWeb(url)
        web.title = content//标题
        if (umImage != null) {
            web.setThumb(umImage)  //缩略图
        }
        // The description falls back to the title text when there is no parsed JSON content.
        if (jsonC.length > 0) {
            web.description = jsonC //描述
        } else {
            web.description = content //描述
        }

        ShareAction(this).setPlatform(SHARE_MEDIA.DINGTALK)
            .withMedia(web)
            .setCallback(listener)
            .share()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Share results return through this activity, so they are forwarded to UMShareAPI, letting
        // the share flow complete and reach the listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

}
