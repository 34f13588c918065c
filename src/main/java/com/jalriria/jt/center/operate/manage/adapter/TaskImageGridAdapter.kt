/*
 * Shows a grid of images given as resource ids and keeps each id and its download URL at the same
 * index in two parallel lists. setImages or addImage fill both lists. Binding loads the URL with
 * Glide, and tapping an image opens PhotoPageActivity at that index. The delete button removes the
 * entry from both lists and reports the removed id through the delete callback.
 */
package com.jalriria.jt.center.operate.manage.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateItemCheckBatchImageBinding
import com.jalriria.library_base.adapter.CommonViewHolder
import com.jalriria.library_base.helper.PhotoPageActivity
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.SPUtils

class TaskImageGridAdapter : RecyclerView.Adapter<CommonViewHolder>() {

    /**
     * Holds full URLs for Glide and the preview, index-aligned with originalDataList, which keeps
     * the raw resource ids.
     */
    private val dataList = mutableListOf<String>()
    private val originalDataList = mutableListOf<String>()
    private var onDeleteCallback: ((String) -> Unit)? = null

    // 是否可编辑（显示删除按钮）
    private var editable = true

    fun setEditable(editable: Boolean) {
        this.editable = editable
    }

    /**
     * Appends the URL and the raw id together so the two lists stay aligned; no notify call is
     * made here.
     */
    fun addImage(resourceId: String) {
        dataList.add(getImageUrl(resourceId))
        originalDataList.add(resourceId)
    }

    /**
     * Replaces both lists without notifying, so the caller must refresh the view afterwards.
     */
    fun setImages(resourceIdList: List<String>) {
        dataList.clear()
        originalDataList.clear()
        resourceIdList.forEach {
            addImage(it)
        }
    }

    fun setOnDeleteCallback(callback: (String) -> Unit) {
        onDeleteCallback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = OperateItemCheckBatchImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CommonViewHolder(binding)
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as OperateItemCheckBatchImageBinding
        val item = dataList[position]
        val context = binding.root.context

        // 加载图片
        Glide.with(binding.ivImage)
            .load(item)
            .placeholder(R.drawable.ic_placeholder_1_1)
            .error(R.drawable.ic_placeholder_1_1)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(4)
                )
            )
            .into(binding.ivImage)
        binding.ivDelete.visibility = if (editable) View.VISIBLE else View.GONE

        // 预览图片
        binding.ivImage.setOnClickListener {
            val intent = Intent(context, PhotoPageActivity::class.java)
            // The whole URL list is passed so the viewer can page through every image, starting at
            // the position captured when this row was bound.
            intent.putStringArrayListExtra("urls", dataList as ArrayList<String>)
            intent.putExtra("position", position)
            intent.putExtra("isEnabledZoom", true)
            context.startActivity(intent)
        }

        // 删除图片
        binding.ivDelete.setOnClickListener {
            // The holder's current position is read, and a row already being removed is ignored.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            // The callback receives the raw resource id, not the URL, read before the removal.
            val deleteUrl = originalDataList[pos]
            dataList.removeAt(pos)
            originalDataList.removeAt(pos)
            notifyItemRemoved(pos)
            // Rows after the removed one are rebound so their preview listeners pick up their new
            // positions; e.g. removing index 1 of 4 rebinds indices 1 and 2.
            notifyItemRangeChanged(pos, dataList.size - pos)
            onDeleteCallback?.invoke(deleteUrl)
        }
    }


    /**
     * Builds the URL as base + id without "OSS_FILE_" + token query; the token is read when an
     * image is added, so stored URLs keep the token they were built with.
     */
    private fun getImageUrl(
        resourceId: String
    ) = HostUrlConfig.getDownUrl() + resourceId.replace("OSS_FILE_", "") +
            "?token=${SPUtils.getString("token_casual", "")}"

}
