package com.jalriria.jt.message.view.msg_list.morning

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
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
import com.jalriria.export_message.MessageParamConstants
import com.jalriria.export_message.model.MessageInfo
import com.jalriria.jt.message.R
import com.jalriria.jt.message.adapter.MorningListAdapter
import com.jalriria.jt.message.databinding.MsgActivityMorningAndMarketListBinding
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

class MorningAndMarketListActivity : BaseActivity() {

    //视图
    private lateinit var binding: MsgActivityMorningAndMarketListBinding

    //VM
    private val viewModel: MsgViewModel by viewModels()

    //适配器
    private var adapter: MorningListAdapter? = null

    //分页
    private var page = 1

    //需要刷新
    private var isRefresh = false

    //列表数据
    private val list: ArrayList<MessageInfo> = ArrayList()


    /**
     * Replaced in initData by the intent extra, which falls back to
     * MessageParamConstants.dayMorningMessageGroup. It is passed to every getMsgList call and to
     * the adapter.
     */
    private var messageGroup = 4

    private var pageState: ZTWPageStateLayout? = null

    /**
     * Kept so that onTaskComplete can change the dialog's save button text after a save started
     * from the dialog.
     */
    private var morningDialog: MorningDialog? = null

    /**
     * The adapter path sets this to false and the dialog path sets it to true. It is one flag for
     * the whole activity, so the path that started the last download decides it.
     */
    private var isSavePic = false//是否正在保存图片

    /**
     * binding is lateinit, so initView, initData and initObserve all depend on this having run
     * first.
     */
    override fun getRootView(): View {
        binding =
            MsgActivityMorningAndMarketListBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.clTitle.tvTitleBar.text = "每日晨语"
        binding.clTitle.tvBackBar.setOnClickListener { finish() }

        binding.rcvList.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // isRefresh set to true makes the loadingLiveData observer skip the blocking
                // dialog during pull gestures.
                isRefresh = true
                // With page reset to 1, the list observer clears the old items. Load-more instead
                // moves page from, say, 2 to 3, and the observer appends.
                page = 1
                getList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = true
                page += 1
                getList()
            }
        })
        pageState = ZTWPageState.createPageState(binding.refreshLayout) {
            // The page-state retry clears isRefresh, so the blocking loading dialog shows for the
            // retried request.
            isRefresh = false
            getList()
        }
        pageState?.showLoading()
    }

    override fun initData() {
        // Registers this activity with Aria so that download events reach the onTask methods
        // through the proxy class.
        Aria.download(this).register()
        val title = intent.getStringExtra("title") ?: "每日晨语"
        messageGroup =
            intent.getIntExtra("messageGroup", MessageParamConstants.dayMorningMessageGroup)
        binding.clTitle.tvTitleBar.text = title
        // Adapter callback: type 1 opens the share/save dialog, type 2 previews a PDF, and type 3
        // opens or downloads the attachment. pos indexes into list.
        adapter = MorningListAdapter(this, list, messageGroup) { type, pos ->
            val info = list[pos]
            when (type) {
                1 -> {
                    checkShareImageUrl(pos)
                }
                2 -> {
                    if (!FileTypeUtil.isPDFFile(info.fileName)) {
                        ToastUtils.showCustomToast("只支持预览PDF文件")
                        return@MorningListAdapter
                    }
                    val intent = Intent(this, PreviewPDFActivity::class.java)
                    // Rebuilds the same resourcesId/fileName form that the list observer split
                    // from the JSON img field.
                    intent.putExtra("idAndName", "${info.resourcesId}/${info.fileName}")
                    startActivity(intent)
                }
                3 -> {
                    if (info.isDownload) return@MorningListAdapter
                    // filePath comes from DownFileUtil.checkDownLoad in the list observer or from
                    // onTaskComplete. When it is non-empty, the file is opened instead of
                    // downloaded again.
                    if (!info.filePath.isNullOrEmpty()) {
                        // WPS-type files are not opened when ApkTools reports WPS missing; a
                        // prompt dialog shows instead.
                        if (FileTypeUtil.isWPSFile(info.filePath) && !ApkTools.isWPSInstall(this)) {
                            showNoWPSDialog()
                            return@MorningListAdapter
                        }
                        DownFileUtil.openFile(this, info.filePath, info.isImage)
                    } else {
                        // A download started from the list is not a picture save, so it gets no
                        // start toast and no dialog text update on completion.
                        isSavePic = false
                        toDownLoad(pos)
                    }
                }
            }
        }
        binding.rcvList.adapter = adapter
        pageState?.showSuccess()
        getList()
    }

    /**
     * An empty downLoadUrl shows a toast and opens no dialog. The third dialog argument tells
     * MorningDialog whether a local file already exists. Dialog type 1 shares the image URL. Any
     * other type opens or downloads the file like adapter type 3, but with isSavePic set.
     */
    private fun checkShareImageUrl(pos: Int) {
        val info = list[pos]
        if (info.downLoadUrl.isEmpty()) {
            ToastUtils.showCustomToast("暂无附件预览")
            return
        }
        morningDialog =
            MorningDialog(this, info.downLoadUrl, !info.filePath.isNullOrEmpty()) { url, type ->
                when (type) {
                    1 -> {
                        share(info.content, url)
                    }
                    else -> {
                        if (info.isDownload) return@MorningDialog
                        if (!info.filePath.isNullOrEmpty()) {
                            if (FileTypeUtil.isWPSFile(info.filePath) && !ApkTools.isWPSInstall(this)) {
                                showNoWPSDialog()
                                return@MorningDialog
                            }
                            DownFileUtil.openFile(this, info.filePath, info.isImage)
                        } else {
                            isSavePic = true
                            toDownLoad(pos)
                        }
                    }
                }
            }
        morningDialog?.show()
    }

    /**
     * 获取消息列表
     */
    private fun getList() {
        // page and messageGroup are read at call time. The result arrives through msgListLiveData,
        // not as a return value.
        viewModel.getMsgList(messageGroup, page)
    }

    override fun initObserve() {
        viewModel.loadingLiveData.observe(this) {
            if (it && !isRefresh) {
                showMyDialog()
            }
        }

        // Both the refresh and load-more animations are finished, whichever one was running.
        viewModel.completeLiveData.observe(this) {
            dismissMyDialog()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        viewModel.errorLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showCustomToast(it)
                // Any non-empty error message switches the page state to its error view.
                pageState?.showError(it)
            }
        }

        //全部已读
        viewModel.readAllMsgLiveData.observe(this) {
            // Posts 2 on the read_message bus and marks every loaded item read, but only when the
            // list has items.
            if (it && list.isNotEmpty()) {
                //通知未读消息刷新
                LiveEventBus.get("read_message", Int::class.java).post(2)
                list.forEach { info ->
                    info.hasRead = 1
                }
                adapter?.notifyDataSetChanged()
            }
        }

        //其中一条已读
        viewModel.readOneMsgLiveData.observe(this) {
            //通知未读消息刷新
            LiveEventBus.get("read_message", Int::class.java).post(2)
            // The value is used as an index into list. The bus event above is posted even when the
            // list is empty.
            if (list.isNotEmpty()) {
                list[it].hasRead = 1
                adapter?.notifyDataSetChanged()
            }
        }

        //消息列表
        viewModel.msgListLiveData.observe(this) {
            // Page 1 means a first load, refresh or retry, so the previous items are dropped
            // before the new ones are added.
            if (page == 1) {
                list.clear()
            }
            if (!it.isNullOrEmpty()) {
                // Load-more stays on only when a full page of at least 20 items arrives. For
                // example, 20 items keeps it on and 12 turns it off.
                binding.refreshLayout.setEnableLoadMore(it.size >= 20)
                list.addAll(it)
            } else {
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again. For example, an empty page 3 sets page back to 2.
                if (page > 1) page--
                binding.refreshLayout.setEnableLoadMore(false)
            }

            // Checked after merging, so an empty later page still shows success when earlier items
            // exist.
            if (list.isEmpty()) {
                pageState?.showEmpty("暂无消息")
            } else {
                pageState?.showSuccess()
            }
            // Every item in list is reparsed on each page, including items from earlier pages.
            // Only items whose analysisContent starts with "{" are parsed, and only those get
            // jsonContent and sendTimeStr.
            list.forEach { item ->
                if (!item.analysisContent.isNullOrEmpty() && item.analysisContent.startsWith("{")) {
                    val jsonMsg = ApiFactory.gson.fromJson<JPushMessageContent>(
                        item.analysisContent,
                        object : TypeToken<JPushMessageContent>() {}.type
                    )

                    item.jsonContent = jsonMsg.content
                    // split keeps only parts 0 and 1, so any segment after a second slash is
                    // ignored.
                    if (jsonMsg.img.isNotEmpty() && jsonMsg.img.contains("/")) {
                        //href = 47/31KhxQbCU77I2ui-4zztxW.jpg
                        val sp = jsonMsg.img.split("/")
                        val resourcesId = sp[0]
                        val fileName = sp[1]
                        // The onTask methods compare task.key against this value to find the item
                        // a download belongs to.
                        item.downLoadUrl =
                            "${HostUrlConfig.downUrl}${jsonMsg.img}?token=${SPUtils.getString("token_casual", "")}"
                        item.resourcesId = resourcesId
                        item.fileName = fileName
                        // saveDirPath, set next, is the download directory plus a folder named
                        // after resourcesId.
                        item.filePath = DownFileUtil.checkDownLoad(this, item)
                        //下载路径
                        item.saveDirPath = DownFileUtil.checkDownPath(this) + "${resourcesId}/"
                        // Reset before the image check, so a reparsed item whose file is not an
                        // image does not keep an old true value.
                        item.isImage = false
                        if (FileTypeUtil.isImageFile(fileName)) {
                            item.isImage = true
                        }
                    }
                    val sendTimeStr = TimeUtils.long2Date(item.sendTime)//时间戳
                    item.sendTimeStr = sendTimeStr
                }
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Requests MANAGE_EXTERNAL_STORAGE on every download. The download starts only when every
     * requested permission is granted. The item is marked as downloading right away, so repeat
     * taps are ignored even before the first onTaskRunning.
     */
    @SuppressLint("SetTextI18n")
    private fun toDownLoad(pos: Int) {
        XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        //下载
                        list[pos].isDownload = true
                        if (isSavePic) {
                            ToastUtils.showCustomToast("正在下载")
                        }
                        // The URL, directory and file name all come from fields the list observer
                        // filled in.
                        viewModel.downLoadFile(
                            list[pos].downLoadUrl,
                            list[pos].saveDirPath,
                            list[pos].fileName
                        )
                    } else {
                        ToastUtils.showCustomToast("未授权存储权限，无法下载文件")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never means the permission was permanently denied, so XXPermissions opens
                    // the permission settings screen instead of showing a toast.
                    if (never) {
                        XXPermissions.startPermissionActivity(
                            this@MorningAndMarketListActivity,
                            permissions
                        )
                    } else {
                        ToastUtils.showCustomToast("未授权存储权限，无法下载文件")
                    }
                }
            })
    }


    /**
     * Updates every item whose downLoadUrl equals task.key. For example, a percent of 42 shows as
     * "42%".
     */
    @SuppressLint("NotifyDataSetChanged")
    fun onTaskRunning(task: DownloadTask) {
        list.forEach {
            if (task.key == it.downLoadUrl) {
                it.isDownload = true
                it.progress = "${task.downloadEntity.percent}%"
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Stop, cancel and fail all return matching items to idle with "0%", so they can be tapped
     * again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun onTaskStop(task: DownloadTask) {
        list.forEach {
            if (task.key == it.downLoadUrl) {
                it.isDownload = false
                it.progress = "0%"
            }
        }
        adapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onTaskCancel(task: DownloadTask) {
        list.forEach {
            if (task.key == it.downLoadUrl) {
                it.isDownload = false
                it.progress = "0%"
            }
        }
        adapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onTaskFail(task: DownloadTask?, e: java.lang.Exception?) {
        list.forEach {
            // A null task gives a null key, which matches no non-null downLoadUrl, so only the
            // toast takes effect.
            if (task?.key == it.downLoadUrl) {
                it.isDownload = false
                it.progress = "0%"
            }
        }
        adapter?.notifyDataSetChanged()
        ToastUtils.showCustomToast("下载失败")
    }

    /**
     * Stores Aria's filePath on matching items, so the next tap opens the file instead of
     * downloading it again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun onTaskComplete(task: DownloadTask) {
        list.forEach {
            if (task.key == it.downLoadUrl) {
                it.isDownload = false
                it.progress = "0%"
                it.filePath = task.filePath
            }
        }
        adapter?.notifyDataSetChanged()
        // The flag is cleared here, so only the first completion after a dialog save updates the
        // dialog text and shows the success toast.
        if (isSavePic) {
            isSavePic = false
            morningDialog?.updateSaveText("查看图片")
            ToastUtils.showCustomToast("保存成功")
        }
    }


    /**
     * 友盟分享
     */
    private fun share(content: String, imgUrl: String) {
        // An empty URL stops the share with a toast. Otherwise the content text and image are sent
        // to DingTalk only.
        if (imgUrl.isNullOrEmpty()) {
            ToastUtils.showCustomToast("无法分享该图片")
            return
        }
        val image = UMImage(this, imgUrl)
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩，适合普通很大的图
        ShareAction(this).withText(content)
            .setPlatform(SHARE_MEDIA.DINGTALK)
            .withMedia(image)
            .setCallback(object : UMShareListener {

                override fun onStart(share_media: SHARE_MEDIA) {
                    Log.d("tag", "onStart: $share_media")
                }

                override fun onResult(share_media: SHARE_MEDIA) {
                    Log.d("tag", "onResult: $share_media")
                }

                override fun onError(share_media: SHARE_MEDIA, e: Throwable) {
                    Log.e("tag", "onError: $e")
                    // The install prompt shows only when the error message contains the library's
                    // not-installed text. Other errors are only logged.
                    if (e.message?.contains("没有安装应用") == true) {
                        ToastUtils.showCustomToast("请先安装钉钉")
                    }
                }

                override fun onCancel(share_media: SHARE_MEDIA) {
                    Log.d("tag", "onCancel: $share_media")
                }
            }).share()
    }

    /**
     * The cancel button only dismisses the dialog. Touching outside the dialog also cancels it.
     */
    private fun showNoWPSDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.msg_dialog_no_wps_confirm)
            .setConvertListener(object : ViewConvertListener() {

                @SuppressLint("SetTextI18n")
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tvCancel: TextView = holder.getView(R.id.tv_cancel)!!
                    tvCancel.setOnClickListener {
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
        // Hands activity results to UMShareAPI so the share library receives the results of
        // screens it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
