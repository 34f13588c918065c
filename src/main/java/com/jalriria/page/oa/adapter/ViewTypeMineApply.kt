/*
 * Binds one RecyclerView row per MineApplyResult in a list of the user's own applications, and
 * supplies the layout, holder and count through ItemViewType. bindViewHolder sets the status icon
 * and the creation date. It then uses the bean's type string to pick a title, up to four text
 * lines, and a click listener that opens the matching detail activity with the bean's id in the
 * "id" extra. Holders are recycled, so each branch sets the visibility of tv_item3 and tv_item4
 * itself; otherwise lines from a row bound earlier with another type would stay visible.
 */
package com.jalriria.page.oa.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.DateUtil
import com.jalriria.page.corner.R
import com.jalriria.page.oa.model.entity.MineApplyResult
import com.jalriria.page.oa.view.GoOutDetailActivity
import com.jalriria.page.oa.view.LeaveDetailActivity
import com.jalriria.page.oa.view.OnBusinessDetailActivity
import com.jalriria.page.oa.view.ReissueClockDetailActivity
import com.jalriria.page.oa.view.WorkOvertimeDetailActivity

/**
 * context is used both as the Intent source and to start the detail activities; data is read by
 * position, and its size is the item count.
 */
class ViewTypeMineApply(val context: Context, val data: List<MineApplyResult>) : ItemViewType {

    override fun getLayoutId(): Int {
        return R.layout.corner_item_mine_apply
    }

    override fun getViewHolder(viewHolder: View): RecyclerView.ViewHolder {
        return ItemHolder(viewHolder)
    }

    /**
     * Looks up each child view once, when the holder is created, so binding only assigns values.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_type_title: TextView = itemView.findViewById(R.id.tv_type_title)
        val tv_item1: TextView = itemView.findViewById(R.id.tv_item1)
        val tv_item2: TextView = itemView.findViewById(R.id.tv_item2)
        val tv_item3: TextView = itemView.findViewById(R.id.tv_item3)
        val tv_item4: TextView = itemView.findViewById(R.id.tv_item4)
        val tv_edit_date: TextView = itemView.findViewById(R.id.tv_edit_date)
        val iv_status: ImageView = itemView.findViewById(R.id.iv_status)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        // Valid positions run from 0 to size - 1; with 3 items, index 3 returns here, and with an
        // empty list every index returns.
        if (index < 0 || index > data.size - 1) {
            return
        }

        // This cast throws if the adapter passes null or a holder created by another view type.
        val holder = viewHolder as ItemHolder
        val bean = data[index]

        setStatus(holder, bean)

        holder.tv_edit_date.text = "创建时间：${bean.createDate}"
        // There is no else branch, so an unmatched type keeps whatever title, texts, visibility
        // and listener the recycled holder last had.
        when (bean.type) {
            "出差" -> {
                holder.tv_type_title.text = "出差申请"
                holder.tv_item1.text = "出差事由：${bean.reason}"
                holder.tv_item2.text = "出差天数：${bean.leaveTime}天"
                // Only two lines are used for this type, so both extra lines are hidden.
                holder.tv_item3.visibility = View.GONE
                holder.tv_item4.visibility = View.GONE
                // The listener is replaced on every bind, so a recycled row opens the bean it
                // currently shows rather than an earlier one.
                holder.itemView.setOnClickListener {
                    val intent = Intent(context, OnBusinessDetailActivity::class.java)
                    intent.putExtra("id", bean.id)
                    context.startActivity(intent)
                }
            }

            "加班" -> {
                holder.tv_type_title.text = "加班申请"
                // The raw start value is formatted with the given pattern; the end value comes
                // from startEnd.
                holder.tv_item1.text =
                    "开始时间：" + DateUtil.specialTimeToDate(bean.startDate, "yyyy-MM-dd HH:mm")
                holder.tv_item2.text =
                    "结束时间：" + DateUtil.specialTimeToDate(bean.startEnd, "yyyy-MM-dd HH:mm")
                holder.tv_item3.text = "加班原因：${bean.reason}"
                holder.tv_item3.visibility = View.VISIBLE
                holder.tv_item4.visibility = View.GONE
                holder.itemView.setOnClickListener {
                    val intent = Intent(context, WorkOvertimeDetailActivity::class.java)
                    intent.putExtra("id", bean.id)
                    context.startActivity(intent)
                }
            }

            "补卡" -> {
                holder.tv_type_title.text = "补卡申请"
                // If formatting yields null or an empty string, the line shows a dash, for example
                // "开始时间：-".
                var start1 = DateUtil.specialTimeToDate(bean.startDate, "yyyy-MM-dd HH:mm")
                if (start1.isNullOrEmpty()) {
                    start1 = "-"
                }
                var start2 = DateUtil.specialTimeToDate(bean.startEnd, "yyyy-MM-dd HH:mm")
                if (start2.isNullOrEmpty()) {
                    start2 = "-"
                }
                holder.tv_item1.text = "开始时间：" + start1
                holder.tv_item2.text = "结束时间：" + start2
                holder.tv_item3.text = "补卡原因：${bean.reason}"
                holder.tv_item3.visibility = View.VISIBLE
                holder.tv_item4.visibility = View.GONE
                holder.itemView.setOnClickListener {
                    val intent = Intent(context, ReissueClockDetailActivity::class.java)
                    intent.putExtra("id", bean.id)
                    context.startActivity(intent)
                }
            }

            "外出" -> {
                holder.tv_type_title.text = "外出申请"
                holder.tv_item1.text =
                    "开始时间：" + DateUtil.specialTimeToDate(bean.startDate, "yyyy-MM-dd HH:mm")
                holder.tv_item2.text =
                    "结束时间：" + DateUtil.specialTimeToDate(bean.startEnd, "yyyy-MM-dd HH:mm")
                // Here leaveTime is printed unchanged, followed by the hour unit.
                holder.tv_item3.text = "外出时长：" + (bean.leaveTime) + "小时"
                holder.tv_item3.visibility = View.VISIBLE
                // This is the only branch that shows all four text lines.
                holder.tv_item4.visibility = View.VISIBLE
                holder.tv_item4.text = "外出事由：${bean.reason}"
                holder.itemView.setOnClickListener {
                    val intent = Intent(context, GoOutDetailActivity::class.java)
                    intent.putExtra("id", bean.id)
                    context.startActivity(intent)
                }
            }

            "请假" -> {
                holder.tv_type_title.text = "请假申请"
                holder.tv_item1.text = "请假原因：${bean.reason}"
                // leaveTime is divided by 3600 as a float; for example, 5400 becomes 1.5, shown as
                // "请假时长：1.5小时".
                val hour = bean.leaveTime / 3600F
                holder.tv_item2.text = "请假时长：$hour" + "小时"
                holder.tv_item3.text = "请假类型：" + bean.vacateType
                holder.tv_item3.visibility = View.VISIBLE
                holder.tv_item4.visibility = View.GONE
                holder.itemView.setOnClickListener {
                    val intent = Intent(context, LeaveDetailActivity::class.java)
                    intent.putExtra("id", bean.id)
                    context.startActivity(intent)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Maps state -1, 0, 1 and 2 to four icons; any other value leaves the image the recycled
     * holder already had.
     */
    fun setStatus(holder: ItemHolder, bean: MineApplyResult) {
        when (bean.state) {
            -1 -> holder.iv_status.setImageResource(R.mipmap.ic_await_commit)
            0 -> holder.iv_status.setImageResource(R.mipmap.ic_checking)
            1 -> holder.iv_status.setImageResource(R.mipmap.ic_pass_aduit)
            2 -> holder.iv_status.setImageResource(R.mipmap.ic_reject)
        }
    }
}
