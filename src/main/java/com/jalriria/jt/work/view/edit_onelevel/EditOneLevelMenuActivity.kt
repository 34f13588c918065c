/*
 * Lets the user reorder the first-level work menus passed in through the intent by dragging, then
 * submits the new order. initData binds the list to the adapter and the drag helper and asks the
 * view model for the saved order id. The observers store that id and, when a submit succeeds, post
 * a refresh event and close the page. onClick builds id and sort pairs from the list's current
 * positions, so the dragged order is what gets sent. onResume and onPause report daily unique
 * visits, page views and time on page.
 */
package com.jalriria.jt.work.view.edit_onelevel

import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.work.adapter.WorkEditOneLevelListAdapter
import com.jalriria.jt.work.databinding.WorkActivityEditOnelevelMenuBinding
import com.jalriria.jt.work.model.PostEditMenu
import com.jalriria.jt.work.utils.RecyclerviewItemTouchHelper
import com.jalriria.jt.work.viewmodel.WorkViewModel
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.module_base.entity.WorkMenuBean
import java.util.HashMap

class EditOneLevelMenuActivity : BaseActivity(), View.OnClickListener {

    private val viewModel: WorkViewModel by viewModels()
    private lateinit var binding: WorkActivityEditOnelevelMenuBinding
    /**
     * Stays null when the incoming list is empty, because initData returns before creating it.
     */
    private var adapter: WorkEditOneLevelListAdapter? = null
    /**
     * The adapter and the drag helper receive this same instance, so onClick reads whatever order
     * they leave in it.
     */
    private var oneLevelMenuList = ArrayList<WorkMenuBean>()
    // 已保存的一级菜单排序id，提交时传给新增或修改接口
    private var oneLevelSaveId = ""
    /**
     * Set in onResume and read in onPause to work out the time on the page in milliseconds.
     */
    private var startTime: Long = 0

    override fun getRootView(): View {
        binding = WorkActivityEditOnelevelMenuBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.rcvList.layoutManager = LinearLayoutManager(this)
        // 点击事件
        binding.ivClose.setOnClickListener(this)
        binding.tvOk.setOnClickListener(this)
    }

    override fun initData() {
        // 获取一级菜单列表
        oneLevelMenuList =
            intent.getSerializableExtra("oneLevelMenuList") as? ArrayList<WorkMenuBean>
                ?: ArrayList<WorkMenuBean>()


        // 没有可修改的直接不往后走了
        if (oneLevelMenuList.isEmpty()) {
            // Returning here also skips the saved-order query, so oneLevelSaveId stays empty.
            return
        }

        // 绑定列表
        adapter = WorkEditOneLevelListAdapter(this, oneLevelMenuList)
        binding.rcvList.adapter = adapter

        // 设置拖动改变item的顺序
        RecyclerviewItemTouchHelper.initItemTouchHelper(
            binding.rcvList,
            adapter,
            oneLevelMenuList
        )

        // 查询已经保存的menu
        viewModel.getOneLevelMenuOrder()
    }

    override fun initObserve() {
        viewModel.loadingLiveData.observe(this, {
            if (it == true) {
                showMyDialog()
            }
        })
        viewModel.completeLiveData.observe(this, {
            dismissMyDialog()
        })
        viewModel.errorLiveData.observe(this, Observer {
            if (!TextUtils.isEmpty(it)) {
                ToastUtils.showCustomToast(it)
            }
        })
        viewModel.oneLevelMenuOrderIdLiveData.observe(this, Observer {
            // Replaces the empty default; a submit made before this value arrives sends the empty
            // id.
            oneLevelSaveId = it
        })
        viewModel.addOrUpdateOneLevelMenuOrderIdLiveData.observe(this, Observer {
            if (it == true) {
                // Posts 1 under this key so that screens subscribed to it can reload their menus.
                LiveEventBus.get<Int>("work_add_or_update_work_menu").post(1)
                ToastUtils.showCustomToast("修改成功")
                this@EditOneLevelMenuActivity.finish()
            }
        })
    }

    override fun onClick(v: View?) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        if (v == binding.ivClose) {
            this.finish()
        } else if (v == binding.tvOk) {
            if (oneLevelMenuList.isNullOrEmpty()) {
                return
            }
            val postEditMenuList = ArrayList<PostEditMenu>()
            for (i in oneLevelMenuList.indices) {
                val postEditMenu = PostEditMenu()
                postEditMenu.id = oneLevelMenuList[i].id
                // Sort is the zero-based position after dragging; for example, an item dragged to
                // the top is sent with sort 0.
                postEditMenu.sort = i
                postEditMenuList.add(postEditMenu)
            }
            viewModel.addOrUpdateOneLevelMenuOrder(oneLevelSaveId, postEditMenuList)
        }
    }

    override fun onResume() {
        super.onResume()

        // The key joins the user id and the page name, so each user has their own stored time of
        // their last counted visit.
        val uv = SharedPrefUtils.getStringNotClear(
            SPUtils.getString("user_id", "") + "edit_one_level_menu_page",
            "10000"
        )
        if (uv.isNotEmpty()) {
            // A unique visit is counted only when the stored time is not today, and then now is
            // stored, so repeat entries on the same day add only page views.
            if (!DateUtils.isToday(uv.toLong())) {
                val map: MutableMap<String, Any> = HashMap()
                map["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, "edit_one_level_menu_page", map)
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString("user_id", "") + "edit_one_level_menu_page",
                    System.currentTimeMillis().toString()
                )
            }
        }

        startTime = System.currentTimeMillis()
        //统计开启页面用户的pv
        val map: MutableMap<String, Any> = HashMap()
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "edit_one_level_menu_page", map)
    }

    override fun onPause() {
        super.onPause()
        val duration = System.currentTimeMillis() - startTime

        //统计页面停留时长
        val map: MutableMap<String, String> = HashMap()
        map["time"] = "页面停留时长"
        // The duration is in milliseconds and is narrowed to Int for the event value.
        MobclickAgent.onEventValue(this, "edit_one_level_menu_time_page", map, duration.toInt())
    }
}
