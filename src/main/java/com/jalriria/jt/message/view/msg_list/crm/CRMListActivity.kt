/*
 * Shows a paged list of messages for one message group, with an optional horizontal strip of
 * second-level titles that filters the list. initData reads the group from the intent, builds both
 * adapters and asks for the title list. The title observer picks the selected title and then
 * requests the list, and the list observer fills the list a page at a time. The fields page,
 * topSelectTitle, isRefresh and isToRead carry state between the click handlers, the refresh
 * callbacks and the LiveData observers. Tapping a message asks the view model to mark it read,
 * then either opens its attachment or routes to a page parsed from its jumpUrl.
 */
package com.jalriria.jt.message.view.msg_list.crm

import android.content.Intent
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
import com.jalriria.jt.message.adapter.CRMMsgListAdapter
import com.jalriria.jt.message.adapter.MsgTwoLevelTopListAdapter
import com.jalriria.jt.message.databinding.MsgActivityCrmMsgListBinding
import com.jalriria.jt.message.model.JPushMessageContent
import com.jalriria.jt.message.viewmodel.MsgViewModel
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.helper.PhotoPageActivity
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils

/**
 * The adapters hold the same list and topList instances, so the UI is updated by changing those
 * lists and calling notifyDataSetChanged.
 */
class CRMListActivity : BaseActivity(), View.OnClickListener{

    private val viewModel: MsgViewModel by viewModels()

    private var adapter: CRMMsgListAdapter? = null
    private var topAdapter: MsgTwoLevelTopListAdapter? = null

    private lateinit var binding: MsgActivityCrmMsgListBinding
    private var pageState: ZTWPageStateLayout? = null

    /**
     * True during pull-to-refresh or load-more, which keeps the loading observer from showing the
     * blocking dialog. The page-state retry sets it back to false.
     */
    private var isRefresh = false
    /**
     * Set by the read-all button and cleared by getList. While it is true, an error only shows a
     * toast and does not switch the page to the error state.
     */
    private var isToRead = false

    private var list = ArrayList<MessageInfo>()
    private var topList = ArrayList<MessageInfo>()

    /**
     * Replaced in initData by the intent extra. A missing extra gives -1, and then both fetch
     * methods return without making a request.
     */
    private var messageGroup = 2
    private var title = ""

    /**
     * Starts at 1. Page 1 replaces the list contents and higher pages append to it.
     */
    private var page = 1
    /**
     * Sent with every list request. It stays empty when no title list came back.
     */
    private var topSelectTitle = ""

    /**
     * Created the first time a JSON item is seen, then reused.
     */
    private var gson: Gson?=null

    override fun getRootView(): View {
        binding = MsgActivityCrmMsgListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

        // Refresh starts again from the title list, so the selection is checked before page 1
        // reloads. Load-more skips the titles and fetches the next page directly.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                page = 1
                getTwoTitleList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = true
                // The page is raised before the request. If that page comes back empty, the list
                // observer lowers it again.
                page += 1
                getList()
            }

        })

        binding.run {
            ivBack.setOnClickListener(this@CRMListActivity)
            tvRead.setOnClickListener(this@CRMListActivity)

            rcvTopList.layoutManager = LinearLayoutManager(this@CRMListActivity, LinearLayoutManager.HORIZONTAL, false)
            rcvList.layoutManager = LinearLayoutManager(this@CRMListActivity)
        }

        // The retry action reloads the current page and title with the dialog shown, without
        // fetching the titles again.
        pageState = ZTWPageState.createPageState(binding.refreshLayout) {
            isRefresh = false
            getList()
        }
        pageState?.showLoading()
    }

    override fun initData() {

        title = intent.getStringExtra("title") ?: ""
        messageGroup = intent.getIntExtra("messageGroup", -1)
        binding.tvTitle.text = title

        // Choosing the title that is already selected does nothing. Otherwise only the clicked
        // item is marked selected, and the list reloads from page 1.
        topAdapter = MsgTwoLevelTopListAdapter(this@CRMListActivity, topList) {
            if (topSelectTitle == topList[it].title) {
                return@MsgTwoLevelTopListAdapter
            }
            topSelectTitle = topList[it].title
            page = 1
            for (i in topList.indices) {
                topList[i].isSelect = i == it
            }
            topAdapter?.notifyDataSetChanged()
            getList()
        }
        binding.rcvTopList.adapter = topAdapter

        // Every tap first reports the item as read, passing its position, which readOneMsgLiveData
        // later uses as an index. An opt of 1 opens the attachment and 3 follows jumpUrl. Any
        // other value only marks the item read.
        adapter = CRMMsgListAdapter(this@CRMListActivity, list) { opt, position ->
            val bean = list[position]
            viewModel.readMsg(bean.id, position)
            when (opt) {
                1 -> {
                    // downLoadUrl is set only in the list observer, and only when the parsed JSON
                    // content has an image path.
                    if (bean.downLoadUrl.isEmpty()) {
                        ToastUtils.showCustomToast("暂无附件预览")
                        return@CRMMsgListAdapter
                    }
                    // The photo viewer gets a one-item url list, starts at index 0 and has zoom
                    // turned off.
                    startActivity(Intent(this@CRMListActivity, PhotoPageActivity::class.java).apply {
                        putStringArrayListExtra(
                            "urls",
                            arrayListOf(bean.downLoadUrl)
                        )
                        putExtra("position", 0)
                        putExtra("isEnabledZoom", false)
                    })
                }
                3 -> {
                    val returnUrl = bean.jumpUrl
                    if (returnUrl.isNullOrEmpty()) return@CRMMsgListAdapter

                    var startIndex: Int = -1
                    try {
                        returnUrl.indices.forEach {
                            if (startIndex == -1 && returnUrl[it] == ':') {
                                startIndex = it
                                return@forEach
                            }
                        }
                        // Fails (and aborts the jump) when the url has no ':' separator
                        val scheme = returnUrl.substring(0, startIndex)
                        // In the example, queryIndex is 16 and the first '/' is at 4, so path is
                        // "//crm/detail". After the leading "//" is removed it is "crm/detail",
                        // which is routed as "/crm/detail".
                        val queryIndex = returnUrl.indexOf("?")
                        var path = returnUrl.substring(returnUrl.indexOf("/"),
                            if (queryIndex == -1) returnUrl.length else queryIndex
                        )
                        if (path.startsWith("//")) {
                            path = path.replaceFirst("//".toRegex(), "")
                        }
                        val params = if (queryIndex == -1) "" else returnUrl.substring(queryIndex + 1,
                            returnUrl.length
                        )
                        val paramMap = LinkedHashMap<String, String>()
                        // Each pair is split on '='. A pair with no '=' is skipped. A key that
                        // repeats keeps its last value.
                        if (params.isNotEmpty()) params.split("&").forEach { param ->
                            val keyValue = param.split("=")
                            // For example, "flag" is skipped. "a=b=c" splits into three parts, so
                            // its value is "b".
                            if (keyValue.size < 2) return@forEach
                            val key = keyValue[0]
                            val value = keyValue[1] ?: ""
                            paramMap[key] = value
                        }

                        //传入请求类和Url
                        val request = DefaultUriRequest(
                            this@CRMListActivity,
                            "/" + path
                        )
                        //添加参数
                        paramMap.forEach { request.putExtra(it.key, it.value) }

                        // This extra is added after all the URL parameters.
                        request.putExtra("crm_create_edit_from_draft", "2")
                        startUri(request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }

        }
        binding.rcvList.adapter = adapter

        pageState?.showLoading()
        getTwoTitleList()
    }

    private fun getTwoTitleList() {
        if (messageGroup == -1) return
        viewModel.getMsgTwoTitleList(messageGroup)
    }

    private fun getList(){
        if (messageGroup == -1) return
        // Clearing this means a list error after read-all can show the error page again.
        this.isToRead = false
        viewModel.getMsgList(messageGroup, page, topSelectTitle)
    }

    override fun initObserve() {

        viewModel.run {
            loadingLiveData.observe(this@CRMListActivity) {
                if (it && !isRefresh) {
                    showMyDialog()
                }
            }

            // Completion closes the dialog and ends both the refresh and load-more indicators,
            // whichever one was running.
            completeLiveData.observe(this@CRMListActivity) {
                dismissMyDialog()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }

            errorLiveData.observe(this@CRMListActivity) {
                if (!it.isNullOrEmpty()) {
                    ToastUtils.showCustomToast(it)
                    // The error page replaces content only for a first-page load that did not come
                    // from read-all. Errors on later pages only show a toast and keep the items
                    // already loaded.
                    if (!isToRead && page == 1) {
                        pageState?.showError(it)
                    }
                }
            }

            // On success, every loaded item is marked read locally and 2 is posted on the
            // "read_message" bus. Nothing happens when the list is empty.
            readAllMsgLiveData.observe(this@CRMListActivity){
                if (it && list.isNotEmpty()){
                    LiveEventBus.get("read_message", Int::class.javaPrimitiveType!!)
                        .post(2)
                    for (item in list) {
                        item.hasRead = 1
                    }
                    adapter?.notifyDataSetChanged()
                }
            }

            readOneMsgLiveData.observe(this@CRMListActivity){
                // Posts even when the index is out of range.
                LiveEventBus.get("read_message", Int::class.javaPrimitiveType!!)
                    .post(2)
                if (it in list.indices){
                    // The index is the position passed to readMsg, which is used here only while
                    // it is still in range.
                    list[it].hasRead = 1
                    adapter?.notifyDataSetChanged()
                }
            }


            // The strip appears only for two or more titles. A single title is selected without a
            // strip, and no titles clears the filter. A previous selection is kept if it is still
            // in the new list, otherwise the first title is used. The observer always ends with
            // getList, which is how a refresh reaches the message list.
            msgTwoTitleListLiveData.observe(this@CRMListActivity){
                topList.clear()
                if (it.isNullOrEmpty()){
                    topSelectTitle = ""
                }else{
                    if (it.size > 1){
                        topList.addAll(it)
                        if (topSelectTitle.isNotEmpty()){
                            var findTitle:Boolean = false
                            topList.forEach { item ->
                                if (item.title == topSelectTitle){
                                    item.isSelect = true
                                    topSelectTitle = item.title
                                    findTitle = true
                                }
                            }
                            if (!findTitle){
                                topList[0].isSelect = true
                                topSelectTitle = topList[0].title
                            }
                        }else{
                            topList[0].isSelect = true
                            topSelectTitle = topList[0].title
                        }
                    }else{
                        topSelectTitle = it[0].title
                    }
                }
                topAdapter?.notifyDataSetChanged()
                if (topList.isEmpty()){
                    binding.rcvTopList.visibility = View.GONE
                }else{
                    binding.rcvTopList.visibility = View.VISIBLE
                }
                getList()
            }

            msgListLiveData.observe(this@CRMListActivity) {

                if (page == 1) {
                    list.clear()
                }
                if (!it.isNullOrEmpty()) {
                    // A full page is taken to be 20 items. A page of 15, for example, turns
                    // load-more off.
                    binding.refreshLayout.setEnableLoadMore(it.size >= 20)
                    list.addAll(it)
                } else {
                    // An empty later page lowers page again, so the next load-more asks for the
                    // same page number.
                    if (page > 1) {
                        page -= 1
                    }
                    binding.refreshLayout.setEnableLoadMore(false)
                }
                if (list.isEmpty()) {
                    pageState?.showEmpty("暂无消息")
                } else {
                    pageState?.showSuccess()
                }
                // Runs over all items on each delivery, so items from earlier pages are parsed
                // again. Content goes to jsonContent. An image path containing '/' becomes the
                // host download URL plus the path plus the stored "token_casual" token.
                for (item in list){
                    if (item.analysisContent.isNotEmpty() && item.analysisContent.startsWith("{")){
                        if (gson == null){
                            gson = Gson()
                        }
                        gson?.run {
                            val bean = this.fromJson<JPushMessageContent>(item.analysisContent,object :
                                TypeToken<JPushMessageContent>(){}.type)
                            item.jsonContent = bean.content
                            if (bean.img.isNotEmpty() && bean.img.contains("/")){
                                item.downLoadUrl = HostUrlConfig.getDownUrl()+bean.img+"?token="+ SPUtils.getString("token_casual","")
                            }
                        }
                    }
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onClick(v: View) {
        // Taps rejected by the double-click guard are ignored.
        if (NoDoubleClickUtils.isDoubleClick()) return
        when (v) {
            binding.ivBack -> {
                finish()
            }
            binding.tvRead ->{
                // Marks this as a read-all action. The request is sent with both the group and the
                // title.
                isToRead = true
                viewModel.readAllMsg(messageGroup,title)
            }
        }
    }
}
