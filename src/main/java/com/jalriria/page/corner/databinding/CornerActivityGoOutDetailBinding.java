/*
 * Inflates the corner_activity_go_out_detail layout, or wraps an already inflated copy, and
 * exposes its root and 8 child views, among them a RecyclerView and a BaseTitleView, as final
 * fields. Both inflate overloads route to bind, which resolves each ID in field order and throws
 * on the first one missing, so callers receive either a complete instance or an exception.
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

public final class CornerActivityGoOutDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clStatus;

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
   * Reached only from bind, once all eight lookups have returned non-null.
   */
  private CornerActivityGoOutDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static CornerActivityGoOutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerActivityGoOutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root; attaching, if
    // asked, is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.corner_activity_go_out_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerActivityGoOutDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // Assigning id first means the value left in it at a break is exactly the ID whose lookup
      // returned null; if cl_btn is absent the search stops here and none of the later seven IDs
      // are checked.
      id = R.id.cl_btn;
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
      // A view with this ID that is not a RecyclerView raises ClassCastException on this line
      // rather than taking the missing-view path.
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

      // The root is cast to ConstraintLayout, so any other root type fails here after every child
      // was found.
      return new CornerActivityGoOutDetailBinding((ConstraintLayout) rootView, clBtn, clStatus,
          clTitle, rvLayout, tvCommit, tvDelete, tvName, tvStatus);
    }
    // Resources.getResourceName gives the readable name, for instance the entry tv_status under
    // the id type, so the exception points to the view the layout is missing without any numeric
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
