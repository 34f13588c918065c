/*
 * Binds the work_guide_edit_work_step1 layout: a ConstraintLayout root with five ConstraintLayout
 * children, three images, a RecyclerView and twelve text views, all required. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves each child by id in a
 * fixed order and stops at the first one that is absent, reporting it. Otherwise it hands all
 * twenty-one views to the private constructor. The resulting holder keeps no other state and only
 * stores the references it was given.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;

public final class WorkGuideEditWorkStep1Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, set once by the constructor and non-null for any binding bind
   * returns, since bind throws before construction if a lookup fails.
   */
  @NonNull
  public final ConstraintLayout clHint3;

  @NonNull
  public final ConstraintLayout clStep1;

  @NonNull
  public final ConstraintLayout clStep2;

  @NonNull
  public final ConstraintLayout clStep3;

  @NonNull
  public final ConstraintLayout clStep4;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivHint2;

  @NonNull
  public final ImageView ivHint4;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvHint4;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep21;

  @NonNull
  public final TextView tvStep22;

  @NonNull
  public final TextView tvStep31;

  @NonNull
  public final TextView tvStep32;

  @NonNull
  public final TextView tvStep41;

  @NonNull
  public final TextView tvStep42;

  /**
   * Private so that bind is the only way in. The argument order must match the call in bind,
   * because many parameters share a type and a swap would still compile.
   */
  private WorkGuideEditWorkStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHint3, @NonNull ConstraintLayout clStep1,
      @NonNull ConstraintLayout clStep2, @NonNull ConstraintLayout clStep3,
      @NonNull ConstraintLayout clStep4, @NonNull ImageView ivHint, @NonNull ImageView ivHint2,
      @NonNull ImageView ivHint4, @NonNull RecyclerView rvLayout, @NonNull TextView tvHint,
      @NonNull TextView tvHint2, @NonNull TextView tvHint3, @NonNull TextView tvHint4,
      @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep21,
      @NonNull TextView tvStep22, @NonNull TextView tvStep31, @NonNull TextView tvStep32,
      @NonNull TextView tvStep41, @NonNull TextView tvStep42) {
    this.rootView = rootView;
    this.clHint3 = clHint3;
    this.clStep1 = clStep1;
    this.clStep2 = clStep2;
    this.clStep3 = clStep3;
    this.clStep4 = clStep4;
    this.ivHint = ivHint;
    this.ivHint2 = ivHint2;
    this.ivHint4 = ivHint4;
    this.rvLayout = rvLayout;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvHint4 = tvHint4;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep21 = tvStep21;
    this.tvStep22 = tvStep22;
    this.tvStep31 = tvStep31;
    this.tvStep32 = tvStep32;
    this.tvStep41 = tvStep41;
    this.tvStep42 = tvStep42;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkGuideEditWorkStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true. The parent is still used during
   * inflation, so its layout params apply to the root even when it is not attached.
   */
  @NonNull
  public static WorkGuideEditWorkStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the new root itself, not the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.work_guide_edit_work_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkGuideEditWorkStep1Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block knows which one to name. Reaching the return means all
    // lookups succeeded.
    missingId: {
      // Lookups run in this order, so if both cl_hint3 and tv_step42 are absent only cl_hint3 is
      // reported and the later ids are never tried.
      id = R.id.cl_hint3;
      ConstraintLayout clHint3 = ViewBindings.findChildViewById(rootView, id);
      if (clHint3 == null) {
        break missingId;
      }

      id = R.id.cl_step1;
      ConstraintLayout clStep1 = ViewBindings.findChildViewById(rootView, id);
      if (clStep1 == null) {
        break missingId;
      }

      id = R.id.cl_step2;
      ConstraintLayout clStep2 = ViewBindings.findChildViewById(rootView, id);
      if (clStep2 == null) {
        break missingId;
      }

      id = R.id.cl_step3;
      ConstraintLayout clStep3 = ViewBindings.findChildViewById(rootView, id);
      if (clStep3 == null) {
        break missingId;
      }

      id = R.id.cl_step4;
      ConstraintLayout clStep4 = ViewBindings.findChildViewById(rootView, id);
      if (clStep4 == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_hint2;
      ImageView ivHint2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHint2 == null) {
        break missingId;
      }

      id = R.id.iv_hint4;
      ImageView ivHint4 = ViewBindings.findChildViewById(rootView, id);
      if (ivHint4 == null) {
        break missingId;
      }

      // The found view is cast to the declared type on assignment, so a view with this id that is
      // not a RecyclerView raises ClassCastException instead of a missing-view error.
      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint3;
      TextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tv_hint4;
      TextView tvHint4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint4 == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step21;
      TextView tvStep21 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep21 == null) {
        break missingId;
      }

      id = R.id.tv_step22;
      TextView tvStep22 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep22 == null) {
        break missingId;
      }

      id = R.id.tv_step31;
      TextView tvStep31 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep31 == null) {
        break missingId;
      }

      id = R.id.tv_step32;
      TextView tvStep32 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep32 == null) {
        break missingId;
      }

      id = R.id.tv_step41;
      TextView tvStep41 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep41 == null) {
        break missingId;
      }

      // Last of the twenty-one checks; passing it means every local below is non-null.
      id = R.id.tv_step42;
      TextView tvStep42 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep42 == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast, so a root of another class fails here with
      // ClassCastException.
      return new WorkGuideEditWorkStep1Binding((ConstraintLayout) rootView, clHint3, clStep1,
          clStep2, clStep3, clStep4, ivHint, ivHint2, ivHint4, rvLayout, tvHint, tvHint2, tvHint3,
          tvHint4, tvStep1, tvStep2, tvStep21, tvStep22, tvStep31, tvStep32, tvStep41, tvStep42);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tv_step2 yields
    // a message ending in id/tv_step2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
