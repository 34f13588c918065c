/*
 * Binds the views of the corner_activity_reissue_clock_detail layout to typed fields. Inflation
 * through either inflate overload ends in bind, which resolves eight children by ID in a fixed
 * order and throws a NullPointerException naming the first absent one. On success the binding
 * keeps the ConstraintLayout root for getRoot and each child in a public final field. Field names
 * and types match CornerActivityOnBusinessDetailBinding, yet each class inflates and checks its
 * own layout.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.page.corner.R;

public final class CornerActivityReissueClockDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clStatus;

  /**
   * The cl_title view must be a BaseTitleView or a subclass, or bind fails with ClassCastException
   * when assigning it.
   */
  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * bind is the sole caller and calls this only when all eight views were found, so no field holds
   * null.
   */
  private CornerActivityReissueClockDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBtn, @NonNull ConstraintLayout clStatus,
      @NonNull BaseTitleView clTitle, @NonNull RecyclerView rvLayout, @NonNull TextView tvCommit,
      @NonNull TextView tvDelete, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clBtn = clBtn;
    this.clStatus = clStatus;
    this.clTitle = clTitle;
    this.rvLayout = rvLayout;
    this.tvCommit = tvCommit;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerActivityReissueClockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerActivityReissueClockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below attaches when asked and is called on
    // parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.corner_activity_reissue_clock_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are checked alphabetically, cl_btn through tv_status; with rv_layout and tv_name both
   * absent, only rv_layout is reported.
   */
  @NonNull
  public static CornerActivityReissueClockDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.cl_btn;
      // The lookup skips rootView itself and casts whatever it finds, so a wrong-class view with
      // this ID throws ClassCastException.
      ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.cl_status;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.cl_title;
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; any other type throws ClassCastException here
      // even when every child was found.
      return new CornerActivityReissueClockDetailBinding((ConstraintLayout) rootView, clBtn,
          clStatus, clTitle, rvLayout, tvCommit, tvDelete, tvName, tvStatus);
    }
    // id is left at the ID whose lookup broke out; its package:type/entry name completes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
