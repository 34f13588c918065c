/*
 * Binds the 15 children of the crm_item_visit_create_section_1_out layout to typed final fields,
 * following the same inflate-then-bind path as the In binding. Both inflate overloads end in bind,
 * which looks up every id in a fixed order and constructs the binding only when all are present,
 * so no field is ever null. It holds the own-side containers, the result input, the plan list and
 * their labels. Unlike the In binding, it has no business views and no star beside the result
 * title.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.crm.R;

/**
 * Instances come only from bind, through the private constructor, and every field is final.
 */
public final class CrmItemVisitCreateSection1OutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCreateOwnOut;

  @NonNull
  public final ConstraintLayout clCreateOwnOutPlanAdd;

  @NonNull
  public final ConstraintLayout clCreateOwnOutResult;

  @NonNull
  public final ConstraintLayout clOwnHeaderOut;

  /**
   * The single editable child in this layout.
   */
  @NonNull
  public final EditText etOwnOutResultInput;

  /**
   * Found and stored only; this class configures nothing on the list.
   */
  @NonNull
  public final RecyclerView rvOwnPlanOutSectionList;

  @NonNull
  public final TextView tvHeaderOutDelete;

  @NonNull
  public final TextView tvHeaderOutTitle;

  @NonNull
  public final TextView tvOwnOutPlanAdd;

  @NonNull
  public final TextView tvOwnOutResultTitle;

  @NonNull
  public final TextView tvOwnOutTitle;

  @NonNull
  public final TextView tvOwnOutTitleStar;

  @NonNull
  public final TextView tvOwnOutValue;

  @NonNull
  public final View vOwnOutResultLine;

  @NonNull
  public final View vPlanOutTopLine;

  /**
   * Copies the views that bind found without checking them; bind guarantees that none is null.
   */
  private CrmItemVisitCreateSection1OutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCreateOwnOut, @NonNull ConstraintLayout clCreateOwnOutPlanAdd,
      @NonNull ConstraintLayout clCreateOwnOutResult, @NonNull ConstraintLayout clOwnHeaderOut,
      @NonNull EditText etOwnOutResultInput, @NonNull RecyclerView rvOwnPlanOutSectionList,
      @NonNull TextView tvHeaderOutDelete, @NonNull TextView tvHeaderOutTitle,
      @NonNull TextView tvOwnOutPlanAdd, @NonNull TextView tvOwnOutResultTitle,
      @NonNull TextView tvOwnOutTitle, @NonNull TextView tvOwnOutTitleStar,
      @NonNull TextView tvOwnOutValue, @NonNull View vOwnOutResultLine,
      @NonNull View vPlanOutTopLine) {
    this.rootView = rootView;
    this.clCreateOwnOut = clCreateOwnOut;
    this.clCreateOwnOutPlanAdd = clCreateOwnOutPlanAdd;
    this.clCreateOwnOutResult = clCreateOwnOutResult;
    this.clOwnHeaderOut = clOwnHeaderOut;
    this.etOwnOutResultInput = etOwnOutResultInput;
    this.rvOwnPlanOutSectionList = rvOwnPlanOutSectionList;
    this.tvHeaderOutDelete = tvHeaderOutDelete;
    this.tvHeaderOutTitle = tvHeaderOutTitle;
    this.tvOwnOutPlanAdd = tvOwnOutPlanAdd;
    this.tvOwnOutResultTitle = tvOwnOutResultTitle;
    this.tvOwnOutTitle = tvOwnOutTitle;
    this.tvOwnOutTitleStar = tvOwnOutTitleStar;
    this.tvOwnOutValue = tvOwnOutValue;
    this.vOwnOutResultLine = vOwnOutResultLine;
    this.vPlanOutTopLine = vPlanOutTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always returns the root that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static CrmItemVisitCreateSection1OutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmItemVisitCreateSection1OutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent. The
    // root is added by hand when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.crm_item_visit_create_section_1_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before bind can fail, so a missing view leaves it
    // attached.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, which must contain all 15 ids below it and must itself be a
   * ConstraintLayout.
   */
  @NonNull
  public static CrmItemVisitCreateSection1OutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // The first absent id in this order is the one reported; no later lookup is tried.
      id = R.id.cl_create_own_out;
      ConstraintLayout clCreateOwnOut = ViewBindings.findChildViewById(rootView, id);
      if (clCreateOwnOut == null) {
        break missingId;
      }

      id = R.id.cl_create_own_out_plan_add;
      ConstraintLayout clCreateOwnOutPlanAdd = ViewBindings.findChildViewById(rootView, id);
      if (clCreateOwnOutPlanAdd == null) {
        break missingId;
      }

      id = R.id.cl_create_own_out_result;
      ConstraintLayout clCreateOwnOutResult = ViewBindings.findChildViewById(rootView, id);
      if (clCreateOwnOutResult == null) {
        break missingId;
      }

      id = R.id.cl_own_header_out;
      ConstraintLayout clOwnHeaderOut = ViewBindings.findChildViewById(rootView, id);
      if (clOwnHeaderOut == null) {
        break missingId;
      }

      id = R.id.et_own_out_result_input;
      // A view with this id that is not an EditText fails on this typed assignment with a
      // ClassCastException rather than the missing-view error.
      EditText etOwnOutResultInput = ViewBindings.findChildViewById(rootView, id);
      if (etOwnOutResultInput == null) {
        break missingId;
      }

      id = R.id.rv_own_plan_out_section_list;
      RecyclerView rvOwnPlanOutSectionList = ViewBindings.findChildViewById(rootView, id);
      if (rvOwnPlanOutSectionList == null) {
        break missingId;
      }

      id = R.id.tv_header_out_delete;
      TextView tvHeaderOutDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderOutDelete == null) {
        break missingId;
      }

      id = R.id.tv_header_out_title;
      TextView tvHeaderOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderOutTitle == null) {
        break missingId;
      }

      id = R.id.tv_own_out_plan_add;
      TextView tvOwnOutPlanAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnOutPlanAdd == null) {
        break missingId;
      }

      id = R.id.tv_own_out_result_title;
      TextView tvOwnOutResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnOutResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_own_out_title;
      TextView tvOwnOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnOutTitle == null) {
        break missingId;
      }

      id = R.id.tv_own_out_title_star;
      TextView tvOwnOutTitleStar = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnOutTitleStar == null) {
        break missingId;
      }

      id = R.id.tv_own_out_value;
      TextView tvOwnOutValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnOutValue == null) {
        break missingId;
      }

      id = R.id.v_own_out_result_line;
      View vOwnOutResultLine = ViewBindings.findChildViewById(rootView, id);
      if (vOwnOutResultLine == null) {
        break missingId;
      }

      id = R.id.v_plan_out_top_line;
      View vPlanOutTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vPlanOutTopLine == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException on this cast.
      return new CrmItemVisitCreateSection1OutBinding((ConstraintLayout) rootView, clCreateOwnOut,
          clCreateOwnOutPlanAdd, clCreateOwnOutResult, clOwnHeaderOut, etOwnOutResultInput,
          rvOwnPlanOutSectionList, tvHeaderOutDelete, tvHeaderOutTitle, tvOwnOutPlanAdd,
          tvOwnOutResultTitle, tvOwnOutTitle, tvOwnOutTitleStar, tvOwnOutValue, vOwnOutResultLine,
          vPlanOutTopLine);
    }
    // Converts id into its package:type/entry name, so the message identifies the missing view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
