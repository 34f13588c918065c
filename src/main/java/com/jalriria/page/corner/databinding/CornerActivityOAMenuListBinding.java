/*
 * Binds the corner_activity_o_a_menu_list layout (a ConstraintLayout root holding a BaseTitleView
 * and a RecyclerView) to two public fields. inflate builds the tree and hands its root to bind.
 * bind looks up cl_title then rv_layout and throws NullPointerException with the resource name of
 * the first missing one, so a returned binding never holds null.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.page.corner.R;

public final class CornerActivityOAMenuListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final RecyclerView rvLayout;

  private CornerActivityOAMenuListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleView clTitle, @NonNull RecyclerView rvLayout) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.rvLayout = rvLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerActivityOAMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerActivityOAMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout's root. Attachment,
    // when asked for, is done by addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.corner_activity_o_a_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerActivityOAMenuListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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

      // Only reached when both lookups succeed; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new CornerActivityOAMenuListBinding((ConstraintLayout) rootView, clTitle, rvLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
