/*
 * Binds one clock-in record from mDatas into a RecyclerView row, showing its clock time, planned
 * time, exception tag, location, remark and up to three photos. getLayoutId and getViewHolder
 * supply the row layout and an ItemHolder, then bindViewHolder fills that holder for a position
 * and getItemCount reports how many rows mDatas gives. Binding runs in a fixed order in which
 * later blocks override visibility set by earlier ones: tag styling first, then the rest-day
 * overtime case, then the missing-clock case, and last the scheduleType check. Taps on the row
 * open the photo viewer, open MapViewActivity with the record's coordinates, or pass the record to
 * onItemViewClicked through the apply button.
 */
package com.jalriria.page.timecard.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalriria.helper.DpUtils
import com.jalriria.helper.dealNextDay
import com.jalriria.helper.dealNextDayWithoutTag
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.helper.PhotoShowPageHelper
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.page.corner.R
import com.jalriria.page.timecard.model.entity.DailyClockItemResult
import com.jalriria.page.timecard.view.MapViewActivity
import java.util.Calendar
import java.util.Locale

/**
 * 日历的打卡数据
 */
@SuppressLint("SetTextI18n")
class ViewTypeClockCalendar(
    private val mContext: Context,
    private val mDatas: List<DailyClockItemResult>,
    private val onItemViewClicked: (t: DailyClockItemResult) -> Unit
) : ItemViewType {

    /**
     * Each row inflates this layout, and every id that ItemHolder looks up must exist in it.
     */
    override fun getLayoutId() = R.layout.corner_item_clock_calendar

    /**
     * The returned ItemHolder is what bindViewHolder later casts back, so the two must stay in
     * step.
     */
    override fun getViewHolder(viewHolder: View): RecyclerView.ViewHolder = ItemHolder(viewHolder)

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
        //mDatas为空或下标越界时，不处理
        if (mDatas.isEmpty() || index < 0 || index >= mDatas.size) {
            return
        }
        val itemData = mDatas[index]
        // This cast only holds for holders created by getViewHolder; a holder from another view
        // type would throw ClassCastException here.
        val itemHolder = viewHolder as ItemHolder

        if (!TextUtils.isEmpty(itemData.location)) {
            itemHolder.mTvLocation.text = itemData.location
            itemHolder.mTvLocation.visibility = View.VISIBLE
        } else {
            itemHolder.mTvLocation.visibility = View.GONE
        }

        when {
            // Both branches set the icon, padding and colour every time, because a recycled holder
            // would otherwise keep the map icon from an earlier record. A value such as
            // "116.3,39.9" counts as a coordinate because it holds a comma, and an empty value or
            // one with no comma gets the grey style with no icon.
            !TextUtils.isEmpty(itemData.longitudeLatitude) &&itemData.longitudeLatitude.contains(
                ","
            ) -> {
                //加个 icon
                itemHolder.mTvLocation.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_address, 0, 0, 0
                )
                // The padding is worked out from 6 dp on each bind, so the gap to the icon scales
                // with screen density.
                itemHolder.mTvLocation.compoundDrawablePadding = DpUtils.dp2px(6.0F).toInt()
                itemHolder.mTvLocation.setTextColor(Color.parseColor("#4070FF"))

            }

            else -> {
                //不展示icon
                itemHolder.mTvLocation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                itemHolder.mTvLocation.compoundDrawablePadding = 0
                itemHolder.mTvLocation.setTextColor(Color.parseColor("#9A9DA3"))

            }
        }

        //未识别，不显示异常标签
        if (TextUtils.isEmpty(itemData.clockExceptionFlag)) {
            // The tag is hidden when there is no exception flag, and only a non-empty flag reaches
            // the style switch below.
            itemHolder.mTvFlag.visibility = View.GONE
        } else {
            itemHolder.mTvFlag.visibility = View.VISIBLE
            // The raw flag text is shown as-is, and each branch below only changes the colour and
            // background, except the mobile overtime branch, which replaces the text.
            itemHolder.mTvFlag.text = itemData.clockExceptionFlag
            //按异常类型设置标签样式
            when (itemData.clockExceptionFlag) {
                "迟到" -> {
                    itemHolder.mTvFlag.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FCAB17
                        )
                    )
                    itemHolder.mTvFlag.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.corner_shape_solid_fcab17_corner_3
                    )
                }

                "正常" -> {
                    itemHolder.mTvFlag.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_4070FF
                        )
                    )
                    itemHolder.mTvFlag.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.shape_solid_4070ff_corner_3
                    )
                }

                "请假" -> {
                    itemHolder.mTvFlag.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_58AAFF
                        )
                    )
                    itemHolder.mTvFlag.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.corner_shape_solid_58aaff_corner_3
                    )
                }

                "休息" -> {
                    itemHolder.mTvFlag.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_4070FF
                        )
                    )
                    itemHolder.mTvFlag.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.shape_solid_4070ff_corner_3
                    )
                    // For this flag the location text is cleared, but its visibility stays as set
                    // above.
                    itemHolder.mTvLocation.text = ""
                }

                "早退" -> {
                    itemHolder.mTvFlag.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FF8F42
                        )
                    )
                    itemHolder.mTvFlag.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.corner_shape_solid_ff8f42_corner_3
                    )
                }

                "外出" -> {
                    itemHolder.mTvFlag.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_9469ff
                        )
                    )
                    itemHolder.mTvFlag.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.corner_shape_solid_9469ff_corner_3
                    )
                }

                "加班" -> {
                    //移动端加班
                    if (itemData.clockType == 2 && itemData.overSecondsStr > 0) {
                        // This branch needs both clockType 2 and a positive overSecondsStr, and
                        // any other overtime record falls to the red style in the else branch.
                        itemHolder.mTvFlag.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_FB55A0
                            )
                        )
                        itemHolder.mTvFlag.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.corner_shape_solid_fb55a0_corner_3
                        )
                        // The number is joined in as it stands, so an overSecondsStr of 3 produces
                        // the text "加班3小时".
                        val overtimeText =
                            "加班" + itemData.overSecondsStr + "小时"
                        itemHolder.mTvFlag.text = overtimeText
                    } else {
                        itemHolder.mTvFlag.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_FF6C6C
                            )
                        )
                        itemHolder.mTvFlag.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.shape_solid_ff6c6c_corner_3
                        )
                    }
                }

                "出差" -> {
                    itemHolder.mTvFlag.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_42CC8B
                        )
                    )
                    itemHolder.mTvFlag.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.corner_shape_solid_42cc8b_corner_3
                    )
                }

                else -> {
                    // Any flag text not listed above, including "缺卡", gets the red style.
                    itemHolder.mTvFlag.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FF6C6C
                        )
                    )
                    itemHolder.mTvFlag.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.shape_solid_ff6c6c_corner_3
                    )
                }
            }
        }

        //休息日出差算加班
        if (itemData.currentFlag == 3 && itemData.businesstripWorkOvertimeSeconds > 0.0f) {
            // This block runs after the flag switch, so it overrides the tag text, style and
            // location visibility set there. With currentFlag 3 and a businesstripHour of 4, the
            // location line reads "休息日出差算加班4小时".
            itemHolder.mTvFlag.visibility = View.VISIBLE
            itemHolder.mTvLocation.visibility = View.VISIBLE
            itemHolder.mTvFlag.text = "加班"
            itemHolder.mTvLocation.text = "休息日出差算加班" + itemData.businesstripHour + "小时"

            itemHolder.mTvFlag.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_FB55A0
                )
            )
            itemHolder.mTvFlag.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.corner_shape_solid_fb55a0_corner_3
            )

            // Only the text colour is forced to blue here, and the icon keeps whatever the
            // coordinate check above chose.
            itemHolder.mTvLocation.setTextColor(Color.parseColor("#4070FF"))


        }

        // The remark is always assigned, even when empty, so a recycled row never shows an old
        // remark. Visibility then depends on whether the remark is empty.
        itemHolder.mTvDesc.text = itemData.remark
        if (!TextUtils.isEmpty(itemData.remark)) {
            itemHolder.mTvDesc.visibility = View.VISIBLE

        } else {
            itemHolder.mTvDesc.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(itemData.clockTime)) {
            // The clock time is formatted together with currentDate by DateUtil using the
            // "HH:mm:ss" pattern, and a record with no clockTime hides the field.
            itemHolder.mTvClockTime.text =
                DateUtil.specialTimeToDateCompatible(itemData.currentDate, itemData.clockTime, "HH:mm:ss", true)
            itemHolder.mTvClockTime.visibility = View.VISIBLE
        } else {
            itemHolder.mTvClockTime.visibility = View.GONE
        }

        //兼容 yyyy-MM-dd HH:mm:ss 格式
        var getShouldClockTime = itemData.shouldClockTime
        // A value without "-" is treated as already being a time of day and passed on unchanged.
        if (getShouldClockTime.contains("-")) {
            getShouldClockTime =
                DateUtil.specialTimeToDateCompatible(itemData.shouldClockTime, "HH:mm:ss")
        }
        // The planned-time line is shown only when dealNextDay on the value gives a non-empty
        // result. Clock type 1 is labelled as the start of work and uses dealNextDayWithoutTag,
        // and every other type is labelled as the end of work and uses dealNextDay.
        if (!TextUtils.isEmpty(getShouldClockTime.dealNextDay())) {
            itemHolder.mTvPlanTime.setVisibility(View.VISIBLE)
            if (itemData.clockType == 1) {
                itemHolder.mTvPlanTime.setText(
                    String.format(
                        "上班时间：%s",
                        getShouldClockTime.dealNextDayWithoutTag().formatSingleColon()
                    )
                )
            } else {
                itemHolder.mTvPlanTime.setText(
                    String.format(
                        "下班时间：%s",
                        getShouldClockTime.dealNextDay().formatSingleColon()
                    )
                )
            }
        } else {
            itemHolder.mTvPlanTime.setVisibility(View.GONE)
        }


        val images = itemData.imageUrls
        // An image list that is null or empty hides the whole photo container.
        if (images.isNullOrEmpty()) {
            itemHolder.mImageContainer.visibility = View.GONE
        } else {
            itemHolder.mImageContainer.visibility = View.VISIBLE
            // Each comma-separated entry is a path appended to HostUrlConfig.getDownUrl(), and the
            // when below handles only one, two or three entries.
            val listItem = images.split(",")
            val finalImages = ArrayList<String>()
            // All three slots are hidden first so that a recycled row shows only the slots this
            // record fills.
            itemHolder.ivImage1.visibility = View.GONE
            itemHolder.ivImage2.visibility = View.GONE
            itemHolder.ivImage3.visibility = View.GONE
            when (listItem.size) {
                1 -> {
                    itemHolder.ivImage1.visibility = View.VISIBLE
                    // Each URL is the download base plus the path plus "?token=" plus the value
                    // stored under "token_casual", which defaults to "". The same string is also
                    // added to finalImages for the viewer.
                    Glide.with(mContext).load(
                        HostUrlConfig.getDownUrl() + listItem[0] + "?token=" + SPUtils.getString(
                            "token_casual",
                            ""
                        )
                    ).into(itemHolder.ivImage1)
                    finalImages.add(HostUrlConfig.getDownUrl() + listItem[0] + "?token=" + SPUtils.getString(
                        "token_casual",
                        ""
                    ))
                }
                2 -> {
                    itemHolder.ivImage1.visibility = View.VISIBLE
                    Glide.with(mContext).load(
                        HostUrlConfig.getDownUrl() + listItem[0] + "?token=" + SPUtils.getString(
                            "token_casual",
                            ""
                        )
                    ).into(itemHolder.ivImage1)
                    itemHolder.ivImage2.visibility = View.VISIBLE
                    Glide.with(mContext).load(
                        HostUrlConfig.getDownUrl() + listItem[1] + "?token=" + SPUtils.getString(
                            "token_casual",
                            ""
                        )
                    ).into(itemHolder.ivImage2)
                    finalImages.add(HostUrlConfig.getDownUrl() + listItem[0] + "?token=" + SPUtils.getString(
                        "token_casual",
                        ""
                    ))
                    finalImages.add(HostUrlConfig.getDownUrl() + listItem[1] + "?token=" + SPUtils.getString(
                        "token_casual",
                        ""
                    ))
                }
                3 -> {
                    itemHolder.ivImage1.visibility = View.VISIBLE
                    Glide.with(mContext).load(
                        HostUrlConfig.getDownUrl() + listItem[0] + "?token=" + SPUtils.getString(
                            "token_casual",
                            ""
                        )
                    ).into(itemHolder.ivImage1)
                    itemHolder.ivImage2.visibility = View.VISIBLE
                    Glide.with(mContext).load(
                        HostUrlConfig.getDownUrl() + listItem[1] + "?token=" + SPUtils.getString(
                            "token_casual",
                            ""
                        )
                    ).into(itemHolder.ivImage2)
                    itemHolder.ivImage3.visibility = View.VISIBLE
                    Glide.with(mContext).load(
                        HostUrlConfig.getDownUrl() + listItem[2] + "?token=" + SPUtils.getString(
                            "token_casual",
                            ""
                        )
                    ).into(itemHolder.ivImage3)
                    finalImages.add(HostUrlConfig.getDownUrl() + listItem[0] + "?token=" + SPUtils.getString(
                        "token_casual",
                        ""
                    ))
                    finalImages.add(HostUrlConfig.getDownUrl() + listItem[1] + "?token=" + SPUtils.getString(
                        "token_casual",
                        ""
                    ))
                    finalImages.add(HostUrlConfig.getDownUrl() + listItem[2] + "?token=" + SPUtils.getString(
                        "token_casual",
                        ""
                    ))
                }
            }

            // Each slot opens the viewer at its own index in finalImages, and a slot hidden with
            // GONE receives no taps. finalImages is captured by these listeners, so it must keep
            // the same order as the slots it fills.
            itemHolder.ivImage1.setOnClickListener {
                PhotoShowPageHelper(mContext).toAnimationActivity(finalImages, 0)
            }
            itemHolder.ivImage2.setOnClickListener {
                PhotoShowPageHelper(mContext).toAnimationActivity(finalImages, 1)
            }
            itemHolder.ivImage3.setOnClickListener {
                PhotoShowPageHelper(mContext).toAnimationActivity(finalImages, 2)
            }
        }

        // 处理无打卡时间的刷卡
        if ("缺卡" == itemData.clockExceptionFlag && TextUtils.isEmpty(itemData.clockTime)) {
            itemHolder.mTextClockTimeTitle.text = "无打卡时间"
            itemHolder.mTvClockTime.visibility = View.GONE
            itemHolder.mTvPlanTime.visibility = View.GONE
            itemHolder.mTvLocation.visibility = View.GONE
            itemHolder.mTvDesc.visibility = View.GONE
            itemHolder.mImageContainer.visibility = View.GONE
            // The apply button appears only when clockCanApply accepts shouldClockTime, and every
            // other record hides it in the else branch.
            itemHolder.tvClockApply.visibility =
                if (clockCanApply(itemData.shouldClockTime)) View.VISIBLE else View.GONE
        } else {
            //上下班打卡
            itemHolder.mTextClockTimeTitle.text = "打卡时间"
            itemHolder.tvClockApply.visibility = View.GONE
        }
        // The listener is set on every bind, so a tap always reports the record bound most
        // recently.
        itemHolder.tvClockApply.setOnClickListener {
            onItemViewClicked(itemData)
        }

        //scheduleType 为 1 时不显示底部 - 描述、图片
        if ("1" == itemData.scheduleType) {
            itemHolder.mTvDesc.visibility = View.GONE
            itemHolder.mImageContainer.visibility = View.GONE
        }

        //前往地图页
        itemHolder.mTvLocation.setOnClickListener {
            // Taps that NoDoubleClickUtils reports as repeats are dropped, so a double tap does
            // not open the map twice.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            if (!TextUtils.isEmpty(itemData.longitudeLatitude) && itemData.longitudeLatitude.contains(
                    ","
                )
            ) {
                val intent = Intent(mContext, MapViewActivity::class.java)
                // The comma check above makes sure the split gives at least two parts. The first
                // part is sent as longitude and the second as latitude.
                intent.putExtra("longitude", itemData.longitudeLatitude.split(",")[0])
                intent.putExtra("latitude", itemData.longitudeLatitude.split(",")[1])
                // The activity starts from mContext, so mContext must be able to start activities.
                mContext.startActivity(intent)
            }
        }

    }

    /**
     * 处理缺卡时，是否可以补卡
     */
    private fun clockCanApply(clockTime: String?): Boolean {
        // A missing shouldClockTime never allows an application.
        if (clockTime.isNullOrEmpty()) {
            return false
        }
        // The current date comes from Calendar.getInstance, which uses the default time zone.
        // Locale.CHINA only affects calendar settings such as the first day of the week.
        val calendar = Calendar.getInstance(Locale.CHINA)
        // Both dates are reduced to "yyyy-MM-dd" before DateUtil.dateDiffDay compares them, and an
        // application is allowed when the difference it returns is 8 or less.
        return DateUtil.dateDiffDay(
            getClockTimeFormat(clockTime, "yyyy-MM-dd"),
            DateUtil.timeStamp2String(calendar.getTimeInMillis(), "yyyy-MM-dd"),
            "yyyy-MM-dd"
        ) <= 8
    }

    /**
     * Returns "" for null or empty input. Values containing "-" are reformatted to the given
     * pattern through DateUtil, and all others are returned unchanged.
     */
    private fun getClockTimeFormat(clockTime: String?, format: String): String {
        if (clockTime.isNullOrEmpty()) {
            return ""
        }
        return if (clockTime.contains("-")) {
            DateUtil.specialTimeToDateCompatible(clockTime, format)
        } else {
            clockTime
        }
    }

    /**
     * Removes "次日" and then drops the last ":" segment when there are more than two segments. For
     * example, "次日08:30:00" becomes "08:30", while "18:00" has only two segments and stays the
     * same.
     */
    private fun String.formatSingleColon(): String {
        if (TextUtils.isEmpty(this)) {
            return ""
        }
        var this_ = this.replace("次日","")
        if (this_.split(":").size > 2) {
            return this_.substring(0, this_.lastIndexOf(":"))
        }
        return this_
    }

    /**
     * The row count is the size of mDatas, and this is the same list whose bounds bindViewHolder
     * checks.
     */
    override fun getItemCount(): Int = mDatas.size

    /**
     * All child views are looked up once when the holder is created, so that binding a recycled
     * row only assigns values and does not search the view tree again.
     */
    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTextClockTimeTitle: TextView = view.findViewById(R.id.text_clock_time_title)
        val mTvClockTime: TextView = view.findViewById(R.id.tv_clock_time)
        val mTvFlag: TextView = view.findViewById(R.id.tv_flag)
        val mTvPlanTime: TextView = view.findViewById(R.id.tv_plan_time)
        val mTvLocation: TextView = view.findViewById(R.id.tv_location)
        val mTvDesc: TextView = view.findViewById(R.id.tv_desc)
        val mImageContainer: ConstraintLayout = view.findViewById(R.id.calendar_cl_img)
        val ivImage1: ImageView = view.findViewById(R.id.iv_img1)
        val ivImage2: ImageView = view.findViewById(R.id.iv_img2)
        val ivImage3: ImageView = view.findViewById(R.id.iv_img3)
        val tvClockApply: TextView = view.findViewById(R.id.tv_clock_apply)
    }
}
