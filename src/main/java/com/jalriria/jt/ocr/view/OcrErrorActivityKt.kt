/*
 * Shows a scan-failure screen that plays an error sound, displays the error text and type passed
 * in the intent, and sends the user back to the camera scanner. initView reads the extras into
 * fields, and jumpToCameraScan later uses contentType to choose what the camera scans. Both the
 * retry button and the back press call jumpToCameraScan. The camera route opens only after every
 * requested storage permission is granted.
 */
package com.jalriria.jt.ocr.view

import android.text.TextUtils
import android.view.View
import com.baidu.ocr.ui.util.FileUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.jt.ocr.R
import com.jalriria.jt.ocr.databinding.ActivityOcrErrorBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.SoundPlayUtils
import com.jalriria.library_base.utils.ToastUtils

class OcrErrorActivityKt : BaseActivity() {

    private var soundPlay: SoundPlayUtils? = null

    override fun initData() {

    }

    override fun initView() {
        soundPlay = SoundPlayUtils()
        // 播放音频
        soundPlay!!.playFromRawFile(
            this,
            R.raw.scan_card_error,
            true
        )
        // A missing extra becomes an empty string, so the empty checks below show the default tip
        // or leave the type label as it is.
        errorStr = intent.getStringExtra("errorStr")?: ""
        errorTypeStr = intent.getStringExtra("errorType")?: ""
        contentType = intent.getStringExtra("contentType")?: ""

        if (TextUtils.isEmpty(errorStr)){
            binding.tvErrorTip.text = "亲，请调整一下姿势，重新把身份证放入\n扫描框内"
        }else{
            binding.tvErrorTip.text = errorStr
        }
        if (!TextUtils.isEmpty(errorTypeStr)){
            binding.tvErrorType.text = errorTypeStr
        }

        binding.tvToScan.setOnClickListener{
            jumpToCameraScan()
            finish()
        }
    }

    override fun onBackPressed() {
        jumpToCameraScan()
        super.onBackPressed()
    }

    /**
     * Stops the sound started in initView so it does not keep playing after the screen is gone.
     */
    override fun onDestroy() {
        soundPlay?.stopPlayFromRawFile()
        super.onDestroy()
    }

    private fun jumpToCameraScan() {
        XXPermissions.with(this)
            .permission(
                    "android.permission.MANAGE_EXTERNAL_STORAGE"
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is false when only some of the requested permissions were granted, and
                    // the camera is then not opened.
                    if (!all){
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        return
                    }


                    // If no contentType extra was passed, the empty value falls back to
                    // IDCardFront, so the camera scans the card's front side by default.
                    val intent = DefaultUriRequest(this@OcrErrorActivityKt, "/camera")
                        .putExtra(
                            "outputFilePath",
                            FileUtil.getSaveFile(this@OcrErrorActivityKt).absolutePath
                        )
                        .putExtra("nativeEnable", true)
                        .putExtra("nativeEnableManual", true)
                        .putExtra(
                            "contentType",
                            if (TextUtils.isEmpty(contentType)){
                                "IDCardFront"
                            }else{
                                contentType
                            }
                        )

                    startUri(intent)
                }


                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never is true when the user denied the permission permanently, so the app's
                    // permission settings page opens instead of asking again.
                    if (never) {
                        ToastUtils.showCustomToast("储存权限被拒绝，请手动开启")
                        XXPermissions.startPermissionActivity(this@OcrErrorActivityKt, permissions)
                    } else {
                        ToastUtils.showCustomToast("授权失败，无法进行身份证扫描识别")
                    }
                }

            })


    }

    private val binding: ActivityOcrErrorBinding by lazy {
        ActivityOcrErrorBinding.inflate(
            layoutInflater
        )
    }

    override fun getRootView(): View{
        return binding.root
    }

    /**
     * These are set only from the intent extras in initView, because initData is empty.
     */
    private var errorStr: String? = null
    private var errorTypeStr: String? = null
    private var contentType = ""

    override fun initObserve() {

    }
}
