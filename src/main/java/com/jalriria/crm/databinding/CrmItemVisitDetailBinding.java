/*
 * View binding for a visit detail section built from two ConstraintLayout containers, a
 * RecyclerView and six TextViews. inflate() creates the tree from the layout resource and passes
 * the root to bind(). bind() searches beneath the root for nine ids in a fixed order and stops at
 * the first one not found. The containers are exposed alongside the TextViews, so a caller can
 * change a whole container's visibility while filling the texts separately. bind() sets no adapter
 * or layout manager on the RecyclerView.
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

/**
 * Holds crm_item_visit_detail: the reason of a visit, two rows that depend on its type, and the customer list.
 */
public final class CrmItemVisitDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as its own field next to the texts, so its visibility or constraints can be changed as
   * a unit. Which children it holds is decided by the layout, not by this class.
   */
  @NonNull
  public final ConstraintLayout clVisitDetailType0;

  @NonNull
  public final ConstraintLayout clVisitDetailType1;

  /**
   * bind() only finds this list. It shows no items until a caller sets an adapter, and a layout
   * manager if the layout does not declare one.
   */
  @NonNull
  public final RecyclerView rvDetailCustomerList;

  @NonNull
  public final TextView tvDetailReasonTitle;

  @NonNull
  public final TextView tvDetailReasonValue;

  @NonNull
  public final TextView tvDetailType0Title;

  @NonNull
  public final TextView tvDetailType0Value;

  @NonNull
  public final TextView tvDetailType1Title;

  @NonNull
  public final TextView tvDetailType1Value;

  private CrmItemVisitDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clVisitDetailType0, @NonNull ConstraintLayout clVisitDetailType1, @NonNull RecyclerView rvDetailCustomerList, @NonNull TextView tvDetailReasonTitle, @NonNull TextView tvDetailReasonValue, @NonNull TextView tvDetailType0Title, @NonNull TextView tvDetailType0Value, @NonNull TextView tvDetailType1Title, @NonNull TextView tvDetailType1Value) {
    this.rootView = rootView;
    this.clVisitDetailType0 = clVisitDetailType0;
    this.clVisitDetailType1 = clVisitDetailType1;
    this.rvDetailCustomerList = rvDetailCustomerList;
    this.tvDetailReasonTitle = tvDetailReasonTitle;
    this.tvDetailReasonValue = tvDetailReasonValue;
    this.tvDetailType0Title = tvDetailType0Title;
    this.tvDetailType0Value = tvDetailType0Value;
    this.tvDetailType1Title = tvDetailType1Title;
    this.tvDetailType1Value = tvDetailType1Value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmItemVisitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmItemVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the inflated root. The addView call
    // below is what attaches it, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.crm_item_visit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmItemVisitDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in id-name order, not in on-screen order. When several ids are missing, only
      // the first in this sequence appears in the exception.
      id = R.id.cl_visit_detail_type_0;
      ConstraintLayout clVisitDetailType0 = ViewBindings.findChildViewById(rootView, id);
      if (clVisitDetailType0 == null) {
        break missingId;
      }

      id = R.id.cl_visit_detail_type_1;
      ConstraintLayout clVisitDetailType1 = ViewBindings.findChildViewById(rootView, id);
      if (clVisitDetailType1 == null) {
        break missingId;
      }

      id = R.id.rv_detail_customer_list;
      RecyclerView rvDetailCustomerList = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailCustomerList == null) {
        break missingId;
      }

      id = R.id.tv_detail_reason_title;
      TextView tvDetailReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_reason_value;
      TextView tvDetailReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailReasonValue == null) {
        break missingId;
      }

      id = R.id.tv_detail_type0_title;
      TextView tvDetailType0Title = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailType0Title == null) {
        break missingId;
      }

      id = R.id.tv_detail_type0_value;
      TextView tvDetailType0Value = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailType0Value == null) {
        break missingId;
      }

      id = R.id.tv_detail_type1_title;
      TextView tvDetailType1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailType1Title == null) {
        break missingId;
      }

      id = R.id.tv_detail_type1_value;
      TextView tvDetailType1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailType1Value == null) {
        break missingId;
      }

      // All nine children were found by this point. The root is still cast rather than searched,
      // so a root that is not a ConstraintLayout fails here with ClassCastException.
      return new CrmItemVisitDetailBinding((ConstraintLayout) rootView, clVisitDetailType0, clVisitDetailType1, rvDetailCustomerList, tvDetailReasonTitle, tvDetailReasonValue, tvDetailType0Title, tvDetailType0Value, tvDetailType1Title, tvDetailType1Value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
