/*
 * Loads the visit photo passed in through the intent, decodes a downscaled copy for preview, draws
 * job number, name, date and address along its bottom edge and writes the result back over the
 * same file. Confirming uploads that file through the view model. The success callback appends a
 * resource path to imagesListData, and the observer on that list stores the first entry on the
 * visit model, opens the draft detail route and posts a success event before finishing.
 * Watermarking runs in initData, before any upload, and both steps read and overwrite
 * createModel's clockFile.
 */
package com.jalriria.crm.filed_visits.create.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import androidx.activity.viewModels
import com.baidu.ocr.ui.util.DimensionUtil
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.crm.R
import com.jalriria.crm.databinding.CrmActivityCreateVisitPhotoPreviewBinding
import com.jalriria.crm.filed_visits.create.model.CRMCreateVisitViewModel
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ScreenUtils
import com.jalriria.library_base.utils.StatusUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils
import java.io.File
import java.io.FileOutputStream

/**
 * Previews the captured clock-in photo, stamps it with a watermark and uploads it.
 */
class CRMVisitCameraPreviewActivity : BaseActivity(), View.OnClickListener {
    /**
     * Visit model received through the intent. Its clockFile is both the watermark target and the
     * upload source, and the model is forwarded to the draft detail route.
     */
    private var createModel: CRMVisitResult? = null
    /**
     * Set while the photo is being watermarked or uploaded, and cleared when that work or either
     * upload callback ends.
     */
    private var isDealingPicture = false
    private val binding by lazy { CrmActivityCreateVisitPhotoPreviewBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<CRMCreateVisitViewModel>()

    override fun getRootView(): View = binding.root

    override fun initView() {
        StatusUtils.setStatusCameraPreviewMode(this)
        ImmersionBar.with(this).statusBarColor("#00000000").reset().init()
        binding.tvPicCancel.setOnClickListener(this)
        binding.tvPicOk.setOnClickListener(this)
    }

    override fun initData() {
        // A missing or differently typed extra leaves createModel null, after which watermarking
        // and upload both return early.
        createModel = intent.getSerializableExtra("crm_create_model_from_capture") as? CRMVisitResult
        fileAddWatermark()
    }

    override fun initObserve() {
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                showLoading("正在上传打卡照片")
            } else {
                dismissMyDialog()
            }
        }
        viewModel.tipLiveData.observe(this) {
            if (it.isNotEmpty()) {
                ToastUtils.showToast(it)
            }
        }
        viewModel.imagesListData.observe(this) {
            // Only a non-empty list triggers navigation, and only its first entry becomes the
            // clock-in resource id.
            if (it.size > 0) {
                this.createModel?.clockInImgResourceId = it.first()
                gotoCreateVisit()
            }
        }
    }

    private fun gotoCreateVisit() {
        startUri(
            DefaultUriRequest(
                this, "fieldvisit_localdraft_detail"
            ).putExtra(
                "crm_create_model_from_capture", createModel as CRMVisitResult
            )
        )
        // Posted before finish so that listeners on this key learn the photo step succeeded.
        LiveEventBus.get<Boolean>("crm_visit_photo_success").post(true)
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_pic_cancel -> {
                finish()
            }

            R.id.tv_pic_ok -> {
                upload()
            }

            else -> {}
        }
    }

    private fun upload() {
        val sItemFile: File = createModel?.clockFile ?: return
        isDealingPicture = true
        // The success callback builds each entry as OSS_FILE_ plus resourceId, a slash and
        // fileName, so id 42 with a.jpg gives OSS_FILE_42/a.jpg. Posting the list triggers the
        // observer in initObserve, which navigates. The list must already hold a value, because it
        // is read with a non-null assertion.
        viewModel.uploadPic(sItemFile, { resourceId, fileName ->
            isDealingPicture = false
            sItemFile.delete()
            val list = viewModel.imagesListData.value!!
            list.add("OSS_FILE_" + resourceId + "/" + fileName)
            viewModel.imagesListData.postValue(list)
            viewModel.imagesNamesMap[resourceId] = fileName
            viewModel.loadingLiveData.postValue(false)
        }, {
            isDealingPicture = false
            viewModel.loadingLiveData.postValue(false)
            // On failure the file is deleted as well, loading is hidden and a toast is shown.
            sItemFile.delete()
            ToastUtils.showToast("上传打卡照片失败，请稍后重试")
        })
    }

    private fun fileAddWatermark() {
        val sItemFile: File = createModel?.clockFile ?: return
        val options = BitmapFactory.Options().apply {
            // The first decode pass reads only the image dimensions and allocates no pixels.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(sItemFile.path, options)

        val originWidth = options.outWidth
        val originHeight = options.outHeight
        val screenWidth = ScreenUtils.getScreenWidth(this)
        val screenHeight = ScreenUtils.getScreenHeight(this)
        var scale: Int = 1
        // Doubles the sample size until both dimensions fit the screen. A 4000x3000 photo on a
        // 1080x2340 screen needs 4000/4=1000, so scale becomes 4. A photo that already fits keeps
        // scale 1, which the next line turns into 4.
        if (originWidth > screenWidth || originHeight > screenHeight) {
            while (originWidth / scale > screenWidth || originHeight / scale > screenHeight) {
                scale *= 2
            }
        }
        scale = if (scale == 1) 4 else scale
        options.inSampleSize = scale
        options.inJustDecodeBounds = false

        val path = sItemFile.path
        // If decoding fails, the preview and watermark are skipped and the file is left unchanged.
        val sourceBitmap = BitmapFactory.decodeFile(path, options) ?: return
        binding.ivPreviewPhoto.setImageBitmap(sourceBitmap)

        isDealingPicture = true
        val realName = SPUtils.getString("user_real_name", "")
        val jobNum = SPUtils.getString("new_job_num", "")
        // The watermark has three lines: job number and real name, the current day from TimeUtils,
        // and the visit address. Missing stored values fall back to empty strings.
        val bitmap = getTextBitmap(
            sourceBitmap, StringBuilder()
                .append(jobNum)
                .append(' ')
                .append(realName)
                .append("\n")
                .append(TimeUtils.getDateDay())
                .append("\n")
                .append(createModel?.address ?: "")
                .toString(), scale
        )

        if (bitmap != null) {
            try {
                // Overwrites the original file with the downsampled, watermarked JPEG at quality
                // 100, so the uploaded image is the stamped, smaller one. Write errors are only
                // logged.
                val fileOutputStream = FileOutputStream(sItemFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        isDealingPicture = false
    }

    private fun getTextBitmap(bitmap: Bitmap?, tipStr: String, scale: Int): Bitmap? {
        if (bitmap == null) {
            return null
        }

        val bitmapConfig = bitmap.config
        val bitmapHeight = bitmap.height
        val bitmapWidth = bitmap.width

        val shadowPaint = Paint().apply {
            color = Color.BLACK
        }
        // Copying shadowPaint and then changing its colour gives white text with a black shadow of
        // radius 10 around each glyph.
        val textPaint = TextPaint(shadowPaint).apply {
            color = Color.WHITE
            setShadowLayer(10f, 0f, 0f, Color.BLACK)

            val fontSize = DimensionUtil.sp2px(
                this@CRMVisitCameraPreviewActivity, 6f
            )
            textSize = fontSize.toFloat()
            isAntiAlias = true
        }

        // The layout width equals the bitmap width, so lines wrap and centre within the photo's
        // width.
        val staticLayout = StaticLayout(
            tipStr,
            textPaint,
            bitmapWidth,
            Layout.Alignment.ALIGN_CENTER,
            1f,
            1f,
            true
        )

        // The new bitmap keeps the source size and config. The source is drawn first so the text
        // lands on top of it.
        val newBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, bitmapConfig)
        val canvas = Canvas(newBitmap)
        canvas.drawBitmap(bitmap, 0f, 0f, shadowPaint)
        // Draw the watermark text along the bottom edge of the photo
        canvas.translate(
            0f,
            bitmapHeight.toFloat() - staticLayout.height
        )
        // The layout draws from the translated origin, so its top sits staticLayout.height above
        // the bottom edge.
        staticLayout.draw(canvas)
        return newBitmap
    }

}
