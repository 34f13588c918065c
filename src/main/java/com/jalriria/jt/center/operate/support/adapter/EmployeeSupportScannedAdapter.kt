/*
 * Shows the caller's list of scanned employees in a RecyclerView, one row per entry, with the
 * name, the position when present, and a delete icon. The adapter never changes the list itself. A
 * delete click only passes the row index and its entry to the supplied callback.
 */
package com.jalriria.jt.center.operate.support.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.operate.databinding.OperateItemEmployeeSupportBinding
import com.jalriria.jt.center.operate.support.model.entity.EmPositionResult
import com.jalriria.library_base.adapter.CommonViewHolder

class EmployeeSupportScannedAdapter(
    private val dataList: MutableList<EmPositionResult>,
    private val onItemViewClicked: (Int, EmPositionResult) -> Unit,
) :
    RecyclerView.Adapter<CommonViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val inflate = OperateItemEmployeeSupportBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return CommonViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as OperateItemEmployeeSupportBinding
        val itemBean = dataList[position]
        // The code in brackets is added only when name is non-empty. For example, realname "Li"
        // with name "A01" shows "Li(A01)", and a null name shows just "Li".
        binding.tvEmployeeName.text = "${itemBean.realname}${if (itemBean.name.isNullOrEmpty()) "" else "(${itemBean.name})"}"
        binding.tvPositionName.text = itemBean.employeePositionName ?: "-"
        binding.tvPositionName.visibility =
            if (itemBean.employeePositionName.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.ivPositionDelete.run {
            // The bound position is kept in the view's tag, so the click reads the index and looks
            // up dataList at click time.
            tag = position
            setOnClickListener {
                val tag = it.tag as Int
                val employee = dataList[tag]
                onItemViewClicked.invoke(tag, employee)
            }
        }
    }
}
