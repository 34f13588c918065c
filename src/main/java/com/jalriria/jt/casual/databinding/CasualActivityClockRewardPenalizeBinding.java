/*
 * Binds the views of the R.layout.casual_activity_clock_reward_penalize layout to typed, final
 * fields, with a ConstraintLayout root. The inflate overloads inflate the layout with no attaching
 * and pass the root to bind. bind resolves each child ID in a fixed order and stops at the first
 * one missing, reporting that ID by resource name. The included title layout is not kept as a
 * plain view: bind wraps it in its own LayoutToolbarBackWhiteBinding, so its inner views are
 * reached through layoutTitle.
 */
package com.jalriria.jt.casual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.casual.R;
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding;

public final class CasualActivityClockRewardPenalizeBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received, returned by getRoot. Child fields hold views found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIdcard;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivScanIdcard;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * Holds a nested binding object, not a view. Its views are reached as layoutTitle's own fields.
   */
  @NonNull
  public final LayoutToolbarBackWhiteBinding layoutTitle;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textWarehouseName;

  @NonNull
  public final TextView tvCardTip;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTip;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWarehouseName;

  /**
   * Typed as plain View because bind only needs to find it by ID, with no subclass required.
   */
  @NonNull
  public final View viewLine4;

  private CasualActivityClockRewardPenalizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIdcard, @NonNull EditText etCardNumber,
      @NonNull EditText etSearch, @NonNull ImageView ivScanIdcard,
      @NonNull LinearLayout layoutSearch, @NonNull LayoutToolbarBackWhiteBinding layoutTitle,
      @NonNull TextView textCompanyName, @NonNull TextView textWarehouseName,
      @NonNull TextView tvCardTip, @NonNull TextView tvCompanyName, @NonNull TextView tvDate,
      @NonNull TextView tvDateTip, @NonNull TextView tvSearch, @NonNull TextView tvSubmit,
      @NonNull TextView tvWarehouseName, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.clIdcard = clIdcard;
    this.etCardNumber = etCardNumber;
    this.etSearch = etSearch;
    this.ivScanIdcard = ivScanIdcard;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.textCompanyName = textCompanyName;
    this.textWarehouseName = textWarehouseName;
    this.tvCardTip = tvCardTip;
    this.tvCompanyName = tvCompanyName;
    this.tvDate = tvDate;
    this.tvDateTip = tvDateTip;
    this.tvSearch = tvSearch;
    this.tvSubmit = tvSubmit;
    this.tvWarehouseName = tvWarehouseName;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasualActivityClockRewardPenalizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasualActivityClockRewardPenalizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added manually below. This makes
    // bind receive the layout root rather than the parent. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.casual_activity_clock_reward_penalize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasualActivityClockRewardPenalizeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed. The first null breaks out of this block with id set to that
    // view's ID, so a layout missing both et_search and tv_submit reports only et_search.
    missingId: {
      id = R.id.cl_idcard;
      ConstraintLayout clIdcard = ViewBindings.findChildViewById(rootView, id);
      if (clIdcard == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_scan_idcard;
      ImageView ivScanIdcard = ViewBindings.findChildViewById(rootView, id);
      if (ivScanIdcard == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Found as a plain View because it is only handed to the nested binding's bind, which
      // resolves the views inside the included layout.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining IDs are checked, so any failure inside the
      // included layout surfaces before a missing text_company_name or later ID would.
      LayoutToolbarBackWhiteBinding binding_layoutTitle = LayoutToolbarBackWhiteBinding.bind(layoutTitle);

      id = R.id.text_company_name;
      TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.text_warehouse_name;
      TextView textWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (textWarehouseName == null) {
        break missingId;
      }

      id = R.id.tv_card_tip;
      TextView tvCardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTip == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_tip;
      TextView tvDateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTip == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      TextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded. A root
      // of another type that has all the IDs throws ClassCastException at this point.
      return new CasualActivityClockRewardPenalizeBinding((ConstraintLayout) rootView, clIdcard,
          etCardNumber, etSearch, ivScanIdcard, layoutSearch, binding_layoutTitle, textCompanyName,
          textWarehouseName, tvCardTip, tvCompanyName, tvDate, tvDateTip, tvSearch, tvSubmit,
          tvWarehouseName, viewLine4);
    }
    // Reached only through a break, where id is the first unresolved ID. getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
