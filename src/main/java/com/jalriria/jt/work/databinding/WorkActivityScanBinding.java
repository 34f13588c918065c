/*
 * Binds layout work_activity_scan, whose root is a ConstraintLayout. Inflate builds the tree and
 * hands it to bind, which requires four child views before it builds the binding. A missing view
 * raises an exception naming its id, so no partly filled binding is ever returned.
 */
package com.jalriria.jt.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.work.R;

public final class WorkActivityScanBinding implements ViewBinding {
  /**
   * Bind casts the root to ConstraintLayout, so binding any other root class throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root, found by id cl_title.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final TextView tvAlbum;

  private WorkActivityScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout flContent,
      @NonNull ImageView ivArrowBack, @NonNull TextView tvAlbum) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.flContent = flContent;
    this.ivArrowBack = ivArrowBack;
    this.tvAlbum = tvAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false during inflation so that bind runs first. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.work_activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivityScanBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before every search, so a break leaves it pointing at the first absent view.
    // For example, if fl_content is missing, the error names fl_content and the last two views are
    // not searched.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow_back;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      // This id is written tvAlbum, unlike the underscore ids above, and the R.id name must match
      // that spelling exactly.
      id = R.id.tvAlbum;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      return new WorkActivityScanBinding((ConstraintLayout) rootView, clTitle, flContent,
          ivArrowBack, tvAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
