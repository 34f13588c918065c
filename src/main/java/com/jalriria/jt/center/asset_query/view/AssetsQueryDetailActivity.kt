/*
 * Shows the details of one scanned asset and its alteration history, and lets the user open an
 * adjustment screen for it. initView reads the asset record, the status list and the asset id from
 * Serializable intent extras, fills the header views from the first row, and sets up the history
 * list. initData asks the view model for that asset's alterations, and initObserve redraws the
 * page whenever the view model's LiveData emits. When an adjustment succeeds, a bus event triggers
 * a reload of both the asset and its history, using the asset id extra. onResume and onPause send
 * page-view, daily-visitor and time-on-page events to Umeng analytics.
 */
package com.jalriria.jt.center.asset_query.view

import android.content.Intent
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.center.asset_query.adapter.ViewTypeAlterationHistory
import com.jalriria.jt.center.asset_query.model.ViewModelAssetsQuery
import com.jalriria.jt.center.asset_query.model.entity.AlterationResult
import com.jalriria.jt.center.asset_query.model.entity.ScanQueryResult
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult
import com.jalriria.jt.center.base.widget.divider.TimeLineDecoration
import com.jalriria.jt.center.databinding.AssetActivityAssetsQueryDetailBinding
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap

class AssetsQueryDetailActivityKt : BaseActivity() {

    private val binding: AssetActivityAssetsQueryDetailBinding by lazy {
        AssetActivityAssetsQueryDetailBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity; its two LiveData streams feed the observers in initObserve.
     */
    private val mModel: ViewModelAssetsQuery by viewModels()
    /**
     * The row currently displayed. It is also passed unchanged to the adjustment screen.
     */
    private var rowsBean: ScanQueryResult.RowsBean? = null
    /**
     * Lookup list used to turn the numeric assetState into display text by matching typecode.
     */
    private var assetsStatusListResults: List<AssetsStatusListResult>? = null
    private var baseAdapter: BaseAdapter? = null
    /**
     * Shared with ViewTypeAlterationHistory. It is cleared and refilled in place, so the item type
     * sees the new rows.
     */
    private val alterationData: MutableList<AlterationResult> = ArrayList()
    private val itemTypes: MutableList<ItemViewType> = ArrayList()
    /**
     * Set to an empty string when the extra is missing, so the refresh requests never receive
     * null.
     */
    private var assetsId: String? = null

    companion object {
        const val SCAN_DATA = "scan_data"
        const val ASSETS_STATUS = "assets_status"
        const val ASSETS_ID = "assets_id"
    }

    override fun getRootView(): View {
        return binding.getRoot()
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "资产查询"
        binding.clTitle.tvAction.text = "资产调整"
        binding.clTitle.tvAction.setCompoundDrawables(null, null, null, null)
        binding.clTitle.tvBackBar.setOnClickListener(View.OnClickListener { finish() })

        binding.clTitle.tvAction.setOnClickListener(View.OnClickListener {
            val intent = Intent(this, AssetsAdjustmentActivityKt::class.java)
            intent.putExtra(SCAN_DATA, rowsBean as Serializable?)
            startActivity(intent)
        })


        var scanQueryResult: ScanQueryResult? = null
        scanQueryResult = getIntent().getSerializableExtra(SCAN_DATA) as? ScanQueryResult

        // If the extra is missing or is not a list, this is null and the status text keeps
        // whatever it showed before.
        assetsStatusListResults =
            getIntent().getSerializableExtra(ASSETS_STATUS) as? MutableList<AssetsStatusListResult>

        assetsId = getIntent().getStringExtra(ASSETS_ID)
        if (assetsId == null) assetsId = ""

        // Only the first row is shown. If rows is empty or missing, the header stays blank, but
        // the history list is still set up below.
        if (scanQueryResult != null) {
            if (scanQueryResult.rows != null && !scanQueryResult.rows.isEmpty()) {
                rowsBean = scanQueryResult.rows[0]
                setViewData()
            }
        }
        initRecyclerView()
    }

    override fun initData() {
        // The history request is skipped when there is no row or its id is empty.
        if (!TextUtils.isEmpty(rowsBean?.id)) {
            mModel.requestAlterationList(rowsBean?.id)
        }
    }

    override fun initObserve() {
        // Each new scan result replaces the displayed row with its first entry and redraws the
        // header.
        mModel.scanQueryLiveData.observe(this) {
            rowsBean = it.rows[0]
            setViewData()
        }

        mModel.alterationResultLiveData.observe(this) {

            // Both lists are cleared first so repeated results don't pile up. The data is then
            // reversed, so [A, B, C] is shown as C, B, A.
            itemTypes.clear()
            alterationData.clear()
            alterationData.addAll(it)
            alterationData.reverse()
            itemTypes.add(ViewTypeAlterationHistory(this, alterationData))
            // Relies on initRecyclerView having created baseAdapter in initView.
            baseAdapter!!.setForceRefreshData(itemTypes)
        }

        //事件监听 每次调整之后自动刷新页面
        LiveEventBus.get<Any>("event_assets_adjust_success").observe(this) {
            mModel.requestScanAssetsInventory(assetsId)
            mModel.requestAlterationList(assetsId)
        }
    }

    private var startTime: Long = 0

    override fun onResume() {
        super.onResume()
        // The key is the user id plus the page name, so each user has their own last-visit time,
        // stored as epoch milliseconds in a string.
        val time =
            SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "assets_query_detail_page", "10000")
        if (!TextUtils.isEmpty(time)) {
            // The uv event fires at most once per calendar day for each key. For example, if the
            // stored time is from yesterday, isToday is false, so the event is sent and now is
            // stored; a later resume on the same day skips this block.
            if (!DateUtils.isToday(time.toLong())) {
                val map: MutableMap<String, Any> = LinkedHashMap()
                map["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, "assets_query_detail_page", map)
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString("user_id", "") + "assets_query_detail_page",
                    System.currentTimeMillis().toString() + ""
                )
            }
        }

        // 打点
        startTime = System.currentTimeMillis()
        // 打点 用户进入界面的次数
        val map: MutableMap<String, Any> = LinkedHashMap()
        // The pv event is sent on every resume. startTime, set just above, is the start point for
        // the time-on-page value sent in onPause.
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "assets_query_detail_page", map)
    }

    override fun onPause() {
        super.onPause()
        // Milliseconds since the last onResume, converted to Int for the event value.
        val useTime = (System.currentTimeMillis() - startTime).toInt()
        val stringStringMap: MutableMap<String, String> = LinkedHashMap()
        stringStringMap["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "assets_query_detail_time_page", stringStringMap, useTime)
    }

    private fun setViewData() {
        if (rowsBean == null) return
        binding.tvBrandName.text =
            rowsBean!!.productName + "-" + rowsBean!!.brand + "-" + rowsBean!!.specificationType

        binding.tvAssetsNumber.text = rowsBean!!.assetNumber
        if (assetsStatusListResults != null && assetsStatusListResults!!.isNotEmpty()) {
            for (assetsStatusListResult in assetsStatusListResults!!) {
                // assetState is turned into a string to compare with typecode. If several entries
                // match, the last one wins.
                if (assetsStatusListResult.typecode.equals("" + rowsBean!!.assetState)) {
                    binding.tvAssetsStatus.text = assetsStatusListResult.typename
                }
            }
        }

        // The adjustment action is shown only when the resolved status reads "使用中" or "闲置中"; for
        // any other status it is hidden.
        if (binding.tvAssetsStatus.text.toString().trim()
                .equals("使用中") || binding.tvAssetsStatus.text.toString().trim()
                .equals("闲置中")) {
            binding.clTitle.tvAction.visibility = View.VISIBLE
        } else {
            binding.clTitle.tvAction.visibility = View.GONE
        }

        binding.tvUseDepartment.text =
            rowsBean!!.useDepartmentName

        var empNoString = ""
        if (!TextUtils.isEmpty(rowsBean!!.empNo)) {
            empNoString = "(" + rowsBean!!.empNo + ")"
        }

        binding.tvUsePerson.text = rowsBean!!.userName + empNoString

        // The value "-" is shown as is; any other value is reformatted to yyyy-MM-dd.
        if (rowsBean!!.useDate != "-") {
            binding.tvUseDate.text =
                DateUtil.specialTimeToDate(rowsBean!!.useDate, "yyyy-MM-dd")
        } else {
            binding.tvUseDate.text = rowsBean!!.useDate
        }

        binding.tvTradeName.text = rowsBean!!.productName
        binding.tvProductModel.text = rowsBean!!.specificationType
        binding.tvBrand.text = rowsBean!!.brand

        binding.tvAssetsManager.text = rowsBean!!.assetManagerName


        // upload is a comma-separated list. Only the first entry with an image extension is
        // loaded, because of the break. For example, "OSS_FILE_a.pdf,OSS_FILE_b.png" loads b.png.
        if (!TextUtils.isEmpty(rowsBean!!.upload) && (rowsBean!!.upload.contains(".jpg") || rowsBean!!.upload.contains(
                ".jpeg"
            ) || rowsBean!!.upload.contains(".png") || rowsBean!!.upload.contains(".webp"))
        ) {
            val split: Array<String> = rowsBean!!.upload.split(",").toTypedArray()
            for (s in split) {
                if (s.contains(".jpg") || s.contains(".jpeg") || s.contains(".png") || s.contains(".webp")) {
                    // Strip the storage prefix to get the downloadable file path
                    val photoUrl = s.replace("OSS_FILE_", "")
                    binding.ivPic.visibility = View.VISIBLE
                    // The image URL is the download host, then the file path, then a token query
                    // parameter read from preferences.
                    Glide.with(this).load(
                        HostUrlConfig.getDownUrl() + photoUrl + "?token=" + SPUtils.getString(
                            "token_casual", ""
                        )
                    ).into(binding.ivPic)
                    break
                }
            }
        }
    }

    /**
     * Builds the adapter once with a single history item type bound to alterationData. Later
     * results replace that item through setForceRefreshData.
     */
    private fun initRecyclerView() {
        itemTypes.clear()
        itemTypes.add(ViewTypeAlterationHistory(this, alterationData))

        baseAdapter = BaseAdapter(this, itemTypes)

        binding.recyclerView.addItemDecoration(TimeLineDecoration(this))
        binding.recyclerView.adapter = baseAdapter
    }
}
