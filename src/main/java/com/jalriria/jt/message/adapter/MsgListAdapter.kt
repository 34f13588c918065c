/*
 * Shows a message list in one of two row layouts, chosen for the whole list by the type passed in:
 * 1 gives the titled layout, any other value the layout with an optional image. Both rows show a
 * formatted send time, the content and an unread dot. Every row tap reaches clickListener with
 * that same type and the row position, so the caller can tell which kind of list was tapped.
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
import com.jalriria.library_base.utils.TimeUtils

class MsgListAdapter(

        val context: Context,

        var list: MutableList<MessageInfo>? = null,

        var type: Int = 1,

        // Called with (type, position)
        private var clickListener: ((int: Int, position: Int) -> Unit)? = null,

        ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * The view type ignores position, so all rows share one layout, and onCreateViewHolder's
     * branch on 1 decides which.
     */
    override fun getItemViewType(position: Int): Int {
        return type
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View
        val holder: RecyclerView.ViewHolder
        if (viewType == 1) {
            itemView = LayoutInflater.from(context)
                    .inflate(R.layout.msg_item_jt_msg_list, parent, false)
            holder = JTItemHolder(itemView)
        } else {
            itemView = LayoutInflater.from(context)
                    .inflate(R.layout.msg_item_seaweed_msg_list, parent, false)
            holder = SeaweedItemHolder(itemView)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The listener is attached again on every bind so a recycled holder reports the position
        // it is now showing.
        holder.itemView.setOnClickListener {
            if (clickListener != null)
                clickListener!!.invoke(type, position)
        }
        val item = list!![position]
        if (holder is JTItemHolder) {
            holder.tvTitle.text = item.title
            holder.tvTime.text = TimeUtils.long2Date(item.sendTime)
            holder.tvContent.text = item.content
            // Only hasRead == 1 hides the dot; 0 or any other value shows it. INVISIBLE rather
            // than GONE keeps the dot's space, so the row does not shift.
            if (item.hasRead == 1) {
                holder.viewPoint.visibility = View.INVISIBLE
            } else {
                holder.viewPoint.visibility = View.VISIBLE
            }

        } else if (holder is SeaweedItemHolder) {
            holder.tvTime.text = TimeUtils.long2Date(item.sendTime)
            holder.tvContent.text = item.content

            if (item.hasRead == 1) {
                holder.viewPoint.visibility = View.INVISIBLE
            } else {
                holder.viewPoint.visibility = View.VISIBLE
            }
            // An empty downLoadUrl hides the image; otherwise Glide loads that URL into ivImage.
            // Setting visibility in both branches clears what a recycled holder showed for an
            // earlier item.
            if (item.downLoadUrl.isNotEmpty()) {
                holder.ivImage.visibility = View.VISIBLE
                val controlUrl: String = item.downLoadUrl
                GlideApp.with(context).load(controlUrl).into(holder.ivImage)
            } else {
                holder.ivImage.visibility = View.GONE
            }
        }
    }

    class JTItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        val viewPoint: View = itemView.findViewById(R.id.view_red_point)
    }

    class SeaweedItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        val clDetail: ConstraintLayout = itemView.findViewById(R.id.cl_detail)
        val viewPoint: View = itemView.findViewById(R.id.view_red_point)
        val ivImage: ImageView = itemView.findViewById(R.id.iv_image)
    }
}
