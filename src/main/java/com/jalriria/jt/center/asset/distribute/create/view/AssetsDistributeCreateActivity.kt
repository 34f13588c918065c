/*
 * Collects the details of an asset distribution and hands them to the scan screen. The warehouse
 * comes back from a separate picker over LiveEventBus, and the receiver comes from a search in a
 * bottom sheet. Choosing a receiver calls viewModel.queryAdmin, and its result fills
 * assetsAdminLiveData, which shows the department, entity and admin rows and supplies their codes.
 * On confirm the inputs are checked in order, copied into one AssetDistributeParams and passed on.
 * The screen closes when a true value arrives on the submit-success event.
 */
package com.jalriria.jt.center.asset.distribute.create.view

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.jt.center.asset.distribute.create.adapter.AssetUserListAdapter
import com.jalriria.jt.center.asset.distribute.create.model.entity.ReceiverUserResult
import com.jalriria.jt.center.asset.distribute.entity.AssetDistributeParams
import com.jalriria.jt.center.asset.distribute.scan.model.DistributeCreateViewModel
import com.jalriria.jt.center.asset.distribute.scan.view.AssetsDistributeScanActivity
import com.jalriria.jt.center.asset.warehouse.view.AssetWarehouseSelectActivity
import com.jalriria.jt.center.base.model.entity.AssetWarehouseResult
import com.jalriria.jt.center.databinding.AssetActivityAssetsDistributeCreateBinding
import com.jalriria.jt.center.databinding.AssetDialogChoosePersonBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.ToastUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class AssetsDistributeCreateActivity : BaseActivity(), View.OnClickListener {

    private val binding by lazy {
        AssetActivityAssetsDistributeCreateBinding.inflate(layoutInflater)
    }
    /**
     * Inflated once and reused as the bottom sheet's content on every opening, so the search text
     * and adapter persist until the dismiss listener resets them.
     */
    private val personBinding by lazy {
        AssetDialogChoosePersonBinding.inflate(layoutInflater)
    }
    /**
     * Set only in the receiver callback; its id feeds queryAdmin and later receiveUserId.
     */
    private var selectPerson: ReceiverUserResult? = null

    private val viewModel: DistributeCreateViewModel by viewModels()
    /**
     * A single instance reused across confirm taps; each tap overwrites the fields before sending
     * it.
     */
    private val params = AssetDistributeParams()

    /**
     * Starts at the current time, seeds the date picker and is overwritten with each picked date;
     * confirm formats whatever value it holds.
     */
    private val curDate : Calendar by lazy {
        Calendar.getInstance(Locale.CHINA)
    }

    private var selectWarehouse : AssetWarehouseResult ? = null


    override fun getRootView(): View {
        return binding.root
    }

    override fun initData() {

    }

    override fun initView() {
        binding.topbar.tvBackBar.setOnClickListener {
            finish()
        }
        binding.topbar.tvTitleBar.text = "物料发放出库"

        binding.clWarehouse.setOnClickListener(this)
        binding.clReceiver.setOnClickListener(this)
        binding.clDate.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)

        // These rows stay hidden until assetsAdminLiveData emits a non-null value.
        binding.clReceiveDepartment.visibility = View.GONE
        binding.clReceiveEntity.visibility = View.GONE
        binding.clReceiveAdmin.visibility = View.GONE
    }

    override fun initObserve() {

        // Only a Boolean true closes the screen; any other payload is ignored.
        LiveEventBus.get<Any>("distribute_submit_success").observe(this) {
            if (it is Boolean && it){
                finish()
            }
        }

        // Only the first element is used, and an empty or non-list payload keeps the previous
        // choice. If the element is not an AssetWarehouseResult, `as?` yields null and the label
        // is cleared.
        LiveEventBus.get<Any>("asset_warehouse_select_result").observe(this) { data ->
            if (data is List<*> && data.isNotEmpty()) {
                selectWarehouse = data[0] as? AssetWarehouseResult
                binding.tvWarehouse.text = selectWarehouse?.warehouseName ?: ""
            }
        }

        viewModel.loadingLiveData.observe(this) { isLoading ->
            if (isLoading) {
                showMyDialog()
            } else {
                dismissMyDialog()
            }
        }

        viewModel.userListData.observe(this){
            // The adapter wraps the view model's list object itself, so a notify is enough. Before
            // the dialog first opens there is no adapter and nothing to refresh.
            if(personBinding.rcyList.adapter != null){
                (personBinding.rcyList.adapter)?.notifyDataSetChanged()
            }
        }

        viewModel.assetsAdminLiveData.observe(this) {
            // Null hides all three rows. Otherwise each missing nested part is shown as "-".
            if(it == null){
                binding.clReceiveDepartment.visibility = View.GONE
                binding.clReceiveEntity.visibility = View.GONE
                binding.clReceiveAdmin.visibility = View.GONE
            }else{
                binding.clReceiveDepartment.visibility = View.VISIBLE
                binding.clReceiveEntity.visibility = View.VISIBLE
                binding.clReceiveAdmin.visibility = View.VISIBLE
                binding.tvReceiveEntity.text = it.receiveSubject?.departname ?: "-"
                binding.tvReceiveDepartment.text = it.receiveOrg?.departname ?: "-"
                binding.tvReceiveAdmin.text = it.assetsAdmin?.realname ?: "-"
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.clWarehouse -> {
                // Passes the current choice as a zero- or one-element list so the picker can mark
                // it.
                val list = selectWarehouse?.let { listOf(it) } ?: emptyList()
                startActivity(
                    Intent(this, AssetWarehouseSelectActivity::class.java)
                        .putExtra("asset_warehouse_selected_list", list as Serializable)
                )
            }

            binding.clReceiver -> {
                showPersonChoose {
                    binding.tvReceiver.text = it.commonStr
                    selectPerson = it
                    // An empty id is sent when the receiver has none.
                    viewModel.queryAdmin(selectPerson?.id ?: "")
                }
            }

            binding.clDate -> {
                showDatePicker()
            }

            binding.btnConfirm -> {

                // Checks run in order: receiver, admin result, date, usage, location, then
                // warehouse. The first failure shows a toast and returns without launching
                // anything.
                if (selectPerson == null || selectPerson?.id.isNullOrEmpty()) {
                    ToastUtils.showToast("请选择接收人")
                    return
                }
                if(viewModel.assetsAdminLiveData.value == null) {
                    ToastUtils.showToast("接收主体为空")
                    return
                }

                params.receiveUserId = selectPerson?.id ?: ""
                params.receiveSubjectCode = viewModel.assetsAdminLiveData.value?.receiveSubject?.orgCode ?: ""
                params.receiveDepartmentCode = viewModel.assetsAdminLiveData.value?.receiveOrg?.orgCode ?: ""
                params.assetsAdminId = viewModel.assetsAdminLiveData.value?.assetsAdmin?.id ?: ""

                if (binding.tvDate.text.isNullOrEmpty()) {
                    ToastUtils.showToast("请选择发放日期")
                    return
                }
                // With the zone forced to UTC, Z renders +0000. For example, a local 10:30 picked
                // under UTC+8 is sent as 02:30 with +0000.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                format.timeZone = TimeZone.getTimeZone("UTC")
                params.issueDate = format.format(this.curDate.time)

                if (binding.etUsage.text.isNullOrEmpty()) {
                    ToastUtils.showToast("请填写物品用途")
                    return
                }
                params.purpose = binding.etUsage.text.toString()

                if (binding.etReceiveLocation.text.isNullOrEmpty()) {
                    ToastUtils.showToast("请填写接收位置")
                    return
                }
                params.receiveAddress = binding.etReceiveLocation.text.toString()

                if (selectWarehouse == null || selectWarehouse?.id.isNullOrEmpty()) {
                    ToastUtils.showToast("请选择接收仓库")
                    return
                }

                params.receiveWarehouseId = selectWarehouse?.id ?: ""
                // The remark is optional and may be an empty string.
                params.remark = binding.etRemark.text.toString()

                // The filled params travel to the scan screen as a Serializable extra.
                startActivity(
                    Intent(this, AssetsDistributeScanActivity::class.java)
                        .putExtra("distribute_submit_param", params as Serializable)
                )
            }
        }
    }

    /**
     * Builds the dialog and its listeners only on the first call; later calls just refresh the
     * list and show it again.
     */
    private fun showPersonChoose(onSelected: (ReceiverUserResult) -> Unit) {

        if (personDialog == null) {
            personDialog = BottomSheetDialog(this, com.jalriria.jt.center.R.style.DialogTheme).apply {
                setDismissWithAnimation(true)
                setCanceledOnTouchOutside(true)
                // Dismissal clears the search and empties the shared list. Assigning the value to
                // itself re-emits it, so the userListData observer refreshes the adapter.
                setOnDismissListener {
                    personBinding.etSearch.setText("")
                    personBinding.etSearch.clearFocus()
                    viewModel.userListData.value!!.clear()
                    viewModel.userListData.value = viewModel.userListData.value
                }
            }
            // Three tabs are added, but the tab bar is hidden right after.
            listOf<String>("华东大区", "华西大区", "请选择").forEach {
                val tab = personBinding.tabFilter.newTab()
                tab.text = it
                personBinding.tabFilter.addTab(tab)
            }
            personBinding.tabFilter.visibility = View.GONE
            personBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(personBinding.etSearch)
                    val key = personBinding.etSearch.text?.toString()
                    if (key.isNullOrEmpty()) {
                        ToastUtils.showToast("请输入查询关键字")
                        return@setOnEditorActionListener true
                    }
                    viewModel.queryUserList(key)
                }
                return@setOnEditorActionListener true
            }
            personDialog?.setContentView(personBinding.root)
        }

        personBinding.tvTitle.text = "选择接收人"

        // The adapter is created once around the view model's list. The item callback passes the
        // chosen user to onSelected and closes the dialog.
        if(personBinding.rcyList.adapter == null) {
            personBinding.rcyList.layoutManager = LinearLayoutManager(this)
            personBinding.rcyList.adapter =
                AssetUserListAdapter(viewModel.userListData.value!!) { pos, item ->
                    onSelected.invoke(item)
                    personDialog?.dismiss()
                }
        } else {
            personBinding.rcyList.adapter?.notifyDataSetChanged()
        }

        personBinding.etSearch.requestFocus()
        showKeyboard(personBinding.etSearch)
        personDialog?.show()
    }

    /**
     * Stays null until the first showPersonChoose call creates it.
     */
    private var personDialog: BottomSheetDialog? = null

    /**
     * Limits picking to five years either side of now. The chosen time is stored in curDate and
     * shown through DateUtil, which is what the confirm check on tvDate relies on.
     */
    private fun showDatePicker() {
        val min = Calendar.getInstance(Locale.CHINA)
        min.add(Calendar.YEAR, -5)
        val max = Calendar.getInstance(Locale.CHINA)
        max.add(Calendar.YEAR, 5)
        TimePickerBuilder(this) { date, v ->
            curDate.timeInMillis = date.time
            binding.tvDate.text = DateUtil.dateForString(date)
        }.setRangDate(min, max)
            .setDate(curDate)
            .build().show()
    }
}
