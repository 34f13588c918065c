/*
 * Binds a list of TaskCheckResult rows to two row layouts: pending items (inspectionResult 0) and
 * checked items (any other value). setData replaces the backing list. getItemViewType picks the
 * layout, onCreateViewHolder inflates the matching binding into a CommonViewHolder, and
 * onBindViewHolder casts it back by the same type. Pending rows either open TaskCheckActivity for
 * that item or, when showSelected is true, toggle the item's selected flag in place. Checked rows
 * show the result, the follow-up details and the first photo, and a tap on the photo opens
 * PhotoPageActivity with all of the item's photos.
 */
package com.jalriria.jt.center.operate.manage.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateItemTaskCheckCompleteBinding
import com.jalriria.jt.center.operate.databinding.OperateItemTaskCheckingBinding
import com.jalriria.jt.center.operate.manage.model.entity.TaskCheckResult
import com.jalriria.jt.center.operate.manage.view.check.TaskCheckActivity
import com.jalriria.library_base.adapter.CommonViewHolder
import com.jalriria.library_base.helper.PhotoPageActivity
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.SPUtils
import java.io.Serializable

class TaskCheckListAdapter : RecyclerView.Adapter<CommonViewHolder>() {

    /**
     * Owned by the adapter: setData copies the elements in, so later changes to the caller's list
     * do not show here, but the items are shared objects, so toggling selected also changes the
     * caller's items.
     */
    private val dataList = mutableListOf<TaskCheckResult>()

    // 是否显示选中
    var showSelected = false

    /**
     * Replaces all rows, and null or empty input leaves the list empty; no notify call is made, so
     * the caller must refresh the RecyclerView afterwards.
     */
    fun setData(list: List<TaskCheckResult>?) {
        dataList.clear()
        if (!list.isNullOrEmpty()) {
            dataList.addAll(list)
        }
    }

    /**
     * Type 0 is a pending item and type 1 covers every other inspectionResult value;
     * onCreateViewHolder and onBindViewHolder rely on these two numbers matching.
     */
    override fun getItemViewType(position: Int): Int {
        val inspectionResult = dataList[position].inspectionResult
        return if (inspectionResult == 0) {
            // 待检查
            0
        } else {
            // 已检查
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding: ViewBinding = if (viewType == 0) {
            OperateItemTaskCheckingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        } else {
            OperateItemTaskCheckCompleteBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }
        return CommonViewHolder(binding)
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        // The type is recomputed from the item so that the cast below matches the binding
        // onCreateViewHolder inflated for this type.
        val itemViewType = getItemViewType(position)
        val item = dataList[position]
        val context: Context = holder.binding.root.context
        if (itemViewType == 0) {
            val binding = holder.binding as OperateItemTaskCheckingBinding
            // Numbering is one-based with a dash fallback, e.g. position 0 with no inspectionItem
            // reads "1、-".
            binding.tvTaskTitle.text = "${(position + 1)}、${item.inspectionItem ?: "-"}"
            binding.tvCheck.visibility = if (showSelected) View.GONE else View.VISIBLE
            binding.ivCheck.visibility = if (showSelected) View.VISIBLE else View.GONE
            // A null selected flag counts as unselected.
            binding.ivCheck.setImageResource(
                if (item.selected == true) {
                    R.mipmap.ic_checked
                } else {
                    R.mipmap.ic_un_checked
                }
            )
            binding.tvCheck.setOnClickListener {
                val intent = Intent(context, TaskCheckActivity::class.java)
                // The activity receives a one-element list holding only this item under the "list"
                // extra.
                intent.putExtra("list", arrayListOf(item) as Serializable)
                context.startActivity(intent)
            }
            // Only the last row hides its divider, e.g. with 5 rows only position 4 has none.
            binding.bottomLine.visibility =
                if (position != dataList.size - 1) View.VISIBLE else View.GONE
            binding.root.setOnClickListener {
                if (!showSelected) return@setOnClickListener
                // Null or false becomes true and true becomes false, changing the shared item so
                // the state survives rebinding.
                item.selected = item.selected != true
                notifyItemChanged(position)
            }
        } else {
            val binding = holder.binding as OperateItemTaskCheckCompleteBinding
            binding.tvTaskTitle.text = "${(position + 1)}、${item.inspectionItem ?: "-"}"
            // A missing date sets the text to null, which clears whatever a recycled view showed.
            binding.tvDate.text = item.inspectionDate?.let { "${it}审批" }
            // Both branches set tvTip, tvSplit, tvFollowBy and tvMendDays, so a recycled row never
            // keeps the other branch's state; any flag other than "0", including null, takes the
            // follow-up branch.
            if (item.abarbeitungFlag == "0") {
                // 无需整改
                binding.tvTip.visibility = View.VISIBLE
                binding.tvSplit.visibility = View.VISIBLE
                binding.tvFollowBy.text = ""
                binding.tvMendDays.text = ""
            } else {
                // 需要整改
                binding.tvSplit.visibility = View.GONE
                binding.tvFollowBy.text = "跟进人：${item.followName}"
                // A null cycle leaves the number blank, giving "限期整改：天".
                binding.tvMendDays.text = "限期整改：${item.abarbeitungCycle ?: ""}天"
                binding.tvTip.visibility = View.GONE
            }

            if (item.inspectionPhoto.isNullOrEmpty()) {
                binding.ivPic.visibility = View.GONE
                binding.tvPicEmpty.visibility = View.VISIBLE
            } else {
                binding.ivPic.visibility = View.VISIBLE
                binding.tvPicEmpty.visibility = View.GONE
                // For "OSS_FILE_a,OSS_FILE_b", only the first id becomes the thumbnail URL.
                val picUrl = if (item.inspectionPhoto!!.contains(",")) {
                    // 有多张图片，只显示第一张
                    val url = item.inspectionPhoto!!.split(",")[0]
                    getImageUrl(url)
                } else {
                    getImageUrl(item.inspectionPhoto!!)
                }
                Glide.with(context)
                    .load(picUrl)
                    .placeholder(R.drawable.ic_placeholder_1_1)
                    .error(R.drawable.ic_placeholder_1_1)
                    .transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(4)
                        )
                    )
                    .into(binding.ivPic)
            }
            // Text, background and visibility follow the same cases: 1 and 2 or 3 each get a label
            // and a colour, while any other value is cleared, made transparent and hidden.
            binding.tvStatus.text = when (item.inspectionResult) {
                1 -> "通过"
                2, 3 -> "不通过"
                else -> ""
            }

            binding.tvStatus.delegate.backgroundColor = when (item.inspectionResult) {
                1 -> ContextCompat.getColor(context, R.color.color_31BE77)
                2, 3 -> ContextCompat.getColor(context, R.color.color_F2654E)
                else -> Color.TRANSPARENT
            }
            binding.tvStatus.visibility = when (item.inspectionResult) {
                1, 2 -> View.VISIBLE
                3 -> View.VISIBLE
                else -> View.GONE
            }
            binding.bottomLine.visibility =
                if (position != dataList.size - 1) View.VISIBLE else View.GONE
            binding.ivPic.setOnClickListener {
                // The listener is attached even when the image is hidden, so it returns early when
                // there is no photo.
                if (item.inspectionPhoto.isNullOrEmpty()) return@setOnClickListener
                val photoList = ArrayList<String>()
                if (item.inspectionPhoto!!.contains(",")) {
                    // 有多张图片，全部预览
                    item.inspectionPhoto!!.split(",").forEach {
                        photoList.add(getImageUrl(it))
                    }
                } else {
                    photoList.add(getImageUrl(item.inspectionPhoto!!))
                }
                val intent = Intent(context, PhotoPageActivity::class.java)
                intent.putStringArrayListExtra("urls", photoList)
                intent.putExtra("position", 0)
                intent.putExtra("isEnabledZoom", true)
                context.startActivity(intent)
            }
        }
    }


    /**
     * Builds a download URL from the HostUrlConfig.getDownUrl() base, the id with every
     * "OSS_FILE_" removed, and a token query read from SPUtils key "token_casual" on each call;
     * e.g. "OSS_FILE_abc" becomes base + "abc?token=" + the stored token.
     */
    private fun getImageUrl(
        resourceId: String
    ) = HostUrlConfig.getDownUrl() + resourceId.replace("OSS_FILE_", "") +
            "?token=${SPUtils.getString("token_casual", "")}"
}
