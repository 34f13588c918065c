/*
 * Feeds a ViewPager2 from a fixed fragment list, returning the same instance for each position.
 */
package com.jalriria.jt.center.operate.manage.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class ScenePagerAdapter(fm: FragmentActivity, private val fragments: List<Fragment>) : FragmentStateAdapter(fm) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Runs onDestroy on every non-detached fragment; the list itself is left unchanged.
     */
    fun clearAll() {
        for (fragment in fragments) {
            if (fragment.isDetached) continue

            fragment.onDestroy()
        }
    }
}
