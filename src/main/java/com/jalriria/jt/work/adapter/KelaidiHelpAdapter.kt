/*
 * Shows a chat-style list of KelaidiChatResult entries and picks a layout for each entry from its
 * type field. Type 0 entries hold Row items, which a nested KelaidiHelpItemAdapter displays. The
 * clickListener given here is passed on to that nested adapter, so taps on a Row reach the caller.
 * Other types show their chat text, and type 1 also shows the avatar saved under user_image.
 */
package com.jalriria.jt.work.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalriria.jt.work.R
import com.jalriria.jt.work.kelaidi.entity.KelaidiChatResult
import com.jalriria.jt.work.kelaidi.entity.Row
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.library_base.utils.SPUtils

class KelaidiHelpAdapter(private val context: Context, private val list: MutableList<KelaidiChatResult>,
                         var clickListener: ((Row) -> Unit)?) : RecyclerView.Adapter<KelaidiHelpAdapter.KelaidiHelpAdapterViewHodle>() {

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * This is read once when the adapter is built, so a user_image value saved later is not seen
     * by this instance.
     */
    val headerImg: String? = SPUtils.getString("user_image", "")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KelaidiHelpAdapterViewHodle {
        // 创建ViewHolder
        val itemView: View = LayoutInflater.from(context).inflate(
            when (viewType) {
                -1 -> {
                    R.layout.work_item_kelaidi_help_left
                }
                0 -> {
                    R.layout.work_item_kelaidi_help
                }
                1 -> {
                    R.layout.work_item_kelaidi_help_right
                }
                else -> {
                    R.layout.work_item_kelaidi_help_right
                }
            }
            , parent, false
        )
        return KelaidiHelpAdapterViewHodle(itemView)
    }

    /**
     * The entry's type doubles as the view type. -1, 0 and 1 each pick a layout in
     * onCreateViewHolder, and any other value falls back to the right-hand layout.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }

    override fun onBindViewHolder(holder: KelaidiHelpAdapterViewHodle, position: Int) {
        val info = list[position]
        val viewType = getItemViewType(position)
        //设置数据
        if (viewType == 1) {
            if (!headerImg.isNullOrEmpty()) {
                // A value starting with http is used as a full URL. Any other value is treated as
                // a path and gets the download base and token, the same way banner images do.
                if (headerImg.startsWith("http")) {
                    //1、加载网络图片
                    loadAvatar(holder.ivHead, headerImg)
                } else {
                    //1、加载网络图片
                    loadAvatar(holder.ivHead, HostUrlConfig.getDownUrl() + headerImg + "?token=" + SPUtils.getString("token_casual", ""))
                }
            }
        }
        // The time shows month, day, hour and minute, with no year.
        holder.tvTime.text = DateUtil.timeStamp2String(info.createTime, "MM月dd日 HH:mm")
        holder.ivErr.visibility = View.GONE

        // Type 0 rows show their Row list in a nested list. A null or empty list returns after the
        // time is set, with the nested adapter cleared.
        if (info.type == 0) {
            val list = info.getMList()
            if (list == null || list.isEmpty()) {
                holder.rvList.adapter = null
                return
            }
            holder.rvList.adapter = KelaidiHelpItemAdapter(context, list, clickListener)
            // Each bind sets a fresh adapter and layout manager, so a recycled holder shows the
            // current entry's rows.
            holder.rvList.layoutManager = LinearLayoutManager(context)
        } else {
            holder.tvChat.text = info.chat
        }
    }

    private fun loadAvatar(view: ImageView, url: String) {
        Glide.with(context).load(url)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(view)
    }


    /**
     * Every inflated layout needs all five ids, because each findViewById result is stored in a
     * non-null property.
     */
    class KelaidiHelpAdapterViewHodle(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivHead: ImageView = itemView.findViewById(R.id.iv_head)
        val tvChat: TextView = itemView.findViewById(R.id.tv_chat)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val ivErr: ImageView = itemView.findViewById(R.id.iv_state)
        val rvList: RecyclerView = itemView.findViewById(R.id.rv_list)
    }
}
