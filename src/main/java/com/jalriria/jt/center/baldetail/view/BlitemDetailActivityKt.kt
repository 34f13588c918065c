/*
 * Shows the detail screen for one inventory sheet passed in through the intent. Until the sheet
 * has status 2 or the user confirms completion, it shows two tabs, uncounted and counted, with a
 * fragment for each in a ViewPager. After that it shows a single completed-inventory fragment
 * added to a frame layout instead. Two pop-up filters, use department and asset status, take their
 * option lists from the shared ViewModel and push the chosen filters into whichever fragment set
 * is active; completedInventoryShow decides which set that is. The arrival of the asset status
 * list is what starts each fragment's first load. onResume and onPause send page-view,
 * daily-visitor and time-on-page events to the analytics SDK.
 */
package com.jalriria.jt.center.baldetail.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.center.R
import com.jalriria.jt.center.asset_inventory.view.AssetsInventoryNewScanActivityKt
import com.jalriria.jt.center.baldetail.model.ViewModelBlitemDetail
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult
import com.jalriria.jt.center.baldetail.widget.AssetsStatusSelectView
import com.jalriria.jt.center.base.model.entity.UseDepartmentListResult
import com.jalriria.jt.center.base.model.entity.UseDepartmentSelectBean
import com.jalriria.jt.center.blitem.model.entity.BlitemListResult
import com.jalriria.jt.center.blitem.widget.UseDepartmentView
import com.jalriria.jt.center.databinding.AssetActivityBlitemDetailBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.library_base.viewpager.ViewPagerAdapter
import com.jalriria.widget_base.indicator_ext.titles.ColorFlipPagerTitleView
import com.jalriria.widget_base.magicindicator.ViewPagerHelper
import com.jalriria.widget_base.magicindicator.buildins.UIUtil
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.CommonNavigator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class BlitemDetailActivityKt : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * Intent extra key for the serializable RowsBean; initView reads it, and the search action
         * forwards it under the same key.
         */
        const val JUMP_DATA = "jump_data"
    }

    /**
     * Lazy, so the layout is inflated the first time getRootView or any view access needs it, and
     * the same binding is reused afterwards.
     */
    private val binding: AssetActivityBlitemDetailBinding by lazy {
        AssetActivityBlitemDetailBinding.inflate(
            layoutInflater
        )
    }
    /**
     * One ViewModel instance is handed to every fragment through setModel, so their requests and
     * this activity's observers share the same LiveData.
     */
    private val mModel by viewModels<ViewModelBlitemDetail>()


    //tab标题
    private val mTitles = arrayOf("未盘","已盘")

    //碎片队列
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Stays null until initViewPager runs; the completed fragment below stays null until
     * showCompletedInventory runs.
     */
    private var noInventoryDetailFragment: NoInventoryDetailFragmentKt? = null
    private var haveInventoryDetailFragment: HaveInventoryDetailFragmentKt? = null
    private var completedInventoryDetailFragment: CompletedInventoryDetailFragmentKt? = null

    /**
     * Null when the extra is missing or is not a RowsBean, because of the safe cast; code that
     * needs an id then falls back to an empty string.
     */
    private var bean: BlitemListResult.RowsBean? = null

    private var useDepartmentData = mutableListOf<UseDepartmentListResult>()
    private var assetsStatusData = mutableListOf<AssetsStatusListResult>()
    private var selectDepartmentData = mutableListOf<UseDepartmentSelectBean>()

    /**
     * -1 until the user picks a status; after that it holds the chosen item's typecode parsed as
     * an Int.
     */
    private var assetsStatusSelect = -1
    /**
     * These three flags track which pop-up is open and which fragment set is active; every filter
     * and observer branch reads completedInventoryShow.
     */
    private var useDepartmentShow = false
    private var assetsStatusShow = false
    private var completedInventoryShow = false

    /**
     * Starts at -1 so that the first tap on any tab, including tab 0, is not treated as a repeat
     * tap.
     */
    private var pageIndex = -1

    /**
     * Set in onResume and read in onPause to measure how long the page stayed visible.
     */
    private var pageStartTime = 0L    //开始停留时间

    /**
     * Gives the anonymous listener objects below a Context, because inside them this refers to the
     * listener.
     */
    private val context: Context = this

    override fun getRootView(): View = binding.root

    override fun initView() {
        bean = intent.getSerializableExtra(JUMP_DATA) as? BlitemListResult.RowsBean
        binding.clTitle.tvTitleBar.text = "盘点单明细"
        binding.clTitle.tvBackBar.setOnClickListener { finish() }
        binding.clTitle.tvAction.visibility = View.VISIBLE
        binding.clTitle.tvAction.setOnClickListener {
            val intent = Intent(this, BlitemDetailSearchActivityKt::class.java)
            intent.putExtras(bundleOf(JUMP_DATA to bean))
            startActivity(intent)
        }
        binding.tvUseDepartment.setOnClickListener(this)
        binding.tvInventoryStatus.setOnClickListener(this)
        binding.btnCompletedInventory.setOnClickListener(this)
        binding.btnInventory.setOnClickListener(this)
        binding.btnNewInventory.setOnClickListener(this)

        // A sheet whose status is 2 goes straight to the completed layout; any other status builds
        // the tabs.
        bean?.apply {
            if (this.status == 2) {
                showCompletedInventory()
            } else {
                initNavigatorMenu()
                initViewPager()
            }
        } ?: kotlin.run {
            initNavigatorMenu()
            initViewPager()
        }

        binding.llUseDepartment.setOnItemClickListener(object : UseDepartmentView.OnItemClickListener {
            // Replaces the stored department selection, then reloads the first page of each active
            // fragment with both the new departments and the current status filter.
            override fun onSure(selectBeans:List<UseDepartmentSelectBean>) {
                selectDepartmentData.clear()
                selectDepartmentData.addAll(selectBeans)
                if (!completedInventoryShow) {
                    noInventoryDetailFragment?.setFirstPageData(selectDepartmentData, assetsStatusSelect)
                    haveInventoryDetailFragment?.setFirstPageData(selectDepartmentData, assetsStatusSelect)
                } else {
                    completedInventoryDetailFragment?.setFirstPageData(selectDepartmentData, assetsStatusSelect)
                }
            }

            // Clearing the flag here is what lets the next tap on the department label open the
            // pop-up again.
            override fun onDismiss(selectBeans:List<UseDepartmentSelectBean>) {
                useDepartmentShow = false
                binding.tvUseDepartment.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
                binding.tvUseDepartment.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_triangle_down), null)
            }

        })
        binding.llAssetsStatus.setOnItemClickListener(object : AssetsStatusSelectView.OnItemClickListener {
            override fun onClick(itemPosition: Int) {
                // itemPosition indexes the list last delivered by assetsStatusLiveData; typecode
                // must be numeric, because toInt throws NumberFormatException otherwise.
                val result = assetsStatusData[itemPosition]
                assetsStatusSelect = result.typecode.toInt()
                if (!completedInventoryShow) {
                    noInventoryDetailFragment?.setFirstPageData(selectDepartmentData, assetsStatusSelect)
                    haveInventoryDetailFragment?.setFirstPageData(selectDepartmentData, assetsStatusSelect)
                } else {
                    completedInventoryDetailFragment?.setFirstPageData(selectDepartmentData, assetsStatusSelect)
                }
            }

            override fun onDismiss() {
                assetsStatusShow = false
                binding.tvInventoryStatus.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
                binding.tvInventoryStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_triangle_down), null)
            }
        })
    }

    /**
     * Both option lists are requested up front; when the status list arrives, the observer also
     * starts the fragments' data loads.
     */
    override fun initData() {
        mModel.getAssetsStatusList()
        mModel.getUseDepartmentList()
    }

    override fun onClick(v: View) {
        // Rapid repeated taps are dropped before any branch runs, so a button can't open two
        // screens or two dialogs.
        if (NoDoubleClickUtils.isDoubleClick()){
            return
        }
        when (v.id) {
            R.id.btn_completed_inventory -> {
                showCompletedConfirm()
            }

            R.id.btn_inventory -> {
                val intent = Intent(this, AssetsInventoryNewScanActivityKt::class.java)
                // The scan screen gets the sheet id, or an empty string when no bean was passed.
                intent.putExtra("manage_id", bean?.id ?: "")
                startActivity(intent)
            }

            R.id.btn_new_inventory -> {
                val intent = Intent(this, NewInventoryProfitActivityKt::class.java)
                intent.putExtra("manage_id", bean?.id ?: "")
                startActivity(intent)
            }

            R.id.tv_use_department -> {
                if (useDepartmentShow){
                    // A second tap only hides the pop-up; useDepartmentShow is cleared in
                    // onDismiss, not here.
                    binding.llUseDepartment.setInvisibleWithAnim(true)
                } else {
                    // The list is fetched again if the first request delivered nothing, so opening
                    // the pop-up can recover from an earlier failure.
                    if (useDepartmentData.isEmpty()) mModel.getUseDepartmentList()
                    binding.llUseDepartment.setVisibleWithAnim(true)
                    // Opening one pop-up closes the other, so at most one filter panel is visible
                    // at a time.
                    binding.llAssetsStatus.setInvisibleWithAnim(false)
                    useDepartmentShow = true
                    binding.tvUseDepartment.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_triangle_up), null)
                    binding.tvUseDepartment.setTextColor(ContextCompat.getColor(context, R.color.color_4070FF))
                }
            }

            R.id.tv_inventory_status -> {
                if (assetsStatusShow){
                    binding.llAssetsStatus.setInvisibleWithAnim(true)
                } else {
                    // Same retry as for departments; a successful status load also calls getData
                    // on the active fragments again.
                    if (assetsStatusData.isEmpty()) mModel.getAssetsStatusList()
                    binding.llAssetsStatus.setVisibleWithAnim(true)
                    binding.llUseDepartment.setInvisibleWithAnim(false)
                    assetsStatusShow = true
                    binding.tvInventoryStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_triangle_up), null)
                    binding.tvInventoryStatus.setTextColor(ContextCompat.getColor(context, R.color.color_4070FF))
                }
            }
        }
    }

    /**
     * 显示盘点完成的弹窗
     */
    private fun showCompletedConfirm(){
        // Tapping sure closes the dialog, shows the loading dialog and sends the completion
        // request. Each of completedLiveData, completedCompletedLiveData and
        // completedNetErrorLiveData then dismisses the loading dialog.
        NiceDialog.init().setLayoutId(R.layout.asset_dialog_confirm).setConvertListener(
            object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<View>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
                    holder.getView<View>(R.id.tv_sure).setOnClickListener {
                        dialog.dismiss()
                        showMyDialog()
                        mModel.requestCompletedInventory(bean?.id ?: "")
                    }
                }
            }).setDimAmount(0.6f).setWidth(-3)
            .setPosition(Gravity.CENTER).setOutCancel(true).show(supportFragmentManager)
    }

    /**
     * 未盘和已盘的ViewPager
     */
    private fun initViewPager(){
        // Each fragment gets the shared ViewModel before the adapter can attach it; list order
        // sets tab order, with uncounted at 0 and counted at 1.
        noInventoryDetailFragment = NoInventoryDetailFragmentKt.newInstance()
        noInventoryDetailFragment!!.setModel(mModel)
        haveInventoryDetailFragment = HaveInventoryDetailFragmentKt.newInstance()
        haveInventoryDetailFragment!!.setModel(mModel)
        fragments.add(noInventoryDetailFragment!!)
        fragments.add(haveInventoryDetailFragment!!)
        val adapter = ViewPagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = adapter
        // With the limit equal to the fragment count (2), both fragments stay alive, so filter
        // changes and getData calls reach the hidden tab too.
        binding.viewPager.offscreenPageLimit = fragments.size
    }

    /**
     * 初始化ViewPager的Menu和监听时间
     */
    private fun initNavigatorMenu(){
        val commonNavigator = CommonNavigator(this)
        // Adjust mode together with getTitleWeight returning 1 splits the bar's width equally
        // between the two titles.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.normalColor = ContextCompat.getColor(context,R.color.color_6C737C)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context,R.color.color_35373B)
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.setOnClickListener {
                    // Tapping the tab that is already current does nothing.
                    if (pageIndex == index){
                        return@setOnClickListener
                    }
                    pageIndex = index
                    // false switches pages without the smooth-scroll animation.
                    binding.viewPager.setCurrentItem(index, false)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 21.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(context,R.color.color_3276FF))
                return indicator
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1f
            }
        }
        binding.indicatorView.navigator = commonNavigator
        ViewPagerHelper.bind(binding.indicatorView, binding.viewPager)
        // Marks tab 0 as selected before any page event arrives.
        binding.indicatorView.onPageSelected(0)
        // Keeps pageIndex in step with swipes, so that a later tap on the swiped-to tab counts as
        // a repeat and is ignored.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // A page the pager already reports as current is skipped, so setCurrentItem below
                // doesn't act on a page that is already selected.
                if (pageIndex == position) return
                pageIndex = position
                binding.viewPager.setCurrentItem(position, false)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun initObserve() {
        //网络错误
        mModel.netErrorLive.observe(this) {
            if (!completedInventoryShow){
                noInventoryDetailFragment!!.showNetworkError()
                haveInventoryDetailFragment!!.showNetworkError()
            } else {
                completedInventoryDetailFragment!!.showNetworkError()
            }
        }

        // The department pop-up is refilled from a copy held here, which is also what the empty
        // check in onClick looks at.
        mModel.useDepartmentLiveData.observe(this) {
            useDepartmentData.clear()
            useDepartmentData.addAll(it)
            binding.llUseDepartment.setData(useDepartmentData)
        }

        // Besides filling the filter pop-up, the status list is handed to the active fragments,
        // and only then is their getData called, so each first load happens with the status list
        // available.
        mModel.assetsStatusLiveData.observe(this) {
            assetsStatusData.clear()
            assetsStatusData.addAll(it)
            binding.llAssetsStatus.setData(assetsStatusData)

            if (!completedInventoryShow){
                noInventoryDetailFragment?.setAssetsStatusList(assetsStatusData)
                haveInventoryDetailFragment?.setAssetsStatusList(assetsStatusData)

                noInventoryDetailFragment?.getData()
                haveInventoryDetailFragment?.getData()
            } else {
                completedInventoryDetailFragment?.setAssetsStatusList(assetsStatusData)
                completedInventoryDetailFragment?.getData()
            }
        }

        // On success the layout switches to the completed view and an event is posted so other
        // screens can refresh their sheet data. The refetch waits 200 ms because the transaction
        // in showCompletedInventory is committed asynchronously and the fragment may not be
        // attached yet.
        mModel.completedLiveData.observe(this) {
            dismissMyDialog()
            if (it) {
                showCompletedInventory()
                LiveEventBus.get<Any>("notify_blitem_item_data").post(1)
                //延迟调用 重新刷新数据
                binding.flCompletedInventory.postDelayed({
                    completedInventoryDetailFragment!!.getData()
                }, 200)
            }
        }

        // Shows the message text carried by this LiveData after hiding the loading dialog.
        mModel.completedCompletedLiveData.observe(this) {
            dismissMyDialog()
            ToastUtils.showCustomToast(it)
        }

        // A network failure during completion only hides the loading dialog; no message is shown
        // here.
        mModel.completedNetErrorLiveData.observe(this) {
            dismissMyDialog()
        }
    }

    /**
     * 显示盘点完成界面
     */
    private fun showCompletedInventory(){
        // The flag is set first, so that from now on the filter callbacks and the observers target
        // the completed fragment.
        completedInventoryShow = true
        binding.tvCompletedInventory.visibility = View.VISIBLE
        binding.clNoAndHaveInventoryBottomBtn.visibility = View.GONE
        binding.clNoAndHaveInventory.visibility = View.GONE
        completedInventoryDetailFragment = CompletedInventoryDetailFragmentKt.newInstance()
        completedInventoryDetailFragment!!.setModel(mModel)
        // The status list may still be empty at this point; the status observer supplies it again
        // and calls getData when it arrives.
        completedInventoryDetailFragment!!.setAssetsStatusList(assetsStatusData)

        // 将盘点完成的碎片添加到布局中
        val fragmentTransaction: FragmentTransaction =
            supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fl_completed_inventory, completedInventoryDetailFragment!!)
        // Allowing state loss lets this run from a LiveData callback even after the activity's
        // state has been saved, at the cost of the transaction possibly being lost on restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * PV UV 统计
     */
    override fun onResume() {
        super.onResume()
        /**
         * UV 统计
         */
        val strings = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") +"blitem_detail_page","10000")
        if (!TextUtils.isEmpty(strings)) {
            // toLong throws if the stored string is not numeric; once a visit has been recorded,
            // later resumes on the same day send only the page-view event.
            if (!DateUtils.isToday(strings.toLong())) {
                //新的一天
                val map: MutableMap<String, Any> = mutableMapOf()
                map["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, "blitem_detail_page", map)
                //保存这一次的操作时间
                SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") +"blitem_detail_page",
                    ""+System.currentTimeMillis())
            }
        }
        // Reset on every resume, so each pause reports only the latest visible stretch.
        pageStartTime = System.currentTimeMillis()
        val map: MutableMap<String, Any> = mutableMapOf()
        /**
         * PV 统计
         */
        map["pv"] = "页面浏览量"
        MobclickAgent.onEventObject(this, "blitem_detail_page", map)
    }
    override fun onPause() {
        super.onPause()
        // Elapsed milliseconds are cast to Int, which wraps past 2147483647 ms, about 24.8 days.
        val stopTime = (System.currentTimeMillis()-pageStartTime).toInt()
        /**
         * 停留时间
         */
        val map: MutableMap<String, String> = mutableMapOf()
        map["time"] = "页面停留时长"
        // Sent as a counted value event, so the analytics side receives the duration as a number.
        MobclickAgent.onEventValue(this, "blitem_detail_time_page", map, stopTime)
    }
}
