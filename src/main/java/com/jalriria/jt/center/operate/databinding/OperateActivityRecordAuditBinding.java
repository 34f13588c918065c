/*
 * Binds the twenty-one child views of the operate_activity_record_audit layout, plus its
 * ConstraintLayout root, to typed final fields. The two inflate methods inflate that layout and
 * pass its root to bind, and bind can also be called on a root inflated elsewhere. bind resolves
 * the ids one after another and calls the private constructor only after all of them were found,
 * so a built instance has no null field. Besides platform and androidx widgets, two fields use
 * LabelView and BaseTitleView from library_base, and the views placed under those ids must be of
 * those classes or their subclasses.
 */
package com.jalriria.jt.center.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.center.operate.R;
import com.jalriria.library_base.widget.BaseTitleView;
import com.jalriria.library_base.widget.LabelView;

public final class OperateActivityRecordAuditBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed LinearLayout although its name starts with btn, unlike the TextView btn fields below, so
   * it offers no TextView methods such as setText.
   */
  @NonNull
  public final LinearLayout btnAddExcludeItem;

  @NonNull
  public final TextView btnCheckCancel;

  @NonNull
  public final TextView btnCheckSure;

  @NonNull
  public final TextView btnInvalid;

  @NonNull
  public final TextView btnNeedHeaderAudit;

  @NonNull
  public final TextView btnNoNeedHeaderAudit;

  @NonNull
  public final TextView btnNoPass;

  @NonNull
  public final TextView btnPass;

  @NonNull
  public final EditText etReason;

  /**
   * The same id, R.id.label_kpi_item, is also bound by the record detail binding; each binding
   * resolves it only within its own root.
   */
  @NonNull
  public final LabelView labelKpiItem;

  /**
   * A ConstraintLayout nested inside the ConstraintLayout root; it is a separate view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutActionButton;

  @NonNull
  public final LinearLayout layoutExcludeItemContainer;

  /**
   * Typed NestedScrollView despite the layout prefix of its name.
   */
  @NonNull
  public final NestedScrollView layoutQaPass;

  @NonNull
  public final LinearLayout llReasonLayout;

  @NonNull
  public final LinearLayout llRecordBaseInfo;

  @NonNull
  public final BaseTitleView titleRecordAudit;

  @NonNull
  public final TextView tvAuditHint;

  @NonNull
  public final TextView tvAuditReasonHint;

  @NonNull
  public final TextView tvReasonLength;

  @NonNull
  public final TextView tvYcName;

  @NonNull
  public final TextView tvYcOwner;

  /**
   * Private; only bind calls it, and only once all twenty-one lookups have returned a view.
   */
  private OperateActivityRecordAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddExcludeItem, @NonNull TextView btnCheckCancel,
      @NonNull TextView btnCheckSure, @NonNull TextView btnInvalid,
      @NonNull TextView btnNeedHeaderAudit, @NonNull TextView btnNoNeedHeaderAudit,
      @NonNull TextView btnNoPass, @NonNull TextView btnPass, @NonNull EditText etReason,
      @NonNull LabelView labelKpiItem, @NonNull ConstraintLayout layoutActionButton,
      @NonNull LinearLayout layoutExcludeItemContainer, @NonNull NestedScrollView layoutQaPass,
      @NonNull LinearLayout llReasonLayout, @NonNull LinearLayout llRecordBaseInfo,
      @NonNull BaseTitleView titleRecordAudit, @NonNull TextView tvAuditHint,
      @NonNull TextView tvAuditReasonHint, @NonNull TextView tvReasonLength,
      @NonNull TextView tvYcName, @NonNull TextView tvYcOwner) {
    this.rootView = rootView;
    this.btnAddExcludeItem = btnAddExcludeItem;
    this.btnCheckCancel = btnCheckCancel;
    this.btnCheckSure = btnCheckSure;
    this.btnInvalid = btnInvalid;
    this.btnNeedHeaderAudit = btnNeedHeaderAudit;
    this.btnNoNeedHeaderAudit = btnNoNeedHeaderAudit;
    this.btnNoPass = btnNoPass;
    this.btnPass = btnPass;
    this.etReason = etReason;
    this.labelKpiItem = labelKpiItem;
    this.layoutActionButton = layoutActionButton;
    this.layoutExcludeItemContainer = layoutExcludeItemContainer;
    this.layoutQaPass = layoutQaPass;
    this.llReasonLayout = llReasonLayout;
    this.llRecordBaseInfo = llRecordBaseInfo;
    this.titleRecordAudit = titleRecordAudit;
    this.tvAuditHint = tvAuditHint;
    this.tvAuditReasonHint = tvAuditReasonHint;
    this.tvReasonLength = tvReasonLength;
    this.tvYcName = tvYcName;
    this.tvYcOwner = tvYcOwner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are dropped and the caller must
   * give it layout params when adding it to a parent.
   */
  @NonNull
  public static OperateActivityRecordAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, is passed to the inflater only to resolve the root's layout parameters,
   * since attachToRoot is false; attaching is then done by addView when asked, and the binding's
   * root is the inflated layout either way.
   */
  @NonNull
  public static OperateActivityRecordAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operate_activity_record_audit, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id's view is searched among rootView's descendants in the fixed order below, and the
   * first absent one ends the search. For example, if btn_add_exclude_item through btn_pass are
   * found but et_reason is not, none of the later ids are looked up and the exception names
   * et_reason.
   */
  @NonNull
  public static OperateActivityRecordAuditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, else returns the binding.
    int id;
    missingId: {
      id = R.id.btn_add_exclude_item;
      LinearLayout btnAddExcludeItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddExcludeItem == null) {
        break missingId;
      }

      id = R.id.btn_check_cancel;
      TextView btnCheckCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckCancel == null) {
        break missingId;
      }

      id = R.id.btn_check_sure;
      TextView btnCheckSure = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckSure == null) {
        break missingId;
      }

      id = R.id.btn_invalid;
      TextView btnInvalid = ViewBindings.findChildViewById(rootView, id);
      if (btnInvalid == null) {
        break missingId;
      }

      id = R.id.btn_need_header_audit;
      TextView btnNeedHeaderAudit = ViewBindings.findChildViewById(rootView, id);
      if (btnNeedHeaderAudit == null) {
        break missingId;
      }

      id = R.id.btn_no_need_header_audit;
      TextView btnNoNeedHeaderAudit = ViewBindings.findChildViewById(rootView, id);
      if (btnNoNeedHeaderAudit == null) {
        break missingId;
      }

      id = R.id.btn_no_pass;
      TextView btnNoPass = ViewBindings.findChildViewById(rootView, id);
      if (btnNoPass == null) {
        break missingId;
      }

      id = R.id.btn_pass;
      TextView btnPass = ViewBindings.findChildViewById(rootView, id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.label_kpi_item;
      // The variable's type drives the generic lookup, so a view that is not a LabelView under
      // label_kpi_item throws ClassCastException here rather than returning null.
      LabelView labelKpiItem = ViewBindings.findChildViewById(rootView, id);
      if (labelKpiItem == null) {
        break missingId;
      }

      id = R.id.layout_action_button;
      ConstraintLayout layoutActionButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionButton == null) {
        break missingId;
      }

      id = R.id.layout_exclude_item_container;
      LinearLayout layoutExcludeItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutExcludeItemContainer == null) {
        break missingId;
      }

      id = R.id.layout_qa_pass;
      NestedScrollView layoutQaPass = ViewBindings.findChildViewById(rootView, id);
      if (layoutQaPass == null) {
        break missingId;
      }

      id = R.id.ll_reason_layout;
      LinearLayout llReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llReasonLayout == null) {
        break missingId;
      }

      id = R.id.ll_record_base_info;
      LinearLayout llRecordBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRecordBaseInfo == null) {
        break missingId;
      }

      id = R.id.title_record_audit;
      // Same typing rule as for labelKpiItem, with BaseTitleView as the required class.
      BaseTitleView titleRecordAudit = ViewBindings.findChildViewById(rootView, id);
      if (titleRecordAudit == null) {
        break missingId;
      }

      id = R.id.tv_audit_hint;
      TextView tvAuditHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditHint == null) {
        break missingId;
      }

      id = R.id.tv_audit_reason_hint;
      TextView tvAuditReasonHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditReasonHint == null) {
        break missingId;
      }

      id = R.id.tv_reason_length;
      TextView tvReasonLength = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonLength == null) {
        break missingId;
      }

      id = R.id.tv_yc_name;
      TextView tvYcName = ViewBindings.findChildViewById(rootView, id);
      if (tvYcName == null) {
        break missingId;
      }

      id = R.id.tv_yc_owner;
      TextView tvYcOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvYcOwner == null) {
        break missingId;
      }

      // All lookups succeeded here; the cast of rootView fails with ClassCastException if the root
      // is not a ConstraintLayout.
      return new OperateActivityRecordAuditBinding((ConstraintLayout) rootView, btnAddExcludeItem,
          btnCheckCancel, btnCheckSure, btnInvalid, btnNeedHeaderAudit, btnNoNeedHeaderAudit,
          btnNoPass, btnPass, etReason, labelKpiItem, layoutActionButton, layoutExcludeItemContainer,
          layoutQaPass, llReasonLayout, llRecordBaseInfo, titleRecordAudit, tvAuditHint,
          tvAuditReasonHint, tvReasonLength, tvYcName, tvYcOwner);
    }
    // id is the one left over from the failed lookup; getResourceName gives its full
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised at bind time, so a missing view is reported by resource name before any field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
