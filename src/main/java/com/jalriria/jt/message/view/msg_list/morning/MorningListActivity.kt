/*
 * Shows a paged list of messages for one message group, with a horizontal row of second-level
 * titles above it that filters the list. Loading runs in two steps through the view model: the
 * title observer picks the selected title and then requests the list, and the list observer merges
 * pages and parses each item's JSON content into display and attachment fields. Attachments are
 * started through the view model after a storage permission request, and Aria's annotated
 * callbacks, matched by download URL, update progress and the saved path on list items. Sharing
 * goes to DingTalk through Umeng, which needs activity results forwarded to it.
 */
package com.jalriria.jt.message.view.msg_list.morning

import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.export_message.model.MessageInfo
import com.jalriria.jt.message.R
import com.jalriria.jt.message.adapter.MorningListAdapter
import com.jalriria.jt.message.adapter.MsgTwoLevelTopListAdapter
import com.jalriria.jt.message.databinding.MsgActivityMorningListBinding
import com.jalriria.jt.message.dialog.MorningDialog
import com.jalriria.jt.message.model.JPushMessageContent
import com.jalriria.jt.message.utils.DownFileUtil
import com.jalriria.jt.message.viewmodel.MsgViewModel
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.helper.PreviewPDFActivity
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.utils.ApkTools
import com.jalriria.library_base.utils.FileTypeUtil
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils

/**
 * 消息列表界面
 */
@Deprecated(message = "2.1.0 MorningAndMarketListActivity")
class MorningListActivity : BaseActivity() {

    /**
     * Assigned in getRootView; every other use of binding relies on that having run first.
     */
    private lateinit var binding: MsgActivityMorningListBinding
    /**
     * Source of the loading, error, title, list and read-state LiveData observed in initObserve,
     * and of the download request.
     */
    private val viewModel by viewModels<MsgViewModel>()

    /**
     * Wraps refreshLayout to switch between loading, empty, error and content views; its retry
     * callback reloads the current page.
     */
    private var pageState: ZTWPageStateLayout? = null
    private var adapter: MorningListAdapter? = null
    private var topAdapter: MsgTwoLevelTopListAdapter? = null
    private val topList = ArrayList<MessageInfo>() // 顶部tab列表
    /**
     * Shared by reference with MorningListAdapter, so positions from adapter callbacks index into
     * it, and the download callbacks change its items in place before notifying the adapter.
     */
    private val list = ArrayList<MessageInfo>()
    /**
     * Sent as the filter with every list request; it is empty when no titles came back, and tab
     * taps compare against it to skip reloading the current title.
     */
    private var topSelectTitle = ""
    /**
     * The default of 4 is replaced by the intent extra in initData before any request is made.
     */
    private var messageGroup = 4 //消息分组
    /**
     * One-based page number: reset to 1 on pull-to-refresh or tab change, and stepped back when a
     * load-more returns nothing.
     */
    private var page: Int = 1
    /**
     * Kept so onTaskComplete can relabel the dialog's save button after a download started from
     * it.
     */
    private var morningDialog: MorningDialog? = null

    /**
     * When true, loadingLiveData does not show the modal dialog, since the refresh layout shows
     * its own indicator.
     */
    private var isRefresh = false

    override fun getRootView(): View {
        binding = MsgActivityMorningListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "晨语简报"
        binding.clTitle.tvBackBar.setOnClickListener {
            finish()
        }

        binding.rcvTopList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvList.layoutManager = LinearLayoutManager(this)
        // Pull-to-refresh reloads the titles, whose observer then reloads page 1 of the list, so
        // new or removed titles are picked up; load-more only requests the next page for the
        // current title.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                page = 1
                getTwoTitleList()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = true
                page++
                getList()
            }
        })
        // Retry clears isRefresh so the modal loading dialog shows, then reloads the current page
        // and title.
        pageState = ZTWPageState.createPageState(binding.refreshLayout) {
            isRefresh = false
            getList()
        }
        pageState?.showLoading()
    }

    override fun initData() {
        // Registers this activity so Aria delivers task events to the annotated onTask methods
        // below.
        Aria.download(this).register()
        val title = intent.getStringExtra("title") ?: "每日晨语"
        messageGroup = intent.getIntExtra("messageGroup", 4)
        // Replaces the fixed title set in initView with the one from the intent.
        binding.clTitle.tvTitleBar.text = title

        // Tapping the selected title does nothing; any other title becomes the only selected tab
        // and the list reloads from page 1.
        topAdapter = MsgTwoLevelTopListAdapter(this, topList) { position: Int ->
            if (topSelectTitle != topList[position].title) {
                topSelectTitle = topList[position].title
                for ((index, j) in topList.withIndex()) {
                    j.isSelect = index == position
                }
                topAdapter?.notifyDataSetChanged()
                page = 1
                getList()
            }
        }
        binding.rcvTopList.adapter = topAdapter

        // clickType 1 opens the share dialog, 2 previews a PDF by "resourcesId/fileName", and 3
        // opens the attachment or downloads it.
        adapter = MorningListAdapter(this, list, messageGroup) { clickType: Int, position: Int ->
            val messageInfo = list[position]
            when (clickType) {
                1 -> {// 分享
                    checkShareImageUrl(position)
                }
                2 -> {// 预览PDF
                    if (FileTypeUtil.isPDFFile(messageInfo.fileName)) {
                        val intent = Intent(this@MorningListActivity, PreviewPDFActivity::class.java)
                        intent.putExtra("idAndName", messageInfo.resourcesId + "/" + messageInfo.fileName)
                        startActivity(intent)
                    } else {
                        ToastUtils.showCustomToast("只支持预览PDF文件")
                    }
                }
                3 -> {// 打开或下载附件
                    // isDownload means a download is running, so the tap is ignored; a non-empty
                    // filePath means a local copy exists and is opened, unless it is a WPS-type
                    // file and WPS is not installed; otherwise the download starts with isSavePic
                    // false, so no toasts or dialog changes follow.
                    if (messageInfo.isDownload) {
                        // 下载中，请稍后
                    } else if (messageInfo.filePath.isNotEmpty()) {
                        if (FileTypeUtil.isWPSFile(messageInfo.filePath) && !ApkTools.isWPSInstall(this@MorningListActivity)) {
                            showNoWPSDialog()
                        } else {
                            DownFileUtil.openFile(this@MorningListActivity, messageInfo.filePath, messageInfo.isImage)
                        }
                    } else {
                        isSavePic = false
                        toDownLoad(position)
                    }
                }
            }
        }
        binding.rcvList.adapter = adapter
        pageState?.showSuccess()

        getTwoTitleList() // 获取顶部列表
    }

    /**
     * Opens MorningDialog on the item's downLoadUrl, telling it whether a local file already
     * exists; callback type 1 shares the URL the dialog returns, any other type follows the
     * open-or-download path with isSavePic true so completion updates the dialog.
     */
    private fun checkShareImageUrl(position: Int) {
        val msgInfo = list[position]
        if (msgInfo.downLoadUrl.isEmpty()) {
            ToastUtils.showCustomToast("暂无附件预览")
        } else {
            morningDialog = MorningDialog(this@MorningListActivity, msgInfo.downLoadUrl, msgInfo.filePath.isNotEmpty()) { url: String, type: Int ->
                if (type == 1) {
                    share(msgInfo.content, url)
                } else {
                    if (msgInfo.isDownload) {
                        // 下载中，请稍后
                    } else if (msgInfo.filePath.isNotEmpty()) {
                        if (FileTypeUtil.isWPSFile(msgInfo.filePath) && !ApkTools.isWPSInstall(this@MorningListActivity)) {
                            showNoWPSDialog()
                        } else {
                            DownFileUtil.openFile(this@MorningListActivity, msgInfo.filePath, msgInfo.isImage)
                        }
                    } else {
                        isSavePic = true
                        toDownLoad(position)
                    }
                }
            }
            morningDialog?.show()
        }
    }

    private fun getTwoTitleList() {
        viewModel.getMsgTwoTitleList(messageGroup)
    }

    private fun getList() {
        viewModel.getMsgList(messageGroup, page, topSelectTitle)
    }

    override fun initObserve() {
        viewModel.apply {
            // Loads started by pull-to-refresh or load-more skip the modal dialog; completion
            // always closes both refresh indicators.
            loadingLiveData.observe(this@MorningListActivity) {
                if (it && !isRefresh) {
                    showMyDialog()
                }
            }
            completeLiveData.observe(this@MorningListActivity) {
                dismissMyDialog()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
            errorLiveData.observe(this@MorningListActivity) {
                // Null or empty error messages are ignored; others show a toast and switch the
                // page to its error state.
                if (!it.isNullOrEmpty()) {
                    ToastUtils.showCustomToast(it)
                    pageState?.showError(it)
                }
            }
            // 读取消息
            readAllMsgLiveData.observe(this@MorningListActivity) {
                // Posts 2 on the "read_message" bus and marks every loaded item read locally, only
                // when the list has items.
                if (it && list.isNotEmpty()) {
                    LiveEventBus.get("read_message", Int::class.java).post(2)
                    for (msgInfo in list) {
                        msgInfo.hasRead = 1
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
            // The emitted value is used as an index into list; the bus event is posted even when
            // the list is empty.
            readOneMsgLiveData.observe(this@MorningListActivity) {
                LiveEventBus.get("read_message", Int::class.java).post(2)
                if (list.isNotEmpty()) {
                    list[it].hasRead = 1
                    adapter?.notifyDataSetChanged()
                }
            }

            // 第一步 回调消息二级标题
            msgTwoTitleListLiveData.observe(this@MorningListActivity) {
                // topList is cleared first, so a single returned title leaves the tab row empty
                // and hidden while still being used as the filter.
                topList.clear()
                if (!it.isNullOrEmpty()) {
                    if (it.size > 1) {
                        topList.addAll(it)
                        // A previous selection that still exists stays selected; for example,
                        // titles A, B, C with "B" selected keep B, while a missing "X" falls back
                        // to A.
                        if (topSelectTitle.isNotEmpty()) {
                            var isFirst = false
                            for (message in topList) {
                                if (message.title == topSelectTitle) {
                                    message.isSelect = true
                                    topSelectTitle = message.title
                                    isFirst = true
                                }
                            }
                            if (!isFirst) {
                                topList[0].isSelect = true
                                topSelectTitle = topList[0].title
                            }
                        } else {
                            topList[0].isSelect = true
                            topSelectTitle = topList[0].title
                        }
                    } else {
                        topSelectTitle = it[0].title // 如果只有一个title，就不display
                    }
                } else {
                    // No titles means the list request carries an empty filter.
                    topSelectTitle = ""
                }
                topAdapter?.notifyDataSetChanged()
                if (topList.isEmpty()) {
                    binding.rcvTopList.visibility = View.GONE
                } else {
                    binding.rcvTopList.visibility = View.VISIBLE
                }

                // 第二步 根据二级标题，获取消息列表
                getList()
            }

            // 第二步 回调消息列表
            msgListLiveData.observe(this@MorningListActivity) {
                // Page 1 replaces the list; later pages append.
                if (page == 1) {
                    list.clear()
                }
                if (!it.isNullOrEmpty()) {
                    // Load-more stays enabled only after a page of 20 or more items.
                    binding.refreshLayout.setEnableLoadMore(it.size >= 20)
                    list.addAll(it)
                } else {
                    if (page > 1) {
                        // A load-more that returns nothing steps page back, so page 3 coming back
                        // empty leaves page at 2 and the next load-more asks for 3 again.
                        page--
                    }
                    binding.refreshLayout.setEnableLoadMore(false)
                }
                if (list.isEmpty()) {
                    pageState?.showEmpty("暂无消息")
                } else {
                    pageState?.showSuccess()
                }
                // Every loaded item is reparsed on each result, not just the new page; only
                // content starting with "{" is parsed.
                for (msgInfo in list) {
                    // App_Json_Content
                    if (msgInfo.analysisContent.isNotEmpty() && msgInfo.analysisContent.startsWith("{")) {
                        val jPushMessageContent = ApiFactory.gson.fromJson<JPushMessageContent>(msgInfo.analysisContent, object : TypeToken<JPushMessageContent>() {}.type)
                        msgInfo.jsonContent = jPushMessageContent.content
                        if (jPushMessageContent.img.isNotEmpty() && jPushMessageContent.img.contains("/")) {
                            // An img of "123/a.pdf" gives resourcesId 123, fileName a.pdf, a
                            // download URL of downUrl plus "123/a.pdf?token=" plus the stored
                            // token, and a save directory ending in "123/".
                            val paths = jPushMessageContent.img.split("/")
                            val id = paths[0]
                            val fileName = paths[1]
                            msgInfo.downLoadUrl = HostUrlConfig.downUrl + jPushMessageContent.img + "?token=" + SPUtils.getString("token_casual", "")
                            msgInfo.resourcesId = id
                            msgInfo.fileName = fileName
                            // The click handlers treat a non-empty filePath from this check as an
                            // existing local copy.
                            msgInfo.filePath = DownFileUtil.checkDownLoad(this@MorningListActivity, msgInfo)
                            msgInfo.saveDirPath = DownFileUtil.checkDownPath(this@MorningListActivity) + id + "/"
                            msgInfo.isImage = false
                            if (FileTypeUtil.isImageFile(fileName)) {
                                msgInfo.isImage = true
                            }
                        }
                        // sendTimeStr is only filled for items whose content was parsed.
                        val timeStr = TimeUtils.long2Date(msgInfo.sendTime)
                        msgInfo.sendTimeStr = timeStr
                    }
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * One flag for the whole activity, set by whichever path last started a download and cleared
     * by the next completion.
     */
    private var isSavePic = false

    /**
     * 下载
     */
    private fun toDownLoad(position: Int) {
        XXPermissions.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        list[position].isDownload = true
                        if (isSavePic)
                            ToastUtils.showCustomToast("正在下载")
                        viewModel.downLoadFile(list[position].downLoadUrl, list[position].saveDirPath, list[position].fileName)
                    } else {
                        ToastUtils.showCustomToast("未授权存储权限，无法下载文件")
                    }
                }
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // A permanent denial opens the app's permission settings instead of showing a
                    // toast.
                    if (never) {
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@MorningListActivity, permissions)
                    } else {
                        ToastUtils.showCustomToast("未授权存储权限，无法下载文件")
                    }
                }
            })
    }

    /**
     * Aria自动回调
     * 进度
     * 停止
     * 取消
     * 失败
     * 完成
     */
    @Download.onTaskRunning
    fun onTaskRunning(task: DownloadTask) {
        for (messageInfo in list) {
            if (task.key == messageInfo.downLoadUrl) {
                messageInfo.isDownload = true
                messageInfo.progress = task.downloadEntity.percent.toString() + "%"
            }
        }
        adapter?.notifyDataSetChanged()
    }

    @Download.onTaskStop
    fun onTaskStop(task: DownloadTask) {
        for (messageInfo in list) {
            if (task.key == messageInfo.downLoadUrl) {
                messageInfo.isDownload = false
                messageInfo.progress = "0%"
            }
        }
        adapter?.notifyDataSetChanged()
    }

    @Download.onTaskCancel
    fun onTaskCancel(task: DownloadTask) {
        for (messageInfo in list) {
            if (task.key == messageInfo.downLoadUrl) {
                messageInfo.isDownload = false
                messageInfo.progress = "0%"
            }
        }
        adapter?.notifyDataSetChanged()
    }

    @Download.onTaskFail
    fun onTaskFail(task: DownloadTask?, e: java.lang.Exception?) {
        for (messageInfo in list) {
            if (task?.key == messageInfo.downLoadUrl) {
                messageInfo.isDownload = false
                messageInfo.progress = "0%"
            }
        }
        adapter?.notifyDataSetChanged()
        ToastUtils.showCustomToast("下载失败")
    }

    @Download.onTaskComplete
    fun onTaskComplete(task: DownloadTask) {
        for (messageInfo in list) {
            if (task.key == messageInfo.downLoadUrl) {
                messageInfo.isDownload = false
                messageInfo.progress = "0%"
                val path = task.filePath
                messageInfo.filePath = path
            }
        }
        adapter?.notifyDataSetChanged()

        if (isSavePic) {
            isSavePic = false
            morningDialog?.updateSaveText("查看图片")
            ToastUtils.showCustomToast("保存成功")
        }
    }

    /**
     * Rejects an empty URL, then shares the text and the image by URL to DingTalk only, scaled
     * when compressed; the listener only logs except for a not-installed error, which prompts the
     * user.
     */
    private fun share(content: String, imgUrl: String) {
        if (imgUrl.isEmpty()) {
            ToastUtils.showCustomToast("无法分享该图片")
            return
        }
        /**umeng**/
        val umShareListener = object : UMShareListener {
            override fun onStart(share_media: SHARE_MEDIA) {
                Log.d("tag", "onStart: $share_media")
            }
            override fun onResult(share_media: SHARE_MEDIA) {
                Log.d("tag", "onResult: $share_media")
            }
            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                Log.e("tag", "onError: $throwable")
                if (throwable.message != null && throwable.message?.contains("没有安装应用") == true) {
                    ToastUtils.showCustomToast("请先安装钉钉")
                }
            }
            override fun onCancel(share_media: SHARE_MEDIA) {
                Log.d("tag", "onCancel: $share_media")
            }
        }
        val umImage = UMImage(this@MorningListActivity, imgUrl)
        umImage.compressStyle = UMImage.CompressStyle.SCALE
        ShareAction(this@MorningListActivity).withText(content).setPlatform(SHARE_MEDIA.DINGTALK)
            .withMedia(umImage)
            .setCallback(umShareListener).share()
    }

    /**
     * Centered, dimmed dialog from the no-WPS layout that closes on outside touch; only its cancel
     * button is wired here.
     */
    private fun showNoWPSDialog() {
        NiceDialog.init().setLayoutId(R.layout.msg_dialog_no_wps_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<TextView>(R.id.tv_cancel)
                        .setOnClickListener {
                            dialog.dismiss()
                        }
                }
            })
            .setDimAmount(0.6f)
            .setWidth(-3)
            .setPosition(Gravity.CENTER)
            .setOutCancel(true)
            .show(supportFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to Umeng so share flows that return to this activity get their
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
