/*
 * Shows subscription messages as rows with the message text, a formatted send time and an optional
 * image loaded with Glide. Each row reports taps through one callback that receives the position,
 * an action code (1 for the content area, 2 for the share icon) and the message's content,
 * jsonContent and webUrl. ItemHolder looks up the row views once per inflated layout, and
 * onBindViewHolder fills them for each position.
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

/**
 * 订阅消息 Adapter
 */
class SubscribeMsgListAdapter constructor(
    val context: Context,
    var list: List<MessageInfo>? = null,
    private var clickListener: ((Int, Int, String, String, String) -> Unit)? = null,
) : RecyclerView.Adapter<SubscribeMsgListAdapter.ItemHolder>() {

    /**
     * A null list gives zero rows, so onBindViewHolder is not called and its list!! is reached
     * only once a list is set.
     */
    override fun getItemCount() = list?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val rootView =
            LayoutInflater.from(context)
                .inflate(R.layout.msg_item_subscribe_msg_list, parent, false)
        return ItemHolder(rootView)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val msg = list!![position]
        holder.tvContent.text = msg.content
        holder.tvTime.text = TimeUtils.long2Date(msg.sendTime)
        // Setting the image view to GONE when there is no URL stops a recycled row from showing
        // the previous message's image.
        if (msg.downLoadUrl.isNotEmpty()) {
            holder.ivImage.visibility = View.VISIBLE
            GlideApp.with(context)
                .load(msg.downLoadUrl)
                .into(holder.ivImage)
        } else {
            holder.ivImage.visibility = View.GONE
        }
        // Both listeners are replaced on every bind and capture this bind's position and msg.
        holder.clContent.setOnClickListener {
            clickListener?.invoke(position, 1, msg.content, msg.jsonContent, msg.webUrl)
        }
        holder.ivShare.setOnClickListener {
            clickListener?.invoke(position, 2, msg.content, msg.jsonContent, msg.webUrl)
        }
    }

    /**
     * Row views are looked up once per inflated layout, so binding does not repeat findViewById.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clContent: ConstraintLayout = itemView.findViewById(R.id.cl_content)
        val ivImage: ImageView = itemView.findViewById(R.id.iv_image)
        val ivShare: ImageView = itemView.findViewById(R.id.iv_share)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
    }
}
