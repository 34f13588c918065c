/*
 * Gives typed access to the views of the corner_activity_on_business_detail layout. The inflate
 * overloads inflate that layout and hand its root to bind, which looks up eight required children
 * by ID and throws on the first one absent. The finished binding exposes the root through getRoot
 * and each child as a public final field. Its field set matches
 * CornerActivityReissueClockDetailBinding, but the two read different layouts and are not
 * interchangeable.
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

public final class CornerActivityOnBusinessDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clStatus;

  /**
   * The BaseTitleView type means the cl_title view must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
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
   * Only bind calls this, after all eight lookups have succeeded, so every field is non-null.
   */
  private CornerActivityOnBusinessDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static CornerActivityOnBusinessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerActivityOnBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attach stays false; attaching happens below only on
    // request, and it then needs parent to be non-null.
    View root = inflater.inflate(R.layout.corner_activity_on_business_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows any add, so a missing view throws after the root has already joined parent.
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order by ID, cl_btn first and tv_status last; if tv_commit and
   * tv_status are both absent, the exception names tv_commit.
   */
  @NonNull
  public static CornerActivityOnBusinessDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.cl_btn;
      // Searches below rootView, excluding rootView itself, and casts to ConstraintLayout, so an
      // element with this ID but another class fails with ClassCastException.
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

      // rootView must itself be a ConstraintLayout, or this cast throws after all lookups
      // succeeded.
      return new CornerActivityOnBusinessDetailBinding((ConstraintLayout) rootView, clBtn, clStatus,
          clTitle, rvLayout, tvCommit, tvDelete, tvName, tvStatus);
    }
    // id still holds the ID from the step that broke out; its resource name, in package:type/entry
    // form, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
