/*
 * Creates a new record or edits an existing one from a single form screen. A RecordDetailBean
 * passed under KEY_EDIT_BEAN switches to edit mode, prefills every field and changes what the two
 * buttons do. Option lists come from the view model's LiveData and are offered through ItemManager
 * pickers; picker results return over LiveEventBus and are matched back by this instance's codes.
 * Each choice is written into the nested Submit holder, whose setters rerun check() and enable or
 * disable both buttons. Submitting compresses local photos, builds a RecordSubmitBean for the view
 * model, and success posts a refresh event and closes the screen.
 */
package com.jalriria.jt.center.operate.record_manager.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.jalriria.jt.center.operate.databinding.OperateActivityStartRecordBinding
import com.jalriria.jt.center.operate.record_manager.RecordExchangeBus
import com.jalriria.jt.center.operate.record_manager.model.StartRecordViewModel
import com.jalriria.jt.center.operate.record_manager.repository.RecordDetailBean
import com.jalriria.jt.center.operate.record_manager.repository.RecordOwnerParams
import com.jalriria.jt.center.operate.record_manager.repository.RecordRangeBean
import com.jalriria.jt.center.operate.record_manager.repository.RecordSubmitBean
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.ext.disable
import com.jalriria.library_base.ext.enable
import com.jalriria.library_base.helper.PhotoPageActivity
import com.jalriria.library_base.item.Item
import com.jalriria.library_base.item.ItemManager
import com.jalriria.library_base.item.MultiItemBus
import com.jalriria.library_base.item.SingleItemBus
import com.jalriria.library_base.manager.PermissionManager
import com.jalriria.library_base.utils.CalendarUtil
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.library_base.widget.UploadImageLayout
import com.jalriria.widget_base.OnTextWatcher
import id.zelory.compressor.Compressor
import java.io.File
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * @description: 创建/编辑备案记录
 */
class StartRecordActivity : BaseActivity() {


    /**
     * Inflated in getRootView; all view access goes through it, so it must be set before initView
     * runs.
     */
    private lateinit var binding: OperateActivityStartRecordBinding
    /**
     * Holds the option lists, loading flags and submit results observed in initObserve; its
     * fetches start in initData and are retried from the click handlers.
     */
    private val vm: StartRecordViewModel by viewModels()

    /**
     * One pattern shows picked times, sends them in the submit bean, and parses them back for the
     * start-before-end check and for prefilled edit values.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    /**
     * Built in initPicker and null until then, which is why the click handlers call them with ?.
     */
    private var startTimer: TimePickerView? = null
    private var endTimer: TimePickerView? = null
    /**
     * Last picked times, used to reopen each picker on the previous choice; reset to now on cancel
     * and prefilled from the edit bean.
     */
    private var startCalendar: Calendar? = Calendar.getInstance()
    private var endCalendar: Calendar? = Calendar.getInstance()

    /**
     * Each picker dialog result arrives on a shared LiveEventBus channel tagged with the code
     * set as the builder code, so codes are offset from this instance's hashCode to keep its seven
     * choices apart from each other and from other screens. For example, a hashCode of 1000 gives
     * codes 1001 to 1007.
     */
    private val codeKpiProject = hashCode() + 1
    private val codeWareHouse = hashCode() + 2
    private val codeOwner = hashCode() + 3
    private val codeRange = hashCode() + 4
    private val codeScene = hashCode() + 5
    private val codeOrderType = hashCode() + 6
    private val codeOrderTimeout = hashCode() + 7

    /**
     * These lists are handed to ItemManager as each picker's choices and replaced with the
     * returned items, so selection flags carry over to the next opening.
     */
    private val itemKpiProject: MutableList<Item> = mutableListOf() //影响指标
    /**
     * Fixed choices whose ids are what workOrderType carries, comma-joined, both when prefilled
     * and when submitted.
     */
    private val itemOrderType: MutableList<Item> = mutableListOf(
        Item("A09A01", "服务工单"),
        Item("A09A02", "主动工单")
    )  //工单类型
    /**
     * Fixed choices whose ids are what timeoutType carries, comma-joined, both when prefilled and
     * when submitted.
     */
    private val itemOrderTimeoutType: MutableList<Item> = mutableListOf(
        Item("ANSWER_TIME_OUT", "响应超时"),
        Item("DEAL_TIME_OUT", "处理超时"),
        Item("FINISH_TIME_OUT", "结单超时")
    )  //超时类型
    private val itemWareHouse: MutableList<Item> = mutableListOf() //所属仓库
    private val itemOwner: MutableList<Item> = mutableListOf() //货主
    private val itemRange: MutableList<Item> = mutableListOf() //备案范围
    private val itemScene: MutableList<Item> = mutableListOf() //备案场景
    /**
     * Single holder of the form's current values; the listener set in initSubmit keeps the buttons
     * in step with check().
     */
    private val submit: Submit = Submit()

    /**
     * Non-null only in edit mode; it decides the button actions, locks the project choice, and
     * supplies the id sent on edit and posted on success.
     */
    private var edit: RecordDetailBean? = null

    /**
     * SAVE and SUBMIT both create a record and differ only in the type stamped on the bean; EDIT
     * updates the record held in edit.
     */
    enum class Action {
        SAVE, SUBMIT, EDIT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The edit bean is read before super.onCreate so it is already set for any overridden
        // hook, such as initView or initData, that the base class runs from its own onCreate.
        @Suppress("DEPRECATION")
        edit = intent?.getSerializableExtra(KEY_EDIT_BEAN) as? RecordDetailBean
        super.onCreate(savedInstanceState)
    }

    override fun getRootView(): View {
        binding = OperateActivityStartRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // initSubmit comes first so the Submit listener exists before any later setup writes to
        // Submit.
        initSubmit()
        initPicker()
        initButton()
        binding.titleStartRecord.tvBackBar.setOnClickListener { finish() }
        // When the description field has text to scroll, the parent is asked not to intercept
        // touches so the field scrolls instead of its container; the request is released on
        // ACTION_UP, and returning false leaves normal editing to the field.
        binding.etRecordDesc.setOnTouchListener { view, event ->
            if (binding.etRecordDesc.canScrollVertically(1) ||
                binding.etRecordDesc.canScrollVertically(-1)
            ) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        binding.etRecordDesc.addTextChangedListener(object : OnTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateDesc(s.toString())
            }
        })
        // Each time row hides the keyboard, then opens its picker on the last chosen time, or now
        // if none is held.
        binding.itemEffectStartTime.setOnClickListener {
            hideKeyboard(binding.etRecordDesc)
            startTimer?.setDate(startCalendar ?: Calendar.getInstance())
            startTimer?.show()
        }
        binding.itemEffectEndTime.setOnClickListener {
            hideKeyboard(binding.etRecordDesc)
            endTimer?.setDate(endCalendar ?: Calendar.getInstance())
            endTimer?.show()
        }
        binding.itemProject.setOnClickListener {
            // In edit mode the project is fixed; otherwise the list opens only once loaded, and a
            // missing list with no fetch running starts a new one.
            if (edit != null) {
                ToastUtils.showToast("编辑状态下,不可变更项目")
                return@setOnClickListener
            }
            if (vm.isLoadingFetchKpiLiveData.value == true) {
                ToastUtils.showToast("正在获取项目列表,请稍后重试")
                return@setOnClickListener
            }
            if (vm.kpiListLiveData.value == null) {
                ToastUtils.showToast("正在获取项目列表,请稍后重试")
                vm.fetchKpiProjectList()
                return@setOnClickListener
            }
            // Multi-choice results come back on the multi-select bus and codeKpiProject routes
            // them to updateItemProject.
            ItemManager.onChoice(
                this as AppCompatActivity, itemKpiProject, ItemManager.ItemBuilder()
                    .apply {
                        code = codeKpiProject
                        title = "选择项目"
                        searchTitle = "搜索项目"
                        isSupportMultiChoice = true
                        isSupportCheckAll = true
                    }
            )
        }
        binding.itemOrderType.setOnClickListener {
            ItemManager.onChoice(
                this as AppCompatActivity, itemOrderType, ItemManager.ItemBuilder()
                    .apply {
                        code = codeOrderType
                        title = "选择工单类型"
                        searchTitle = "搜索工单类型"
                        isSupportMultiChoice = true
                        isSupportCheckAll = true
                    }
            )
        }
        binding.itemOrderTimeout.setOnClickListener {
            ItemManager.onChoice(
                this as AppCompatActivity, itemOrderTimeoutType, ItemManager.ItemBuilder()
                    .apply {
                        code = codeOrderTimeout
                        title = "选择超时类型"
                        searchTitle = "搜索超时类型"
                        isSupportMultiChoice = true
                        isSupportCheckAll = true
                    }
            )
        }
        binding.itemWarehouse.setOnClickListener {
            // Same guard as the project picker: wait while loading, refetch if no list has
            // arrived.
            if (vm.isLoadingFetchWarehouseLiveData.value == true) {
                ToastUtils.showToast("正在获取仓库列表,请稍后重试")
                return@setOnClickListener
            }
            if (vm.whListLiveData.value == null) {
                ToastUtils.showToast("正在获取仓库列表,请稍后重试")
                vm.fetchRecordWarehouseList()
                return@setOnClickListener
            }
            // Single choice, so the result arrives on the single-select bus and codeWareHouse
            // routes it to updateItemWareHouse.
            ItemManager.onChoice(
                this as AppCompatActivity, itemWareHouse, ItemManager.ItemBuilder()
                    .apply {
                        code = codeWareHouse
                        title = "选择仓库"
                        searchTitle = "搜索仓库"
                        isSupportMultiChoice = false
                    }
            )
        }
        binding.itemWarehouseOwner.setOnClickListener {
            // Owners depend on the chosen warehouse, so nothing opens until ycId is set.
            val choiceWarehouseId = submit.ycId
            if (choiceWarehouseId.isEmpty()) {
                ToastUtils.showToast("请先选择仓库后,再进行选择货主操作")
                return@setOnClickListener
            }
            if (vm.isLoadingFetchWarehouseLiveData.value == true) {
                ToastUtils.showToast("正在获取货主列表,请稍后重试")
                return@setOnClickListener
            }

            //没发起过请求/或者最近一次仓库id和当前id不一致
            val ownerPair = vm.ownerLiveData.value
            if (ownerPair == null) {
                ToastUtils.showToast("正在获取货主列表,请稍后重试")
                getOwnerWarehouseList(choiceWarehouseId)
                return@setOnClickListener
            }
            // The owner result is a pair whose first value is the warehouse id it was fetched for;
            // e.g. owners loaded for warehouse A while the form holds B gives first != ycId, so
            // B's owners are requested instead of showing A's.
            if (ownerPair.first != choiceWarehouseId) {
                ToastUtils.showToast("正在获取货主列表,请稍后重试")
                getOwnerWarehouseList(choiceWarehouseId)
                return@setOnClickListener
            }

            ItemManager.onChoice(this@StartRecordActivity, itemOwner, ItemManager.ItemBuilder()
                .apply {
                    code = codeOwner
                    title = "选择货主"
                    searchTitle = "搜索货主"
                    isSupportMultiChoice = true
                    isSupportCheckAll = true
                }
            )
        }
        binding.itemRecordRange.setOnClickListener {
            if (vm.isLoadingFetchRangeLiveData.value == true) {
                ToastUtils.showToast("正在获取备案范围列表,请稍后重试")
                return@setOnClickListener
            }
            if (vm.rangeLiveData.value == null) {
                ToastUtils.showToast("正在获取备案范围列表,请稍后重试")
                vm.fetchRecordRangeList()
                return@setOnClickListener
            }
            ItemManager.onChoice(
                this as AppCompatActivity, itemRange, ItemManager.ItemBuilder()
                    .apply {
                        code = codeRange
                        title = "选择备案范围"
                        searchTitle = "搜索备案范围"
                        isSupportMultiChoice = false
                    }
            )
        }
        binding.itemRecordScene.setOnClickListener {
            // Scenes come from the chosen range's bean, so a range must be picked first, and the
            // range list must be loaded.
            if (submit.rangeCode.isEmpty()) {
                ToastUtils.showToast("请先选择备案范围后,再进行选择场景操作")
                return@setOnClickListener
            }
            if (vm.isLoadingFetchRangeLiveData.value == true) {
                ToastUtils.showToast("正在获取备案场景,请稍后重试")
                return@setOnClickListener
            }
            if (vm.rangeLiveData.value == null) {
                ToastUtils.showToast("正在获取备案场景,请稍后重试")
                vm.fetchRecordRangeList()
                return@setOnClickListener
            }
            ItemManager.onChoice(
                this as AppCompatActivity, itemScene, ItemManager.ItemBuilder()
                    .apply {
                        code = codeScene
                        title = "选择备案场景"
                        searchTitle = "搜索备案场景"
                        isSupportMultiChoice = false
                    }
            )
        }
        // Adding opens the gallery; tapping an image previews it through the path from
        // convertImage.
        binding.llUploadLayout.onUploadItemListener = object :
            UploadImageLayout.OnUploadItemListener {
            override fun onAddImage() {
                onOpenMatisse()
            }

            override fun onClickImage(item: UploadImageLayout.Image) {
                onPreviewImage(binding.llUploadLayout.convertImage(item))
            }
        }
        // The layout reports its full current image list, which becomes submit.items and reruns
        // the button check.
        binding.llUploadLayout.onItemChangeListener = object :
            UploadImageLayout.OnItemChangeListener {
            override fun onItemChange(items: MutableList<UploadImageLayout.Image>) {
                submit.items = items
            }
        }
    }

    private fun initSubmit() {
        // Every Submit setter calls this, so any field change enables both buttons when the form
        // is complete and disables them otherwise.
        submit.onPropertiesChangeListener = object : Submit.OnPropertiesChangeListener {
            override fun onChange() {
                if (submit.check()) setButtonEnable()
                else setButtonDisabled()
            }
        }
    }

    private fun initPicker() {
        // Both pickers share the allowed range built from these two CalendarUtil calendars.
        val start = CalendarUtil.createBeforeDayCalendar()
        val end = CalendarUtil.createAfterMonthCalendar()
        // Confirming keeps the date for reopening and writes its formatted text to the row and to
        // Submit.
        startTimer = TimePickerBuilder(this) { date, _ ->
            startCalendar = dateToCalendar(date)
            updateStartTime(timeFormat.format(date))
        }.addOnCancelClickListener {
            // Cancelling clears the time rather than keeping the old one: the calendar returns to
            // now and the empty string makes check() fail, disabling the buttons.
            startCalendar = Calendar.getInstance()
            updateStartTime("")
        }.setRangDate(start, end).setDate(Calendar.getInstance())
            .setType(booleanArrayOf(true, true, true, true, true, true)).build()
        endTimer = TimePickerBuilder(this) { date, _ ->
            endCalendar = dateToCalendar(date)
            updateEndTime(timeFormat.format(date))
        }.addOnCancelClickListener {
            endCalendar = Calendar.getInstance()
            updateEndTime("")
        }.setRangDate(start, end).setDate(Calendar.getInstance())
            .setType(booleanArrayOf(true, true, true, true, true, true)).build()
    }

    private fun initButton() {
        // In edit mode the secondary button only closes the screen and the main one sends EDIT;
        // otherwise they send SAVE and SUBMIT.
        if (edit != null) {
            binding.btnRecordSub.text = "取消"
            binding.btnRecordMain.text = "完成"
            binding.btnRecordSub.setOnClickListener { finish() }
            binding.btnRecordMain.setOnClickListener { onSubmitRecord(Action.EDIT) }
        } else {
            binding.btnRecordSub.text = "保存"
            binding.btnRecordMain.text = "提交"
            binding.btnRecordSub.setOnClickListener { onSubmitRecord(Action.SAVE) }
            binding.btnRecordMain.setOnClickListener { onSubmitRecord(Action.SUBMIT) }
        }
    }

    override fun initData() {
        // The three independent lists are requested up front; owners are not, since they need a
        // warehouse id. The range and owner observers later match their results against the codes
        // the prefill stores in Submit.
        vm.fetchKpiProjectList()
        vm.fetchRecordWarehouseList()
        vm.fetchRecordRangeList()
        initEditRecordData()
    }

    private fun initEditRecordData() {
        // Copies the edit bean into both the views and Submit; null strings become empty, and
        // comma-joined fields are split with empty pieces dropped.
        if (edit == null) return
        edit?.apply {
            // 1.备案描述
            val desc = filingDesc ?: ""
            updateDesc(desc)
            binding.etRecordDesc.setText(desc)
            binding.etRecordDesc.setSelection(desc.length)

            // 2.影响开始时间
            val startTime = affectTimeStartStr ?: ""
            // strToCalendar falls back to now when the stored string does not parse, so the picker
            // still opens on a valid date.
            startCalendar = strToCalendar(startTime)
            updateStartTime(startTime)

            // 3.影响结束时间
            val endTime = affectTimeEndStr ?: ""
            endCalendar = strToCalendar(endTime)
            updateEndTime(endTime)

            // 4.影响指标
            val projectName = affectItemName ?: ""
            val projectCode = affectItemCode ?: ""
            binding.itemProject.itemText = projectName
            // Edit mode holds one project code, wrapped in a one-item list; order and timeout
            // types apply only when that code is "3", otherwise both rows are hidden.
            submit.kpiCodes = listOf(projectCode)

            // 工单类型
            if (submit.kpiCodes.contains("3")) {
                binding.itemOrderType.visibility = View.VISIBLE
                binding.itemOrderTimeout.visibility = View.VISIBLE

                val workType = workOrderType
                if (!workType.isNullOrEmpty()) {
                    // e.g. workOrderType "A09A01," splits to ["A09A01"], so only the first fixed
                    // item is marked selected and the row shows its name.
                    val ids = workType.split(",").filter { it.isNotEmpty() }
                    itemOrderType.forEach { item ->
                        item.isSelect = ids.contains(item.id)
                    }
                    val select = itemOrderType.filter { it.isSelect }
                    submit.orderTypes = select
                    val text = select.joinToString(",") { it.name }
                    binding.itemOrderType.itemText = text
                }

                // 超时类型
                val timeout = timeoutType
                if (!timeout.isNullOrEmpty()) {
                    val ids = timeout.split(",").filter { it.isNotEmpty() }
                    itemOrderTimeoutType.forEach { item ->
                        item.isSelect = ids.contains(item.id)
                    }
                    val select = itemOrderTimeoutType.filter { it.isSelect }
                    submit.orderTimeoutTypes = select
                    val text = select.joinToString(",") { it.name }
                    binding.itemOrderTimeout.itemText = text
                }
            } else {
                binding.itemOrderType.visibility = View.GONE
                binding.itemOrderTimeout.visibility = View.GONE
            }

            // 5.所属仓库
            val wareHouseName = ycName ?: ""
            val wareHouseId = ycId ?: ""
            binding.itemWarehouse.itemText = wareHouseName
            submit.ycId = wareHouseId

            // 6.货主
            val ownerCode = customerCode ?: ""
            val ownerName = customerName ?: ""
            binding.itemWarehouseOwner.itemText = ownerName

            // Only codes are stored here; the owner observer marks them selected once an owner
            // list arrives, which happens after the owner picker is opened or the warehouse
            // changes.
            submit.ycOwnerCodes = ownerCode.split(",").filter { it.isNotEmpty() }

            // 7.备案范围
            val rangeName = filingRangeName ?: ""
            val rangeCode = filingRangeCode ?: ""
            binding.itemRecordRange.itemText = rangeName
            // rangeCode is stored before the range list arrives; the range observer uses it to
            // build the scene choices.
            submit.rangeCode = rangeCode

            // 8.备案场景
            val sceneName = filingSceneName ?: ""
            val sceneCode = filingSceneCode ?: ""
            binding.itemRecordScene.itemText = sceneName
            submit.sceneCode = sceneCode

            // 9.照片
            val urls = resourceUrl ?: ""
            // Existing photos are added as RESOURCE images, so compression on submit skips them.
            for (url in urls.split(",").filter { it.isNotEmpty() }) {
                binding.llUploadLayout.addImage(UploadImageLayout.Image(UploadImageLayout.Type.RESOURCE, url))
            }
        }
    }

    override fun initObserve() {
        vm.apply {
            // 影响指标回调
            kpiListLiveData.observe(this@StartRecordActivity) { list ->
                val kpiList = list.orEmpty().map {
                    // Entries lacking an id, name or code are dropped, here and in the other list
                    // observers, so every choice can be both shown and submitted.
                    Item(it.id ?: "", it.typeName ?: "", code = it.typeCode ?: "")
                }.filter { it.id.isNotEmpty() && it.name.isNotEmpty() && !it.code.isNullOrEmpty() }

                // Cleared and refilled in place because the field is a val list handed to every
                // picker opening.
                itemKpiProject.clear()
                itemKpiProject.addAll(kpiList)
            }

            // 备案仓回调
            whListLiveData.observe(this@StartRecordActivity) { list ->
                val itemList = list.orEmpty().map {
                    Item(it.id ?: "", it.ycName ?: "", code = it.ycCode ?: "")
                }.filter { it.id.isNotEmpty() && it.name.isNotEmpty() && !it.code.isNullOrEmpty() }
                itemWareHouse.clear()
                itemWareHouse.addAll(itemList)
            }

            // 所属货主回调
            ownerLiveData.observe(this@StartRecordActivity) { rs ->
                val itemList = rs?.second.orEmpty().map {
                    Item(it.id ?: "", it.getOwnerName(), code = it.customerCode ?: "")
                }.filter { it.id.isNotEmpty() && it.name.isNotEmpty() && !it.code.isNullOrEmpty() }

                //初始化itemOwner列表的选中状态
                val list = submit.ycOwnerCodes
                // Reapplies the saved owner codes to the fresh list, e.g. codes "C1,C2" from an
                // edit bean mark those two items checked; codes with no match are skipped.
                if (list.isNotEmpty()) {
                    list.forEach { code ->
                        itemList.find { it.code == code }?.isSelect = true
                    }
                }
                itemOwner.clear()
                itemOwner.addAll(itemList)
            }

            // 备案范围/场景回调
            rangeLiveData.observe(this@StartRecordActivity) { list ->
                val itemList = list.orEmpty().map { range ->
                    Item(
                        id = range.id ?: "",
                        name = range.filingRangeName ?: "",
                        code = range.filingRangeCode ?: ""
                    )
                }.filter { it.id.isNotEmpty() && it.name.isNotEmpty() && !it.code.isNullOrEmpty() }
                // Range choices are rebuilt, then scene choices are rebuilt for the range already
                // in Submit, which covers edit mode where rangeCode was set before this list
                // arrived; with no match the scene list keeps its contents.
                itemRange.clear()
                itemRange.addAll(itemList)

                //初始化备案场景
                list.orEmpty().find { range ->
                    range.filingRangeCode == submit.rangeCode
                }?.apply { createItemScene(this) }
            }

            // 提交备案记录回调
            isLoadingSubmitRecord.observe(this@StartRecordActivity) { isLoading ->
                if (isLoading == true) showMyDialog() else dismissMyDialog()
            }
            // Any emitted submit result is treated as success.
            submitLiveData.observe(this@StartRecordActivity) {
                onSubmitSuccess()
            }
        }
        // Single-choice results from any picker arrive here; only this instance's three codes are
        // handled, and others are ignored.
        LiveEventBus.get<Any>("bus_item_single_select").observe(this) {
            if (it is SingleItemBus) {
                val item = it.item
                val code = it.code
                when (code) {
                    codeWareHouse -> updateItemWareHouse(item)
                    codeRange -> updateItemRange(item)
                    codeScene -> updateItemScene(item)
                }
            }
        }
        // Multi-choice results are routed the same way by this instance's four codes.
        LiveEventBus.get<Any>("bus_item_multi_select").observe(this) {
            if (it is MultiItemBus) {
                val items = it.items
                val code = it.code
                when (code) {
                    codeKpiProject -> updateItemProject(items)
                    codeOwner -> updateItemOwner(items)
                    codeOrderType -> updateOrderType(items)
                    codeOrderTimeout -> updateOrderTimeoutType(items)
                }
            }
        }
    }

    private fun onSubmitSuccess() {
        // 通知上个页面，更新一下备案记录
        val id = edit?.id ?: ""
        val event = RecordExchangeBus(id)
        LiveEventBus.get<RecordExchangeBus>("bus_record_exchange").post(event)
        finish()
    }

    private fun getOwnerWarehouseList(warehouseId: String) {
        // Owner requests carry a token read from shared preferences under token_casual, defaulting
        // to empty, alongside the warehouse id.
        val token = SPUtils.getString("token_casual", "")
        val params = RecordOwnerParams(warehouseId, token)
        vm.fetchRecordWarehouseOwnerList(warehouseId, params)
    }

    private fun onSubmitRecord(action: Action) {
        // 验证开始时间和结束时间前后
        val startTime = timeFormat.parse(submit.startTime)?.time ?: 0L
        val endTime = timeFormat.parse(submit.endTime)?.time ?: 0L
        // Both times are compared in epoch milliseconds and a failed parse counts as 0; equal
        // times are rejected too, e.g. identical start and end strings give startTime == endTime.
        if (startTime >= endTime) {
            ToastUtils.showToast("影响开始时间不能大于等于影响结束时间,请调整")
            return
        }

        // 压缩图片
        val files = submit.items
        // Compression rewrites each FILE image's path in place, so the files passed to the view
        // model below point at the compressed copies; it finishes before the bean is built.
        files.forEach { image -> onCompressImage(image) }

        // 准备submit实体类
        val beanData = RecordSubmitBean(
            submit.desc,
            submit.startTime,
            submit.endTime,
            submit.kpiCodes,
            submit.ycId,
            submit.ycOwnerCodes.joinToString(","),
            submit.rangeCode,
            submit.sceneCode
        )
        // Order and timeout ids are sent comma-joined only when code "3" is selected; otherwise
        // those bean fields are left untouched.
        if (submit.kpiCodes.contains("3")) {
            beanData.workOrderType = submit.orderTypes.joinToString(",") { it.id }
            beanData.timeoutType = submit.orderTimeoutTypes.joinToString(",") { it.id }
        }

        // ViewModel触发提交记录/编辑记录
        when (action) {
            Action.SAVE -> {
                beanData.apply { type = TYPE_SAVE }
                vm.createRecord(files, beanData)
            }

            Action.SUBMIT -> {
                beanData.apply { type = TYPE_SUBMIT }
                vm.createRecord(files, beanData)
            }

            Action.EDIT -> {
                // Edit sends the edit bean's id, or empty if it has none; the type field is not
                // set on this path.
                val id = edit?.id ?: ""
                beanData.apply { this.id = id }
                vm.editRecord(files, beanData)
            }
        }
    }


    private fun onOpenMatisse() {
        // The gallery may pick only the remaining slots, e.g. maxSize 9 with 3 images allows 6
        // more; it opens after the permission check, allows camera capture through the app's file
        // provider, and returns in onActivityResult.
        val size = binding.llUploadLayout.items.size
        val max = binding.llUploadLayout.maxSize
        PermissionManager.checkOpenMatissePermission(this) {
            Matisse.from(this@StartRecordActivity).choose(
                mutableSetOf(MimeType.JPEG, MimeType.PNG, MimeType.GIF)
            ).countable(true).maxSelectable(max - size).thumbnailScale(0.85f).showPreview(true)
                .captureStrategy(CaptureStrategy(true, "com.jalriria.assets.provider"))
                .capture(true).imageEngine(GlideEngine()).forResult(REQUEST_MATISSE_CODE)
        }
    }

    private fun onPreviewImage(path: String) {
        // Opens the photo page on a one-image list at position 0 with zoom turned off.
        val intent = Intent(this@StartRecordActivity, PhotoPageActivity::class.java)
        intent.putStringArrayListExtra("urls", arrayListOf(path))
        intent.putExtra("position", 0)
        intent.putExtra("isEnabledZoom", false)
        startActivity(intent)
    }

    private fun onCompressImage(item: UploadImageLayout.Image) {
        val compressor = Compressor(this@StartRecordActivity)
        // Only local FILE images are compressed; on an exception the original path is kept, so the
        // upload uses the uncompressed file.
        if (item.type == UploadImageLayout.Type.FILE) {
            val path = item.image
            try {
                compressor.compressToFile(File(item.image)).also { file ->
                    item.image = file.absolutePath
                }
            } catch (e: Exception) {
                item.image = path
            }
        }
    }

    private fun setButtonEnable() {
        binding.btnRecordSub.enable()
        binding.btnRecordMain.enable()
    }

    private fun setButtonDisabled() {
        binding.btnRecordSub.disable()
        binding.btnRecordMain.disable()
    }

    private fun strToCalendar(time: String): Calendar {
        // A ParsePosition makes a bad or empty string yield null instead of throwing, and null
        // falls back to now; e.g. "" gives the current time.
        return dateToCalendar(timeFormat.parse(time, ParsePosition(0)) ?: Date())
    }

    private fun dateToCalendar(date: Date): Calendar {
        return Calendar.getInstance().also { it.time = date }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful gallery result for this request code is handled; each picked path is
        // added as a FILE image, to be compressed on submit.
        if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_MATISSE_CODE) {
            val select = Matisse.obtainPathResult(data)
            select.forEach { path ->
                binding.llUploadLayout.addImage(UploadImageLayout.Image(UploadImageLayout.Type.FILE, path))
            }
        }
    }

    private fun updateDesc(desc: String) {
        submit.desc = desc
    }

    private fun updateStartTime(time: String) {
        submit.startTime = time
        binding.itemEffectStartTime.itemText = time
    }

    private fun updateEndTime(time: String) {
        submit.endTime = time
        binding.itemEffectEndTime.itemText = time
    }

    /**
     * The picker returns the whole list with flags, which replaces the stored list so the next
     * opening shows the same ticks; only selected items feed the codes and the joined display
     * names.
     */
    private fun updateItemProject(items: List<Item>) {
        itemKpiProject.clear()
        itemKpiProject.addAll(items)
        val select = items.filter { it.isSelect }
        val selectCode = select.map { it.code }
        submit.kpiCodes = selectCode
        val selectName = select.joinToString(",") { it.name }
        binding.itemProject.itemText = selectName
        // Code "3" in the selection shows the order and timeout rows; without it they are hidden
        // and their values cleared.
        updateOrderSubOption(selectCode.contains("3"))
    }

    private fun updateOrderSubOption(isOpen: Boolean) {
        binding.itemOrderType.visibility = if (isOpen) View.VISIBLE else View.GONE
        binding.itemOrderTimeout.visibility = if (isOpen) View.VISIBLE else View.GONE
        if (!isOpen) clearItemOrder()
    }

    private fun updateOrderType(items: List<Item>) {
        itemOrderType.clear()
        itemOrderType.addAll(items)

        val select = items.filter { it.isSelect }
        submit.orderTypes = select
        val selectName = select.joinToString(",") { it.name }
        binding.itemOrderType.itemText = selectName
    }

    private fun updateOrderTimeoutType(items: List<Item>) {
        itemOrderTimeoutType.clear()
        itemOrderTimeoutType.addAll(items)

        val select = items.filter { it.isSelect }
        submit.orderTimeoutTypes = select
        val selectName = select.joinToString(",") { it.name }
        binding.itemOrderTimeout.itemText = selectName
    }

    /**
     * Emptying these keeps Submit from carrying order values that no longer apply.
     */
    private fun clearItemOrder() {
        submit.orderTypes = emptyList()
        submit.orderTimeoutTypes = emptyList()
        binding.itemOrderType.itemText = ""
        binding.itemOrderTimeout.itemText = ""
    }

    private fun updateItemWareHouse(item: Item) {
        //判断如果当前选项(id)和submit内的id不一致,则更新数据
        if (item.id != submit.ycId) {//不相等说明ID已经改变
            clearItemOwner()
            getOwnerWarehouseList(item.id)
        }
        submit.ycId = item.id
        binding.itemWarehouse.itemText = item.name
    }

    private fun updateItemOwner(items: List<Item>) {
        itemOwner.clear()
        itemOwner.addAll(items)
        val select = items.filter { it.isSelect }
        val selectCode = select.map { it.code }
        submit.ycOwnerCodes = selectCode
        val selectName = select.joinToString(",") { it.name }
        binding.itemWarehouseOwner.itemText = selectName
    }

    private fun clearItemOwner() {
        itemOwner.clear()
        submit.ycOwnerCodes = emptyList()
        binding.itemWarehouseOwner.itemText = ""
    }

    private fun updateItemRange(item: Item) {
        // A range missing from the loaded list is ignored entirely; a changed code clears the
        // scene and rebuilds the scene choices from that range's bean, while the same code leaves
        // the scene alone.
        val bean = vm.rangeLiveData.value?.find { it.filingRangeCode == item.code } ?: return
        if (item.code != submit.rangeCode) {
            clearItemScene()
            createItemScene(bean)
        }
        submit.rangeCode = item.code
        binding.itemRecordRange.itemText = item.name
    }

    private fun clearItemScene() {
        submit.sceneCode = ""
        binding.itemRecordScene.itemText = ""
    }

    private fun createItemScene(bean: RecordRangeBean) {
        // Null scene lists and null entries become empty items, which the filter then drops.
        val scene = bean.scenes ?: emptyList()
        val items = scene.map {
            Item(it?.id ?: "", it?.filingSceneDesc ?: "", code = it?.filingSceneCode ?: "")
        }.filter { it.id.isNotEmpty() && it.name.isNotEmpty() && !it.code.isNullOrEmpty() }
        itemScene.clear()
        itemScene.addAll(items)
    }

    private fun updateItemScene(item: Item) {
        submit.sceneCode = item.code
        binding.itemRecordScene.itemText = item.name
    }


    /**
     * Every setter notifies the listener, so check() runs after each single change, even when the
     * new value equals the old one.
     */
    class Submit {

        var onPropertiesChangeListener: OnPropertiesChangeListener? = null

        var desc: String = ""
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }
        var startTime: String = ""
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }
        var endTime: String = ""
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }
        var kpiCodes: List<String> = emptyList()
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }
        var orderTypes: List<Item> = emptyList()
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }
        var orderTimeoutTypes: List<Item> = emptyList()
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }
        var ycId: String = ""
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }
        var ycOwnerCodes: List<String> = emptyList()
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }
        var rangeCode: String = ""
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }
        var sceneCode: String = ""
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }
        var items: List<UploadImageLayout.Image> = emptyList()
            set(value) {
                field = value
                onPropertiesChangeListener?.onChange()
            }


        /**
         * True only when every required value is present; blank descriptions fail, and the two
         * order lists are required only when kpiCodes holds "3". Start-before-end is checked in
         * onSubmitRecord, not here.
         */
        fun check(): Boolean {
            // 验证备注不为空
            if (desc.isEmpty() || desc.isBlank()) return false

            // 验证开始时间和结束时间都不为空
            if (startTime.isEmpty()) return false
            if (endTime.isEmpty()) return false

            // 验证影响指标不为空
            if (kpiCodes.isEmpty()) return false

            if (kpiCodes.contains("3")) {
                // 验证工单类型不为空
                if (orderTypes.isEmpty()) return false
                // 验证超时类型不为空
                if (orderTimeoutTypes.isEmpty()) return false
            }

            // 验证仓库不为空
            if (ycId.isEmpty()) return false

            // 验证货主不为空
            if (ycOwnerCodes.isEmpty()) return false

            // 验证备案范围不为空
            if (rangeCode.isEmpty()) return false

            // 验证备案场景不为空
            if (sceneCode.isEmpty()) return false

            // 验证图片不为空
            if (items.isEmpty()) return false
            return true
        }

        interface OnPropertiesChangeListener {
            fun onChange()
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the gallery result.
         */
        private const val REQUEST_MATISSE_CODE = 0b010000
        /**
         * Intent extra key under which callers pass a RecordDetailBean to open edit mode.
         */
        const val KEY_EDIT_BEAN = "key_edit_bean"

        /**
         * Stamped on the bean's type to tell a saved record from a submitted one.
         */
        private const val TYPE_SAVE = 1
        private const val TYPE_SUBMIT = 2
    }

}
