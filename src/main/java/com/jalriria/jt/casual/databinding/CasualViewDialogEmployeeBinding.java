/*
 * Gives typed access to the casual_view_dialog_employee layout, a ConstraintLayout root with two
 * image views, a LinearLayout, twenty text views and two plain dividers. Both inflate overloads
 * create the tree and hand it to bind, the only path to the private constructor. bind looks up all
 * twenty-four children in turn, so a returned binding has every field set. The first missing id
 * ends the lookup and becomes the message of a NullPointerException. Most text* fields have a tv*
 * field with the same suffix, and each member of a pair is found under its own id.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualViewDialogEmployeeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * R.id.iv_close is also used by the record bottom sheet binding. Lookups here search only
     * under this rootView, so the shared id name does not reach views of the other layout.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGroupTel;

    /**
     * The only LinearLayout among the children. If the layout declares another view class under
     * ll_sex_age, bind fails with ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final LinearLayout llSexAge;

    @NonNull
    public final TextView textBadgeNumber;

    @NonNull
    public final TextView textCardNumber;

    @NonNull
    public final TextView textCompanyName;

    @NonNull
    public final TextView textGroupName;

    @NonNull
    public final TextView textGroupTel;

    @NonNull
    public final TextView textStoreName;

    @NonNull
    public final TextView textTeamName;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvBadgeNumber;

    @NonNull
    public final TextView tvCardNumber;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final TextView tvGroupTel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final TextView tvTeamName;

    /**
     * Typed as plain View, so only View methods are available on this divider and on
     * viewGroupDivider without a cast.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewGroupDivider;

    /**
     * Arguments follow the field order. Adding or removing a view means changing the fields, this
     * constructor and the lookup sequence in bind together, or the arguments shift out of place.
     */
    private CasualViewDialogEmployeeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull ImageView ivGroupTel,
            @NonNull LinearLayout llSexAge, @NonNull TextView textBadgeNumber,
            @NonNull TextView textCardNumber, @NonNull TextView textCompanyName,
            @NonNull TextView textGroupName, @NonNull TextView textGroupTel,
            @NonNull TextView textStoreName, @NonNull TextView textTeamName, @NonNull TextView tvAge,
            @NonNull TextView tvBadgeNumber, @NonNull TextView tvCardNumber,
            @NonNull TextView tvCompanyName, @NonNull TextView tvGroupName,
            @NonNull TextView tvGroupTel, @NonNull TextView tvName, @NonNull TextView tvSex,
            @NonNull TextView tvStoreName, @NonNull TextView tvTeamName, @NonNull View viewDivider,
            @NonNull View viewGroupDivider) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivGroupTel = ivGroupTel;
        this.llSexAge = llSexAge;
        this.textBadgeNumber = textBadgeNumber;
        this.textCardNumber = textCardNumber;
        this.textCompanyName = textCompanyName;
        this.textGroupName = textGroupName;
        this.textGroupTel = textGroupTel;
        this.textStoreName = textStoreName;
        this.textTeamName = textTeamName;
        this.tvAge = tvAge;
        this.tvBadgeNumber = tvBadgeNumber;
        this.tvCardNumber = tvCardNumber;
        this.tvCompanyName = tvCompanyName;
        this.tvGroupName = tvGroupName;
        this.tvGroupTel = tvGroupTel;
        this.tvName = tvName;
        this.tvSex = tvSex;
        this.tvStoreName = tvStoreName;
        this.tvTeamName = tvTeamName;
        this.viewDivider = viewDivider;
        this.viewGroupDivider = viewGroupDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CasualViewDialogEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root has no parent-derived layout params and is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CasualViewDialogEmployeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used by the inflater only for layout params. Attaching happens in the
        // addView step, which dereferences parent, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.casual_view_dialog_employee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CasualViewDialogEmployeeBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before searching, so when a lookup returns null the labeled break
        // carries the failing id to the code after the block.
        missingId: {
            // Lookups run in alphabetical order of id names, from iv_close to view_group_divider.
            // When several views are missing, the one earliest in that order is reported. For
            // example, with both tv_age and view_line absent, the message names tv_age.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_group_tel;
            ImageView ivGroupTel = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupTel == null) {
                break missingId;
            }

            id = R.id.ll_sex_age;
            // findChildViewById returns whatever type is assigned to it, so a view of the wrong
            // class under this id surfaces here as ClassCastException.
            LinearLayout llSexAge = ViewBindings.findChildViewById(rootView, id);
            if (llSexAge == null) {
                break missingId;
            }

            id = R.id.text_badge_number;
            TextView textBadgeNumber = ViewBindings.findChildViewById(rootView, id);
            if (textBadgeNumber == null) {
                break missingId;
            }

            id = R.id.text_card_number;
            TextView textCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (textCardNumber == null) {
                break missingId;
            }

            id = R.id.text_company_name;
            TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (textCompanyName == null) {
                break missingId;
            }

            id = R.id.text_group_name;
            TextView textGroupName = ViewBindings.findChildViewById(rootView, id);
            if (textGroupName == null) {
                break missingId;
            }

            id = R.id.text_group_tel;
            TextView textGroupTel = ViewBindings.findChildViewById(rootView, id);
            if (textGroupTel == null) {
                break missingId;
            }

            id = R.id.text_store_name;
            TextView textStoreName = ViewBindings.findChildViewById(rootView, id);
            if (textStoreName == null) {
                break missingId;
            }

            id = R.id.text_team_name;
            TextView textTeamName = ViewBindings.findChildViewById(rootView, id);
            if (textTeamName == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_badge_number;
            TextView tvBadgeNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvBadgeNumber == null) {
                break missingId;
            }

            id = R.id.tv_card_number;
            TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNumber == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tv_group_tel;
            TextView tvGroupTel = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupTel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView tvSex = ViewBindings.findChildViewById(rootView, id);
            if (tvSex == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreName == null) {
                break missingId;
            }

            id = R.id.tv_team_name;
            TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamName == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.view_group_divider;
            View viewGroupDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewGroupDivider == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // after all lookups have succeeded.
            return new CasualViewDialogEmployeeBinding((ConstraintLayout) rootView, ivClose,
                    ivGroupTel, llSexAge, textBadgeNumber, textCardNumber, textCompanyName,
                    textGroupName, textGroupTel, textStoreName, textTeamName, tvAge, tvBadgeNumber,
                    tvCardNumber, tvCompanyName, tvGroupName, tvGroupTel, tvName, tvSex, tvStoreName,
                    tvTeamName, viewDivider, viewGroupDivider);
        }
        // getResourceName gives the full resource name for the int id, so the exception names the
        // view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
