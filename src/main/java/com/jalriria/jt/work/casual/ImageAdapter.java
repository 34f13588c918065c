/*
 * Feeds a banner carousel with images for WorkBannerResult items. onCreateHolder builds a
 * full-size, stretched ImageView for each page. onBindView turns each item's image resource id
 * into a download URL that carries the stored casual token, and loads it with Glide. updateData
 * replaces the list contents in place and redraws.
 */
package com.jalriria.jt.work.casual;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalriria.jt.work.model.WorkBannerResult;
import com.jalriria.lib.banner.adapter.BannerAdapter;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.utils.SPUtils;

import java.util.List;

public class ImageAdapter extends BannerAdapter<WorkBannerResult, ImageHolder> {
    private final Context mContext;

    public ImageAdapter(Context context, List<WorkBannerResult> mDatas) {
        super(mDatas);
        this.mContext = context;
    }

    /**
     * 更新数据
     */
    public void updateData(List<WorkBannerResult> data) {
        //替换mDatas的数据，更新列表
        mDatas.clear();
        // Clearing first stops old items from being kept alongside the new ones, and the same list
        // object is reused rather than swapped.
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //宽高设置为match_parent
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to fill the page, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, WorkBannerResult data, int position, int size) {
        // An id of OSS_FILE_abc becomes abc, giving the download URL followed by abc?token= and
        // the saved token_casual value; replace removes every occurrence, not only a leading one.
        String imageId = data.getImageResourceId().replace("OSS_FILE_", "");
        String urlLoad =   HostUrlConfig.getDownUrl().concat(imageId).concat("?token=").concat(SPUtils.getString("token_casual", ""));
        Glide.with(mContext)
                .load(urlLoad)
                .into(holder.imageView);
    }
}
