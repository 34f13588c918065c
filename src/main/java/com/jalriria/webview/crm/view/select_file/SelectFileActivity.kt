/*
 * Lets the user pick one local file of at most 50 MB, narrow the list by type or by name, and
 * upload it, returning the server response to the caller. initData registers with Aria, sets up
 * the adapter's single-selection click handler and requests storage permission. Once permission is
 * granted, loadFile asks CRMViewModel for the files, which arrive through the fileList observer
 * into mAllFileList. Searching and type filtering both build mFileList from mAllFileList through
 * showFileList, which also clears the selection. The upload button passes the checked file's path
 * to the view model, and Aria's callbacks, forwarded by the listener proxy, drive the progress
 * dialog and, on completion, set the result and finish.
 */
package com.jalriria.webview.crm.view.select_file

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.UploadTask
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.ext.setVisibleOrGone
import com.jalriria.library_base.ext.singleClick
import com.jalriria.library_base.utils.AnimationUtils
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.webview.R
import com.jalriria.webview.crm.adapter.FileListAdapter
import com.jalriria.webview.crm.model.FileData
import com.jalriria.webview.crm.utils.RecyclerViewItemDecoration
import com.jalriria.webview.crm.viewmodel.CRMViewModel
import com.jalriria.webview.databinding.WebviewCrmActivityFilePickerUploadBinding
import com.jalriria.webview.ext.logd
import com.jalriria.webview.ext.loge
import com.jalriria.webview.ext.toast

class SelectFileActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: WebviewCrmActivityFilePickerUploadBinding

    private var isShowClassify = false      // 是否显示分类列表
    /**
     * Set only when the search box held text before an edit, so afterTextChanged restores the list
     * when the box is emptied rather than on every empty state.
     */
    private var isTextChanged = false

    private val viewModel by viewModels<CRMViewModel>()
    /**
     * Distance the type menu slides; it stays 0 until the post block in initView runs after
     * layout.
     */
    private var classifyHeight = 0
    private val mAllFileList = mutableListOf<FileData>()       // 本地原始文件列表
    private val mFileList = mutableListOf<FileData>()       // 本地过滤后文件列表
    /**
     * Built over mFileList, so that list is changed in place and followed by notify calls instead
     * of being replaced.
     */
    private var adapter: FileListAdapter? = null

    /**
     * Index into mFileList of the single checked file, or -1 when none; it is only valid for the
     * current contents of mFileList.
     */
    private var selectPosition = -1
    /**
     * Empty means no type filter; otherwise it holds PPT, PDF, XLS, DOC or TXT from the menu
     * clicks and is compared with FileData.fileType.
     */
    private var selectFileType = ""
    private var uploadType = 2        // 2: uploadFile；其他: uploadFileOMP

    /**
     * Set by the fileList observer; search and the type menu are refused until then.
     */
    private var isLoadFileCompleted = false

    var startUploadTime: Long = 0

    override fun getRootView(): View {
        binding = DataBindingUtil.setContentView(this, R.layout.webview_crm_activity_file_picker_upload)
        return binding.root
    }

    override fun initView() {
        binding.rcvList.layoutManager = LinearLayoutManager(this)
        binding.rcvList.itemAnimator = null
        val itemDecoration = RecyclerViewItemDecoration(this)
        itemDecoration.setHorizontalOffset(DensityUtils.dp2px(this, 70f), 0)
        binding.rcvList.addItemDecoration(itemDecoration)

        binding.tvCancle.singleClick(this)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // beforeTextChanged sees the old text, so clearing "abc" sets the flag on the last
                // deletion, and afterTextChanged then calls showAllFile once.
                if (TextUtils.isEmpty(s)) {
                    return
                }
                isTextChanged = true
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString()) && isTextChanged) {
                    isTextChanged = false
                    showAllFile()
                }
            }

        })
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 收起软键盘
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS)
                    // 查询列表
                    searchList(binding.etSearch.text.toString())

                    return true
                }
                return false
            }
        })
        binding.llClassify.singleClick(this)
        binding.viewBg.singleClick(this)
        binding.llPdf.singleClick(this)
        binding.llPpt.singleClick(this)
        binding.llTxt.singleClick(this)
        binding.llWord.singleClick(this)
        binding.llXls.singleClick(this)
        binding.btnUpload.singleClick(this)
        // Runs after layout so that y and measuredHeight are real; a reported height of 2000 with
        // the bar at y 200 and 120 tall gives classifyHeight 1680.
        binding.rlSearchClassify.post{
            val y = binding.rlSearchClassify.y
            val height = binding.rlSearchClassify.measuredHeight
            classifyHeight = (DensityUtils.getScreenHeightAndStatusBarHeight(this) - height - y).toInt()
        }
    }

    override fun initData() {
        // Defaults to 2, which makes upload call viewModel.uploadFile.
        uploadType = intent.getIntExtra("uploadType", 2)
        // Registers this activity for Aria upload callbacks, which reach it through the listener
        // proxy.
        Aria.upload(this).register()
        // A second click on the checked item unchecks it; otherwise the previous selection is
        // cleared first, so at most one item is checked.
        adapter = FileListAdapter(this, mFileList) {
            val isCheck = mFileList[it].isCheck
            if (isCheck) {
                mFileList[it].isCheck = false
                adapter?.notifyItemChanged(it)
                selectPosition = -1
            } else {
                mFileList[it].toString().logd()
                // 50 * 1024 * 1024 is 52,428,800 bytes; a file one byte larger is rejected and the
                // current selection stays as it was.
                if (mFileList[it].originalSize > 50 * 1024 * 1024) {
                    "此文件过大，请选择其他文件".toast()
                    return@FileListAdapter
                }
                if (selectPosition != -1) {
                    mFileList[selectPosition].isCheck = false
                    adapter?.notifyItemChanged(selectPosition)
                }
                mFileList[it].isCheck = true
                adapter?.notifyItemChanged(it)
                selectPosition = it
            }
            adapter?.notifyItemChanged(it)
            binding.isCanUpload = selectPosition != -1
        }
        binding.rcvList.adapter = adapter

        // Files load only after MANAGE_EXTERNAL_STORAGE is granted; a permanent denial opens the
        // permission settings page instead.
        XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // 所有权限被授予
                    if (allGranted) {
                        loadFile()
                    } else {
                        "获取存储权限失败，无法上传文件".toast()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // 有权限被拒绝
                    if (doNotAskAgain) {
                        // 进行权限授权
                        XXPermissions.startPermissionActivity(this@SelectFileActivity, permissions)
                    } else {
                        "未授权读取储存权限，无法上传文件".toast()
                    }
                }
            })
    }

    override fun initObserve() {
        viewModel.loadingLiveData.observe(this) {
            showMyDialog()
        }
        viewModel.completeLiveData.observe(this) {
            onRequestEnd()
        }
        // Appends to mAllFileList, which loadFile clears before each request, so repeated loads do
        // not duplicate entries. The visible list is reset to the full list, ignoring any search
        // or type filter.
        viewModel.fileList.observe(this) {
            mAllFileList.addAll(it)
            mFileList.clear()
            mFileList.addAll(mAllFileList)
            if (mAllFileList.isNotEmpty()) {
                binding.rcvList.setVisibleOrGone(true)
                binding.tvNoFile.setVisibleOrGone(false)
            } else {
                binding.rcvList.setVisibleOrGone(false)
                binding.tvNoFile.setVisibleOrGone(true)
            }
            adapter?.notifyDataSetChanged()
            isLoadFileCompleted = true
        }
    }

    /**
     * Progress and result come back later through the task callbacks, not as a return value.
     */
    private fun upload(path: String) {
        startUploadTime = System.currentTimeMillis()
        if (uploadType == 2) {
            viewModel.uploadFile(path)
        } else {
            viewModel.uploadFileOMP(path)
        }


    }

    /**
     * 加载所有本地文件
     */
    private fun loadFile() {
        mAllFileList.clear()
        mFileList.clear()
        viewModel.getFileList(this@SelectFileActivity)
    }

    /******************************* 文件过滤 *************************************/

    /**
     * 显示所有文件
     */
    private fun showAllFile() {
        // Called when the search box is cleared: keeps the type filter but drops the name filter.
        if (!TextUtils.isEmpty(selectFileType)) {
            val showList = mAllFileList.filter {
                it.fileType == selectFileType
            }
            showFileList(showList)
        } else {
            showFileList(mAllFileList)
        }
    }

    /**
     * 搜索文件
     */
    private fun searchList(search: String?) {
        if (!isLoadFileCompleted) {
            "正在加载文件，请稍后".toast()
            return
        }
        if (search == null) return
        if (TextUtils.isEmpty(search)) {
            "请输入要搜索的文件名".toast()
            return
        }
        // Matches within the full list, so a new search is not narrowed by the last one. contains
        // is case-sensitive.
        var showList = mAllFileList.filter {
            it.fileName.contains(search)
        }
        if (!TextUtils.isEmpty(selectFileType)) {
            showList = showList.filter {
                it.fileType == selectFileType
            }
        }
        showFileList(showList)
    }

    /**
     * 隐藏分类列表
     */
    private fun hideSelectClassify(classifyName: String) {
        // An empty name leaves the label as it was, but the list is still refiltered by
        // selectFileType.
        if (!TextUtils.isEmpty(classifyName)) {
            binding.tvClassify.text = classifyName
        }
        closeClassify()
        filterFileTypeList(selectFileType)
    }

    private fun closeClassify() {
        // The guard makes repeated calls harmless; hideSelectClassify and showFileList both call
        // it.
        if (!isShowClassify) return
        binding.ivClassify.setImageResource(R.mipmap.icon_classify_down)
        AnimationUtils.hideLayout(binding.llFileTypeContent, classifyHeight)
        isShowClassify = false
    }

    /**
     * 过滤文件，根据文件类型
     */
    private fun filterFileTypeList(fileType: String) {
        // Mirrors searchList by filtering on type first and then on the current search text, so
        // both filters stay in effect.
        var showList = mAllFileList.filter { it.fileType == fileType }
        val search = binding.etSearch.text.toString()
        if (!TextUtils.isEmpty(search)) {
            showList = showList.filter {
                it.fileName.contains(search)
            }
        }
        showFileList(showList)
    }

    /**
     * 更新数据源
     */
    private fun showFileList(showList: Collection<FileData>) {
        closeClassify()
        mFileList.clear()
        // Check flags and selectPosition are cleared because positions from the previous list no
        // longer point at the same files; upload stays disabled until a new pick.
        if (showList.isNotEmpty()) {
            mFileList.addAll(showList)
            for (fileData in mFileList) {
                fileData.isCheck = false
            }
            selectPosition = -1
            binding.isCanUpload = false
            binding.rcvList.setVisibleOrGone(true)
            binding.tvNoFile.setVisibleOrGone(false)
        } else {
            binding.rcvList.setVisibleOrGone(false)
            binding.tvNoFile.setVisibleOrGone(true)
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancle -> {
                finish()
            }
            R.id.ll_classify -> {
                if (!isLoadFileCompleted) {
                    "正在加载文件，请稍后".toast()
                    return
                }
                // The when result becomes the new isShowClassify; closeClassify already sets it to
                // false, so the first branch only repeats that.
                isShowClassify = if (isShowClassify) {
                    closeClassify()
                    false
                } else {
                    binding.ivClassify.setImageResource(R.mipmap.icon_classify_up)
                    AnimationUtils.showLayout(binding.llFileTypeContent, classifyHeight)
                    hideKeyboard(binding.etSearch)
                    true
                }
            }
            R.id.view_bg -> {
                if (isShowClassify) {
                    closeClassify()
                }
            }
            // Each type item sets the value compared with fileType, then passes the label shown in
            // tvClassify.
            R.id.ll_ppt -> {
                selectFileType = "PPT"
                hideSelectClassify("PPT")
            }
            R.id.ll_pdf -> {
                selectFileType = "PDF"
                hideSelectClassify("PDF")
            }
            R.id.ll_xls -> {
                selectFileType = "XLS"
                hideSelectClassify("表格")
            }
            R.id.ll_word -> {
                selectFileType = "DOC"
                hideSelectClassify("文稿")
            }
            R.id.ll_txt -> {
                selectFileType = "TXT"
                hideSelectClassify("记事本")
            }
            R.id.btn_upload -> {
                if (selectPosition == -1) return      // 未选择文件
                var file: FileData? = null
                // The checked file is found by scanning the flags rather than by indexing with
                // selectPosition; with single selection, at most one matches.
                for (fileData in mFileList) {
                    if (fileData.isCheck) {
                        fileData.toString().loge()
                        file = fileData
                    }
                }
                if (file == null) {
                    "选择文件失败，请重新选择".toast()
                    return
                }
                val path = file.filePath
                // A missing or empty path is reported as a failed pick instead of being uploaded.
                if (path == null || path.isEmpty()) {
                    "选择文件失败，请重新选择".toast()
                    return
                }
                upload(path)
            }
        }
    }

    /**
     * 请求结束
     */
    private fun onRequestEnd() {
        dismissMyDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Re-checks the permission and loads files only if it is now granted.
        if (requestCode == 1025) {   // 文件管理器权限
            if (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE)) {  // 已授权
                loadFile()
            } else {  // 没有完全授权
                "未授权读取储存权限，无法上传文件".toast()
            }
        }
    }

    // 上传任务回调，由 SelectFileActivity$$UploadListenerProxy 转发
    fun taskPre(task: UploadTask) {
        // Shows the progress dialog at 0% before the transfer begins.
        showLoading("0%")
    }

    fun taskStart(task: UploadTask) {

    }

    /**
     * Stop, cancel and failure only dismiss the dialog; failure also shows a toast.
     */
    fun taskStop(task: UploadTask) {
        onRequestEnd()
    }

    fun taskCancel(task: UploadTask) {
        onRequestEnd()
    }

    fun taskRunning(task: UploadTask) {
        // A task.percent of 42 is shown as "42%".
        updateLoadingText("${task.percent}%")
    }

    fun taskFail(task: UploadTask?, e: Exception?) {
        onRequestEnd()
        "上传失败".toast()
    }

    fun taskComplete(task: UploadTask) {
        onRequestEnd()
        // 将上传结果通过intent返回
        val result = "[" + task.entity.responseStr + "]"
        val intent = Intent()
        intent.putExtra("result", result)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
