/*
 * Lists factory results in a RecyclerView, showing each one's name, code and device count, and
 * passes the tapped item back through onItemClicked. The adapter holds no selection state and
 * works straight from the list it was given by index.
 */
package com.jalriria.jt.center.operate.deregistration.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.center.operate.databinding.OperateItemRegistrationFactoryListBinding
import com.jalriria.jt.center.operate.deregistration.model.RegistrationFactoryResult
import com.jalriria.library_base.adapter.CommonViewHolder

class RegistrationFactoryChooseAdapter(
    private val dataList: List<RegistrationFactoryResult>,
    private val onItemClicked: (RegistrationFactoryResult) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = OperateItemRegistrationFactoryListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as OperateItemRegistrationFactoryListBinding
        val data = dataList[position]
        binding.apply {
            // A null or empty name shows "-" so the row never looks blank.
            tvFactoryName.text = if (data.ycName.isNullOrEmpty()) "-" else data.ycName
            tvFactoryCode.text = "编码：${data.ycCode}"
            // A null count shows "-", while 0 shows "0", so a missing count and a zero count stay
            // distinct.
            tvDeviceCount.text = data.macCount?.toString() ?: "-"
            // The divider is hidden only on the last row. With 2 items, position 0 shows it and
            // position 1 hides it.
            bottomLine.visibility = if (position == dataList.size - 1) View.GONE else View.VISIBLE

            // The listener is rebound on every bind, so a recycled row reports the item it
            // currently shows.
            root.setOnClickListener { onItemClicked.invoke(data) }
        }
    }

}
