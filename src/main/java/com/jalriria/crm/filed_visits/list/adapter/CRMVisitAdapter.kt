/*
 * Binds field-visit records from dataList into recycled list rows, one record per row by index.
 * onBindViewHolder runs three passes over the same binding: the header (creator avatar, date, type
 * badge, summary text), then the client and opportunity rows, then the clock-in block, and finally
 * wires the card click. Record type "2" selects the visit layout and any other type the outing
 * layout, and fieldworkVisitType then decides which rows and summary lines appear. Image URLs are
 * the HostUrlConfig download base plus a token read from SPUtils, loaded with Glide. Clicks are
 * reported through the three constructor lambdas, and most row listeners re-read the record from
 * dataList using the position stored in the view's tag.
 */
package com.jalriria.crm.filed_visits.list.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.jalriria.crm.R
import com.jalriria.crm.databinding.CrmItemFiledVisitsBinding
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult
import com.jalriria.library_base.adapter.CommonViewHolder
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.SPUtils

/**
 * The adapter only reads dataList, and every lookup and the item count index straight into it, so
 * a caller that changes the list must notify the adapter itself. onClientClicked receives an id
 * with 0 for a client and 1 for an opportunity.
 */
class CRMVisitAdapter(
    private val dataList: List<CRMVisitResult>,
    private val onItemClicked: (position: Int, view: View) -> Unit,
    private val onLocationClicked: (record: CRMVisitResult) -> Unit,
    private val onClientClicked: (id: String, type: Int) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CommonViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val mBinding =
            CrmItemFiledVisitsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        // The cast holds only because onCreateViewHolder always builds holders with this binding
        // type.
        val mBinding = holder.binding as CrmItemFiledVisitsBinding

        val record = dataList[position]

        // Rows are recycled, so each pass sets visibility on every branch; otherwise a row would
        // keep views left over from a previous record.
        refreshCreate(record, mBinding)
        refreshClient(record, mBinding, position)
        refreshClock(record, mBinding, position)

        // The lambda captures the position from bind time, not a tag.
        mBinding.clVisitCard.setOnClickListener {
            onItemClicked(position, it)
        }

    }

    override fun getItemCount() = dataList.size

    @SuppressLint("SetTextI18n")
    private fun refreshCreate(
        record: CRMVisitResult,
        mBinding: CrmItemFiledVisitsBinding
    ) {
        val mContext = mBinding.root.context
        // The avatar text view doubles as the fallback shown when the image fails, and it stays
        // blank rather than "-" when the name is null.
        mBinding.tvCrmAvatar.text = record.createName ?: ""
        // An empty or null createAvatar gives an empty URL, otherwise for example createAvatar
        // "a.png" becomes download base + "a.png?token=" + the stored token.
        val avatarUrl =
            if (record.createAvatar.isNullOrEmpty()) "" else HostUrlConfig.getDownUrl() + record.createAvatar + "?token=${
                SPUtils.getString(
                    "token_casual", ""
                )
            }"
        loadAvatar(avatarUrl,mBinding)
        mBinding.tvCrmName.text = record.createName ?: "-"
        // A null createDate is formatted as timestamp 0 with the month-day hour:minute pattern.
        mBinding.tvCrmDate.text =
            DateUtil.timeStamp2String(record.createDate ?: 0L, "MM月dd日 HH:mm")


        // Only the exact string "2" counts as a visit, and null or any other type is shown as an
        // outing. The badge colour below follows the same test.
        mBinding.tvCrmStatus.text = if (record.type == "2") "拜访" else "外出"

        mBinding.tvCrmStatus.delegate.backgroundColor = ContextCompat.getColor(
            mContext, if (record.type == "2") {
                R.color.color_EFAB37
            } else {
                R.color.color_5280D6
            }
        )

        mBinding.tvCrmContent.text = getContent(record)
    }

    //打卡
    private fun refreshClock(
        record: CRMVisitResult,
        mBinding: CrmItemFiledVisitsBinding,
        position: Int
    ) {
        val mContext = mBinding.root.context
        // A null isClockIn is treated as not clocked in and hides the whole clock block.
        if (record.isClockIn == true) {
            //显示打卡信息
            mBinding.clVisitClock.visibility = View.VISIBLE
            //图片
            Glide.with(mBinding.ivCrmPhoto)
                .load(getImageUrl(record.clockInImgResourceId ?: ""))
                .placeholder(R.drawable.ic_placeholder_1_1)
                .error(R.drawable.ic_placeholder_1_1)
                .transform(
                    MultiTransformation(
                        CenterCrop(), RoundedCorners(
                            4
                        )
                    )
                )
                .into(mBinding.ivCrmPhoto)
            //打卡备注
            val remark = if (record.clockInRemark.isNullOrEmpty()) {
                "无"
            } else {
                record.clockInRemark
            }
            mBinding.tvCrmClockRemark.text = "打卡备注：$remark"
            //位置
            mBinding.tvCrmLocation.text =
                if (record.address.isNullOrEmpty()) "无位置" else record.address
            // The position is kept in the tag so the listener finds the record by index when
            // clicked.
            mBinding.tvCrmLocation.setTag(position)
            mBinding.tvCrmLocation.setOnClickListener {
                val index = it.tag as Int
                val recordTemp = dataList[index]
                onLocationClicked(recordTemp)
            }

            //是否三公里以内
            val isWithin3KM = record.clockInCheckTag ?: ""
            // The tag is matched against two exact full sentences; any other text, including empty
            // or null, hides the distance chip. Each match sets the label, both text colours and
            // the chip background together.
            if(isWithin3KM == "打卡地址在客户地址的3公里内") {
                mBinding.clCrmPosition.visibility = View.VISIBLE
                mBinding.tvCrmPositonValue.setText("3公里内")
                val color_42CC8B = ContextCompat.getColor(mContext, R.color.color_42CC8B)
                mBinding.tvCrmPositonText.setTextColor(color_42CC8B)
                mBinding.tvCrmPositonValue.setTextColor(color_42CC8B)
                mBinding.clCrmPosition.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_10_42CC8B))
            }else if(isWithin3KM == "打卡地址在客户地址的3公里外") {
                mBinding.clCrmPosition.visibility = View.VISIBLE
                mBinding.tvCrmPositonValue.setText("3公里外")
                val color_FF6D6D = ContextCompat.getColor(mContext, R.color.color_FF6D6D)
                mBinding.tvCrmPositonText.setTextColor(color_FF6D6D)
                mBinding.tvCrmPositonValue.setTextColor(color_FF6D6D)
                mBinding.clCrmPosition.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_10_FF6D6D))
            }else{
                //没有距离信息
                mBinding.clCrmPosition.visibility = View.GONE
            }
        } else {
            //没有打卡信息
            mBinding.clVisitClock.visibility = View.GONE
        }
    }

    //客户商机
    private fun refreshClient(
        record: CRMVisitResult,
        mBinding: CrmItemFiledVisitsBinding,
        position: Int
    ) {
        // Visit layout: rows 0 and 1 depend on which ids exist, and rows 2 and 3 depend on
        // fieldworkVisitType.
        if (record.type == "2") {
            //拜访
            mBinding.clVisitInfo.visibility = View.VISIBLE
            //客户
            if (!record.clienteleId.isNullOrEmpty()) {
                mBinding.llVisitInfoRow0.visibility = View.VISIBLE
                mBinding.visitInfoRow0.tvCrmInfoTitle.text = "客户"
                mBinding.visitInfoRow0.tvCrmInfoValue.text = record.customerName ?: "-"
                mBinding.visitInfoRow0.tvCrmInfoRight.visibility = View.VISIBLE
                mBinding.visitInfoRow0.tvCrmInfoRight.text = "信息"
                mBinding.llVisitInfoRow0.setTag(position)
                mBinding.llVisitInfoRow0.setOnClickListener {
                    val index = it.tag as Int
                    val recordTemp = dataList[index]
                    onClientClicked.invoke(recordTemp.clienteleId ?: "", 0)

                }
            } else {
                mBinding.llVisitInfoRow0.visibility = View.GONE
            }
            //商机
            if (!record.businessId.isNullOrEmpty()) {
                mBinding.llVisitInfoRow1.visibility = View.VISIBLE
                mBinding.visitInfoRow1.tvCrmInfoTitle.text = "商机"
                mBinding.visitInfoRow1.tvCrmInfoValue.text =
                    record.businessName.takeIf { !it.isNullOrEmpty() } ?: "无"
                mBinding.visitInfoRow1.tvCrmInfoRight.visibility = View.VISIBLE
                mBinding.visitInfoRow1.tvCrmInfoRight.text = "详情"
                mBinding.llVisitInfoRow1.setTag(position)
                mBinding.llVisitInfoRow1.setOnClickListener {
                    val index = it.tag as Int
                    val recordTemp = dataList[index]
                    onClientClicked.invoke(recordTemp.businessId ?: "", 1)
                }
            } else {
                mBinding.llVisitInfoRow1.visibility = View.GONE
            }

            // Type 1 adds one row with the follow-up description, type 2 adds purpose and
            // description rows, and any other value hides both.
            when (record.fieldworkVisitType) {
                1 -> {
                    //第二行为跟进描述
                    mBinding.llVisitInfoRow2.visibility = View.VISIBLE
                    mBinding.llVisitInfoRow3.visibility = View.GONE
                    mBinding.visitInfoRow2.tvCrmInfoTitle.text = "跟进描述"
                    mBinding.visitInfoRow2.tvCrmInfoValue.text =
                        record.subjectMatter.takeIf { !it.isNullOrEmpty() } ?: "无"
                    mBinding.visitInfoRow2.tvCrmInfoRight.visibility = View.GONE
                }
                2 -> {
                    //显示两行 第二行为拜访目的 第三行为描述
                    mBinding.llVisitInfoRow2.visibility = View.VISIBLE
                    mBinding.llVisitInfoRow3.visibility = View.VISIBLE
                    //拜访目的
                    mBinding.visitInfoRow2.tvCrmInfoTitle.text = "拜访目的"
                    mBinding.visitInfoRow2.tvCrmInfoValue.text = record.targetValue()
                    mBinding.visitInfoRow2.tvCrmInfoRight.visibility = View.GONE

                    // The row 3 title and the row 2 value come from the record's own desTitle and
                    // targetValue methods.
                    mBinding.visitInfoRow3.tvCrmInfoTitle.text = record.desTitle()
                    mBinding.visitInfoRow3.tvCrmInfoValue.text =
                        record.subjectMatter.takeIf { !it.isNullOrEmpty() } ?: "无"
                    mBinding.visitInfoRow3.tvCrmInfoRight.visibility = View.GONE
                }
                else -> {
                    //都隐藏
                    mBinding.llVisitInfoRow2.visibility = View.GONE
                    mBinding.llVisitInfoRow3.visibility = View.GONE
                }
            }

            // The bottom count line belongs to the outing layout only.
            mBinding.tvCrmInfoBottom.visibility = View.GONE
        } else {
            //外出
            //客户
            mBinding.clVisitInfo.visibility =
                if (record.clienteleDtoList.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (mBinding.clVisitInfo.visibility == View.VISIBLE) {
                mBinding.llVisitInfoRow0.visibility = View.VISIBLE
                mBinding.llVisitInfoRow1.visibility = View.VISIBLE
                // Only the first client is shown, and row 1 carries that client's result instead
                // of an opportunity.
                val customerRecord = record.clienteleDtoList?.first()

                //客户
                mBinding.visitInfoRow0.tvCrmInfoTitle.text = "客户"
                mBinding.visitInfoRow0.tvCrmInfoValue.text =
                    customerRecord?.clienteleName ?: "-"
                mBinding.visitInfoRow0.tvCrmInfoRight.visibility = View.VISIBLE
                mBinding.visitInfoRow0.tvCrmInfoRight.text = "信息"
                mBinding.llVisitInfoRow0.setTag(position)
                mBinding.llVisitInfoRow0.setOnClickListener {
                    val index = it.tag as Int
                    val recordTemp = dataList[index]
                    // The click takes the first client again from the list re-read through the
                    // tag, not from the captured customerRecord.
                    val customerRecordTemp = recordTemp.clienteleDtoList?.first()
                    onClientClicked.invoke(customerRecordTemp?.clienteleId ?: "", 0)

                }

                //结果
                mBinding.visitInfoRow1.tvCrmInfoTitle.text = "结果"
                mBinding.visitInfoRow1.tvCrmInfoValue.text =
                    customerRecord?.communicateResult.takeIf { !it.isNullOrEmpty() } ?: "无"
                mBinding.visitInfoRow1.tvCrmInfoRight.visibility = View.GONE

                //总客户个数
                val size = record.clienteleDtoList?.size ?: 0
                mBinding.tvCrmInfoBottom.visibility = if (size > 1) View.VISIBLE else View.GONE
                mBinding.tvCrmInfoBottom.text = "共${size}个客户，更多详情"

            } else {
                //都隐藏
                mBinding.llVisitInfoRow0.visibility = View.GONE
                mBinding.llVisitInfoRow1.visibility = View.GONE
                mBinding.tvCrmInfoBottom.visibility = View.GONE
            }

            // Rows 2 and 3 are hidden in every outing case.
            mBinding.llVisitInfoRow2.visibility = View.GONE
            mBinding.llVisitInfoRow3.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getContent(record: CRMVisitResult): String {
        // The summary text starts with the reason label for the layout. The same
        // fieldworkVisitType number means different things in each layout: 2 is a deal-customer
        // visit under type "2" but a cold visit in the outing branch.
        var content = ""
        if (record.type == "2") {
            //拜访
            content += "拜访事由："

            when (record.fieldworkVisitType) {
                1 -> {
                    content += "未成交客户拜访"
                }
                2 -> {
                    content += "成交老客户拜访"
                }
                else -> {
                    content += "其他"
                }
            }
        } else {
            //外出
            content += "外出事由："

            // For an outing with type 2 and an empty result the text is 外出事由：陌拜, a newline, then
            // 陌拜结果：无. Types 4, 3, 8 and 7 follow the same pattern, and unknown types give 其他.
            when (record.fieldworkVisitType) {
                4 -> {
                    content += "初访"
                }
                2 -> {
                    content += "陌拜"
                    content += "\n陌拜结果："
                    content += record.communicateResult.takeIf { !it.isNullOrEmpty() } ?: "无"
                }
                3 -> {
                    content += "活动与展会"
                    content += "\n活动/展会主题："
                    content += record.exhibitionName.takeIf { !it.isNullOrEmpty() } ?: "无"
                }
                8 -> {
                    content += "参观仓库"
                    content += "\n仓库名称："
                    // Unlike the other fields, a null warehouseName shows "-" while an empty one
                    // stays blank, because there is no takeIf check.
                    content += record.warehouseName ?: "-"

                    content += "\n参观结果："
                    content += record.communicateResult.takeIf { !it.isNullOrEmpty() } ?: "无"
                }
                7 -> {
                    content += "其他事项"

                    content += "\n事项内容："
                    content += record.subjectMatter.takeIf { !it.isNullOrEmpty() } ?: "无"

                    content += "\n沟通结果："
                    content += record.communicateResult.takeIf { !it.isNullOrEmpty() } ?: "无"
                }
                else -> {
                    content += "其他"
                }
            }
        }

        return content
    }

    /**
     * Every occurrence of "OSS_FILE_" is removed, so "OSS_FILE_123" becomes download base +
     * "123?token=" + the stored token + "&isShow=true".
     */
    private fun getImageUrl(resourceId: String): String {
        return HostUrlConfig.getDownUrl() + resourceId.replace(
            "OSS_FILE_",
            ""
        ) + "?token=${SPUtils.getString("token_casual", "")}&isShow=true"
    }

    private fun loadAvatar(
        url: String,
        mBinding: CrmItemFiledVisitsBinding
    ) {
        // The listener switches between the circular image and the text fallback. Both callbacks
        // return false, so Glide still applies the loaded or error result to the target, and both
        // set both visibilities so a recycled row never shows the two at once.
        Glide.with(mBinding.ivCrmAvatar)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    mBinding.ivCrmAvatar.visibility = View.INVISIBLE
                    mBinding.tvCrmAvatar.visibility = View.VISIBLE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    mBinding.ivCrmAvatar.visibility = View.VISIBLE
                    mBinding.tvCrmAvatar.visibility = View.INVISIBLE
                    return false
                }
            })
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(mBinding.ivCrmAvatar)
    }
}
