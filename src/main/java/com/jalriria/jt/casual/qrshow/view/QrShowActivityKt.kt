/*
 * Requests a QR image for the given ycId and validity period from ViewModelQrShow, shows it with
 * an expiry caption, and can save it as a JPEG picture. Every refresh goes through refreshQR: it
 * shows a loading dialog and sends days and ycId to the view model, and the Base64 string that
 * comes back through stringMutableLiveData is decoded and captioned by getTextBitmap. The result
 * is kept in the shared bitmap field, which both save paths read: the direct one after the
 * permission check, and the permission callback with request code 2. The media scan callback then
 * confirms the save and opens an image picker. onResume and onPause also report daily visitors,
 * page views and time spent on the page to MobclickAgent.
 */
package com.jalriria.jt.casual.qrshow.view

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaScannerConnection
import android.os.Environment
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.baidu.ocr.ui.util.DimensionUtil
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualActivityQrShowBinding
import com.jalriria.jt.casual.qrshow.model.ViewModelQrShow
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.FileUtils
import com.jalriria.library_base.utils.PermissionUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class QrShowActivityKt : BaseActivity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private val binding by lazy { CasualActivityQrShowBinding.inflate(layoutInflater) }
    private val viewModelQrShow by viewModels<ViewModelQrShow>()
    /**
     * Set in initView and cleared in onDestroy; the scan callback starts the picker through it, so
     * the picker is skipped once the activity is destroyed.
     */
    var context: Context? = null

    private var startTime: Long = 0

    /**
     * Sent to the server as "days"; the radio buttons set it to 1, 7 or 30.
     */
    private var sessionDays = 7 //二维码有效时长
    private var ycId: String = ""
    private var ycName: String = ""
    /**
     * Captioned image from the last successful decode; null before the first one and after a
     * failed decode, which makes saving show the refresh toast.
     */
    private var bitmap: Bitmap? = null


    override fun getRootView(): View = binding.root

    override fun initView() {
        context = this
        binding.tvTitle.text = "二维码分享"
        binding.tvBack.setOnClickListener(this)
        binding.tvRefreshQr.setOnClickListener(this)
        binding.tvSaveQr.setOnClickListener(this)

        binding.rbOne.setOnCheckedChangeListener(this)
        binding.rbSeven.setOnCheckedChangeListener(this)
        binding.rbThirty.setOnCheckedChangeListener(this)
    }

    override fun initData() {
        // Missing extras become empty strings, and the request is still sent with them.
        ycId = intent.getStringExtra("ycId") ?: ""
        ycName = intent.getStringExtra("ycName") ?: ""

        binding.textWarehouse.text = ycName
        refreshQR()
    }

    override fun initObserve() {
        // Messages from the view model end the loading dialog, because no image arrives on that
        // path.
        viewModelQrShow.showMsg.observe(this) {
            dismissMyDialog()
            ToastUtils.showCustomToast(it)
        }
        viewModelQrShow.stringMutableLiveData.observe(this) {
            stringToBitmap(it)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_back -> onBackPressed()
            R.id.tv_refresh_qr -> refreshQR()
            R.id.tv_save_qr -> checkStoragePermission()
            else -> {}
        }
    }

    /**
     * The three buttons are made exclusive by hand. Unchecking the other two fires this listener
     * for them with isChecked false, which is ignored. Tapping rb_thirty sets 30, clears rb_one
     * and rb_seven with no effect, then refreshes once with days=30.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.rb_one -> {
                if (isChecked) {
                    sessionDays = 1
                    binding.rbSeven.isChecked = false
                    binding.rbThirty.isChecked = false

                    refreshQR()
                }
            }
            R.id.rb_seven -> {
                if (isChecked) {
                    sessionDays = 7
                    binding.rbOne.isChecked = false
                    binding.rbThirty.isChecked = false

                    refreshQR()
                }
            }
            R.id.rb_thirty -> {
                if (isChecked) {
                    sessionDays = 30
                    binding.rbOne.isChecked = false
                    binding.rbSeven.isChecked = false

                    refreshQR()
                }
            }
            else -> {}
        }
    }





    override fun onResume() {
        super.onResume()
        // The key joins user_id and "qr_show_page". The default "10000" parses as 10000 ms after
        // the epoch, which is never today, so the first visit counts as a "uv" event. The current
        // time is then stored, so later visits that day send only "pv".
        val time = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "qr_show_page", "10000")
        if (!TextUtils.isEmpty(time)) {
            if (!DateUtils.isToday(time.toLong())) {
                MobclickAgent.onEventObject(this, "qr_show_page", mutableMapOf<String, Any>().also {
                    it["uv"] = "进入页面人数"
                })
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString("user_id", "") + "qr_show_page",
                    System.currentTimeMillis().toString() + ""
                )
            }
        }
        // Start of the visible period that onPause measures.
        startTime = System.currentTimeMillis()

        MobclickAgent.onEventObject(this, "qr_show_page", mutableMapOf<String, Any>().also {
            it["pv"] = "页面浏览量"
        })
    }

    override fun onPause() {
        super.onPause()
        var duration = 0
        val endTime = System.currentTimeMillis()
        // Elapsed milliseconds as an Int, e.g. a 5 second stay reports 5000.
        val useTime = (endTime - startTime).toInt()
        duration += useTime
        MobclickAgent.onEventValue(this, "qr_show_time_page", mutableMapOf<String, String>().also {
            it["time"] = "页面停留时长"
        }, duration)
    }

    /**
     * 刷新二维码
     */
    private fun refreshQR() {
        // The dialog is dismissed by whichever observer fires next, either the image or a message.
        showMyDialog()
        getQRStream()
    }

    /**
     * Base64字符串转bitmap
     * @param qrStream String
     */
    fun stringToBitmap(qrStream: String) {
        var bitmap: Bitmap?
        try {
            // If the bytes are not a decodable image, decodeByteArray gives null and bitmap!!
            // throws. The catch clears the field and closes the dialog.
            val bytes = Base64.decode(qrStream, Base64.DEFAULT)
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            this.bitmap = bitmap
            bitmap = getTextBitmap(bitmap!!, 16, getImageDescription())
            this.bitmap = bitmap
            binding.ivQrShow.setImageBitmap(bitmap)
            dismissMyDialog()
        } catch (e: Exception) {
            e.printStackTrace()
            this.bitmap = null
            dismissMyDialog()
        }
    }

    /**
     * 获取说明文案
     * @return String
     */
    private fun getImageDescription(): String {
        // The caption follows the checked radio button, not sessionDays. The else branch also
        // covers the case where none is checked. With rbSeven checked, the date is today plus 7
        // days, formatted as MM月dd日.
        val str: String
        val dateFormat: SimpleDateFormat = SimpleDateFormat("MM月dd日", Locale.CHINA)
        val lastDay = Calendar.getInstance()
        if (binding.rbOne.isChecked) {
            lastDay.add(Calendar.DATE, 1)
            val lastDayStr = dateFormat.format(lastDay.time)
            str = "该二维码1天内(${lastDayStr})有效"
        } else if (binding.rbSeven.isChecked) {
            lastDay.add(Calendar.DATE, 7)
            val lastDayStr = dateFormat.format(lastDay.time)
            str = "该二维码7天内(${lastDayStr})有效"
        } else {
            lastDay.add(Calendar.DATE, 30)
            val lastDayStr = dateFormat.format(lastDay.time)
            str = "该二维码30天内(${lastDayStr})有效"
        }
        return str
    }

    /**
     * 获取二维码数据流
     */
    private fun getQRStream() {
        val params = mutableMapOf<String, Any>()
        params["days"] = sessionDays
        params["ycId"] = ycId
        // The view model answers through stringMutableLiveData on success or showMsg otherwise.
        viewModelQrShow.getQRStream(params)
    }


//    =================保存二维码到手机相册

    /**
     * 检存储权限
     */
    fun checkStoragePermission() {
        // Request code 2 must match the branch in onRequestPermissionsResult.
        if (!PermissionUtils.checkPermissions(this@QrShowActivityKt, *PermissionUtils.PERMISSION_STORAGE)) {
            PermissionUtils.requestPermissions(this@QrShowActivityKt, 2, *PermissionUtils.PERMISSION_STORAGE)
        } else {
            bitmap?.let {
                saveBitmapToAlbum(it)
            } ?: ToastUtils.showCustomToast("请先刷新二维码")
        }
    }

    private fun saveBitmapToAlbum(bitmap: Bitmap) {
        // The name has minute resolution, so two saves in the same minute produce the same file
        // name.
        val builder = SimpleDateFormat("yyyy_MM_dd_HH_mm", Locale.CHINA).format(Date()) + "_JT.jpg"
        // If no file can be obtained, the save ends without a toast.
        val tempFile: File = FileUtils.getSavedAccessibleFile(this@QrShowActivityKt, Environment.DIRECTORY_PICTURES, builder) ?: return
        try {
            val fileOutputStream = FileOutputStream(tempFile)
            // The stream is closed before the result is checked. A false result is turned into an
            // IOException so it shares the cleanup that deletes the partial file and reports
            // failure.
            val compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
            if (!compressed) throw IOException("compress failed")
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            tempFile.delete()
            ToastUtils.showCustomToast("保存失败")
            return
        } catch (e: IOException) {
            e.printStackTrace()
            tempFile.delete()
            ToastUtils.showCustomToast("保存失败")
            return
        }
        // Only a non-empty file is scanned into the media store. The scan callback may run off the
        // main thread, so the toast and the ACTION_GET_CONTENT image picker are posted to the main
        // dispatcher.
        if (tempFile.length() > 0) {
            MediaScannerConnection.scanFile(this, arrayOf(tempFile.absolutePath), null) { path, uri ->
                Log.d("QrShowActivityKt","path:$path uri:$uri")
                lifecycleScope.launch(Dispatchers.Main) {
                    ToastUtils.showCustomToast("保存成功")
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    context?.startActivity(intent)
                }
            }
        }
    }


    /**
     * 给二维码添加描述文字
     * @param bitmap Bitmap
     * @param textSize Int
     * @param tipStr String
     * @return Bitmap
     */
    private fun getTextBitmap(bitmap: Bitmap, textSize: Int, tipStr: String): Bitmap {
        // The output keeps the QR width and adds the wrapped caption height plus 15 px. For
        // example, a 300×300 image with a 40 px caption becomes 300×355. The canvas is filled
        // white, and the QR is drawn at the top. Drawing then moves down by the QR height, so the
        // centered caption lands under it. The text size comes from 5 sp.
        val config = bitmap.config
        val bmpHeight = bitmap.height
        val bmpWeight = bitmap.width
        // 绘制bitmap
        val paintBitmap = Paint()
        paintBitmap.color = Color.parseColor("#000000")
        val paint = TextPaint(paintBitmap)
        // A non-empty ycId gives translucent black text; otherwise the text is orange.
        paint.color = Color.parseColor(if (ycId.isNotEmpty()){"#8a000000"}else{"#FF8041"})
        paint.textSize = DimensionUtil.sp2px(this@QrShowActivityKt, 5f).toFloat()
        paint.isAntiAlias = true // 抗锯齿
        // 绘制文字
        val layout = StaticLayout(tipStr, paint, bmpWeight, Layout.Alignment.ALIGN_CENTER, 1f, 1f, true)
        //加descriptionHeight，多了就会变大，少了就会变小
        val descriptionHeight = 15
        // 创建一个bitmap
        val bitmapTemp = Bitmap.createBitmap(bmpWeight, bmpHeight + layout.height + descriptionHeight, config)
        val canvas = Canvas(bitmapTemp)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, paintBitmap)

        //文字位置
        canvas.translate(0f, bmpHeight.toFloat())
        layout.draw(canvas)

        return bitmapTemp
    }


//    ================权限回调===============================

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            2 -> {
                // Only the first result is checked; an empty result array counts as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    bitmap?.let {
                        saveBitmapToAlbum(it)
                    } ?: ToastUtils.showCustomToast("请先刷新二维码")
                } else {
                    ToastUtils.showCustomToast("应用缺少存储权限")

                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a scan callback that arrives later from starting the picker.
        context = null
    }


}
