/*
 * Shows a fixed list of case results in a RecyclerView, one row per entry with its program name,
 * and reports taps back to the caller by row index.
 */
package com.jalriria.jt.center.operate.manage.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.operate.databinding.OperateItemCaseBinding
import com.jalriria.jt.center.operate.manage.model.entity.TaskCheckCaseResult
import com.jalriria.library_base.adapter.CommonViewHolder

internal class CaseListAdapter(private val dataList: List<TaskCheckCaseResult>, private val onItemClicked: (position: Int) -> Unit) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = OperateItemCaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun getItemCount() = dataList.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as OperateItemCaseBinding
        val result = dataList[position]

        // A null program name shows as a dash.
        binding.tvName.text = result.programName ?: "-"
        // Only the last row hides its divider; with 3 items, position 2 gets GONE while 0 and 1
        // stay VISIBLE.
        binding.bottomLine.visibility = if (position == dataList.size - 1) View.GONE else View.VISIBLE
        binding.root.setOnClickListener {
            // Passes the position captured at bind time, so the caller looks the entry up in its
            // own list.
            onItemClicked(position)
        }
    }
}
