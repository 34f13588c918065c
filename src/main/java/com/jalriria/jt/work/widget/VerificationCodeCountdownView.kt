/*
 * Draws a rounded bar whose filled part grows from left to right over a timed countdown, then runs
 * an optional callback. onSizeChanged stores the width and starts a linear ValueAnimator. Each
 * frame writes its value into rectProgressRight and invalidates, and onDraw paints the track and
 * the progress bar from those fields. startAnim and onPause both drop any running animator after
 * detaching its listeners.
 */
package com.jalriria.jt.work.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class VerificationCodeCountdownView : View {

    private var originalSize = 0
    /**
     * Current animated value, from 0 to originalSize, which onDraw uses as the progress bar's
     * right edge before the half-height inset.
     */
    private var rectProgressRight = 0
    private var valueAnimator: ValueAnimator? = null
    private lateinit var backgroundPaint: Paint
    private var backgroundPaintColor = Color.parseColor("#1A000000")
    private lateinit var progressPaint: Paint
    private var progressPaintColor = Color.parseColor("#566691")
    private var updateListener: ValueAnimator.AnimatorUpdateListener? = null
    private var animatorListener: Animator.AnimatorListener? = null

    constructor(context: Context) : super(context) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaint()
    }

    private fun initPaint() {
        backgroundPaint = Paint()
        backgroundPaint.isAntiAlias = true
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.color = backgroundPaintColor


        progressPaint = Paint()
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.FILL
        progressPaint.color = progressPaintColor
    }

    /**
     * This runs on first layout and on every resize, so each resize restarts the countdown from
     * zero with the default duration.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        originalSize = w
        startAnim() //  开始动画
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.save()

        // Both rects lose half the height on the right. With width 300 and height 20, the track
        // ends at 290, and halfway through the countdown the progress bar ends at 150 - 10 = 140.
        val backgroundRect =
            RectF(0f, 0f, originalSize - height / 2f, height.toFloat())
        canvas.drawRoundRect(backgroundRect, height * 2f, height * 2f, backgroundPaint)

        val progressRect = RectF(0f, 0f, rectProgressRight - height / 2f, height.toFloat())
        canvas.drawRoundRect(progressRect, height * 2f, height * 2f, progressPaint)

        canvas.restore()
    }

    var animatorEndListener: (() -> Unit)? = null

    fun startAnim(duration: Long = 30000) {
        // A width of 0 means layout hasn't happened yet, so nothing starts.
        if (originalSize == 0) return
        // Listeners come off before end() because end() jumps to the final value and fires
        // onAnimationEnd. Without that, the bar would snap full and animatorEndListener would run
        // for the discarded countdown.
        if (valueAnimator != null) {
            if (valueAnimator?.isRunning == true) {
                valueAnimator?.removeListener(animatorListener)
                valueAnimator?.removeUpdateListener(updateListener)
                valueAnimator?.end()
            }
            valueAnimator = null
        }
        valueAnimator = ValueAnimator.ofInt(0, originalSize)
        updateListener = ValueAnimator.AnimatorUpdateListener {
            rectProgressRight = it.animatedValue as Int
            postInvalidate()
        }
        valueAnimator?.addUpdateListener(updateListener)

        animatorListener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                animatorEndListener?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        }
        valueAnimator?.addListener(animatorListener)

        valueAnimator?.interpolator = LinearInterpolator()
        // The bar grows at a constant rate and fills in 30 seconds with the default duration.
        valueAnimator?.setDuration(duration)?.start()
    }


    /**
     * This stops the countdown without firing animatorEndListener and leaves the bar at its last
     * width.
     */
    fun onPause() {
        if (valueAnimator != null) {
            if (valueAnimator?.isRunning == true) {
                valueAnimator?.removeListener(animatorListener)
                valueAnimator?.removeUpdateListener(updateListener)
                valueAnimator?.end()
            }
            valueAnimator = null
        }
    }


    fun setBackgroundPaintColor(color: Int) {
        // A color of 0 is ignored and the previous color is kept.
        if (color == 0) return
        backgroundPaintColor = color
        backgroundPaint?.color = backgroundPaintColor
    }

    fun setProgressPaintColor(color: Int) {
        if (color == 0) return
        progressPaintColor = color
        progressPaint?.color = progressPaintColor
    }
}
