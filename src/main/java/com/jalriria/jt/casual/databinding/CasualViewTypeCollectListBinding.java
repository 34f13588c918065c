/*
 * Holds typed references to five TextViews of the casual_view_type_collect_list layout, with a
 * RelativeLayout as root. inflate builds the view tree and passes it to bind, which fills every
 * field by id lookup; bind can also be called alone on a matching view. Because construction
 * happens only after each lookup succeeds, a binding never has a null field.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualViewTypeCollectListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAbnormal;

  @NonNull
  public final TextView tvAssign;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOffWork;

  @NonNull
  public final TextView tvOnWork;

  private CasualViewTypeCollectListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAbnormal, @NonNull TextView tvAssign, @NonNull TextView tvDate,
      @NonNull TextView tvOffWork, @NonNull TextView tvOnWork) {
    this.rootView = rootView;
    this.tvAbnormal = tvAbnormal;
    this.tvAssign = tvAssign;
    this.tvDate = tvDate;
    this.tvOffWork = tvOffWork;
    this.tvOnWork = tvOnWork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualViewTypeCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualViewTypeCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only supplies layout params, and attaching is done
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.casual_view_type_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualViewTypeCollectListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id of that view.
    int id;
    // The ids are searched in the order tv_abnormal, tv_assign, tv_date, tv_off_work, tv_on_work,
    // and the first absent one ends the search; with tv_date and tv_on_work both absent, only
    // tv_date is reported.
    missingId: {
      id = R.id.tv_abnormal;
      TextView tvAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_assign;
      TextView tvAssign = ViewBindings.findChildViewById(rootView, id);
      if (tvAssign == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_off_work;
      TextView tvOffWork = ViewBindings.findChildViewById(rootView, id);
      if (tvOffWork == null) {
        break missingId;
      }

      id = R.id.tv_on_work;
      TextView tvOnWork = ViewBindings.findChildViewById(rootView, id);
      if (tvOnWork == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException for any other root type, after all
      // five children were found.
      return new CasualViewTypeCollectListBinding((RelativeLayout) rootView, tvAbnormal, tvAssign,
          tvDate, tvOffWork, tvOnWork);
    }
    // The recorded id is turned into its resource name for the message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
