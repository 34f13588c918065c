/*
 * Shows one asset's details, passed in through the launching intent, and in manual-inventory mode
 * lets the user record an inventory result for it. initView reads the extras and fills the fields
 * through setData, and initData asks the view model for the asset's change history, which the
 * observer shows in a timeline list. The inventory action fetches the asset again; only if it is
 * still pending does a two-choice dialog submit a result, after which an event is posted and the
 * screen closes. onResume and onPause report analytics: one visit per user per day, a view on
 * every resume, and time spent on the page.
 */
package com.jalriria.jt.center.baldetail.view

import android.text.TextUtils
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.center.R
import com.jalriria.jt.center.asset_query.adapter.ViewTypeAlterationHistory
import com.jalriria.jt.center.asset_query.model.entity.AlterationResult
import com.jalriria.jt.center.baldetail.model.ViewModelAssetsDetails
import com.jalriria.jt.center.base.widget.divider.TimeLineDecoration
import com.jalriria.jt.center.blitem.model.entity.BlItemDetailRowBean
import com.jalriria.jt.center.databinding.AssetActivityAssetDetailsBinding
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils
import java.io.Serializable

/**
 * Runs in one of two modes chosen by the ASSETS_TYPE extra: 0 only shows the details, 1 also adds
 * the inventory action to the title bar.
 */
class AssetDetailsActivityKt : BaseActivity() {

    private val binding: AssetActivityAssetDetailsBinding by lazy {
        AssetActivityAssetDetailsBinding.inflate(layoutInflater)
    }

    override fun getRootView(): View = binding.root

    private val mModel: ViewModelAssetsDetails by viewModels()
    private val context = this

    /**
     * Holds the asset from the intent; the assetsDataLiveData observer replaces it with the
     * freshly fetched row, so the dialog submits for that copy.
     */
    private var bean: BlItemDetailRowBean? = null

    /**
     * A single list that the history view type is built on; the observer clears and refills it
     * rather than replacing it.
     */
    private val alterationData: MutableList<AlterationResult> = mutableListOf()
    private var itemTypes: MutableList<ItemViewType> = mutableListOf()
    private var baseAdapter: BaseAdapter? = null
    private var type: Int = 0 //0：资产明细 1：手动盘点
    private var managerId: String = ""

    /**
     * Set on each resume so that onPause can work out how long this visit lasted.
     */
    private var pageStartTime: Long = 0

    override fun onResume() {
        super.onResume()
        //页面访问统计
        val str = SharedPrefUtils.getStringNotClear(
            SPUtils.getString("user_id", "") + "assets_detail_page", "10000"
        )
        if (!TextUtils.isEmpty(str)) {
            // The visit event fires only when the stored time is not today, and storing the
            // current time stops it from firing again until the next day.
            if (!DateUtils.isToday(str.toLong())) {
                val map: MutableMap<String, Any> = LinkedHashMap()
                map["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, "assets_detail_page", map)
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString("user_id", "") + "assets_detail_page",
                    "" + System.currentTimeMillis()
                )
            }
        }
        pageStartTime = System.currentTimeMillis()
        // The page-view event is sent on every resume, unlike the once-a-day visit event above.
        run {
            val map: MutableMap<String, Any> = LinkedHashMap()
            map["pv"] = "页面浏览量"
            MobclickAgent.onEventObject(this, "assets_detail_page", map)
        }
    }

    override fun onPause() {
        super.onPause()
        // Elapsed milliseconds cut to Int; for example, a 90-second stay reports 90000.
        val time =
            (System.currentTimeMillis() - pageStartTime).toInt()
        run {
            val map: MutableMap<String, String> = LinkedHashMap()
            map["time"] = "页面停留时长"
            MobclickAgent.onEventValue(this, "assets_detail_time_page", map, time)
        }
    }

    override fun initView() {
        // The adapter must exist before any history result arrives, because the history observer
        // dereferences baseAdapter with a non-null assertion.
        initRecyclerView()

        val serializableExtra: Serializable? = intent.getSerializableExtra(DETAIL_DATA)
        bean = if (serializableExtra is BlItemDetailRowBean) serializableExtra else null
        val assetsStatus = intent.getStringExtra(ASSETS_STATUS) ?: ""
        type = intent.getIntExtra(ASSETS_TYPE, 0)
        // MANAGER_ID is read with a non-null assertion, so every caller must supply it.
        managerId = intent.getStringExtra(MANAGER_ID)!!

        //返回
        binding.clTitle.tvBackBar.setOnClickListener {
            finish()
        }


        when (type) {
            0 -> {
                binding.clTitle.tvTitleBar.setText("资产明细")
            }

            1 -> {
                binding.clTitle.tvTitleBar.setText("手动盘点")
                binding.clTitle.tvAction.setVisibility(View.VISIBLE)
                binding.clTitle.tvAction.setText("盘点")
                binding.clTitle.tvAction.setCompoundDrawables(null, null, null, null)
                // Tapping the action does not submit anything; it refetches the asset so the
                // assetsDataLiveData observer can check whether it is still pending.
                binding.clTitle.tvAction.setOnClickListener {
                    if (bean == null) return@setOnClickListener
                    mModel.getAssetDetail(managerId, bean!!.id)
                }
            }
        }


        // With no asset in the intent, the fields keep their layout defaults; initData and the
        // inventory action also do nothing in this case.
        if (bean == null) return
        setData(bean!!, assetsStatus)
    }

    private fun setData(bean: BlItemDetailRowBean, assetsStatus: String) {
        // For example, product "Laptop", brand "X" and model "A1" show as "Laptop-X-A1".
        binding.tvBrandName.setText(bean.productName + "-" + bean.brand + "-" + bean.specificationType)

        //盘点状态（0-待盘点，1-盘平，2-盘盈，3-盘亏）
        val status: Int =bean.status?:0
        binding.tvInventoryStatus.setVisibility(View.VISIBLE)
        when (status) {
            1 -> {
                binding.tvInventoryStatus.setText("盘平")
                binding.tvInventoryStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_4070FF
                    )
                )
                binding.tvInventoryStatus.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_corner_2_10_4070ff
                    )
                )
            }

            2 -> {
                binding.tvInventoryStatus.setText("盘盈")
                binding.tvInventoryStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_42CC8B
                    )
                )
                binding.tvInventoryStatus.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_corner_2_10_42cc8b
                    )
                )
            }

            3 -> {
                binding.tvInventoryStatus.setText("盘亏")
                binding.tvInventoryStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FF6D6D
                    )
                )
                binding.tvInventoryStatus.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_corner_2_10_ff6d6df
                    )
                )
            }

            else -> {
                binding.tvInventoryStatus.setVisibility(View.GONE)
            }
        }

        binding.tvAssetsNumber.setText(bean.assetNumber)
        binding.tvAssetsStatus.setText(assetsStatus)
        binding.tvMainBodyCompany.setText(bean.assetSubjectName)
        binding.tvUseDepartment.setText(bean.useDepartmentName)
        binding.tvUsePerson.setText(bean.userName)
        binding.tvUseLocation.setText(bean.depositSite)
        // "-" is the placeholder for a missing date and is shown as-is; any other value is passed
        // to TimeUtils.getDayByMill for formatting.
        if ("-" != bean.useDate) {
            binding.tvUseDate.setText(
                TimeUtils.getDayByMill(bean.useDate)
            )
        } else {
            binding.tvUseDate.setText(bean.useDate)
        }
        binding.tvTradeName.setText(bean.productName)
        binding.tvProductModel.setText(bean.specificationType)
        binding.tvClassificationMaterials.setText(bean.assetCategoryName)
        binding.tvAssetValue.setText(bean.assetNetValue)
        binding.tvAssetsManager.setText(bean.assetManagerName)
        binding.tvDeviceNumber.setText(bean.equipmentCode)

        // Apart from the "-" placeholder, only "0" means purchase; every other value is shown as
        // asset transfer.
        if ("-" != bean.buyType) {
            if ("0" == bean.buyType) {
                binding.tvPurchaseWay.setText("采购")
            } else {
                binding.tvPurchaseWay.setText("资产转移")
            }
        } else {
            binding.tvPurchaseWay.setText(bean.buyType)
        }

        if ("-" != bean.buyDate) {
            binding.tvPurchaseDate.setText(
                TimeUtils.getDayByMill(bean.buyDate)
            )
        } else {
            binding.tvPurchaseDate.setText(bean.buyDate)
        }
        binding.tvRemark.setText(bean.remark)
    }


    override fun initData() {
        // The history request needs the asset id, so nothing is requested when no asset was passed
        // in.
        if (bean == null) return
        mModel.requestAlterationList(bean!!.id)
    }

    override fun initObserve() {
        mModel.alterationResultLiveData.observe((context)) {
            // The list is rebuilt with a new history view type over the same alterationData each
            // time, and setForceRefreshData then redraws the adapter.
            itemTypes.clear()
            alterationData.clear()
            alterationData.addAll(it)
            // Reverses the order the server sent the records in before they are shown in the
            // timeline.
            alterationData.reverse()
            itemTypes.add(ViewTypeAlterationHistory(context, alterationData))
            baseAdapter!!.setForceRefreshData(itemTypes)
        }

        // A successful submission tells other listeners through the "assets_inventory_success"
        // event, then closes this screen.
        mModel.scanLiveData.observe((context)) {
            LiveEventBus.get<Any>("assets_inventory_success").post(1)
            dismissMyDialog()
            ToastUtils.showCustomToast("资产盘点成功")
            finish()
        }

        mModel.assetsDataLiveData.observe((context)) {
            // Only the first returned row is used, and it replaces the current bean.
            bean = it.rows[0]

            // Only an asset whose status is still 0 can be inventoried; any other status closes
            // the loading dialog and reports that it was already inventoried.
            if (bean!!.status == 0) {
                showInventoryStatusSelect()
            } else {
                dismissMyDialog()
                ToastUtils.showCustomToast("该资产已盘点")
            }
        }

        // Shows whatever message the view model sends with the empty result.
        mModel.assetsDataEmpty.observe((context)) {
            dismissMyDialog()
            ToastUtils.showCustomToast(it)
        }

        mModel.emptyScanLiveData.observe((context)) {
            dismissMyDialog()
            ToastUtils.showCustomToast("该资产不存在")
        }

        mModel.netErrorScanLiveData.observe((context)) {
            dismissMyDialog()
            // Only error code 10097 is reported as a network error; any other value, or null, is
            // reported as a server error.
            if (it != null && it == 10097) {
                ToastUtils.showCustomToast("网络错误")
            } else {
                ToastUtils.showCustomToast("服务端异常")
            }
        }
    }

    private fun initRecyclerView() {
        itemTypes.clear()
        // Starts with an empty history list so the timeline divider and adapter are in place
        // before data arrives.
        itemTypes.add(ViewTypeAlterationHistory(this, alterationData))
        baseAdapter = BaseAdapter(this, itemTypes)
        binding.recyclerView.addItemDecoration(TimeLineDecoration(context))
        binding.recyclerView.setAdapter(baseAdapter)
    }


    /**
     * Reuses a confirm layout, turning its cancel and confirm buttons into the two inventory
     * results.
     */
    private fun showInventoryStatusSelect() {
        if (bean == null) return
        NiceDialog.init()
            .setLayoutId(com.jalriria.jt.center.R.layout.asset_dialog_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    var tv_cancel: TextView = holder.getView(R.id.tv_cancel)
                    tv_cancel.setText("盘亏")
                    tv_cancel.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.jalriria.jt.center.R.color.color_35373B
                        )
                    )
                    // The left button records a loss and sends "3" with "0"; the loading dialog
                    // stays up until one of the scan observers closes it.
                    tv_cancel.setOnClickListener {
                        showMyDialog()
                        dialog.dismiss()
                        mModel.requestScanAssetsInventory(
                            managerId,
                            bean!!.id,
                            "3",
                            "0"
                        )
                    }


                    var tv_sure: TextView = holder.getView(R.id.tv_sure)
                    tv_sure.setText("盘平")
                    tv_sure.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.jalriria.jt.center.R.color.color_35373B
                        )
                    )
                    // The right button records a balanced result and sends "1" with "1".
                    tv_sure.setOnClickListener {
                        dialog.dismiss()
                        showMyDialog()
                        mModel.requestScanAssetsInventory(
                            managerId,
                            bean!!.id,
                            "1",
                            "1"
                        )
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
     * Keys for the intent extras that initView reads.
     */
    companion object {
        const val DETAIL_DATA = "detail_data"
        const val ASSETS_STATUS = "assets_status"
        const val MANAGER_ID = "manager_id"
        const val ASSETS_TYPE = "assets_type"
    }
}
