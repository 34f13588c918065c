/*
 * Supplies the images for a banner carousel. Each WorkBannerResult becomes a full-size ImageView,
 * and Glide fills it from a URL built from the item's resource id and a stored token. The
 * BannerAdapter base class drives holder creation and binding from the datas list.
 */
package com.jalriria.jt.work.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jalriria.jt.work.model.WorkBannerResult
import com.jalriria.lib.banner.adapter.BannerAdapter
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.SPUtils

class BannerImageAdapter(var context: Context, val datas: List<WorkBannerResult>) : BannerAdapter<WorkBannerResult, BannerImageAdapter.ItemHolder>(datas) {

    /**
     * Holders are built in code with no layout file: the ImageView itself is the item view, and
     * ItemHolder casts it back.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ItemHolder {
        val imageView: ImageView = ImageView(parent!!.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return ItemHolder(imageView)
    }


    override fun onBindView(holder: ItemHolder?, data: WorkBannerResult?, position: Int, size: Int) {
        // The "OSS_FILE_" prefix is dropped before the id joins the URL. For example, OSS_FILE_abc
        // becomes abc, so the request is the download base, then abc, then ?token= and the saved
        // token_casual value, which is empty if nothing is saved.
        val s = data!!.imageResourceId.replace("OSS_FILE_", "")
        val load: RequestBuilder<Drawable> =
            Glide.with(context).load(HostUrlConfig.getDownUrl()+s + "?token=" + SPUtils.getString("token_casual",""))
                .apply(
                    RequestOptions()
                        .transform(
                            MultiTransformation(
                                CenterCrop(),RoundedCorners(8)
                            )
                        )
                )
        load.into(holder!!.imageView)
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView

        init {
            imageView = itemView as ImageView
        }
    }
}
