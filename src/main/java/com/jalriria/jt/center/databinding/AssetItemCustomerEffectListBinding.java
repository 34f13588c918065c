/*
 * Collects eighteen child views of an inflated ConstraintLayout row into one holder of final
 * fields, so callers can fill texts, the icon and the divider lines without repeated lookups.
 * Every instance comes from bind, either called directly on a view the caller already has or
 * reached through the inflate overloads, which inflate the row layout first. bind fails as a whole
 * when any one of the eighteen ids is absent, so a holder never carries a null child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.R;

public final class AssetItemCustomerEffectListBinding implements ViewBinding {
  /**
   * This is the same object that was handed to bind, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * findChildViewById returns an unchecked generic type, so if this id names something other than
   * a TextView in the layout, bind fails with ClassCastException at the assignment rather than
   * getting null.
   */
  @NonNull
  public final TextView textDes1;

  @NonNull
  public final TextView textDes2;

  @NonNull
  public final TextView textDes3;

  @NonNull
  public final TextView textDes4;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEffect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class the layout uses for this id,
   * and only View methods are reachable through this field.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineAction2;

  @NonNull
  public final View viewLineAction3;

  /**
   * Private, so bind is the only caller; because bind null-checks every argument first, every
   * field is non-null.
   */
  private AssetItemCustomerEffectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRight, @NonNull LinearLayout llBottom, @NonNull TextView textDes1,
      @NonNull TextView textDes2, @NonNull TextView textDes3, @NonNull TextView textDes4,
      @NonNull TextView tvCode, @NonNull TextView tvCommit, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvEffect, @NonNull TextView tvName,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvWarehouse,
      @NonNull View viewLine, @NonNull View viewLineAction2, @NonNull View viewLineAction3) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llBottom = llBottom;
    this.textDes1 = textDes1;
    this.textDes2 = textDes2;
    this.textDes3 = textDes3;
    this.textDes4 = textDes4;
    this.tvCode = tvCode;
    this.tvCommit = tvCommit;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvEffect = tvEffect;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvWarehouse = tvWarehouse;
    this.viewLine = viewLine;
    this.viewLineAction2 = viewLineAction2;
    this.viewLineAction3 = viewLineAction3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetItemCustomerEffectListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetItemCustomerEffectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets it supply layout params while attaching is left to the next step;
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.asset_item_customer_effect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetItemCustomerEffectListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the eighteen lookups sets id first and breaks out on null, so the first absent view
    // in field order ends the search. For example, if tv_code and tv_name are both missing, the
    // break at tv_code fires first and the message names only tv_code.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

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

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_effect;
      TextView tvEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // The three divider views are looked up last, so a layout missing only view_line_action3
      // passes all seventeen earlier checks before failing here.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_action2;
      View viewLineAction2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAction2 == null) {
        break missingId;
      }

      id = R.id.view_line_action3;
      View viewLineAction3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAction3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new AssetItemCustomerEffectListBinding((ConstraintLayout) rootView, ivRight, llBottom,
          textDes1, textDes2, textDes3, textDes4, tvCode, tvCommit, tvDelete, tvEdit, tvEffect,
          tvName, tvState, tvTime, tvWarehouse, viewLine, viewLineAction2, viewLineAction3);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
