/*
 * Shows a list of file previews as a RecyclerView grid, where each tile gets either a Glide
 * thumbnail or a file-type icon chosen from the filename. Callers fill the list through one of
 * four setters, each of which replaces the whole contents. The setters send no change
 * notification, so a view refresh must follow them. Tapping an image tile opens PhotoPageActivity
 * over every image in the list. Tapping any other file goes through notSupportFile. The delete
 * icon, shown only while editable is true, removes the row and then reports it through the delete
 * callback.
 */
package com.jalriria.jt.risk.inspect.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.jalriria.jt.risk.R
import com.jalriria.jt.risk.databinding.RiskItemCheckBatchImageBinding
import com.jalriria.jt.risk.inspect.entity.FilePreviewBean
import com.jalriria.library_base.adapter.CommonViewHolder
import com.jalriria.library_base.helper.PhotoPageActivity
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import java.io.File

/**
 * editable is read at bind time, so a change shows only on rows bound afterwards. When
 * notSupportFile returns false for a tapped non-image row, a toast is shown, and its default
 * always returns false.
 */
class RiskImageGridAdapter(
    var editable: Boolean = true,
    private val notSupportFile: (FilePreviewBean) -> Boolean = { false }
) : RecyclerView.Adapter<CommonViewHolder>() {

    // This is the one backing list behind getItemCount, binding and both click listeners, and
    // deletion mutates it in place.
    private val dataList by lazy {
        mutableListOf<FilePreviewBean>()
    }

    // Rows carry the file's path and name, and the name later decides between thumbnail and icon.
    fun setFiles(files: List<File>) {
        dataList.clear()
        files.forEach {
            dataList.add(FilePreviewBean(FilePreviewBean.FILE_TYPE_FILE, it.path, it.name))
        }
    }

    // These rows are built from type and path only.
    fun setFileUrls(urls: List<String>) {
        dataList.clear()
        urls.forEach {
            dataList.add(FilePreviewBean(FilePreviewBean.FILE_TYPE_URL, it))
        }
    }

    // Ids are kept raw here and turned into download URLs by getImageUrl at bind and click time.
    fun setResourceIds(resourceIds: List<String>) {
        dataList.clear()
        resourceIds.forEach {
            dataList.add(FilePreviewBean(FilePreviewBean.FILE_TYPE_RESOURCE_ID, it))
        }
    }

    fun setPreviewFiles(files: List<FilePreviewBean>) {
        dataList.clear()
        dataList.addAll(files)
    }
    // It receives the removed bean after the list and the notifications are updated. While it is
    // null, deletion only changes the list.
    private var onDeleteCallback: ((FilePreviewBean) -> Unit)? = null

    fun setOnDeleteCallback(callback: (FilePreviewBean) -> Unit) {
        this.onDeleteCallback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = RiskItemCheckBatchImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    // 加载文件缩略图
    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always builds the holder with this binding.
        val binding = holder.binding as RiskItemCheckBatchImageBinding
        val bean = dataList[position]
        val context = binding.root.context
        val path = bean.path
        // A row with no path shows the default icon, with no delete icon or listeners, and returns.
        if (path.isNullOrEmpty()) {
            // Clearing cancels any pending Glide load, so a recycled view can't later receive an
            // image meant for an earlier row.
            Glide.with(binding.ivImage).clear(binding.ivImage)
            binding.ivImage.setImageResource(R.mipmap.ic_filetype_other)
            binding.ivImage.setOnClickListener(null)
            binding.ivDelete.setOnClickListener(null)
            binding.ivDelete.visibility = View.GONE
            return
        }
        Log.d("JingTian", "加载文件缩略图: $bean")
        // 0: 本地文件, 1: 网络地址, 2: 资源 id
        val url: Any = when (bean.type) {
            FilePreviewBean.FILE_TYPE_FILE -> File(bean.path!!)
            FilePreviewBean.FILE_TYPE_URL -> bean.path!!
            FilePreviewBean.FILE_TYPE_RESOURCE_ID -> getImageUrl(bean.path!!)
            else -> ""
        }
        val filename = bean.fileName ?: ""

        // The choice rests on the filename alone, whatever the row type.
        if (isImage(filename)) {
            // 图片类型直接加载
            Glide.with(binding.ivImage)
                .load(url)
                .placeholder(R.mipmap.ic_filetype_other)
                .error(R.mipmap.ic_filetype_other)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(4)))
                .into(binding.ivImage)
        } else {
            // 非图片类型显示默认图标
            val resImg = when {
                // Unlike isImage, these checks are case-sensitive, so "A.PDF" falls to the generic
                // icon.
                filename.endsWith(".doc") -> R.mipmap.ic_filetype_word
                filename.endsWith(".docx") -> R.mipmap.ic_filetype_word
                filename.endsWith(".wps") -> R.mipmap.ic_filetype_word
                filename.endsWith(".pdf") -> R.mipmap.ic_filetype_pdf
                filename.endsWith(".xls") -> R.mipmap.ic_filetype_xls
                filename.endsWith(".xlsx") -> R.mipmap.ic_filetype_xls
                filename.endsWith(".et") -> R.mipmap.ic_filetype_xls
                else -> R.mipmap.ic_filetype_other
            }
            binding.ivImage.setImageResource(resImg)
        }
        // Visibility is set on every non-empty row, which undoes a GONE left on a recycled view.
        binding.ivDelete.visibility = if (editable) View.VISIBLE else View.GONE
        binding.ivImage.setOnClickListener {
            if (isImage(bean.fileName ?: "")) {
                // The gallery is rebuilt from the current list on every tap. File rows join only
                // with an image name, URL rows always join, and resource rows join as converted
                // URLs.
                val imageList = arrayListOf<String>()
                dataList.forEach {
                    val url = it.path ?: return@forEach
                    if (url.isEmpty()) return@forEach
                    when (it.type) {
                        FilePreviewBean.FILE_TYPE_FILE -> {
                            if (isImage(it.fileName ?: "")) {
                                imageList.add(url)
                            }
                        }
                        FilePreviewBean.FILE_TYPE_URL -> {
                            imageList.add(url)
                        }
                        FilePreviewBean.FILE_TYPE_RESOURCE_ID -> {
                            imageList.add(getImageUrl(url))
                        }
                    }
                }
                // 图片类型点击查看大图
                var imagePosition = imageList.indexOfFirst {
                    // Both forms are tried because resource rows appear converted in the list. In
                    // the list [doc file, image URL, "OSS_FILE_x"], tapping the last row finds
                    // index 1. A miss (-1) falls back to 0.
                    it == bean.path || it == getImageUrl(bean.path ?: "")
                }
                val intent = Intent(context, PhotoPageActivity::class.java)
                intent.putStringArrayListExtra("urls", imageList)
                intent.putExtra("position", if (imagePosition >= 0) imagePosition else 0)
                intent.putExtra("isEnabledZoom", true)
                context.startActivity(intent)
            } else {
                if (!notSupportFile(bean)) {
                    ToastUtils.showToast("此文件不支持预览")
                }
                // 非图片类型
            }
        }
        binding.ivDelete.setOnClickListener {
            // The listener reads the holder's current position, and a row already being removed
            // is ignored.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION || pos >= dataList.size) return@setOnClickListener
            val removed = dataList.removeAt(pos)
            notifyItemRemoved(pos)
            // This rebinds every row after the removed one. Deleting position 1 of 5 leaves 4 rows
            // and refreshes positions 1 to 3.
            notifyItemRangeChanged(
                pos,
                dataList.size - pos
            )
            onDeleteCallback?.invoke(removed)
        }
    }

    private fun isImage(filename: String): Boolean {
        // This is a case-insensitive suffix match with no dot, so "a.JPG" counts as an image and
        // "xpng" counts as an image.
        return filename.endsWith("jpg", true) || filename.endsWith("jpeg", true) || filename.endsWith("png", true) || filename.endsWith("gif", true)
                || filename.endsWith("webp", true) || filename.endsWith("bmp", true)
    }

    // Every "OSS_FILE_" occurrence is removed, and the token comes from SPUtils key
    // "token_casual", read on each call.
    private fun getImageUrl(resourceId: String): String {
        val downUrl = HostUrlConfig.getDownUrl()
        return downUrl + resourceId.replace("OSS_FILE_", "") + "?token=" + SPUtils.getString(
            "token_casual",
            ""
        )
    }
}
