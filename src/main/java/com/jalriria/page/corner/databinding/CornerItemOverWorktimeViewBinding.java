/*
 * Binds the corner_item_over_worktime_view layout, a FrameLayout root with one plain View and two
 * TextViews, to final fields. Both inflate overloads pass their result to bind, which finds the
 * three children in order and throws on the first that is missing.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.page.corner.R;

public final class CornerItemOverWorktimeViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as View, so whatever widget class the layout uses for over_worktime_line_view is
     * accepted.
     */
    @NonNull
    public final View overWorktimeLineView;

    @NonNull
    public final TextView tvOverWorktimeDate;

    @NonNull
    public final TextView tvOverWorktimeTime;

    /**
     * Arguments are positional; the two TextViews must stay in date-then-time order to match bind.
     */
    private CornerItemOverWorktimeViewBinding(@NonNull FrameLayout rootView, @NonNull View overWorktimeLineView,
                                              @NonNull TextView tvOverWorktimeDate,
                                              @NonNull TextView tvOverWorktimeTime) {
        this.rootView = rootView;
        this.overWorktimeLineView = overWorktimeLineView;
        this.tvOverWorktimeDate = tvOverWorktimeDate;
        this.tvOverWorktimeTime = tvOverWorktimeTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CornerItemOverWorktimeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CornerItemOverWorktimeViewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so root is the FrameLayout itself; the optional attach happens next
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.corner_item_over_worktime_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CornerItemOverWorktimeViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // A break from this block carries the failing lookup's ID in id; with all three present
        // the block returns and the throw is never reached.
        missingId: {
            id = R.id.over_worktime_line_view;
            View overWorktimeLineView = ViewBindings.findChildViewById(rootView, id);
            if (overWorktimeLineView == null) {
                break missingId;
            }

            id = R.id.tv_over_worktime_date;
            TextView tvOverWorktimeDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOverWorktimeDate == null) {
                break missingId;
            }

            id = R.id.tv_over_worktime_time;
            TextView tvOverWorktimeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOverWorktimeTime == null) {
                break missingId;
            }

            // Casting to FrameLayout throws ClassCastException if the layout root is some other
            // type.
            return new CornerItemOverWorktimeViewBinding((FrameLayout) rootView, overWorktimeLineView,
                    tvOverWorktimeDate, tvOverWorktimeTime);
        }
        // Resolves the numeric ID to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
