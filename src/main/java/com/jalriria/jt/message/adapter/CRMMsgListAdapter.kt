/*
 * Shows CRM messages in a RecyclerView with two row kinds: sign-reminder rows, which have a read
 * dot and an optional image, and work rows, which have a body limited to three lines.
 * getItemViewType picks the kind from each item's title, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills the row according to the holder class. Clicks reach
 * clickListener as (kind, position): kind 1 is a sign row, 2 is a work row and 3 is a work row's
 * body area.
 */
package com.jalriria.jt.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.export_message.model.MessageInfo
import com.jalriria.jt.message.R
import com.jalriria.library_base.glide.GlideApp
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.widget_base.expandabletextview.ExpandableTextView

class CRMMsgListAdapter(
    val context: Context,
    var list: List<MessageInfo>? = null,
    var clickListener: ((Int, Int) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Text width for work rows, set each time a work holder is created; for example, a 1080px-wide
     * screen at density 3 gives 1080 - 168 = 912.
     */
    private var viewWidth = 0

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 is used only for items titled 签约提醒 (sign reminder); every other item, and an
        // empty list, use type 2.
        return when {
            list.isNullOrEmpty() -> 2
            list!![position].title == "签约提醒" -> 1
            else -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.msg_item_crm_msg_list, parent, false)
                CRMSignItemHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.msg_item_crm_msg_work_list, parent, false)
                // Screen width minus 56dp of horizontal space; every work row passes this value to
                // its body in bind.
                viewWidth = DensityUtils.getScreenWidthPixels(context) - DensityUtils.dp2px(context, 56F)
                CRMWorkItemHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so binding only runs when a list is present.
        val item = list!![position]
        when (holder) {
            is CRMSignItemHolder -> {
                holder.itemView.setOnClickListener {
                    clickListener?.invoke(1, position)
                }
                holder.tvTitle.text = item.title
                holder.tvTime.text = TimeUtils.long2Date(item.sendTime)
                holder.tvContent.text = item.content
                // A hasRead value of 1 hides the red dot but keeps its space (INVISIBLE); any
                // other value shows it.
                if (item.hasRead == 1) {
                    holder.viewPoint.visibility = View.INVISIBLE
                } else {
                    holder.viewPoint.visibility = View.VISIBLE
                }
                // Recycled rows can arrive with the image shown, so visibility is set in both
                // branches; with no download URL the image is collapsed with GONE.
                if (item.downLoadUrl.isNotEmpty()) {
                    holder.ivImage.visibility = View.VISIBLE
                    com.jalriria.library_base.glide.GlideApp.with(context).load(item.downLoadUrl).into(holder.ivImage)
                } else {
                    holder.ivImage.visibility = View.GONE
                }
            }

            is CRMWorkItemHolder -> {
                holder.itemView.setOnClickListener {
                    clickListener?.invoke(2, position)
                }
                holder.tvTime.text = TimeUtils.long2Date(item.sendTime)
                holder.tvTitle.text = item.title
                // The body is limited to three lines, measured against the width computed in
                // onCreateViewHolder.
                holder.tvContent.initWidth(viewWidth)
                holder.tvContent.setMaxLines(3)
                holder.tvContent.setOriginalText(item.content)
                // A tap on the body reports kind 3, separate from the whole-row tap, which reports
                // kind 2.
                holder.tvBody.setOnClickListener {
                    clickListener?.invoke(3, position)
                }
            }
        }
    }

    class CRMSignItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        val clDetail: ConstraintLayout = itemView.findViewById(R.id.cl_detail)
        val viewPoint: View = itemView.findViewById(R.id.view_red_point)
        val ivImage: ImageView = itemView.findViewById(R.id.iv_image)
    }

    class CRMWorkItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvContent: ExpandableTextView = itemView.findViewById(R.id.tv_content)
        val tvBody: ConstraintLayout = itemView.findViewById(R.id.layout_content)
    }
}
