/*
 * Hosts a review screen with three review-type fragments (make-up clock, reward hours, penalty
 * hours) in a ViewPager. A title strip above the pager switches between the types, and a bottom
 * navigation view picks unverified or verified. initView sets up the toolbar, the pager and the
 * bottom-tab listener. initData then builds the fragments and adapter and binds the title
 * navigator to that pager. tempIndex holds the chosen type and is shared by the title click
 * handler and setSelectedItem, which uses it to pick which LiveEventBus channel receives the
 * status value for the selected tab.
 */
package com.jalriria.jt.casual.revision.verify

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualActivityEmployeeVerifyBinding
import com.jalriria.jt.casual.revision.verify.view.verify_type.ClockVerifyFragmentKt
import com.jalriria.jt.casual.revision.verify.view.verify_type.PenalizeVerifyFragmentKt
import com.jalriria.jt.casual.revision.verify.view.verify_type.RewardVerifyFragmentKt
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding
import com.jalriria.widget_base.indicator_ext.titles.ColorFlipPagerTitleView
import com.jalriria.widget_base.magicindicator.ViewPagerHelper
import com.jalriria.widget_base.magicindicator.buildins.UIUtil
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.CommonNavigator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class EmployeeVerifyActivityKt : BaseActivity() {

    /**
     * Read from the intent extra with default 0 and copied into every fragment; the value 91 also
     * switches the toolbar title.
     */
    private var pageIndex = 0
    private val binding: CasualActivityEmployeeVerifyBinding by lazy { CasualActivityEmployeeVerifyBinding.inflate(layoutInflater) }
    /**
     * Binds the toolbar layout against the activity's root view, so its views must live inside the
     * activity layout; being lazy, it forces the main binding to inflate first.
     */
    private val titleBinding: LayoutToolbarBackWhiteBinding by lazy { LayoutToolbarBackWhiteBinding.bind(binding.root) }

    private var fragmentList = mutableListOf<Fragment>()

    //下面这个是page的位置
    private var tempIndex = 0//0是补卡，1是奖赏工时，2是罚扣工时
    /**
     * Index into verifyStatus; it is reset to 0 whenever a different type title is clicked.
     */
    private var currentPosition = 0//0是未核查，1是已核查
    private var tempPosition = 0//0是未核查，1是已核查
    private val verifyTypeTitle = listOf("补卡", "奖赏工时", "罚扣工时")
    /**
     * Position 0 sends 2, position 1 sends 3 and position 2 sends 4.
     */
    private val verifyStatus = intArrayOf(2, 3, 4)//各核查状态对应的值，通过LiveEventBus发送

    override fun getRootView(): View = binding.root

    override fun initObserve() {

    }

    override fun initView() {
        pageIndex = intent.getIntExtra("pageIndex", 0)
        // When pageIndex is 91 the title reads "申请记录"; any other value shows "审核".
        titleBinding.tvTitle.text = if (pageIndex == 91) "申请记录" else "审核"
        titleBinding.tvBack.setOnClickListener { finish() }

        binding.mainViewPage.setCanScroll(false)
        // With three pages, a limit of 2 keeps every fragment alive, so switching types does not
        // recreate them.
        binding.mainViewPage.offscreenPageLimit = 2
        // Null tint lets the tab icons show their own drawable colors.
        binding.verifyTabView.itemIconTintList = null

        // Returning true marks the tapped item as selected.
        binding.verifyTabView.setOnNavigationItemSelectedListener {
            setSelectedItem(it.itemId)
            return@setOnNavigationItemSelectedListener true
        }
    }

    override fun initData() {
        initFragment()
        initNavigatorMenu()
    }

    private fun setSelectedItem(itemId: Int) {
        // Any item id other than the two known tabs maps to 2; for example tab_checked_verify
        // gives 1, which posts verifyStatus[1] = 3.
        val index = when (itemId) {
            R.id.tab_not_verify -> 0
            R.id.tab_checked_verify -> 1
            else -> 2
        }
        currentPosition = index
        tempPosition = index
        // tempIndex picks the channel, so the status goes only to the fragment type currently
        // shown; a value outside 0..2 posts nothing.
        when (tempIndex) {
            0 -> {
                LiveEventBus.get<Int>("verify_clock_status_change").post(verifyStatus[currentPosition])
            }
            1 -> {
                LiveEventBus.get<Int>("verify_reward_status_change").post(verifyStatus[currentPosition])
            }
            2 -> {
                LiveEventBus.get<Int>("verify_penalize_status_change").post(verifyStatus[currentPosition])
            }
        }
    }

    /**
     * Each fragment gets pageIndex and its type before it is handed to the adapter; type matches
     * its pager position and tempIndex.
     */
    private fun initFragment() {
        val clockFragment = ClockVerifyFragmentKt()
        clockFragment.pageIndex = pageIndex
        clockFragment.type = 0

        val rewardFragment = RewardVerifyFragmentKt()
        rewardFragment.pageIndex = pageIndex
        rewardFragment.type = 1

        val penalizeFragment = PenalizeVerifyFragmentKt()
        penalizeFragment.pageIndex = pageIndex
        penalizeFragment.type = 2

        fragmentList.add(clockFragment)
        fragmentList.add(rewardFragment)
        fragmentList.add(penalizeFragment)
        binding.mainViewPage.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, 0) {
                override fun getItem(position: Int): Fragment {
                    return fragmentList[position]

                }

                override fun getCount(): Int {
                    return fragmentList.size
                }
            }
        // Starts on the unverified tab and the first type, matching the initial values of
        // tempIndex and currentPosition.
        binding.verifyTabView.selectedItemId = R.id.tab_not_verify
        binding.mainViewPage.currentItem = 0
    }

    private fun initNavigatorMenu() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return verifyTypeTitle.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val colorSize = 15.0f
                val simplePagerTitleView: SimplePagerTitleView =
                    ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = verifyTypeTitle[index]
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(context, R.color.color_6C737C)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(context, R.color.color_4070ff)
                simplePagerTitleView.textSize = colorSize
                simplePagerTitleView.setOnClickListener {
                    // Clicking the title that is already selected does nothing.
                    if (tempIndex != index) {
                        // tempIndex changes before the tab is reset, so any status post triggered
                        // by that selection targets the newly chosen type's channel.
                        tempIndex = index
                        currentPosition = 0
                        binding.verifyTabView.selectedItemId = R.id.tab_not_verify
                        binding.mainViewPage.currentItem = index
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 21.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(context, R.color.color_4070ff))
                return indicator
            }

            // Equal weights give each of the three titles the same share of the strip width.
            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1.0f
            }
        }
        binding.indicatorView.navigator = commonNavigator
        // Links the indicator to the pager so it follows page changes.
        ViewPagerHelper.bind(binding.indicatorView, binding.mainViewPage)
        // Highlights the first title at startup to match the pager's initial item 0.
        binding.indicatorView.onPageSelected(0)
    }

}
