/*
 * Shows a summary of one inspection check in a bottom sheet, reusing a single dialog and binding
 * across calls. showOverview builds the sheet on first use and fills its text fields from the
 * result. It then derives a status label and colours, and sets or animates the executed count and
 * the progress bar. The number shown by the previous call is the animation's starting point, so
 * later calls count on from the last value rather than from zero.
 */
package com.jalriria.jt.risk.inspect.check.list.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalriria.jt.risk.R
import com.jalriria.jt.risk.databinding.RiskDialogCheckCaseOverviewBinding
import com.jalriria.jt.risk.inspect.check.list.model.entity.RiskCheckListResult
import com.jalriria.library_base.utils.DateUtil

class RiskCheckCaseOverviewDialog  {

    private var overviewDialog: BottomSheetDialog? = null
    /**
     * Assigned in the same block that creates overviewDialog, so it is ready whenever the dialog
     * exists.
     */
    private lateinit var overviewBinding: RiskDialogCheckCaseOverviewBinding
    private var countAnimator: ValueAnimator? = null

    fun showOverview(
        context: Context,
        overview: RiskCheckListResult
    ){
        // The sheet is built with the first caller's context. Later calls reuse it even when they
        // pass another context, which is then used only for colour lookups.
        if (overviewDialog == null) {
            overviewDialog = BottomSheetDialog(context, R.style.DialogTheme)
            overviewBinding = RiskDialogCheckCaseOverviewBinding.inflate(
                LayoutInflater.from(context)
            )
            overviewDialog?.setContentView(overviewBinding.root)
            overviewDialog!!.setDismissWithAnimation(true)
        }

        overviewBinding.apply {
            tvCaseTitle.text = overview.name?.ifEmpty { "-" }
            tvCaseCode.text = "编码：${overview.code ?: ""}"
            tvDateDuration.text =
                "${DateUtil.specialTimeToDate(overview.startTime, "yyyy.MM.dd")} - ${DateUtil.specialTimeToDate(overview.endTime, "yyyy.MM.dd")}"
            tvWarehouse.text = overview.ycName
            tvExecutor.text = overview.userList?.joinToString("、") { it?.userRealName ?: "" }
            tvAreaFrom.text = overview.ycAreaName
            tvCreator.text = overview.createName

            // Null counts are treated as 0. For example, 3 executed and 2 waiting give "/5" and a
            // progress max of 5.
            val total = (overview.executedCount ?: 0) + (overview.waitExecuteCount ?: 0)
            tvTotal.text = "/$total"
            tvCount.text = overview.rectifyCount?.toString() ?: "0"
            pbProgress.max = total

            // Only an explicit 0 forces status 2, not a null. The change is written to the passed
            // object, so the caller's instance changes too.
            if (overview.waitExecuteCount == 0) {
                overview.execStatus = 2
            } // 状态矫正
            tvType.text = when (overview.execStatus) {
                0 -> "未开始"
                1 -> "进行中"
                2 -> "已完成"
                3 -> "未完成"
                else -> ""
            }
            // Status 3 has its own label but shares the grey colours with unknown values.
            tvType.delegate.setBackgroundColor(
                when (overview.execStatus) {
                    0 -> ContextCompat.getColor(context, R.color.color_FF8041_ALPHA_1A)
                    1 -> ContextCompat.getColor(context, R.color.color_10_42CC8B)
                    2 -> ContextCompat.getColor(context, R.color.color_10_FF5A5A)
                    else -> ContextCompat.getColor(context, R.color.color_10_8B93AB)
                }
            )
            tvType.setTextColor(
                when (overview.execStatus) {
                    0 -> ContextCompat.getColor(context, R.color.color_FF8041)
                    1 -> ContextCompat.getColor(context, R.color.color_42CC8B)
                    2 -> ContextCompat.getColor(context, R.color.color_FF5A5A)
                    else -> ContextCompat.getColor(context, R.color.color_8B93AB)
                }
            )

            // Cancels an animation still running from an earlier call, so it cannot keep writing
            // into the shared views.
            countAnimator?.cancel()
            countAnimator = null

            // Reads the number left in tvChecked by the previous call; empty text, as on first
            // display, counts as 0.
            val shownCount = if (tvChecked.text.isEmpty()) 0 else tvChecked.text.toString().toInt()
            val executedCount = overview.executedCount
            // Animates only a non-null, non-zero count that differs from the shown one. For
            // example, a shown 2 and an executed 5 run from 2 to 5 over 400 ms after a 1 s delay,
            // updating the text and the progress each frame.
            if (executedCount != null && executedCount != 0 && executedCount != shownCount) {
                val animator = ObjectAnimator.ofInt(shownCount, executedCount)
                countAnimator = animator
                animator.interpolator = DecelerateInterpolator();
                animator.duration = 400;
                animator.addUpdateListener{
                    val animatedValue = it.animatedValue as Int
                    tvChecked.text = animatedValue.toString()
                    pbProgress.progress = animatedValue
                }
                animator.startDelay = 1000
                animator.start()
            } else {
                // Sets the values at once; a null count is shown as 0.
                tvChecked.text = overview.executedCount?.toString() ?: "0"
                pbProgress.progress = overview.executedCount ?: 0
            }

            // Shown after all views are filled; the delayed animation keeps running after this.
            overviewDialog?.show()

        }
    }

}
