/*
 * Gives typed access to the views of one crm_item_visit_detail_plan layout: two ConstraintLayouts,
 * four TextViews and one plain View, all children of a ConstraintLayout root. Callers get an
 * instance from either inflate overload, which inflates the layout and hands its root to bind, or
 * from bind directly when they already hold the root. bind looks up every child by resource id and
 * refuses to build the object if any one is absent. The private constructor only stores what bind
 * found, so every public field is non-null once an instance exists.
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

public final class CrmItemVisitDetailPlanBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that bind received and cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final, so a binding keeps pointing at the same child views for its whole
   * life; each one was found under the snake_case id matching its name.
   */
  @NonNull
  public final ConstraintLayout clVisitDetailPlanContent;

  @NonNull
  public final ConstraintLayout clVisitDetailPlanDate;

  @NonNull
  public final TextView tvCustomerPlanContentTitle;

  @NonNull
  public final TextView tvCustomerPlanContentValue;

  @NonNull
  public final TextView tvCustomerPlanDateTitle;

  @NonNull
  public final TextView tvCustomerPlanDateValue;

  @NonNull
  public final View vDetailCustomerPlanLine;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives here
   * as null.
   */
  private CrmItemVisitDetailPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVisitDetailPlanContent,
      @NonNull ConstraintLayout clVisitDetailPlanDate,
      @NonNull TextView tvCustomerPlanContentTitle, @NonNull TextView tvCustomerPlanContentValue,
      @NonNull TextView tvCustomerPlanDateTitle, @NonNull TextView tvCustomerPlanDateValue,
      @NonNull View vDetailCustomerPlanLine) {
    this.rootView = rootView;
    this.clVisitDetailPlanContent = clVisitDetailPlanContent;
    this.clVisitDetailPlanDate = clVisitDetailPlanDate;
    this.tvCustomerPlanContentTitle = tvCustomerPlanContentTitle;
    this.tvCustomerPlanContentValue = tvCustomerPlanContentValue;
    this.tvCustomerPlanDateTitle = tvCustomerPlanDateTitle;
    this.tvCustomerPlanDateValue = tvCustomerPlanDateValue;
    this.vDetailCustomerPlanLine = vDetailCustomerPlanLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind itself, not a new view; the caller attaches it unless
    // inflate already did.
    return rootView;
  }

  @NonNull
  public static CrmItemVisitDetailPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmItemVisitDetailPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the inflated root; attaching here would make inflate return the parent instead,
    // which is not the root bind expects.
    View root = inflater.inflate(R.layout.crm_item_visit_detail_plan, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmItemVisitDetailPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the first child that was not
    // found, and the later lookups are skipped.
    missingId: {
      id = R.id.cl_visit_detail_plan_content;
      ConstraintLayout clVisitDetailPlanContent = ViewBindings.findChildViewById(rootView, id);
      if (clVisitDetailPlanContent == null) {
        break missingId;
      }

      id = R.id.cl_visit_detail_plan_date;
      ConstraintLayout clVisitDetailPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (clVisitDetailPlanDate == null) {
        break missingId;
      }

      id = R.id.tv_customer_plan_content_title;
      TextView tvCustomerPlanContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPlanContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_customer_plan_content_value;
      TextView tvCustomerPlanContentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPlanContentValue == null) {
        break missingId;
      }

      id = R.id.tv_customer_plan_date_title;
      TextView tvCustomerPlanDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPlanDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_customer_plan_date_value;
      TextView tvCustomerPlanDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPlanDateValue == null) {
        break missingId;
      }

      id = R.id.v_detail_customer_plan_line;
      View vDetailCustomerPlanLine = ViewBindings.findChildViewById(rootView, id);
      if (vDetailCustomerPlanLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CrmItemVisitDetailPlanBinding((ConstraintLayout) rootView,
          clVisitDetailPlanContent, clVisitDetailPlanDate, tvCustomerPlanContentTitle,
          tvCustomerPlanContentValue, tvCustomerPlanDateTitle, tvCustomerPlanDateValue,
          vDetailCustomerPlanLine);
    }
    // For example, if v_detail_customer_plan_line is absent, id still holds
    // R.id.v_detail_customer_plan_line and getResourceName gives a name ending in
    // id/v_detail_customer_plan_line, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
