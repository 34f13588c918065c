/*
 * Drives a business-trip application form: the user picks a trip nature, types a reason and fills
 * one or more route rows, which are held in data and drawn by OnBusinessAdapter. Picker options
 * come from ViewModelOA LiveData that initData requests. Adapter callbacks store the index of the
 * row that asked for a photo or a traffic type, and the later picker and upload callbacks read
 * that index. A photo goes through a permission request, the Matisse picker, onActivityResult,
 * compression and an upload, after which picLiveData fills the row's empty photo slot. Submit
 * checks every row, maps the rows to OnBusinessRequest objects and sends them with the summed
 * days.
 */
package com.jalriria.page.oa.view

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.page.corner.R
import com.jalriria.page.corner.databinding.CornerActivityOnBusinessBinding
import com.jalriria.page.oa.adapter.OnBusinessAdapter
import com.jalriria.page.oa.model.ViewModelOA
import com.jalriria.page.oa.model.entity.OnBusinessRequest
import com.jalriria.page.oa.model.entity.OnBusinessRouteBean
import com.jalriria.page.oa.model.entity.PhotoEditBean
import com.jalriria.page.oa.model.entity.SelectConditionResult
import id.zelory.compressor.Compressor
import java.io.File

/**
 * binding is lateinit and is assigned in getRootView, so initView, initObserve and onClick must
 * only run after getRootView has inflated the layout.
 */
class OnBusinessApplyActivity : BaseActivity(), View.OnClickListener {

    private val viewModel by viewModels<ViewModelOA>()

    private lateinit var binding: CornerActivityOnBusinessBinding
    private lateinit var baseAdapter: OnBusinessAdapter
    /**
     * Row index saved by onTakePhoto and read when picLiveData delivers the uploaded path; it
     * defaults to the first row.
     */
    private var onRouteItemPosition = 0
    /**
     * Row index saved by onTrafficTypeClick; the traffic picker's confirm callback writes its
     * choice into data at this index.
     */
    private var trafficTypePosition = 0
    /**
     * The adapter is given this same list, so every add or remove here must be followed by a
     * notify call on baseAdapter for the screen to match.
     */
    private val data = mutableListOf<OnBusinessRouteBean>()

    /**
     * Option caches for the two pickers; the observers replace them only when a non-empty list
     * arrives.
     */
    private val onBusinessNature = mutableListOf<SelectConditionResult>()
    private val trafficType = mutableListOf<SelectConditionResult>()
    /**
     * Name of the last compressed file, set before the upload starts and copied into the photo
     * slot when the uploaded path comes back.
     */
    private var upPicFileName = ""
    /**
     * Type code of the chosen trip nature; an empty value means none is chosen and blocks submit,
     * and cancelling the picker sets it back to empty.
     */
    private var leaveTypeCode = ""
    /**
     * Total days as text from calculateDays, for example "3.5"; it stays empty until calculateDays
     * first runs and is sent with the request.
     */
    private var days = ""

    override fun getRootView(): View {
        binding = CornerActivityOnBusinessBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "出差申请"
        // Both values fall back to an empty string, so a missing entry shows as "()" after the
        // label.
        val userName = SPUtils.getString("user_real_name", "")
        val userJobNumber = SPUtils.getString("new_job_num", "")
        binding.tvName.text = "出差人：${userName}(${userJobNumber})"
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clLeaveType.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        // The form starts with one blank route row so there is always something to fill in.
        val bean = OnBusinessRouteBean()
        data.add(bean)
        baseAdapter = OnBusinessAdapter(this, data, object : OnBusinessAdapter.OnItemClickListener {
            // Only the row index is kept; itemPosition and mData are not used, and the photo is
            // later written into the first empty slot of that row.
            override fun onTakePhoto(position: Int, itemPosition: Int, mData: List<PhotoEditBean>) {
                onRouteItemPosition = position
                selectPhoto()
            }

            override fun onDeleteItem(position: Int) {
                showDeleteConfirmDialog(position)
            }

            override fun onTrafficTypeClick(position: Int) {
                this@OnBusinessApplyActivity.trafficTypePosition = position
                showTrafficTypePickerView()
            }

            override fun onTimeSelect() {
                calculateDays()
            }

            // Appends a blank row and redraws the whole list.
            override fun addItem() {
                val bean = OnBusinessRouteBean()
                data.add(bean)
                baseAdapter.notifyDataSetChanged()
                ToastUtils.showCustomToast("添加成功")
            }

        })
        binding.rvLayout.apply {
            layoutManager = LinearLayoutManager(this@OnBusinessApplyActivity)
            adapter = baseAdapter
        }
    }

    /**
     * Removal happens only on the confirm button; setOutCancel(false) keeps a tap outside the
     * dialog from closing it.
     */
    private fun showDeleteConfirmDialog(position: Int) {
        NiceDialog.init()
            .setLayoutId(R.layout.corner_dialog_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<TextView>(R.id.tv_content).text = "确认删除该行程？"
                    holder.getView<TextView>(R.id.tv_sure).text = "删除"
                    holder.getView<View>(R.id.tv_cancel).setOnClickListener {
                        dialog.dismiss()
                    }
                    holder.getView<View>(R.id.tv_sure).setOnClickListener {
                        dialog.dismiss()
                        data.removeAt(position)
                        baseAdapter.notifyItemRemoved(position)
                        baseAdapter.notifyDataSetChanged()
                        // Recomputed after removal so the total no longer counts the deleted row's
                        // days.
                        calculateDays()
                    }
                }
            })
            .setDimAmount(0.6F)
            .setWidth(-3)
            .setPosition(Gravity.CENTER)
            .setOutCancel(false)
            .show(supportFragmentManager)
    }

    /**
     * Sums the times field of each row and skips rows where it is null or empty. For example, rows
     * "1.5", "" and "2" give 3.5, shown as "3.5天", with days set to "3.5". With no filled rows the
     * result is 0.0. A non-numeric value makes toFloat throw.
     */
    fun calculateDays(){
        var number = 0F
        data.forEach {
            if (!it.times.isNullOrEmpty())
                number += it.times.toFloat()
        }
        days = number.toString()
        binding.tvTimes.text = "${number}天"
    }

    override fun initData() {
        // Both option lists are fetched up front, and each picker fetches its list again if it is
        // still empty when opened.
        viewModel.getOnBusinessNature()
        viewModel.getTrafficType()
    }

    override fun initObserve() {
        viewModel.onBusinessNatureLiveData.observe(this) {
            // An empty response is ignored, so options that are already loaded are kept.
            if (it.isNotEmpty()) {
                onBusinessNature.clear()
                onBusinessNature.addAll(it)
            }
        }
        viewModel.trafficTypeLiveData.observe(this){
            if (it.isNotEmpty()) {
                trafficType.clear()
                trafficType.addAll(it)
            }
        }
        viewModel.onBusinessLiveData.observe(this) {
            // A false value does nothing here; tipLiveData shows messages and completedLiveData
            // closes the loading dialog.
            if (it) {
                ToastUtils.showCustomToast("提交成功")
                finish()
                // Runs after finish and opens the "/jump_mine_apply" route with pageIndex 4.
                DefaultUriRequest(this, "/jump_mine_apply").apply {
                    putExtra("pageIndex", 4)
                }.run { startUri(this) }
            }
        }
        viewModel.picLiveData.observe(this) {
            // Puts the uploaded path and file name into every slot whose path is empty, then
            // appends a new empty slot. For example, urls [""] becomes [path, ""], so the row
            // shows the photo plus a fresh add slot.
            val bean = data[onRouteItemPosition]
            bean.urls.forEach { picture ->
                if (picture.path.isNullOrEmpty()) {
                    picture.path = it
                    picture.fileName = upPicFileName
                }
            }
            bean.urls.add(PhotoEditBean(""))
            baseAdapter.notifyDataSetChanged()
        }
        viewModel.tipLiveData.observe(this) {
            ToastUtils.showCustomToast(it)
        }
        viewModel.completedLiveData.observe(this) {
            // Closes the loading dialog that was opened by submit or by photo selection.
            dismissMyDialog()
        }
    }

    override fun onClick(v: View) {
        // Repeated taps that NoDoubleClickUtils reports as a double click are dropped.
        if (NoDoubleClickUtils.isDoubleClick()) return
        when (v) {
            binding.clTitle.tvBackBar -> {
                finish()
            }
            binding.clLeaveType -> {
                // The reason field's keyboard is hidden before the picker opens.
                hideKeyboard(binding.etReason)
                showOnBusinessNaturePickerView()
            }
            binding.tvSubmit -> {
                // The checks run in order: nature, reason, then each field of each row. The first
                // failure shows a toast and returns without sending a request.
                if (leaveTypeCode.isEmpty()) {
                    ToastUtils.showCustomToast("请选择出差性质")
                    return
                }
                if (binding.etReason.text.toString().isEmpty()) {
                    ToastUtils.showCustomToast("请输入出差事由")
                    return
                }

                for (bean in data){
                    if (bean.trafficType.isEmpty()){
                        ToastUtils.showCustomToast("请选择交通方式")
                        return
                    }
                    // Kilometres are required only when the row's traffic type equals the literal
                    // "自驾".
                    if (bean.trafficType=="自驾" && bean.kilometre.isEmpty()) {
                        ToastUtils.showCustomToast("请输入公里数")
                        return
                    }
                    if (bean.departPlace.isEmpty()){
                        ToastUtils.showCustomToast("请输入出发城市")
                        return
                    }
                    if (bean.destinationPlace.isEmpty()){
                        ToastUtils.showCustomToast("请输入目的城市")
                        return
                    }
                    if (bean.startDate.isEmpty()){
                        ToastUtils.showCustomToast("请选择开始日期")
                        return
                    }
                    if (bean.startTime.isEmpty()){
                        ToastUtils.showCustomToast("请选择开始时间")
                        return
                    }
                    if (bean.endDate.isEmpty()){
                        ToastUtils.showCustomToast("请选择结束日期")
                        return
                    }
                    if (bean.endTime.isEmpty()){
                        ToastUtils.showCustomToast("请选择结束时间")
                        return
                    }
                    if (bean.endTime.isEmpty()){
                        ToastUtils.showCustomToast("请选择结束时间")
                        return
                    }
                }

                // Each row becomes one request. The start and end date-times join date, a space,
                // time and ":00", so a time of "08:30" becomes "<date> 08:30:00".
                val routeData = mutableListOf<OnBusinessRequest>()
                data.forEach {
                    val bean = OnBusinessRequest()
                    bean.field0028 = it.departPlace
                    bean.field0029 = it.destinationPlace
                    bean.field0030 = it.startDate
                    bean.field0031 = it.endDate
                    bean.field0045Time = it.startDate + " " + it.startTime+":00"
                    bean.field0046Time = it.endDate + " " + it.endTime+":00"
                    bean.field0032 = it.times
                    bean.field0033 = it.trafficTypeCode//交通类型
                    bean.field0034 = it.kilometre//公里数
                    bean.field0038 = it.reason
                    routeData.add(bean)
                }
                // The loading dialog opens before the request, and completedLiveData closes it.
                showMyDialog()
                viewModel.requestOnBusiness(
                    leaveTypeCode,binding.etReason.text.toString(),routeData,days
                )
            }
        }
    }

    /**
     * 选择出差性质
     */
    private fun showOnBusinessNaturePickerView() {
        // With no options, the list is fetched again and a toast is shown; the user has to tap
        // again once the data has arrived.
        if (onBusinessNature.isEmpty()) {
            viewModel.getOnBusinessNature()
            ToastUtils.showCustomToast("暂无数据")
            return
        }
        // Only the first column index is used; it sets both the visible label and leaveTypeCode.
        val pvOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
            if (onBusinessNature.size < options1) return@OptionsPickerBuilder

            binding.tvLeaveType.text = onBusinessNature[options1].typename
            leaveTypeCode = onBusinessNature[options1].typecode

        }.addOnCancelClickListener {
            // Cancelling clears the trip nature choice, so submit is blocked again.
            binding.tvLeaveType.text = "请选择"
            leaveTypeCode = ""
        }.setTitleText("请选择出差性质").build<SelectConditionResult>()
        pvOptions.setPicker(onBusinessNature)
        pvOptions.show()
    }

    /**
     * 选择交通方式
     */
    private fun showTrafficTypePickerView() {
        if (trafficType.isEmpty()) {
            viewModel.getTrafficType()
            ToastUtils.showCustomToast("暂无数据")
            return
        }
        val pvOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
            if (trafficType.size < options1) return@OptionsPickerBuilder

            // Writes the chosen name and code into the row saved in trafficTypePosition and
            // redraws only that row.
            data[trafficTypePosition].trafficType = trafficType[options1].typename
            data[trafficTypePosition].trafficTypeCode = trafficType[options1].typecode
            baseAdapter.notifyItemChanged(trafficTypePosition)

        }.addOnCancelClickListener {
            binding.tvLeaveType.text = "请选择"
            leaveTypeCode = ""
        }.setTitleText("请选择交通方式").build<SelectConditionResult>()
        pvOptions.setPicker(trafficType)
        pvOptions.show()
    }

    /**
     * 申请存储权限后选择照片
     */
    private fun selectPhoto() {
        // Asks XXPermissions for MANAGE_EXTERNAL_STORAGE; the picker opens only when every
        // requested permission is granted.
        XXPermissions.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        return
                    }
                    // Allows one JPEG, PNG or GIF image with camera capture on, and returns the
                    // result through REQUEST_CODE_SELECT_PHOTO.
                    Matisse.from(this@OnBusinessApplyActivity)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
                        .countable(true)
                        .maxSelectable(1)
                        .thumbnailScale(0.85f)
                        .showPreview(true)
                        .captureStrategy(CaptureStrategy(true, "com.jalriria.assets.provider"))  //参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2为 FileProvider 的 authorities
                        .capture(true)
                        .imageEngine(GlideEngine())  // for glide-V4
                        .forResult(REQUEST_CODE_SELECT_PHOTO)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never is true when the permission is denied for good; the user is then sent
                    // to the system permission page.
                    if (never) {
                        ToastUtils.showCustomToast("储存权限被拒绝，请手动开启")
                        XXPermissions.startPermissionActivity(
                            this@OnBusinessApplyActivity, permissions
                        )
                    } else
                        ToastUtils.showCustomToast("授权失败，无法打开相册")
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with data and the photo request code is handled. The first path is
        // uploaded, which matches maxSelectable(1).
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SELECT_PHOTO) {
                val list = Matisse.obtainPathResult(data)
                showMyDialog()
                upLoadPic(list[0])
            }
        }
    }

    /**
     * Compresses the image before uploading it. If compression throws, the loading dialog opened
     * in onActivityResult is closed here, because no upload will start to close it.
     */
    private fun upLoadPic(picPath: String) {
        val compressor = Compressor(this)
        try {
            val compressToFile = compressor.compressToFile(File(picPath))
            val name = compressToFile.name
            upPicFileName = name
            viewModel.uploadPic(compressToFile)
        } catch (e: Exception) {
            dismissMyDialog()
            ToastUtils.showCustomToast("图片压缩异常,请重新选择")
        }
    }

    companion object {
        /**
         * 选择照片
         */
        private const val REQUEST_CODE_SELECT_PHOTO = 111
    }
}
