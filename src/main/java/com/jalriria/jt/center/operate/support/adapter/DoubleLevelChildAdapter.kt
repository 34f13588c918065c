/*
 * Lists the second-level departments of a two-level picker and colours the selected row. The
 * selection lives in the EmployeeRelate passed in, so a click changes that same object. The click
 * then redraws every row and reports the position and department to the caller.
 */
package com.jalriria.jt.center.operate.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateItemDoubleLevelRowBinding
import com.jalriria.jt.center.operate.support.model.entity.EmployeeDepartResult
import com.jalriria.jt.center.operate.support.model.entity.EmployeeRelate
import com.jalriria.library_base.adapter.CommonViewHolder

class DoubleLevelChildAdapter(
    private val dataList: List<EmployeeDepartResult>,
    private var selectChild: EmployeeRelate,
    private val onItemClicked: (Int, EmployeeDepartResult) -> Unit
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
        // selectTag 1 reads lastChildSelectIndex, and any other value reads firstChildSelectIndex.
        // For example, selectTag 1 with lastChildSelectIndex 2 paints row 2 in color_4070FF and
        // the rest in color_35373B.
        val index =
            if (selectChild.selectTag == 1) selectChild.lastChildSelectIndex else selectChild.firstChildSelectIndex
        if (index == position) {
            binding.tvOption.setTextColor(ContextCompat.getColor(context, R.color.color_4070FF))
        } else {
            binding.tvOption.setTextColor(ContextCompat.getColor(context, R.color.color_35373B))
        }
        binding.tvOption.text = model.departname ?: "-"

        // The position is stored on the view so the listener reads the index set at bind time; the
        // model captured below comes from the same bind.
        binding.tvOption.tag = position
        binding.tvOption.setOnClickListener {
            val i = it.tag as Int
            if (selectChild.selectTag == 1) {
                selectChild.lastChildSelectIndex = i
            } else {
                selectChild.firstChildSelectIndex = i
            }
            // A full refresh is needed because the previously selected row, wherever it is, must
            // lose its highlight.
            notifyDataSetChanged()

            onItemClicked(i, model)
        }
    }

    override fun getItemCount(): Int = dataList.size
}
