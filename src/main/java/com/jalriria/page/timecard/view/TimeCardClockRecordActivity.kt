/*
 * Shows only the clock-record fragment, reusing the TimeCardActivity layout. The title is fixed,
 * and the balance label, arrow and bottom tab bar are hidden. The pager does not swipe, and its
 * adapter has a count of 1 and always returns the same fragment, so index 0 is the only page. No
 * selectedTime is passed to the fragment here, and initData and initObserve start no requests.
 */
package com.jalriria.page.timecard.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.page.corner.databinding.CornerActivityTimeCardBinding

/**
 * 打卡统计页单独的activity
 */
class TimeCardClockRecordActivity : BaseActivity() {

    lateinit var binding: CornerActivityTimeCardBinding

    lateinit var clockRecordFragment: TimeCardClockRecordFragment

    override fun getRootView(): View {
        binding = CornerActivityTimeCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.tvTitleBar.text = "考勤日报"

        // Hidden because this activity never loads holiday balances.
        binding.tvBalance.visibility = View.GONE
        binding.ivArrow.visibility = View.GONE

        binding.tvBackBar.setOnClickListener { finish() }

        /*
        * ViewPage初始化
        * */
        binding.mainViewPage.setCanScroll(false)
        // A limit of 1 is enough, since there is only one page.
        binding.mainViewPage.offscreenPageLimit = 1
        /*
        * 底部TabBar隐藏
        * */
        binding.casualTabView.visibility = View.GONE
        binding.casualTabView.itemIconTintList = null

        initFragment()
    }

    override fun initData() {
    }

    override fun initObserve() {
    }

    /*
    * fragment初始化
    * */
    private fun initFragment() {
        clockRecordFragment = TimeCardClockRecordFragment()

        binding.mainViewPage.setAdapter(object : FragmentPagerAdapter(supportFragmentManager, 0) {
            override fun getItem(position: Int): Fragment {
                // The position is ignored because getCount limits the pager to index 0.
                return clockRecordFragment
            }

            override fun getCount(): Int {
                return 1
            }
        })

        binding.mainViewPage.currentItem = 0
    }

}
