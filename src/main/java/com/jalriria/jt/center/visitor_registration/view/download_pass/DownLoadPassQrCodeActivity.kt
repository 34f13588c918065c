/*
 * Shows a visitor pass for the VisitorRecord passed in the intent, turns its register code into a
 * QR image and, on download, saves a picture of the pass to the public pictures folder. initData
 * reads the record and fills the views. Tapping download asks for storage permission, captures the
 * pass layout as a bitmap (or uses the bare QR bitmap instead), writes it as a JPEG and runs a
 * media scan on a worker thread. When the scan finishes, a main-looper handler shows a toast and
 * opens an image picker. onResume and onPause send visit and dwell-time events to analytics, using
 * a per-user timestamp in shared preferences to send the "uv" event at most once per calendar day.
 */
package com.jalriria.jt.center.visitor_registration.view.download_pass

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.format.DateUtils
import android.view.View
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.umeng.analytics.MobclickAgent
import com.jalriria.components.scanner.util.CreateCodeImageUtil
import com.jalriria.jt.center.databinding.AssetActivityDownloadPassQrcodeBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.FileUtils
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.model.VisitorRecord
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class DownLoadPassQrCodeActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: AssetActivityDownloadPassQrcodeBinding
    private var visitorRecord: VisitorRecord? = null
    /**
     * Set in onResume and subtracted in onPause, so the reported dwell time is the milliseconds of
     * the latest visible stretch.
     */
    private var startTime: Long = 0
    /**
     * Kept so the download path can fall back to it; it stays null when no record arrived, because
     * showContent never runs then.
     */
    private var qrCodeBitmap: Bitmap? = null


    override fun getRootView(): View {
        binding = AssetActivityDownloadPassQrcodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "访客预约"
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.btnDownload.setOnClickListener(this)
    }

    override fun initObserve() {

    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // A missing extra gives null here, so showContent is skipped and a later download has no
        // bitmap to fall back to.
        visitorRecord = intent.getSerializableExtra("visitorRecord") as VisitorRecord?

        visitorRecord?.let {
            showContent(it)
        }
    }


    override fun onClick(v: View?) {
        // Rapid repeat taps return early, so one tap cannot start two permission requests or close
        // the page twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        if (v == binding.clTitle.tvBackBar) {
            finish()
        } else if (v == binding.btnDownload) {
            checkStoragePermission()
        }
    }

    private fun showContent(info: VisitorRecord) {
        binding.clQrcodeContent.visibility = View.VISIBLE
        binding.tvCode.text = info.registerCode
        // A null register code is encoded as an empty string; both sides use 230 dp converted to
        // pixels, so the image is square at any screen density.
        qrCodeBitmap = CreateCodeImageUtil.createCodeImage(
            info.registerCode ?: "",
            DensityUtils.dp2px(this, 230f),
            DensityUtils.dp2px(this, 230f)
        )
        Glide.with(this)
            .load(qrCodeBitmap)
            .into(binding.ivQrcode)

        // 姓名与手机号
        binding.tvName.text = if (info.telNumber.isNullOrEmpty()) {
            info.name
        } else {
            "${info.name} ${info.telNumber}"
        }

        binding.tvUserNum.text = info.visitingNum.toString()
        //活动时间
        val time =
            "${TimeUtils.longToString(info.estimatedStartTime, "yyyy-MM-dd HH:mm")}~${
                TimeUtils.longToString(
                    info.estimatedEndTime,
                    "yyyy-MM-dd HH:mm"
                )
            }"
        binding.tvTime.text = time
        //活动地点
        binding.tvAddress.text = info.placeName
        //被访人 + 手机号
        binding.tvPassiveVisitorUserName.text = if (info.visitingTelNum.isNullOrEmpty()) {
            info.visitingPerson
        } else {
            "${info.visitingPerson} ${info.visitingTelNum}"
        }
    }


    /**
     * 检查存储权限
     */
    private fun checkStoragePermission() {
        // The permission is named by its raw string, so no constant in the library is involved.
        XXPermissions.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // Here all is false when only some permissions were granted, and nothing is
                    // saved in that case.
                    if (!all) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                    } else {
                        val viewBitmap: Bitmap? =
                            createViewBitmap(binding.clQrcodeContent)
                        // The snapshot of the whole pass layout comes first; the bare QR bitmap is
                        // used only if the view could not be captured.
                        val resultBitmap = if (viewBitmap != null) {
                            viewBitmap
                        } else {
                            qrCodeBitmap
                        }
                        if (resultBitmap == null) {
                            ToastUtils.showCustomToast("生成图片失败")
                            return
                        }
                        saveBitmapToAlbum(resultBitmap)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // When never is true the request was refused permanently, so the user is sent
                    // to the system permission page instead of being asked again.
                    if (never) {
                        ToastUtils.showCustomToast("储存权限被拒绝，请手动开启")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(
                            this@DownLoadPassQrCodeActivity,
                            permissions
                        )
                    } else {
                        ToastUtils.showCustomToast("授权失败，无法下载通行证")
                    }
                }
            })
    }

    private fun createViewBitmap(view: View): Bitmap? {
        view.isDrawingCacheEnabled = true
        view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        // The drawing cache is owned by the view and freed by destroyDrawingCache below, so the
        // result must be a copy made before that call, not the cache itself.
        val bitmap = view.drawingCache
        val outBitmap = if ((bitmap == null) || bitmap.isRecycled) {
            null
        } else {
            Bitmap.createBitmap(bitmap)
        }
        view.destroyDrawingCache()
        view.isDrawingCacheEnabled = false
        return outBitmap
    }

    /**
     *
     * 保存bitmap到相册
     * @param bitmap bitmap
     */
    private fun saveBitmapToAlbum(bitmap: Bitmap) {
        // The millisecond timestamp prefix keeps each download's file name distinct, so a new save
        // does not overwrite an earlier one.
        val fileName = "${System.currentTimeMillis()}_JT_来访通行证.jpg"
        val savePath: File =
            FileUtils.getSavedAccessibleFile(this, Environment.DIRECTORY_PICTURES, fileName)
                ?: return
        var fos: FileOutputStream?
        var saved = false
        try {
            fos = FileOutputStream(savePath)
            // use closes the stream even if compress throws; saved takes compress's result, so a
            // failed encode also counts as not saved.
            saved = fos.use {
                val ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                it.flush()
                ok
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // saved is also still false here when either exception was caught above.
        if (!saved) {
            ToastUtils.showCustomToast("保存图片失败")
            return
        }
        // Only a fully written, non-empty file is scanned into the gallery.
        if (savePath.length() > 0) {
            // The scan callback does not run on the UI thread, so it only posts a message to the
            // main-looper handler, which does the toast and starts the activity.
            Thread {
                MediaScannerConnection.scanFile(
                    this@DownLoadPassQrCodeActivity,
                    arrayOf(savePath.absolutePath),
                    null
                ) { path, uri: Uri? ->
                    handler.sendEmptyMessage(0)
                }
            }.start()
        }
    }

    /**
     * 图片扫描完成后提示并打开相册
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            ToastUtils.showCustomToast("已下载至相册，请查看")
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any pending scan-finished message, so a scan that ends after the page closes
        // cannot show a toast or start the picker.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // The key is prefixed with the current user id, so each user's last-visit time is tracked
        // separately; the default "10000" is not today, so the first visit counts.
        val lastPageTime = SharedPrefUtils.getStringNotClear(
            "${SPUtils.getString("user_id", "")}visitor_download_pass_qrcode_page",
            "10000"
        )
        // The unique-visitor event fires only when the stored time is not today, and the stored
        // time is then reset to now.
        if (lastPageTime.isNotEmpty() && !DateUtils.isToday(lastPageTime.toLong())) {
            val pageViewMap: HashMap<String, Any> = HashMap()
            pageViewMap["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, "visitor_download_pass_qrcode_page", pageViewMap)
            SharedPrefUtils.setStringNotClear(
                "${SPUtils.getString("user_id", "")}visitor_download_pass_qrcode_page",
                System.currentTimeMillis().toString()
            )
        }
        //记录时间
        startTime = System.currentTimeMillis()

        // A page-view event is sent on every resume, whether or not the daily check above fired.
        val pageViewMap: HashMap<String, Any> = HashMap()
        pageViewMap["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "visitor_download_pass_qrcode_page", pageViewMap)
    }

    override fun onPause() {
        super.onPause()
        //记录停留时间
        val statsTime: Long = System.currentTimeMillis() - startTime
        val pageMap = HashMap<String, String>()
        pageMap["time"] = "页面停留时长"
        MobclickAgent.onEventValue(
            this,
            "visitor_download_pass_qrcode_time_page",
            pageMap,
            statsTime.toInt()
        )
    }
}
