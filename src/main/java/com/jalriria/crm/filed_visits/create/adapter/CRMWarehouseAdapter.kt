/*
 * Shows warehouse results as rows that reuse the client item layout. Each row shows the name and
 * code, the address, and a checked or unchecked icon taken from isSelect. Taps go only to the
 * callback; the adapter never changes selection or refreshes rows itself.
 */
package com.jalriria.crm.filed_visits.create.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.crm.R
import com.jalriria.crm.databinding.CrmItemClinetBinding
import com.jalriria.crm.filed_visits.create.model.entity.CRMWarehouseResult
import com.jalriria.library_base.adapter.CommonViewHolder

/**
 * 选择仓库页面的adapter适配器
 */
class CRMWarehouseAdapter(private val dataList:List<CRMWarehouseResult>,private val onItemClicked:(Int,View)->Unit): RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val viewBinding = CrmItemClinetBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return CommonViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as CrmItemClinetBinding
        val item = dataList[position]
        binding.run {
            // A null ycName prints as empty text, so the row shows just the code in brackets.
            ivClientName.text = "${item.ycName?:""}(${item.ycCode})"
            ivClientSubName.text = item.address?:""
            ivClientCheck.setImageResource(if(item.isSelect) R.mipmap.ic_checked else R.mipmap.ic_un_checked)
            // The position captured at bind time is passed to the callback along with the tapped
            // card view.
            clClientCard.setOnClickListener {
                onItemClicked(position,it)
            }
        }
    }

    override fun getItemCount() = dataList.size

}
