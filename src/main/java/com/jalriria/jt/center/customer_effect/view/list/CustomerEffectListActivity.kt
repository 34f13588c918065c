/*
 * Shows a paged customer-effect list from CustomerEffectViewModel in a pull-to-refresh and
 * load-more list, and lets the user open, edit, submit or delete each row. Each request goes
 * through getList with the current page counter. The view model's LiveData streams then append or
 * replace rows, stop the refresh or load-more animation, and switch the page-state layout between
 * content, empty and error. A successful submit or delete, or a "customer_post_success" bus event,
 * resets to page 1 and reloads. onResume and onPause also send analytics events: a once-a-day
 * visit event, a view event, and the time spent between resume and pause.
 */
package com.jalriria.jt.center.customer_effect.view.list

import android.content.Intent
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.components.pagestate.ext.createPageState
import com.jalriria.jt.center.R
import com.jalriria.jt.center.customer_effect.adapter.CustomerEffectListAdapter
import com.jalriria.jt.center.customer_effect.model.CustomerEffectList
import com.jalriria.jt.center.customer_effect.view.add.AddCustomerEffectActivity
import com.jalriria.jt.center.customer_effect.view.info.CustomerEffectInfoActivity
import com.jalriria.jt.center.customer_effect.viewmodel.CustomerEffectViewModel
import com.jalriria.jt.center.databinding.AssetActivityCustomerEffectListBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import java.util.HashMap

class CustomerEffectListActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: AssetActivityCustomerEffectListBinding
    private val viewModel: CustomerEffectViewModel by viewModels()
    private lateinit var pageState: ZTWPageStateLayout
    private var adapter: CustomerEffectListAdapter? = null
    private var page = 1//当前页码
    /**
     * The adapter is built over this same instance, so rows are changed by mutating it and then
     * calling notifyDataSetChanged.
     */
    private val list = ArrayList<CustomerEffectList.CustomerEffect>()

    override fun getRootView(): View {
        binding = AssetActivityCustomerEffectListBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initView() {
        binding.clTitle.tvTitleBar.text = "客服人效"
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clAdd.setOnClickListener(this)
        binding.rcvList.layoutManager = LinearLayoutManager(this@CustomerEffectListActivity)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Restarting at page 1 makes the next list result clear the old rows before adding
                // the new ones.
                page = 1
                getList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter is raised before the request; the error and list observers take it
                // back if that page fails or comes back empty.
                page++
                getList()
            }
        })

        // The page-state layout wraps the refresh layout, and its retry callback reloads whatever
        // page the counter holds.
        pageState = binding.run {
            refreshLayout.createPageState {
                getList()
            }
        }
    }

    override fun initData() {
        // The type codes are: 1 opens the detail screen with the row, 2 asks to delete, 3 opens
        // the edit form with the row, and 4 asks to submit. position indexes list, so it must
        // match the rows the adapter shows.
        adapter = CustomerEffectListAdapter(this, list) { position, type ->
            when (type) {
                1 -> {
                    startActivity(
                        Intent(
                            this@CustomerEffectListActivity,
                            CustomerEffectInfoActivity::class.java
                        ).apply {
                            putExtra("CustomerEffect", list[position])
                        })
                }

                2 -> {
                    submitOrDelete(list[position].id, true)
                }

                3 -> {
                    startActivity(
                        Intent(
                            this@CustomerEffectListActivity,
                            AddCustomerEffectActivity::class.java
                        ).apply {
                            putExtra("CustomerEffect", list[position])
                        })
                }

                4 -> {
                    submitOrDelete(list[position].id, false)
                }
            }
        }
        binding.rcvList.adapter = adapter
        // This is the first load, using the initial page 1.
        getList()
    }

    private fun getList() {
        // page is read when the call is made, so callers set it before calling.
        viewModel.getCustomerEffectList(page)
    }


    override fun initObserve() {
        //刷新列表
        LiveEventBus.get("customer_post_success", Int::class.java).observe(this) {
            page = 1
            getList()
        }

        viewModel.loadingLiveData.observe(this) {
            // Each loading emission shows the dialog, and only completeLiveData dismisses it.
            showMyDialog()
        }

        viewModel.errorLiveData.observe(this) {
            if (it.isNullOrEmpty()) return@observe
            ToastUtils.showCustomToast(it)
            // Only a failed first page replaces the list with the error view; a failed load-more
            // keeps the rows shown, toasts and takes the counter back so that page is asked again.
            if (page == 1) {
                pageState.showError(it)
            } else {
                page--
                binding.refreshLayout.finishLoadMore()
            }
        }

        viewModel.completeLiveData.observe(this) {
            dismissMyDialog()
            // The counter decides which animation to stop: refresh for page 1, load-more
            // otherwise.
            if (page == 1) {
                binding.refreshLayout.finishRefresh()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }

        //刷新列表
        viewModel.submitOrDeleteCustomerEffectListLiveData.observe(this) {
            page = 1
            getList()
        }

        //刷新列表
        viewModel.customerEffectListLiveData.observe(this) {
            if (page == 1) {
                list.clear()
            }
            if (!it.isNullOrEmpty()) {
                // A full page of 20 or more rows means more may follow. For example, 20 rows keeps
                // load-more on, while 13 rows turns it off.
                binding.refreshLayout.setEnableLoadMore(it.size >= 20)
                list.addAll(it)
            } else {
                // When a later page comes back empty, the counter steps back. For example, page 3
                // returns to 2, so the counter matches the last page that had rows.
                if (page > 1) {
                    page--
                }
                binding.refreshLayout.setEnableLoadMore(false)
            }
            // The empty view is shown only when nothing is held at all, for example after an empty
            // page 1.
            if (list.isEmpty()) {
                pageState.showEmpty("暂无客服人效数据")
            } else {
                pageState.showSuccess()
            }
            // A full rebind is used because the rows may have been cleared as well as appended.
            adapter?.notifyDataSetChanged()
        }
    }


    private var startTime = 0L
    override fun onResume() {
        super.onResume()
        // Prefixing the key with the user id keeps a separate daily record for each user on the
        // device.
        val spKey =  SPUtils.getString("user_id", "")+"customer_effect_list_page"
        //每天首次进入页面时上报uv
        val pageTimer= SharedPrefUtils.getStringNotClear(spKey, "10000")
        // The stored value is the time of the last reported visit. The event is sent only when
        // that time is not today, and the time is then rewritten, so it goes out at most once a
        // day for each key.
        if (pageTimer.isNotEmpty() && !DateUtils.isToday(pageTimer.toLong())) {
            val sMap = HashMap<String, Any>()
            sMap["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, "customer_effect_list_page", sMap)
            SharedPrefUtils.setStringNotClear(spKey, System.currentTimeMillis().toString())

        }
        // Saved here so onPause can measure the stay from the latest resume.
        startTime = System.currentTimeMillis()
        val sMap = HashMap<String, Any>()
        sMap["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "customer_effect_list_page", sMap)
    }
    override fun onPause() {
        super.onPause()
        // The stay in milliseconds, measured from the last onResume.
        val delay = System.currentTimeMillis() - startTime
        val map: MutableMap<String, String> = HashMap()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "customer_effect_list_time_page", map, delay.toInt())
    }
    override fun onClick(v: View?) {
        // Clicks that come too quickly after the previous one are ignored.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when (v) {
            binding.clTitle.tvBackBar -> {
                finish()
            }

            binding.clAdd -> {
                startActivity(
                    Intent(
                        this@CustomerEffectListActivity,
                        AddCustomerEffectActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Shows a confirmation dialog, and the request is sent only when the user taps confirm.
     * isDelete picks both the prompt and the action. The result comes back through
     * submitOrDeleteCustomerEffectListLiveData, which reloads from page 1.
     */
    private fun submitOrDelete(id: String, isDelete: Boolean) {
        NiceDialog.init()
            .setLayoutId(R.layout.asset_dialog_confirm)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<TextView>(R.id.tv_content)
                        .let {
                            it.text = if (isDelete) {
                                "是否删除此客服人效？"
                            } else {
                                "是否提交此客服人效?"
                            }
                        }

                    val tvCancel =
                        holder.getView<TextView>(R.id.tv_cancel)
                    tvCancel.text = "取消"
                    tvCancel.setOnClickListener { dialog.dismiss() }

                    val tvSure = holder.getView<TextView>(R.id.tv_sure)
                    tvSure.text = "确定"

                    tvSure.setOnClickListener {
                        // The dialog is closed before the request starts, so a second tap cannot
                        // send it again from this dialog.
                        dialog.dismiss()
                        viewModel.submitOrDeleteCustomerEffect(id, isDelete)
                    }
                }
            })
            .setDimAmount(0.6f).setWidth(-3).setPosition(Gravity.CENTER)
            .setOutCancel(true).show(supportFragmentManager)

    }
}
