/*
 * Binds one day's clock-in records to a RecyclerView row as an ItemViewType, and lets each row
 * fold down to a single time line or expand to its details. bindViewHolder first fills the detail
 * views (status flag, location, planned time, remark, up to three photos) from a
 * DailyClockItemResult. It then applies that record's isFold flag through setFoldView. Because the
 * fold state lives on the record itself and the arrow click flips it, a row that is scrolled away
 * and rebound comes back folded or expanded as the user left it. Tapping a photo opens a viewer,
 * and tapping the location opens MapViewActivity.
 */
package com.jalriria.page.timecard.adapter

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
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.helper.PhotoShowPageHelper
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.page.corner.R
import com.jalriria.page.timecard.model.entity.DailyClockItemResult
import com.jalriria.page.timecard.view.MapViewActivity

/**
 * The layout is corner_item_clock, and getViewHolder wraps it in ItemHolder. The row count comes
 * straight from mDatas, so the list is read by index and never changed here, apart from each
 * record's isFold flag.
 */
class ViewTypeWorkClock(private val mContext: Context, private val mDatas: List<DailyClockItemResult>) : ItemViewType {

    override fun getLayoutId(): Int {
        return R.layout.corner_item_clock
    }

    override fun getViewHolder(viewHolder: View): RecyclerView.ViewHolder {
        return ItemHolder(viewHolder)
    }

    /**
     * Fills the detail views first and applies the fold state last, so an expanded row keeps the
     * visibility each field chose, while a folded row hides all four detail views again.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
        // An out-of-range index returns early and leaves the recycled row showing whatever it was
        // last bound to.
        if (mDatas.isEmpty() || index < 0 || index >= mDatas.size) {
            return
        }
        val bean = mDatas[index]
        // The cast depends on getViewHolder having created this holder; any other ViewHolder type
        // would throw ClassCastException.
        with(viewHolder as ItemHolder) {
            // A record with no clock time is forced folded and loses its arrow, so the user has no
            // way to expand it.
            if (bean.clockTime.isNullOrEmpty()){
                setFoldView(true,viewHolder)
                //没有打卡结果不显示箭头
                mIvDown.visibility = View.GONE
                if (bean.clockExceptionFlag.isNullOrEmpty()) {
                    mTvFlag.visibility = View.GONE
                } else {
                    mTvFlag.visibility = View.VISIBLE
                    mTvFlag.text = bean.clockExceptionFlag
                    // Only a flag exactly equal to 正常 gets the 4070ff text colour and background;
                    // any other non-empty flag gets the ff6c6c style.
                    if ("正常" == bean.clockExceptionFlag) {
                        mTvFlag.setTextColor(ContextCompat.getColor(mContext, R.color.color_4070FF))
                        mTvFlag.background =
                            ContextCompat.getDrawable(mContext, R.drawable.shape_solid_4070ff_corner_3)
                    } else {
                        mTvFlag.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6C6C))
                        mTvFlag.background =
                            ContextCompat.getDrawable(mContext, R.drawable.shape_solid_ff6c6c_corner_3)
                    }
                }
            }else {
                mIvDown.visibility = View.VISIBLE
                if (bean.clockExceptionFlag.isNullOrEmpty()) {
                    mTvFlag.visibility = View.GONE
                } else {
                    mTvFlag.visibility = View.VISIBLE
                    mTvFlag.text = bean.clockExceptionFlag
                    if ("正常" == bean.clockExceptionFlag) {
                        mTvFlag.setTextColor(ContextCompat.getColor(mContext, R.color.color_4070FF))
                        mTvFlag.background =
                            ContextCompat.getDrawable(mContext, R.drawable.shape_solid_4070ff_corner_3)
                    } else {
                        mTvFlag.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6C6C))
                        mTvFlag.background =
                            ContextCompat.getDrawable(mContext, R.drawable.shape_solid_ff6c6c_corner_3)
                    }
                }
                if (bean.location.isNullOrEmpty()) {
                    mTvLocation.visibility = View.GONE
                } else {
                    mTvLocation.visibility = View.VISIBLE
                    mTvLocation.text = bean.location
                    // The marker icon and the #4070FF colour are used only when the coordinate
                    // string splits into exactly two parts. For example, "120.1,30.2" qualifies,
                    // while an empty value or a single number gets no icon and grey #9A9DA3 text.
                    // The drawables and padding are reset in the else branch because a recycled
                    // row may still carry the icon.
                    if (!TextUtils.isEmpty(bean.longitudeLatitude) && bean.longitudeLatitude.split(",").size == 2) {
                        mTvLocation.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.ic_address,0,0,0
                        )
                        mTvLocation.compoundDrawablePadding = DpUtils.dp2px(6f).toInt()
                        mTvLocation.setTextColor(Color.parseColor("#4070FF"))
                    }else {
                        mTvLocation.setCompoundDrawablesWithIntrinsicBounds(
                            0,0,0,0
                        )
                        mTvLocation.compoundDrawablePadding = 0
                        mTvLocation.setTextColor(Color.parseColor("#9A9DA3"))
                    }
                }
                // A planned time that contains a dash is converted by DateUtil to HH:mm; a value
                // without a dash is used as it is. Either result then goes through dealNextDay
                // before display.
                val shouldClockTime = if (bean.shouldClockTime.contains("-")) DateUtil.specialTimeToDateCompatible(
                    bean.shouldClockTime,
                    "HH:mm"
                ) else bean.shouldClockTime
                val dealTime = shouldClockTime.dealNextDay()
                // A clockType of 1 labels the planned time as start of work; every other value
                // labels it as end of work.
                if (bean.clockType == 1) {
                    mTvPlanTime.text = String.format("上班时间：%s", dealTime)
                } else {
                    mTvPlanTime.text = String.format("下班时间：%s", dealTime)
                }
                if (bean.remark.isNullOrEmpty()) {
                    mTvDesc.visibility = View.GONE
                } else {
                    mTvDesc.visibility = View.VISIBLE
                    mTvDesc.text = bean.remark
                }
                if (bean.imageUrls.isNullOrEmpty()) {
                    clImage.visibility = View.GONE
                } else {
                    clImage.visibility = View.VISIBLE
                    // All three image views are hidden first so a recycled row cannot keep photos
                    // from an earlier record, and only as many as the list needs are shown again.
                    ivImage1.visibility = View.GONE
                    ivImage2.visibility = View.GONE
                    ivImage3.visibility = View.GONE
                    // The comma-separated names become full download URLs, each with the
                    // token_casual value from SPUtils appended as a token query parameter. For
                    // example, "a.jpg,b.jpg" has size 2, so it shows ivImage1 and ivImage2 and
                    // fills imgUrls with two URLs in the same order.
                    val imgList = bean.imageUrls.split(",")
                    val imgUrls: ArrayList<String> = ArrayList()
                    // Only sizes 1, 2 and 3 are handled; any other count leaves the image area
                    // visible but with every image view hidden.
                    when (imgList.size) {
                        1 -> {
                            ivImage1.visibility = View.VISIBLE
                            Glide.with(mContext).load(HostUrlConfig.getDownUrl() + imgList[0] + "?token=" + SPUtils.getString("token_casual", ""))
                                .into(ivImage1)
                            imgUrls.add(HostUrlConfig.getDownUrl() + imgList[0] + "?token=" + SPUtils.getString("token_casual", ""))
                        }
                        2 -> {
                            ivImage1.visibility = View.VISIBLE
                            Glide.with(mContext).load(HostUrlConfig.getDownUrl() + imgList[0] + "?token=" + SPUtils.getString("token_casual", ""))
                                .into(ivImage1)
                            ivImage2.visibility = View.VISIBLE
                            Glide.with(mContext).load(HostUrlConfig.getDownUrl() + imgList[1] + "?token=" + SPUtils.getString("token_casual", ""))
                                .into(ivImage2)
                            imgUrls.add(HostUrlConfig.getDownUrl() + imgList[0] + "?token=" + SPUtils.getString("token_casual", ""))
                            imgUrls.add(HostUrlConfig.getDownUrl() + imgList[1] + "?token=" + SPUtils.getString("token_casual", ""))
                        }
                        3 -> {
                            ivImage1.visibility = View.VISIBLE
                            Glide.with(mContext).load(HostUrlConfig.getDownUrl() + imgList[0] + "?token=" + SPUtils.getString("token_casual", ""))
                                .into(ivImage1)
                            ivImage2.visibility = View.VISIBLE
                            Glide.with(mContext).load(HostUrlConfig.getDownUrl() + imgList[1] + "?token=" + SPUtils.getString("token_casual", ""))
                                .into(ivImage2)
                            ivImage3.visibility = View.VISIBLE
                            Glide.with(mContext).load(HostUrlConfig.getDownUrl() + imgList[2] + "?token=" + SPUtils.getString("token_casual", ""))
                                .into(ivImage3)
                            imgUrls.add(HostUrlConfig.getDownUrl() + imgList[0] + "?token=" + SPUtils.getString("token_casual", ""))
                            imgUrls.add(HostUrlConfig.getDownUrl() + imgList[1] + "?token=" + SPUtils.getString("token_casual", ""))
                            imgUrls.add(HostUrlConfig.getDownUrl() + imgList[2] + "?token=" + SPUtils.getString("token_casual", ""))
                        }
                    }
                    // Each image passes its own position to the viewer, together with the whole
                    // imgUrls list. With the two-image example above, tapping ivImage2 opens the
                    // viewer at index 1.
                    ivImage1.setOnClickListener {
                      PhotoShowPageHelper(mContext).toAnimationActivity(imgUrls,0)
                    }
                    ivImage2.setOnClickListener {
                        PhotoShowPageHelper(mContext).toAnimationActivity(imgUrls,1)
                    }
                    ivImage3.setOnClickListener {
                        PhotoShowPageHelper(mContext).toAnimationActivity(imgUrls,2)
                    }
                }
                //箭头点击
                mIvDown.setOnClickListener {
                    // The listener reads and flips the bean's isFold rather than anything on the
                    // holder. This keeps the click and a later rebind at the bottom of
                    // bindViewHolder in agreement.
                    if (bean.isFold) {
                        //展开
                        setFoldView(false,viewHolder)
                        mTextClockTimeTitle.text = "打卡时间"
                        // Expanded, the title area shows the actual clock time, formatted to HH:mm
                        // against the record's currentDate.
                        mTvClockTime.text = DateUtil.specialTimeToDateCompatible(bean.currentDate,bean.clockTime,"HH:mm",true)
                        mIvDown.setImageResource(R.drawable.ic_up)
                        if (bean.clockExceptionFlag.isNullOrEmpty()) {
                            mTvFlag.visibility = View.GONE
                        } else {
                            mTvFlag.visibility = View.VISIBLE
                        }
                        if (bean.location.isNullOrEmpty()) {
                            mTvLocation.visibility = View.GONE
                        }
                        if (bean.remark.isNullOrEmpty()) {
                            mTvDesc.visibility = View.GONE
                        }
                        if (bean.imageUrls.isNullOrEmpty()) {
                            clImage.visibility = View.GONE
                        }
                        bean.isFold = !bean.isFold
                    }else{
                        //折叠
                        setFoldView(true,viewHolder)
                        if (bean.clockType == 1){
                            mTextClockTimeTitle.text = "上班时间"
                        }else{
                            mTextClockTimeTitle.text = "下班时间"
                        }
                        val shouldClockTime = if (bean.shouldClockTime.contains("-")) DateUtil.specialTimeToDateCompatible(
                            bean.shouldClockTime,
                            "HH:mm"
                        ) else bean.shouldClockTime
                        var timeText = shouldClockTime.dealNextDay()
                        mTvClockTime.text = timeText
                        mIvDown.setImageResource(R.drawable.ic_down1)
                        bean.isFold = !bean.isFold
                    }
                }
            }
            // This applies the stored fold state on every bind, including rows with no clock time,
            // which were already folded above.
            if (bean.isFold){
                setFoldView(true,viewHolder)
                if (bean.clockType == 1){
                    mTextClockTimeTitle.text = "上班时间"
                }else{
                    mTextClockTimeTitle.text = "下班时间"
                }
                val shouldClockTime = if (bean.shouldClockTime.contains("-")) DateUtil.specialTimeToDateCompatible(
                    bean.shouldClockTime,
                    "HH:mm"
                ) else bean.shouldClockTime
                var timeText = shouldClockTime.dealNextDay()
                mTvClockTime.text = timeText
                mIvDown.setImageResource(R.drawable.ic_down1)
            }else{
                mTextClockTimeTitle.text = "打卡时间"
                mTvClockTime.text = DateUtil.specialTimeToDateCompatible(bean.currentDate,bean.clockTime,"HH:mm",true)
                mIvDown.setImageResource(R.drawable.ic_up)
            }
            // This listener is set on every bind regardless of fold state; NoDoubleClickUtils
            // drops a rapid second tap.
            mTvLocation.setOnClickListener {
                if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener
                // This check accepts two or more comma parts. The first part is sent as longitude
                // and the second as latitude; for "120.1,30.2", longitude is "120.1" and latitude
                // is "30.2". Anything else makes the tap do nothing.
                if (!TextUtils.isEmpty(bean.longitudeLatitude) && bean.longitudeLatitude.split(",").size >= 2) {
                    val intent = Intent(mContext, MapViewActivity::class.java)
                    intent.putExtra("longitude", bean.longitudeLatitude.split(",")[0])
                    intent.putExtra("latitude", bean.longitudeLatitude.split(",")[1])
                    mContext.startActivity(intent)
                }
            }
        }
    }

    /**
     * Shows or hides the planned time, location, remark and image area together. The time line,
     * flag and arrow are not touched, so the caller sets those itself.
     */
    private fun setFoldView(isFold: Boolean, itemHolder: ItemHolder) {
        if (isFold){
            itemHolder.mTvPlanTime.visibility = View.GONE
            itemHolder.mTvLocation.visibility = View.GONE
            itemHolder.mTvDesc.visibility = View.GONE
            itemHolder.clImage.visibility = View.GONE
        }else{
            itemHolder.mTvPlanTime.visibility = View.VISIBLE
            itemHolder.mTvLocation.visibility = View.VISIBLE
            itemHolder.mTvDesc.visibility = View.VISIBLE
            itemHolder.clImage.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    /**
     * Looks up every child view once when the holder is created, so binding only sets values and
     * never searches the layout again.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTextClockTimeTitle: TextView = itemView.findViewById(R.id.text_clock_time_title)
        val mTvClockTime: TextView = itemView.findViewById(R.id.tv_clock_time)
        val mTvFlag: TextView = itemView.findViewById(R.id.tv_flag)
        val mTvUpdateClock: TextView = itemView.findViewById(R.id.tv_update_clock)
        val mIvDown: ImageView = itemView.findViewById(R.id.iv_down)
        val mTvPlanTime: TextView = itemView.findViewById(R.id.tv_plan_time)
        val mTvLocation: TextView = itemView.findViewById(R.id.tv_location)
        val mTvDesc: TextView = itemView.findViewById(R.id.tv_desc)
        val clImage: ConstraintLayout = itemView.findViewById(R.id.cl_img)
        val ivImage1: ImageView = itemView.findViewById(R.id.iv_img1)
        val ivImage2: ImageView = itemView.findViewById(R.id.iv_img2)
        val ivImage3: ImageView = itemView.findViewById(R.id.iv_img3)
    }
}
