/*
 * Binds the children of the crm_item_visit_create_section_1_in layout to typed final fields, so
 * callers reach each view without their own lookups. Both inflate overloads end in bind, and bind
 * can also wrap a root that was inflated elsewhere. bind looks up all 26 child ids in a fixed
 * order and builds the object only when every one is found, so a constructed binding never holds a
 * null field. A missing view ends in a NullPointerException that names the resource. A root that
 * is not a ConstraintLayout fails on the cast at the end of bind.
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
 * Only bind can create instances, because the constructor is private. Every field is final and set
 * once, so a binding stays tied to the views it found at bind time.
 */
public final class CrmItemVisitCreateSection1InBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind fills it by
   * casting the root it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCreateBusinessIn;

  @NonNull
  public final ConstraintLayout clCreateBusinessInTarget;

  @NonNull
  public final ConstraintLayout clCreateOwnIn;

  @NonNull
  public final ConstraintLayout clCreateOwnInPlanAdd;

  @NonNull
  public final ConstraintLayout clCreateOwnInResult;

  @NonNull
  public final ConstraintLayout clOwnHeaderIn;

  /**
   * The only editable child in this binding; every other field is a layout, a text view, the list
   * or a plain View.
   */
  @NonNull
  public final EditText etOwnInResultInput;

  /**
   * The single list in this layout; this class only finds it and sets neither an adapter nor a
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rvOwnPlanInSectionList;

  @NonNull
  public final TextView tvBusinessInTargetTitle;

  @NonNull
  public final TextView tvBusinessInTargetTitleStar;

  @NonNull
  public final TextView tvBusinessInTargetValue;

  @NonNull
  public final TextView tvBusinessInTitle;

  @NonNull
  public final TextView tvBusinessInTitleStar;

  @NonNull
  public final TextView tvBusinessInValue;

  @NonNull
  public final TextView tvHeaderInDelete;

  @NonNull
  public final TextView tvHeaderInTitle;

  @NonNull
  public final TextView tvOwnInPlanAdd;

  @NonNull
  public final TextView tvOwnInResultTitle;

  @NonNull
  public final TextView tvOwnInResultTitleStar;

  @NonNull
  public final TextView tvOwnInTitle;

  @NonNull
  public final TextView tvOwnInTitleStar;

  @NonNull
  public final TextView tvOwnInValue;

  @NonNull
  public final View vBusinessInResultLine;

  @NonNull
  public final View vBusinessInTargetLine;

  @NonNull
  public final View vOwnInResultLine;

  @NonNull
  public final View vPlanInTopLine;

  /**
   * Stores each view exactly as bind passed it and does no checks of its own; bind has already
   * rejected every null before it gets here.
   */
  private CrmItemVisitCreateSection1InBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCreateBusinessIn,
      @NonNull ConstraintLayout clCreateBusinessInTarget, @NonNull ConstraintLayout clCreateOwnIn,
      @NonNull ConstraintLayout clCreateOwnInPlanAdd, @NonNull ConstraintLayout clCreateOwnInResult,
      @NonNull ConstraintLayout clOwnHeaderIn, @NonNull EditText etOwnInResultInput,
      @NonNull RecyclerView rvOwnPlanInSectionList, @NonNull TextView tvBusinessInTargetTitle,
      @NonNull TextView tvBusinessInTargetTitleStar, @NonNull TextView tvBusinessInTargetValue,
      @NonNull TextView tvBusinessInTitle, @NonNull TextView tvBusinessInTitleStar,
      @NonNull TextView tvBusinessInValue, @NonNull TextView tvHeaderInDelete,
      @NonNull TextView tvHeaderInTitle, @NonNull TextView tvOwnInPlanAdd,
      @NonNull TextView tvOwnInResultTitle, @NonNull TextView tvOwnInResultTitleStar,
      @NonNull TextView tvOwnInTitle, @NonNull TextView tvOwnInTitleStar,
      @NonNull TextView tvOwnInValue, @NonNull View vBusinessInResultLine,
      @NonNull View vBusinessInTargetLine, @NonNull View vOwnInResultLine,
      @NonNull View vPlanInTopLine) {
    this.rootView = rootView;
    this.clCreateBusinessIn = clCreateBusinessIn;
    this.clCreateBusinessInTarget = clCreateBusinessInTarget;
    this.clCreateOwnIn = clCreateOwnIn;
    this.clCreateOwnInPlanAdd = clCreateOwnInPlanAdd;
    this.clCreateOwnInResult = clCreateOwnInResult;
    this.clOwnHeaderIn = clOwnHeaderIn;
    this.etOwnInResultInput = etOwnInResultInput;
    this.rvOwnPlanInSectionList = rvOwnPlanInSectionList;
    this.tvBusinessInTargetTitle = tvBusinessInTargetTitle;
    this.tvBusinessInTargetTitleStar = tvBusinessInTargetTitleStar;
    this.tvBusinessInTargetValue = tvBusinessInTargetValue;
    this.tvBusinessInTitle = tvBusinessInTitle;
    this.tvBusinessInTitleStar = tvBusinessInTitleStar;
    this.tvBusinessInValue = tvBusinessInValue;
    this.tvHeaderInDelete = tvHeaderInDelete;
    this.tvHeaderInTitle = tvHeaderInTitle;
    this.tvOwnInPlanAdd = tvOwnInPlanAdd;
    this.tvOwnInResultTitle = tvOwnInResultTitle;
    this.tvOwnInResultTitleStar = tvOwnInResultTitleStar;
    this.tvOwnInTitle = tvOwnInTitle;
    this.tvOwnInTitleStar = tvOwnInTitleStar;
    this.tvOwnInValue = tvOwnInValue;
    this.vBusinessInResultLine = vBusinessInResultLine;
    this.vBusinessInTargetLine = vBusinessInTargetLine;
    this.vOwnInResultLine = vOwnInResultLine;
    this.vPlanInTopLine = vPlanInTopLine;
  }

  /**
   * Returns the same root on every call; each typed field is a descendant of it, because bind
   * searched under this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params derived from a parent, and the binding comes
   * back detached until the caller adds the root somewhere.
   */
  @NonNull
  public static CrmItemVisitCreateSection1InBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmItemVisitCreateSection1InBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true inflate would return parent
    // instead of the layout root that bind needs. Parent is still passed so the root gets layout
    // params built by that parent.
    View root = inflater.inflate(R.layout.crm_item_visit_create_section_1_in, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the root is already inside parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Accepts a root from any source, not only from inflate. Each id is searched below rootView, and
   * rootView itself must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static CrmItemVisitCreateSection1InBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    // A break skips the constructor call and falls through to the error code, with id still
    // holding the lookup that failed.
    missingId: {
      // The lookup order decides which id is reported. If both cl_create_business_in and
      // v_plan_in_top_line are absent, the block stops at the first, and the message names only
      // that one.
      id = R.id.cl_create_business_in;
      ConstraintLayout clCreateBusinessIn = ViewBindings.findChildViewById(rootView, id);
      if (clCreateBusinessIn == null) {
        break missingId;
      }

      id = R.id.cl_create_business_in_target;
      ConstraintLayout clCreateBusinessInTarget = ViewBindings.findChildViewById(rootView, id);
      if (clCreateBusinessInTarget == null) {
        break missingId;
      }

      id = R.id.cl_create_own_in;
      ConstraintLayout clCreateOwnIn = ViewBindings.findChildViewById(rootView, id);
      if (clCreateOwnIn == null) {
        break missingId;
      }

      id = R.id.cl_create_own_in_plan_add;
      ConstraintLayout clCreateOwnInPlanAdd = ViewBindings.findChildViewById(rootView, id);
      if (clCreateOwnInPlanAdd == null) {
        break missingId;
      }

      id = R.id.cl_create_own_in_result;
      ConstraintLayout clCreateOwnInResult = ViewBindings.findChildViewById(rootView, id);
      if (clCreateOwnInResult == null) {
        break missingId;
      }

      id = R.id.cl_own_header_in;
      ConstraintLayout clOwnHeaderIn = ViewBindings.findChildViewById(rootView, id);
      if (clOwnHeaderIn == null) {
        break missingId;
      }

      // The typed assignment relies on the generic return of findChildViewById. A view with this
      // id that is not an EditText fails here with a ClassCastException instead of the
      // missing-view error.
      id = R.id.et_own_in_result_input;
      EditText etOwnInResultInput = ViewBindings.findChildViewById(rootView, id);
      if (etOwnInResultInput == null) {
        break missingId;
      }

      id = R.id.rv_own_plan_in_section_list;
      RecyclerView rvOwnPlanInSectionList = ViewBindings.findChildViewById(rootView, id);
      if (rvOwnPlanInSectionList == null) {
        break missingId;
      }

      id = R.id.tv_business_in_target_title;
      TextView tvBusinessInTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessInTargetTitle == null) {
        break missingId;
      }

      id = R.id.tv_business_in_target_title_star;
      TextView tvBusinessInTargetTitleStar = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessInTargetTitleStar == null) {
        break missingId;
      }

      id = R.id.tv_business_in_target_value;
      TextView tvBusinessInTargetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessInTargetValue == null) {
        break missingId;
      }

      id = R.id.tv_business_in_title;
      TextView tvBusinessInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessInTitle == null) {
        break missingId;
      }

      id = R.id.tv_business_in_title_star;
      TextView tvBusinessInTitleStar = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessInTitleStar == null) {
        break missingId;
      }

      id = R.id.tv_business_in_value;
      TextView tvBusinessInValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessInValue == null) {
        break missingId;
      }

      id = R.id.tv_header_in_delete;
      TextView tvHeaderInDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderInDelete == null) {
        break missingId;
      }

      id = R.id.tv_header_in_title;
      TextView tvHeaderInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderInTitle == null) {
        break missingId;
      }

      id = R.id.tv_own_in_plan_add;
      TextView tvOwnInPlanAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnInPlanAdd == null) {
        break missingId;
      }

      id = R.id.tv_own_in_result_title;
      TextView tvOwnInResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnInResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_own_in_result_title_star;
      TextView tvOwnInResultTitleStar = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnInResultTitleStar == null) {
        break missingId;
      }

      id = R.id.tv_own_in_title;
      TextView tvOwnInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnInTitle == null) {
        break missingId;
      }

      id = R.id.tv_own_in_title_star;
      TextView tvOwnInTitleStar = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnInTitleStar == null) {
        break missingId;
      }

      id = R.id.tv_own_in_value;
      TextView tvOwnInValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnInValue == null) {
        break missingId;
      }

      id = R.id.v_business_in_result_line;
      View vBusinessInResultLine = ViewBindings.findChildViewById(rootView, id);
      if (vBusinessInResultLine == null) {
        break missingId;
      }

      id = R.id.v_business_in_target_line;
      View vBusinessInTargetLine = ViewBindings.findChildViewById(rootView, id);
      if (vBusinessInTargetLine == null) {
        break missingId;
      }

      id = R.id.v_own_in_result_line;
      View vOwnInResultLine = ViewBindings.findChildViewById(rootView, id);
      if (vOwnInResultLine == null) {
        break missingId;
      }

      id = R.id.v_plan_in_top_line;
      View vPlanInTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vPlanInTopLine == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. If the root is not a ConstraintLayout, this
      // cast throws ClassCastException.
      return new CrmItemVisitCreateSection1InBinding((ConstraintLayout) rootView, clCreateBusinessIn,
          clCreateBusinessInTarget, clCreateOwnIn, clCreateOwnInPlanAdd, clCreateOwnInResult,
          clOwnHeaderIn, etOwnInResultInput, rvOwnPlanInSectionList, tvBusinessInTargetTitle,
          tvBusinessInTargetTitleStar, tvBusinessInTargetValue, tvBusinessInTitle,
          tvBusinessInTitleStar, tvBusinessInValue, tvHeaderInDelete, tvHeaderInTitle,
          tvOwnInPlanAdd, tvOwnInResultTitle, tvOwnInResultTitleStar, tvOwnInTitle, tvOwnInTitleStar,
          tvOwnInValue, vBusinessInResultLine, vBusinessInTargetLine, vOwnInResultLine,
          vPlanInTopLine);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the view, for example one ending in id/tv_own_in_value.
    String missingId = rootView.getResources().getResourceName(id);
    // On failure no partial binding is returned; the caller gets only this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
