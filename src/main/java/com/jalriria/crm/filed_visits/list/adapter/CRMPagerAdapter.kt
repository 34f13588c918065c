package com.jalriria.crm.filed_visits.list.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager列表适配器
 */
class CRMPagerAdapter(fm: FragmentActivity, private val fragments: List<Fragment>) : FragmentStateAdapter(fm) {
    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the instance already held in the list rather than creating a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    fun clearAll() {
        fragments.forEach {
            if (it.isAdded) {
                // Removes every fragment still added to the fragment manager, which then stops and
                // destroys it; the list itself is left unchanged.
                it.parentFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
        }
    }
}
