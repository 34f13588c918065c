/*
 * Hosts a two-page screen, with a check page and a mend page, in a ViewPager2 that a bottom
 * navigation bar drives, plus a top bar for choosing a warehouse and toggling batch mode. The
 * current warehouse lives in the view model's defaultWarehouseData. Tapping the warehouse label
 * routes to "/warehouse_select", and this activity takes the picked list from a LiveEventBus
 * event, writes it into the view model, and re-posts it on another bus event. A separate bus event
 * carries a count of tasks to mend, which sets a badge on the mend tab and may fade in a bubble
 * tip above it.
 */
package com.jalriria.jt.center.operate.manage.view

import android.animation.Animator
import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateActivitySceneManageBinding
import com.jalriria.jt.center.operate.manage.adapter.ScenePagerAdapter
import com.jalriria.jt.center.operate.manage.model.SceneManageViewModel
import com.jalriria.jt.center.operate.manage.view.check.TaskCheckFragment
import com.jalriria.jt.center.operate.manage.view.mend.TaskMendFragment
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.ScreenUtils
import java.io.Serializable
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SceneManageActivity : BaseActivity() {
    private val binding by lazy { OperateActivitySceneManageBinding.inflate(layoutInflater) }
    private val viewModel: SceneManageViewModel by viewModels()


    override fun getRootView(): View = binding.root

    override fun initView() {
        //修改顶部状态栏背景色
        binding.topbarBg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_B5B5B5))
        //沉浸式状态栏
        ImmersionBar.with(this).barColor(R.color.color_F5F5F5).navigationBarColor(R.color.white).init()

        //返回
        binding.ivBack.setOnClickListener {
            finish()
        }
        //仓库
        binding.tvWarehouse.setOnClickListener {
            // Opens the warehouse picker with a limit of one choice and the current warehouse as
            // the default list; the observer of "operate_center_event_select_warehouse_result" in
            // initObserve reads the picked list.
            DefaultUriRequest(this, "/warehouse_select").run {
                putExtra(
                    "key_select_warehouse_max",
                    1
                )
                putExtra(
                    "key_select_warehouse_default_list",
                    (viewModel.defaultWarehouseData.value?.let { arrayListOf(it) }
                        ?: ArrayList<OperateCenterWarehouseResult>()) as Serializable
                )
                putExtra(
                    "key_select_warehouse_auth_code",
                    "warehouse_code"
                )
                startUri(this)
            }
        }
        //批量
        binding.tvBatch.setOnClickListener {
            // A null value counts as false, so the first tap turns batch mode on; the
            // batchLiveData observer then updates the label and the nav bar.
            viewModel.batchLiveData.value = !(viewModel.batchLiveData.value ?: false)
        }
        //气泡提示栏
        binding.bubbleContainer.root.visibility = View.GONE

        initPager()
    }

    private fun initPager() {
        // Page order sets the positions 0 (check) and 1 (mend) that the nav listener and
        // mOnPageChangeCallback rely on.
        ArrayList<Fragment>().run {
            this.add(TaskCheckFragment())
            this.add(TaskMendFragment())
            binding.pager.adapter = ScenePagerAdapter(this@SceneManageActivity, this)
        }
        binding.pager.registerOnPageChangeCallback(mOnPageChangeCallback)
        // Swiping is off, so pages change only through the navigation bar.
        binding.pager.isUserInputEnabled = false
        binding.pager.offscreenPageLimit = 2

        // A null tint list keeps the menu icons in their own colors.
        binding.navigationBar.itemIconTintList = null
        binding.navigationBar.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.menu_check -> {
                    binding.pager.currentItem = 0
                }
                R.id.menu_mend -> {
                    binding.pager.currentItem = 1
                }
            }
            // Returning true accepts the selection for every item, including ids not matched
            // above.
            true
        }
    }

    override fun initData() {
        // Its result reaches defaultWarehouseData, whose observer fills the label and posts the
        // warehouse to the pages.
        viewModel.queryDefaultWarehouse()
    }

    override fun initObserve() {
        //需要整改点检数变化
        LiveEventBus.get<Any>("operate_center_event_need_mend_count").observe(this) {
            // Payloads that are not Int are ignored.
            if (it is Int) {
                // Each event starts its own coroutine, so several quick events each act after
                // their own one-second wait.
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(1000L)
                    // The bubble appears only for a positive count while the check page is shown;
                    // the badge is set for any count, and 0 removes it.
                    if (it > 0 && binding.pager.currentItem == 0) {
                        showBubble(it)
                    }
                    setBadge(it)
                }
            }
        }
        viewModel.showBatchData.observe(this) {
            // INVISIBLE keeps the button's layout space when hidden.
            binding.tvBatch.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }
        viewModel.batchLiveData.observe(this) {
            if (it) {
                binding.tvBatch.text = "退出批量"
                binding.tvBatch.setTextColor(ContextCompat.getColor(this, R.color.color_3276FF))
                // Hiding the nav bar in batch mode leaves no way to switch pages until batch mode
                // ends.
                binding.navigationBar.visibility = View.GONE
            } else {
                binding.tvBatch.text = "批量点检"
                binding.tvBatch.setTextColor(ContextCompat.getColor(this, R.color.color_35373B))
                binding.navigationBar.visibility = View.VISIBLE
            }
            hideBubble()
        }
        viewModel.defaultWarehouseData.observe(this) {
            binding.tvWarehouse.text = if (it == null) "请选择仓库" else it.ycName
            // Resetting the flag lets the bubble show again for the new warehouse; the badge is
            // cleared until a fresh count arrives.
            bubbleDisplayed = false
            setBadge(0)
            hideBubble()
            // A null warehouse is posted as null.
            LiveEventBus.get<Any>("operate_center_event_set_default_warehouse").post(it?.clone())
        }
        //接收选择的仓库
        LiveEventBus.get<Any>("operate_center_event_select_warehouse_result").observe(this) {
            if (it is List<*>) {
                // Only the first element is used; an empty list leaves the warehouse unchanged,
                // and a first element of another type makes the cast throw.
                if (it.isNotEmpty()) {
                    viewModel.defaultWarehouseData.value = it[0] as OperateCenterWarehouseResult
                }
                Log.d("JingTian",it.toString())
            }
        }
    }

    override fun onDestroy() {
        val startMillis = System.currentTimeMillis()
        Log.d("JingTian", "$this onDestroy() Start:$startMillis")
        // Listeners, the page callback, the adapter and the bubble animation listener are all
        // detached before super.onDestroy.
        binding.tvWarehouse.setOnClickListener(null)
        binding.tvBatch.setOnClickListener(null)
        binding.navigationBar.setOnItemSelectedListener(null)
        binding.pager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        binding.pager.adapter = null
        binding.bubbleContainer.root.animate().setListener(null)
        super.onDestroy()
        Log.d(
            "JingTian",
            "$this onDestroy() End:${System.currentTimeMillis()} duration:${System.currentTimeMillis() - startMillis}"
        )
    }

    /**
     * Set once showBubble starts its entrance and cleared only when the warehouse changes, so
     * later counts update the text without replaying the animation.
     */
    private var bubbleDisplayed = false

    private val mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Keeps the nav selection, batch button, top bar and status bar in step with the page:
        // position 0 uses color_F5F5F5, position 1 white.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The showBatchData observer also sets this visibility, so whichever runs last wins.
            binding.tvBatch.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
            when (position) {
                0 -> {
                    binding.navigationBar.selectedItemId = R.id.menu_check
                }

                1 -> {
                    binding.navigationBar.selectedItemId = R.id.menu_mend
                }
            }
            binding.topbarBg.setBackgroundColor(
                if (position == 0) ContextCompat.getColor(
                    this@SceneManageActivity,
                    R.color.color_F5F5F5
                )
                else Color.WHITE
            )
            ImmersionBar.with(this@SceneManageActivity)
                .barColor(if (position == 0) R.color.color_F5F5F5 else R.color.white)
                .navigationBarColor(R.color.white).init()
        }
    }


    private fun setBadge(todoCount: Int) {
        // Only 0 removes the badge; any other value, negative included, is shown as its number,
        // e.g. 3 shows a badge reading 3.
        if (todoCount == 0) {
            binding.navigationBar.removeBadge(R.id.menu_mend)
        } else {
            binding.navigationBar.getOrCreateBadge(R.id.menu_mend).apply {
                number = todoCount
                badgeTextColor = ContextCompat.getColor(this@SceneManageActivity, R.color.white)
                backgroundColor =
                    ContextCompat.getColor(this@SceneManageActivity, R.color.color_FF6060)
                // A 4 dp offset converted to pixels.
                verticalOffset = DensityUtils.dp2px(this@SceneManageActivity, 4f)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun showBubble(it: Int) {
        // The text is refreshed even when the bubble is already shown, so the count stays current.
        binding.bubbleContainer.tvTip.text = "有 $it 条整改任务未完成，请尽快整改"
        if (bubbleDisplayed) return
        bubbleDisplayed = true
        //显示动画
        binding.bubbleContainer.root.translationY =
            abs(binding.bubbleContainer.ivArrow.translationY)
        binding.bubbleContainer.root.setOnClickListener {
            hideBubble()
        }
        // With no drawable the width is 0.
        val ivWidth =
            binding.bubbleContainer.ivArrow.drawable?.intrinsicWidth ?: 0
        (binding.bubbleContainer.ivArrow.layoutParams as ViewGroup.MarginLayoutParams).rightMargin =
            (1
                    * ScreenUtils.getScreenWidth(this) / 4) - (ivWidth * 1.25f).toInt()
        binding.bubbleContainer.root.translationY =
            binding.bubbleContainer.root.translationY - 20f
        binding.bubbleContainer.root.animate()
            .alpha(1f)
            .translationYBy(20f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(500)
            .setListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        binding.bubbleContainer.root.visibility = View.VISIBLE
                        // Making the bubble visible at alpha 0 lets the fade run from 0 to 1.
                        binding.bubbleContainer.root.alpha = 0f
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        binding.bubbleContainer.root.visibility = View.VISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                }).start()
    }

    private fun hideBubble() {
        // Returns when the bubble is gone or fully transparent, so repeated calls do not replay
        // the exit.
        if (binding.bubbleContainer.root.visibility == View.GONE || binding.bubbleContainer.root.alpha <= 0f) return
        binding.bubbleContainer.root.animate()
            .alpha(0f)
            .translationYBy(-20f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(500)
            .setListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // The fade out always starts from full opacity.
                        binding.bubbleContainer.root.alpha = 1f
                        binding.bubbleContainer.root.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Becoming GONE makes later hideBubble calls return early until showBubble
                        // runs again.
                        binding.bubbleContainer.root.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                }).start()
    }

}
