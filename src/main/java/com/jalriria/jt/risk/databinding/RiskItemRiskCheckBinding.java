/*
 * Gives typed access to the risk_item_risk_check layout: its ConstraintLayout root, one
 * RoundFrameLayout, three RoundTextViews and ten TextViews, each kept in a public final field. The
 * inflate overloads inflate the layout without attaching, add it to parent when asked, and pass
 * the root to bind. bind looks the fourteen ids up one by one in the order of the fields, stopping
 * at the first that finds no view, so its NullPointerException names exactly that id. No lookup
 * result is stored until all fourteen succeed.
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

/**
 * A view Binding object that can be used to access elements of the corresponding layout
 * in a type-safe manner.
 */
public final class RiskItemRiskCheckBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; all fourteen public fields are views found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundFrameLayout createContainerBg;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textCreator;

  @NonNull
  public final TextView textDateDuration;

  @NonNull
  public final TextView textWarehouse;

  @NonNull
  public final TextView tvCaseTitle;

  @NonNull
  public final RoundTextView tvCheck;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final RoundTextView tvExecStatus;

  @NonNull
  public final RoundTextView tvOverview;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Private, so instances come from bind, which passes each view already checked to be non-null.
   */
  private RiskItemRiskCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundFrameLayout createContainerBg, @NonNull TextView textCode,
      @NonNull TextView textCreator, @NonNull TextView textDateDuration,
      @NonNull TextView textWarehouse, @NonNull TextView tvCaseTitle,
      @NonNull RoundTextView tvCheck, @NonNull TextView tvCode, @NonNull TextView tvCreateDate,
      @NonNull TextView tvCreator, @NonNull TextView tvDeadline,
      @NonNull RoundTextView tvExecStatus, @NonNull RoundTextView tvOverview,
      @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.createContainerBg = createContainerBg;
    this.textCode = textCode;
    this.textCreator = textCreator;
    this.textDateDuration = textDateDuration;
    this.textWarehouse = textWarehouse;
    this.tvCaseTitle = tvCaseTitle;
    this.tvCheck = tvCheck;
    this.tvCode = tvCode;
    this.tvCreateDate = tvCreateDate;
    this.tvCreator = tvCreator;
    this.tvDeadline = tvDeadline;
    this.tvExecStatus = tvExecStatus;
    this.tvOverview = tvOverview;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskItemRiskCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and, without a parent, given no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskItemRiskCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root, not parent; bind needs that root
    // for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.risk_item_risk_check, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskItemRiskCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order; the id variable is reassigned before each one so a break
      // reports the id just tried.
      id = R.id.create_container_bg;
      RoundFrameLayout createContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (createContainerBg == null) {
        break missingId;
      }

      id = R.id.text_code;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.text_creator;
      TextView textCreator = ViewBindings.findChildViewById(rootView, id);
      if (textCreator == null) {
        break missingId;
      }

      id = R.id.text_date_duration;
      TextView textDateDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDateDuration == null) {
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

      // Example: if every view up to tv_case_title is found but tv_check is missing, the break
      // leaves id as R.id.tv_check and the seven later ids are never looked up.
      id = R.id.tv_check;
      RoundTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_exec_status;
      RoundTextView tvExecStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExecStatus == null) {
        break missingId;
      }

      id = R.id.tv_overview;
      RoundTextView tvOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvOverview == null) {
        break missingId;
      }

      // The last check; passing it means all fourteen views exist and the holder can be built.
      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new RiskItemRiskCheckBinding((ConstraintLayout) rootView, createContainerBg, textCode,
          textCreator, textDateDuration, textWarehouse, tvCaseTitle, tvCheck, tvCode, tvCreateDate,
          tvCreator, tvDeadline, tvExecStatus, tvOverview, tvWarehouse);
    }
    // Converts id to its resource name so the message reads like a layout reference rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
