/*
 * Collects a support request (supporting warehouse and department, supported warehouse and
 * department, supported position, contact name and contact way) into one
 * EmployeeSupportCreateResult. After camera permission is granted, it routes to a scan page with
 * that model attached. One bottom-sheet dialog serves both the "from" and "to" sides: a warehouse
 * list on the left and a department list on the right, each refreshable. isSelectFrom decides
 * which ViewModel LiveData a pick is written to and which department list is shown. Picking a
 * warehouse posts it to the ViewModel, whose observer auto-refreshes the right list, which queries
 * departments; the result is copied into the list the right adapter holds. Picks reach
 * supportModel only when the dialog's OK button is tapped.
 */
package com.jalriria.jt.center.operate.support.view

import android.Manifest
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateActivityEmployeeSupportBinding
import com.jalriria.jt.center.operate.databinding.OperateDialogEmployeeSupportChooseBinding
import com.jalriria.jt.center.operate.support.adapter.DoubleLevelChildAdapter
import com.jalriria.jt.center.operate.support.adapter.DoubleLevelRootAdapter
import com.jalriria.jt.center.operate.support.model.EmployeeSupportViewModel
import com.jalriria.jt.center.operate.support.model.entity.EmployeeRelate
import com.jalriria.jt.center.operate.support.model.entity.EmployeeSupportCreateResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.ToastUtils

class EmployeeSupportActivity : BaseActivity() {
    private val binding by lazy { OperateActivityEmployeeSupportBinding.inflate(layoutInflater) }
    /**
     * Inflated once and reused as the dialog content every time the dialog opens, so both adapters
     * and click listeners on it are set up only once.
     */
    private val departBinding by lazy { OperateDialogEmployeeSupportChooseBinding.inflate(layoutInflater) }

    override fun getRootView(): View {
        return binding.root
    }

    private val viewModel: EmployeeSupportViewModel by viewModels()
    /**
     * Tells which side the shared dialog is editing. It is set by the row clicks and also by the
     * LiveData observers before they refresh the department list.
     */
    private var isSelectFrom = false
    /**
     * Holds only confirmed selections and the contact fields; this instance is the "supportModel"
     * extra sent to the scan page.
     */
    private val supportModel = EmployeeSupportCreateResult()
    /**
     * A single EmployeeRelate instance is handed to both adapters; showDepartDialog sets its
     * selectTag to 0 for the from side and 1 for the to side.
     */
    private var selectLivaData = MutableLiveData<EmployeeRelate>(EmployeeRelate())
    /**
     * Created on the first showDepartDialog call and kept for later calls.
     */
    private var departDialog: BottomSheetDialog? = null

    override fun initView() {
        binding.navBar.apply {
            this.tvBackBar.setOnClickListener { finish() }
            this.tvTitleBar.text = "发起支援"
            this.tvAction.visibility = View.GONE
        }
        departBinding.rvListLeft.apply {
            layoutManager = LinearLayoutManager(this@EmployeeSupportActivity)
            // Both adapters take the list instances by value!! here, so supportWarehouseList and
            // supportDepartList must be non-null by initView; the click callback indexes back into
            // the same warehouse list.
            adapter = DoubleLevelRootAdapter(
                viewModel.supportWarehouseList.value!!,
                selectLivaData.value!!
            ) { index, _ ->
                val warehouse = viewModel.supportWarehouseList.value!![index]
                // postValue delivers the pick later on the main thread; the matching observer then
                // triggers a department refresh for this side.
                if (isSelectFrom) {
                    viewModel.fromWarehouse.postValue(warehouse)
                } else {
                    viewModel.toWarehouse.postValue(warehouse)
                }
            }
        }
        departBinding.rvListRight.apply {
            layoutManager = LinearLayoutManager(this@EmployeeSupportActivity)
            adapter = DoubleLevelChildAdapter(
                viewModel.supportDepartList.value!!,
                selectLivaData.value!!
            ) { _, depart ->
                if (isSelectFrom) {
                    viewModel.fromDepart.postValue(depart)
                } else {
                    viewModel.toDepart.postValue(depart)
                }
            }
        }
        departBinding.refreshLayoutLeft.setOnRefreshListener {
            viewModel.querySupportWarehouseList()
        }
        departBinding.refreshLayoutRight.setOnRefreshListener {
            // The department query uses isSelectFrom at the moment the refresh fires, which is why
            // the warehouse observers set it before calling autoRefresh.
            viewModel.querySupportDepartList(isSelectFrom)
        }
        binding.tvSupportStart.setOnClickListener {
            jumpPage()
        }
        binding.clFromWarehouse.setOnClickListener {
            isSelectFrom = true
            binding.ivFromArrow.animate().rotationBy(180F).setDuration(500).setInterpolator(AccelerateDecelerateInterpolator()).start()
            showDepartDialog("请选择支援方", true)
        }
        binding.clToWarehouse.setOnClickListener {
            isSelectFrom = false
            showDepartDialog("请选择被支援", false)
        }
        // If no positions are loaded yet, only a query is started; the toPositionList observer
        // opens the picker once a non-empty list arrives, so a second tap is not needed.
        binding.clSupportPosition.setOnClickListener {
            if (viewModel.toPositionList.value.isNullOrEmpty()) {
                viewModel.querySupportPositionList()
                return@setOnClickListener
            }
            showPositionDialog()
        }
    }

    override fun initData() {
    }

    override fun initObserve() {
        viewModel.loadingLiveData.observe(this) {
            if (it) showMyDialog() else dismissMyDialog()
        }
        viewModel.loadingRootLiveData.observe(this) {
            // The spinner is finished only while it is actually refreshing, so loading changes
            // from other requests leave the layout alone.
            if (!it && departBinding.refreshLayoutLeft.state == RefreshState.Refreshing) {
                departBinding.refreshLayoutLeft.finishRefresh()
            }
        }
        viewModel.loadingChildLiveData.observe(this) {
            if (!it && departBinding.refreshLayoutRight.state == RefreshState.Refreshing) {
                departBinding.refreshLayoutRight.finishRefresh()
            }
        }
        viewModel.tipLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showToast(it)
            }
        }
        viewModel.supportWarehouseList.observe(this) {
            refreshDepartRootList()
        }
        viewModel.fromWarehouse.observe(this) {
            // A null warehouse clears the label and skips the department refresh.
            if (it == null) {
                binding.tvFromWarehouse.text = ""
                return@observe
            }
            isSelectFrom = true
            // Firing autoRefresh on the right layout invokes its refresh listener, which calls
            // querySupportDepartList(true) because the flag was set first.
            departBinding.refreshLayoutRight.autoRefresh()
        }
        viewModel.fromDepartList.observe(this) {
            // Forces the from side so refreshDepartChildList copies fromDepartList and not
            // toDepartList.
            isSelectFrom = true
            refreshDepartChildList()
        }
        viewModel.toWarehouse.observe(this) {
            if (it == null) {
                binding.tvToWarehouse.text = ""
                return@observe
            }
            isSelectFrom = false
            departBinding.refreshLayoutRight.autoRefresh()
        }
        viewModel.toDepartList.observe(this) {
            isSelectFrom = false
            refreshDepartChildList()
        }
        viewModel.toPositionList.observe(this){
            if (viewModel.toPositionList.value.isNullOrEmpty()) {
                return@observe
            }
            showPositionDialog()
        }
    }

    /**
     * Opening rotates the position arrow by 180 degrees and dismissing rotates it again, so it
     * returns to its start after each open and close. The initial option is the last confirmed
     * index, or 0 when positionIndex is negative (for example, -1 gives 0 and 3 gives 3).
     */
    private fun showPositionDialog() {
        updateArrowAnimation(2)
        val options = viewModel.toPositionList.value!!.map { it.typename }
        val selectedIndex = if (supportModel.positionIndex >= 0) supportModel.positionIndex else 0
        OptionsPickerBuilder(this) { optionIndex, _, _, _ ->
            val position = viewModel.toPositionList.value!![optionIndex]
            // The position and its index are stored straight into supportModel, unlike warehouse
            // picks, which wait for the dialog's OK button.
            supportModel.toPosition = position
            supportModel.positionIndex = optionIndex
            binding.tvPositionValue.text = position.typename ?: ""
        }.setTitleText("选择岗位")
            .setTitleColor(ContextCompat.getColor(this@EmployeeSupportActivity, R.color.color_9A9DA3))
            .setTitleSize(12)
            .build<String>().apply {
                setPicker(options)
                setSelectOptions(selectedIndex)
                setOnDismissListener {
                    updateArrowAnimation(2)
                }
            }.show()
    }

    @SuppressLint("SetTextI18n")
    private fun showDepartDialog(title: String, isFrom: Boolean) {
        // The shared EmployeeRelate is changed in place and the same instance is re-posted so
        // observers of selectLivaData are notified.
        selectLivaData.value!!.selectTag = if (isFrom) 0 else 1
        selectLivaData.postValue(selectLivaData.value)
        updateArrowAnimation(if (isFrom) 0 else 1)
        // The first call builds the dialog and wires cancel, OK and dismiss. Later calls only
        // change the title and show it.
        if (departDialog == null) {
            departDialog = BottomSheetDialog(this, R.style.DialogTheme).apply {
                this.setDismissWithAnimation(true)
            }
            departDialog?.behavior?.setDraggable(false)
            departDialog?.setCanceledOnTouchOutside(true)
            departBinding.tvToolCancel.setOnClickListener { departDialog?.dismiss() }
            // OK commits the current side's ViewModel picks into supportModel and the label before
            // closing; cancel closes without committing.
            departBinding.tvToolOk.setOnClickListener {
                updateWarehouseSection()
                departDialog?.dismiss()
            }
            // Rotates back the arrow that was turned when this side's dialog opened.
            departDialog?.setOnDismissListener {
                if (isSelectFrom) {
                    updateArrowAnimation(0)
                } else {
                    updateArrowAnimation(1)
                }
            }
            departDialog?.setContentView(departBinding.root)
        }
        departBinding.tvToolTitle.text = title
        departDialog?.show()
        // With no cached warehouses, autoRefresh on the left layout runs
        // querySupportWarehouseList; otherwise both lists are redrawn from what is already loaded.
        if (viewModel.supportWarehouseList.value.isNullOrEmpty()) {
            departBinding.refreshLayoutLeft.autoRefresh()
        } else {
            refreshDepartRootList()
            refreshDepartChildList()
        }
    }

    /**
     * Only the side named by isSelectFrom is copied. The label reads "warehouse·department", uses
     * "-" when the department name is null, shows a placeholder when no department is picked, and
     * is emptied when no warehouse is picked.
     */
    private fun updateWarehouseSection() {
        if (isSelectFrom) {
            supportModel.fromWarehouse = viewModel.fromWarehouse.value
            supportModel.fromDepart = viewModel.fromDepart.value
            if (supportModel.fromWarehouse != null) {
                val warehouse = supportModel.fromWarehouse!!.departname.toString()
                if (supportModel.fromDepart != null) {
                    val depart = supportModel.fromDepart!!.departname ?: "-"
                    binding.tvFromWarehouse.text = "${warehouse}·${depart}"
                } else {
                    binding.tvFromWarehouse.text = "${warehouse}·(请选择部门)"
                }
            } else {
                binding.tvFromWarehouse.text = ""
            }
        } else {
            supportModel.toWarehouse = viewModel.toWarehouse.value
            supportModel.toDepart = viewModel.toDepart.value
            if (supportModel.toWarehouse != null) {
                val warehouse = supportModel.toWarehouse!!.departname.toString()
                if (supportModel.toDepart != null) {
                    val depart = supportModel.toDepart!!.departname ?: "-"
                    binding.tvToWarehouse.text = "${warehouse}·${depart}"
                } else {
                    binding.tvToWarehouse.text = "${warehouse}·(请选择部门)"
                }
            } else {
                binding.tvToWarehouse.text = ""
            }
        }
    }

    private fun refreshDepartRootList() {
        // Skips only when the dialog exists and is hidden; with no dialog yet, null == false is
        // false, so the adapter is still notified.
        if (departDialog?.isShowing == false) {
            return
        }
        departBinding.rvListLeft.adapter?.notifyDataSetChanged()
    }

    private fun refreshDepartChildList() {
        if (departDialog?.isShowing == false) {
            return
        }
        // The list for the current side must already be non-null here because of the !!.
        val list = (if (isSelectFrom) {
            viewModel.fromDepartList
        } else {
            viewModel.toDepartList
        }).value!!
        val departList = viewModel.supportDepartList.value!!
        // The adapter holds this same list instance, so it is cleared and refilled in place rather
        // than replaced; re-posting it notifies other observers.
        departList.clear()
        for (item in list) {
            departList.add(item)
        }
        viewModel.supportDepartList.postValue(departList)
        departBinding.rvListRight.adapter?.notifyDataSetChanged()
    }

    private fun jumpPage() {
        // Repeated taps within the double-click window are dropped before any validation or
        // permission request.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        if (!canPostSupport()) {
            return
        }
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is false when only some of the requested permissions were granted.
                    if (!all) {
                        //部分授权
                        ToastUtils.showCustomToast("请手动开启应用权限")
                    } else {
                        // The scan page receives pageIndex 6, showClock false and the filled
                        // supportModel.
                        startUri(
                            DefaultUriRequest(
                                this@EmployeeSupportActivity, "/jump_employee_support_scan"
                            )
                                .putExtra("pageIndex", 6)
                                .putExtra("showClock", false)
                                .putExtra("supportModel", supportModel)
                        )
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never means the permission was permanently denied, so the app's permission
                    // settings page is opened instead of asking again.
                    if (never) {
                        //永久拒绝授权
                        ToastUtils.showCustomToast("相机权限被拒绝，请手动开启")
                        //引导授权
                        XXPermissions.startPermissionActivity(
                            this@EmployeeSupportActivity,
                            permissions
                        )
                    } else {
                        ToastUtils.showCustomToast("授权失败，无法扫描工牌")
                    }
                }
            })
    }

    // 在跳转扫描前验证必要信息
    private fun canPostSupport(): Boolean {
        // Checks run in a fixed order and stop at the first missing item, so only one toast shows
        // per tap.
        if (supportModel.fromWarehouse == null) {
            ToastUtils.showToast("请选择支援方")
            return false
        }
        if (supportModel.fromDepart == null) {
            ToastUtils.showToast("请选择支援方部门")
            return false
        }
        if (supportModel.toWarehouse == null) {
            ToastUtils.showToast("请选择被支援方")
            return false
        }
        if (supportModel.toDepart == null) {
            ToastUtils.showToast("请选择被支援部门")
            return false
        }
        if (supportModel.toPosition == null) {
            ToastUtils.showToast("请选择被支援岗位")
            return false
        }
        // Contact name and contact way are read from the inputs at tap time and written into
        // supportModel, even if a later check fails.
        supportModel.contactName = binding.etSupportContact.text.toString()
        if (supportModel.contactName.isNullOrEmpty()) {
            ToastUtils.showToast("请填写联系人")
            return false
        }
        supportModel.contactWay = binding.etSupportContactWay.text.toString()
        if (supportModel.contactWay.isNullOrEmpty()) {
            ToastUtils.showToast("请填写联系方式")
            return false
        }
        return true
    }

    /**
     * Row 0 is the from arrow, 1 is the to arrow and 2 is the position arrow; any other value does
     * nothing. Each call adds 180 degrees to the current rotation, so an even number of calls on
     * one arrow returns it to where it began.
     */
    private fun updateArrowAnimation(row: Int) {
        when (row) {
            0 -> binding.ivFromArrow.animate().rotationBy(180F).setDuration(500)
                .setInterpolator(AccelerateDecelerateInterpolator()).start()

            1 -> binding.ivToArrow.animate().rotationBy(180F).setDuration(500)
                .setInterpolator(AccelerateDecelerateInterpolator()).start()

            2 -> binding.ivPositionArrow.animate().rotationBy(180F).setDuration(500)
                .setInterpolator(AccelerateDecelerateInterpolator()).start()
        }
    }
}
