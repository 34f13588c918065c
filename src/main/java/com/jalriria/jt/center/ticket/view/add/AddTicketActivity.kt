/*
 * Runs a form screen for creating a penalty ticket, from loading choices through to submission.
 * initData requests the warehouse and penalty-module lists from TicketViewModel, and initObserve
 * caches the results in this activity's fields. Warehouse and penalty-item choices open a routed
 * selection screen and come back through onActivityResult. A chosen warehouse drives
 * checkTicketType, which enables the ticket-type radios and the commit button. On commit the form
 * is validated and confirmed, PostTicketBean is built, and any picked images are uploaded one
 * after another, with each upload result triggering the next. The bean is submitted last, and a
 * success result broadcasts an event and closes the screen.
 */
package com.jalriria.jt.center.ticket.view.add

import android.content.Context
import android.content.Intent
import android.graphics.Color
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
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
import com.jalriria.jt.center.R
import com.jalriria.jt.center.databinding.AssetActivityAddTicketBinding
import com.jalriria.jt.center.ticket.adapter.AddPunishListAdapter
import com.jalriria.jt.center.ticket.model.PostTicketBean
import com.jalriria.jt.center.ticket.model.PunishInfo
import com.jalriria.jt.center.ticket.model.PunishModel
import com.jalriria.jt.center.ticket.model.PunishProject
import com.jalriria.jt.center.ticket.model.TicketType
import com.jalriria.jt.center.ticket.viewmodel.TicketViewModel
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.helper.PhotoPageActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils
import id.zelory.compressor.Compressor
import java.io.File
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * Every clickable view uses this activity as its listener, so all taps go through onClick.
 * Requests and results flow through viewModel: calls go out from the helper methods and answers
 * come back in the observers.
 */
class AddTicketActivity : BaseActivity(), View.OnClickListener {

    /**
     * Each network call goes through this view model, and each result arrives in a LiveData
     * observed in initObserve rather than as a return value.
     */
    private val viewModel: TicketViewModel by viewModels();
    private lateinit var binding: AssetActivityAddTicketBinding
    /**
     * Holds the chosen date as yyyy-MM-dd text. initTime sets it to today and the time picker
     * callback overwrites it.
     */
    private var selectDate = ""
    /**
     * This is assigned during construction, but the code reads it only later, for colors and
     * pickers.
     */
    private val context: Context = this
    /**
     * These three request codes tell results apart in onActivityResult. Codes 101 and 102 both
     * open the "/select_warehouse" route and both return under the extra "select_warehouse".
     */
    private val REQUEST_CODE_SELECT_PHOTO: Int = 100
    private val REQUEST_WAREHOUSED = 101
    private val REQUEST_PUNISHPROJECT = 102
    /**
     * Set on each onResume and read in onPause to measure how long the page stayed in the
     * foreground, in milliseconds.
     */
    private var startTime: Long = 0L
    /**
     * Local paths of the picked images, capped at 5 by selectPhoto and showImage. Their order is
     * the order in which they are uploaded.
     */
    private val fiveImagePathList = ArrayList<String>()
    /**
     * Uploaded image URLs in upload order. This list is cleared before each upload run starts.
     */
    private val fiveImageUrlList = ArrayList<String>()
    /**
     * 0 when rb_scene_s is checked, 1 when rb_scene_n is checked. It is copied into
     * PostTicketBean.ticketType.
     */
    private var ticketType = 0
    private var allWareHouseList = arrayListOf<WarehouseTypeResult>()
    /**
     * punishProjectList re-shaped as WarehouseTypeResult so that the warehouse selection screen
     * can be reused. id maps to id, itemCode to ycCode and itemInfo to ycName.
     */
    private var toSelectPunishProjectList = arrayListOf<WarehouseTypeResult>()
    private var punishModelList = ArrayList<PunishModel>()
    private var punishProjectList = ArrayList<PunishProject>()
    /**
     * punishModel is the module picked in selectPunishModel. punishProject is the item matched by
     * id in onActivityResult, and its detailPostAmountDtoList caps how many penalty rows can be
     * added.
     */
    private var punishModel: PunishModel? = null
    private var punishProject: PunishProject? = null
    private var adapter: AddPunishListAdapter? = null
    /**
     * The penalty rows. The same list instance is handed to the adapter and later to
     * PostTicketBean, so every change to it needs notifyDataSetChanged.
     */
    private val list = arrayListOf<PunishInfo>()
    /**
     * The picker range runs from startCalendar (yesterday) to endCalendar (now), and
     * selectCalendar holds the current choice.
     */
    private var startCalendar: Calendar? = null
    private var endCalendar: Calendar? = null
    private var selectCalendar: Calendar? = null
    private var timePicker: TimePickerView? = null
    /**
     * Holds the warehouse's wmsCode when present, otherwise its ycCode. checkTicketType compares
     * it with TicketType.value2, and an empty value means no warehouse has been chosen yet.
     */
    private var selectWareHouseCode: String = ""
    /**
     * An empty id means the module or item is not chosen. checkOrPost checks punishModuleId and
     * punishItemId, and selectPunishModel clears the three item fields whenever a new module is
     * picked.
     */
    private var punishModuleName: String = ""
    private var punishModuleCode = ""
    private var punishModuleId = ""
    private var punishItemId = ""
    private var punishItemCode = ""
    private var punishItemName = ""
    /**
     * Pre-selected index for the module picker. It is reset to 0 each time the module list is
     * requested.
     */
    private var selectModelPosition = 0
    private var selectProjectPosition = 0
    private var ticketTypeList = ArrayList<TicketType>()
    /**
     * Built only when the confirm dialog is accepted. It is kept on the activity so that the
     * upload observer can attach uploadFiles to it later and then submit it.
     */
    private var postBean: PostTicketBean? = null
    /**
     * Counts successful uploads in the current run. The same value is the index of the next path
     * in fiveImagePathList to upload.
     */
    private var uploadAllPicNumber = 0

    /**
     * binding is lateinit, so every method here that touches a view depends on this inflation
     * having run first.
     */
    override fun getRootView(): View {
        binding = AssetActivityAddTicketBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "开罚单"
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clWarehouse.setOnClickListener(this)
        binding.clTime.setOnClickListener(this)
        binding.clModel.setOnClickListener(this)
        binding.clProject.setOnClickListener(this)
        binding.llAddList.setOnClickListener(this)
        binding.ivImageAdd.setOnClickListener(this)
        binding.btnCommit.setOnClickListener(this)
        // Vertical scrolling is turned off for the penalty row list, so its rows do not scroll
        // inside the list itself.
        binding.rcvList.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // clearCheck reports checkId -1, which matches neither branch, so ticketType keeps its
        // previous value.
        binding.rgTicketType.setOnCheckedChangeListener { _, checkId ->
            if (checkId == R.id.rb_scene_s) {
                ticketType = 0
            } else if (checkId == R.id.rb_scene_n) {
                ticketType = 1
            }
        }
        binding.etRemarks.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Text longer than 500 characters is cut back to its first 500; for example, pasting
            // 520 characters leaves 500. The setText call fires this watcher again, but at length
            // 500 the condition is false, so it does not repeat.
            override fun afterTextChanged(s: Editable?) {
                val text: String = s.toString()
                if (text.isNotEmpty() && text.length > 500) {
                    val newText = text.substring(0, 500)
                    binding.etRemarks.setText(newText)
                }
            }
        })
        // The screen starts with both ticket-type radios disabled and unchecked and the commit
        // button disabled. Only checkTicketType, after a warehouse is chosen, turns them back on.
        enabledAllClick(false)
        binding.btnCommit.isEnabled = false


    }

    /**
     * Sets both radios' enabled and checked state to the flag. When true it restores the selector
     * text colors; when false it paints both grey with color_DCDCDC.
     */
    private fun enabledAllClick(isEnable: Boolean) {
        binding.rbSceneS.isEnabled = isEnable
        binding.rbSceneS.isChecked = isEnable
        binding.rbSceneN.isEnabled = isEnable
        binding.rbSceneN.isChecked = isEnable
        if (isEnable) {
            binding.rbSceneS.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.drawable.asset_rb_add_ticket_textcolor_selector
                )
            )
            binding.rbSceneN.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.drawable.asset_rb_add_ticket_textcolor_selector
                )
            )
        } else {
            binding.rbSceneS.setTextColor(ContextCompat.getColor(context, R.color.color_DCDCDC))
            binding.rbSceneN.setTextColor(ContextCompat.getColor(context, R.color.color_DCDCDC))
        }

    }

    override fun initData() {
        // initTime must run before the picker is used, because it builds timePicker and gives
        // selectDate its default value.
        initTime()
        // 初始化 适配器，业务逻辑写在里面
        adapter = AddPunishListAdapter(this, list) { position, type ->
            // 1:删除;2：选择岗位名称
            if (type == 1) {
                // After a row is deleted, the add button reappears while the item still has more
                // posts than rows. For example, with 3 posts and 3 rows, deleting one leaves 2,
                // which is below 3, so the button shows.
                list.removeAt(position)
                punishProject?.let {
                    if (!it.detailPostAmountDtoList.isNullOrEmpty()) {
                        if (it.detailPostAmountDtoList!!.size > list.size) {
                            binding.llAddList.visibility = View.VISIBLE
                        } else {
                            binding.llAddList.visibility = View.GONE
                        }
                    }
                }
                adapter?.notifyDataSetChanged()
            } else if (type == 2) {
                showSelectPostCodeName(position)
            }
        }
        binding.rcvList.adapter = adapter

        // Both requests return asynchronously; their results fill allWareHouseList and
        // punishModelList in initObserve.
        getWareHouseList();
        getPunishModelList()

    }

    private fun getWareHouseList() {
        viewModel.getWareHouseList()
    }

    private fun getPunishModelList() {
        selectModelPosition = 0
        viewModel.getPunishModelList()
    }

    private fun getTicketType() {
        viewModel.getTicketType()
    }

    /**
     * Project lists are cached on the selected module, and the network is called only when that
     * cache is empty. punishModel is non-null here because selectPunishModel sets it together with
     * punishModuleId.
     */
    private fun getPunishProjectList() {
        if (punishModuleId.isEmpty()) {
            ToastUtils.showCustomToast("请先选择处罚模块")
            return
        }
        selectProjectPosition = 0
        punishProjectList.clear()
        punishModel!!.projectList?.let {
            if (it.isNotEmpty()) {
                punishProjectList.addAll(it)
            }
        }
        if (punishProjectList.isEmpty()) {
            // 模块下的项目名称为空时再重新获取
            viewModel.getPunishProjectList(punishModuleId)
        }
    }

    override fun initObserve() {
        // The loading dialog is shown on any loading signal and dismissed on completion. Both
        // image-upload paths also dismiss it directly.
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
        // 获取可开罚单的仓库
        viewModel.warehouseListLiveData.observe(this) {
            allWareHouseList.clear()
            if (!it.isNullOrEmpty()) {
                allWareHouseList.addAll(it)
            }
        }
        // 获取罚单类型列表
        viewModel.ticketTypeLiveData.observe(this) {
            // An empty result still runs checkTicketType, which then finds no match and treats the
            // user as lacking permission. A non-empty result is checked only once a warehouse has
            // been chosen; otherwise the check waits for onActivityResult.
            ticketTypeList.clear()
            if (it.isNullOrEmpty()) {
                checkTicketType()
            } else {
                ticketTypeList.addAll(it)
                if (selectWareHouseCode.isNotEmpty()) {
                    checkTicketType()
                }
            }
        }
        // 获取处罚模块列表
        viewModel.punishModelListLiveData.observe(this) {
            punishModelList.clear()
            if (!it.isNullOrEmpty()) {
                punishModelList.addAll(it)
            }
        }
        // 获取处罚模块下的处罚项目列表
        viewModel.punishProjectListLiveData.observe(this) {
            // Fetched projects are stored on punishModel and on the module with the same id in
            // punishModelList, so choosing that module again is served from the cache by
            // getPunishProjectList.
            punishProjectList.clear()
            if (!it.isNullOrEmpty()) {
                punishProjectList.addAll(it)
                val projects = punishProjectList.toList()
                punishModel!!.projectList = projects
                // 同步更新处罚模块列表中对应模块的项目
                for (item in punishModelList) {
                    if (item.id == punishModuleId) {
                        item.projectList = projects
                    }
                }
            }
        }
        //上传图片
        viewModel.uploadPicLiveData.observe(this) {
            // An empty string marks a failed upload. The chain stops at that point, and postBean
            // is not submitted.
            if (it.isEmpty()) {
                dismissMyDialog()
                ToastUtils.showCustomToast("上传图片失败")
                return@observe
            } else {
                uploadAllPicNumber++
                fiveImageUrlList.add(it)
            }
            // The uploads run one after another. With 3 paths, the first success brings the
            // counter to 1 and uploads path[1]. The third success makes the counter equal the list
            // size, which moves on to submission.
            if (uploadAllPicNumber == fiveImagePathList.size) {
                dismissMyDialog()
                //上传完成，开始整理pic，并上传掉接口
                var stringImage = ""
                for (item in fiveImageUrlList) {
                    stringImage += "$item,"
                }
                if (stringImage.contains(",")) {
                    stringImage = stringImage.substring(0, stringImage.length - 1)
                }
                postBean?.uploadFiles = stringImage
                submitBean()
            } else {
                uploadPic(fiveImagePathList[uploadAllPicNumber])
            }
        }
        viewModel.addTicketLiveData.observe(this) {
            // On success, 1 is posted under the "ticket_add_success" key to any LiveEventBus
            // observers before the screen closes. A false result does nothing here.
            if (it) {
                LiveEventBus.get("ticket_add_success", Int::class.java).post(1)
                ToastUtils.showCustomToast("新增罚单成功")
                finish()
            }
        }
    }

    /**
     * Reads the job number stored under "new_job_num", defaulting to "-1". It scans every
     * TicketType whose value2 equals the chosen warehouse code and whose value4 contains that job
     * number as text. Each match parses value5 as an int, a later match replaces an earlier one,
     * and a parse failure gives -1.
     */
    private fun checkTicketType() {
        val jobNum = SPUtils.getString("new_job_num", "-1")
        var type = -1
        for (item in ticketTypeList) {
            if (item.value2 == selectWareHouseCode) {
                if (item.value4.contains(jobNum)) {
                    type = try {
                        item.value5.toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        -1
                    }
                }
            }
        }
        // -1 means no permission, so everything is disabled. 0 allows only rb_scene_s and 1 allows
        // only rb_scene_n. Any other number, for example 2, enables both radios with rb_scene_s
        // checked by default.
        when (type) {
            -1 -> {
                ToastUtils.showCustomToast("您无此仓库的开罚单权限")
                enabledAllClick(false)
                binding.rbSceneS.isChecked = false
                binding.rbSceneN.isChecked = false
                binding.rgTicketType.clearCheck()
                binding.btnCommit.isEnabled = false
                binding.btnCommit.setBackgroundResource(R.drawable.asset_shape_bg_bfbfbf_3dp)
            }

            0 -> {
                binding.rbSceneS.isEnabled = true
                binding.rbSceneS.isChecked = true
                binding.rbSceneS.setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.drawable.asset_rb_add_ticket_textcolor_selector
                    )
                )
                binding.rgTicketType.check(R.id.rb_scene_s)
                binding.btnCommit.isEnabled = true
                binding.btnCommit.setBackgroundResource(R.drawable.asset_shape_bg_blue_little_3dp)
                binding.rbSceneN.isEnabled = false
                binding.rbSceneN.isChecked = false
                binding.rbSceneN.setTextColor(ContextCompat.getColor(context, R.color.color_DCDCDC))
            }

            1 -> {
                binding.rbSceneN.isEnabled = true
                binding.rbSceneN.isChecked = true
                binding.rbSceneN.setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.drawable.asset_rb_add_ticket_textcolor_selector
                    )
                )
                binding.rgTicketType.check(R.id.rb_scene_n)
                binding.btnCommit.isEnabled = true
                binding.btnCommit.setBackgroundResource(R.drawable.asset_shape_bg_blue_little_3dp)
                binding.rbSceneS.isEnabled = false
                binding.rbSceneS.isChecked = false
                binding.rbSceneS.setTextColor(ContextCompat.getColor(context, R.color.color_DCDCDC))
            }

            else -> {
                enabledAllClick(true)
                binding.rgTicketType.check(R.id.rb_scene_s)
                binding.btnCommit.isEnabled = true
                binding.btnCommit.setBackgroundResource(R.drawable.asset_shape_bg_blue_little_3dp)
            }
        }
    }

    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped for every view handled here, including commit, so a double
        // tap cannot open two confirm dialogs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when (v) {
            binding.clTitle.tvBackBar -> {
                finish()
            }

            binding.clTime -> {
                timePicker?.show()
            }

            binding.clWarehouse -> {
                showWareHouse()
            }

            binding.clModel -> {
                selectPunishModel()
            }

            binding.clProject -> {
                selectPunishProject()
            }

            binding.llAddList -> {
                // A blank row is added only while there are fewer rows than posts. For example,
                // with 2 posts and 1 row, adding makes 2 rows and hides the add button.
                if (punishProject != null && !punishProject!!.detailPostAmountDtoList.isNullOrEmpty()) {
                    if (punishProject!!.detailPostAmountDtoList!!.size > list.size) {
                        val punishInfo = PunishInfo()
                        list.add(punishInfo)
                        adapter?.notifyDataSetChanged()
                        if (punishProject!!.detailPostAmountDtoList!!.size == list.size) {
                            binding.llAddList.visibility = View.GONE
                        }
                    }
                }
            }

            binding.ivImageAdd -> {
                checkPicPermission()
            }

            binding.btnCommit -> {
                checkOrPost()
            }
        }
    }

    /**
     * The header fields are checked in a fixed order, and the first missing one shows its toast
     * and stops.
     */
    private fun checkOrPost() {
        if (selectWareHouseCode.isEmpty()) {
            ToastUtils.showCustomToast("请先选择仓库")
            return
        }
        if (selectDate.isEmpty()) {
            ToastUtils.showCustomToast("请先选择时间")
            return
        }
        if (punishModuleId.isEmpty()) {
            ToastUtils.showCustomToast("请先选择处罚模块")
            return
        }
        if (punishItemId.isEmpty()) {
            ToastUtils.showCustomToast("请先选择处罚事项")
            return
        }
        if (list.isEmpty()) {
            ToastUtils.showCustomToast("请先添加处罚信息")
            return
        }
        var tips = ""
        // Within each row the checks run in the order person, post, amount, and the continue skips
        // the rest of that row. tips ends up holding the message for the last row that has a gap.
        for (item in list){
            if (item.punishMan.isEmpty()) {
                tips = "请输入处罚人"
                continue
            }
            if (item.postCodeName.isEmpty()) {
                tips = "请选择岗位"
                continue
            }
            if (item.punishMoney.isEmpty()) {
                tips = "请输入处罚金额"
                continue
            }
        }
        if (tips.isNotEmpty()){
            ToastUtils.showCustomToast(tips)
            return
        }
        // Nothing is built or sent until the user taps the confirm button in this dialog;
        // cancelling or tapping outside leaves the form as it is.
        NiceDialog.init()
            .setLayoutId(R.layout.asset_dialog_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<TextView>(R.id.tv_content).text ="是否新增罚单？"
                    val tvCancel: TextView = holder.getView(R.id.tv_cancel)
                    tvCancel.text ="取消"
                    tvCancel.setOnClickListener(View.OnClickListener {
                        dialog.dismiss()
                    })
                    val tvMusic: TextView = holder.getView(R.id.tv_sure)
                    tvMusic.text ="确定"
                    tvMusic.setOnClickListener {
                        dialog.dismiss()
                        // 提交内容
                        //所有参数确认完毕，上传图片接口，然后提交
                        postBean = PostTicketBean()
                        postBean?.let {
                            it.ycCode = selectWareHouseCode
                            it.ycName = binding.tvWarehouse.text.toString()
                            it.date = selectDate
                            it.punishModuleId = punishModuleId
                            it.punishModuleCode = punishModuleCode
                            it.punishModuleName = punishModuleName
                            it.punishItemId = punishItemId
                            it.punishItemCode = punishItemCode
                            it.punishItemName = punishItemName
                            // This assigns the live row list itself to the bean rather than a
                            // copy.
                            it.managementDetailDtoList = list
                            it.ticketType = ticketType
                            // Remarks are trimmed and capped at 500 characters. When they are
                            // empty, instruction is left unset on the bean.
                            var instruction = binding.etRemarks.text.toString().trim()
                            if (instruction.isNotEmpty()) {
                                if (instruction.length > 500) {
                                    instruction = instruction.substring(0, 500)
                                }
                                it.instruction = instruction
                            }
                            if (fiveImagePathList.isNotEmpty()) {
                                //先上传图片，再提交bean
                                uploadAllPicNumber = 0
                                fiveImageUrlList.clear()
                                viewModel.loadingLiveData.postValue(true)
                                uploadPic(fiveImagePathList[uploadAllPicNumber])
                            } else {
                                submitBean()
                            }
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

    /**
     * Does nothing when postBean is null. The addTicket result arrives in addTicketLiveData.
     */
    private fun submitBean() {
        postBean?.let {
            viewModel.addTicket(it)
        }
    }

    /**
     * The image is compressed before it is handed to viewModel.upload. If compression throws, the
     * dialog is dismissed, a toast is shown and the upload chain ends with no submission.
     */
    private fun uploadPic(path: String) {
        // 对image进行压缩
        val compressor = Compressor(this)
        try {
            val file = compressor.compressToFile(File(path))
            viewModel.upload(file)
        } catch (e: Exception) {
            e.printStackTrace()
            dismissMyDialog()
            ToastUtils.showCustomToast("压缩图片失败")
        }
    }

    /**
     * 初始化时间
     */
    private fun initTime() {
        // The allowed range is yesterday through today, and the form starts on today's date, so
        // the time check in checkOrPost passes by default.
        startCalendar = Calendar.getInstance()
        // 可选日期从前一天开始
        startCalendar!!.add(Calendar.DATE, -1)
        endCalendar = Calendar.getInstance()
        selectCalendar = Calendar.getInstance()
        selectDate = TimeUtils.dateToString(selectCalendar!!.time, "yyyy-MM-dd")
        binding.tvTime.text = selectDate
        setStartTime()
    }


    private fun selectPunishModel() {
        // When the list is still empty, this only re-requests it and shows a toast, so the user
        // has to tap again after it loads.
        if (punishModelList.isEmpty()) {
            ToastUtils.showCustomToast("正在获取处罚模块")
            getPunishModelList()
            return
        }
        val pvOptions = OptionsPickerBuilder(
            context
        ) { options1, _, _, _ ->
            selectModelPosition = options1
            // Picking a module clears the chosen item, its rows and the cached projectList. It
            // hides the row list and the add button, then loads the module's projects from cache
            // or from the network.
            punishModel = punishModelList[options1]
            punishModuleId = punishModel!!.id
            punishModuleCode = punishModel!!.moduleCode
            punishModuleName = punishModel!!.moduleName
            binding.tvModel.text = punishModuleName
            punishItemId = ""
            punishItemCode = ""
            punishItemName = ""
            punishProjectList.clear()
            binding.tvProject.text = punishItemName
            list.clear()
            adapter?.notifyDataSetChanged()
            binding.rcvList.visibility = View.GONE
            binding.llAddList.visibility = View.GONE
            getPunishProjectList()
        }
            .setSelectOptions(selectModelPosition) //设置第一个条目
            .setOutSideCancelable(true) //外部点击取消
            .setTextColorOut(Color.parseColor("#999999"))
            .setTextColorCenter(Color.parseColor("#333333"))
            .setTitleText("选择处罚模块") //标题文字
            .build<PunishModel>()
        pvOptions.setPicker(punishModelList)
        pvOptions.show()

    }

    /**
     * Requires a module to be chosen and its projects loaded; otherwise it triggers the load and
     * returns. The routed screen's pick comes back under REQUEST_PUNISHPROJECT.
     */
    private fun selectPunishProject() {
        if (punishModuleId.isEmpty()) {
            ToastUtils.showCustomToast("请先选择处罚模块")
            return
        }
        if (punishProjectList.isEmpty()) {
            ToastUtils.showCustomToast("正在获取处罚事项")
            getPunishProjectList()
            return
        }
        toSelectPunishProjectList.clear()
        for (item in punishProjectList) {
            val pp = WarehouseTypeResult()
            pp.id = item.id
            pp.ycCode = item.itemCode
            pp.ycName = item.itemInfo
            toSelectPunishProjectList.add(pp)
        }
        val builder: DefaultUriRequest =
            DefaultUriRequest(this, "/select_warehouse").activityRequestCode(REQUEST_PUNISHPROJECT)
                .putExtra("casual_warehoused_list", toSelectPunishProjectList as Serializable?)
                .putExtra("casual_warehoused_title", "选择处罚事项")
                .putExtra("casual_warehoused_hint", "搜索处罚事项")
                .putExtra("casual_warehoused_show_a_z", false)
                .putExtra("casual_warehoused_show_selecticon", true)
                .overridePendingTransition(
                    com.jalriria.library_base.R.anim.enter_right_anim,
                    com.jalriria.library_base.R.anim.exit_left_anim
                )
        Router.startUri(builder)
    }

    /**
     * Offers only posts not already present in list, as decided by PunishInfo's equality. If every
     * post is already used, no picker is shown.
     */
    private fun showSelectPostCodeName(p: Int) {
        if (punishModel == null) {
            ToastUtils.showCustomToast("请选择处罚模块")
            return
        }
        if (punishProject == null) {
            ToastUtils.showCustomToast("请选择处罚事项")
            return
        }
        val postList = arrayListOf<PunishInfo>()
        if (!punishProject!!.detailPostAmountDtoList.isNullOrEmpty()) {
            for (item in punishProject!!.detailPostAmountDtoList!!) {
                if (!list.contains(item)) {
                    postList.add(item)
                }
            }
        }
        if (postList.isNotEmpty()) {
            val pvOptions = OptionsPickerBuilder(
                context
            ) { options1, _, _, _ ->
                postList[options1].postName = postList[options1].postCodeName
                list[p].postCodeName = postList[options1].postCodeName
                list[p].postName = postList[options1].postCodeName
                list[p].id = postList[options1].id
                list[p].jobTicketStructureConfigDetailId =
                    postList[options1].jobTicketStructureConfigDetailId
                list[p].jobTicketManagementId = postList[options1].jobTicketManagementId
                list[p].amount = postList[options1].amount
                list[p].postCode = postList[options1].postCode
                adapter?.notifyDataSetChanged()
            }
                .setSelectOptions(0) //设置第一个条目
                .setOutSideCancelable(true) //外部点击取消
                .setContentTextSize(14)
                .setTextColorOut(Color.parseColor("#999999"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setItemVisibleCount(3)
                .setTitleText("选择岗位") //标题文字
                .build<PunishInfo>()
            pvOptions.setPicker(postList)
            pvOptions.show()
        }
    }

    /**
     * Both storage management and camera must be granted before the photo picker opens. A
     * permanent denial sends the user to the app's permission settings instead.
     */
    private fun checkPicPermission() {
        XXPermissions.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .permission("android.permission.CAMERA")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) { // 未全部授予权限
                        ToastUtils.showCustomToast("请手动开启应用权限")
                    } else { // 授予权限成功
                        selectPhoto()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.showCustomToast("存储或相机权限被拒绝，请手动开启")
                        // 被永久拒绝授权，请手动授予权限
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@AddTicketActivity, permissions)
                    } else {
                        ToastUtils.showCustomToast(resources.getString(R.string.do_not_open_album))
                    }
                }
            })
    }

    private fun selectPhoto() {
        // The picker limit is what remains of 5; for example, 3 images already added allow up to 2
        // more.
        if (fiveImagePathList.size >= 5) {
            ToastUtils.showCustomToast("最多选择5张图片")
            return
        }
        Matisse.from(this)
            .choose(mutableSetOf(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
            .countable(true)
            .maxSelectable(5 - fiveImagePathList.size)
            .thumbnailScale(0.85f)
            .showPreview(true)
            .captureStrategy(CaptureStrategy(true, "com.jalriria.assets.provider"))
            .capture(true)
            .imageEngine(GlideEngine())
            .forResult(REQUEST_CODE_SELECT_PHOTO)
    }

    /**
     * Adds one thumbnail whose tag holds its path. The path is appended to fiveImagePathList here,
     * so every picked image goes through this method.
     */
    private fun showImage(path: String) {
        val inflater = LayoutInflater.from(this)
        val addedLayout = inflater.inflate(R.layout.asset_layout_add_pic_58wh, null)
        val ivImage = addedLayout.findViewById<ImageView>(R.id.iv_pic)
        val ivDelete = addedLayout.findViewById<ImageView>(R.id.iv_delete)
        ivDelete.visibility = View.VISIBLE

        // 绑定值
        ivImage.tag = path
        Glide.with(this).load(path).into(ivImage)
        ivImage.setOnClickListener {
            var pic = it.tag as String
            //查看大图
            val intent = Intent(this, PhotoPageActivity::class.java)
            val urls = arrayListOf<String>()
            urls.add(pic)
            intent.putStringArrayListExtra("urls", urls)
            intent.putExtra("position", 0)
            intent.putExtra("isEnabledZoom", false)
            startActivity(intent)
        }
        ivDelete.tag = path

        fiveImagePathList.add(path)
        // At 5 images the add button is hidden. Deleting any thumbnail removes its path and view
        // and shows the button again.
        if (fiveImagePathList.size >= 5) {
            binding.ivImageAdd.visibility = View.GONE
        }
        ivDelete.setOnClickListener {
            var pic = it.tag as String
            fiveImagePathList.remove(pic)
            binding.llAddImage.removeView(addedLayout)
            binding.ivImageAdd.visibility = View.VISIBLE
        }

        // Inserting at childCount - 1 places each thumbnail before the container's last child,
        // which therefore stays last.
        binding.llAddImage.addView(addedLayout, binding.llAddImage.childCount - 1)
    }

    private fun showWareHouse() {
        // When the list is empty this re-requests the warehouses and returns, and the user taps
        // again once the observer has filled allWareHouseList.
        if (allWareHouseList.isNullOrEmpty()) {
            ToastUtils.showCustomToast("正在获取仓库信息")
            getWareHouseList()
            return
        }
        val builder: DefaultUriRequest =
            DefaultUriRequest(this, "/select_warehouse").activityRequestCode(REQUEST_WAREHOUSED)
                .putExtra("casual_warehoused_list", allWareHouseList as Serializable?)
                .overridePendingTransition(
                    com.jalriria.library_base.R.anim.enter_right_anim,
                    com.jalriria.library_base.R.anim.exit_left_anim
                )
        Router.startUri(builder)

    }

    //时间选择器，可选范围为前一天至今天
    private fun setStartTime() {
        // The chosen Date's milliseconds are divided by 1000 because DateUtil.timeStamp2Date
        // receives a seconds timestamp as text.
        timePicker = TimePickerBuilder(
            context
        ) { date: Date?, _: View? ->
            selectCalendar!!.time = date!!
            selectDate =
                DateUtil.timeStamp2Date((date.time / 1000).toString(), "yyyy-MM-dd")
            binding.tvTime.text = selectDate
        }
            .setDate(selectCalendar) //默认选中当前时间
            .setOutSideCancelable(true) //点击外部dismiss default true
            .setRangDate(startCalendar, endCalendar)
            .build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored for all three request codes.
        if (resultCode != RESULT_OK || data == null) {
            return
        }
        val listData = data
        if (requestCode == REQUEST_CODE_SELECT_PHOTO) {
            val mSelected: List<String> = Matisse.obtainPathResult(listData)
            for (item in mSelected) {
                showImage(item)
            }
        } else if (requestCode == REQUEST_WAREHOUSED) {
            val warehouse =
                listData.getSerializableExtra("select_warehouse") as WarehouseTypeResult?
            if (warehouse != null) {
                //优先使用wmsCode作为仓库编码，ycName为选择的仓库名称
                selectWareHouseCode = if (warehouse.wmsCode.isNullOrEmpty()) {
                    warehouse.ycCode
                } else {
                    warehouse.wmsCode
                }
                binding.tvWarehouse.text = warehouse.ycName
                // When ticket types have not been loaded yet, the fetch is started here. Because
                // selectWareHouseCode is now set, the observer runs checkTicketType once the types
                // arrive.
                if (ticketTypeList.isEmpty()) {
                    getTicketType()
                } else {
                    checkTicketType()
                }
            }
        } else if (requestCode == REQUEST_PUNISHPROJECT) {
            val warehouse =
                listData.getSerializableExtra("select_warehouse") as WarehouseTypeResult?
            if (warehouse != null) {
                //id 处罚事项Id，ycCode 处罚事项编码，ycName 处罚事项名称
                punishItemId = warehouse.id
                punishItemCode = warehouse.ycCode
                punishItemName = warehouse.ycName
                binding.tvProject.text = punishItemName
                // The item is matched by id in the loaded projects. If there is no match, the
                // method returns with the item text and ids already updated but the rows left
                // unchanged.
                punishProject = null
                for (item in punishProjectList) {
                    if (item.id == punishItemId) {
                        punishProject = item
                    }
                }
                if (punishProject == null) {
                    return
                }
                // Rows restart as one blank row. The add button is shown only when the item has
                // more than one post, and with no posts there are no rows and the list is hidden.
                list.clear()
                if (!punishProject!!.detailPostAmountDtoList.isNullOrEmpty()) {
                    val punishInfo = PunishInfo()
                    list.add(punishInfo)
                    if (punishProject!!.detailPostAmountDtoList!!.size == 1) {
                        binding.llAddList.visibility = View.GONE
                    } else {
                        binding.llAddList.visibility = View.VISIBLE
                    }
                } else {
                    binding.llAddList.visibility = View.GONE
                }
                if (list.isEmpty()) {
                    binding.rcvList.visibility = View.GONE
                } else {
                    binding.rcvList.visibility = View.VISIBLE
                    adapter?.notifyDataSetChanged()
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The key is the stored user id plus "ticket_add_page". Its stored value is the time of
        // the last daily-visit event in milliseconds, with "10000" as the default, which is not
        // today, so the first visit always counts.
        val strTime = SPUtils.getString("user_id", "") + "ticket_add_page"
        val uv = SharedPrefUtils.getStringNotClear(strTime, "10000")
        // At most one daily-visit event is sent per calendar day per key, and the stored time is
        // refreshed each time it fires. A page-view event is sent on every resume.
        if ("" != uv && !DateUtils.isToday(java.lang.Long.parseLong(uv))) {
            val map = HashMap<String, Any>()
            map["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, "ticket_add_page", map) //添加事件
            SharedPrefUtils.setStringNotClear(
                SPUtils.getString(
                    "user_id",
                    ""
                ) + "ticket_add_page", System.currentTimeMillis().toString()
            )
        }
        startTime = System.currentTimeMillis()
        val map = HashMap<String, Any>()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "ticket_add_page", map) //添加事件
    }

    override fun onPause() {
        super.onPause()
        //页面停留时长
        val time = System.currentTimeMillis() - startTime
        val strMap: MutableMap<String, String> = HashMap()
        strMap["time"] = "页面停留时长"
        MobclickAgent.onEventValue(
            this,
            "ticket_add_time_page",
            strMap,
            time.toInt()
        )
    }

}
