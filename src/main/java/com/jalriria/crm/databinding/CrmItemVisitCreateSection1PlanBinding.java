/*
 * View binding for one editable plan row, made of one EditText and four TextViews under a
 * ConstraintLayout root. inflate() creates the tree from the layout resource and hands the root to
 * bind(). bind() looks up the five ids beneath the root in name order and constructs the binding
 * only when all of them are present. The binding only holds references, so filling text, wiring
 * the remove click and reading input are left to its users.
 */
package com.jalriria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.crm.R;

/**
 * Holds crm_item_visit_create_section1_plan: one plan of a customer, its date choice, content field and remove button.
 */
public final class CrmItemVisitCreateSection1PlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so its text can be read back and edited through this field, unlike the
   * plain TextViews of the row.
   */
  @NonNull
  public final EditText etOwnPlanContent;

  @NonNull
  public final TextView tvOwnPlanContentTitleStar;

  @NonNull
  public final TextView tvOwnPlanRemove;

  @NonNull
  public final TextView tvOwnPlanRowTitleStar;

  @NonNull
  public final TextView tvOwnPlanRowValue;

  private CrmItemVisitCreateSection1PlanBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etOwnPlanContent, @NonNull TextView tvOwnPlanContentTitleStar, @NonNull TextView tvOwnPlanRemove, @NonNull TextView tvOwnPlanRowTitleStar, @NonNull TextView tvOwnPlanRowValue) {
    this.rootView = rootView;
    this.etOwnPlanContent = etOwnPlanContent;
    this.tvOwnPlanContentTitleStar = tvOwnPlanContentTitleStar;
    this.tvOwnPlanRemove = tvOwnPlanRemove;
    this.tvOwnPlanRowTitleStar = tvOwnPlanRowTitleStar;
    this.tvOwnPlanRowValue = tvOwnPlanRowValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmItemVisitCreateSection1PlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are dropped, so the caller must supply
    // params when adding the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmItemVisitCreateSection1PlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to generate layout params. Attachment happens through
    // addView, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.crm_item_visit_create_section1_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmItemVisitCreateSection1PlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_own_plan_content;
      // The generic lookup casts to the variable's type. A view of another class under this id
      // therefore throws ClassCastException at this assignment, instead of reaching the missing-id
      // error.
      EditText etOwnPlanContent = ViewBindings.findChildViewById(rootView, id);
      if (etOwnPlanContent == null) {
        break missingId;
      }

      id = R.id.tv_own_plan_content_title_star;
      TextView tvOwnPlanContentTitleStar = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnPlanContentTitleStar == null) {
        break missingId;
      }

      id = R.id.tv_own_plan_remove;
      TextView tvOwnPlanRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnPlanRemove == null) {
        break missingId;
      }

      id = R.id.tv_own_plan_row_title_star;
      TextView tvOwnPlanRowTitleStar = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnPlanRowTitleStar == null) {
        break missingId;
      }

      id = R.id.tv_own_plan_row_value;
      TextView tvOwnPlanRowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnPlanRowValue == null) {
        break missingId;
      }

      return new CrmItemVisitCreateSection1PlanBinding((ConstraintLayout) rootView, etOwnPlanContent, tvOwnPlanContentTitleStar, tvOwnPlanRemove, tvOwnPlanRowTitleStar, tvOwnPlanRowValue);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/name form so the message points at the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
