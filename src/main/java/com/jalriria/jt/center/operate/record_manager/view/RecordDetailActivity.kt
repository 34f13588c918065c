/*
 * Shows the detail screen for one record, chosen by a RecordListSimpleBean passed in the launching
 * intent, with two pager tabs backed by RecordInfoFragment and RecordPointFragment. The id from
 * that bean drives RecordDetailViewModel.fetchRecordDetail, and each non-null result on
 * detailLiveData fills the header: subtitle, KPI label style, current handler text and status
 * label. A "bus_record_exchange" event carrying the same id triggers a fresh fetch, so the header
 * follows changes made elsewhere. The tab strip and pager are linked through ViewPagerHelper, and
 * tab taps also move the pager.
 */
package com.jalriria.jt.center.operate.record_manager.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateActivityRecordDetailBinding
import com.jalriria.jt.center.operate.record_manager.RecordExchangeBus
import com.jalriria.jt.center.operate.record_manager.model.RecordDetailViewModel
import com.jalriria.jt.center.operate.record_manager.repository.RecordDetailBean
import com.jalriria.jt.center.operate.record_manager.repository.RecordListSimpleBean
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.ext.dp
import com.jalriria.library_base.widget.LabelView
import com.jalriria.widget_base.indicator_ext.titles.ColorFlipPagerTitleView
import com.jalriria.widget_base.magicindicator.ViewPagerHelper
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.CommonNavigator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * @desc 备案详情界面
 */
class RecordDetailActivity : BaseActivity() {

    private val vm by viewModels<RecordDetailViewModel>()
    lateinit var binding: OperateActivityRecordDetailBinding
    /**
     * Tab captions by position; the order must match the fragment order built in initViewPager,
     * since index i labels page i.
     */
    private val titles = mutableListOf("备案信息", "流转节点")

    private lateinit var simple: RecordListSimpleBean

    companion object {
        const val KEY_RECORD_SIMPLE_BEAN = "key_record_simple_bean"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so simple is set before anything the base class runs during
        // creation touches it; a missing extra, or one of another type, makes the cast throw and
        // the screen fails to open.
        simple = intent.getSerializableExtra(KEY_RECORD_SIMPLE_BEAN) as RecordListSimpleBean
        super.onCreate(savedInstanceState)
    }

    override fun getRootView(): View {
        binding = OperateActivityRecordDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.titleRecordDetail.setLeftOnClickListener { finish() }
        initViewPager()
        initIndicator()
    }

    private fun initIndicator() {
        val navigator = CommonNavigator(this)
        // Adjust mode spreads the two titles across the strip's width instead of sizing each one
        // to its text.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {

            private var currentIndex = -1

            override fun getCount() = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorFlipPagerTitleView(context).also {
                    it.text = titles[index]
                    it.normalColor = ContextCompat.getColor(this@RecordDetailActivity, R.color.color_6C737C)
                    it.selectedColor = ContextCompat.getColor(this@RecordDetailActivity, R.color.color_35373B)
                    it.textSize = 15f
                    it.setOnClickListener {
                        // A tap on the tab whose page is already shown is ignored.
                        // currentIndex changes only on taps, not on swipes.
                        if (binding.vpRecordDetail.currentItem == index) return@setOnClickListener
                        currentIndex = index
                        binding.vpRecordDetail.currentItem = index
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = 2
                    // Sizes are given in dp and turned into pixels, so the indicator line looks
                    // the same on any screen density.
                    lineHeight = 4.dp.toPx()
                    lineWidth = 21.dp.toPx()
                    roundRadius = 4.dp.toPx()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(ContextCompat.getColor(this@RecordDetailActivity, R.color.color_3276FF))
                }
            }
        }

        binding.magicIndicatorRecordDetail.navigator = navigator
        // Binding forwards pager scroll and page changes to the indicator, so swipes move the
        // highlight as well as taps.
        ViewPagerHelper.bind(binding.magicIndicatorRecordDetail, binding.vpRecordDetail)
        // Marks tab 0 as selected at the start so the strip matches the pager's first page before
        // any scroll event arrives.
        binding.magicIndicatorRecordDetail.onPageSelected(0)
    }

    /** 格式化选项卡 */
    private fun initViewPager() {
        val list = ArrayList<Fragment>().apply {
            add(RecordInfoFragment())
            add(RecordPointFragment())
        }
        binding.vpRecordDetail.adapter = RecordDetailTabAdapter(list, supportFragmentManager)
    }

    override fun initData() {
        // A null id is sent as an empty string, not skipped, so a fetch always starts.
        vm.fetchRecordDetail(simple.id ?: "")
    }

    override fun initObserve() {
        // Null values on the LiveData are dropped and the header keeps its previous content.
        vm.detailLiveData.observe(this) { bean -> bean ?: return@observe; loadRecordDetail(bean) }
        LiveEventBus.get<Any>("bus_record_exchange").observe(this) { obj ->
            val bus = obj as? RecordExchangeBus
            if (simple.id == bus?.id) vm.fetchRecordDetail(simple.id ?: "")
        }
    }

    /** 加载备案详情 */
    private fun loadRecordDetail(bean: RecordDetailBean) {
        // A null name leaves an empty subtitle rather than the text "null".
        val ycName = bean.ycName ?: ""
        binding.titleRecordDetail.setSubTitle(ycName)

        // Only the codes "1" and "2" get their own style; any other code, null included, gets the
        // neutral background and grey text.
        when (bean.affectItemCode) {
            "1" -> {
                binding.labelKpiItem.setBackgroundResource(R.drawable.operate_shape_kpi_qa_bg)
                binding.labelKpiItem.setTextColor(Color.parseColor("#42CC8B"))
            }

            "2" -> {
                binding.labelKpiItem.setBackgroundResource(R.drawable.operate_shape_kpi_error_bg)
                binding.labelKpiItem.setTextColor(Color.parseColor("#FF8041"))
            }

            else -> {
                binding.labelKpiItem.setBackgroundResource(R.drawable.operate_shape_kpi_none_bg)
                binding.labelKpiItem.setTextColor(Color.parseColor("#6C737C"))
            }
        }
        binding.labelKpiItem.setText(bean.affectItemName)

        val content = bean.agencyName ?: ""
        // An empty or null agency clears the text; otherwise the name follows the "当前待办人:" prefix,
        // e.g. "当前待办人:Li".
        if (content.isEmpty()) binding.tvAgencyName.setText("") else {
            binding.tvAgencyName.setText("当前待办人:$content")
        }

        loadRecordStatus(bean.status)
    }

    /** 设置备案当前状态 */
    private fun loadRecordStatus(status: Int) {
        // Statuses 2, 3 and 4 all use the DOING style and differ only in text; any value outside 1
        // to 7 shows NONE with a blank label.
        when (status) {
            1 -> {
                binding.labelRecordState.switchState(LabelView.State.WAIT)
                binding.labelRecordState.setText("待提交")
            }

            2 -> {
                binding.labelRecordState.switchState(LabelView.State.DOING)
                binding.labelRecordState.setText("仓经理审核中")
            }

            3 -> {
                binding.labelRecordState.switchState(LabelView.State.DOING)
                binding.labelRecordState.setText("品控审核中")
            }

            4 -> {
                binding.labelRecordState.switchState(LabelView.State.DOING)
                binding.labelRecordState.setText("总部审核中")
            }

            5 -> {
                binding.labelRecordState.switchState(LabelView.State.REJECT)
                binding.labelRecordState.setText("已驳回")
            }

            6 -> {
                binding.labelRecordState.switchState(LabelView.State.INVALID)
                binding.labelRecordState.setText("已作废")
            }

            7 -> {
                binding.labelRecordState.switchState(LabelView.State.COMPLETE)
                binding.labelRecordState.setText("处理完成")
            }

            else -> {
                binding.labelRecordState.switchState(LabelView.State.NONE)
                binding.labelRecordState.setText("")
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super so this null replaces whatever super stored under that key; the pager's
        // fragments are built anew by initViewPager when the activity is recreated.
        outState.putParcelable("android:support:fragments", null)
    }

    /**
     * Holds fragments made up front; getItem returns these same instances by position, so position
     * 0 is the record info page and 1 the node page, matching titles.
     */
    class RecordDetailTabAdapter(val list: List<Fragment>, fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int = list.size
        override fun getItem(position: Int): Fragment = list[position]
    }
}
