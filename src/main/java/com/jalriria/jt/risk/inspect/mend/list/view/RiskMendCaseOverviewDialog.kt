/*
 * Shows a bottom-sheet summary of one rectification order. The dialog and its binding are created
 * on the first call and reused on later calls. Each call fills the text fields, derives a total
 * from three counts, picks a status label and colours, then sets or animates the rectified count.
 * Any count animation still running from an earlier call is cancelled before a new one starts. The
 * passed object's rectifyStatus can be changed by this method.
 */
package com.jalriria.jt.risk.inspect.mend.list.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalriria.jt.risk.R
import com.jalriria.jt.risk.databinding.RiskDialogMendCaseOverviewBinding
import com.jalriria.jt.risk.inspect.mend.list.model.entity.RiskMendListResult

/**
 * 整改单详情 弹窗
 */
class RiskMendCaseOverviewDialog {

    private lateinit var overviewBinding: RiskDialogMendCaseOverviewBinding
    private var overviewDialog: BottomSheetDialog? = null
    private var countAnimator: ValueAnimator? = null


    /**
     * Requires the same context type on every call, since the dialog keeps the context from its
     * first creation.
     */
    fun showOverview(context: Context, overview: RiskMendListResult) {
        if (overviewDialog == null) {
            overviewDialog = BottomSheetDialog(context, R.style.DialogTheme)
            overviewBinding = RiskDialogMendCaseOverviewBinding.inflate(LayoutInflater.from(context))
            overviewDialog?.setContentView(overviewBinding.root)
            overviewDialog?.setDismissWithAnimation(true)
        }

        overviewBinding.apply {
            tvCaseTitle.text =
                overview.name?.let { "${if (it.isEmpty()) "-" else it}整改" }
            tvCaseCode.text = "编码：${overview.code.orEmpty()}"
            tvDeadline.text = overview.latestRectifyItemDto?.deadline ?: ""
            tvWarehouse.text = overview.ycName
            tvExecutor.text =
                overview.latestRectifyItemDto?.rectifyRealName ?: ""
            tvAreaFrom.text = overview.ycAreaName
            tvCreator.text = overview.createName

            // Null counts add as zero, e.g. 3 rectified, 2 not rectified and 1 other give a total
            // of 6, shown as "/6" and used as the progress maximum.
            val total = (overview.rectifyedCount ?: 0) + (overview.notRectifyedCount ?: 0) +
                    (overview.count ?: 0)

            tvTotal.text = "/$total"
            pbProgress.max = total

            // Writes status 1 back onto the caller's object only when both counts are exactly 0; a
            // null count does not match.
            if (overview.notRectifyedCount == 0 && overview.count == 0) {
                overview.rectifyStatus = 1
            }

            tvType.text = when (overview.rectifyStatus) {
                0 -> "整改中"
                1 -> "已完成"
                2 -> "未完成"
                else -> ""
            }

            // Status 1 and any unknown status share the grey colours.
            val typeBg = when (overview.rectifyStatus) {
                0 -> ContextCompat.getColor(context, R.color.color_10_42CC8B)
                2 -> ContextCompat.getColor(context, R.color.color_10_FF5A5A)
                else -> ContextCompat.getColor(context, R.color.color_10_8B93AB)
            }
            val typeTextColor: Int = when (overview.rectifyStatus) {
                0 -> ContextCompat.getColor(context, R.color.color_42CC8B)
                2 -> ContextCompat.getColor(context, R.color.color_FF5A5A)
                else -> ContextCompat.getColor(context, R.color.color_8B93AB)
            }
            tvType.delegate.backgroundColor = typeBg
            tvType.setTextColor(typeTextColor)

            // Cancelling first keeps two animators from writing the same views at once.
            countAnimator?.cancel()
            countAnimator = null

            // 当前已显示的整改数，作为动画起始值
            val shownCount = if (tvMended.text.isEmpty()) {
                0
            } else {
                Integer.parseInt(overviewBinding.tvMended.text.toString())
            }

            // Animates only for a non-null, non-zero count that differs from the shown one, e.g.
            // shown 2 and new 5 count from 2 to 5 over 400 ms after a 1000 ms delay.
            if (overview.rectifyedCount != null &&
                overview.rectifyedCount!=0&&
                shownCount != overview.rectifyedCount
            ) {
                val end = overview.rectifyedCount!!
                val animator = ObjectAnimator.ofInt(shownCount, end)
                countAnimator = animator
                animator.apply {
                    interpolator = DecelerateInterpolator()
                    duration = 400
                    addUpdateListener {
                        val animatorsCount = it.animatedValue as Int
                        tvMended.text = "$animatorsCount"
                        pbProgress.progress = animatorsCount
                    }
                    startDelay = 1000
                    start()
                }
            } else {
                // A null count shows 0, and a count of 0 resets the text and progress at once.
                tvMended.text = "${overview.rectifyedCount ?: 0}"
                pbProgress.progress = overview.rectifyedCount ?: 0
            }
            overviewDialog?.show()
        }
    }
}
