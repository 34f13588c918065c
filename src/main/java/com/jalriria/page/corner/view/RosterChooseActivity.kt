/*
 * Hosts two roster tabs, titled from rosterTitle and backed by a fragment pager, with a tappable
 * indicator above them. It also offers a search entry that opens the search route. The activity
 * closes itself when the "roster_bind" event carries a non-empty string. Its analytics record one
 * visit per user per day, a page view on every resume, and the time between each resume and the
 * following pause.
 */
package com.jalriria.page.corner.view

import android.content.Context
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.page.corner.R
import com.jalriria.page.corner.databinding.CornerActivityChooseRosterBinding
import com.jalriria.widget_base.indicator_ext.titles.ColorFlipPagerTitleView
import com.jalriria.widget_base.magicindicator.ViewPagerHelper
import com.jalriria.widget_base.magicindicator.buildins.UIUtil
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.CommonNavigator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import java.util.HashMap

/**
 * 花名选择页面，已绑定/未绑定
 */
class RosterChooseActivityKt : BaseActivity() {

    /**
     * Set in every onResume, so each onPause measures only the span since the last resume.
     */
    private var startTime: Long = 0L

    private val binding: CornerActivityChooseRosterBinding by lazy {
        CornerActivityChooseRosterBinding.inflate(layoutInflater)
    }

    /**
     * 标题
     */
    private val rosterTitle = listOf("未绑定", "已绑定")

    override fun getRootView(): View = binding.root

    override fun initView() {
        binding.layoutTitle.tvTitle.setText("选择花名")
        binding.layoutTitle.tvBack.setOnClickListener {
            finish()
        }

        binding.etSearch.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }

            //跳转搜索页面
            startUri(this, "/roster_search", null, null)
        }

        initNavigatorMenu()
    }

    override fun initData() {
        setViewPagerData()
    }

    override fun initObserve() {
        val liveData = LiveEventBus.get<String>(
            "roster_bind", String::class.java
        )
        // An empty or null payload is ignored, and any non-empty string closes the page.
        liveData.observe(this) { s ->
            if (!TextUtils.isEmpty(s)) {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        //友盟埋点
        val time = SharedPrefUtils.getStringNotClear(
            SPUtils.getString("user_id", "") + "roster_choose_page",
            "10000"
        )
        if (!TextUtils.isEmpty(time)) {
            // The visit event is sent only when the stored time is not today, and then today's
            // time is written back, so it fires at most once per day per user.
            if (!DateUtils.isToday(time.toLong())) {
                val map: MutableMap<String, Any> = HashMap()
                map["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(
                    this, "roster_choose_page", map
                )
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString("user_id", "") + "roster_choose_page",
                    "" + System.currentTimeMillis()
                )
            }
        }

        // The page-view event below is sent on every resume, unlike the once-a-day visit event
        // above.
        startTime = System.currentTimeMillis()
        val pvMap: MutableMap<String, Any> = HashMap()
        pvMap["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(
            this, "roster_choose_page", pvMap
        )
    }

    override fun onPause() {
        super.onPause()

        val nowTime = System.currentTimeMillis()
        // The millisecond difference is cast to Int for the duration event.
        val residenceDuration = (nowTime - startTime).toInt()
        val timeMap: MutableMap<String, String> = HashMap()
        timeMap["time"] = "页面停留时长"
        MobclickAgent.onEventValue(
            this,
            "roster_choose_time_page",
            timeMap,
            residenceDuration
        )
    }

    private fun initNavigatorMenu() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode, together with getTitleWeight returning 1 for every title, splits the width
        // equally between the two titles.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return rosterTitle.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView: SimplePagerTitleView = ColorFlipPagerTitleView(context)
                titleView.text = rosterTitle[index]
                titleView.normalColor =
                    ContextCompat.getColor(context, R.color.color_6C737C)
                titleView.selectedColor =
                    ContextCompat.getColor(context, R.color.color_4070ff)
                titleView.textSize = 14f
                // Tapping a title moves the pager to the same index, which relies on titles and
                // fragments sharing one order.
                titleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 21.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(
                    ContextCompat.getColor(context, R.color.color_4070ff)
                )
                return indicator
            }

            override fun getTitleWeight(context: Context, index: Int): Float = 1f
        }
        binding.indicatorView.setNavigator(commonNavigator)
        ViewPagerHelper.bind(binding.indicatorView, binding.viewPager)
        // Marks the first title as selected from the start, matching the pager's initial item 0.
        binding.indicatorView.onPageSelected(0)
    }

    private fun setViewPagerData() {
        val fragmentList = ArrayList<Fragment>()
        // Both fragments are created up front and kept in the list, and getItem returns these same
        // instances.
        fragmentList.add(RosterUnbindFragmentKt())
        fragmentList.add(RosterBindFragmentKt())
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, 0) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int = fragmentList.size
        }
        binding.viewPager.currentItem = 0
    }
}
