/*
 * Gives typed access to the R.layout.casual_item_clocking_statistics_day layout. Ten child views,
 * among them two RoundTextView fields and two plain View fields, are looked up by id in bind and
 * stored as public final fields of a binding whose root is a ConstraintLayout. inflate turns the
 * resource into views and delegates to bind, so both entry points share the same checks and
 * failure message. No instance exists unless all ten ids resolve.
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

public final class CasualItemClockingStatisticsDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView; the generic lookup in bind is assigned to this type, so the view under
   * R.id.btn_down_clock must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnDownClock;

  @NonNull
  public final TextView btnUpClock;

  @NonNull
  public final View downBg;

  @NonNull
  public final TextView tvActDownTime;

  @NonNull
  public final TextView tvActUpTime;

  /**
   * Typed as RoundTextView; if the layout had a plain TextView under this id, the implicit cast in
   * bind would throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RoundTextView tvDownStatus;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final RoundTextView tvUpStatus;

  @NonNull
  public final TextView tvUpTime;

  @NonNull
  public final View upBg;

  private CasualItemClockingStatisticsDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDownClock, @NonNull TextView btnUpClock, @NonNull View downBg,
      @NonNull TextView tvActDownTime, @NonNull TextView tvActUpTime,
      @NonNull RoundTextView tvDownStatus, @NonNull TextView tvDownTime,
      @NonNull RoundTextView tvUpStatus, @NonNull TextView tvUpTime, @NonNull View upBg) {
    this.rootView = rootView;
    this.btnDownClock = btnDownClock;
    this.btnUpClock = btnUpClock;
    this.downBg = downBg;
    this.tvActDownTime = tvActDownTime;
    this.tvActUpTime = tvActUpTime;
    this.tvDownStatus = tvDownStatus;
    this.tvDownTime = tvDownTime;
    this.tvUpStatus = tvUpStatus;
    this.tvUpTime = tvUpTime;
    this.upBg = upBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualItemClockingStatisticsDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout params from any container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualItemClockingStatisticsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false returns the item's root instead of parent; the
    // addView below attaches it only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.casual_item_clocking_statistics_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualItemClockingStatisticsDayBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids are tried in the listed order; with both tv_up_status and up_bg absent, the break
      // happens at tv_up_status and only that name reaches the exception.
      id = R.id.btn_down_clock;
      TextView btnDownClock = ViewBindings.findChildViewById(rootView, id);
      if (btnDownClock == null) {
        break missingId;
      }

      id = R.id.btn_up_clock;
      TextView btnUpClock = ViewBindings.findChildViewById(rootView, id);
      if (btnUpClock == null) {
        break missingId;
      }

      id = R.id.down_bg;
      View downBg = ViewBindings.findChildViewById(rootView, id);
      if (downBg == null) {
        break missingId;
      }

      id = R.id.tv_act_down_time;
      TextView tvActDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActDownTime == null) {
        break missingId;
      }

      id = R.id.tv_act_up_time;
      TextView tvActUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActUpTime == null) {
        break missingId;
      }

      id = R.id.tv_down_status;
      RoundTextView tvDownStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDownStatus == null) {
        break missingId;
      }

      id = R.id.tv_down_time;
      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.tv_up_status;
      RoundTextView tvUpStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUpStatus == null) {
        break missingId;
      }

      id = R.id.tv_up_time;
      TextView tvUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTime == null) {
        break missingId;
      }

      id = R.id.up_bg;
      View upBg = ViewBindings.findChildViewById(rootView, id);
      if (upBg == null) {
        break missingId;
      }

      return new CasualItemClockingStatisticsDayBinding((ConstraintLayout) rootView, btnDownClock,
          btnUpClock, downBg, tvActDownTime, tvActUpTime, tvDownStatus, tvDownTime, tvUpStatus,
          tvUpTime, upBg);
    }
    // id holds the id from the failing step; getResourceName turns it into a package:type/entry
    // string, for example one ending in id/down_bg, appended to "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
