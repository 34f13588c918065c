/*
 * Wraps one inflated asset_item_visitor_record_list layout and exposes 18 of its descendant views
 * as final public fields, plus the root ConstraintLayout through getRoot. Both inflate overloads
 * end in the three-argument inflate, which builds the view tree and hands its root to bind. bind
 * can also be called on its own, on a tree inflated elsewhere. bind finds each child by id in a
 * fixed order and only then calls the private constructor, so an instance exists only when every
 * field points at a real view. No state is shared between instances, and each field is set once
 * and never reassigned.
 */
package com.jalriria.jt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetItemVisitorRecordListBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; bind casts the passed view to ConstraintLayout, so
     * the layout's top element has to be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is filled once by the constructor from a view that bind has already
     * checked is non-null, which is what the NonNull annotations rely on.
     */
    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final TextView textDes1;

    @NonNull
    public final TextView textDes2;

    @NonNull
    public final TextView textDes3;

    @NonNull
    public final TextView textDes4;

    @NonNull
    public final TextView textDes5;

    @NonNull
    public final TextView textDes6;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvLeaveTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvOut;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserNum;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLineCenter;

    /**
     * Only bind calls this private constructor, with the views in the same order as the field
     * declarations; it stores references and does no checks of its own.
     */
    private AssetItemVisitorRecordListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llBottom,
                                              @NonNull TextView textDes1, @NonNull TextView textDes2, @NonNull TextView textDes3,
                                              @NonNull TextView textDes4, @NonNull TextView textDes5, @NonNull TextView textDes6,
                                              @NonNull TextView tvAddress, @NonNull TextView tvEdit, @NonNull TextView tvLeaveTime,
                                              @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvOut,
                                              @NonNull TextView tvPhone, @NonNull TextView tvTime, @NonNull TextView tvUserNum,
                                              @NonNull View viewLine, @NonNull View viewLineCenter) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.textDes1 = textDes1;
        this.textDes2 = textDes2;
        this.textDes3 = textDes3;
        this.textDes4 = textDes4;
        this.textDes5 = textDes5;
        this.textDes6 = textDes6;
        this.tvAddress = tvAddress;
        this.tvEdit = tvEdit;
        this.tvLeaveTime = tvLeaveTime;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvOut = tvOut;
        this.tvPhone = tvPhone;
        this.tvTime = tvTime;
        this.tvUserNum = tvUserNum;
        this.viewLine = viewLine;
        this.viewLineCenter = viewLineCenter;
    }

    /**
     * Returns the same object that was passed to bind, so repeated calls give one root that a
     * caller can place in a hierarchy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; with a null parent the inflater has no container
     * to build layout params from, so the root's own layout_width and layout_height are not
     * applied until a parent supplies params.
     */
    @NonNull
    public static AssetItemVisitorRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout params for the root from the parent's type;
     * attachToParent true requires a non-null parent, because parent.addView is then called on it
     * directly.
     */
    @NonNull
    public static AssetItemVisitorRecordListBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than parent,
        // and that root is what bind needs as its starting point.
        View root = inflater.inflate(R.layout.asset_item_visitor_record_list, parent, false);
        if (attachToParent) {
            // Adding the view after inflation, rather than inside inflate, keeps root pointing at
            // the new view; it becomes the last child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose descendants carry the expected ids; each lookup searches the root's
     * descendants through ViewBindings.findChildViewById.
     */
    @NonNull
    public static AssetItemVisitorRecordListBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing id is reported.
        int id;
        // The labeled block lets a failed lookup jump past the return to the error code below,
        // with id still holding the id that failed, since id is assigned before every search; if
        // both tv_name and tv_phone were absent, the checks stop at tv_name because it is searched
        // first.
        missingId: {
            // Lookups run through ll_bottom, then text_des1 to text_des6, then the tv_ ids, then
            // the two view_line ids; this order decides which id the error names when several are
            // missing.
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.text_des1;
            TextView textDes1 = ViewBindings.findChildViewById(rootView, id);
            if (textDes1 == null) {
                break missingId;
            }

            id = R.id.text_des2;
            TextView textDes2 = ViewBindings.findChildViewById(rootView, id);
            if (textDes2 == null) {
                break missingId;
            }

            id = R.id.text_des3;
            TextView textDes3 = ViewBindings.findChildViewById(rootView, id);
            if (textDes3 == null) {
                break missingId;
            }

            id = R.id.text_des4;
            TextView textDes4 = ViewBindings.findChildViewById(rootView, id);
            if (textDes4 == null) {
                break missingId;
            }

            id = R.id.text_des5;
            TextView textDes5 = ViewBindings.findChildViewById(rootView, id);
            if (textDes5 == null) {
                break missingId;
            }

            id = R.id.text_des6;
            TextView textDes6 = ViewBindings.findChildViewById(rootView, id);
            if (textDes6 == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_leave_time;
            TextView tvLeaveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaveTime == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_out;
            TextView tvOut = ViewBindings.findChildViewById(rootView, id);
            if (tvOut == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_user_num;
            TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNum == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line_center;
            View viewLineCenter = ViewBindings.findChildViewById(rootView, id);
            if (viewLineCenter == null) {
                break missingId;
            }

            // Reached only when all 18 lookups succeeded; the cast still throws ClassCastException
            // if the root view is not a ConstraintLayout, even though every child was found.
            return new AssetItemVisitorRecordListBinding((ConstraintLayout) rootView, llBottom, textDes1,
                    textDes2, textDes3, textDes4, textDes5, textDes6, tvAddress, tvEdit, tvLeaveTime, tvName,
                    tvNumber, tvOut, tvPhone, tvTime, tvUserNum, viewLine, viewLineCenter);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so for tv_time
        // the message ends in id/tv_time rather than a number; it throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
