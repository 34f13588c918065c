/*
 * Wraps an inflated crm_visit_create_section_1 layout, exposing its root and four child views, one
 * of them a RecyclerView, through final fields. inflate builds the tree and hands it to bind,
 * which looks up the children by id and throws with the name of the first one it cannot find.
 */
package com.jalriria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.crm.R;

public final class CrmVisitCreateSection1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClientAddAction;

  @NonNull
  public final ConstraintLayout clSection1;

  @NonNull
  public final RecyclerView rvOwnPlanList;

  @NonNull
  public final TextView tvOwnPlanAddCustomer;

  @NonNull
  public final View vPlanBottomLine;

  /**
   * clSection1 and rootView receive the same object from bind, so both fields refer to the
   * layout's root.
   */
  private CrmVisitCreateSection1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClientAddAction, @NonNull ConstraintLayout clSection1,
      @NonNull RecyclerView rvOwnPlanList, @NonNull TextView tvOwnPlanAddCustomer,
      @NonNull View vPlanBottomLine) {
    this.rootView = rootView;
    this.clClientAddAction = clClientAddAction;
    this.clSection1 = clSection1;
    this.rvOwnPlanList = rvOwnPlanList;
    this.tvOwnPlanAddCustomer = tvOwnPlanAddCustomer;
    this.vPlanBottomLine = vPlanBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmVisitCreateSection1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmVisitCreateSection1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params; the next line attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.crm_visit_create_section_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmVisitCreateSection1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_client_add_action;
      ConstraintLayout clClientAddAction = ViewBindings.findChildViewById(rootView, id);
      if (clClientAddAction == null) {
        break missingId;
      }

      // The section's root is this view, and findChildViewById searches only below the root, so
      // this field is cast from rootView instead of looked up by id. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clSection1 = (ConstraintLayout) rootView;

      id = R.id.rv_own_plan_list;
      RecyclerView rvOwnPlanList = ViewBindings.findChildViewById(rootView, id);
      if (rvOwnPlanList == null) {
        break missingId;
      }

      id = R.id.tv_own_plan_add_customer;
      TextView tvOwnPlanAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnPlanAddCustomer == null) {
        break missingId;
      }

      id = R.id.v_plan_bottom_line;
      View vPlanBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vPlanBottomLine == null) {
        break missingId;
      }

      return new CrmVisitCreateSection1Binding((ConstraintLayout) rootView, clClientAddAction,
          clSection1, rvOwnPlanList, tvOwnPlanAddCustomer, vPlanBottomLine);
    }
    // Reached only through a break, with id still set to the failed lookup. For example, it holds
    // R.id.rv_own_plan_list when the list is absent, and that id's resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
