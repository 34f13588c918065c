/*
 * Shows each VisitorRecord from an optional list as a row of the visitor record layout, and passes
 * row taps to callBack as (position, operation code). A row's look depends on whether cardRecycle
 * equals visitingNum: if equal, the leave time is shown and the out button and its divider are
 * hidden; otherwise the reverse. The edit/view button reports code 0 or 2, and the out button
 * reports code 1.
 */
package com.jalriria.jt.center.visitor_registration.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.center.R
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.model.VisitorRecord

class VisitorRecordListAdapter(val context: Context,var list: ArrayList<VisitorRecord>? = null,var callBack:((index:Int,operateType:Int)->Unit)? =null) : RecyclerView.Adapter<VisitorRecordListAdapter.ItemHolder>() {
    override fun getItemCount(): Int {
        // A null list counts as empty, so RecyclerView binds no rows and the list!! in
        // onBindViewHolder is only reached while the list holds items.
        return if(list.isNullOrEmpty()) 0 else list!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(context).inflate(R.layout.asset_item_visitor_record_list,parent,false)
        return ItemHolder(inflater)
    }


    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
         val data = list!![position]

        // A cardRecycle of 0 labels the button for editing; any other value labels it for viewing.
        if (data.cardRecycle == 0){
            holder.tvEdit.text = "编辑"
        }else{
            holder.tvEdit.text = "查看"
        }
        // Example: with visitingNum 3, a cardRecycle of 3 takes this branch, while a cardRecycle
        // of 1 keeps the out button visible.
        if(data.cardRecycle == data.visitingNum){//离开了
            holder.viewLineCenter.visibility = View.GONE
            holder.tvOut.visibility = View.GONE
            holder.tvLeaveTime.visibility = View.VISIBLE
            holder.textDes6.visibility = View.VISIBLE
            // A leaveTime of 0 or less shows "-" instead of a formatted date.
            if(data.leaveTime>0){
                holder.tvLeaveTime.text = TimeUtils.longToString(data.leaveTime,"yyyy-MM-dd HH:mm")
            }else{
                holder.tvLeaveTime.text = "-"
            }

        }else{
            holder.viewLineCenter.visibility = View.VISIBLE
            holder.tvOut.visibility = View.VISIBLE
            holder.tvLeaveTime.visibility = View.GONE
            holder.textDes6.visibility = View.GONE
        }
        holder.tvName.text = data.name
        holder.tvNumber.text = data.idNumber
        holder.tvPhone.text = data.telNumber
        holder.tvUserNum.text = data.visitingNum.toString()
        holder.tvAddress.text = data.placeName
        holder.tvTime.text = TimeUtils.longToString(data.visitingTime,"yyyy-MM-dd HH:mm")

        // Reports the position bound here, which the callback can use as an index into list; a
        // cardRecycle above 0 reports 2, otherwise 0.
        holder.tvEdit.setOnClickListener {
            if (data.cardRecycle > 0){//查看
                callBack?.invoke(position,2)
            }else{
                //编辑
                callBack?.invoke(position,0)
            }
        }
        holder.tvOut.setOnClickListener {
            callBack?.invoke(position,1)
        }
    }

    /**
     * Looks up each child view once per holder, so binding only sets text and visibility.
     */
    class ItemHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val tvName = itemView.findViewById<TextView>(R.id.tv_name)
        val tvPhone = itemView.findViewById<TextView>(R.id.tv_phone)
        val tvNumber = itemView.findViewById<TextView>(R.id.tv_number)
        val tvUserNum = itemView.findViewById<TextView>(R.id.tv_user_num)
        val tvAddress = itemView.findViewById<TextView>(R.id.tv_address)
        val tvTime = itemView.findViewById<TextView>(R.id.tv_time)
        val tvEdit = itemView.findViewById<TextView>(R.id.tv_edit)
        val tvOut = itemView.findViewById<TextView>(R.id.tv_out)
        val textDes6 = itemView.findViewById<TextView>(R.id.text_des6)
        val tvLeaveTime = itemView.findViewById<TextView>(R.id.tv_leave_time)
        val viewLineCenter = itemView.findViewById<View>(R.id.view_line_center)
    }
}
