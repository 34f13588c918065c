/*
 * View binding for a visit detail section made of one ConstraintLayout container and four
 * TextViews. inflate() creates the tree from the layout resource and forwards the root to bind().
 * bind() finds the five views beneath the root in name order and returns a binding only when every
 * lookup succeeds. Callers fill the four texts and may show or hide the container as a unit, since
 * it is exposed as its own field.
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

/**
 * Holds crm_item_visit_detail_other: return visit, its date, support and remark of a visit detail.
 */
public final class CrmItemVisitDetailOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only container exposed. Its visibility can be set independently of the four TextViews held
   * alongside it.
   */
  @NonNull
  public final ConstraintLayout clVisitOtherBackDate;

  @NonNull
  public final TextView tvVisitOtherBackDateValue;

  @NonNull
  public final TextView tvVisitOtherBackValue;

  @NonNull
  public final TextView tvVisitOtherRemarkValue;

  @NonNull
  public final TextView tvVisitOtherSupportValue;

  /**
   * Private, so the only way to obtain an instance is bind(), which passes only views that were
   * found.
   */
  private CrmItemVisitDetailOtherBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clVisitOtherBackDate, @NonNull TextView tvVisitOtherBackDateValue, @NonNull TextView tvVisitOtherBackValue, @NonNull TextView tvVisitOtherRemarkValue, @NonNull TextView tvVisitOtherSupportValue) {
    this.rootView = rootView;
    this.clVisitOtherBackDate = clVisitOtherBackDate;
    this.tvVisitOtherBackDateValue = tvVisitOtherBackDateValue;
    this.tvVisitOtherBackValue = tvVisitOtherBackValue;
    this.tvVisitOtherRemarkValue = tvVisitOtherRemarkValue;
    this.tvVisitOtherSupportValue = tvVisitOtherSupportValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmItemVisitDetailOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied. The caller must set params
    // when adding this view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmItemVisitDetailOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A supplied parent shapes the layout params, and
    // addView attaches only when asked, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.crm_item_visit_detail_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmItemVisitDetailOtherBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the first failed lookup leaves its id in place for
    // the error message after the block.
    missingId: {
      id = R.id.cl_visit_other_back_date;
      ConstraintLayout clVisitOtherBackDate = ViewBindings.findChildViewById(rootView, id);
      if (clVisitOtherBackDate == null) {
        break missingId;
      }

      id = R.id.tv_visit_other_back_date_value;
      TextView tvVisitOtherBackDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitOtherBackDateValue == null) {
        break missingId;
      }

      id = R.id.tv_visit_other_back_value;
      TextView tvVisitOtherBackValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitOtherBackValue == null) {
        break missingId;
      }

      id = R.id.tv_visit_other_remark_value;
      TextView tvVisitOtherRemarkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitOtherRemarkValue == null) {
        break missingId;
      }

      id = R.id.tv_visit_other_support_value;
      TextView tvVisitOtherSupportValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitOtherSupportValue == null) {
        break missingId;
      }

      // All five lookups have succeeded here. The root is cast rather than searched, so a root of
      // another type throws ClassCastException.
      return new CrmItemVisitDetailOtherBinding((ConstraintLayout) rootView, clVisitOtherBackDate, tvVisitOtherBackDateValue, tvVisitOtherBackValue, tvVisitOtherRemarkValue, tvVisitOtherSupportValue);
    }
    // Runs only after a break. It reports the missing id by resource name rather than by its raw
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
