/*
 * Binds crm_item_visit_filter_date, a layout with a ConstraintLayout root and four TextView
 * children found under bg_view, tv_date, tv_date_count and tv_date_week. The inflate overloads
 * inflate the layout, optionally add it to a parent, and delegate to bind. bind looks the children
 * up in that order and builds the binding only if all four exist; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.jalriria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.crm.R;

public final class CrmItemVisitFilterDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although its name differs from the others, bgView is typed and looked up as a TextView like
   * the other three fields.
   */
  @NonNull
  public final TextView bgView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateCount;

  @NonNull
  public final TextView tvDateWeek;

  private CrmItemVisitFilterDateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bgView,
      @NonNull TextView tvDate, @NonNull TextView tvDateCount, @NonNull TextView tvDateWeek) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.tvDate = tvDate;
    this.tvDateCount = tvDateCount;
    this.tvDateWeek = tvDateWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmItemVisitFilterDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmItemVisitFilterDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the return value the root; parent must be
    // non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.crm_item_visit_filter_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmItemVisitFilterDateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing child; if bg_view is
    // absent, none of the date TextViews is searched for.
    missingId: {
      id = R.id.bg_view;
      TextView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_count;
      TextView tvDateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCount == null) {
        break missingId;
      }

      id = R.id.tv_date_week;
      TextView tvDateWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDateWeek == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException after all
      // four children were found.
      return new CrmItemVisitFilterDateBinding((ConstraintLayout) rootView, bgView, tvDate,
          tvDateCount, tvDateWeek);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // first missing child, for example one ending in id/tv_date_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
