/*
 * Binds the views of the asset_view_empty_layout layout to typed fields. inflate creates the view
 * tree and hands its root to bind. bind looks up each required child by id and builds the holder,
 * or throws an exception naming the first id it could not find. The root is a LinearLayout and is
 * exposed both through getRoot and as layoutStatus, so both give the same object.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetViewEmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivErrorTip;

    @NonNull
    public final LinearLayout layoutStatus;

    @NonNull
    public final TextView tvRefreshMsg;

    @NonNull
    public final TextView tvShowMsg;

    private AssetViewEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivErrorTip,
            @NonNull LinearLayout layoutStatus, @NonNull TextView tvRefreshMsg, @NonNull TextView tvShowMsg) {
        this.rootView = rootView;
        this.ivErrorTip = ivErrorTip;
        this.layoutStatus = layoutStatus;
        this.tvRefreshMsg = tvRefreshMsg;
        this.tvShowMsg = tvShowMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets the parent supply layout params. The
        // view is added to parent afterwards only when asked, so attachToParent set to true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.asset_view_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetViewEmptyLayoutBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.iv_error_tip;
            ImageView ivErrorTip = ViewBindings.findChildViewById(rootView, id);
            if (ivErrorTip == null) {
                break missingId;
            }

            // This view is not looked up, because findChildViewById searches below the root and
            // this field is the root itself. A root of any other type than LinearLayout fails here
            // with ClassCastException.
            LinearLayout layoutStatus = (LinearLayout) rootView;

            id = R.id.tv_refresh_msg;
            TextView tvRefreshMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvRefreshMsg == null) {
                break missingId;
            }

            id = R.id.tv_show_msg;
            TextView tvShowMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvShowMsg == null) {
                break missingId;
            }

            return new AssetViewEmptyLayoutBinding((LinearLayout) rootView, ivErrorTip, layoutStatus, tvRefreshMsg,
                    tvShowMsg);
        }
        // Only the first missing id in lookup order is reported. With both text views absent, the
        // message names tv_refresh_msg, because that lookup runs first and breaks out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
