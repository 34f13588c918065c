/*
 * Gives typed, non-null access to the views of the corner_item_mine_apply layout. Both inflate
 * overloads funnel into bind, which also accepts a root the caller has already inflated. bind
 * finds each of the nine child views by ID, casts the root to ConstraintLayout and passes
 * everything to the private constructor. Every reference is final, so the object reflects the view
 * tree as it was at bind time and never looks views up again.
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

public final class CornerItemMineApplyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivStatus;

    /**
     * Declared as plain View, so any widget class carrying the line ID satisfies bind.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvEditDate;

    @NonNull
    public final TextView tvItem1;

    @NonNull
    public final TextView tvItem2;

    @NonNull
    public final TextView tvItem3;

    @NonNull
    public final TextView tvItem4;

    @NonNull
    public final TextView tvSeeDetail;

    @NonNull
    public final TextView tvTypeTitle;

    /**
     * Arguments are positional and must match the order bind passes them; most are TextView, so
     * swapping two still compiles but binds fields to the wrong views.
     */
    private CornerItemMineApplyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
                                       @NonNull View line, @NonNull TextView tvEditDate,
                                       @NonNull TextView tvItem1, @NonNull TextView tvItem2,
                                       @NonNull TextView tvItem3, @NonNull TextView tvItem4,
                                       @NonNull TextView tvSeeDetail, @NonNull TextView tvTypeTitle) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.line = line;
        this.tvEditDate = tvEditDate;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
        this.tvItem4 = tvItem4;
        this.tvSeeDetail = tvSeeDetail;
        this.tvTypeTitle = tvTypeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CornerItemMineApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CornerItemMineApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching, so the returned View is
        // the layout root rather than parent; a non-null parent still supplies layout params for
        // that root.
        View root = inflater.inflate(R.layout.corner_item_mine_apply, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CornerItemMineApplyBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // id always holds the ID being looked up, so a break leaves it naming the missing view. If
        // tv_item3 is absent, the first four lookups succeed, tv_item4 onward are never tried, and
        // the message names tv_item3.
        missingId: {
            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_edit_date;
            TextView tvEditDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEditDate == null) {
                break missingId;
            }

            id = R.id.tv_item1;
            TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem1 == null) {
                break missingId;
            }

            id = R.id.tv_item2;
            TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem2 == null) {
                break missingId;
            }

            id = R.id.tv_item3;
            TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem3 == null) {
                break missingId;
            }

            id = R.id.tv_item4;
            TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem4 == null) {
                break missingId;
            }

            id = R.id.tv_see_detail;
            TextView tvSeeDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeDetail == null) {
                break missingId;
            }

            id = R.id.tv_type_title;
            TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new CornerItemMineApplyBinding((ConstraintLayout) rootView, ivStatus, line, tvEditDate,
                    tvItem1, tvItem2, tvItem3, tvItem4, tvSeeDetail, tvTypeTitle);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message points at the exact layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
