/*
 * Supplies the callbacks behind the monthly clock statistics screen. Each click class captures the
 * activity and one statistics row; on invoke it passes a title, the matching day list and a type
 * code to the activity's late-dialog or missing-punch dialog method. The two ConvertListener
 * classes take that kind of title, list and code. They rebuild their dialog's container with one
 * inflated row per day and hide the divider under the last row. AvatarLoadListener switches
 * between the photo and a name label depending on how the image load ends.
 */
package com.jalriria.page.timecard.view

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.page.corner.R
import com.jalriria.page.timecard.model.entity.MonthClockStatisticItem
import com.jalriria.page.timecard.model.entity.MonthClockStatisticResult

/**
 * 个人月统计头像加载：失败时以姓名文字代替头像，成功时只显示头像
 */
class AvatarLoadListener(private val activity: ClockMonthStatisticActivity) : RequestListener<Drawable> {

    /**
     * Returning false leaves Glide's own failure handling for the target in place; this listener
     * only swaps which view is visible.
     */
    override fun onLoadFailed(
        e: GlideException?, model: Any?,
        target: Target<Drawable>?, isFirstResource: Boolean
    ): Boolean {
        activity.mBinding.tvNameStyle.visibility = View.VISIBLE
        activity.mBinding.ivHead.visibility = View.GONE
        return false
    }

    /**
     * Returning false lets Glide put the drawable into the target as usual; here only the name
     * label is hidden and the photo shown.
     */
    override fun onResourceReady(
        resource: Drawable?, model: Any?,
        target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean
    ): Boolean {
        activity.mBinding.tvNameStyle.visibility = View.GONE
        activity.mBinding.ivHead.visibility = View.VISIBLE
        return false
    }
}

/**
 * 迟到明细
 */
class LateDaysClick(
    private val activity: ClockMonthStatisticActivity,
    private val item: MonthClockStatisticResult.RowsBean
) : () -> Unit {
    /**
     * The day list is read from the row when the click happens, not when this callback is built,
     * so later changes to the row are picked up.
     */
    override fun invoke() {
        activity.showLateClockDialog("迟到明细", item.lateDaysList, 0)
    }
}

/**
 * 严重迟到明细
 */
class SeriousLateDaysClick(
    private val activity: ClockMonthStatisticActivity,
    private val item: MonthClockStatisticResult.RowsBean
) : () -> Unit {
    override fun invoke() {
        activity.showLateClockDialog("严重迟到明细", item.seriousLateDaysList, 1)
    }
}

/**
 * 旷工迟到明细
 */
class OutLateDaysClick(
    private val activity: ClockMonthStatisticActivity,
    private val item: MonthClockStatisticResult.RowsBean
) : () -> Unit {
    override fun invoke() {
        activity.showLateClockDialog("旷工迟到明细", item.outLateDaysList, 2)
    }
}

/**
 * 缺上班卡明细
 */
class LoseOnDaysClick(
    private val activity: ClockMonthStatisticActivity,
    private val item: MonthClockStatisticResult.RowsBean
) : () -> Unit {
    override fun invoke() {
        activity.showLoseClockDialog("缺上班卡明细", item.loseOnDaysList, 0)
    }
}

/**
 * 缺下班卡明细
 */
class LoseOffDaysClick(
    private val activity: ClockMonthStatisticActivity,
    private val item: MonthClockStatisticResult.RowsBean
) : () -> Unit {
    override fun invoke() {
        activity.showLoseClockDialog("缺下班卡明细", item.loseOffDaysList, 1)
    }
}

/**
 * 迟到明细弹框：每天一行，应打卡时间、实际打卡时间和迟到时长
 * lateType 0 迟到（lateSeconds），1 严重迟到（seriousLateSeconds），2 旷工迟到（outLateMinutes）
 */
class LateClockConvertListener(
    private val title: String,
    private val list: List<MonthClockStatisticItem>,
    private val activity: ClockMonthStatisticActivity,
    private val lateType: Int
) : ViewConvertListener() {

    /**
     * Clearing the container first keeps rows from piling up if the dialog builds its view again.
     * The ids used here belong to the late-clock dialog layout, not the missing-punch one.
     */
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        holder.getView<TextView>(R.id.dialog_late_tv_title).text = title
        holder.getView<ImageView>(R.id.dialog_late_close_view).setOnClickListener { dialog.dismiss() }
        val container = holder.getView<LinearLayout>(R.id.dialog_late_ll_lose_clock_container)
        container.removeAllViews()
        list.forEachIndexed { index, day ->
            val itemView = LayoutInflater.from(activity)
                .inflate(R.layout.corner_item_late_clock_view, container, false)
            itemView.findViewById<TextView>(R.id.late_plan_tv_date).text =
                DateUtil.specialTimeToDate(day.oneOnWork, "yyyy-MM-dd HH:mm")
            itemView.findViewById<TextView>(R.id.late_tv_date).text =
                DateUtil.specialTimeToDate(day.firstOnEventTime, "yyyy-MM-dd HH:mm")
            // Seconds fields are divided by 60, while outLateMinutes is already in minutes. An
            // empty or unparsable string counts as 0. Any code other than 1 or 2 takes the plain
            // late branch.
            val minutes = when (lateType) {
                1 -> (day.seriousLateSeconds.toFloatOrNull() ?: 0f) / 60
                2 -> day.outLateMinutes.toFloatOrNull() ?: 0f
                else -> (day.lateSeconds.toFloatOrNull() ?: 0f) / 60
            }
            // toInt truncates rather than rounds: lateSeconds "150" gives 2.5 and shows "2分钟", and
            // "59" shows "0分钟".
            itemView.findViewById<TextView>(R.id.late_tv_time).text = "%s分钟".format(minutes.toInt())
            // Only the last row hides its divider; with an empty list no row is inflated and the
            // container stays empty.
            if (index == list.size - 1) {
                itemView.findViewById<View>(R.id.late_line_view).visibility = View.GONE
            }
            container.addView(itemView)
        }
    }
}

/**
 * 缺卡明细弹框：每天一行，日期（星期）和缺的那次应打卡时间
 * loseType 0 缺上班卡（oneOnWork），1 缺下班卡（oneOffWork）
 */
class LoseClockConvertListener(
    private val title: String,
    private val list: List<MonthClockStatisticItem>,
    private val activity: ClockMonthStatisticActivity,
    private val loseType: Int
) : ViewConvertListener() {

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        holder.getView<TextView>(R.id.dialog_tv_title).text = title
        holder.getView<ImageView>(R.id.dialog_close_view).setOnClickListener { dialog.dismiss() }
        // The ids used here belong to the missing-punch dialog layout, distinct from the late
        // dialog's ids.
        val container = holder.getView<LinearLayout>(R.id.dialog_ll_lose_clock_container)
        container.removeAllViews()
        list.forEachIndexed { index, day ->
            val itemView = LayoutInflater.from(activity)
                .inflate(R.layout.corner_item_lose_clock_view, container, false)
            itemView.findViewById<TextView>(R.id.lose_tv_date).text =
                "%s （%s）".format(day.attDate, TimeUtils.getWeekByNumber(day.attWeek))
            // Any loseType other than 1 falls back to the on-work time, so an unexpected code
            // shows the start-of-day time.
            val shouldClock = if (loseType == 1) day.oneOffWork else day.oneOnWork
            itemView.findViewById<TextView>(R.id.lose_tv_time).text =
                DateUtil.specialTimeToDate(shouldClock, "HH:mm")
            if (index == list.size - 1) {
                itemView.findViewById<View>(R.id.lose_line_view).visibility = View.GONE
            }
            container.addView(itemView)
        }
    }
}
