/*
 * Full-screen, portrait-only image viewer. It reads a list of URLs or file paths and a start
 * position from the launching Intent, fills a pager adapter with PhotoBean items, and shows an
 * "n/total" counter. Each page is a PhotoView loaded by Glide, and the shared-element enter
 * transition is postponed until the starting page's image has loaded or failed. Pager drag
 * callbacks shrink and move the current page (tracked through setPrimaryItem) and fade the
 * background, then on release either close or animate back. initView must run before initData,
 * which adds items to the adapter initView creates.
 */
package com.jalriria.library_base.helper

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.transition.ChangeTransform
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.GenericTransitionOptions.withNoTransition
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import com.gyf.immersionbar.ImmersionBar
import com.jalriria.library_base.R
import com.jalriria.library_base.glide.GlideApp
import com.jalriria.library_base.glide.GlideRequest
import com.jalriria.library_base.glide.SimpleRequestListener
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.ScreenUtils
import java.io.File
import kotlin.math.abs

/**
 * 图片页
 */
class PhotoPageActivity : AppCompatActivity() {


    private lateinit var back: View
    private lateinit var pager: PhotoZoomViewPager
    private lateinit var number: TextView
    private lateinit var contentLayout: FrameLayout
    private lateinit var mAdapter: BasePagerAdapter<PhotoBean>
    private var mPhotoCount = 0
    /**
     * Page the pager last reported as primary; both drag callbacks do nothing while it is still
     * null.
     */
    private var mZoomView: View? = null
    /**
     * 15dp in pixels: the largest offset checkAway can demand, reached at the top velocity.
     */
    private var mHoverTapSlop = 0
    /**
     * Screen height in pixels; every drag distance is divided by it to get a fraction.
     */
    private var mMaxBackHeight = 0
    /**
     * Start index from the Intent; only this page's image load may start the enter transition.
     */
    private var mPosition = 0
    /**
     * Velocities below MIN never count as a fling, and those above MAX are treated as MAX.
     */
    private val MIN_VELOCITY_THRESHOLD = 1000
    private val MAX_VELOCITY_THRESHOLD = 1350


    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_page)
        back = findViewById(R.id.back)
        pager = findViewById(R.id.pager)
        number = findViewById(R.id.number)
        contentLayout = findViewById(R.id.contentLayout)
        ImmersionBar.with(this)
            .statusBarColor("#000000")
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .init()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initView()
        initData()
        initListener()
    }

    fun initView() {
        // Held until scheduleStartPostponedTransition calls startPostponedEnterTransition once the
        // first image is ready to draw.
        ActivityCompat.postponeEnterTransition(this)
        mAdapter = object : BasePagerAdapter<PhotoBean>(this) {

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val bean = get(position)
                val photoView = PhotoView(mContext)
                container.addView(photoView)
                val layoutParams = photoView.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                photoView.layoutParams = layoutParams
                photoView.setOnClickListener { finishActivity() }
                // 设置共享元素
                TransitionUtil.setViewTransition(photoView, bean!!.index)
                // The transition name set just above is also kept as the view's tag.
                photoView.tag = ViewCompat.getTransitionName(photoView)
                var requestBuilder: GlideRequest<Drawable?>
                // Beans flagged isFile (no "http" prefix) load from a File and the rest from the
                // string; both skip Glide's fade-in and cache the source data on disk.
                requestBuilder = if (bean.isFile) {
                    GlideApp.with(mContext)
                        .load(File(bean.url))
                        .transition(withNoTransition())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                } else {
                    GlideApp.with(mContext)
                        .load(bean.url)
                        .transition(withNoTransition())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                }
                if (SystemUtil.isSdkInt26()) {
                    // Android 8.0 及以上禁用硬件位图，使用 ARGB_8888
                    requestBuilder = requestBuilder.disallowHardwareConfig()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                }
                // Both callbacks return false so Glide still handles the outcome itself, and
                // either one lets the postponed transition start, so a failed load does not leave
                // the screen waiting.
                requestBuilder
                    .listener(object : SimpleRequestListener<Drawable?>() {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // 因为这是异步加载，所以必须这样处理
                            scheduleStartPostponedTransition(photoView, position)
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable?>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // 因为这是异步加载，所以必须这样处理
                            scheduleStartPostponedTransition(photoView, position)
                            return false
                        }
                    })
                    .into(photoView)
                return photoView
            }

            override fun getItemPosition(any: Any): Int {
                // POSITION_NONE makes the pager treat every page as gone on a data change and
                // create it again.
                return POSITION_NONE
            }

            override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
                super.setPrimaryItem(container, position, any)
                mZoomView = any as View
            }
        }
    }

    /**
     * Pages next to the start page are also loaded because of offscreenPageLimit; the position
     * check keeps their loads from starting the transition early.
     */
    protected fun scheduleStartPostponedTransition(v: View, position: Int) {
        if (SystemUtil.isSdkInt21() && position == mPosition) {
            scheduleStartPostponedTransition(v)
        }
    }

    protected fun finishActivity() {
        finish()
    }


    private fun scheduleStartPostponedTransition(sharedElement: View) {
        sharedElement.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself so the transition starts once, on the first
                    // frame after the image is set; returning true lets that frame draw.
                    sharedElement.viewTreeObserver.removeOnPreDrawListener(this)
                    startPostponedEnterTransition()
                    return true
                }
            })
    }

    fun initData() {
        mMaxBackHeight = ScreenUtils.getScreenHeight(this)
        mHoverTapSlop = DensityUtils.dp2px(this, 15f)

        // 获取传递过来的图片列表地址
        val urls = intent.getStringArrayListExtra("urls")
        mPosition = intent.getIntExtra("position", 0)
        val isEnabledZoom = intent.getBooleanExtra("isEnabledZoom", false)
        //是否开启缩放
        val isOpenZoom = isEnabledZoom && SystemUtil.isSdkInt21() && !SystemUtil.hasSdkInt26()
        //是否显示下标
        val isShowIndex = intent.getBooleanExtra("isShowIndex", true)
        if (urls != null) {
            mPhotoCount = urls.size
        }
        // A null entry still adds a null item, so adapter indices keep matching the list
        // positions.
        for (i in 0 until mPhotoCount) {
            var data: PhotoBean? = null
            var url = urls?.get(i)
            if (url != null) {
                data = PhotoBean(i, url, !url.startsWith("http"))
            }
            mAdapter.add(data)
        }

        pager.adapter = mAdapter
        // Keeps up to six pages on each side of the current one alive.
        pager.offscreenPageLimit = 6
        pager.currentItem = mPosition
        pager.setEnabledZoom(isOpenZoom)
        if (!isShowIndex) {
            number.visibility = View.GONE
        }
        setNumberView(mPosition)
    }

    private fun setNumberView(position: Int) {
        // Position is zero-based, so position 0 of 5 shows "1/5".
        number.text = String.format("%d/%d", position + 1, mPhotoCount)
    }

    fun initListener() {
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                setNumberView(position)
            }
        })

        pager.setOnZoomScrollListener(object : PhotoZoomViewPager.OnZoomScrollListener {
            override fun onScroll(dx: Int, dy: Int) {
                if (mZoomView == null) return
                transform(dx, dy)
            }

            override fun onEnd(dx: Int, xvel: Int, dy: Int, yvel: Int) {
                if (mZoomView == null) return

                // Closes on a fast enough fling (checkAway) or after dragging down at least half
                // the screen; with a 2000px screen, dy 1000 gives 0.5 and closes. Any other
                // release animates back.
                if (checkAway(dy, yvel) || dy.toFloat() / mMaxBackHeight >= 0.5f) {
                    finishActivity()
                } else {
                    regression(mZoomView!!)
                }
            }
        })
    }

    /**
     * 开始拖动图片产生缩小的效果
     *
     * @param dx 横轴产生的偏移距离
     * @param dy 纵轴产生的偏移距离
     */
    private fun transform(dx: Int, dy: Int) {
        val percent: Float
        val radio: Float
        // Dragging up or not at all keeps the image full size and the background opaque, while dx
        // still moves it sideways.
        if (dy <= 0) {
            percent = 1f
            radio = 1f
        } else {
            // With a 2000px screen and dy 500, the scale is 1 - 0.5*500/2000 = 0.875 and the
            // background alpha is 0.75. The image shrinks at half the rate the background fades,
            // reaching 0.5 and 0 at a full screen height.
            percent = 1 - 0.5f * dy / mMaxBackHeight
            radio = 1 - dy.toFloat() / mMaxBackHeight
        }
        mZoomView?.scaleX = percent
        mZoomView?.scaleY = percent
        mZoomView?.translationX = dx.toFloat()
        mZoomView?.translationY = dy.toFloat()
        back.alpha = radio
    }

    /**
     * Required offset rises linearly with velocity from 0 up to mHoverTapSlop. With a 45px slop
     * and vel 1200, velOffset is 200 and difOffset is 200*45/350 = 25 in integer math, so |offset|
     * must exceed 25px. The offset is taken as an absolute value, so an upward drag counts too.
     */
    private fun checkAway(offset: Int, vel: Int): Boolean {
        if (vel < MIN_VELOCITY_THRESHOLD) {
            return false
        }
        val velOffset =
            if (vel > MAX_VELOCITY_THRESHOLD) MAX_VELOCITY_THRESHOLD - MIN_VELOCITY_THRESHOLD else vel - MIN_VELOCITY_THRESHOLD
        val difOffset = velOffset * mHoverTapSlop / (MAX_VELOCITY_THRESHOLD - MIN_VELOCITY_THRESHOLD)
        return abs(offset) > difOffset
    }

    /**
     * 将缩放后的图片恢复到原始大小且位置也回到中央部位
     *
     * @param zoomView 当前缩放的图片视图
     */
    private fun regression(zoomView: View) {
        // ChangeTransform animates the scale and translation reset below. The Fade subclass
        // records a partly transparent view as GONE at its current alpha, so the background fades
        // back up from where the drag left it.
        val set = TransitionSet()
            .addTransition(ChangeTransform())
            .addTransition(object : Fade() {
                override fun captureStartValues(transitionValues: TransitionValues) {
                    super.captureStartValues(transitionValues)
                    val alpha = transitionValues.view.alpha
                    if (alpha < 1f) {
                        transitionValues.values["android:visibility:visibility"] = View.GONE
                        transitionValues.values["android:fade:transitionAlpha"] =
                            alpha
                    }
                }
            })

        // Must come before the property changes below so the transition captures the dragged state
        // as its start and animates to the reset values.
        TransitionManager.beginDelayedTransition(contentLayout, set)

        zoomView.scaleX = 1f
        zoomView.scaleY = 1f
        zoomView.translationX = 0f
        zoomView.translationY = 0f
        back.alpha = 1f
    }

    /**
     * index feeds the shared-element transition name and isFile decides whether Glide loads a
     * File.
     */
    class PhotoBean(var index: Int, var url: String, var isFile: Boolean = false)
}
