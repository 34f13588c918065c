/*
 * Holds typed references to the root card and the twenty child views of the
 * casual_item_employee_abnormal layout, so callers can fill in text without repeated lookups. The
 * inflate methods build the view tree and hand it to bind. bind finds every required child by id
 * in a fixed order. It then either creates the instance through the private constructor or throws
 * an exception naming the first id it could not find. Each reference is final, so an instance
 * always points at the same views it was bound with.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualItemEmployeeAbnormalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a CardView because bind
   * casts the root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constaintLayout;

  /**
   * Declared as plain View, so the lookup for line_sex_age accepts whatever view class the layout
   * puts at that id.
   */
  @NonNull
  public final View lineSexAge;

  @NonNull
  public final LinearLayout llSexAge;

  @NonNull
  public final TextView textCard;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tvAbnormalPerson;

  @NonNull
  public final TextView tvAbnormalPersonValue;

  @NonNull
  public final TextView tvAbnormalReason;

  @NonNull
  public final TextView tvAbnormalReasonValue;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStaffNumber;

  @NonNull
  public final TextView tvStaffNumberValue;

  @NonNull
  public final TextView tvStoreHouse;

  @NonNull
  public final TextView tvStoreHouseValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so bind is the only way to get an instance, and every argument here has already
   * passed bind's null checks.
   */
  private CasualItemEmployeeAbnormalBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constaintLayout, @NonNull View lineSexAge,
      @NonNull LinearLayout llSexAge, @NonNull TextView textCard, @NonNull TextView textTime,
      @NonNull TextView tvAbnormalPerson, @NonNull TextView tvAbnormalPersonValue,
      @NonNull TextView tvAbnormalReason, @NonNull TextView tvAbnormalReasonValue,
      @NonNull TextView tvCompany, @NonNull TextView tvCompanyValue, @NonNull TextView tvName,
      @NonNull TextView tvNameValue, @NonNull TextView tvSex, @NonNull TextView tvStaffNumber,
      @NonNull TextView tvStaffNumberValue, @NonNull TextView tvStoreHouse,
      @NonNull TextView tvStoreHouseValue, @NonNull TextView tvTime, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.constaintLayout = constaintLayout;
    this.lineSexAge = lineSexAge;
    this.llSexAge = llSexAge;
    this.textCard = textCard;
    this.textTime = textTime;
    this.tvAbnormalPerson = tvAbnormalPerson;
    this.tvAbnormalPersonValue = tvAbnormalPersonValue;
    this.tvAbnormalReason = tvAbnormalReason;
    this.tvAbnormalReasonValue = tvAbnormalReasonValue;
    this.tvCompany = tvCompany;
    this.tvCompanyValue = tvCompanyValue;
    this.tvName = tvName;
    this.tvNameValue = tvNameValue;
    this.tvSex = tvSex;
    this.tvStaffNumber = tvStaffNumber;
    this.tvStaffNumberValue = tvStaffNumberValue;
    this.tvStoreHouse = tvStoreHouse;
    this.tvStoreHouseValue = tvStoreHouseValue;
    this.tvTime = tvTime;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so no layout params are generated for the root and the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static CasualItemEmployeeAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualItemEmployeeAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root;
    // attaching is done by the addView below instead of by the inflater.
    View root = inflater.inflate(R.layout.casual_item_employee_abnormal, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualItemEmployeeAbnormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, which skips the return and falls through to the
    // throw with id still holding the failing id. Lookups run in field order, so if both tv_name
    // and tv_year are missing, the message names only tv_name.
    missingId: {
      id = R.id.constaintLayout;
      // findChildViewById is generic, and its result is cast to the variable's type here; if the
      // layout holds some other class at this id, a ClassCastException is thrown on this line
      // rather than the missing-view exception.
      ConstraintLayout constaintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constaintLayout == null) {
        break missingId;
      }

      id = R.id.line_sex_age;
      View lineSexAge = ViewBindings.findChildViewById(rootView, id);
      if (lineSexAge == null) {
        break missingId;
      }

      id = R.id.ll_sex_age;
      LinearLayout llSexAge = ViewBindings.findChildViewById(rootView, id);
      if (llSexAge == null) {
        break missingId;
      }

      id = R.id.text_card;
      TextView textCard = ViewBindings.findChildViewById(rootView, id);
      if (textCard == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_person;
      TextView tvAbnormalPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalPerson == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_person_value;
      TextView tvAbnormalPersonValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalPersonValue == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_reason;
      TextView tvAbnormalReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalReason == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_reason_value;
      TextView tvAbnormalReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalReasonValue == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_value;
      TextView tvCompanyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_staff_number;
      TextView tvStaffNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffNumber == null) {
        break missingId;
      }

      id = R.id.tv_staff_number_value;
      TextView tvStaffNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_store_house;
      TextView tvStoreHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreHouse == null) {
        break missingId;
      }

      id = R.id.tv_store_house_value;
      TextView tvStoreHouseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreHouseValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView, and it only runs after all twenty
      // child lookups have succeeded.
      return new CasualItemEmployeeAbnormalBinding((CardView) rootView, constaintLayout, lineSexAge,
          llSexAge, textCard, textTime, tvAbnormalPerson, tvAbnormalPersonValue, tvAbnormalReason,
          tvAbnormalReasonValue, tvCompany, tvCompanyValue, tvName, tvNameValue, tvSex,
          tvStaffNumber, tvStaffNumberValue, tvStoreHouse, tvStoreHouseValue, tvTime, tvYear);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
