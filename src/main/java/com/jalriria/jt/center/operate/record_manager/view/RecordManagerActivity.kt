/*
 * Shows a four-tab screen of record lists with a count on three of the tab labels. A tab click
 * restyles the four tab buttons, stores the index and puts a new RecordListFragment for that index
 * into the container. Counts come from the view model's countLiveData, which is refetched when
 * data is first loaded and whenever any event is posted on the "bus_record_exchange" key.
 * updateTabCount lets outside code set a single label directly. binding is assigned only in
 * getRootView, so every method that touches binding depends on that having run first.
 */
package com.jalriria.jt.center.operate.record_manager.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateActivityRecordManagerBinding
import com.jalriria.jt.center.operate.record_manager.model.RecordManagerViewModel
import com.jalriria.library_base.base.kt.BaseActivity

/**
 * 备案管理首页
 */
class RecordManagerActivity : BaseActivity() {
    private lateinit var binding: OperateActivityRecordManagerBinding
    private val vm: RecordManagerViewModel by viewModels()
    /**
     * Starts at -1 so that the first switchTab(TAB_ALL) call from initData is not skipped by the
     * same-tab check.
     */
    private var tabIndex = -1

    /**
     * These indexes select the tab styling and label, and each one is passed as is to
     * RecordListFragment.newInstance.
     */
    companion object {
        const val TAB_ALL = 0
        const val TAB_MY_WAIT = 1
        const val TAB_MY_RECORD = 2
        const val TAB_MY_EXCLUDE = 3
    }

    override fun getRootView(): View {
        binding = OperateActivityRecordManagerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initStatusBar()
        initTab()
        binding.titleRecordManager.tvBackBar.setOnClickListener { finish() }
        binding.btnCreateRecord.setOnClickListener {
            startUri(DefaultUriRequest(this, "/start_record"))
        }
    }

    private fun initTab() {
        binding.layoutAll.setOnClickListener { switchTab(TAB_ALL) }
        binding.layoutMyWait.setOnClickListener { switchTab(TAB_MY_WAIT) }
        binding.layoutMyRecord.setOnClickListener { switchTab(TAB_MY_RECORD) }
        binding.layoutMyExclude.setOnClickListener { switchTab(TAB_MY_EXCLUDE) }
    }

    override fun initObserve() {
        // A null result is skipped, so the labels keep their previous text. The "all" tab has no
        // count.
        vm.countLiveData.observe(this) { result ->
            if (result == null) return@observe

            updateMyWaitCount(result.myDealCount)
            updateMyRecordCount(result.myFilingCount)
            updateMyExcludeCount(result.myEliminateCount)
        }

        // Any payload on this key triggers a refetch. The payload is ignored, and the observer is
        // bound to this activity's lifecycle.
        LiveEventBus.get<Any>("bus_record_exchange")
            .observe(this) {
                //Tab计数
                vm.fetchRecordTabCount()
            }
    }

    /**
     * Selects "all" first and then fetches the counts, so the list shows before the label counts
     * arrive.
     */
    override fun initData() {
        //默认选中全部Tab
        switchTab(TAB_ALL)
        //Tab计数
        vm.fetchRecordTabCount()
    }

    /**
     * 沉浸式状态栏
     */
    private fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor("#F5F5F5")
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .init()
    }

    private fun switchTab(index: Int) {
        // Clicking the tab that is already active returns here, so its fragment is not rebuilt.
        if (index == tabIndex) {
            return
        }
        // Only 0 to 3 restyle the buttons; any other index still updates tabIndex and replaces the
        // fragment.
        when (index) {
            TAB_ALL -> {
                binding.btnAll.setBackgroundResource(R.drawable.operate_shape_tab_select)
                binding.btnMyWait.setBackgroundResource(R.drawable.operate_shape_tab_normal)
                binding.btnMyRecord.setBackgroundResource(R.drawable.operate_shape_tab_normal)
                binding.btnMyExclude.setBackgroundResource(R.drawable.operate_shape_tab_normal)
            }
            TAB_MY_WAIT -> {
                binding.btnAll.setBackgroundResource(R.drawable.operate_shape_tab_normal)
                binding.btnMyWait.setBackgroundResource(R.drawable.operate_shape_tab_select)
                binding.btnMyRecord.setBackgroundResource(R.drawable.operate_shape_tab_normal)
                binding.btnMyExclude.setBackgroundResource(R.drawable.operate_shape_tab_normal)
            }
            TAB_MY_RECORD -> {
                binding.btnAll.setBackgroundResource(R.drawable.operate_shape_tab_normal)
                binding.btnMyWait.setBackgroundResource(R.drawable.operate_shape_tab_normal)
                binding.btnMyRecord.setBackgroundResource(R.drawable.operate_shape_tab_select)
                binding.btnMyExclude.setBackgroundResource(R.drawable.operate_shape_tab_normal)
            }
            TAB_MY_EXCLUDE -> {
                binding.btnAll.setBackgroundResource(R.drawable.operate_shape_tab_normal)
                binding.btnMyWait.setBackgroundResource(R.drawable.operate_shape_tab_normal)
                binding.btnMyRecord.setBackgroundResource(R.drawable.operate_shape_tab_normal)
                binding.btnMyExclude.setBackgroundResource(R.drawable.operate_shape_tab_select)
            }
        }
        //更新当前的Tab下标值
        tabIndex = index
        //切换Tab对应的Fragment
        switchFragment(index)
    }

    /**
     * 点击Tab切换对应的Fragment
     */
    private fun switchFragment(index: Int) {
        val manager = supportFragmentManager
        val transition = manager.beginTransaction()
        // replace removes whatever fragment is in the container, so every switch starts from a
        // fresh fragment with no state kept from the previous tab.
        transition.replace(R.id.tab_record_container, RecordListFragment.newInstance(index))
        transition.commit()
    }

    /**
     * 更新Tab计数
     */
    fun updateTabCount(tabIndex: Int, count: Int) {
        // TAB_ALL and unknown indexes fall through with no effect.
        when (tabIndex) {
            TAB_MY_WAIT -> updateMyWaitCount(count)
            TAB_MY_RECORD -> updateMyRecordCount(count)
            TAB_MY_EXCLUDE -> updateMyExcludeCount(count)
        }
    }

    /**
     * 我的待办计数
     */
    private fun updateMyWaitCount(count: Int) {
        // A count of zero or less shows the bare label; for example, a count of 5 gives "我的待办(5)".
        val text = if (count > 0) "我的待办($count)" else "我的待办"
        binding.btnMyWait.text = text
    }

    /**
     * 我的备案计数
     */
    private fun updateMyRecordCount(count: Int) {
        val text = if (count > 0) "我的备案($count)" else "我的备案"
        binding.btnMyRecord.text = text
    }

    /**
     * 我的剔除计数
     */
    private fun updateMyExcludeCount(count: Int) {
        val text = if (count > 0) "我的剔除($count)" else "我的剔除"
        binding.btnMyExclude.text = text
    }

    /**
     * 不保存Fragment的状态
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Called after super, which writes fragment state under this key; setting it to null stops
        // old fragments from being restored into the container along with the saved bundle.
        outState.putParcelable("android:support:fragments", null)
    }
}
