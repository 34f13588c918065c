/*
 * Binds PhotoEditBean entries into a grid row type. An entry with a null or empty path is an add
 * slot, an image path is loaded remotely with Glide, and a document path gets a fixed icon. Taps
 * go to OnItemClickListener with the position and the whole list, so any change to the data is
 * left to the caller.
 */
package com.jalriria.jt.mine.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jalriria.jt.mine.R
import com.jalriria.jt.mine.model.entity.PhotoEditBean
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.SPUtils

class ViewTypeAddPic(
    val context: Context,
    private val mData: List<PhotoEditBean>,
    private val listener: OnItemClickListener
) : ItemViewType {
    override fun getItemCount(): Int {
        return mData.size
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_item_photo_show
    }

    override fun getViewHolder(viewHolder: View): RecyclerView.ViewHolder {
        return ItemHolder(viewHolder)
    }


    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
        // Out-of-range positions bind nothing; with 3 entries, index 3 returns at once.
        if (index < 0 || index > mData.size - 1) return
        viewHolder as ItemHolder
        val photo = mData[index]
        // Clearing the recycled ImageView stops an earlier Glide load from landing on this row
        // after a placeholder or icon is set.
        Glide.with(context).clear(viewHolder.ivPic)
        if (photo.path == null || photo.path.isEmpty()) {
            viewHolder.ivPic.setImageResource(R.drawable.ic_add_picture)
            // INVISIBLE hides the delete button but keeps its space, so add slots keep the same
            // layout as filled ones.
            viewHolder.ivDel.visibility = View.INVISIBLE
        } else {
            viewHolder.ivDel.visibility = View.VISIBLE
            // Matching uses contains and runs in order, images first, so a path holding both
            // ".jpg" and ".pdf" takes the image branch.
            if (photo.path.contains(".jpeg") || photo.path.contains(".jpg") || photo.path.contains(".png") || photo.path.contains(
                    ".gif"
                )
            ) {
                // The URL is download host, then path, then "?token=" and the stored token, which
                // is empty if none is saved. For example, path "a/b.png" becomes host +
                // "a/b.png?token=" + token.
                Glide.with(context)
                    .load(
                        HostUrlConfig.getDownUrl() + photo.path + "?token="
                        + SPUtils.getString(
                            "token_casual",
                            ""
                        )
                    )
                    .into(viewHolder.ivPic)
            }else if(photo.path.contains(".doc") || photo.path.contains(".docx") || photo.path.contains(
                    ".xls"
                ) || photo.path.contains(".xlsx")
            ){
                // Word and spreadsheet files share one icon.
                viewHolder.ivPic.setImageResource(R.drawable.ic_word)
            }else if(photo.path.contains(".pdf")){
                viewHolder.ivPic.setImageResource(R.drawable.ic_pdf)
            }
            else {
                // Any other extension is still treated as a remote image, with the same URL as
                // above.
                Glide.with(context)
                    .load(
                        HostUrlConfig.getDownUrl() + photo.path + "?token="
                        + SPUtils.getString(
                            "token_casual",
                            ""
                        )
                    )
                    .into(viewHolder.ivPic)
            }

        }
        // Both listeners capture index and photo at bind time. Rebinding replaces them.
        viewHolder.ivDel.setOnClickListener { listener.onDeleteItem(index, mData) }
        // An empty slot asks the caller to take a picture, a document tap does nothing, and
        // anything else opens the large preview.
        viewHolder.ivPic.setOnClickListener {
            if (photo.path == null || photo.path.isEmpty()) {
                listener.onTakePic(index, mData)
            } else {
                if (photo.path.contains(".doc") || photo.path.contains(".docx") || photo.path.contains(
                        ".xls"
                    ) || photo.path.contains(".xlsx") ||  photo.path.contains(".pdf")
                ) {
                    // documents have no large preview
                } else {
                    listener.onShowBigPic(index, mData)
                }


            }
        }
    }

    /**
     * Views are looked up once per created row, not on each bind.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPic = itemView.findViewById<ImageView>(R.id.iv_photo)
        val ivDel = itemView.findViewById<ImageView>(R.id.iv_del)
    }

    /**
     * Every callback receives the same list instance passed to the constructor.
     */
    interface OnItemClickListener {
        fun onDeleteItem(position: Int, mData: List<PhotoEditBean>)
        fun onTakePic(position: Int, mData: List<PhotoEditBean>)
        fun onShowBigPic(position: Int, mData: List<PhotoEditBean>)
    }
}
