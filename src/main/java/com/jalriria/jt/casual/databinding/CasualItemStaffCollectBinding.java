/*
 * Gives typed access to the views of the casual_item_staff_collect layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes it to bind. bind looks up each of the 22
 * child views by id, one at a time in alphabetical order of id, and stops at the first one not
 * found. Only when every lookup succeeds does it call the private constructor, so each public
 * field of a returned binding refers to a real view under the same root.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;

public final class CasualItemStaffCollectBinding implements ViewBinding {
  /**
   * The root itself; unlike the other fields it is not looked up but cast from the view given to
   * bind, and it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike layouts whose container is the root, this ConstraintLayout is a descendant found by id,
   * since the root here is the LinearLayout.
   */
  @NonNull
  public final ConstraintLayout constaintLayout;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries line_sex_age.
   */
  @NonNull
  public final View lineSexAge;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSexAge;

  @NonNull
  public final TextView textCard;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tvCardRecord;

  @NonNull
  public final TextView tvCardTime;

  @NonNull
  public final TextView tvCardTimeValue;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStaffNumber;

  @NonNull
  public final TextView tvStaffNumberValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreHouse;

  @NonNull
  public final TextView tvStoreHouseValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYear;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private CasualItemStaffCollectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constaintLayout, @NonNull View lineSexAge,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llSexAge, @NonNull TextView textCard,
      @NonNull TextView textTime, @NonNull TextView tvCardRecord, @NonNull TextView tvCardTime,
      @NonNull TextView tvCardTimeValue, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyValue, @NonNull TextView tvName, @NonNull TextView tvNameValue,
      @NonNull TextView tvReview, @NonNull TextView tvSex, @NonNull TextView tvStaffNumber,
      @NonNull TextView tvStaffNumberValue, @NonNull TextView tvStatus,
      @NonNull TextView tvStoreHouse, @NonNull TextView tvStoreHouseValue,
      @NonNull TextView tvTime, @NonNull TextView tvYear) {
    // Every reference is stored as passed; the binding keeps no other state and never queries the
    // view tree again.
    this.rootView = rootView;
    this.constaintLayout = constaintLayout;
    this.lineSexAge = lineSexAge;
    this.llBottom = llBottom;
    this.llSexAge = llSexAge;
    this.textCard = textCard;
    this.textTime = textTime;
    this.tvCardRecord = tvCardRecord;
    this.tvCardTime = tvCardTime;
    this.tvCardTimeValue = tvCardTimeValue;
    this.tvCompany = tvCompany;
    this.tvCompanyValue = tvCompanyValue;
    this.tvName = tvName;
    this.tvNameValue = tvNameValue;
    this.tvReview = tvReview;
    this.tvSex = tvSex;
    this.tvStaffNumber = tvStaffNumber;
    this.tvStaffNumberValue = tvStaffNumberValue;
    this.tvStatus = tvStatus;
    this.tvStoreHouse = tvStoreHouse;
    this.tvStoreHouseValue = tvStoreHouseValue;
    this.tvTime = tvTime;
    this.tvYear = tvYear;
  }

  /**
   * Returns the LinearLayout passed to bind, the same object inflate produced.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualItemStaffCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to generate layout params from, so the root's XML
    // layout_ attributes are dropped; the three-argument form keeps them when a container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualItemStaffCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the root's layout params; the
    // optional addView below does the attaching and requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.casual_item_staff_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualItemStaffCollectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before every lookup so that, after a break, it still holds the id that came
    // back null.
    missingId: {
      id = R.id.constaintLayout;
      // findChildViewById returns null both when no descendant has this id and when rootView is
      // not a ViewGroup; a view of the wrong class under the id throws ClassCastException on
      // assignment instead.
      ConstraintLayout constaintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constaintLayout == null) {
        break missingId;
      }

      id = R.id.line_sex_age;
      View lineSexAge = ViewBindings.findChildViewById(rootView, id);
      if (lineSexAge == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.tv_card_record;
      TextView tvCardRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRecord == null) {
        break missingId;
      }

      id = R.id.tv_card_time;
      TextView tvCardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTime == null) {
        break missingId;
      }

      id = R.id.tv_card_time_value;
      TextView tvCardTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTimeValue == null) {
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

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      // The LinearLayout cast on rootView is the only check on the root's own class; a root of
      // another class throws ClassCastException even after all 22 lookups have passed.
      return new CasualItemStaffCollectBinding((LinearLayout) rootView, constaintLayout, lineSexAge,
          llBottom, llSexAge, textCard, textTime, tvCardRecord, tvCardTime, tvCardTimeValue,
          tvCompany, tvCompanyValue, tvName, tvNameValue, tvReview, tvSex, tvStaffNumber,
          tvStaffNumberValue, tvStatus, tvStoreHouse, tvStoreHouseValue, tvTime, tvYear);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message;
    // e.g. if both ll_bottom and tv_year are missing, only ll_bottom is named because the block is
    // left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
