/*
 * Shows a draggable floating pet button that unfolds into a small menu, kept as one shared
 * instance. init inflates the layout once and wires the clicks, attach places it at the bottom-end
 * corner of a ConstraintLayout and installs the drag handler, and detach and destory undo those
 * steps. fold and expand swap the button and the menu with a two-phase vertical scale animation,
 * and the fold flag records which one is showing. The touch handler moves the root while dragging,
 * snaps it to the nearer side on release, and sets isMove so the click handler ignores the tap
 * that ends a drag.
 */
package com.jalriria.jt.work_new.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.BounceInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalriria.jt.work.databinding.WorkLayoutFloatingPetBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.DensityUtils
import kotlinx.coroutines.Job

class PetFloatView {

    private var binding: WorkLayoutFloatingPetBinding? = null

    companion object {
        /**
         * Single shared instance, so the inflated view and fold state carry over between callers
         * until destory clears the binding.
         */
        val instance: PetFloatView = PetFloatView()
    }

    private val SHORT_DURATION = 300L

    /**
     * Set by attach from its margins and reused as the gap the snap animation keeps from the side
     * and bottom edges.
     */
    private var horizontalMargin = 0
    private var verticalMargin = 0
    /**
     * Set true once a touch moves the view by at least one pixel, and read by the click listener
     * to skip opening the menu after a drag.
     */
    private var isMove = false

    // 最后一次拖动后的位置, -1 表示尚未拖动
    private var positionX = -1
    private var positionY = -1

    /**
     * True while the collapsed button is showing; fold and expand return early when it already has
     * the wanted value, so repeated calls do nothing.
     */
    var fold = true

    /**
     * 初始化
     */
    fun init(activity: BaseActivity) {
        // Inflating only once keeps the same view across repeated init calls, while the listeners
        // below are set again each time so they use the latest activity.
        if (binding == null) {
            binding = WorkLayoutFloatingPetBinding.inflate(LayoutInflater.from(activity))
        }
        binding?.llKelaidi?.tag = false
        binding?.llKelaidi?.setOnClickListener {
            if (!isMove) {
                expand()
            }
        }
        binding?.ivClose?.setOnClickListener {
            if (fold) return@setOnClickListener
            fold()
        }
        binding?.aiContainer?.visibility = View.GONE
        binding?.helpContainer?.setOnClickListener {
            fold()
            // Fold first, then navigate after the delay so the fold animation plays before the new
            // screen opens.
            jumpDelay {
                activity.startUri(activity, "/work_kelaidi_help")
            }
        }
        binding?.feedbackContainer?.setOnClickListener {
            fold()
            jumpDelay {
                activity.startUri(activity, "/suggestion")
            }
        }
        // Puts the views in the folded layout, with the button at full height and the menu hidden
        // at scale zero, which is the starting point the animations in fold and expand expect.
        binding?.rlMenu!!.visibility = View.INVISIBLE
        binding?.llKelaidi?.visibility = View.VISIBLE
        binding?.llKelaidi?.scaleY = 1F
        binding?.rlMenu?.scaleY = 0F
    }

    /**
     * 将悬浮球增加到parent中
     * @param parent ConstraintLayout
     * @param marginEnd Int 距离右侧的margin
     * @param marginBottom Int 距离底部的margin
     */
    fun attach(parent: ConstraintLayout, marginEnd: Int, marginBottom: Int) {
        if (binding == null) {
            Log.e("JingTian", "未初始化: please call init(activity) first!")
            return
        }
        // Only sets up the view when it is not yet a child of this parent, so attaching again to
        // the same parent keeps its current position and margins.
        if (parent.indexOfChild(binding!!.root) == -1) {
            val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            params.marginEnd = marginEnd
            params.bottomMargin = marginBottom
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            horizontalMargin = marginEnd
            verticalMargin = marginBottom
            // A root that still sits in another parent is not added here; detach it from that
            // parent first.
            if (binding!!.root.parent == null) {
                parent.addView(binding!!.root, params)
            }
            // The drag handler moves the whole root, not just the button it listens on.
            binding!!.llKelaidi.setOnTouchListener(ViewTouchListenerDelegate(binding!!.root))
        }
    }

    /**
     * 从parent中删除
     * @param parent ViewGroup
     */
    fun detach(parent: ViewGroup) {
        if (binding == null) {
            Log.e("JingTian", "未初始化: please call init(activity) first!")
            return
        }
        if (parent.indexOfChild(binding?.root!!) != -1) {
            parent.removeView(binding!!.root)
        }
    }

    /**
     * Dropping the binding makes the next init inflate a fresh layout; attach and detach log and
     * return until then.
     */
    fun destory() {
        this.binding = null
    }

    /**
     * Waits 600 ms, the length of the two 300 ms phases of fold, so the jump starts after the menu
     * has closed.
     */
    private fun jumpDelay(jump: () -> Unit) {
        binding?.root?.postDelayed({
            jump()
        }, SHORT_DURATION * 2)
    }

    /**
     * With anim = false the views switch at once to the folded layout.
     */
    fun fold(anim: Boolean = true) {
        if (fold) return
        if (binding == null) {
            return
        }
        fold = true
        if (!anim) {
            binding!!.apply {
                rlMenu.visibility = View.INVISIBLE
                llKelaidi.visibility = View.VISIBLE
                llKelaidi.scaleY = 1F
                rlMenu.scaleY = 0F
            }
            return
        }
        // Phase one shrinks the menu from scaleY 1 to 0; scaleYBy is relative, so this relies on
        // the menu starting at 1.
        binding!!.rlMenu.animate().run {
            scaleYBy(-1F)
            duration = SHORT_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                // Phase two shows the button at scaleY 0 and grows it back to 1, with its listener
                // cleared so this end callback is not triggered again.
                override fun onAnimationEnd(animation: Animator) {
                    binding!!.apply {
                        rlMenu.visibility = View.INVISIBLE
                        llKelaidi.visibility = View.VISIBLE
                        llKelaidi.scaleY = 0F
                        llKelaidi.animate().run {
                            scaleYBy(1F)
                            duration = SHORT_DURATION
                            interpolator = AccelerateDecelerateInterpolator()
                            setListener(null)
                            start()
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }
            })
            start()
        }
    }

    /**
     * Mirror of fold that shrinks the button and then grows the menu; it is reached from the
     * button's click listener.
     */
    private fun expand(anim: Boolean = true) {
        if (!fold) return
        if (binding == null) {
            return
        }
        fold = false
        if (!anim) {
            binding!!.apply {
                rlMenu.visibility = View.VISIBLE
                llKelaidi.visibility = View.INVISIBLE
                llKelaidi.scaleY = 0F
                rlMenu.scaleY = 1F
            }
            return
        }
        binding!!.llKelaidi.animate().run {
            scaleYBy(-1F)
            duration = SHORT_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                // Same hand-off as in fold with the roles swapped, ending with the menu at scaleY
                // 1 and the button invisible.
                override fun onAnimationEnd(animation: Animator) {
                    binding!!.apply {
                        llKelaidi.visibility = View.INVISIBLE
                        rlMenu.visibility = View.VISIBLE
                        rlMenu.scaleY = 0F
                        rlMenu.animate().run {
                            scaleYBy(1F)
                            duration = SHORT_DURATION
                            interpolator = AccelerateDecelerateInterpolator()
                            setListener(null)
                            start()
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }
            })
            start()
        }
    }

    inner class ViewTouchListenerDelegate(val parentView: View) : View.OnTouchListener {

        private var animatorJob: Job? = null
        private var xAnimator: ValueAnimator? = null
        private var yAnimator: ValueAnimator? = null
        private var x = 0       //最后一次移动时的坐标x
        private var y = 0

        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            when (motionEvent.action) {
                // A new touch stops any snap animation still running so it does not fight the
                // drag.
                MotionEvent.ACTION_DOWN -> {
                    x = motionEvent.rawX.toInt()
                    y = motionEvent.rawY.toInt()
                    isMove = false
                    cancelAnimators()
                }
                MotionEvent.ACTION_MOVE -> {
                    val nowX = motionEvent.rawX.toInt()
                    val nowY = motionEvent.rawY.toInt()
                    val movedX = nowX - x
                    val movedY = nowY - y
                    x = nowX
                    y = nowY
                    parentView.x = parentView.x + movedX
                    parentView.y = parentView.y + movedY
                    positionX = parentView.x.toInt()
                    positionY = parentView.y.toInt()
                    // A move event with no change in position does not count as a drag, so a still
                    // tap still opens the menu.
                    if (movedX != 0 || movedY != 0) {
                        isMove = true
                    }
                }
                else -> {
                    // Up and every other action, such as cancel, snap the view to an edge.
                    upAnimator(parentView, motionEvent.rawX, motionEvent.rawY)
                }
            }
            // Returning false lets the view's own click handling run, which is how a tap reaches
            // the click listener.
            return false
        }

        /**
         * 动画, 自动吸附边缘
         * @param view View
         * @param upX Float
         * @param upY Float
         */
        private fun upAnimator(view: View, upX: Float, upY: Float) {
            // Stops any earlier snap before starting a new one.
            animatorJob?.cancel()
            cancelAnimators()
            val parentWidth = getScreenWidth(view.context)
            val parentHeight = getScreeHeight(view.context)
            // Picks the nearer side from where the finger was lifted: on a 1080 px wide screen
            // with a 16 px margin, upX 400 gives x 16, while upX 700 with a 120 px wide view gives
            // 1080 - 120 - 16 = 944.
            val moveX = if (upX < parentWidth / 2) 0 + horizontalMargin else parentWidth - view.width - horizontalMargin
            val minY: Int = verticalMargin + DensityUtils.dp2px(view.context, 32F)
            val maxY = parentHeight - view.height - DensityUtils.dp2px(view.context, 32F)
            // Clamps the lift point between minY and maxY; if dp2px(32) is 96 and verticalMargin
            // 100, minY is 196, so upY 50 becomes 196 while an upY already inside the range is
            // kept.
            val moveY = if (upY < minY) minY else if (upY > maxY) maxY else upY
            Log.d("JingTian", "y位置 -> minY:$minY maxY:$maxY upY:$upY")
            xAnimator = ValueAnimator.ofFloat(view.x, moveX.toFloat()).apply {
                duration = SHORT_DURATION * 2
                interpolator = BounceInterpolator()
                addUpdateListener {
                    view.x = it.animatedValue as Float
                }
                start()
            }
            // When upY was already inside the range, no vertical animation starts and only x
            // moves.
            if (moveY == upY) return
            yAnimator = ValueAnimator.ofFloat(view.y, moveY.toFloat()).apply {
                duration = SHORT_DURATION * 2
                interpolator = BounceInterpolator()
                addUpdateListener {
                    view.y = it.animatedValue as Float
                }
                start()
            }
        }

        private fun cancelAnimators() {
            xAnimator?.cancel()
            yAnimator?.cancel()
        }
    }

    /**
     * Width and height come from the display metrics of the view's context, so the snap bounds are
     * in screen pixels.
     */
    private fun getScreenWidth(context: Context?): Int {
        return context!!.resources.displayMetrics.widthPixels
    }

    private fun getScreeHeight(context: Context?): Int {
        return context!!.resources.displayMetrics.heightPixels
    }
}
