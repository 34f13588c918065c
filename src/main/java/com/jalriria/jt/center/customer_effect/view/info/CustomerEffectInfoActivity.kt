/*
 * Shows the detail of one human-efficiency record passed in through the intent extra
 * "CustomerEffect", and reports page analytics. initData reads that record, asks
 * CustomerEffectViewModel for the business system list and fills the views at once through
 * showData. When the list later arrives through businessSystemListLiveData, the observer turns the
 * record's comma-separated businessSys codes into type names. The record and businessSystemList
 * are shared by the observer and showData. onResume records the start time that onPause uses to
 * report how long the page stayed visible.
 */
package com.jalriria.jt.center.customer_effect.view.info

import android.content.Context
import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.center.R
import com.jalriria.jt.center.customer_effect.model.BusinessSystem
import com.jalriria.jt.center.customer_effect.model.CustomerEffectList
import com.jalriria.jt.center.customer_effect.viewmodel.CustomerEffectViewModel
import com.jalriria.jt.center.databinding.AssetActivityCustomerEffectInfoBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils

/**
 *  人效详情
 */
class CustomerEffectInfoActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: AssetActivityCustomerEffectInfoBinding

    private val viewModel by viewModels<CustomerEffectViewModel>()

    // 人效数据类
    private var customerEffect: CustomerEffectList.CustomerEffect? = null
    private val businessSystemList = ArrayList<BusinessSystem>() // 商家系统列表数据

    private val context: Context = this

    override fun getRootView(): View {
        binding = AssetActivityCustomerEffectInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "人效详情"
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.btnEdit.setOnClickListener(this)
        binding.btnCommit.setOnClickListener(this)
    }

    override fun initData() {
        // The cast is to a nullable type, so a missing extra leaves customerEffect null; showData
        // then returns early and the list observer does nothing.
        customerEffect = intent.getSerializableExtra("CustomerEffect") as CustomerEffectList.CustomerEffect?
        viewModel.getBusinessSystemList()
        showData()
    }

    override fun initObserve() {
        // Any emission shows the dialog, and completeLiveData is what dismisses it.
        viewModel.loadingLiveData.observe(this) {
            showMyDialog()
        }

        viewModel.errorLiveData.observe(this) { error ->
            if (!error.isNullOrEmpty())
                ToastUtils.showCustomToast(error)
        }

        viewModel.completeLiveData.observe(this) {
            dismissMyDialog()
        }

        // 查询商家系统类型列表
        viewModel.businessSystemListLiveData.observe(this) {
            // Cleared on every emission, so repeated results replace the list instead of adding to
            // it.
            businessSystemList.clear()
            if (!it.isNullOrEmpty()) {
                businessSystemList.addAll(it)

                if (customerEffect != null) {

                    // 处理商家系统数据
                    val systemTypes = if (customerEffect!!.businessSys.length > 0) {
                        val types = ArrayList<String>()
                        if (customerEffect!!.businessSys.contains(","))
                            types.addAll(customerEffect!!.businessSys.split(","))
                        else
                            types.add(customerEffect!!.businessSys)
                        types
                    } else
                        null

                    if (systemTypes.isNullOrEmpty())
                        binding.clMerchantSystem.visibility = View.GONE
                    else {
                        binding.clMerchantSystem.visibility = View.VISIBLE

                        var systemName = ""
                        // The outer loop walks businessSystemList, so names follow that list's
                        // order rather than the order in businessSys. With a list of A→x and B→y,
                        // the value "B,A" yields "x,y,"; a repeated code adds its name twice.
                        for (b in businessSystemList) {
                            for (t in systemTypes) {
                                if (b.typecode == t)
                                    systemName += b.typename + ","
                            }
                        }
                        // Drops the trailing comma, so "x,y," becomes "x,y". If no code matches,
                        // the text stays empty while the panel is visible.
                        if (systemName.length > 1)
                            systemName = systemName.substring(0, systemName.lastIndexOf(","))

                        binding.tvMerchantSystem.text = systemName
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // A click that comes too soon after the last one is ignored.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when (v) {
            // 返回
            binding.clTitle.tvBackBar -> finish()

            // 提交
            binding.btnCommit -> {

            }

            // 编辑
            binding.btnEdit -> {

            }
        }
    }

    private fun showData() {
        if (customerEffect == null)
            return

        binding.tvCode.text = "编号 " + customerEffect!!.dailyCode
        binding.tvCustomerName.text = if (customerEffect!!.cusName.isEmpty()) "-" else customerEffect!!.cusName
        // Only 0, 1 and 2 are handled; any other status leaves tvState as it was inflated.
        when (customerEffect!!.status) {
            0 -> {
                binding.tvState.text = "待提交"
                binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.color_FF8041))
                binding.tvState.setBackgroundResource(R.drawable.asset_shape_bg_fff3ec_3dp)
            }
            1 -> {
                binding.tvState.text = "已提交"
                binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.color_42CC8B))
                binding.tvState.setBackgroundResource(R.drawable.asset_shape_bg_edf9f5_3dp)
            }
            2 -> {
                binding.tvState.text = "已驳回"
                binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.color_FF5A52))
                binding.tvState.setBackgroundResource(R.drawable.asset_shape_bg_ffeeef_3dp)
            }
        }
        binding.tvEffect.text = customerEffect!!.peopleWorkTime

        binding.tvWarehouse.text = if (customerEffect!!.ycName.isEmpty()) "-" else customerEffect!!.ycName

        // qualDate is formatted as a timestamp in the pattern shown.
        binding.tvTime.text = TimeUtils.longToString(customerEffect!!.qualDate, "yyyy-MM-dd HH:mm")

        if (customerEffect!!.assistYcList.isNullOrEmpty())
            binding.tvTeamworkWarehouse.text = "-"
        else {
            // Joins the assist warehouse names with commas, so "N1" and "N2" give "N1,N2" once the
            // last comma is cut.
            var warehouse = ""
            for (item in customerEffect!!.assistYcList!!) {
                warehouse += item.ycName + ","
            }
            if (warehouse.length > 1)
                warehouse = warehouse.substring(0, warehouse.lastIndexOf(","))
            binding.tvTeamworkWarehouse.text = warehouse
        }

        binding.tvJtWorkOrderTime.text = customerEffect!!.jtDealTime

        binding.tvJtWorkOrderNumber.text = customerEffect!!.jtDealNum

        // Sets panel visibility from the record alone, before the business system list has
        // arrived; the observer later applies the same emptiness rule and fills in the names.
        if (customerEffect!!.businessSys.length == 0)
            binding.clMerchantSystem.visibility = View.GONE
        else {
            binding.clMerchantSystem.visibility = View.VISIBLE

            binding.tvMerchantSystemTime.text = customerEffect!!.busDealTime

            binding.tvMerchantSystemNumber.text = customerEffect!!.busDealNum
        }

        binding.tvGoodsTag.text = if (customerEffect!!.cusFlag.isEmpty()) "-" else customerEffect!!.cusFlag

        binding.tvRemarks.text = if (customerEffect!!.remark.isEmpty()) "-" else customerEffect!!.remark
    }


    /**
     * Set in onResume and read in onPause to measure stay time.
     */
    private var startTime: Long = 0

    override fun onResume() {
        super.onResume()


        // 日活
        val timeRoom = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "customer_effect_info_page", "10000")
        // The stored value is read as epoch milliseconds. When that is not today, one uv event is
        // sent and the current time is saved, so later resumes on the same day skip it.
        if (timeRoom.isNotEmpty() && !DateUtils.isToday(timeRoom.toLong())) {
            val map = HashMap<String, Any>()
            map["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, "customer_effect_info_page", map)
            SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "customer_effect_info_page", System.currentTimeMillis().toString())
        }
        // 页面停留计时起点
        startTime = System.currentTimeMillis()

        // 埋点  页面浏览量
        val map = HashMap<String, Any>()
        map["pv"] = "页面浏览量"
        // A pv event is sent on every resume, unlike the daily uv event.
        MobclickAgent.onEventObject(this, "customer_effect_info_page", map)
    }

    override fun onPause() {
        super.onPause()

        // 页面停留时长
        val timeBucket = System.currentTimeMillis() - startTime
        val map = HashMap<String, String>()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "customer_effect_info_time_page", map, timeBucket.toInt())
    }
}
