/*
 * Hosts a camera QR scanner that reads a code from the live preview or from a picked gallery
 * image. It then either hands the code back to the calling activity or asks the view model for a
 * visitor record. onActivityCreated builds the RemoteView preview and registers its result
 * callback, which feeds getVisitorInfo; the observers in initObserve pause scanning while a lookup
 * runs, then either open the visitor input screen or resume scanning. The lifecycle overrides
 * forward each call to the RemoteView and start or stop the scan-line animation, while timeScan
 * and soundPool carry state between scans.
 */
package com.jalriria.jt.ocr.pda.view.visitor_scan

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.jt.ocr.R
import com.jalriria.jt.ocr.databinding.FragmentCameraScanQrcodeBinding
import com.jalriria.jt.ocr.model.ViewModelOcrNew
import com.jalriria.library_base.base.kt.BaseLazyFragment
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.ToastUtils
import java.io.IOException

class ScanDriverQrCodeFragment : BaseLazyFragment(), View.OnClickListener {
    /**
     * Stays null until onActivityCreated, so every lifecycle forward uses a safe call and does
     * nothing before the preview exists.
     */
    private var remoteView: RemoteView? = null

    private lateinit var binding: FragmentCameraScanQrcodeBinding
    private val viewModel: ViewModelOcrNew by viewModels()

    /**
     * 扫码动画
     */
    private var scanAnimation: TranslateAnimation? = null
    private var soundPool: SoundPool? = null
    /**
     * Zero means no sound is loaded; playScanSound checks for zero before playing.
     */
    private var soundId: Int? = 0
    /**
     * Time in milliseconds of the last accepted camera scan; its starting value of 0 lets the
     * first scan through the two-second throttle.
     */
    private var timeScan = 0L
    /**
     * Set from the host activity's intent extra; when true, a scanned code is returned as the
     * activity result instead of being looked up.
     */
    private var isSingleGetNumber = false
    override fun getRootView(): View {
        binding = FragmentCameraScanQrcodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {

    }

    override fun initView() {
        binding.llLight.setOnClickListener(this)
        binding.llInput.setOnClickListener(this)
        binding.llAlbum.setOnClickListener(this)
        // Loads the beep here so a sound id exists before the first scan callback can fire.
        loadSound()
    }

    override fun initObserve() {
        // Each loading emission calls this fragment's own onPause, which halts the preview and
        // animation so no further codes arrive during the lookup.
        viewModel.loadingLiveData.observe(this) {
            onPause()
            showMyDialog()
        }

        viewModel.completeLiveData.observe(this){
            dismissMyDialog()
        }

        // A null record shows a toast and resumes scanning; otherwise the record's id is cleared
        // and the record is passed to the input screen before the host activity finishes.
        viewModel.visitorRecordLiveData.observe(this) {
            if (it ==null){
                ToastUtils.showCustomToast("获取来访信息失败")
                onResume()
            }else{
                it.id = ""
                startUri(
                    DefaultUriRequest(requireContext(), "/visitor_input_visitor_info")
                        .putExtra("visitor_record_info",it)
                )
                requireActivity().finish()
            }
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isSingleGetNumber = requireActivity().intent.getBooleanExtra("single_get_scan_number",false);

        val dm = this.resources.displayMetrics
        val screenWidth = dm.widthPixels
        var screenHeight = dm.heightPixels
        // Preview height is the screen height minus 90dp plus the status bar; for example, 2000 px
        // at density 3 minus 270 px is 1730, plus an 80 px status bar gives 1810.
        screenHeight -= DensityUtils.dp2px(requireContext(), 90f)
        var dmHeight = screenHeight + ImmersionBar.getStatusBarHeight(this)

        // 1.获取屏幕宽度
        val width = screenWidth.toFloat()

        // 2.计算扫描框宽度
        val scanFrameSize = (width).toInt()
        // The box spans the full width, from the bottom of the status bar down to dmHeight.
        val rect = Rect()
        rect.left = 0
        rect.right = scanFrameSize
        rect.top = ImmersionBar.getStatusBarHeight(this)
        rect.bottom = dmHeight
        remoteView = RemoteView.Builder().setContext(activity).setBoundingBox(rect)
            .setFormat(0).build()
        remoteView?.onCreate(savedInstanceState)
        // Set the parameters of the layout added to the camera container.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Matches the container height to the bottom of the bounding box.
        params.height = dmHeight

        binding.flCamera.addView(remoteView, params)

        // Only the first result is used, and a scan is accepted only if two seconds have passed
        // since the last one: with a scan at 10000 ms, a frame at 11500 ms is ignored and one at
        // 12000 ms is accepted.
        remoteView?.setOnResultCallback { result ->
            //判断是否有识别到二维码，两次识别间隔至少2秒
            if (result != null && result.isNotEmpty()) {
                if (System.currentTimeMillis() - timeScan >= 2000) {
                    timeScan = System.currentTimeMillis()
                    playScanSound()
                    val firstScan = result[0]
                    if (firstScan != null) {
                        getVisitorInfo(firstScan.originalValue)
                    }
                }
            }
        }
        startAnimation()
    }

    /**
     * 扫码结果回调，
     */
    private fun getVisitorInfo(code: String) {
        // In single-number mode the raw code goes back under scan_number with RESULT_OK, and no
        // lookup is made.
        if (isSingleGetNumber){
            val intent = Intent()
            intent.putExtra("scan_number",code)
            requireActivity().setResult(Activity.RESULT_OK,intent)
            requireActivity().finish()
        }else{
            viewModel.useCodeGetVisitorInfo(code)
        }
    }

    private fun loadSound() {
        if (soundPool == null) {
            // Above API 21 the builder is used with system-stream audio attributes; otherwise the
            // legacy constructor is used, and both allow 10 streams.
            soundPool = if (Build.VERSION.SDK_INT > 21) {
                val builder = SoundPool.Builder()
                builder.setMaxStreams(10)
                val attrBuilder = AudioAttributes.Builder()
                attrBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM)
                builder.setAudioAttributes(attrBuilder.build())
                builder.build()
            } else {
                SoundPool(
                    10,
                    AudioManager.STREAM_SYSTEM,
                    5
                )
            }
        }
        // Runs on every initView call; the pool itself is created only once while it is non-null.
        soundId = soundPool?.load(requireContext(), R.raw.scanner_qrcode, 1)

    }

    /**
     * 播放扫描提示音
     */
    private fun playScanSound() {
        // Skips playback when no sound id is held or the pool was released in onDestroy.
        if (soundId == 0 || soundPool == null) {
            return
        }
        soundPool?.play(soundId!!, 1f, 1f, 0, 0, 1f)
    }

    override fun onClick(v: View?) {
        // Rapid repeat taps are ignored across all three buttons.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        if (v == binding.llAlbum) {
            checkStoragePermission()
        } else if (v == binding.llInput) {
            // Manual entry opens the input screen with no record and finishes the host activity.
            startUri(DefaultUriRequest(hostActivity, "/visitor_input_visitor_info"))
            requireActivity().finish()
        } else if (v == binding.llLight) {
            // The light is toggled first, and the RemoteView's reported state then picks the icon.
            remoteView?.switchLight()
            if (remoteView?.lightStatus == true) {
                binding.ivLight.setImageResource(R.drawable.bd_ocr_light_on)
            } else {
                binding.ivLight.setImageResource(R.drawable.bd_ocr_light_off)
            }
        }

    }

    //定义相册选图请求的请求码
    private val REQUEST_CODE_PHOTO = 102
    private fun checkStoragePermission() {
        // Only a full grant opens the image picker; a partial grant shows a toast and stops.
        XXPermissions.with(this)
            .permission(
                Permission.MANAGE_EXTERNAL_STORAGE
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        return
                    }
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    intent.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*"
                    )
                    // Launched through the host activity with REQUEST_CODE_PHOTO, the code that
                    // onActivityResult below checks for.
                    requireActivity().startActivityForResult(intent, REQUEST_CODE_PHOTO)
                }
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // A permanent denial sends the user to the permission settings screen, while
                    // an ordinary denial only shows a toast.
                    if (never) {
                        ToastUtils.showCustomToast("储存权限被拒绝，请手动开启")
                        XXPermissions.startPermissionActivity(requireContext(), permissions)
                    } else {
                        ToastUtils.showCustomToast(resources.getString(R.string.do_not_open_album))
                    }
                }
            })
    }


    //开始扫码动画
    private fun startAnimation() {
        if (null == scanAnimation) {
            // Moves the line vertically from 0 to 0.9 of the parent height over 2500 ms,
            // restarting from the top forever.
            scanAnimation = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT,
                0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT,
                0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT,
                0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT,
                0.9f
            )
            scanAnimation?.duration = 2500
            scanAnimation?.repeatCount = Animation.INFINITE
            scanAnimation?.interpolator = AccelerateDecelerateInterpolator()
            scanAnimation?.repeatMode = Animation.RESTART
        }
        binding.viewScanLine?.let {
            binding.viewScanLine.startAnimation(scanAnimation)
            binding.viewScanLine.visibility = View.VISIBLE
        }
    }

    //结束扫码动画
    private fun stopAnimation() {
        try {
            binding.viewScanLine.clearAnimation()
            binding.viewScanLine.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
        startAnimation()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
        stopAnimation()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the throttle so a new instance of the state starts fresh.
        timeScan = 0
        soundPool?.release()
        soundPool = null
        remoteView?.onDestroy()
        // Called after the RemoteView is destroyed so the scan line is hidden and the animation
        // can be dropped.
        stopAnimation()
        scanAnimation = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick with no data returns early before the request code is checked.
        if (data == null) {
            return
        }
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PHOTO) {
            try {
                //导入图片扫码。
                val bitmap = MediaStore.Images.Media.getBitmap(
                    requireContext().contentResolver, data.data
                )
                // The picked image is decoded in photo mode; unlike camera scans, gallery results
                // skip the two-second throttle.
                val result = ScanUtil.decodeWithBitmap(
                    requireContext(),
                    bitmap,
                    HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
                )
                //判断是否有识别到二维码
                if (result != null && result.isNotEmpty() && result[0] != null) {
                    val firstScan = result[0]
                    // Empty decoded text is ignored, so no lookup or result is sent for it.
                    if (!TextUtils.isEmpty(firstScan.originalValue)) {
                        getVisitorInfo(firstScan.originalValue)
                    }
                }
            } catch (e: IOException) {
                // A failure to load the bitmap is printed and otherwise ignored, leaving the
                // scanner as it was.
                e.printStackTrace()
            }
        }
    }



}
