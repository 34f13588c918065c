/*
 * Gives typed access to the R.layout.casual_item_clocking_statistics_day_title layout. bind
 * resolves a TextView under R.id.tv_date and a RoundTextView under R.id.tv_status, then builds the
 * binding around the ConstraintLayout root. inflate creates the views from the resource and routes
 * through bind.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.casual.R;

public final class CasualItemClockingStatisticsDayTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  /**
   * The lookup in bind is assigned to this type, so a view of another class under R.id.tv_status
   * fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final RoundTextView tvStatus;

  private CasualItemClockingStatisticsDayTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDate, @NonNull RoundTextView tvStatus) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualItemClockingStatisticsDayTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualItemClockingStatisticsDayTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root even when parent is given;
    // attaching happens below, only if requested, and then needs parent.
    View root = inflater.inflate(R.layout.casual_item_clocking_statistics_day_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualItemClockingStatisticsDayTitleBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Checked only after tv_date resolved, so if both are absent the error names tv_date.
      id = R.id.tv_status;
      RoundTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new CasualItemClockingStatisticsDayTitleBinding((ConstraintLayout) rootView, tvDate,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
