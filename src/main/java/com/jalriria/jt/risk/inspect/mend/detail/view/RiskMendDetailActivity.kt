/*
 * Shows the rectification detail for a list of inspection case items, one at a time, and lets the
 * user rate it, add up to five evidence files and a remark, then submit before moving to the next
 * unfinished item. Items come either from a query by the "risk_check_detail_params_id" extra or
 * from a serialized list extra. A chain of LiveData in the view model drives the screen: the item
 * list sets the current index, the index picks the current item, and the item fills its detail
 * rows and the files already executed. Selected files live in the view model's selectedFileList;
 * they are uploaded on submit and their resulting ids are joined into the request sent by
 * execCaseMend. Previews of remote files go through the system DownloadManager, and download ids
 * are kept per target path so a second tap opens the finished file.
 */
package com.jalriria.jt.risk.inspect.mend.detail.view

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.jt.risk.R
import com.jalriria.jt.risk.databinding.RiskActivityRiskMendDetailBinding
import com.jalriria.jt.risk.databinding.RiskDialogCheckUploadBinding
import com.jalriria.jt.risk.inspect.adapter.RiskDetailCaseAdapter
import com.jalriria.jt.risk.inspect.adapter.RiskImageGridAdapter
import com.jalriria.jt.risk.inspect.entity.FilePreviewBean
import com.jalriria.jt.risk.inspect.mend.detail.model.RiskMendDetailViewModel
import com.jalriria.jt.risk.inspect.mend.detail.model.entity.RiskCaseMendParam
import com.jalriria.jt.risk.inspect.mend.list.model.entity.RiskMendCaseListResult
import com.jalriria.jt.risk.widget.FilePathRequest
import com.jalriria.jt.risk.widget.OpenFileUtil
import com.jalriria.jt.risk.widget.SystemDownloadUtil
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.FileUtils
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import java.io.File
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 整改详情页面
 */
class RiskMendDetailActivity : BaseActivity(), View.OnClickListener {

    private val binding: RiskActivityRiskMendDetailBinding by lazy {
        RiskActivityRiskMendDetailBinding.inflate(layoutInflater)
    }

    private val viewModel: RiskMendDetailViewModel by viewModels()

    private lateinit var pageState: ZTWPageStateLayout

    /**
     * Today's date as formatted by DateUtil, computed once on first use and sent with every item
     * query, including the retry from the empty page.
     */
    private val currentDate: String by lazy { DateUtil.dateForString(Date()) }

    /**
     * Whether the detail rows are shown collapsed; passed to RiskDetailCaseAdapter and put back to
     * true by reset().
     */
    private var fold = true

    private var uploadDialog: BottomSheetDialog? = null

    /**
     * Checked with a strict less-than in showSelectedFile, so the extra byte lets a file of
     * exactly 10 MiB (10485760 bytes) through, while 10485761 bytes is refused.
     */
    private val MAX_FILE_SIZE = 1024 * 1024 * 10 + 1

    /**
     * Limit on selectedFileList, enforced in showSelectedFile, startCapture and selectPhoto;
     * refreshFileList hides the add button once it is reached.
     */
    private val MAX_FILE_COUNT = 5

    /**
     * Grid for files already attached when the item was executed; tapping one asks for storage
     * permission and then runs preview() on it.
     */
    private val execImageGridAdapter: RiskImageGridAdapter by lazy {
        RiskImageGridAdapter(false) {
            checkPicPermission(arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE")) { preview(it) }
            true
        }
    }

    /**
     * Grid for files picked on this screen; its delete callback is attached in refreshFileList
     * when it is first set on the RecyclerView.
     */
    private val imageGridAdapter: RiskImageGridAdapter by lazy {
        RiskImageGridAdapter(false)
    }

    /**
     * Content of the bottom sheet; inflated once and reused each time the sheet is shown.
     */
    private val uploadBinding: RiskDialogCheckUploadBinding by lazy {
        RiskDialogCheckUploadBinding.inflate(layoutInflater)
    }

    override fun getRootView(): View = binding.root

    /**
     * Wires the title bar, the fold toggle, skip, confirm and add buttons, and the remark watcher
     * that re-checks whether confirm may be enabled.
     */
    override fun initView() {
        binding.topbar.tvTitleBar.text = "整改详情"
        binding.topbar.tvBackBar.setOnClickListener { finish() }
        binding.topbar.tvAction.visibility = View.GONE
        binding.topbar.tvAction.setCompoundDrawables(null, null, null, null)

        binding.itemsContainer.ivExpandFold.setOnClickListener(this)

        binding.tvSkip.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)

        binding.ivAdd.setOnClickListener(this)

        binding.etIntro.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateConfirmButtonState()
            }
        })

        // The empty-page retry re-queries only when the id extra is present; a screen opened with
        // a serialized item list has nothing to reload.
        pageState = ZTWPageState.createPageState(binding.emptyView) {
            val id = intent.getStringExtra("risk_check_detail_params_id")
            if (!id.isNullOrEmpty()) {
                viewModel.queryCaseItems(id, viewModel.userId, currentDate)
            }
        }
    }

    /**
     * With no id extra the items are taken from the intent, copied into the view model's existing
     * list and reassigned so that the caseItemsListData observer runs; an absent or empty list
     * leaves the screen with nothing set.
     */
    override fun initData() {
        val id = intent.getStringExtra("risk_check_detail_params_id")
        if (id.isNullOrEmpty()) {
            val itemList =
                intent.getSerializableExtra("risk_mend_detail_params_items") as? List<RiskMendCaseListResult>
            if (!itemList.isNullOrEmpty()) {
                val result = viewModel.caseItemsListData.value!!
                result.clear()
                result.addAll(itemList)
                viewModel.caseItemsListData.value = result
            }
        } else {
            viewModel.queryCaseItems(id, viewModel.userId, currentDate)
        }
    }

    override fun initObserve() {
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }

        viewModel.tipLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showToast(it)
            }
        }

        // An empty result shows the status container with the "nothing to rectify" page; any other
        // value hides it and shows the normal content.
        viewModel.noDataLiveData.observe(this) {
            if (it) {
                binding.statusContainer.visibility = View.VISIBLE
                pageState.showEmpty("没有待整改事项!")
            } else {
                binding.statusContainer.visibility = View.GONE
                pageState.showSuccess()
            }
        }

        // Runs for each change of the current index. The title shows a one-based position, so
        // index 0 of 3 items reads 1/3. Skip is enabled only before the last index: with 3 items,
        // index 2 gives 2 < 2, so skip is disabled and dimmed. The rating bar is cleared because
        // each item needs a new score.
        viewModel.currentLiveData.observe(this) {
            binding.topbar.tvTitleBar.text = "整改详情（${it + 1}/${viewModel.caseItemsListData.value?.size ?: 0}）"
            viewModel.currentCaseItemLiveData.value =
                if (viewModel.caseItemsListData.value.isNullOrEmpty()) null else viewModel.caseItemsListData.value!![it]

            binding.tvSkip.isEnabled = it < ((viewModel.caseItemsListData.value?.size ?: 1) - 1)
            binding.tvSkip.alpha = if (binding.tvSkip.isEnabled) 1F else 0.6F

            binding.ratingBar.reset()
        }

        // Fills the detail view for the newly selected item. Its detail rows are copied into the
        // view model's existing row list, which is then reassigned so the row observer refreshes
        // the list.
        viewModel.currentCaseItemLiveData.observe(this) {
            if (it == null) {
                return@observe
            }
            val items = viewModel.currentItemsRowsListData.value!!
            items.clear()
            val list = it.itemDetailList
            if (!list.isNullOrEmpty()) {
                items.addAll(list)
            }
            viewModel.currentItemsRowsListData.value = items
            binding.tvScoreRemark.text = it.reviewScoreRemark ?: ""

            binding.tvExecRemark.text = if (it.executeRemark.isNullOrEmpty()) {
                "无"
            } else {
                it.executeRemark
            }

            // If the real name is null the person field gets null text; the user name is appended
            // in brackets only when present.
            binding.tvPerson.text = it.rectifyRealName?.let { name ->
                name + if (it.rectifyUserName.isNullOrEmpty()) "" else "（${it.rectifyUserName}）"
            }

            binding.tvDeadline.text = it.deadline ?: "-"

            // Turns the 0 to 100 review score into a number of stars, counting down from the bar's
            // full count. With a five-star bar, 100 gives 5, 75 gives 4, 45 gives 3 and 10 gives
            // 2. A null score or a value outside 0 to 100 gives 0, which hides the evaluation
            // label.
            val totalScore = binding.ratingBar.getStarCount()
            val score = it.reviewScore
            val result = when (score) {
                100 -> binding.ratingBar.getStarCount()
                in 60..99 -> (totalScore - 1).coerceAtLeast(0)
                in 30..59 -> (totalScore - 2).coerceAtLeast(0)
                in 0..29 -> (totalScore - 3).coerceAtLeast(0)
                else -> 0
            }

            binding.ratingBar.setScore(result)
            binding.tvEvaluate.visibility = if (result > 0) View.VISIBLE else View.GONE
            // The label takes the colour of the highest filled star; the index is clamped to 0 so
            // that a score of 0 stars does not pass a negative index.
            binding.tvEvaluate.setTextColor(binding.ratingBar.getStarColor((result - 1).coerceAtLeast(0)))
            binding.tvEvaluate.text = when (score) {
                100 -> "合格"
                in 60..99 -> "部分合格"
                in 30..59 -> "小部分合格"
                else -> "不合格"
            }

            refreshExecFileList()
        }

        // Runs whenever the item list is set. It starts at index 0 if nothing is selected yet and
        // keeps the current index otherwise. It also rebuilds the mend status map with every item
        // marked false. Items with a null or empty id are left out, so toNext never lands on them.
        // Assigning the index again at the end makes the index observer reload the current item.
        viewModel.caseItemsListData.observe(this) {
            if (viewModel.currentLiveData.value == null) {
                viewModel.currentLiveData.value = 0
            }
            val current = viewModel.currentLiveData.value ?: 0
            binding.tvSkip.isEnabled = current < ((viewModel.caseItemsListData.value?.size ?: 1) - 1)
            binding.tvSkip.alpha = if (binding.tvSkip.isEnabled) 1F else 0.6F
            viewModel.caseItemMendStatusMap.clear()
            it.forEach { item ->
                if (!item.id.isNullOrEmpty()) viewModel.caseItemMendStatusMap[item.id!!] = false
            }
            binding.topbar.tvTitleBar.text = "整改详情（${current + 1}/${viewModel.caseItemsListData.value?.size ?: 0}）"
            viewModel.currentLiveData.value = current
        }

        viewModel.currentItemsRowsListData.observe(this) {
            refreshList()
        }

        // After a submission the form is cleared only on success, but the mended event is posted
        // and navigation runs in both cases: the screen closes after 500 ms when haveLeft() finds
        // no unfinished item, and otherwise moves to the next one.
        viewModel.currentMendSuccessLiveData.observe(this) {
            if (it) {
                reset()
            }
            LiveEventBus.get<Boolean>("risk_event_case_item_mended").post(true)
            if (!haveLeft()) {
                ToastUtils.showToast("全部整改完毕")
                lifecycleScope.launch {
                    delay(500)
                    finish()
                }
            } else {
                Log.d("JingTian", "稽查整改 -> 自动跳转到下一个")
                toNext()
            }
        }
    }

    /**
     * Taps that NoDoubleClickUtils reports as a double click are ignored for all of these buttons.
     */
    override fun onClick(v: View) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        if (v == binding.itemsContainer.ivExpandFold) {
            fold = !fold
            binding.itemsContainer.ivExpandFold.rotation = if (fold) 0F else 180F

            refreshList()
        } else if (v == binding.ivAdd) {
            showUploadDialog()
        } else if (v == binding.tvSkip) {
            toNext()
        } else if (v == binding.tvConfirm) {
            // Confirm checks in this order: a star score, at least one file either selected or
            // already uploaded, and a non-empty remark. Only the item id, the program id and the
            // remark are set here; submit() adds the file list.
            if (binding.ratingBar.getScore() == 0) {
                ToastUtils.showToast("请选择评分")
                return
            }

            val param = RiskCaseMendParam()
            param.id = viewModel.currentCaseItemLiveData.value?.id ?: ""
            param.inspectProgramId = viewModel.currentCaseItemLiveData.value?.inspectProgramId ?: ""

            if (viewModel.selectedFileList.isNullOrEmpty() && viewModel.currentUploadFileList.isNullOrEmpty()) {
                ToastUtils.showToast("请上传说明佐证文件")
                return
            }

            if (binding.etIntro.text.isNullOrEmpty()) {
                ToastUtils.showToast("请填写备注")
                return
            }
            param.rectifyRemark = binding.etIntro.text.toString()

            submit(param)
        }
    }

    /**
     * Uploads every selected file on its own. Each success adds the returned record and increments
     * a shared counter. The request is sent only from the callback that brings the counter up to
     * the number of selected files, so it goes out once, after the last upload finishes. Each
     * entry takes the form "OSS_FILE_<resourcesId>/<fullFileName>", in the order the uploads
     * completed. A failed upload only shows a toast, so the counter never reaches the total and
     * nothing is sent on that attempt.
     */
    private fun submit(param: RiskCaseMendParam) {
        viewModel.currentUploadFileList.clear()
        var uploadCount = 0
        viewModel.selectedFileList.forEach { file ->
            viewModel.uploadPic(file, {
                uploadCount++
                viewModel.currentUploadFileList.add(it)
                if (uploadCount == viewModel.selectedFileList.size) {
                    param.uploadingFiles = viewModel.currentUploadFileList.joinToString(",") {
                        "OSS_FILE_" + it.resourcesId + "/" + it.fullFileName
                    }
                    Log.d("JingTian", "稽查整改 -> 待提交文件列表: " + param.uploadingFiles)
                    viewModel.execCaseMend(param)
                }
            }, {
                ToastUtils.showToast("文件上传失败")
            })
        }
    }

    /**
     * Finds the next item still marked false in caseItemMendStatusMap. It searches forward from
     * the position after the current one to the end, then wraps around from 0 up to that start.
     * For example, with 4 items and current 1 it checks 2 and 3, then 0 and 1; with current 3 the
     * start wraps to 0 and the first loop covers every item.
     */
    private fun toNext() {
        val current = viewModel.currentLiveData.value ?: 0
        val list = viewModel.caseItemsListData.value!!
        val size = list.size
        var i = current + 1
        if (i > size - 1) {
            i = 0
        }

        var next = -1

        for (j in i until size) {
            val result = list[j]
            if (viewModel.caseItemMendStatusMap[result.id] == false) {
                next = j
                break
            }
        }

        if (next == -1) {
            for (j in 0 until i) {
                val result = list[j]
                if (viewModel.caseItemMendStatusMap[result.id] == false) {
                    next = j
                    break
                }
            }
        }

        Log.d("JingTian", "稽查整改 -> 下一项位置:$next")

        // Finding only the current item means it is the last one left, so the index stays where it
        // is. Finding nothing means no item is marked false.
        if (next >= 0) {
            if (next == current) {
                ToastUtils.showToast("当前已是最后一项")
            } else {
                viewModel.currentLiveData.value = next
                reset()
            }
        } else {
            ToastUtils.showToast("当前整改事项已全部执行")
        }
    }

    /**
     * Returns the form to its blank state for a new item: rows folded, remark empty, confirm
     * disabled, no pending photo path, and both the selected and the uploaded file lists cleared
     * before the grid is redrawn.
     */
    private fun reset() {
        fold = true
        refreshList()
        binding.etIntro.setText("")
        binding.tvConfirm.alpha = 0.6F
        binding.tvConfirm.isEnabled = false
        binding.ivAdd.visibility = View.VISIBLE
        picturePath = ""

        viewModel.selectedFileList.clear()
        viewModel.currentUploadFileList.clear()
        refreshFileList()
    }

    /**
     * True when at least one item in the status map is still false; an empty map gives false, so
     * the success path closes the screen.
     */
    private fun haveLeft(): Boolean {
        var result = false
        for ((id, mended) in viewModel.caseItemMendStatusMap.entries) {
            if (!mended) {
                result = true
                break
            }
        }
        return result
    }

    /**
     * Confirm is enabled only when a remark is typed and at least one file is selected on this
     * screen.
     */
    private fun updateConfirmButtonState() {
        val isFormFilled = !binding.etIntro.text.isNullOrEmpty()
        val isFileListFilled = !viewModel.selectedFileList.isNullOrEmpty()
        val isFormOk = isFormFilled && isFileListFilled

        binding.tvConfirm.isEnabled = isFormOk
        binding.tvConfirm.alpha = if (isFormOk) 1F else 0.6F
    }

    /**
     * Creates the row adapter on the first call and afterwards only updates its fold flag and
     * redraws it. The container is hidden when the current item has no detail rows.
     */
    private fun refreshList() {
        if (binding.itemsContainer.rvItem.adapter == null) {
            binding.itemsContainer.rvItem.layoutManager = LinearLayoutManager(this)
            binding.itemsContainer.rvItem.adapter = RiskDetailCaseAdapter(fold, viewModel.currentItemsRowsListData.value!!)
        } else {
            val adapter = binding.itemsContainer.rvItem.adapter
            (adapter as RiskDetailCaseAdapter).fold = fold
            adapter.notifyDataSetChanged()
        }

        if (viewModel.currentItemsRowsListData.value.isNullOrEmpty()) {
            binding.itemsContainer.root.visibility = View.GONE
        } else {
            binding.itemsContainer.root.visibility = View.VISIBLE
        }
    }

    /**
     * Parses the item's comma-separated executeUploadingFiles. Each entry loses its "OSS_FILE_"
     * prefix and is split at the first slash into id and name, so "OSS_FILE_abc/report.pdf" gives
     * id "abc" and name "report.pdf". An entry with no slash keeps the whole text as the id and an
     * empty name.
     */
    private fun refreshExecFileList() {
        val files = viewModel.currentCaseItemLiveData.value?.executeUploadingFiles
        val list = mutableListOf<FilePreviewBean>()
        if (!files.isNullOrEmpty()) {
            files.split(",").forEach {
                val idAndName = it.replace("OSS_FILE_", "")
                if (idAndName.contains("/")) {
                    val fileId = idAndName.substring(0, idAndName.indexOf("/"))
                    val fileName = idAndName.substring(idAndName.indexOf("/") + 1, idAndName.length)
                    list.add(FilePreviewBean(FilePreviewBean.FILE_TYPE_RESOURCE_ID, fileId, fileName))
                } else {
                    list.add(FilePreviewBean(FilePreviewBean.FILE_TYPE_RESOURCE_ID, idAndName, ""))
                }
            }
        }

        execImageGridAdapter.setPreviewFiles(list)

        if (binding.rvExecFiles.adapter == null) {
            binding.rvExecFiles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.rvExecFiles.adapter = execImageGridAdapter
        } else {
            execImageGridAdapter.notifyDataSetChanged()
        }

        binding.rvExecFiles.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Works out a local file name, then opens a copy already in Downloads, or starts or checks a
     * system download for it. With no name from the bean, the name comes from the path according
     * to its type, and a timestamped "jt_file_" name is used when that is empty too. Nothing
     * happens if FileUtils returns no target file.
     */
    fun preview(file: FilePreviewBean) {
        val fName = file.fileName
        val fileName = if (fName.isNullOrEmpty()) {
            val name: String = when (file.type) {
                FilePreviewBean.FILE_TYPE_FILE -> {
                    if (file.path.isNullOrEmpty()) "" else File(file.path!!).name
                }

                FilePreviewBean.FILE_TYPE_URL -> {
                    val path = file.path
                    if (!path.isNullOrEmpty() && path.contains("/")) {
                        path.substring(path.lastIndexOf("/") + 1, path.length)
                    } else {
                        ""
                    }
                }

                // For resource ids the name is the text after the first slash of the path; a path
                // with no slash yields no name here.
                FilePreviewBean.FILE_TYPE_RESOURCE_ID -> {
                    val path = file.path
                    if (path.isNullOrEmpty() || !path.contains("/")) {
                        ""
                    } else {
                        path.substring(path.indexOf("/") + 1, path.length)
                    }
                }

                else -> ""
            }
            if (name.isNullOrEmpty()) "jt_file_${DateUtil.dateForString(Date(System.currentTimeMillis()))}" else name!!
        } else {
            fName
        }

        val savedAccessibleFile =
            FileUtils.getSavedAccessibleFile(this, Environment.DIRECTORY_DOWNLOADS, fileName)
        if (savedAccessibleFile != null) {
            if (savedAccessibleFile.exists()) {
                OpenFileUtil.openFileByPath(this, savedAccessibleFile.path)
            } else {
                when (file.type) {
                    FilePreviewBean.FILE_TYPE_FILE -> {
                        ToastUtils.showToast("本地文件不支持下载")
                    }
                    else -> {
                        var url = ""
                        when (file.type) {
                            FilePreviewBean.FILE_TYPE_URL -> {
                                url = file.path ?: ""
                            }
                            FilePreviewBean.FILE_TYPE_RESOURCE_ID -> {
                                // The download URL is the configured download host, followed by
                                // the path without its "OSS_FILE_" prefix, followed by the stored
                                // token as a query parameter.
                                url = (file.path ?: "").replace("OSS_FILE_", "")
                                url = HostUrlConfig.getDownUrl() + url + "?token=" + SPUtils.getString("token_casual",
                                    "")
                            }
                        }

                        if (url.isNullOrEmpty()) {
                            ToastUtils.showToast("文件下载地址为空")
                        } else {
                            // A stored id means a download to this path was already started.
                            // DownloadManager throws IllegalArgumentException when it cannot open
                            // the file for that id, and the code reports this as "still
                            // downloading". With no stored id, a download is started and the user
                            // must tap again once it has finished.
                            val id = viewModel.downloadFileMap[savedAccessibleFile.path]
                            if (id != null) {
                                val manager =
                                    getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                                try {
                                    manager.openDownloadedFile(id)
                                } catch (e: FileNotFoundException) {
                                    e.printStackTrace()
                                    ToastUtils.showToast("文件未找到:" + e.message)
                                } catch (e: IllegalArgumentException) {
                                    e.printStackTrace()
                                    ToastUtils.showToast("文件下载中")
                                }
                            } else {
                                ToastUtils.showToast("文件下载中,下载完成后请手动点击预览")
                                startDownload(url, savedAccessibleFile.path)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Queues the download by file name and a MIME type guessed from that name, then records its id
     * in downloadFileMap under the target path so preview() can find it later.
     */
    private fun startDownload(fileUrl: String, fileSavePath: String) {
        val file = File(fileSavePath)
        val downloadId = SystemDownloadUtil.download(
            this,
            fileUrl,
            file.name,
            "预览文件下载",
            OpenFileUtil.getMimeTypeByFileName(file.name)
        )
        viewModel.downloadFileMap[fileSavePath] = downloadId
        // 日志中不输出 token
        Log.d("JingTian", "稽查整改 -> 文件下载: url = ${fileUrl.substringBefore("?token=")} fileSavePath = $fileSavePath downloadId = $downloadId ")
    }

    /**
     * Points the grid at selectedFileList and redraws it. The delete callback is attached only
     * once, when the adapter is first set. It removes just local-file entries, matched by path.
     * After any change the add button and the confirm state are updated again.
     */
    private fun refreshFileList() {
        imageGridAdapter.setFiles(viewModel.selectedFileList)

        if (binding.rvMendFiles.adapter == null) {
            binding.rvMendFiles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.rvMendFiles.adapter = imageGridAdapter
            imageGridAdapter.setOnDeleteCallback {
                if (it.type == FilePreviewBean.FILE_TYPE_FILE) {
                    val index = viewModel.selectedFileList.indexOfFirst { _file -> _file.path == it.path }
                    if (index != -1) {
                        viewModel.selectedFileList.removeAt(index)
                    }
                }

                refreshFileList()
            }
        } else {
            imageGridAdapter.notifyDataSetChanged()
        }

        binding.ivAdd.visibility =
            if (viewModel.selectedFileList.size >= MAX_FILE_COUNT) View.GONE else View.VISIBLE

        updateConfirmButtonState()
    }

    /**
     * Builds the bottom sheet and its listeners on the first call only, and shows the same dialog
     * afterwards. Each choice starts its picker and then closes the sheet.
     */
    private fun showUploadDialog() {
        if (uploadDialog == null) {
            BottomSheetDialog(this, R.style.DialogTheme).also {
                it.setDismissWithAnimation(true)
                uploadDialog = it
            }
            uploadDialog?.setContentView(uploadBinding.root)
            uploadBinding.ivAlbum.setOnClickListener {
                startAlbum()
                uploadDialog?.dismiss()
            }
            uploadBinding.ivCapture.setOnClickListener {
                startCapture()
                uploadDialog?.dismiss()
            }
            uploadBinding.ivFile.setOnClickListener {
                startSelectFile()
                uploadDialog?.dismiss()
            }
            uploadBinding.tvCancel.setOnClickListener { uploadDialog?.dismiss() }
        }
        uploadDialog?.show()
    }

    /**
     * Holds the path given to the camera so that the result handler can find the photo; it is
     * emptied once used and by reset().
     */
    private var picturePath: String = ""
    /**
     * Takes a photo into a new file in the app's Pictures location. From Android N on, the URI
     * comes from the FileProvider with this authority, and write permission is granted to the
     * camera app; older versions use a plain file URI. If no file can be created, nothing is
     * launched.
     */
    private fun startCapture() {
        if (viewModel.selectedFileList.size >= MAX_FILE_COUNT) {
            ToastUtils.showCustomToast("最多上传${MAX_FILE_COUNT}个文件")
            return
        }
        checkPicPermission(arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")) {
            val imageFile: File = createImageFile() ?: return@checkPicPermission
            picturePath = imageFile.path
            val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    this,
                    "com.jalriria.assets.provider",
                    imageFile
                )
            } else {
                Uri.fromFile(imageFile)
            }
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            intent.resolveActivity(packageManager)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(intent, REQUEST_CAPTURE)
        }
    }

    /**
     * Names the photo "JPEG_<yyyyMMdd_HHmmss>.jpg"; two photos taken within the same second get
     * the same name.
     */
    private fun createImageFile(): File? {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = String.format("JPEG_%s.jpg", timeStamp)
        return FileUtils.getSavedAccessibleFile(this, Environment.DIRECTORY_PICTURES, imageFileName)
    }

    private fun startAlbum() {
        checkPicPermission(arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")) { selectPhoto() }
    }

    /**
     * Opens the system picker for any openable file type; the result arrives under
     * REQUEST_UPLOAD_FILE.
     */
    private fun startSelectFile() {
        checkPicPermission(arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE")) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, REQUEST_UPLOAD_FILE)
        }
    }

    /**
     * Only RESULT_OK results are handled. Gallery picks come back as paths from Matisse. A picked
     * document whose scheme is not "file" is resolved through FilePathRequest; if that fails, a
     * "/document/" prefix is swapped for "/storage/". Camera results read the saved picturePath
     * instead of the intent data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SELECT_PHOTO) {
                val paths = Matisse.obtainPathResult(data)
                paths.forEach {
                    showSelectedFile(File(it))
                }
            } else if (requestCode == REQUEST_UPLOAD_FILE) {
                val uri = data.data ?: return
                var filePath = uri.path ?: ""
                val scheme = uri.scheme?.lowercase()
                if ("file" != scheme) {
                    val path = FilePathRequest().getPath(this, uri) ?: ""
                    if (path ==  "") {
                        if (filePath.startsWith("/document/")) filePath = filePath.replace("/document/", "/storage/")
                    } else {
                        filePath = path
                    }
                }

                Log.d("JingTian", "稽查整改 -> 选择的文件路径: " + filePath)
                if (!filePath.isNullOrEmpty()) {
                    showSelectedFile(File(filePath))
                }
            } else if (requestCode == REQUEST_CAPTURE) {
                if (picturePath.isNullOrEmpty()) {
                    return
                }
                showSelectedFile(File(picturePath))
                updateGallery(picturePath)
                picturePath = ""
            }
        }

        // 有些手机拍照后返回的data为空，从另一个地方获取拍照的图片
        if (requestCode == REQUEST_CAPTURE && resultCode == Activity.RESULT_OK && data == null) {
            if (picturePath.isNullOrEmpty()) {
                return
            }
            showSelectedFile(File(picturePath))
            updateGallery(picturePath)
            picturePath = ""
        }
    }

    /**
     * Asks the media scanner to index the new JPEG so it shows up in the gallery; the callback
     * only logs the result.
     */
    private fun updateGallery(filePath: String) {
        MediaScannerConnection.scanFile(
            applicationContext, arrayOf(filePath),
            arrayOf("image/jpeg")
        ) { path, uri -> Log.d("JingTian", "图库已更新 path: " + path + " uri: " + uri) }
    }

    /**
     * Files beyond the limit of five are skipped without a message; files at or over the size
     * limit get a toast. The grid is refreshed in every case.
     */
    private fun showSelectedFile(file: File) {
        if (viewModel.selectedFileList.size < MAX_FILE_COUNT) {
            Log.d("JingTian", "稽查整改 -> 所选文件大小:" + file.length().toString())
            if (file.length() < MAX_FILE_SIZE) {
                viewModel.selectedFileList.add(file)
            } else {
                ToastUtils.showToast("文件大小不能超过10M")
            }
        }

        refreshFileList()
    }

    /**
     * Calls success only when every requested permission is granted; a partial grant shows a
     * toast. A permanent denial opens the system permission settings; a plain denial shows the
     * album message.
     */
    fun checkPicPermission(permissions: Array<String>, success: () -> Unit) {
        XXPermissions.with(this)
            .permission(permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        return
                    }
                    success()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        ToastUtils.showCustomToast("存储或相机权限被拒绝，请手动开启")
                        XXPermissions.startPermissionActivity(
                            this@RiskMendDetailActivity as Activity,
                            permissions
                        )
                    } else {
                        ToastUtils.showCustomToast(resources.getString(R.string.do_not_open_album))
                    }
                }
            })
    }

    private val REQUEST_CAPTURE = 102
    /**
     * Lets Matisse pick only as many images as are left under the limit; for example, with 2 files
     * already selected it allows 3 more. The result arrives under REQUEST_CODE_SELECT_PHOTO.
     */
    private fun selectPhoto() {
        if (viewModel.selectedFileList.size >= MAX_FILE_COUNT) {
            ToastUtils.showCustomToast("最多选择${MAX_FILE_COUNT}张图片")
            return
        }
        Matisse.from(this as Activity)
            .choose(
                setOf(
                    MimeType.JPEG,
                    MimeType.PNG,
                    MimeType.GIF
                )
            )
            .countable(true)
            .maxSelectable(MAX_FILE_COUNT - viewModel.selectedFileList.size)
            .thumbnailScale(0.85f)
            .showPreview(true)
            .captureStrategy(CaptureStrategy(true, "com.jalriria.assets.provider"))
            .capture(true)
            .imageEngine(GlideEngine())
            .forResult(REQUEST_CODE_SELECT_PHOTO)
    }

    /**
     * Together with REQUEST_CAPTURE these codes are distinct, which is how onActivityResult tells
     * the three pickers apart.
     */
    private val REQUEST_UPLOAD_FILE = 201
    private val REQUEST_CODE_SELECT_PHOTO = 100

}
