/*
 * Fills the left column of a ranking list, with one row per list entry. Each row shows a rank
 * marker and the getContent1 text. The marker depends only on the row's position, so the list must
 * already be in rank order. The list is nullable and can be swapped; a null list counts as zero
 * rows. Because of that, onBindViewHolder only runs while the list is non-null.
 */
package com.jalriria.jt.seaweed.warehouse_screen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.PickAndReviewRankResult

/**
 *@title WarehouseRankLeftAdapter
 */
class WarehouseRankLeftAdapter(var context: Context, var list: ArrayList<PickAndReviewRankResult.ListBean>? = null) : RecyclerView.Adapter<WarehouseRankLeftAdapter.Holder>() {

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.seaweed_item_wh_rank_left, parent, false)
        return Holder(itemView);
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The !! is reached only when getItemCount was above zero, which means list was non-null
        // at that time.
        val itemData = list!![position]

        // top three ranks show a medal image, the rest show the rank number
        when (position) {
            // Every branch sets both visibilities because holders are recycled. Without that, a
            // holder reused from a medal row could keep showing the image over a later rank
            // number. INVISIBLE rather than GONE keeps the space, so the name column stays
            // aligned.
            0 -> {
                holder.ivRank.visibility = View.VISIBLE
                holder.tvRank.visibility = View.INVISIBLE
                holder.ivRank.setImageResource(R.mipmap.ic_wh_rank_1)
            }
            1 -> {
                holder.ivRank.visibility = View.VISIBLE
                holder.tvRank.visibility = View.INVISIBLE
                holder.ivRank.setImageResource(R.mipmap.ic_wh_rank_2)
            }
            2 -> {
                holder.ivRank.visibility = View.VISIBLE
                holder.tvRank.visibility = View.INVISIBLE
                holder.ivRank.setImageResource(R.mipmap.ic_wh_rank_3)
            }
            else -> {
                holder.ivRank.visibility = View.INVISIBLE
                holder.tvRank.visibility = View.VISIBLE
                // Positions are zero-based, so position 3 shows the text "4".
                holder.tvRank.text = (position + 1).toString()
            }
        }
        // The name is set outside the when, so it updates for every position whichever marker
        // branch ran.
        holder.tvName.text = itemData.getContent1()
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvRank: TextView
        var tvName: TextView
        var ivRank: ImageView
        init {
            tvRank = itemView.findViewById(R.id.tv_rank)
            tvName = itemView.findViewById(R.id.tv_name)
            ivRank = itemView.findViewById(R.id.iv_rank)
        }
    }
}
