/*
 * Supplies the banner pages: each page is inflated from a view binding, wrapped in the shared
 * holder, then bound with the item's description and an image. The image URL is built from the
 * download host, the item's resource id and a stored token, and Glide loads it centre-cropped and
 * rounded. The list goes to BannerAdapter through the constructor, and this class also keeps its
 * own reference to it.
 */
package com.jalriria.jt.work_new.widgets.banner.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jalriria.jt.work.databinding.WorkItemWorkbenchBannerBinding
import com.jalriria.jt.work_new.widgets.banner.model.entity.WorkBannerResult
import com.jalriria.lib.banner.adapter.BannerAdapter
import com.jalriria.library_base.adapter.CommonViewHolder
import com.jalriria.library_base.glide.GlideApp
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.SPUtils

/**
 * The context passed in here, not the parent view's context, is what Glide loads into.
 */
class WorkBannerAdapter(var context: Context, datas: List<WorkBannerResult>) :
    BannerAdapter<WorkBannerResult, CommonViewHolder>(datas) {
    /**
     * Holds the same list reference that was passed to the superclass.
     */
    val datas: List<WorkBannerResult>

    init {
        this.datas = datas
    }

    override fun onCreateHolder(
        parent: ViewGroup?,
        viewType: Int
    ): CommonViewHolder {
        // With attachToRoot false, the parent only supplies layout params and the view is returned
        // unattached.
        val binding = WorkItemWorkbenchBannerBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun onBindView(
        holder: CommonViewHolder?,
        data: WorkBannerResult?,
        position: Int,
        size: Int
    ) {
        val binding = holder?.binding as? WorkItemWorkbenchBannerBinding
        // A null item or a null description shows "-".
        binding?.tvTitle?.text = data?.description ?: "-"
        // Strip the storage prefix to get the file id used by the download host
        val imageResId = data!!.imageResourceId.replace("OSS_FILE_", "")
        // For example, a resource id "OSS_FILE_abc" becomes "abc", giving the download URL plus
        // "abc?token=" and the stored token.
        val imageUrl = "${HostUrlConfig.getDownUrl()}$imageResId?token=${SPUtils.getString("token_casual", "")}"
        // CenterCrop runs first so the image fills the view, then RoundedCorners rounds the
        // cropped bitmap with a 16 px radius.
        GlideApp.with(context)
            .load(imageUrl)
            .apply(
                RequestOptions().transform(
                    MultiTransformation(
                        CenterCrop(), RoundedCorners(16)
                    )
                )
            )
            .into(binding?.ivPic!!)
    }

}
