/*
 * Runs an inspection screen that steps through case items one at a time, where each item is rated,
 * can require rectification by a chosen person before a deadline, can carry up to five files, and
 * is then submitted. Items come from a query by id or from a list passed in the intent. A LiveData
 * chain from caseItemsListData through currentLiveData and currentCaseItemLiveData to
 * currentItemsRowsListData decides what is shown. On confirm, files upload first and then the
 * check runs. The success result then finishes the screen or moves on, using a per-id status map.
 */
package com.jalriria.jt.risk.inspect.check.detail.view

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.jt.risk.R
import com.jalriria.jt.risk.databinding.RiskActivityRiskCheckDetailBinding
import com.jalriria.jt.risk.databinding.RiskDialogCheckDetailItemOverviewBinding
import com.jalriria.jt.risk.databinding.RiskDialogCheckUploadBinding
import com.jalriria.jt.risk.databinding.RiskDialogChoosePersonBinding
import com.jalriria.jt.risk.inspect.adapter.RiskDetailCaseAdapter
import com.jalriria.jt.risk.inspect.adapter.RiskImageGridAdapter
import com.jalriria.jt.risk.inspect.check.detail.adapter.RiskUserListAdapter
import com.jalriria.jt.risk.inspect.check.detail.model.RiskCheckDetailViewModel
import com.jalriria.jt.risk.inspect.check.detail.model.entity.RiskCaseExecParam
import com.jalriria.jt.risk.inspect.check.detail.model.entity.RiskUserResult
import com.jalriria.jt.risk.inspect.check.list.model.entity.RiskCheckCaseListResult
import com.jalriria.jt.risk.inspect.entity.FilePreviewBean
import com.jalriria.jt.risk.widget.FilePathRequest
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.FileUtils
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.library_base.widget.SwitchButton
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * 稽查详情
 */
class RiskCheckDetailActivity : BaseActivity(), View.OnClickListener {
    /**
     * Inflated on first access, and getRootView hands its root to the base class, so every other
     * view reference comes from this one instance.
     */
    private val binding: RiskActivityRiskCheckDetailBinding by lazy {
        RiskActivityRiskCheckDetailBinding.inflate(layoutInflater)
    }
    /**
     * Content of the person picker sheet, built once and reused each time the sheet opens, so
     * search text and list state must be cleared on dismiss.
     */
    private val personBinding: RiskDialogChoosePersonBinding by lazy {
        RiskDialogChoosePersonBinding.inflate(layoutInflater)
    }
    /**
     * Holds all list and flag state shared with the observers below; several of its lists are
     * mutated in place and then re-posted.
     */
    internal val viewModel: RiskCheckDetailViewModel by viewModels()
    private lateinit var pageState: ZTWPageStateLayout
    private var datePicker: TimePickerView? = null
    private var overviewDialog: BottomSheetDialog? = null
    /**
     * Fold state of the current item's row list; it is passed to the row adapter on every refresh
     * and set back to true by reset().
     */
    private var fold = true
    internal var personDialog: BottomSheetDialog? = null
    /**
     * Person chosen in the picker; confirm requires it to be non-null with a non-empty id whenever
     * rectification is on.
     */
    private var selectPerson: RiskUserResult? = null
    /**
     * Set only inside showOverviewDialog when the dialog is first built, so it must not be read
     * before that first call.
     */
    private lateinit var overviewBinding: RiskDialogCheckDetailItemOverviewBinding

    override fun getRootView(): View = binding.root

    override fun initView() {
        binding.riskNav.tvTitleBar.text = "稽查详情"
        binding.riskNav.tvBackBar.setOnClickListener { finish() }
        binding.riskNav.tvAction.visibility = View.VISIBLE
        binding.riskNav.tvAction.text = "概况"
        binding.riskNav.tvAction.setOnClickListener(this)
        // Removes the action view's default icons so only the text is shown.
        binding.riskNav.tvAction.setCompoundDrawables(null, null, null, null)
        binding.itemsContainer.ivExpandFold.setOnClickListener(this)
        binding.personContainer.setOnClickListener(this)
        binding.dateContainer.setOnClickListener(this)
        binding.tvSkip.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
        // Re-checks the confirm button on every edit of the intro text, which includes the
        // programmatic setText calls from refreshScoreDefaultContent and reset.
        binding.etIntro.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateConfirmButtonState()
            }

        })
        // Starts the button disabled, because the rating is 0 until the user taps a star.
        updateConfirmButtonState()

        // The page-state retry action repeats the id-based query only when the intent carries an
        // id, so retry does nothing for screens opened with a passed-in list.
        pageState = ZTWPageState.createPageState(binding.emptyView){
            val itemId = intent.getStringExtra("risk_check_detail_params_id")
            if (!itemId.isNullOrEmpty()) {
                viewModel.queryCaseItems(itemId)
            }
        }

        // Starts switched off so that needMendLiveData and the switch agree before any toggle.
        binding.sbMend.setOpened(false)
        // Each toggle writes the view model flag first, whose observer shows or hides the person
        // and date rows, and then sets the switch to match.
        binding.sbMend.setOnStateChangedListener(object : SwitchButton.OnStateChangedListener {
            override fun toggleToOn(view: SwitchButton?) {
                viewModel.needMendLiveData.value = true
                view?.setOpened(true)
            }

            override fun toggleToOff(view: SwitchButton?) {
                viewModel.needMendLiveData.value = false
                view?.setOpened(false)
            }
        })

        // A star tap turns on needEditLiveData, which shows the edit and mend sections. It then
        // enables confirm for any level above 0 and picks the label, where levels 0 and 1 share
        // the lowest text. Finally it overwrites the intro with that level's default text, because
        // reset is true.
        binding.ratingBar.setOnStarClick { level, view ->
            binding.tvEvaluate.visibility = if (level > 0) View.VISIBLE else View.GONE
            viewModel.needEditLiveData.value = true
            binding.tvConfirm.setAlpha(if (level == 0) 0.6f else 1f)
            binding.tvConfirm.isEnabled = level > 0
            binding.tvEvaluate.text = when (level) {
                0 -> "不合格"
                1 -> "不合格"
                2 -> "小部分合格"
                3 -> "部分合格"
                else -> "合格"
            }
            binding.tvEvaluate.setTextColor(view.getStarColor(level))
            refreshScoreDefaultContent(level, true)
        }
    }

    /**
     * Loads the default score texts first, so the intro can be filled once they arrive.
     */
    override fun initData() {
        viewModel.queryScoreContent()
        val itemId = intent.getStringExtra("risk_check_detail_params_id")
        // With no id, the item list must come from the serialized intent extra. A missing or
        // wrongly typed extra makes the safe cast yield null and the method returns with nothing
        // loaded.
        if (itemId.isNullOrEmpty()) {
            val itemsList: List<RiskCheckCaseListResult> =
                (intent.getSerializableExtra("risk_check_detail_params_items") as? List<RiskCheckCaseListResult>) ?: return
            if (itemsList.isNullOrEmpty()) {
                return
            }
            // Copies into the view model's existing list instance and re-posts that same instance,
            // which triggers the caseItemsListData observer. It relies on that LiveData already
            // holding a non-null list.
            viewModel.caseItemsListData.value!!.run {
                clear()
                addAll(itemsList)
                viewModel.caseItemsListData.value = this
            }
            return
        }
        viewModel.queryCaseItems(itemId)
    }

    override fun initObserve() {
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }
        viewModel.tipLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showToast(it)
            }
        }

        // The status container is shown only together with the empty state and is hidden once
        // content is shown.
        viewModel.noDataLiveData.observe(this) {
            if (it) {
                binding.statusContainer.visibility = View.VISIBLE
                pageState.showEmpty("没有待执行事项!")
            } else {
                binding.statusContainer.visibility = View.GONE
                pageState.showSuccess()
            }
        }
        // On each index change the title shows the position as one-based, the current item is
        // picked, and Skip is enabled only before the last index. With 3 items, index 2 gives 2 <
        // 2, so Skip turns off. The rating is also cleared.
        viewModel.currentLiveData.observe(this) {
            binding.riskNav.tvTitleBar.text = "稽查详情（${it + 1}/${viewModel.caseItemsListData.value?.size ?: 0}）"
            viewModel.currentCaseItemLiveData.value = if (viewModel.caseItemsListData.value.isNullOrEmpty()) null else viewModel.caseItemsListData.value?.get(it)
            binding.tvSkip.isEnabled = it < (viewModel.caseItemsListData.value?.size ?: 1) - 1
            binding.tvSkip.alpha = if(binding.tvSkip.isEnabled) 1f else 0.6f
            binding.ratingBar.reset()
        }

        // Copies the item's detail rows into the same list instance the row adapter holds, then
        // re-posts it so refreshList runs.
        viewModel.currentCaseItemLiveData.observe(this) {
            if (it == null) return@observe
            viewModel.currentItemsRowsListData.value!!.run {
                clear()
                val itemDetailList = it.itemDetailList
                if(!itemDetailList.isNullOrEmpty()){
                    addAll(itemDetailList)
                }
                viewModel.currentItemsRowsListData.value = this
            }
        }

        // A new item list starts at index 0 only when no index was set before. It then marks every
        // item with a non-empty id as not executed and re-posts the index, so the current-item
        // chain reruns for the new list.
        viewModel.caseItemsListData.observe(this) { itemsList ->
            if (viewModel.currentLiveData.value == null) {
                viewModel.currentLiveData.value = 0
            }
            val current = viewModel.currentLiveData.value ?: 0
            binding.tvSkip.isEnabled = current < (viewModel.caseItemsListData.value?.size ?: 1) - 1
            binding.tvSkip.alpha = if(binding.tvSkip.isEnabled) 1f else 0.6f

            // Items without an id are left out of the map, so toNext and haveLeft never treat them
            // as pending.
            viewModel.caseItemExecStatusMap.clear()
            itemsList.forEach { result ->
                if (!result.id.isNullOrEmpty()) {
                    viewModel.caseItemExecStatusMap[result.id!!] = false  //默认都未检查
                }
            }
            binding.riskNav.tvTitleBar.text = "稽查详情（${current + 1}/${viewModel.caseItemsListData.value?.size ?: 0}）"
            viewModel.currentLiveData.value = current
        }
        viewModel.currentItemsRowsListData.observe(this) {
            refreshList()
        }
        // Turning edit off also forces the mend switch and flag off, so a hidden mend section
        // never leaves rectification required.
        viewModel.needEditLiveData.observe(this) {
            binding.editContainer.visibility = if (it) View.VISIBLE else View.GONE
            binding.mendContainer.visibility = if (it) View.VISIBLE else View.GONE
            if (!it) {
                binding.sbMend.setOpened(false)
                viewModel.needMendLiveData.value = false
            }
            updateConfirmButtonState()
        }
        viewModel.needMendLiveData.observe(this) {
            binding.personContainer.visibility = if (it) View.VISIBLE else View.GONE
            binding.dateContainer.visibility = if (it) View.VISIBLE else View.GONE
            // The divider shows only while the person and date rows are hidden.
            binding.mendLine.visibility = if (it) View.GONE else View.VISIBLE
            updateConfirmButtonState()
        }
        viewModel.userListData.observe(this) {
            personBinding.rcyList.adapter?.notifyDataSetChanged()
        }

        // Runs on every emission, true or false. Only true clears the form, but the executed event
        // is posted either way. The screen then closes if no item in the status map is still
        // false, or otherwise jumps to the next pending one.
        viewModel.currentExecSuccessLiveData.observe(this){
            if(it){
                reset()
            }
            LiveEventBus.get<Boolean>("risk_event_case_item_executed").post(true)
            if(!haveLeft()){
                ToastUtils.showToast("全部稽查完毕")
                lifecycleScope.launch {
                    finish()
                }
            }else{
                Log.d("JingTian","稽查执行 -> 自动跳转到下一个")
                toNext()
            }
        }
        // When default texts arrive, the intro is filled for the current score only if the user
        // has not typed anything, because reset is false.
        viewModel.defaultScoreContents.observe(this){
            refreshScoreDefaultContent(binding.ratingBar.getScore(), false)
        }
    }

    /**
     * With reset false, existing intro text is kept. Levels map to list slots 0,1→0, 2→1, 3→2 and
     * above→3. The size check stops out-of-range reads: level 3 with 2 entries gives 3 > 2 and
     * returns, while level 4 with 4 entries reads slot 3. A null value2 becomes an empty string.
     */
    private fun refreshScoreDefaultContent(scoreLevel:Int, reset:Boolean){
        if(!reset){
            if(binding.etIntro.text.isNotEmpty()){
                return
            }
        }
        val list = viewModel.defaultScoreContents.value ?: return
        if (list.isNullOrEmpty() || scoreLevel > list.size) {
            return
        }
        binding.etIntro.setText(when(scoreLevel){
            0,1 -> list[0].value2
            2 -> list[1].value2
            3 -> list[2].value2
            else -> list[3].value2
        } ?: "")

    }

    /**
     * Turns the star level into the submitted score string. It uses value1 from the same slot
     * mapping as the intro text when the default list is loaded and large enough, and otherwise
     * falls back to fixed values. For example, level 2 gives list[1].value1, or "30" when that is
     * null or the list is missing.
     */
    private fun getScoreValueIn():String{
        val scoreLevel = binding.ratingBar.getScore()
        val list = viewModel.defaultScoreContents.value ?: return when(scoreLevel){
            0,1 -> "0"
            2 -> "30"
            3 -> "60"
            else -> "100"
        }
        if (list.isNullOrEmpty() || scoreLevel > list.size) {

            return when(scoreLevel){
                0,1 -> "0"
                2 -> "30"
                3 -> "60"
                else -> "100"
            }
        }
        return when(scoreLevel){
            0,1 -> list[0].value1 ?: "0"
            2 -> list[1].value1 ?: "30"
            3 -> list[2].value1 ?: "60"
            else-> list[3].value1 ?: "100"
        }
    }

    //刷新当前检查项
    private fun refreshList() {
        // The adapter is built once around the view model's row list instance. Later calls only
        // push the current fold flag and notify, which depends on that instance being mutated in
        // place rather than replaced.
        if (binding.itemsContainer.rvItem.adapter == null) {
            binding.itemsContainer.rvItem.layoutManager = LinearLayoutManager(this)
            binding.itemsContainer.rvItem.adapter =
                RiskDetailCaseAdapter(fold, viewModel.currentItemsRowsListData.value!!)
        } else {
            (binding.itemsContainer.rvItem.adapter as RiskDetailCaseAdapter).apply {
                fold = this@RiskCheckDetailActivity.fold
                notifyDataSetChanged()
            }
        }
        // The whole rows section is hidden when the current item has no detail rows.
        if(viewModel.currentItemsRowsListData.value.isNullOrEmpty()){
            binding.itemsContainer.root.visibility = View.GONE
        }else{
            binding.itemsContainer.root.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        // Rapid repeat taps are dropped for every view routed through this listener.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        if (v == binding.riskNav.tvAction) {
            showOverviewDialog(viewModel.currentCaseItemLiveData.value)
        } else if (v == binding.itemsContainer.ivExpandFold) {
            // Toggling flips the arrow by 180 degrees and rebuilds the rows with the new fold
            // state.
            fold = !fold
            binding.itemsContainer.ivExpandFold.rotation = (if (fold) 0F else 180F)
            refreshList()
        } else if (v == binding.personContainer) {
            showPersonChoose { user ->
                binding.tvPerson.text = user.commonStr
                selectPerson = user
                updateConfirmButtonState()
            }
        } else if (v == binding.dateContainer) {
            showDatePicker { date ->
                binding.tvDate.text = DateUtil.dateForString(date)
                updateConfirmButtonState()
            }
        } else if (v == binding.ivAdd) {
            showUploadDialog()
        } else if(v == binding.tvSkip){
            toNext()
        } else if (v == binding.tvConfirm) {
            // The score is checked again here even though the button is disabled at 0, because
            // this handler can still run on its own.
            if(binding.ratingBar.getScore() == 0){
                ToastUtils.showToast("请选择评分")
                return
            }
            // id and inspectionProgramId fall back to empty strings when no current item is set.
            val param = RiskCaseExecParam().apply {
                this.id = viewModel.currentCaseItemLiveData.value?.id ?: ""
                this.inspectProgramId = viewModel.currentCaseItemLiveData.value?.inspectProgramId ?: ""
                this.reviewScore = getScoreValueIn()
                this.reviewScoreRemark = binding.etIntro.text.toString()
            }
            val remark = binding.etRemark.text.toString()
            // An empty remark is sent as a fixed placeholder text instead of an empty value.
            param.remark = if (remark.isEmpty()) "无" else remark
            param.rectifyFlag = (if (viewModel.needMendLiveData.value == true) 1 else 0)
            // With rectification on, a person with a non-empty id and a non-empty deadline text
            // are both required. The first missing one shows a toast and stops the submit.
            if (viewModel.needMendLiveData.value == true) {
                if(selectPerson == null){
                    ToastUtils.showToast("请选择整改人")
                    return
                }
                if(selectPerson!!.id.isNullOrEmpty()){
                    ToastUtils.showToast("请选择整改人")
                    return
                }
                param.rectifyUserId = selectPerson!!.id!!
                if(binding.tvDate.text.isNullOrEmpty()){
                    ToastUtils.showToast("请选择整改截止日期")
                    return
                }
                param.deadline = binding.tvDate.text.toString()
            }
            submit(param)
        }
    }

    /**
     * Each selected file is uploaded, and only when the success count reaches the number of
     * selected files are the collected URLs joined with commas and the check executed. URLs are
     * added in the order the success callbacks run. If any upload fails, a toast is shown and the
     * count never reaches the total, so the check is not executed.
     */
    private fun submit(param: RiskCaseExecParam) {
        if(viewModel.selectedFileList.isNotEmpty()){
            // Clears URLs from any earlier attempt so a resubmit does not send stale or duplicate
            // entries.
            viewModel.currentUploadFileList.clear()
            val successCount = Ref.IntRef()
            viewModel.selectedFileList.forEach { file ->
                viewModel.uploadPic(file, { uploadUrl ->
                    successCount.element += 1
                    viewModel.currentUploadFileList.add(uploadUrl)
                    if(successCount.element == viewModel.selectedFileList.size){
                        param.uploadingFiles = viewModel.currentUploadFileList.joinToString(",", transform = FileUploadLabel)
                        viewModel.execCaseCheck(param)
                    }
                }, {
                    ToastUtils.showToast("图片上传失败")
                })
            }
        }else{
            viewModel.execCaseCheck(param)
        }

    }

    //执行下一个稽查项
    private fun toNext(){
        // Searches forward from the next index to the end, then wraps to the start, for the first
        // item whose status is false. With 5 items at index 1 it scans 2..4 and then 0..1. At
        // index 4 the start wraps to 0 and the second loop is empty. If the only pending item is
        // the current one, a toast is shown and the index stays put.
        val currentIndex = viewModel.currentLiveData.value ?: 0
        val total = viewModel.caseItemsListData.value?.size ?: 0
        var index = currentIndex + 1
        // Assumes the item list is non-null; with an empty list both loops are empty and the
        // all-done toast is shown.
        val list = viewModel.caseItemsListData.value!!
        if(index > total - 1){
            index = 0
        }
        var next = -1
        //先从当前项之后开始
        for(i in index until total){
            val item = list[i]
            if(viewModel.caseItemExecStatusMap[item.id] == false){
                next = i
                break
            }
        }
        //再从头开始 遍历当前项之前的
        if(next == -1){
            for(i in 0 until index){
                val item = list[i]
                if(viewModel.caseItemExecStatusMap[item.id] == false){
                    next = i
                    break
                }
            }
        }
        Log.d("JingTian","稽查执行 -> 下一项位置:$next")
        if(next >= 0){
            if(next == currentIndex){ //最后一项
                ToastUtils.showToast("当前已是最后一项")
                return
            }
            viewModel.currentLiveData.value = next
            // Clears the form after moving so the newly shown item starts unrated.
            reset()
        }else{
            ToastUtils.showToast("当前稽查事项已全部执行")
        }
    }

    /**
     * Returns the screen to its unrated state. Setting needEditLiveData to false also switches
     * mend off through its observer. Selected and uploaded file lists are emptied, and
     * refreshFileList then updates the file row and the confirm button.
     */
    private fun reset(){
        fold = true
        refreshList()
        viewModel.needEditLiveData.value = false
        viewModel.needMendLiveData.value = false
        selectPerson = null
        binding.tvEvaluate.text = ""
        binding.tvPerson.text = ""
        binding.tvDate.text = ""
        binding.etIntro.setText("")
        binding.etRemark.setText("")
        binding.sbMend.setOpened(false)
        binding.ratingBar.setScore(0)
        binding.tvConfirm.setAlpha(0.6f)
        binding.tvConfirm.isEnabled = false
        binding.ivAdd.visibility = View.VISIBLE
        picturePath = ""
        viewModel.selectedFileList.clear()
        viewModel.currentUploadFileList.clear()
        refreshFileList()
    }

    //判断是否还有未执行的稽查项
    private fun haveLeft(): Boolean{
        for (value in viewModel.caseItemExecStatusMap.values){
            if(!value){
                return true
            }
        }
        return false
    }

    /**
     * Confirm is enabled only with a non-zero score and, while rectification is on, a person with
     * a non-empty id and a non-empty date text. It runs after every change to any of these inputs.
     */
    private fun updateConfirmButtonState(){
        var enable = binding.ratingBar.getScore() != 0
        if (viewModel.needMendLiveData.value == true) {
            if(selectPerson == null){
                enable = false
            }else if(selectPerson!!.id.isNullOrEmpty()){
                enable = false
            }
            if(binding.tvDate.text.isNullOrEmpty()) enable = false
        }
        binding.tvConfirm.isEnabled = enable
        binding.tvConfirm.alpha = if (enable) 1f else 0.6f
    }

    private fun showOverviewDialog(detail: RiskCheckCaseListResult?) {
        // The sheet and its binding are created once; each later call only fills the fields again
        // for the given item.
        if(overviewDialog == null){
            overviewDialog = BottomSheetDialog(this,R.style.DialogTheme)
            overviewBinding = RiskDialogCheckDetailItemOverviewBinding.inflate(LayoutInflater.from(this))
            overviewDialog!!.setContentView(overviewBinding.root)
            overviewDialog!!.setDismissWithAnimation(true)
        }
        // Weights get a percent suffix; a null item or weight leaves the text null.
        overviewBinding.tvWeight.text = detail?.itemWeight?.let { "$it%" }
        // When inspectionType is non-empty, its first occurrence is removed from
        // inspectionTypeName, so a type "A1" and a name "A1 Fire" show " Fire". Otherwise the name
        // is shown as is, or empty if it is null.
        overviewBinding.tvTypeName.text = if(detail?.inspectionType.isNullOrEmpty()) detail?.inspectionTypeName?:"" else detail?.inspectionTypeName?.replaceFirst(detail?.inspectionType?:"","")?:""
        overviewBinding.tvTypeWeight.text = detail?.inspectionTypeWeight?.let{ "$it%"}
        overviewDialog?.show()
    }

    private fun showPersonChoose(onSelected: (RiskUserResult) -> Unit) {
        // The sheet is set up only on the first call. Its dismiss listener clears the search text
        // and empties the shared user list in place, so the next opening starts blank.
        if(personDialog == null){
            personDialog = BottomSheetDialog(this,R.style.DialogTheme).apply {
                setDismissWithAnimation(true)
            }
            personDialog?.setCanceledOnTouchOutside(true)
            personDialog?.setOnDismissListener {
                personBinding.etSearch.setText("")
                personBinding.etSearch.clearFocus()
                val userList = viewModel.userListData.value!!
                userList.clear()
                viewModel.userListData.value = userList
            }
            // Three tabs are added and then the tab row is hidden, so they are never shown.
            listOf("华东大区", "华西大区", "请选择").forEach { name ->
                personBinding.tabFilter.newTab().apply {
                    this.setText(name)
                }.let {  personBinding.tabFilter.addTab(it)}
            }

            personBinding.tabFilter.visibility = View.GONE
            // Search and Done actions run a keyword query, and an empty keyword shows a toast
            // instead. Every action returns true, so the editor consumes all of them.
            personBinding.etSearch.setOnEditorActionListener { view, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard(personBinding.etSearch)
                    val keyword = personBinding.etSearch.text?.toString()
                    if (!keyword.isNullOrEmpty()) {
                        viewModel.queryUserList(keyword)
                    } else {
                        ToastUtils.showToast("请输入查询关键字")
                    }
                    true
                } else {
                    true
                }
            }
            personDialog?.setContentView(personBinding.root)
        }
        personBinding.tvTitle.text = "选择整改人"

        // The adapter is created on the first call and captures that call's onSelected; later
        // calls only notify the adapter, so the first callback stays in use.
        if (personBinding.rcyList.adapter == null) {
            personBinding.rcyList.layoutManager = LinearLayoutManager(this)
            personBinding.rcyList.adapter = RiskUserListAdapter(viewModel.userListData.value!!) { _, user ->
                onSelected(user)
                personDialog?.dismiss()
            }
        } else {
            personBinding.rcyList.adapter?.notifyDataSetChanged()
        }
        // Focus and the keyboard are requested before showing so the user can type a keyword at
        // once.
        personBinding.etSearch.requestFocus()
        showKeyboard(personBinding.etSearch)
        personDialog?.show()
    }

    /**
     * Taken once when the activity is created and used as the picker's preset date.
     */
    private val todayCalendar = Calendar.getInstance(Locale.CHINA)

    private fun showDatePicker(listener: (Date) -> Unit) {
        // Built once with the range from now to five years ahead; the listener from the first call
        // stays in the picker for later calls.
        if(datePicker == null){
            val startDate = Calendar.getInstance(Locale.CHINA)
            val endDate = Calendar.getInstance(Locale.CHINA)
            endDate.add(Calendar.YEAR, 5)
            datePicker = TimePickerBuilder(this) { date: Date, _: View ->
                listener(date)
            }
                .setRangDate(startDate, endDate)
                .setDate(todayCalendar)
                .build()
        }
        datePicker?.show()
    }

    private var uploadDialog: BottomSheetDialog? = null
    private val uploadBinding: RiskDialogCheckUploadBinding by lazy {
        RiskDialogCheckUploadBinding.inflate(layoutInflater)
    }

    /**
     * Each option starts its flow and then dismisses the sheet; the sheet is built once and
     * reused.
     */
    private fun showUploadDialog() {
        if (uploadDialog == null) {
            uploadDialog = BottomSheetDialog(this,R.style.DialogTheme).apply {
                setDismissWithAnimation(true)
            }

            uploadDialog!!.setContentView(uploadBinding.root)
            uploadBinding.ivAlbum.setOnClickListener {
                startAlbum()
                uploadDialog?.dismiss()
            }
            uploadBinding.ivCapture.setOnClickListener {
                startCapture()
                uploadDialog?.dismiss()
            }
            uploadBinding.ivFile.setOnClickListener {
                startSelectFile()
                uploadDialog?.dismiss()
            }
            uploadBinding.tvCancel.setOnClickListener {
                uploadDialog?.dismiss()
            }
        }
        uploadDialog?.show()
    }

    private val REQUEST_CAPTURE = 102
    private val REQUEST_UPLOAD_FILE = 201
    private val REQUEST_CODE_SELECT_PHOTO = 100
    private var picturePath = ""  //另存为的路径
    private val MAX_FILE_COUNT =  5
    /**
     * One byte over 10 MiB, so the check file.length() < MAX_FILE_SIZE accepts files up to exactly
     * 10,485,760 bytes.
     */
    private val MAX_FILE_SIZE = 10 * 1024 * 1024 + 1
    private fun startCapture(){
        // Capture is refused once five files are chosen, before any permission request.
        if (viewModel.selectedFileList.size >= MAX_FILE_COUNT) {
            ToastUtils.showCustomToast("最多上传${MAX_FILE_COUNT}个文件")
            return
        }
        checkPicPermission(arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")) {
                // If no file can be created, nothing starts; otherwise its path is kept so
                // onActivityResult can find the photo, since the camera writes to the given URI.
                val photoFile = createImageFile()?: return@checkPicPermission
                picturePath = photoFile.path
                // From API 24 (N) a content URI from the FileProvider authority is passed, with
                // write permission granted to the camera app; older versions pass a file URI.
                val photoURI: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(this, "com.jalriria.assets.provider", photoFile)
                } else {
                    Uri.fromFile(photoFile)
                }
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                takePictureIntent.resolveActivity(packageManager)
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(takePictureIntent, REQUEST_CAPTURE)
        }
    }

    /**
     * The name is built from the current time to the second, so two captures within the same
     * second share one name.
     */
    private fun createImageFile(): File? {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
            Date()
        )
        val imageFileName = String.format("JPEG_%s.jpg", timeStamp)
        return FileUtils.getSavedAccessibleFile(
            this,
            Environment.DIRECTORY_PICTURES,
            imageFileName
        )
    }

    private fun startAlbum(){
        // The count limit is checked inside selectPhoto after permission is granted.
        checkPicPermission(arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")) { selectPhoto() }
    }

    /**
     * Accepts any MIME type that can be opened; the file count and size limits apply only later,
     * in showSelectedFile.
     */
    private fun startSelectFile() {
        checkPicPermission(arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE")) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, REQUEST_UPLOAD_FILE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SELECT_PHOTO) {
                // Each returned gallery path goes through the same existence, count and size
                // checks.
                val pathList = Matisse.obtainPathResult(data)
                for (path in pathList) {
                    showSelectedFile(File(path))
                }
            } else if (requestCode == REQUEST_UPLOAD_FILE) {
                var path: String
                // A result without a URI ends handling here.
                val uri: Uri? = data.data ?: return
                path = uri?.path ?: ""
                val scheme = uri?.scheme?.lowercase(Locale.ROOT)
                // Non-file URIs are resolved to a path through FilePathRequest. If that yields
                // nothing, a raw path starting with "/document/" is rewritten under "/storage/",
                // so "/document/x" becomes "/storage/x"; other raw paths are used unchanged.
                if ("file" != scheme) {
                    val resolvedPath = FilePathRequest().getPath(this, uri!!) ?: ""
                    if (resolvedPath == "") {
                        if (path.startsWith("/document/")) {
                            path = path.replace("/document/", "/storage/")
                        }
                    } else {
                        path = resolvedPath
                    }
                }
                Log.d("JingTian","稽查执行 -> 选择的文件路径: $path")
                if (path.isNotEmpty()) {
                    showSelectedFile(File(path))
                }
            } else if (requestCode == REQUEST_CAPTURE) {
                // After use, picturePath is cleared, so the later null-data branch cannot add the
                // same photo twice.
                if (picturePath.isNotEmpty()) {
                    showSelectedFile(File(picturePath))
                    updateGallery(picturePath)
                    picturePath = ""
                }
            }
        }
        // Covers camera apps that return OK with no intent when EXTRA_OUTPUT was given; the saved
        // path is then the only link to the photo.
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && data == null) {
            if (picturePath.isNotEmpty()) {
                showSelectedFile(File(picturePath))
                updateGallery(picturePath)
                picturePath = ""
            }
        }
    }

    //更新图库
    private fun updateGallery(filePath: String?) {
        // Asks the media scanner to index the saved JPEG so it appears in the gallery; the
        // callback only logs.
        MediaScannerConnection.scanFile(applicationContext, arrayOf(filePath),
            arrayOf("image/jpeg"),
            object : MediaScannerConnection.OnScanCompletedListener {
                override fun onScanCompleted(path: String?, uri: Uri?) {
                    Log.d("JingTian","图库已更新 path: $path uri: $uri")
                }
            })
    }

    /**
     * A missing file only shows a toast. At five files a new file is dropped silently. A file over
     * the size limit is rejected with a toast. The list is refreshed in every case except the
     * missing file.
     */
    private fun showSelectedFile(file: File) {
        if (!file.exists()) {
            ToastUtils.showToast(file.name+"不存在")
            return
        }
        if(viewModel.selectedFileList.size < MAX_FILE_COUNT){
            Log.d("JingTian","稽查执行 -> 所选文件大小:"+file.length())
            if(file.length() < MAX_FILE_SIZE){
                viewModel.selectedFileList.add(file)
            }else{
                ToastUtils.showToast("文件大小不能超过10M")
            }
        }
        refreshFileList()
    }

    //权限验证
    private fun checkPicPermission(permissions: Array<String>,success:()-> Unit) {
        // Success runs only when every requested permission is granted. A partial grant does
        // nothing, and only a permanent denial shows a toast that points to system settings.
        XXPermissions.with(this)
            .permission(permissions)
            .request(object :OnPermissionCallback{
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) success.invoke()
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    if (never) {
                        ToastUtils.showToast("功能需要相机权限，请手动到系统设置中授予")
                    }
                }
            })
    }

    //启动相册  需要相机、文件等权限
    private fun selectPhoto() {
        // Matisse is limited to the free slots, so with 3 files chosen at most 2 more can be
        // picked. Its own capture option uses the same FileProvider authority as startCapture.
        if (viewModel.selectedFileList.size >= MAX_FILE_COUNT) {
            ToastUtils.showCustomToast("最多选择${MAX_FILE_COUNT}张图片")
            return
        }
        Matisse.from(this)
            .choose(mutableSetOf(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
            .countable(true)
            .maxSelectable(MAX_FILE_COUNT - viewModel.selectedFileList.size)
            .thumbnailScale(0.85f)
            .showPreview(true)
            .captureStrategy(CaptureStrategy(true, "com.jalriria.assets.provider"))
            .capture(true)
            .imageEngine(GlideEngine())
            .forResult(REQUEST_CODE_SELECT_PHOTO)
    }

    private fun refreshFileList() {
        // The adapter always gets the current list first. It is attached on the first call, when
        // the delete callback is also set. The callback removes only entries of the plain-file
        // type, matched by path, and then refreshes again.
        imageGridAdapter.setFiles(viewModel.selectedFileList)
        if (binding.rvFiles.adapter == null) {
            binding.rvFiles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.rvFiles.adapter = imageGridAdapter
            imageGridAdapter.setOnDeleteCallback { file ->
                if (file.type == FilePreviewBean.FILE_TYPE_FILE) {
                    val index = viewModel.selectedFileList.indexOfFirst { it.path == file.path }
                    if (index != -1) {
                        viewModel.selectedFileList.removeAt(index)
                    }
                }
                refreshFileList()
            }
        } else {
            imageGridAdapter.notifyDataSetChanged()
        }
        // The add button hides at five files and shows again after a deletion.
        binding.ivAdd.visibility = if ((viewModel.selectedFileList.size) >= MAX_FILE_COUNT) View.GONE else View.VISIBLE
        updateConfirmButtonState()
    }
    /**
     * Created on first use inside refreshFileList and kept for the activity's lifetime, so the
     * file row and the delete callback share one instance.
     */
    private val imageGridAdapter: RiskImageGridAdapter by lazy { RiskImageGridAdapter() }
}
