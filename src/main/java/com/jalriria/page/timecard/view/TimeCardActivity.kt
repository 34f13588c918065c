/*
 * Hosts a pager of attendance fragments that does not swipe. Normally it holds a clock fragment
 * and a clock-record fragment. When launched with the is_from_work_top extra it holds only the
 * record fragment and hides the bottom tab bar. initView reads the intent extras before
 * initFragment builds the list, because both isFromWorkTop and selectedTime decide what the list
 * holds. Tab taps go through setSelectedItem, which maps the menu item to a pager index and shows
 * or hides the balance label. The holiday balance is fetched through ViewModelOA and kept as text,
 * with "-" meaning it has not arrived yet.
 */
package com.jalriria.page.timecard.view

import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.page.corner.R
import com.jalriria.page.corner.databinding.CornerActivityTimeCardBinding
import com.jalriria.page.oa.model.ViewModelOA
import com.jalriria.page.timecard.dialog.HolidayBalanceDialog

/**
 * 考勤打卡页
 * */
class TimeCardActivity : BaseActivity() {

    lateinit var binding: CornerActivityTimeCardBinding

    lateinit var fragmentList: MutableList<Fragment>
    private var isFromWorkTop = false //是否从工作台进入
    /**
     * Timestamp handed to the record fragment in initFragment; 0 when the extra is absent.
     */
    private var selectedTime = 0L

    /**
     * Set by setSelectedItem: 0 for the clock tab, 1 for the record tab.
     */
    private var currentPosition = 0
    private val viewModel: ViewModelOA by viewModels()
    /**
     * While this is still "-", a tap on the balance label fetches the balance again instead of
     * opening the dialog.
     */
    private var surplusAnnualLeaveHoursText = "-"
    private var surplusLeaveInLieuHoursText = "-"
    /**
     * Kept between taps so a second tap can find and dismiss the open dialog.
     */
    private var balanceDialog: HolidayBalanceDialog? = null
    /**
     * Stays null when entered from the work top, so the pager then holds only the record fragment.
     */
    private var clockFragment: TimeCardClockNewFragment? = null
    private lateinit var clockRecordFragment: TimeCardClockRecordFragment

    override fun getRootView(): View {
        binding = CornerActivityTimeCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        isFromWorkTop = intent.getBooleanExtra("is_from_work_top", false)
        selectedTime = intent.getLongExtra("work_from_work_top_selected_time", 0L)
        binding.tvTitleBar.text = if (isFromWorkTop) "考勤日报" else "考勤打卡"

        binding.tvBackBar.setOnClickListener { finish() }

        /*
        * ViewPage初始化
        * */
        binding.mainViewPage.setCanScroll(false)
        //从工作台进入时只有一个页面，缓存1页，否则缓存2页
        binding.mainViewPage.offscreenPageLimit = if (isFromWorkTop) 1 else 2
        /*
        * 底部TabBar初始化
        * */
        if (!isFromWorkTop) {
            binding.casualTabView.itemIconTintList = null
            binding.casualTabView.setOnNavigationItemSelectedListener { item: MenuItem ->
                setSelectedItem(item.itemId)
                true
            }
        } else {
            //隐藏底部TabBar
            binding.casualTabView.visibility = View.GONE
        }

        binding.tvBalance.setOnClickListener { showOrHideLeaveBalanceDialog() }

        initFragment()
    }

    override fun initData() {
        getBalance()
    }

    //获取假期余额
    private fun getBalance() {
        viewModel.getAnnualLeaveTimeBalance()
    }

    override fun initObserve() {
        //获取假期余额
        viewModel.annualLeaveTimeBalanceLiveData.observe(this) {
            // Both values are kept as strings so the dialog can show them directly and "-" can
            // stand for not loaded.
            surplusAnnualLeaveHoursText = it.surplusAnnualLeaveHours.toString()
            surplusLeaveInLieuHoursText = it.surplusLeaveInLieuHours.toString()
        }
        // Closes the loading dialog that showOrHideLeaveBalanceDialog opens while it retries the
        // fetch.
        viewModel.completedLiveData.observe(this) { dismissMyDialog() }
    }

    //显示或隐藏余额弹框
    private fun showOrHideLeaveBalanceDialog() {
        // Only the annual leave text is checked, since the observer always sets both fields
        // together.
        if (surplusAnnualLeaveHoursText == "-") {
            ToastUtils.showCustomToast("正在获取假期余额...")
            showMyDialog()
            getBalance()
            return
        }
        if (balanceDialog == null) {
            balanceDialog = HolidayBalanceDialog(this)
        }
        if (balanceDialog?.isShowing == true) {
            balanceDialog?.dismiss()
            // Cleared after dismissing, so the next tap builds a fresh dialog.
            balanceDialog = null
        } else {
            balanceDialog?.show()
            balanceDialog?.setBalance(surplusAnnualLeaveHoursText, surplusLeaveInLieuHoursText)
        }
    }

    /**
     * 底部tab切换
     */
    private fun setSelectedItem(itemId: Int) {
        // Any other item id leaves the position, title and label visibility as they were.
        if (itemId == R.id.tab_clock) {
            currentPosition = 0
            binding.tvTitleBar.text = "考勤打卡"
            binding.tvBalance.visibility = View.GONE
            binding.ivArrow.visibility = View.GONE
        } else if (itemId == R.id.tab_clock_record) {
            currentPosition = 1
            binding.tvTitleBar.text = "打卡统计"
            binding.tvBalance.visibility = View.VISIBLE
            binding.ivArrow.visibility = View.VISIBLE
        }
        // Passing false switches page without a scroll animation.
        binding.mainViewPage.setCurrentItem(currentPosition, false)
    }

    /*
    * fragment初始化
    * */
    private fun initFragment() {
        fragmentList = ArrayList()
        if (!isFromWorkTop) {
            clockFragment = TimeCardClockNewFragment()
        }
        clockRecordFragment = TimeCardClockRecordFragment()
        // Set before the fragment goes into the pager, so the date is there when it is first
        // shown.
        clockRecordFragment.selectedTime = selectedTime

        // The clock fragment goes first so that it sits at index 0, matching the tab_clock item.
        clockFragment?.let { fragmentList.add(it) }
        fragmentList.add(clockRecordFragment)

        // Behaviour flag 0 is BEHAVIOR_SET_USER_VISIBLE_HINT; the adapter serves pages straight
        // from fragmentList.
        binding.mainViewPage.setAdapter(object : FragmentPagerAdapter(supportFragmentManager, 0) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return fragmentList.size
            }
        })

        var tabIndex = intent.getIntExtra("corner_clocking_tab_index", 0)
        // Clamps the tab to the last page: from the work top the list has one page, so an extra of
        // 1 becomes 0.
        if (tabIndex > fragmentList.size - 1) tabIndex = fragmentList.size - 1

        binding.mainViewPage.currentItem = tabIndex
        val menu = binding.casualTabView.menu
        // The menu item with the same index is checked even when the tab bar is hidden.
        val item = menu.getItem(tabIndex)
        item.isChecked = true
        // Skipped from the work top, because setSelectedItem would overwrite the title set in
        // initView.
        if (!isFromWorkTop) setSelectedItem(item.itemId)
    }

}
