/*
 * Holds typed references to the root LinearLayout and four TextViews of the layout
 * seaweed_item_order_schedule_7day_markerview. Both inflate methods end in bind, and bind can also
 * be called on a view inflated elsewhere. bind looks up every view by id and only then builds the
 * instance. A missing view aborts with a NullPointerException naming its id, so a returned binding
 * has all five references set.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;

public final class SeaweedItemOrderSchedule7dayMarkerviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvContent3;

    @NonNull
    public final TextView tvDate;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private SeaweedItemOrderSchedule7dayMarkerviewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
            @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeaweedItemOrderSchedule7dayMarkerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeaweedItemOrderSchedule7dayMarkerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root. attachToRoot stays
        // false so that the call returns the inflated root itself rather than parent. The root is
        // then attached by hand, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.seaweed_item_order_schedule_7day_markerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeaweedItemOrderSchedule7dayMarkerviewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        missingId: {
            id = R.id.tv_content1;
            TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent1 == null) {
                break missingId;
            }

            id = R.id.tv_content2;
            TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent2 == null) {
                break missingId;
            }

            id = R.id.tv_content3;
            TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent3 == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a LinearLayout; any other root type fails
            // here with a ClassCastException instead of the missing-view error.
            return new SeaweedItemOrderSchedule7dayMarkerviewBinding((LinearLayout) rootView, tvContent1, tvContent2,
                    tvContent3, tvDate);
        }
        // Reached only through a break, so id holds the first id not found; with tv_content1 and
        // tv_content2 present but tv_content3 absent, the message ends in a name of the form
        // package:id/tv_content3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
