/*
 * Handles manual entry of an ID card. The user types an 18-character ID number and a name, then
 * picks or photographs the front of the card. The photo is compressed and uploaded through the
 * view model. On submit, the number, age and upload id are sent for a check: a plain result goes
 * straight to the next screen, while a card-check result first asks the user to confirm. Before
 * routing, startNext packs the fields parsed by setSexAndBirthday into a ParseResultBean, so that
 * parsing must run first. mResourcesId being empty means no uploaded photo. onResume and onPause
 * report page analytics.
 */
package com.jalriria.jt.casual.manual

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.analytics.MobclickAgent
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualActivityManualBinding
import com.jalriria.jt.casual.manual.model.ViewModelManual
import com.jalriria.jt.casual.manual.model.entity.CheckCardResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.IdNumberUtils
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.module_base.entity.ParseResultBean
import id.zelory.compressor.Compressor
import java.io.File
import java.io.Serializable
import java.util.Calendar

class ManualActivity : BaseActivity() {

    private var dialog: AlertDialog? = null
    private val binding: CasualActivityManualBinding by lazy {
        CasualActivityManualBinding.inflate(layoutInflater)
    }

    /**
     * Set only by setSexAndBirthday, from the current calendar year minus the birth year; month
     * and day are not used. It is sent to checkIDCard and placed in the result.
     */
    private var mAge = 0 //年龄
    /**
     * 0 when the 17th ID character is odd, 1 when it is even, matching mSex.
     */
    private var mSexId = 0 //性别id

    private val mModel: ViewModelManual by viewModels()

    private val REQUEST_CODE_SELECT_PHOTO = 111

    private var name = "" //用户名称

    private var mDay = "" //出生日
    private var mMonth = "" //出生月
    private var mYear = "" //出生年
    private var mSex = "" //性别
    private var mIdentify = "" //身份证号

    /**
     * Id returned by a successful upload. Submit is blocked while it is empty, and the delete
     * button clears it so a new photo must be uploaded.
     */
    private var mResourcesId: String = "" //资源库id
    /**
     * Replaced on every picker result; only the first entry is compressed, uploaded and previewed.
     */
    private var photos: MutableList<String> = mutableListOf()
    private var compressedImageFile: File? = null
    /**
     * Set on each onResume so onPause can measure time on the page.
     */
    private var startTime: Long = 0L

    override fun getRootView(): View {
        return binding.root
    }

    private var ycId = ""
    private var ycName = ""

    override fun initData() {
        // Missing extras become empty strings. ycId goes to checkIDCard and both values are
        // forwarded to the next screen.
        ycId = intent.getStringExtra("ycId") ?: ""
        ycName = intent.getStringExtra("ycName") ?: ""
    }

    override fun initObserve() {
        mModel.loadingLive.observe(this) {
            if (it)
                showMyDialog()
            else
                dismissMyDialog()
        }

        mModel.tipLive.observe(this) {
            ToastUtils.showCustomToast(it)
        }

        // Runs after an upload succeeds: stores the id and swaps the upload button for a preview.
        // The preview is loaded from the picked path, not the compressed file; the try keeps an
        // empty photos list from crashing the observer.
        mModel.uploadLive.observe(this) {
            mResourcesId = it

            //显示身份证图片
            try {
                binding.ivUpload.visibility = View.INVISIBLE
                binding.rlIdentify.visibility = View.VISIBLE
                binding.ivIdentify.visibility = View.VISIBLE
                binding.ivDel.visibility = View.VISIBLE
                Glide.with(this).load(photos[0]).into(binding.ivIdentify)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Any emission ends the page; the emitted value itself is not read.
        mModel.checkIDLive.observe(this) {
            startNext()
            finish()
        }

        // Instead of moving on directly, this asks whether to rebind a card that is already bound;
        // confirming follows the same path as checkIDLive.
        mModel.checkCardResult.observe(this) {
            showConfirm()
        }
    }

    override fun initView() {

        binding.layoutTitle.tvTitle.text = "身份证采集"

        binding.etIdentify.requestFocus()

        binding!!.layoutTitle!!.tvBack!!.setOnClickListener {
            onBackPressed()
        }

        // Losing focus fills sex and birthday early, so the user sees them before submitting.
        binding!!.etIdentify.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                setSexAndBirthday()
            }
        }

        // Checks run in this order: double tap, empty ID, ID format, empty name, missing upload.
        // Only a failed format check clears the sex and birthday fields.
        binding!!.tvSubmit.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            val idNumber: String = binding!!.etIdentify.text.toString().trim()
            if (TextUtils.isEmpty(idNumber)) {
                ToastUtils.showCustomToast("请先填写身份证号")
                return@setOnClickListener
            }
            if (!IdNumberUtils.isValidate18Idcard(idNumber)) {
                ToastUtils.showCustomToast("请填写正确的身份证号")
                binding!!.etSex.setText("")
                binding!!.etBirthday.setText("")
                return@setOnClickListener
            }
            // Parses again so the stored fields match the current text even if focus never left
            // the ID field.
            setSexAndBirthday()
            name = binding!!.etName.text.toString().trim()
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showCustomToast("姓名不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mResourcesId)) {
                ToastUtils.showCustomToast("请先上传身份证正面照")
                return@setOnClickListener
            }

            mModel.checkIDCard(
                ycId,
                idNumber,
                mAge,
                mResourcesId
            )
        }

        // Storage permission is requested first; the picker opens only from the granted callback.
        binding!!.ivUpload.setOnClickListener {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                requestPermission()
            }
        }

        // Clears only the upload state; the typed fields stay as they are.
        binding!!.ivDel.setOnClickListener {
            mResourcesId = ""
            binding!!.ivIdentify.setImageResource(0)
            binding!!.rlIdentify.visibility = View.GONE
            binding!!.ivUpload.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()

        // Counts a unique visit once per day per user, keyed by user id plus page name. If no
        // stamp is stored, the default does not count as today, so the first visit is reported.
        // The stamp is then set to now.
        val value =
            SharedPrefUtils.getStringNotClear(
                SPUtils.getString("user_id", "") + "manual_identify_page",
                "10000"
            )
        if (value.isNotEmpty() && !DateUtils.isToday(value.toLong())) {
            val uv: MutableMap<String, Any> = HashMap()
            uv["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, "manual_identify_page", uv);
            SharedPrefUtils.setStringNotClear(
                SPUtils.getString("user_id", "") + "manual_identify_page",
                System.currentTimeMillis().toString()
            )
        }
        // The page view is reported on every resume, not just once a day.
        startTime = System.currentTimeMillis()
        val pv: MutableMap<String, Any> = HashMap()
        pv["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "manual_identify_page", pv)
    }

    override fun onPause() {
        super.onPause()
        // Milliseconds since the last onResume, narrowed to Int for the event value.
        val time: Long = System.currentTimeMillis() - startTime
        val map: MutableMap<String, String> = HashMap()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(
            this,
            "manual_identify_time_page",
            map,
            time.toInt()
        )
    }

    /**
     * 选取图片
     */
    private fun selectPhoto() {
        // Allows one JPEG, PNG or WEBP image, with camera capture through the given file provider
        // authority. The chosen path comes back in onActivityResult under
        // REQUEST_CODE_SELECT_PHOTO.
        Matisse.from(this)
            .choose(mutableSetOf(MimeType.JPEG, MimeType.PNG, MimeType.WEBP))
            .countable(true)
            .maxSelectable(1)
            .thumbnailScale(0.85f)
            .showPreview(true)
            .captureStrategy(CaptureStrategy(true, "com.jalriria.assets.provider"))
            .capture(true)
            .imageEngine(GlideEngine())
            .forResult(REQUEST_CODE_SELECT_PHOTO)
    }

    /**
     * 检查存储权限
     */
    private fun requestPermission() {
        XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, isAll: Boolean) {
                    // A partial grant does not open the picker.
                    if (!isAll) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        return
                    }
                    selectPhoto()
                }

                override fun onDenied(permissions: MutableList<String>, isNever: Boolean) {
                    // After a permanent denial, the permission settings page is opened so the user
                    // can grant it by hand.
                    if (isNever) {
                        ToastUtils.showCustomToast("储存权限被拒绝，请手动开启")
                        XXPermissions.startPermissionActivity(
                            this@ManualActivity as Activity,
                            permissions
                        )
                    } else {
                        ToastUtils.showCustomToast("授权失败，无法打开相册")
                    }
                }
            })
    }

    /**
     * 性别和出生年月日
     */
    private fun setSexAndBirthday() {
        // Reads fixed positions of a valid 18-character number: characters 7–10 are the year,
        // 11–12 the month, 13–14 the day, and the 17th is the sex digit. An empty number leaves
        // the earlier values untouched.
        val idNumber: String = binding!!.etIdentify.text.toString().trim()
        if (TextUtils.isEmpty(idNumber)) {
            return
        }
        if (!IdNumberUtils.isValidate18Idcard(idNumber)) {
            binding!!.etSex.setText("")
            binding!!.etBirthday.setText("")
            return
        }

        //身份证正确，设置性别和出生日期
        mIdentify = idNumber
        // Indexing at 16 is only reached after the format check, so the number has 18 characters.
        // For example, a 17th character of 7 gives 7 % 2 = 1, so mSex is 男 and mSexId is 0.
        val c: Char = idNumber[16] //取出身份证第17位
        val i = ("" + c).toInt() % 2 //取出性别标识：奇数为男，偶数为女
        mSex = if (i == 1) {
            "男"
        } else {
            "女"
        }
        mSexId = if (i == 1) {
            0
        } else {
            1
        }
        binding!!.etSex.setText(mSex)

        //取出出生日期，yyyyMMdd
        mYear = idNumber.substring(6, 10)
        mMonth = idNumber.substring(10, 12)
        mDay = idNumber.substring(12, 14)

        //取出年龄
        val year = Calendar.getInstance().get(Calendar.YEAR)
        mAge = year - mYear.toInt()
        binding!!.etBirthday.setText("$mYear-$mMonth-$mDay")
    }

    /**
     * 人工采集下一步
     */
    private fun startNext() {
        // Address and ID are read from the fields at call time. Year, month, day, sex and age come
        // from the last setSexAndBirthday run.
        val address = binding!!.etAddress.text.toString()
        val idCard = binding!!.etIdentify.text.toString()
        val checkCardResult: CheckCardResult? = mModel.bindResult.value
        // Falls back to 0 when bindResult holds no value.
        val lsWorkType = checkCardResult?.workerType ?: 0

        val result = ParseResultBean(
            mResourcesId,
            address,
            idCard,
            mYear,
            mMonth,
            mAge,
            mDay,
            name,
            mSexId,
            "",
            mSex,
            2
        )
        // The final 2 and the "auto" value of "0" are passed to the next screen unchanged.
        val request = DefaultUriRequest(this, "/casual_assign_after_ocr")
            .putExtra("result", result as Serializable)
            .putExtra("auto", "0")
            .putExtra("ycId", ycId)
            .putExtra("ycName", ycName)
            .putExtra("lsWorkType", lsWorkType)
        startUri(request)

        // Posted after the route is started, so listeners on "resource_id" receive the uploaded
        // id.
        LiveEventBus.get<String>("resource_id").post(mResourcesId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.d("test", "go")

        // A cancelled picker or missing data leaves the current upload state unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_CODE_SELECT_PHOTO -> {
                    val images = Matisse.obtainPathResult(data)
                    // only the newly chosen photo is uploaded and shown
                    photos.clear()
                    photos.addAll(images)
                    upload()
                }
            }
        }
    }

    /**
     * The loading dialog is shown before compressing. It is dismissed here only when compression
     * throws; otherwise the compressed file is handed to the view model.
     */
    private fun upload() {
        showMyDialog()

        try {
            compressedImageFile = Compressor(this).compressToFile(File(photos[0]))
        } catch (e: Exception) {
            dismissMyDialog()
            ToastUtils.showCustomToast("文件压缩异常,请重新选择")
            return
        }

        mModel.uploadFile(compressedImageFile!!)
    }

    private fun showConfirm() {
        // Touching outside cannot dismiss it. Cancel only closes the dialog and leaves the user on
        // the page, while confirm closes it, routes onward and finishes this screen.
        val dialog: NiceDialog = NiceDialog.init()
        dialog
            .setLayoutId(R.layout.casual_dialog_bind_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tvTitle = holder.getView<TextView>(R.id.tv_title)
                    val tvContent = holder.getView<TextView>(R.id.tv_content)
                    tvTitle.text = title
                    tvContent.text = content
                    val tvCancel = holder.getView<View>(R.id.tv_cancel)
                    tvCancel.setOnClickListener { dialog.dismiss() }
                    val tvSure = holder.getView<View>(R.id.tv_sure)
                    tvSure.setOnClickListener {
                        dialog.dismiss()
                        startNext()
                        finish()
                    }
                }
            })
            .setDimAmount(0.6f)
            .setWidth(-3)
            .setPosition(17)
            .setOutCancel(false)
            .show(supportFragmentManager)
    }

    /**
     * Read inside convertView when the dialog is shown; both are set when the activity is
     * constructed, so they exist before any dialog opens.
     */
    private val title = "身份证绑定"
    private val content = "该身份证已绑定,是否重新绑定?"
}
