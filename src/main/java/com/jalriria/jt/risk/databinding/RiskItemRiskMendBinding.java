/*
 * Holds typed references to the nine child views of the risk_item_risk_mend layout under its
 * ConstraintLayout root, so callers read fields instead of calling findViewById. Both inflate
 * overloads end in bind. bind resolves every child by ID and either returns an instance with all
 * fields set or throws before any instance exists. Each field is assigned once in the private
 * constructor, and only bind calls that constructor, so an instance never changes after it is
 * built.
 */
package com.jalriria.jt.risk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;
import com.jalriria.jt.risk.R;

public final class RiskItemRiskMendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundFrameLayout createContainerBg;

  /**
   * textWarehouse and tvWarehouse are bound to two different IDs, text_warehouse and tv_warehouse,
   * so they are two separate views.
   */
  @NonNull
  public final TextView textWarehouse;

  @NonNull
  public final TextView tvCaseTitle;

  @NonNull
  public final RoundTextView tvCount;

  @NonNull
  public final RoundTextView tvMend;

  @NonNull
  public final RoundTextView tvMendStatus;

  @NonNull
  public final TextView tvOverdue;

  @NonNull
  public final RoundTextView tvOverview;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private RiskItemRiskMendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundFrameLayout createContainerBg, @NonNull TextView textWarehouse,
      @NonNull TextView tvCaseTitle, @NonNull RoundTextView tvCount, @NonNull RoundTextView tvMend,
      @NonNull RoundTextView tvMendStatus, @NonNull TextView tvOverdue,
      @NonNull RoundTextView tvOverview, @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.createContainerBg = createContainerBg;
    this.textWarehouse = textWarehouse;
    this.tvCaseTitle = tvCaseTitle;
    this.tvCount = tvCount;
    this.tvMend = tvMend;
    this.tvMendStatus = tvMendStatus;
    this.tvOverdue = tvOverdue;
    this.tvOverview = tvOverview;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskItemRiskMendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskItemRiskMendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only to work out layout params, and attaching is always false;
    // addView below does the attaching, so bind receives the same detached root in both cases. A
    // true attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.risk_item_risk_mend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskItemRiskMendBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves this block while id still holds the ID that was not found, and the code
    // after the block reports that ID; only the return below leaves normally. The lookups run in
    // this fixed order, so when several views are absent, the one named is the first absent view
    // in this list.
    missingId: {
      id = R.id.create_container_bg;
      RoundFrameLayout createContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (createContainerBg == null) {
        break missingId;
      }

      id = R.id.text_warehouse;
      TextView textWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (textWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_case_title;
      TextView tvCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      RoundTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_mend;
      RoundTextView tvMend = ViewBindings.findChildViewById(rootView, id);
      if (tvMend == null) {
        break missingId;
      }

      id = R.id.tv_mend_status;
      RoundTextView tvMendStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMendStatus == null) {
        break missingId;
      }

      id = R.id.tv_overdue;
      TextView tvOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdue == null) {
        break missingId;
      }

      id = R.id.tv_overview;
      RoundTextView tvOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvOverview == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all nine lookups succeed. A root of another
      // type then throws ClassCastException instead of the missing-view error.
      return new RiskItemRiskMendBinding((ConstraintLayout) rootView, createContainerBg,
          textWarehouse, tvCaseTitle, tvCount, tvMend, tvMendStatus, tvOverdue, tvOverview,
          tvWarehouse);
    }
    // getResourceName returns the package:type/entry form. For example, if the first three lookups
    // succeed and tv_count is absent, id equals R.id.tv_count and the message ends in id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
