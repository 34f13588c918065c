/*
 * Shows one demand record in two swipeable tabs, with a line indicator kept in step with a
 * ViewPager. The record arrives as the serializable "data" intent extra, and both fragments
 * receive that same object. Title index i and fragment index i describe the same tab. The screen
 * closes whenever any event is posted on "update_demand_list_data".
 */
package com.jalriria.jt.mine.view

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.jt.mine.R
import com.jalriria.jt.mine.databinding.MineActivitySeeDemandBinding
import com.jalriria.jt.mine.model.entity.DemandListResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.widget_base.indicator_ext.titles.ColorFlipPagerTitleView
import com.jalriria.widget_base.magicindicator.ViewPagerHelper
import com.jalriria.widget_base.magicindicator.buildins.UIUtil
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.CommonNavigator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class SeeDemandActivity : BaseActivity() {

    private lateinit var binding: MineActivitySeeDemandBinding
    /**
     * Tab titles. The navigator counts tabs from this array and the pager counts fragmentList, so
     * both must stay the same length.
     */
    private val rosterTitle = arrayOf("基础信息", "节点流转")
    /**
     * Filled once in setViewPagerData, with basic info at index 0 and node flow at index 1.
     */
    private val fragmentList: MutableList<Fragment> = mutableListOf()

    override fun getRootView(): View {
        // binding is assigned only here, so reading it before this call throws
        // UninitializedPropertyAccessException.
        binding = MineActivitySeeDemandBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "查看需求"
        binding.clTitle.tvBackBar.setOnClickListener {
            finish()
        }
        initNavigatorMenu()
        setViewPagerData()
    }

    override fun initData() {
    }

    override fun initObserve() {
        // Any payload on this key finishes the activity. The observer is tied to this activity's
        // lifecycle.
        LiveEventBus.get<Any>("update_demand_list_data")
            .observe(this) {
                finish()
            }
    }

    private fun initNavigatorMenu() {
        val mCommonNavigator = CommonNavigator(this)
        // In adjust mode the titles share the bar's width by their weights. With both weights at
        // 1.0, each of the two tabs gets half.
        mCommonNavigator.adjustMode = true //自适应模式
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return rosterTitle.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView =
                    ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = rosterTitle[index]
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.color_9A9DA3)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.color_5F5F5F)
                simplePagerTitleView.textSize = 14f
                // A tap only moves the pager. The indicator follows through the listener that
                // ViewPagerHelper.bind installs.
                simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator =
                    LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 21dp lineWidth rather than at the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 21.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(context, R.color.color_4070ff))
                return indicator
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1.0f
            }

        }
        binding.indicatorView.navigator = mCommonNavigator
        ViewPagerHelper.bind(binding.indicatorView, binding.viewPager)
        // Highlights the first tab up front, because no page-change event fires until the user
        // swipes or taps.
        binding.indicatorView.onPageSelected(0)
    }

    private fun setViewPagerData() {
        // The cast throws if the extra is absent or is not a RowsBean.
        val rowBean = intent.getSerializableExtra("data") as DemandListResult.RowsBean
        fragmentList.add(BasicInfoFragment.newInstance(rowBean))
        fragmentList.add(NodeFlowFragment.newInstance(rowBean))
        // The fragments are created in advance, so getItem hands back stored instances instead of
        // building new ones.
        binding.viewPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            BEHAVIOR_SET_USER_VISIBLE_HINT
        ) {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getItem(i: Int): Fragment {
                return fragmentList[i]
            }
        }
        // Starts on page 0, which matches the indicator's initial onPageSelected(0).
        binding.viewPager.currentItem = 0
    }

}
