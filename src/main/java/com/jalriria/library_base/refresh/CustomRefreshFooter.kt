/*
 * Lottie-animated load-more footer for a SmartRefreshLayout: the init block inflates a layout,
 * picks one of two raw animations from the CustomRefreshType argument, and doubles the playback
 * speed. While the user drags, onMoving scrubs the animation's progress by the drag fraction. The
 * Loading state starts playback and LoadFinish cancels it. All of this goes through the nullable
 * loadingAnim, so every call does nothing if the layout lacks a LottieAnimationView with that id.
 */
package com.jalriria.library_base.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.jalriria.library_base.R

/**
 * Description :加载可自定义的更多
 */

class CustomRefreshFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet ? = null, defStyleAttr: Int = 0, type : CustomRefreshType = CustomRefreshType.KLD)
    : LinearLayout(context, attrs, defStyleAttr), RefreshFooter {

    private var loadingAnim: LottieAnimationView? = null

    init {
        LinearLayout.inflate(
            context,
            R.layout.refresh_footer_loading_lottie,
            this
        ).apply {
            // Safe cast: if the view is missing or of another type, loadingAnim stays null and
            // every later use is skipped.
            loadingAnim = this.findViewById<View>(R.id.v_loading_footer) as? LottieAnimationView
            if (type == CustomRefreshType.KLD) {
                loadingAnim?.setAnimation(R.raw.kld_loading)
            } else {
                loadingAnim?.setAnimation(R.raw.ani_loading)
            }
            loadingAnim?.speed = 2F
        }
    }


    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the footer move along with the content rather than stretch or stay
        // fixed.
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // Only an active drag below the trigger point maps onto progress, e.g. percent 0.4 shows
        // the frame 40% through; at 1 or more, or while released, the last frame set stays.
        if (isDragging && percent < 1) {
            loadingAnim?.progress = percent
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(layout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    /**
     * The returned value is the delay in milliseconds before the footer closes, so 0 closes it at
     * once.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }


    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Any other state is ignored, since a when used as a statement needs no else branch.
        when (newState) {
            RefreshState.Loading -> {
                if (loadingAnim?.isAnimating == false) {
                    loadingAnim?.playAnimation()
                }
            }
            RefreshState.LoadFinish -> {
                if (loadingAnim?.isAnimating == true) {
                    loadingAnim?.cancelAnimation()
                }
                loadingAnim?.cancelAnimation()
            }
        }
    }

    /**
     * Returning false tells the layout that this footer has no no-more-data display.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }
}
