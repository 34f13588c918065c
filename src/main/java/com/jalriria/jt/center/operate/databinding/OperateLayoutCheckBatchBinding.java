/*
 * Binds the views of the operate_layout_check_batch layout to typed fields, so callers reach the
 * pass and no-pass buttons, the image list and the text views without repeated lookups. inflate
 * adds the layout's children straight into a required parent and then hands that parent to bind,
 * so the parent itself becomes the root. bind looks up each required id in a fixed order. It
 * builds an instance only when all twelve views are found, and otherwise throws a
 * NullPointerException naming the first missing id. Instances hold only final references and keep
 * no other state.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.center.operate.R;

import java.util.Objects;

public final class OperateLayoutCheckBatchBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. When the instance comes from inflate, this is the caller's
   * parent rather than a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundTextView btnNoPass;

  @NonNull
  public final RoundTextView btnPass;

  @NonNull
  public final ConstraintLayout checkContainer;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RecyclerView rcyImage;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvImageTip;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which passes every argument only after checking
   * that it is non-null.
   */
  private OperateLayoutCheckBatchBinding(@NonNull View rootView, @NonNull RoundTextView btnNoPass,
      @NonNull RoundTextView btnPass, @NonNull ConstraintLayout checkContainer,
      @NonNull ImageView ivType, @NonNull RecyclerView rcyImage, @NonNull TextView tvClassify,
      @NonNull TextView tvCurrent, @NonNull TextView tvImageTip, @NonNull TextView tvSkip,
      @NonNull TextView tvTaskTitle, @NonNull TextView tvTotal, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnNoPass = btnNoPass;
    this.btnPass = btnPass;
    this.checkContainer = checkContainer;
    this.ivType = ivType;
    this.rcyImage = rcyImage;
    this.tvClassify = tvClassify;
    this.tvCurrent = tvCurrent;
    this.tvImageTip = tvImageTip;
    this.tvSkip = tvSkip;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind. Through inflate that is the caller's parent, which may also
    // hold children that did not come from this layout.
    return rootView;
  }

  @NonNull
  public static OperateLayoutCheckBatchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before
    // anything is inflated. No overload without a parent exists, because this layout is always
    // added into one.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent and returns parent, so the
    // return value adds nothing and is dropped.
    inflater.inflate(R.layout.operate_layout_check_batch, parent);
    // Binding against parent works because the layout's views now sit among parent's descendants.
    return bind(parent);
  }

  @NonNull
  public static OperateLayoutCheckBatchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. If tv_skip and tv_type are both missing, the checks stop at tv_skip and only it is
    // reported.
    missingId: {
      id = R.id.btn_no_pass;
      RoundTextView btnNoPass = ViewBindings.findChildViewById(rootView, id);
      if (btnNoPass == null) {
        break missingId;
      }

      id = R.id.btn_pass;
      RoundTextView btnPass = ViewBindings.findChildViewById(rootView, id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.check_container;
      ConstraintLayout checkContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkContainer == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rcy_image;
      RecyclerView rcyImage = ViewBindings.findChildViewById(rootView, id);
      if (rcyImage == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_image_tip;
      TextView tvImageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTip == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views.
      return new OperateLayoutCheckBatchBinding(rootView, btnNoPass, btnPass, checkContainer, ivType, rcyImage, tvClassify, tvCurrent, tvImageTip, tvSkip, tvTaskTitle, tvTotal, tvType);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // something like id/tv_type rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
