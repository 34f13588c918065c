/*
 * Adapter that shows each person's name plus either a remote round avatar or a text avatar. The
 * choice is made on every bind from the avatar field, so a recycled row switches between the two
 * views when the next person's data differs. The list is read only, and no click handling is set
 * up.
 */
package com.jalriria.crm.filed_visits.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalriria.crm.databinding.CrmItemVisitFilterPersonBinding
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitPersonResult
import com.jalriria.library_base.adapter.CommonViewHolder
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.SPUtils

/**
 * 筛选-已选人员：有头像显示头像，否则显示姓名
 */
class CRMVisitFilterPersonAdapter(private val personList: List<CRMVisitPersonResult>) :
    RecyclerView.Adapter<CommonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = CrmItemVisitFilterPersonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as CrmItemVisitFilterPersonBinding
        val person = personList[position]
        binding.tvUserName.text = person.realName ?: "-"
        binding.tvUserAvatar.text = person.realName ?: ""
        // A null or empty avatar falls back to the text avatar. INVISIBLE rather than GONE keeps
        // the hidden view's space in the layout.
        if (person.avatar.isNullOrEmpty()) {
            binding.ivUserRemoteAvatar.visibility = View.INVISIBLE
            binding.tvUserAvatar.visibility = View.VISIBLE
        } else {
            binding.ivUserRemoteAvatar.visibility = View.VISIBLE
            binding.tvUserAvatar.visibility = View.INVISIBLE
            // The URL is the download host, then the avatar path, then a token query read from
            // shared preferences with an empty default. Glide.with(view) ties the request to the
            // view's lifecycle, and CircleCrop renders the image round.
            Glide.with(binding.ivUserRemoteAvatar)
                .load(HostUrlConfig.getDownUrl() + person.avatar + "?token=${SPUtils.getString("token_casual", "")}")
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.ivUserRemoteAvatar)
        }
    }

    override fun getItemCount(): Int = personList.size
}
