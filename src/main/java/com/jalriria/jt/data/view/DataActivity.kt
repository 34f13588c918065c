/*
 * Shows one DataFragment as the only page of a ViewPager, with paging turned off. binding is
 * assigned in getRootView, so that must run before initView. Activity results are passed on to the
 * fragment.
 */
package com.jalriria.jt.data.view

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.jalriria.jt.data.databinding.DataActivityDataBinding
import com.jalriria.library_base.base.kt.BaseActivity

class DataActivity: BaseActivity() {

    private lateinit var binding: DataActivityDataBinding

    private lateinit var dataFragment: DataFragment

    override fun getRootView(): View {
        binding = DataActivityDataBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.viewPage.setCanScroll(false)
        binding.viewPage.offscreenPageLimit = 1
        initFragment()
    }

    override fun initData() {

    }

    override fun initObserve() {

    }

    private fun initFragment(){
        // After recreation the FragmentManager has already restored the page fragment, and
        // FragmentPagerAdapter reuses it by tag instead of calling getItem. Looking it up keeps
        // dataFragment pointing at the instance actually on screen.
        dataFragment = supportFragmentManager.fragments.filterIsInstance<DataFragment>().firstOrNull() ?: DataFragment()
        binding.viewPage.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            override fun getItem(position: Int): Fragment {
                return dataFragment
            }
            override fun getCount(): Int {
                return 1
            }
        }
        binding.viewPage.currentItem = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // dataFragment is lateinit and set only in initFragment, so this throws if a result
        // arrives before initView has run.
        dataFragment.onActivityResult(requestCode, resultCode, data)
    }
}
