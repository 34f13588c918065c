/*
 * Captures an ID card image, reads it with the Baidu OCR SDK, and passes the parsed identity
 * fields on. An image reaches the SDK by one of two paths. The camera's auto-capture callback
 * writes the frame to outputFile. Or a gallery pick is loaded into cropView and cropped, and
 * doConfirmResult writes the displayed bitmap. Both then call dealResult, which calls recIDCard. A
 * successful parse leads to startNextActivity, and any failure returns to the camera through
 * showTakePicture. Three layouts act as screens: take-picture, crop and confirm. Exactly one of
 * them is made visible at a time. Visibility hints also send Umeng page-view, daily-visitor and
 * stay-time events.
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
import com.baidu.idcardquality.IDcardQualityProcess
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.baidu.ocr.ui.camera.CameraNativeHelper
import com.baidu.ocr.ui.camera.CameraThreadPool
import com.baidu.ocr.ui.camera.CameraView
import com.baidu.ocr.ui.camera.ICameraControl
import com.baidu.ocr.ui.camera.MaskView
import com.baidu.ocr.ui.camera.OCRVisitorCameraLayout
import com.baidu.ocr.ui.camera.PermissionCallback
import com.baidu.ocr.ui.crop.CropView
import com.baidu.ocr.ui.crop.FrameOverlayView
import com.baidu.ocr.ui.util.FileUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.analytics.MobclickAgent
import com.jalriria.export_ocr.model.CertificatesInfo
import com.jalriria.jt.ocr.R
import com.jalriria.jt.ocr.databinding.FragmentCameraScanIdcardBinding
import com.jalriria.jt.ocr.model.ViewModelOcr
import com.jalriria.library_base.base.kt.BaseLazyFragment
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.SoundPlayUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.model.VisitorAddress
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable

class CameraScanIDCardFragmentKt : BaseLazyFragment() {

    companion object {
        private const val REQUEST_CODE_PICK_IMAGE = 100
        /**
         * Request code for the CAMERA permission asked for by permissionCallback and matched in
         * onRequestPermissionsResult.
         */
        private const val PERMISSIONS_REQUEST_CAMERA = 800
        private const val PERMISSIONS_EXTERNAL_STORAGE = 801
    }

    /**
     * Inflated on first access, which is getRootView, so initView and later callers all share this
     * one binding.
     */
    private val binding by lazy { FragmentCameraScanIdcardBinding.inflate(layoutInflater) }
    private val viewModelOcr: ViewModelOcr by viewModels()
    override fun getRootView(): View {
        // Marks the view as created so that setUserVisibleHint only logs analytics once a view
        // exists.
        isViewShown = true
        return binding.root
    }

    private var isViewShown = false
    private var hasStarted = false
    private var startTime: Long = 0L
    /**
     * A visible hint always logs a page view and records startTime. It also logs a visitor event
     * at most once per calendar day, keyed by the stored user_id plus "scan_input_page". A hidden
     * hint after a visible one logs the stay time in milliseconds.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isViewShown) {
            if (isVisibleToUser) {
                hasStarted = true
                // With nothing stored, the default string is returned. DateUtils.isToday is false
                // for it on any current date, so a first visit counts as today's visitor.
                val valueSp = SharedPrefUtils.getStringNotClear(
                    SPUtils.getString("user_id", "") + "scan_input_page",
                    "10000"
                )
                if (!TextUtils.isEmpty(valueSp)) {
                    val isToday = DateUtils.isToday(valueSp.toLong())
                    if (!isToday) {
                        val hashMap = LinkedHashMap<String, Any>()
                        hashMap["uv"] = "进入页面人数"
                        MobclickAgent.onEventObject(
                            hostActivity,
                            "scan_input_page",
                            hashMap
                        )
                        // Stores the current time, so later visits on the same day find isToday
                        // true and skip the visitor event.
                        SharedPrefUtils.setStringNotClear(
                            SPUtils.getString(
                                "user_id",
                                ""
                            ) + "scan_input_page",
                            System.currentTimeMillis().toString() + ""
                        )
                    }
                }
                startTime = System.currentTimeMillis()
                val hashMap = LinkedHashMap<String, Any>()
                hashMap["pv"] = "页面浏览量"
                MobclickAgent.onEventObject(hostActivity, "scan_input_page", hashMap)
            } else {
                // Guards against sending a stay time for a hide that had no matching visible hint,
                // which would leave startTime at 0.
                if (hasStarted) {
                    hasStarted = false
                    // Elapsed milliseconds are truncated to Int because onEventValue takes an Int
                    // value.
                    val stayTime = (System.currentTimeMillis() - startTime).toInt()
                    val hashMap = LinkedHashMap<String, String>()
                    hashMap["time"] = "页面停留时长"
                    MobclickAgent.onEventValue(
                        hostActivity,
                        "scan_input_time_page",
                        hashMap,
                        stayTime
                    )
                }
            }
        }
    }

    /**
     * 选择照片按钮
     */
    private var mAlbumSelectBtn: LinearLayout? = null

    /**
     * 相机拍照
     */
    private var cameraView: CameraView? = null

    /**
     * 拍照的容器
     */
    private var takePictureContainer: OCRVisitorCameraLayout? = null

    /**
     * 拍照确认的容器
     */
    private var confirmResultContainer: OCRVisitorCameraLayout? = null

    /**
     * 拍照后对图片进行裁剪
     */
    private var cropContainer: OCRVisitorCameraLayout? = null
    private var cropView: CropView? = null
    private var cropMaskView: MaskView? = null
    private var overlayView: FrameOverlayView? = null
    private var displayImageView: ImageView? = null
    private var visitorAddress: VisitorAddress? = null
    /**
     * Read from the intent in initData. When true, a successful scan returns only the card number
     * to the caller instead of opening the visitor-info page.
     */
    private var isSingleGetNumber = false

    /**
     * Wires views and listeners. setOrientation must stay after all four container fields are
     * assigned, because it calls setOrientation on each of them through safe calls, and an
     * unassigned one would be skipped silently.
     */
    override fun initView() {
        takePictureContainer = binding.takePictureContainer.takePictureContainer
        confirmResultContainer = binding.confirmResultContainer.confirmResultContainer
        cameraView = binding.takePictureContainer.cameraView
        // The camera asks this callback when it lacks permission, and the callback requests CAMERA
        // from the host activity.
        cameraView?.cameraControl?.setPermissionCallback(permissionCallback)
        cameraView?.setAutoPictureCallback(autoTakePictureCallback)
        lightButton = binding.takePictureContainer.llLight
        lightButton?.setOnClickListener(lightButtonOnClickListener)
        mAlbumSelectBtn = binding.takePictureContainer.llAlbum
        mAlbumSelectBtn?.setOnClickListener(albumButtonOnClickListener)

        displayImageView = binding.confirmResultContainer.displayImageView
        val confirmButton = binding.confirmResultContainer.confirmButton
        confirmButton.setOnClickListener {
            doConfirmResult()
        }
        val cancelButton = binding.confirmResultContainer.cancelButton
        cancelButton.setOnClickListener {
            // Clears the preview so that a later confirm cannot save the rejected bitmap.
            displayImageView?.setImageBitmap(null)
            showTakePicture()
        }
        cropView = binding.cropContainer.cropView
        val rotateButton = binding.cropContainer.rotateButton
        rotateButton.setOnClickListener {
            // Each tap rotates the crop image by a further 90 degrees.
            cropView?.rotate(90)
        }
        cropContainer = binding.cropContainer.cropContainer
        overlayView = binding.cropContainer.overlayView
        val cropConfirmButton = binding.cropContainer.confirmButton
        cropConfirmButton.setOnClickListener(cropConfirmButtonListener)
        binding.cropContainer.cancelButton.setOnClickListener(cropCancelButtonListener)
        cropMaskView = binding.cropContainer.cropMaskView
        val configuration = resources.configuration
        setOrientation(configuration)
        // Created here and stopped in onDestroy.
        soundPlay = SoundPlayUtils()

    }

    /**
     * initScanParams changes the visibility and mask type of views assigned in initView. If those
     * fields are still null, its safe calls do nothing.
     */
    override fun initData() {
        val serializableExtra =
            requireActivity().intent.getSerializableExtra("visitorAddress")
        // The safe cast leaves visitorAddress null when the extra is missing or has another type.
        // It is then forwarded as null.
        visitorAddress = serializableExtra as? VisitorAddress
        isSingleGetNumber = requireActivity().intent.getBooleanExtra("single_get_scan_number", false)
        initScanParams()
    }

    override fun initObserve() {
        viewModelOcr.tipMsg.observe(this) {
            ToastUtils.showCustomToast(it)
        }
        viewModelOcr.takeMsg.observe(this) {
            errorTipStr = it
        }
        // A true value hides the loading dialog and a false value shows it.
        viewModelOcr.requestMsg.observe(this) {
            if (it) {
                dismissMyDialog()
            } else {
                showMyDialog()
            }
        }
    }

    /**
     * Only called after parseIDCardResult returned true, so certificatesInfo is non-null here.
     * Single mode returns the number with RESULT_OK and finishes. Otherwise it routes to the
     * visitor-info page with the parsed info and the address.
     */
    private fun startNextActivity() {
        if (isSingleGetNumber) {
            val intent = Intent()
            intent.putExtra("scan_number", certificatesInfo!!.number)
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
            return
        } else {
            startUri(
                DefaultUriRequest(
                    requireContext(),
                    "/visitor_input_visitor_info"
                )
                    .putExtra("visitor_info", certificatesInfo as Serializable?)
                    .putExtra("visitorAddress", visitorAddress as Serializable?)
            )
        }
        requireActivity().finish()
    }

    /**
     * Stops the camera before the permission check and gallery pick. It restarts from
     * onActivityResult when the pick is cancelled, or from showTakePicture after cropping.
     */
    private val albumButtonOnClickListener = View.OnClickListener {
        onPause()
        isResume = false
        checkStoragePermission()
    }

    /**
     * Also called directly by showTakePicture and onActivityResult to restart the camera. Each
     * call clears isScanSuccess.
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

    // 闪光灯按钮
    private var lightButton: LinearLayout? = null
    /**
     * Only FLASH_MODE_OFF switches to torch. Any other mode switches to off. updateFlashMode then
     * syncs the icon with the resulting mode.
     */
    private val lightButtonOnClickListener =
        View.OnClickListener {
            val isOff = cameraView?.cameraControl?.flashMode == ICameraControl.FLASH_MODE_OFF
            if (isOff) {
                cameraView?.cameraControl?.setFlashMode(ICameraControl.FLASH_MODE_TORCH)
            } else {
                cameraView?.cameraControl?.setFlashMode(ICameraControl.FLASH_MODE_OFF)
            }
            updateFlashMode()
        }
    private var contentType: String? = null

    /**
     * 自动拍照结束，保存图片
     */
    private val autoTakePictureCallback =
        CameraView.OnTakePictureCallback { bitmap ->
            try {
                hostActivity.runOnUiThread {
                    isResume = false
                    onPause()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            CameraThreadPool.execute {
                try {
                    val fos = FileOutputStream(outputFile)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    // The bitmap is recycled right after compressing, so it must not be used after
                    // this point.
                    bitmap.recycle()
                    fos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    bitmap?.recycle()
                    // showTakePicture touches views, so it is posted to the main-thread handler
                    // from the pool thread. The early return skips dealResult.
                    handler.post { showTakePicture() }
                    return@execute
                }
                // Runs only when the file was written.
                dealResult()
            }
        }

    /**
     * 裁剪取消的按钮，重新拍照
     */
    private val cropCancelButtonListener =
        View.OnClickListener {
            // Clears the loaded image path before going back to the camera.
            cropView?.setFilePath(null)
            showTakePicture()
        }

    /**
     * initScanParams passes cameraType 1 (front) or 2 (back) to cropMaskView.setMaskType, and 0
     * for other content types. A mask type of 1, 2 or 11 crops to the card mask's frame. Any other
     * type, for example "general", crops to the free overlay frame instead. The cropped bitmap is
     * shown and then saved by cropAndConfirm.
     */
    private val cropConfirmButtonListener =
        View.OnClickListener {
            val croppedBitmap: Bitmap?
            val maskType = cropMaskView?.maskType
            croppedBitmap =
                if (maskType == 11 ||
                    maskType == 2 || maskType == 1
                ) {
                    cropView?.crop(cropMaskView?.frameRect)
                } else {
                    cropView?.crop(overlayView?.frameRect)
                }
            displayImageView?.setImageBitmap(croppedBitmap)
            cropAndConfirm()
        }

    /**
     * 拍照的权限回调
     */
    private val permissionCallback =
        PermissionCallback {
            ActivityCompat.requestPermissions(
                hostActivity,
                arrayOf(Manifest.permission.CAMERA),
                PERMISSIONS_REQUEST_CAMERA
            )
            // Always returns false after issuing the request. The result arrives asynchronously.
            false
        }
    private var isFinish = false
    private var isResume = false
    /**
     * Stays null unless the intent supplies a non-empty outputFilePath.
     */
    private var outputFile: File? = null

    /**
     * 初始化参数
     */
    private fun initScanParams() {
        val customOutputPath = hostActivity.intent.getStringExtra("outputFilePath")
        val nativeToken = hostActivity.intent.getStringExtra("nativeToken")
        isNativeEnable = hostActivity.intent.getBooleanExtra("nativeEnable", true)
        isNativeManual = hostActivity.intent.getBooleanExtra("nativeEnableManual", true)


        // 带本地识别
        if (nativeToken == null && !isNativeManual) {
            isNativeEnable = false
        }

        if (!TextUtils.isEmpty(customOutputPath)) {
            outputFile = File(customOutputPath)
        }

        contentType = hostActivity.intent.getStringExtra("contentType")
        if (contentType.isNullOrEmpty()) {
            // A missing or empty content type is treated as the front side.
            contentType = "IDCardFront"
        }

        var cameraType = 0

        when (contentType) {
            "IDCardFront" -> {
                overlayView?.visibility = View.INVISIBLE
                cameraType = 1
            }

            "IDCardBack" -> {
                overlayView?.visibility = View.INVISIBLE
                if (isNativeEnable) {
                    // For the back side with native scanning enabled, the album button is hidden,
                    // so the gallery path is not offered.
                    mAlbumSelectBtn?.visibility = View.INVISIBLE
                }
                cameraType = 2
            }

            "general" -> {
                cropMaskView?.visibility = View.INVISIBLE
            }

            else -> {
                cropMaskView?.visibility = View.INVISIBLE
            }
        }

        // 初始化本地质量控制模型,释放代码在onDestory中
        if ((cameraType == 1 || cameraType == 2) && isNativeEnable && !isNativeManual) {
            initNative(nativeToken)
        }

        cameraView?.setEnableScan(isNativeEnable)
        cameraView?.setMaskType(cameraType, hostActivity)
        cropMaskView?.setMaskType(cameraType)
    }

    /**
     * 本地识别框
     */
    private fun initNative(nativeToken: String?) {
        CameraNativeHelper.init(
            hostActivity,
            nativeToken
        ) { status: Int, throwable: Throwable? ->
            throwable?.printStackTrace()
            cameraView?.setInitNativeStatus(status)
        }

    }

    /**
     * Shows the camera layout and hides the crop and confirm layouts. It restarts the camera by
     * calling onResume directly. It is reached from handler posts and from the OCR callbacks.
     */
    private fun showTakePicture() {
        takePictureContainer?.visibility = View.VISIBLE
        confirmResultContainer?.visibility = View.INVISIBLE
        cropContainer?.visibility = View.INVISIBLE
        isResume = true
        onResume()
        updateFlashMode()
    }

    /**
     * Does not stop the camera itself. The album listener already called onPause before the
     * gallery opened.
     */
    private fun showCrop() {
        updateFlashMode()
        takePictureContainer?.visibility = View.INVISIBLE
        confirmResultContainer?.visibility = View.INVISIBLE
        cropContainer?.visibility = View.VISIBLE
    }

    /**
     * Does nothing until cameraView has a cameraControl. The icon shows "on" only for
     * FLASH_MODE_TORCH.
     */
    private fun updateFlashMode() {
        if (cameraView?.cameraControl != null) {
            if (cameraView?.cameraControl?.flashMode == ICameraControl.FLASH_MODE_TORCH) {
                binding.takePictureContainer.ivLight.setImageResource(R.drawable.bd_ocr_light_on)
            } else {
                binding.takePictureContainer.ivLight.setImageResource(R.drawable.bd_ocr_light_off)
            }
        }
    }

    /**
     * 拍照后，裁剪完成后点击确认3
     */
    private fun cropAndConfirm() {
        updateFlashMode()
        doConfirmResult()
    }

    /**
     * On the camera pool, saves the bitmap shown in displayImageView as a JPEG to outputFile,
     * keeps it in cropBitmap, then runs recognition. An IOException clears cropBitmap and returns
     * to the camera on the main thread.
     */
    private fun doConfirmResult() {
        CameraThreadPool.execute {
            try {
                val fos = FileOutputStream(outputFile)
                cropBitmap =
                    (displayImageView!!.drawable as BitmapDrawable).bitmap
                cropBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
                cropBitmap = null
                handler.post { showTakePicture() }
                return@execute
            }
            dealResult()
        }
    }



    /**
     * Recognises the file from FileUtil.getSaveFile, not outputFile. Only the IDCardFront and
     * IDCardBack types lead to a recognition call. "general" and other types stop here with
     * nothing further.
     */
    private fun dealResult() {
        val filePath = FileUtil.getSaveFile(hostActivity).absolutePath
        if (!TextUtils.isEmpty(contentType)) {
            try {
                if ("IDCardFront" == contentType) {
                    // 设置身份证正反面
                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath)
                } else if ("IDCardBack" == contentType) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath)
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * 证件识别
     * @param idCardSide 身份证的正反面
     * @param filePath   拍照后的图片地址
     */
    private fun recIDCard(idCardSide: String, filePath: String) {
        // Cleared first so that a failed parse cannot leave a stale result for startNextActivity.
        certificatesInfo = null
        // Skips the SDK call when the host activity is finishing or destroyed.
        if (!hostActivity.isDestroyed && !hostActivity.isFinishing) {
            val param = IDCardParams()
            param.imageFile = File(filePath)
            // 设置身份证正反面
            param.idCardSide = idCardSide
            // 是否检测图像朝向
            param.isDetectDirection = true
            param.imageQuality = 20
            OCR.getInstance(hostActivity)
                .recognizeIDCard(param, object : OnResultListener<IDCardResult?> {
                    override fun onResult(result: IDCardResult?) {
                        // A null result neither advances nor returns to the camera. Only a parse
                        // failure or onError sets the rescan message and reopens the camera.
                        if (result != null) {
                            if (parseIDCardResult(result)) {
                                startNextActivity()
                            } else {
                                errorTipStr = "身份证信息解析失败,请重新扫描"
                                showTakePicture()
                            }
                        }
                    }

                    override fun onError(error: OCRError) {
                        errorTipStr = "身份证信息解析失败,请重新扫描"
                        showTakePicture()
                    }
                })
        }
    }

    private var mIdCardNumber: String? = null
    private var mIdCardName: String? = null
    private var mIdCardGender: String? = null
    private var mYearOfBirthday: String? = null
    private var mResourcesId: String? = null

    /**
     * 证件识别结果
     */
    private var certificatesInfo: CertificatesInfo? = null
    /**
     * Holds the latest failure text. It is set by parse failures, OCR errors and the view model's
     * takeMsg.
     */
    private var errorTipStr = ""
    private val errorTypeStr = ""

    /**
     * Checks the fields in a fixed order: number, birthday, name, gender, ethnic. The first
     * missing one sets its own message and returns false. For example, a result with a number and
     * birthday but no name fails with the name message, leaves certificatesInfo null, and keeps
     * the number already stored in mIdCardNumber. Ethnic is required but never copied.
     */
    private fun parseIDCardResult(result: IDCardResult?): Boolean {
        if (result == null) {
            errorTipStr = "身份证信息解析失败,请重新扫描"
            return false
        }
        mIdCardNumber = result.idNumber?.words
        if (mIdCardNumber == null) {
            errorTipStr = "身份证号解析失败,请重新扫描"
            return false
        }
        // An empty number fails the same way as a null one.
        if (TextUtils.isEmpty(mIdCardNumber)) {
            errorTipStr = "身份证号解析失败,请重新扫描"
            return false
        }
        val resultBirthDay = result.birthday ?: run {
            errorTipStr = "身份证生日解析失败,请重新扫描"
            return false
        }
        mIdCardName = result.name?.words ?: run {
            errorTipStr = "身份证姓名解析失败,请重新扫描"
            return false
        }
        if (TextUtils.isEmpty(mIdCardName)) {
            errorTipStr = "身份证姓名解析失败,请重新扫描"
            return false
        }
        val resultGender = result.gender ?: run {
            errorTipStr = "身份证性别解析失败,请重新扫描"
            return false
        }
        mIdCardGender = resultGender.words
        result.ethnic ?: run {
            errorTipStr = "身份证民族解析失败,请重新扫描"
            return false
        }
        certificatesInfo = CertificatesInfo()
        certificatesInfo!!.birthday = resultBirthDay.words
        certificatesInfo!!.name = mIdCardName
        // The document type is always set to 1 here.
        certificatesInfo!!.type = 1
        certificatesInfo!!.number = mIdCardNumber
        // Trims leading and trailing characters at or below a space, so " M\n" becomes "M".
        certificatesInfo!!.sex = mIdCardGender?.trim { it <= ' ' }
        return true
    }

    /**
     * 查询权限
     */
    private fun checkStoragePermission() {
        XXPermissions.with(this).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (!all) {
                    ToastUtils.showCustomToast("请手动开启应用权限");
                    return;
                }
                // 调用系统图库
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                requireActivity().startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                if (never) {
                    ToastUtils.showCustomToast("储存权限被拒绝，请手动开启")
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(requireContext(), permissions)
                } else {
                    ToastUtils.showCustomToast(resources.getString(R.string.do_not_open_album))
                }
            }
        })

    }


    /**
     * 选择之后处理结果
     *
     * @param contentURI 本地图库照片的地址Uri
     * @return 真正的地址
     */
    private fun getRealPathFromURI(contentURI: Uri?): String? {
        if (contentURI == null) return ""
        var result: String? = null
        var cursor: Cursor? = null
        try {
            cursor = hostActivity.contentResolver.query(contentURI, null, null, null, null)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (cursor == null) {
            result = contentURI.path
        } else {
            cursor.moveToFirst()
            val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            result = cursor.getString(idx)
            cursor.close()
        }
        return result
    }

    /**
     * 处理 4.4 之后的版本图库图片解析
     *
     * @param uri 本地图库照片的地址Uri
     * @return 真正的地址
     */
    private fun getRealPathFromURI_KITKAT(uri: Uri?): String? {
        var filePath: String? = null
        if (DocumentsContract.isDocumentUri(hostActivity, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            if ("com.android.providers.media.documents" == uri?.authority) {
                val id = docId.split(":").toTypedArray()[1]
                val selection = MediaStore.Images.Media._ID + "=" + id
                filePath =
                    getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection)
            } else if ("com.android.providers.downloads.documents" == uri?.authority) {
                // A downloads document id is either a "raw:" path or a numeric row id; any other
                // form leaves the path null.
                if (docId.startsWith("raw:")) {
                    filePath = docId.substring(4)
                } else if (docId.toLongOrNull() != null) {
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        java.lang.Long.valueOf(docId)
                    )
                    filePath = getImagePath(contentUri, null)
                }
            }
        } else if ("content".equals(uri!!.scheme, ignoreCase = true)) {
            filePath = getImagePath(uri, null)
        }
        return filePath
    }

    /**
     * Returns the DATA column of the first matching row. It returns null when the cursor is null
     * or empty.
     */
    private fun getImagePath(uri: Uri?, selection: String?): String? {
        var path: String? = null
        //通过Uri和selection来获取真实的图片路径
        val cursor = hostActivity.contentResolver.query(uri!!, null, selection, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            }
            cursor.close()
        }
        return path
    }

    /**
     * Portrait gives degree 0. Landscape and undefined orientations both use the horizontal
     * layout, with degree 90 for ROTATION_0 or ROTATION_90 and 270 otherwise. For example,
     * landscape at ROTATION_270 gives 270.
     */
    private fun setOrientation(newConfig: Configuration) {
        val rotation = hostActivity.windowManager.defaultDisplay.rotation

        var orientation = OCRVisitorCameraLayout.ORIENTATION_PORTRAIT
        var degree = 0
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                orientation = OCRVisitorCameraLayout.ORIENTATION_HORIZONTAL
                degree = if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                    90
                } else {
                    270
                }
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                orientation = OCRVisitorCameraLayout.ORIENTATION_PORTRAIT
                degree = 0
            }
            else -> {
                orientation = OCRVisitorCameraLayout.ORIENTATION_HORIZONTAL
                degree = if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                    90
                } else {
                    270
                }
            }
        }
        takePictureContainer?.setOrientation(orientation)
        cameraView?.setOrientation(degree)
        cropContainer?.setOrientation(orientation)
        confirmResultContainer?.setOrientation(orientation)
    }

    /**
     * The last bitmap written by doConfirmResult. It is set to null when that write fails.
     */
    private var cropBitmap: Bitmap? = null
    /**
     * A successful pick loads the resolved file path into cropView and shows the crop screen. A
     * cancelled pick restarts the camera that the album listener stopped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                val uri = data?.data
                cropView?.setFilePath(getRealPathFromURI_KITKAT(uri))
                showCrop()
            } else {
                isResume = true
                onResume()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            // Only the first grant result is checked, because the request asks for CAMERA alone.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView?.cameraControl != null) {
                    cameraView?.cameraControl?.refreshPermission()
                }
            } else {
                ToastUtils.showCustomToast("缺少相机权限,请在设置中开启")
            }
        }
    }

    private var isScanSuccess = false
    private var isNativeManual = false
    private var isNativeEnable = false

    private var soundPlay: SoundPlayUtils? = null
    /**
     * Used by pool-thread code to post showTakePicture back to the main thread.
     */
    private val handler: Handler = Handler()

    /**
     * Cancels the camera pool's auto-focus timer. It releases the quality model under the same
     * condition initScanParams used to initialise it.
     */
    private fun doClear() {
        CameraThreadPool.cancelAutoFocusTimer()
        if (isNativeEnable && !isNativeManual) {
            IDcardQualityProcess.getInstance().releaseModel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        doClear()
        soundPlay?.stopPlayFromRawFile()
    }
}
