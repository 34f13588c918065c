/*
 * Binds the views of the risk check detail screen to typed fields, covering its form inputs, file
 * list, rating, switch, containers and divider lines. As in the other bindings, both inflate
 * methods inflate the layout and then call bind, which can also be used on a view tree that
 * already holds this layout. bind looks up twenty-five required ids in a fixed order. It wraps two
 * included sections in their own bindings: the case items section, from this module, and the
 * toolbar, from the base library. If any id is missing, no binding is built and a
 * NullPointerException names the first missing id.
 */
package com.jalriria.jt.risk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.jt.risk.R;
import com.jalriria.jt.risk.widget.ColorfulRatingBar;
import com.jalriria.library_base.databinding.LayoutToolbarBaseBinding;
import com.jalriria.library_base.widget.SwitchButton;

/**
 * Fields hold direct view references, except itemsContainer and riskNav, which are nested bindings
 * over included layouts.
 */
public final class RiskActivityRiskCheckDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the root view cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final FrameLayout dateContainer;

  @NonNull
  public final ConstraintLayout editContainer;

  /**
   * Declared as plain View, like mendLine, viewLine1 and viewLine2, so any view class placed at
   * that id satisfies the lookup.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RiskLayoutCaseItemsBinding itemsContainer;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout mendContainer;

  @NonNull
  public final View mendLine;

  @NonNull
  public final FrameLayout personContainer;

  @NonNull
  public final ColorfulRatingBar ratingBar;

  /**
   * A binding from the base library for the shared toolbar layout, so toolbar views are reached
   * through riskNav rather than directly on this class.
   */
  @NonNull
  public final LayoutToolbarBaseBinding riskNav;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final SwitchButton sbMend;

  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvUploadTip;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private; instances come only from bind, which has already checked every argument for null.
   */
  private RiskActivityRiskCheckDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull FrameLayout dateContainer,
      @NonNull ConstraintLayout editContainer, @NonNull View emptyView, @NonNull EditText etIntro,
      @NonNull EditText etRemark, @NonNull RiskLayoutCaseItemsBinding itemsContainer,
      @NonNull ImageView ivAdd, @NonNull LinearLayout mendContainer, @NonNull View mendLine,
      @NonNull FrameLayout personContainer, @NonNull ColorfulRatingBar ratingBar,
      @NonNull LayoutToolbarBaseBinding riskNav, @NonNull RecyclerView rvFiles,
      @NonNull SwitchButton sbMend, @NonNull FrameLayout statusContainer,
      @NonNull TextView tvConfirm, @NonNull TextView tvDate, @NonNull TextView tvEvaluate,
      @NonNull TextView tvPerson, @NonNull TextView tvRemarkTitle, @NonNull TextView tvSkip,
      @NonNull TextView tvUploadTip, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.dateContainer = dateContainer;
    this.editContainer = editContainer;
    this.emptyView = emptyView;
    this.etIntro = etIntro;
    this.etRemark = etRemark;
    this.itemsContainer = itemsContainer;
    this.ivAdd = ivAdd;
    this.mendContainer = mendContainer;
    this.mendLine = mendLine;
    this.personContainer = personContainer;
    this.ratingBar = ratingBar;
    this.riskNav = riskNav;
    this.rvFiles = rvFiles;
    this.sbMend = sbMend;
    this.statusContainer = statusContainer;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvEvaluate = tvEvaluate;
    this.tvPerson = tvPerson;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvSkip = tvSkip;
    this.tvUploadTip = tvUploadTip;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskActivityRiskCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskActivityRiskCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asks for it, so parent only supplies
    // layout params; addView below does the attaching.
    View root = inflater.inflate(R.layout.risk_activity_risk_check_detail, parent, false);
    // attachToParent set to true with a null parent fails at addView, so callers must pass a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskActivityRiskCheckDetailBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return so the code after the
    // block throws with id still naming the view that was not found.
    missingId: {
      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.date_container;
      FrameLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.edit_container;
      ConstraintLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_intro;
      EditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.items_container;
      View itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }
      // The case items section is bound as soon as its view is found; lookups after it run only
      // once this returns.
      RiskLayoutCaseItemsBinding binding_itemsContainer = RiskLayoutCaseItemsBinding.bind(itemsContainer);

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.mend_container;
      LinearLayout mendContainer = ViewBindings.findChildViewById(rootView, id);
      if (mendContainer == null) {
        break missingId;
      }

      id = R.id.mend_line;
      View mendLine = ViewBindings.findChildViewById(rootView, id);
      if (mendLine == null) {
        break missingId;
      }

      id = R.id.person_container;
      FrameLayout personContainer = ViewBindings.findChildViewById(rootView, id);
      if (personContainer == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      ColorfulRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.risk_nav;
      View riskNav = ViewBindings.findChildViewById(rootView, id);
      if (riskNav == null) {
        break missingId;
      }
      // The toolbar is wrapped with the base library's binding in the same way, between the rating
      // bar lookup and the file list lookup.
      LayoutToolbarBaseBinding binding_riskNav = LayoutToolbarBaseBinding.bind(riskNav);

      id = R.id.rv_files;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.sb_mend;
      SwitchButton sbMend = ViewBindings.findChildViewById(rootView, id);
      if (sbMend == null) {
        break missingId;
      }

      id = R.id.status_container;
      FrameLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip;
      TextView tvUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeeded; the cast to ConstraintLayout throws
      // ClassCastException if the root is of another type.
      return new RiskActivityRiskCheckDetailBinding((ConstraintLayout) rootView, bottomContainer,
          dateContainer, editContainer, emptyView, etIntro, etRemark, binding_itemsContainer, ivAdd,
          mendContainer, mendLine, personContainer, ratingBar, binding_riskNav, rvFiles, sbMend,
          statusContainer, tvConfirm, tvDate, tvEvaluate, tvPerson, tvRemarkTitle, tvSkip,
          tvUploadTip, viewLine1, viewLine2);
    }
    // For example, if every view through rating_bar is found but risk_nav is missing, id holds
    // R.id.risk_nav and the message ends with its full resource name; views later in the order are
    // never looked up, so only the first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
