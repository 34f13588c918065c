/*
 * Holds typed references to one ImageView, two TextViews and a plain View inside the
 * crm_visit_create_segment layout, rooted at a ConstraintLayout. Callers either inflate the layout
 * through inflate, which forwards the new root to bind, or call bind on a root already inflated
 * from it. bind resolves the four children in order. It either builds the instance or throws a
 * NullPointerException carrying the resource name of the first id it could not find.
 */
package com.jalriria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.crm.R;

public final class CrmVisitCreateSegmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSegment;

  @NonNull
  public final TextView tvSegmentLeft;

  @NonNull
  public final TextView tvSegmentRight;

  @NonNull
  public final View vMidLine;

  private CrmVisitCreateSegmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSegment, @NonNull TextView tvSegmentLeft,
      @NonNull TextView tvSegmentRight, @NonNull View vMidLine) {
    this.rootView = rootView;
    this.ivSegment = ivSegment;
    this.tvSegmentLeft = tvSegmentLeft;
    this.tvSegmentRight = tvSegmentRight;
    this.vMidLine = vMidLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmVisitCreateSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root element are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmVisitCreateSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crm_visit_create_segment, parent, false);
    // Attaching is done here rather than by the inflater, so the method can still return the
    // segment root itself. A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmVisitCreateSegmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Checks run iv_segment, tv_segment_left, tv_segment_right, v_mid_line. For example, a layout
    // lacking only v_mid_line passes three checks and then breaks on the fourth.
    missingId: {
      id = R.id.iv_segment;
      ImageView ivSegment = ViewBindings.findChildViewById(rootView, id);
      if (ivSegment == null) {
        break missingId;
      }

      id = R.id.tv_segment_left;
      TextView tvSegmentLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentLeft == null) {
        break missingId;
      }

      id = R.id.tv_segment_right;
      TextView tvSegmentRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentRight == null) {
        break missingId;
      }

      id = R.id.v_mid_line;
      View vMidLine = ViewBindings.findChildViewById(rootView, id);
      if (vMidLine == null) {
        break missingId;
      }

      return new CrmVisitCreateSegmentBinding((ConstraintLayout) rootView, ivSegment,
          tvSegmentLeft, tvSegmentRight, vMidLine);
    }
    // Runs only after a break, so id holds the last assigned value, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
