/*
 * Pull-to-refresh header that mirrors the footer: the same inflate-and-pick-animation init, using
 * the header layout and id. Dragging down scrubs the Lottie progress by the drag fraction. The
 * Refreshing state starts playback unless it is already running, and RefreshFinish cancels it only
 * while it is animating. Every callback goes through the nullable refreshingAnim, so a missing or
 * wrongly typed view makes them all do nothing.
 */
package com.jalriria.library_base.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.jalriria.library_base.R

/**
 * Description :刷新可自定义的头部
 */

class CustomRefreshHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet ? = null, defStyleAttr: Int = 0, type : CustomRefreshType = CustomRefreshType.KLD)
    : LinearLayout(context, attrs, defStyleAttr), RefreshHeader{

    private var refreshingAnim: LottieAnimationView? = null

    init {
        LinearLayout.inflate(context, R.layout.refresh_header_loading_lottie, this).apply {
            // The cast yields null instead of throwing when the id resolves to something other
            // than a LottieAnimationView.
            refreshingAnim = this.findViewById<View>(R.id.v_loading_header) as? LottieAnimationView
            if (type == CustomRefreshType.KLD) {
                refreshingAnim?.setAnimation(com.jalriria.library_base.R.raw.kld_loading)
            } else {
                refreshingAnim?.setAnimation(com.jalriria.library_base.R.raw.ani_loading)
            }
            // Speed 2 plays the animation at twice its normal rate once playAnimation runs.
            refreshingAnim?.speed = 2F
        }
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // The header slides in with the content as it is pulled, rather than scaling.
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            RefreshState.Refreshing -> {
                // The isAnimating check keeps a repeated Refreshing notification from restarting
                // the animation.
                if (refreshingAnim?.isAnimating == false) {
                    refreshingAnim?.playAnimation()
                }
            }
            RefreshState.RefreshFinish -> {
                if (refreshingAnim?.isAnimating == true) {
                    refreshingAnim?.cancelAnimation()
                }
            }
        }
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // For example, pulling to 0.7 of the trigger height shows the frame 70% through; past the
        // trigger the progress is left where it was.
        if (isDragging && percent < 1) {
            refreshingAnim?.progress = percent
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(layout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    /**
     * With 0 the header closes with no extra delay after refreshing finishes.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }


}
