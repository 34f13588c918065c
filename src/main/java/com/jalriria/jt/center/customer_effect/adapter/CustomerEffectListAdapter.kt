/*
 * Binds customer-effect records to list rows and sends every tap to a single callback as
 * (position, type). The type is 1 for the row, 2 for delete, 3 for edit and 4 for commit. The
 * record's status picks the state label, its colours and whether the action bar is shown.
 * ItemHolder looks up each row's views once so that bind calls can reuse them.
 */
package com.jalriria.jt.center.customer_effect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.R
import com.jalriria.jt.center.customer_effect.model.CustomerEffectList
import com.jalriria.library_base.utils.TimeUtils

class CustomerEffectListAdapter(
    val context: Context,
    var list: ArrayList<CustomerEffectList.CustomerEffect>? = null,
    var clickListener: ((position: Int, type: Int) -> Unit)? = null
) : RecyclerView.Adapter<CustomerEffectListAdapter.ItemHolder>() {
    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder's list!! is only reached while the
        // list is non-null.
        return list?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(
            LayoutInflater.from(context).inflate(
                R.layout.asset_item_customer_effect_list,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // The position is captured at bind time, so the callback's position refers to this row's
        // index when the row was last bound.
        holder.itemView.setOnClickListener {
            clickListener?.invoke(position, 1)
        }
        // run exposes the record's fields and apply exposes the holder's views, so both can be
        // used unqualified below.
        list!![position].run {
            holder.apply {
                // An empty customer or warehouse name is shown as "-" instead of a blank field.
                tvName.text = if (cusName.isEmpty()) "-" else cusName
                tvWarehouse.text = if (ycName.isEmpty()) "-" else ycName
                tvCode.text = dailyCode
                tvEffect.text = peopleWorkTime
                tvTime.text = TimeUtils.longToString(createDate, "yyyy-MM-dd HH:mm")
                // Rows are recycled, so each branch sets the label and the bar again. Status 0 and
                // 2 show the bar with all three actions, and status 1 hides it. Any other status
                // matches no branch and keeps whatever the reused row last showed.
                when (status) {
                    0 -> {
                        tvState.text = "待提交"
                        tvState.setTextColor(ContextCompat.getColor(context, R.color.color_FF8041))
                        tvState.setBackgroundResource(R.drawable.asset_shape_bg_fff3ec_3dp)
                        llBottom.visibility = View.VISIBLE
                        tvDelete.visibility = View.VISIBLE
                        tvEdit.visibility = View.VISIBLE
                        tvCommit.visibility = View.VISIBLE
                    }
                    1 -> {
                        tvState.text = "已提交"
                        tvState.setTextColor(ContextCompat.getColor(context, R.color.color_42CC8B))
                        tvState.setBackgroundResource(R.drawable.asset_shape_bg_edf9f5_3dp)
                        // Only the container is hidden. Statuses 0 and 2 set the child buttons
                        // visible again, so a row reused after status 1 shows its actions
                        // correctly.
                        llBottom.visibility = View.GONE
                    }
                    2 -> {
                        tvState.text = "已驳回"
                        tvState.setTextColor(ContextCompat.getColor(context, R.color.color_FF5A52))
                        tvState.setBackgroundResource(R.drawable.asset_shape_bg_ffeeef_3dp)
                        llBottom.visibility = View.VISIBLE
                        tvDelete.visibility = View.VISIBLE
                        tvEdit.visibility = View.VISIBLE
                        tvCommit.visibility = View.VISIBLE
                    }
                }
                // The action listeners are rebound on every bind, so a recycled row reports its
                // new position and not the old one.
                tvDelete.setOnClickListener {
                    clickListener?.invoke(position, 2)
                }
                tvEdit.setOnClickListener {
                    clickListener?.invoke(position, 3)
                }
                tvCommit.setOnClickListener {
                    clickListener?.invoke(position, 4)
                }
            }

        }
    }

    /**
     * The findViewById lookups run once per created holder, not on every bind.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvWarehouse: TextView = itemView.findViewById(R.id.tv_warehouse)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvCode: TextView = itemView.findViewById(R.id.tv_code)
        val tvEffect: TextView = itemView.findViewById(R.id.tv_effect)
        val tvState: TextView = itemView.findViewById(R.id.tv_state)
        val llBottom: LinearLayout = itemView.findViewById(R.id.ll_bottom)
        val tvDelete: TextView = itemView.findViewById(R.id.tv_delete)
        val tvEdit: TextView = itemView.findViewById(R.id.tv_edit)
        val viewLineAction2: View = itemView.findViewById(R.id.view_line_action2)
        val tvCommit: TextView = itemView.findViewById(R.id.tv_commit)
        val viewLineAction3: View = itemView.findViewById(R.id.view_line_action3)
    }
}
