/*
 * Binds a list of visit drafts into RecyclerView rows, filling each row in three passes: creator
 * header, client or business rows, then the clock-in block. After those passes, onBindViewHolder
 * wires the delete and edit buttons. Records whose type is "2" show as 拜访 drafts with client,
 * business and purpose rows; any other type shows as a 外出 draft built from the first
 * clienteleDtoList entry plus a count footer. Row click listeners store the bound position in the
 * view tag, read dataList at that index, and report through the three constructor callbacks. Image
 * URLs join HostUrlConfig's download base with the token_casual value read from SPUtils.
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
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.jalriria.crm.R
import com.jalriria.crm.databinding.CrmItemVisitDraftListBinding
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult
import com.jalriria.library_base.adapter.CommonViewHolder
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.SPUtils

/**
 * dataList is only read here, never changed. onItemClicked gets isDelete true from the delete
 * button and false from edit. onClientClicked gets type 0 with a client id and type 1 with a
 * business id.
 */
class CRMDraftAdapter(
    private val dataList: List<CRMVisitResult>,
    private val onItemClicked: (position: Int, view: View, isDelete: Boolean) -> Unit,
    private val onLocationClicked: (CRMVisitResult) -> Unit,
    private val onClientClicked: (clientId: String, type: Int) -> Unit,
) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = CrmItemVisitDraftListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        // There is a single view type, so every holder wraps this binding; onBindViewHolder relies
        // on that when it casts holder.binding back.
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as CrmItemVisitDraftListBinding
        val visitResult = dataList[position]

        // Holders are recycled, so each refresh step sets visibility in every branch; a section
        // left visible for one draft would otherwise reappear on the next draft bound to the same
        // holder.
        refreshDraftCreate(visitResult, binding)
        refreshDraftClient(visitResult, binding, position)
        refreshDraftClock(visitResult, binding, position)

        // The delete and edit callbacks receive the position captured at bind time together with
        // the clicked view.
        binding.tvCrmDraftDelete.setOnClickListener {
            onItemClicked.invoke(position, it, true)
        }
        binding.tvCrmDraftEdit.setOnClickListener {
            onItemClicked.invoke(position, it, false)
        }
    }

    /**
     * 草稿，创建人信息：头像、姓名、日期
     */
    private fun refreshDraftCreate(record: CRMVisitResult, mBinding: CrmItemVisitDraftListBinding) {
        val appContext = mBinding.root.context
        // The text avatar falls back to an empty string, while the name label below falls back to
        // "-". This text stays visible only when loadDraftAvatar's failure listener shows it.
        mBinding.tvCrmDraftAvatar.text = record.createName ?: ""
        // The avatar URL is the download base, then the stored avatar path, then the token as a
        // query parameter. A null or empty createAvatar sends an empty url instead of a built one.
        loadDraftAvatar(
                url = record.createAvatar.takeUnless { it.isNullOrEmpty() }?.let {
                    return@let "${HostUrlConfig.getDownUrl()}${record.createAvatar}?token=${
                        SPUtils.getString(
                                "token_casual", ""
                        )
                    }"
                } ?: "", mBinding = mBinding
        )
        mBinding.tvCrmDraftName.text = record.createName ?: "-"
        // A null createDate is formatted as 0L, using a month, day, hour and minute pattern.
        mBinding.tvCrmDraftDate.text = DateUtil.timeStamp2String(
                record.createDate ?: 0L, "MM月dd日 HH:mm"
        )

        // The same type == "2" test picks the label and the color here, and also drives
        // refreshDraftClient and getDraftContent; null or any other value counts as 外出.
        mBinding.tvCrmDraftStatus.text = if (record.type == "2") "拜访" else "外出"
        mBinding.tvCrmDraftStatus.delegate.setBackgroundColor(
                ContextCompat.getColor(
                        appContext, if (record.type == "2") R.color.color_EFAB37 else R.color.color_5280D6
                )
        )

        mBinding.tvCrmDraftContent.text = getDraftContent(visitResult = record)
    }

    /**
     * 草稿：客户、商机信息
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun refreshDraftClient(
        record: CRMVisitResult,
        mBinding: CrmItemVisitDraftListBinding,
        position: Int
    ) {
        // Visit drafts may show up to four info rows. Each row's visibility depends on its own
        // field, so a draft with only a businessId shows the business row and hides the client
        // row.
        if (record.type == "2") {
            mBinding.clVisitDraftInfo.visibility = View.VISIBLE
            if (!record.clienteleId.isNullOrEmpty()) {
                mBinding.llVisitDraftInfoRow0.visibility = View.VISIBLE
                mBinding.visitDraftInfoRow0.tvCrmInfoTitle.text = "客户"
                mBinding.visitDraftInfoRow0.tvCrmInfoValue.text = record.customerName ?: "-"
                mBinding.visitDraftInfoRow0.tvCrmInfoRight.visibility = View.VISIBLE
                mBinding.visitDraftInfoRow0.tvCrmInfoRight.text = "信息"
                // Storing the position in the tag lets the listener find the record through
                // dataList at click time instead of capturing it.
                mBinding.llVisitDraftInfoRow0.tag = position
                mBinding.llVisitDraftInfoRow0.setOnClickListener {
                    val clickPosition = it.tag as Int
                    val resultData = dataList[clickPosition]
                    // A clienteleId that is null at click time is passed as an empty id, with type
                    // 0.
                    onClientClicked.invoke(resultData.clienteleId ?: "", 0)
                }
            } else {
                mBinding.llVisitDraftInfoRow0.visibility = View.GONE
            }

            if (!record.businessId.isNullOrEmpty()) {
                mBinding.llVisitDraftInfoRow1.visibility = View.VISIBLE
                mBinding.visitDraftInfoRow1.tvCrmInfoTitle.text = "商机"
                mBinding.visitDraftInfoRow1.tvCrmInfoValue.text =
                    record.businessName.takeUnless { str -> str.isNullOrEmpty() } ?: "无"
                mBinding.visitDraftInfoRow1.tvCrmInfoRight.visibility = View.VISIBLE
                mBinding.visitDraftInfoRow1.tvCrmInfoRight.text = "详情"
                mBinding.llVisitDraftInfoRow1.tag = position
                mBinding.llVisitDraftInfoRow1.setOnClickListener {
                    val clickPosition = it.tag as Int
                    val resultData = dataList[clickPosition]
                    onClientClicked.invoke(resultData.businessId ?: "", 1)
                }
            } else {
                mBinding.llVisitDraftInfoRow1.visibility = View.GONE
            }

            // fieldworkVisitType 1 shows one row, 跟进描述 with subjectMatter. Type 2 shows the
            // purpose from targetValue() and a second row titled by desTitle(). Any other value,
            // including null, hides both rows.
            when (record.fieldworkVisitType) {
                1 -> {
                    mBinding.llVisitDraftInfoRow2.visibility = View.VISIBLE
                    mBinding.llVisitDraftInfoRow3.visibility = View.GONE
                    mBinding.visitDraftInfoRow2.tvCrmInfoTitle.text = "跟进描述"
                    mBinding.visitDraftInfoRow2.tvCrmInfoValue.text =
                        record.subjectMatter.takeUnless { str -> str.isNullOrEmpty() } ?: "无"
                    mBinding.visitDraftInfoRow2.tvCrmInfoRight.visibility = View.GONE
                }

                2 -> {
                    mBinding.llVisitDraftInfoRow2.visibility = View.VISIBLE
                    mBinding.llVisitDraftInfoRow3.visibility = View.VISIBLE
                    mBinding.visitDraftInfoRow2.tvCrmInfoTitle.text = "拜访目的"
                    mBinding.visitDraftInfoRow2.tvCrmInfoValue.text = record.targetValue()
                    mBinding.visitDraftInfoRow2.tvCrmInfoRight.visibility = View.GONE
                    mBinding.visitDraftInfoRow3.tvCrmInfoTitle.text = record.desTitle()
                    mBinding.visitDraftInfoRow3.tvCrmInfoValue.text =
                        record.subjectMatter.takeUnless { str -> str.isNullOrEmpty() } ?: "无"
                    mBinding.visitDraftInfoRow3.tvCrmInfoRight.visibility = View.GONE
                }

                else -> {
                    mBinding.llVisitDraftInfoRow2.visibility = View.GONE
                    mBinding.llVisitDraftInfoRow3.visibility = View.GONE
                }
            }

            // 拜访草稿不显示底部 “更多详情” 文本
            mBinding.tvCrmDraftInfoBottom.visibility = View.GONE
        } else {
            // For outing drafts the info block appears only when clienteleDtoList has at least one
            // entry.
            mBinding.clVisitDraftInfo.visibility = if (record.clienteleDtoList.isNullOrEmpty()) {
                View.GONE
            } else View.VISIBLE

            // This reads back the visibility set just above, so first() on this line and in the
            // row 0 listener runs only after a non-empty list was seen at bind time.
            if (mBinding.clVisitDraftInfo.visibility == View.VISIBLE) {
                mBinding.llVisitDraftInfoRow0.visibility = View.VISIBLE
                mBinding.llVisitDraftInfoRow1.visibility = View.VISIBLE
                val firstRecord = record.clienteleDtoList?.first()
                mBinding.visitDraftInfoRow0.tvCrmInfoTitle.text = "客户"
                mBinding.visitDraftInfoRow0.tvCrmInfoValue.text = firstRecord?.clienteleName ?: "-"
                mBinding.visitDraftInfoRow0.tvCrmInfoRight.visibility = View.VISIBLE
                mBinding.visitDraftInfoRow0.tvCrmInfoRight.text = "信息"

                mBinding.llVisitDraftInfoRow0.tag = position
                mBinding.llVisitDraftInfoRow0.setOnClickListener {
                    val clickPosition = it.tag as Int
                    val recordChild = dataList[clickPosition].clienteleDtoList?.first()
                    onClientClicked.invoke(recordChild?.clienteleId ?: "", 0)
                }

                // For outing drafts row 1 becomes 结果, showing the first client's communicateResult
                // with no right-hand link and no click listener.
                mBinding.visitDraftInfoRow1.tvCrmInfoTitle.text = "结果"
                mBinding.visitDraftInfoRow1.tvCrmInfoValue.text =
                    firstRecord?.communicateResult.takeUnless { str -> str.isNullOrEmpty() } ?: "无"
                mBinding.visitDraftInfoRow1.tvCrmInfoRight.visibility = View.GONE

                val size = record.clienteleDtoList?.size ?: 0
                // The footer appears only for more than one client. For example, 3 entries show
                // "共3个客户，更多详情", while 1 entry hides it; the text is set either way.
                mBinding.tvCrmDraftInfoBottom.visibility = if (size <= 1) View.GONE else View.VISIBLE
                mBinding.tvCrmDraftInfoBottom.text = "共${size}个客户，更多详情"
            } else {
                mBinding.llVisitDraftInfoRow0.visibility = View.GONE
                mBinding.llVisitDraftInfoRow1.visibility = View.GONE
                mBinding.tvCrmDraftInfoBottom.visibility = View.GONE
            }

            // Outing drafts never use rows 2 and 3, so they are hidden whether or not the client
            // list is present.
            mBinding.llVisitDraftInfoRow2.visibility = View.GONE
            mBinding.llVisitDraftInfoRow3.visibility = View.GONE
        }
    }

    /**
     * 草稿：打卡信息
     */
    @SuppressLint("SetTextI18n")
    private fun refreshDraftClock(
        record: CRMVisitResult,
        mBinding: CrmItemVisitDraftListBinding,
        position: Int
    ) {
        val appContext = mBinding.root.context
        // A null isClockIn is treated like false and hides the whole clock-in block.
        if (record.isClockIn == true) {
            mBinding.clVisitDraftClock.visibility = View.VISIBLE
            val url = getDraftImageUrl(record.clockInImgResourceId ?: "")
            // The placeholder and the error image are the same drawable. The photo is
            // center-cropped first, then its corners are rounded with a 4-pixel radius.
            Glide.with(mBinding.ivCrmDraftPhoto).load(url)
                    .placeholder(R.drawable.ic_placeholder_1_1).error(R.drawable.ic_placeholder_1_1)
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(4)))
                    .into(mBinding.ivCrmDraftPhoto)
            // Only a null remark becomes 无; an empty remark prints the prefix with nothing after
            // it, unlike the address below, which also replaces empty.
            mBinding.tvCrmDraftClockRemark.text = "打卡备注：${record.clockInRemark ?: "无"}"
            mBinding.tvCrmDraftLocation.text =
                record.address.takeUnless { it.isNullOrEmpty() } ?: "无位置"
            mBinding.tvCrmDraftLocation.tag = position
            // The location callback receives the whole record looked up from dataList at the
            // tagged position, not the record captured during binding.
            mBinding.tvCrmDraftLocation.setOnClickListener {
                val clickPosition = it.tag as Int
                val resultData = dataList[clickPosition]
                onLocationClicked.invoke(resultData)
            }

            val isClockInRange = record.clockInCheckTag ?: ""
            // clockInCheckTag must equal one of two exact strings, within or beyond 3 km of the
            // client address. Each match sets the short label, a green or red text color and a
            // matching tinted background. Any other value, including null, hides the badge.
            if (isClockInRange == "打卡地址在客户地址的3公里内") {
                mBinding.clCrmDraftPosition.visibility = View.VISIBLE
                mBinding.tvCrmDraftPositionValue.text = "3公里内"
                mBinding.tvCrmDraftPositionText.setTextColor(
                        ContextCompat.getColor(
                                appContext, R.color.color_42CC8B
                        )
                )
                mBinding.tvCrmDraftPositionValue.setTextColor(
                        ContextCompat.getColor(
                                appContext, R.color.color_42CC8B
                        )
                )
                mBinding.clCrmDraftPosition.setBackgroundColor(
                        ContextCompat.getColor(
                                appContext, R.color.color_10_42CC8B
                        )
                )
            } else if (isClockInRange == "打卡地址在客户地址的3公里外") {
                mBinding.clCrmDraftPosition.visibility = View.VISIBLE
                mBinding.tvCrmDraftPositionValue.text = "3公里外"
                mBinding.tvCrmDraftPositionText.setTextColor(
                        ContextCompat.getColor(
                                appContext, R.color.color_FF6D6D
                        )
                )
                mBinding.tvCrmDraftPositionValue.setTextColor(
                        ContextCompat.getColor(
                                appContext, R.color.color_FF6D6D
                        )
                )
                mBinding.clCrmDraftPosition.setBackgroundColor(
                        ContextCompat.getColor(
                                appContext, R.color.color_10_FF6D6D
                        )
                )
            } else {
                mBinding.clCrmDraftPosition.visibility = View.GONE
            }
        } else {
            mBinding.clVisitDraftClock.visibility = View.GONE
        }
    }

    /**
     * replace removes every occurrence of OSS_FILE_, not only a leading one. For example,
     * "OSS_FILE_abc" becomes base + "abc?token=…&isShow=true".
     */
    private fun getDraftImageUrl(resourceId: String): String {
        return "${HostUrlConfig.getDownUrl()}${resourceId.replace("OSS_FILE_", "")}?token=${
            SPUtils.getString(
                    "token_casual", ""
        )
        }&isShow=true"
    }

    private fun loadDraftAvatar(url: String, mBinding: CrmItemVisitDraftListBinding) {
        // The avatar is circle-cropped. The listener switches between the image and the text
        // avatar from refreshDraftCreate depending on whether loading succeeds.
        Glide.with(mBinding.ivCrmDraftAvatar).load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Clearing the drawable and showing the name text makes a failed load fall
                        // back to the creator's name. Returning false lets Glide continue its own
                        // failure handling, including any error drawable.
                        mBinding.ivCrmDraftAvatar.setImageDrawable(null)
                        mBinding.tvCrmDraftAvatar.visibility = View.VISIBLE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: com.bumptech.glide.load.DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // 隐藏头像文字
                        mBinding.tvCrmDraftAvatar.visibility = View.GONE
                        // Returning false lets Glide set the loaded drawable into the ImageView
                        // itself; the listener only hides the text avatar.
                        return false
                    }
                }).apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(mBinding.ivCrmDraftAvatar)
    }

    /**
     * Builds the multi-line summary shown in tvCrmDraftContent. It starts with a 拜访事由 or 外出事由
     * prefix chosen by the same type test, then names the fieldworkVisitType case. The numeric
     * codes mean different things per branch: 2 is 成交老客户拜访 for visits but 陌拜 for outings.
     */
    private fun getDraftContent(visitResult: CRMVisitResult): String {
        val visitType = if (visitResult.type == "2") "拜访事由：" else "外出事由："
        val contentBuilder = StringBuilder(visitType)
        if (visitResult.type == "2") {
            // 拜访
            when (visitResult.fieldworkVisitType) {
                // 成交老客户拜访
                2 -> contentBuilder.append("成交老客户拜访")
                // 未成交客户拜访
                1 -> contentBuilder.append("未成交客户拜访")
                else -> contentBuilder.append("其他")
            }
            return contentBuilder.toString()
        } else {
            // 外出
            when (visitResult.fieldworkVisitType) {
                // 其他事项
                7 -> {
                    // For example, a non-"2" draft with fieldworkVisitType 8, a null warehouseName
                    // and an empty communicateResult yields "外出事由：参观仓库\n仓库名称：-\n参观结果：无".
                    contentBuilder.append("其他事项")
                    contentBuilder.append("\n事项内容：${visitResult.subjectMatter.takeUnless { it.isNullOrEmpty() } ?: "无"}")
                    contentBuilder.append("\n沟通结果：${visitResult.communicateResult.takeUnless { it.isNullOrEmpty() } ?: "无"}")
                }
                // 参观仓库
                8 -> {
                    contentBuilder.append("参观仓库")
                    // warehouseName is only null-checked, so an empty name prints as empty rather
                    // than "-".
                    contentBuilder.append("\n仓库名称：${visitResult.warehouseName ?: "-"}")
                    contentBuilder.append("\n参观结果：${visitResult.communicateResult.takeUnless { it.isNullOrEmpty() } ?: "无"}")
                }
                // 陌拜
                2 -> {
                    contentBuilder.append("陌拜")
                    contentBuilder.append("\n陌拜结果：${visitResult.communicateResult.takeUnless { it.isNullOrEmpty() } ?: "无"}")
                }
                // 活动与展会
                3 -> {
                    contentBuilder.append("活动与展会")
                    contentBuilder.append("\n活动/展会主题：${visitResult.exhibitionName.takeUnless { it.isNullOrEmpty() } ?: "无"}")
                }
                // 初访
                4 -> contentBuilder.append("初访")
                else -> contentBuilder.append("其他")
            }
            return contentBuilder.toString()
        }
    }
}
