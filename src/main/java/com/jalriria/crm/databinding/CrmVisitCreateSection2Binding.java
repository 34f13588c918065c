/*
 * Holds typed references to the thirteen child views of the crm_visit_create_section_2 layout,
 * whose root must be a ConstraintLayout. Callers either use inflate, which inflates the layout and
 * hands the new root to bind, or call bind directly on a root already inflated from that layout.
 * bind resolves every child in a fixed order and builds the instance only when all of them are
 * found. Otherwise it throws a NullPointerException naming the first id it could not resolve.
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

import com.flyco.roundview.RoundTextView;
import com.jalriria.crm.R;

public final class CrmVisitCreateSection2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the passed view, so
   * the layout's top element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCreatePlanBack;

  @NonNull
  public final ConstraintLayout clCreatePlanBackDate;

  @NonNull
  public final ConstraintLayout clCreateSupport;

  @NonNull
  public final EditText etSupportInput;

  @NonNull
  public final TextView tvPlanBackDateTitle;

  @NonNull
  public final TextView tvPlanBackDateTitleStar;

  @NonNull
  public final TextView tvPlanBackDateValue;

  /**
   * Declared as a RoundTextView, like tvPlanBackYes. The lookup result is cast to this type when
   * assigned in bind, so a view of another class under tv_plan_back_no throws ClassCastException
   * there.
   */
  @NonNull
  public final RoundTextView tvPlanBackNo;

  @NonNull
  public final TextView tvPlanBackTitle;

  @NonNull
  public final RoundTextView tvPlanBackYes;

  @NonNull
  public final TextView tvSupportTitle;

  @NonNull
  public final View vPlanBackDateLine;

  @NonNull
  public final View vSupportLine;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private CrmVisitCreateSection2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCreatePlanBack, @NonNull ConstraintLayout clCreatePlanBackDate,
      @NonNull ConstraintLayout clCreateSupport, @NonNull EditText etSupportInput,
      @NonNull TextView tvPlanBackDateTitle, @NonNull TextView tvPlanBackDateTitleStar,
      @NonNull TextView tvPlanBackDateValue, @NonNull RoundTextView tvPlanBackNo,
      @NonNull TextView tvPlanBackTitle, @NonNull RoundTextView tvPlanBackYes,
      @NonNull TextView tvSupportTitle, @NonNull View vPlanBackDateLine,
      @NonNull View vSupportLine) {
    this.rootView = rootView;
    this.clCreatePlanBack = clCreatePlanBack;
    this.clCreatePlanBackDate = clCreatePlanBackDate;
    this.clCreateSupport = clCreateSupport;
    this.etSupportInput = etSupportInput;
    this.tvPlanBackDateTitle = tvPlanBackDateTitle;
    this.tvPlanBackDateTitleStar = tvPlanBackDateTitleStar;
    this.tvPlanBackDateValue = tvPlanBackDateValue;
    this.tvPlanBackNo = tvPlanBackNo;
    this.tvPlanBackTitle = tvPlanBackTitle;
    this.tvPlanBackYes = tvPlanBackYes;
    this.tvSupportTitle = tvSupportTitle;
    this.vPlanBackDateLine = vPlanBackDateLine;
    this.vSupportLine = vSupportLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores any layout_ attributes on the root element, so sizing
   * depends on the container the caller later adds it to.
   */
  @NonNull
  public static CrmVisitCreateSection2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmVisitCreateSection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.crm_visit_create_section_2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static CrmVisitCreateSection2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this labeled block with id still set to the failing resource. Falling
    // through to the return means all thirteen lookups succeeded.
    missingId: {
      id = R.id.cl_create_plan_back;
      ConstraintLayout clCreatePlanBack = ViewBindings.findChildViewById(rootView, id);
      if (clCreatePlanBack == null) {
        break missingId;
      }

      id = R.id.cl_create_plan_back_date;
      ConstraintLayout clCreatePlanBackDate = ViewBindings.findChildViewById(rootView, id);
      if (clCreatePlanBackDate == null) {
        break missingId;
      }

      id = R.id.cl_create_support;
      ConstraintLayout clCreateSupport = ViewBindings.findChildViewById(rootView, id);
      if (clCreateSupport == null) {
        break missingId;
      }

      id = R.id.et_support_input;
      EditText etSupportInput = ViewBindings.findChildViewById(rootView, id);
      if (etSupportInput == null) {
        break missingId;
      }

      id = R.id.tv_plan_back_date_title;
      TextView tvPlanBackDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBackDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_plan_back_date_title_star;
      TextView tvPlanBackDateTitleStar = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBackDateTitleStar == null) {
        break missingId;
      }

      id = R.id.tv_plan_back_date_value;
      TextView tvPlanBackDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBackDateValue == null) {
        break missingId;
      }

      id = R.id.tv_plan_back_no;
      RoundTextView tvPlanBackNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBackNo == null) {
        break missingId;
      }

      id = R.id.tv_plan_back_title;
      TextView tvPlanBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBackTitle == null) {
        break missingId;
      }

      id = R.id.tv_plan_back_yes;
      RoundTextView tvPlanBackYes = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBackYes == null) {
        break missingId;
      }

      id = R.id.tv_support_title;
      TextView tvSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportTitle == null) {
        break missingId;
      }

      id = R.id.v_plan_back_date_line;
      View vPlanBackDateLine = ViewBindings.findChildViewById(rootView, id);
      if (vPlanBackDateLine == null) {
        break missingId;
      }

      id = R.id.v_support_line;
      View vSupportLine = ViewBindings.findChildViewById(rootView, id);
      if (vSupportLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check. A root of another class fails here with
      // ClassCastException, even though every child was found.
      return new CrmVisitCreateSection2Binding((ConstraintLayout) rootView, clCreatePlanBack,
          clCreatePlanBackDate, clCreateSupport, etSupportInput, tvPlanBackDateTitle,
          tvPlanBackDateTitleStar, tvPlanBackDateValue, tvPlanBackNo, tvPlanBackTitle, tvPlanBackYes,
          tvSupportTitle, vPlanBackDateLine, vSupportLine);
    }
    // getResourceName gives the package:type/entry form. For example, if tv_plan_back_no is absent
    // the name ends in id/tv_plan_back_no, and no later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
