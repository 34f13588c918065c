/*
 * Shows visitor appointment records with name, ID number, phone, visitor count, place and a time
 * window, plus a status label and up to three action buttons. Binding first hides and clears the
 * second and third actions, then the registerStatus switch shows only the actions and label
 * styling that status allows. Every tap goes to callBack as the position and an action code: 0 for
 * the first action, 1 and 3 for the two status 1 actions, and 2 for the status 2 action. The
 * caller decides what each code does.
 */
package com.jalriria.jt.center.visitor_registration.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.R
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.model.VisitorRecord

class VisitorAppointmentListAdapter(val context: Context,var list: ArrayList<VisitorRecord>?= null,
                                    var callBack:((position:Int, action: Int) -> Unit)? = null)
    : RecyclerView.Adapter<VisitorAppointmentListAdapter.ItemHolder>() {

    /**
     * Returns 0 for a null or empty list, so list!! in binding is only reached with items present.
     */
    override fun getItemCount(): Int {
        var count = 0
        if (list!=null && !list!!.isEmpty()){
            count = list!!.size
        }
        return count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {

        val view = LayoutInflater.from(context).inflate(R.layout.asset_item_visitor_appointment_record_list, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {

        val visitorRecord = list!![position]
        holder.tvName.text = visitorRecord.name
        holder.tvNumber.text = visitorRecord.idNumber
        holder.tvPhone.text = visitorRecord.telNumber
        holder.tvUserNum.text = visitorRecord.visitingNum.toString()
        holder.tvAddress.text = visitorRecord.placeName

        // Both ends use the same year-month-day hour:minute pattern and are joined by a tilde into
        // one string.
        val startTime = TimeUtils.longToString(visitorRecord.estimatedStartTime.toLong(), "yyyy-MM-dd HH:mm")
        val endTime = TimeUtils.longToString(visitorRecord.estimatedEndTime.toLong(), "yyyy-MM-dd HH:mm")
        val time = "$startTime~$endTime"
        holder.tvTime.text = time

        // The first action is wired on every row, whatever the status, and always reports code 0.
        holder.tvAction1.setOnClickListener {
            callBack?.invoke(position, 0)
        }
        // These resets run before the switch because holders are reused; without them, a row that
        // showed status 1 actions would keep them when rebound to another status.
        holder.viewLineAction2.visibility = View.GONE
        holder.viewLineAction3.visibility= View.GONE
        holder.tvAction2.visibility = View.GONE
        holder.tvAction3.visibility = View.GONE
        holder.tvAction2.text = ""
        holder.tvAction3.text = ""
        holder.tvAction2.setOnClickListener(null)
        holder.tvAction2.setOnClickListener(null)
        var state = ""
        // Status 1 shows both extra actions and status 2 shows only the third. Statuses 3, 4 and
        // any other value keep the extra actions hidden.
        when(visitorRecord.registerStatus){
            1 ->{
                // 待审核
                holder.tvState.setBackgroundResource(R.drawable.asset_shape_bg_fff3ec_3dp)
                holder.tvState.setTextColor(Color.parseColor("#ff8041"))
                holder.viewLineAction2.visibility = View.VISIBLE
                holder.viewLineAction3.visibility= View.VISIBLE
                holder.tvAction2.visibility = View.VISIBLE
                holder.tvAction3.visibility = View.VISIBLE
                holder.tvAction2.text = "拒绝"
                holder.tvAction3.text = "审核通过"
                // Here the second action reports code 1 and the third reports code 3, so code 3
                // only comes from a status 1 row.
                holder.tvAction2.setOnClickListener {
                    callBack?.invoke(position, 1)
                }
                holder.tvAction3.setOnClickListener {
                    callBack?.invoke(position, 3)
                }
                state = "待审核"
            }
            2 ->{
                holder.tvState.setBackgroundResource(R.drawable.asset_shape_bg_edf9f5_3dp)
                holder.tvState.setTextColor(Color.parseColor("#42cc8b"))
                holder.viewLineAction2.visibility = View.GONE
                holder.viewLineAction3.visibility= View.VISIBLE
                holder.tvAction2.visibility = View.GONE
                holder.tvAction3.visibility = View.VISIBLE
                holder.tvAction2.text = ""
                holder.tvAction3.text = "生成通行证"
                // The same third button reports code 2 for status 2, so its code depends on the
                // row's status.
                holder.tvAction3.setOnClickListener {
                    callBack?.invoke(position, 2)
                }
                state = "已审核"
            }
            // Statuses 3 and 4 reuse the status 2 drawable and text color and differ only in label
            // text.
            3 ->{
                holder.tvState.setBackgroundResource(R.drawable.asset_shape_bg_edf9f5_3dp)
                holder.tvState.setTextColor(Color.parseColor("#42cc8b"))
                state = "已入场"
            }
            4 ->{
                holder.tvState.setBackgroundResource(R.drawable.asset_shape_bg_edf9f5_3dp)
                holder.tvState.setTextColor(Color.parseColor("#42cc8b"))
                state = "已离开"
            }
            else ->{
                holder.tvState.setBackgroundResource(R.drawable.asset_shape_bg_ffeeef_3dp)
                holder.tvState.setTextColor(Color.parseColor("#ff5a5a"))
                state = "已拒绝"
            }
        }
        // The label is applied once after the switch, from the text each branch chose.
        holder.tvState.text = state
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName = itemView.findViewById<TextView>(R.id.tv_name)
        val tvPhone = itemView.findViewById<TextView>(R.id.tv_phone)
        val tvNumber = itemView.findViewById<TextView>(R.id.tv_number)
        val tvUserNum = itemView.findViewById<TextView>(R.id.tv_user_num)
        val tvAddress = itemView.findViewById<TextView>(R.id.tv_address)
        val tvTime = itemView.findViewById<TextView>(R.id.tv_time)
        val tvState = itemView.findViewById<TextView>(R.id.tv_state)
        val tvAction1 = itemView.findViewById<TextView>(R.id.tv_action1)
        val tvAction2 = itemView.findViewById<TextView>(R.id.tv_action2)
        val viewLineAction2 = itemView.findViewById<View>(R.id.view_line_action2)
        val tvAction3 = itemView.findViewById<TextView>(R.id.tv_action3)
        val viewLineAction3= itemView.findViewById<View>(R.id.view_line_action3)
    }
}
