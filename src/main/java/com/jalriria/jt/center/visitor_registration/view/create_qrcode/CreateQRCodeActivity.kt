/*
 * Shows a visitor-registration QR code for one address, lets the user choose how long it stays
 * valid, refresh it and save it to the gallery. Each lifetime choice or refresh builds a fresh URL
 * and sends it with an expiry in seconds to the view model, whose LiveData result is drawn as a
 * bitmap. The sessionDays field, set by the radio buttons, drives both the next expiry and the
 * validity label. Saving checks for a bitmap, asks for storage permission, writes a JPEG, has the
 * media scanner index it, then posts to a main-thread handler. onResume and onPause report visits
 * and time on page to Umeng analytics.
 */
package com.jalriria.jt.center.visitor_registration.view.create_qrcode

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.format.DateUtils
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.umeng.analytics.MobclickAgent
import com.jalriria.components.scanner.util.CreateCodeImageUtil
import com.jalriria.jt.center.R
import com.jalriria.jt.center.databinding.AssetActivityCreateQrcodeBinding
import com.jalriria.jt.center.visitor_registration.model.ViewModelRegistration
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.FileUtils
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap
import java.util.UUID

/**
 * Acts as its own click and checked-change listener, so onClick and onCheckedChanged tell views
 * apart by reference or id.
 */
class CreateQRCodeActivity : BaseActivity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private lateinit var binding: AssetActivityCreateQrcodeBinding
    private val viewModel: ViewModelRegistration by viewModels()
    /**
     * Last generated image; null until the first successful result, and saving refuses to run
     * while it is null.
     */
    private var qrCodeBitmap: Bitmap? = null
    /**
     * Lifetime in days of the current code: 1, 30, or -1 for the forever choice; starts at 1 to
     * match the one-day request sent in initData.
     */
    private var sessionDays = 1
    /**
     * Filled from the visitorRegisterId extra in initData and sent as the address parameter of
     * every generated URL.
     */
    private var visitorAddressId: String? = ""
    /**
     * Set in onResume so onPause can measure how long the page stayed in front.
     */
    private var startTime: Long = 0

    /**
     * 图片保存完成后提示并打开图片选择
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper because the media scanner callback that triggers it arrives off
        // the UI thread; after the toast it opens a generic image picker.
        override fun handleMessage(msg: Message) {
            ToastUtils.showCustomToast("保存成功")
            val intent = Intent()
            intent.setType("image/*")
            intent.setAction(Intent.ACTION_GET_CONTENT)
            startActivity(intent)
        }
    }

    override fun getRootView(): View {
        binding = AssetActivityCreateQrcodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "扫码登记"
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.tvRefreshQr.setOnClickListener(this)
        binding.tvSaveQr.setOnClickListener(this)
        binding.rbOne.setOnCheckedChangeListener(this)
        binding.rbForever.setOnCheckedChangeListener(this)
        binding.rbThirty.setOnCheckedChangeListener(this)
    }

    override fun initData() {
        visitorAddressId = intent.getStringExtra("visitorRegisterId")
        // 86400 seconds, the one-day default that matches sessionDays starting at 1.
        val expireTime: Long = (24 * 60 * 60).toLong() //单位秒
        postQrContent(expireTime)
    }

    private fun postQrContent(expireTime: Long) {
        // A new random UUID per call makes each request's URL distinct even when address and
        // expiry repeat, e.g. expireTime=86400 for one day or -1 for forever.
        val url =
            HostUrlConfig.getVisitorQrCodeUrl() + "#/writeRegisterInfo?uuid=" + UUID.randomUUID() + "&address=" + visitorAddressId + "&expireTime=" + expireTime
        viewModel.postRegisterQrCodeInfo(url, expireTime)
    }

    override fun initObserve() {
        viewModel.loadingLiveData.observe(this) { showMyDialog() }
        viewModel.completeLiveData.observe(this) { dismissMyDialog() }
        // A null or empty result only shows a toast, leaving any earlier bitmap in place and still
        // saveable.
        viewModel.createRegisterQrCodeLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                ToastUtils.showCustomToast("生成登记二维码失败")
            } else {
                showQrcode(it)
            }
        }
    }

    override fun onClick(v: View?) {
        // Returns early for a click that NoDoubleClickUtils.isDoubleClick flags, so one tap does
        // not send two requests or two saves.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        if (v === binding.clTitle.tvBackBar) {
            finish()
        } else if (v === binding.tvRefreshQr) {
            // Seconds for the current selection: 1 day gives 86400 and 30 days gives 2592000. This
            // must stay in step with the radio buttons, because refreshing with forever selected
            // sends the -1 marker.
            val expireTime = if (sessionDays < 0) sessionDays else sessionDays * 24 * 60 * 60
            postQrContent(expireTime.toLong()) //单位秒
        } else if (v === binding.tvSaveQr) {
            // Saving needs a bitmap from a successful result first.
            if (qrCodeBitmap == null) {
                ToastUtils.showCustomToast("请生成二维码")
                return
            }
            checkStoragePermission()
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The other buttons are unchecked by hand here; each uncheck calls this listener again
        // with isChecked false, which does nothing, so only the newly checked choice posts a
        // request. Thirty days gives 30 * 86400 = 2592000 seconds.
        if (buttonView!!.id == R.id.rb_one) {
            if (isChecked) {
                sessionDays = 1
                binding.rbForever.isChecked = false
                binding.rbThirty.isChecked = false
                val expireTime = sessionDays * 24 * 60 * 60
                postQrContent(expireTime.toLong()) //单位秒
            }
        } else if (buttonView.id == R.id.rb_thirty) {
            if (isChecked) {
                sessionDays = 30
                binding.rbForever.isChecked = false
                binding.rbOne.isChecked = false
                val expireTime = sessionDays * 24 * 60 * 60
                postQrContent(expireTime.toLong()) //单位秒
            }
        } else if (buttonView.id == R.id.rb_forever) {
            if (isChecked) {
                sessionDays = -1
                binding.rbOne.isChecked = false
                binding.rbThirty.isChecked = false
                // Forever sends -1 directly rather than a count of seconds.
                postQrContent(sessionDays.toLong()) //单位秒
            }
        }
    }

    private fun checkStoragePermission() {
        // The write happens only in onGranted, after this permission is given.
        XXPermissions.with(this) // 申请存储权限
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant stops here without saving.
                    if (!all) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        return
                    }
                    // The bitmap is checked again because the callback comes after the click, and
                    // onDestroy can null it meanwhile.
                    if (qrCodeBitmap == null) {
                        ToastUtils.showCustomToast("生成图片失败")
                        return
                    }
                    saveBitmapToAlbum(qrCodeBitmap!!)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // When the user has denied for good, the app settings screen is opened so the
                    // permission can be granted by hand.
                    if (never) {
                        ToastUtils.showCustomToast("储存权限被拒绝，请手动开启")
                        // 跳转到应用设置界面
                        XXPermissions.startPermissionActivity(this@CreateQRCodeActivity, permissions)
                    } else {
                        ToastUtils.showCustomToast("授权失败，无法储存二维码图片")
                    }
                }
            })
    }

    /**
     * 保存二维码图片到相册并提示
     */
    private fun saveBitmapToAlbum(bitmap: Bitmap) {
        // The millisecond timestamp prefix keeps names from repeating across saves.
        val fileName = "${System.currentTimeMillis()}_JT_来访登记二维码.jpg"
        //保存到相册
        val file =
            FileUtils.getSavedAccessibleFile(this, Environment.DIRECTORY_PICTURES, fileName)
        // Without a target file nothing is written and no message is shown.
        if (file == null) {
            return
        }
        try {
            // use closes the stream even if compress throws; write errors are only logged and fall
            // through to the size check below.
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // A zero-length file, e.g. after a failed write, is never scanned, so the success toast
        // and picker appear only when bytes were written.
        if (file.length() > 0) {
            // 把文件插入到系统图库
            Thread(Runnable {
                // The completion lambda sends message 0 to handler, which shows the toast and
                // picker on the main thread.
                MediaScannerConnection.scanFile(
                    this,
                    arrayOf(file.absolutePath),
                    null
                ) { path, uri -> handler.sendEmptyMessage(0) }
            }).start()
        }
    }

    private fun showQrcode(content: String) {
        binding.ivQrcode.visibility = View.VISIBLE
        // Drawn at 230dp square, converted to pixels for this screen.
        qrCodeBitmap = CreateCodeImageUtil.createCodeImage(
            content,
            DensityUtils.dp2px(this, 230f), DensityUtils.dp2px(this, 230f)
        )
        val requestBuilder = Glide.with(this)
            .load(qrCodeBitmap)
        requestBuilder.into(binding.ivQrcode)
        // Positive days get a dated label counted from today, e.g. 30 days ahead; -1 falls to the
        // forever text.
        if (sessionDays > 0) {
            val dateAfter = TimeUtils.interceptMD(TimeUtils.getDayAfter(TimeUtils.getDateDay(), sessionDays))
            // Each hyphen in the month-day text becomes 月, and the label appends 日 after it.
            val time = dateAfter.replace("-", "月")
            binding.tvQrcodeEndTime.text = "该二维码" + sessionDays + "天内（" + time + "日）有效"
        } else {
            binding.tvQrcodeEndTime.text = "该二维码永久有效"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the bitmap and any pending save message so the handler cannot start the picker
        // after the activity is gone.
        qrCodeBitmap = null
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // The key is prefixed with user_id, so the once-a-day visitor count is tracked per user.
        val json = SPUtils.getString("user_id", "")
        val time =
            SharedPrefUtils.getStringNotClear(json + "visitor_create_qrcode_page", "10000")
        if (time.isNotEmpty()) {
            // uv fires at most once per calendar day per user and then stores now as the last
            // count time; pv below fires on every resume.
            if (!DateUtils.isToday(time.toLong())) {
                val attributes: MutableMap<String, Any> = HashMap()
                attributes["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(
                    this,
                    "visitor_create_qrcode_page",
                    attributes
                )
                SharedPrefUtils.setStringNotClear(
                    json + "visitor_create_qrcode_page",
                    System.currentTimeMillis().toString()
                )
            }
        }
        val from = HashMap<String, Any>()
        // Marks when the page came to the front for the duration sent in onPause.
        startTime = System.currentTimeMillis()
        from["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "visitor_create_qrcode_page", from)
    }

    override fun onPause() {
        super.onPause()
        // Milliseconds since the last onResume, sent as the event value.
        val time = System.currentTimeMillis() - startTime
        val attributes: MutableMap<String, String> = HashMap()
        attributes["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "visitor_create_qrcode_time_page", attributes, time.toInt())
    }
}
