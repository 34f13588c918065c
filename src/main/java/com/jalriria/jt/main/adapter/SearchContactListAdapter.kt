/*
 * Binds one search result row per ContactInfo. Each row shows a name built from realname, display
 * and employeeBizCode, an optional position and the work number. It also shows either a
 * Glide-loaded round avatar or a two-character text placeholder, plus the department path split on
 * commas. Taps on the row and on the phone icon both call the same callback with the row index, so
 * the caller cannot tell them apart. getItemCount returns zero for a null list, so the non-null
 * assertion in onBindViewHolder is only reached once a list is set.
 */
package com.jalriria.jt.main.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalriria.jt.main.R
import com.jalriria.jt.main.model.ContactInfo
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.SPUtils

/**
 * 通讯录人员搜索列表适配器
 */
class SearchContactListAdapter(
    private val context: Context,
    var list: ArrayList<ContactInfo>? = null,
    private var clickListener: ((position: Int) -> Unit)? = null
) : RecyclerView.Adapter<SearchContactListAdapter.ItemHolder>() {

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.main_item_contact_search_person,
            parent,
            false
        )
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.itemView.setOnClickListener {
            clickListener?.invoke(position)
        }
        val info = list!![position]
        //拨打电话
        holder.ivCallPhone.setOnClickListener {
            clickListener?.invoke(position)
        }
        //名字
        holder.tvUserName.text = (if (info.display.isEmpty()) {
            if (info.realname.isEmpty()) info.employeeBizCode else info.realname
        } else {
            if (info.realname.isEmpty()) info.display
            else info.realname + "(" + info.display + ")"
        })
        //职位
        holder.tvEmployeeName.text = info.employeePositionName
        //职位为空时隐藏
        if (info.employeePositionName.isNullOrEmpty()) {
            holder.tvEmployeeName.visibility = View.GONE
        } else {
            holder.tvEmployeeName.visibility = View.VISIBLE
        }
        //工号
        holder.tvCode.text = "工号·" + info.employeeBizCode
        //头像为空时，显示浮动名字
        if (TextUtils.isEmpty(info.extendAttr2)) {
            holder.tvFloatingName.visibility = View.VISIBLE
            holder.ivHead.visibility = View.INVISIBLE
            // The placeholder uses the same fallback order but never combines fields. It keeps
            // only the last two characters, so a name ABCD shows CD, while a name of two
            // characters or fewer is shown whole.
            var name = if (info.realname.isEmpty() && info.display.isEmpty()) info.employeeBizCode
            else if (info.realname.isEmpty()) info.display else info.realname
            if (name.length <= 2) {
                holder.tvFloatingName.text = name
            } else {
                holder.tvFloatingName.text = name.substring(name.length - 2)
            }
        } else {
            holder.tvFloatingName.visibility = View.INVISIBLE
            holder.ivHead.visibility = View.VISIBLE
            // Values starting with http are used as given. Anything else is treated as a path on
            // the download host, and the token stored under token_casual is appended as a query
            // parameter.
            var imageUrl =
                if (info.extendAttr2.startsWith("http")) info.extendAttr2 else HostUrlConfig.getDownUrl() + info.extendAttr2 + "?token=" + SPUtils.getString(
                    "token_casual",
                    ""
                )
            Glide.with(context).load(imageUrl).apply(
                RequestOptions.bitmapTransform(CircleCrop())
            ).into(holder.ivHead)
        }
        //部门
        val departNames = info.departParentNames
        // Entries are comma-separated. The code treats the last one as the primary department and
        // the earlier ones as its parents, joined with hyphens in their original order.
        val strings = departNames.split(",")
        val namesList = ArrayList(strings)
        if (namesList.size > 1) {
            //首要部门
            val masterDepart = namesList[namesList.size - 1]
            namesList.remove(masterDepart)
            var childDepart = ""
            for (name in namesList) {
                childDepart += "$name-"
            }
            val stringBuilder = StringBuilder()
            stringBuilder.append(childDepart + masterDepart)
            val spannableString = SpannableString(stringBuilder.toString())
            val foregroundColorSpan1 = ForegroundColorSpan(Color.parseColor("#3276ff"))
            // For example, A,B,C gives childDepart A-B- and text A-B-C. The blue span covers
            // indices 0 to 3 (A-B), the hyphen at index 3 keeps the view's text colour, and the
            // gray span covers 4 to 5 (C).
            spannableString.setSpan(
                foregroundColorSpan1,
                0,
                childDepart.length - 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val foregroundColorSpan2 = ForegroundColorSpan(Color.parseColor("#9A9DA3"))
            spannableString.setSpan(
                foregroundColorSpan2,
                childDepart.length,
                stringBuilder.toString().length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            holder.tvDepartNames.text = spannableString
        } else if (namesList.size == 1) {
            // A single entry is shown as plain gray text without spans.
            holder.tvDepartNames.setTextColor(Color.parseColor("#9A9DA3"))
            holder.tvDepartNames.text = namesList[0]
        } else {
            holder.tvDepartNames.text = ""
        }

    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvFloatingName: TextView = itemView.findViewById(R.id.tv_floating_name)
        val tvUserName: TextView = itemView.findViewById(R.id.tv_user_name)
        val tvEmployeeName: TextView = itemView.findViewById(R.id.tv_employee_name)
        val tvCode: TextView = itemView.findViewById(R.id.tv_code)
        val tvDepartNames: TextView = itemView.findViewById(R.id.tv_depart_names)
        val ivHead: ImageView = itemView.findViewById(R.id.iv_head)
        val ivCallPhone: ImageView = itemView.findViewById(R.id.iv_call_phone)
    }

}
