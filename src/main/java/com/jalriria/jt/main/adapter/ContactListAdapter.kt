/*
 * Lists departments and people in one RecyclerView: getItemViewType picks a holder by contactType,
 * and onBindViewHolder fills either the department name and head count or a person's name,
 * position, code and avatar. A row tap and a person's call icon both pass the row position to the
 * same clickListener. Changing list does not refresh the view, so the caller must notify the
 * adapter after replacing it.
 */
package com.jalriria.jt.main.adapter

import android.content.Context
import android.text.TextUtils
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
 * 部门与人员列表适配器：contactType 1 为部门（名称、人数），其余为人员（头像、姓名、职位、工号）
 */
class ContactListAdapter(
    private val context: Context,
    var list: List<ContactInfo>? = null,
    private var clickListener: ((position: Int) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Called only when getItemCount is above zero, which a null list never gives, so the !!
        // holds.
        return if (list!![position].contactType == 1) TYPE_DEPART else TYPE_PERSON
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == TYPE_DEPART) {
            DepartHolder(inflater.inflate(R.layout.main_item_contact_depart_list, parent, false))
        } else {
            PersonHolder(inflater.inflate(R.layout.main_item_contact_person_list, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            clickListener?.invoke(position)
        }
        val info = list!![position]
        if (holder is DepartHolder) {
            holder.tvDepartName.text = info.departname
            holder.tvNumber.text = info.employeeNum.toString()
            // Returns here so the person-only steps below never run on a department row.
            return
        }
        holder as PersonHolder
        //拨打电话
        holder.ivCallPhone.setOnClickListener {
            clickListener?.invoke(position)
        }
        //名字
        holder.tvUserName.text = if (info.display.isEmpty()) {
            // With no display, realname is shown, and employeeBizCode takes its place when both
            // are empty.
            if (info.realname.isEmpty()) info.employeeBizCode else info.realname
        } else {
            // With both set the name reads as realname(display): realname A and display B give
            // A(B).
            if (info.realname.isEmpty()) info.display else info.realname + "(" + info.display + ")"
        }
        //职位为空时隐藏
        holder.tvEmployeeName.text = info.employeePositionName
        // GONE, so an empty position takes no space in the row.
        holder.tvEmployeeName.visibility =
            if (info.employeePositionName.isEmpty()) View.GONE else View.VISIBLE
        //工号
        holder.tvCode.text = "工号·" + info.employeeBizCode
        //头像为空时，显示名字的后两个字
        if (TextUtils.isEmpty(info.extendAttr2)) {
            holder.tvFloatingName.visibility = View.VISIBLE
            // INVISIBLE rather than GONE, so the avatar keeps its space while the name text shows.
            holder.ivHead.visibility = View.INVISIBLE
            // Same fallback order as the name line: realname, then display, then employeeBizCode.
            val name = if (info.realname.isEmpty() && info.display.isEmpty()) info.employeeBizCode
            else if (info.realname.isEmpty()) info.display else info.realname
            // Keeps the last two characters, so ABCD shows CD; names of one or two characters show
            // whole.
            holder.tvFloatingName.text = if (name.length <= 2) name else name.substring(name.length - 2)
        } else {
            holder.tvFloatingName.visibility = View.INVISIBLE
            holder.ivHead.visibility = View.VISIBLE
            // A value starting with http is loaded as it is; any other value is a path joined to
            // the download host, with the token_casual value from SPUtils appended as the token
            // query.
            val imageUrl = if (info.extendAttr2.startsWith("http")) info.extendAttr2
            else HostUrlConfig.getDownUrl() + info.extendAttr2 + "?token=" + SPUtils.getString("token_casual", "")
            Glide.with(context).load(imageUrl).apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(holder.ivHead)
        }
    }

    class DepartHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDepartName: TextView = itemView.findViewById(R.id.tv_depart_name)
        val tvNumber: TextView = itemView.findViewById(R.id.tv_number)
    }

    class PersonHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvFloatingName: TextView = itemView.findViewById(R.id.tv_floating_name)
        val tvUserName: TextView = itemView.findViewById(R.id.tv_user_name)
        val tvEmployeeName: TextView = itemView.findViewById(R.id.tv_employee_name)
        val tvCode: TextView = itemView.findViewById(R.id.tv_code)
        val ivHead: ImageView = itemView.findViewById(R.id.iv_head)
        val ivCallPhone: ImageView = itemView.findViewById(R.id.iv_call_phone)
    }

    companion object {
        /**
         * These ids only need to differ from each other; onCreateViewHolder compares against them.
         */
        private const val TYPE_DEPART = 1
        private const val TYPE_PERSON = 2
    }
}
