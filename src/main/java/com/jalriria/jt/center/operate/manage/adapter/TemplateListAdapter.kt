/*
 * Lists check templates with a circular image and a name, and highlights the selected row in blue.
 * A tap stores the new selection and rebinds every row so the old highlight clears. It then passes
 * the template and its index to the callback.
 */
package com.jalriria.jt.center.operate.manage.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateItemSceneMenuBinding
import com.jalriria.jt.center.operate.manage.model.entity.TaskCheckTemplateResult
import com.jalriria.library_base.adapter.CommonViewHolder

class TemplateListAdapter(private val dataList: List<TaskCheckTemplateResult>, private val onItemClicked: (TaskCheckTemplateResult, Int) -> Unit) : RecyclerView.Adapter<CommonViewHolder>() {
    /**
     * Starts at 0, so the first template is highlighted before any tap.
     */
    var selectedPos: Int = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(position: Int, refresh: Boolean = false) {
        selectedPos = position
        if (refresh) notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = OperateItemSceneMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as OperateItemSceneMenuBinding
        val template = dataList[position]
        val context = binding.root.context
        // 模版名称
        binding.tvMenu.text = template.templateName ?: "-"
        binding.tvMenu.setTextColor(if (selectedPos == position) {
            ContextCompat.getColor(context, R.color.color_2B61E9)
        } else {
            ContextCompat.getColor(context, R.color.color_35373B)
        })
        // 图片
        Glide.with(context).load(template.pictureUrl).transform(CircleCrop()).into(binding.ivMenu)
        // 点击事件
        binding.root.setOnClickListener {
            // The position is the one captured at bind time. The refresh runs before the callback,
            // so the highlight is already updated when the callback runs.
            setSelected(position, true)
            onItemClicked.invoke(template, position)
        }
    }

}
