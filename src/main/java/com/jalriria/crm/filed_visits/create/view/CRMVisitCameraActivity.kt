/*
 * Camera screen for a field visit. It requests camera access while the view is built, runs the
 * preview only while hasCameraPermission is true, and lets the user cycle the flash or take a
 * photo. Taking a photo first requests storage access, writes a timestamped JPEG, attaches that
 * file to the visit model read from the intent, and routes to the preview screen with it. The
 * camera view is started in onResume, stopped in onPause and released in onDestroy. A
 * "crm_visit_photo_success" event closes the screen.
 */
package com.jalriria.crm.filed_visits.create.view

import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.util.Log
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.crm.R
import com.jalriria.crm.databinding.CrmActivityCreateVisitCaptureBinding
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.FileUtils
import com.jalriria.library_base.utils.StatusUtils
import com.jalriria.library_base.utils.ToastUtils
import java.io.File
import java.io.Serializable
import java.util.Calendar
import java.util.Locale

class CRMVisitCameraActivity : BaseActivity(), View.OnClickListener {

    /**
     * Inflated lazily on first use. getRootView returns its root, so every later access uses the
     * same bound views.
     */
    private val binding by lazy { CrmActivityCreateVisitCaptureBinding.inflate(layoutInflater) }

    /**
     * Null when the extra is missing or not a CRMVisitResult. gotoPreview then stores no file and
     * forwards null.
     */
    private var createModel: CRMVisitResult? = null

    /**
     * Written only by the checkCameraPermission callbacks. It decides whether onResume starts the
     * camera, whether onPause stops it, and whether the shutter takes a picture or asks for access
     * again.
     */
    private var hasCameraPermission: Boolean = false  //是否被授予了相机权限

    companion object {
        private const val REQUEST_CODE_PICK_IMAGE = 101 // 申请开启相册权限请求码
        private const val PERMISSIONS_REQUEST_CAMERA = 800 // 申请相机权限请求码
        private const val PERMISSIONS_EXTERNAL_STORAGE = 801 // 申请文件读取权限请求码
    }

    //可拍摄的图片数量
    private var pictureCountLimit = 1

    override fun getRootView(): View {
        return binding.root
    }

    override fun initView() {
        StatusUtils.setStatusCameraPreviewMode(this)
        ImmersionBar.with(this).statusBarColor("#00000000").reset().init()
        binding.tvCancel.setOnClickListener { finish() }
        binding.tvTake.setOnClickListener(this)
        binding.tvFlash.setOnClickListener(this)
        checkCameraPermission()
        binding.cvCamera.setMaskType(0, binding.cvCamera.context)
        binding.cvCamera.setOrientation(0) //横向还是竖向
        binding.cvCamera.setEnableScan(false)  //不使用实时扫描

        //configCameraControl：设置镜头状态更改回调。这在运行时权限被拒绝时尤其重要。
        //当将来不会允许更改状态时，将返回true，否则，返回false。
        binding.cvCamera.cameraControl.setPermissionCallback {
            // Returning false here means a later state change is still allowed after the renewed
            // request.
            checkCameraPermission() //再次申请下权限
            return@setPermissionCallback false
        }

        //将预览视图向上偏移拍摄区域的顶部距离
        binding.cvCamera.cameraControl.displayView.viewTreeObserver.addOnGlobalLayoutListener {
            // Global layout listeners run on every layout pass, so this check shifts the view only
            // while it is not yet above zero. For example, a previewFrame top of 120 sets top to
            // -120, and the next pass sees -120 and leaves it alone.
            if (binding.cvCamera.cameraControl.displayView.top >= 0) {
                binding.cvCamera.cameraControl.displayView.top =
                    -binding.cvCamera.cameraControl.previewFrame.top
            }
        }
    }

    override fun initData() {
        // The safe cast yields null instead of throwing when the extra has another type.
        createModel = intent.getSerializableExtra("crm_create_model_from_clock") as? CRMVisitResult
    }

    override fun initObserve() {
        // Bound to this activity's lifecycle, so the observer is dropped when the screen is
        // destroyed.
        LiveEventBus.get<Boolean>("crm_visit_photo_success").observe(this) {
            finish()
        }
    }


    override fun onResume() {
        super.onResume()
        if (hasCameraPermission) {
            binding.cvCamera.start()
            binding.cvCamera.startPreview()
            // Any failure while reading the flash mode is swallowed and leaves the icon unchanged.
            // Mode 1 shows the lit icon, mode 2 shows the lit icon plus the auto label, and any
            // other value shows the closed icon.
            runCatching {
                val flashMode = binding.cvCamera.cameraControl.flashMode
                if (flashMode == 1) {
                    binding.tvFlash.setImageResource(R.mipmap.crm_ic_camera_light_open)
                    binding.tvFlashAuto.visibility = View.GONE
                } else if (flashMode == 2) {
                    binding.tvFlash.setImageResource(R.mipmap.crm_ic_camera_light_open)
                    binding.tvFlashAuto.visibility = View.VISIBLE
                } else {
                    binding.tvFlash.setImageResource(R.mipmap.crm_ic_camera_light_close)
                    binding.tvFlashAuto.visibility = View.GONE
                }
            }
        }
    }

    override fun onPause() {
        // The camera is stopped only when onResume could have started it.
        if (hasCameraPermission)
            binding.cvCamera.stop()
        super.onPause()
    }

    override fun onDestroy() {
        // Released whether or not permission was ever granted.
        binding.cvCamera.release()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        // Without camera permission, a shutter tap only repeats the request. The user has to tap
        // again once access is granted.
        if (v.id == R.id.tv_take) {
            if (!hasCameraPermission) {
                checkCameraPermission()
                return
            }
            takePicture()
        } else if (v.id == R.id.tv_flash) {
            // Each tap cycles the mode 1 to 2, 2 to 0, and anything else to 1, so from 0 the order
            // is 1, 2, 0. The icons follow the same mapping as onResume.
            runCatching {
                val flashMode = binding.cvCamera.cameraControl.flashMode
                if (flashMode == 1) {
                    binding.cvCamera.cameraControl.setFlashMode(2)
                    binding.tvFlash.setImageResource(R.mipmap.crm_ic_camera_light_open)
                    binding.tvFlashAuto.visibility = View.VISIBLE
                } else if (flashMode == 2) {
                    binding.cvCamera.cameraControl.setFlashMode(0)
                    binding.tvFlash.setImageResource(R.mipmap.crm_ic_camera_light_close)
                    binding.tvFlashAuto.visibility = View.GONE
                } else {
                    binding.cvCamera.cameraControl.setFlashMode(1)
                    binding.tvFlash.setImageResource(R.mipmap.crm_ic_camera_light_open)
                    binding.tvFlashAuto.visibility = View.GONE
                }
            }
        }
    }

    //前往预览
    private fun gotoPreview(file: File, photo: Bitmap) {
        // The ?. means that with no model the file is not recorded, and the preview receives a
        // null extra.
        createModel?.clockFile = file
        startUri(DefaultUriRequest(this, "jump_crm_visits_camera_preview").putExtra("crm_create_model_from_capture", createModel as Serializable?))
    }

    //拍照
    private fun takePicture() {
        // Everything in this block runs only after storage access is granted. On denial nothing
        // happens beyond the toast.
        checkStoragePermission {
            showLoading("正在处理照片")
            val fileName =
                "jt" + Calendar.getInstance(Locale.CHINA).timeInMillis + ".jpg"
            val file = FileUtils.getSavedAccessibleFile(
                this, Environment.DIRECTORY_PICTURES, fileName
            )
            // The loading dialog is dismissed before the toast, so a failed save does not leave it
            // showing.
            if (file == null) {
                dismissMyDialog()
                ToastUtils.showToast("文件保存失败")
                return@checkStoragePermission
            }
            // The callback receives the captured bitmap as it, and that bitmap is passed on with
            // the written file.
            binding.cvCamera.takePicture(file) {
                Log.d("VisitCamera", "已拍照,文件路径为:" + file.path)
                dismissMyDialog()
                gotoPreview(file, it)
            }
        }
    }

    //检查相机权限
    private fun checkCameraPermission(success: () -> Unit = {}) {
        XXPermissions.with(this).permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    hasCameraPermission = true
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // A permanent denial opens the app's permission settings page. Either way, the
                    // flag is cleared below.
                    if (never) {
                        ToastUtils.showCustomToast("相机权限被拒绝，请手动开启")
                        XXPermissions.startPermissionActivity(
                            this@CRMVisitCameraActivity,
                            permissions
                        ) // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    } else {
                        ToastUtils.showCustomToast("授权失败，将无法正常使用使用相机预览功能")
                    }
                    hasCameraPermission = false
                }
            })
    }

    //check文件读取和写入权限
    private fun checkStoragePermission(success: () -> Unit) {
        // success is invoked only from onGranted, so takePicture never writes a file without this
        // grant.
        XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    success()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.showCustomToast("储存权限被拒绝，请手动开启")
                        XXPermissions.startPermissionActivity(
                            this@CRMVisitCameraActivity,
                            permissions
                        ) // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    } else {
                        ToastUtils.showCustomToast("授权失败，无法储存拍照图片")
                    }
                }
            })
    }
}
