/*
 * Wraps an inflated KPI title row and exposes its root ConstraintLayout plus four text views as
 * final fields. Callers either call inflate, which builds the view tree from the layout resource
 * and hands it to bind, or call bind directly on a tree they already have. bind resolves each
 * child by id in a fixed order and constructs the object only when all four are found, so a
 * returned instance never holds a null field.
 */
package com.jalriria.jt.seaweed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.seaweed.R;

/**
 * kpi item title
 *
 */
public final class SeaweedItemKpiTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvProductStructure;

  @NonNull
  public final TextView tvUnSendNum;

  @NonNull
  public final TextView tvUnfilledTitle;

  private SeaweedItemKpiTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPersonNum, @NonNull TextView tvProductStructure,
      @NonNull TextView tvUnSendNum, @NonNull TextView tvUnfilledTitle) {
    this.rootView = rootView;
    this.tvPersonNum = tvPersonNum;
    this.tvProductStructure = tvProductStructure;
    this.tvUnSendNum = tvUnSendNum;
    this.tvUnfilledTitle = tvUnfilledTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeaweedItemKpiTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only supplies layout params
   * and the root is not yet added. The root is attached afterwards by addView, which is called on
   * parent, so parent must not be null when attachToParent is true.
   */
  @NonNull
  public static SeaweedItemKpiTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seaweed_item_kpi_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeaweedItemKpiTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before every lookup, so on a break it still names the view that was not found. For
    // example, if only tv_product_structure is absent, id holds R.id.tv_product_structure and the
    // message ends with its full resource name.
    missingId: {
      id = R.id.tv_person_num;
      TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_product_structure;
      TextView tvProductStructure = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStructure == null) {
        break missingId;
      }

      id = R.id.tv_un_send_num;
      TextView tvUnSendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSendNum == null) {
        break missingId;
      }

      id = R.id.tv_unfilled_title;
      TextView tvUnfilledTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfilledTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view message.
      return new SeaweedItemKpiTitleBinding((ConstraintLayout) rootView, tvPersonNum,
          tvProductStructure, tvUnSendNum, tvUnfilledTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
