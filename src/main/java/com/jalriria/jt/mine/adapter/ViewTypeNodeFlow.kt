/*
 * Binds one NodeFlowResult per row into an ItemHolder for a list built from the ItemViewType
 * contract. Each bind formats dates, turns operatingType into a numbered step label, resolves
 * problem and refuse codes against the lookup lists passed to the constructor, and lays out up to
 * five attachments from a comma-separated fileUrl. setPicType fills one attachment slot at a time.
 * For images it also adds the built URL to the bean's picUrls and stores it in the slot's "see"
 * tag. The click handlers later find that tag in picUrls and pass the list and index to
 * OnItemClickListener, so picUrls must be filled during binding before any click can resolve.
 */
package com.jalriria.jt.mine.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalriria.jt.mine.R
import com.jalriria.jt.mine.model.entity.NodeFlowResult
import com.jalriria.jt.mine.model.entity.SystemTypeResult
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.SPUtils

/**
 * list适配器
 */
class ViewTypeNodeFlow(
    val context: Context,
    val data: List<NodeFlowResult>,
    private val refuseType: List<SystemTypeResult>,
    private val problemType: List<SystemTypeResult>,
    private val listener: OnItemClickListener
) : ItemViewType {

    //-----------------主要方法-----------------
    override fun getItemCount(): Int = data.size

    override fun getLayoutId(): Int = R.layout.mine_item_node_flow

    /**
     * The view passed in must be non-null. It is the view inflated from getLayoutId, and every
     * holder field is looked up in it by id.
     */
    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        return ItemHolder(viewHolder!!)
    }

    /**
     * Every optional section is both shown or hidden and filled on each bind. A recycled holder
     * keeps whatever the previous row set where a branch leaves a view untouched.
     */
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        // Indexes outside the list return without binding. For example, with three items, index 3
        // or -1 leaves the holder as it was.
        if (index < 0 || index > data.size - 1) return
        // The cast only succeeds for holders created by getViewHolder.
        val holder = viewHolder as ItemHolder
        // The step label uses the 1-based row number, so index 0 with operatingType "2" shows
        // "1、【受理】". Codes outside "0".."8" match no branch and leave tv_flow_step with its
        // previous text.
        val bean = data[index]
        //时间
        bean.createDate.let {
            // createDate is reformatted to full date and time. planDate below is shown as a date
            // only.
            holder.tv_time.text =
                DateUtil.specialTimeToDate(it, "yyyy-MM-dd HH:mm:ss")
        }
        //用户名
        holder.tv_name.text = bean.createName
        //处理环节step
        when (bean.operatingType) {
            "0" -> holder.tv_flow_step.text = "${(index + 1)}、【驳回】"
            "1" -> holder.tv_flow_step.text = "${(index + 1)}、【提报】"
            "2" -> holder.tv_flow_step.text = "${(index + 1)}、【受理】"
            "3" -> holder.tv_flow_step.text = "${(index + 1)}、【拒绝】"
            "4" -> holder.tv_flow_step.text = "${(index + 1)}、【评估】"
            "5" -> holder.tv_flow_step.text = "${(index + 1)}、【研发】"
            "6" -> holder.tv_flow_step.text = "${(index + 1)}、【上线】"
            "7" -> holder.tv_flow_step.text = "${(index + 1)}、【验收通过】"
            "8" -> holder.tv_flow_step.text = "${(index + 1)}、【验收不通过】"
        }
        //意见类型
        if (bean.problemType.isNullOrEmpty()) {
            // With no current problem type, the opinion line is hidden entirely, even if an old
            // type is present.
            holder.tv_opinion_type.visibility = View.GONE
        } else {
            holder.tv_opinion_type.visibility = View.VISIBLE
            // typeName is the current type and oldTypeName the former one, both looked up by typecode in
            // problemType. A code with no match leaves its name empty.
            var typeName = ""
            var oldTypeName = ""
            // The whole list is scanned, so if several entries share a code, the last match wins.
            problemType.forEach {
                if (it.typecode == bean.problemType) {
                    typeName = it.typename
                }
                // An old code takes part only when non-empty, so a blank oldProblemType can never
                // match an entry with a blank typecode.
                if (!bean.oldProblemType.isNullOrEmpty() && bean.oldProblemType == it.typecode) {
                    oldTypeName = it.typename
                }
            }
            // With no old name the line reads "意见类型：A". With old name B it reads "意见类型：B 变更为 A".
            if (oldTypeName.isEmpty()) {
                holder.tv_opinion_type.text = "意见类型：$typeName"
            } else {
                holder.tv_opinion_type.text = "意见类型：$oldTypeName 变更为 $typeName"
            }
        }
        //拒绝类型
        if (bean.refuseType.isNullOrEmpty()) {
            // A blank refuseType hides the refusal line for this row.
            holder.tv_refuse_type.visibility = View.GONE
        } else {
            holder.tv_refuse_type.visibility = View.VISIBLE
            // When no entry matches refuseType, only the label without a type name is shown.
            holder.tv_refuse_type.text = "拒绝类型："
            // As with the opinion type, the last matching entry decides the text.
            refuseType.forEach {
                if (it.typecode == bean.refuseType) {
                    holder.tv_refuse_type.text = "拒绝类型：${it.typename}"
                }
            }
        }
        //上线时间
        if (bean.planDate.isNullOrEmpty()) {
            // The planned online time appears only when planDate is present.
            holder.tv_online_time.visibility = View.GONE
        } else {
            holder.tv_online_time.visibility = View.VISIBLE
            val timeStr = DateUtil.specialTimeToDate(bean.planDate, "yyyy-MM-dd")
            holder.tv_online_time.text = "计划上线时间：$timeStr"
        }
        //内容
        if (bean.description.isNullOrEmpty()) {
            holder.tv_description.visibility = View.GONE
        } else {
            // Only step "3", the 【拒绝】 step, prefixes the text as a refusal reason. All other steps
            // show the description as is.
            val des = if (bean.operatingType == "3") {
                "拒绝原因：${bean.description}"
            } else {
                bean.description
            }
            holder.tv_description.visibility = View.VISIBLE
            holder.tv_description.text = des
        }
        //文件
        if (bean.fileUrl.isNullOrEmpty()) {
            // With no attachments, the whole file block is hidden, and the five "see" handlers
            // below are not reset.
            holder.cl_file.visibility = View.GONE
        } else {
            holder.cl_file.visibility = View.VISIBLE
            val fileUrl = bean.fileUrl
            // split never returns an empty list, so count is at least 1. For example,
            // "a/x.png,b/y.pdf" gives 2, which fills slots 1 and 2 and hides slots 3 to 5.
            val split = fileUrl.split(",")
            val count = split.size
            // A count above 5 matches no branch, so slot visibility and contents stay as the
            // previous bind left them.
            when (count) {
                1 -> {
                    // Visibility is set first and the used slots are filled in order. The slot
                    // order matches the order of paths in fileUrl.
                    setFileVisible(holder, true, false, false, false, false)
                    val type1 = split[0]
                    setPicType(
                        holder,
                        bean,
                        type1,
                        holder.iv_pic1,
                        holder.tv_file_name1,
                        holder.tv_see1
                    )
                }
                2 -> {
                    setFileVisible(holder, true, true, false, false, false)
                    val type1 = split[0]
                    setPicType(
                        holder,
                        bean,
                        type1,
                        holder.iv_pic1,
                        holder.tv_file_name1,
                        holder.tv_see1
                    )
                    val type2 = split[1]
                    setPicType(
                        holder,
                        bean,
                        type2,
                        holder.iv_pic2,
                        holder.tv_file_name2,
                        holder.tv_see2
                    )
                }
                3 -> {
                    setFileVisible(holder, true, true, true, false, false)
                    val type1 = split[0]
                    setPicType(
                        holder,
                        bean,
                        type1,
                        holder.iv_pic1,
                        holder.tv_file_name1,
                        holder.tv_see1
                    )
                    val type2 = split[1]
                    setPicType(
                        holder,
                        bean,
                        type2,
                        holder.iv_pic2,
                        holder.tv_file_name2,
                        holder.tv_see2
                    )
                    val type3 = split[2]
                    setPicType(
                        holder,
                        bean,
                        type3,
                        holder.iv_pic3,
                        holder.tv_file_name3,
                        holder.tv_see3
                    )
                }
                4 -> {
                    setFileVisible(holder, true, true, true, true, false)
                    val type1 = split[0]
                    setPicType(
                        holder,
                        bean,
                        type1,
                        holder.iv_pic1,
                        holder.tv_file_name1,
                        holder.tv_see1
                    )
                    val type2 = split[1]
                    setPicType(
                        holder,
                        bean,
                        type2,
                        holder.iv_pic2,
                        holder.tv_file_name2,
                        holder.tv_see2
                    )
                    val type3 = split[2]
                    setPicType(
                        holder,
                        bean,
                        type3,
                        holder.iv_pic3,
                        holder.tv_file_name3,
                        holder.tv_see3
                    )
                    val type4 = split[3]
                    setPicType(
                        holder,
                        bean,
                        type4,
                        holder.iv_pic4,
                        holder.tv_file_name4,
                        holder.tv_see4
                    )
                }
                5 -> {
                    setFileVisible(holder, true, true, true, true, true)
                    val type1 = split[0]
                    setPicType(
                        holder,
                        bean,
                        type1,
                        holder.iv_pic1,
                        holder.tv_file_name1,
                        holder.tv_see1
                    )
                    val type2 = split[1]
                    setPicType(
                        holder,
                        bean,
                        type2,
                        holder.iv_pic2,
                        holder.tv_file_name2,
                        holder.tv_see2
                    )
                    val type3 = split[2]
                    setPicType(
                        holder,
                        bean,
                        type3,
                        holder.iv_pic3,
                        holder.tv_file_name3,
                        holder.tv_see3
                    )
                    val type4 = split[3]
                    setPicType(
                        holder,
                        bean,
                        type4,
                        holder.iv_pic4,
                        holder.tv_file_name4,
                        holder.tv_see4
                    )
                    val type5 = split[4]
                    setPicType(
                        holder,
                        bean,
                        type5,
                        holder.iv_pic5,
                        holder.tv_file_name5,
                        holder.tv_see5
                    )
                }
            }
            // Each handler reads the URL that setPicType stored in the tag and finds its position
            // in picUrls. If the tag is not in the list, indexOf gives -1 and that value is passed
            // on unchanged.
            holder.tv_see1.setOnClickListener {
                val url = holder.tv_see1.tag
                val indexUrl = bean.picUrls.indexOf(url)
                listener.onShowBigPic(position = indexUrl, mData = bean.picUrls)
            }
            holder.tv_see2.setOnClickListener {
                val url = holder.tv_see2.tag
                val indexUrl = bean.picUrls.indexOf(url)
                listener.onShowBigPic(position = indexUrl, mData = bean.picUrls)
            }
            holder.tv_see3.setOnClickListener {
                val url = holder.tv_see3.tag
                val indexUrl = bean.picUrls.indexOf(url)
                listener.onShowBigPic(position = indexUrl, mData = bean.picUrls)
            }
            holder.tv_see4.setOnClickListener {
                val url = holder.tv_see4.tag
                val indexUrl = bean.picUrls.indexOf(url)
                listener.onShowBigPic(position = indexUrl, mData = bean.picUrls)
            }
            holder.tv_see5.setOnClickListener {
                val url = holder.tv_see5.tag
                val indexUrl = bean.picUrls.indexOf(url)
                listener.onShowBigPic(position = indexUrl, mData = bean.picUrls)
            }
        }
    }

    /**
     * Fills one attachment slot from a single path: an icon or image, the "see" button state, and
     * the file name. For image paths it also updates bean.picUrls.
     */
    private fun setPicType(
        holder: ItemHolder,
        bean: NodeFlowResult,
        path: String,
        ivPic: ImageView,
        tvName: TextView,
        tvSee: TextView
    ) {
        // Clearing any earlier Glide request on this recycled ImageView stops an image from
        // another row loading into the slot later.
        Glide.with(context).clear(ivPic)
        // These checks look for the extension anywhere in the path, not only at its end. Because
        // ".docx" contains ".doc" and ".xlsx" contains ".xls", the second test in each later pair
        // never decides anything.
        if (path.contains(".jpeg") ||
            path.contains(".jpg") ||
            path.contains(".png") ||
            path.contains(".gif")
        ) {
            // The full URL is the download base, then the relative path, then a token query read
            // from SPUtils. It has an empty token when none is stored.
            val imUrl = HostUrlConfig.getDownUrl() + path + "?token=${SPUtils.getString("token_casual", "")}"
            Glide.with(context)
                .load(imUrl)
                .into(ivPic)
            // A null or empty list is replaced by a new mutable list. The result is assigned back
            // to the bean so later binds and clicks see the same list.
            var picUrls = bean.picUrls
            if (picUrls.isNullOrEmpty()) {
                picUrls = mutableListOf()
            }
            // The containment check keeps rebinding the same row from adding the same URL twice.
            // The order of first binding therefore sets each image's index.
            if (!picUrls.contains(imUrl)) {
                picUrls.add(imUrl)
            }
            bean.picUrls = picUrls
            tvSee.visibility = View.VISIBLE
            // The tag is what the "see" click handler looks up in picUrls.
            tvSee.tag = imUrl
        } else if (path.contains(".doc") || path.contains(".docx")) {
            ivPic.setImageResource(R.drawable.ic_word)
            tvSee.visibility = View.GONE
        } else if (path.contains(".xls") || path.contains(".xlsx")) {
            // Spreadsheets use the same ic_word icon as Word documents, and there is no preview
            // for them.
            ivPic.setImageResource(R.drawable.ic_word)
            tvSee.visibility = View.GONE
        } else if (path.contains(".pdf")) {
            ivPic.setImageResource(R.drawable.ic_pdf)
            tvSee.visibility = View.GONE
        }
        // The name shown is the second "/" segment, so "files/report.pdf" gives "report.pdf" and
        // "a/b/c.png" gives "b". A path with no "/" leaves the previous name text in place.
        val split = path.split("/")
        if (split.size > 1) {
            tvName.text = split[1]
        }
    }

    /**
     * Each flag maps to one of the five slot containers: true shows it and false collapses it with
     * GONE.
     */
    private fun setFileVisible(
        holder: ItemHolder,
        showFile1: Boolean,
        showFile2: Boolean,
        showFile3: Boolean,
        showFile4: Boolean,
        showFile5: Boolean
    ) {
        holder.cl_file1.visibility = if (showFile1) View.VISIBLE else View.GONE
        holder.cl_file2.visibility = if (showFile2) View.VISIBLE else View.GONE
        holder.cl_file3.visibility = if (showFile3) View.VISIBLE else View.GONE
        holder.cl_file4.visibility = if (showFile4) View.VISIBLE else View.GONE
        holder.cl_file5.visibility = if (showFile5) View.VISIBLE else View.GONE
    }

    //-----------------内部类-----------------
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_time: TextView = itemView.findViewById(R.id.tv_time)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val tv_flow_step: TextView = itemView.findViewById(R.id.tv_flow_step)
        val tv_opinion_type: TextView = itemView.findViewById(R.id.tv_opinion_type)
        val tv_refuse_type: TextView = itemView.findViewById(R.id.tv_refuse_type)
        val tv_online_time: TextView = itemView.findViewById(R.id.tv_online_time)
        val tv_description: TextView = itemView.findViewById(R.id.tv_description)
        /**
         * cl_file wraps the five slot containers, cl_file1 to cl_file5, and each slot has its own
         * icon, name and "see" view.
         */
        val cl_file: ConstraintLayout = itemView.findViewById(R.id.cl_file)
        val cl_file1: ConstraintLayout = itemView.findViewById(R.id.cl_file1)
        val cl_file2: ConstraintLayout = itemView.findViewById(R.id.cl_file2)
        val cl_file3: ConstraintLayout = itemView.findViewById(R.id.cl_file3)
        val cl_file4: ConstraintLayout = itemView.findViewById(R.id.cl_file4)
        val cl_file5: ConstraintLayout = itemView.findViewById(R.id.cl_file5)
        val tv_file_name1: TextView = itemView.findViewById(R.id.tv_file_name1)
        val tv_file_name2: TextView = itemView.findViewById(R.id.tv_file_name2)
        val tv_file_name3: TextView = itemView.findViewById(R.id.tv_file_name3)
        val tv_file_name4: TextView = itemView.findViewById(R.id.tv_file_name4)
        val tv_file_name5: TextView = itemView.findViewById(R.id.tv_file_name5)
        val iv_pic1: ImageView = itemView.findViewById(R.id.iv_pic1)
        val iv_pic2: ImageView = itemView.findViewById(R.id.iv_pic2)
        val iv_pic3: ImageView = itemView.findViewById(R.id.iv_pic3)
        val iv_pic4: ImageView = itemView.findViewById(R.id.iv_pic4)
        val iv_pic5: ImageView = itemView.findViewById(R.id.iv_pic5)
        val tv_see1: TextView = itemView.findViewById(R.id.tv_see1)
        val tv_see2: TextView = itemView.findViewById(R.id.tv_see2)
        val tv_see3: TextView = itemView.findViewById(R.id.tv_see3)
        val tv_see4: TextView = itemView.findViewById(R.id.tv_see4)
        val tv_see5: TextView = itemView.findViewById(R.id.tv_see5)
    }

    /**
     * onShowBigPic receives the image's index in mData, which is the row's picUrls list. The index
     * can be -1 when the clicked URL is not in that list.
     */
    interface OnItemClickListener {
        fun onShowBigPic(position: Int, mData: MutableList<String>)
    }
}
