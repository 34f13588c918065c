/*
 * Always reports one item, so the callback runs each time that single row binds or rebinds and
 * receives the same inflated header binding to fill.
 */
package com.jalriria.jt.center.operate.manage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.operate.databinding.OperateLayoutHeaderTemplateBinding
import com.jalriria.library_base.adapter.CommonViewHolder

/**
 * Single-item header adapter; binding of the header view is delegated to the callback.
 */
internal class TaskCheckHeaderAdapter(private val onBindViewHolder: (binding: OperateLayoutHeaderTemplateBinding) -> Unit) : RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = OperateLayoutHeaderTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder inflates only this header layout.
        val binding = holder.binding as OperateLayoutHeaderTemplateBinding
        onBindViewHolder.invoke(binding)
    }

    override fun getItemCount(): Int {
        return 1
    }
}
