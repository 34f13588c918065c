/*
 * Collects one visitor registration (ID type, sex, ID number, names, phones, visit place, reason,
 * remarks and up to five photos) and sends it as a new or updated record. initData can prefill the
 * form from three optional intent extras: scanned certificate data, a preselected place, or an
 * existing VisitorRecord, which switches submission to update mode. Pressing commit validates the
 * fields, asks for confirmation, builds a VisitorInfo, uploads each photo not yet on the server
 * through ViewModelRegistration, and joins the returned URLs. It then submits through submitInfo.
 * The view model answers through LiveData observers registered in initObserve; a successful add or
 * update is announced on LiveEventBus and closes the screen. onResume and onPause also report
 * page-visit and dwell-time events to Umeng.
 */
package com.jalriria.jt.center.visitor_registration.view.input_info

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.analytics.MobclickAgent
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.jalriria.export_casusl.WarehouseTypeResult
import com.jalriria.export_ocr.model.CertificatesInfo
import com.jalriria.jt.center.R
import com.jalriria.jt.center.databinding.AssetActivityInputVisitorInfoBinding
import com.jalriria.jt.center.visitor_registration.model.ViewModelRegistration
import com.jalriria.jt.center.visitor_registration.model.entity.VisitorInfo
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.helper.PhotoPageActivity
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.IdNumberUtils
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.model.VisitorAddress
import com.jalriria.model.VisitorRecord
import id.zelory.compressor.Compressor
import java.io.File
import java.io.Serializable

/**
 * 填写访客登记信息
 */
class InputVisitorInfoActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigns the lateinit binding field as a side effect; every other method reads binding, so
     * none of them may run before this.
     */
    override fun getRootView(): View {
        binding = AssetActivityInputVisitorInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    private lateinit var binding: AssetActivityInputVisitorInfoBinding

    private val viewModel by viewModels<ViewModelRegistration>()

    /**
     * The record being submitted: cleared on every commit press and rebuilt only when the
     * confirmation dialog's confirm button is tapped; submitInfo dereferences it with !!.
     */
    private var info: VisitorInfo? = null
    /**
     * Set in onResume and subtracted in onPause to get the time spent on the page.
     */
    private var startTime: Long = 0L

    /**
     * The activity itself, used as the Context for ContextCompat.getColor inside the click
     * handler.
     */
    private val context = this

    private val REQUEST_CODE_SELECT_PHOTO = 100
    /**
     * Number of visitors; the minus button keeps it at 1 or more, and the plus button has no upper
     * limit.
     */
    private var visitorUserNum = 1
    /**
     * Keyed by a tag stored on each thumbnail's delete button; the value is either a local file
     * path or a server URL ending in "?isShow=true". The marker means the image is already
     * uploaded. Its size is the number of images to send, capped at 5 by selectPhoto and by hiding
     * the add button.
     */
    private val fiveImagePathMap = HashMap<String, String>()
    /**
     * URLs collected during one submission, from finished uploads and from already-remote entries;
     * joined with commas into uploadingFiles.
     */
    private val fiveImageUrlList = ArrayList<String>()
    /**
     * Count of images resolved in the current submission; the record is sent only when it equals
     * fiveImagePathMap.size.
     */
    private var uploadAllPicNumber = 0

    //身份证1、驾驶证2、健康码3
    private var idType = 1

    //类型 男1，女2
    private var sex = 1
    /**
     * While true, the ID-number watcher leaves sex and the sex radio group unchanged.
     */
    private var isEditSex = false
    /**
     * Both the name and visitorAddressId must be non-empty before commit is allowed.
     */
    private var visitorAddressName: String = ""
    private var visitorAddressId: String = ""
    /**
     * Place list from the view model; while it is empty, tapping the address opens no picker.
     */
    private val addressList = arrayListOf<VisitorAddress>()
    /**
     * Place chosen by intent or by the picker; in create mode submitInfo takes its department
     * fields from here.
     */
    private var visitorAddress: VisitorAddress? = null
    /**
     * Non-null means the screen edits an existing record.
     */
    private var visitorRecord: VisitorRecord? = null
    /**
     * Built from addressList only the first time the picker opens, and reused afterwards even if
     * addressList is refreshed.
     */
    private val toSelectAddressList = arrayListOf<WarehouseTypeResult>()


    /**
     * 初始化视图
     */
    override fun initView() {
        binding.clTitle.tvTitleBar.text = "访客信息登记"
        binding.clTitle.tvBackBar.setOnClickListener(this)

        binding.tvAddress.setOnClickListener(this)
        binding.tvReduceNum.setOnClickListener(this)
        binding.tvAddNum.setOnClickListener(this)

        binding.ivImageAdd.setOnClickListener(this)
        binding.btnCommit.setOnClickListener(this)


        // Maps the checked radio button to idType 1, 2 or 3; any other id leaves idType as it was.
        binding.rgType.setOnCheckedChangeListener { _, i ->
            if (i == R.id.rb_idcard) {
                idType = 1
            } else if (i == R.id.rb_driver) {
                idType = 2
            } else if (i == R.id.rb_qrcode) {
                idType = 3
            }

        }
        // Keeps sex in step with the radio group: 1 for man, 2 for woman.
        binding.rgSex.setOnCheckedChangeListener { _, i ->
            if (i == R.id.rb_man) {
                sex = 1
            } else if (i == R.id.rb_woman) {
                sex = 2
            }

        }

        // Derives sex from the ID number once it reaches 18 characters; shorter or longer input is
        // ignored without any message.
        binding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                val num: String = s?.toString()?.trim() ?: ""
                // The 17th character (index 16) of an 18-digit ID gives the sex. When isEditSex is
                // true the whole block is skipped; setEditInfo holds it only while filling in the
                // record's number.
                if (!isEditSex && num.length == 18) {
                    if (IdNumberUtils.isValidate18Idcard(num)) {
                        val sexMark = num.substring(16, 17)
                        try {
                            // Even digit means woman, odd means man: a 17th digit of 4 gives 4 % 2
                            // = 0 and checks rb_woman; a 7 gives 1 and checks rb_man.
                            val sexParity = sexMark.toInt() % 2
                            if (sexParity == 0) {
                                sex = 2
                                binding.rgSex.check(R.id.rb_woman)
                            } else {
                                sex = 1
                                binding.rgSex.check(R.id.rb_man)
                            }
                        } catch (e: Exception) {
                            ToastUtils.showCustomToast("请填写正确的证件号")
                        }
                    } else {
                        ToastUtils.showCustomToast("请填写正确的证件号")
                    }
                    isEditSex = false
                }
            }
        })

        binding.etVisitorReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Caps the reason at 200 characters; setText runs this watcher again, and that second
            // pass sees exactly 200 characters and stops. Pasting 250 characters keeps the first
            // 200.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                if (text.isNotEmpty()) {
                    if (text.length > 200) {
                        val substring = text.substring(0, 200)
                        binding.etVisitorReason.setText(substring)
                    }
                }
            }
        })

        // Same 200-character cap as the visit reason, applied to the remarks field.
        binding.etRemarks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                if (text.isNotEmpty()) {
                    if (text.length > 200) {
                        val substring = text.substring(0, 200)
                        binding.etRemarks.setText(substring)
                    }
                }
            }
        })
    }

    override fun initData() {
        // All three extras are optional Serializable objects; each present one prefills part of
        // the form.
        val visitorInfo = intent.getSerializableExtra("visitor_info") as CertificatesInfo?
        visitorAddress = intent.getSerializableExtra("visitorAddress") as VisitorAddress?
        visitorRecord = intent.getSerializableExtra("visitor_record_info") as VisitorRecord?
        if (visitorInfo != null) {
            // idType is copied from the scan as is; a value outside 1–3 leaves the radio group
            // unchanged but is still submitted.
            idType = visitorInfo.type
            when (idType) {
                1 -> {
                    binding.rgType.check(R.id.rb_idcard)
                }

                2 -> {
                    idType = 2
                    binding.rgType.check(R.id.rb_driver)
                }

                3 -> {
                    idType = 3
                    binding.rgType.check(R.id.rb_qrcode)
                }
            }
            //1 男
            if (visitorInfo.sex == "女") {
                sex = 2
                binding.rgSex.check(R.id.rb_woman)
            } else {
                sex = 1
                binding.rgSex.check(R.id.rb_man)
            }
            // setText fires the ID-number watcher with isEditSex false, so a valid 18-digit number
            // can override the sex just taken from the scan.
            binding.etNumber.setText(visitorInfo.number)
            binding.etVisitorUserName.setText(visitorInfo.name)
        }

        // A preselected place fills the place fields, so the user need not open the picker.
        if (visitorAddress != null) {
            visitorAddressId = visitorAddress!!.id ?: ""
            visitorAddressName = visitorAddress!!.placeName ?: ""
            binding.tvAddress.text = visitorAddressName
        }

        // Applied after the certificate data, so an existing record's values overwrite any fields
        // both provide.
        if (visitorRecord != null) {
            setEditInfo(visitorRecord!!)
        }

        // The place list is always requested here so that the address picker has data.
        getAddressList()
    }

    /**
     * 获取地址列表
     */
    private fun getAddressList() {
        viewModel.getVisitorAddressList()
    }


    /**
     * 监听回调
     */
    override fun initObserve() {
        // Loading shows the progress dialog and completion hides it; error messages are toasted
        // only when non-empty.
        viewModel.loadingLiveData.observe(this) {
            showMyDialog()
        }
        viewModel.errorLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showCustomToast(it)
            }
        }
        viewModel.completeLiveData.observe(this) {
            dismissMyDialog()
        }

        // Replaces the whole list; a null or empty result leaves it empty, and the next address
        // tap requests it again.
        viewModel.addressListLiveData.observe(this) {
            addressList.clear()
            if (!it.isNullOrEmpty()) {
                addressList.addAll(it)
            }
        }
        // Each emission is the result of one upload; an empty string counts as failure. The
        // failure is not counted, so uploadAllPicNumber cannot reach the map size and nothing is
        // submitted until commit is pressed again.
        viewModel.uploadPicLiveData.observe(this) {
            if (it.isEmpty()) {
                dismissMyDialog()
                ToastUtils.showCustomToast("上传图片失败")
            } else {
                uploadAllPicNumber++
                fiveImageUrlList.add(it)
            }

            // Once every image is resolved, the URLs are joined: ["a", "b"] builds "a,b," and the
            // trailing comma is cut to give "a,b"; an empty list leaves "".
            if (uploadAllPicNumber == fiveImagePathMap.size) {
                dismissMyDialog()
                var picPath = ""
                for (s in fiveImageUrlList) {
                    picPath += "$s,"
                }
                if (picPath.contains(",")) {
                    picPath = picPath.substring(0, picPath.length - 1)
                }
                info?.uploadingFiles = picPath
                submitInfo()
            }
        }
        // A successful add posts 0 and a successful update posts 1 on the same bus key, so
        // listeners can tell the two apart; then the screen closes.
        viewModel.addVisitorInfoLiveData.observe(this) {
            if (it == true) {
                LiveEventBus.get<Any>("visitor_add_or_update_info")
                    .post(0)
                ToastUtils.showCustomToast("已提交信息")
                finish()
            }
        }
        viewModel.updateVisitorInfoLiveData.observe(this) {
            if (it) {
                LiveEventBus.get<Any>("visitor_add_or_update_info")
                    .post(1)
                ToastUtils.showCustomToast("已提交更新")
                finish()
            }
        }
    }

    /**
     * Fills every form field from an existing record for editing; stored photo URLs are shown as
     * already-uploaded thumbnails.
     */
    private fun setEditInfo(it: VisitorRecord) {
        val type = it.idType
        when (type) {
            1 -> {
                idType = 1
                binding.rgType.check(R.id.rb_idcard)
            }

            2 -> {
                idType = 2
                binding.rgType.check(R.id.rb_driver)
            }

            3 -> {
                idType = 3
                binding.rgType.check(R.id.rb_qrcode)
            }
        }

        sex = it.sex
        if (it.sexStr == "女") {
            binding.rgSex.check(R.id.rb_woman)
        } else {
            binding.rgSex.check(R.id.rb_man)
        }
        // TextWatcher callbacks run synchronously inside setText, so raising the flag around this
        // one call is enough to keep the record's sex.
        isEditSex = true

        binding.etNumber.setText(it.idNumber)
        isEditSex = false
        binding.etVisitorUserName.setText(it.name)
        binding.etPhone.setText(it.telNumber)
        binding.etCarNumber.setText(it.licenseNumber)
        // Taken from the record without the at-least-1 clamp used by the minus button.
        visitorUserNum = it.visitingNum
        binding.tvUserNum.text = visitorUserNum.toString()
        binding.etCompanyName.setText(it.company)
        // The record's place replaces any place passed in the intent.
        visitorAddressId = visitorRecord!!.visitorRegisterPlacesId ?: ""
        visitorAddressName = visitorRecord!!.placeName ?: ""
        binding.tvAddress.text = visitorAddressName


        binding.etPassiveVisitorUserName.setText(it.visitingPerson)
        binding.etPassiveVisitorUserPhone.setText(it.visitingTelNum)
        binding.etVisitorReason.setText(it.visitingReason)

        binding.etRemarks.setText(it.remark)

        val uploadingFiles = it.uploadingFiles

        // Each comma-separated URL goes through showImage with an empty path, so it enters
        // fiveImagePathMap carrying the isShow marker and is not uploaded again.
        if (!uploadingFiles.isNullOrEmpty()) {
            val split = uploadingFiles.split(",")
            for (url in split) {
                showImage("", url)
            }
        }

        // The registration code row is shown only when the record has one.
        val registerCode = it.registerCode
        if(!registerCode.isNullOrEmpty()){
            binding.clQrcodeCode.visibility = View.VISIBLE
            binding.tvQrcodeCode.text = it.registerCode
        }
    }


    override fun onClick(v: View) {
        // Every button on the screen ignores a tap that comes within 400 ms of the previous one.
        if (NoDoubleClickUtils.isDoubleClick(400L)) {
            return
        }

        when {
            v === binding.clTitle.tvBackBar -> {
                finish()
            }

            v === binding.tvAddress -> {
                // With no place list yet, the list is requested again and the picker is not opened
                // on this tap.
                if (addressList.isEmpty()) {
                    ToastUtils.showCustomToast("正在获取地点列表")
                    getAddressList()
                    return
                }
                toSelectAddress()
            }

            // Floors the count at 1 and greys the text at the floor: from 2 a tap gives 1 in dark
            // text, and from 1 it gives 0, which is reset to 1 and greyed.
            v === binding.tvReduceNum -> {
                visitorUserNum--
                if (visitorUserNum < 1) {
                    visitorUserNum = 1
                    binding.tvUserNum.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_d8d8d8
                        )
                    )
                } else {
                    binding.tvUserNum.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_525252
                        )
                    )
                }
                binding.tvUserNum.text = visitorUserNum.toString()
            }

            v === binding.tvAddNum -> {
                visitorUserNum++
                binding.tvUserNum.text = visitorUserNum.toString()
            }


            v === binding.ivImageAdd -> {
                checkPicPermission()
            }

            v === binding.btnCommit -> {
                // Cleared so that an upload result arriving from an earlier, abandoned attempt has
                // no record to write into.
                info = null
                // Checks run in screen order; the first failure shows its message and stops the
                // commit.
                val number = binding.etNumber.text.toString().trim()
                if (number.isEmpty()) {
                    ToastUtils.showCustomToast("请输入证件号")
                    return
                }
                val visitorUserName = binding.etVisitorUserName.text.toString().trim()
                if (visitorUserName.isEmpty()) {
                    ToastUtils.showCustomToast("请输入姓名")
                    return
                }

                val phone = binding.etPhone.text.toString().trim()
                if (phone.isEmpty()) {
                    ToastUtils.showCustomToast("请输入联系方式")
                    return
                }
                // Only the length is checked: any 11-character entry passes.
                if (phone.length != 11) {
                    ToastUtils.showCustomToast("联系方式请输入11位手机号")
                    return
                }

                if (visitorAddressId.isEmpty() || visitorAddressName.isEmpty()) {
                    ToastUtils.showCustomToast("请选择访问地点")
                    return
                }


                val passiveVisitorUserName = binding.etPassiveVisitorUserName.text.toString().trim()
                if (passiveVisitorUserName.isEmpty()) {
                    ToastUtils.showCustomToast("请输入被访人姓名")
                    return
                }

                val passiveVisitorUserPhone =
                    binding.etPassiveVisitorUserPhone.text.toString().trim()
                if (passiveVisitorUserPhone.isEmpty()) {
                    ToastUtils.showCustomToast("请输入被访人联系电话")
                    return
                }

                var visitorReason = binding.etVisitorReason.text.toString().trim()
                if (visitorReason.isEmpty()) {
                    ToastUtils.showCustomToast("请输入来访事由")
                    return
                }
                // Trimming can leave more than 200 characters if the text was longer before
                // trimming, so the reason is cut again here.
                if (visitorReason.length > 200) {
                    visitorReason = visitorReason.substring(0, 200)
                }

                // The validated values are captured now; car number, company and remarks are read
                // when the confirm button is pressed.
                NiceDialog.init()
                    .setLayoutId(R.layout.asset_dialog_confirm)
                    .setConvertListener(object : ViewConvertListener() {

                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                            val title = holder.getView<TextView>(R.id.tv_content)
                            title.text = "是否提交访客信息？"
                            val cancel = holder.getView<TextView>(R.id.tv_cancel)
                            cancel.text = "取消"
                            cancel.setOnClickListener {
                                dialog.dismiss()
                            }
                            val sure = holder.getView<TextView>(R.id.tv_sure)
                            sure.text = "确定"
                            sure.setOnClickListener {
                                dialog.dismiss()
                                // Optional fields (licence plate, company, remarks) are set only
                                // when non-empty.
                                info = VisitorInfo()
                                info!!.idType = idType
                                info!!.idNumber = number
                                info!!.name = visitorUserName
                                info!!.sex = sex
                                info!!.telNumber = phone
                                val carNumber = binding.etCarNumber.text.toString().trim()
                                if (carNumber.isNotEmpty()) {
                                    info!!.licenseNumber = carNumber
                                }
                                val company = binding.etCompanyName.text.toString().trim()
                                if (company.isNotEmpty()) {
                                    info!!.company = company
                                }
                                info!!.visitingNum = visitorUserNum
                                info!!.visitorRegisterPlacesId = visitorAddressId
                                info!!.visitorRegisterPlacesName = visitorAddressName
                                //被访人
                                info!!.visitingPerson = passiveVisitorUserName
                                info!!.visitingTelNum = passiveVisitorUserPhone
                                info!!.visitingReason = visitorReason
                                var remarks = binding.etRemarks.text.toString().trim()
                                if (remarks.isNotEmpty()) {
                                    if (remarks.length > 200) {
                                        remarks = remarks.substring(0, 200)
                                    }
                                    info!!.remark = remarks
                                }

                                // Already-uploaded entries are counted at once and only local
                                // files are uploaded. With one local and two remote images, the
                                // loop counts 2 and the upload response brings the count to 3,
                                // which triggers submission. If every entry is remote, the last
                                // one reaches the map size inside the loop and submits right away.
                                if (fiveImagePathMap.isNotEmpty()) {
                                    uploadAllPicNumber = 0
                                    fiveImageUrlList.clear()
                                    // Posting true shows the progress dialog through the
                                    // loadingLiveData observer while uploads run.
                                    viewModel.loadingLiveData.postValue(true)
                                    for ((_, value) in fiveImagePathMap.entries) {
                                        if (value.contains("isShow=true")) {
                                            uploadAllPicNumber++
                                            val url = value.replace("?isShow=true", "")
                                            fiveImageUrlList.add(url)
                                            if (uploadAllPicNumber == fiveImagePathMap.size) {
                                                dismissMyDialog()
                                                var picPath = ""
                                                for (s in fiveImageUrlList) {
                                                    picPath += "$s,"
                                                }
                                                if (picPath.contains(",")) {
                                                    picPath = picPath.substring(0, picPath.length - 1)
                                                }
                                                info?.uploadingFiles = picPath
                                                submitInfo()
                                            }
                                        } else {
                                            uploadPic(value)
                                        }
                                    }
                                } else {
                                    submitInfo()
                                }

                            }
                        }
                    })
                    .setDimAmount(0.6f)
                    .setWidth(-3)
                    .setPosition(Gravity.CENTER)
                    .setOutCancel(true)
                    .show(supportFragmentManager)

            }
        }
    }

    /**
     * 跳转至选择地点搜索页面
     */
    private fun toSelectAddress() {
        // Copies each place into the picker's item type, with placeName mapped to ycName.
        if (toSelectAddressList.isEmpty()) {
            for (e in addressList) {
                val place = WarehouseTypeResult()
                place.id = e.id
                place.ycName = e.placeName
                place.departId = e.departId
                place.departname = e.departname
                toSelectAddressList.add(place)
            }
        }

        // Opens the place picker for a result; onActivityResult reads the choice under
        // "select_warehouse".
        Router.startUri(
            DefaultUriRequest(
                this,
                "/select_warehouse"
            )
                .activityRequestCode(REQUEST_ADDRESS)
                .putExtra(
                    "casual_warehoused_list",
                    toSelectAddressList as Serializable
                )
                .putExtra("casual_warehoused_title", "选择地点")
                .putExtra("casual_warehoused_hint", "搜索地点")
                .overridePendingTransition(
                    com.jalriria.library_base.R.anim.enter_right_anim,
                    com.jalriria.library_base.R.anim.exit_left_anim
                )
        )
    }

    /**
     * 上传图片
     */
    private fun uploadPic(imagePath: String) {
        // Compresses the image before uploading; the resulting URL arrives through
        // uploadPicLiveData.
        val compressor = Compressor(this)
        val file = File(imagePath)
        try {
            val compressedFile = compressor.compressToFile(file)
            viewModel.upload(compressedFile)
        } catch (e: Exception) {
            e.printStackTrace()
            dismissMyDialog()
            ToastUtils.showCustomToast("压缩图片失败")
        }
    }

    /**
     * 提交信息
     */
    private fun submitInfo() {
        // In edit mode the department and registration code come from the record; a non-empty
        // record id means update, otherwise the record is added as new.
        if (visitorRecord != null) {
            info!!.departId = visitorRecord!!.departId ?: ""
            info!!.visitorRegisterPlacesDepart = visitorRecord!!.visitorRegisterPlacesDepart ?: ""
            info!!.registerCode = visitorRecord!!.registerCode ?: ""
            val visitorRecordId = visitorRecord!!.id
            if (visitorRecordId.isNotEmpty()) {
                info!!.id = visitorRecordId
                viewModel.updateVisitorInfo(info!!)
            } else {
                viewModel.addVisitorInfo(info!!)
            }
        } else {
            // A new record takes its department from the chosen place, when there is one.
            if (visitorAddress != null) {
                info!!.departId = visitorAddress!!.departId ?: ""
                info!!.visitorRegisterPlacesDepart = visitorAddress!!.departname ?: ""
            }

            viewModel.addVisitorInfo(info!!)
        }
    }


    /**
     * 动态权限
     */
    private fun checkPicPermission() {
        // Requests storage-management and camera permissions; the picker opens only when all are
        // granted.
        XXPermissions.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .permission("android.permission.CAMERA")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        return
                    }
                    selectPhoto()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // On permanent denial the app's permission settings page is opened, since the
                    // system dialog will not appear again.
                    if (never) {
                        ToastUtils.showCustomToast("储存或相机权限被拒绝，请手动开启")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@InputVisitorInfoActivity, permissions)
                    } else {
                        ToastUtils.showCustomToast(resources.getString(R.string.do_not_open_album))
                    }
                }
            })
    }

    /**
     * select photo by matisse
     */
    private fun selectPhoto() {
        // Allows only the remaining slots: with 2 images present, at most 3 more can be picked.
        if (fiveImagePathMap.size >= 5) {
            ToastUtils.showCustomToast("最多选择5张图片")
            return
        }
        Matisse.from(this)
            .choose(mutableSetOf(MimeType.JPEG, MimeType.PNG))
            .countable(true)
            .maxSelectable(5 - fiveImagePathMap.size)
            .thumbnailScale(0.85f)
            .showPreview(true)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    "com.jalriria.assets.provider"
                )
            )
            .capture(true)
            .imageEngine(GlideEngine())
            .forResult(REQUEST_CODE_SELECT_PHOTO)
    }

    /**
     * add image
     */
    private fun showImage(imagePath: String, imageUrl: String) {
        // Adds one thumbnail. A local path (imageUrl empty) is shown and stored as is. A server
        // URL is shown through the download host with the stored token, and is stored with
        // "?isShow=true" appended, unless it already has the marker. For example, "a/b.jpg" is
        // stored as "a/b.jpg?isShow=true".
        val inflate = LayoutInflater.from(this).inflate(R.layout.asset_layout_add_pic_58wh, null)
        val ivPic = inflate.findViewById<ImageView>(R.id.iv_pic)
        val ivDelete = inflate.findViewById<ImageView>(R.id.iv_delete)
        ivDelete.visibility = View.VISIBLE
        var showUrl = imagePath
        var dataUrl = imageUrl
        if (imageUrl.isEmpty()) {
            dataUrl = imagePath
        } else {
            showUrl = if (imageUrl.contains("isShow=true")) {
                "${HostUrlConfig.getDownUrl()}${imageUrl}&token=${SPUtils.getString("token_casual", "")}"
            } else {
                dataUrl = "$imageUrl?isShow=true"
                "${HostUrlConfig.getDownUrl()}$imageUrl?isShow=true&token=${SPUtils.getString("token_casual", "")}"
            }
        }
        // The tag carries the display URL to the click listener, which opens it in
        // PhotoPageActivity.
        ivPic.tag = showUrl
        Glide.with(this)
            .load(showUrl)
            .into(ivPic)
        ivPic.setOnClickListener {
            val url = it.tag as String
            val listData = arrayListOf(url)
            val intent = Intent(this, PhotoPageActivity::class.java)
            intent.putStringArrayListExtra("urls", listData)
            intent.putExtra("position", 0)
            intent.putExtra("isEnabledZoom", false)
            startActivity(intent)
        }
        // The map-size suffix keeps keys apart when several images are added in the same
        // millisecond.
        val tagKey = "${System.currentTimeMillis()}${fiveImagePathMap.size}"
        ivDelete.tag = tagKey
        fiveImagePathMap[tagKey] = dataUrl
        // The add button is hidden at five images, and any delete shows it again.
        if (fiveImagePathMap.size >= 5) {
            binding.ivImageAdd.visibility = View.GONE
        }
        ivDelete.setOnClickListener {
            val tag = it.tag as String
            fiveImagePathMap.remove(tag)
            binding.llAddImage.removeView(inflate)
            binding.ivImageAdd.visibility = View.VISIBLE
        }

        // Inserts each thumbnail just before the container's last child, so that final view stays
        // at the end.
        binding.llAddImage.addView(inflate, binding.llAddImage.childCount - 1)
    }


    private val REQUEST_ADDRESS = 21

    /**
     * Handles two results: picked photos, each becoming a local thumbnail, and a chosen place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SELECT_PHOTO) {
                val imagePathList = Matisse.obtainPathResult(data)
                for (path in imagePathList) {
                    showImage(path, "")
                }
            }
            if (requestCode == REQUEST_ADDRESS) {
                val address =
                    data.getSerializableExtra("select_warehouse") as WarehouseTypeResult?
                if (address != null) {
                    // A fresh VisitorAddress replaces any place from the intent, so submitInfo
                    // uses the newly chosen department.
                    visitorAddress = VisitorAddress()
                    visitorAddressId = address.id
                    visitorAddressName = address.ycName
                    visitorAddress!!.id = visitorAddressId
                    visitorAddress!!.placeName = visitorAddressName
                    visitorAddress!!.departId = address.departId
                    visitorAddress!!.departname = address.departname
                    binding.tvAddress.text = visitorAddressName
                }

            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The last-visit time is stored per user id; the default value is never today, so a user
        // with no stored time is counted.
        val string = SharedPrefUtils.getStringNotClear(
            SPUtils.getString(
                "user_id", ""
            ) + "visitor_input_register_info_page", "10000"
        )
        if (string.isNotEmpty()) {
            // Logs a unique-visitor event at most once per day per user, then stores the current
            // time.
            if (!DateUtils.isToday(string.toLong())) {
                val map = HashMap<String, Any>()
                map["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(
                    this,
                    "visitor_input_register_info_page",
                    map
                )
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString(
                        "user_id",
                        ""
                    ) + "visitor_input_register_info_page",
                    System.currentTimeMillis().toString()
                )
            }
        }


        // A page-view event is logged on every resume, and the dwell timer restarts.
        startTime = System.currentTimeMillis()
        val map = HashMap<String, Any>()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "visitor_input_register_info_page", map)
    }

    override fun onPause() {
        super.onPause()
        val stopTime = System.currentTimeMillis()
        // Milliseconds spent since the last resume, sent as an Int: a 90-second stay sends 90000.
        val value = stopTime - startTime
        val map = HashMap<String, String>()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(
            this,
            "visitor_input_register_info_time_page",
            map,
            value.toInt()
        )
    }


}
