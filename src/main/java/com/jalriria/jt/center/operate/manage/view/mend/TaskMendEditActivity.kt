/*
 * Screen for filing a rectification result. It shows the task detail passed in the launching
 * Intent, takes a text explanation and a small set of photos, and submits them through
 * TaskMendDetailViewModel. Photos go through a permission request, the Matisse picker, Compressor
 * and viewModel.uploadPic; each finished upload adds an "OSS_FILE_<id>/<name>" entry to
 * uploadImageSet and the id/name pair to uploadFileMap, and submit joins both with commas. The
 * view model's LiveData drives the detail fields, the loading dialog and the success path, which
 * posts the detail on LiveEventBus and closes the screen.
 */
package com.jalriria.jt.center.operate.manage.view.mend

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateActivityMendEditBinding
import com.jalriria.jt.center.operate.manage.adapter.TaskImageGridAdapter
import com.jalriria.jt.center.operate.manage.model.TaskMendDetailViewModel
import com.jalriria.jt.center.operate.manage.model.entity.TaskMendResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.ToastUtils
import id.zelory.compressor.Compressor
import java.io.File

/**
 * 编辑整改
 */
class TaskMendEditActivity : BaseActivity(), View.OnClickListener {

    /**
     * Inflated on first access; getRootView hands its root to BaseActivity, so every later binding
     * use shares this one instance.
     */
    private val binding by lazy {
        OperateActivityMendEditBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<TaskMendDetailViewModel>()

    companion object {
        private const val REQUEST_CODE_SELECT_PHOTO = 111
    }

    /**
     * Replaced by each picker result rather than appended to; it only feeds the upload loop in
     * onActivityResult.
     */
    private var picPathData: MutableList<String> = ArrayList() // 所有选择的照片地址

    /**
     * Overwritten with the name of each compressed file, so after a batch it holds only the last
     * one.
     */
    private var picFileName = ""

    override fun getRootView(): View {
        return binding.root
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivAddPic.setOnClickListener(this)
        binding.btnFinish.setOnClickListener(this)
        // Called once at start so the button begins disabled at 0.6 alpha before any text or image
        // exists.
        updateSubmitButtonState()

        binding.etIntro.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counter text is the current length over a fixed 50, e.g. 12 characters shows
                // "12/50"; the button state is re-evaluated on every keystroke.
                binding.tvIntroCount.text = StringBuilder().append(binding.etIntro.text?.length ?: 0).append("/50").toString()
                updateSubmitButtonState()
            }

            override fun afterTextChanged(s: Editable?) {

            }


        })
    }

    override fun initData() {
        // The safe cast yields null if the extra is missing or of another type; setDetail then
        // changes nothing and submitting later shows the empty-id toast.
        viewModel.detailData.value = intent.getSerializableExtra("detail") as? TaskMendResult
    }

    override fun initObserve() {
        viewModel.detailData.observe(this) {
            setDetail(it)
        }

        viewModel.loadingLiveData.observe(this) {
            if (it) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }

        viewModel.successLiveData.observe(this) {
            if (it) {
                ToastUtils.showToast("内容提交成功")
                // Posts the current detail, which listeners receive as Any; the image list is
                // refreshed before the screen closes.
                LiveEventBus.get<Any>("operate_center_event_mend_submit_success").post(viewModel.detailData.value)
                updateImages()
                finish()
            }
        }
    }

    /**
     * 设置详情
     */
    @SuppressLint("SetTextI18n")
    private fun setDetail(data: TaskMendResult?) {
        // A null detail leaves all views as they are.
        data?.also {
            Glide.with(this)
                .load(it.pictureCodeUrl)
                .placeholder(R.drawable.shape_bg_placeholder_circle)
                .error(R.drawable.shape_bg_placeholder_circle)
                .transform(CircleCrop())
                .into(binding.ivType)
            binding.tvType.text = it.inspectionAreaName
            binding.tvTaskTitle.text = StringBuilder().append("【").append(it.inspectionTypeName ?: "-").append("】").append(it.inspectionItem).toString()
            // An empty or null cycle shows nothing; "7" shows "7天".
            binding.tvPeriod.text = if (it.abarbeitungCycle.isNullOrEmpty()) "" else "${it.abarbeitungCycle}天"
            binding.tvFollowBy.text = it.followName ?: ""
            binding.tvRemark.text = it.remark ?: ""
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_add_pic -> {
                // With three entries already uploaded the picker is refused; photos still
                // uploading are not yet in the set and are not counted.
                if (viewModel.uploadImageSet.size > 2) {
                    ToastUtils.showToast("最多可以上传3张图片")
                    return
                }
                selectPhoto()
            }

            R.id.btn_finish -> {
                val data = binding.etIntro.text?.toString()
                // Checked again on click even though the button is disabled without text;
                // whitespace-only text passes.
                if (data.isNullOrEmpty()) {
                    ToastUtils.showToast("请填写整改说明")
                    return
                }
                if (viewModel.uploadImageSet.isEmpty()) {
                    ToastUtils.showToast("请上传整改后的图片")
                    return
                }
                val detail = viewModel.detailData.value
                // Submission needs both a detail and a non-empty id; the image entries and the
                // file names from uploadFileMap are each sent as one comma-joined string.
                if (detail != null && !detail.id.isNullOrEmpty()) {
                    viewModel.submitMendResult(
                        viewModel.detailData.value?.id ?: "",
                        data,
                        viewModel.uploadImageSet.joinToString(","),
                        viewModel.uploadFileMap.values.joinToString(",")
                    )
                    return
                }
                // Reached when the detail is null or its id is null or empty.
                ToastUtils.showToast("整改任务id为空")
            }

        }
    }

    private fun selectPhoto() {
        XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // all is false when only some permissions were granted, so the picker opens
                    // only when all requested permissions are granted.
                    if (!all) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        return
                    }
                    Matisse.from(this@TaskMendEditActivity)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.WEBP))
                        .countable(true)
                        .maxSelectable(3 - viewModel.uploadImageSet.size)
                        .thumbnailScale(0.85f)
                        .showPreview(true)
                        .captureStrategy(CaptureStrategy(true, "com.jalriria.assets.provider"))
                        .capture(true)
                        .imageEngine(GlideEngine())
                        .forResult(REQUEST_CODE_SELECT_PHOTO)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never means the user blocked the request permanently, so the app's
                    // permission settings page is opened instead of asking again.
                    if (never) {
                        ToastUtils.showCustomToast("存储或相机权限被拒绝，请手动开启")
                        XXPermissions.startPermissionActivity(this@TaskMendEditActivity, permissions)
                    } else {
                        ToastUtils.showCustomToast(resources.getString(R.string.do_not_open_album))
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_CODE_SELECT_PHOTO -> {
                    picPathData = Matisse.obtainPathResult(data)
                    // The dialog is shown before any upload starts; it is dismissed by the view
                    // model's loading state or by a compression failure.
                    showMyDialog()
                    for (picPath in picPathData) {
                        upLoadPic(picPath)
                    }
                }
            }
        }
    }

    private fun upLoadPic(picPath: String) {
        // Each picture is compressed before its upload starts; a failure for one path does not
        // stop the loop from trying the others.
        val compressor = Compressor(this)
        try {
            val compressedImageFile = compressor.compressToFile(File(picPath))
            picFileName = compressedImageFile.name
            // The entry string built here is rebuilt in the adapter's delete callback, so both
            // formats must match for a delete to clear the map.
            viewModel.uploadPic(compressedImageFile) { resourceId, fileName ->
                viewModel.uploadImageSet.add("OSS_FILE_$resourceId/$fileName")
                viewModel.uploadFileMap.put(resourceId, fileName)
                updateSubmitButtonState()
                updateImages()
            }
        } catch (e: Exception) {
            // Dismisses the dialog and asks the user to pick again.
            dismissMyDialog()
            ToastUtils.showCustomToast("图片压缩异常,请重新选择")
        }
    }

    /**
     * 更新提交按钮状态
     */
    private fun updateSubmitButtonState() {
        // Whitespace-only text counts as filled.
        val isEnable = !binding.etIntro.text.isNullOrEmpty() && viewModel.uploadImageSet.isNotEmpty()
        if (isEnable) {
            binding.btnFinish.alpha = 1.0f
            binding.btnFinish.isEnabled = true
        } else {
            binding.btnFinish.alpha = 0.6f
            binding.btnFinish.isEnabled = false
        }
    }

    /**
     * 更新图片
     */
    private fun updateImages() {
        // The first call creates the horizontal list and adapter; later calls pass a fresh
        // snapshot of the set and redraw the whole list.
        if (binding.rcyImage.adapter == null) {
            binding.rcyImage.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            val adapter = TaskImageGridAdapter().apply {
                this.setOnDeleteCallback {
                    viewModel.uploadImageSet.remove(it)
                    // Map entries are matched by rebuilding the set string, e.g. key "12" with
                    // name "a.jpg" gives "OSS_FILE_12/a.jpg".
                    viewModel.uploadFileMap.entries.removeAll { e -> "OSS_FILE_${e.key}/${e.value}" == it }
                }
            }
            // toList copies the set so later additions do not change the adapter's list until the
            // next refresh.
            adapter.setImages(viewModel.uploadImageSet.toList())
            binding.rcyImage.adapter = adapter
        } else {
            (binding.rcyImage.adapter as? TaskImageGridAdapter)?.setImages(viewModel.uploadImageSet.toList())
            binding.rcyImage.adapter?.notifyDataSetChanged()
        }
    }

}
