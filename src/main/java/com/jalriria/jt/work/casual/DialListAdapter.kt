/*
 * Binds LocalCallLog records into RecyclerView rows showing the formatted peer number, a status
 * line built by getCallStr, and the formatted start time. Missed incoming calls and failed or
 * unanswered outgoing calls get a different number color. Tapping a row checks the network,
 * normalizes the number and starts CallPhoneActivity with it under the "phoneNum" extra.
 */
package com.jalriria.jt.work.casual

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dortanex.core.LOCAL_CALL_STATE
import com.dortanex.core.LocalCallLog
import com.jalriria.jt.work.R
import com.jalriria.jt.work.call.CallPhoneActivity
import com.jalriria.library_base.utils.FormatUtils
import com.jalriria.library_base.utils.NetworkUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils

class DialListAdapter constructor(val context: Context, val data: List<LocalCallLog>) :
    RecyclerView.Adapter<DialListAdapter.ItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(
            LayoutInflater.from(context).inflate(R.layout.work_item_dail_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Same as position < data.size; an out-of-range position leaves the recycled row's old
        // text and listener in place.
        if (data.isNotEmpty() && position <= data.size - 1) {
            val item = data[position]
            holder.tvPhone.text = FormatUtils.phoneNumFormat(item.peerNum)
            holder.tvStatus.text = getCallStr(item)
            holder.tvTime.text = TimeUtils.formatTime2CommonUse(item.startTime)
            // These three states use color_FF5A52; every other state, including CALLIN_REJECTED,
            // uses color_35373B.
            if (item.state == LOCAL_CALL_STATE.CALLIN_MISSED
                || item.state == LOCAL_CALL_STATE.CALLOUT_FAIL
                || item.state == LOCAL_CALL_STATE.CALLOUT_NO_RESPONSE
            ) {
                holder.tvPhone.setTextColor(ContextCompat.getColor(context,R.color.color_FF5A52))
            } else {
                holder.tvPhone.setTextColor(ContextCompat.getColor(context,R.color.color_35373B))
            }
            // Only the last row hides its divider; the else branch is needed because a recycled
            // holder may still be GONE from an earlier last-row bind.
            if (position == data.size - 1) {
                holder.line.visibility = View.GONE
            } else {
                holder.line.visibility = View.VISIBLE
            }
            //设置列表子项的点击事件
            holder.itemView.setOnClickListener {
                // Without a network the tap only shows a toast, and no activity is started.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    ToastUtils.showCustomToast("网络异常，请稍后重试")
                    return@setOnClickListener
                }
                //把#换成-，并去掉空格
                val phone = item.peerNum.replace("#", "-")
                val number = phone.replace(" ", "")
                val intent = Intent(context, CallPhoneActivity::class.java)
                // For a peerNum of "12 34#5" the extra becomes "1234-5".
                intent.putExtra("phoneNum", number)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Prefixes one direction label for call-in states and another for call-out states, then a
     * result label, the duration from parseMSecToStr, or both. Rejected, failed and unanswered
     * calls show no duration, and a state not listed in the when gives an empty string.
     */
    private fun getCallStr(callLog: LocalCallLog):String{
        val info = StringBuffer()
        val duration = FormatUtils.parseMSecToStr(callLog.duration)
        when(callLog.state){
            LOCAL_CALL_STATE.CALLIN_MISSED -> {
                info.append("呼入").append("振铃").append(" ").append(duration)
            }
            LOCAL_CALL_STATE.CALLIN_REJECTED ->{
                info.append("呼入").append("拒接")
            }
            LOCAL_CALL_STATE.CALLIN_TALKING ->{
                info.append("呼入").append(" ").append(duration)
            }
            LOCAL_CALL_STATE.CALLOUT_TALKING -> {
                info.append("呼出").append(" ").append(duration)
            }
            LOCAL_CALL_STATE.CALLOUT_FAIL,LOCAL_CALL_STATE.CALLOUT_NO_RESPONSE -> {
                info.append("呼出").append("未接通")
            }
        }
        return info.toString()
    }

    override fun getItemCount() = data.size


    /**
     * Looks up the row views once per inflated layout, so each bind reuses them.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPhone: TextView = itemView.findViewById(R.id.tv_phone)
        val tvStatus: TextView = itemView.findViewById(R.id.tv_status)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val line: View = itemView.findViewById(R.id.line)
    }
}
