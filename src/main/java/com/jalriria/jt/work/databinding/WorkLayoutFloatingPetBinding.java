/*
 * Binds work_layout_floating_pet to typed fields. Its FrameLayout root has ten named views below
 * it: three LinearLayout containers, a close ImageView, a LottieAnimationView, a RelativeLayout, a
 * CardView and three TextView labels. The inflate overloads inflate the layout and pass the root
 * to bind. bind looks up the ten views in a fixed order and returns a binding only if every one
 * exists. A missing view stops the lookups at that point and raises a NullPointerException naming
 * its resource.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalriria.jt.work.R;

public final class WorkLayoutFloatingPetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout aiContainer;

    @NonNull
    public final LinearLayout feedbackContainer;

    @NonNull
    public final LinearLayout helpContainer;

    @NonNull
    public final ImageView ivClose;

    /**
     * Declared as LottieAnimationView, so the view with ID iv_kelaidi must be of that class or
     * bind fails with ClassCastException at the lookup.
     */
    @NonNull
    public final LottieAnimationView ivKelaidi;

    @NonNull
    public final RelativeLayout llKelaidi;

    /**
     * The type comes from the view under rl_menu, so that view must be a CardView whatever the
     * field's name suggests.
     */
    @NonNull
    public final CardView rlMenu;

    @NonNull
    public final TextView tvAi;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvHelp;

    /**
     * Receives views that bind has already found to be non-null; bind is the only caller of this
     * private constructor.
     */
    private WorkLayoutFloatingPetBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout aiContainer, @NonNull LinearLayout feedbackContainer,
            @NonNull LinearLayout helpContainer, @NonNull ImageView ivClose,
            @NonNull LottieAnimationView ivKelaidi, @NonNull RelativeLayout llKelaidi,
            @NonNull CardView rlMenu, @NonNull TextView tvAi, @NonNull TextView tvFeedback,
            @NonNull TextView tvHelp) {
        this.rootView = rootView;
        this.aiContainer = aiContainer;
        this.feedbackContainer = feedbackContainer;
        this.helpContainer = helpContainer;
        this.ivClose = ivClose;
        this.ivKelaidi = ivKelaidi;
        this.llKelaidi = llKelaidi;
        this.rlMenu = rlMenu;
        this.tvAi = tvAi;
        this.tvFeedback = tvFeedback;
        this.tvHelp = tvHelp;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkLayoutFloatingPetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkLayoutFloatingPetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here. Attaching happens on the next lines, and a true
        // attachToParent with a null parent throws NullPointerException from addView.
        View root = inflater.inflate(R.layout.work_layout_floating_pet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkLayoutFloatingPetBinding bind(@NonNull View rootView) {
        // Updated before each of the ten lookups so that, on a break, it identifies the first view
        // not found.
        int id;
        // Lookups stop at the first missing view, so later views are not searched. For example, if
        // iv_close is absent, the three containers are found, id becomes R.id.iv_close and control
        // jumps past the return.
        missingId: {
            id = R.id.ai_container;
            LinearLayout aiContainer = ViewBindings.findChildViewById(rootView, id);
            if (aiContainer == null) {
                break missingId;
            }

            id = R.id.feedback_container;
            LinearLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
            if (feedbackContainer == null) {
                break missingId;
            }

            id = R.id.help_container;
            LinearLayout helpContainer = ViewBindings.findChildViewById(rootView, id);
            if (helpContainer == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_kelaidi;
            LottieAnimationView ivKelaidi = ViewBindings.findChildViewById(rootView, id);
            if (ivKelaidi == null) {
                break missingId;
            }

            id = R.id.ll_kelaidi;
            RelativeLayout llKelaidi = ViewBindings.findChildViewById(rootView, id);
            if (llKelaidi == null) {
                break missingId;
            }

            id = R.id.rl_menu;
            CardView rlMenu = ViewBindings.findChildViewById(rootView, id);
            if (rlMenu == null) {
                break missingId;
            }

            id = R.id.tv_ai;
            TextView tvAi = ViewBindings.findChildViewById(rootView, id);
            if (tvAi == null) {
                break missingId;
            }

            id = R.id.tv_feedback;
            TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tv_help;
            TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The root itself must be a FrameLayout or
            // this cast throws ClassCastException.
            return new WorkLayoutFloatingPetBinding((FrameLayout) rootView, aiContainer,
                    feedbackContainer, helpContainer, ivClose, ivKelaidi, llKelaidi, rlMenu, tvAi,
                    tvFeedback, tvHelp);
        }
        // The message carries the full resource name; in the case above it ends in ":id/iv_close".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
