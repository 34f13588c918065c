/*
 * Drives an ID-card capture screen: the camera view either detects a card and hands over a bitmap
 * by itself, or the user shoots, crops or picks an image from the gallery. Three layout containers
 * (take picture, crop, confirm) are swapped by showTakePicture, showCrop and showResultConfirm.
 * Whichever way the image arrives, it is written as JPEG on a CameraThreadPool thread, after which
 * dealResult runs ID-card recognition through the OCR SDK. Parsed fields land in member variables,
 * which jumpPage packs for the success route, and any failure stores a message in errorTipStr
 * before jumpPage("2") opens the error route. ViewModelOcr receives the upload and drives the
 * loading dialog, the rebind dialog and further navigation through LiveData observed in
 * initObserve.
 */
package com.jalriria.jt.ocr.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.Surface
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat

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
import com.baidu.ocr.ui.camera.OCRCameraLayout
import com.baidu.ocr.ui.camera.PermissionCallback
import com.baidu.ocr.ui.crop.CropView
import com.baidu.ocr.ui.crop.FrameOverlayView
import com.baidu.ocr.ui.util.FileUtil
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.jt.ocr.R
import com.jalriria.jt.ocr.databinding.ActivityCameraBinding
import com.jalriria.jt.ocr.model.ViewModelOcr
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.ScreenUtils
import com.jalriria.library_base.utils.StatusUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.module_base.entity.ParseResultBean

import id.zelory.compressor.Compressor

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.util.Calendar

/**
 * The screen runs once per launch: every success or error path ends in jumpPage, which starts the
 * next route and finishes this activity.
 */
class CameraActivityKt : BaseActivity() {
    /**
     * Lazy, so the layout is inflated on first access, when getRootView supplies it to the base
     * class.
     */
    private val binding by lazy { ActivityCameraBinding.inflate(layoutInflater) }
    private val viewModelOcr by viewModels<ViewModelOcr>()
    /**
     * Target for every JPEG write, set only from the outputFilePath extra. The crop view and the
     * confirm step both read and write this same file.
     */
    private var outputFile: File? = null
    private var lightButton: ImageView? = null
    private var mAlbumSelectBtn: ImageView? = null
    private var takePictureContainer: OCRCameraLayout? = null
    private var cameraView: CameraView? = null
    private var cropContainer: OCRCameraLayout? = null
    private var overlayView: FrameOverlayView? = null
    private var cropView: CropView? = null
    private var cropMaskView: MaskView? = null
    private var confirmResultContainer: OCRCameraLayout? = null
    private var displayImageView: ImageView? = null
    /**
     * Chosen from the contentType extra, with "general" used when missing or empty. It selects the
     * mask type in initParams, the card side in dealResult, and the early-exit branch in
     * recIDCard.
     */
    private var contentType: String? = null
    private var isNativeEnable = false
    private var isNativeManual = false
    private var isShowEditIdCard = false
    /**
     * The mIdCard*, mAddress, mAge and birthday fields are filled by parseIDCardResult and read
     * later by jumpPage and the upload call. Fields parsed before a failed check keep their
     * values.
     */
    private var mIdCardNumber: String? = null
    private var mAge = 0
    private var mIdCardName: String? = null
    private var mIdCardSexId = 0
    private var mIdCardGender: String? = null
    private var mAddress: String? = null
    private var mIdCardNation: String? = null
    private var mYearOfBirthday: String? = null
    private var mMonthOfBirthday: String? = null
    private var mDayOfBirthday: String? = null
    private var mResourcesId: String? = null
    /**
     * Set in finish so that onConfigurationChanged can hold portrait while the activity is
     * closing.
     */
    private var isFinish = false
    /**
     * Message shown on the error route. Every failure path assigns it just before calling
     * jumpPage("2"), and the takeMsg observer can overwrite it.
     */
    private var errorTipStr: String = ""
    /**
     * Extra tag for the error route. Only the rebind-cancel path sets it, and jumpPage clears it
     * after every navigation.
     */
    private var errorTypeStr: String = ""
    /**
     * Created on the thread that constructs the activity, so posts run on the main looper;
     * takePictureCallback uses it to touch views.
     */
    private val handler = Handler()
    override fun getRootView(): View {
        return binding.root
    }

    /**
     * Collects the included container views into fields and wires their listeners. initParams
     * later reads several of these fields (cropMaskView, overlayView, mAlbumSelectBtn), and its
     * null-safe calls skip any still unassigned.
     */
    override fun initView() {
        StatusUtils.setStatusCameraPreviewMode(this)
        ImmersionBar.with(this).statusBarColor("#00000000").reset().init()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            (binding.clTitle.layoutParams as RelativeLayout.LayoutParams).topMargin = ScreenUtils.getStatusHeight(this)
        } else {
            (binding.clTitle.layoutParams as RelativeLayout.LayoutParams).topMargin = ScreenUtils.getStatusHeight(this)
        }

        takePictureContainer = binding.takePictureContainer.takePictureContainer
        confirmResultContainer = binding.confirmResultContainer.confirmResultContainer

        cameraView = binding.takePictureContainer.cameraView
        // Lets the camera control ask this activity for the CAMERA permission; the grant comes
        // back through onRequestPermissionsResult.
        cameraView?.cameraControl?.setPermissionCallback(permissionCallback)

        // 自动识别身份证回调
        cameraView?.setAutoPictureCallback(autoTakePictureCallback)

        lightButton = binding.takePictureContainer.lightButton
        lightButton?.setOnClickListener(lightButtonOnClickListener)

        // The view bound as takePhotoButton opens the gallery picker, not the shutter.
        mAlbumSelectBtn = binding.takePictureContainer.takePhotoButton
        mAlbumSelectBtn?.setOnClickListener(albumButtonOnClickListener)

        displayImageView = binding.confirmResultContainer.displayImageView

        binding.confirmResultContainer.confirmButton.setOnClickListener { view: View? -> doConfirmResult() }
        // Clears the preview before going back, so a later confirm cannot reuse the old bitmap.
        binding.confirmResultContainer.cancelButton.setOnClickListener { view: View? ->
            displayImageView?.setImageBitmap(null)
            showTakePicture()
        }

        cropView = binding.cropContainer.cropView
        // Each tap turns the crop image a further 90 degrees.
        binding.cropContainer.rotateButton.setOnClickListener { view: View? -> cropView?.rotate(90) }
        cropContainer = binding.cropContainer.cropContainer
        overlayView = binding.cropContainer.overlayView
        binding.cropContainer.confirmButton.setOnClickListener(cropConfirmButtonListener)
        binding.cropContainer.cancelButton.setOnClickListener(cropCancelButtonListener)
        cropMaskView = binding.cropContainer.cropMaskView
        binding.ivBack.setOnClickListener { finish() }
        // Both shortcut buttons require ycId from the launching intent; with it empty they only
        // show a toast.
        binding.tvScanCard.setOnClickListener {
            if (ycId.isEmpty()) {
                ToastUtils.showToast("未查询到绑定仓库")
                return@setOnClickListener
            }
            val request =
                DefaultUriRequest(this, "/share").putExtra("ycId", ycId)
                    .putExtra("ycName", ycName)
            startUri(request)
        }
        binding.takePictureContainer.albumButton.setOnClickListener {
            if (ycId.isEmpty()) {
                ToastUtils.showToast("未查询到仓库信息")
                return@setOnClickListener
            }
            val request =
                DefaultUriRequest(this, "/casual_manual_identify")
                    .putExtra("ycId", ycId)
                    .putExtra("ycName", ycName)
            startUri(request)
        }
        // Lays out all containers for the orientation current at startup; onWindowFocusChanged
        // then asks for portrait.
        val configuration = resources.configuration
        setOrientation(configuration)
    }

    override fun initData() {
        initParams()
    }

    override fun initObserve() {
        // tipMsg shows a toast, takeMsg replaces the pending error text, and jumpPage reuses this
        // activity's navigation with the posted value.
        viewModelOcr.tipMsg.observe(this) {
            ToastUtils.showCustomToast(it)
        }
        viewModelOcr.takeMsg.observe(this) {
            errorTipStr = it
        }
        viewModelOcr.jumpPage.observe(this) {
            jumpPage(it)
        }
        // A non-empty value is a resource id; the dialog lets the user choose whether to bind
        // again.
        viewModelOcr.checkCardResult.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                showConfirm(it)
            }
        }

        // true means the request has finished and the loading dialog is hidden; false shows it.
        viewModelOcr.requestMsg.observe(this){
            if (it){
                dismissMyDialog()
            }else{
                showMyDialog()
            }
        }
    }

    /**
     * Each time the window regains focus, writes portrait into the current configuration and
     * requests it as the screen orientation.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            val configuration = resources.configuration
            configuration.orientation = Configuration.ORIENTATION_PORTRAIT
            requestedOrientation = configuration.orientation
        }
    }

    /**
     * The camera is stopped while in the background and restarted on resume.
     */
    override fun onPause() {
        super.onPause()
        cameraView?.stop()
    }

    override fun onResume() {
        super.onResume()
        cameraView?.start()
    }

    /**
     * If the storage permission is missing, it is only requested and no picker opens.
     * onRequestPermissionsResult handles only the camera code, so the user taps again once
     * granted.
     */
    private val albumButtonOnClickListener = View.OnClickListener {
        var requirePermissions = false
        if (ActivityCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            requirePermissions = true
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), PERMISSIONS_EXTERNAL_STORAGE)
        }
        if (!requirePermissions) {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            // The result comes back in onActivityResult under REQUEST_CODE_PICK_IMAGE.
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
        }
    }

    /**
     * 闪光灯
     */
    private val lightButtonOnClickListener = View.OnClickListener {
        // True when the flash is currently off, so the tap turns the torch on. Any other mode,
        // torch included, switches to off.
        val isLightOn = cameraView?.cameraControl?.flashMode == ICameraControl.FLASH_MODE_OFF
        if (isLightOn) {
            cameraView?.cameraControl?.flashMode = ICameraControl.FLASH_MODE_TORCH
        } else {
            cameraView?.cameraControl?.flashMode = ICameraControl.FLASH_MODE_OFF
        }
        updateFlashMode()
    }
    private val takeButtonOnClickListener = View.OnClickListener {
        cameraView?.takePicture(outputFile, takePictureCallback)
    }

    /**
     * 自动识别身份证
     */
    private val autoTakePictureCallback = CameraView.OnTakePictureCallback { bitmap: Bitmap ->
        CameraThreadPool.execute {
            try {
                val fileOutputStream = FileOutputStream(outputFile)
                // JPEG at quality 100, then the bitmap is recycled and cannot be drawn again.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                bitmap.recycle()
                fileOutputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
                // Set before jumpPage("2"), which reads it into the error route.
                errorTipStr = "身份证信息采集失败,请重新扫描"
                jumpPage("2")
                return@execute
            }
            // Recognition starts after the try/catch; a failed write returns before it.
            dealResult()
        }
    }

    /**
     * 手动识别身份证
     */
    private val takePictureCallback = CameraView.OnTakePictureCallback { bitmap: Bitmap ->
        handler.post {
            takePictureContainer?.visibility = View.INVISIBLE
            val maskType = cropMaskView?.maskType
            // Mask types 0 and 11 go through the crop screen. For 11 the mask is hidden and the
            // wide overlay frame shown instead. Every other type goes straight to the confirm
            // panel with the captured bitmap.
            if (maskType == 0) {
                cropView?.setFilePath(outputFile?.absolutePath)
                showCrop()
            } else if (maskType == 11) {
                cropView?.setFilePath(outputFile?.absolutePath)
                cropMaskView?.visibility = View.INVISIBLE
                overlayView?.visibility = View.VISIBLE
                overlayView?.setTypeWide()
                showCrop()
            } else {
                displayImageView!!.setImageBitmap(bitmap)
                showResultConfirm()
            }
        }
    }
    /**
     * Clears the crop source before returning to the camera.
     */
    private val cropCancelButtonListener = View.OnClickListener {
        cropView?.setFilePath(null)
        showTakePicture()
    }
    private val cropConfirmButtonListener = View.OnClickListener {
        val maskType = cropMaskView?.maskType
        val frameRect: Rect?
        if (maskType == 11 || maskType == 1
            || maskType == 2
        ) {
            frameRect = cropMaskView?.frameRect
        } else if (maskType == 0) {
            frameRect = overlayView?.frameRect
        } else {
            frameRect = overlayView?.frameRect
        }
        val bitmap = cropView?.crop(frameRect)
        displayImageView?.setImageBitmap(bitmap)
        // Skips the confirm panel: the cropped bitmap is saved and recognized at once.
        cropAndConfirm()
    }
    private val permissionCallback = PermissionCallback {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST_CAMERA)
        // The returned false is handed back to the camera control; the request result arrives in
        // onRequestPermissionsResult.
        false
    }
    /**
     * Reads the launch extras. Example: with no nativeToken and nativeEnableManual false,
     * isNativeEnable becomes false, so the camera view gets setEnableScan(false) even though
     * nativeEnable defaults to true.
     */
    private fun initParams() {
        val filePath = intent.getStringExtra("outputFilePath")
        val nativeToken = intent.getStringExtra("nativeToken")
        ycId = intent.getStringExtra("ycId") ?: ""
        ycName = intent.getStringExtra("ycName") ?: ""
        isNativeEnable = intent.getBooleanExtra("nativeEnable", true) // 是否开启本地图像识别能力
        isNativeManual = intent.getBooleanExtra("nativeEnableManual", false) // 是否开启使用本地相机精准拍摄，高清照片识别
        if (nativeToken == null && !isNativeManual) {
            isNativeEnable = false // 若密钥为空，则不启用本地识别
        }
        if (filePath != null) {
            outputFile = File(filePath)
        }
        contentType = intent.getStringExtra("contentType")

        if (contentType.isNullOrEmpty()) {
            contentType = "general"
        }

        var maskType = 0
        // Maps contentType to a mask type: IDCardFront and REPLACEMENT_CARD to 1, IDCardBack to 2,
        // bankCard to 11, passport to 21, and anything else to 0 with the crop mask hidden.
        when (contentType) {
            "general" -> {
                cropMaskView?.visibility = View.INVISIBLE
            }

            "IDCardFront" -> {
                maskType = 1
                overlayView?.visibility = View.INVISIBLE
            }

            "IDCardBack" -> {
                maskType = 2
                overlayView?.visibility = View.INVISIBLE
                if (isNativeEnable) {
                    mAlbumSelectBtn?.visibility = View.INVISIBLE
                }
            }

            "bankCard" -> {
                maskType = 11
                overlayView?.visibility = View.INVISIBLE
            }

            "passport" -> {
                overlayView?.visibility = View.INVISIBLE
                maskType = 21
            }
            "REPLACEMENT_CARD" -> {
                maskType = 1
                overlayView?.visibility = View.INVISIBLE
                binding.tvScanCard.visibility = View.INVISIBLE
                // A replacement-card scan hides both shortcut buttons, so only a capture can leave
                // this screen on success.
                binding.takePictureContainer.albumButton.visibility = View.INVISIBLE
            }
            else -> {
                cropMaskView?.visibility = View.INVISIBLE
            }
        }

        // The native library is loaded only for ID-card masks, and only when native scanning is on
        // and manual mode is off.
        if (maskType == 1 || maskType == 2
        ) {
            // 处理身份证的本地识别库
            if (isNativeEnable && !isNativeManual) {
                initNative(nativeToken)
            }
        }
        // The same mask type goes to the camera view and to the crop mask, so capture and crop
        // frames match.
        cameraView?.setEnableScan(isNativeEnable)
        cameraView?.setMaskType(maskType, this)
        cropMaskView?.setMaskType(maskType)
    }

    /**
     * Only the status reaches the camera view; any exception from initialisation is just printed.
     */
    private fun initNative(token: String?) {
        CameraNativeHelper.init(
            this, token
        ) { status, e ->
            e?.printStackTrace()
            cameraView?.setInitNativeStatus(status)
        }
    }


    /**
     * 拍照界面
     */
    private fun showTakePicture() {
        cameraView?.cameraControl?.resume()
        updateFlashMode()
        takePictureContainer?.visibility = View.VISIBLE
        confirmResultContainer?.visibility = View.INVISIBLE
        cropContainer?.visibility = View.INVISIBLE
    }

    /**
     * 裁剪身份证界面
     */
    private fun showCrop() {
        cameraView?.cameraControl?.pause()
        updateFlashMode()
        takePictureContainer?.visibility = View.INVISIBLE
        confirmResultContainer?.visibility = View.INVISIBLE
        cropContainer?.visibility = View.VISIBLE
    }


    /**
     * Each show* method pauses or resumes the camera control, refreshes the flash icon, and makes
     * exactly one container visible.
     */
    private fun showResultConfirm() {
        cameraView?.cameraControl?.pause()
        updateFlashMode()
        takePictureContainer?.visibility = View.INVISIBLE
        confirmResultContainer?.visibility = View.VISIBLE
        cropContainer?.visibility = View.INVISIBLE
    }

    private fun updateFlashMode() {
        val flashMode = cameraView?.cameraControl?.flashMode
        if (flashMode == ICameraControl.FLASH_MODE_TORCH) {
            lightButton?.setImageResource(R.drawable.bd_ocr_light_on)
        } else {
            lightButton?.setImageResource(R.drawable.bd_ocr_light_off)
        }
    }

    private fun cropAndConfirm() {
        cameraView?.cameraControl?.pause()
        updateFlashMode()
        doConfirmResult()
    }

    /**
     * Writes whatever bitmap the image view holds to outputFile on a pool thread. If the view has
     * no BitmapDrawable, nothing is compressed, but the stream has already emptied the file.
     */
    private fun doConfirmResult() {
        CameraThreadPool.execute {
            try {
                val fileOutputStream = FileOutputStream(outputFile)
                val bitmap = (displayImageView?.drawable as? BitmapDrawable)?.bitmap
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                fileOutputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
                errorTipStr = "身份证信息采集失败,请重新选择"
                jumpPage("2")
                return@execute
            }
            dealResult()
        }
    }

    /**
     * Recognizes the file returned by FileUtil.getSaveFile. Only IDCardFront, IDCardBack and
     * REPLACEMENT_CARD start recognition; REPLACEMENT_CARD uses the front side. Other content
     * types end here with no navigation. The catch covers only synchronous throws; failures
     * reported later arrive in onError.
     */
    private fun dealResult() {
        val filePath = FileUtil.getSaveFile(applicationContext).absolutePath
        if (!TextUtils.isEmpty(contentType)) {
            try {
                if ("IDCardFront" == contentType) {
                    recIDCard("front", filePath)
                } else if ("IDCardBack" == contentType) {
                    recIDCard("back", filePath)
                } else if ("REPLACEMENT_CARD" == contentType) {
                    recIDCard("front", filePath)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                errorTipStr = "身份证信息采集失败,请重新扫描"
                jumpPage("2")
            }
        }
    }

    /**
     * Sends the image to the SDK with direction detection on. The listener parses the result, then
     * either finishes with the number (replacement card) or compresses and uploads.
     */
    private fun recIDCard(idCardSide: String, filePath: String) {
        val param = IDCardParams()
        param.imageFile = File(filePath)
        // 设置身份证正反面
        param.idCardSide = idCardSide
        // 设置方向检测
        param.isDetectDirection = true
        // 设置图像压缩质量
        param.imageQuality = 20
        OCR.getInstance(this@CameraActivityKt).recognizeIDCard(param, object : OnResultListener<IDCardResult?> {
            override fun onResult(result: IDCardResult?) {
                // A null result produces no navigation, so the screen stays as it is.
                if (result != null) {
                    if (parseIDCardResult(result)) {
                        if ("REPLACEMENT_CARD" == contentType) {
                            // The replacement-card flow posts only the ID number on the bus and
                            // closes, with no upload.
                            LiveEventBus.get<String>("get_id_card_number").post(mIdCardNumber)
                            finish()
                            return
                        }
                        showMyDialog()
                        val compressor = Compressor(this@CameraActivityKt)
                        try {
                            // Compressor writes a smaller copy, and that copy is uploaded with the
                            // number, age and ycId. The loading dialog opened just before is
                            // closed here only on failure; otherwise requestMsg controls it.
                            val compressedImageFile = compressor.compressToFile(File(filePath))
                            viewModelOcr.upload( compressedImageFile,mIdCardNumber,mAge,ycId) }catch (e: Exception){
                            e.printStackTrace()
                            errorTipStr = "身份证信息采集失败,请重新扫描"
                            dismissMyDialog()
                            jumpPage("2")
                        }
                    } else {
                        // parseIDCardResult has already set errorTipStr for the field that failed.
                        jumpPage("2")
                    }
                }
            }

            override fun onError(error: OCRError) {
                error.printStackTrace()
                errorTipStr = "身份证信息解析失败,请重新扫描"
                jumpPage("2")
            }
        })
    }

    /**
     * "2" selects the error route. Any other value is taken as the resource id and opens the
     * post-OCR assignment route with the parsed fields. Both paths clear errorTypeStr, start the
     * route and finish this activity.
     */
    private fun jumpPage(uploadType: String?) {
        val request: DefaultUriRequest
        if (uploadType == "2") {
            request = DefaultUriRequest(this@CameraActivityKt, "/error")
            request.putExtra("errorStr", errorTipStr)
            request.putExtra("errorType", errorTypeStr)
            request.putExtra("contentType",contentType)
        } else {
            mResourcesId = uploadType
            val result = ParseResultBean(
                mResourcesId,
                mAddress,
                mIdCardNumber,
                mYearOfBirthday,
                mMonthOfBirthday,
                mAge,
                mDayOfBirthday,
                mIdCardName,
                mIdCardSexId,
                mIdCardNation,
                mIdCardGender,
                1
            )
            // Worker type of the last bind result, or 0 when the view model has none.
            val lsWorkType = viewModelOcr.bindResult.value?.workerType ?: 0
            request =
                DefaultUriRequest(this@CameraActivityKt, "/casual_assign_after_ocr")
            request.putExtra("result", result as Serializable)
            request.putExtra("auto", "1")
            request.putExtra("ycId", ycId)
            request.putExtra("ycName", ycName)
            request.putExtra("lsWorkType", lsWorkType)
            // The resource id is also broadcast on the "resource_id" bus key before navigating.
            LiveEventBus.get<String>("resource_id").post(mResourcesId)
        }
        errorTypeStr = ""
        startUri(request)
        finish()
    }

    /**
     * Checks fields in a fixed order: number, address, birthday, name, gender, ethnic. The first
     * missing one sets its own message and returns false. Number and name must also be non-empty;
     * the rest accept empty text.
     */
    private fun parseIDCardResult(result: IDCardResult?): Boolean {
        if (result == null) {
            errorTipStr = "身份证信息解析失败,请重新扫描"
            return false
        }
        val idNumber = result.idNumber
        if (idNumber == null) {
            errorTipStr = "身份证号解析失败,请重新扫描"
            return false
        } else {
            mIdCardNumber = idNumber.words
            if (TextUtils.isEmpty(mIdCardNumber)) {
                errorTipStr = "身份证号解析失败,请重新扫描"
                return false
            }
        }
        val address = result.address
        if (address == null) {
            errorTipStr = "身份证住址解析失败,请重新扫描"
            return false
        } else {
            mAddress = address.words
        }
        val birthday = result.birthday
        if (birthday == null) {
            errorTipStr = "身份证生日解析失败,请重新扫描"
            return false
        } else {
            val birthdayStr = birthday.words
            // Expects 8 characters split 4/2/2 into year, month and day. Age is the current
            // calendar year minus the year digits only. A birthday of any other length is accepted
            // but leaves the date and age fields unchanged.
            if (!TextUtils.isEmpty(birthdayStr) && birthdayStr.length == 8) {
                mYearOfBirthday = birthdayStr.substring(0, 4)
                mMonthOfBirthday = birthdayStr.substring(4, 6)
                mDayOfBirthday = birthdayStr.substring(6)
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                mAge = year - mYearOfBirthday!!.toInt()
            }
        }
        val name = result.name
        if (name == null) {
            errorTipStr = "身份证姓名解析失败,请重新扫描"
            return false
        } else {
            mIdCardName = name.words
            if (TextUtils.isEmpty(mIdCardName)) {
                errorTipStr = "身份证姓名解析失败,请重新扫描"
                return false
            }
        }
        val gender = result.gender
        if (gender == null) {
            errorTipStr = "身份证性别解析失败,请重新扫描"
            return false
        } else {
            mIdCardGender = gender.words
        }
        // 0 when the trimmed gender text equals "男", otherwise 1, including when the text is null.
        mIdCardSexId = if (TextUtils.equals(mIdCardGender?.trim { it <= ' ' }, "男")) {
            0
        } else {
            1
        }
        val ethnic = result.ethnic
        if (ethnic == null) {
            errorTipStr = "身份证民族解析失败,请重新扫描"
            return false
        } else {
            mIdCardNation = ethnic.words
        }
        return true
    }

    /**
     * Turns a picked content Uri into a file path for the crop view.
     */
    private fun getRealPathFromURI(contentURI: Uri): String? {
        var result: String?
        var cursor: Cursor? = null
        try {
            cursor = contentResolver.query(contentURI, null, null, null, null)
        } catch (throwable: Throwable) {
            // 查询失败时cursor为null，直接使用Uri中的路径
            throwable.printStackTrace()
        }
        if (cursor == null) {
            result = contentURI.path
        } else {
            // If the DATA column is absent (index -1) or the cursor is empty, the Uri's own path
            // is returned.
            val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            result = if (cursor.moveToFirst() && idx >= 0) cursor.getString(idx) else contentURI.path
            cursor.close()
        }
        return result
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (isFinish) {
            newConfig.orientation = Configuration.ORIENTATION_PORTRAIT
            requestedOrientation = newConfig.orientation
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Example: landscape with ROTATION_270 gives degree 270 and the horizontal layout; portrait
     * always gives 0. All three containers get the same layout orientation; only the camera view
     * gets the degree.
     */
    private fun setOrientation(newConfig: Configuration) {
        val rotation = windowManager.defaultDisplay.rotation
        var orientation: Int
        var degree: Int
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Rotations 0 and 90 map to 90 degrees, and
                // 180 and 270 map to 270.
                degree = if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                    90
                } else {
                    270
                }
                orientation = OCRCameraLayout.ORIENTATION_HORIZONTAL
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                degree = 0
                orientation = OCRCameraLayout.ORIENTATION_PORTRAIT
            }

            else -> {
                degree = if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                    90
                } else {
                    270
                }
                orientation = OCRCameraLayout.ORIENTATION_HORIZONTAL
            }
        }
        takePictureContainer?.setOrientation(orientation)
        cameraView?.setOrientation(degree)
        cropContainer?.setOrientation(orientation)
        confirmResultContainer?.setOrientation(orientation)
    }

    /**
     * A picked image goes to the crop screen. A null Uri returns silently; a cancelled pick
     * resumes the camera control.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                val uri = data?.data
                uri
                    ?: return
                cropView?.setFilePath(getRealPathFromURI(uri))
                showCrop()
            } else {
                cameraView?.cameraControl?.resume()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                // Asks the camera control to reopen now that CAMERA has been granted.
                cameraView!!.cameraControl.refreshPermission()
            } else {
                ToastUtils.showCustomToast("缺少相机权限,请在设置中开启")
            }
        }
    }

    /**
     * Releases the quality model under the same flag test initParams uses before calling
     * initNative.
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
    }

    override fun finish() {
        // Set before super.finish so that a configuration change arriving during the close is
        // locked to portrait.
        isFinish = true
        super.finish()
    }
    private val title: String = "身份证绑定"
    private val content: String = "该身份证已绑定,是否重新绑定?"
    private var ycId: String = ""
    private var ycName: String = ""
    /**
     * Shown when checkCardResult reports a card that is already bound. Outside taps do not dismiss
     * it. Cancel opens the error route tagged "身份证绑定"; confirm opens the success route with the
     * given resource id.
     */
    private fun showConfirm(resourceId: String) {
        NiceDialog.init().setLayoutId(R.layout.dialog_bind_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tvTitle = holder.getView<TextView>(R.id.tv_title)
                    val tvContent = holder.getView<TextView>(R.id.tv_content)
                    tvTitle.text =title                    // 更新tvTitle
                    tvContent.text = content            // 更新tvContent
                    val cancel = holder.getView<View>(R.id.tv_cancel)
                    cancel.setOnClickListener {
                        dialog.dismiss()
                        errorTipStr = "您已取消重新绑定,请继续扫描其它身份证"
                        errorTypeStr = "身份证绑定"
                        jumpPage("2")
                    }
                    val sure = holder.getView<View>(R.id.tv_sure)
                    sure.setOnClickListener {
                        dialog.dismiss()
                        jumpPage(resourceId)
                    }
                }
            })
            .setDimAmount(0.6f)
            .setWidth(-3)
            .setPosition(Gravity.CENTER)
            .setOutCancel(false)
            .show(supportFragmentManager)
    }
    /**
     * Request codes tell the picker result and the two permission results apart in the callbacks
     * above.
     */
    companion object {
        private const val REQUEST_CODE_PICK_IMAGE = 100
        private const val PERMISSIONS_REQUEST_CAMERA = 800
        private const val PERMISSIONS_EXTERNAL_STORAGE = 801
    }
}
