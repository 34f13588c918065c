/*
 * Hosts three visitor pages (appointments, registration, records) in a swipeable pager tied to a
 * bottom tab bar. The pager and the tabs keep each other in step through the shared
 * currentPosition index. The screen opens on the registration page and jumps to the records page
 * whenever a "visitor_add_or_update_info" event arrives. Permission and activity results are
 * passed on to all three fragments.
 */
package com.jalriria.jt.center.visitor_registration.view.main

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.jt.center.R
import com.jalriria.jt.center.databinding.AssetActivityVisitorRegistrationBinding
import com.jalriria.jt.center.visitor_registration.view.main.fragment.AppointmentFragment
import com.jalriria.jt.center.visitor_registration.view.main.fragment.VisitorRecordFragment
import com.jalriria.jt.center.visitor_registration.view.main.fragment.VisitorRegisterFragment
import com.jalriria.library_base.base.kt.BaseActivity

class VisitorRegistrationActivity() : BaseActivity() {

    private lateinit var binding: AssetActivityVisitorRegistrationBinding
    private var appointmentFragment: AppointmentFragment? = null
    private var visitorRegisterFragment: VisitorRegisterFragment? = null
    private var visitorRecordFragment: VisitorRecordFragment? = null
    private lateinit var fragmentList: MutableList<Fragment>
    /**
     * Page index shared by the tab listener, the page listener and the event observer: 0 is
     * appointments, 1 is registration, 2 is records.
     */
    private var currentPosition = 1

    override fun getRootView(): View {
        binding = AssetActivityVisitorRegistrationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
    }

    override fun initView() {
        // With only three pages, this limit keeps every fragment alive while switching, so no page
        // is rebuilt when revisited.
        binding.viewPage.offscreenPageLimit = 3

        binding.bottomTabView.itemIconTintList = null
        binding.bottomTabView.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.tab_yy -> {
                    currentPosition = 0
                }
                R.id.tab_dj -> {
                    currentPosition = 1
                }
                R.id.tab_jl -> {
                    currentPosition = 2
                }
            }
            // Passing false switches pages without the scroll animation. An unmatched item id
            // leaves currentPosition as it was, so the pager stays on the same page.
            binding.viewPage.setCurrentItem(currentPosition, false)
            true
        }

        initViewPageFragment()
    }

    override fun initObserve() {
        // Any payload sent on this key moves to the records page, index 2.
        LiveEventBus.get<Any>("visitor_add_or_update_info")
            .observe(this) {
                currentPosition = 2
                binding.viewPage.setCurrentItem(currentPosition, false)
            }
    }

    private fun initViewPageFragment() {
        fragmentList = ArrayList()

        // After recreation the adapter has already restored its fragments under these tags.
        // Reusing them keeps the fields pointing at the fragments actually shown, so forwarded
        // results reach them; brand-new instances would never be attached.
        appointmentFragment = supportFragmentManager.findFragmentByTag(pagerTag(0)) as? AppointmentFragment ?: AppointmentFragment()
        visitorRegisterFragment = supportFragmentManager.findFragmentByTag(pagerTag(1)) as? VisitorRegisterFragment ?: VisitorRegisterFragment()
        visitorRecordFragment = supportFragmentManager.findFragmentByTag(pagerTag(2)) as? VisitorRecordFragment ?: VisitorRecordFragment()
        fragmentList.add(appointmentFragment!!)
        fragmentList.add(visitorRegisterFragment!!)
        fragmentList.add(visitorRecordFragment!!)
        // Uses the legacy visibility mode, in which off-screen pages still reach the resumed state
        // and get setUserVisibleHint calls instead.
        binding.viewPage.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
            override fun getItem(i: Int): Fragment {
                return fragmentList[i]
            }

            override fun getCount(): Int {
                return fragmentList.size
            }
        }
        binding.viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Selecting a tab here fires the tab listener. That listener asks the pager for the
            // page it is already on, which ends the round trip.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                when (currentPosition) {
                    0 -> {
                        binding.bottomTabView.setSelectedItemId(R.id.tab_yy)
                    }
                    1 -> {
                        binding.bottomTabView.setSelectedItemId(R.id.tab_dj)
                    }
                    2 -> {
                        binding.bottomTabView.setSelectedItemId(R.id.tab_jl)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Runs after the adapter is set, so the tab listener can move the pager to page 1.
        binding.bottomTabView.setSelectedItemId(R.id.tab_dj)

        binding.viewPage.setCurrentItem(currentPosition)
    }

    private fun pagerTag(position: Int): String {
        // Matches the tag the pager adapter gives its fragments when item ids equal positions.
        return "android:switcher:${binding.viewPage.id}:$position"
    }


    /**
     * fragment 处理权限返回数据
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Every result goes to each fragment that exists, whatever the requestCode. Each fragment
        // has to ignore codes that are not its own.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        appointmentFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        visitorRegisterFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        visitorRecordFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * fragment 处理 onActivityResult 返回数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        appointmentFragment?.onActivityResult(requestCode, resultCode, data)
        visitorRegisterFragment?.onActivityResult(requestCode, resultCode, data)
        visitorRecordFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
