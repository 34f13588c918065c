/*
 * Holds typed references to the views of the casual_view_type_employee_info_bind_card layout,
 * whose root is a CardView. inflate builds the tree and hands it to bind, and bind may also be
 * used on a tree inflated elsewhere. bind checks nine ids in turn; for ll_sex_age it does not keep
 * the found view as a field but wraps it in a nested CasualLayoutSexAgePairBinding. The instance
 * is built only after every lookup succeeds, so each field is non-null.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualViewTypeEmployeeInfoBindCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View lineDivider;

  /**
   * A nested binding rather than a View; reach the included view itself through its getRoot, and
   * its inner views through its own fields.
   */
  @NonNull
  public final CasualLayoutSexAgePairBinding llSexAge;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textIdNumber;

  @NonNull
  public final TextView tvBindDate;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvNameCard;

  private CasualViewTypeEmployeeInfoBindCardBinding(@NonNull CardView rootView,
      @NonNull View lineDivider, @NonNull CasualLayoutSexAgePairBinding llSexAge,
      @NonNull TextView textCompanyName, @NonNull TextView textIdNumber,
      @NonNull TextView tvBindDate, @NonNull TextView tvCompanyName, @NonNull TextView tvDetail,
      @NonNull TextView tvIdNumber, @NonNull TextView tvNameCard) {
    this.rootView = rootView;
    this.lineDivider = lineDivider;
    this.llSexAge = llSexAge;
    this.textCompanyName = textCompanyName;
    this.textIdNumber = textIdNumber;
    this.tvBindDate = tvBindDate;
    this.tvCompanyName = tvCompanyName;
    this.tvDetail = tvDetail;
    this.tvIdNumber = tvIdNumber;
    this.tvNameCard = tvNameCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualViewTypeEmployeeInfoBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the card comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualViewTypeEmployeeInfoBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives the card layout params from parent without adding
    // it; the manual add below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.casual_view_type_employee_info_bind_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualViewTypeEmployeeInfoBindCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id of that view.
    int id;
    // Lookups stop at the first absent id; if line_divider is absent, nothing else is checked, the
    // nested binding is never created, and line_divider is named in the exception.
    missingId: {
      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.ll_sex_age;
      // Found as a plain View because only its presence is checked here; its children are resolved
      // by the nested bind on the next step.
      View llSexAge = ViewBindings.findChildViewById(rootView, id);
      if (llSexAge == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are checked, so any failure inside the included
      // layout surfaces before a missing text_company_name or later view.
      CasualLayoutSexAgePairBinding binding_llSexAge = CasualLayoutSexAgePairBinding.bind(llSexAge);

      id = R.id.text_company_name;
      TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.text_id_number;
      TextView textIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (textIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_bind_date;
      TextView tvBindDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBindDate == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_id_number;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_name_card;
      TextView tvNameCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCard == null) {
        break missingId;
      }

      // The CardView cast runs last, so a root of another type fails with ClassCastException only
      // after all children and the nested binding were resolved.
      return new CasualViewTypeEmployeeInfoBindCardBinding((CardView) rootView, lineDivider,
          binding_llSexAge, textCompanyName, textIdNumber, tvBindDate, tvCompanyName, tvDetail,
          tvIdNumber, tvNameCard);
    }
    // The id left by the last lookup is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
