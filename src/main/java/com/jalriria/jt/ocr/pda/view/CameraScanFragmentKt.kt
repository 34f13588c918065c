/*
 * Drives a card-scanning screen. A camera frame, a cropped album image or a confirmed photo is
 * written as a JPEG to one file, the ID card is recognized from that file, and the fields are
 * parsed and then uploaded through the view model. Three layouts take turns being visible: take
 * picture, crop, and confirm result. Worker threads and the OCR callback all funnel into jumpPage,
 * which restarts capture when given "2" and otherwise treats the value as a resource id and
 * navigates on. errorTipStr, outputFile and the parsed m-fields are shared across these steps, and
 * initScanParams needs the views that initView binds.
 */
package com.jalriria.jt.ocr.pda.view

import android.Manifest
import android.annotation.SuppressLint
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
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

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
import com.baidu.ocr.ui.camera.OCRCameraLayout
import com.baidu.ocr.ui.camera.PermissionCallback
import com.baidu.ocr.ui.crop.CropView
import com.baidu.ocr.ui.crop.FrameOverlayView
import com.baidu.ocr.ui.util.FileUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.analytics.MobclickAgent
import com.jalriria.export_ocr.service.IDCardNumber
import com.jalriria.jt.ocr.R
import com.jalriria.jt.ocr.databinding.FragmentCameraScanBinding
import com.jalriria.jt.ocr.model.ViewModelOcr
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.SoundPlayUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.module_base.entity.ParseResultBean

import id.zelory.compressor.Compressor

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.util.Calendar
import java.util.HashMap

/**
 * 通用拍照
 */
class CameraScanFragmentKt : BaseFragment() {

    /**
     * 拍摄页面
     */
    private var takePictureContainer: OCRCameraLayout? = null

    /**
     * 确认结果页面
     */
    private var confirmResultContainer: OCRCameraLayout? = null

    /**
     * Inflated once from the fragment's own inflater. The same root is returned by getRootView
     * every time it is asked.
     */
    private val binding by lazy { FragmentCameraScanBinding.inflate(layoutInflater) }

    private val viewModelOcr by viewModels<ViewModelOcr>()

    /**
     * Marks the view as built, so setUserVisibleHint ignores any visibility changes that arrive
     * before this point.
     */
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        isViewShown = true
        return binding.root
    }

    /**
     * Time in milliseconds when the page last became visible. hasStarted makes sure a stay time is
     * reported only after a visible period has been recorded.
     */
    private var startTime = 0L
    private var isViewShown = false
    private var hasStarted = false

    /**
     * On show, it logs a unique-visitor event at most once per calendar day per stored user id,
     * then a page view on every show. On hide after a show, it logs the stay time, for example
     * 5500 when hidden 5.5 s after being shown.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isViewShown) {
            if (isVisibleToUser) {
                hasStarted = true
                // When nothing is stored, the default of 10000 ms after the epoch is never today,
                // so the first visit is always counted.
                val time = SharedPrefUtils.getStringNotClear("${SPUtils.getString("user_id", "")}scan_input_page", "10000")
                if (!TextUtils.isEmpty(time)) {
                    if (!DateUtils.isToday(time.toLong())) {
                        val map = HashMap<String, Any>()
                        map["uv"] = "进入页面人数"
                        MobclickAgent.onEventObject(hostActivity, "scan_input_page", map)
                        SharedPrefUtils.setStringNotClear("${SPUtils.getString("user_id", "")}scan_input_page", "${System.currentTimeMillis()}")
                    }
                }
                startTime = System.currentTimeMillis()
                val map = HashMap<String, Any>()
                map["pv"] = "页面浏览量"
                MobclickAgent.onEventObject(hostActivity, "scan_input_page", map)
            } else {
                if (hasStarted) {
                    hasStarted = false
                    val stayTime = ((System.currentTimeMillis() - startTime)).toInt()
                    val map: MutableMap<String, String> = HashMap()
                    map["time"] = "页面停留时长"
                    MobclickAgent.onEventValue(hostActivity, "scan_input_time_page", map, stayTime)
                }
            }
        }
    }

    /**
     * Message shown by the failure branch of jumpPage. It is set by the failing step or by the
     * view model's takeMsg just before "2" is passed in.
     */
    private var errorTipStr = ""

    override fun initView() {

        takePictureContainer = binding.takePictureContainer.takePictureContainer
        confirmResultContainer = binding.confirmResultContainer.confirmResultContainer
        cameraView = binding.takePictureContainer.cameraView

        // The camera control calls this when it lacks camera permission.
        cameraView?.cameraControl?.setPermissionCallback(permissionCallback)

        // Called when the camera view captures a frame by itself; only the scan mode enabled in
        // initScanParams produces such frames.
        cameraView?.setAutoPictureCallback(autoTakePictureCallback)

        lightButton = binding.takePictureContainer.lightButton
        lightButton?.setOnClickListener(lightButtonOnClickListener)

        mAlbumSelectBtn = binding.takePictureContainer.takePhotoButton
        mAlbumSelectBtn?.setOnClickListener(albumButtonOnClickListener)

        // 显示识别结果
        displayImageView = binding.confirmResultContainer.displayImageView
        // Writes the bitmap currently shown and runs recognition on it.
        binding.confirmResultContainer.confirmButton.setOnClickListener { doConfirmResult() }
        binding.confirmResultContainer.cancelButton.setOnClickListener {
            displayImageView?.setImageBitmap(null)
            showTakePicture()
        }

        cropView = binding.cropContainer.cropView
        // Each tap turns the crop image a further 90 degrees.
        binding.cropContainer.rotateButton.setOnClickListener { cropView?.rotate(90) }
        cropContainer = binding.cropContainer.cropContainer
        overlayView = binding.cropContainer.overlayView
        binding.cropContainer.confirmButton.setOnClickListener(cropConfirmButtonListener)
        binding.cropContainer.cancelButton.setOnClickListener(cropCancelButtonListener)
        cropMaskView = binding.cropContainer.cropMaskView
        // Opens the manual identification route and passes the current ycId and ycName.
        binding.takePictureContainer.albumButton.setOnClickListener {
            val request = DefaultUriRequest(hostActivity, "/casual_manual_identify")
                    .putExtra("ycId", ycId)
                    .putExtra("ycName", ycName)
            startUri(request)
        }

        // Must run after the three containers are assigned above, because setOrientation
        // dereferences them.
        val info = resources.configuration
        setOrientation(info)
        soundPlay = SoundPlayUtils()
    }

    override fun initData() {
        initScanParams()
    }

    /**
     * Upload progress and outcomes arrive here. requestMsg true hides the loading dialog and false
     * shows it, checkCardResult asks before rebinding, and jumpPage carries the final result.
     */
    override fun initObserve() {
        viewModelOcr.tipMsg.observe(this) {
            ToastUtils.showToast(it)
        }
        viewModelOcr.takeMsg.observe(this) {
            errorTipStr = it
        }
        viewModelOcr.jumpPage.observe(this) {
            jumpPage(it)
        }
        viewModelOcr.checkCardResult.observe(this) {
            showConfirm(it)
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
     * Clearing isScanSuccess lets the next successful scan navigate again. The method is also
     * called directly to restart capture after a failure or a cancel.
     */
    override fun onResume() {
        super.onResume()
        isScanSuccess = false
        takePictureContainer?.visibility = View.VISIBLE
        cameraView?.start()
    }

    /**
     * Also called directly to stop the preview before album picking and after an auto capture.
     */
    override fun onPause() {
        super.onPause()
        cameraView?.stop()
    }

    /**
     * Callers run on camera worker threads and OCR callbacks, so the work is moved to the UI
     * thread. After one success, further results are dropped until onResume clears the flag. "2"
     * means failure and restarts the camera; any other value is the resource id returned for the
     * upload.
     */
    private fun jumpPage(uploadType: String) {
        hostActivity.runOnUiThread {
            if (isScanSuccess) return@runOnUiThread
            when (uploadType) {
                "2" -> {
                    isScanSuccess = false
                    ToastUtils.showCustomToast(errorTipStr)
                    soundPlay!!.playFromRawFile(hostActivity, R.raw.scan_card_error, true)
                    isResume = false
                    onResume()
                }
                else -> {
                    isScanSuccess = true
                    soundPlay!!.playFromRawFile(hostActivity, R.raw.scan_card_success, false)
                    mResourcesId = uploadType
                    // Bundles the fields stored by parseIDCardResult together with the new
                    // resource id. The earlier recognition must have succeeded for these values to
                    // be current.
                    val parseResultBean = ParseResultBean(mResourcesId, mAddress, mIdCardNumber, mYearOfBirthday, mMonthOfBirthday, mAge, mDayOfBirthday, mIdCardName, mIdCardSexId, mIdCardNation, mIdCardGender, 1)
                    // Falls back to worker type 0 when the view model holds no bind result.
                    val type = viewModelOcr.bindResult.value?.workerType ?: 0
                    val request = DefaultUriRequest(hostActivity, "/casual_assign_after_ocr")
                            .putExtra("result", parseResultBean as Serializable)
                            .putExtra("auto", "1")
                            .putExtra("ycId", ycId)
                            .putExtra("ycName", ycName)
                            .putExtra("lsWorkType", type)
                    // Broadcasts the resource id on the event bus before opening the next page.
                    LiveEventBus.get<String>("resource_id").post(mResourcesId)
                    errorTypeStr = ""
                    startUri(request)
                    isResume = true
                    // One second after navigating, if the crop layout is still showing, it returns
                    // to the camera layout without restarting the preview.
                    Handler().postDelayed({
                        if (cropContainer!!.visibility == View.VISIBLE) {
                            updateFlashMode()
                            takePictureContainer!!.visibility = View.VISIBLE
                            confirmResultContainer!!.visibility = View.INVISIBLE
                            cropContainer!!.visibility = View.INVISIBLE
                        }
                    }, 1000)
                }
            }
        }
    }

    private var cameraView: CameraView? = null

    /**
     * Frame overlay used for crop bounds on mask types other than 1, 2 and 11; it is hidden for
     * every named card type.
     */
    private var overlayView: FrameOverlayView? = null

    /**
     * native是否可用
     */
    private var isNativeEnable = false
    private var isNativeManual = false
    /**
     * Comes from the intent's outputFilePath. When it is null, every writer and dealResult fall
     * back to FileUtil.getSaveFile.
     */
    private var outputFile: File? = null

    /**
     * 识别类型
     */
    private var contentType: String? = null

    /**
     * 扫描卡片的二进制数据
     */
    private var cropBitmap: Bitmap? = null

    private var isResume = false

    private var mAlbumSelectBtn: ImageView? = null
    private var lightButton: ImageView? = null
    private var displayImageView: ImageView? = null


    private var cropContainer: OCRCameraLayout? = null
    private var cropView: CropView? = null
    private var cropMaskView: MaskView? = null

    /**
     * 获取代码中的权限
     */
    private val permissionCallback = PermissionCallback {
        ActivityCompat.requestPermissions(hostActivity, arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST_CAMERA)
        false
    }

    /**
     * 相册选图
     */
    private val albumButtonOnClickListener = View.OnClickListener {
        onPause()
        isResume = false
        if (ActivityCompat.checkSelfPermission(hostActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(hostActivity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), PERMISSIONS_EXTERNAL_STORAGE)
        } else {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
        }
    }

    /**
     * 闪光灯按钮
     */
    private val lightButtonOnClickListener = View.OnClickListener {
        // Counts as off only when a camera control exists and its mode is FLASH_MODE_OFF. The
        // button then toggles between OFF and TORCH, and the icon is refreshed afterwards.
        val isOpen = cameraView?.cameraControl != null && cameraView?.cameraControl?.getFlashMode() == ICameraControl.FLASH_MODE_OFF
        if (isOpen) {
            cameraView?.cameraControl?.setFlashMode(ICameraControl.FLASH_MODE_TORCH)
        } else {
            cameraView?.cameraControl?.setFlashMode(ICameraControl.FLASH_MODE_OFF)
        }
        updateFlashMode()
    }

    /**
     * 手动拍照按钮
     */
    @Deprecated("")
    private val takeButtonOnClickListener = View.OnClickListener {
        // Captures into outputFile and hands the bitmap to takePictureCallback.
        cameraView?.takePicture(outputFile, takePictureCallback)
    }

    /**
     * 自动拍照监听
     */
    private val autoTakePictureCallback = CameraView.OnTakePictureCallback { bitmap ->
        try {
            hostActivity.runOnUiThread {
                isResume = false
                onPause()
            }
        } catch (e: Exception) {
        }
        CameraThreadPool.execute {
            try {
                val fos = FileOutputStream(outputFile ?: FileUtil.getSaveFile(hostActivity))
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                bitmap.recycle()
                fos.close()
            } catch (e: IOException) {
                bitmap?.recycle()
                errorTipStr = "身份证信息采集失败,请重新扫描"
                jumpPage("2")
                return@execute
            }
            // dealResult runs only when the JPEG was written.
            dealResult()
        }
    }

    /**
     * 拍照监听
     */
    private val takePictureCallback = CameraView.OnTakePictureCallback { bitmap ->
        handler.post {
            takePictureContainer!!.visibility = View.INVISIBLE
            val type = cropMaskView?.maskType
            when (type) {
                0 -> {
                    cropView?.setFilePath(outputFile!!.absolutePath)
                    showCrop()
                }
                11 -> {
                    cropView?.setFilePath(outputFile!!.absolutePath)
                    cropMaskView?.visibility = View.INVISIBLE
                    overlayView?.visibility = View.VISIBLE
                    overlayView?.setTypeWide()
                    showCrop()
                }
                else -> {
                    displayImageView?.setImageBitmap(bitmap) // 显示拍摄图片
                    showResultConfirm()
                }
            }
        }
    }

    /**
     * 主线程 Handler
     */
    private val handler = Handler()


    /**
     * Shows only the camera layout, then restarts the preview through onResume and syncs the flash
     * icon.
     */
    private fun showTakePicture() {
        takePictureContainer!!.visibility = View.VISIBLE
        confirmResultContainer!!.visibility = View.INVISIBLE
        cropContainer!!.visibility = View.INVISIBLE
        isResume = true
        onResume()
        updateFlashMode()
    }

    /**
     * Shows only the crop layout; the preview is not restarted.
     */
    private fun showCrop() {
        updateFlashMode()

        takePictureContainer!!.visibility = View.INVISIBLE
        confirmResultContainer!!.visibility = View.INVISIBLE
        cropContainer!!.visibility = View.VISIBLE
    }

    /**
     * Shows only the confirm layout with the image already set on displayImageView.
     */
    private fun showResultConfirm() {
        updateFlashMode()

        takePictureContainer!!.visibility = View.INVISIBLE
        confirmResultContainer!!.visibility = View.VISIBLE
        cropContainer!!.visibility = View.INVISIBLE
    }

    /**
     * Keeps the light button icon in step with the camera's flash mode, and does nothing before a
     * camera control exists.
     */
    private fun updateFlashMode() {
        if (cameraView == null || cameraView?.cameraControl == null) {
            return
        }
        when (cameraView?.cameraControl?.getFlashMode()) {
            ICameraControl.FLASH_MODE_TORCH -> {
                lightButton!!.setImageResource(R.drawable.bd_ocr_light_on)
            }
            else -> {
                lightButton!!.setImageResource(R.drawable.bd_ocr_light_off)
            }
        }
    }


    /**
     * 裁剪并确认
     */
    private val cropConfirmButtonListener = View.OnClickListener {
        // Mask types 1, 2 and 11 take their crop bounds from the mask frame, and the others take
        // them from the overlay frame. The cropped bitmap is shown and then confirmed straight
        // away.
        val rect = when (cropMaskView?.maskType) {
            2, 1, 11 -> cropMaskView?.getFrameRect()
            else -> overlayView?.getFrameRect()
        }
        val crop = cropView?.crop(rect)
        displayImageView?.setImageBitmap(crop) // 显示剪切图片
        cropAndConfirm()
    }

    /**
     * 裁剪后确认
     */
    private fun cropAndConfirm() {
        updateFlashMode()
        doConfirmResult()
    }

    /**
     * 裁剪取消
     */
    private val cropCancelButtonListener = View.OnClickListener {
        cropView?.setFilePath(null)
        showTakePicture()
    }

    /**
     * 确认识别
     */
    private fun doConfirmResult() {
        // Runs on a camera worker thread. The drawable on displayImageView must be a
        // BitmapDrawable, and its bitmap is written over the same file that dealResult reads.
        CameraThreadPool.execute(object : Runnable {
            override fun run() {
                try {
                    // Overwrites outputFile, or the save file dealResult reads when none came in,
                    // with the bitmap currently shown, at JPEG quality 100. Recognition then uses
                    // exactly the image the user confirmed or cropped.
                    val fos = FileOutputStream(outputFile ?: FileUtil.getSaveFile(hostActivity))
                    // 压缩图片用于识别
                    val drawable = displayImageView?.drawable
                    // Keeps the written bitmap in cropBitmap; a write failure resets it to null.
                    cropBitmap = (drawable as BitmapDrawable).bitmap
                    cropBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    cropBitmap = null
                    errorTipStr = "身份证信息采集失败,请重新扫描"
                    jumpPage("2")
                    return
                }
                dealResult()
            }
        })
    }

    private var mResourcesId: String? = null

    /**
     * 结果处理
     */
    private fun dealResult() {
        // Resolves the same file the writers used, so recognition reads the image just saved.
        val saveFile = if (outputFile != null) {
            outputFile!!
        } else {
            FileUtil.getSaveFile(hostActivity)
        }
        val filePath = saveFile.absolutePath
        // Only the IDCardFront, IDCardBack and REPLACEMENT_CARD types trigger recognition, and a
        // replacement card is read as the front side. general, bankCard, passport and other types
        // stop here. Exceptions thrown while starting recognition are swallowed.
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
            }
        }
    }

    private var mIdCardGender: String? = null
    private var mIdCardSexId = 0
    var ycId = ""
    var ycName = ""
    private var mIdCardNation: String? = null

    private var mIdCardName: String? = null
    private var mYearOfBirthday: String? = null
    private var mMonthOfBirthday: String? = null
    private var mAge = 0
    private var mDayOfBirthday: String? = null
    private var mIdCardNumber: String? = null
    private var mAddress: String? = null

    /**
     * ID CARD 身份证识别
     *
     * @param idCardSide
     * @param filePath
     */
    private fun recIDCard(idCardSide: String, filePath: String) {
        // Skips the request once the host activity is finishing or destroyed.
        if (hostActivity.isDestroyed || hostActivity.isFinishing) {
            return
        }
        val param = IDCardParams()
        val file = File(filePath)
        param.setImageFile(file)

        // 设置身份证正反面
        param.setIdCardSide(idCardSide)

        // 设置方向检测
        param.setDetectDirection(true)

        // 设置图像参数压缩质量0-100, 越大图像质量越好但是请求时间越长
        param.setImageQuality(20)
        OCR.getInstance(hostActivity).recognizeIDCard(param, object : OnResultListener<IDCardResult?> {
            // A null result returns without calling jumpPage.
            override fun onResult(result: IDCardResult?) {
                if (result == null) {
                    return
                }
                //验证
                val parsed = parseIDCardResult(result)
                if (parsed) {
                    // For a replacement card, the number goes to the IDCardNumber router service
                    // when one is registered, and the activity finishes either way with nothing
                    // uploaded.
                    if ("REPLACEMENT_CARD" == contentType) {
                        val iDCardRepository = Router.getService(IDCardNumber::class.java, "IDCardNumber")
                        if (iDCardRepository == null) {
                            requireActivity().finish()
                        } else {
                            iDCardRepository.setIDCardNumber(mIdCardNumber)
                            requireActivity().finish()
                        }
                        return
                    }
                    // Otherwise it shows the loading dialog, compresses the image, and uploads it
                    // with the card number, age and ycId. The outcome comes back through the view
                    // model observers in initObserve.
                    showMyDialog()
                    val compressor = Compressor(activity)
                    try {
                        val files = compressor.compressToFile(File(filePath))
                        viewModelOcr.upload(files, mIdCardNumber, mAge, ycId)
                    } catch (e: Exception) {
                        errorTipStr = "身份证信息采集失败,请重新扫描"
                        dismissMyDialog()
                        jumpPage("2")
                    }
                } else {
                    jumpPage("2")
                }
            }

            override fun onError(error: OCRError) {
                errorTipStr = "身份证信息解析失败,请重新扫描"
                jumpPage("2")
            }
        })
    }

    private var errorTypeStr = ""

    /**
     * 获取身份证信息
     *
     * @param result
     */
    private fun parseIDCardResult(result: IDCardResult?): Boolean {
        if (result == null) {
            errorTipStr = "身份证信息解析失败,请重新扫描"
            return false
        }
        //身份证号
        val idNumber = result.idNumber ?: run {
            errorTipStr = "身份证号解析失败,请重新扫描"
            return false
        }
        mIdCardNumber = idNumber.words
        if (TextUtils.isEmpty(mIdCardNumber)) {
            errorTipStr = "身份证号解析失败,请重新扫描"
            return false
        }

        //地址
        val address = result.address ?: run {
            errorTipStr = "身份证住址解析失败,请重新扫描"
            return false
        }
        mAddress = address.words


        //出生日期
        val birthday = result.birthday ?: run {
            errorTipStr = "身份证生日解析失败,请重新扫描"
            return false
        }
        val words = birthday.words
        // Birthday words are split as four year digits, two month digits and two day digits only
        // when they are exactly 8 characters. Otherwise the previous birth values and age are left
        // as they were.
        if (!TextUtils.isEmpty(words) && words.length == 8) {
            mYearOfBirthday = words.substring(0, 4)
            mMonthOfBirthday = words.substring(4, 6)
            mDayOfBirthday = words.substring(6)
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            // Age is the current calendar year minus the birth year, ignoring month and day.
            // Someone born in the current year minus 30 gets 30 even before their birthday.
            mAge = year - mYearOfBirthday!!.toInt()
        }

        // 姓名
        val name = result.name ?: run {
            errorTipStr = "身份证姓名解析失败,请重新扫描"
            return false
        }
        mIdCardName = name.words
        if (TextUtils.isEmpty(mIdCardName)) {
            errorTipStr = "身份证姓名解析失败,请重新扫描"
            return false
        }

        // 性别
        val gender = result.gender ?: run {
            errorTipStr = "身份证性别解析失败,请重新扫描"
            return false
        }
        mIdCardGender = gender.words
        // Sex id is 0 only when the trimmed gender is "男"; any other value, including null, gives
        // 1.
        mIdCardSexId = if (TextUtils.equals(mIdCardGender?.trim(), "男")) 0 else 1

        // 民族
        val ethnic = result.ethnic ?: run {
            errorTipStr = "身份证民族解析失败,请重新扫描"
            return false
        }
        mIdCardNation = ethnic.words
        return true
    }


    /**
     * Portrait gives rotation 0 with the portrait layout. Landscape and any other orientation use
     * the horizontal layout with 90 when the display rotation is ROTATION_0 or ROTATION_90, and
     * 270 otherwise.
     */
    private fun setOrientation(newConfig: Configuration) {
        var orientation: Int
        val layoutOrientation: Int

        val screenOrientation = hostActivity.windowManager.defaultDisplay.rotation
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                layoutOrientation = OCRCameraLayout.ORIENTATION_HORIZONTAL
                orientation = 270
                if (screenOrientation == Surface.ROTATION_0 || screenOrientation == Surface.ROTATION_90) {
                    orientation = 90
                }
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                orientation = 0
                layoutOrientation = OCRCameraLayout.ORIENTATION_PORTRAIT
            }
            else -> {
                layoutOrientation = OCRCameraLayout.ORIENTATION_HORIZONTAL
                orientation = 270
                if (screenOrientation == Surface.ROTATION_0 || screenOrientation == Surface.ROTATION_90) {
                    orientation = 90
                }
            }
        }
        takePictureContainer!!.setOrientation(layoutOrientation)
        cameraView?.setOrientation(orientation)
        cropContainer!!.setOrientation(layoutOrientation)
        confirmResultContainer!!.setOrientation(layoutOrientation)
    }


    /**
     * Reads the scan setup from the host activity's intent. It dereferences overlayView and
     * mAlbumSelectBtn, so initView must already have run.
     */
    private fun initScanParams() {
        val path = hostActivity.intent.getStringExtra("outputFilePath")
        val token = hostActivity.intent.getStringExtra("nativeToken")
        isNativeEnable = hostActivity.intent.getBooleanExtra("nativeEnable", true)
        isNativeManual = hostActivity.intent.getBooleanExtra("nativeEnableManual", false)
        // Without a token, native scanning is turned off unless manual native mode was asked for.
        if (token == null && !isNativeManual) {
            isNativeEnable = false
        }
        if (path != null) {
            outputFile = File(path)
        }
        contentType = hostActivity.intent.getStringExtra("contentType")
        // A missing or empty content type becomes "general".
        if (contentType == null || contentType!!.isEmpty()) {
            contentType = "general"
        }
        // 设置扫描框类型: 0 无, 1 身份证正面, 2 身份证反面, 11 银行卡, 21 护照
        var type = 0

        when (contentType) {
            // 身份证正面
            "IDCardFront" -> {
                type = 1
                overlayView!!.visibility = View.INVISIBLE
            }
            // 身份证反面
            "IDCardBack" -> {
                type = 2
                overlayView!!.visibility = View.INVISIBLE
                // For the back side with native scanning, the album picker button is hidden.
                if (isNativeEnable) {
                    mAlbumSelectBtn!!.visibility = View.INVISIBLE
                }
            }
            // 身份证补办
            "REPLACEMENT_CARD" -> {
                type = 1
                overlayView!!.visibility = View.INVISIBLE
                // For a replacement card, the manual identification button is hidden.
                binding.takePictureContainer.albumButton.visibility = View.INVISIBLE
            }
            // 银行卡
            "bankCard" -> {
                type = 11
                overlayView!!.visibility = View.INVISIBLE
            }
            // 护照
            "passport" -> {
                type = 21
                overlayView!!.visibility = View.INVISIBLE
            }
            // general 默认
            "general" -> {
                cropMaskView?.visibility = View.INVISIBLE
            }
            // 其他
            else -> cropMaskView?.visibility = View.INVISIBLE
        }

        // Native init runs only for ID card masks 1 and 2 when native scanning is on and not
        // manual.
        if ((type == 1 || type == 2)
                && isNativeEnable && !isNativeManual) {
            initNative(token)
        }
        // Hands the scan flag and mask type to the camera view and the crop mask, so the capture
        // frame and the crop frame match.
        cameraView?.setEnableScan(isNativeEnable)
        cameraView?.setMaskType(type, hostActivity)
        cropMaskView?.setMaskType(type)
    }

    /**
     * Only failures are reported back; the error code goes to the camera view.
     */
    private fun initNative(token: String?) {
        CameraNativeHelper.init(hostActivity, token, object : CameraNativeHelper.CameraNativeInitCallback {
            override fun onError(errorCode: Int, e: Throwable?) {
                e?.printStackTrace()
                cameraView?.setInitNativeStatus(errorCode)
            }
        })
    }

    /**
     * Queries the URI and returns the DATA column of the first row. It falls back to the URI's own
     * path when the query throws or returns no cursor.
     */
    private fun getRealPathFromURI(contentURI: Uri?): String? {
        val result: String?
        var cursor: Cursor? = null
        try {
            val resolver = hostActivity.contentResolver
            cursor = resolver.query(contentURI!!, null, null, null, null)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (cursor == null) {
            result = contentURI!!.path
        } else {
            cursor.moveToFirst()
            val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            result = cursor.getString(idx)
            cursor.close()
        }
        return result
    }

    @SuppressLint("NewApi")
    private fun getRealPathFromURI_KITKAT(contentUri: Uri?): String? {
        var filePath: String? = null
        if (DocumentsContract.isDocumentUri(hostActivity, contentUri)) {
            val wholeID = DocumentsContract.getDocumentId(contentUri)
            if ("com.android.providers.media.documents" == contentUri!!.authority) {
                // 使用':'分割
                val id = wholeID.split(":").toTypedArray()[1]
                val selection = "_id=" + id
                filePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection)
            } else if ("com.android.providers.downloads.documents" == contentUri.authority) {
                val contentUriAuth = Uri.parse("content://downloads/public_downloads")
                // Only a downloads document id that parses as a Long is resolved; others leave the path null.
                val numericId = wholeID.toLongOrNull()
                if (numericId != null) {
                    val uri = ContentUris.withAppendedId(contentUriAuth, numericId)
                    filePath = getImagePath(uri, null)
                }
            }
        } else if ("content".equals(contentUri!!.scheme, ignoreCase = true)) {
            // 如果是content类型的Uri
            filePath = getImagePath(contentUri, null)
        }
        return filePath
    }

    /**
     * Returns the DATA column of the first matching row, or null when there is no cursor or no
     * row. The cursor is always closed.
     */
    private fun getImagePath(uri: Uri, selection: String?): String? {
        var path: String? = null
        // 通过Uri和selection来获取真实的图片路径
        val resolver = hostActivity.contentResolver
        val cursor = resolver.query(uri, null, selection, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            }
            cursor.close()
        }
        return path
    }

    /**
     * A picked image opens the crop screen on its resolved path. Any other result code restarts
     * the camera preview.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_PICK_IMAGE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // 通过uri拿到真实路径
                        val imageUri = data?.data
                        cropView?.setFilePath(getRealPathFromURI_KITKAT(imageUri))
                        showCrop()
                    }
                    else -> {
                        isResume = true
                        onResume()
                    }
                }
            }
        }
    }

    /**
     * A granted camera permission makes the control re-check its access; a denial shows a toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSIONS_REQUEST_CAMERA -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraView?.cameraControl?.refreshPermission()
            } else {
                ToastUtils.showCustomToast("缺少相机权限,请在设置中开启")
            }
        }
    }

    /**
     * Stops the autofocus timer. The native model is released under the same flag check used by
     * initNative, but the mask type is not checked here.
     */
    private fun doClear() {
        //停止timer
        CameraThreadPool.cancelAutoFocusTimer()
        //释放native
        if (isNativeEnable && !isNativeManual) {
            IDcardQualityProcess.getInstance().releaseModel()
        }
    }

    /**
     * Stops any sound still playing after cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
        doClear()
        if (soundPlay != null) {
            soundPlay!!.stopPlayFromRawFile()
        }
    }

    /**
     * Ignores an empty resource id and any call made while the dialog is already open. Cancel runs
     * the failure path with its own message, and confirm passes the resource id to jumpPage to
     * continue.
     */
    private fun showConfirm(resourceId: String) {
        if (TextUtils.isEmpty(resourceId)) {
            return
        }
        if (isShow) {
            return
        }
        isShow = true
        val niceDialog = NiceDialog.init()
        niceDialog.setLayoutId(R.layout.dialog_bind_confirm)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        val tvTitle = holder.getView<TextView>(R.id.tv_title)
                        val tvContent = holder.getView<TextView>(R.id.tv_content)
                        tvTitle.text = title
                        tvContent.text = content
                        holder.getView<View>(R.id.tv_cancel).setOnClickListener {
                            dialog.dismiss()
                            errorTipStr = "您已取消重新绑定"
                            isShow = false
                            jumpPage("2")
                        }
                        holder.getView<View>(R.id.tv_sure).setOnClickListener {
                            dialog.dismiss()
                            isShow = false
                            jumpPage(resourceId)
                        }
                    }
                })
                .setDimAmount(0.6f)
                .setWidth(-3)
                .setPosition(Gravity.CENTER)
                .setOutCancel(false)
                .show(childFragmentManager)
    }

    private val title = "身份证绑定"
    private val content = "该身份证已绑定,是否重新绑定?"

    /**
     * Set while the rebind dialog is open so a second result cannot stack another dialog.
     */
    private var isShow = false

    /**
     * Set by a successful jumpPage and cleared in onResume.
     */
    private var isScanSuccess = false
    private var soundPlay: SoundPlayUtils? = null

    /**
     * Request codes matched in onActivityResult and onRequestPermissionsResult. The storage code
     * has no branch there.
     */
    companion object {
        private const val REQUEST_CODE_PICK_IMAGE = 100
        private const val PERMISSIONS_REQUEST_CAMERA = 800
        private const val PERMISSIONS_EXTERNAL_STORAGE = 801
    }
}
