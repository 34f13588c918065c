/*
 * Binds the header row layout of a clock calendar item, holding a fold-arrow image, a rule text
 * and a shadow image under a ConstraintLayout root. inflate creates the row, optionally attaches
 * it to a parent, and passes the root to bind. bind looks up the three children in order and
 * either builds the binding or throws for the first one missing.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.page.corner.R;

@SuppressWarnings("ALL")
public final class CornerClockCalendarItemHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView headerIvFoldArrow;

    @NonNull
    public final TextView headerTvRule;

    @NonNull
    public final ImageView ivShadow;

    /**
     * Private; only bind calls it, with all three children already found non-null.
     */
    private CornerClockCalendarItemHeaderBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView headerIvFoldArrow,
                                                 @NonNull TextView headerTvRule,
                                                 @NonNull ImageView ivShadow) {
        this.rootView = rootView;
        this.headerIvFoldArrow = headerIvFoldArrow;
        this.headerTvRule = headerTvRule;
        this.ivShadow = ivShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CornerClockCalendarItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CornerClockCalendarItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the header root, which bind needs. When
        // inflating a list item, parent still supplies matching layout params.
        View root = inflater.inflate(R.layout.corner_clock_calendar_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CornerClockCalendarItemHeaderBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookups run in the order header_iv_fold_arrow, header_tv_rule, iv_shadow. The first null
        // breaks here with id set to that ID, so if header_tv_rule and iv_shadow are both missing,
        // only header_tv_rule is reported.
        missingId:
        {
            id = R.id.header_iv_fold_arrow;
            ImageView headerIvFoldArrow = ViewBindings.findChildViewById(rootView, id);
            if (headerIvFoldArrow == null) {
                break missingId;
            }

            id = R.id.header_tv_rule;
            TextView headerTvRule = ViewBindings.findChildViewById(rootView, id);
            if (headerTvRule == null) {
                break missingId;
            }

            id = R.id.iv_shadow;
            ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
            if (ivShadow == null) {
                break missingId;
            }

            // Casting the root requires the header layout's top view to be a ConstraintLayout; any
            // other type throws ClassCastException.
            return new CornerClockCalendarItemHeaderBinding((ConstraintLayout) rootView,
                    headerIvFoldArrow, headerTvRule, ivShadow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the int ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
