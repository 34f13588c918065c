/*
 * Renders a one-row banner carousel inside a list of item types, driven by the view model's
 * bannerResult LiveData. Binding attaches an observer tied to the lifecycle owner. Each emission
 * either hides the carousel or installs a fresh BannerImageAdapter with a circle indicator,
 * auto-looping, indicator colours and a click handler. The click handler forwards the tapped item
 * to the OnBannerClickListener given at construction.
 */
package com.jalriria.jt.data.view_type;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.data.R;
import com.jalriria.jt.data.model.ViewModelData;
import com.jalriria.jt.data.model.entity.BannerResult;
import com.jalriria.lib.banner.Banner;
import com.jalriria.lib.banner.indicator.CircleIndicator;
import com.jalriria.lib.banner.listener.OnBannerListener;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.NoDoubleClickUtils;

import java.util.List;

public class ViewTypeDataBanner implements ItemViewType {

    private LifecycleOwner owner;
    private ViewModelData dataModel;
    private Context context;
    private OnBannerClickListener listener;
    /**
     * Kept so the next bind can detach it before attaching its replacement.
     */
    private Observer<List<BannerResult.ResultBean>> bannerObserver;

    public ViewTypeDataBanner(Context context, LifecycleOwner owner, ViewModelData dataModel, OnBannerClickListener listener) {
        this.owner = owner;
        this.dataModel = dataModel;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.data_view_type_data_banner;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new DataBannerViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataBannerViewHolder dataBannerViewHolder = (DataBannerViewHolder) holder;

        // The observer replaces the one from the previous bind and is tied to the owner's lifecycle.
        // Every emission rebuilds the adapter, the indicator and the click handler.
        if (bannerObserver != null) {
            dataModel.bannerResult.removeObserver(bannerObserver);
        }
        bannerObserver = result -> {
            // Null or empty data hides the whole carousel, and a later non-empty emission makes it
            // visible again.
            if (result == null || result.isEmpty()) {
                dataBannerViewHolder.banner.setVisibility(View.GONE);
                return;
            }
            dataBannerViewHolder.banner.setVisibility(View.VISIBLE);
            dataBannerViewHolder.banner.setAdapter(new BannerImageAdapter(context, result));
            dataBannerViewHolder.banner.setIndicator(new CircleIndicator(context));
            dataBannerViewHolder.banner.isAutoLoop(true);
            dataBannerViewHolder.banner.setIndicatorNormalColor(context.getResources().getColor(R.color.color_50_white));
            dataBannerViewHolder.banner.setIndicatorSelectedColor(context.getResources().getColor(R.color.white));
            dataBannerViewHolder.banner.setDelayTime(5000);
            // NoDoubleClickUtils drops rapid repeat taps before the listener sees them. The
            // listener receives the item's value2 as the url, its business name and the page
            // position p.
            dataBannerViewHolder.banner.setOnBannerListener((OnBannerListener<BannerResult.ResultBean>) (data, p) -> {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onBannerClick(data.getValue2(), data.getBusinessName(), p);
                }
            });
        };
        dataModel.bannerResult.observe(owner, bannerObserver);
    }

    @Override
    public int getItemCount() {
        // Contributes exactly one row to the list.
        return 1;
    }

    public static class DataBannerViewHolder extends RecyclerView.ViewHolder {
        private Banner banner;

        DataBannerViewHolder(View view) {
            super(view);
            banner = view.findViewById(R.id.banner);
        }
    }

    /**
     * Implemented by the host to react to banner taps. It may be null, in which case taps are
     * ignored.
     */
    public interface OnBannerClickListener {
        void onBannerClick(String url, String businessName, int index);
    }
}
