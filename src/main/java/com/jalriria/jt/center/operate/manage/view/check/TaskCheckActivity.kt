/*
 * Runs an inspection pass with a full-screen camera over one or more tasks passed in the launching
 * intent. Tapping the preview takes a photo, uploads it through TaskCheckViewModel and adds it to
 * the current task's image list; a bottom panel shows the current task with pass, fail and, in
 * batch mode, skip actions. The view model holds the shared state: taskListData, the current
 * index, imagesListData (entries "OSS_FILE_<resourceId>/<originName>"), imagesNamesMap keyed by
 * resourceId, followUser and committed. A fail opens a dialog for remark, rectification period and
 * follower, and the follower is picked in a second sheet that searches users. A successful submit
 * moves to the next task or finishes, and on destroy reload events are posted if anything was
 * committed.
 */
package com.jalriria.jt.center.operate.manage.view.check

import android.content.Intent
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateActivityTaskCheckScanBinding
import com.jalriria.jt.center.operate.databinding.OperateDialogCheckNoPassBinding
import com.jalriria.jt.center.operate.databinding.OperateDialogChoosePersonBinding
import com.jalriria.jt.center.operate.databinding.OperateLayoutCheckBatchBinding
import com.jalriria.jt.center.operate.manage.adapter.OperateUserListAdapter
import com.jalriria.jt.center.operate.manage.adapter.TaskImageGridAdapter
import com.jalriria.jt.center.operate.manage.model.TaskCheckViewModel
import com.jalriria.jt.center.operate.manage.model.entity.TaskCheckResult
import com.jalriria.jt.center.operate.manage.model.entity.TaskCheckResultSubmitParam
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.FileUtils
import com.jalriria.library_base.utils.StatusUtils
import com.jalriria.library_base.utils.ToastUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 描述: 点检(扫码方式)
 */
class TaskCheckActivity : BaseActivity(), View.OnClickListener {

  companion object {
    // 调用系统相机请求(未使用)
    private const val PERMISSIONS_REQUEST_CAMERA = 800

    // 外存储器的使用权
    private const val PERMISSIONS_EXTERNAL_STORAGE = 801

    // 选择相册
    private const val REQUEST_CODE_PICK_IMAGE = 101
  }

  /** 视图绑定 */
  private val binding by lazy { OperateActivityTaskCheckScanBinding.inflate(layoutInflater) }

  /**
   * Binds to the already inflated activity layout rather than inflating again, so the bottom
   * panel's views are the same instances shown on screen through binding.
   */
  private val bottomBinding by lazy { OperateLayoutCheckBatchBinding.bind(binding.root) }
  /**
   * Inflated once and reused by the single personDialog, so the search box, tabs and list keep
   * their views between openings.
   */
  private val personBinding by lazy { OperateDialogChoosePersonBinding.inflate(layoutInflater) }

  //点检不通过弹窗
  private val noPassBinding by lazy { OperateDialogCheckNoPassBinding.inflate(layoutInflater) }

  /** 视图实例 */
  val viewModel: TaskCheckViewModel by viewModels()

  //整改跟进人窗口
  private var personDialog: BottomSheetDialog? = null

  /** 控件底部Dialog弹窗 */
  var bottomDialog: BottomSheetDialog? = null

  /** 最多上传的图片张数 */
  private var pictureCountLimit = 3

  /** 是否有相机权限 */
  private var hasCameraPermission = false

  override fun getRootView(): View {
    return binding.root
  }

  override fun initView() {
    StatusUtils.setStatusCameraPreviewMode(this)
    // Makes the status bar transparent so the camera preview can show through behind it.
    ImmersionBar.with(this)
        .statusBarColor("#00000000")
        .reset()
        .init()

    binding.tvCancel.setOnClickListener { finish() }

    //初始化相机权限
    checkCameraPermission()

    //设置相机点击事件,拍照上传图片
    binding.cameraView.setOnClickListener {
      // Without permission a tap only asks for it again, and the photo is taken on a later tap
      // once hasCameraPermission is true.
      if (!hasCameraPermission) {
        checkCameraPermission()
        return@setOnClickListener
      }
      // Enforces the photo cap: with pictureCountLimit 3, a fourth tap while three images are
      // stored is refused with a toast, while two stored images still allow the third capture.
      if (viewModel.imagesListData.value != null && viewModel.imagesListData.value!!.isNotEmpty()) {
        if (viewModel.imagesListData.value!!.size >= pictureCountLimit) {
          ToastUtils.showToast("图片最多可以上传${pictureCountLimit}张")
          return@setOnClickListener
        }
      }
      takePicture()
    }

    binding.cameraView.setMaskType(0, binding.cameraView.context)
    binding.cameraView.setOrientation(0)
    // Scanning is turned off so the view serves only for preview and photo capture.
    binding.cameraView.setEnableScan(false)
    // Re-runs the permission request whenever the camera control reports a permission problem.
    binding.cameraView.cameraControl.setPermissionCallback {
      checkCameraPermission()
      false
    }

    // Runs on every layout pass: while the display view's top is zero or more it is moved up by
    // the preview frame's top, e.g. a frame top of 120 gives a display top of -120. Once it is
    // negative the check stops it shifting again.
    binding.cameraView.cameraControl.displayView.viewTreeObserver.addOnGlobalLayoutListener {
      if (binding.cameraView.cameraControl.displayView.top >= 0) {
        binding.cameraView.cameraControl.displayView.top =
            -binding.cameraView.cameraControl.previewFrame.top
      }
    }

    // A no-op listener makes the panel clickable, so taps on it are consumed there instead of
    // reaching views behind it.
    bottomBinding.checkContainer.setOnClickListener {  }
  }

  override fun initData() {
    // The safe cast yields null when the extra is missing or has another type; batch mode needs at
    // least two tasks, so null or a single task gives false.
    val list: ArrayList<TaskCheckResult>? =
        intent.getSerializableExtra("list") as? ArrayList<TaskCheckResult>
    viewModel.batchLiveData.value = !list.isNullOrEmpty() && list.size >= 2
    if (list != null) {
      // A null list leaves the view model's task data untouched, so the panel shows no task text.
      viewModel.setTaskData(list)
    }
  }

  override fun initObserve() {
    //是否为批处理任务
    viewModel.batchLiveData.observe(this) { batch ->
      if (batch) {
        binding.tvTitle.text = "批量点检"
      } else {
        binding.tvTitle.text = "点检"
      }
      // Re-run on every emission, which also re-registers this activity as the click listener for
      // skip, fail and pass.
      initBottomSheet(batch)
    }

    viewModel.loadingLiveData.observe(this) { loading ->
      if (loading) {
        showMyDialog()
      } else {
        dismissMyDialog()
      }
    }
    // Empty messages are ignored so clearing the tip does not show a blank toast.
    viewModel.tipLiveData.observe(this) { msg -> if (msg.isNotEmpty()) ToastUtils.showToast(msg) }

    viewModel.imagesListData.observe(this) { refreshImageList() }
    viewModel.taskListData.observe(this) { initBottomSheetData() }
    viewModel.userListData.observe(this) { personBinding.rcyList.adapter?.notifyDataSetChanged() }
    // Advances after a successful submit; with 3 tasks, success at current 2 (size - 1) finishes
    // the activity, while success at current 0 moves on to task 1.
    viewModel.currentSuccessLiveData.observe(this) { success ->
      if (success) {
        //切换下一个流程
        val size = viewModel.taskListData.value?.size ?: 0
        if (viewModel.current >= size - 1) {
          ToastUtils.showToast("点检完成")
          finish()
        } else {
          viewModel.taskListData.value?.also { taskList ->
            if (viewModel.current + 1 in taskList.indices) {
              viewModel.current += 1
              viewModel.followUser = null
              // The list is cleared in place, then the same instance is set back so observers fire
              // and refreshImageList shows an empty strip.
              viewModel.imagesListData.value!!.clear()
              viewModel.imagesListData.value = viewModel.imagesListData.value
              // Names are cleared too so the next task's submission carries only its own photo
              // names.
              viewModel.imagesNamesMap.clear()
              // Called directly because taskListData itself did not change and its observer will
              // not fire.
              initBottomSheetData()
            }
          }
        }
      }
    }
  }

  /**
   * Counters and the skip action exist only in batch mode; the pass label changes so the user
   * knows it also moves on.
   */
  private fun initBottomSheet(batch: Boolean) {
    if (batch) {
      bottomBinding.tvCurrent.visibility = View.VISIBLE
      bottomBinding.tvTotal.visibility = View.VISIBLE
      bottomBinding.tvSkip.visibility = View.VISIBLE
      bottomBinding.btnPass.text = "通过并继续"
    } else {
      bottomBinding.tvCurrent.visibility = View.GONE
      bottomBinding.tvTotal.visibility = View.GONE
      bottomBinding.tvSkip.visibility = View.GONE
      bottomBinding.btnPass.text = "通过"
    }
    bottomBinding.tvSkip.setOnClickListener(this)
    bottomBinding.btnNoPass.setOnClickListener(this)
    bottomBinding.btnPass.setOnClickListener(this)
  }

  private fun initBottomSheetData() {
    //当前检点任务
    val taskList = viewModel.taskListData.value
    // The task is null when the list is empty or current is out of range; the panel text then
    // keeps its earlier values.
    val task: TaskCheckResult? =
        if (!taskList.isNullOrEmpty() && viewModel.current in taskList.indices) {
          taskList[viewModel.current]
        } else {
          null
        }

    task?.also { entity ->
      bottomBinding.tvCurrent.text = "${viewModel.current + 1}"
      bottomBinding.tvTotal.text = "/${viewModel.taskListData.value?.size}"
      bottomBinding.tvTaskTitle.text = "${viewModel.current + 1}、${entity.inspectionItem}"
      bottomBinding.tvClassify.text = entity.inspectionTypeName ?: "-"
      bottomBinding.tvType.text = entity.inspectionAreaName ?: "-"
      Glide.with(this@TaskCheckActivity)
          .load(entity.pictureCodeUrl)
          .transform(CircleCrop())
          .into(bottomBinding.ivType)
    }

    val size = viewModel.taskListData.value?.size ?: 0
    // Hides skip on the last task (size 4, current 3) and whenever there are no tasks (size 0
    // gives -1); this runs after initBottomSheet and decides the final visibility.
    bottomBinding.tvSkip.visibility = if (viewModel.current >= size - 1) View.GONE else View.VISIBLE
  }

  private fun refreshImageList() {
    // The adapter is built once; later calls only hand it the current list and refresh.
    if (bottomBinding.rcyImage.adapter == null) {
      bottomBinding.rcyImage.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
      val adapter = TaskImageGridAdapter()
      adapter.apply {
        // Deleting a photo removes its list entry and its name, using the map key recovered from
        // the entry: "OSS_FILE_abc/photo.jpg" loses the prefix and is cut at the first "/",
        // leaving "abc", the resourceId used as the key in takePicture.
        setOnDeleteCallback { resourceId ->
          viewModel.imagesListData.value!!.remove(resourceId)
          viewModel.imagesNamesMap.remove(resourceId.removePrefix("OSS_FILE_").substringBefore("/"))
        }
        val list: List<String> = viewModel.imagesListData.value ?: emptyList()
        setImages(list)
      }
      bottomBinding.rcyImage.adapter = adapter
    } else {
      val adapter: TaskImageGridAdapter? = bottomBinding.rcyImage.adapter as? TaskImageGridAdapter
      val list = viewModel.imagesListData.value ?: emptyList()
      adapter?.setImages(list)
      bottomBinding.rcyImage.adapter?.notifyDataSetChanged()
    }
    // INVISIBLE rather than GONE keeps the tip's space, so the layout does not jump when the first
    // photo arrives.
    if (viewModel.imagesListData.value.isNullOrEmpty()) {
      bottomBinding.tvImageTip.visibility = View.INVISIBLE
    } else {
      bottomBinding.tvImageTip.visibility = View.VISIBLE
    }
  }

  override fun onResume() {
    super.onResume()
    // The camera is started only with permission; runCatching keeps a flash-mode failure from
    // breaking onResume.
    if (hasCameraPermission) {
      binding.cameraView.start()
      binding.cameraView.startPreview()
      runCatching { binding.cameraView.cameraControl.setFlashMode(2) }
    }
  }

  override fun onPause() {
    // The camera is stopped before super.onPause and only if it could have been started.
    if (hasCameraPermission) {
      binding.cameraView.stop()
    }
    super.onPause()
  }

  override fun onDestroy() {
    // Releases the camera and dismisses both sheets so no dialog window outlives the activity.
    binding.cameraView.release()
    personDialog?.dismiss()
    personDialog = null
    bottomDialog?.dismiss()
    bottomDialog = null
    //刷新检点列表
    if (viewModel.committed) {
      LiveEventBus.get<Boolean>("operate_center_event_task_list_reload").post(true)
      LiveEventBus.get<Any>("operate_center_event_mend_submit_success").post("")
    }
    super.onDestroy()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
  }

  /**
   * Dispatches the panel clicks registered in initBottomSheet by view id.
   */
  override fun onClick(v: View?) {
    when (v?.id) {
      // 跳过本次检点
      R.id.tv_skip -> {
        // Skipping resets per-task state the same way as after a successful submit but submits
        // nothing; the bounds check keeps current inside the task list.
        val taskList = viewModel.taskListData.value
        taskList?.also { tasks ->
          if (viewModel.current + 1 in tasks.indices) {
            viewModel.current += 1
            viewModel.followUser = null
            viewModel.imagesListData.value!!.clear()
            viewModel.imagesListData.value = viewModel.imagesListData.value
            viewModel.imagesNamesMap.clear()
            initBottomSheetData()
          }
        }
      }
      // 点击不通过按钮
      R.id.btn_no_pass -> {
        //判断图片列表不为空
        if (viewModel.imagesListData.value.isNullOrEmpty()) {
          // A failed check needs at least one photo before the dialog opens.
          ToastUtils.showToast("请拍摄点检照片")
          return
        }

        val taskList = viewModel.taskListData.value
        val task: TaskCheckResult? =
            if (taskList != null && viewModel.current in taskList.indices) {
              taskList[viewModel.current]
            } else {
              null
            }

        // also returns the task itself, so the run branch is reached only when no current task
        // exists.
        task?.also { info -> showNoPassDialog(info) }
            ?: run { ToastUtils.showToast("当前点检任务详情为null") }
      }
      // 点击通过按钮
      R.id.btn_pass -> {
        // Photos are sent as one comma-joined string, e.g. "OSS_FILE_a/x.jpg,OSS_FILE_b/y.jpg",
        // and names as the joined map values.
        val remark: String = viewModel.imagesListData.value?.joinToString(",") ?: ""
        val hashMap = viewModel.imagesNamesMap
        val names = hashMap.values.joinToString(",")
        val taskList = viewModel.taskListData.value
        val task: TaskCheckResult? =
            if (taskList != null && viewModel.current in taskList.indices) {
              taskList[viewModel.current]
            } else {
              null
            }

        //判断图片列表不为空
        if (viewModel.imagesListData.value.isNullOrEmpty()) {
          ToastUtils.showToast("请拍摄点检照片")
          return
        }

        // A pass is sent with abarbeitungFlag 0 and no cycle; no completion lambda is passed, and
        // moving on happens in the currentSuccessLiveData observer.
        task?.also { info ->
          viewModel.submitCheckResult(
              true,
              TaskCheckResultSubmitParam(
                  id = info.id ?: "",
                  abarbeitungFlag = 0,
                  abarbeitungCycle = null,
                  inspectionPhotoName = names,
                  inspectionPhoto = remark
              )
          )
        }
      }
    }
  }

  /** 显示本次点检不通过 Dialog */
  private fun showNoPassDialog(task: TaskCheckResult) {
    // needMend is local to each call and captured by the listeners registered below, so each
    // opening starts with rectification required.
    var needMend = true
    // The dialog and its text watcher are created once; the watcher updates the counter, e.g. 12
    // characters give "12/300".
    if (bottomDialog == null) {
      bottomDialog =
          BottomSheetDialog(this, R.style.OperateTransparentBottomSheetDialog).apply {
            noPassBinding.etRemark.addTextChangedListener(
                object : TextWatcher {
                  override fun beforeTextChanged(
                      s: CharSequence?,
                      start: Int,
                      count: Int,
                      after: Int
                  ) {}

                  override fun onTextChanged(
                      s: CharSequence?,
                      start: Int,
                      before: Int,
                      count: Int
                  ) {}

                  override fun afterTextChanged(s: Editable?) {
                    val length = s?.length ?: 0
                    noPassBinding.tvRemarkCount.text = "${length}/300"
                  }
                }
            )
            setContentView(noPassBinding.root)
          }
    }
    // Input fields and the follower label are cleared each time the dialog opens for a task.
    noPassBinding.etRemark.setText("")
    noPassBinding.etPeriod.setText("")
    noPassBinding.btnPeople.text = "请选择"
    // Triggers the listener left from the previous opening before it is replaced; on the first
    // opening there is none, and the selection is also set directly further down.
    noPassBinding.btnYes.performClick()
    noPassBinding.btnYes.setOnClickListener(null)
    noPassBinding.btnYes.setOnClickListener {
      // Choosing rectification shows the period and follower rows, which the confirm checks below
      // require.
      needMend = true
      noPassBinding.btnYes.isSelected = true
      noPassBinding.btnNo.isSelected = false
      noPassBinding.tvLabel2.visibility = View.VISIBLE
      noPassBinding.tvLabel3.visibility = View.VISIBLE
      noPassBinding.etPeriod.visibility = View.VISIBLE
      noPassBinding.textDay.visibility = View.VISIBLE

      noPassBinding.tvPeriod.visibility = View.VISIBLE
      noPassBinding.line2.visibility = View.VISIBLE
      noPassBinding.line3.visibility = View.VISIBLE
      noPassBinding.btnPeople.visibility = View.VISIBLE
    }
    noPassBinding.btnNo.setOnClickListener(null)
    noPassBinding.btnNo.setOnClickListener {
      // Without rectification the period and follower rows are hidden, and confirm skips their
      // checks.
      needMend = false
      noPassBinding.btnYes.isSelected = false
      noPassBinding.btnNo.isSelected = true
      noPassBinding.tvLabel2.visibility = View.GONE
      noPassBinding.tvLabel3.visibility = View.GONE
      noPassBinding.etPeriod.visibility = View.GONE
      noPassBinding.textDay.visibility = View.GONE

      noPassBinding.tvPeriod.visibility = View.GONE
      noPassBinding.line2.visibility = View.GONE
      noPassBinding.line3.visibility = View.GONE
      noPassBinding.btnPeople.visibility = View.GONE
    }
    noPassBinding.btnPeople.setOnClickListener(null)
    noPassBinding.btnPeople.setOnClickListener { showPersonChoose() }
    noPassBinding.btnBack.setOnClickListener(null)
    noPassBinding.btnBack.setOnClickListener { bottomDialog?.dismiss() }
    noPassBinding.btnConfirm.setOnClickListener(null)
    noPassBinding.btnConfirm.setOnClickListener {
      //参数校验
      val period = if (needMend) noPassBinding.etPeriod.text?.toString() else ""
      // Validation order is period, remark, then follower, and the first failure shows a toast and
      // stops the submit.
      val reason = noPassBinding.etRemark.text?.toString()
      val remark: String = viewModel.imagesListData.value?.joinToString(",") ?: ""
      val hashMap = viewModel.imagesNamesMap
      val names = hashMap.values.joinToString(",")

      //整改周期为空校验
      if (needMend) {
        if (period.isNullOrEmpty()) {
          ToastUtils.showToast("请输入整改周期")
          return@setOnClickListener
        }
        //整改周期范围
        val day = period.toIntOrNull()
        if (day == null || day !in 1..30) {
          ToastUtils.showToast("整改周期范围为1~30")
          return@setOnClickListener
        }
      }
      // Without rectification any earlier follower choice is dropped, so followBy and followName
      // are submitted empty.
      if (!needMend) {
        viewModel.followUser = null
        noPassBinding.btnPeople.text = "请选择"
      }
      // A remark is required whether or not rectification is needed.
      if (reason.isNullOrEmpty()) {
        ToastUtils.showToast("请输入备注")
        return@setOnClickListener
      }
      if (needMend && viewModel.followUser == null) {
        ToastUtils.showToast("请选择跟进人")
        return@setOnClickListener
      }
      // abarbeitungFlag is 1 only with rectification; without it period is "" so the cycle is
      // null, and with no follower followBy and followName are empty strings. The trailing lambda
      // is what dismisses this dialog.
      viewModel.submitCheckResult(
          false,
          TaskCheckResultSubmitParam(
              id = task.id ?: "",
              abarbeitungFlag = if (needMend) 1 else 0,
              abarbeitungCycle = if (period.isNullOrEmpty()) null else period,
              followBy = viewModel.followUser?.newEmpNo ?: "",
              followName = viewModel.followUser?.realname ?: "",
              remark = reason,
              inspectionPhoto = remark,
              inspectionPhotoName = names
          )
      ) {
        bottomDialog?.dismiss()
      }
    }
    // The sheet opens fully expanded and cannot be dragged, but a touch outside still cancels it.
    bottomDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    // Loads the task's template picture as a circle, with the same placeholder while loading and
    // on error.
    Glide.with(this@TaskCheckActivity)
        .load(task.templatePicUrl)
        .placeholder(R.drawable.shape_bg_placeholder_circle)
        .error(R.drawable.shape_bg_placeholder_circle)
        .transform(CircleCrop())
        .into(noPassBinding.ivType)
    noPassBinding.tvType.text = task.templateName
    noPassBinding.tvTaskTitle.text =
        "【${task.inspectionTypeName ?: "-"}】${task.inspectionItem}"

    // The image strip is hidden when there are no photos.
    if (viewModel.imagesListData.value.isNullOrEmpty()) {
      noPassBinding.rcyImage.visibility = View.GONE
    } else {
      noPassBinding.rcyImage.visibility = View.VISIBLE
    }

    // Uses the same build-once pattern as the main strip, but with editing off so photos cannot be
    // deleted from the dialog.
    if (noPassBinding.rcyImage.adapter == null) {
      noPassBinding.rcyImage.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
      val adapter = TaskImageGridAdapter()
      adapter.apply {
        setEditable(false)
        val list: List<String> = viewModel.imagesListData.value ?: emptyList()
        setImages(list)
      }
      noPassBinding.rcyImage.adapter = adapter
    } else {
      val adapter: TaskImageGridAdapter? = noPassBinding.rcyImage.adapter as? TaskImageGridAdapter
      val list = viewModel.imagesListData.value ?: emptyList()
      adapter?.setImages(list)
      noPassBinding.rcyImage.adapter?.notifyDataSetChanged()
    }
    noPassBinding.btnYes.isSelected = true
    noPassBinding.btnNo.isSelected = false
    bottomDialog?.behavior?.isDraggable = false
    bottomDialog?.setCanceledOnTouchOutside(true)
    bottomDialog?.show()
  }

  /** 跟进人 */
  private fun showPersonChoose() {
    // The person sheet and its listeners are built once; on dismiss the search is cleared and the
    // user list is emptied in place and set back, so the next opening starts blank.
    if (personDialog == null) {
      personDialog =
          BottomSheetDialog(this, R.style.OperateTransparentBottomSheetDialog).apply {
            setCanceledOnTouchOutside(true)
            setOnDismissListener {
              personBinding.etSearch.setText("")
              personBinding.etSearch.clearFocus()
              viewModel.userListData.value!!.clear()
              viewModel.userListData.value = viewModel.userListData.value
            }
          }
      // Filter tabs are added and then the whole tab strip is hidden.
      val jtCenterItems = listOf("华东大区", "华西大区", "请选择")
      jtCenterItems.forEach { centerItem ->
        val tab = personBinding.tabFilter.newTab()
        tab.text = centerItem
        personBinding.tabFilter.addTab(tab)
      }
      personBinding.tabFilter.visibility = View.GONE
      // A search runs only on the IME search action; an empty key gives a toast, and the listener
      // always returns true so the action is consumed.
      personBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          hideKeyboard(personBinding.etSearch)
          val key = personBinding.etSearch.text?.toString()
          if (key.isNullOrEmpty()) {
            ToastUtils.showToast("请输入查询关键字")
            return@setOnEditorActionListener true
          }
          viewModel.queryUserList(key)
        }
        true
      }
      personDialog?.setContentView(personBinding.root)
    }
    personBinding.tvTitle.text = "选择跟进人"
    if (personBinding.rcyList.adapter == null) {
      personBinding.rcyList.layoutManager = LinearLayoutManager(this)
      // The adapter gets the view model's list instance itself, so in-place changes show after
      // notifyDataSetChanged; picking a user stores it, labels the dialog button with commonStr
      // and closes the sheet.
      personBinding.rcyList.adapter = OperateUserListAdapter(viewModel.userListData.value!!) { _, data ->
        viewModel.followUser = data
        noPassBinding.btnPeople.text = data.commonStr
        personDialog?.dismiss()
      }
    } else {
      personBinding.rcyList.adapter?.notifyDataSetChanged()
    }
    // The search box gets focus and the keyboard on every opening.
    personBinding.etSearch.requestFocus()
    showKeyboard(personBinding.etSearch)
    personDialog?.show()
  }

  /* 打开相机 */
  private fun takePicture() {
    // Capture runs only after storage permission is granted; the loading dialog stays up until the
    // save or upload path clears it.
    checkStoragePermission {
      viewModel.loadingLiveData.value = true
      val format = SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.CHINA)
      // Names have one-second resolution, so two captures within the same second share a file
      // name.
      val fileName = "jt_${format.format(System.currentTimeMillis())}.jpg"
      //存放到外部存储器
      val savingFile: File? =
          FileUtils.getSavedAccessibleFile(this, Environment.DIRECTORY_PICTURES, fileName)
      // Without a target file the loading state is cleared and no capture is attempted.
      if (savingFile == null) {
        viewModel.loadingLiveData.value = false
        ToastUtils.showToast("文件保存失败")
        return@checkStoragePermission
      }
      //保存
      binding.cameraView.takePicture(savingFile) {
        Log.d("JingTian", "已拍照,文件路径为:${savingFile.path}")
        // On upload success the local file is deleted and "OSS_FILE_<resourceId>/<originName>" is
        // added; postValue lets the callback run off the main thread, and the map key matches what
        // the delete callback strips out. On failure only the file is deleted.
        viewModel.uploadPic(savingFile, success = { resourceId, originName ->
          // 删除正在保存的文件
          savingFile.delete()
          viewModel.imagesListData.value!!.add("OSS_FILE_${resourceId}/${originName}")
          viewModel.imagesListData.postValue(viewModel.imagesListData.value!!)
          viewModel.imagesNamesMap[resourceId] = originName
        }, fail = {
          // 删除正在保存的文件
          savingFile.delete()
        })
      }
    }
  }

  /** 判断是否有相机权限 */
  private fun checkCameraPermission(success: () -> Unit = {}) {
    // hasCameraPermission is updated only inside these callbacks, and onResume and the tap handler
    // read it.
    XXPermissions.with(this)
        .permission(Permission.CAMERA)
        .request(object : OnPermissionCallback {
          override fun onGranted(permissions: MutableList<String>, all: Boolean) {
            hasCameraPermission = true
          }

          override fun onDenied(permissions: MutableList<String>, never: Boolean) {
            // When the user chose never to be asked, the system permission settings page is opened
            // instead.
            if (never) {
              ToastUtils.showCustomToast("相机权限被拒绝，请手动开启")
              XXPermissions.startPermissionActivity(this@TaskCheckActivity, permissions)
            } else {
              ToastUtils.showCustomToast("授权失败，将无法正常使用使用相机预览功能")
            }
            hasCameraPermission = false
          }
        })
  }

  /**
   * The success callback runs only when the permission is granted; a denial shows a toast and
   * nothing else.
   */
  private fun checkStoragePermission(success: () -> Unit) {
    XXPermissions.with(this)
        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
        .request(object : OnPermissionCallback {
          override fun onGranted(permissions: MutableList<String>, all: Boolean) {
            success()
          }

          override fun onDenied(permissions: MutableList<String>, never: Boolean) {
            if (never) {
              ToastUtils.showCustomToast("储存权限被拒绝，请手动开启")
              XXPermissions.startPermissionActivity(this@TaskCheckActivity, permissions)
            } else {
              ToastUtils.showCustomToast("授权失败，无法储存拍照图片")
            }
          }
        })
  }
}
