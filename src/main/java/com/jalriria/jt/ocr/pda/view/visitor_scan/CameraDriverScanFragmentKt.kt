/*
 * Captures a driving-licence photo, lets the user crop it, and turns the recognised fields into a
 * visitor record. A picture comes from the camera through takePictureCallback or from the gallery
 * through onActivityResult, then moves to the crop container. The crop confirm button puts the
 * cropped bitmap in displayImageView, and doConfirmResult writes it to outputFile on
 * CameraThreadPool. dealResult then sends the file from FileUtil.getSaveFile to the SDK's
 * driving-licence recogniser, and parseDrivingResult fills certificatesInfo for startNextActivity.
 * Three containers share the screen, and the show* methods keep exactly one of them visible;
 * setUserVisibleHint reports page visits and time spent on the page to analytics.
 */
package com.jalriria.jt.ocr.pda.view.visitor_scan

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Handler
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.Surface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels

import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import com.baidu.ocr.ui.camera.CameraThreadPool
import com.baidu.ocr.ui.camera.CameraView
import com.baidu.ocr.ui.camera.ICameraControl
import com.baidu.ocr.ui.camera.MaskView
import com.baidu.ocr.ui.camera.OCRVisitorCameraLayout
import com.baidu.ocr.ui.camera.PermissionCallback
import com.baidu.ocr.ui.crop.CropView
import com.baidu.ocr.ui.crop.FrameOverlayView
import com.baidu.ocr.ui.util.FileUtil
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.analytics.MobclickAgent
import com.jalriria.export_ocr.model.CertificatesInfo
import com.jalriria.jt.ocr.R
import com.jalriria.jt.ocr.databinding.FragmentCameraDriverScanBinding
import com.jalriria.jt.ocr.model.ViewModelOcr
import com.jalriria.jt.ocr.model.entity.DrivingLicenseResult
import com.jalriria.library_base.base.kt.BaseLazyFragment
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.SoundPlayUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.model.VisitorAddress

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 图片拍摄并识别
 */
class CameraDriverScanFragmentKt : BaseLazyFragment() {

    /**
     * Inflated on first access; getRootView triggers that, and initView reads every view reference
     * out of this binding.
     */
    private val binding: FragmentCameraDriverScanBinding by lazy {
        FragmentCameraDriverScanBinding.inflate(layoutInflater)
    }

    //语音播放解绑
    private var soundPlay: SoundPlayUtils? = null
    /**
     * Null until initView assigns it, so each use goes through a safe call or a guarded non-null
     * assertion.
     */
    private var cameraView: CameraView? = null
    private var cropView: CropView? = null
    private var overlayView: FrameOverlayView? = null
    private var cropContainer: OCRVisitorCameraLayout? = null
    private var cropMaskView: MaskView? = null
    private var displayImageView: ImageView? = null
    /**
     * takePictureContainer, confirmResultContainer and cropContainer are the three screens that
     * showTakePicture, showCrop and showResultConfirm switch between.
     */
    private var takePictureContainer: OCRVisitorCameraLayout? = null
    private var confirmResultContainer: OCRVisitorCameraLayout? = null

    private var lightButton: LinearLayout? = null
    private var mAlbumSelectBtn: LinearLayout? = null

    /**
     * 图片保存路径
     */
    private var outputFile: File? = null

    /**
     * Written on the CameraThreadPool thread in doConfirmResult; it holds the last bitmap taken
     * from displayImageView, or null after a failed write.
     */
    private var cropBitmap: Bitmap? = null
    private var isResume = false
    /**
     * Set each time the page becomes visible and subtracted from the hide time to report how long
     * the page stayed open.
     */
    private var startTime: Long = 0
    private val viewModelOcr: ViewModelOcr by viewModels()
    /**
     * Cleared at the start of each recognition, filled only when every required field parses, and
     * read by startNextActivity.
     */
    private var certificatesInfo: CertificatesInfo? = null
    /**
     * Holds the latest failure reason, set by the takeMsg observer and by each failed check in
     * parseDrivingResult.
     */
    private var errorTipStr = ""
    private val errorTypeStr = ""
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment; camera
     * and pool callbacks post UI changes through it.
     */
    private val handler = Handler()
    private var isScanSuccess = false
    private var visitorAddress: VisitorAddress? = null

    /**
     * hasStarted pairs a visible event with the hide event that follows it, so a stay duration is
     * reported once per visit.
     */
    private var hasStarted: Boolean = false
    /**
     * Set by getRootView; until then setUserVisibleHint ignores visibility changes, so no
     * analytics fire before the view exists.
     */
    private var isViewShown: Boolean = false
    private var isFinish: Boolean = false
    private var contentType: String? = null
    /**
     * Chooses the ending in startNextActivity: return only the licence number to the caller, or
     * open the visitor-info page.
     */
    private var isSingleGetNumber = false
    override fun getRootView(): View {
        isViewShown = true
        return binding.root
    }

    /**
     * Wires the camera, crop and confirm screens to their listeners, then applies the current
     * orientation to the containers assigned above.
     */
    override fun initView() {
        takePictureContainer = binding.takePictureContainer.takePictureContainer
        confirmResultContainer = binding.confirmResultContainer.confirmResultContainer

        cameraView = binding.takePictureContainer.cameraView
        // 设置权限申请回调
        cameraView?.cameraControl?.setPermissionCallback(permissionCallback)

        lightButton = binding.takePictureContainer.llLight
        lightButton?.setOnClickListener(lightButtonOnClickListener)
        mAlbumSelectBtn = binding.takePictureContainer.llAlbum
        mAlbumSelectBtn?.setOnClickListener(albumButtonOnClickListener)
        displayImageView = binding.confirmResultContainer.displayImageView

        binding.confirmResultContainer.confirmButton.setOnClickListener { doConfirmResult() }

        // Cancelling the confirm screen clears the preview and resumes the live camera.
        binding.confirmResultContainer.cancelButton.setOnClickListener {
            displayImageView?.setImageBitmap(null)
            showTakePicture()
        }

        cropView = binding.cropContainer.cropView
        // Each tap turns the crop image by another 90 degrees.
        binding.cropContainer.rotateButton.setOnClickListener { cropView?.rotate(90) }
        cropContainer = binding.cropContainer.cropContainer
        overlayView = binding.cropContainer.overlayView
        binding.cropContainer.confirmButton.setOnClickListener(cropConfirmButtonListener)
        binding.cropContainer.cancelButton.setOnClickListener(cropCancelButtonListener)
        cropMaskView = binding.cropContainer.cropMaskView
        //拍照
        binding.takePictureContainer.ivTackPic.setOnClickListener {
            // The photo is written to outputFile, which initScanParams sets from the intent; the
            // result reaches takePictureCallback.
            cameraView?.takePicture(outputFile, takePictureCallback)
        }
        // setOrientation calls setOrientation on the containers and on cameraView, so it has to
        // run after they are assigned above.
        val configuration = resources.configuration
        // 初始化切边界面方向
        setOrientation(configuration)
        soundPlay = SoundPlayUtils()
    }

    /**
     * Reads launch options from the host activity's intent; a missing or wrongly typed
     * visitorAddress becomes null through the safe cast.
     */
    override fun initData() {
        visitorAddress =
            requireActivity().intent.getSerializableExtra("visitorAddress") as? VisitorAddress
        isSingleGetNumber =
            requireActivity().intent.getBooleanExtra(
                "single_get_scan_number",
                false
            )
        // 根据入参初始化
        initScanParams()
    }

    /**
     * requestMsg true hides the loading dialog and false shows it; tipMsg is shown as a toast as
     * it arrives.
     */
    override fun initObserve() {
        viewModelOcr.tipMsg.observe(this) {
            ToastUtils.showCustomToast(it)
        }
        viewModelOcr.takeMsg.observe(this) {
            errorTipStr = it
        }
        viewModelOcr.requestMsg.observe(this) {
            if (it) {
                dismissMyDialog()
            } else {
                showMyDialog()
            }
        }
    }

    /**
     * Clears the success flag and restarts the preview each time the fragment resumes; onPause
     * stops it again.
     */
    override fun onResume() {
        super.onResume()
        isScanSuccess = false
        cameraView?.start()
    }

    override fun onPause() {
        super.onPause()
        cameraView?.stop()
    }

    /**
     * REQUEST CODE
     */
    companion object {
        /**
         * 相册选择
         */
        private const val PERMISSIONS_EXTERNAL_STORAGE: Int = 801

        /**
         * 权限
         */
        private const val PERMISSIONS_REQUEST_CAMERA: Int = 800

        /**
         * The request code that onActivityResult matches for the gallery pick.
         */
        private const val REQUEST_CODE_PICK_IMAGE: Int = 101
    }

    /**
     * Mask type 0 is set on both the camera and the crop mask, so onPictureTaken takes its crop
     * branch and the crop confirm button uses overlayView's frame.
     */
    private fun initScanParams() {
        // 获取intent中的图片保存路径
        val outputFilePath = hostActivity.intent.getStringExtra("outputFilePath")
        // 获取本地识别token
        hostActivity.intent.getStringExtra("nativeToken")
        if (outputFilePath != null) {
            outputFile = File(outputFilePath)
        }
        // A non-empty contentType is what lets dealResult go on to recognition.
        contentType = "general"

        // The crop mask is hidden because, with mask type 0, the overlay view supplies the crop
        // frame.
        cropMaskView?.visibility = View.INVISIBLE

        // 设置相机的遮罩样式
        cameraView?.setMaskType(0, hostActivity)
        // 设置切边的遮罩样式
        cropMaskView?.setMaskType(0)
    }

    /**
     * 显示拍照界面
     */
    private fun showTakePicture() {
        // Each show* method pauses or resumes the camera, refreshes the flash icon, and makes
        // exactly one container visible.
        cameraView?.cameraControl?.resume()
        updateFlashMode()
        takePictureContainer?.visibility = View.VISIBLE
        confirmResultContainer?.visibility = View.INVISIBLE
        cropContainer?.visibility = View.INVISIBLE
    }

    /**
     * 显示切边界面
     */
    private fun showCrop() {
        cameraView?.cameraControl?.pause()
        updateFlashMode()
        takePictureContainer?.visibility = View.INVISIBLE
        confirmResultContainer?.visibility = View.INVISIBLE
        cropContainer?.visibility = View.VISIBLE
    }

    /**
     * 显示结果确认界面
     */
    private fun showResultConfirm() {
        cameraView?.cameraControl?.pause()
        updateFlashMode()
        takePictureContainer?.visibility = View.INVISIBLE
        confirmResultContainer?.visibility = View.VISIBLE
        cropContainer?.visibility = View.INVISIBLE
    }

    /**
     * 修改闪光灯模式
     */
    private fun updateFlashMode() {
        // The icon shows "on" only for torch mode; every other flash mode shows "off".
        if (cameraView != null && cameraView!!.cameraControl != null) {
            // 1：闪光灯常亮
            if (cameraView!!.cameraControl.flashMode == ICameraControl.FLASH_MODE_TORCH) {
                binding.takePictureContainer.ivLight.setImageResource(R.drawable.bd_ocr_light_on)
            } else {
                binding.takePictureContainer.ivLight.setImageResource(R.drawable.bd_ocr_light_off)
            }
        }
    }

    /**
     * 闪光灯按钮监听
     */
    private val lightButtonOnClickListener = View.OnClickListener {
        // 0：闪光灯关闭，1：闪光灯常亮
        val isOpen = cameraView?.cameraControl?.flashMode == ICameraControl.FLASH_MODE_OFF
        if (isOpen) {
            cameraView?.cameraControl?.flashMode = ICameraControl.FLASH_MODE_TORCH
        } else {
            cameraView?.cameraControl?.flashMode = ICameraControl.FLASH_MODE_OFF
        }
        updateFlashMode()
    }

    /**
     * 打开相册监听
     */
    private val albumButtonOnClickListener = View.OnClickListener {
        // Stops the camera preview before leaving for the gallery; onActivityResult resumes it if
        // nothing is picked.
        onPause()
        isResume = false
        checkStoragePermission()
    }

    private fun checkStoragePermission() {
        // Asks for MANAGE_EXTERNAL_STORAGE; the picker opens only when every requested permission
        // is granted.
        XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        return
                    }
                    val intent = Intent(
                        Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    intent.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"
                    )
                    // Launched from the host activity with REQUEST_CODE_PICK_IMAGE, which
                    // onActivityResult checks.
                    requireActivity().startActivityForResult(
                        intent, REQUEST_CODE_PICK_IMAGE
                    )
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // When the permission is permanently denied, the toast is followed by the
                    // app's system permission settings page.
                    if (never) {
                        ToastUtils.showCustomToast("储存权限被拒绝，请手动开启")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(
                            requireContext(),
                            permissions
                        )
                    } else {
                        ToastUtils.showCustomToast(resources.getString(R.string.do_not_open_album))
                    }
                }
            })
    }

    /**
     * 相机权限申请回调
     */
    private val permissionCallback = PermissionCallback {
        // Asks the host activity for the camera permission under PERMISSIONS_REQUEST_CAMERA, the
        // code onRequestPermissionsResult checks.
        ActivityCompat.requestPermissions(
            hostActivity,
            arrayOf(Manifest.permission.CAMERA),
            PERMISSIONS_REQUEST_CAMERA
        )
        return@PermissionCallback false
    }

    /**
     * 拍照按钮监听
     */
    @Deprecated("")
    private val takeButtonOnClickListener = View.OnClickListener {
        cameraView?.takePicture(outputFile, takePictureCallback)
    }

    /**
     * 拍照回调
     */
    private val takePictureCallback = object : CameraView.OnTakePictureCallback {

        // Posted to handler so the view changes run on the handler's thread. Mask type 0 goes to
        // crop with the saved file, 11 goes to crop with a wide overlay frame, and any other type
        // shows the bitmap directly on the confirm screen.
        override fun onPictureTaken(bitmap: Bitmap?) {
            handler.post {
                takePictureContainer?.visibility = View.INVISIBLE
                val type = cropMaskView?.maskType
                when (type) {
                    0 -> {
                        cropView?.setFilePath(outputFile?.absolutePath)
                        showCrop()
                    }
                    11 -> {
                        cropView?.setFilePath(outputFile?.absolutePath)
                        cropMaskView?.visibility = View.INVISIBLE
                        overlayView?.visibility = View.VISIBLE
                        overlayView?.setTypeWide()
                        showCrop()
                    }
                    else -> {
                        // 进入识别结果界面
                        displayImageView!!.setImageBitmap(bitmap)
                        showResultConfirm()
                    }
                }
            }
        }
    }

    /**
     * 切边确认按钮监听
     */
    private val cropConfirmButtonListener = View.OnClickListener {
        // Mask types 11, 2 and 1 crop by the mask frame, while type 0 and any other type crop by
        // the overlay frame. The cropped bitmap goes into displayImageView, which doConfirmResult
        // later reads back.
        val rect: Rect = when (cropMaskView?.maskType) {
            11, 2, 1 -> {
                cropMaskView!!.frameRect
            }
            0 -> {
                overlayView!!.frameRect
            }
            else ->
                overlayView!!.frameRect
        }
        val bitmap = cropView!!.crop(rect)
        displayImageView!!.setImageBitmap(bitmap)
        cropAndConfirm()
    }

    /**
     * 切边取消按钮监听
     */
    private val cropCancelButtonListener = View.OnClickListener {
        // Drops the loaded file from the crop view before going back to the camera.
        cropView?.setFilePath(null)
        showTakePicture()
    }

    /**
     * 设置界面方向
     */
    private fun setOrientation(newConfig: Configuration) {
        // Landscape maps display rotation 0 or 90 to camera rotation 90 and any other rotation to
        // 270; for example, ROTATION_270 gives 270. Portrait uses 0, and an undefined orientation
        // is handled like landscape.
        var rotation = hostActivity.windowManager.defaultDisplay.rotation
        val cameraRotation: Int
        val cropOrientation: Int
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                cropOrientation = OCRVisitorCameraLayout.ORIENTATION_HORIZONTAL
                if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                    cameraRotation = 90
                } else {
                    cameraRotation = 270
                }
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                cropOrientation = OCRVisitorCameraLayout.ORIENTATION_PORTRAIT
                cameraRotation = 0
            }
            else -> {
                cropOrientation = OCRVisitorCameraLayout.ORIENTATION_HORIZONTAL
                if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                    cameraRotation = 90
                } else {
                    cameraRotation = 270
                }
            }
        }
        takePictureContainer?.setOrientation(cropOrientation)
        cameraView?.setOrientation(cameraRotation)
        cropContainer?.setOrientation(cropOrientation)
        confirmResultContainer?.setOrientation(cropOrientation)
    }

    /**
     * 相册选择回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful pick turns the content URI into a file path and opens crop; a cancelled
        // pick resumes the camera.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_PICK_IMAGE -> if (resultCode == Activity.RESULT_OK) {
                val uri = data?.data
                cropView?.setFilePath(getRealPathFromURI_KITKAT(uri))
                showCrop()
            } else {
                cameraView?.cameraControl?.resume()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant refreshes the camera control's permission state; a denial or an empty result
        // array only shows a toast.
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            // 相机权限回调
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null && cameraView!!.cameraControl != null) {
                    cameraView!!.cameraControl.refreshPermission()
                }
            } else {
                ToastUtils.showCustomToast("缺少相机权限,请在设置中开启")
            }
        }
    }

    /**
     * 清除动作
     */
    private fun doClear() {
        // Stops the autofocus timer so it does not keep running after the fragment is destroyed.
        CameraThreadPool.cancelAutoFocusTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        doClear()
        soundPlay?.stopPlayFromRawFile()
    }

    /**
     * 切边确认选择
     */
    private fun cropAndConfirm() {
        // Pauses the preview and refreshes the flash icon before the confirmed image is saved and
        // recognised.
        cameraView!!.cameraControl.pause()
        updateFlashMode()
        doConfirmResult()
    }

    private fun dealResult() {
        // Recognition reads the file given by FileUtil.getSaveFile; any exception thrown from
        // recDriving is caught and printed, and the screen is left as it is.
        val contentFilePath = FileUtil.getSaveFile(hostActivity).absolutePath
        if (!TextUtils.isEmpty(contentType)) {
            try {
                recDriving(contentFilePath)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * 驾驶证
     */
    private fun recDriving(filePath: String) {
        // Clears the previous result first, and returns without a request if the host activity is
        // finishing or destroyed.
        certificatesInfo = null
        if (hostActivity.isDestroyed || hostActivity.isFinishing) {
            return
        }
        // 驾驶证识别参数
        val params = OcrRequestParams()
        params.setImageFile(File(filePath))
        // 调用驾驶证识别服务
        OCR.getInstance(requireActivity()).recognizeDrivingLicense(
            params,
            object : OnResultListener<OcrResponseResult> {
                // A null result does nothing; a result that fails parsing, or an SDK error, shows
                // a toast and returns to the camera.
                override fun onResult(result: OcrResponseResult?) {
                    if (result != null) {
                        if (parseDrivingResult(result)) {
                            startNextActivity()
                        } else {
                            ToastUtils.showCustomToast("驾驶证信息解析失败,请重新拍照")
                            showTakePicture()
                        }
                    }
                }

                override fun onError(error: OCRError) {
                    ToastUtils.showCustomToast("驾驶证信息解析失败,请重新拍照")
                    showTakePicture()
                }
            })
    }

    /**
     * Checks the response in order: the JSON, words_result, then name, birthday, sex and number.
     * The first missing one sets errorTipStr and returns false; for example, a present name with a
     * null birthday gives the birthday message.
     */
    private fun parseDrivingResult(result: OcrResponseResult?): Boolean {
        if (result == null) {
            errorTipStr = "驾驶证信息解析失败,请重新拍照"
            return false
        }

        // Gson returns null for null or empty JSON, which is caught by the check below.
        val drivingLicenseResult: DrivingLicenseResult? =
            Gson().fromJson(result.jsonRes, DrivingLicenseResult::class.java)
        if (drivingLicenseResult == null) {
            errorTipStr = "驾驶证信息解析失败,请重新拍照"
            return false
        }

        val drivingLicenseResultWordsResult =
            drivingLicenseResult.words_result ?: let {
                errorTipStr = "驾驶证信息解析失败,请重新拍照"
                return false
            }
        if (drivingLicenseResultWordsResult.name == null) {
            errorTipStr = "姓名解析失败,请重新拍照"
            return false
        }
        if (drivingLicenseResultWordsResult.birthday == null) {
            errorTipStr = "出生日期解析失败,请重新拍照"
            return false
        }
        if (drivingLicenseResultWordsResult.sex == null) {
            errorTipStr = "性别解析失败,请重新拍照"
            return false
        }
        if (drivingLicenseResultWordsResult.number == null) {
            errorTipStr = "证件号解析失败,请重新拍照"
            return false
        }

        // Built only after all four fields are non-null, so the non-null assertions below cannot
        // fail.
        certificatesInfo = CertificatesInfo().apply {
            birthday = drivingLicenseResultWordsResult.birthday!!.words
            name = drivingLicenseResultWordsResult.name!!.words
            type = 2
            number = drivingLicenseResultWordsResult.number!!.words
            sex = drivingLicenseResultWordsResult.sex!!.words
        }
        return true
    }

    /**
     * Runs on CameraThreadPool and writes the displayed bitmap to outputFile as a JPEG at quality
     * 100. Recognition starts only after the stream closes. A drawable that is not a
     * BitmapDrawable leaves cropBitmap null, so nothing is compressed.
     */
    private fun doConfirmResult() {
        CameraThreadPool.execute {
            try {
                val outputStream = FileOutputStream(outputFile)
                val glideDrawable = displayImageView?.drawable
                cropBitmap = (glideDrawable as? BitmapDrawable)?.bitmap

                cropBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
                // After a write failure, the reference is cleared and the camera shown again.
                cropBitmap = null
                handler.post { showTakePicture() }
                return@execute
            }
            // Reached only when the write succeeded.
            dealResult()
        }
    }

    @Suppress("DEPRECATION")
    private fun getRealPathFromURI(contentURI: Uri?): String? {
        val result: String?
        val cursor: Cursor?
        cursor = try {
            val resolver = hostActivity.contentResolver
            resolver.query(contentURI!!, null, null, null, null)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        if (cursor == null) {
            result = contentURI!!.path
        } else {
            cursor.moveToFirst()
            val idx: Int = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            result = cursor.getString(idx)
            cursor.close()
        }
        return result
    }

    /**
     * 获取相册路径
     */
    private fun getRealPathFromURI_KITKAT(uri: Uri?): String? {
        var path: String? = null
        if (DocumentsContract.isDocumentUri(hostActivity, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            if ("com.android.providers.media.documents" == uri!!.authority) {
                val split = docId.split(":").toTypedArray()
                val selection = "_id=" + split[1]
                path = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection)
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                // A downloads document id is either a "raw:" path or a numeric row id; any other
                // form leaves the path null.
                if (docId.startsWith("raw:")) {
                    // Drops the four-character "raw:" prefix, so "raw:/storage/a.jpg" becomes
                    // "/storage/a.jpg".
                    path = docId.substring(4)
                } else if (docId.toLongOrNull() != null) {
                    val contentUri: Uri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), docId.toLong()
                    )
                    path = getImagePath(contentUri, null)
                }
            }
        } else if ("content".equals(uri!!.scheme, ignoreCase = true)) {
            path = getImagePath(uri, null)
        }
        return path
    }

    /**
     * 通过Uri和selection来获取真实的图片路径
     */
    private fun getImagePath(uri: Uri?, selection: String?): String? {
        // Returns the DATA column of the first matching row, or null when there is no cursor or no
        // rows; the cursor is closed in both cases.
        var path: String? = null
        val contentResolver = hostActivity.contentResolver
        val cursor = contentResolver.query(uri!!, null, selection, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            }
            cursor.close()
        }
        return path
    }

    /**
     * Runs only after getRootView. Becoming visible logs a page view, and at most one daily
     * visitor event per user; becoming hidden after a visit logs the stay length in milliseconds.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isViewShown) {
            if (isVisibleToUser) {
                hasStarted = true
                // The key joins the stored user id with the page name, so each user has their own
                // last-logged time.
                val spKey = SPUtils.getString("user_id", "") + "scan_driver_input_page"
                val messageTime =
                    SharedPrefUtils.getStringNotClear(
                        spKey,
                        "10000"
                    )
                if (!TextUtils.isEmpty(messageTime)) {
                    // The default "10000" is 10000 ms after the epoch, never today, so a first
                    // visit always logs the visitor event and stores the current time.
                    val isToday = DateUtils.isToday(messageTime.toLong())
                    if (!isToday) {
                        val map: MutableMap<String, Any?> = mutableMapOf()
                        map["uv"] = "进入页面人数"
                        MobclickAgent.onEventObject(
                            hostActivity, "scan_driver_input_page", map
                        )
                        SharedPrefUtils.setStringNotClear(
                            SPUtils.getString(
                                "user_id",
                                ""
                            ) + "scan_driver_input_page",
                            System.currentTimeMillis().toString()
                        )
                    }
                }

                startTime = System.currentTimeMillis()
                //友盟统计页面打开次数
                val map: MutableMap<String, Any?> = mutableMapOf()
                map["pv"] = "页面浏览量"
                MobclickAgent.onEventObject(hostActivity, "scan_driver_input_page", map)
            } else {
                if (hasStarted) {
                    hasStarted = false
                    var stopTime = System.currentTimeMillis()
                    // For example, hiding the page 2500 ms after it was shown sends 2500 as the
                    // event value.
                    val time = (stopTime - startTime).toInt()
                    //友盟自定义事件
                    val map = mutableMapOf<String, String>()
                    map["time"] = "页面停留时长"
                    MobclickAgent.onEventValue(
                        hostActivity, "scan_driver_input_time_page", map, time
                    )
                }

            }
        }
    }

    /**
     * In single-number mode the licence number goes back as the activity result; otherwise the
     * router opens the visitor-info page with the parsed certificate and address. The host
     * activity finishes in both cases.
     */
    private fun startNextActivity() {
        if (isSingleGetNumber) {
            val i = Intent()
            i.putExtra("scan_number", certificatesInfo?.number)
            requireActivity().setResult(Activity.RESULT_OK, i)
            requireActivity().finish()
        } else {
            DefaultUriRequest(
                requireContext(), "/visitor_input_visitor_info"
            ).putExtra(
                "visitor_info", certificatesInfo
            ).putExtra(
                "visitorAddress", visitorAddress
            ).let {
                startUri(it)
            }
            requireActivity().finish()
        }
    }
}
