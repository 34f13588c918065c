/*
 * Inflates the layout R.layout.mine_fragment_mine_new, or wraps an already inflated tree, and
 * holds direct references to its sixteen id-tagged child views so callers can use them without
 * repeated lookups. Both inflate overloads end in bind, which is the only place the private
 * constructor is called. bind resolves every id in a fixed order and fails on the first one it
 * cannot find. An instance is immutable once built, and all fields point into the tree returned by
 * getRoot().
 */
package com.jalriria.jt.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.mine.R;

/**
 * 我的页面
 *
 */
public final class MineFragmentMineNewBinding implements ViewBinding {
    /**
     * Root of the tree, kept private and exposed only through getRoot(). bind casts the incoming
     * view to LinearLayout before storing it, so the layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout clUserInfo;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final SwitchCompat scClockOff;
    @NonNull
    public final TextView tvClockOff;
    @NonNull
    public final TextView tvClockOffTip;
    @NonNull
    public final TextView tvDisplay;
    @NonNull
    public final TextView tvEmployeeName;
    @NonNull
    public final TextView tvFloatingName;
    @NonNull
    public final TextView tvRealName;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final TextView tvSuggestion;
    @NonNull
    public final TextView tvUpdate;
    @NonNull
    public final TextView tvUpdateHistory;
    @NonNull
    public final TextView tvUpdatePwd;
    @NonNull
    public final TextView tvVersionName;
    @NonNull
    public final View viewTopMine;

    private MineFragmentMineNewBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clUserInfo, @NonNull ImageView ivAvatar,
            @NonNull SwitchCompat scClockOff, @NonNull TextView tvClockOff,
            @NonNull TextView tvClockOffTip, @NonNull TextView tvDisplay,
            @NonNull TextView tvEmployeeName, @NonNull TextView tvFloatingName,
            @NonNull TextView tvRealName, @NonNull TextView tvSetting,
            @NonNull TextView tvSuggestion, @NonNull TextView tvUpdate,
            @NonNull TextView tvUpdateHistory, @NonNull TextView tvUpdatePwd,
            @NonNull TextView tvVersionName, @NonNull View viewTopMine) {
        this.rootView = rootView;
        this.clUserInfo = clUserInfo;
        this.ivAvatar = ivAvatar;
        this.scClockOff = scClockOff;
        this.tvClockOff = tvClockOff;
        this.tvClockOffTip = tvClockOffTip;
        this.tvDisplay = tvDisplay;
        this.tvEmployeeName = tvEmployeeName;
        this.tvFloatingName = tvFloatingName;
        this.tvRealName = tvRealName;
        this.tvSetting = tvSetting;
        this.tvSuggestion = tvSuggestion;
        this.tvUpdate = tvUpdate;
        this.tvUpdateHistory = tvUpdateHistory;
        this.tvUpdatePwd = tvUpdatePwd;
        this.tvVersionName = tvVersionName;
        this.viewTopMine = viewTopMine;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
     * methods without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is neither attached to anything nor given layout params
     * resolved against a parent.
     */
    @NonNull
    public static MineFragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineFragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root, while a non-null parent is
        // still used to generate the root's LayoutParams. Attaching happens separately below, and
        // only when asked.
        View root = inflater.inflate(R.layout.mine_fragment_mine_new, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineFragmentMineNewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the exception.
        int id;
        // Labeled block: each lookup that returns null breaks out early with id still set to the
        // failing resource, skipping the return. For example, if both tv_setting and tv_update
        // were absent, the break happens at tv_setting, so only tv_setting is reported. Lookups
        // search rootView's descendants, not rootView itself.
        missingId: {
            id = R.id.cl_user_info;
            ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (clUserInfo == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.sc_clock_off;
            // The result of findChildViewById is assigned through an unchecked generic cast. A
            // view under this id that is not a SwitchCompat therefore fails here with
            // ClassCastException, not with the missing-view error.
            SwitchCompat scClockOff = ViewBindings.findChildViewById(rootView, id);
            if (scClockOff == null) {
                break missingId;
            }

            id = R.id.tv_clock_off;
            TextView tvClockOff = ViewBindings.findChildViewById(rootView, id);
            if (tvClockOff == null) {
                break missingId;
            }

            id = R.id.tv_clock_off_tip;
            TextView tvClockOffTip = ViewBindings.findChildViewById(rootView, id);
            if (tvClockOffTip == null) {
                break missingId;
            }

            id = R.id.tv_display;
            TextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
            if (tvDisplay == null) {
                break missingId;
            }

            id = R.id.tv_employee_name;
            TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
            if (tvEmployeeName == null) {
                break missingId;
            }

            id = R.id.tv_floating_name;
            TextView tvFloatingName = ViewBindings.findChildViewById(rootView, id);
            if (tvFloatingName == null) {
                break missingId;
            }

            id = R.id.tv_real_name;
            TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
            if (tvRealName == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.tv_suggestion;
            TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestion == null) {
                break missingId;
            }

            id = R.id.tv_update;
            TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }

            id = R.id.tv_update_history;
            TextView tvUpdateHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateHistory == null) {
                break missingId;
            }

            id = R.id.tv_update_pwd;
            TextView tvUpdatePwd = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdatePwd == null) {
                break missingId;
            }

            id = R.id.tv_version_name;
            TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionName == null) {
                break missingId;
            }

            id = R.id.view_top_mine;
            View viewTopMine = ViewBindings.findChildViewById(rootView, id);
            if (viewTopMine == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeeded. If the root is not a LinearLayout,
            // this cast throws ClassCastException.
            return new MineFragmentMineNewBinding((LinearLayout) rootView, clUserInfo, ivAvatar,
                    scClockOff, tvClockOff, tvClockOffTip, tvDisplay, tvEmployeeName, tvFloatingName,
                    tvRealName, tvSetting, tvSuggestion, tvUpdate, tvUpdateHistory, tvUpdatePwd,
                    tvVersionName, viewTopMine);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry, so the
        // exception names the absent view rather than printing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
