/*
 * Runs one screen that creates a field visit record or edits a saved one, built around a single
 * mutable CRMVisitResult, createModel, which every handler reads and writes. initData chooses
 * where the record comes from: a draft passed in, a detail lookup through the view model, or a
 * record passed in after clock-in. refreshHeaderData then fills the header and cascades through
 * exchangeSegmentShowMode and exchangeTypeMode into the section refreshers, which show the rows
 * for the chosen type ("1" 外出 or "2" 拜访) and reason. Picks made on other screens return as
 * LiveEventBus events and are copied into createModel, while typed text reaches the model only
 * when canSave or canSubmit runs. Submission goes through the view model, sometimes after a
 * distance check that fetches a config and asks for confirmation, and success posts bus events and
 * finishes the activity.
 */
package com.jalriria.crm.filed_visits.create.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.crm.R
import com.jalriria.crm.databinding.CrmActivityCreateVisitBinding
import com.jalriria.crm.filed_visits.create.adapter.CRMCreateVisitTypeAdapter
import com.jalriria.crm.filed_visits.create.model.CRMCreateVisitViewModel
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitCustomerResult
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitPlanResult
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import okhttp3.internal.toLongOrDefault
import java.io.File
import java.util.Calendar
import java.util.Locale

/**
 * Activity for the create/edit visit form; it handles every tap in onClick, and each row's enabled
 * state, visibility and content comes from createModel plus the two mode flags below.
 */
class CRMCreateVisitActivity : BaseActivity(), View.OnClickListener {

    /**
     * Returns the root of the lazily inflated binding, so the first access here or in initView is
     * what inflates the layout.
     */
    override fun getRootView(): View = binding.root
    private val binding by lazy {
        CrmActivityCreateVisitBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Supplies the detail lookup, the location config lookup, the submit call and the photo
     * upload; its LiveData results are all handled in initObserve.
     */
    private val viewModel by viewModels<CRMCreateVisitViewModel>()
    /**
     * Set true for sources "1" and "2" in initData; it turns the save button into an edit toggle,
     * makes every editing tap check isEditMode, and lets first-load refreshes copy saved values
     * into the inputs.
     */
    private var isFromDraft = false//编辑Mode（草稿编辑）或者创建Mode（打卡联动创建、重新创建）
    /**
     * Starts false, so a draft opens read-only; only the save button flips it, and only while
     * isFromDraft is true.
     */
    private var isEditMode = false//草稿编辑模式，点击编辑后开启编辑状态
    /**
     * Names for 外出 reasons, matched by index to outTypeIdList; a picker index selects both lists
     * at once, so their order must stay in step.
     */
    private val outTypeList by lazy {
        listOf("初访", "陌拜", "活动与展会", "参观仓库", "其他事项")
    }
    /**
     * Reason ids for 外出, paired with outTypeList by position, e.g. index 3 gives name "参观仓库" and
     * id 8, which exchangeSubTypeInSection and canSubmit test for.
     */
    private val outTypeIdList by lazy {
        listOf(4, 2, 3, 8, 7)
    }
    /**
     * Names for 拜访 reasons, matched by index to inTypeIdList.
     */
    private val inTypeList by lazy {
        listOf("未成交客户拜访", "成交老客户拜访")
    }
    /**
     * Reason ids for 拜访; canSubmit gives id 1 and id 2 different required fields.
     */
    private val inTypeIdList by lazy {
        listOf(1, 2)
    }
    /**
     * Visit purpose names, matched by index to targetTypeIdList.
     */
    private val targetTypeList by lazy {
        listOf("常规维系", "解决运营方案问题", "复盘", "大促相关沟通")
    }
    /**
     * Purpose ids; showVisitTarget stores them on the model as strings, e.g. index 2 is stored as
     * "3".
     */
    private val targetTypeIdList by lazy {
        listOf(1, 2, 3, 4)
    }
    /**
     * Default record for a new visit: not a draft, type "1" (外出) and returnVisitPlanFlag "2" (no
     * follow-up visit). initData or draftLiveData replace it when the intent or the server
     * supplies one.
     */
    private var createModel = CRMVisitResult(isDraft = 0, type = "1", returnVisitPlanFlag = "2")

    /**
     * Wires every tap to onClick, except the back bar, which first asks for confirmation in
     * showBackDialog instead of closing the screen.
     */
    override fun initView() {
        binding.navBar.tvBackBar.setOnClickListener {
            showBackDialog()
        }
        binding.tvCreateVisitSave.setOnClickListener(this)
        binding.tvCreateVisitFinish.setOnClickListener(this)
        binding.createSectionHeader.tvCreateRedo.setOnClickListener(this)
        binding.createSectionHeader.ivCreatePhoto.setOnClickListener(this)
        binding.createSectionSegment.tvSegmentLeft.setOnClickListener(this)
        binding.createSectionSegment.tvSegmentRight.setOnClickListener(this)
        binding.createSection0.clCreateOutReason.setOnClickListener(this)
        binding.createSection0.clCreateWs.setOnClickListener(this)
        binding.createSection2.tvPlanBackNo.setOnClickListener(this)
        binding.createSection2.tvPlanBackYes.setOnClickListener(this)
    }

    /**
     * Picks the data source from the intent's mode extra and sets the title from the resulting
     * isFromDraft.
     */
    override fun initData() {
        // A missing extra comes back as null, and toString turns it into "null", so it falls into
        // the else (new after clock-in) branch.
        when ((intent.getStringExtra("crm_create_edit_from_draft") as String?).toString()) {
            "1" -> {//草稿
                isFromDraft = true
                // If the extra is missing or is not a CRMVisitResult, the default createModel is
                // kept.
                createModel = intent.getSerializableExtra("crm_create_model_from_draft") as? CRMVisitResult
                    ?: createModel
                refreshHeaderData(createModel, true)
                // This runs after refreshHeaderData, which sets the redo button from isDraft, so
                // for drafts the button always ends up hidden.
                binding.createSectionHeader.tvCreateRedo.visibility = View.GONE
                // isEditMode is still false here, so every input starts disabled and the save
                // button reads "编辑".
                changeEditMode()
            }

            "2" -> {//从消息进入，按id查询详情
                isFromDraft = true
                // The record arrives later through draftLiveData, whose observer replaces
                // createModel and fills the header. An empty id is sent when the extra is missing.
                viewModel.queryCRMVisitDetail(
                    intent.getStringExtra("crm_create_edit_from_message") ?: ""
                )
                binding.createSectionHeader.tvCreateRedo.visibility = View.GONE
                changeEditMode()
            }

            else -> {//打卡后新建
                isFromDraft = false
                createModel =
                    intent.getSerializableExtra("crm_create_model_from_capture") as? CRMVisitResult
                        ?: createModel
                binding.createSectionHeader.tvCreateRedo.visibility = View.VISIBLE
                // Set here because changeEditMode returns early in creation mode and never labels
                // this button.
                binding.tvCreateVisitSave.text = "保存为草稿"
                refreshHeaderData(createModel, true)
            }
        }
        // Both draft sources get the edit title; only the clock-in path gets the create title.
        binding.navBar.tvTitleBar.text = if (isFromDraft) "编辑外勤拜访" else "新建外勤拜访"
    }

    /**
     * Fills the clock-in header (photo, time, address, remark) from dataModel and then rebuilds
     * every section for its type; isFirstLoad decides whether those sections load saved values or
     * clear them.
     */
    private fun refreshHeaderData(dataModel: CRMVisitResult, isFirstLoad: Boolean) {
        // A missing resource id still produces a URL with an empty path, so Glide shows the error
        // placeholder.
        val imagePath = dataModel.clockInImgResourceId ?: ""
        val imageUrl = getImageUrl(imagePath)
        Glide.with(binding.createSectionHeader.ivCreatePhoto)
            .load(imageUrl)
            .placeholder(R.drawable.ic_placeholder_1_1)
            .error(R.drawable.ic_placeholder_1_1)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(4)))
            .into(@Suppress("CustomX5Image") binding.createSectionHeader.ivCreatePhoto)
        // Keeps the loaded URL on the view's tag.
        binding.createSectionHeader.ivCreatePhoto.tag = imageUrl
        binding.createSectionHeader.tvCreateRedo.visibility =
            if (dataModel.isDraft == 1) View.GONE else View.VISIBLE
        // Shows the clock-in time only when isClockIn is exactly true, e.g. a clockInDate
        // timestamp at half past nine shows "已打卡 09:30". A null or false value shows "未打卡".
        binding.createSectionHeader.tvCreateDate.text =
            if (dataModel.isClockIn == true) "已打卡 ${
                DateUtil.timeStamp2String(
                    dataModel.clockInDate,
                    "HH:mm"
                )
            }" else "未打卡"
        // The date line is left blank when there was no clock-in.
        binding.createSectionHeader.tvCreateTime.text =
            if (dataModel.isClockIn == true) DateUtil.timeStamp2String(
                dataModel.clockInDate,
                "yyyy-MM-dd"
            ) else ""
        binding.createSectionHeader.tvCreateAddress.text = dataModel.address ?: ""
        binding.createSectionHeader.etCreateRemark.setText(dataModel.clockInRemark ?: "")
        // Only type "2" selects the 拜访 segment; "1", null or any other value shows the 外出 layout.
        exchangeSegmentShowMode(dataModel.type == "2", isFirstLoad)
    }

    /**
     * Registers every observer: two result events from picker screens and five view-model streams.
     * Each is tied to this activity's lifecycle.
     */
    override fun initObserve() {
        // Result of the customer picker opened by gotoSelectClinet; the payload is a map that
        // carries back the model and, for 外出, the row position and the chosen customer.
        LiveEventBus.get<Any>("crm_client_select_result")
            .observe(this) {
                val data = it as? MutableMap<*, *>

                // An empty payload, or one that is not a map, changes nothing.
                if (data.isNullOrEmpty()) {
                    return@observe
                }

                val remodel = data["crm_client_select_model_in"] as? CRMVisitResult
                // 拜访 keeps one customer on the model itself. When the customer changes, the chosen
                // business is cleared because it came from the previous customer's businessList.
                if (createModel.type == "2") {
                    if (createModel.clienteleId != remodel?.clienteleId) {
                        createModel.businessId = null
                        createModel.businessName = null
                    }
                    createModel.clienteleId = remodel?.clienteleId
                    createModel.customerName = remodel?.customerName
                    // gotoSelectClinetBusiness builds its options from this list, so a customer
                    // with no businesses leaves the business picker empty.
                    createModel.businessList = remodel?.businessList ?: ArrayList()
                    createModel.clienteleLongitude = remodel?.clienteleLongitude
                    createModel.clienteleLatitude = remodel?.clienteleLatitude
                } else {
                    // 外出 keeps customers as rows in clienteleDtoList. The position string is the
                    // one gotoSelectClinet sent, e.g. "1" updates the second row.
                    val customer = data["crm_client_select_in"] as? CRMVisitCustomerResult
                    val position = data["crm_client_select_position"]
                    // Without a usable position nothing is updated. The existing row object is
                    // kept and only its customer fields are overwritten, so its planList survives.
                    if (position is String && position.isNotEmpty()) {
                        val clientDto = createModel.clienteleDtoList?.get(position.toInt())
                        clientDto?.clienteleId = customer?.clienteleId
                        clientDto?.clienteleName = customer?.clienteleName
                        clientDto?.company = customer?.company
                        clientDto?.clienteleLongitude = customer?.clienteleLongitude
                        clientDto?.clienteleLatitude = customer?.clienteleLatitude
                    }
                }
                // Redraws the rows, since the adapter holds the same objects that were just
                // changed.
                binding.createSection1.rvOwnPlanList.adapter?.notifyDataSetChanged()
            }
        // Result of the warehouse picker opened from the 参观仓库 row; the returned warehouse id, name
        // and address overwrite the model's.
        LiveEventBus.get<Any>("crm_warehouse_select_result").observe(this) {
            val data = it as? MutableMap<*, *>

            if (data.isNullOrEmpty()) {
                return@observe
            }

            val remodel = data["crm_warehouse_select_in"] as? CRMVisitResult
            createModel.warehouseId = remodel?.warehouseId
            createModel.warehouseName = remodel?.warehouseName
            createModel.warehouseAddress = remodel?.warehouseAddress
            binding.createSection0.tvWsValue.text = createModel.warehouseName
            // The address line is hidden when the chosen warehouse has no address.
            if (createModel.warehouseAddress.isNullOrEmpty()) {
                binding.createSection0.tvWsAddressValue.visibility = View.GONE
            } else {
                binding.createSection0.tvWsAddressValue.text = createModel.warehouseAddress
                binding.createSection0.tvWsAddressValue.visibility = View.VISIBLE
            }
        }
        // Detail loaded for the message path replaces the whole model. firstLoad is true and
        // isFromDraft is already set, so the saved values fill the inputs instead of being
        // cleared.
        viewModel.draftLiveData.observe(this) {
            createModel = it
            refreshHeaderData(it, true)
        }
        // Shows or hides the shared progress dialog for any view-model request, including the
        // photo upload callbacks.
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }
        // Server or validation messages from the view model; empty ones are ignored.
        viewModel.tipLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showToast(it)
            }
        }
        // On success it always posts crm_create_visit_success, posts crm_visit_success only when
        // creating a new visit, and then closes the screen.
        viewModel.submitLiveData.observe(this) {
            if (it) {
                LiveEventBus.get<Boolean>("crm_create_visit_success").post(true)
                if (isFromDraft.not()) {
                    LiveEventBus.get<Boolean>("crm_visit_success").post(true)
                }
                finish()
            }
        }
        // Second half of the submit path: queryCRMCreateVisit asks for the location config and
        // waits, and this observer continues the flow once the config has loaded.
        viewModel.clientConfigSuccessLiveData.observe(this) {
            if (it) {
                vilidateVisitConfig(false, true)
            }
        }
    }

    /**
     * Handles every click registered in initView; each editing action first checks that a draft is
     * in edit mode.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // In draft mode this button switches edit mode on or off; in creation mode it saves a
            // draft.
            R.id.tv_create_visit_save -> {
                if (isFromDraft) {
                    isEditMode = isEditMode.not()
                    changeEditMode()
                } else {
                    queryCRMCreateVisit(true)
                }
            }

            R.id.tv_create_visit_finish -> {
                queryCRMCreateVisit(false)
            }

            // Leaves this screen without saving, offered only for non-draft records.
            R.id.tv_create_redo -> {
                finish()
            }

            R.id.iv_create_photo -> {
                hideKeyboard()
                showPicturePreview()
            }

            // Switches to 外出. Tapping the already selected segment does nothing; otherwise all
            // type-specific data is cleared and every section is rebuilt with firstLoad false.
            R.id.tv_segment_left -> {
                hideKeyboard()
                if (isFromDraft && !isEditMode) {
                    ToastUtils.showToast("请选择编辑模式")
                    return
                }
                if (createModel.type == "1") {
                    return
                }
                createModel.type = "1"
                createModel.typeName = "外出"
                resetAllDatas()
                exchangeSegmentShowMode(false, false)
            }

            // Switches to 拜访, following the same rules as the left segment.
            R.id.tv_segment_right -> {
                hideKeyboard()
                if (isFromDraft && !isEditMode) {
                    ToastUtils.showToast("请选择编辑模式")
                    return
                }
                if (createModel.type == "2") {
                    return
                }
                createModel.type = "2"
                createModel.typeName = "拜访"
                resetAllDatas()
                exchangeSegmentShowMode(true, false)
            }

            // Opens the reason picker for the current type with the current reason preselected.
            R.id.cl_create_out_reason -> {
                hideKeyboard()
                if (isFromDraft && !isEditMode) {
                    ToastUtils.showToast("请选择编辑模式")
                    return
                }

                if (createModel.type == "2") {
                    showOptionsDialog(
                        inTypeIdList.indexOfFirst { kotlin.run { createModel.fieldworkVisitType != null && createModel.fieldworkVisitType == it } }
                            .coerceAtLeast(0),
                        inTypeList
                    ) {
                        // The chosen index sets both the name and the id. Section 0 is then
                        // reloaded from the model (rest = true), while the customer rows are kept
                        // (reset = false).
                        createModel.fieldworkVisitTypeName = inTypeList[it]
                        createModel.fieldworkVisitType = inTypeIdList[it]
                        exchangeSubTypeInSection(true, false)
                        refreshOwnInSection(reset = false, firstLoad = false)
                    }
                } else {
                    showOptionsDialog(
                        outTypeIdList.indexOfFirst { kotlin.run { createModel.fieldworkVisitType != null && createModel.fieldworkVisitType == it } }
                            .coerceAtLeast(0),
                        outTypeList
                    ) {
                        createModel.fieldworkVisitTypeName = outTypeList[it]
                        createModel.fieldworkVisitType = outTypeIdList[it]
                        exchangeSubTypeInSection(true, false)
                        refreshOwnInSection(reset = false, firstLoad = false)
                    }
                }
            }

            R.id.cl_create_ws -> {
                hideKeyboard()
                if (isFromDraft && !isEditMode) {
                    ToastUtils.showToast("请选择编辑模式")
                    return
                }
                // Hands the whole model to the warehouse picker; its choice comes back through
                // crm_warehouse_select_result.
                startUri(
                    DefaultUriRequest(
                        this,
                        "jump_crm_visits_warehouse"
                    ).putExtra("crm_warehouse_select_in", createModel)
                )
            }

            R.id.tv_plan_back_no -> {
                hideKeyboard()
                if (isFromDraft && !isEditMode) {
                    ToastUtils.showToast("请选择编辑模式")
                    return
                }
                // "2" means no follow-up visit; this hides the date row and resets the button
                // colours.
                createModel.returnVisitPlanFlag = "2"
                refreshRebackPlanSection(false, false)
            }

            R.id.tv_plan_back_yes -> {
                hideKeyboard()
                if (isFromDraft && !isEditMode) {
                    ToastUtils.showToast("请选择编辑模式")
                    return
                }
                // "1" means a follow-up visit is planned, which shows the date row and makes
                // canSubmit require returnVisitDate.
                createModel.returnVisitPlanFlag = "1"
                refreshRebackPlanSection(false, false)
            }
        }
    }

    /**
     * Clears the reason and everything that depends on it: business, customers, plans, purpose,
     * counts and warehouse. Header fields, supportName, remark and the follow-up date stay, so the
     * later refresh with reset = true writes them back into their inputs.
     */
    private fun resetAllDatas() {//更换外出/拜访后，将1、2、3级页面信息置空
        createModel.businessId = null
        createModel.businessName = null
        createModel.clienteleDtoList = null
        createModel.exhibitionName = null
        createModel.communicateNumber = null
        createModel.communicateResult = null
        createModel.fieldworkVisitType = null
        createModel.fieldworkVisitTypeName = null
        createModel.subjectMatter = null
        createModel.firstVisit = null
        createModel.visitNumber = null
        createModel.visitPurpose = null
        createModel.visitPurposeName = null
        createModel.planList.clear()
        createModel.warehouseAddress = null
        createModel.warehouseId = null
        createModel.warehouseName = null
    }

    /**
     * Enables or disables the editable rows and inputs to match isEditMode; it does nothing in
     * creation mode.
     */
    private fun changeEditMode() {//更换草稿编辑模式
        if (isFromDraft.not()) {//创建模式(不可编辑)
            return
        }
        binding.tvCreateVisitSave.text = if (isEditMode) "退出编辑" else "编辑"
        // Disabling a parent layout does not disable its child views in Android, so the segment
        // taps are blocked by the isEditMode check in onClick, not by this line.
        binding.createSectionSegment.root.isEnabled = isEditMode
        binding.createSection0.clCreateWs.isEnabled = isEditMode
        binding.createSection0.clCreateMob.isEnabled = isEditMode
        binding.createSection0.clCreateEvent.isEnabled = isEditMode
        binding.createSection0.clCreateActive.isEnabled = isEditMode
        binding.createSection0.clCreateOutReason.isEnabled = isEditMode
        binding.createSection0.etActiveInput.isEnabled = isEditMode
        binding.createSection0.etEventInput.isEnabled = isEditMode
        // For reason 4 this input is disabled again by exchangeSubTypeInSection, whenever that
        // runs after this call.
        binding.createSection0.etFirstInput.isEnabled = isEditMode
        binding.createSection0.etMobInput.isEnabled = isEditMode
        binding.createSection0.etEventResultInput.isEnabled = isEditMode
        binding.createSection0.etMobResultInput.isEnabled = isEditMode
        binding.createSection0.etWsResultInput.isEnabled = isEditMode
        binding.createSection1.rvOwnPlanList.isClickable = isEditMode
        binding.createSection1.rvOwnPlanList.isEnabled = isEditMode
        binding.createSection1.clClientAddAction.isEnabled = isEditMode
        binding.createSection2.clCreatePlanBack.isEnabled = isEditMode
        binding.createSection2.clCreatePlanBackDate.isEnabled = isEditMode
        binding.createSection2.etSupportInput.isEnabled = isEditMode
        binding.createSection3.etRemarkInput.isEnabled = isEditMode
        binding.createSectionHeader.etCreateRemark.isEnabled = isEditMode
    }

    /**
     * Draws the 外出/拜访 toggle: it decodes the segment background for the chosen side, colours and
     * bolds the selected label, then rebuilds the form sections.
     */
    private fun exchangeSegmentShowMode(isVisit: Boolean, firstLoad: Boolean) {//切换外出/拜访
        var bitmap = BitmapFactory.decodeResource(
            resources,
            if (isVisit) R.mipmap.crm_bg_segment_right else R.mipmap.crm_bg_segment_left
        )
        binding.createSectionSegment.ivSegment.setImageBitmap(bitmap)

        binding.createSectionSegment.tvSegmentLeft.setTextColor(
            ContextCompat.getColor(
                this, if (isVisit) R.color.color_35373B else R.color.color_4070FF
            )
        )
        binding.createSectionSegment.tvSegmentLeft.setTypeface(if (isVisit) Typeface.DEFAULT else Typeface.DEFAULT_BOLD)
        binding.createSectionSegment.tvSegmentRight.setTextColor(
            ContextCompat.getColor(
                this, if (isVisit) R.color.color_4070FF else R.color.color_35373B
            )
        )
        binding.createSectionSegment.tvSegmentRight.setTypeface(if (isVisit) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        exchangeTypeMode(firstLoad)
    }

    /**
     * Rebuilds the form for the current type. The saved reason is kept only on a draft's first
     * load; any other call, including the first load in creation mode, clears the reason.
     */
    private fun exchangeTypeMode(firstLoad: Boolean) {//切换外出/拜访事由
        binding.createSection0.tvOutReasonTitle.text =
            if (createModel.type == "2") "拜访事由" else "外出事由"
        binding.createSection0.clCreateOutReason.visibility = View.VISIBLE
        if (isFromDraft && firstLoad) {
            binding.createSection0.tvOutValue.text = createModel.fieldworkVisitTypeName ?: ""
        } else {
            createModel.fieldworkVisitType = null
            createModel.fieldworkVisitTypeName = null
        }
        // Section 0 runs before section 1 because refreshOwnInSection reads fieldworkVisitType to
        // decide whether to add a blank customer row.
        exchangeSubTypeInSection(rest = !firstLoad, firstLoad = firstLoad)
        refreshOwnInSection(reset = !firstLoad, firstLoad = firstLoad)
        refreshRebackPlanSection(reset = !firstLoad, firstLoad = firstLoad)
        refreshRemarkSection(reset = !firstLoad, firstLoad = firstLoad)
    }

    /**
     * Shows the section 0 rows that match the reason. Inputs are filled from the model only when
     * rest is true or on a draft's first load, so other calls leave typed text alone.
     */
    private fun exchangeSubTypeInSection(rest: Boolean, firstLoad: Boolean) {//根据外出/拜访选择对应事由
        binding.createSection0.tvOutValue.text = createModel.reasonValue()
        // 拜访 uses none of these reason-specific rows, so all of them are hidden.
        if (createModel.type == "2") {
            binding.createSection0.clCreateFirst.visibility = View.GONE
            binding.createSection0.clCreateMob.visibility = View.GONE
            binding.createSection0.clCreateMobResult.visibility = View.GONE
            binding.createSection0.clCreateWs.visibility = View.GONE
            binding.createSection0.clCreateWsResult.visibility = View.GONE
            binding.createSection0.clCreateActive.visibility = View.GONE
            binding.createSection0.clCreateEvent.visibility = View.GONE
            binding.createSection0.clCreateEventResult.visibility = View.GONE
            return
        }
        when (createModel.fieldworkVisitType) {
            // 陌拜 shows the visit count and the result inputs; canSubmit reads both of them back.
            2 -> {//陌拜
                binding.createSection0.clCreateFirst.visibility = View.GONE
                binding.createSection0.clCreateMob.visibility = View.VISIBLE
                binding.createSection0.clCreateMobResult.visibility = View.VISIBLE
                if (rest || (firstLoad && isFromDraft)) {
                    binding.createSection0.etMobInput.setText(createModel.visitNumber?.toString() ?: "")
                    binding.createSection0.etMobResultInput.setText(createModel.communicateResult ?: "")
                }
                binding.createSection0.clCreateWs.visibility = View.GONE
                binding.createSection0.clCreateWsResult.visibility = View.GONE
                binding.createSection0.clCreateActive.visibility = View.GONE
                binding.createSection0.clCreateEvent.visibility = View.GONE
                binding.createSection0.clCreateEventResult.visibility = View.GONE
            }
            // 活动与展会 shows only the event name input, read back into exhibitionName.
            3 -> {//活动与展会
                binding.createSection0.clCreateFirst.visibility = View.GONE
                binding.createSection0.clCreateMob.visibility = View.GONE
                binding.createSection0.clCreateMobResult.visibility = View.GONE
                binding.createSection0.clCreateWs.visibility = View.GONE
                binding.createSection0.clCreateWsResult.visibility = View.GONE
                binding.createSection0.clCreateActive.visibility = View.VISIBLE
                if (rest || (firstLoad && isFromDraft)) {
                    binding.createSection0.etActiveInput.setText(createModel.exhibitionName ?: "")
                }
                binding.createSection0.clCreateEvent.visibility = View.GONE
                binding.createSection0.clCreateEventResult.visibility = View.GONE
            }
            // 初访 shows a read-only count that follows the number of customer rows (see addClient
            // and the adapter's count callback).
            4 -> {//初访
                binding.createSection0.clCreateFirst.visibility = View.VISIBLE
                if (rest || (firstLoad && isFromDraft)) {
                    binding.createSection0.etFirstInput.setText(createModel.firstVisit?.toString() ?: "")
                }
                binding.createSection0.etFirstInput.isEnabled = false
                binding.createSection0.clCreateMob.visibility = View.GONE
                binding.createSection0.clCreateMobResult.visibility = View.GONE
                binding.createSection0.clCreateWs.visibility = View.GONE
                binding.createSection0.clCreateWsResult.visibility = View.GONE
                binding.createSection0.clCreateActive.visibility = View.GONE
                binding.createSection0.clCreateEvent.visibility = View.GONE
                binding.createSection0.clCreateEventResult.visibility = View.GONE
            }
            // 其他事项 shows the subject and the result inputs.
            7 -> {//其他事项
                binding.createSection0.clCreateFirst.visibility = View.GONE
                binding.createSection0.clCreateMob.visibility = View.GONE
                binding.createSection0.clCreateMobResult.visibility = View.GONE
                binding.createSection0.clCreateWs.visibility = View.GONE
                binding.createSection0.clCreateWsResult.visibility = View.GONE
                binding.createSection0.clCreateActive.visibility = View.GONE
                binding.createSection0.clCreateEvent.visibility = View.VISIBLE
                binding.createSection0.clCreateEventResult.visibility = View.VISIBLE
                if (rest || (firstLoad && isFromDraft)) {
                    binding.createSection0.etEventInput.setText(createModel.subjectMatter ?: "")
                    binding.createSection0.etEventResultInput.setText(createModel.communicateResult ?: "")
                }
            }
            // 参观仓库 shows the warehouse picker and the result input; the address line appears only
            // when the model has an address.
            8 -> {//参观仓库
                binding.createSection0.clCreateFirst.visibility = View.GONE
                binding.createSection0.clCreateMob.visibility = View.GONE
                binding.createSection0.clCreateMobResult.visibility = View.GONE
                binding.createSection0.clCreateWs.visibility = View.VISIBLE
                binding.createSection0.clCreateWsResult.visibility = View.VISIBLE
                binding.createSection0.tvWsAddressValue.visibility =
                    if (createModel.warehouseAddress.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.createSection0.clCreateActive.visibility = View.GONE
                binding.createSection0.clCreateEvent.visibility = View.GONE
                binding.createSection0.clCreateEventResult.visibility = View.GONE
                if (rest || (firstLoad && isFromDraft)) {
                    binding.createSection0.etWsResultInput.setText(createModel.communicateResult ?: "")
                    binding.createSection0.tvWsAddressValue.text = createModel.warehouseAddress ?: ""
                    binding.createSection0.tvWsValue.text = createModel.warehouseName ?: ""
                }
            }
            else -> {//其他
                binding.createSection0.clCreateFirst.visibility = View.GONE
                binding.createSection0.clCreateMob.visibility = View.GONE
                binding.createSection0.clCreateMobResult.visibility = View.GONE
                binding.createSection0.clCreateWs.visibility = View.GONE
                binding.createSection0.clCreateWsResult.visibility = View.GONE
                binding.createSection0.clCreateActive.visibility = View.GONE
                binding.createSection0.clCreateEvent.visibility = View.GONE
                binding.createSection0.clCreateEventResult.visibility = View.GONE
            }
        }
    }

    /**
     * Rebuilds the customer list with a fresh adapter. When reset is true the existing rows are
     * cleared first. If no rows remain and a reason is chosen, one blank customer is added so
     * there is always a row to fill.
     */
    private fun refreshOwnInSection(reset: Boolean, firstLoad: Boolean) {//切换拜访/外出Section
        if (reset) {
            createModel.clienteleDtoList?.clear()
        }
        // When the model has no list yet, a new one is used, and addClient stores it back on the
        // model.
        val tmpClientleList = createModel.clienteleDtoList ?: ArrayList()
        if (tmpClientleList.isEmpty()) {
            if (createModel.fieldworkVisitType != null) {
                addClient(tmpClientleList)
            }
        }
        binding.createSection1.rvOwnPlanList.layoutManager = LinearLayoutManager(this)
        // The adapter shares createModel and the row list, so edits in the rows change the model
        // directly. The three lambdas report a count change, a field tap, and one event that is
        // ignored.
        binding.createSection1.rvOwnPlanList.adapter = CRMCreateVisitTypeAdapter(
            this,
            firstLoad,
            createModel,
            tmpClientleList,
            { _,_,count->
                if (createModel.type == "1"){//外出(一级页面)
                    if (createModel.fieldworkVisitType == 4){
                        binding.createSection0.etFirstInput.setText(count.toString())
                    }
                }
            },
            { fieldIndex, record, pos ->
                when (fieldIndex) {
                    0 -> {//选择客户
                        gotoSelectClinet(record, pos)
                    }
                    1 -> {//选择商机
                        gotoSelectClinetBusiness(record, pos)
                    }
                    2 -> {//选择目的
                        showVisitTarget(record, pos)
                    }
                }
            },
            { }
        )
        // The "add customer" row appears only for 外出 with a chosen reason. Its listener captures
        // this call's list, the same one stored on the model.
        if (createModel.type == "1" && createModel.fieldworkVisitType != null) {
            binding.createSection1.clClientAddAction.visibility = View.VISIBLE
            binding.createSection1.clClientAddAction.setOnClickListener {
                addClient(tmpClientleList)
            }
        } else {
            binding.createSection1.clClientAddAction.visibility = View.GONE
        }
    }

    /**
     * Appends a customer that already holds one empty plan, so plan validation has an entry for
     * the user to fill.
     */
    private fun addClient(tmpClientleList: MutableList<CRMVisitCustomerResult>) {
        val custom = CRMVisitCustomerResult()
        custom.planList.add(CRMVisitPlanResult())
        tmpClientleList.add(custom)
        createModel.clienteleDtoList = tmpClientleList
        binding.createSection1.rvOwnPlanList.adapter?.notifyDataSetChanged()
        if (createModel.type == "1") {//外出(一级页面)
            if (createModel.fieldworkVisitType == 4){
                // For 初访 the count equals the number of rows, e.g. adding a third row sets
                // firstVisit to 3.
                createModel.firstVisit = createModel.clienteleDtoList?.size?.toLong() ?: 0
                binding.createSection0.etFirstInput.setText(createModel.firstVisit?.toString() ?: "")
            }
        }
    }

    /**
     * Opens the customer picker with the row, the model and the row position as a string, which is
     * the form the result observer expects.
     */
    private fun gotoSelectClinet(
        record: CRMVisitCustomerResult, pos: Int
    ) {
        startUri(
            DefaultUriRequest(
                this, "jump_crm_visits_customer"
            ).putExtra("crm_client_select_position", pos.toString())
                .putExtra("crm_client_select_in", record)
                .putExtra("crm_client_select_model_in", createModel)
        )
    }

    /**
     * The business picker works only for 拜访. It always preselects index 0, labels unnamed
     * businesses "未知商机", and getOrNull ignores an index outside the list.
     */
    private fun gotoSelectClinetBusiness(record: CRMVisitCustomerResult, pos: Int) {
        if (createModel.type != "2") {//外出(二级页面)
            return
        }
        showOptionsDialog(
            0, ArrayList<String>().also { list ->
                createModel.businessList.forEach {
                    list.add(it.name ?: "未知商机")
                }
            }) {
            createModel.businessList.getOrNull(it)?.also { bs ->
                createModel.businessId = bs.id
                createModel.businessName = bs.name
            }
            binding.createSection1.rvOwnPlanList.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The purpose picker works only for 拜访; visitPurpose holds the id as a string, e.g. "3"
     * preselects index 2, "复盘".
     */
    private fun showVisitTarget(record: CRMVisitCustomerResult, pos: Int) {
        if (createModel.type != "2") {//外出(二级页面)
            return
        }
        showOptionsDialog(
            targetTypeIdList.indexOfFirst { createModel.visitPurpose == it.toString() }.coerceAtLeast(0),
            targetTypeList
        ) {
            createModel.visitPurpose = targetTypeIdList[it].toString()
            createModel.visitPurposeName = targetTypeList[it]
            binding.createSection1.rvOwnPlanList.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Styles the yes/no follow-up buttons and shows the date row only for "yes". Saved values are
     * filled in only on reset or on a draft's first load.
     */
    private fun refreshRebackPlanSection(reset: Boolean, firstLoad: Boolean) {//刷新是否回访以及回访时间
        // Despite its name, checkNo is true when a follow-up is planned, since "1" means yes.
        val checkNo = createModel.returnVisitPlanFlag == "1"//1是2否
        binding.createSection2.clCreatePlanBackDate.visibility = if (checkNo) View.VISIBLE else View.GONE
        if (checkNo) {
            // The date picker opens only while "yes" is selected.
            binding.createSection2.tvPlanBackDateValue.setOnClickListener {
                showDatePicker()
            }
        }
        binding.createSection2.tvPlanBackYes.setTextColor(
            ContextCompat.getColor(
                this, if (checkNo) R.color.color_4070FF else R.color.color_35373B
            )
        )
        binding.createSection2.tvPlanBackYes.delegate.setBackgroundColor(
            ContextCompat.getColor(
                this, if (checkNo) R.color.color_4070FF_ALPHA_1A else R.color.color_F7F7F7
            )
        )

        binding.createSection2.tvPlanBackNo.setTextColor(
            ContextCompat.getColor(
                this, if (checkNo) R.color.color_35373B else R.color.color_4070FF
            )
        )
        binding.createSection2.tvPlanBackNo.delegate.setBackgroundColor(
            ContextCompat.getColor(
                this, if (checkNo) R.color.color_F7F7F7 else R.color.color_4070FF_ALPHA_1A
            )
        )

        if (reset || (firstLoad && isFromDraft)) {
            binding.createSection2.etSupportInput.setText(createModel.supportName ?: "")
            if (checkNo) {
                // The stored date is shown only while "yes" is selected.
                binding.createSection2.tvPlanBackDateValue.text = DateUtil.timeStamp2String(createModel.returnVisitDate, "yyyy-MM-dd")
            }
        }
    }

    /**
     * Loads the remark input from the model under the same reset/first-load rule as the other
     * sections.
     */
    private fun refreshRemarkSection(reset: Boolean, firstLoad: Boolean) {
        if (reset || (firstLoad && isFromDraft)) {
            binding.createSection3.etRemarkInput.setText(createModel.remark ?: "")
        }
    }

    /**
     * Entry point for both save buttons. A draft save checks only a little and sends no distance;
     * a full submit validates everything and may run the distance check before sending.
     */
    private fun queryCRMCreateVisit(save: Boolean) {//创建/编辑我的外勤拜访
        if (save) {//保存提交不计算距离
            if (!canSave()) {
                return
            }
            createModel.distance = null
            createVisit(true)
        } else {//直接提交校验距离以及用度
            if (!canSubmit()) {
                return
            }
            // Warehouse visits skip the distance check and submit at once.
            if (createModel.fieldworkVisitType == 8) {//参观仓库
                createModel.distance = null
                createVisit(false)
            } else {
                // Missing clock-in coordinates count as 0.0.
                val clockInLatLng = LatLng(createModel.latitude ?: 0.0,createModel.longitude ?: 0.0)
                var minDistance : Float = 0f
                var calculateDistance = false
                if (createModel.type == "2") {
                    val cliLatitude = createModel.clienteleLatitude ?: 0.0
                    val cliLongitude = createModel.clienteleLongitude ?: 0.0
                    // A customer counts only when both of its coordinates are positive; a missing
                    // coordinate becomes 0.0 and is skipped.
                    if (cliLatitude > 0 && cliLongitude > 0){
                        calculateDistance = true
                        minDistance = AMapUtils.calculateLineDistance(clockInLatLng, LatLng(cliLatitude,cliLongitude))
                    }
                } else {
                    if (createModel.fieldworkVisitType != 8){
                        createModel.clienteleDtoList?.forEach { clientDto->
                            val cliLatitude = clientDto?.clienteleLatitude ?: 0.0
                            val cliLongitude = clientDto?.clienteleLongitude ?: 0.0
                            if (cliLatitude > 0 && cliLongitude > 0 ){
                                calculateDistance = true
                                val distance = AMapUtils.calculateLineDistance(clockInLatLng, LatLng(cliLatitude,cliLongitude))
                                // minDistance at 0f means "none yet", so the first counted
                                // customer sets it and nearer ones replace it, e.g. distances of
                                // 4200 and 1800 metres leave 1800.
                                if (minDistance > distance || minDistance == 0f){
                                    minDistance = distance
                                }
                            }
                        }
                    }
                }
                // When no customer had coordinates there is nothing to compare, so the visit is
                // submitted without a distance.
                if (calculateDistance.not()) {
                    createModel.distance = null
                    createVisit(false)
                } else {
                    // AMapUtils returns metres, so this gives kilometres with three decimals,
                    // using a dot separator under Locale.US, e.g. 1800 metres gives "1.800". The
                    // submission then continues in the clientConfigSuccessLiveData observer.
                    createModel.distance = String.format(Locale.US, "%.3f", minDistance / 1000)
                    viewModel.queryCRMClientLocationConfig()//获取校验配置，等待LiveData回馈
                }
            }
        }
    }

    /**
     * Uses the first loaded config whose configType is "13". A value of "1" asks the user to
     * confirm with the distance shown; any other value drops the distance and submits.
     */
    private fun vilidateVisitConfig(save: Boolean, domain: Boolean) {//校验拜访配置
        val configs = viewModel.clientConfigLiveData.value!!.filter { config->
            config.configType == "13"
        }
        val config = configs.first()
        if (config.configValue == "1"){
            showSubmitDialog()
        } else {
            createModel.distance = null
            createVisit(false)
        }
    }

    /**
     * isFromDraft tells the view model whether to create or update, and save tells it whether this
     * is a draft or a final submit.
     */
    private fun createVisit(save: Boolean) {//校验后创建/编辑我的外勤拜访
        viewModel.queryCRMCreateVisit(isFromDraft, save, createModel)
    }

    /**
     * Uploads a photo file. Both the success and failure callbacks clear the loading state and
     * delete the local file; a failure also shows a toast.
     */
    private fun uploadVisitClockPic(file: File, imageBitmap: Bitmap) {
        viewModel.uploadPic(file, { _, _ ->
            viewModel.loadingLiveData.postValue(false)
            file.delete()
        }) {
            viewModel.loadingLiveData.postValue(false)
            file.delete()
            ToastUtils.showToast("上传打卡照片失败，请稍后重试")
        }
    }

    /**
     * Full check before a final submit. Checks run in order and the first failure shows a toast
     * and returns false. Fields read from inputs along the way stay on the model even when a later
     * check fails.
     */
    private fun canSubmit(): Boolean {//创建/编辑我的外勤拜访（提交）信息校验
        // Editing a saved record needs its server id.
        if (isFromDraft && createModel.id.isNullOrEmpty()) {//从草稿来，id等于空
            ToastUtils.showToast("草稿id不存在")
            return false
        }
        // A null reason is treated as 0 and rejected.
        val reasonID = createModel.fieldworkVisitType ?: 0
        if (reasonID == 0) {
            ToastUtils.showToast("请选择事由")
            return false
        } else {//层级一校验
            // Names are recomputed from the model's own mapping before sending.
            createModel.typeName = createModel.typeValue()
            createModel.fieldworkVisitTypeName = createModel.reasonValue()
            if (createModel.type == "1") {//外出(一级页面)
                when (reasonID) {
                    4 -> {//初访
                        if (createModel.clienteleDtoList.isNullOrEmpty()) {
                            ToastUtils.showToast("请选择客户")
                            return false
                        }
                        // all stops at the first customer that fails, so only that customer's
                        // toast is shown.
                        if (!createModel.clienteleDtoList!!.all { ownClient ->
                                judgeClient(ownClient)
                            }) {
                            return false
                        }
                    }
                    3 -> {//活动与展会
                        createModel.exhibitionName = binding.createSection0.etActiveInput.text.toString()
                        if (createModel.exhibitionName.isNullOrEmpty()) {
                            ToastUtils.showToast("请输入活动/展会主题")
                            return false
                        }
                    }
                    2 -> {//陌拜
                        // Empty or non-numeric text becomes 0 and is rejected, e.g. "12" is
                        // accepted as 12.
                        createModel.visitNumber = (binding.createSection0.etMobInput.text.toString()).toLongOrDefault(0)
                        if (createModel.visitNumber != null && createModel.visitNumber == 0.toLong()) {
                            ToastUtils.showToast("请输入陌拜客户数")
                            return false
                        }
                        createModel.communicateResult = binding.createSection0.etMobResultInput.text.toString()
                        if (createModel.communicateResult.isNullOrEmpty()) {
                            ToastUtils.showToast("请输入陌拜结果")
                            return false
                        }
                        // For this reason customers are optional; any rows present have their
                        // plans copied for sending but not validated.
                        if (!createModel.clienteleDtoList.isNullOrEmpty()) {
                            createModel.clienteleDtoList!!.forEach {
                                it.planDtoList = it.planList
                            }
                        }
                    }
                    7 -> {//其他事项
                        createModel.subjectMatter = binding.createSection0.etEventInput.text.toString()
                        if (createModel.subjectMatter.isNullOrEmpty()) {
                            ToastUtils.showToast("请输入事项内容")
                            return false
                        }
                        createModel.communicateResult = binding.createSection0.etEventResultInput.text.toString()
                        if (createModel.communicateResult.isNullOrEmpty()) {
                            ToastUtils.showToast("请输入沟通结果")
                            return false
                        }
                        if (!createModel.clienteleDtoList.isNullOrEmpty()) {
                            createModel.clienteleDtoList!!.forEach {
                                it.planDtoList = it.planList
                            }
                        }
                    }
                    8 -> {//参观仓库
                        if (createModel.warehouseId.isNullOrEmpty()) {
                            ToastUtils.showToast("请选择仓库")
                            return false
                        }
                        createModel.communicateResult = binding.createSection0.etWsResultInput.text.toString()
                        if (createModel.communicateResult.isNullOrEmpty()) {
                            ToastUtils.showToast("请输入参观结果")
                            return false
                        }
                        if (!createModel.clienteleDtoList.isNullOrEmpty()) {
                            createModel.clienteleDtoList!!.forEach {
                                it.planDtoList = it.planList
                            }
                        }
                    }
                    else -> {

                    }
                }
            } else if (createModel.type == "2") {//拜访(一级页面)
                // 拜访 needs a customer on the model itself, picked through the customer picker.
                if (createModel.clienteleId.isNullOrEmpty()) {
                    ToastUtils.showToast("请选择客户")
                    return false
                }
                when (reasonID) {
                    1 -> {
                        // subjectMatter is not read from an input in this class, so it must
                        // already be on the model.
                        if (createModel.subjectMatter.isNullOrEmpty()) {
                            ToastUtils.showToast("请输入跟进描述")
                            return false
                        }
                    }
                    2 -> {
                        if (createModel.businessId.isNullOrEmpty()) {
                            ToastUtils.showToast("请选择商机")
                            return false
                        }
                        if (createModel.visitPurpose.isNullOrEmpty()) {
                            ToastUtils.showToast("请选择拜访目的")
                            return false
                        }
                        if (createModel.subjectMatter.isNullOrEmpty()) {
                            ToastUtils.showToast("请输入${createModel.desTitle()}")
                            return false
                        }
                    }
                    else -> {
                    }
                }

                // The plans are copied into planDtoList before the emptiness check, so the copy is
                // made even when the check fails.
                createModel.planDtoList = createModel.planList //同步可能修改的回传数据
                if (createModel.planList.isNullOrEmpty()) {
                    ToastUtils.showToast("请添加计划")
                    return false
                }
                if (!judgeClientPlans(createModel.planList)) {
                    return false
                }

            } else {
                ToastUtils.showToast("外勤拜访类型不支持")
                return false
            }
        }
        // The follow-up date is needed only when a follow-up is planned.
        if (createModel.returnVisitPlanFlag == "1") {
            if (createModel.returnVisitDate == null) {
                ToastUtils.showToast("请选择回访计划日期")
                return false
            }
        }
        // These free-text fields are copied only once every check has passed.
        createModel.clockInRemark = binding.createSectionHeader.etCreateRemark.text.toString()
        createModel.supportName = binding.createSection2.etSupportInput.text.toString()
        createModel.remark = binding.createSection3.etRemarkInput.text.toString()
        return true
    }

    /**
     * Draft save: it requires only a reason, then copies whatever inputs exist without checking
     * them and always returns true after that.
     */
    private fun canSave(): Boolean {//创建/编辑我的外勤拜访(保存草稿，信息简单校验)
        val reasonID = createModel.fieldworkVisitType
        if (reasonID == null) {
            ToastUtils.showToast("请选择事由")
            return false
        } else {//层级一校验
            // reasonID is already known to be non-null here; the 0 default only satisfies the when
            // below.
            val reasonId = createModel.fieldworkVisitType ?: 0
            createModel.typeName = createModel.typeValue()
            createModel.fieldworkVisitTypeName = createModel.reasonValue()
            if (createModel.type == "1") {//外出(一级页面)
                when (reasonId) {
                    3 -> {//活动与展会
                        createModel.exhibitionName = binding.createSection0.etActiveInput.text.toString()
                    }
                    2 -> {//陌拜
                        createModel.visitNumber = (binding.createSection0.etMobInput.text.toString()).toLongOrDefault(0)
                        createModel.communicateResult = binding.createSection0.etMobResultInput.text.toString()
                    }
                    7 -> {//其他事项
                        createModel.subjectMatter = binding.createSection0.etEventInput.text.toString()
                        createModel.communicateResult = binding.createSection0.etEventResultInput.text.toString()
                    }
                    8 -> {//参观仓库
                        createModel.communicateResult = binding.createSection0.etWsResultInput.text.toString()
                    }
                    else -> {
                    }
                }

                // Syncs each customer's plans into planDtoList, as the full submit does.
                if (!createModel.clienteleDtoList.isNullOrEmpty()) {
                    createModel.clienteleDtoList!!.forEach {
                        it.planDtoList = it.planList
                    }
                }
            } else {//拜访(一级页面)
                createModel.planDtoList = createModel.planList //同步可能修改的回传数据
            }
        }
        createModel.clockInRemark = binding.createSectionHeader.etCreateRemark.text.toString()
        createModel.supportName = binding.createSection2.etSupportInput.text.toString()
        createModel.remark = binding.createSection3.etRemarkInput.text.toString()
        return true
    }

    /**
     * A 外出 customer row needs a picked customer and valid plans; the plans are copied into
     * planDtoList before they are checked.
     */
    private fun judgeClient(client: CRMVisitCustomerResult): Boolean {//层级二1校验
        if (client.clienteleId.isNullOrEmpty()) {
            ToastUtils.showToast("请选择客户")
            return false
        }
        client.planDtoList = client.planList //同步可能修改的回传数据
        return judgeClientPlans(client.planList)
    }

    /**
     * Every plan needs a date and content. The return inside the inline forEach leaves the whole
     * function, so checking stops at the first bad plan.
     */
    private fun judgeClientPlans(plans: MutableList<CRMVisitPlanResult>): Boolean {//层级二2校验
        if (plans.isNullOrEmpty()) {
            ToastUtils.showToast("请添加计划")
            return false
        } else {
            plans.forEach { p ->
                if (p.planDate == null) {
                    ToastUtils.showToast("请选择下一步计划日期")
                    return false
                }
                if (p.planContent.isNullOrEmpty()) {
                    ToastUtils.showToast("请输入计划内容")
                    return false
                }
            }
        }
        return true
    }

    /**
     * Single-column picker: index preselects a row, and the callback receives the chosen row
     * index.
     */
    private fun showOptionsDialog(index: Int, list: List<String>, select: (Int) -> Unit) {
        val pvOptions = OptionsPickerBuilder(
            this
        ) { options1, _, _, _ ->    //选中事件回调
            select(options1)
        }.build<String>()
        pvOptions.setPicker(list)
        pvOptions.setSelectOptions(index)
        pvOptions.show()
    }

    private fun showDatePicker() {
        // The allowed range runs from five years before today to five years after, with the saved
        // follow-up date preselected when there is one.
        val startDate = Calendar.getInstance(Locale.CHINA)
        startDate.add(Calendar.YEAR, -5)
        val endDate = Calendar.getInstance(Locale.CHINA)
        endDate.add(Calendar.YEAR, 5)
        val selectedDate = Calendar.getInstance(Locale.CHINA)
        if (createModel.returnVisitDate != null) {
            selectedDate.timeInMillis = createModel.returnVisitDate ?: 0
        }
        TimePickerBuilder(
            this
        ) { date, _ ->    //选中事件回调
            createModel.returnVisitDate = date.time
            binding.createSection2.tvPlanBackDateValue.text =
                DateUtil.timeStamp2String(createModel.returnVisitDate, "yyyy-MM-dd")
        }.setTitleText("日期选择")//标题
            .setRangDate(startDate, endDate).setDate(selectedDate).build().show()
    }

    /**
     * Confirmation before a final submit. When a distance is set, the message says whether the
     * clock-in spot is within or beyond 3 km of the customer, with that phrase coloured and bold;
     * confirming submits.
     */
    private fun showSubmitDialog() {//创建/编辑我的外勤拜访（提交）距离提示
        NiceDialog.init().setLayoutId(R.layout.crm_dialog_create_visit_submit)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                    val tvNoticeDesc = holder?.getView<TextView>(R.id.tv_dialog_title)
                    if (createModel.distance.isNullOrEmpty().not()) {
                        val keystr = "3公里以"
                        val outin: String
                        // 3 km or less counts as within, e.g. "1.800" gives
                        // "打卡地点在客户地址的3公里以内，是否确定提交？" in green, and "3.000" is still within.
                        val isOut = createModel.distance!!.toDouble() > 3
                        outin = if (isOut) {
                            "外"
                        } else {
                            "内"
                        }
                        val keywd = "$keystr$outin，"
                        val prefix = "打卡地点在客户地址的"
                        val distance = createModel.distance!!
                        val endstr = "是否确定提交？"
                        val realStr = "$prefix$keywd$endstr"
                        val ssb = SpannableString(realStr)
                        val colorSpan = ForegroundColorSpan(
                            Color.parseColor(
                                if (isOut) "#FF5A5A" else "#4ABA77"
                            )
                        )
                        val styleSpan = StyleSpan(Typeface.BOLD)

                        /**
                         * 为SpannableString对象设置前景文字颜色，字体样式
                         */
                        val defaultLen = prefix.length
                        // The span starts right after prefix and covers keystr and outin, e.g.
                        // "3公里以内".
                        ssb.setSpan(
                            colorSpan,
                            defaultLen,
                            defaultLen + keystr.length + outin.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        // Bold covers the same range as the colour.
                        ssb.setSpan(
                            styleSpan,
                            defaultLen,
                            defaultLen + keystr.length + outin.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        tvNoticeDesc?.text = ssb
                    }
                    // Cancelling only closes the dialog; the model keeps its distance until the
                    // next attempt.
                    holder?.getView<View>(R.id.tv_dialog_cancel)?.setOnClickListener {
                        dialog?.dismiss()
                    }
                    holder?.getView<View>(R.id.tv_dialog_true)?.setOnClickListener {
                        dialog?.dismiss()
                        createVisit(false)
                    }
                }
            }).setDimAmount(0.5f).setWidth(0).setMargin(38)
            .setPosition(Gravity.CENTER).setOutCancel(false).show(supportFragmentManager)
    }

    /**
     * Asks before leaving. Confirming posts crm_visit_cancel_create and closes the screen without
     * saving.
     */
    private fun showBackDialog() {//创建/编辑我的外勤拜访（返回）提示
        NiceDialog.init().setLayoutId(R.layout.crm_dialog_create_visit_submit)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                    val tvNoticeDesc = holder?.getView<TextView>(R.id.tv_dialog_title)
                    tvNoticeDesc?.text = "是否确认退出？"
                    holder?.getView<View>(R.id.tv_dialog_cancel)?.setOnClickListener {
                        dialog?.dismiss()
                    }
                    holder?.getView<View>(R.id.tv_dialog_true)?.setOnClickListener {
                        dialog?.dismiss()
                        LiveEventBus.get<Boolean>("crm_visit_cancel_create").post(true)
                        finish()
                    }
                }
            }).setDimAmount(0.5f).setWidth(0).setMargin(38)
            .setPosition(Gravity.CENTER).setOutCancel(false).show(supportFragmentManager)
    }

    /**
     * Builds the image URL from the download host, the resource id with "OSS_FILE_" removed, the
     * stored token_casual token and isShow=true, e.g. "OSS_FILE_abc" gives host +
     * "abc?token=<token>&isShow=true".
     */
    private fun getImageUrl(resourceId: String): String = HostUrlConfig.getDownUrl() + resourceId.replace(
        "OSS_FILE_", ""
    ) + "?token=" + SPUtils.getString(
        "token_casual", ""
    ) + "&isShow=true"

    /**
     * Shows the clock-in photo in a dialog, loading the same URL as the header but without the
     * crop and rounded corners; the back bar closes it.
     */
    private fun showPicturePreview() {
        NiceDialog.init().setLayoutId(R.layout.crm_dialog_photo_show)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                    val previewPhoto = holder?.getView<ImageView>(R.id.iv_preview_photo)
                    val imagePath = createModel.clockInImgResourceId ?: ""
                    val imageUrl = getImageUrl(imagePath)
                    Glide.with(this@CRMCreateVisitActivity)
                        .load(imageUrl)
                        .placeholder(R.drawable.ic_placeholder_1_1)
                        .error(R.drawable.ic_placeholder_1_1)
                        .into(@Suppress("CustomX5Image") previewPhoto!!)
                    holder?.getView<TextView>(R.id.tv_preview_back_bar)?.setOnClickListener {
                        dialog?.dismiss()
                    }
                }
            }).setDimAmount(1f).setWidth(-2).setHeight(-3).setOutCancel(false)
            .show(supportFragmentManager)
    }
}
