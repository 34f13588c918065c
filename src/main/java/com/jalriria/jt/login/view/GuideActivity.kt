/*
 * Shows a four-page swipeable welcome guide in which each of the first three pages plays a
 * one-shot Lottie animation when it is selected, and the last page carries a button that leaves
 * the guide. initView inflates the pages and sets up the animation views, and initData then hands
 * those lists to the pager adapter and listener, so initView must run first or the lists are
 * empty. viewList, lottieView and lottieAnimation share the same page indices 0 to 2, and viewList
 * adds a fourth page at index 3.
 */
package com.jalriria.jt.login.view

import android.animation.Animator
import android.content.res.Resources
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.gyf.immersionbar.ImmersionBar
import com.jalriria.jt.login.R
import com.jalriria.jt.login.adapter.GuidePagerAdapter
import com.jalriria.jt.login.databinding.LoginActivityGuideBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.SPUtils
import me.jessyan.autosize.AutoSizeCompat

//欢迎引导页
class GuideActivity : BaseActivity() {

    private var adapter: GuidePagerAdapter? = null
    private val viewList: MutableList<View> = mutableListOf()
    private lateinit var lottieOne: LottieAnimationView
    private lateinit var lottieTwo: LottieAnimationView
    private lateinit var lottieThree: LottieAnimationView
    private val lottieView: MutableList<LottieAnimationView> = mutableListOf()
    /**
     * Per-page flags with the same index as lottieView; the end listener sets an entry to 1 once
     * that page's animation finishes.
     */
    private val lottieAnimation:  Array<Int> = arrayOf(0,0,0)
    /**
     * Asset names in page order, so index i configures the animation on page i.
     */
    private val lottieJsonName: Array<String> = arrayOf("shanping-1.json", "shanping-2.json","shanping-3.json")
    private lateinit var binding: LoginActivityGuideBinding
    override fun getRootView(): View {
        binding = LoginActivityGuideBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initObserve() {

    }

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .keyboardEnable(true).reset().init()

        val oneView = LayoutInflater.from(this).inflate(R.layout.login_layout_guide_vp1, null)
        val twoView = LayoutInflater.from(this).inflate(R.layout.login_layout_guide_vp2, null)
        val threeView = LayoutInflater.from(this).inflate(R.layout.login_layout_guide_vp3, null)
        val fourView = LayoutInflater.from(this).inflate(R.layout.login_layout_guide_vp4, null)
        // Only the fourth page leaves the guide: it stores the flag under is_show_guide_200, opens
        // the /login route and closes this screen.
        fourView.findViewById<TextView>(R.id.tv_open).setOnClickListener {
            SPUtils.putBoolean("is_show_guide_200",true)
            startUri(this,"/login", null, null)
            finish()
        }

        lottieOne = oneView.findViewById(R.id.lottie_one)
        lottieTwo = twoView.findViewById(R.id.lottie_two)
        lottieThree = threeView.findViewById(R.id.lottie_three)

        // The position passed here is the flag slot that this view's end listener writes.
        initAnimationParams(lottieOne, lottieJsonName[0],0)
        initAnimationParams(lottieTwo, lottieJsonName[1],1)
        initAnimationParams(lottieThree, lottieJsonName[2],2)

        lottieView.add(lottieOne)
        lottieView.add(lottieTwo)
        lottieView.add(lottieThree)

        // The order here sets the pager order, and pages 0 to 2 line up with lottieView.
        viewList.add(oneView)
        viewList.add(twoView)
        viewList.add(threeView)
        viewList.add(fourView)

    }

    override fun initData() {

        adapter = GuidePagerAdapter(viewList)
        binding.vpGuide.adapter = adapter
        binding.vpGuide.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }


            override fun onPageSelected(position: Int) {
                // Page 3 has no animation, so it hides the indicator and plays nothing; for
                // example, selecting page 1 shows the indicator and plays lottieTwo.
                if (position>2){
                    binding.indicatorCircleLine.visibility = View.GONE
                }else{
                    binding.indicatorCircleLine.visibility = View.VISIBLE
                    startLottieAnimation(lottieView[position])
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        binding.vpGuide.currentItem = 0

        // The pager opens on page 0 without a page change, so the first animation is started
        // directly.
        startLottieAnimation(lottieView[0])

        // The count of 4 matches the four entries in viewList.
        binding.indicatorCircleLine.setViewPager(binding.vpGuide, 4,false)
    }

    override fun getResources(): Resources {
        //在主线程中按667的设计尺寸适配屏幕密度
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Adapts density to a 667 design size only when called on the main thread; other
            // threads get the plain resources.
            AutoSizeCompat.autoConvertDensity(super.getResources(), 667f, false)
        }
        return super.getResources()
    }
    /**
     * 初始化动画
     */
    private  fun initAnimationParams(view:LottieAnimationView, jsonName:String, position :Int){
        view.setAnimation(jsonName)
        view.enableMergePathsForKitKatAndAbove(true)
        // With a repeat count of 0 each animation plays once per start, so returning to a page
        // replays it from playAnimation.
        view.repeatCount = 0
        // Images referenced by the animation JSON are loaded from this assets folder.
        view.imageAssetsFolder = "pngs/"

        //动画结束时标记该页动画已播放
        view.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                lottieAnimation[position]=1
            }
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }
    /**
     * 开启动画
     * @param view LottieAnimationView
     */
    private fun startLottieAnimation(view:LottieAnimationView){
        view.playAnimation()
    }

    /**
     * 禁用动态水印 统一返回false
     */
    override fun enableWaterMark(): Boolean {
        return false
    }


}
