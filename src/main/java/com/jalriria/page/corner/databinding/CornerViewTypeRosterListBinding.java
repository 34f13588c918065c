/*
 * Binds the corner_view_type_roster_list layout, rooted in a ConstraintLayout with a LinearLayout
 * and three TextViews beneath it. The public constraintLayout field and getRoot refer to the same
 * root object, so the root is reachable under two names. inflate builds the tree and passes it to
 * bind. bind resolves the four children by id and fails on the first one absent.
 */
package com.jalriria.page.corner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.page.corner.R;

public final class CornerViewTypeRosterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind stores the root itself here, so anything done through this field
   * acts on the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as LinearLayout, so the view with id layout_roster_name must be a LinearLayout or
   * subclass, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutRosterName;

  @NonNull
  public final TextView tvRosterDepartJob;

  @NonNull
  public final TextView tvRosterName;

  @NonNull
  public final TextView tvRosterStatus;

  private CornerViewTypeRosterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout layoutRosterName,
      @NonNull TextView tvRosterDepartJob, @NonNull TextView tvRosterName,
      @NonNull TextView tvRosterStatus) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.layoutRosterName = layoutRosterName;
    this.tvRosterDepartJob = tvRosterDepartJob;
    this.tvRosterName = tvRosterName;
    this.tvRosterStatus = tvRosterStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerViewTypeRosterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false during inflation, and addView is called on parent only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static CornerViewTypeRosterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.corner_view_type_roster_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerViewTypeRosterListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast comes before any lookup, so a tree with a non-ConstraintLayout root throws
      // ClassCastException before any missing child could be reported.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Lookups run layout_roster_name, tv_roster_depart_job, tv_roster_name, tv_roster_status.
      // For example, if the last two are missing, id holds R.id.tv_roster_name at the break, and
      // only that name reaches the message.
      id = R.id.layout_roster_name;
      LinearLayout layoutRosterName = ViewBindings.findChildViewById(rootView, id);
      if (layoutRosterName == null) {
        break missingId;
      }

      id = R.id.tv_roster_depart_job;
      TextView tvRosterDepartJob = ViewBindings.findChildViewById(rootView, id);
      if (tvRosterDepartJob == null) {
        break missingId;
      }

      id = R.id.tv_roster_name;
      TextView tvRosterName = ViewBindings.findChildViewById(rootView, id);
      if (tvRosterName == null) {
        break missingId;
      }

      id = R.id.tv_roster_status;
      TextView tvRosterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRosterStatus == null) {
        break missingId;
      }

      // rootView and constraintLayout receive the same object: one is cast here, the other at the
      // top of the block.
      return new CornerViewTypeRosterListBinding((ConstraintLayout) rootView, constraintLayout,
          layoutRosterName, tvRosterDepartJob, tvRosterName, tvRosterStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
