/*
 * Binds demand rows into a list, showing each row's code, status name and report date. A tap opens
 * SeeDemandActivity with that row. The status name comes from matching the row's handleStatus
 * against the typecode values in statusData.
 */
package com.jalriria.jt.mine.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.mine.R
import com.jalriria.jt.mine.model.entity.DemandHandleStatusResult
import com.jalriria.jt.mine.model.entity.DemandListResult
import com.jalriria.jt.mine.view.SeeDemandActivity
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.DateUtil

class ViewTypeDemandList(
    val context: Context,
    private val mData: List<DemandListResult.RowsBean>,
    private val statusData: List<DemandHandleStatusResult>
) : ItemViewType {
    override fun getItemCount(): Int {
        return mData.size
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_item_demand_list
    }

    override fun getViewHolder(viewHolder: View): RecyclerView.ViewHolder {
        return ItemHolder(viewHolder)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
        // Returns without binding for an empty list or an out-of-range index.
        if (mData.isEmpty() || index > mData.size - 1 || index < 0) return
        val demand = mData[index]
        viewHolder as ItemHolder
        viewHolder.tvCode.text = demand.problemCode
        var statusStr = ""
        // The whole list is scanned, so with duplicate typecode entries the last match wins. With
        // no match the text stays empty.
        for (status in statusData) {
            if (status.typecode == demand.handleStatus) {
                statusStr = status.typename
            }
        }
        viewHolder.tvStatus.text = statusStr
        // The resolved name is stored on the shared row object before the click listener runs, so
        // the intent extra carries it to the activity.
        demand.handleStatusName = statusStr
        viewHolder.tvDate.text =
            DateUtil.specialTimeToDate(demand.reportDate, "yyyy-MM-dd")
        viewHolder.itemView.setOnClickListener {
            val intent = Intent(context, SeeDemandActivity::class.java)
            // The row is passed whole as an extra, so its type must be Serializable or Parcelable
            // for putExtra to accept it.
            intent.putExtra("data", demand)
            context.startActivity(intent)
        }
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCode = itemView.findViewById<TextView>(R.id.tv_code)
        val tvStatus = itemView.findViewById<TextView>(R.id.tv_status)
        val tvDate = itemView.findViewById<TextView>(R.id.tv_date)
    }
}
