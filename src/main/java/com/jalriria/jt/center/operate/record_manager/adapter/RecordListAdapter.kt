/*
 * Shows a paged list of RecordListSimpleBean items, one operate_holder_record_list row each.
 * onCreateViewHolder inflates a row and ViewHolder caches its views. onBindViewHolder fills the
 * texts, turns the numeric status into a LabelView state and label, and passes row clicks to
 * onItemClickListener. The items come from getData() of the PageAdapter base, which also sets the
 * item count.
 */
package com.jalriria.jt.center.operate.record_manager.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.record_manager.repository.RecordListSimpleBean
import com.jalriria.library_base.page.PageAdapter
import com.jalriria.library_base.widget.LabelView

/**
 * describe: 档案列表适配器
 * </p>
 */
class RecordListAdapter : PageAdapter<RecordListSimpleBean, RecordListAdapter.ViewHolder>() {
    /**
     * The listener is read when a click happens, not when the row is bound, so one set after
     * binding still gets clicks; while it is null, clicks do nothing.
     */
    var onItemClickListener: OnItemClickListener? = null

    class ViewHolder(itemView: View) : PageAdapter.PageViewHolder(itemView) {
        val tvWareHouseName: TextView = itemView.findViewById(R.id.tv_ware_house_name)
        val tvRecordContent: TextView = itemView.findViewById(R.id.tv_record_content)
        val tvEffectStartTime: TextView = itemView.findViewById(R.id.tv_effect_start_time)
        val tvEffectEndTime: TextView = itemView.findViewById(R.id.tv_effect_end_time)
        val vState: LabelView = itemView.findViewById(R.id.view_state)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.operate_holder_record_list, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int = getData().size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position outside the current data skips binding, and the recycled row keeps whatever
        // it showed before.
        val item = getData().getOrNull(position) ?: return

        holder.tvWareHouseName.text = item.ycName
        holder.tvRecordContent.text = item.filingDesc
        holder.tvEffectStartTime.text = item.affectTimeStartStr
        holder.tvEffectEndTime.text = item.affectTimeEndStr

        //状态：1-待提交 2-仓经理审核中 3-品控审核中 4-总部审核中 5-已驳回 6-已作废 7-处理完成
        when (item.status) {
            // Codes 2 to 4 share the DOING style and differ only in text, so status 3 shows DOING
            // with the 品控审核中 label.
            1 -> {
                holder.vState.switchState(LabelView.State.WAIT)
                holder.vState.text = "待提交"
            }
            2 -> {
                holder.vState.switchState(LabelView.State.DOING)
                holder.vState.text = "仓经理审核中"
            }
            3 -> {
                holder.vState.switchState(LabelView.State.DOING)
                holder.vState.text = "品控审核中"
            }
            4 -> {
                holder.vState.switchState(LabelView.State.DOING)
                holder.vState.text = "总部审核中"
            }
            5 -> {
                holder.vState.switchState(LabelView.State.REJECT)
                holder.vState.text = "已驳回"
            }
            6 -> {
                holder.vState.switchState(LabelView.State.INVALID)
                holder.vState.text = "已作废"
            }
            7 -> {
                holder.vState.switchState(LabelView.State.COMPLETE)
                holder.vState.text = "处理完成"
            }
            else -> {
                // Any other code, such as 0, gets NONE with empty text, so a recycled row does not
                // keep an older label.
                holder.vState.switchState(LabelView.State.NONE)
                holder.vState.text = ""
            }
        }

        // Each successful bind replaces the listener, so the click reports the item the row shows
        // now.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(item) }
    }

    interface OnItemClickListener {
        fun onItemClick(bean: RecordListSimpleBean)
    }
}
