/*
 * Binds the views of the seaweed_activity_month_profit layout: a title view, two
 * BaseThreeItemSelect views and a RecyclerView under a LinearLayout root. inflate builds the tree
 * and passes the root to bind. bind either returns a binding with all four views or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.widget.BaseThreeItemSelect;
import com.jalriria.library_base.widget.BaseTitleView;

public final class SeaweedActivityMonthProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleView clTitle;

  @NonNull
  public final BaseThreeItemSelect llItemCompany;

  @NonNull
  public final BaseThreeItemSelect llItemMonth;

  @NonNull
  public final RecyclerView rvLayout;

  /**
   * Private, so only bind creates instances, and only with views it has checked.
   */
  private SeaweedActivityMonthProfitBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitleView clTitle, @NonNull BaseThreeItemSelect llItemCompany,
      @NonNull BaseThreeItemSelect llItemMonth, @NonNull RecyclerView rvLayout) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.llItemCompany = llItemCompany;
    this.llItemMonth = llItemMonth;
    this.rvLayout = rvLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedActivityMonthProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaweedActivityMonthProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout params, and the view is
    // added below when the flag is set. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.seaweed_activity_month_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedActivityMonthProfitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_title;
      // findChildViewById searches the subtrees of the root's children, not the root itself, and
      // returns null when nothing matches.
      BaseTitleView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ll_item_company;
      // The two BaseThreeItemSelect fields have the same type and are told apart only by id.
      // Swapping ll_item_company and ll_item_month in the layout would swap these fields without
      // any error.
      BaseThreeItemSelect llItemCompany = ViewBindings.findChildViewById(rootView, id);
      if (llItemCompany == null) {
        break missingId;
      }

      id = R.id.ll_item_month;
      BaseThreeItemSelect llItemMonth = ViewBindings.findChildViewById(rootView, id);
      if (llItemMonth == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new SeaweedActivityMonthProfitBinding((LinearLayout) rootView, clTitle, llItemCompany,
          llItemMonth, rvLayout);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
