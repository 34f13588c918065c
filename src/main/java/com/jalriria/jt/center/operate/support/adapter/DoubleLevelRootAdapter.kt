/*
 * Lists the first-level warehouse entries of a two-level picker. The selection is kept in the
 * shared EmployeeRelate, under lastSelectIndex when selectTag is 1 and under firstSelectIndex
 * otherwise. A click updates that index, redraws all rows and hands the position and tapped view
 * to the caller.
 */
package com.jalriria.jt.center.operate.support.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateItemDoubleLevelRowBinding
import com.jalriria.jt.center.operate.support.model.entity.EmployeeRelate
import com.jalriria.jt.center.operate.support.model.entity.EmployeeSupportWarehouseResult
import com.jalriria.library_base.adapter.CommonViewHolder

class DoubleLevelRootAdapter(
    private val dataList: List<EmployeeSupportWarehouseResult>,
    private var selectRoot: EmployeeRelate,
    private val onItemClicked: (Int, View) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        return CommonViewHolder(
            OperateItemDoubleLevelRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = (holder.binding as OperateItemDoubleLevelRowBinding)
        val context = binding.root.context

        val model = dataList[position]
        val index =
            if (selectRoot.selectTag == 1) selectRoot.lastSelectIndex else selectRoot.firstSelectIndex
        // The selected row gets color_4070FF text on white, and every other row gets color_35373B
        // on color_F5F5F5. For example, with selectTag 0 and firstSelectIndex 0, only the first
        // row is highlighted.
        if (index == position) {
            binding.tvOption.setTextColor(ContextCompat.getColor(context, R.color.color_4070FF))
            binding.tvOption.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        } else {
            binding.tvOption.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
            binding.tvOption.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F5F5F5))
        }
        // A null departname shows as "-".
        binding.tvOption.text = model.departname ?: "-"

        // The listener reads the position back from the tag set here, so it reflects the latest
        // bind of this view.
        binding.tvOption.tag = position
        binding.tvOption.setOnClickListener {
            val i = it.tag as Int
            if (selectRoot.selectTag == 1) {
                selectRoot.lastSelectIndex = i
            } else {
                selectRoot.firstSelectIndex = i
            }
            // Redraws every row so the old selection loses its white background and blue text.
            notifyDataSetChanged()
            // This passes the clicked position and the tapped view.
            onItemClicked(i, it)
        }
    }

    override fun getItemCount(): Int = dataList.size

}
