/*
 * Binds one row per PhotoEditBean for an adapter assembled from ItemViewType pieces: the host asks
 * for the count, the layout and a holder, then calls bindViewHolder for each position. The row's
 * picture is chosen from substrings of the bean's path. Image and unknown paths load from the
 * download host with a token query, while office and pdf paths get fixed icons. Only image rows
 * show the "see" text, and a tap on it hands the position and the whole list to the listener.
 */
package com.jalriria.jt.mine.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalriria.jt.mine.R
import com.jalriria.jt.mine.model.entity.PhotoEditBean
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.SPUtils

class ViewTypeShowPic(
    val context: Context,
    private val mData: List<PhotoEditBean>,
    private val listener: OnItemClickListener
) : ItemViewType {
    //监听大图查看
    interface OnItemClickListener {
        //显示大图
        fun onShowBigPic(position: Int, mData: List<PhotoEditBean>)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_item_basic_pic
    }

    override fun getViewHolder(view: View?): RecyclerView.ViewHolder {
        // The non-null assertion throws if the host passes a null view.
        return ItemHolder(view!!)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        // With an empty list, size - 1 is -1, so every position returns early and the holder keeps
        // whatever it showed last.
        if (position < 0 || position > mData.size - 1) {
            return
        }
        val holder = viewHolder as ItemHolder
        val picEditBean = mData[position]
        // Cancels any load still pending from a recycled row, so an old image cannot land on top
        // of an icon set below.
        Glide.with(context).clear(holder.ivPic)
        // These are contains tests, not suffix tests, and they run in order. A path holding both
        // ".jpg" and ".pdf" counts as an image, and ".doc" already matches ".docx".
        if (picEditBean.path.contains(".jpeg") || picEditBean.path.contains(".jpg")
            || picEditBean.path.contains(".png") || picEditBean.path.contains(".gif")
        ) {
            //图片文件
            Glide.with(context)
                .load(
                    HostUrlConfig.getDownUrl() + picEditBean.path + "?token=" + SPUtils.getString(
                        "token_casual",
                        ""
                    )
                )
                .into(holder.ivPic)
            // Every branch sets the visibility because holders are reused between rows of
            // different types.
            holder.tvSee.visibility = View.VISIBLE
        } else if (picEditBean.path.contains(".doc") || picEditBean.path.contains(".docx")
            || picEditBean.path.contains(".xls") || picEditBean.path.contains(".xlsx")
        ) {
            //word,excel文档
            holder.ivPic.setImageResource(R.drawable.ic_word)
            holder.tvSee.visibility = View.GONE
        } else if (picEditBean.path.contains(".pdf")) {
            //pdf文件
            holder.ivPic.setImageResource(R.drawable.ic_pdf)
            holder.tvSee.visibility = View.GONE
        } else {
            // Paths of unknown type still try the same remote URL, and the "see" text stays hidden
            // for them.
            Glide.with(context)
                .load(
                    HostUrlConfig.getDownUrl() + picEditBean.path + "?token=" + SPUtils.getString(
                        "token_casual",
                        ""
                    )
                )
                .into(holder.ivPic)
            holder.tvSee.visibility = View.GONE
        }
        holder.tvFileName.text = picEditBean.fileName
        //查看大图
        holder.tvSee.setOnClickListener {
            // Repeats the image test so the viewer opens only for image paths, even if the click
            // listener survives on a reused view.
            if (picEditBean.path.contains(".jpeg") || picEditBean.path.contains(".jpg")
                || picEditBean.path.contains(".png") || picEditBean.path.contains(".gif")
            ) {
                // Passes the position captured at bind time and the full list, not just this
                // entry.
                listener.onShowBigPic(position, mData)
            }
        }
    }

    /**
     * Looks up the three child views once per inflated row, so binding does no view searches.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPic: ImageView
        val tvFileName: TextView
        val tvSee: TextView

        init {
            ivPic = itemView.findViewById(R.id.iv_pic1)
            tvFileName = itemView.findViewById(R.id.tv_file_name1)
            tvSee = itemView.findViewById(R.id.tv_see1)
        }
    }
}
