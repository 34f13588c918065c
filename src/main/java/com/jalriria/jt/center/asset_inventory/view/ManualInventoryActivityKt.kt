/*
 * Gathers filters for a manual inventory search and opens the result list with them. The filters
 * are a typed asset code plus a user and a trade name, each picked on a shared search screen and
 * delivered back through LiveEventBus events. The asset status list comes from the view model, is
 * kept here, and is forwarded with the manage id when the search button is pressed. The search
 * button turns on once any filter is set. onResume and onPause also send MobclickAgent page-view,
 * daily-visitor and stay-time events.
 */
package com.jalriria.jt.center.asset_inventory.view

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.center.asset_inventory.model.ViewModelManualInventory
import com.jalriria.jt.center.asset_query.view.CommonSearchActivityKt
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult
import com.jalriria.jt.center.base.model.entity.TradeNameListResult
import com.jalriria.jt.center.base.model.entity.UserListResult
import com.jalriria.jt.center.databinding.AssetActivityManualInventoryBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TUtils
import java.io.Serializable

/**
 * 手动盘点
 */
class ManualInventoryActivityKt : BaseActivity(), View.OnClickListener{
    companion object{
        /**
         * The same key reads the incoming manage id and passes it on to the list screen.
         */
        const val MANAGE_ID = "manage_id"
    }

    private val binding: AssetActivityManualInventoryBinding by lazy {
        AssetActivityManualInventoryBinding.inflate(
            layoutInflater
        )
    }

    override fun getRootView(): View = binding.root

    private val mModel: ViewModelManualInventory by viewModels()

    /**
     * Set in every onResume and read in onPause, so each stay-time value covers one visible
     * period.
     */
    private var pageStartTime: Long = 0

    /**
     * An empty string means no user or trade name has been picked yet, and the text watcher checks
     * for that.
     */
    private var userNameId: String = ""
    private var tradeNameId: String = ""
    private var manageId: String = ""
    /**
     * Filled only by the status observer and sent to the list screen as one Serializable extra.
     */
    private val assetsStatusList = mutableListOf<AssetsStatusListResult>()

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "手动盘点"
        binding.clTitle.tvBackBar.setOnClickListener(this)
        // Stays off until one filter exists.
        binding.tvSearch.isEnabled = false

        binding.clTradeName.setOnClickListener(this)
        binding.clUseName.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.etAssetsCode.addTextChangedListener(object: TUtils.OnTextWatcher(){
            override fun afterTextChanged(s: Editable) {
                // Typing any text turns search on. Clearing the text turns it off only when
                // neither a user nor a trade name is picked. For example, after a user is chosen,
                // an empty code field still leaves search on.
                if(!TextUtils.isEmpty(s.toString())){
                    binding.tvSearch.isEnabled = true
                }else {
                    if (TextUtils.isEmpty(userNameId) && TextUtils.isEmpty(tradeNameId)){
                        binding.tvSearch.isEnabled = false
                    }
                }
            }
        })



    }

    override fun initData() {
        this.manageId = intent.getStringExtra(MANAGE_ID) ?: ""
        // The result does not come back here; it arrives through assetsStatusLiveData in
        // initObserve.
        mModel.getAssetsStatusList()
    }

    override fun initObserve() {
        mModel.assetsStatusLiveData.observe(this) {
            // Each emission is appended to what is already in the list.
            assetsStatusList.addAll(it)
        }

        LiveEventBus.get<Any>("assets_inventory_success").observe(this) {
            finish()
        }

        LiveEventBus.get<Any>("event_search_user_select").observe(this) {
            // The payload is cast directly, so this key must carry a UserListResult.
            val dataUser = it as UserListResult
            binding.tvUseName.text = dataUser.realname+"("+dataUser.username+")"
            userNameId = dataUser.id
            binding.tvSearch.isEnabled = true
        }
        LiveEventBus.get<Any>("event_search_trade_name_select").observe(this) {
            val dataTradeName = it as TradeNameListResult
            tradeNameId = dataTradeName.id
            binding.tvTradName.text = dataTradeName.productName
            binding.tvSearch.isEnabled = true
        }
    }

    override fun onResume() {
        super.onResume()
        val userId = SPUtils.getString("user_id", "")
        // The key joins the user id with the page name, so each user gets a separate last-visit
        // time. The default "10000", read as epoch milliseconds, is not today, so a user with no
        // stored value counts as a first visit.
        val time = SharedPrefUtils.getStringNotClear(userId+"manual_inventory_page", "10000")
        if(!TextUtils.isEmpty(time)){
            if (!DateUtils.isToday(time.toLong())) {
                val map = mutableMapOf<String, Any>()
                map["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, "manual_inventory_page", map)
                SharedPrefUtils.setStringNotClear(userId+"manual_inventory_page", System.currentTimeMillis().toString() + "")
            }
        }

        // Page views are counted on every resume, while the visitor event above is sent at most
        // once per day for each user.
        pageStartTime =  System.currentTimeMillis()
        val map = mutableMapOf<String, Any>()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "manual_inventory_page", map)
    }

    override fun onPause() {
        super.onPause()
        // Milliseconds since the last onResume, cut down to Int for onEventValue.
        val duration = (System.currentTimeMillis() - pageStartTime)
        val map = mutableMapOf<String, String>()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(
            this, "manual_inventory_time_page",
            map, duration.toInt()
        )
    }

    override fun onClick(v: View?) {
        // Both search launches use the same screen, with search_type 2 for trade names and 1 for
        // users. The chosen item comes back through the events observed in initObserve.
        if(v == binding.clTradeName){
            val intent = Intent(this, CommonSearchActivityKt::class.java)
            intent.putExtra("search_type", 2)
            startActivity(intent)
        }else if(v == binding.clUseName){
            val intent = Intent(this, CommonSearchActivityKt::class.java)
            intent.putExtra("search_type", 1)
            startActivity(intent)
        }else if(v == binding.tvSearch){
            val intent = Intent(this, ManualInventoryListActivityKt::class.java)
            intent.putExtra(MANAGE_ID, manageId)
            // The code is trimmed. Filters that were never chosen are sent as empty strings.
            intent.putExtra("jump_asset_number", binding.etAssetsCode.text.toString().trim())
            intent.putExtra("jump_product_name", tradeNameId)
            intent.putExtra("jump_user_name", userNameId)
            intent.putExtra("jump_assets_status", assetsStatusList as Serializable)
            startActivity(intent)
        }else if(v == binding.clTitle.tvBackBar){
            finish()
        }
    }
}
