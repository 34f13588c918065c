/*
 * Lets a user create a demand record or edit an existing one, depending on the "type" extra.
 * initView either fills the form from the passed RowsBean or from the stored user name and
 * department, then builds a four-column picture grid backed by picData. initData asks the view
 * model for system types and warehouses and builds the seven priority options locally. initObserve
 * wires the click handlers and the LiveData observers that fill the picker lists, put uploaded
 * picture paths into the empty slot and close the screen after a save. A photo goes through a
 * permission request, the Matisse chooser, compression and upload, and its server path returns
 * through picLiveData.
 */
package com.jalriria.jt.mine.view

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.jalriria.components.richtext.RichTextFactory
import com.jalriria.jt.mine.R
import com.jalriria.jt.mine.adapter.ViewTypeAddPic
import com.jalriria.jt.mine.databinding.MineActivityNewDemandBinding
import com.jalriria.jt.mine.model.ViewModelNewDemand
import com.jalriria.jt.mine.model.entity.DemandListResult
import com.jalriria.jt.mine.model.entity.PhotoEditBean
import com.jalriria.jt.mine.model.entity.PriorityBean
import com.jalriria.jt.mine.model.entity.SystemTypeResult
import com.jalriria.jt.mine.model.entity.WarehouseListResult
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.helper.PhotoShowPageHelper
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import id.zelory.compressor.Compressor
import io.noties.markwon.Markwon
import java.io.File

class NewDemandActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: MineActivityNewDemandBinding
    private val viewModel: ViewModelNewDemand by viewModels()

    /**
     * Replaced on each systemTypeLiveData emission; the system type picker reads rows from it by
     * index.
     */
    private val systemTypeData = mutableListOf<SystemTypeResult>()

    /**
     * Replaced on each warehouseLiveData emission; the warehouse picker reads rows from it by
     * index.
     */
    private val warehouseData = mutableListOf<WarehouseListResult>()

    /**
     * Built once in initData with seven entries keyed "1" to "7".
     */
    private val priorityData = mutableListOf<PriorityBean>()

    // 0或者空为创建，1为编辑
    private var type = 0

    /**
     * Set only when type is 1. The edit branch of the save handler dereferences it with !!.
     */
    private var bean : DemandListResult.RowsBean? = null

    /**
     * Picture slots shown in the grid. An entry with an empty path is the add-picture slot. New
     * slots are appended only while the list holds fewer than five entries.
     */
    private val picData = mutableListOf<PhotoEditBean>()

    /**
     * Holds the single ViewTypeAddPic item. After picData changes, it is passed again to
     * setForceRefreshData so the grid redraws.
     */
    private val list: MutableList<ItemViewType> = ArrayList()

    private lateinit var adapter: BaseAdapter

    /**
     * Sent as the system type on save; set by the picker or, when editing, from bean.systemType.
     */
    private var systemTypeId = ""

    /**
     * Sent with the warehouse name on save; set by the picker or, when editing, from
     * bean.reportWarehouseId.
     */
    private var warehouseId = ""

    /**
     * Name of the last compressed image. picLiveData copies it into the slot that receives the
     * uploaded path, and the save step combines it with that path.
     */
    private var upPicName = ""

    companion object {
        /**
         * Passed to Matisse forResult and matched in onActivityResult.
         */
        private const val REQUEST_CODE_SELECT_PHOTO = 111
    }

    override fun getRootView(): View {
        // binding is lateinit, so any use of it before this assignment throws.
        binding = MineActivityNewDemandBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Any value other than 1, including a missing extra, takes the create branch.
        type = intent.getIntExtra("type", 0)

        if (type == 1){
            // The cast to a non-null RowsBean fails if the "data" extra is missing or of another
            // type.
            bean = intent.getSerializableExtra("data") as DemandListResult.RowsBean
            binding.clTitle.tvTitleBar.text = "编辑需求"
            binding.tvName.text = bean?.reportName
            binding.tvDepartment.text = bean?.departname
            binding.tvWarehouse.text = bean?.reportWarehouseName
            binding.etQuestion.setText(bean?.brief)
            binding.etPhone.setText(bean?.phone)
            // In edit mode the detailed description is shown read-only as rendered Markdown
            // instead of the editable field. Saving then sends bean.problemDesc unchanged.
            binding.tvQuestionMore.visibility = View.VISIBLE
            binding.etQuestionMore.visibility = View.GONE
            bean?.problemDesc?.let {
                val markdown: Markwon = RichTextFactory.getMarkdown(AppUtils.getApplicationContext(), false)
                markdown.setMarkdown(binding.tvQuestionMore, it)
            }
            binding.tvPriority.text = bean?.priority
            binding.etSystem.setText(bean?.operateSystem)
            binding.etBrowser.setText(bean?.browser)
            systemTypeId = bean?.systemType.toString()
            warehouseId = bean?.reportWarehouseId.toString()


            val enclosureUrl = bean?.enclosureUrl
            if (!enclosureUrl.isNullOrEmpty()) {
                // Splits the stored comma-separated list and skips empty pieces. For example,
                // "a.jpg,,b.png" yields two pictures, then an add slot because 2 < 5.
                val split = enclosureUrl.split(",")
                for (s in split) {
                    if (s.isNotEmpty()) {
                        val photoEditBean =
                            PhotoEditBean(
                                s,
                                true
                            )
                        picData.add(photoEditBean)
                    }
                }

                // With five or more stored pictures, no add slot is created.
                if (picData.size < 5){
                    picData.add(PhotoEditBean(""))
                }
            }else{
                picData.add(PhotoEditBean(""))
            }
        }else{
            binding.clTitle.tvTitleBar.text = "创建需求"
            // Create mode takes the name and department from SPUtils; both fall back to "" when
            // nothing is stored.
            val name = SPUtils.getString("user_real_name", "")
            val depart = SPUtils.getString("user_depart", "")

            binding.tvName.text = name
            binding.tvDepartment.text = depart

            picData.add(PhotoEditBean(""))
        }

        list.add(ViewTypeAddPic(this, picData, object : ViewTypeAddPic.OnItemClickListener {
            override fun onTakePic(position: Int, mData: List<PhotoEditBean>) {
                selectPhoto()
            }

            override fun onShowBigPic(position: Int, mData: List<PhotoEditBean>) {
                val picShowData = ArrayList<String>()

                // Builds viewable URLs as download host + path + "?token=" + stored token,
                // skipping the empty add slot. That slot is kept at the end, so the clicked
                // position still matches the picture's index.
                for (bean in picData) {
                    if (bean.path.isNotEmpty()) {
                        picShowData.add(HostUrlConfig.getDownUrl() + bean.path + "?token=" + SPUtils.getString("token_casual", ""))
                    }
                }
                PhotoShowPageHelper(this@NewDemandActivity).toAnimationActivity(picShowData, position)
            }

            override fun onDeleteItem(position: Int, mData: List<PhotoEditBean>) {
                // If the list was full with no add slot, deleting a picture appends one. For
                // example, five pictures minus one leaves four, and an empty slot is added back.
                picData.removeAt(position)
                if (picData.none { it.path.isNullOrEmpty() }){
                    picData.add(PhotoEditBean("", false))
                }
                adapter.setForceRefreshData(list)
            }
        }))

        adapter = BaseAdapter(this, list)
        // Lays out the picture grid four cells per row.
        binding.rvLayout.layoutManager = GridLayoutManager(this, 4)
        binding.rvLayout.adapter = adapter
    }

    override fun initData() {
        getSystemType()

        viewModel.requestWarehouse()

        // Priority 1 is labelled highest and 7 lowest; the middle values use just the number.
        for (i in 1..7) {
            val label = if (i == 1) {
                "1(最高)"
            } else if (i == 7) {
                "7(最低)"
            } else {
                i.toString()
            }
            val priorityBean = PriorityBean(i.toString(), label)
            priorityData.add(priorityBean)
        }
    }

    override fun initObserve() {
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clSystemType.setOnClickListener(this)
        binding.clPriority.setOnClickListener(this)
        binding.clWarehouse.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)

        // When editing, finds the type whose typecode, parsed as an Int, equals bean.systemType
        // and shows its name. toInt throws on a non-numeric typecode.
        viewModel.systemTypeLiveData.observe(this) {
            systemTypeData.clear()
            systemTypeData.addAll(it)

            bean?.let { bean ->
                for (systemTypeResult in systemTypeData) {
                    val parseInt = systemTypeResult.typecode.toInt()
                    if (parseInt == bean.systemType) {
                        binding.tvSystemType.text = systemTypeResult.typename
                    }
                }
            }
        }

        // The warehouse name for edit mode comes from the bean, so no preselection happens here.
        viewModel.warehouseLiveData.observe(this){
            warehouseData.clear()
            warehouseData.addAll(it)
        }

        // After a successful save, posts 1 on "update_demand_list_data" so observers of that key
        // can reload, then closes the screen.
        viewModel.demandSaveLiveData.observe(this) {
            ToastUtils.showCustomToast("保存成功")
            LiveEventBus.get<Int>("update_demand_list_data").post(1)
            finish()
        }

        viewModel.demandCommitLiveData.observe(this){
        }

        // Every slot with an empty path, normally only the trailing add slot, takes the uploaded
        // path and upPicName. Then a new add slot is appended while under five entries. For
        // example, [a, ""] becomes [a, b] and then [a, b, ""].
        viewModel.picLiveData.observe(this) {
            for (photoEditBean in picData) {
                if (photoEditBean.path.isNullOrEmpty()) {
                    photoEditBean.path = it
                    photoEditBean.fileName = upPicName
                }
            }
            if (picData.size < 5) {
                val photoEditBean = PhotoEditBean(
                    ""
                )
                picData.add(photoEditBean)
            }
            adapter.setForceRefreshData(list)
        }
        viewModel.tipLiveData.observe(this) {
            ToastUtils.showCustomToast(it)
        }
        // Closes the progress dialog opened in onActivityResult.
        viewModel.completedLiveData.observe(this) {
            dismissMyDialog()
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.clTitle.tvBackBar) {
            finish()
        } else if (v == binding.clSystemType) {
            // The soft keyboard is hidden before each picker opens.
            hideKeyboard(binding.etQuestion)
            showSystemTypePickerView()
        } else if (v == binding.clPriority) {
            hideKeyboard(binding.etQuestion)
            showPriorityPickerView()
        } else if (v == binding.clWarehouse) {
            hideKeyboard(binding.etQuestion)
            showWarehousePickerView()
        } else if (v == binding.tvSubmit){
            // Checks run in order and stop at the first missing field with a toast.
            if (binding.tvWarehouse.text.toString().isEmpty()) {
                ToastUtils.showCustomToast("请选择提报仓库")
                return
            }
            if (binding.tvSystemType.text.toString().isEmpty()) {
                ToastUtils.showCustomToast("请选择系统类型")
                return
            }
            if (binding.etQuestion.text.toString().isEmpty()) {
                ToastUtils.showCustomToast("请输入问题描述")
                return
            }
            if (binding.etQuestionMore.text.toString().isEmpty()) {
                ToastUtils.showCustomToast("请输入详细问题描述")
                return
            }
        }else if (v == binding.tvSave){
            // Validation order is phone, system type, then brief. The detailed description is
            // required only in create mode, because its input is hidden when editing.
            val warehouse = binding.tvWarehouse.text.toString()
            val phone = binding.etPhone.text.toString()
            if (phone.isEmpty()){
                ToastUtils.showCustomToast("请输入联系电话")
                return
            }
            if (binding.tvSystemType.text.toString().isEmpty()) {
                ToastUtils.showCustomToast("请选择系统类型")
                return
            }
            if (binding.etQuestion.text.toString().isEmpty()) {
                ToastUtils.showCustomToast("请输入问题描述")
                return
            }
            if (type == 0){
                if (binding.etQuestionMore.text.toString().isEmpty()) {
                    ToastUtils.showCustomToast("请输入详细问题描述")
                    return
                }
            }

            // Paths without a "." count as fresh uploads and are written as "OSS_FILE_" + path +
            // "/" + fileName; paths with a dot are kept as they are. The trailing comma is then
            // removed. For example, upload "abc" named "p.jpg" plus existing "d/e.png" gives
            // "OSS_FILE_abc/p.jpg,d/e.png".
            val stringBuilder = StringBuilder()
            for (bean in picData) {
                if (!bean.path.isNullOrEmpty()) {
                    if (!bean.path.contains(".")) {
                        stringBuilder.append("OSS_FILE_" + bean.path + "/" + bean.fileName + ",")
                    } else {
                        stringBuilder.append(bean.path + ",")
                    }
                }
            }
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.deleteCharAt(stringBuilder.length - 1)
            }

            // Create mode sends the typed detailed description; edit mode sends bean.id and the
            // original problemDesc.
            if (type == 0){
                val priority = binding.tvPriority.text.toString()
                val question = binding.etQuestion.text.toString()
                val system = binding.etSystem.text.toString()
                val browser = binding.etBrowser.text.toString()
                val toString = stringBuilder.toString()
                val more = binding.etQuestionMore.text.toString()
                viewModel.demandSave(systemTypeId, warehouse, warehouseId, priority, question, system, browser, toString, more, phone)
            }else{
                val id = bean!!.id
                val priority = binding.tvPriority.text.toString()
                val question = binding.etQuestion.text.toString()
                val system = binding.etSystem.text.toString()
                val browser = binding.etBrowser.text.toString()
                val toString = stringBuilder.toString()
                val more = bean!!.problemDesc
                viewModel.demandSaveUpdate(id, systemTypeId, warehouse, warehouseId, priority, question, system, browser, toString, more, phone)
            }
        }
    }

    private fun getSystemType(){
        viewModel.requestSystemType()
    }

    private fun selectPhoto() {
        // Requests storage management and camera together. In onGranted, all being false means
        // only part of them was granted.
        XXPermissions.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .permission("android.permission.CAMERA")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String?>, all: Boolean) {
                    if (!all) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        return
                    }
                    // Opens Matisse for one JPEG, PNG or GIF, with camera capture through the
                    // given FileProvider authority. The chosen path returns to onActivityResult
                    // under REQUEST_CODE_SELECT_PHOTO.
                    Matisse.from(this@NewDemandActivity)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
                        .countable(true)
                        .maxSelectable(1)
                        .thumbnailScale(0.85f)
                        .showPreview(true)
                        .captureStrategy(CaptureStrategy(true, "com.jalriria.assets.provider"))
                        .capture(true)
                        .imageEngine(GlideEngine())
                        .forResult(REQUEST_CODE_SELECT_PHOTO)
                }

                override fun onDenied(permissions: MutableList<String?>, never: Boolean) {
                    // never being true means the permission was permanently denied, so
                    // XXPermissions opens the system permission screen.
                    if (never) {
                        ToastUtils.showCustomToast("储存或相机权限被拒绝，请手动开启")
                        XXPermissions.startPermissionActivity(this@NewDemandActivity, permissions)
                    } else {
                        ToastUtils.showCustomToast(
                            this@NewDemandActivity.resources.getString(R.string.do_not_open_album)
                        )
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with data continues, and only the first selected path is
        // uploaded. The dialog shown here is dismissed by completedLiveData or by a compression
        // failure.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_PHOTO) {
                if (data != null) {
                    val strings = Matisse.obtainPathResult(data)
                    //处理result
                    showMyDialog()
                    upLoadPic(strings?.get(0)!!)
                }
            }
        }
    }

    private fun upLoadPic(picPath: String) {
        val compressor = Compressor(this)
        try {
            // The file name is stored before the upload call so picLiveData can pair it with the
            // returned path.
            val compressedImageFile = compressor.compressToFile(File(picPath))
            upPicName = compressedImageFile.getName()
            viewModel.uploadPic(compressedImageFile!!)
        } catch (e: Exception) {
            dismissMyDialog()
            ToastUtils.showCustomToast("图片压缩异常,请重新选择")
        }
    }

    private fun showSystemTypePickerView() {
        // With no data yet, the picker shows a toast, re-requests the list and returns. The user
        // must tap again after the list arrives.
        if (systemTypeData.isEmpty()) {
            ToastUtils.showToast("暂无数据")
            getSystemType()
            return
        }

        val pvOptions =
            OptionsPickerBuilder(
                this
            ) { options1, options2, options3, v ->
                if (systemTypeData.size <= options1) return@OptionsPickerBuilder
                binding.tvSystemType.text = systemTypeData[options1].typename
                systemTypeId = systemTypeData[options1].typecode
            }
                .addOnCancelClickListener { }
                .setTitleText("请选择系统类型")
                .build<Any>()

        pvOptions.setPicker(systemTypeData)
        pvOptions.show()
    }

    /**
     * No empty check is needed here, because initData fills priorityData locally.
     */
    private fun showPriorityPickerView() {
        val pvOptions =
            OptionsPickerBuilder(
                this
            ) { options1, options2, options3, v ->
                if (priorityData.size <= options1) return@OptionsPickerBuilder
                // Only the displayed text is stored; save reads the priority back from tvPriority.
                binding.tvPriority.text = priorityData[options1].value
            }
                .addOnCancelClickListener { }
                .setTitleText("请选择优先级")
                .build<Any>()

        pvOptions.setPicker(priorityData)
        pvOptions.show()
    }

    private fun showWarehousePickerView() {
        if (warehouseData.isEmpty()) {
            ToastUtils.showToast("暂无数据")
            viewModel.requestWarehouse()
            return
        }
        val pvOptions =
            OptionsPickerBuilder(this
            ) { options1, options2, options3, v ->
                if (warehouseData.size <= options1) return@OptionsPickerBuilder
                // Stores both the display name and the id; save sends the name from tvWarehouse
                // and this id.
                binding.tvWarehouse.text = warehouseData[options1].ycName
                warehouseId = warehouseData[options1].id
            }
                .addOnCancelClickListener { }
                .setTitleText("请选择仓库")
                .build<Any>()

        pvOptions.setPicker(warehouseData)
        pvOptions.show()
    }
}
