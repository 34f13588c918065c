/*
 * Binds the casual_activity_verify_detail layout to fields for a submit row, a refresh container
 * holding a RecyclerView, and three text buttons. The title is an included layout. bind looks up
 * its root and wraps it in a LayoutToolbarBackWhiteBinding, so this binding holds another binding
 * rather than a plain view. Inflation passes the new tree to bind. bind checks each id in order
 * and builds the instance only when all are found, throwing a NullPointerException with the first
 * missing id's name otherwise.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalriria.jt.casual.R;
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding;

public final class CasualActivityVerifyDetailBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout at the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutSubmit;

  /**
   * A nested binding whose getRoot is the included title view. The views of that layout are
   * reached through it, not through fields here.
   */
  @NonNull
  public final LayoutToolbarBackWhiteBinding layoutTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvReject;

  /**
   * Only bind calls this, after the nested title binding has already been created.
   */
  private CasualActivityVerifyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutSubmit, @NonNull LayoutToolbarBackWhiteBinding layoutTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvPass, @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.layoutSubmit = layoutSubmit;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvLayout = rvLayout;
    this.tvCancel = tvCancel;
    this.tvPass = tvPass;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualActivityVerifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attach false and added with addView only when attachToParent is
   * true. That case needs a non-null parent.
   */
  @NonNull
  public static CasualActivityVerifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.casual_activity_verify_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven ids are checked in declaration order. The title include is bound at the point where
   * it is found, between layout_submit and refresh_layout.
   */
  @NonNull
  public static CasualActivityVerifyDetailBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view not found.
    int id;
    missingId: {
      id = R.id.layout_submit;
      LinearLayout layoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmit == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Fetched as a plain View, because its concrete type is set by the included layout and is
      // only handled by the nested binding.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before refresh_layout and the later ids are looked up. Whatever this bind call does
      // on a malformed title tree happens before those checks.
      LayoutToolbarBackWhiteBinding binding_layoutTitle = LayoutToolbarBackWhiteBinding.bind(layoutTitle);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      // The nested binding is passed in, not the raw title view, so layoutTitle exposes the
      // include's own fields.
      return new CasualActivityVerifyDetailBinding((ConstraintLayout) rootView, layoutSubmit,
          binding_layoutTitle, refreshLayout, rvLayout, tvCancel, tvPass, tvReject);
    }
    // The message names the id left in id by the break that ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
