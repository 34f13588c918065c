/*
 * Shows FileData entries as data-bound RecyclerView rows with a check icon, and reports each row
 * tap to clickListener by its position. The caller owns list and may replace it; the icon follows
 * each item's isCheck, so a changed isCheck only shows after that row is bound again.
 */
package com.jalriria.webview.crm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.webview.R
import com.jalriria.webview.crm.model.FileData
import com.jalriria.webview.databinding.WebviewItemFileListBinding

class FileListAdapter(
    val context: Context,
    var list: List<FileData>? = null,
    var clickListener: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<FileListAdapter.ItemHolder>() {

    override fun getItemCount(): Int {
        // A null list counts as zero rows, which keeps the list!! in onBindViewHolder from running
        // on null.
        return list?.size?:0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(LayoutInflater.from(context).inflate(R.layout.webview_item_file_list, parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.itemView.setOnClickListener {
            clickListener?.invoke(position)
        }
        val data = list!![position]
        // For example, isCheck true picks ic_file_select_s and false picks ic_file_select_n, set
        // on every bind so recycled rows never keep a stale icon.
        val select = if (data.isCheck) R.mipmap.ic_file_select_s else R.mipmap.ic_file_select_n
        holder.binding.ivFileSelect.setImageResource(select)
        holder.binding.file = data
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding =
            DataBindingUtil.bind<WebviewItemFileListBinding>(itemView)!!
    }
}
