/*
 * Holds the views of the casual_item_clocking_statistics_month_title layout: a ConstraintLayout
 * root and one required TextView, tvMonth. Both inflate methods build the view tree and pass it to
 * bind. Callers can also call bind directly on a view inflated elsewhere. bind is the only place
 * an instance is built, so every binding carries a root and a tvMonth that were both found.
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

import com.jalriria.jt.casual.R;

public final class CasualItemClockingStatisticsMonthTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set only from bind, after the root was cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMonth;

  private CasualItemClockingStatisticsMonthTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualItemClockingStatisticsMonthTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualItemClockingStatisticsMonthTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but false stops
    // it from attaching. Attaching happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.casual_item_clocking_statistics_month_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualItemClockingStatisticsMonthTitleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // If tv_month is absent, id still holds R.id.tv_month at the break, so the message below
      // names this view. A root of another class than ConstraintLayout fails at the cast instead,
      // with ClassCastException.
      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      return new CasualItemClockingStatisticsMonthTitleBinding((ConstraintLayout) rootView, tvMonth
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
