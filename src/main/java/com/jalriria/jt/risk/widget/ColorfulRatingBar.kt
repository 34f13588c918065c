/*
 * Builds a horizontal rating bar of starCount square boxes, each holding one tinted ImageView,
 * where a lit star gets its own colour and a radial glow behind it. Attributes read in init
 * override the field defaults, and the stars are then built once from them. A tap on a star goes
 * through onClick to mOnStarClickListener, which sets score, notifies the callback and repaints
 * every box. setScore repaints after a 500 ms delay instead. The state shared between these paths
 * is score, each star's tag holding its index, and each box's tag holding its glow drawable.
 */
package com.jalriria.jt.risk.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.jalriria.jt.risk.R
import com.jalriria.library_base.utils.DensityUtils

/**
 * 多彩的评分条,每个星星点亮后,颜色不一样
 */
class ColorfulRatingBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener {
  /**
   * 当前评分
   */
  private var score: Int = 0
  /**
   * 默认星星尺寸
   */
  private var starSize: Int = DensityUtils.dp2px(context, 24f);

  /**
   * 默认星星数量
   */
  private var starCount: Int = 4

  /**
   * 默认背景色
   */
  private var backgroundColor: Int = Color.parseColor("#1AF37B65")

  /**
   * 默认激活色
   */
  private var activeColor: Int = Color.parseColor("#F37B65")

  /**
   * 默认未激活色
   */
  private var inactiveColor: Int = Color.parseColor("#D9D9D9")

  /**
   * 星星间的间线
   */
  private var starSpace: Int = DensityUtils.dp2px(context, 10f);

  /**
   * 是否可点击
   */
  private var starClickable: Boolean = true

  /**
   * 激活色,ARGB
   */
  private var activeColorArr = intArrayOf(255, 243, 164, 101)

  /**
   * 色值级,用来控制单体色值范围
   */
  private val colorLevelStep = 12

  /**
   * 星星激活图标
   */
  private var activeRes = 0

  /**
   * 星星未激活图标
   */
  private var inactiveRes = 0

  /**
   * Runs for taps forwarded by onClick; the callback fires before the repaint, so a listener
   * calling getScore already sees the new score. Tapping the third star (index 2) gives score 3
   * and lights boxes 0, 1 and 2.
   */
  private val mOnStarClickListener = OnClickListener { v: View ->
    if (!starClickable) {
      return@OnClickListener
    }
    // The index comes from the tag set in createStar; a view whose tag is not an Int ends the
    // handler with nothing changed.
    val index = if (v.tag is Int) v.tag as Int else null ?: return@OnClickListener
    score = index + 1
    onStarClick.invoke(score, this@ColorfulRatingBar)
    val childCount = childCount
    for (idx in 0 until childCount) {
      val parent = getChildAt(idx) as ViewGroup
      if (parent.childCount > 0 && parent.getChildAt(0) is ImageView) {
        setStarState(parent.getChildAt(0) as ImageView, idx <= index, idx)
      }
      // Lit boxes show the drawable stored in their tag by createStar, and unlit boxes have their
      // background removed.
      parent.background = if (idx <= index) parent.tag as Drawable else null
    }
  }

  /**
   * 星级点击事件监听器
   */
  private var onStarClick: (Int, ColorfulRatingBar) -> Unit = { _, _ -> }

  /**
   * Each attribute falls back to the field initializer's value when absent from the XML or style.
   */
  init {
    val typedArray = context.obtainStyledAttributes(
      attrs,
      R.styleable.RiskColorfulRatingBar
    )
    starSize = typedArray.getDimensionPixelSize(
      R.styleable.RiskColorfulRatingBar_riskStarSize,
      starSize
    )
    starSpace = typedArray.getDimensionPixelSize(
      R.styleable.RiskColorfulRatingBar_riskStarSpace,
      starSpace
    )
    starCount = typedArray.getInteger(
      R.styleable.RiskColorfulRatingBar_riskStarCount,
      starCount
    )
    activeColor = typedArray.getColor(
      R.styleable.RiskColorfulRatingBar_riskActiveColor,
      activeColor
    )
    inactiveColor = typedArray.getColor(
      R.styleable.RiskColorfulRatingBar_riskInactiveColor,
      inactiveColor
    )

    // 星星激活图标
    activeRes = typedArray.getResourceId(
      R.styleable.RiskColorfulRatingBar_riskActiveImage, activeRes
    )
    // 星星未激活图标
    inactiveRes = typedArray.getResourceId(
      R.styleable.RiskColorfulRatingBar_riskInactiveImage, inactiveRes
    )

    starClickable = typedArray.getBoolean(
      R.styleable.RiskColorfulRatingBar_riskStarClickable,
      starClickable
    )
    // Recycled only after the last read, since values cannot be read from the TypedArray
    // afterwards.
    typedArray.recycle()


    this.orientation = HORIZONTAL
    this.gravity = Gravity.CENTER
    // Stars are built once here, so later changes to starCount, sizes or images do not rebuild
    // them.
    this.createStars()
  }

  private fun createStars() {
    for (i in 0 until starCount) {
      this.addView(createStar(i))
    }
  }

  /**
   * 创建星星
   */
  private fun createStar(index: Int): View {
    // 放置星星图标的容器
    val parent = LinearLayout(this.context)
    // 设置背景
    parent.tag = createBackground(index)
    // 设置尺寸
    parent.layoutParams = LayoutParams(starSize + starSpace * 2, starSize + starSpace * 2)
    // 居中
    parent.gravity = Gravity.CENTER_HORIZONTAL

    // 填充星星图标
    val starView = ImageView(this.context)
    starView.isClickable = true
    // The listener reads this index back to work out which star was tapped.
    starView.tag = index
    starView.layoutParams = LayoutParams(starSize, starSize)
    (starView.layoutParams as MarginLayoutParams).marginStart = starSpace / 2
    (starView.layoutParams as MarginLayoutParams).marginEnd = starSpace / 2
    starView.scaleType = ImageView.ScaleType.FIT_CENTER
    starView.setImageResource(inactiveRes)
    // Clicks go to this view's onClick, which forwards ImageView sources to mOnStarClickListener.
    starView.setOnClickListener(this)

    // Every star starts unlit with the inactive tint and image.
    setStarState(starView, false, index)

    parent.addView(starView)

    return parent
  }

  /**
   * The specs are ignored for the final size: with 24 dp stars and 10 dp spacing each box is 44
   * dp, so 4 stars measure 176 dp by 44 dp.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val measuredWidth: Int = (starSize + starSpace * 2) * starCount
    val measuredHeight: Int = starSize + starSpace * 2
    setMeasuredDimension(measuredWidth, measuredHeight)
  }

  /**
   * Views other than ImageViews are dropped, so only star taps change the score.
   */
  override fun onClick(v: View?) {
    if (v != null && v is ImageView) {
      mOnStarClickListener.onClick(v)
    }
  }

  /**
   * 设置点击事件监听器
   * @param onStarClick 事件监听器
   */
  fun setOnStarClick(onStarClick: Function2<Int, ColorfulRatingBar, Unit>) {
    this.onStarClick = onStarClick
  }

  /**
   * 设置score,延时刷新星星状态
   * @param score 评分
   */
  fun setScore(score: Int) {
    // Clamps to the range 0..starCount, so -3 becomes 0 and 7 becomes 4 when there are 4 stars;
    // the callback is not invoked here.
    this.score = if (score < 0) 0 else if (score > starCount) starCount else score

    var index = this.score - 1
    // A score of 0 clears all stars at once, with no delay.
    if (index < 0) {
      reset()
    } else {
      Log.d("ColorfulRatingBar", "设置评分: score = $score index = ${index}")
      val lastLitIndex = index
      // The stars repaint 500 ms later, so a reset() called within that window is overdrawn when
      // this runs.
      postDelayed({
        val childCount = childCount
        for (idx in 0 until childCount) {
          val parent = getChildAt(idx) as ViewGroup
          if (parent.childCount > 0 && parent.getChildAt(0) is ImageView) {
            setStarState(parent.getChildAt(0) as ImageView, idx <= lastLitIndex, idx)
          }
          parent.background = if (idx <= lastLitIndex) parent.tag as Drawable else null
        }
      }, 500)

    }
  }

  /**
   * 设置星星图标激活态
   * @param imageView 被设置的星星图标
   * @param active 激活态
   */
  private fun setStarState(imageView: ImageView, active: Boolean, index: Int) {
    // The colour filter tints whichever image is set: lit stars get a per-index colour and unlit
    // stars all get inactiveColor.
    imageView.setColorFilter(if (active) getStarColor(index) else inactiveColor)
    imageView.setImageResource(if (active) activeRes else inactiveRes)
    Log.d("ColorfulRatingBar", "imageView: ${imageView.tag}  active = $active")
  }

  /**
   * 计算星级背景的适合的透明值
   */
  private fun calcAlpha(index: Int): Float {
    // Scales linearly with position, e.g. index 1 of 4 stars gives 255 × 2 / 4 = 127.5.
    return 255f * (index + 1) / starCount
  }

  /**
   * 根据当前的颜色和index,计算目标色
   * @param color 当前色
   * @param index 当前在星星列表中的位置
   * @return 目前色
   */
  private fun getColor(color: Int, index: Int): Int {
    // Adds index × colorLevelStep to the second element of colorValueOf's result, caps it at 255,
    // and fixes alpha at 255.
    val wanted = colorValueOf(color)
    // 下一个色值
    val next = wanted[1] + (index * colorLevelStep)
    return Color.argb(
      255,
      if (next > 255) 255 else next,
      wanted[2],
      wanted[3]
    )
  }

  /**
   * 获取星星指定位置的颜色
   * @param index 位置
   * @param alpha 透明值,255为不透明,0为完全透明
   */
  fun getStarColor(index: Int, alpha: Int = 255): Int {
    // Only the green channel varies, dropping by 12 per star: index 0 gives green 164 and index 3
    // gives 128, with red 243 and blue 101.
    return Color.argb(
      alpha,
      activeColorArr[1],
      activeColorArr[2] - (colorLevelStep * index),
      activeColorArr[3]
    )
  }

  /**
   * 创建星级背景
   */
  private fun createBackground(index: Int): GradientDrawable {
    val size = starSize + starSpace * 2
    // Fades from the star's colour at alpha 80 in the centre to transparent, with the gradient
    // radius set to the full box size.
    return GradientDrawable().apply {
      shape = GradientDrawable.OVAL
      gradientRadius = size.toFloat()
      gradientType = GradientDrawable.RADIAL_GRADIENT
      colors = intArrayOf(
        getStarColor(index, 80),
        0,
        0
      )
      setSize(size, size)
    }
  }

  /**
   * 获取Star总数
   */
  fun getStarCount(): Int {
    return starCount
  }

  /**
   * 获取当前评分
   */
  fun getScore(): Int {
    // Holds the clamped value as soon as setScore returns, even while the delayed repaint is still
    // pending.
    return score
  }

  /**
   * 重置为未评分状态
   */
  fun reset() {
    // Only the visuals are cleared; score keeps its value unless the call came from setScore(0),
    // which zeroed it first.
    Log.d("ColorfulRatingBar", "重置为未选择状态, score =  $score")
    val childCount = childCount
    for (idx in 0 until childCount) {
      val parent = getChildAt(idx) as ViewGroup
      if (parent.childCount > 0 && parent.getChildAt(0) is ImageView) {
        setStarState(parent.getChildAt(0) as ImageView, false, idx)
      }
      parent.background = null
    }
  }

  /**
   * 获取色值的ARGB组成
   *
   * @param color 色值
   * @return int数组
   */
  private fun colorValueOf(color: Int): IntArray {
    return intArrayOf(
      // 透明度
      (((color shr 24) and 0xff).toFloat() / 255f).toInt(),
      // 红色
      (((color shr 16) and 0xff).toFloat() / 255f).toInt(),
      // 绿色
      (((color shr 8) and 0xff).toFloat() / 255f).toInt(),
      // 蓝色
      ((color and 0xff).toFloat() / 255f).toInt()
    )

  }
}
