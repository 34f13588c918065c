/*
 * Lists the Row items of one type 0 chat entry inside KelaidiHelpAdapter. Each row shows its title
 * with an arrow, and a tap passes that Row to the clickListener.
 */
package com.jalriria.jt.work.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.work.R
import com.jalriria.jt.work.databinding.WorkItemKelaidiHelpItemBinding
import com.jalriria.jt.work.kelaidi.entity.Row

class KelaidiHelpItemAdapter(
    private val context: Context, private val list: List<Row>,
    var clickListener: ((Row) -> Unit)?
) : RecyclerView.Adapter<KelaidiHelpItemAdapter.KelaidiHelpAdapterViewHodle>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KelaidiHelpAdapterViewHodle {
        // 创建ViewHolder
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.work_item_kelaidi_help_item, parent, false)
        return KelaidiHelpAdapterViewHodle(itemView)
    }

    override fun onBindViewHolder(holder: KelaidiHelpAdapterViewHodle, position: Int) {
        val rowInfo = list[position]
        //设置数据
        holder.binding.tvTitle.text = rowInfo.artTitle
        holder.binding.ivArr.visibility = View.VISIBLE
        // The listener is read at tap time, so a null clickListener makes taps do nothing.
        holder.binding.root.setOnClickListener {
            clickListener?.invoke(rowInfo)
        }
        // The divider is hidden only on the last row. With three rows, positions 0 and 1 show it,
        // and position 2 keeps the space but draws nothing.
        holder.binding.bottomLine.visibility = if (position == list.size - 1){ View.INVISIBLE }else{ View.VISIBLE }
    }

    class KelaidiHelpAdapterViewHodle(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: WorkItemKelaidiHelpItemBinding = WorkItemKelaidiHelpItemBinding.bind(itemView)
    }
}
