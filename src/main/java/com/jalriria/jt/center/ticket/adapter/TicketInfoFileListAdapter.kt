/*
 * Shows PunishFile entries as rows of icon, file name and status label, and passes label taps to
 * listener with the row position and the tapped view. The label shows the progress text while
 * isDownload is set, otherwise an open label when filePath is non-empty, and otherwise a download
 * label.
 */
package com.jalriria.jt.center.ticket.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.center.R
import com.jalriria.jt.center.ticket.model.PunishFile

class TicketInfoFileListAdapter(val context:Context, var list :List<PunishFile>?=null, var listener:((pos:Int,view:View)->Unit)?=null): RecyclerView.Adapter<TicketInfoFileListAdapter.ItemHolder>() {
    override fun getItemCount(): Int {
        return if(list?.isNotEmpty() == true) list!!.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.asset_item_ticket_info_file_list,parent,false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val t = list!![position]
        holder.ivType.setImageResource(t.imageId)
        holder.tvFileName.text = t.name
        // isDownload is checked first, so a file that is downloading shows its progress even if
        // filePath is already set.
        if (t.isDownload){//正在下载
            holder.tvDownload.text = t.progress
        }else{
            if (t.filePath.isNotEmpty()){
                holder.tvDownload.text = "打开"
            }else{
                holder.tvDownload.text = "下载"
            }
        }
        // Every label state sends the same callback, so the caller must read the item at that
        // position to tell a download tap from an open tap.
        holder.tvDownload.setOnClickListener {
            listener?.invoke(position,it)
        }
    }
    class ItemHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val ivType: ImageView = itemView.findViewById(R.id.iv_type)
        val tvFileName: TextView = itemView.findViewById(R.id.tv_file_name)
        val tvDownload: TextView = itemView.findViewById(R.id.tv_download)
    }
}
