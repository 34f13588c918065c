/*
 * Binds a list of MessageInfo to one of two row layouts, picking the layout for the whole list
 * from messageGroup rather than per item. onCreateViewHolder measures a text width and stores it
 * in viewWidth, which onBindViewHolder passes to each ExpandableTextView before setting its text.
 * Taps are not handled here: bound views forward a code and their position to clickListener, and
 * the caller reacts.
 */
package com.jalriria.jt.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.export_message.MessageParamConstants
import com.jalriria.export_message.model.MessageInfo
import com.jalriria.jt.message.R
import com.jalriria.library_base.utils.DensityUtils
import com.jalriria.widget_base.expandabletextview.ExpandableTextView

class MorningListAdapter(

    val context: Context,

    var list: MutableList<MessageInfo>? = null,

    var messageGroup: Int = 4,

    // Called with (1 = item, 2 = file name, 3 = download button, position)
    private var clickListener: ((int: Int, position: Int) -> Unit)? = null,

    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Pixel width passed to each ExpandableTextView through initWidth; it stays 0 until the first
     * onCreateViewHolder, which runs before any holder is bound.
     */
    private var viewWidth = 0

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Every position gets the same type, so one list is never mixed: 2 (news layout) when
     * messageGroup equals the market-dynamics group, otherwise 1 (morning layout).
     */
    override fun getItemViewType(position: Int): Int {
        return if (messageGroup == MessageParamConstants.marketDynamicsMessageGroup) {
            2
        } else {
            1
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Screen width less 44dp of horizontal space, recomputed for each new holder; for example
        // a 1080 px screen at density 3 gives 1080 - 132 = 948 px.
        viewWidth = DensityUtils.getScreenWidthPixels(context) - DensityUtils.dp2px(context, 44f)
        val itemView: View
        val holder: RecyclerView.ViewHolder
        if (viewType == 1) {
            itemView = LayoutInflater.from(context)
                .inflate(R.layout.msg_item_morning_list, parent, false)
            holder = MorningItemHolder(itemView)
        } else {
            itemView = LayoutInflater.from(context)
                .inflate(R.layout.msg_item_news_list, parent, false)
            holder = NewsItemHolder(itemView)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The non-null assertion relies on getItemCount returning 0 for a null list, so binding
        // happens only while list is set.
        val item = list!![position]
        if (holder is MorningItemHolder) {
            holder.itemView.setOnClickListener {
                if (clickListener != null)
                    clickListener!!.invoke(1, position)
            }
            holder.tvTitle.text = item.title

            // initWidth comes before setOriginalText so the view has a width to lay the text out
            // against; morning rows collapse to 2 lines, news rows to 5.
            holder.tvContent.initWidth(viewWidth)
            holder.tvContent.maxLines = 2
            holder.tvContent.setOriginalText(item.content)

            holder.tvTime.text = item.sendTimeStr


        } else if (holder is NewsItemHolder) {
            holder.tvFileName.setOnClickListener {
                if (clickListener != null)
                    clickListener!!.invoke(2, position)
            }
            holder.tvDownloadFile.setOnClickListener {
                if (clickListener != null)
                    clickListener!!.invoke(3, position)
            }

            holder.tvTitle.text = item.title
            holder.tvContent.initWidth(viewWidth)
            holder.tvContent.maxLines = 5
            holder.tvContent.setOriginalText(item.content)
            holder.tvTime.text = item.sendTimeStr
            // Rows without a file name hide the file block; visibility is set in both branches
            // because a reused holder may still show an earlier item's file.
            if (item.fileName.isNotEmpty()) {
                // While isDownload is true the button shows the progress text; otherwise it shows
                // the open label when a local filePath exists and the download label when not.
                if (item.isDownload) {
                    holder.tvDownloadFile.text = item.progress
                } else {
                    if (item.filePath.isNotEmpty())
                        holder.tvDownloadFile.text = "打开文件"
                    else
                        holder.tvDownloadFile.text = "下载文件"
                }
                holder.clfile.visibility = View.VISIBLE
                holder.tvFileName.text = item.fileName
            } else {
                holder.clfile.visibility = View.GONE
            }
        }
    }

    class MorningItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvContent: ExpandableTextView = itemView.findViewById(R.id.tv_content)
        val tvSee: TextView = itemView.findViewById(R.id.tv_see)
    }

    class NewsItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvContent: ExpandableTextView = itemView.findViewById(R.id.tv_content)
        val tvFileName: TextView = itemView.findViewById(R.id.tv_file_name)
        val tvDownloadFile: TextView = itemView.findViewById(R.id.tv_download_file)
        val clfile: ConstraintLayout = itemView.findViewById(R.id.cl_file)
    }
}
