/*
 * Binds work menu entries to search result rows, each showing the menu name with the search text
 * colored and an icon. Set highlightText before rows bind, and clicks report the row position
 * through clickListener.
 */
package com.jalriria.jt.work_new.search.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.work.R
import com.jalriria.jt.work.databinding.WorkItemMenuSearchBinding
import com.jalriria.library_base.adapter.CommonViewHolder
import com.jalriria.library_base.glide.GlideApp
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.module_base.entity.WorkMenuBean

class WorkMenSearchAdapter(
    var highlightText: String? = "",
    private val dataList: List<WorkMenuBean>,
    private var clickListener: ((position: Int) -> Unit)? = null,
) : RecyclerView.Adapter<CommonViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val itemBinding = WorkItemMenuSearchBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CommonViewHolder(itemBinding)
    }

    override fun getItemCount() = dataList.size
    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val itemBinding = holder.binding as WorkItemMenuSearchBinding
        val data = dataList[position]
        val context = itemBinding.root.context
        // With no search text, the plain name is shown, or a dash if the name is null.
        if (highlightText.isNullOrEmpty()) {
            itemBinding.tvMenu.text = data.menuname ?: "-"
        } else {
            // Swaps every occurrence of the search text for one #, so the first # marks where the
            // match starts; for example, name Leave Approval with search Approval becomes Leave #,
            // giving start 6 and end 6 + 8 = 14.
            val menuName = data.menuname.replace(highlightText!!, "#", false)
            val startIndex = menuName.indexOf("#")
            val endIndex = menuName.indexOf("#") + highlightText!!.length
            // Puts the search text back, so the range 6 to 14 covers Approval in the restored
            // name.
            val ssb = SpannableString(menuName.replace("#", highlightText!!, false))
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    context, R.color.color_4070FF
                )
            )
            ssb.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            itemBinding.tvMenu.text = ssb
        }

        // The icon falls back in order: a server icon path joined to the configured icon host,
        // then a local resource id, then the default menu icon.
        if (!data.icon.isNullOrEmpty()) {
            GlideApp.with(context).load("${HostUrlConfig.getWorkMenuIconUrl()}${data.icon}?isShow=true")
                .into(itemBinding.ivMenu)
        } else if (data.iconResId != 0) {
            GlideApp.with(context).load(data.iconResId).into(itemBinding.ivMenu)
        } else {
            GlideApp.with(context).load(R.mipmap.work_ic_work_normal_menu).into(itemBinding.ivMenu)
        }

        itemBinding.root.setOnClickListener {
            // Reports the position captured when this row was bound.
            clickListener?.invoke(position)
        }
    }
}
