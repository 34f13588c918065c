/*
 * Gives typed access to the R.layout.casual_item_bottom_sheet_record layout, whose
 * ConstraintLayout root holds a plain View under R.id.circle and four TextView children. inflate
 * produces the view tree and bind resolves every child by id. The constructor is private, so the
 * only way to get an instance is through bind, after all five lookups succeed.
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

public final class CasualItemBottomSheetRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods from it; bind places no
   * requirement on its concrete class.
   */
  @NonNull
  public final View circle;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private CasualItemBottomSheetRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View circle, @NonNull TextView tvMonthDay, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.circle = circle;
    this.tvMonthDay = tvMonthDay;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualItemBottomSheetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualItemBottomSheetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created against parent but not attached by the inflater, so the returned root is
    // the item itself. When attachToParent is true it is added to parent here, and parent must not
    // be null then.
    View root = inflater.inflate(R.layout.casual_item_bottom_sheet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualItemBottomSheetRecordBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup passed; a root of another type
      // fails here with ClassCastException.
      return new CasualItemBottomSheetRecordBinding((ConstraintLayout) rootView, circle, tvMonthDay,
          tvName, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
