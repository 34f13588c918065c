/*
 * Supplies pages for the banner carousel. Each page is a full-size ImageView, filled either from a
 * remote image address through Glide or from a bundled drawable chosen by keywords in the item's
 * value2. updateData swaps the item list held by the banner base class and asks for a full redraw.
 */
package com.jalriria.jt.data.view_type;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalriria.jt.data.R;
import com.jalriria.jt.data.model.entity.BannerResult;
import com.jalriria.lib.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<BannerResult.ResultBean, BannerImageAdapter.BannerImageHolder> {

    private Context mContext;

    public BannerImageAdapter(Context context, List<BannerResult.ResultBean> data) {
        super(data);
        mContext = context;
    }

    /**
     * Empties and refills the base class's list in place rather than replacing it, then redraws
     * every page.
     */
    public void updateData(List<BannerResult.ResultBean> dataList){
        mDatas.clear();
        mDatas.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerResult.ResultBean data, int position, int size) {
        // A non-empty value3 wins. Only when value3 is empty or null does value2 pick the
        // drawable, and if value2 contains both keywords the second check overrides the first.
        String url = data.getValue3();
        if (!TextUtils.isEmpty(url)){
            Glide.with(mContext)
                    .load(url)
                    .into(holder.imageView);
        }else {
            if (data.getValue2().contains("double11Screen")){
                holder.imageView.setImageResource(R.drawable.data_ic_data_banner);
            }
            if (data.getValue2().contains("liveStreamingRoom")){
                holder.imageView.setImageResource(R.drawable.data_ic_double_11_banner);
            }
        }
    }

    /**
     * The cast holds because onCreateHolder always passes a bare ImageView as the item view.
     */
    class BannerImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public BannerImageHolder(View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
}
