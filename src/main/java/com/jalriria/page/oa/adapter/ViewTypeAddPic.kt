/*
 * Draws one cell per PhotoEditBean: beans without a path show the add-picture icon, and beans with
 * a path load their image from the download host with a stored token. Every tap goes to
 * OnItemClickListener with the position and the whole list, so the caller does the capture,
 * deletion or preview and then refreshes the data.
 */
package com.jalriria.page.oa.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.page.corner.R
import com.jalriria.page.oa.model.entity.PhotoEditBean

class ViewTypeAddPic(
    val context: Context,
    private val mData: List<PhotoEditBean>,
    val listener: OnItemClickListener
) : ItemViewType {

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun getLayoutId(): Int {
        return R.layout.corner_item_photo_show
    }

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        // Throws if the inflated view passed in is null.
        return ItemHolder(viewHolder!!)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        // An index outside the list returns early, so the holder keeps whatever it showed before.
        if (index < 0 || index > mData.size - 1) return
        val holder: ItemHolder = viewHolder as ItemHolder
        val data: PhotoEditBean = mData[index]
        if (data.path.isNullOrEmpty()) {
            // Clearing first stops a pending load from a recycled holder from overwriting the add
            // icon.
            Glide.with(context).clear(holder.ivPic)
            holder.ivPic.setImageResource(R.drawable.ic_add_picture)
            holder.ivDel.visibility = View.INVISIBLE
        } else {
            // The URL is the download host, then the bean's path, then a token query read from
            // preferences with an empty default.
            Glide.with(context)
                .load(HostUrlConfig.getDownUrl() + data.path + "?token=" + SPUtils.getString("token_casual", ""))
                .into(holder.ivPic)
            holder.ivDel.visibility = View.VISIBLE
        }
        // These listeners capture this bind's index and data, so every bind sets them again to
        // match the position the recycled holder now shows.
        holder.ivDel.setOnClickListener {
            listener.onDeleteItem(index, mData)
        }
        holder.ivPic.setOnClickListener {
            // An empty slot takes a new picture, a filled one opens the preview
            if (data.path.isNullOrEmpty()) {
                listener.onTakePic(index, mData)
            } else {
                listener.onShowBigPic(index, mData)
            }
        }
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPic: ImageView = itemView.findViewById(R.id.iv_photo)
        val ivDel: ImageView = itemView.findViewById(R.id.iv_del)
    }

    interface OnItemClickListener {

        fun onTakePic(position: Int, mData: List<PhotoEditBean>)

        fun onDeleteItem(position: Int, mData: List<PhotoEditBean>)

        fun onShowBigPic(position: Int, mData: List<PhotoEditBean>)
    }
}
