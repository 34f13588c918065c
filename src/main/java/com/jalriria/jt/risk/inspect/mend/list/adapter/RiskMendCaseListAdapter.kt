/*
 * Renders the cases of one group as rows, switching between a normal mode with an arrow and a
 * batch mode with a check icon. In batch mode a tap flips the selected flag on the shared result
 * object, rebinds that row so the icon follows, and then calls onItemClicked. Outside batch mode a
 * tap only rebinds and calls back. A deadline tip is worked out at bind time from the current
 * clock, so it does not change until the row is bound again.
 */
package com.jalriria.jt.risk.inspect.mend.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.risk.R
import com.jalriria.jt.risk.databinding.RiskItemRiskMendCaseBinding
import com.jalriria.jt.risk.inspect.mend.list.model.entity.RiskMendCaseListResult
import com.jalriria.library_base.adapter.CommonViewHolder
import java.text.ParseException
import java.text.SimpleDateFormat

class RiskMendCaseListAdapter(
    var batch: Boolean = false,
    private val dataList: List<RiskMendCaseListResult>,
    private val onItemClicked: (result: RiskMendCaseListResult) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonViewHolder {
        return CommonViewHolder(RiskItemRiskMendCaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(
        holder: CommonViewHolder,
        position: Int
    ) {
        val binding = holder.binding as RiskItemRiskMendCaseBinding
        binding.root.context
        val result = dataList[position]

        //选择状态
        binding.ivCheck.visibility = if (batch) View.VISIBLE else View.GONE
        binding.ivArrow.visibility = if (batch) View.GONE else View.VISIBLE

        //标题
        binding.tvCaseDesc.apply {
            // A null itemContent leaves the text empty, while an empty string shows "-".
            text = if (result.itemContent == null) {
                null
            } else if (result.itemContent!!.isEmpty()) {
                "-"
            } else {
                result.itemContent
            }
        }

        //选择按钮
        binding.ivCheck.setImageResource(if (result.selected) R.mipmap.ic_checked else R.mipmap.ic_un_checked)

        //分割线
        binding.viewLine.visibility =
            if (position == dataList.size - 1) View.GONE else View.VISIBLE

        //超时提示
        binding.tvOverdueTip.apply {
            // In batch mode the tip is always hidden, whatever the deadline.
            if (batch) {
                visibility = View.GONE
            } else {
                // a missing or malformed deadline shows no tip
                val deadlineTime = try {
                    // A null deadline becomes "", which makes parse throw ParseException, so it
                    // lands in the catch as null; the parsed time is the start of that day in the
                    // default time zone.
                    SimpleDateFormat("yyyy-MM-dd").parse(result.deadline ?: "")?.time
                } catch (e: ParseException) {
                    null
                }
                // 259200000 ms is 72 hours. With the deadline day starting at time D, the tip
                // shows while D minus 72 h <= now <= D; one millisecond past D it is hidden again.
                val nowDate = System.currentTimeMillis()

                //三天内报警
                if (deadlineTime != null && (deadlineTime - (259200000L) <= nowDate) && (nowDate < (deadlineTime + 1))) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }

        binding.root.setOnClickListener {
            if (batch) {
                // The flag lives on the shared result object, so the selection survives rebinding
                // and is seen by anyone holding the same list.
                result.selected = !result.selected
            }
            // The position is the one captured at bind time; rebinding redraws the check icon.
            notifyItemChanged(position)

            // Runs in both modes and after the toggle, so the callback sees the new selected
            // state.
            onItemClicked.invoke(result)
        }
    }

}
