/*
 * Hosts two pages that cannot be swiped and are switched from a bottom navigation bar. The tabs
 * and the second page depend on the "pageIndex" intent extra. initData reads the extra, builds the
 * two-tab menu and then the fragments and adapter. Every tab tap goes through setSelectedItem,
 * which moves the pager and, the first time page 1 opens, posts a refresh event. Page 0 is always
 * EmployeeRegisterCardKt, and both pages get the same pageIndex.
 */
package com.jalriria.jt.casual.revision.scan

import android.view.Menu
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualActivityPageEnterBinding
import com.jalriria.library_base.base.kt.BaseActivity

class EmployeeRegisterActivityKt: BaseActivity() {
    /**
     * Chooses the tab set and detail fragment: 0 gives record, 2 or 3 give clock, and any other
     * value gives exception.
     */
    private var pageIndex = 0
    private val binding by lazy { CasualActivityPageEnterBinding.inflate(layoutInflater) }
    private var recordClock: EmployeeRegisterCardKt? = null //时间 Card
    private var recordDetail: EmployeeRegisterDetailKt? = null //记录明细 Fragment
    private var clockDetail: EmployeeClockDetailKt? = null //上下班明细 Fragment
    private var exceptionDetail: EmployeeExceptionDetailKt? = null //异常明细 Fragment
    private var fragmentList: ArrayList<Fragment> = ArrayList()
    /**
     * Becomes true after the first refresh event and is never reset, so only one event is posted
     * per activity instance.
     */
    private var isRequest = false
    /**
     * Holds 0 or 1; an unknown item id leaves the previous value in place.
     */
    private var currentPosition = 0
    override fun getRootView(): View = binding.root

    override fun initView() {
        //禁止ViewPager滑动
        binding.mainViewPage.setCanScroll(false)
        //设置缓存页面，当前页面的相邻N个页面都会被缓存
        binding.mainViewPage.offscreenPageLimit = 2
        // Null lets the tab drawables keep their own colours instead of a tint.
        binding.casualTabView.itemIconTintList = null
        binding.casualTabView.setOnNavigationItemSelectedListener {
            setSelectedItem(it.itemId)
            true
        }
    }

    override fun initObserve() {

    }

    override fun initData() {
        pageIndex = intent.getIntExtra("pageIndex", 0)
        // The menu must exist before initFragment sets selectedItemId.
        setTabItem()
        initFragment()
    }

    /**
     * Adds exactly two items, at positions 0 and 1, so getItem(0) and getItem(1) are always the
     * items just added.
     */
    private fun setTabItem() {
        val menu: Menu = binding.casualTabView.menu
        if (pageIndex == 0) {
            menu.add(Menu.NONE, R.id.tab_record, 0, R.string.casual_bottom_tab_text_record)
            menu.getItem(0).setIcon(R.drawable.casual_tab_record)
            menu.add(
                Menu.NONE,
                R.id.tab_record_detail,
                1,
                R.string.casual_bottom_tab_text_record_detail
            )
            menu.getItem(1).setIcon(R.drawable.casual_tab_record_detail)
        } else if (pageIndex == 2 || pageIndex == 3) {
            // Only the label differs between 2 and 3; both use the same clock ids and icons.
            val text =
                if (pageIndex == 2) R.string.casual_bottom_tab_text_clock_on else R.string.casual_bottom_tab_text_clock_off
            val textDetail =
                if (pageIndex == 2) R.string.casual_bottom_tab_text_clock_on_detail else R.string.casual_bottom_tab_text_clock_off_detail
            menu.add(Menu.NONE, R.id.tab_clock, 0, text)
            menu.getItem(0).setIcon(R.drawable.casual_tab_clock)
            menu.add(Menu.NONE, R.id.tab_clock_detail, 1, textDetail)
            menu.getItem(1).setIcon(R.drawable.casual_tab_clock_detail)
        } else {
            // For example, pageIndex 1 or 4 reaches this branch.
            menu.add(Menu.NONE, R.id.tab_exception, 0, R.string.casual_bottom_tab_text_exception)
            menu.getItem(0).setIcon(R.drawable.casual_tab_exception)
            menu.add(Menu.NONE, R.id.tab_exception_detail, 1, R.string.casual_bottom_tab_text_exception_detail)
            menu.getItem(1).setIcon(R.drawable.casual_tab_exception_detail)
        }
    }

    /**
     * Each tab set maps its first item to page 0 and its second to page 1.
     */
    private fun setSelectedItem(itemId: Int) {
        when (itemId) {
            R.id.tab_record -> {
                currentPosition = 0
            }

            R.id.tab_record_detail -> {
                currentPosition = 1
            }

            R.id.tab_clock -> {
                currentPosition = 0
            }

            R.id.tab_clock_detail -> {
                currentPosition = 1
            }

            R.id.tab_exception -> {
                currentPosition = 0
            }

            R.id.tab_exception_detail -> {
                currentPosition = 1
            }
        }
        // For example, on the first tap of a detail tab currentPosition is 1 and isRequest is
        // false, so it posts 1 and sets the flag. Later taps post nothing.
        if (currentPosition == 1 && !isRequest) {
            LiveEventBus.get<Int>("scan_detail_refresh").post(currentPosition)
            isRequest = true
        }
        // False switches the page without a scroll animation.
        binding.mainViewPage.setCurrentItem(currentPosition, false)
    }

    private fun initFragment() {
        fragmentList = ArrayList()
        recordClock = EmployeeRegisterCardKt()
        // The fragment is built directly, so pageIndex is set as a field before it is added.
        recordClock!!.pageIndex = pageIndex
        fragmentList.add(recordClock!!)
        if (pageIndex == 0) {
            recordDetail = EmployeeRegisterDetailKt()
            recordDetail!!.pageIndex = pageIndex
            fragmentList.add(recordDetail!!)
        } else if (pageIndex == 2 || pageIndex == 3) {
            clockDetail = EmployeeClockDetailKt()
            clockDetail!!.pageIndex = pageIndex
            fragmentList.add(clockDetail!!)
        } else {
            exceptionDetail = EmployeeExceptionDetailKt()
            exceptionDetail!!.pageIndex = pageIndex
            fragmentList.add(exceptionDetail!!)
        }
        // The adapter reads fragmentList, so the list must be filled first. Behaviour flag 0 is
        // the FragmentPagerAdapter mode that uses the user-visible hint.
        binding.mainViewPage.adapter = object : FragmentPagerAdapter(supportFragmentManager, 0) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return fragmentList.size
            }

        }
        // Runs after the adapter is set, since any listener call ends in setCurrentItem.
        binding.casualTabView.selectedItemId = R.id.tab_record
        // Shows the card page whichever tab set was built.
        binding.mainViewPage.currentItem = 0
    }

    /**
     * Clears the fragment references and the list once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        recordClock = null
        recordDetail = null
        clockDetail = null
        exceptionDetail = null
        fragmentList.clear()
    }
}
