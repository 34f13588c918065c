/*
 * Lists device results in a RecyclerView, showing each row's location and code, and passes the
 * tapped item back through onItemClicked. The adapter keeps no selection state, and it reads the
 * list it was given by index.
 */
package com.jalriria.jt.center.operate.deregistration.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.center.operate.databinding.OperateItemRegistrationDeviceListBinding
import com.jalriria.jt.center.operate.deregistration.model.RegistrationDeviceResult
import com.jalriria.library_base.adapter.CommonViewHolder

class RegistrationDeviceChooseAdapter(
    private val dataList: List<RegistrationDeviceResult>,
    private val onItemClicked: (RegistrationDeviceResult) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = OperateItemRegistrationDeviceListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        // The cast holds only because onCreateViewHolder always wraps this binding type.
        val binding = holder.binding as OperateItemRegistrationDeviceListBinding
        val data = dataList[position]
        binding.apply {
            tvDeviceLocation.text =
                "设备位置：${data.jobAddressDescribe}"
            tvDeviceCode.text = data.macCode
            // The divider is hidden only on the last row. With 3 items, positions 0 and 1 show it
            // and position 2 hides it.
            bottomLine.visibility = if (position == dataList.size - 1) View.GONE else View.VISIBLE

            // The listener is set again on every bind, so a recycled row reports the item bound to
            // it now, not an earlier one.
            root.setOnClickListener { onItemClicked.invoke(data) }
        }
    }

}
