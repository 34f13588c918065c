/*
 * Lists scanned workers, one row each with a name, an optional card number in parentheses and a
 * delete control, and reports which row's delete control was tapped. The caller supplies the list
 * and a callback that receives only the row position, so removing the entry and refreshing the
 * rows are left to the caller.
 */
package com.jalriria.jt.casual.scan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.casual.databinding.CasualItemEmployeeTransferBinding
import com.jalriria.jt.casual.scan.model.entity.CasualNameResult
import com.jalriria.library_base.adapter.CommonViewHolder

/**
 * 已扫描人员列表适配器
 */
class ScannedEmployeeAdapter : RecyclerView.Adapter<CommonViewHolder> {

    private val dataList: List<CasualNameResult>

    private val onItemViewClicked: (Int) -> Unit

    constructor(dataList: List<CasualNameResult>, onItemViewClicked: (Int) -> Unit) : super() {
        this.dataList = dataList
        this.onItemViewClicked = onItemViewClicked
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = CasualItemEmployeeTransferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding: CasualItemEmployeeTransferBinding = holder.binding as CasualItemEmployeeTransferBinding

        val context = binding.root.context

        val result = dataList[position]

        // The card is appended only when it is non-empty: a name X with card 7 shows "X(7)", while
        // a null or empty card shows just "X".
        binding.tvName.text =
            result.tmpWorkerName + (if (result.workCard.isNullOrEmpty()) "" else "(" + result.workCard + ")")

        // 最后一项不显示分割线
        if (position == dataList.size - 1) {
            binding.viewLine.visibility = View.GONE
        } else {
            binding.viewLine.visibility = View.VISIBLE
        }

        // 点击事件
        binding.tvDelete.setOnClickListener {
            onItemViewClicked.invoke(position)
        }
    }
}
