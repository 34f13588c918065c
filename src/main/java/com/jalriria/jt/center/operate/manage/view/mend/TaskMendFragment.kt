/*
 * Hosts four status tabs over a ViewPager2 of four child mend-task fragments, keeping the selected
 * tab and the current page in step. Two listeners do the syncing: a tab selection moves the pager,
 * and a page swipe selects the tab. Tab index is used directly as page index, so the order of tabs
 * and of fragmentList must match. All listeners and the adapter are detached in onDestroy.
 */
package com.jalriria.jt.center.operate.manage.view.mend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.jalriria.jt.center.operate.databinding.OperateFragmentMendBinding
import com.jalriria.jt.center.operate.manage.adapter.ScenePagerAdapter
import com.jalriria.jt.center.operate.manage.view.TaskMendWaitingFragment
import com.jalriria.library_base.base.kt.BaseFragment
import androidx.viewpager2.widget.ViewPager2

class TaskMendFragment: BaseFragment() {

    private val tabs = arrayOf("全部", "待整改", "未整改", "已整改")
    private val binding by lazy { OperateFragmentMendBinding.inflate(layoutInflater) }

    private val mOnTabSelectedListener = object: TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab falls back to the first page.
            binding.pager.currentItem = tab?.position ?: 0
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    }

    private val mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.tabStatus.getTabAt(position)?.select()
        }
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return binding.root
    }

    override fun initView() {
        for (tab in tabs) {
            val tabView = binding.tabStatus.newTab()
            tabView.text = tab
            // Clears the tab's default background drawable.
            tabView.view.background = null
            binding.tabStatus.addTab(tabView)
        }
        // Added after the tabs, so adding the first tab does not reach this listener.
        binding.tabStatus.addOnTabSelectedListener(mOnTabSelectedListener)

        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(TaskMendAllFragment())
        fragmentList.add(TaskMendWaitingFragment())
        fragmentList.add(TaskMendExpiredFragment())
        fragmentList.add(TaskMendFinishedFragment())

        binding.pager.adapter = ScenePagerAdapter(requireActivity(), fragmentList)
        binding.pager.registerOnPageChangeCallback(mOnPageChangeCallback)
        // With a limit of 4 on four pages, every child fragment is created and kept alive
        // off-screen, so each keeps its observers and reloads even while hidden.
        binding.pager.offscreenPageLimit = fragmentList.size
    }

    override fun initData() {

    }

    override fun initObserve() {

    }

    override fun onDestroy() {
        binding.pager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        binding.tabStatus.removeOnTabSelectedListener(mOnTabSelectedListener)
        (binding.pager.adapter as? ScenePagerAdapter)?.clearAll()
        binding.pager.adapter = null
        super.onDestroy()
    }
}
